/*
 * Finds the twenty-five id'd views of list_ordersummary in one pass over the view tree and hands
 * them to the base class fields. There are no variables, so setVariable refuses every id. The
 * single dirty bit only records whether a pass is still owed after construction or invalidateAll,
 * which is what hasPendingBindings reports.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds list_ordersummary. The adapter fills it, and the layout has no variables, so binding
 * passes only clear the dirty flags.
 */
public class ListOrdersummaryBindingImpl extends ListOrdersummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed index from 1 to 25; mapBindings stores the view with that id at
        // that index and keeps index 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_ordersummary_trip_detail, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_ordersummary_booking_status, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_ordersummary_invoiceG, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_ordersummary_invoiceid, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_ordersummary_order_no, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_ordersummary_roundtrip, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.departbutton, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.returnbutton, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_ordersummary_departdateT, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_ordersummary_departdate, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_ordersummary_info2, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_ordersummary_departtimeT, 12);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_ordersummary_departtime, 13);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_ordersummary_fromT, 14);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_ordersummary_from, 15);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_ordersummary_toT, 16);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_ordersummary_to, 17);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_ordersummary_company, 18);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_ordersummary_tb_purchase_date, 19);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_ordersummary_purchaseT, 20);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_ordersummary_purchase, 21);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_ordersummary_totalamountR, 22);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_ordersummary_totalamount, 23);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_ordersummary_btn_cancel, 24);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_ordersummary_btn_OS, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListOrdersummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ListOrdersummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick views by index in the base constructor's parameter order: index 7
        // (departbutton) goes first, index 2 (booking status) second, and indices 24 and 25, the
        // two plain Buttons, third and fourth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TableRow) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TableRow) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TableRow) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            );
        // Index 0 is the LinearLayout root, kept here because ListOrdersummaryBinding declares no
        // field for it; clearing its tag and then calling setRootTag ties the root view to this
        // binding for later lookups.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that the scheduled first pass runs and clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag value means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returning false for every id tells the caller that this layout takes no variable with
        // that id.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the base constructor was given a count of 0), so no
        // field change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags under the lock is the pass's
            // whole effect, after which hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
}
