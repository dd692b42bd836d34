/*
 * Concrete binding for item_brf_resources that shows a DOBRFResources object's description in
 * tvTitleController. mapBindings fills six slots: slot 0 is the root ConstraintLayout, slot 1 is
 * the tagged title view, and slots 2 to 5, found by id, are the image container, the image and the
 * two quantity controllers. setResources stores the object, sets dirty bit 0x1, notifies property
 * id 35 and requests a rebind. executeBindings copies and clears the flags, then writes the
 * description to the title view when bit 0x1 or 0x2 is set. The image and controllers are only
 * referenced and are never updated here.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.data.wrapper.DOBRFResources;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemBrfResourcesBindingImpl extends ItemBrfResourcesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions, so they are located by id; each number
        // is the view's slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.imageResource, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ivBrfResource, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.adult_controller, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.child_controller, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBrfResourcesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 6 must exceed the highest index used, which is 5 for child_controller.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBrfResourcesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (mirono.easibookbustickets.common.EBQuantityController) bindings[4]
            , (mirono.easibookbustickets.common.EBQuantityController) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The cast requires the layout's root to be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the root and the title view, the two views found through binding
        // tags.
        this.mboundView0.setTag(null);
        this.tvTitleController.setTag(null);
        setRootTag(root);
        // This forces a first bind, so the title view is set even before resources arrive.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and replaces the all-ones starting value.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 35 is the resources variable's id and matches the id notified in setResources; other ids
        // return false.
        if (35 == variableId) {
            setResources((mirono.easibookbustickets.data.wrapper.DOBRFResources) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResources(@Nullable DOBRFResources Resources) {
        this.mResources = Resources;
        synchronized(this) {
            // Only the resources bit is marked, under the same lock that executeBindings uses to
            // reset the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared atomically, so changes made during binding remain
            // pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mirono.easibookbustickets.data.wrapper.DOBRFResources resources = mResources;
        java.lang.String brfDesc = null;
        // A null resources object leaves brfDesc null, so the title view receives null text
        // instead of causing a call on null.
        if (((dirtyFlags & 0x3L) != 0) && (resources != null)) {
            // read resources.resourceDescription
            brfDesc = resources.getResourceDescription();
        }
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // title is written even though resources is still null.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitleController, brfDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
