/*
 * Maps the location and bus containers and their two name text views into the base class fields of
 * list_eligible_townbus. setVariable rejects every id and onFieldChange reports no change. Beyond
 * the field's start value, only invalidateAll ever sets the single dirty flag.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds list_eligible_townbus, a town bus location or bus name row. The layout has no variables,
 * so binding passes only clear the dirty flags.
 */
public class ListEligibleTownbusBindingImpl extends ListEligibleTownbusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 3 hold the two LinearLayouts, and slots 2 and 4 hold the two TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_location, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_location_name, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_bus, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_bus_name, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListEligibleTownbusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListEligibleTownbusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is bus layout, location layout, bus name, location name, so the base
        // fields receive views by this order rather than by slot number.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables to track separately.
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
        // Every id is rejected, so any caller that passes a variable gets false back.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resetting to zero makes hasPendingBindings return false until invalidateAll runs
            // again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
}
