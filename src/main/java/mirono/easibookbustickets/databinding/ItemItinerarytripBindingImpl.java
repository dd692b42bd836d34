/*
 * Turns the inflated item_itinerarytrip view tree into a binding whose thirty views sit in typed
 * superclass fields, and keeps the data binding refresh cycle running for a layout that binds no
 * values. The public constructor has mapBindings walk the tree and drop each view into the array
 * slot that sViewsWithIds gives its id. The private constructor casts those slots into the
 * superclass fields, tags the root and marks everything dirty. invalidateAll and executeBindings
 * share mDirtyFlags under the instance lock: the first sets a bit and schedules a pass, and the
 * second reads and zeroes it, so hasPendingBindings turns false once a pass has run.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds item_itinerarytrip. The fragments fill it, and the layout has no variables, so binding
 * passes only clear the dirty flags.
 */
public class ItemItinerarytripBindingImpl extends ItemItinerarytripBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
     * start at 1, and the largest slot, 30, sets the array size of 31.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_itinerarytrip_infoGroupTitletv, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_itinerarytrip_expandarrow, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_itinerarytrip_infogroupsub, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_itinerarytrip_mainlocation, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_itinerarytrip_tripdate, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_itinerarytrip_company, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_itinerarytrip_car_title, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_itinerarytrip_pick_up_date, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_itinerarytrip_drop_off_date, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_itinerarytrip_departfrom_title, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_itinerarytrip_departfromsub, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_itinerarytrip_departto_title, 12);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_itinerarytrip_departtosub, 13);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.pickupLocationInfoView, 14);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_itinerarytrip_subFrom, 15);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_itinerarytrip_subTo, 16);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.busDayPassDepartDate, 17);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvDayPassDepartDate, 18);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.kai_seat_info_view, 19);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_kai_seat_number, 20);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_change_kai_seat, 21);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_cancel_kai_seat, 22);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_itinerarytrip_unitprice_group, 23);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_itinerarytrip_unitprice_title, 24);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_itinerarytrip_unitprice_adult_title, 25);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_itinerarytrip_unitprice_adult_value, 26);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_itinerarytrip_unitprice_child_title, 27);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_itinerarytrip_unitprice_child_value, 28);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_itinerarytrip_descriptions, 29);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_itinerarytrip_details, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once, and the private constructor unpacks the array it returns.
     */
    public ItemItinerarytripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ItemItinerarytripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the order of the superclass constructor's parameters, not slot order:
        // slot 17, busDayPassDepartDate, is passed first. The 0 is the number of observable fields
        // this binding watches, which is why onFieldChange never has work. A cast throws
        // ClassCastException if a view's type in the layout no longer matches this list.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TableLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the root carries from inflation, which mapBindings used to find
        // it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so DataBindingUtil.getBinding on that view
        // returns this object instead of building a new one.
        setRootTag(root);
        // Schedules the first pass. The field initializer had set every bit, and this narrows the
        // flags to the single bit this layout uses.
        invalidateAll();
    }

    /**
     * The lock keeps this write from interleaving with executeBindings' read-and-clear on another
     * thread.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings pass clears the flags, and true again
     * after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always returns false. The layout declares no variables, so every id is reported as unknown.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only takes and zeroes the dirty flags inside the lock. With no expressions there are no
     * views to update, and the zeroing is what makes hasPendingBindings false.
     */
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
