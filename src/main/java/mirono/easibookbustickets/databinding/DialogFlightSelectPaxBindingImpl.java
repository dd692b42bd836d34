/*
 * Turns the views of one dialog layout into typed handles on a binding object. The public
 * constructor has mapBindings walk the inflated tree into a 15-element array. The private
 * constructor then casts each slot, hands the views to the superclass, claims the root and
 * schedules a rebind. There are no variables and no observed fields, so the only shared state is
 * the dirty-flag cycle, guarded by the object's monitor: invalidateAll sets bit 0x1 and
 * executeBindings clears it.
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
 * 15 slots: the root (no id) at 0,
 * the views with ids at the slots sViewsWithIds gives.
 */
public class DialogFlightSelectPaxBindingImpl extends DialogFlightSelectPaxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each put maps a view id in the layout to its slot in the bindings array. Slots 1 to 14
        // are all used, so the size 15 passed to mapBindings must stay one above the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adultpaxgroup_minus, 1);
        sViewsWithIds.put(R.id.adultpax, 2);
        sViewsWithIds.put(R.id.adultpaxgroup_add, 3);
        sViewsWithIds.put(R.id.teenagerpaxgroup_minus, 4);
        sViewsWithIds.put(R.id.teenagerpax, 5);
        sViewsWithIds.put(R.id.teenagerpaxgroup_add, 6);
        sViewsWithIds.put(R.id.childpaxgroup_minus, 7);
        sViewsWithIds.put(R.id.childpax, 8);
        sViewsWithIds.put(R.id.childpaxgroup_add, 9);
        sViewsWithIds.put(R.id.infantpaxgroup_minus, 10);
        sViewsWithIds.put(R.id.infantpax, 11);
        sViewsWithIds.put(R.id.infantpaxgroup_add, 12);
        sViewsWithIds.put(R.id.dialog_cancel, 13);
        sViewsWithIds.put(R.id.dialog_ok, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFlightSelectPaxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private DialogFlightSelectPaxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: slot 2
        // (R.id.adultpax) goes first and slot 4 goes last. The 0 is the count of observed local
        // fields, which is why onFieldChange has nothing to track.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]);
        // Clearing the tag that mapBindings read removes the layout marker from the root view.
        // setRootTag then stores this binding on the root, so the binding can later be found from
        // the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After this call hasPendingBindings reports true until executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this object's lock, so
        // hasPendingBindings and executeBindings see a consistent value. requestRebind is called
        // after the lock is released.
        synchronized (this) {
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

    /**
     * Returning false means no field change asks for a rebind; with zero local fields, no listener
     * is ever registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables there is nothing to push into the views, so running the bindings only
        // clears the flag, and hasPendingBindings turns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flags: 0x1L invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
