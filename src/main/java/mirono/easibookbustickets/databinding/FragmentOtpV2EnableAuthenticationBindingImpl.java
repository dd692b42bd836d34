/*
 * Binds the enable-authentication layout to an OtpEnableAuthenticationFragment held in mView; the
 * layout's root LinearLayout holds a container and a Switch. The constructor maps three view slots
 * from the inflated root, passes the container and the switch to the base class, then calls
 * invalidateAll to mark the binding dirty and ask for a rebind. No expression reads mView, so
 * executeBindings only clears the dirty flags, and hasPendingBindings turns false once that pass
 * has run.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOtpV2EnableAuthenticationBindingImpl extends FragmentOtpV2EnableAuthenticationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 is the root, so
        // slots 1 and 2 go to the container and the switch, matching the casts in the private
        // constructor.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_app_otp, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.sw_app_otp, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOtpV2EnableAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentOtpV2EnableAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Switch) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (47 == variableId) {
            setView((mirono.easibookbustickets.otp.v2.OtpEnableAuthenticationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment. Unlike the other setView methods in this package, it neither sets
     * a dirty flag nor notifies id 47, because executeBindings reads nothing from mView.
     */
    public void setView(@Nullable mirono.easibookbustickets.otp.v2.OtpEnableAuthenticationFragment View) {
        this.mView = View;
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
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
