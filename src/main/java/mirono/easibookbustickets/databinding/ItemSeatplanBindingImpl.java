/*
 * Unpacks item_seatplan into its root and seven views, two RelativeLayout groups plus the images
 * and texts, and keeps a BusSeatPlanSubFragment handed in through setVariable. The view array
 * comes from mapBindings with 8 slots indexed by sViewsWithIds. The private constructor passes the
 * slots to the superclass, tags the root and marks the binding dirty. executeBindings only clears
 * the flags that invalidateAll sets, so the stored fragment drives no view.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds item_seatplan, one cell of a seat plan. The fragment sets the seat image and number
 * itself, so the view variable is only kept.
 */
public class ItemSeatplanBindingImpl extends ItemSeatplanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 here, plus the root in slot 0, give the 8 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_seatplan_seat_group, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_seatplan_logo, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_seatplan_number, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_seatplan_vip_logo, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_seatplan_not_seat_group, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_seatplan_icon, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_seatplan_description, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSeatplanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSeatplanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: the description text from slot 7 comes
        // first and the VIP logo from slot 4 comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Only id 47 is accepted, and the value must be a BusSeatPlanSubFragment or the cast
        // throws.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.bus.BusSeatPlanSubFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assignment only, with no dirty bit and no rebind, so setting it leaves the views as they
     * are.
     */
    @Override
    public void setView(@Nullable mirono.easibookbustickets.bus.BusSeatPlanSubFragment View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags is all a pass does here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
}
