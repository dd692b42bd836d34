/*
 * Resolves the inflated filter layout into typed view references for the parent binding and keeps
 * the binding bookkeeping idle. The constructor maps eight slots, passes the named views up and
 * sets the single dirty bit through invalidateAll. executeBindings only clears that bit, because
 * the layout has no variables to apply.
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
 * Maps the bookings filter views. The fragment wires every click itself, so nothing is bound.
 */
public class FragmentMyBookingsFilterBindingImpl extends FragmentMyBookingsFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the array that mapBindings fills. Slot 0 is the root
        // LinearLayout, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvProductFilter, 1);
        sViewsWithIds.put(R.id.dateFilterView, 2);
        sViewsWithIds.put(R.id.btnStartDate, 3);
        sViewsWithIds.put(R.id.btnEndDate, 4);
        sViewsWithIds.put(R.id.fragment_busfilter_applyT, 5);
        sViewsWithIds.put(R.id.btnReset, 6);
        sViewsWithIds.put(R.id.btnApply, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyBookingsFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 must be larger than the highest slot, 7, so that btnApply has a place in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentMyBookingsFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 7 comes first and
        // slot 1 last, so a new view needs its cast at the matching position. The 0 is the local
        // field count, which leaves onFieldChange nothing to observe.
        super(bindingComponent,
            root,
            0,
            (android.widget.TextView) bindings[7],
            (androidx.appcompat.widget.AppCompatButton) bindings[4],
            (android.widget.TextView) bindings[6],
            (androidx.appcompat.widget.AppCompatButton) bindings[3],
            (android.widget.LinearLayout) bindings[2],
            (android.widget.LinearLayout) bindings[5],
            (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root view. setRootTag then stores this binding on the root,
        // so a later bind on that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x1 is the only bit this layout defines. It also
            // replaces the all-ones start value.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable id is accepted, so every call returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the lock, so a concurrent invalidateAll is either seen
        // here or kept for the next pass. After this, hasPendingBindings reports false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
