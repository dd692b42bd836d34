/*
 * Links the redeem-voucher layout to a RedeemVoucherFragment. The constructor maps seven view
 * slots, builds one click listener and calls invalidateAll, which sets dirty bit 0x2 and requests
 * a rebind. executeBindings attaches that listener to nextbutton only while 0x2 is set. A click
 * ends in _internalCallbackOnClick, which calls doConfirm on whatever fragment is stored at that
 * moment. setView stores the fragment, sets bit 0x1, notifies observers and requests a rebind.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentVoucherRedeemBindingImpl extends FragmentVoucherRedeemBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 are found through these ids; slot 0 is the root, and slot 1 (nextbutton)
        // has no entry here.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_default_currency_title, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_mainview_notfound, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.elv_mainview, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_inactive_notfound, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.elv_inactive, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback352;

    public FragmentVoucherRedeemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, nextbutton and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVoucherRedeemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ExpandableListView) bindings[6]
            , (android.widget.ExpandableListView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and nextbutton are the slots not mapped by id, and both have their tags cleared
        // once they are captured.
        this.nextbutton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback352 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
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
            // The OR keeps a pending 0x2 bit, so calling setView before the first rebind still
            // lets the listener be attached.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable accepts, so observers of that property see
        // the change.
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
            // Copying and then zeroing under the lock means a change made during the rebind sets
            // fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listener is attached. A later
        // setView leaves only 0x1, so this block is skipped, which is fine because the handler
        // reads mView when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.nextbutton.setOnClickListener(mCallback352);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        mirono.easibookbustickets.voucher.RedeemVoucherFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull;
        // mView is copied into a local once, so a setView(null) from another thread between the
        // check and the call cannot lead to a null dereference; with no fragment set, the click
        // does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            view.doConfirm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
