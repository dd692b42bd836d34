/*
 * Concrete binding for dialog_success_result, a layout with no variables or expressions. The
 * static block maps four view ids to array slots 1 to 4. The constructor has mapBindings fill a
 * 5-slot array from the inflated root, passes the typed slots to the superclass, keeps slot 0 as
 * the root and then invalidates. mDirtyFlags is shared state: invalidateAll sets it and schedules
 * a rebind, executeBindings clears it, and hasPendingBindings reports it, each under a lock on
 * this.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public class DialogSuccessResultBindingImpl extends DialogSuccessResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {

        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The slot numbers are array indices. Slot 0 belongs to the root, so R.id.dialog_ok at 4
        // is the last of the five slots.
        sViewsWithIds.put(R.id.iv_banner, 1);
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.ll_desc, 3);
        sViewsWithIds.put(R.id.dialog_ok, 4);
    }

    public DialogSuccessResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 equals the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSuccessResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] becomes dialogOk and bindings[1] becomes ivBanner, following the superclass
        // parameter order. The 0 registers no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The ConstraintLayout root is kept privately and its tag is cleared after mapping.
        // setRootTag records this binding on root so that a later lookup for the root returns it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit, because no variables exist to need their own bits.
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
        // Every variableId is accepted and ignored, and the result is true for every id.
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
            // Clearing the flags is the entire binding step, which makes hasPendingBindings false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
