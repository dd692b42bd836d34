/*
 * Binds one referral-earning row. Inflation maps the row's views into slots, and the constructor
 * hands them to the base binding. A single dirty bit drives the rebind cycle. Setting item only
 * stores it, and executeBindings writes no view, so a rebind just clears the pending flag.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds list_referral_summary_item, one referral earning row. The adapter fills the views itself,
 * so the item variable is only kept.
 */
public class ListReferralSummaryItemBindingImpl extends ListReferralSummaryItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so ids start at 1, and 4 is the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_referral_summary_content, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_referral_summary_referee, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_referral_summary_date, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_referral_summary_amount, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The slot count must be the highest slot in sViewsWithIds plus one, 4 + 1 = 5. A new id at
     * slot 5 needs 6 here, or mapBindings writes past the array.
     */
    public ListReferralSummaryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListReferralSummaryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked, which matches onFieldChange always returning false. The
        // views go in the base class's parameter order, not slot order: slot 4,
        // list_referral_summary_amount, comes first as a TextView. A cast that does not match the
        // layout's view type throws ClassCastException at inflation.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with 0x1 and schedules the first
        // executeBindings.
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
        // 20 is the id this binding maps to item. Any other id returns false, so the caller learns
        // the variable was not taken.
        if (20 == variableId) {
            setItem((mirono.easibookbustickets.data.wrapper.DOReferralEarningItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable mirono.easibookbustickets.data.wrapper.DOReferralEarningItem Item) {
        this.mItem = Item;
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
