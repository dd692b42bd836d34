/*
 * Connects the collector-info form layout to a NewTripCollectorInfoFragment held in mView: it
 * sorts the layout's views into 65 numbered slots, passes them to the superclass, and routes
 * clicks on eleven of them to methods on that fragment. Three included alert-notice layouts become
 * child bindings; a change in any of them, a new view variable or a full invalidation each sets
 * one bit in mDirtyFlags. executeBindings takes and clears those bits under the lock, attaches the
 * click listeners only when the full-invalidation bit 0x10 is set, and then runs the three
 * children. Each click reaches _internalCallbackOnClick with a source id from 1 to 11, which reads
 * mView once and does nothing while it is null.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mirono.easibookbustickets.R;

/**
 * Implementing the Listener interface lets every OnClickListener built in the constructor call
 * back into _internalCallbackOnClick on this instance, tagged with its own source id.
 */
public class FragmentNewBuscollectorinfoBindingImpl extends FragmentNewBuscollectorinfoBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 65 must equal the slot count passed to mapBindings and used by the
        // constructor's casts; slots 0 to 64 are all referenced.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(65);
        // The include parent is slot 1, and the three alert-notice includes fill slots 13, 14 and
        // 15, which the constructor casts to TextviewAlertNoticeBinding; the three arrays must
        // stay the same length and in matching order.
        sIncludes.setIncludes(1,
            new String[] {"textview_alert_notice", "textview_alert_notice", "textview_alert_notice"},
            new int[] {13, 14, 15},
            new int[] { R.layout.textview_alert_notice,
                            R.layout.textview_alert_notice,
                            R.layout.textview_alert_notice});
        // Views that carry an id but no binding tag are placed in slots 16 to 64 through this map;
        // slots 0 to 12 are tagged views and 13 to 15 are the includes, so a new entry needs a
        // fresh slot and a larger total on both 65s.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_collectorinfo_mainGroup, 16);
        sViewsWithIds.put(R.id.fragment_collectorinfo_login_desc, 17);
        sViewsWithIds.put(R.id.textInputReturnDate, 18);
        sViewsWithIds.put(R.id.fragment_collectorinfo_salutationT, 19);
        sViewsWithIds.put(R.id.fragment_collectorinfo_nameT, 20);
        sViewsWithIds.put(R.id.fragment_collectorinfo_name, 21);
        sViewsWithIds.put(R.id.fragment_collectorinfo_switch_method_cont, 22);
        sViewsWithIds.put(R.id.fragment_collectorinfo_emailT, 23);
        sViewsWithIds.put(R.id.fragment_collectorinfo_email, 24);
        sViewsWithIds.put(R.id.fragment_collectorinfo_DOBT, 25);
        sViewsWithIds.put(R.id.fragment_collectorinfo_CountryCode, 26);
        sViewsWithIds.put(R.id.fragment_collectorinfo_ContactNoT, 27);
        sViewsWithIds.put(R.id.fragment_collectorinfo_ContactNo, 28);
        sViewsWithIds.put(R.id.fragment_collectorinfo_hotdeal_verify_G, 29);
        sViewsWithIds.put(R.id.fragment_collectorinfo_email_desc, 30);
        sViewsWithIds.put(R.id.icHotDealInfo, 31);
        sViewsWithIds.put(R.id.fragment_collectorinfo_email_desc1, 32);
        sViewsWithIds.put(R.id.fragment_collectorinfo_email_verify, 33);
        sViewsWithIds.put(R.id.fragment_collectorinfo_nationality, 34);
        sViewsWithIds.put(R.id.fragment_collectorinfo_NRICPassGroup, 35);
        sViewsWithIds.put(R.id.fragment_collectorinfo_NRICButton, 36);
        sViewsWithIds.put(R.id.fragment_collectorinfo_PassportButton, 37);
        sViewsWithIds.put(R.id.fragment_collectorinfo_NRICOuter, 38);
        sViewsWithIds.put(R.id.fragment_collectorinfo_NRICT, 39);
        sViewsWithIds.put(R.id.fragment_collectorinfo_NRIC, 40);
        sViewsWithIds.put(R.id.fragment_collectorinfo_PassportOuter, 41);
        sViewsWithIds.put(R.id.fragment_collectorinfo_PassportT, 42);
        sViewsWithIds.put(R.id.fragment_collectorinfo_Passport, 43);
        sViewsWithIds.put(R.id.fragment_collectorinfo_PassportExpiredT, 44);
        sViewsWithIds.put(R.id.fragment_collectorinfo_DepartPaxT, 45);
        sViewsWithIds.put(R.id.fragment_collectorinfo_DepartMealT, 46);
        sViewsWithIds.put(R.id.fragment_collectorinfo_ReturnPaxT, 47);
        sViewsWithIds.put(R.id.fragment_collectorinfo_ReturnMealT, 48);
        sViewsWithIds.put(R.id.fragment_collectorinfo_DepartPickupInfo, 49);
        sViewsWithIds.put(R.id.fragment_collectorinfo_DepartPickupAddressT, 50);
        sViewsWithIds.put(R.id.fragment_collectorinfo_DepartPickupAddress, 51);
        sViewsWithIds.put(R.id.fragment_collectorinfo_DepartDropOffAddressT, 52);
        sViewsWithIds.put(R.id.fragment_collectorinfo_DepartDropOffAddress, 53);
        sViewsWithIds.put(R.id.fragment_collectorinfo_ReturnPickupInfo, 54);
        sViewsWithIds.put(R.id.fragment_collectorinfo_ReturnPickupAddressT, 55);
        sViewsWithIds.put(R.id.fragment_collectorinfo_ReturnPickupAddress, 56);
        sViewsWithIds.put(R.id.fragment_collectorinfo_ReturnDropOffAddressT, 57);
        sViewsWithIds.put(R.id.fragment_collectorinfo_ReturnDropOffAddress, 58);
        sViewsWithIds.put(R.id.fragment_collectorinfo_depart_dropOff_address_note, 59);
        sViewsWithIds.put(R.id.subscribe_parent, 60);
        sViewsWithIds.put(R.id.fragment_collectorinfo_receive_sms, 61);
        sViewsWithIds.put(R.id.fragment_collectorinfo_subscribe_email, 62);
        sViewsWithIds.put(R.id.fragment_collectorinfo_subscribe_sms, 63);
        // Slot 64 is the highest index, one below the 65-slot total.
        sViewsWithIds.put(R.id.fragment_nextbuttonOuter, 64);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback116;
    /**
     * The number in each mCallback field name is not its source id: mCallback116 above is built
     * with id 8, this one with id 4, so look up the id in the constructor rather than trusting the
     * name.
     */
    private final android.view.View.OnClickListener mCallback112;
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback109;
    private final android.view.View.OnClickListener mCallback118;
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback115;
    private final android.view.View.OnClickListener mCallback111;
    private final android.view.View.OnClickListener mCallback119;

    /**
     * mapBindings walks the inflated root once and fills a 65-element array using sIncludes and
     * sViewsWithIds; the private constructor then picks views out of that array by index.
     */
    public FragmentNewBuscollectorinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private FragmentNewBuscollectorinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching localFieldId 0 to 2 in
        // onFieldChange. The casts must follow the superclass constructor's parameter order, not
        // slot order; pointing a cast at a slot of another view type throws ClassCastException
        // while the binding is built.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.alridor.countrycodepicker.CountryCodePicker) bindings[26]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (mirono.easibookbustickets.databinding.TextviewAlertNoticeBinding) bindings[14]
            , (android.widget.EditText) bindings[53]
            , (android.widget.TextView) bindings[59]
            , (com.google.android.material.textfield.TextInputLayout) bindings[52]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (android.widget.EditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[45]
            , (android.widget.EditText) bindings[51]
            , (com.google.android.material.textfield.TextInputLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.EditText) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (mirono.easibookbustickets.databinding.TextviewAlertNoticeBinding) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.EditText) bindings[40]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RadioGroup) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (android.widget.EditText) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.alridor.countrycodepicker.CountryCodePicker) bindings[34]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.EditText) bindings[43]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.EditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[61]
            , (mirono.easibookbustickets.databinding.TextviewAlertNoticeBinding) bindings[15]
            , (android.widget.EditText) bindings[58]
            , (com.google.android.material.textfield.TextInputLayout) bindings[57]
            , (android.widget.EditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[48]
            , (android.widget.EditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[47]
            , (android.widget.EditText) bindings[56]
            , (com.google.android.material.textfield.TextInputLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[62]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[63]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            );
        // Tagged views have their tags cleared once they have been located, so after construction
        // getTag on them returns null rather than the layout's binding tag.
        this.edtReturnDate.setTag(null);
        this.fragmentCollectorinfoAlertnoticeList.setTag(null);
        this.fragmentCollectorinfoDOB.setTag(null);
        // Each included alert-notice binding is registered as a child here, which is why
        // invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass their
        // work on to these three fields.
        setContainedBinding(this.fragmentCollectorinfoDepartCompanyNotice);
        this.fragmentCollectorinfoDepartMeal.setTag(null);
        this.fragmentCollectorinfoDepartPax.setTag(null);
        setContainedBinding(this.fragmentCollectorinfoGlobalNotice);
        this.fragmentCollectorinfoLoginbtn.setTag(null);
        this.fragmentCollectorinfoNextbutton.setTag(null);
        this.fragmentCollectorinfoPassportExpired.setTag(null);
        setContainedBinding(this.fragmentCollectorinfoReturnCompanyNotice);
        this.fragmentCollectorinfoReturnMeal.setTag(null);
        this.fragmentCollectorinfoReturnPax.setTag(null);
        this.fragmentCollectorinfoSalutation.setTag(null);
        this.fragmentCollectorinfoSwitchMethod.setTag(null);
        // The root LinearLayout in slot 0 has no field in the superclass, so this class keeps it
        // as mboundView0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be found again
        // from that view.
        setRootTag(root);
        // listeners
        mCallback116 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 8);
        // Source ids 1 to 11 given here are the case labels in _internalCallbackOnClick; each
        // listener is attached to exactly one view in executeBindings, and changing an id here
        // without changing the switch sends that click to another fragment method.
        mCallback112 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 4);
        mCallback117 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 9);
        mCallback113 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 5);
        mCallback109 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        mCallback118 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 10);
        mCallback114 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 6);
        mCallback110 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        mCallback115 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 7);
        mCallback111 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 3);
        mCallback119 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 11);
        // Called last, once the listeners exist, because the first binding pass it schedules
        // attaches them; calling it before they are assigned would attach nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced by 0x10 alone, and 0x10 is the
                // only bit executeBindings checks before attaching listeners.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so the next pass rebinds them fully rather than only
        // applying changes they recorded themselves.
        fragmentCollectorinfoGlobalNotice.invalidateAll();
        fragmentCollectorinfoDepartCompanyNotice.invalidateAll();
        fragmentCollectorinfoReturnCompanyNotice.invalidateAll();
        // requestRebind schedules executeBindings; nothing is bound synchronously here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock, but children are queried outside it; the result is
        // true if this binding or any one of the three children still has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentCollectorinfoGlobalNotice.hasPendingBindings()) {
            return true;
        }
        if (fragmentCollectorinfoDepartCompanyNotice.hasPendingBindings()) {
            return true;
        }
        if (fragmentCollectorinfoReturnCompanyNotice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 47 is accepted; every other id returns false so the caller knows the
        // variable does not belong to this layout. A value of the wrong type for id 47 fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        // 47 is the variable id of "view"
        if (47 == variableId) {
            setView((mirono.easibookbustickets.revamp.views.products.NewTripCollectorInfoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.revamp.views.products.NewTripCollectorInfoFragment View) {
        // mView is stored before the dirty bit is set. executeBindings never tests 0x8: the
        // listeners read mView at click time, so a new fragment takes effect on the next click
        // without reattaching anything, and null simply makes every click a no-op.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers registered on this binding that property 47 changed, then schedules a
        // rebind.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed to the three children as well, so LiveData they observe follows the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        fragmentCollectorinfoGlobalNotice.setLifecycleOwner(lifecycleOwner);
        fragmentCollectorinfoDepartCompanyNotice.setLifecycleOwner(lifecycleOwner);
        fragmentCollectorinfoReturnCompanyNotice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 are the global, depart-company and return-company notices; any
        // other id returns false and sets no bit. A true result tells the caller a dirty bit was
        // set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentCollectorinfoGlobalNotice((mirono.easibookbustickets.databinding.TextviewAlertNoticeBinding) object, fieldId);
            case 1 :
                return onChangeFragmentCollectorinfoDepartCompanyNotice((mirono.easibookbustickets.databinding.TextviewAlertNoticeBinding) object, fieldId);
            case 2 :
                return onChangeFragmentCollectorinfoReturnCompanyNotice((mirono.easibookbustickets.databinding.TextviewAlertNoticeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole child changed, sets bit 0x1 and returns true; a change
     * reported for a single property id is ignored and returns false.
     */
    private boolean onChangeFragmentCollectorinfoGlobalNotice(mirono.easibookbustickets.databinding.TextviewAlertNoticeBinding FragmentCollectorinfoGlobalNotice, int fieldId) {
        // field id 0 stands for any change
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the global notice, but sets bit 0x2 for the depart-company notice.
     */
    private boolean onChangeFragmentCollectorinfoDepartCompanyNotice(mirono.easibookbustickets.databinding.TextviewAlertNoticeBinding FragmentCollectorinfoDepartCompanyNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, setting bit 0x4 for the return-company notice.
     */
    private boolean onChangeFragmentCollectorinfoReturnCompanyNotice(mirono.easibookbustickets.databinding.TextviewAlertNoticeBinding FragmentCollectorinfoReturnCompanyNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a change that arrives while views are
        // being bound sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches listeners. Example: right after construction the flags
        // are 0x10, so all eleven listeners are set; a later setView leaves only 0x8, this block
        // is skipped, and only the children below run.
        if ((dirtyFlags & 0x10L) != 0) {

            this.edtReturnDate.setOnClickListener(mCallback110);
            this.fragmentCollectorinfoDOB.setOnClickListener(mCallback113);
            this.fragmentCollectorinfoDepartMeal.setOnClickListener(mCallback116);
            this.fragmentCollectorinfoDepartPax.setOnClickListener(mCallback115);
            this.fragmentCollectorinfoLoginbtn.setOnClickListener(mCallback109);
            this.fragmentCollectorinfoNextbutton.setOnClickListener(mCallback119);
            this.fragmentCollectorinfoPassportExpired.setOnClickListener(mCallback114);
            this.fragmentCollectorinfoReturnMeal.setOnClickListener(mCallback118);
            this.fragmentCollectorinfoReturnPax.setOnClickListener(mCallback117);
            this.fragmentCollectorinfoSalutation.setOnClickListener(mCallback111);
            this.fragmentCollectorinfoSwitchMethod.setOnClickListener(mCallback112);
        }
        // The three children are executed on every pass, whichever bit caused it, and in a fixed
        // order: global, depart company, return company.
        executeBindingsOn(fragmentCollectorinfoGlobalNotice);
        executeBindingsOn(fragmentCollectorinfoDepartCompanyNotice);
        executeBindingsOn(fragmentCollectorinfoReturnCompanyNotice);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id to action, as wired in executeBindings: 1 login button, 2 return-date field, 3
        // salutation, 4 switch-method text, 5 date of birth, 6 passport expiry, 7 and 8 depart pax
        // and meal, 9 and 10 return pax and meal, 11 next button. Any other id falls through and
        // does nothing.
        switch(sourceId) {
            // mView is copied into a local once, so a concurrent setView(null) cannot clear it
            // between the null check and the call; here it is typed as BaseFragment, so goToLogin
            // is resolved through that type.
            case 1: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.base.BaseFragment viewGoToLogin = mView;
                // view != null
                boolean viewGoToLoginJavaLangObjectNull = false;



                viewGoToLoginJavaLangObjectNull = (viewGoToLogin) != (null);
                if (viewGoToLoginJavaLangObjectNull) {




                    viewGoToLogin.goToLogin();
                }
                break;
            }
            // Return-date field click: asks the fragment to open its return date picker.
            case 2: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.revamp.views.products.NewTripCollectorInfoFragment viewOpenReturnDatePicker = mView;
                // view != null
                boolean viewOpenReturnDatePickerJavaLangObjectNull = false;



                viewOpenReturnDatePickerJavaLangObjectNull = (viewOpenReturnDatePicker) != (null);
                if (viewOpenReturnDatePickerJavaLangObjectNull) {




                    viewOpenReturnDatePicker.openReturnDatePicker();
                }
                break;
            }
            // Salutation field click: the fragment shows its title dialog.
            case 3: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.revamp.views.products.NewTripCollectorInfoFragment viewShowTitleDialog = mView;
                // view != null
                boolean viewShowTitleDialogJavaLangObjectNull = false;



                viewShowTitleDialogJavaLangObjectNull = (viewShowTitleDialog) != (null);
                if (viewShowTitleDialogJavaLangObjectNull) {




                    viewShowTitleDialog.showTitleDialog();
                }
                break;
            }
            // Switch-method click: the current text of the switch-method TextView is passed to
            // switchMethod. The call is skipped if the fragment, the widget or its text is null;
            // empty text still goes through as an empty string.
            case 4: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.revamp.views.products.NewTripCollectorInfoFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // fragmentCollectorinfoSwitchMethod.getText().toString()
                java.lang.String fragmentCollectorinfoSwitchMethodGetTextToString = null;
                // fragmentCollectorinfoSwitchMethod.getText().toString() as String
                java.lang.String fragmentCollectorinfoSwitchMethodGetTextToStringJavaLangString = null;
                // fragmentCollectorinfoSwitchMethod.getText()
                java.lang.CharSequence fragmentCollectorinfoSwitchMethodGetText = null;
                // fragmentCollectorinfoSwitchMethod.getText() != null
                boolean fragmentCollectorinfoSwitchMethodGetTextJavaLangObjectNull = false;
                // fragmentCollectorinfoSwitchMethod
                android.widget.TextView fragmentCollectorinfoSwitchMethod = this.fragmentCollectorinfoSwitchMethod;
                // fragmentCollectorinfoSwitchMethod != null
                boolean fragmentCollectorinfoSwitchMethodJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    fragmentCollectorinfoSwitchMethodJavaLangObjectNull = (fragmentCollectorinfoSwitchMethod) != (null);
                    if (fragmentCollectorinfoSwitchMethodJavaLangObjectNull) {

                        fragmentCollectorinfoSwitchMethodGetText = fragmentCollectorinfoSwitchMethod.getText();

                        fragmentCollectorinfoSwitchMethodGetTextJavaLangObjectNull = (fragmentCollectorinfoSwitchMethodGetText) != (null);
                        if (fragmentCollectorinfoSwitchMethodGetTextJavaLangObjectNull) {


                            fragmentCollectorinfoSwitchMethodGetTextToString = fragmentCollectorinfoSwitchMethodGetText.toString();

                            // Calling toString on a String returns the same string, so this second
                            // step does not change the value passed on.
                            fragmentCollectorinfoSwitchMethodGetTextToStringJavaLangString = fragmentCollectorinfoSwitchMethodGetTextToString.toString();


                            view.switchMethod(fragmentCollectorinfoSwitchMethodGetTextToStringJavaLangString);
                        }
                    }
                }
                break;
            }
            // Date-of-birth click: setDateTextField receives 1, which is how the fragment tells
            // this field apart from the passport-expiry field that sends 2.
            case 5: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.revamp.views.products.NewTripCollectorInfoFragment viewSetDateTextField = mView;
                // view != null
                boolean viewSetDateTextFieldJavaLangObjectNull = false;



                viewSetDateTextFieldJavaLangObjectNull = (viewSetDateTextField) != (null);
                if (viewSetDateTextFieldJavaLangObjectNull) {




                    viewSetDateTextField.setDateTextField(1);
                }
                break;
            }
            // Passport-expiry click: the same fragment method as the date of birth, called with 2
            // instead of 1.
            case 6: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.revamp.views.products.NewTripCollectorInfoFragment viewSetDateTextField = mView;
                // view != null
                boolean viewSetDateTextFieldJavaLangObjectNull = false;



                viewSetDateTextFieldJavaLangObjectNull = (viewSetDateTextField) != (null);
                if (viewSetDateTextFieldJavaLangObjectNull) {




                    viewSetDateTextField.setDateTextField(2);
                }
                break;
            }
            // Depart passenger-count click: setPaxTrip(false); the return passenger field, id 9,
            // calls the same method with true.
            case 7: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.revamp.views.products.NewTripCollectorInfoFragment viewSetPaxTrip = mView;
                // view != null
                boolean viewSetPaxTripJavaLangObjectNull = false;



                viewSetPaxTripJavaLangObjectNull = (viewSetPaxTrip) != (null);
                if (viewSetPaxTripJavaLangObjectNull) {




                    viewSetPaxTrip.setPaxTrip(false);
                }
                break;
            }
            // Depart meal click: setMealTrip(false); the return meal field, id 10, passes true.
            case 8: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.revamp.views.products.NewTripCollectorInfoFragment viewSetMealTrip = mView;
                // view != null
                boolean viewSetMealTripJavaLangObjectNull = false;



                viewSetMealTripJavaLangObjectNull = (viewSetMealTrip) != (null);
                if (viewSetMealTripJavaLangObjectNull) {




                    viewSetMealTrip.setMealTrip(false);
                }
                break;
            }
            // Return passenger-count click: same method as id 7, with true.
            case 9: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.revamp.views.products.NewTripCollectorInfoFragment viewSetPaxTrip = mView;
                // view != null
                boolean viewSetPaxTripJavaLangObjectNull = false;



                viewSetPaxTripJavaLangObjectNull = (viewSetPaxTrip) != (null);
                if (viewSetPaxTripJavaLangObjectNull) {




                    viewSetPaxTrip.setPaxTrip(true);
                }
                break;
            }
            // Return meal click: same method as id 8, with true.
            case 10: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.revamp.views.products.NewTripCollectorInfoFragment viewSetMealTrip = mView;
                // view != null
                boolean viewSetMealTripJavaLangObjectNull = false;



                viewSetMealTripJavaLangObjectNull = (viewSetMealTrip) != (null);
                if (viewSetMealTripJavaLangObjectNull) {




                    viewSetMealTrip.setMealTrip(true);
                }
                break;
            }
            // Next-button click: hands control to the fragment's goToNextPage; nothing here checks
            // the form first.
            case 11: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.revamp.views.products.NewTripCollectorInfoFragment viewGoToNextPage = mView;
                // view != null
                boolean viewGoToNextPageJavaLangObjectNull = false;



                viewGoToNextPageJavaLangObjectNull = (viewGoToNextPage) != (null);
                if (viewGoToNextPageJavaLangObjectNull) {




                    viewGoToNextPage.goToNextPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentCollectorinfoGlobalNotice
        flag 1 (0x2L): fragmentCollectorinfoDepartCompanyNotice
        flag 2 (0x4L): fragmentCollectorinfoReturnCompanyNotice
        flag 3 (0x8L): view
        flag 4 (0x10L): null
    flag mapping end*/
}
