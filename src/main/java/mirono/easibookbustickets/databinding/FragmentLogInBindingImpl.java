/*
 * Connects the clickable views of the log-in layout to LogInFragment actions. The constructor
 * collects 13 view slots, creates seven OnClickListener wrappers numbered 1 to 7, and calls
 * invalidateAll. executeBindings then attaches the wrappers once. Each click comes back through
 * _internalCallbackOnClick, which switches on the wrapper's number and calls the matching fragment
 * method on whatever mView holds at that moment. mDirtyFlags, read and written under
 * synchronized(this), records which of two flags still needs work: 0x1 when the view variable
 * changes, 0x2 for the one-time listener setup.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.generated.callback.OnClickListener;

public class FragmentLogInBindingImpl extends FragmentLogInBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 12 hold views found only by id. Slots 0 to 7 hold the root ScrollView, the views
     * this class wires listeners to, and the LoginButton at slot 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 8);
        sViewsWithIds.put(R.id.textInputEmail, 9);
        sViewsWithIds.put(R.id.edt_email, 10);
        sViewsWithIds.put(R.id.textInputPassword, 11);
        sViewsWithIds.put(R.id.edt_password, 12);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    private final android.widget.ImageView mboundView5;
    private final android.widget.ImageView mboundView6;
    private final android.widget.ImageView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback42;

    public FragmentLogInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the slot array size, one more than the highest index used, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLogInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (com.facebook.login.widget.LoginButton) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            );
        // Each captured view has its tag cleared, and every mboundView field below gets the same
        // treatment.
        this.fragmentFbSignInButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 7);
        mCallback45 = new OnClickListener(this, 5);
        mCallback46 = new OnClickListener(this, 6);
        mCallback43 = new OnClickListener(this, 3);
        mCallback44 = new OnClickListener(this, 4);
        mCallback41 = new OnClickListener(this, 1);
        mCallback42 = new OnClickListener(this, 2);
        // Must run after all seven wrappers exist, because the rebind it requests attaches them in
        // executeBindings.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of ORing it in, so a pending 0x1 is dropped. That has no
     * effect, since executeBindings ignores 0x1 alone.
     */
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setView((mirono.easibookbustickets.revamp.views.account.LogInFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(mirono.easibookbustickets.revamp.views.account.LogInFragment View) {
        this.mView = View;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.fragmentFbSignInButton.setOnClickListener(mCallback44);
            this.mboundView1.setOnClickListener(mCallback41);
            this.mboundView2.setOnClickListener(mCallback42);
            this.mboundView3.setOnClickListener(mCallback43);
            this.mboundView5.setOnClickListener(mCallback45);
            this.mboundView6.setOnClickListener(mCallback46);
            this.mboundView7.setOnClickListener(mCallback47);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mView once into a local so the null check and the call use the same reference.
        // With no fragment set, every click does nothing.
        mirono.easibookbustickets.revamp.views.account.LogInFragment view = mView;

        switch(sourceId) {
            // Source numbers follow the wiring in executeBindings: 1 and 2 are the two text views,
            // 3 the AppCompatButton, 4 the LoginButton, and 5 to 7 the three image views.
            case 7: {
                boolean viewJavaLangObjectNull2 = false;
                viewJavaLangObjectNull2 = (view) != (null);
                if (viewJavaLangObjectNull2) {
                    view.performMicrosoftSignIn();
                }
                break;
            }
            // Source 5 calls performFacebookSignInClick, a different method from the
            // performFacebookSignIn that source 4 calls.
            case 5: {
                boolean viewJavaLangObjectNull5 = false;
                viewJavaLangObjectNull5 = (view) != (null);
                if (viewJavaLangObjectNull5) {
                    view.performFacebookSignInClick();
                }
                break;
            }
            case 6: {
                boolean viewJavaLangObjectNull6 = false;
                viewJavaLangObjectNull6 = (view) != (null);
                if (viewJavaLangObjectNull6) {
                    view.performGoogleSignIn();
                }
                break;
            }
            case 3: {
                boolean viewJavaLangObjectNull3 = false;
                viewJavaLangObjectNull3 = (view) != (null);
                if (viewJavaLangObjectNull3) {
                    view.logIn();
                }
                break;
            }
            case 4: {
                boolean viewJavaLangObjectNull4 = false;
                viewJavaLangObjectNull4 = (view) != (null);
                if (viewJavaLangObjectNull4) {
                    view.performFacebookSignIn();
                }
                break;
            }
            case 1: {
                boolean viewJavaLangObjectNull1 = false;
                viewJavaLangObjectNull1 = (view) != (null);
                if (viewJavaLangObjectNull1) {
                    view.goToRegister();
                }
                break;
            }
            case 2: {
                boolean viewJavaLangObjectNull2 = false;
                viewJavaLangObjectNull2 = (view) != (null);
                if (viewJavaLangObjectNull2) {
                    view.goToForgotPassword();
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
