/*
 * Fills two text views of a seat-fare row from a DOSeat. The seat's layout name goes to
 * listBusSeatFareSeatType and its passenger type to listBusSeatFarePassengerType. setSeat and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings reads and clears the
 * bits, calls the seat's getters, and writes both texts, passing null for both when no seat is
 * set. The other views in the row are only located and exposed, not filled with data.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListBusSeatFareBindingImpl extends ListBusSeatFareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 14 are found by id. Slots 0 to 2 are the root and the two text views that carry
     * bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_bus_seat_fare_Angle, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_bus_seat_fare_SelectGroup, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_bus_seat_fare_PassengerType_adult, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_bus_seat_fare_PassengerType_child, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_bus_seat_fare_SelectGroup_Infant, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_bus_seat_fare_PassengerType_infant, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_bus_seat_fare_SelectGroup_ForeignerAdult, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_bus_seat_fare_PassengerType_foreigner_adult, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_bus_seat_fare_SelectGroup_ForeignerChild, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_bus_seat_fare_PassengerType_foreigner_child, 12);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_bus_seat_fare_SelectGroup_ForeignerInfant, 13);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_bus_seat_fare_PassengerType_foreigner_infant, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The count of 15 gives indexes 0 to 14, covering slot 14, the highest in sViewsWithIds.
     */
    public ListBusSeatFareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListBusSeatFareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the passenger-type text and slot 1 the seat-type text; the superclass's
        // parameter order decides where each cast goes.
        super(bindingComponent, root, 0
            , (mirono.easibookbustickets.common.IconTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the tags on the bound views and the root so the binding can be found from the
        // root later.
        this.listBusSeatFarePassengerType.setTag(null);
        this.listBusSeatFareSeatType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes sure the first binding pass writes both texts even if no seat is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests the mask 0x3, so this bit (0x2) or the seat bit (0x1)
                // alone is enough to rewrite the texts.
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
        // Only variable id 36 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (36 == variableId) {
            setSeat((mirono.easibookbustickets.data.DOSeat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeat(@Nullable mirono.easibookbustickets.data.DOSeat Seat) {
        // The seat is stored before the bit is set, so the pass that sees bit 0x1 reads the new
        // seat.
        this.mSeat = Seat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under the lock means setSeat calls made during this pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // seat.nameForLayout
        java.lang.String seatNameForLayout = null;
        // seat.passengerTypeForLayout
        java.lang.String seatPassengerTypeForLayout = null;
        // seat
        mirono.easibookbustickets.data.DOSeat Seat = mSeat;

        // For example, after only setSeat the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // getters run again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null seat both strings stay null and are written as null below.
                if (Seat != null) {
                    // read seat.nameForLayout
                    seatNameForLayout = Seat.getNameForLayout();
                    // read seat.passengerTypeForLayout
                    seatPassengerTypeForLayout = Seat.getPassengerTypeForLayout();
                }
        }
        // Uses the same mask as the read step, so both texts are always written together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listBusSeatFarePassengerType, seatPassengerTypeForLayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listBusSeatFareSeatType, seatNameForLayout);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): seat
        flag 1 (0x2L): null
    flag mapping end*/
}
