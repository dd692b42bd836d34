/*
 * Wraps the order screen's layout, a tab bar over a pager, and keeps an OrderMainFragment in the
 * parent's mView. The constructor maps three slots and requests a pass. setView stores the
 * fragment, sets bit 0x1, notifies BR.view and requests another pass. executeBindings clears the
 * flags without updating any view.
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
 * Maps the order tabs and pager. The view variable is only stored.
 */
public class FragmentOrdermainBindingImpl extends FragmentOrdermainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_ordermain_tablayout, 1);
        // Slot 0 is the root LinearLayout, and the tab layout and pager take slots 1 and 2.
        sViewsWithIds.put(R.id.fragment_ordermain_viewpager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOrdermainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root, the tabs and the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentOrdermainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (the tabs) comes before slot 2 (the pager), following the parent's parameters.
        super(bindingComponent,
            root,
            0,
            (com.google.android.material.tabs.TabLayout) bindings[1],
            (androidx.viewpager.widget.ViewPager) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidation. It replaces the all-ones start value.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.view == variableId) {
            // A non-null object of another type under BR.view makes this cast throw
            // ClassCastException.
            setView((mirono.easibookbustickets.booking.OrderMainFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.booking.OrderMainFragment view) {
        this.mView = view;
        synchronized(this) {
            // ORs in 0x1, so a pending 0x2 from invalidateAll is kept; for example, 0x2 becomes
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that view changed before the pass is scheduled.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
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
            // Both bits are dropped here, because no view depends on either of them.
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
