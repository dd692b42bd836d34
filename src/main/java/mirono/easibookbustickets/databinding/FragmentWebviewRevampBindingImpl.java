/*
 * Concrete binding for fragment_webview_revamp: the constructor gathers the RelativeLayout root
 * and three views with ids through mapBindings, passes the views to the parent, tags the root and
 * schedules a first rebind. Because the layout declares no variables and no expressions,
 * executeBindings only resets mDirtyFlags, and the flag word just lets hasPendingBindings report
 * that a pass is still scheduled.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWebviewRevampBindingImpl extends FragmentWebviewRevampBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvTitleDialog, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.mainWebView, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.btnSave, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentWebviewRevampBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 4 is the root plus the three id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewRevampBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered here to match the parent's parameter order: button (3), web view
        // (2), title (1).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (mirono.easibookbustickets.common.AdvancedWebView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the marker tag by which mapBindings identified the root.
        this.mboundView0.setTag(null);
        // Stores this binding on root so looking it up from the view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this layout has, used for full invalidation.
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
            // There are no variables, so any id is reported as set and the value is ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all the binding pass does; hasPendingBindings turns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // discrete flags for binding conditions
    private long mDirtyFlags = 0xffffffffffffffffL;
}
