/*
 * Binds the mobile-number sign-in layout to a SignInMobileNoFragment and forwards taps on its next
 * button to that fragment's performLogin. mapBindings fills a six-slot array, and the constructor
 * clears the tags of the views it keeps, builds a single OnClickListener and marks the binding for
 * a full rebind. executeBindings attaches that listener only when bit 0x2 is set, which
 * invalidateAll guarantees on the first pass. setView only sets bit 0x1 and changes no view.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSigninMobilenoBindingImpl extends FragmentSigninMobilenoBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 come from these ids; slot 0, the root LinearLayout, and slot 1, the next
        // button, have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_choose_acc_desc, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_signin_mobile_num_list, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_signin_passwordT, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_signin_password, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback375;

    public FragmentSigninMobilenoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one above the highest index used, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSigninMobilenoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is kept locally and the other five go to the superclass; slot 1 becomes
        // fragmentSigninNextButton.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        this.fragmentSigninNextButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback375 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        // Bit 0x2 makes the first executeBindings attach mCallback375 even without setView.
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
        // As in the other sign-in binding, id 47 alone is routed to setView; a value of the wrong
        // type throws ClassCastException.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.signin.SignInMobileNoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.signin.SignInMobileNoFragment View) {
        this.mView = View;
        synchronized(this) {
            // Only bit 0x1 is added, and executeBindings ignores it, so replacing the fragment
            // never reattaches the listener, which reads mView on each tap anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields: the superclass was given a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listener is only attached on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: invalidateAll leaves 0x2 and a later setView makes it 0x3; 0x3 & 0x2 is
            // nonzero, so the listener is set once on that pass.
            this.fragmentSigninNextButton.setOnClickListener(mCallback375);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View clickedView) {
        // localize variables for thread safety
        // View != null
        boolean viewNotNull = false;
        // View
        mirono.easibookbustickets.signin.SignInMobileNoFragment view = mView;



        // sourceId is not checked because mCallback375 is the only listener; a null mView, before
        // setView or after setView(null), drops the tap.
        viewNotNull = (view) != (null);
        if (viewNotNull) {




            view.performLogin();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): View
        flag 1 (0x2L): null
    flag mapping end*/
}
