/*
 * Implements the base revamp binding for a layout that declares no variables, so its binding work
 * only tracks a dirty flag. The static table maps four view ids to slots in the array that
 * mapBindings fills, and the private constructor hands those slots to the superclass. mDirtyFlags
 * is read and written under synchronized(this) and records whether a rebind is pending between
 * invalidateAll and executeBindings.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

import pl.droidsonroids.gif.GifImageView;

public class FragmentBaseRevampBindingImpl extends FragmentBaseRevampBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array; for example R.id.mainContent maps to 2, so
        // bindings[2] becomes mainContent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.mainContent, 2);
        sViewsWithIds.put(R.id.progressLoading, 3);
        sViewsWithIds.put(R.id.ivProgressLoading, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentBaseRevampBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers slot 0 for the root plus slots 1 to 4 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBaseRevampBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the superclass constructor, so slots 1, 4, 2 and 3 go to
        // appBarLayout, ivProgressLoading, mainContent and progressLoading; 0 observed fields are
        // declared.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (GifImageView) bindings[4]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            );
        // Slot 0 holds the layout root, which this cast requires to be a RelativeLayout.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables; it marks the whole binding as
                // needing one run.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
