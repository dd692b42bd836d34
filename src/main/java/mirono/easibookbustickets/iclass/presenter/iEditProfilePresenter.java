/*
 * Declares the profile-editing contract against iEditProfileView. initProfileData fills the form,
 * and prepareDateDialog and setDateToText handle a date field chosen by its layout id. validate
 * returns a UoProfileValidation, and tryEdit submits the fields together with the SMS OTP switch
 * and code. UoProfile groups profile fields and phone-confirmation flags.
 */
package mirono.easibookbustickets.iclass.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import mirono.easibookbustickets.iclass.view.iEditProfileView;
import mirono.easibookbustickets.utils.FormatUtil;

import java.util.Date;

public abstract class iEditProfilePresenter extends MvpBasePresenter<iEditProfileView> {
    public abstract void initProfileData();

    public abstract void tryEdit(Context applicationContext, String surName, String givenName, String phoneCode, String phoneCodePrefix, String phoneCodePrefixId, String contactNo, String nric, String passport, String nationality, String countryId, boolean isSMSOTPOn, String otpCode);

    public abstract void prepareDateDialog(int layoutDateId);

    public abstract void setDateToText(int layoutDateId, Date newDate);

    /**
     * Only surname, given name and mobile number are checked. The returned object's isAnyError
     * decides whether there is anything to report.
     */
    public abstract UoProfileValidation validate(String surName, String givenName, String mobileNo);

    public class UoProfileValidation {
        public String surNameError, givenNameError, contactNoError;

        /**
         * Each field counts on its own: one error string passing FormatUtil.isStringOK is enough.
         */
        public boolean isAnyError() {
            return FormatUtil.isStringOK(surNameError) || FormatUtil.isStringOK(givenNameError) || FormatUtil.isStringOK(contactNoError);
        }
    }

    public class UoProfile {
        public String contactNo, surName, givenName, eEmail, nric, passport, nationality, dob, countryId, phoneCode;
        public boolean isSMSOTPOn;
        public boolean IsGlobalSMSAuthenticationOn;
        public boolean IsPhoneRegistrant;
        public boolean PhoneNumberConfirmed;
    }
}
