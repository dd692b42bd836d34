/*
 * Implements the file-warning binding for a layout that declares no variables and no expressions.
 * The view lookup happens once in the constructor. mapBindings walks the root view and fills a
 * five-slot array, using sViewsWithIds to place each child. The constructor then hands the slots
 * to the base fields. The dirty-flag methods only track whether a rebind is pending, and
 * executeBindings has nothing to set apart from clearing that flag.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public class DialogFileWarningBindingImpl extends DialogFileWarningBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child id to its slot in the bindings array. Slot 0 is kept for the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts as -1, with every bit set, so the binding counts as pending from the moment it is
     * created.
     */
    private long mDirtyFlags = -1;

    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.ic_warning_dialog, 1);
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.ll_desc, 3);
        sViewsWithIds.put(R.id.dialog_ok, 4);
    }

    public DialogFileWarningBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 5 is the array size: the root plus the four views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 5, sIncludes, sViewsWithIds));
    }

    private DialogFileWarningBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Each slot goes to the base constructor parameter of the same view. For example,
        // ic_warning_dialog is stored in slot 1 and becomes icWarningDialog, and dialog_ok is
        // stored in slot 4 and becomes dialogOk.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout has.
                mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Setting the flags to zero makes hasPendingBindings report false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
