/*
 * Concrete binding for the trip detail screen that holds the tab row, the page pager, an error box
 * and a loading view. Construction fills eight slots, makes the included error box a child binding
 * and triggers a first rebind. The only variable is view, a SeatSelectionTripDetailsFragment.
 * Setting it stores the fragment, sets bit 0x2 and requests a rebind. Invalidation, pending
 * checks, lifecycle ownership and executeBindings all pass through to the error box, and bit 0x1
 * records whole-object changes of that child.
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
 * Maps the trip details tabs, pager, error box and loading view.
 */
public class FragmentTripdetailBindingImpl extends FragmentTripdetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the error box's outer layout at 1, the included error box at
        // 2, and the app bar, tabs, pager, loading wrapper and progress view at 3 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The error box is included inside the view at slot 1, and its binding is placed at slot
        // 2.
        sIncludes.setIncludes(1, new String[]{"box_errormsg"},
            new int[]{2},
            new int[]{R.layout.box_errormsg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.fragment_tabs, 4);
        sViewsWithIds.put(R.id.fragment_pager, 5);
        sViewsWithIds.put(R.id.fragment_loadouter, 6);
        sViewsWithIds.put(R.id.fragmentProgressbar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTripdetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentTripdetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. Each cast
        // must match the view at that slot or construction fails.
        super(bindingComponent,
            root,
            1,
            (com.google.android.material.appbar.AppBarLayout) bindings[3],
            (mirono.easibookbustickets.databinding.BoxErrormsgBinding) bindings[2],
            (android.widget.LinearLayout) bindings[1],
            (android.widget.LinearLayout) bindings[6],
            (androidx.viewpager2.widget.ViewPager2) bindings[5],
            (pl.droidsonroids.gif.GifImageView) bindings[7],
            (com.google.android.material.tabs.TabLayout) bindings[4]);
        // Registers this binding as the error box's container, so requests from the child reach
        // this binding.
        setContainedBinding(this.fragmentErrormsg);
        // Slot 1 and the root were found through tags rather than ids, and those tags are dropped
        // after mapping.
        this.fragmentErrormsgOuter.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 means everything is stale. The child is invalidated as well so it does not
            // keep old values.
            mDirtyFlags = 0x4L;
        }
        fragmentErrormsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the error box counts as pending for this binding too.
        if (fragmentErrormsg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.view returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.view == variableId) {
            setView((mirono.easibookbustickets.common.seatselection.SeatSelectionTripDetailsFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.common.seatselection.SeatSelectionTripDetailsFragment view) {
        this.mView = view;
        synchronized(this) {
            // Bit 0x2 is the view variable's flag, set under the lock that executeBindings uses.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the error box so its observers follow this screen's lifecycle.
        fragmentErrormsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole object changed
        switch (localFieldId) {
            case 0:
                // Field 0 is the error box, and only a change of the whole object (BR._all) marks
                // it dirty.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are swapped out under the lock, so changes that arrive during the pass
            // start a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Carries out the error box's pending bindings as part of this pass.
        executeBindingsOn(fragmentErrormsg);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentErrormsg
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
