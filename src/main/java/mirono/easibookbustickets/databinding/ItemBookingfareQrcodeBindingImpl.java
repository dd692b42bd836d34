/*
 * Maps the twelve id-tagged views of the QR code consent card onto the parent binding's typed
 * fields, and no view is written from data here. The public constructor has mapBindings fill a
 * 13-slot array, and the private one casts each slot to the type the parent expects. mDirtyFlags
 * is the only mutable state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the lock on this object.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds item_bookingfare_qrcode, the QR code boarding consent of the itinerary. The fragment fills
 * it, so the view variable is only kept.
 */
public class ItemBookingfareQrcodeBindingImpl extends ItemBookingfareQrcodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put pairs a view id with its slot in the bindings array. Slot 0 is kept for the
        // root, so the ids take 1 to 12 and mapBindings needs 13 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_header, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_qrcode_maintitle, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.iv_header_arrow, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_all, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_qrcode_new, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_qrcode_desc, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_agree_depart_group, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.compat_CBAgree_depart, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_agree_depart_title, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_agree_return_group, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.compat_CBAgree_return, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_agree_return_title, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBookingfareQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemBookingfareQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order, so slot 8 comes first.
        // If the layout changes a view's type, the matching cast throws ClassCastException when
        // the binding is built.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and asks for a first binding
        // pass.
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
        // Only id 47 is routed to setView. Any other id returns false and leaves the fragment
        // unset.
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
        // Only stores the fragment: no dirty flag is set and no rebind is requested, so no view
        // changes here.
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
            // Flags are read and reset under one lock, so an invalidateAll racing this pass is
            // either taken now or left for the next one.
            mDirtyFlags = 0;
        }
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
}
