/*
 * Concrete binding for fragment_webview: the constructor collects the root LinearLayout and the
 * two views with ids through mapBindings, hands the views to the parent, tags the root and
 * schedules a first rebind. No view property depends on a variable, so executeBindings only clears
 * mDirtyFlags, and the flag word serves only to let hasPendingBindings report a scheduled pass.
 * The one variable, the fragment, comes in through setVariable or setView and is stored without a
 * rebind.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWebviewBindingImpl extends FragmentWebviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(mirono.easibookbustickets.R.id.wv_content, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_error, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 3 views: the root plus the
        // two id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (mirono.easibookbustickets.common.AdvancedWebView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag by which mapBindings recognised the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Called last, after every field is assigned, because the rebind it schedules works on
        // this object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-invalidation bit; it keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Id 47 is the only variable accepted; any other id returns false so the caller knows
        // nothing was set.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.common.WebviewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.common.WebviewFragment View) {
        // Only stores the fragment: no dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire binding pass, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // discrete flags for binding conditions
    private long mDirtyFlags = 0xffffffffffffffffL;
}
