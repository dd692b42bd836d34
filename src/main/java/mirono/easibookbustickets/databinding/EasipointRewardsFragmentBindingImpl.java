/*
 * Sets up the views for easipoint_rewards_fragment, whose ScrollView root holds fourteen views
 * with ids and no bindable variables. The static table gives each id a slot from 1 to 14. The
 * public constructor has mapBindings fill a fifteen-slot array from that table. The private
 * constructor casts the slots to the parent's parameter types, keeps slot 0 as the root and asks
 * for a first binding pass. That pass, like every later one, only clears the single dirty bit.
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
 * 15 slots: the root at 0,
 * the views with ids at the slots sViewsWithIds gives.
 */
public class EasipointRewardsFragmentBindingImpl extends EasipointRewardsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slots run from 1 to 14 with no gaps. Adding an id means taking slot 15 and raising
        // the 15 passed to mapBindings, or the new view would fall outside the array.
        sViewsWithIds.put(R.id.currency_setting_view, 1);
        sViewsWithIds.put(R.id.iv_currency, 2);
        sViewsWithIds.put(R.id.tv_currency, 3);
        sViewsWithIds.put(R.id.tvEarnEasiPoitnStep1, 4);
        sViewsWithIds.put(R.id.tv_earning, 5);
        sViewsWithIds.put(R.id.rv_period_earned_chart, 6);
        sViewsWithIds.put(R.id.tv_redeem_step1, 7);
        sViewsWithIds.put(R.id.tv_redeem_step2, 8);
        sViewsWithIds.put(R.id.tv_redeem_step3, 9);
        sViewsWithIds.put(R.id.tv_spend, 10);
        sViewsWithIds.put(R.id.rv_redemption_chart, 11);
        sViewsWithIds.put(R.id.tv_redemption_chart_note, 12);
        sViewsWithIds.put(R.id.register_view, 13);
        sViewsWithIds.put(R.id.btn_register, 14);
    }
    /**
     * Slot 0 must be a ScrollView, or the cast in the private constructor throws
     * ClassCastException.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public EasipointRewardsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private EasipointRewardsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As an example of the mapping, btn_register sits in slot 14 but is the first argument,
        // matching the parent's btnRegister. tv_spend in slot 10 is the last argument, matching
        // tvSpend. Each cast must fit the view's actual class in the layout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared and setRootTag then attaches this binding to the root, before
        // invalidateAll asks for the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 exists, and setting it replaces the all-ones starting value of
            // mDirtyFlags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, because the parent was given 0 local fields to observe and
        // so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the entire pass, and no view is updated.
            mDirtyFlags = 0;
        }
    }

    // dirty flags: 0x1L invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
