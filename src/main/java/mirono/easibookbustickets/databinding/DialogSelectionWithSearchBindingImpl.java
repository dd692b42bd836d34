/*
 * Concrete binding for the dialog_selection_with_search layout, which has no variables or
 * expressions. The static block lists which view ids land at which array slots. The public
 * constructor lets mapBindings walk the inflated tree into a 10-slot array and then passes the
 * typed slots to the superclass. mDirtyFlags records whether a rebind is pending: invalidateAll
 * sets it and schedules requestRebind, executeBindings clears it, and hasPendingBindings reads it
 * under the same lock.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public class DialogSelectionWithSearchBindingImpl extends DialogSelectionWithSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, so a binding counts as pending even before the constructor's invalidateAll
     * sets it to 1.
     */
    private long mDirtyFlags = -1L;

    /**
     * The root LinearLayout, kept at bindings[0] and not exposed through the superclass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {

        sIncludes = null;

        // Slot numbers index the array filled by mapBindings. Slot 0 holds the root, so ids use 1
        // through 9; for example, R.id.view at slot 6 is handed to the superclass as the plain
        // View field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.tvTitleDialog, 2);
        sViewsWithIds.put(R.id.ivCloseDialog, 3);
        sViewsWithIds.put(R.id.editText_searchT, 4);
        sViewsWithIds.put(R.id.editText_search, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.rvItemsSelection, 7);
        sViewsWithIds.put(R.id.cancelButton, 8);
        sViewsWithIds.put(R.id.confirmButton, 9);
    }

    public DialogSelectionWithSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 counts the root plus the nine id-mapped views. Lowering it below 10 would
        // leave no slot for confirmButton at index 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogSelectionWithSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot numbers:
        // cancelButton is bindings[8] while llHeader is bindings[1]. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // The root's tag is cleared once it has been mapped. setRootTag then tags the root with
        // this binding so DataBindingUtil.getBinding(root) can find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists because the layout has no variables to mark dirty
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses to clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId, stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing the bindings consists only of
            // clearing the dirty flags.
            mDirtyFlags = 0;
        }
    }
}
