/*
 * Validates a registration form and then either creates an account by email through a REST call or
 * starts a phone-number OTP flow. Both flows share the static counter EBConst.REGISTER_FAIL_COUNT.
 * Each failed attempt raises it and each successful one resets it to 0. Once it reaches 2, a
 * captcha dialog is shown instead of calling the server, and the view is expected to report back
 * through onCaptChaValidationFinish or onMobileRegisterCaptchaValidationFinish. Server calls run
 * asynchronously through Retrofit enqueue, and their outcomes reach the attached view only through
 * notifySuccessRegister and notifyRegisterError.
 */
package mirono.easibookbustickets.signin;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.clevertap.CleverTapUtils;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.wrapper.DORegisterPhoneOTPWrapper;
import mirono.easibookbustickets.data.wrapper.DoDummyParent;
import mirono.easibookbustickets.iclass.presenter.iRegisterPresenter;
import mirono.easibookbustickets.iclass.view.iRegisterView;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;
import mirono.easibookbustickets.utils.OTPUtil;

import java.util.Date;

public class RegisterPresenter extends iRegisterPresenter {

	/**
	 * Each field check writes only its own error field, so several errors can be reported at once.
	 * Email is checked only when loginType is "email"; the phone flow passes "phoneNumber" and an
	 * empty email.
	 */
	private iRegisterPresenter.UoRegisterValidation validate(final String loginType, String surName, String givenName, String email, String password, String confirmPassword, String contactNoWithoutCountryPrefixCode, String prefixPhoneNumber) {
		iRegisterPresenter.UoRegisterValidation validation = new iRegisterPresenter.UoRegisterValidation();
		String superText;

		if (!FormatUtil.isStringOK(surName)) {
			superText = EBApp.EBResources.getString(R.string.Surname).toLowerCase();
			// EnterYour is formatted with the lower-cased field label, giving one required-field
			// message per field.
			validation.surNameError = EBApp.EBResources.getString(R.string.EnterYour, superText);
		}
		if (!FormatUtil.isStringOK(givenName)) {
			superText = EBApp.EBResources.getString(R.string.GivenName).toLowerCase();
			validation.givenNameError = EBApp.EBResources.getString(R.string.EnterYour, superText);
		}
		if (loginType.equals("email")) {
			if (!FormatUtil.isStringOK(email)) {
				superText = EBApp.EBResources.getString(R.string.Email).toLowerCase();
				validation.emailError = EBApp.EBResources.getString(R.string.EnterYour, superText);
			} else {
				if (!FormatUtil.isValidEmail(email)) {
					superText = EBApp.EBResources.getString(R.string.InvalidEmail);
					validation.emailError = superText;
				}
			}
		}
		if (!FormatUtil.isStringOK(password)) {
			superText = EBApp.EBResources.getString(R.string.Password).toLowerCase();
			validation.passwordError = EBApp.EBResources.getString(R.string.EnterYour, superText);
		}
		if (!FormatUtil.isStringOK(confirmPassword)) {
			superText = EBApp.EBResources.getString(R.string.ConfirmNewPassword).toLowerCase();
			validation.confirmPasswordError = EBApp.EBResources.getString(R.string.EnterYour, superText);
		}
		LogUtil.printError("prefixPhoneNumber: "+prefixPhoneNumber);

		if (!FormatUtil.isStringOK(contactNoWithoutCountryPrefixCode)) {
			superText = EBApp.EBResources.getString(R.string.ContactNo).toLowerCase();
			validation.contactNoError = EBApp.EBResources.getString(R.string.EnterYour, superText);
		}else{
			if (FormatUtil.isStringOK(prefixPhoneNumber)) {
				// The prefix must be numeric here, since a non-numeric value makes parseInt throw
				// NumberFormatException.
				int countryCodePrefix = Integer.parseInt(prefixPhoneNumber);

				// Only prefix 62 has a length rule: "81234567" (8 digits) gets the length warning,
				// while "812345678" (9 digits) passes.
				if (countryCodePrefix == 62){
					if(contactNoWithoutCountryPrefixCode.length() < 9 ){
						// Error because it is less than 9
						superText = EBApp.EBResources.getString(R.string.contact_number_length_warning);
						validation.contactNoError = superText;
					}
				}
			}
		}
		if (loginType.equals("phoneNumber")) {

		}

		// Length and match checks run only when no other error was found, so they never overwrite
		// a required-field message. Passwords of 6 to 100 characters pass: "abc12" (5) fails, and
		// "abc123" then has to equal confirmPassword.
		if(!validation.isAnyError()) {
			if (FormatUtil.isStringOK(password)) {
				if (password.length() < 6 || password.length() > 100) {
					superText = EBApp.EBResources.getString(R.string.PasswordLengthNotMatch);
					validation.passwordError = superText;
				} else if (!password.equals(confirmPassword)) {
					superText = EBApp.EBResources.getString(R.string.PasswordNotMatchConfirm);
					validation.confirmPasswordError = superText;
				}
			}
		}

		return validation;
	}

