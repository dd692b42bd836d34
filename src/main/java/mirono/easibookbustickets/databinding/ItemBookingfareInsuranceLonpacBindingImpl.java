/*
 * Fills the agree and disagree insurance binding from an inflated view. Construction gives each of
 * twelve views a slot from the id table, hands the cast slots to the base constructor in its
 * parameter order and then requests a first rebind, which later consumes the dirty flag under the
 * instance lock. setVariable accepts no id.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds item_bookingfare_insurance_lonpac. The fragment fills it, and the layout has no variables,
 * so binding passes only clear the dirty flags.
 */
public class ItemBookingfareInsuranceLonpacBindingImpl extends ItemBookingfareInsuranceLonpacBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 follow these ids and slot 0 is the root; the slot count of 13 in the
        // public constructor must stay above the highest index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_header, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_insurance_maintitle, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.iv_header_arrow, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_all, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_insurance_agree_row, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_insurance_agreement, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_insurance_disagreement, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_insurance_agree_selected, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_insurance_agree_selected_changed, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_insurance_disagree_selected, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_insurance_disagree_selected_changed, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_insurance_bonus_detail, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBookingfareInsuranceLonpacBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemBookingfareInsuranceLonpacBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Many arguments share the LinearLayout or TextView type, so a swapped slot would still
        // cast; here slot 5 is the agree row and slot 8 the agree-selected group, matching the
        // base parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty only after the fields and root tag are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to 0x1, replacing the all-ones initial value; either is non-zero,
                // which is all hasPendingBindings checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first binding pass zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable belongs to this layout, so every id returns false and nothing is stored.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is swapped to zero under the lock shared with invalidateAll; no view changes
        // follow.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
}
