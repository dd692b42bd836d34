/*
 * Wires a LinearLayout root and five views with ids into the parent binding, and accepts a
 * ReferralShareFragment as its only variable. Pending work is tracked as bits in mDirtyFlags.
 * setView sets bit 0x1 and invalidateAll sets bit 0x2, and both request a rebind. executeBindings
 * then reads and clears the bits under the same lock. No observable field is registered, so
 * changes made inside the fragment never start a rebind on their own.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.BR;
import mirono.easibookbustickets.R;

/**
 * Maps the three share lists. The view variable is only stored.
 */
public class FragmentReferralShareBindingImpl extends FragmentReferralShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 belongs to the root and these ids take indexes 1 to 5, which is why mapBindings
        // is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentReferralShareListLine1, 1);
        sViewsWithIds.put(R.id.fragmentReferralShareLine2, 2);
        sViewsWithIds.put(R.id.fragmentReferralShareListLine2, 3);
        sViewsWithIds.put(R.id.fragmentReferralShareLine3, 4);
        sViewsWithIds.put(R.id.fragmentReferralShareListLine3, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentReferralShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentReferralShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The plain Views at indexes 2 and 4 are passed first, followed by the RecyclerViews at 1,
        // 3 and 5. The 0 means that no observable fields are tracked.
        super(bindingComponent,
            root,
            0,
            (android.view.View) bindings[2],
            (android.view.View) bindings[4],
            (androidx.recyclerview.widget.RecyclerView) bindings[1],
            (androidx.recyclerview.widget.RecyclerView) bindings[3],
            (androidx.recyclerview.widget.RecyclerView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root so that
        // DataBindingUtil.getBinding can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so the initial all-ones value is replaced by 0x2 during
            // construction.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, and again after each setView or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.view is accepted, and a value of any type other than ReferralShareFragment
        // throws ClassCastException here. Any other id returns false so the caller knows this
        // layout has no such variable.
        if (BR.view == variableId) {
            setView((mirono.easibookbustickets.revamp.views.account.ReferralShareFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.revamp.views.account.ReferralShareFragment view) {
        this.mView = view;
        synchronized(this) {
            // The OR happens under the lock so that a concurrent executeBindings cannot wipe the
            // bit between its read and its reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field was registered with the 0 count passed to the
        // parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen together, so a bit set after this point survives for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
