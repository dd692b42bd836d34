/*
 * Builds the concrete binding for base_bottom_sheet_fragment by filling a seven-slot array from
 * one walk of the view tree, keyed by the static id table. The six named views are then cast into
 * the parent's fields, and the root FrameLayout is kept in mboundView0. No variables or observed
 * fields exist, so binding state is a single dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public class BaseBottomSheetFragmentBindingImpl extends BaseBottomSheetFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six ids plus the root in slot 0 give the size of 7 passed to mapBindings;
        // tvBottomSheetTitle is slot 1 and ivProgressLoading slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBottomSheetTitle, 1);
        sViewsWithIds.put(R.id.ivCloseDialog, 2);
        sViewsWithIds.put(R.id.tvBottomSheetSubTitle, 3);
        sViewsWithIds.put(R.id.mainContent, 4);
        sViewsWithIds.put(R.id.progressLoading, 5);
        sViewsWithIds.put(R.id.ivProgressLoading, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BaseBottomSheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs first, so every slot is filled before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BaseBottomSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters are read from non-sequential slots, for example ivCloseDialog is slot 2 and
        // tvBottomSheetTitle slot 1, so the indexes must stay in step with the id table.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (pl.droidsonroids.gif.GifImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag, so hasPendingBindings is true until the first rebind runs.
        invalidateAll();
    }

    /**
     * Uses the single bit 0x1 because there are no variables; the lock keeps this write ordered
     * with the clear in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag means a rebind is still owed; it reads 0 only after executeBindings.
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
     * Returns true for every variableId, and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No field is observed, so a rebind is never requested from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is pushed to the views; the rebind only resets the flag to 0, which replaces the
     * all-ones starting value with no pending work.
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
