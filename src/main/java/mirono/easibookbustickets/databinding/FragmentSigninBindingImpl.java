/*
 * Connects the views of the sign-in layout to a SignInFragment held in mView, and sends taps on
 * nine of those views to fragment methods. mapBindings collects the layout's views into a 26-slot
 * array. The private constructor hands most of them to the superclass, keeps five locally, and
 * builds nine OnClickListener objects that all point back at this binding. invalidateAll and
 * setView set bits in mDirtyFlags and request a rebind; executeBindings clears the bits under the
 * same lock and attaches the listeners only when bit 0x2 was set. Every click lands in
 * _internalCallbackOnClick, which picks a fragment method by source number.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the Listener interface lets one method, _internalCallbackOnClick, serve every
 * listener this class builds, so the fragment is looked up when a click happens rather than
 * captured when the listener is made.
 */
public class FragmentSigninBindingImpl extends FragmentSigninBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts take part, so mapBindings receives null for them.
        sIncludes = null;
        // Maps view resource ids to slots 10 to 25 of the binding array; mapBindings puts each
        // view carrying one of these ids at the listed index. Slots 0 to 9 have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_signin_formGroup, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_register_button, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_dummy_fb_sign_in_button, 12);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_google_sign_in_button, 13);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_microsoft_sign_in_button, 14);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_signin_login_divider, 15);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_signin_switch_cont, 16);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_signin_emailT, 17);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_signin_email, 18);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_signin_passwordT, 19);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_signin_password, 20);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_signin_mobile_num_cont, 21);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_signin_mobile_CountryCode, 22);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_signin_mobile_num, 24);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_signin_mobile_numT, 23);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.wv_promotion, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final View.OnClickListener mCallback205;
    private final View.OnClickListener mCallback203;
    private final View.OnClickListener mCallback201;
    private final View.OnClickListener mCallback198;
    private final View.OnClickListener mCallback204;
    private final View.OnClickListener mCallback202;
    private final View.OnClickListener mCallback199;
    private final View.OnClickListener mCallback200;
    private final View.OnClickListener mCallback197;

    public FragmentSigninBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 passed to mapBindings is the array length and must stay above the highest slot
        // used, 25, or reading bindings[25] would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSigninBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives 21 views by slot, with a local field count of 0, so no
        // observable fields are tracked. Each cast must match the view type actually found at that
        // slot, or construction throws ClassCastException. Several slots share types such as
        // LinearLayout and TextView, so a swapped slot number compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (com.facebook.login.widget.LoginButton) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.alridor.countrycodepicker.CountryCodePicker) bindings[22]
            , (android.widget.EditText) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (android.widget.EditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (mirono.easibookbustickets.common.AdvancedWebView) bindings[25]
            );
        // Ten views get their tags cleared: these five superclass fields and the five views kept
        // locally below.
        this.fragmentFbSignInButton.setTag(null);
        this.fragmentSigninFeedback.setTag(null);
        this.fragmentSigninForgetpassword.setTag(null);
        this.fragmentSigninNextbuttom.setTag(null);
        this.fragmentSwitchLogin.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Associates the root view with this binding once every slot has been read.
        setRootTag(root);
        // listeners
        mCallback205 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 9);
        mCallback203 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 7);
        mCallback201 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 5);
        mCallback198 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        mCallback204 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 8);
        mCallback202 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 6);
        mCallback199 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 3);
        mCallback200 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 4);
        mCallback197 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        // Setting bit 0x2 here makes the first executeBindings attach all nine listeners built
        // just above, even if setView is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so any pending 0x1 bit from setView is dropped. This
                // costs nothing because the 0x1 bit alone triggers no work in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll or setView until executeBindings resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 47 is handled, and it goes to setView; any other id returns false and
        // leaves the binding unchanged. A value of the wrong type throws ClassCastException here.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.signin.SignInFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.signin.SignInFragment View) {
        // The field is written before the lock is taken; click handling reads it without locking,
        // copying it to a local first.
        this.mView = View;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit, so a setView between invalidateAll and the rebind
            // leaves flags at 0x3 and the listeners are still attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, matching the count of 0 given to the superclass: nothing
        // is observed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a setView that arrives during binding
        // sets a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are only attached on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: after only setView, dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so none of these
            // calls run. The listeners need not change because each one reads mView when clicked.
            this.fragmentFbSignInButton.setOnClickListener(mCallback199);
            this.fragmentSigninFeedback.setOnClickListener(mCallback204);
            this.fragmentSigninForgetpassword.setOnClickListener(mCallback203);
            this.fragmentSigninNextbuttom.setOnClickListener(mCallback205);
            this.fragmentSwitchLogin.setOnClickListener(mCallback202);
            this.mboundView1.setOnClickListener(mCallback197);
            this.mboundView2.setOnClickListener(mCallback198);
            this.mboundView4.setOnClickListener(mCallback200);
            this.mboundView5.setOnClickListener(mCallback201);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View clickedView) {
        // The cases match the numbers the listeners were built with. Numbers 1, 2, 4 and 5 belong
        // to the locally kept text views, 3 to fragmentFbSignInButton, 6 to fragmentSwitchLogin, 7
        // to fragmentSigninForgetpassword, 8 to fragmentSigninFeedback and 9 to
        // fragmentSigninNextbuttom. A number with no case falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // View != null
                boolean viewNotNull = false;
                // View
                mirono.easibookbustickets.signin.SignInFragment view = mView;



                // While mView is null, because setView was never called or was given null, the
                // click is ignored.
                viewNotNull = (view) != (null);
                if (viewNotNull) {




                    view.performRegister();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // View != null
                boolean viewNotNull = false;
                // View
                mirono.easibookbustickets.signin.SignInFragment view = mView;



                viewNotNull = (view) != (null);
                if (viewNotNull) {




                    // Number 2 is the listener on mboundView2, while number 3 below serves
                    // fragmentFbSignInButton, so the two Facebook methods are reached from
                    // different views.
                    view.performFacebookSignInClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // View != null
                boolean viewNotNull = false;
                // View
                mirono.easibookbustickets.signin.SignInFragment view = mView;



                viewNotNull = (view) != (null);
                if (viewNotNull) {




                    view.performFacebookSignIn();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // View != null
                boolean viewNotNull = false;
                // View
                mirono.easibookbustickets.signin.SignInFragment view = mView;



                viewNotNull = (view) != (null);
                if (viewNotNull) {




                    view.performGoogleSignIn();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // View != null
                boolean viewNotNull = false;
                // View
                mirono.easibookbustickets.signin.SignInFragment view = mView;



                viewNotNull = (view) != (null);
                if (viewNotNull) {




                    view.performMicrosoftSignIn();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // View
                mirono.easibookbustickets.signin.SignInFragment view = mView;
                // fragmentSwitchLogin
                android.widget.TextView switchLogin = fragmentSwitchLogin;



                // Unlike the other cases, this one also needs the switch view and its text; if any
                // of the three is null the click is dropped.
                if (view != null && switchLogin != null && switchLogin.getText() != null) {
                    // The label currently shown on fragmentSwitchLogin is passed as a String, read
                    // when the click happens rather than at bind time.
                    view.eventSwitchLoginMethod(switchLogin.getText().toString());
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // View != null
                boolean viewNotNull = false;
                // View
                mirono.easibookbustickets.signin.SignInFragment view = mView;



                viewNotNull = (view) != (null);
                if (viewNotNull) {




                    view.eventForgetPassword();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // View != null
                boolean viewNotNull = false;
                // View
                mirono.easibookbustickets.signin.SignInFragment view = mView;



                viewNotNull = (view) != (null);
                if (viewNotNull) {




                    view.feedbackToUs();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // View != null
                boolean viewNotNull = false;
                // View
                mirono.easibookbustickets.signin.SignInFragment view = mView;



                viewNotNull = (view) != (null);
                if (viewNotNull) {




                    // Number 9 is the listener attached to fragmentSigninNextbuttom.
                    view.goToNextPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): View
        flag 1 (0x2L): null
    flag mapping end*/
}
