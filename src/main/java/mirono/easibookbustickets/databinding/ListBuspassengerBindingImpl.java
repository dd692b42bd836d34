/*
 * Binds a passenger-details row to a fragment, a position and a passenger record, and turns five
 * view clicks into calls on that fragment. The constructor resolves 70 view slots from the
 * inflated root, casts them into the superclass fields and creates five click callbacks, each
 * given an id from 1 to 5. Setters store a variable, set its dirty bit and request a rebind.
 * executeBindings clears every bit but only attaches listeners when the 0x8 bit from invalidateAll
 * is set. On a click, _internalCallbackOnClick reads the current fragment, position and passenger,
 * so later setter calls take effect without rebinding.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Implements the click-listener interface so the callbacks built in the constructor can hand
 * clicks back to this binding, where _internalCallbackOnClick dispatches them by id.
 */
public class ListBuspassengerBindingImpl extends ListBuspassengerBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id in the layout to its slot in the bindings array, covering slots 6 to
        // 69. Slots 0 to 5 are not listed here; slot 0 is read as the root LinearLayout and slots
        // 1 to 5 are passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_buspassenger_titleOuter, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_buspassenger_titleInner, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_buspassenger_expandicon, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_buspassenger_title, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_buspassenger_status, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_buspassenger_seats, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.train_insurance_download_view, 12);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.train_master_scheme_download, 13);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_buspassenger_info, 14);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_passengerinfo_verify_error_message, 15);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_passengerinfo_et_depart_seat, 16);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_passengerinfo_et_return_seat, 17);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.checkboxSameAsBuyerInfo, 18);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_passengerinfo_nameT, 19);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_passengerinfo_lastnameT, 20);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.rl_dob, 21);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_passengerinfo_DOBT, 22);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_buspassenger_gendergroup, 23);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_buspassenger_gendermale, 24);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_buspassenger_genderfemale, 25);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.contactNoLayout, 26);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.passengerCountryPhoneCode, 27);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.textInputpassengerContactNo, 28);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.edtPassengerContactNo, 29);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_buspassenger_gendergroup_new, 30);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_passengerinfo_place_of_birth, 31);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_passenger_ic_passport_container, 32);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_passengerinfo_NRIC2, 33);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_passengerinfo_NRICPassGroup, 34);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_passengerinfo_NRICButton, 35);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_passengerinfo_PassportButton, 36);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_passengerinfo_NRICT, 37);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_passengerinfo_PassportOuter, 38);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_passengerinfo_PassportTravelDocTypeT, 39);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_passengerinfo_PassportTravelDocType, 40);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_passengerinfo_tickettypeT, 41);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_passengerinfo_KTMBCardT, 42);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_passengerinfo_studentCard_Notice, 43);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_passengerinfo_nationality, 44);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_passengerinfo_PassportResidenceCountry, 45);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_passengerinfo_PassportT, 46);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_passengerinfo_passport_Notice, 47);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_passengerinfo_PassportExpiredT, 48);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_passengerinfo_PassportIssueDateT, 49);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_passengerinfo_PassportIssueCountry, 50);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_passengerinfo_passport_issuance_place, 51);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_passengerinfo_icorpassportT, 52);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_passengerinfo_icorpassport, 53);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_passengerinfo_vaccineT, 54);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_passengerinfo_vaccine, 55);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_passengerinfo_MySejahteraIdT, 56);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_passenger_MySejahteraId, 57);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.checkboxTravelWithInfant, 58);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.checkbox_add_favourite_passenger, 59);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.passengerInfantInfoGroup, 60);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_header, 61);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_insurance_maintitle, 62);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.iv_header_arrow, 63);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.infantNotice, 64);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvAlert, 65);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.edtPassengerInfantName, 66);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.edtPassengerInfantDob, 67);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.passengerInfantGenderGroup, 68);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.edtPassengerInfantIDPassport, 69);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback374;
    /**
     * Each of the five callbacks is created with an id from 1 to 5, matching a case in
     * _internalCallbackOnClick. They are final and attached in executeBindings.
     */
    private final android.view.View.OnClickListener mCallback370;
    private final android.view.View.OnClickListener mCallback371;
    private final android.view.View.OnClickListener mCallback372;
    private final android.view.View.OnClickListener mCallback373;

    /**
     * 70 is the slot count, one more than the highest index, 69, that the private constructor
     * reads. mapBindings fills an array of that size, and the private constructor then casts its
     * entries.
     */
    public ListBuspassengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count, so no observable fields are tracked and onFieldChange has
     * nothing to react to. Each slot is cast to the type the superclass expects, so a view of
     * another type at that id would throw ClassCastException here.
     */
    private ListBuspassengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[59]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[58]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.EditText) bindings[29]
            , (mirono.easibookbustickets.common.EBEditTextBorder) bindings[67]
            , (mirono.easibookbustickets.common.EBEditTextBorder) bindings[69]
            , (mirono.easibookbustickets.common.EBEditTextBorder) bindings[66]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[25]
            , (info.hoang8f.android.segmented.SegmentedGroup) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.EditText) bindings[57]
            , (mirono.easibookbustickets.common.EBEditTextBorder) bindings[22]
            , (mirono.easibookbustickets.common.EBEditTextBorder) bindings[16]
            , (mirono.easibookbustickets.common.EBEditTextBorder) bindings[17]
            , (android.widget.EditText) bindings[53]
            , (com.google.android.material.textfield.TextInputLayout) bindings[52]
            , (mirono.easibookbustickets.common.EBEditTextBorder) bindings[42]
            , (mirono.easibookbustickets.common.EBEditTextBorder) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[56]
            , (android.widget.EditText) bindings[33]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioGroup) bindings[34]
            , (mirono.easibookbustickets.common.EBEditTextBorder) bindings[37]
            , (mirono.easibookbustickets.common.EBEditTextBorder) bindings[19]
            , (com.alridor.countrycodepicker.CountryCodePicker) bindings[44]
            , (android.widget.RadioButton) bindings[36]
            , (mirono.easibookbustickets.common.EBEditTextBorder) bindings[48]
            , (mirono.easibookbustickets.common.EBEditTextBorder) bindings[51]
            , (com.alridor.countrycodepicker.CountryCodePicker) bindings[50]
            , (mirono.easibookbustickets.common.EBEditTextBorder) bindings[49]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[38]
            , (com.alridor.countrycodepicker.CountryCodePicker) bindings[45]
            , (mirono.easibookbustickets.common.EBEditTextBorder) bindings[46]
            , (android.widget.EditText) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (mirono.easibookbustickets.common.EBEditTextBorder) bindings[31]
            , (android.widget.TextView) bindings[43]
            , (mirono.easibookbustickets.common.EBEditTextBorder) bindings[41]
            , (android.widget.EditText) bindings[55]
            , (com.google.android.material.textfield.TextInputLayout) bindings[54]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[61]
            , (com.alridor.countrycodepicker.CountryCodePicker) bindings[27]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[65]
            );
        // Tags on the five clickable views and the root are reset to null once the views have been
        // mapped. setRootTag then links the root view to this binding.
        this.buttonFemale.setTag(null);
        this.buttonMale.setTag(null);
        this.infantFemale.setTag(null);
        this.infantMale.setTag(null);
        this.listBuspassengerFrequent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback374 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 5);
        mCallback370 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        mCallback371 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        mCallback372 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 3);
        mCallback373 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones initial flags with just 0x8 and requests a rebind, so the first
        // executeBindings pass attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so bits 0x1 to 0x4 are dropped. Nothing is lost
                // because executeBindings only acts on 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, for example right after setPassenger and before
        // the scheduled rebind runs. The lock pairs with the one in executeBindings that clears
        // the flags.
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
        // Routes a variable by id: 47 goes to setView, 31 to setPosition and 28 to setPassenger.
        // Any other id returns false and changes nothing. For 31 the Integer is unboxed to int, so
        // a null value throws NullPointerException.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.revamp.views.products.NewTripPassengerInfoFragment) variable);
        }
        else if (31 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (28 == variableId) {
            setPassenger((mirono.easibookbustickets.data.DOPassengerInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, sets bit 0x1, notifies property observers with id 47 and schedules a
     * rebind. The stored fragment is read only when a click arrives, never during executeBindings.
     */
    @Override
    public void setView(mirono.easibookbustickets.revamp.views.products.NewTripPassengerInfoFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Follows the same steps with bit 0x2 and id 31. Click cases 2 to 5 pass this int on as the
     * position argument.
     */
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Uses bit 0x4 and id 28. Only click case 1 reads the passenger, and a null passenger is
     * passed on unchanged.
     */
    @Override
    public void setPassenger(mirono.easibookbustickets.data.DOPassengerInfo Passenger) {
        this.mPassenger = Passenger;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Always returns false because no observable fields are registered, since the local field
     * count is 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during this pass sets
        // fresh bits and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after a full invalidation. Changes to view, position or
        // passenger set bits 0x1 to 0x4, which were just cleared without touching any view,
        // because the callbacks read those fields at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            // In this block buttonFemale gets id 3, which calls selectGender(false, position), and
            // buttonMale gets id 2, which calls selectGender(true, position). infantFemale gets id
            // 5, which calls onSelectInfantGender(false, position), and infantMale gets id 4,
            // which calls onSelectInfantGender(true, position). listBuspassengerFrequent gets id
            // 1, which calls openPassengerInfoDialog(passenger).
            this.buttonFemale.setOnClickListener(mCallback372);
            this.buttonMale.setOnClickListener(mCallback371);
            this.infantFemale.setOnClickListener(mCallback374);
            this.infantMale.setOnClickListener(mCallback373);
            this.listBuspassengerFrequent.setOnClickListener(mCallback370);
        }
    }

    /**
     * Dispatches by the callback id, and an id outside 1 to 5 matches no case and does nothing. In
     * every case a null fragment means the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
        case 1: {
        // localize variables for thread safety
        // view
        mirono.easibookbustickets.revamp.views.products.NewTripPassengerInfoFragment view = mView;
        // passenger
        mirono.easibookbustickets.data.DOPassengerInfo passengerForLoad = mPassenger;
        // view != null
        boolean viewJavaLangObjectNull = false;

        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            // Case 1 passes the passenger exactly as last set, even if null. The position is not
            // used here.
            view.openPassengerInfoDialog(passengerForLoad);
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // view
        mirono.easibookbustickets.revamp.views.products.NewTripPassengerInfoFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;

        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            // The boolean tells the fragment which gender button was clicked: true here for id 2,
            // false in case 3 for id 3. Both pass the position from the last setPosition.
            view.selectGender(true, position);
        }
        break;
        }
        case 3: {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // view
        mirono.easibookbustickets.revamp.views.products.NewTripPassengerInfoFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;

        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            view.selectGender(false, position);
        }
        break;
        }
        case 4: {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // view
        mirono.easibookbustickets.revamp.views.products.NewTripPassengerInfoFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;

        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            // The infant buttons call a separate fragment method, with true for case 4 and false
            // for case 5, and the same position value.
            view.onSelectInfantGender(true,position);
        }
        break;
        }
        case 5: {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // view
        mirono.easibookbustickets.revamp.views.products.NewTripPassengerInfoFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;

        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            view.onSelectInfantGender(false,position);
        }
        break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view - generic
        flag 1 (0x2L): position - generic
        flag 2 (0x4L): passenger - generic
        flag 3 (0x8L): null
    flag mapping end*/
}
