/*
 * Binds the collector-info form layout to a TripCollectorInfoFragment held in mView: it places the
 * form's views into a 61-slot array, hands them to the FragmentBuscollectorinfoBinding superclass,
 * and routes nine tappable fields and buttons to methods on that fragment. Every listener is an
 * OnClickListener wrapper carrying a source id from 1 to 9, and each tap comes back through
 * _internalCallbackOnClick, which switches on that id. mDirtyFlags records what changed: setView
 * and the change hooks of the three included alert-notice bindings set bits, and executeBindings
 * takes and clears them, attaching listeners only when invalidateAll has set bit 0x10.
 * Invalidation, pending checks, lifecycle owner and execution are all passed on to the three
 * included bindings as well.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

/**
 * Implementing OnClickListener.Listener lets all nine wrapper listeners made in the constructor
 * report back to this one object, which tells them apart by source id.
 */
public class FragmentBuscollectorinfoBindingImpl extends FragmentBuscollectorinfoBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts: the LinearLayout in slot 1 holds three textview_alert_notice
     * layouts, whose bindings are placed in slots 11, 12 and 13.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to binding slots 14 to 60, so mapBindings can find views that carry an
     * id but no binding tag; the lower slots come from tagged views and the includes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 61 is the total slot count and matches the size the public constructor passes to
        // mapBindings, so every slot number used here must stay below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(61);
        sIncludes.setIncludes(1, 
            new String[] {"textview_alert_notice", "textview_alert_notice", "textview_alert_notice"},
            new int[] {11, 12, 13},
            new int[] {mirono.easibookbustickets.R.layout.textview_alert_notice,
                mirono.easibookbustickets.R.layout.textview_alert_notice,
                mirono.easibookbustickets.R.layout.textview_alert_notice});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number here is the index the private constructor reads back out of bindings[], so
        // changing a slot means changing the matching cast there too.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_mainGroup, 14);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_loginbtn, 15);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_login_desc, 16);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_salutationT, 17);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_nameT, 18);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_name, 19);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_switch_method_cont, 20);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_emailT, 21);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_email, 22);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_DOBT, 23);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_CountryCode, 24);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_ContactNoT, 25);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_ContactNo, 26);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_hotdeal_verify_G, 27);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_email_desc, 28);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_email_verify, 29);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_nationality, 30);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_NRICPassGroup, 31);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_NRICButton, 32);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_PassportButton, 33);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_NRICOuter, 34);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_NRICT, 35);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_NRIC, 36);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_PassportOuter, 37);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_PassportT, 38);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_Passport, 39);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_PassportExpiredT, 40);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_DepartPaxT, 41);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_DepartMealT, 42);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_ReturnPaxT, 43);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_ReturnMealT, 44);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_DepartPickupInfo, 45);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_DepartPickupAddressT, 46);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_DepartPickupAddress, 47);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_DepartDropOffAddressT, 48);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_DepartDropOffAddress, 49);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_ReturnPickupInfo, 50);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_ReturnPickupAddressT, 51);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_ReturnPickupAddress, 52);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_ReturnDropOffAddressT, 53);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_ReturnDropOffAddress, 54);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_depart_dropOff_address_note, 55);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.subscribe_parent, 56);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_receive_sms, 57);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_subscribe_email, 58);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_collectorinfo_subscribe_sms, 59);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_nextbuttonOuter, 60);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback277;
    /**
     * The number in each mCallback name is not its source id; for example mCallback281 carries id
     * 7, the return passenger field, as set in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback281;
    @Nullable
    private final android.view.View.OnClickListener mCallback278;
    @Nullable
    private final android.view.View.OnClickListener mCallback282;
    @Nullable
    private final android.view.View.OnClickListener mCallback279;
    @Nullable
    private final android.view.View.OnClickListener mCallback275;
    @Nullable
    private final android.view.View.OnClickListener mCallback283;
    @Nullable
    private final android.view.View.OnClickListener mCallback276;
    @Nullable
    private final android.view.View.OnClickListener mCallback280;

    /**
     * mapBindings walks the inflated root once and fills the 61-slot array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public FragmentBuscollectorinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private FragmentBuscollectorinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, the three included alert-notice bindings, which
        // onFieldChange receives as local ids 0, 1 and 2. The casts must follow the superclass
        // constructor's parameter order, and a slot holding a different view type fails here with
        // ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.alridor.countrycodepicker.CountryCodePicker) bindings[24]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (mirono.easibookbustickets.databinding.TextviewAlertNoticeBinding) bindings[12]
            , (android.widget.EditText) bindings[49]
            , (android.widget.TextView) bindings[55]
            , (com.google.android.material.textfield.TextInputLayout) bindings[48]
            , (android.widget.EditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (android.widget.EditText) bindings[47]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.EditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (mirono.easibookbustickets.databinding.TextviewAlertNoticeBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[36]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RadioGroup) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (android.widget.EditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.alridor.countrycodepicker.CountryCodePicker) bindings[30]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.EditText) bindings[39]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[57]
            , (mirono.easibookbustickets.databinding.TextviewAlertNoticeBinding) bindings[13]
            , (android.widget.EditText) bindings[54]
            , (com.google.android.material.textfield.TextInputLayout) bindings[53]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[44]
            , (android.widget.EditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[43]
            , (android.widget.EditText) bindings[52]
            , (com.google.android.material.textfield.TextInputLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[58]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[59]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            );
        // These views were found through the tags the layout put on them; now that they are held
        // in slots, their tags are cleared.
        this.fragmentCollectorinfoAlertnoticeList.setTag(null);
        this.fragmentCollectorinfoDOB.setTag(null);
        // Links each included binding to this one so its rebind requests are handled through this
        // parent.
        setContainedBinding(this.fragmentCollectorinfoDepartCompanyNotice);
        this.fragmentCollectorinfoDepartMeal.setTag(null);
        this.fragmentCollectorinfoDepartPax.setTag(null);
        setContainedBinding(this.fragmentCollectorinfoGlobalNotice);
        this.fragmentCollectorinfoNextbutton.setTag(null);
        this.fragmentCollectorinfoPassportExpired.setTag(null);
        setContainedBinding(this.fragmentCollectorinfoReturnCompanyNotice);
        this.fragmentCollectorinfoReturnMeal.setTag(null);
        this.fragmentCollectorinfoReturnPax.setTag(null);
        this.fragmentCollectorinfoSalutation.setTag(null);
        this.fragmentCollectorinfoSwitchMethod.setTag(null);
        // Slot 0 is the root LinearLayout; it has no public field and is kept only here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup from that root can find it.
        setRootTag(root);
        // listeners
        mCallback277 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 3);
        mCallback281 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 7);
        mCallback278 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 4);
        mCallback282 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 8);
        mCallback279 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 5);
        mCallback275 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        mCallback283 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 9);
        mCallback276 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        mCallback280 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 6);
        // Comes last so that every field and callback that executeBindings reads is already
        // assigned; it sets bit 0x10, and the first pass then attaches all nine listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending bit such as 0x8 is dropped; the 0x10 pass still
        // attaches every listener, and clicks read mView when they happen.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The three included notice bindings are invalidated too, so a full refresh reaches all
        // three alert boxes.
        fragmentCollectorinfoGlobalNotice.invalidateAll();
        fragmentCollectorinfoDepartCompanyNotice.invalidateAll();
        fragmentCollectorinfoReturnCompanyNotice.invalidateAll();
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    /**
     * Returns true as soon as this binding has any dirty bit or any of the three included bindings
     * reports pending work, checking in that order; false only when all four are clear.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that setView, the change hooks and executeBindings
        // use when they write them.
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
        boolean variableSet = true;
        // Only variable id 47 is accepted and it is cast to TripCollectorInfoFragment, so passing
        // another type under that id throws ClassCastException; any other id leaves the binding
        // untouched and returns false.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.common.TripCollectorInfoFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.common.TripCollectorInfoFragment View) {
        // Stores the fragment, then sets bit 0x8, notifies property 47 and schedules a rebind.
        // executeBindings has no step for 0x8, because each click case reads mView at tap time;
        // after setView(null), for example, taps reach no fragment and are ignored.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives the same owner to the three included bindings so they follow the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        fragmentCollectorinfoGlobalNotice.setLifecycleOwner(lifecycleOwner);
        fragmentCollectorinfoDepartCompanyNotice.setLifecycleOwner(lifecycleOwner);
        fragmentCollectorinfoReturnCompanyNotice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are the three included bindings, in that order; any other id
        // returns false, so no rebind is requested.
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
    private boolean onChangeFragmentCollectorinfoGlobalNotice(mirono.easibookbustickets.databinding.TextviewAlertNoticeBinding FragmentCollectorinfoGlobalNotice, int fieldId) {
        // Only a notice with field id 0 sets bit 0x1 and returns true, which asks for a rebind;
        // notices with other field ids from this include are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentCollectorinfoDepartCompanyNotice(mirono.easibookbustickets.databinding.TextviewAlertNoticeBinding FragmentCollectorinfoDepartCompanyNotice, int fieldId) {
        // Same rule as the global notice hook, using bit 0x2 for the departure company notice.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentCollectorinfoReturnCompanyNotice(mirono.easibookbustickets.databinding.TextviewAlertNoticeBinding FragmentCollectorinfoReturnCompanyNotice, int fieldId) {
        // Same rule again, using bit 0x4 for the return company notice.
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
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means any bit set while this pass runs
        // stays for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh. A pass after setView alone sees
        // dirtyFlags 0x8, and 0x8 & 0x10 is 0, so this block is skipped while the listeners set
        // earlier stay in place.
        if ((dirtyFlags & 0x10L) != 0) {
                this.fragmentCollectorinfoDOB.setOnClickListener(mCallback277);
                this.fragmentCollectorinfoDepartMeal.setOnClickListener(mCallback280);
                this.fragmentCollectorinfoDepartPax.setOnClickListener(mCallback279);
                this.fragmentCollectorinfoNextbutton.setOnClickListener(mCallback283);
                this.fragmentCollectorinfoPassportExpired.setOnClickListener(mCallback278);
                this.fragmentCollectorinfoReturnMeal.setOnClickListener(mCallback282);
                this.fragmentCollectorinfoReturnPax.setOnClickListener(mCallback281);
                this.fragmentCollectorinfoSalutation.setOnClickListener(mCallback275);
                this.fragmentCollectorinfoSwitchMethod.setOnClickListener(mCallback276);
        }
        // The three included bindings are executed on every pass, whatever bits were set, so each
        // can apply its own pending changes.
        executeBindingsOn(fragmentCollectorinfoGlobalNotice);
        executeBindingsOn(fragmentCollectorinfoDepartCompanyNotice);
        executeBindingsOn(fragmentCollectorinfoReturnCompanyNotice);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each wrapper in the constructor; callbackArg_0, the tapped
        // view, is not used by any case, and an id outside 1 to 9 matches no case and does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // View.openTitleBox()
                mirono.easibookbustickets.common.TripCollectorInfoFragment view = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;

                // With no fragment set, the tap is dropped and nothing is thrown.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onOpenTitleBox();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // View.switchMethod(fragmentCollectorinfoSwitchMethod.getText().toString())
                mirono.easibookbustickets.common.TripCollectorInfoFragment view = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;
                // fragmentCollectorinfoSwitchMethod.getText()
                java.lang.CharSequence fragmentCollectorinfoSwitchMethodGetText = null;
                // fragmentCollectorinfoSwitchMethod.getText() != null
                boolean fragmentCollectorinfoSwitchMethodGetTextJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // fragmentCollectorinfoSwitchMethod
                    android.widget.TextView fragmentCollectorinfoSwitchMethod = this.fragmentCollectorinfoSwitchMethod;
                    if (fragmentCollectorinfoSwitchMethod != null) {
                        fragmentCollectorinfoSwitchMethodGetText = fragmentCollectorinfoSwitchMethod.getText();

                        // The switch-method field's text is read when the tap happens and passed
                        // on as a String; if the field or its text is null, switchMethod is not
                        // called.
                        fragmentCollectorinfoSwitchMethodGetTextJavaLangObjectNull = ((fragmentCollectorinfoSwitchMethod.getText()) != (null));
                        if (fragmentCollectorinfoSwitchMethodGetTextJavaLangObjectNull) {
                            view.switchMethod(fragmentCollectorinfoSwitchMethodGetText.toString());
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // View.setDateTextField(1)
                mirono.easibookbustickets.common.TripCollectorInfoFragment view = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // The date-of-birth case passes 1 and the passport expiry case below passes 2;
                    // that number is the only difference between the two cases.
                    view.setDateTextField(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // View.setDateTextField(2)
                mirono.easibookbustickets.common.TripCollectorInfoFragment view = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.setDateTextField(2);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // View.setPaxTrip(false)
                mirono.easibookbustickets.common.TripCollectorInfoFragment view = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // The departure passenger field passes false; the return passenger case (id 7)
                    // calls the same method with true.
                    view.setPaxTrip(false);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // View.setMealTrip(false)
                mirono.easibookbustickets.common.TripCollectorInfoFragment view = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // The departure meal field passes false; the return meal case (id 8) passes
                    // true.
                    view.setMealTrip(false);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // View.setPaxTrip(true)
                mirono.easibookbustickets.common.TripCollectorInfoFragment view = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.setPaxTrip(true);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // View.setMealTrip(true)
                mirono.easibookbustickets.common.TripCollectorInfoFragment view = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.setMealTrip(true);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // View.goToNextPage()
                mirono.easibookbustickets.common.TripCollectorInfoFragment view = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // The next button; like every other case, it is skipped when mView is null.
                    view.goToNextPage();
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
        flag 3 (0x8L): View
        flag 4 (0x10L): null
    flag mapping end*/
}
