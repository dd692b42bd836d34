/*
 * Builds the concrete binding for item_my_bookings. A static table maps each view id to a slot,
 * mapBindings walks the inflated tree into a 39-slot array, and the private constructor casts each
 * slot and passes it to ItemMyBookingsBinding. Slot 0 is the root LinearLayout and slots 1 to 38
 * are the id-mapped views. The dirty flags use a single bit for full invalidation only, and
 * executeBindings writes nothing to the views, so all content goes through the inherited public
 * fields.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public class ItemMyBookingsBindingImpl extends ItemMyBookingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are R.id values and values are slot indexes into the mapBindings array. The indexes
     * must stay unique and run from 1 to 38, because the constructor reads bindings[1] through
     * bindings[38] by fixed position.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are created.
        sIncludes = null;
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
        sViewsWithIds.put(R.id.tvModifyTicket, 37);
        sViewsWithIds.put(R.id.tvCancelTicket, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The count 39 covers slot 0 for the root plus the 38 slots listed in sViewsWithIds.
     */
    public ItemMyBookingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the widget type of the matching base-class parameter. Each cast must
     * match the view class actually inflated for that id, or construction fails with a
     * ClassCastException.
     */
    private ItemMyBookingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[36]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            );
        // The root has no entry in the id table, so it is taken from slot 0 and kept privately.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on root so the binding
        // can be looked up from the root view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so the first rebind pass runs once.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
