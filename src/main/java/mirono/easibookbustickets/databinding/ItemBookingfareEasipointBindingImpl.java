/*
 * Ties the inflated EasiPoint card layout to the view fields of its base binding and keeps the one
 * variable the layout declares. Construction maps each listed view id to a slot, casts the slots
 * into base fields and marks the binding dirty; setView just stores its argument, and a binding
 * pass only clears the dirty flag under the lock.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds item_bookingfare_easipoint, the EasiPoint card of the itinerary. The fragment fills it, so
 * the view variable is only kept.
 */
public class ItemBookingfareEasipointBindingImpl extends ItemBookingfareEasipointBinding {

    /**
     * No included layouts, so the mapping pass looks only for the root and the ids in
     * sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 17 go to the listed ids and slot 0 to the root; a new id needs the next free
        // index and a larger array size in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_header, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_easipoint_title, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.iv_header_arrow, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_all, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_easipoint_infogroup, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_easipoint_levelpoint, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_easipoint_progress_bar, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_easipoint_executable_title, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_easipoint_executable_help, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_easipoint_executable_point, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_easipoint_nonexecutable_title, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_easipoint_nonexecutable_help, 12);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_easipoint_nonexecutable_point, 13);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_easipoint_redeempoint, 14);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_voucher_info, 15);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_easipont_redeembtn, 16);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_easipoint_remarks, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBookingfareEasipointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemBookingfareEasipointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in its field order, not slot order: slots 9, 10 and 8
        // fill its first three fields. Each cast must match the widget type in the layout or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty only after the root tag and all fields are set, so the requested
        // rebind runs on a finished object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x1 is enough, since pending state is only ever tested as non-zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings zeroes the flag, then false until
        // invalidateAll runs again.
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
        // Only id 47 is accepted and cast to BusItineraryFragment; every other id leaves the field
        // as it is and reports false.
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
        // Storing the fragment sets no dirty bit and requests no rebind.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, as the zero local field count shows, so this never
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is taken and reset inside the lock to stay consistent with invalidateAll on
        // another thread; nothing is written to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
}
