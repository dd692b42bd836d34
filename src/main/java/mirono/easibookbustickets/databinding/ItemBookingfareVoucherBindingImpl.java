/*
 * Maps the seven id-tagged views of the voucher card onto the parent's typed fields, among them a
 * redeem Button and the tv_voucher_redeem and item_voucher_redemptionguidelines text views, and no
 * text is set from data. mapBindings fills an 8-slot array, and the private constructor casts each
 * slot in the parent's parameter order. The dirty flag word is shared by invalidateAll,
 * hasPendingBindings and executeBindings under the lock on this object.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds item_bookingfare_voucher, the voucher card of the itinerary. The fragment fills it, so the
 * view variable is only kept.
 */
public class ItemBookingfareVoucherBindingImpl extends ItemBookingfareVoucherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here are indexes into the bindings array. Slot 6 is btn_voucher_redeem and
        // must be a Button for the cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_header, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_voucher_title, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.iv_header_arrow, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_all, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_voucher_redeem, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.btn_voucher_redeem, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_voucher_redemptionguidelines, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBookingfareVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBookingfareVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Button in slot 6 is the first argument and the tv_voucher_redeem text in slot 5 is
        // the last, as the parent's parameters order them.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends by flagging a full pass, so the binding reports pending work as
        // soon as it exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Id 47 is the only one this binding accepts.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.bus.BusItineraryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.bus.BusItineraryFragment View) {
        // No flag is set here, so passing a new fragment triggers no binding pass.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
}
