/*
 * Connects the charter trip-info layout to a CharterInfoFragment held as the view variable. The
 * constructor collects the layout's views into an array, passes them to the base-class fields in a
 * fixed index order and requests a first bind. That first executeBindings pass, driven by the
 * whole-layout dirty bit, attaches one click listener to the next button. The listener reads the
 * current fragment only when clicked and calls goNextPage on it. The dirty-flag word, read and
 * written under this object's lock, is the only state shared between the setters and the rebinding
 * pass.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the charter trip summary; CharterInfoFragment fills the texts and shows the groups of the
 * chosen trip type. The next button calls CharterInfoFragment.goNextPage.
 */
public class FragmentCharterTripinfoBindingImpl extends FragmentCharterTripinfoBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout declares no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and mapBindings stores the view
        // found with that id at the given index, so index 5 holds the pickup-state view. Slot 0
        // (the root) and slot 27 (the next button) are not listed; they are found by their binding
        // tags instead, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentChartertripinfoRoutes, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentChartertripinfoCharterType, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentChartertripinfoPickupLocation, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentChartertripinfoPickupcountry, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentChartertripinfoPickupstate, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentChartertripinfoPickupdateLabel, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentChartertripinfoPickupdate, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentChartertripinfoPickuptimeLabel, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentChartertripinfoPickuptime, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentChartertripinfoDivider3, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentChartertripinfoDropoffGroup, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentChartertripinfoDropoffLocation, 12);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentChartertripinfoDropoffcountry, 13);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentChartertripinfoDropoffstate, 14);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentChartertripinfoDivider4, 15);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentChartertripinfoReturndateGroup, 16);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentChartertripinfoReturndateLabel, 17);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentChartertripinfoReturndate, 18);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentChartertripinfoReturntimeLabel, 19);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentChartertripinfoReturntime, 20);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentChartertripinfoDivider5, 21);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentChartertripinfoDurationGroup, 22);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentChartertripinfoDurationLabel, 23);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentChartertripinfoDuration, 24);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentChartertripinfoVehicletypeLabel, 25);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentChartertripinfoVehicletype, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentCharterTripinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 28 is the size of the bindings array: slots 0 to 27, covering the root, the 26
        // id-mapped views and the next button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentCharterTripinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base-class constructor parameters exactly: the first view
        // passed is slot 27, used as fragmentCharterinfoNextbutton, and the second is slot 2, the
        // charter-type text. A mismatch would cast a view into the wrong field, or throw
        // ClassCastException where the types differ. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags of the next button and the root once mapping has found them.
        // setRootTag then records this binding on the root view.
        this.fragmentCharterinfoNextbutton.setTag(null);
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind; without it executeBindings would never see the whole-layout
        // bit and the next button would get no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending view bit is dropped. Nothing is lost,
                // because executeBindings acts only on bit 0x2 and the listener reads mView at
                // click time.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Dirty bits alone decide this, since no included bindings exist to ask.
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
        // 47 is the only variable id this binding accepts, and any other id returns false. A value
        // of another type under 47 makes the cast throw ClassCastException.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.charter.CharterInfoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable mirono.easibookbustickets.charter.CharterInfoFragment View) {
        this.mView = View;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings never tests, so the new fragment takes effect
            // through the click callback reading mView rather than through a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setter running during the bind
            // re-marks the binding for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.fragmentCharterinfoNextbutton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copied to a local so a concurrent setView cannot make it null between the check and the
        // call. With no fragment set the click is ignored, and sourceId is not consulted because 1
        // is the only callback id here.
        mirono.easibookbustickets.charter.CharterInfoFragment view = mView;
        if (view != null) {
            view.goNextPage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
