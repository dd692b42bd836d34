/*
 * Wires the redeem-voucher layout. mapBindings fills five slots; the three views with ids go to
 * the base class fields, and the button in slot 4 gets a click callback. setView stores the
 * fragment and sets flag 0x1, while invalidateAll sets 0x2. executeBindings installs the listener
 * only on 0x2, because the callback reads mView when clicked rather than when bound. A click
 * reaches _internalCallbackOnClick, which calls the fragment's onConFirm if one is set.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * 5 slots: the root at 0,
 * the views with ids at the slots sViewsWithIds gives, the confirm button at 4 (view.onConFirm).
 */
public class RedeemVoucherBottomSheetFragmentBindingImpl extends RedeemVoucherBottomSheetFragmentBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot its view fills, and the casts in the private constructor depend
        // on these numbers; for example, rv_vouchers at 1 is cast to RecyclerView.
        sViewsWithIds.put(R.id.rv_vouchers, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.cancel_button, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RedeemVoucherBottomSheetFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RedeemVoucherBottomSheetFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the cancel button, the list and the view in that order, so
        // slots 3, 1 and 2 are passed in that sequence.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        // The layout tag served only for mapping and is cleared now that the button sits in slot
        // 4.
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick; with a single callback it is not
        // checked there.
        mCallback1 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 47 is the one variable id this binding accepts and routes to setView; any other id
        // returns false so the caller learns nothing was set.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.revamp.views.products.RedeemVoucherBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.revamp.views.products.RedeemVoucherBottomSheetFragment View) {
        this.mView = View;
        synchronized (this) {
            // Flag 0x1 alone does not reinstall the listener in executeBindings; the new fragment
            // still takes effect because the callback reads mView at click time.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that variable 47 changed.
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
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change made during this pass sets
            // fresh flags for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate reinstalls the listener: flags 0x1 from setView skip this step,
        // while 0x2 or 0x3 install it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads mView once into a local, so the null check and the call see the same fragment even
        // if setView runs in between.
        mirono.easibookbustickets.revamp.views.products.RedeemVoucherBottomSheetFragment view = mView;
        if (view != null) {
            view.onConFirm();
        }
    }

    // dirty flags: 0x1L view, 0x2L invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
