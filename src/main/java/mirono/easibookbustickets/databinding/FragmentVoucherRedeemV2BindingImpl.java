/*
 * Links the v2 redeem layout to a RedeemVoucherFragment through five click listeners. The
 * constructor maps nine view slots, builds listeners with source ids 1 to 5 and calls
 * invalidateAll, which sets dirty bit 0x2. executeBindings attaches all five listeners only while
 * 0x2 is set. Each click ends in _internalCallbackOnClick, which switches on the source id and
 * calls the matching fragment method on the fragment stored at that moment. setView sets bit 0x1
 * and requests a rebind, but the listeners are not attached again.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentVoucherRedeemV2BindingImpl extends FragmentVoucherRedeemV2Binding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 6 to 8 are mapped by id; slots 1 to 5 are the clickable views this binding
        // wires itself, and slot 0 is the root.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_default_currency_title, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_mainview_notfound, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.elv_mainview, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    /**
     * Each of the five listeners forwards one view's clicks under its own source id; see the
     * constructor for the pairing.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public FragmentVoucherRedeemV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the five clickable views and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentVoucherRedeemV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order rather than slot order; for example,
        // the ListView from slot 8 comes first and nextbutton from slot 5 comes third.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each clickable view has its tag cleared after capture, as does the root.
        this.ivVoucherSmartselectInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextbutton.setTag(null);
        this.tvVoucherApplyAll.setTag(null);
        this.tvVoucherClearAll.setTag(null);
        this.tvVoucherSmartselect.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 5);
        mCallback52 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 3);
        mCallback53 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 4);
        mCallback50 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        mCallback51 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x2 so the first rebind attaches every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (47 == variableId) {
            setView((mirono.easibookbustickets.voucher.RedeemVoucherFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.voucher.RedeemVoucherFragment View) {
        this.mView = View;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit, so an early setView does not stop the listeners
            // being attached.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, so observers of that property are told.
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
            // Takes a snapshot and clears the flags under the lock, so changes made during this
            // pass set new bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. A setView leaves just 0x1 and skips this
        // block, because every handler reads mView at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivVoucherSmartselectInfo.setOnClickListener(mCallback53);
            this.nextbutton.setOnClickListener(mCallback54);
            this.tvVoucherApplyAll.setOnClickListener(mCallback50);
            this.tvVoucherClearAll.setOnClickListener(mCallback51);
            this.tvVoucherSmartselect.setOnClickListener(mCallback52);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on tvVoucherClearAll goes through mCallback51 with id 2 and runs case 2.
        // An id outside 1 to 5 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                mirono.easibookbustickets.voucher.RedeemVoucherFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull;
                // Reads mView into a local once, so a concurrent setView(null) cannot clear it
                // between the check and the call; if no fragment is set, the click is ignored.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.applyAllVouchers();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                mirono.easibookbustickets.voucher.RedeemVoucherFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.clearAllVouchers();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                mirono.easibookbustickets.voucher.RedeemVoucherFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.smartSelectVouchers();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                mirono.easibookbustickets.voucher.RedeemVoucherFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // This case is reached from the info ImageView through mCallback53, not from
                    // the smart-select TextView.
                    view.showSmartSelectVouchersInfo();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                mirono.easibookbustickets.voucher.RedeemVoucherFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // nextbutton confirms here, the same call the single-button redeem binding
                    // makes.
                    view.doConfirm();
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
