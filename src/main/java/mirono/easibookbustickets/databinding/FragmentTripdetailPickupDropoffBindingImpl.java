/*
 * Concrete binding for the trip detail pickup and drop-off page: company, time, route and tag
 * views, pickup and drop-off buttons, two place and address blocks, an error box and a loading
 * view, all inside a scroll view. Construction maps seventeen slots, makes the included error box
 * a child binding and requests the first rebind. The single variable, view, is a
 * TripDetailPickupDropOffFragment. Setting it sets bit 0x2 and schedules a rebind. The error box
 * takes part in every step: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to it, and onFieldChange records its whole-object changes in bit
 * 0x1.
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
 * Maps the trip line, the pickup and drop-off containers and their maps, the error box and
 * the loading view.
 */
public class FragmentTripdetailPickupDropoffBindingImpl extends FragmentTripdetailPickupDropoffBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: the root at 0, the error box's outer layout at 1, the included error
        // box at 2, and fourteen id-mapped views at 3 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include sits inside slot 1, and its binding takes slot 2, the index given in the
        // second array.
        sIncludes.setIncludes(1, new String[]{"box_errormsg"},
            new int[]{2},
            new int[]{R.layout.box_errormsg});
        // Slots 3 to 16 run from the company info text through the two containers to the progress
        // view. Each index matches a cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentTripdetailCompanyinfo, 3);
        sViewsWithIds.put(R.id.fragmentTripdetailDeparttime, 4);
        sViewsWithIds.put(R.id.fragmentTripdetailFromTo, 5);
        sViewsWithIds.put(R.id.fragmentTripdetailTagsGroup, 6);
        sViewsWithIds.put(R.id.fragmentTripdetailPickup, 7);
        sViewsWithIds.put(R.id.fragmentTripdetailDropoff, 8);
        sViewsWithIds.put(R.id.pickupContainer, 9);
        sViewsWithIds.put(R.id.fragmentTripdetailPickupPlace, 10);
        sViewsWithIds.put(R.id.fragmentTripdetailPickupAddress, 11);
        sViewsWithIds.put(R.id.dropoffContainer, 12);
        sViewsWithIds.put(R.id.fragmentTripdetailDropoffPlace, 13);
        sViewsWithIds.put(R.id.fragmentTripdetailDropoffAddress, 14);
        sViewsWithIds.put(R.id.fragment_loadouter, 15);
        sViewsWithIds.put(R.id.fragmentProgressbar, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentTripdetailPickupDropoffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 must match the IncludedLayouts size above and cover the highest slot index, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentTripdetailPickupDropoffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. For
        // example, slot 12, the drop-off container, comes first. Each cast must match the view at
        // its slot.
        super(bindingComponent,
            root,
            1,
            (android.widget.LinearLayout) bindings[12],
            (mirono.easibookbustickets.databinding.BoxErrormsgBinding) bindings[2],
            (android.widget.LinearLayout) bindings[1],
            (android.widget.LinearLayout) bindings[15],
            (pl.droidsonroids.gif.GifImageView) bindings[16],
            (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[4],
            (android.widget.Button) bindings[8],
            (android.widget.TextView) bindings[14],
            (android.widget.TextView) bindings[13],
            (android.widget.TextView) bindings[5],
            (android.widget.Button) bindings[7],
            (android.widget.TextView) bindings[11],
            (android.widget.TextView) bindings[10],
            (com.google.android.flexbox.FlexboxLayout) bindings[6],
            (android.widget.LinearLayout) bindings[9]);
        // Makes the error box report its rebind requests through this binding.
        setContainedBinding(this.fragmentErrormsg);
        // The outer layout at slot 1 and the root have no ids and were found by tag. Their tags
        // are cleared now.
        this.fragmentErrormsgOuter.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 marks a full invalidation. The child is invalidated too so both rebind together.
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
        // This binding is reported as pending while the error box still has work, even if its own
        // bits are zero.
        if (fragmentErrormsg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.view is the only id handled, and any other id returns false. A wrong type fails the
        // cast.
        if (BR.view == variableId) {
            setView((mirono.easibookbustickets.common.seatselection.TripDetailPickupDropOffFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.common.seatselection.TripDetailPickupDropOffFragment view) {
        this.mView = view;
        synchronized(this) {
            // Sets the view variable's bit under the lock shared with executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on BR.view are told of the change before the rebind is requested.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the error box's observers stop and start with this screen.
        fragmentErrormsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole object changed
        switch (localFieldId) {
            case 0:
                // Field 0 is the error box. A whole-object change sets bit 0x1 and returns true,
                // and any narrower change returns false.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means bits set after this point start a fresh pass.
            mDirtyFlags = 0;
        }
        // The error box is executed within this pass, so its views update in the same frame.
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
