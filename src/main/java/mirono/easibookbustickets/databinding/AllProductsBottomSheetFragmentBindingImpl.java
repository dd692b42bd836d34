/*
 * Builds the concrete binding for all_products_bottom_sheet_fragment by placing each view in a
 * slot of a ten-element array during one walk of the view tree, driven by the static id table. The
 * nine entries are then cast into the parent's fields and the root LinearLayout is kept in
 * mboundView0. With no variables or observed fields, the rebind cycle is a single dirty flag:
 * invalidateAll sets it and executeBindings clears it.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public class AllProductsBottomSheetFragmentBindingImpl extends AllProductsBottomSheetFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order the ids are added here, starting at 1 for busView and ending at 9
        // for giftCardView; with the root in slot 0 that makes 10, the count given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.busView, 1);
        sViewsWithIds.put(R.id.ferryView, 2);
        sViewsWithIds.put(R.id.trainView, 3);
        sViewsWithIds.put(R.id.carView, 4);
        sViewsWithIds.put(R.id.charterView, 5);
        sViewsWithIds.put(R.id.packagesView, 6);
        sViewsWithIds.put(R.id.tourView, 7);
        sViewsWithIds.put(R.id.voucherView, 8);
        sViewsWithIds.put(R.id.giftCardView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AllProductsBottomSheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view lookup completes before the private constructor starts assigning.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AllProductsBottomSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its views alphabetically while the slots follow the id table, so for
        // example carView is slot 4, ferryView slot 2, and trainView slot 3; a new entry needs
        // both its slot index and its parameter position to match.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root keeps no layout tag, and setRootTag then attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the flag set, so a rebind is pending right after construction.
        invalidateAll();
    }

    /**
     * Only bit 0x1 is used since the layout has no variables; the write is done under the same
     * lock executeBindings uses.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports every variableId as accepted and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false: there is no observed field whose change could require rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Binds no values; resetting the flag to 0 is the whole rebind, after which no binding is
     * pending.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
