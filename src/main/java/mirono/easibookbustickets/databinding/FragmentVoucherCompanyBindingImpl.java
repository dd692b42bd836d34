/*
 * Maps the 14 views of the voucher company layout and attaches two click listeners on the first
 * bind pass. Source id 1 calls showInfoDialog and source id 2 calls onNext on the current
 * VoucherCompanyFragment, which is read at click time. Dirty bits in mDirtyFlags, changed under
 * synchronized(this), decide whether listeners are wired: only bit 0x2 from invalidateAll does so.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.generated.callback.OnClickListener;

public class FragmentVoucherCompanyBindingImpl extends FragmentVoucherCompanyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids take slots 3 to 13; slots 0 to 2 are the root and the two tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_default_currency_title, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_voucher_note, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_voucher_bocompanies, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_voucher_redemptionguidelines, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_voucher_notfound, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.lv_vouchers, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.btn_minus, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_quantity, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.btn_plus, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_total_amount, 12);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_worth_price, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public FragmentVoucherCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-entry array from the root tree, and the private constructor
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentVoucherCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and must stay in the order of the parent constructor's
        // parameters; slot 0 is kept separately as mboundView0.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ListView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        this.itemVoucherInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextbutton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 2);
        mCallback48 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning leaves only bit 0x2, which makes the next pass attach both listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the id of the "view" variable
        if (47 == variableId) {
            setView((mirono.easibookbustickets.voucher.VoucherCompanyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.voucher.VoucherCompanyFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so a new view rewires nothing; handlers
            // pick it up from mView at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This block runs only when invalidateAll has set 0x2; a pass triggered by setView alone
        // skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.itemVoucherInfo.setOnClickListener(mCallback48);
            this.nextbutton.setOnClickListener(mCallback49);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both branches do nothing while mView is null, for example for a click before setView.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                mirono.easibookbustickets.voucher.VoucherCompanyFragment view = mView;
                boolean viewJavaLangObjectNull;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.showInfoDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                mirono.easibookbustickets.voucher.VoucherCompanyFragment view = mView;
                boolean viewJavaLangObjectNull;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
