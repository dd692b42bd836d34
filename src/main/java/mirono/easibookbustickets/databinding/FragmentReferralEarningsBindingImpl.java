/*
 * Binds the referral earnings layout, which has no binding expressions. The constructor maps four
 * slots, hands the app bar, pager and tabs to the base class, then requests a rebind that has
 * nothing to apply. setView only stores the fragment, and executeBindings only clears mDirtyFlags.
 * The fragment reference is therefore available through getView but drives no view updates.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

public class FragmentReferralEarningsBindingImpl extends FragmentReferralEarningsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 hold the app bar, tabs and pager; slot 0 is the root layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.appbar, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_referral_contact_types_tabs, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_referral_contact_types_pager, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReferralEarningsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentReferralEarningsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The pager is in slot 3 and the tabs in slot 2, but the base constructor takes the pager
        // first. The indexes follow the parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 47 is the only variable id accepted; every other id returns false with nothing stored.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.revamp.views.account.ReferralReferEarnFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(mirono.easibookbustickets.revamp.views.account.ReferralReferEarnFragment View) {
        // Unlike the other bindings here, no dirty bit, property notification or rebind follows,
        // because no binding code reads mView.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false. No view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
