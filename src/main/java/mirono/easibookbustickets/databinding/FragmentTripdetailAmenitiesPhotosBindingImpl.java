/*
 * Concrete binding for the trip detail amenities and photos screen. Construction maps ten slots,
 * including an included error box layout, registers the error box binding as a child and requests
 * a first rebind. Setting the view variable only stores the fragment and raises a dirty bit.
 * executeBindings clears the bits and runs the child's pending bindings. Lifecycle owner,
 * invalidation and pending checks are all forwarded to the error box, so the child is kept in step
 * with this binding. Bit 0 tracks the error box, bit 1 the view variable and bit 2 a full
 * invalidation.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.BR;
import mirono.easibookbustickets.R;

/**
 * Maps the amenities and photos views, the error box and the loading view.
 */
public class FragmentTripdetailAmenitiesPhotosBindingImpl extends FragmentTripdetailAmenitiesPhotosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at 0, the error box's outer layout at 1, the included error box at
        // 2, and seven id-mapped views at 3 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the view at slot 1, and its binding fills slot 2. The layout
        // name and resource tell mapBindings which binding to create.
        sIncludes.setIncludes(1, new String[]{"box_errormsg"},
            new int[]{2},
            new int[]{R.layout.box_errormsg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainview, 3);
        sViewsWithIds.put(R.id.fragmentTripdetailAmens, 4);
        sViewsWithIds.put(R.id.fragmenTripdetailBigImage, 5);
        sViewsWithIds.put(R.id.fragmentTripdetailPhotos, 6);
        sViewsWithIds.put(R.id.fragmentTripdetailNoPhoto, 7);
        sViewsWithIds.put(R.id.fragment_loadouter, 8);
        sViewsWithIds.put(R.id.fragmentProgressbar, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentTripdetailAmenitiesPhotosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentTripdetailAmenitiesPhotosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observable local field count. Field 0 is the error box, as onFieldChange and
        // the flag mapping show.
        super(bindingComponent,
            root,
            1,
            (com.google.android.material.imageview.ShapeableImageView) bindings[5],
            (mirono.easibookbustickets.databinding.BoxErrormsgBinding) bindings[2],
            (android.widget.LinearLayout) bindings[1],
            (android.widget.LinearLayout) bindings[8],
            (pl.droidsonroids.gif.GifImageView) bindings[9],
            (com.google.android.flexbox.FlexboxLayout) bindings[4],
            (android.widget.TextView) bindings[7],
            (android.widget.TableLayout) bindings[6],
            (android.widget.LinearLayout) bindings[3]);
        // Makes this binding the container of the error box, so the error box's rebind requests
        // are routed through this binding.
        setContainedBinding(this.fragmentErrormsg);
        // Slot 1 and the root have no id and were found by their tags. Those tags are cleared once
        // the references are held.
        this.fragmentErrormsgOuter.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-invalidation bit. The child is invalidated in the same call so both
            // refresh together.
            mDirtyFlags = 0x4L;
        }
        fragmentErrormsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no bits of its own, this binding reports pending work while the error box has
        // some.
        if (fragmentErrormsg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.view is the only accepted id. A value that is not a TripDetailAmenitiesPhotosFragment
        // fails the cast with ClassCastException.
        if (BR.view == variableId) {
            setView((mirono.easibookbustickets.common.seatselection.TripDetailAmenitiesPhotosFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.common.seatselection.TripDetailAmenitiesPhotosFragment view) {
        this.mView = view;
        synchronized(this) {
            // Marks the view variable changed (bit 0x2) before listeners are notified and a rebind
            // is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The error box gets the same owner, so anything it observes follows this screen's
        // lifecycle.
        fragmentErrormsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole object changed
        switch (localFieldId) {
            case 0:
                // Only a whole-object change of the error box sets bit 0x1. A single-field change
                // returns false and requests no rebind.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock keeps bits set by other threads from being
            // dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the error box's pending bindings now, inside this pass, instead of waiting for its
        // own frame.
        executeBindingsOn(fragmentErrormsg);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentErrormsg
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
