/*
 * Concrete binding for item_amenity: the constructor finds the LinearLayout root, the icon and the
 * description through mapBindings, passes the two views to the parent, tags the root and schedules
 * a first rebind. No view property is bound to data, so executeBindings only clears mDirtyFlags.
 * The fragment variable arrives through setVariable or setView and is stored without marking
 * anything dirty, which leaves the views untouched.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAmenityBindingImpl extends ItemAmenityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_icon, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_des, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAmenityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 3-slot array holds the root plus the two id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAmenityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the description and slot 1 to the icon, matching the parent's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag that let mapBindings recognise the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so lookups from that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks full invalidation and keeps hasPendingBindings true until the pass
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 47 is recognised; other ids return false and the value is ignored.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.common.seatselection.TripDetailAmenitiesPhotosFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.common.seatselection.TripDetailAmenitiesPhotosFragment View) {
        // Stores the fragment without a dirty bit or rebind, since no binding pass reads it.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // discrete flags for binding conditions
    private long mDirtyFlags = 0xffffffffffffffffL;
}
