/*
 * Builds the e-wallet transaction detail binding from an inflated view tree. mapBindings walks the
 * tree once into a 25-slot array: the root LinearLayout at slot 0 and 24 views with ids at the
 * slots sViewsWithIds assigns. The constructor then casts those 24 views and passes them to the
 * superclass in its parameter order. The layout has no variables or observable fields, so the
 * dirty flag only records whether a rebind requested by invalidateAll has run, and executeBindings
 * writes nothing to the views.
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
 * 25 slots: the root at 0,
 * the views with ids at the slots sViewsWithIds gives.
 */
public class DialogEwalletTransactionDetailBindingImpl extends DialogEwalletTransactionDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots are numbered 1 to 24 in the order the ids are put. Each number must be unique and
        // below 25, the array size given to mapBindings. tvAmount is keyed by an id spelled in
        // camel case, unlike the rest, so the layout must use that exact id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_type, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tvAmount, 3);
        sViewsWithIds.put(R.id.tv_datetime, 4);
        sViewsWithIds.put(R.id.ll_status, 5);
        sViewsWithIds.put(R.id.ll_transaction_no, 6);
        sViewsWithIds.put(R.id.tv_transaction_no, 7);
        sViewsWithIds.put(R.id.ll_paymentmethod, 8);
        sViewsWithIds.put(R.id.tv_paymentmethod, 9);
        sViewsWithIds.put(R.id.ll_townbus, 10);
        sViewsWithIds.put(R.id.ll_townbus_company, 11);
        sViewsWithIds.put(R.id.tv_bus_company, 12);
        sViewsWithIds.put(R.id.ll_townbus_from_station, 13);
        sViewsWithIds.put(R.id.tv_from, 14);
        sViewsWithIds.put(R.id.ll_townbus_to_station, 15);
        sViewsWithIds.put(R.id.tv_to, 16);
        sViewsWithIds.put(R.id.ll_townbus_distance, 17);
        sViewsWithIds.put(R.id.tv_distance, 18);
        sViewsWithIds.put(R.id.ll_townbus_charge_type, 19);
        sViewsWithIds.put(R.id.tv_charge_type, 20);
        sViewsWithIds.put(R.id.ll_remark, 21);
        sViewsWithIds.put(R.id.tv_remark_text, 22);
        sViewsWithIds.put(R.id.tv_remark, 23);
        sViewsWithIds.put(R.id.btn_close, 24);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogEwalletTransactionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root plus 24 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private DialogEwalletTransactionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order. For example, btnClose takes
        // slot 24 first and tvType takes slot 1 last. Ten arguments are LinearLayout and twelve
        // are TextView, so a wrong index between two views of the same class still compiles and
        // casts, silently binding the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker before setRootTag attaches this binding to it, so the
        // binding can be found from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single rebind bit. requestRebind then schedules executeBindings, which
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings first runs, because the
            // constructor ends with invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for every id, because this layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags, because no view depends on data.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flags: 0x1L invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
