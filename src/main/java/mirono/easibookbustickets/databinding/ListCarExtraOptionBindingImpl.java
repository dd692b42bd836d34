/*
 * Maps seven views into the base class fields of list_car_extra_option: the container, name,
 * price, minus, quantity, plus and divider. The binding accepts a DOCarExtraInfo under variable id
 * 36. setSeat stores the value without setting a flag, and executeBindings clears the flags
 * without touching any view, so nothing in this class writes to the views.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds list_car_extra_option, one extra option of a car rental with its quantity controls. The
 * seat variable is only kept.
 */
public class ListCarExtraOptionBindingImpl extends ListCarExtraOptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices 1 to 7 follow the order the ids are added here, and the constructor below reads
        // the same indices to pick each view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_car_extra_option_container, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_car_extra_option_name, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_car_extra_option_price, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_car_extra_option_minus, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_car_extra_option_qty, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_car_extra_option_plus, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.divider, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListCarExtraOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListCarExtraOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts decide which view goes to which base parameter: index 7, the divider, goes
        // first as a plain View, and indices 1, 4 and 6 are passed as ConstraintLayouts.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only flag, 0x1, so hasPendingBindings reports true until the first pass clears
        // it.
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
        // Id 36 is the only one accepted; every other id returns false.
        if (36 == variableId) {
            setSeat((mirono.easibookbustickets.data.DOCarExtraInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeat(@Nullable mirono.easibookbustickets.data.DOCarExtraInfo Seat) {
        // No flag is set and no rebind is requested, so a new seat does not start a binding pass.
        this.mSeat = Seat;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock is what makes hasPendingBindings return false
            // after a pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
}
