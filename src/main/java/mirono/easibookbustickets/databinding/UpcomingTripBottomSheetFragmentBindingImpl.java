/*
 * Concrete binding for upcoming_trip_bottom_sheet_fragment. It connects the layout's views to the
 * base class fields and tracks whether a rebind is pending. The public constructor calls
 * mapBindings, which walks the view tree and fills an array of 37 slots. Slot 0 is the root
 * LinearLayout, and slots 1 to 36 follow sViewsWithIds. The private constructor casts each slot
 * and hands the views to the base constructor in its field order. mDirtyFlags is the state shared
 * by invalidateAll, hasPendingBindings and executeBindings, and each access to it is guarded by
 * synchronized(this).
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;

public class UpcomingTripBottomSheetFragmentBindingImpl extends UpcomingTripBottomSheetFragmentBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the bindings array. The root has no entry here
     * because it always takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBookingsId, 1);
        sViewsWithIds.put(R.id.icBooking, 2);
        sViewsWithIds.put(R.id.list_ordersummary_tb_purchase_date, 3);
        sViewsWithIds.put(R.id.list_ordersummary_purchaseT, 4);
        sViewsWithIds.put(R.id.tvBookingsPurchaseDate, 5);
        sViewsWithIds.put(R.id.list_ordersummary_bookingStatusR, 6);
        sViewsWithIds.put(R.id.tvBookingsStatus, 7);
        sViewsWithIds.put(R.id.list_ordersummary_invoiceG, 8);
        sViewsWithIds.put(R.id.list_ordersummary_invoiceid, 9);
        sViewsWithIds.put(R.id.item_itinerarytrip_infogroupContent, 10);
        sViewsWithIds.put(R.id.departMainInfoView, 11);
        sViewsWithIds.put(R.id.departLabel, 12);
        sViewsWithIds.put(R.id.tvDepartureDate, 13);
        sViewsWithIds.put(R.id.tvDepartLocation, 14);
        sViewsWithIds.put(R.id.tvDepartureOperator, 15);
        sViewsWithIds.put(R.id.ic_expand_depart, 16);
        sViewsWithIds.put(R.id.departSubInfo, 17);
        sViewsWithIds.put(R.id.pickupLocationInfoView, 18);
        sViewsWithIds.put(R.id.tvDepartPickup, 19);
        sViewsWithIds.put(R.id.tvDepartPickupTime, 20);
        sViewsWithIds.put(R.id.tvDepartDropOff, 21);
        sViewsWithIds.put(R.id.tvDepartDropOffTime, 22);
        sViewsWithIds.put(R.id.busDayPassDepartDate, 23);
        sViewsWithIds.put(R.id.tvDayPassDepartDate, 24);
        sViewsWithIds.put(R.id.rvDepartTicket, 25);
        sViewsWithIds.put(R.id.returnInfoView, 26);
        sViewsWithIds.put(R.id.returnMainInfoView, 27);
        sViewsWithIds.put(R.id.tvReturnDate, 28);
        sViewsWithIds.put(R.id.tvReturnLocation, 29);
        sViewsWithIds.put(R.id.tvReturnOperator, 30);
        sViewsWithIds.put(R.id.ic_expand_return, 31);
        sViewsWithIds.put(R.id.returnSubInfo, 32);
        sViewsWithIds.put(R.id.tvReturnPickUp, 33);
        sViewsWithIds.put(R.id.tvReturnDropOff, 34);
        sViewsWithIds.put(R.id.rvReturnTicket, 35);
        sViewsWithIds.put(R.id.btnOrderSummary, 36);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * The 37 passed here must equal the highest slot in sViewsWithIds (36) plus one for the root.
     * A smaller count would leave no slot for the last views.
     */
    public UpcomingTripBottomSheetFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private UpcomingTripBottomSheetFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot that sViewsWithIds gave that view. For example, the first base
        // parameter, btnOrderSummary, receives bindings[36] because R.id.btnOrderSummary maps to
        // 36. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[36]
            , (LinearLayout) bindings[23]
            , (AppCompatTextView) bindings[12]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[17]
            , (ImageView) bindings[2]
            , (ImageView) bindings[16]
            , (ImageView) bindings[31]
            , (ConstraintLayout) bindings[10]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[18]
            , (ConstraintLayout) bindings[26]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[32]
            , (RecyclerView) bindings[25]
            , (RecyclerView) bindings[35]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (TextView) bindings[24]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (AppCompatTextView) bindings[14]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[28]
            , (TextView) bindings[34]
            , (AppCompatTextView) bindings[29]
            , (AppCompatTextView) bindings[30]
            , (TextView) bindings[33]
            );
        // The root LinearLayout sits in slot 0. It is held privately because the base class has no
        // field for it.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag(root) stores this binding on it. After
        // that, a lookup from the root view finds this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets a single dirty bit, replacing the all-ones starting value. hasPendingBindings then
        // reports true until executeBindings resets the flags to 0.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // ViewDataBinding schedules executeBindings to run later instead of running it here.
        requestRebind();
    }

    /**
     * True while mDirtyFlags is nonzero: from construction, or from any invalidateAll call, until
     * executeBindings has run.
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
     * Returns true for any variableId and does not store the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With 0 local fields there is no observed field whose change could need a rebind, so this
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view values are written here. The only work is resetting mDirtyFlags to 0, so
     * hasPendingBindings reports false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
