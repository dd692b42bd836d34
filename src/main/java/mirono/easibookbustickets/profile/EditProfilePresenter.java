/*
 * Backs the edit-profile screen, holding the profile from InMem.getProfile in a single field that
 * every method reads or changes. initProfileData copies it into a UoProfile for the view, and the
 * date methods read or write its date of birth. tryEdit writes the form values into that same
 * object before it sends it with RestAPICall.updateProfile, so the edits stay in the field even if
 * the request fails. A reply with status 1 saves the profile through InSp, sends it to
 * CleverTapUtils and tells the view. Any other outcome ends in an error dialog.
 */
package mirono.easibookbustickets.profile;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.clevertap.CleverTapUtils;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DoDummyParent;
import mirono.easibookbustickets.iclass.presenter.iEditProfilePresenter;
import mirono.easibookbustickets.iclass.view.iEditProfileView;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;

import java.util.Calendar;
import java.util.Date;

public class EditProfilePresenter extends iEditProfilePresenter {

    public DOProfile profile;

    public EditProfilePresenter(Context context) {
        this.profile = InMem.getProfile(context);
    }

    @Override
    public void initProfileData() {
        UoProfile v = new UoProfile();
        v.surName =  profile.getLastName();
        v.givenName = profile.getFirstName();
        v.eEmail = profile.getEmail();
        v.contactNo = profile.getPhoneNumber();
        // The numeric prefix becomes text for the view, so a prefix of 60 is shown as "60".
        v.phoneCode = Integer.toString(profile.getCountryPhonePrefix());
        // The date of birth is shown as yyyy-MM-dd, so 5 March 1990 becomes "1990-03-05".
        v.dob = FormatUtil.formatDate(profile.getDob(), "yyyy-MM-dd");
        v.nric = profile.getNric();
        v.passport = profile.getPassport();
        v.nationality = profile.getCountryName();
        v.countryId = Integer.toString(profile.getCountryId());
        v.isSMSOTPOn = profile.isSmsOTPOn();
        v.PhoneNumberConfirmed = profile.isPhoneNumberConfirmed();
        v.IsGlobalSMSAuthenticationOn = profile.isGlobalSMSAuthenticationOn();
        v.IsPhoneRegistrant = profile.isPhoneRegistrant();

        ifViewAttached(view -> view.initProfileData(v));
    }
    @Override
    public void prepareDateDialog(int id) {
        // Id 1 opens the picker at the stored date of birth. Any other id, or a missing date of
        // birth, opens it at the current time.
        ifViewAttached(view -> {
            Date d = null;
            if (id == 1)
                d = profile.getDob();
            if (d == null) {
                d = Calendar.getInstance().getTime();
            }
            view.openDateDialog(id, d);
        });

    }
    @Override
    public void setDateToText(int id, Date date) {
        // Only the date of birth is handled
        if (id == 1) {
            // The profile is updated before the text, so a later tryEdit sends the chosen date.
            profile.setDob(date);
            ifViewAttached(view -> view.setDobText(FormatUtil.formatDate(date, "yyyy-MM-dd")));
        }
    }

    @Override
    public void tryEdit(Context context, String surName, String givenName, String phoneCode,String phoneCodePrefix,
                        String phoneCodePrefixId, String contactNo,
                        String nric, String passport, String nationality,
                        String countryId, boolean isSMSOTPOn, String otpCode) {

        // Integer.parseInt throws NumberFormatException on empty or non-numeric text. If a later
        // parse fails, the setters above it have already changed the profile.
        profile.setCountryPhonePrefixId(Integer.parseInt(phoneCodePrefixId));
        profile.setCountryPhonePrefix(Integer.parseInt(phoneCodePrefix));
        // The contact number is stored both as the phone number and as the contact.
        profile.setPhoneNumber(contactNo);
        profile.setContact(contactNo);
        profile.setPhoneCountryCode(phoneCode);
        profile.setFirstName(givenName);
        profile.setLastName(surName);
        profile.setNric(nric);
        profile.setPassport(passport);
        profile.setCountryId(Integer.parseInt(countryId));
        profile.setCountryName(nationality);
        profile.setSmsOTPOn(isSMSOTPOn);
        // The request is sent only when a connection is present. Otherwise the no-network message
        // is shown and nothing is sent, but the profile fields stay changed.
        if (CommUtils.hasInternetConnectionOrShowPopUp(context))
            updateProfile(context, profile, otpCode);
        else
            showErrorDialog(EBApp.EBResources.getString(R.string.NoNetworkMsg));

    }

    @Override
    public UoProfileValidation validate(String surName, String givenName, String contactNo) {
        // Each field is checked on its own, and a field that passes FormatUtil.isStringOK leaves
        // its error unset. The result goes to the view and is also returned, so the caller can
        // decide whether to go on to tryEdit.
        UoProfileValidation v = new UoProfileValidation();
        if (!FormatUtil.isStringOK(surName))
            v.surNameError = EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.Surname).toLowerCase());
        if (!FormatUtil.isStringOK(givenName))
            v.givenNameError = EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.GivenName).toLowerCase());
        if (!FormatUtil.isStringOK(contactNo))
            v.contactNoError = EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.ContactNo).toLowerCase());
        ifViewAttached(view -> view.showError(v));
        return v;
    }
    // Facility Methods
    private void updateProfile(Context context, DOProfile profile, String otp) {
        ifViewAttached(view -> view.showLoading());

        // The call runs asynchronously, so this method returns before the outcome is known. Only
        // the callbacks below act on the result.
        Call<DoDummyParent> c= RestAPICall.updateProfile(context, profile,otp);
        c.enqueue(new Callback<DoDummyParent>() {
            @Override
            public void onResponse(Call<DoDummyParent> call, Response<DoDummyParent> response) {
                if (CommUtils.isResponseOk(response)) {
                    // Status 1 counts as success, and any other status shows the server's own
                    // message. A response that fails isResponseOk, or a transport failure, shows
                    // the generic network error.
                    if (response.body().getStatus() == 1) {
                        successUpdate(context);
                    } else
                        showErrorDialog(response.body().getMessage());
                } else
                    showErrorDialog(EBApp.EBResources.getString(R.string.NetworkErrorMsg));
            }

            @Override
            public void onFailure(Call<DoDummyParent> call, Throwable t) {
                showErrorDialog(EBApp.EBResources.getString(R.string.NetworkErrorMsg));

            }
        });
    }
    private void successUpdate(Context context) {
        // The profile is saved before the view is told, so the screen that follows can read the
        // stored profile.
        new InSp().storeProfile(profile, context);

        CleverTapUtils.updateProfile(profile);
        ifViewAttached(view -> {
            // The flag is passed to the view before it is cleared, so the next update starts with
            // it unset. The reset sits inside the lambda, so it happens only when that lambda
            // runs.
            view.successUpdate(profile.isOnUpdatePhoneNumber());
            profile.setOnUpdatePhoneNumber(false);
        });

    }
    private void showErrorDialog(String msg) {
        ifViewAttached(view -> view.showDialogError(msg));
    }
}
