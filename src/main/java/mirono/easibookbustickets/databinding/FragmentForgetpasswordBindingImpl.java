/*
 * Locates the views of the forgotten-password layout, wires the next button and the switch text to
 * the ForgetPasswordFragment held in mView, and tracks pending work in a dirty-flag bitmask. The
 * constructor maps the hierarchy into an 11-slot array, clears the tags on three views, creates
 * two click callbacks and calls invalidateAll, which sets flag 0x2 and requests a rebind. When the
 * rebind runs, executeBindings takes and clears the flags under the lock and attaches the
 * callbacks. A click then reaches _internalCallbackOnClick, which reads mView at that moment and
 * forwards the click to the fragment.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mirono.easibookbustickets.R;

public class FragmentForgetpasswordBindingImpl extends FragmentForgetpasswordBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that is found only by its id to its slot in the bindings array; slots 0
        // to 2 are not listed here and hold the root form group, the switch text and the next
        // button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_forgetpass_switch_cont, 3);
        sViewsWithIds.put(R.id.txtLostpassword, 4);
        sViewsWithIds.put(R.id.fragment_forgetpass_emailT, 5);
        sViewsWithIds.put(R.id.fragment_forgetpass_email, 6);
        sViewsWithIds.put(R.id.fragment_forgetpass_ContactNo_cont, 7);
        sViewsWithIds.put(R.id.fragment_forgetpass_CountryCode, 8);
        sViewsWithIds.put(R.id.fragment_forgetpass_ContactNoT, 9);
        sViewsWithIds.put(R.id.fragment_forgetpass_ContactNo, 10);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback232;
    @Nullable
    private final android.view.View.OnClickListener mCallback231;

    public FragmentForgetpasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentForgetpasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameter order: for example, bindings[10]
        // is the fragment_forgetpass_ContactNo EditText and bindings[0] is the form group.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.alridor.countrycodepicker.CountryCodePicker) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.fragmentForgetpassFormGroup.setTag(null);
        this.fragmentForgetpassNextbutton.setTag(null);
        this.fragmentSwitchRequest.setTag(null);
        setRootTag(root);
        // listeners
        mCallback232 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        mCallback231 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, which drops the initial all-ones
                // value and any pending 0x1 bit; 0x2 is the only bit executeBindings acts on.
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
        // 47 is the only id accepted; any other id leaves the binding unchanged and returns false.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.signin.ForgetPasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.signin.ForgetPasswordFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks the variable as changed, but executeBindings does nothing with it,
            // because the callbacks read mView when clicked; a new fragment therefore takes effect
            // on the next click without reattaching listeners.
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
        // Copying and clearing the flags under the lock means a setView or invalidateAll that
        // arrives during the bind is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.fragmentForgetpassNextbutton.setOnClickListener(mCallback232);
            this.fragmentSwitchRequest.setOnClickListener(mCallback231);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.signin.ForgetPasswordFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // fragmentSwitchRequest != null
                boolean fragmentSwitchRequestJavaLangObjectNull = false;



                // mView is read once into a local, so a concurrent setView cannot make it null
                // between the check and the call.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    fragmentSwitchRequestJavaLangObjectNull = (this.fragmentSwitchRequest) != (null);
                    if (fragmentSwitchRequestJavaLangObjectNull) {

                        this.fragmentSwitchRequest.getText();
                        // The current text of fragmentSwitchRequest, converted to a String, is
                        // what reaches switchRequestMethod; a null text skips the call.
                        if (this.fragmentSwitchRequest.getText() != null) {

                            this.fragmentSwitchRequest.getText().toString();
                            view.switchRequestMethod(this.fragmentSwitchRequest.getText().toString());
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.signin.ForgetPasswordFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    // The next button only forwards to eventSubmit, with no argument, and only
                    // when a fragment is set.
                    view.eventSubmit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
