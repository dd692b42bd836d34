/*
 * Connects the registration screen's layout to a RegisterFragment. The constructor locates the
 * views by index and creates two click listeners, which are attached on the first binding pass.
 * Each click comes back through _internalCallbackOnClick and is forwarded to the fragment held in
 * mView. State is one dirty-bit word, mDirtyFlags, guarded by this object's lock: invalidateAll
 * and setView set bits and request a rebind, and executeBindings takes a copy and clears them. The
 * fragment is read when a click happens, not at bind time, so setView may run before or after the
 * listeners are attached; clicks while mView is null do nothing.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the 21-entry bindings array. Slots 0, 1 and 2 (the root,
     * the switch text and the next button) are not listed here; mapBindings resolves them without
     * this map.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_register_formGroup, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_register_surnameT, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_register_surname, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_register_givenameT, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_register_givenname, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_register_emailT, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_register_email, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_register_CountryCode, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_register_ContactNoT, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_register_ContactNo, 12);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_register_passwordT, 13);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_register_password, 14);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_register_confirmPasswordT, 15);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_register_confirmPassword, 16);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_register_nationality, 17);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_register_referralCodeT, 18);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_register_referralCode, 19);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_nextbuttonOuter, 20);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback305;
    /**
     * The next button's listener carries id 2, which selects case 2 in _internalCallbackOnClick;
     * mCallback305 carries id 1, for the switch text.
     */
    private final android.view.View.OnClickListener mCallback306;

    public FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 21 must exceed the highest slot used, 20, or the indexed reads in the
        // private constructor would go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, and each slot is cast to the type the superclass parameter
        // expects: bindings[2] becomes the next button and bindings[1] the switch TextView. A view
        // of another type at a slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.EditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.EditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.alridor.countrycodepicker.CountryCodePicker) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (com.alridor.countrycodepicker.CountryCodePicker) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.EditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.EditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.fragmentRegisterNextbutton.setTag(null);
        this.fragmentSwitchRegister.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback305 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        mCallback306 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 view bit is dropped. Nothing is
                // lost, because executeBindings acts only on 0x2, the bit that attaches the
                // listeners.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x1 left by setView; right after
            // construction the value is 2, so this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 47 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.revamp.views.account.RegisterFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(mirono.easibookbustickets.revamp.views.account.RegisterFragment View) {
        this.mView = View;
        synchronized(this) {
            // Only the 0x1 bit is set, and executeBindings does not test it, so the rebind below
            // leaves the listeners alone. The new fragment still takes effect because the click
            // handlers read mView on every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a bit set during this pass by setView or
            // invalidateAll is either handled now or stays set for the next pass; it is never
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 0x2 is set, and only invalidateAll sets it; a pass
        // caused by setView alone skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.fragmentRegisterNextbutton.setOnClickListener(mCallback306);
            this.fragmentSwitchRegister.setOnClickListener(mCallback305);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 comes from the switch text. Its current label is passed to the fragment
            // as a String; for example, a label reading Login arrives as "Login".
            case 1: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.revamp.views.account.RegisterFragment view = mView;
                // fragmentSwitchRegister
                android.widget.TextView fragmentSwitchRegister = this.fragmentSwitchRegister;



                // The call is skipped if no fragment is bound, if the TextView field is null, or
                // if getText returns null.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    boolean fragmentSwitchRegisterJavaLangObjectNull = false;
                    java.lang.CharSequence fragmentSwitchRegisterGetText3 = null;
                    java.lang.String viewGetTextString = null;

                    fragmentSwitchRegisterJavaLangObjectNull = (fragmentSwitchRegister) != (null);
                    if (fragmentSwitchRegisterJavaLangObjectNull) {


                        fragmentSwitchRegisterGetText3 = fragmentSwitchRegister.getText();
                        if ((fragmentSwitchRegisterGetText3) != null) {
                            viewGetTextString = (fragmentSwitchRegisterGetText3).toString();


                            view.switchRegisterMethod(viewGetTextString);
                        }
                    }
                }
                break;
            }
            // Source id 2 comes from the next button and calls goToRegister with no arguments,
            // again only when a fragment is bound.
            case 2: {
                // view
                mirono.easibookbustickets.revamp.views.account.RegisterFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.goToRegister();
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
