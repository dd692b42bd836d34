/*
 * Builds the concrete binding for activity_crop_photo by filling a six-slot array in a single walk
 * of the view tree, keyed by the static id table, and passing the slots to the parent constructor.
 * Because the root RelativeLayout is the public field main, no separate root field is kept here.
 * There are no variables or observed fields, so binding state is a single dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public class ActivityCropPhotoBindingImpl extends ActivityCropPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five ids plus the root in slot 0 give the 6 passed to mapBindings; the slot numbers are
        // the indexes the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cropImageView, 1);
        sViewsWithIds.put(R.id.btnCancel, 2);
        sViewsWithIds.put(R.id.btnSave, 3);
        sViewsWithIds.put(R.id.progressLoading, 4);
        sViewsWithIds.put(R.id.ivProgressLoading, 5);
    }

    public ActivityCropPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view lookup finishes before the private constructor assigns anything.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCropPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read out of order to match the parent's parameters; btnCancel is slot 2,
        // btnSave slot 3, cropImageView slot 1 and main slot 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.canhub.cropper.CropImageView) bindings[1]
            , (pl.droidsonroids.gif.GifImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            );
        // main is slot 0, the root; its layout tag is cleared before setRootTag attaches this
        // binding to root.
        this.main.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1, so a rebind is pending as soon as construction ends.
        invalidateAll();
    }

    /**
     * A single flag bit is enough because no variables exist; the lock orders this write against
     * the clear in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true after invalidateAll and false once executeBindings has cleared the flag.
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
     * Accepts any variableId by returning true, and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no observed fields, no field change can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is applied to views; the rebind only resets the flag to 0, after which
     * hasPendingBindings is false.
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
