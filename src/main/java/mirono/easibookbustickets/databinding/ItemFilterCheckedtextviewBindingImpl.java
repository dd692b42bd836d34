/*
 * Locates the root LinearLayout, the CheckedTextView and the divider of
 * item_filter_checkedtextview once, when it is constructed. Its only runtime state is a dirty flag
 * marking a pending rebind. The layout declares no variables, so invalidateAll sets a single bit
 * and requests a rebind. executeBindings then clears that bit without changing any view, so the
 * checked state is left entirely to the caller.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public class ItemFilterCheckedtextviewBindingImpl extends ItemFilterCheckedtextviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // item_checkedText takes slot 1 and v_div takes slot 2; the root keeps slot 0.
        sViewsWithIds.put(R.id.item_checkedText, 1);
        sViewsWithIds.put(R.id.v_div, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemFilterCheckedtextviewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled, one for the root and one for each mapped child.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFilterCheckedtextviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is cast only to View, the same type as the vDiv field.
        super(bindingComponent, root, 0
            , (CheckedTextView) bindings[1]
            , (View) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's lookup tag; setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags takes the instance lock, so a set and a clear cannot
        // interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // With no data-driven views, the rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
