/*
 * Concrete binding for the car rental selection layout. It nests the error box binding and keeps
 * that nested binding in step with itself. The static block records that slot 1 holds an include
 * of the error box layout at slot 2, and which ids fill slots 3 to 6. The constructor then marks
 * the nested binding as contained and calls invalidateAll. Invalidation, pending-work checks, the
 * lifecycle owner and executeBindings are all forwarded to the nested binding, and a whole-object
 * change reported by it sets bit 0x1.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class FragmentCarRentalSelctionBindingImpl extends FragmentCarRentalSelctionBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(7);
        // Slot 1 is the outer error container. Its single include, the error box layout, goes into
        // slot 2 of the bindings array.
        sIncludes.setIncludes(1
            , new String[] {"box_errormsg"}
            , new int[] {2}
            , new int[] {mirono.easibookbustickets.R.layout.box_errormsg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.carRentalDateSelecting, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.rvCarRentalSelection, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentCarRentalProgressbarOuter, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentCarRentalProgressbar, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;
    public FragmentCarRentalSelctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the error container at 1, the included box at 2 and the four
        // id-mapped views at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCarRentalSelctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and onFieldChange handles slot 0 as the nested error
        // box.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (mirono.easibookbustickets.databinding.BoxErrormsgBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (pl.droidsonroids.gif.GifImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        setContainedBinding(this.fragmentCarRentalErrorMsg);
        this.fragmentCarRentalErrorMsgOuter.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. The nested binding is invalidated as well, so both
                // bindings rebind together.
                mDirtyFlags = 0x4L;
        }
        fragmentCarRentalErrorMsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent reports pending work when only the nested box has some, so a caller that
        // flushes the parent also flushes the child.
        if (fragmentCarRentalErrorMsg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setView((mirono.easibookbustickets.common.seatselection.SeatClassSelectionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable mirono.easibookbustickets.common.seatselection.SeatClassSelectionFragment View) {
        // This only stores the reference. No flag is set, no rebind is requested, and
        // executeBindings never reads mView.
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fragmentCarRentalErrorMsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentCarRentalErrorMsg((mirono.easibookbustickets.databinding.BoxErrormsgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentCarRentalErrorMsg(mirono.easibookbustickets.databinding.BoxErrormsgBinding FragmentCarRentalErrorMsg, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Any narrower field id returns false.
        if (fieldId == mirono.easibookbustickets.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each pass runs the nested error box's pending work, so its views update within the
        // parent's pass.
        executeBindingsOn(fragmentCarRentalErrorMsg);
    }
}