	/**
	 * countryPrefixCode is parsed into the profile only when non-empty, and must then be numeric.
	 * Referral data is added only while a view is attached and only when non-blank.
	 */
	private void register(final Context context, final String surName, final String givenName, String email, String password, String contactNo, final int countryId, final int countryPhonePrefixId, final String phoneCountryCode, final String countryName, String countryPrefixCode){
		ifViewAttached(iRegisterView::showLoading);
		final DOProfile doProfile = new DOProfile();
		doProfile.setFirstName(givenName);
		doProfile.setLastName(surName);
		doProfile.setEmail(email);
		doProfile.setPassword(password);
		doProfile.setPhoneNumber(contactNo);
		doProfile.setCountryId(countryId);
		doProfile.setCountryPhonePrefixId(countryPhonePrefixId);
		doProfile.setPhoneCountryCode(phoneCountryCode);
		doProfile.setCountryName(countryName);

		if(!TextUtils.isEmpty(countryPrefixCode)) {
			doProfile.setCountryPhonePrefix(Integer.parseInt(countryPrefixCode));
		}

		ifViewAttached(view -> {
			String referralCode = view.getReferralCode();
			String referralSource = view.getReferralSource();

			if(FormatUtil.isStringOK(referralCode)) {
				doProfile.setReferralCode(referralCode);
			}

			if(FormatUtil.isStringOK(referralSource)) {
				doProfile.setReferralSource(referralSource);
			}
		});

		RestAPICall.register(context, doProfile, false).enqueue(new Callback<DoDummyParent>() {

			@Override
			public void onFailure(Call<DoDummyParent> call, Throwable t) {
				// Every failure branch records a sign-up event with result 0 and raises the fail
				// count, so two failures in a row make the next attempt require a captcha.
				CleverTapUtils.signUpEvent(CleverTapUtils.createSignUpProperty("email", 0));
				EBConst.REGISTER_FAIL_COUNT++;
				notifyRegisterError(RegisterPresenter.this, EBApp.EBResources.getString(R.string.NoNetworkMsg));
			}
			@Override
			public void onResponse(Call<DoDummyParent> call, Response<DoDummyParent> response) {
				if(CommUtils.isResponseOk(response)){
					// A response that is OK at the HTTP level can still be refused by the server;
					// only status 1 counts as a registration, and the server's message is shown
					// otherwise.
					if(response.body().getStatus() == 1){
						// The start date is set before the profile is sent to analytics, so the
						// created analytics profile carries it.
						doProfile.setRegistrationStartDate(new Date());

						CleverTapUtils.createProfile(doProfile);
						CleverTapUtils.signUpEvent(CleverTapUtils.createSignUpProperty("email", 1));

						notifySuccessRegister(RegisterPresenter.this);
						EBConst.REGISTER_FAIL_COUNT = 0;
					}else{
						EBConst.REGISTER_FAIL_COUNT++;
						CleverTapUtils.signUpEvent(CleverTapUtils.createSignUpProperty("email", 0));
						notifyRegisterError(RegisterPresenter.this, response.body().getMessage());
					}
				} else{
					EBConst.REGISTER_FAIL_COUNT++;
					CleverTapUtils.signUpEvent(CleverTapUtils.createSignUpProperty("email", 0));
					notifyRegisterError(RegisterPresenter.this, EBApp.EBResources.getString(R.string.NetworkErrorMsg));

				}
			}
		});
	}

