/*
 * Concrete binding for box_errormsg. It maps six slots: the root LinearLayout at 0 and the five
 * views with ids at 1 to 5. The private constructor reorders these slots to fit the base
 * constructor, keeps the root privately and marks the binding dirty. With no variables or observed
 * fields, executeBindings only resets the flags.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * 6 slots: the root at 0,
 * the views with ids at the slots sViewsWithIds gives.
 */
public class BoxErrormsgBindingImpl extends BoxErrormsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers by id are iv_error 1, box_errormsg_errtitle 2, box_errormsg_errmsg 3,
        // box_errormsg_refreshbutton 4 and box_errormsg_skipreturn 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_error, 1);
        sViewsWithIds.put(R.id.box_errormsg_errtitle, 2);
        sViewsWithIds.put(R.id.box_errormsg_errmsg, 3);
        sViewsWithIds.put(R.id.box_errormsg_refreshbutton, 4);
        sViewsWithIds.put(R.id.box_errormsg_skipreturn, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BoxErrormsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BoxErrormsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is errmsg, errtitle, refreshbutton, skipreturn, iv_error, so the slots go
        // in as 3, 2, 4, 5, 1. Each cast throws ClassCastException if the layout holds another
        // view type there.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so only the flags are reset.
            mDirtyFlags = 0;
        }
    }

    // dirty flags: 0x1L invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
