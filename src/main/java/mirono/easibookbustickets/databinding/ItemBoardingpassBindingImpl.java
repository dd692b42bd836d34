/*
 * Builds the binding for item_boardingpass by mapping nineteen views with ids to slots 1 to 19,
 * with the root at slot 0, and then handing them to the superclass constructor. The layout has no
 * variables or observed fields. setVariable rejects every id, onFieldChange ignores all changes,
 * and invalidateAll sets the single dirty flag and schedules a pass.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds item_boardingpass, one boarding pass row with its depart and return legs. The layout has
 * no variables, so binding passes only clear the dirty flags.
 */
public class ItemBoardingpassBindingImpl extends ItemBoardingpassBinding {

    /**
     * No included layouts, so only the id map below decides the slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow this put order, 1 to 19; the casts in the private constructor index
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_boardingpass_content, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_boardingpass_ticket_IDTitle, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_boardingpass_ticket_IDContent, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_boardingpass_departR, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_boardingpass_depart_from, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_boardingpass_depart_to, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_boardingpass_departdate, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_boardingpass_depart_order_no_title, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_boardingpass_depart_order_no, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_boardingpass_return_infoR, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_boardingpass_return_from, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_boardingpass_return_to, 12);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_boardingpass_return_dateR, 13);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_boardingpass_returndate, 14);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_boardingpass_return_order_noR, 15);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_boardingpass_return_order_no_title, 16);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_boardingpass_return_order_no, 17);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_boardingpass_viewdetail, 18);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_boardingpass_delete, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBoardingpassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemBoardingpassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. Arguments follow the superclass parameter order, which is
        // alphabetical by id rather than slot order: bindings[1] (list_boardingpass_content) comes
        // first, then bindings[19] (list_boardingpass_delete), then bindings[5]
        // (list_boardingpass_depart_from). Slots 4, 10, 13 and 15, the ids ending in R, are cast
        // to TableRow, and the rest to TextView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TableRow) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TableRow) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TableRow) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TableRow) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 is the root; its tag is cleared once it has been mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag covers the whole layout, since there is nothing to track
                // separately.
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
        // No id is accepted, so any setVariable call returns false.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under the lock, in step with invalidateAll on another thread.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
}