	private void showRegisterErrorToView(String errorMessage){
		ifViewAttached(view -> {
			view.showRegisterError(errorMessage);
		});
	}

	private void onSuccessRegister(){
		ifViewAttached(view -> {
			view.successRegister();
		});
	}

	@Override
	public void tryRegister(
			final Context context,
			String surName,
			String givenName,
			String email,
			String password,
			String confirmPassword,
			String contactNo,
			final int countryId,
			final int countryPhonePrefixId,
			final String phoneCountryCode,
			final String countryName,
			String prefixPhoneNumber
	) {
		// The validation result is always sent to the view, even with no errors, so that earlier
		// error messages get replaced.
		iRegisterPresenter.UoRegisterValidation validation = validate("email", surName, givenName, email,  password, confirmPassword, contactNo, prefixPhoneNumber);
		ifViewAttached(view -> {
			view.showValidationError(validation);
		});
		if(!validation.isAnyError()){
			// Check REGISTER_FAIL_COUNT before call register API
			// if this value more than or equal to 2 then call captcha
			if(EBConst.REGISTER_FAIL_COUNT >= 2)
			{
				ifViewAttached(view -> {
					view.callCaptchaDialog(CommUtils.getCaptcha(context));
				});
			}
			else
			{
				// Below the captcha threshold this calls the captcha callback directly with true,
				// so both routes end in the same register call. The prefixPhoneNumber argument
				// becomes countryPrefixCode there.
				onCaptChaValidationFinish(true, context, surName, givenName, email,  password, confirmPassword, contactNo, countryId, countryPhonePrefixId, phoneCountryCode, countryName, prefixPhoneNumber);
			} // END if(EBConst.REGISTER_FAIL_COUNT >= 2)
		}
	}

	@Override
	public void tryRegisterWithPhoneNumber(
		final Activity activity,
		String surName,
		String givenName,
		String password,
		String confirmPassword,
		String phoneNumber,
		final int countryId,
		final int countryPhonePrefixId,
		final String phoneCountryCode,
		final boolean isMobileOTPEnabled,
		final OTPUtil.OnVerifyOTP listener,
		String prefixPhoneNumber
	) {
		iRegisterPresenter.UoRegisterValidation validation = validate("phoneNumber", surName, givenName, "", password, confirmPassword, phoneNumber, prefixPhoneNumber);
		ifViewAttached(view -> {
			view.showValidationError(validation);
		});
		// The work below runs inside ifViewAttached, so nothing happens when no view is attached.
		if (!validation.isAnyError()) {
			// Call OTP
			ifViewAttached(view -> {
				boolean isSMSPermissionEnabled = true;

				// SMS permission is required only when mobile OTP is enabled; otherwise it is
				// treated as granted.
				if(isMobileOTPEnabled) {
					isSMSPermissionEnabled = view.isSMSPermissionEnabled();
				}

				if(isSMSPermissionEnabled && !validation.isAnyError()){
					// Check REGISTER_FAIL_COUNT before call register API
					// if this value more than or equal to 2 then call captcha
					if(EBConst.REGISTER_FAIL_COUNT >= 2)
					{
						view.callCaptchaDialog(CommUtils.getCaptcha(activity));
					}
					else
					{
						onMobileRegisterCaptchaValidationFinish(true, activity, surName, givenName, password, confirmPassword, phoneNumber, countryId, countryPhonePrefixId, phoneCountryCode, listener);
					} // END if(EBConst.REGISTER_FAIL_COUNT >= 2)
				}
			});
		}
	}

