/*
 * Binds the passenger-info layout to a NewTripPassengerInfoFragment so that the next button calls
 * its goToNextPage. The constructor fills a five-slot view array, passes four of those views to
 * FragmentBuspassengerinfoBinding and makes one OnClickListener wrapper with source id 1.
 * invalidateAll sets bit 0x2, which executeBindings uses to attach that wrapper to the button.
 * setView stores the fragment and sets bit 0x1, and the click handler reads the fragment only when
 * a tap arrives.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBuspassengerinfoBindingImpl extends FragmentBuspassengerinfoBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts here; sViewsWithIds covers slots 2 to 4, while slots 0 and 1, the
        // root FrameLayout and the next button, are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_buspassengerinfo_listholder, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_passengerinfo_BatamFastAgreeingPolicy, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_passengerinfo_ThingsToCheck, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback330;

    public FragmentBuspassengerinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBuspassengerinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            );
        // The next button was found through its tag, so the tag is cleared now that the view is
        // held in a field.
        this.fragmentBuspassengerinfoNextbutton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback330 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, the one bit executeBindings checks before attaching
                // the listener.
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
        // Only id 47 is applied, cast to NewTripPassengerInfoFragment; any other id returns false
        // and changes nothing.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.revamp.views.products.NewTripPassengerInfoFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.revamp.views.products.NewTripPassengerInfoFragment View) {
        this.mView = View;
        synchronized(this) {
            // Sets bit 0x1, which only clears hasPendingBindings once a pass runs; the listener
            // needs no rebinding because it reads mView on each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step keeps any bit set during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A pass after setView alone has dirtyFlags 0x1, and 0x1 & 0x2 is 0, so the listener
        // attached earlier stays and nothing is redone.
        if ((dirtyFlags & 0x2L) != 0) {
                this.fragmentBuspassengerinfoNextbutton.setOnClickListener(mCallback330);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // View.goToNextPage()
        mirono.easibookbustickets.revamp.views.products.NewTripPassengerInfoFragment view = mView;
        // View != null
        boolean viewJavaLangObjectNull = false;

        // mView is copied to a local before the check, so the null test and the call see the same
        // fragment; with no fragment set, the tap does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            view.goToNextPage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): View
        flag 1 (0x2L): null
    flag mapping end*/
}