	@Override
	public void verifyOTPAndRegister(final Context context, String surName, final String givenName, String password, String phoneNumber, final int countryId, final int countryPhonePrefixId, final String phoneCountryCode, String otp) {
		ifViewAttached(view -> {
			view.showLoading();
		});
		final DOProfile doProfile = new DOProfile();
		doProfile.setFirstName(givenName);
		doProfile.setLastName(surName);
		doProfile.setPassword(password);
		doProfile.setPhoneNumber(phoneNumber);
		doProfile.setCountryId(countryId);
		doProfile.setCountryPhonePrefixId(countryPhonePrefixId);
		doProfile.setPhoneCountryCode(phoneCountryCode);

		ifViewAttached(view -> {
			String referralCode = view.getReferralCode();
			String referralSource = view.getReferralSource();

			if(FormatUtil.isStringOK(referralCode)) {
				doProfile.setReferralCode(referralCode);
			}

			if(FormatUtil.isStringOK(referralSource)) {
				doProfile.setReferralSource(referralSource);
			}
		});

		RestAPICall.verifyRegisterPhoneOTP(context, doProfile, otp).enqueue(new Callback<DORegisterPhoneOTPWrapper>() {

			@Override
			public void onFailure(Call<DORegisterPhoneOTPWrapper> call, Throwable t) {
				EBConst.REGISTER_FAIL_COUNT++;
				notifyRegisterError(RegisterPresenter.this ,EBApp.EBResources.getString(R.string.NoNetworkMsg));
			}

			@Override
			public void onResponse(Call<DORegisterPhoneOTPWrapper> call, Response<DORegisterPhoneOTPWrapper> response) {
				if(CommUtils.isResponseOk(response)){
					// Status 1 resets the counter before the view is told, so any later attempt
					// starts without a captcha.
					if(response.body().getStatus() == 1){
						EBConst.REGISTER_FAIL_COUNT = 0;
						notifySuccessRegister(RegisterPresenter.this);
					}else{
						EBConst.REGISTER_FAIL_COUNT++;
						notifyRegisterError(RegisterPresenter.this, response.body().getMessage());
					}
				} else{
					EBConst.REGISTER_FAIL_COUNT++;
					notifyRegisterError(RegisterPresenter.this, EBApp.EBResources.getString(R.string.NetworkErrorMsg));
				}
			}
		});
	}

	@Override
	public void onCaptChaValidationFinish(boolean isCaptchaValid, Context context, String surName, String givenName, String email, String password, String confirmPassword, String contactNo, int countryId, int countryPhonePrefixId, String phoneCountryCode, String countryName, String countryPrefixCode) {
		// A false result does nothing, leaving the form as it is.
		if (isCaptchaValid) {
			register(context, surName, givenName, email, password, contactNo, countryId, countryPhonePrefixId, phoneCountryCode, countryName, countryPrefixCode);
		}
	}

	@Override
	public void onMobileRegisterCaptchaValidationFinish(boolean isCaptchaValid, Activity activity, String surName, String givenName, String password, String confirmPassword, String phoneNumber, int countryId, int countryPhonePrefixId, String phoneCountryCode, OTPUtil.OnVerifyOTP listener) {
		if (isCaptchaValid) {
			final DOProfile doProfile = new DOProfile();
			doProfile.setFirstName(givenName);
			doProfile.setLastName(surName);
			doProfile.setPassword(password);
			doProfile.setPhoneNumber(phoneNumber);
			doProfile.setCountryId(countryId);
			doProfile.setCountryPhonePrefixId(countryPhonePrefixId);
			doProfile.setPhoneCountryCode(phoneCountryCode);
			// Call OTP
			OTPUtil.callMobileNoActionSmsOtpProcess(activity, "Mobile_Register", doProfile, listener);
		}
	}

	/**
	 * Static helpers take the presenter explicitly and are called from the anonymous Retrofit
	 * callbacks with RegisterPresenter.this.
	 */
	static void notifySuccessRegister(RegisterPresenter presenter){
		presenter.onSuccessRegister();
	}

	static void notifyRegisterError(RegisterPresenter presenter, String errorMessage){
		presenter.showRegisterErrorToView(errorMessage);
	}
}
