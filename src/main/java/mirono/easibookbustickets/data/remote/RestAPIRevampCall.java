/*
 * Turns app-side booking, account, wallet and voucher state into request bodies for the
 * APIRevampRepo endpoints, and returns each endpoint's Observable or Call unsubscribed for the
 * caller to run. Most public methods follow one path: fill an org.json JSONObject from the
 * arguments and from shared InMem state, wrap its text as a UTF-8 JSON RequestBody, get an
 * APIRevampRepo from FactoryRevamp (sometimes with a Gson set to a date pattern), and call one
 * endpoint. The shared state read includes the settings for language, country, currency and device
 * GUID, the access token, the OTP device info and the held train seats. Private helpers build the
 * per-passenger, meal and resource objects that the bus, ferry, train and KAI-seat methods put
 * into their arrays. Errors while building JSON are caught and logged, so a body can go out
 * holding only the keys put before the failure. A few methods also wrap service creation in a try
 * and return null when it throws.
 */
package mirono.easibookbustickets.data.remote;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.data.AddOrEditFavouritePassengerRequest;
import mirono.easibookbustickets.data.DOBusDayPassTrip;
import mirono.easibookbustickets.data.DOBusDayPassTripInputInfo;
import mirono.easibookbustickets.data.DOBusTrip;
import mirono.easibookbustickets.data.DOBusTripInputInfo;
import mirono.easibookbustickets.data.DOCancelKAIBooking;
import mirono.easibookbustickets.data.DOCarExtraInfo;
import mirono.easibookbustickets.data.DOCarRentalTripInputInfo;
import mirono.easibookbustickets.data.DOChangeKAISeatResponse;
import mirono.easibookbustickets.data.DOCollectorInfo;
import mirono.easibookbustickets.data.DOCompanyVoucherParent;
import mirono.easibookbustickets.data.DOEasiPointRewardsParent;
import mirono.easibookbustickets.data.DOFavouritePassengers;
import mirono.easibookbustickets.data.DOFerryTrip;
import mirono.easibookbustickets.data.DOFerryTripInputInfo;
import mirono.easibookbustickets.data.DOFilter;
import mirono.easibookbustickets.data.DOGiftCardInputInfo;
import mirono.easibookbustickets.data.DOKAISeatPlanResponse;
import mirono.easibookbustickets.data.DOLandingVoucher;
import mirono.easibookbustickets.data.DOMyVoucherParent;
import mirono.easibookbustickets.data.DOOrderSummary;
import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.DOPaymentOrderSummary;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.DOPrivacyPolicy;
import mirono.easibookbustickets.data.DOProductNotice;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.DOReserveKAISeat;
import mirono.easibookbustickets.data.DOTokenReturn;
import mirono.easibookbustickets.data.DOTrainBookingFareParent;
import mirono.easibookbustickets.data.DOTrainTrip;
import mirono.easibookbustickets.data.DOTrainTripInputInfo;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.DOTripDetails;
import mirono.easibookbustickets.data.DOUpdateCancelRootParent;
import mirono.easibookbustickets.data.DOUserVoucherParent;
import mirono.easibookbustickets.data.DOVerifyPassenger;
import mirono.easibookbustickets.data.DOVoucherInputInfo;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DOBRFResources;
import mirono.easibookbustickets.data.wrapper.DOBookingFareParent;
import mirono.easibookbustickets.data.wrapper.DOBookingHistoryWrap;
import mirono.easibookbustickets.data.wrapper.DOBusDayPassTripParent;
import mirono.easibookbustickets.data.wrapper.DOBusTripParent;
import mirono.easibookbustickets.data.wrapper.DOCarBookingFareParentV2;
import mirono.easibookbustickets.data.wrapper.DOCarCDW;
import mirono.easibookbustickets.data.wrapper.DOCarExtraOptionWrapper;
import mirono.easibookbustickets.data.wrapper.DOCarRenalTripV2Parent;
import mirono.easibookbustickets.data.wrapper.DOCarSubplaceSurchargeParent;
import mirono.easibookbustickets.data.wrapper.DOCarTNC;
import mirono.easibookbustickets.data.wrapper.DOEasiPointParent;
import mirono.easibookbustickets.data.wrapper.DOExclusiveOffersDetail;
import mirono.easibookbustickets.data.wrapper.DOExclusiveOffersParent;
import mirono.easibookbustickets.data.wrapper.DOFerryTripBRFResources;
import mirono.easibookbustickets.data.wrapper.DOFerryTripParent;
import mirono.easibookbustickets.data.wrapper.DOGiftCardTheme;
import mirono.easibookbustickets.data.wrapper.DOMainPageContentParent;
import mirono.easibookbustickets.data.wrapper.DOMicrosoftGraphMe;
import mirono.easibookbustickets.data.wrapper.DOPaymentOptionParent;
import mirono.easibookbustickets.data.wrapper.DOProductGiftCard;
import mirono.easibookbustickets.data.wrapper.DOReferralPromotionDetails;
import mirono.easibookbustickets.data.wrapper.DORefundProtectionParent;
import mirono.easibookbustickets.data.wrapper.DOReserveKAISeatResponse;
import mirono.easibookbustickets.data.wrapper.DOReserveParent;
import mirono.easibookbustickets.data.wrapper.DOSeatPlanParent;
import mirono.easibookbustickets.data.wrapper.DOSendOTPParent;
import mirono.easibookbustickets.data.wrapper.DOSocialLogin;
import mirono.easibookbustickets.data.wrapper.DOSubLocationParent;
import mirono.easibookbustickets.data.wrapper.DOTrainCoachWrap;
import mirono.easibookbustickets.data.wrapper.DOTrainTripParent;
import mirono.easibookbustickets.data.wrapper.DOTripFilter;
import mirono.easibookbustickets.data.wrapper.DOUserReferralDetailsWrapper;
import mirono.easibookbustickets.data.wrapper.DOWalletReserveParent;
import mirono.easibookbustickets.data.wrapper.DoCheckSocialExistsParent;
import mirono.easibookbustickets.data.wrapper.DoDummyParent;
import mirono.easibookbustickets.gift.model.ReceiverInfo;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;
import mirono.easibookbustickets.utils.SecureUtil;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.BadPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * Has no fields. Every method is static and reads InMem values at the moment it runs, so a
 * currency, language, country or token changed before a call shows up in the next body built.
 */
public class RestAPIRevampCall {


    /**
     * Sends the e-mail with IsPhoneNumber fixed to false, unlike register, which takes that flag
     * as an argument. Language and device GUID come from InMem.doSettings, not from the caller.
     */
    public static Observable<DoDummyParent> forgotPassword(String email) {
        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("Email", email);
            paramObj.put("IsPhoneNumber", false);
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        // The body is the JSON text of paramObj, such as {"Email":"…","IsPhoneNumber":false},
        // tagged as UTF-8 JSON.
        RequestBody body = RequestBody.create(paramObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRevampRepo apiService = FactoryRevamp.getInstance().create();
        // InMem.doSettings must already be set, because its language and device GUID are read here
        // outside any try block.
        return apiService.getForgotPassword(body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }


    /**
     * Returns a Retrofit Call rather than an Observable, so the caller runs it with execute or
     * enqueue. If any encryption step throws, the stack trace is printed and null is returned, so
     * callers must check for null.
     */
    public static Call<DOTokenReturn> logIn(String username, String password) {
        Call<DOTokenReturn> call = null;
        try {
            // Without OTP device info, the device token and the verification value both fall back
            // to the empty string instead of failing.
            String deviceToken = InMem.doDeviceInfoForOtp == null ? "" : InMem.doDeviceInfoForOtp.getDeviceToken();
            // The device token is forwarded only when EBConfigs.ENABLE_VERIFYAPP_BYPHONE is on.
            // Otherwise null is passed in that argument slot.
            String deviceTokenForVerify = EBConfigs.ENABLE_VERIFYAPP_BYPHONE ? deviceToken : null;
            // The verification-code argument is filled from getFullPhoneNumber() of the OTP device
            // info, not from anything the caller passes.
            String verificationCode = InMem.doDeviceInfoForOtp == null ? "" : InMem.doDeviceInfoForOtp.getFullPhoneNumber();
            // The token endpoint gets a Gson with the day-name pattern EE, dd MMM yyyy HH:mm:ss z,
            // the same one used by the social-login and social-check calls.
            Gson gson = new GsonBuilder().setDateFormat("EE, dd MMM yyyy HH:mm:ss z").create();
            APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson);
            // The API user, API password, username and password are each encrypted with SecureUtil
            // before sending. The last argument is the first half of the encrypted username, by
            // integer division: an encrypted string of 41 characters gives its first 20.
            call = apiService.getAccessToken("password", SecureUtil.encrypt(InSp.API_USER), SecureUtil.encrypt(InSp.API_PASSWORD), SecureUtil.encrypt(username), SecureUtil.encrypt(password), "", "1", deviceTokenForVerify, verificationCode, "android", "new", InMem.doSettings.getDeviceGuid(), "", SecureUtil.encrypt(username).substring(0, SecureUtil.encrypt(username).length() / 2));
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return call;
    }

    /**
     * Sends only the device GUID and country. No user id or Bearer header is passed here, unlike
     * retrieveDigitalPass, which adds the token explicitly.
     */
    public static Observable<DoDummyParent> deleteAccount() {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm")
                .create();
        APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson);
        return apiService.deleteAccount(InMem.doSettings.getDeviceGuid(), InMem.doSettings.getCountry());
    }

    /**
     * The departure date is passed unchanged as its own argument, next to the one-element array
     * body. The two -1 arguments are fixed values.
     */
    public static Observable<DOOrderSummary> retrieveDigitalPass(String bookingReference, String departureDate) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm")
                .create();
        // The body is a one-element JSON array holding the booking reference, for example ["D123"].
        JSONArray paramObj = new JSONArray(Arrays.asList(bookingReference));
        RequestBody body = RequestBody.create(paramObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson);
        // InMem.doTokenReturn must be set. Its access token is read outside any try block, so a
        // null throws straight to the caller instead of being logged.
        return apiService.retrieveDigitalPass("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), -1, -1, body, departureDate);
    }

    /**
     * Requests a token for an external provider. The external id and e-mail are encrypted, while
     * the provider and names go in plain text. Any exception, including one from encryption, is
     * printed and null is returned.
     */
    public static Observable<DOTokenReturn> getAccessTokenViaSocialLogin(DOSocialLogin doSocialLogin) {
        Observable<DOTokenReturn> call = null;
        try {
            String encID = SecureUtil.encrypt(doSocialLogin.getExternalUserId());
            String provider = doSocialLogin.getExternalLoginProvider();
            String encEmail = SecureUtil.encrypt(doSocialLogin.getUserEmail());
            String firstName = doSocialLogin.getUserFirstName();
            String lastName = doSocialLogin.getUserLastName();
            // The official-email flag is passed as an int: true becomes 1 and false becomes 0.
            int isOfficialEmail = doSocialLogin.isOfficialEmail() ? 1 : 0;

            String deviceToken = InMem.doDeviceInfoForOtp == null ? "" : InMem.doDeviceInfoForOtp.getDeviceToken();
            String deviceTokenForVerify = EBConfigs.ENABLE_VERIFYAPP_BYPHONE ? deviceToken : null;
            String verificationCode = InMem.doDeviceInfoForOtp == null ? "" : InMem.doDeviceInfoForOtp.getFullPhoneNumber();
            Gson gson = new GsonBuilder().setDateFormat("EE, dd MMM yyyy HH:mm:ss z").create();
            APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson);
            // Apart from the social identity fields, the arguments match logIn: the grant string
            // "password", the encrypted API credentials, the device token when enabled, the
            // verification value, the platform string and the device GUID.
            call = apiService.getAccessTokenViaSocialLogin("password", SecureUtil.encrypt(InSp.API_USER), SecureUtil.encrypt(InSp.API_PASSWORD),
                    encID, provider, encEmail, firstName,
                    lastName, isOfficialEmail, "", "1",
                    deviceTokenForVerify, verificationCode, "android", "new", InMem.doSettings.getDeviceGuid());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return call;
    }

    /**
     * The OTP goes into EmailOTP as the string given. updateProfile, by contrast, parses its OTP
     * to an int.
     */
    public static Observable<DoDummyParent> changePassword(String currentPass, String newPass, String confirmPass, String otp) {
        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("OldPassword", currentPass);
            paramObj.put("NewPassword", newPass);
            paramObj.put("ConfirmPassword", confirmPass);
            paramObj.put("EmailOTP", otp);
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(paramObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRevampRepo apiService = FactoryRevamp.getInstance().create();
        // Only the device GUID accompanies the body. No language is passed, unlike forgotPassword.
        return apiService.changePasswordEmailOTP(body, InMem.doSettings.getDeviceGuid());
    }

    /**
     * Only the provider's user id is encrypted; the provider name goes in plain text. Returns null
     * if encryption or service creation throws, so callers must check before subscribing.
     */
    public static Observable<DoCheckSocialExistsParent> checkSocialUserExists(String provider, String userId) {

        Observable<DoCheckSocialExistsParent> call = null;
        try {
            String encID = SecureUtil.encrypt(userId);

            Gson gson = new GsonBuilder()
                    .setDateFormat("EE, dd MMM yyyy HH:mm:ss z")
                    .create();
            APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson);
            call = apiService.checkUserSocialAccExists(encID, provider);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return call;
    }

    /**
     * Builds one page of a bus search for one leg. isReturn swaps the places, so the same
     * DOPlaceInput serves both legs, and page is passed through. The filter object is put even
     * when empty, and sorting always gets a Sort key.
     */
    public static Observable<DOBusTripParent> getBusTrips(DOPlaceInput doPlaceInput, Date departureOn, boolean isReturn, int page, String sortOrder, DOTripFilter aSelectedTripFilter, DOPaxTrip doPaxTrip) {
        // search window: from the start of the day to one millisecond before the next day
        Calendar c = CommUtils.trim(departureOn);
        c.add(Calendar.DATE, 1);
        c.add(Calendar.MILLISECOND, -1);
        // nextdayTime is the upper bound of the search window. It derives from the trimmed
        // calendar, not from departureOn directly.
        Date nextdayTime = c.getTime();

        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm")
                .create();

        JSONObject paramObj = new JSONObject();
        DOPlace departPlace;
        DOPlace returnPlace;
        try {
            // The start bound is departureOn exactly as passed. Only the end bound goes through
            // CommUtils.trim, so a departureOn with a time of day keeps that time in
            // DepartureStartDate.
            paramObj.put("DepartureStartDate", FormatUtil.formatDateISOMillis(departureOn));
            paramObj.put("DepartureEndDate", FormatUtil.formatDateISOMillis(nextdayTime));
            // On the return leg the places are read crosswise: a search entered from A to B asks
            // for trips from B to A.
            if (isReturn) {
                departPlace = doPlaceInput.getLocationTo();
                returnPlace = doPlaceInput.getLocationFrom();
            } else {
                departPlace = doPlaceInput.getLocationFrom();
                returnPlace = doPlaceInput.getLocationTo();
            }

            // Place and sub-place ids are sent as strings, and so is Pax below, while Page is sent
            // as a JSON number.
            paramObj.put("FromPlaceId", Integer.toString(departPlace.getPlaceId()));
            paramObj.put("ToPlaceId", Integer.toString(returnPlace.getPlaceId()));
            paramObj.put("FromSubPlaceId", Integer.toString(departPlace.getSubPlaceId()));
            paramObj.put("ToSubPlaceId", Integer.toString(returnPlace.getSubPlaceId()));

            paramObj.put("Pax", Integer.toString(doPlaceInput.getPax()));
            paramObj.put("Currency", InMem.doSettings.getCurrencyForApi());
            // CompanyIds is added only on a return search whose outbound trip has a binding value
            // other than -1. That value becomes the single array entry, so 42 gives [42]. An
            // outbound search, or a null doPaxTrip, sends no CompanyIds.
            if (isReturn && doPaxTrip != null && doPaxTrip.getIsRoundTripBinding() != -1) {
                JSONArray companyArr = new JSONArray();
                companyArr.put(doPaxTrip.getIsRoundTripBinding());
                paramObj.put("CompanyIds", companyArr);
            }

            // IsRoundTripSearch comes from the place input and IsReturnTripSearch from isReturn.
            // The outbound page of a round trip therefore sends true and false.
            paramObj.put("IsRoundTripSearch", doPlaceInput.isRoundTrip());
            paramObj.put("IsReturnTripSearch", isReturn);
            paramObj.put("Page", page);

            JSONObject filterObj = new JSONObject();
            if (aSelectedTripFilter != null) {
                // Each filter group adds one key, named by the type of its first item, holding the
                // values of its selected items joined by commas. With values 3, 5 and 9, of which
                // 3 and 9 are selected, the key holds "3,9". A group with nothing selected still
                // sends its key with "", and an empty group sends nothing.
                if (aSelectedTripFilter.getCompanyFilter().size() > 0) {
                    filterObj.put(aSelectedTripFilter.getCompanyFilter().get(0).getType(), aSelectedTripFilter.getCompanyFilter().stream().filter(p -> p.getSelected()).map(DOFilter.DOFilterItem::getValue).collect(Collectors.joining(",")));
                }
                if (aSelectedTripFilter.getTimingFilters().size() > 0) {
                    filterObj.put(aSelectedTripFilter.getTimingFilters().get(0).getType(), aSelectedTripFilter.getTimingFilters().stream().filter(p -> p.getSelected()).map(DOFilter.DOFilterItem::getValue).collect(Collectors.joining(",")));
                }
                if (aSelectedTripFilter.getAmenFilter().size() > 0) {
                    filterObj.put(aSelectedTripFilter.getAmenFilter().get(0).getType(), aSelectedTripFilter.getAmenFilter().stream().filter(p -> p.getSelected()).map(DOFilter.DOFilterItem::getValue).collect(Collectors.joining(",")));
                }
                if (aSelectedTripFilter.getPickUpFilter().size() > 0) {
                    filterObj.put(aSelectedTripFilter.getPickUpFilter().get(0).getType(), aSelectedTripFilter.getPickUpFilter().stream().filter(p -> p.getSelected()).map(DOFilter.DOFilterItem::getValue).collect(Collectors.joining(",")));
                }
                if (aSelectedTripFilter.getDropOffFilter().size() > 0) {
                    filterObj.put(aSelectedTripFilter.getDropOffFilter().get(0).getType(), aSelectedTripFilter.getDropOffFilter().stream().filter(p -> p.getSelected()).map(DOFilter.DOFilterItem::getValue).collect(Collectors.joining(",")));
                }
                if (aSelectedTripFilter.getPromoFilter().size() > 0) {
                    filterObj.put(aSelectedTripFilter.getPromoFilter().get(0).getType(), aSelectedTripFilter.getPromoFilter().stream().filter(p -> p.getSelected()).map(DOFilter.DOFilterItem::getValue).collect(Collectors.joining(",")));
                }
            }
            // filter is put even when aSelectedTripFilter is null; it is then an empty object.
            paramObj.put("filter", filterObj);

            JSONObject sortingObj = new JSONObject();
            // A sort order is sent only when a filter object is also given. With a null filter,
            // any sortOrder is replaced by the empty string.
            if (aSelectedTripFilter != null && !TextUtils.isEmpty(sortOrder)) {
                sortingObj.put("Sort", sortOrder);
            } else {
                sortingObj.put("Sort", "");
            }
            paramObj.put("sorting", sortingObj);

        } catch (Exception e) {
            LogUtil.printError(e);
        }
        RequestBody body = RequestBody.create(paramObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson);
        // Language and device GUID from settings go as separate endpoint arguments, next to the
        // JSON body.
        return apiService.getBusTrips(body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Registers a user from the profile. PhoneNumber and Contact both carry the profile's phone
     * number. Password and ConfirmPassword are each encrypted from the same profile password, so
     * they come from one plain value.
     */
    public static Observable<DoDummyParent> register(DOProfile aRegisterProfile, boolean isPhoneNumber) {

        JSONObject paramObj = new JSONObject();
        try {

            paramObj.put("Email", aRegisterProfile.getEmail());
            paramObj.put("PhoneNumber", aRegisterProfile.getPhoneNumber());
            // The phone prefix id, CountryId and PhoneCountryCode are all taken from the profile,
            // while countryCode further down comes from app settings.
            paramObj.put("CountryCodePrefixId", aRegisterProfile.getCountryPhonePrefixId());
            paramObj.put("Password", SecureUtil.encrypt(aRegisterProfile.getPassword()));
            paramObj.put("ConfirmPassword", SecureUtil.encrypt(aRegisterProfile.getPassword()));
            // first and last name are sent swapped
            paramObj.put("FirstName", aRegisterProfile.getLastName());
            paramObj.put("LastName", aRegisterProfile.getFirstName());
            paramObj.put("CountryId", aRegisterProfile.getCountryId());
            paramObj.put("PhoneCountryCode", aRegisterProfile.getPhoneCountryCode());
            paramObj.put("Contact", aRegisterProfile.getPhoneNumber());
            // CaptchaCode and PMethod are fixed values, not taken from the profile.
            paramObj.put("CaptchaCode", "TEST");
            paramObj.put("PMethod", 2);
            // Referral code and source are optional: when null, their keys are left out instead of
            // being sent as null.
            if (aRegisterProfile.getReferralCode() != null) {
                paramObj.put("ReferralCode", aRegisterProfile.getReferralCode());
            }
            if (aRegisterProfile.getReferralSource() != null) {
                paramObj.put("ReferralSource", aRegisterProfile.getReferralSource());
            }
            paramObj.put("countryCode", InMem.doSettings.getCountry());
            // isPhoneNumber comes from the caller; forgotPassword fixes the same key to false.
            paramObj.put("IsPhoneNumber", isPhoneNumber);
        }
        catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(paramObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRevampRepo apiService = FactoryRevamp.getInstance().create();
        return apiService.register(body, InMem.doSettings.getDeviceGuid());
    }

    /* walet paymentapi */
    public static Observable<DOWalletReserveParent> makeTopupWallet(Context context, String Currency, final String Amount, String Remarks, String Gateway, String Channel) {
        // Starts a wallet top-up. The Bearer token is read inside the try block below, so a
        // missing token makes this method return null instead of throwing. Callers must check for
        // null before subscribing.
        Observable<DOWalletReserveParent> call2 = null;

        // Currency is normalised case-insensitively, so "RM" or "rm" becomes "MYR"; every other
        // code passes through unchanged. A null currency throws here, before any try block.
        if (Currency.equalsIgnoreCase("RM")) {
            Currency = "MYR";
        }

        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("Source_Currency", Currency);
            // The amount is put as the caller's string and is not converted to a number.
            paramObj.put("Source_Amount", Amount);
            paramObj.put("Remarks", Remarks);
            paramObj.put("Merchant_ref", "");
            // Each profile field calls InMem.getProfile(context) again. If it returns null, the
            // exception is caught below and the body keeps only the currency, amount, remarks and
            // Merchant_ref.
            paramObj.put("Email", InMem.getProfile(context).getEmail());
            // Name joins first and last name with one space, so "A" and "B" give "A B".
            paramObj.put("Name", InMem.getProfile(context).getFirstName() + " " + InMem.getProfile(context).getLastName());
            paramObj.put("Contact", InMem.getProfile(context).getContact());
            paramObj.put("User_ID", InMem.getProfile(context).getId());
            // Gateway and channel are sent exactly as the caller passes them.
            paramObj.put("PaymentGateway", Gateway);
            paramObj.put("PaymentChannel", Channel);
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(paramObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        try {
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd HH:mm")
                    .create();
            APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson);
            // The secret key from SecureUtil goes with the Bearer header. Both are computed inside
            // the try, so any failure yields null.
            call2 = apiService.makeTopupWallet("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), body);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return call2;
    }

    /* wallet restapi */
    public static Observable<DOPaymentOptionParent> getWalletPaymentOptions(Context context, String amount, final String currencyCode) {
        // Passes amount and currency code straight to the endpoint with the Bearer token and
        // secret key; no JSON body is built. A missing token or a failing service creation returns
        // null.
        Observable<DOPaymentOptionParent> call = null;

        try {
            Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm")
                .create();
            APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson);
            call = apiService.getWalletPaymentOptions("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), amount, currencyCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return call;
    }

    /**
     * Prices a bus booking before reservation. Both selected trips from doBusTripInputInfo are
     * dereferenced without null checks, and so is collectorvalue. The optional trailing params are
     * the payment gateway name at index 0 and an SMS OTP discount code at index 1.
     */
    public static Observable<DOBookingFareParent> getBusBookingFare(DOBusTripInputInfo doBusTripInputInfo, String promoCode, String tourismRefCode, int rewardPointId, boolean isCreditInsurance, boolean isWithLuckyPrize, boolean isWithProtector, double insuranceId, DOCollectorInfo collectorvalue, String... params) {
        JSONObject paramObj = new JSONObject();

        String currency = InMem.doSettings.getCurrencyForApi();
        // These reads happen outside the try block, but they only fetch references. The
        // dereferences that can fail are inside the try.
        DOBusTrip departTripInfo = doBusTripInputInfo.getSelectedDepartTripInfo();
        DOBusTrip returnTripInfo = doBusTripInputInfo.getSelectedReturnTripInfo();
        String gatewayName = "";
        String otpDiscountCode = "";
        try {
            // promoCode must be non-null, because it is trimmed. A null throws on this first put,
            // so the body that goes out is empty.
            paramObj.put("DiscountCode", promoCode.trim());
            paramObj.put("RedemptionRewardPointId", rewardPointId);
            // Vouchers are read from the shared InMem.doBusTripInputInfo, not from the
            // doBusTripInputInfo argument, so that object must hold the same booking when this
            // runs.
            paramObj.put("Vouchers", new JSONArray(InMem.doBusTripInputInfo.getDiscountVouchers()));
            paramObj.put("WithInsurance", isCreditInsurance);
            paramObj.put("withLuckyPrize", isWithLuckyPrize);
            paramObj.put("WithRefundProtectionCustomer", isWithProtector);
            // The online-QR flags of both legs are sent with the fare request, as they are with
            // the reservation request.
            paramObj.put("IsDepartWithOnlineQr", departTripInfo.isHasOnlineQRCode());
            paramObj.put("IsReturnWithOnlineQr", returnTripInfo.isHasOnlineQRCode());
            paramObj.put("Currency", currency);
            paramObj.put("DepartureTripKey", departTripInfo.getTripKey());
            paramObj.put("ReturnTripKey", returnTripInfo.getTripKey());

            // Adult and child totals add the local and foreign counts, while the Local keys below
            // carry only the local part. With 2 local and 1 foreign adult, DepartAdultPax is 3 and
            // DepartLocalAdultPax is 2.
            paramObj.put("DepartAdultPax", departTripInfo.getAdultPax() + departTripInfo.getForeignerAdultPax());
            paramObj.put("DepartChildPax", departTripInfo.getChildPax() + departTripInfo.getForeignerChildPax());

            paramObj.put("ReturnAdultPax", returnTripInfo.getAdultPax() + returnTripInfo.getForeignerAdultPax());
            paramObj.put("ReturnChildPax", returnTripInfo.getChildPax() + returnTripInfo.getForeignerChildPax());

            paramObj.put("DepartLocalAdultPax", departTripInfo.getAdultPax());
            paramObj.put("DepartLocalChildtPax", departTripInfo.getChildPax());
            paramObj.put("ReturnLocalAdultPax", returnTripInfo.getAdultPax());
            paramObj.put("ReturnLocalChildtPax", returnTripInfo.getChildPax());

            // Sub-sub-place ids of both legs are forwarded unchanged from the selected trips.
            paramObj.put("DepartFromSubSubPlaceId", departTripInfo.getFromSubSubPlaceId());
            paramObj.put("DepartToSubSubPlaceId", departTripInfo.getToSubSubPlaceId());
            paramObj.put("ReturnFromSubSubPlaceId", returnTripInfo.getFromSubSubPlaceId());
            paramObj.put("ReturnToSubSubPlaceId", returnTripInfo.getToSubSubPlaceId());
            paramObj.put("CollectorEmail", collectorvalue.getEmail());
            paramObj.put("DialCode", collectorvalue.getDialCode());
            paramObj.put("CollectorPhoneNo", collectorvalue.getContactNumber());
            // The collector's hot-deal verified flag is sent as 1 or 0.
            paramObj.put("IsEmailVerified", collectorvalue.isHotdealVerified() ? 1 : 0);
            // Selected Seats.
            JSONArray SelectedDepartureSeatsArr = new JSONArray();
            // Seat codes are copied in selection order into plain JSON arrays; an empty selection
            // sends [].
            for (String outSeat : departTripInfo.getSelectedSeatCodes()) {
                SelectedDepartureSeatsArr.put(outSeat);
            }
            paramObj.put("SelectedDepartureSeats", SelectedDepartureSeatsArr);
            JSONArray SelectedReturnSeatsArr = new JSONArray();
            for (String outSeat : returnTripInfo.getSelectedSeatCodes()) {
                SelectedReturnSeatsArr.put(outSeat);
            }
            paramObj.put("SelectedReturnSeats", SelectedReturnSeatsArr);

            // params may be empty. A missing entry becomes the empty string, so a call with only a
            // gateway name sends that name and an empty SMSOTPDiscountCode.
            if (params.length > 0) {
                gatewayName = params[0];
            } else {
                gatewayName = "";
            }
            if (params.length > 1) {
                otpDiscountCode = params[1];
            } else {
                otpDiscountCode = "";
            }
            // The isEmpty checks also turn a null entry into the empty string. The OTP discount
            // code is trimmed only when it is non-empty, so a null never reaches trim.
            paramObj.put("PaymentGatewayName", TextUtils.isEmpty(gatewayName) ? "" : gatewayName);
            paramObj.put("SMSOTPDiscountCode", TextUtils.isEmpty(otpDiscountCode) ? "" : otpDiscountCode.trim());
            paramObj.put("CountryCode", InMem.doSettings.getCountry());
            /* company of each trip */
            paramObj.put("departCompanyId", departTripInfo.getCompanyId());
            paramObj.put("returnCompanyId", returnTripInfo.getCompanyId());

            /* meal selection */
            JSONObject mealObject = getSelectedMealObject(departTripInfo, returnTripInfo);
            // SelectedMeals appears only when at least one leg has meals, because
            // getSelectedMealObject returns an empty object otherwise.
            if (mealObject.length() > 0) {
                paramObj.put("SelectedMeals", mealObject);
            }

            // The insurance type is optional: an id of zero or less leaves the key out.
            if (insuranceId > 0) {
                paramObj.put("InsuranceTypeId", insuranceId);
            }

            // The reference code is put last. An earlier failure in the try block therefore also
            // drops it.
            paramObj.put("ReferenceCode", tourismRefCode);

        } catch (Exception e) {
            LogUtil.printError(e);
        }
        RequestBody body = RequestBody.create(paramObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRevampRepo apiService = FactoryRevamp.getInstance().create();
        return apiService.getBusBookingFare(body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Requests the seat map of one bus trip. The departure time is formatted here with
     * milliseconds and sent with the trip key, the search cache key as given, the guarantee flag
     * and the API currency.
     */
    public static Observable<DOSeatPlanParent> getBusSeatPlan(String tripKey, String searchCacheKey, Date departureDate, boolean isNotGuaranteedSeatStatus) {
        JSONObject paramsObj = new JSONObject();
        try {
            String departureDateFormatted = FormatUtil.formatDateISOMillis(departureDate);
            paramsObj.put("TripKey", tripKey);
            paramsObj.put("IsNotGuaranteedSeatStatus", isNotGuaranteedSeatStatus);
            paramsObj.put("SearchCacheKey", searchCacheKey);
            paramsObj.put("DepartureDateTime", departureDateFormatted);
            paramsObj.put("Currency", InMem.doSettings.getCurrencyForApi());
        } catch (Exception e) {
            LogUtil.printError(e);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsObj.toString());
        APIRevampRepo apiService = FactoryRevamp.getInstance().create();
        return apiService.getBusSeatPlan(body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Reserves a bus booking from the fully filled input: payment choice, discounts, collector
     * details, passengers per leg, meals, OTP and subscriptions. Collector info, both selected
     * trips, the discount code and the payment gateway must be non-null. A null is caught and
     * logged, and the request goes out with only the keys put before it. Country is passed as an
     * extra endpoint argument.
     */
    public static Observable<DOReserveParent> getBusReserveCode(DOBusTripInputInfo bustripinputinfo) {
        JSONObject paramsObj = new JSONObject();
        try {
            paramsObj.put("PaymentGateway", bustripinputinfo.getPaymentGateway());
            paramsObj.put("PaymentChannel", bustripinputinfo.getPaymentChannel());
            paramsObj.put("DiscountCode", bustripinputinfo.getDiscountCode().trim());
            paramsObj.put("RedeemVouchers", new JSONArray(bustripinputinfo.getDiscountVouchers()));
            // With no reward point chosen, the id is sent as 0.
            paramsObj.put("RedemptionRewardPointId", bustripinputinfo.getRewardPoint() == null ? 0 : bustripinputinfo.getRewardPoint().getId());
            paramsObj.put("WithInsurance", bustripinputinfo.isWithInsurance());
            paramsObj.put("WithLuckyPrize", bustripinputinfo.isWithLuckyPrize());
            paramsObj.put("WithRefundProtectionCustomer", bustripinputinfo.isWithRefundProtect());
            // For one named payment gateway the currency is fixed to SGD; every other gateway uses
            // the API currency from settings. The same rule is repeated in the day-pass, ferry,
            // car, train, gift-card and voucher purchase methods.
            paramsObj.put("Currency", bustripinputinfo.getPaymentGateway().equals("Alipay") ? "SGD" : InMem.doSettings.getCurrencyForApi());
            paramsObj.put("DepartureTripKey", bustripinputinfo.getSelectedDepartTripInfo().getTripKey());
            paramsObj.put("IsDepartWithQrCode", bustripinputinfo.getSelectedDepartTripInfo().isHasOnlineQRCode());
            paramsObj.put("IsReturnWithQrCode", bustripinputinfo.getSelectedReturnTripInfo().isHasOnlineQRCode());
            paramsObj.put("ReturnTripKey", bustripinputinfo.getSelectedReturnTripInfo().getTripKey());

            // Collector details are grouped in a nested CollectorInfo object, while
            // IsEmailVerified and ReturnDate below sit at the top level of the body.
            JSONObject CollectorInfoObj = new JSONObject();
            CollectorInfoObj.put("Name", bustripinputinfo.getCollectorInfo().getName());
            CollectorInfoObj.put("Email", bustripinputinfo.getCollectorInfo().getEmail());
            CollectorInfoObj.put("PhoneCountryCode", bustripinputinfo.getCollectorInfo().getContactNumberIso2());
            CollectorInfoObj.put("DialCode", bustripinputinfo.getCollectorInfo().getDialCode());
            CollectorInfoObj.put("ContactNumber", bustripinputinfo.getCollectorInfo().getContactNumber());
            CollectorInfoObj.put("Nationality", bustripinputinfo.getCollectorInfo().getNationalityIso2());
            CollectorInfoObj.put("Salutation", bustripinputinfo.getCollectorInfo().getSalutation());

            paramsObj.put("CollectorInfo", CollectorInfoObj);

            paramsObj.put("IsEmailVerified", bustripinputinfo.getCollectorInfo().isHotdealVerified() ? 1 : 0);
            // ReturnDate is the collector's return date formatted with formatCalendar1.
            paramsObj.put("ReturnDate", FormatUtil.formatCalendar1(bustripinputinfo.getCollectorInfo().getReturnDate()));
            JSONArray DepartPassengers = new JSONArray();
            JSONArray ReturnPassengers = new JSONArray();

            // A passenger can be in the depart list, the return list or both. Each list gets its
            // own object built for that leg, plus that leg's pickup and drop-off addresses from
            // the collector info. Two passengers flagged for both legs produce two entries in each
            // array.
            for (DOPassengerInfo passengerinfo : bustripinputinfo.getPassengerInfos()) {
                if (passengerinfo.isDepart()) {
                    JSONObject passengerObjData = createJsonPassengerBus(passengerinfo, false);
                    passengerObjData.put("PickupAddress", bustripinputinfo.getCollectorInfo().getDepartPickupAddress());
                    passengerObjData.put("DropOffAddress", bustripinputinfo.getCollectorInfo().getDepartDropOffAddress());
                    DepartPassengers.put(passengerObjData);
                }
                if (passengerinfo.isReturn()) {
                    JSONObject passengerObjData = createJsonPassengerBus(passengerinfo, true);
                    passengerObjData.put("PickupAddress", bustripinputinfo.getCollectorInfo().getReturnPickupAddress());
                    passengerObjData.put("DropOffAddress", bustripinputinfo.getCollectorInfo().getReturnDropOffAddress());
                    ReturnPassengers.put(passengerObjData);
                }
            }

            paramsObj.put("DepartPassengers", DepartPassengers);
            paramsObj.put("ReturnPassengers", ReturnPassengers);
            // The same sub-sub-place ids as in the fare request are repeated, so the reservation
            // names the same stops.
            paramsObj.put("DepartFromSubSubPlaceId", bustripinputinfo.getSelectedDepartTripInfo().getFromSubSubPlaceId());
            paramsObj.put("DepartToSubSubPlaceId", bustripinputinfo.getSelectedDepartTripInfo().getToSubSubPlaceId());
            paramsObj.put("ReturnFromSubSubPlaceId", bustripinputinfo.getSelectedReturnTripInfo().getFromSubSubPlaceId());
            paramsObj.put("ReturnToSubSubPlaceId", bustripinputinfo.getSelectedReturnTripInfo().getToSubSubPlaceId());

            /* meal selection */
            JSONObject mealObject = getSelectedMealObject(bustripinputinfo.getSelectedDepartTripInfo(), bustripinputinfo.getSelectedReturnTripInfo());
            if (mealObject.length() > 0) {
                paramsObj.put("TripSelectedMeals", mealObject);
            }
            // The OTP is sent as a number: "4821" becomes 4821. A null, empty or non-numeric OTP
            // throws inside this inner try, is logged, and SmsOTP is left out while the rest of
            // the body is kept.
            try {
                paramsObj.put("SmsOTP", Integer.parseInt(bustripinputinfo.getOtp()));
            } catch (Exception ex) {
                LogUtil.printError(ex);
            }
            // Contact preferences come from the collector info as four booleans.
            paramsObj.put("UsePhoneOnly", bustripinputinfo.getCollectorInfo().isUsePhoneOnly());
            paramsObj.put("IsSmsSelected", bustripinputinfo.getCollectorInfo().isSmsSelected());
            paramsObj.put("IsSubscribeEmail", bustripinputinfo.getCollectorInfo().isSubscribeEmail());
            paramsObj.put("IsSubscribeSMS", bustripinputinfo.getCollectorInfo().isSubscribeSMS());
            // The insurance type is sent only when insurance info exists and its id is positive.
            if (bustripinputinfo.getDoSimasInsuranceInfo() != null) {
                double insurancetypeID = bustripinputinfo.getDoSimasInsuranceInfo().getInsuranceTypeID();
                if (insurancetypeID > 0) {
                    paramsObj.put("InsuranceTypeId", insurancetypeID);
                }
            }

            paramsObj.put("ReferenceCode", bustripinputinfo.getReferenceCode());
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(paramsObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRevampRepo apiService = FactoryRevamp.getInstance().create();
        return apiService.getBusReserveCode(body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid(), InMem.doSettings.getCountry());
    }

    /**
     * Returns an object with a DepartSelectedMeals array and a ReturnSelectedMeals array, each
     * holding one {Quantity, MealId} entry per selected meal. A key is left out when that leg has
     * no meals. Both trips must be non-null. With two of meal 5 on the depart leg only, it yields
     * {"DepartSelectedMeals":[{"Quantity":2,"MealId":5}]}.
     */
    private static JSONObject getSelectedMealObject(DOBusTrip departTripInfo, DOBusTrip returnTripInfo) throws JSONException {
        JSONObject mealObject = new JSONObject();
        if (departTripInfo.getSelectedMeals() != null && !departTripInfo.getSelectedMeals().isEmpty()) {
            JSONArray mealArr = new JSONArray();
            departTripInfo.getSelectedMeals().forEach(i -> {
                JSONObject departMeal = new JSONObject();
                try {
                    departMeal.put("Quantity", i.getQtySelected());
                    departMeal.put("MealId", i.getId());
                } catch (JSONException e) {
                    // forEach takes a lambda that cannot throw the checked JSONException, so it is
                    // rethrown unchecked. It then reaches the caller's catch (Exception) block
                    // like any other building error.
                    throw new RuntimeException(e);
                }
                mealArr.put(departMeal);
            });
            mealObject.put("DepartSelectedMeals", mealArr);
        }
        if (returnTripInfo.getSelectedMeals() != null && !returnTripInfo.getSelectedMeals().isEmpty()) {
            JSONArray mealArr = new JSONArray();
            returnTripInfo.getSelectedMeals().forEach(i -> {
                JSONObject returnMeal = new JSONObject();
                try {
                    returnMeal.put("Quantity", i.getQtySelected());
                    returnMeal.put("MealId", i.getId());
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                mealArr.put(returnMeal);
            });
            mealObject.put("ReturnSelectedMeals", mealArr);
        }
        return mealObject;
    }

    /**
     * Asks for one bus trip's details by key. The language goes both in the body and as an
     * endpoint argument.
     */
    public static Observable<DOTripDetails> getBusTripDetails(String tripKey) {
        Observable<DOTripDetails> call2 = null;
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("TripKey", tripKey);
            jsonObj.put("Currency", InMem.doSettings.getCurrencyForApi());
            jsonObj.put("Language", InMem.doSettings.getAPILanguage());
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObj.toString());
        String token = InMem.doTokenReturn == null ? null : InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        APIRevampRepo apiService = FactoryRevamp.getInstance().create();
        // The endpoint gets only the body, language and device GUID.
        call2 = apiService.getBusTripdetails(body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
        return call2;
    }

    /**
     * Lists the user's bookings for one product. The date bounds are optional: a null from or to
     * date leaves that key out, so passing both as null sends only isnewsearch and Product.
     */
    public static Observable<DOBookingHistoryWrap> getMyBookings(int productId, Date fromDate, Date toDate, boolean isNewSearch) {
        Gson gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm")
            .create();
        JSONObject paramObj = new JSONObject();
        try {
            if (fromDate != null) {
                // The dates go through FormatUtil.formatDateISO, the same formatter updateProfile
                // uses for the date of birth.
                paramObj.put("FromDepartureDate", FormatUtil.formatDateISO(fromDate));
            }
            if (toDate != null) {
                paramObj.put("ToDepartureDate", FormatUtil.formatDateISO(toDate));
            }
            paramObj.put("isnewsearch", isNewSearch);
            paramObj.put("Product", productId);
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(paramObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson);
        return apiService.getMyBookings(body, InMem.doSettings.getDeviceGuid());
    }

    /**
     * Sends no JSON body. The cart GUID, reason, two proof-file strings and the depart and return
     * cancel counts with their id lists go to the endpoint as separate arguments, with a fixed
     * true right after the cart GUID.
     */
    public static Observable<DoDummyParent> submitRefundProtectionCancel(String cartGuid,
                                                                   int departNoCancel,
                                                                   List<Long> departCancelIds,
                                                                   int returnNoCancel,
                                                                   List<Long> returnCancelIds,
                                                                   int reason,
                                                                   String proofFile1,
                                                                   String proofFile2) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm")
                .create();
        APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson);

        // The argument order differs from this method's parameter order: reason and proof files
        // come before the counts and id lists.
        Observable<DoDummyParent> call = apiService.submitRefundProtectionCancel(cartGuid, true, reason, proofFile1, proofFile2, departNoCancel, departCancelIds, returnNoCancel, returnCancelIds);

        return call;
    }

    /**
     * Fetches the refund-protection details for one cart in the current API language.
     */
    public static Observable<DORefundProtectionParent> getRefundProtectionDetail(String cartGuid) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm")
                .create();
        APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson);

        Observable<DORefundProtectionParent> call = apiService.getRefundProtectionDetail(cartGuid, InMem.doSettings.getAPILanguage());

        return call;
    }

    /**
     * Like the submit and validate calls, but without the reason, proof files or fixed flag. Only
     * the per-leg counts and id lists go with the cart GUID.
     */
    public static Observable<DOUpdateCancelRootParent.DOUpdateCancelData> updateRefundProtectionCancel(String cartGuid,
            int departNoCancel,
            List<Long> departCancelIds,
            int returnNoCancel,
            List<Long> returnCancelIds) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm")
                .create();
        APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson);

        Observable<DOUpdateCancelRootParent.DOUpdateCancelData> call = apiService.updateRefundProtectionCancel(cartGuid, departNoCancel, departCancelIds, returnNoCancel, returnCancelIds);

        return call;
    }

    /**
     * Mirrors submitRefundProtectionCancel argument for argument and calls the validate endpoint
     * instead. If one argument list changes, the other must change with it to keep the two
     * requests alike.
     */
    public static Observable<DoDummyParent> validateRefundProtectionCancel(String cartGuid,
                                                                   int departNoCancel,
                                                                   List<Long> departCancelIds,
                                                                   int returnNoCancel,
                                                                   List<Long> returnCancelIds,
                                                                   int reason,
                                                                   String proofFile1,
                                                                   String proofFile2) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm")
                .create();
        APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson);

        Observable<DoDummyParent> call = apiService.validateRefundProtectionCancel(cartGuid, true, reason, proofFile1, proofFile2, departNoCancel, departCancelIds, returnNoCancel, returnCancelIds);

        return call;
    }

    /**
     * Returns one page of the user's referral details for a year and month in the given currency.
     */
    public static Observable<DOUserReferralDetailsWrapper> getUserReferralDetails(int pageIndex, int pageSize, int year, int month, String currency) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm")
                .create();
        APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson);

        // Paging, year, month and currency values pass straight through, together with the current country
        // and language.
        Observable<DOUserReferralDetailsWrapper> call = apiService.getUserReferralDetails(pageIndex, pageSize, year, month, currency, InMem.doSettings.getCountry(), InMem.doSettings.getAPILanguage());

        return call;
    }

    /**
     * Fetches the profile with only the device GUID and country as arguments.
     */
    public static Observable<DOProfile> getProfile() {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm")
                .create();
        APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson);
        return apiService.getProfile(InMem.doSettings.getDeviceGuid(), InMem.doSettings.getCountry());
    }

    /**
     * Saves profile edits. The date of birth is formatted with FormatUtil.formatDateISO. The
     * e-mail OTP is parsed to an int; a non-numeric OTP is logged and EmailOTP left out, while the
     * other fields are still sent.
     */
    public static Observable<DoDummyParent> updateProfile(DOProfile doProfile, String otpCode) {
        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("Contact", doProfile.getPhoneNumber());
            paramObj.put("PhoneCountryCode", doProfile.getPhoneCountryCode());
            paramObj.put("FirstName", doProfile.getFirstName());
            paramObj.put("Lastname", doProfile.getLastName());
            // getDob() is passed straight to the formatter. What a null date of birth does there
            // depends on FormatUtil.
            paramObj.put("Dob", FormatUtil.formatDateISO(doProfile.getDob()));
            paramObj.put("Nric", doProfile.getNric());
            paramObj.put("Passport", doProfile.getPassport());
            paramObj.put("CountryId", doProfile.getCountryId());
            // CaptchaCode is a fixed value, as in register.
            paramObj.put("CaptchaCode", "TEST");
            try {
                paramObj.put("EmailOTP", Integer.parseInt(otpCode));
            } catch (Exception ex) {
                LogUtil.printError(ex);
            }
            // The SMS-OTP, phone-registrant and subscription flags are copied from the profile
            // unchanged.
            paramObj.put("IsSMSOTPOn", doProfile.isSmsOTPOn());
            paramObj.put("IsPhoneRegistrant", doProfile.isPhoneRegistrant());
            paramObj.put("IsSubscribeEmail", doProfile.isSubscribeEmail());
            paramObj.put("IsSubscribeSMS", doProfile.isSubscribeSMS());
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(paramObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRevampRepo apiService = FactoryRevamp.getInstance().create();
        return apiService.updateProfileEmailOTP(body, InMem.doSettings.getDeviceGuid());
    }

    public static Observable<DoDummyParent> uploadAvatar(File imageFile) {
        RequestBody requestBody = RequestBody.create(imageFile, MediaType.parse("image/*"));
        MultipartBody.Part requestBodyPart = MultipartBody.Part.createFormData("AvatarImage", imageFile.getName(), requestBody);

        APIRevampRepo apiService = FactoryRevamp.getInstance().create();
        return apiService.uploadAvatar(requestBodyPart);
    }

    /**
     * Lists payment options for a booking. DepartureDate is optional and formatted with
     * formatDate4. Currency "RM" is mapped to "MYR", the product goes as a string, a null depart
     * trip key as "", and the total as a number. The Bearer token is read outside any try block,
     * so InMem.doTokenReturn must be set.
     */
    public static Observable<DOPaymentOptionParent> getPaymentOptions(int companyId, Date departureDate, int product, String departTripKey, double departOrderBookTotal, String currency, String promoCode) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm")
                .create();
        JSONObject paramObj = new JSONObject();
        try {
            if (departureDate != null) {
                paramObj.put("DepartureDate", FormatUtil.formatDate4(departureDate));
            }
            // currency must be non-null. A null throws here and is logged, leaving DepartureDate
            // as the only key that may have been put.
            String newCurrency = currency.equalsIgnoreCase("RM") ? "MYR" : currency;
            paramObj.put("WebsiteCompanyId", companyId);
            paramObj.put("Currency", newCurrency);
            paramObj.put("Product", String.valueOf(product));
            paramObj.put("DepartTripKey", departTripKey == null ? "" : departTripKey);
            // The total is put as a double, so 12.5 is sent as the JSON number 12.5.
            paramObj.put("TotalPaidAmount", departOrderBookTotal);
            paramObj.put("DiscountCode", promoCode);
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(paramObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson);
        return apiService.getPaymentOptions("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * The only method that passes EBConst.API_LINK to FactoryRevamp.create, so this call's base is
     * chosen here rather than by create(gson) alone. The reference id and device GUID go with the
     * Bearer token, which must be set.
     */
    public static Observable<DOPaymentOrderSummary> generateOrderSummary(String referenceId) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm")
                .create();
        APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson, EBConst.API_LINK);
        return apiService.generateOrderSummary("Bearer " + InMem.doTokenReturn.getAccessToken(), referenceId, InMem.doSettings.getDeviceGuid());
    }

    /**
     * Takes no arguments. The Gson here uses the pattern with seconds, yyyy-MM-dd'T'HH:mm:ss.
     */
    public static Observable<DOMyVoucherParent> getSummaryUserVouchers() {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
        APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson);
        return apiService.getSummaryUserVouchers();
    }

    public static Observable<DOMainPageContentParent> getMainPageContent() {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm")
                .create();
        APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson);

        // Language, device GUID and country all come from settings, so the content requested
        // follows the current app settings.
        Observable<DOMainPageContentParent> call = apiService.getMainPageContent(InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid(), InMem.doSettings.getCountry());

        return call;
    }

    /**
     * Searches day passes from a single place. Only the departure place id is sent, with Pax fixed
     * at 1 and CompanyIds fixed to [0]; there is no date, page or filter.
     */
    public static Observable<DOBusDayPassTripParent> getBusDayPassTrips(DOPlaceInput doPlaceInput) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm")
                .create();

        JSONObject paramObj = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            paramObj.put("DepartPlaceId", doPlaceInput.getLocationDayPass().getPlaceId());
            paramObj.put("Pax", 1);
            paramObj.put("Currency", InMem.doSettings.getCurrencyForApi());
            jsonArray.put(0);
            paramObj.put("CompanyIds", jsonArray);
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(paramObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson);
        return apiService.getBusDayPassTrips(body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Prices a day pass for one trip. promoCode and collectorvalue must be non-null, because the
     * code is trimmed and the collector is read.
     */
    public static Observable<DOBookingFareParent> getDayPassBookingFare(DOBusDayPassTrip dopassTrip, String promoCode, int rewardPointId, boolean isCreditInsurance, DOCollectorInfo collectorvalue) {
        JSONObject paramObj = new JSONObject();

        try {
            paramObj.put("DiscountCode", promoCode.trim());
            paramObj.put("RedemptionRewardPointId", rewardPointId);
            paramObj.put("WithInsurance", isCreditInsurance);
            paramObj.put("Currency", InMem.doSettings.getCurrencyForApi());
            paramObj.put("DepartureTripKey", dopassTrip.getTripKey());
            // DepartDate is the trip's departure date in ISO form when ValidEndDate is set, and
            // the empty string when ValidEndDate is null.
            paramObj.put("DepartDate", dopassTrip.ValidEndDate == null ? "" :
                    FormatUtil.formatDateISO(dopassTrip.getDepartureDate()));
            // Adults add local and foreign. The second total, sent as DepartCSDPax, adds children,
            // foreign children, students and disabled passengers: one child, one student and one
            // disabled passenger give 3.
            int adultPax = dopassTrip.getAdultPax() + dopassTrip.getForeignerAdultPax();
            int childPax = dopassTrip.getChildPax() + dopassTrip.getForeignerChildPax() +
                    dopassTrip.getStudentPax() + dopassTrip.getDisablePax();

            paramObj.put("DepartAdultPax", adultPax);
            paramObj.put("DepartCSDPax", childPax);

            paramObj.put("CollectorEmail", collectorvalue.getEmail());
            paramObj.put("DialCode", collectorvalue.getDialCode());
            paramObj.put("CollectorPhoneNo", collectorvalue.getContactNumber());
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(paramObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRevampRepo apiService = FactoryRevamp.getInstance().create();
        return apiService.getDayPassBookingFare(body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Reserves a day pass. Unlike the bus reservation, every passenger goes into DepartPassengers
     * with no leg check and is built by createJsonPassengerBusDayPass. The collector object has no
     * PhoneCountryCode.
     */
    public static Observable<DOReserveParent> getDayPassReserveCode(DOBusDayPassTripInputInfo bustripinputinfo) {
        JSONObject paramsObj = new JSONObject();
        try {

            paramsObj.put("PaymentGateway", bustripinputinfo.getPaymentGateway());
            paramsObj.put("PaymentChannel", bustripinputinfo.getPaymentChannel());
            paramsObj.put("DiscountCode", bustripinputinfo.getDiscountCode().trim());
            paramsObj.put("RedemptionRewardPointId", bustripinputinfo.getRewardPoint() == null ? 0 : bustripinputinfo.getRewardPoint().getId());
            paramsObj.put("WithInsurance", bustripinputinfo.isWithInsurance());
            // The same gateway-based currency rule as the bus reservation applies here.
            paramsObj.put("Currency", bustripinputinfo.getPaymentGateway().equals("Alipay") ? "SGD" : InMem.doSettings.getCurrencyForApi());
            paramsObj.put("DepartureTripKey", bustripinputinfo.getSelectedDepartTripInfo().getTripKey());
            // DepartDate follows the same rule as in getDayPassBookingFare: empty when
            // ValidEndDate is null, otherwise the formatted departure date.
            paramsObj.put("DepartDate", bustripinputinfo.getSelectedDepartTripInfo().ValidEndDate == null ? "" :
                    FormatUtil.formatDateISO(bustripinputinfo.getSelectedDepartTripInfo().getDepartureDate()));


            JSONObject CollectorInfoObj = new JSONObject();
            CollectorInfoObj.put("Name", bustripinputinfo.getCollectorInfo().getName());
            CollectorInfoObj.put("Email", bustripinputinfo.getCollectorInfo().getEmail());
            CollectorInfoObj.put("DialCode", bustripinputinfo.getCollectorInfo().getDialCode());
            CollectorInfoObj.put("ContactNumber", bustripinputinfo.getCollectorInfo().getContactNumber());
            CollectorInfoObj.put("Nationality", bustripinputinfo.getCollectorInfo().getNationalityIso2());
            CollectorInfoObj.put("Salutation", bustripinputinfo.getCollectorInfo().getSalutation());

            paramsObj.put("CollectorInfo", CollectorInfoObj);

            JSONArray DepartPassengers = new JSONArray();

            for (DOPassengerInfo passengerinfo : bustripinputinfo.getPassengerInfos()) {
                JSONObject passengerObjData = createJsonPassengerBusDayPass(passengerinfo);
                DepartPassengers.put(passengerObjData);
            }

            paramsObj.put("DepartPassengers", DepartPassengers);

            // A non-numeric OTP is logged and SmsOTP left out; the passengers already put are
            // kept.
            try {
                paramsObj.put("SmsOTP", Integer.parseInt(bustripinputinfo.getOtp()));
            } catch (Exception ex) {
                LogUtil.printError(ex);
            }
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(paramsObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRevampRepo apiService = FactoryRevamp.getInstance().create();
        return apiService.getDayPassReserveCode(body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid(), InMem.doSettings.getCountry());
    }

    /**
     * Lists promotions. The current country is sent twice, under cultureCountry and countryCode,
     * with the language as cultureLanguage.
     */
    public static Observable<DOExclusiveOffersParent> getDeals() {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm")
                .create();
        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("cultureLanguage", InMem.doSettings.getAPILanguage());
            paramObj.put("cultureCountry", InMem.doSettings.getCountry());
            paramObj.put("countryCode", InMem.doSettings.getCountry());
        } catch (Exception e) {
            LogUtil.printError(e);
        }
        RequestBody body = RequestBody.create(paramObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson);
        return apiService.getAvailablePromotion(body, InMem.doSettings.getDeviceGuid());
    }

    /**
     * Unlike getDeals, the country and language come from the caller rather than from settings,
     * and the file name and type select the promotion.
     */
    public static Observable<DOExclusiveOffersDetail> getDealsDetail(String FileName, int FileType, String countryCode, String language) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm")
                .create();

        JSONObject paramObj = new JSONObject();
        try {

            paramObj.put("FileName", FileName);
            paramObj.put("FileType", FileType);
            paramObj.put("countryCode", countryCode);
            paramObj.put("language", language);

        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(paramObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson);
        return apiService.getDetailPromotion(body, InMem.doSettings.getDeviceGuid());
    }

    /**
     * The product type is passed unchanged to the endpoint with language and device GUID; no body
     * is built.
     */
    public static Observable<DOProductNotice> getProductHomePageNotice(Integer pProductType) {
        APIRevampRepo apiService = FactoryRevamp.getInstance().create();
        return apiService.getProductHomePageNotice(pProductType, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    public static Observable<DOPrivacyPolicy> getPrivacyPolicy() {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm")
                .create();
        APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson);
        // Only the device GUID is sent.
        return apiService.getPrivacyPolicy(InMem.doSettings.getDeviceGuid());
    }

    /*ferry*********/
    public static Observable<DOFerryTripParent> getFerryTrips(DOPlaceInput doPlaceInput, Date departureOn, boolean isReturn, int page, String sortOrder, DOTripFilter aSelectedTripFilter) {
        // search window: from the start of the day to one millisecond before the next day
        Calendar c = CommUtils.trim(departureOn);
        c.add(Calendar.DATE, 1);
        c.add(Calendar.MILLISECOND, -1);
        Date nextdayTime = c.getTime();

        // The ferry search follows getBusTrips: the same one-day window, crosswise places on the
        // return leg, and the same filter and sorting objects. It differs in sending no round-trip
        // flags and no company binding.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm")
                .create();

        JSONObject paramObj = new JSONObject();
        DOPlace departPlace;
        DOPlace returnPlace;
        try {
            Log.e("ERROR", FormatUtil.formatDateISOMillis(departureOn));
            // The start bound is departureOn itself; the end bound is nextdayTime from the trimmed
            // calendar.
            paramObj.put("DepartureStartDate", FormatUtil.formatDateISOMillis(departureOn));
            paramObj.put("DepartureEndDate", FormatUtil.formatDateISOMillis(nextdayTime));

            // The return leg swaps places as in getBusTrips, so A to B becomes B to A.
            if (isReturn) {
                departPlace = doPlaceInput.getLocationTo();
                returnPlace = doPlaceInput.getLocationFrom();
            } else {
                departPlace = doPlaceInput.getLocationFrom();
                returnPlace = doPlaceInput.getLocationTo();
            }

            paramObj.put("FromPlaceId", Integer.toString(departPlace.getPlaceId()));
            paramObj.put("ToPlaceId", Integer.toString(returnPlace.getPlaceId()));
            paramObj.put("FromSubPlaceId", Integer.toString(departPlace.getSubPlaceId()));
            paramObj.put("ToSubPlaceId", Integer.toString(returnPlace.getSubPlaceId()));
            // Pax goes as a string, Page as a number, matching the bus search.
            paramObj.put("Pax", Integer.toString(doPlaceInput.getPax()));
            paramObj.put("Currency", InMem.doSettings.getCurrencyForApi());
            paramObj.put("CompanyIds", "[]");
            paramObj.put("Page", page);

            JSONObject filterObj = new JSONObject();
            if (aSelectedTripFilter != null) {
                // Each non-empty filter group becomes one key, named by its first item's type,
                // holding its selected values joined by commas; nothing selected gives "".
                if (aSelectedTripFilter.getCompanyFilter().size() > 0) {
                    filterObj.put(aSelectedTripFilter.getCompanyFilter().get(0).getType(), aSelectedTripFilter.getCompanyFilter().stream().filter(p -> p.getSelected()).map(DOFilter.DOFilterItem::getValue).collect(Collectors.joining(",")));
                }
                if (aSelectedTripFilter.getTimingFilters().size() > 0) {
                    filterObj.put(aSelectedTripFilter.getTimingFilters().get(0).getType(), aSelectedTripFilter.getTimingFilters().stream().filter(p -> p.getSelected()).map(DOFilter.DOFilterItem::getValue).collect(Collectors.joining(",")));
                }
                if (aSelectedTripFilter.getAmenFilter().size() > 0) {
                    filterObj.put(aSelectedTripFilter.getAmenFilter().get(0).getType(), aSelectedTripFilter.getAmenFilter().stream().filter(p -> p.getSelected()).map(DOFilter.DOFilterItem::getValue).collect(Collectors.joining(",")));
                }
                if (aSelectedTripFilter.getPickUpFilter().size() > 0) {
                    filterObj.put(aSelectedTripFilter.getPickUpFilter().get(0).getType(), aSelectedTripFilter.getPickUpFilter().stream().filter(p -> p.getSelected()).map(DOFilter.DOFilterItem::getValue).collect(Collectors.joining(",")));
                }
                if (aSelectedTripFilter.getDropOffFilter().size() > 0) {
                    filterObj.put(aSelectedTripFilter.getDropOffFilter().get(0).getType(), aSelectedTripFilter.getDropOffFilter().stream().filter(p -> p.getSelected()).map(DOFilter.DOFilterItem::getValue).collect(Collectors.joining(",")));
                }
                if (aSelectedTripFilter.getPromoFilter().size() > 0) {
                    filterObj.put(aSelectedTripFilter.getPromoFilter().get(0).getType(), aSelectedTripFilter.getPromoFilter().stream().filter(p -> p.getSelected()).map(DOFilter.DOFilterItem::getValue).collect(Collectors.joining(",")));
                }
            }
            paramObj.put("filter", filterObj);

            JSONObject sortingObj = new JSONObject();
            // Sort is kept only when a filter is present and sortOrder is non-empty; otherwise ""
            // is sent.
            if (aSelectedTripFilter != null && !TextUtils.isEmpty(sortOrder)) {
                sortingObj.put("Sort", sortOrder);
            } else {
                sortingObj.put("Sort", "");
            }
            paramObj.put("sorting", sortingObj);

        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(paramObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson);
        return apiService.getFerryTrips(body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Sends only the two selected trip keys. A null depart trip throws on the first put and an
     * empty object is sent. A null return trip leaves only DepartTripKey.
     */
    public static Observable<DOFerryTripBRFResources> getFerryBrfResources(DOFerryTripInputInfo doFerryTripInputInfo) {
        JSONObject paramObj = new JSONObject();

        DOTrip selectedDepartTripInfo = doFerryTripInputInfo.getSelectedDepartTripInfo();
        DOTrip selectedReturnTripInfo = doFerryTripInputInfo.getSelectedReturnTripInfo();

        try {
            paramObj.put("DepartTripKey", selectedDepartTripInfo.getTripKey());
            paramObj.put("ReturnTripKey", selectedReturnTripInfo.getTripKey());
        } catch (Exception e) {
            LogUtil.printError(e);
        }


        RequestBody body = RequestBody.create(paramObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRevampRepo apiService = FactoryRevamp.getInstance().create();

        return apiService.getBrfResources(body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Prices a ferry booking with per-leg pax splits, seat classes, chosen seats, one detail
     * object per passenger and the selected BRF resources. InsuranceTypeId is put even when it is
     * zero, unlike the bus fare. SMSOTPDiscountCode comes from params index 1 and defaults to "".
     */
    public static Observable<DOBookingFareParent> getFerryBookingFare(DOFerryTripInputInfo doFerryTripInputInfo, String discountCode, String tourismRefCode, boolean isCreditInsurance,
                                                                double insuranceId, boolean isWithLuckyPrize, boolean isWithProtector, int rewardPointId, String... params) {

        DOFerryTrip selectedDepartTripInfo = doFerryTripInputInfo.getSelectedDepartTripInfo();
        DOFerryTrip selectedReturnTripInfo = doFerryTripInputInfo.getSelectedReturnTripInfo();

        JSONObject paramObj = new JSONObject();

        try {
            // discountCode must be non-null, because it is trimmed; a null leaves the body empty.
            paramObj.put("DiscountCode", discountCode.trim());
            paramObj.put("WithInsurance", isCreditInsurance);
            paramObj.put("InsuranceTypeId", insuranceId);
            paramObj.put("WithLuckyPrize", isWithLuckyPrize);
            paramObj.put("WithRefundProtectionCustomer", isWithProtector);
            paramObj.put("RedemptionRewardPointId", rewardPointId);
            paramObj.put("Currency", InMem.doSettings.getCurrencyForApi());
            paramObj.put("DepartureTripKey", doFerryTripInputInfo.getSelectedDepartTripInfo().getTripKey());
            paramObj.put("ReturnTripKey", doFerryTripInputInfo.getSelectedReturnTripInfo().getTripKey());

            paramObj.put("DepartAdultPax", selectedDepartTripInfo.getAdultPax() + selectedDepartTripInfo.getForeignerAdultPax());
            // The child totals add the local infant count but not the foreign infant count: 1
            // child and 1 local infant give DepartChildPax 2. Infants are also sent on their own
            // below, split into local and foreign.
            paramObj.put("DepartChildPax", selectedDepartTripInfo.getChildPax() + selectedDepartTripInfo.getForeignerChildPax() + selectedDepartTripInfo.getLocalInfantPax());

            paramObj.put("ReturnAdultPax", selectedReturnTripInfo.getAdultPax() + selectedReturnTripInfo.getForeignerAdultPax());
            paramObj.put("ReturnChildPax", selectedReturnTripInfo.getChildPax() + selectedReturnTripInfo.getForeignerChildPax() + selectedReturnTripInfo.getLocalInfantPax());

            // Foreign adult and child counts are sent separately as well as inside the totals
            // above.
            paramObj.put("DepartForeignerAdultPax", selectedDepartTripInfo.getForeignerAdultPax());
            paramObj.put("DepartForeignerChildtPax", selectedDepartTripInfo.getForeignerChildPax());
            paramObj.put("ReturnForeignerAdultPax", selectedReturnTripInfo.getForeignerAdultPax());
            paramObj.put("ReturnForeignerChildtPax", selectedReturnTripInfo.getForeignerChildPax());

            paramObj.put("DepartLocalInfantPax", selectedDepartTripInfo.getLocalInfantPax());
            paramObj.put("DepartForeignInfantPax", selectedDepartTripInfo.getForeignerInfantPax());
            paramObj.put("ReturnLocalInfantPax", selectedReturnTripInfo.getLocalInfantPax());
            paramObj.put("ReturnForeignInfantPax", selectedReturnTripInfo.getForeignerInfantPax());

            paramObj.put("CollectorEmail", doFerryTripInputInfo.getCollectorInfo().getEmail());
            paramObj.put("DialCode", doFerryTripInputInfo.getCollectorInfo().getDialCode());
            paramObj.put("CollectorPhoneNo", doFerryTripInputInfo.getCollectorInfo().getContactNumber());

            // Each leg's seat-class extra-price type id is forwarded as is.
            paramObj.put("DepartSeatClassType", selectedDepartTripInfo.getSeatClassExtraPriceTypeId());
            paramObj.put("ReturnSeatClassType", selectedReturnTripInfo.getSeatClassExtraPriceTypeId());

            JSONArray departSeatArr = new JSONArray();
            // Chosen seat codes are copied in order; no selection sends [].
            for (String outSeat : selectedDepartTripInfo.getSelectedSeatCodes()) {
                departSeatArr.put(outSeat);
            }

            paramObj.put("SelectedDepartureSeats", departSeatArr);

            JSONArray returnSeatArr = new JSONArray();
            for (String outSeat : selectedReturnTripInfo.getSelectedSeatCodes()) {
                returnSeatArr.put(outSeat);
            }
            paramObj.put("SelectedReturnSeats", returnSeatArr);

            paramObj.put("CountryCode", InMem.doSettings.getCountry());

            JSONArray passengerArr = new JSONArray();

            // Every passenger gets exactly one detail object, in list order, regardless of leg.
            // The seat code for each leg sits inside that object.
            for (DOPassengerInfo outPassenger : doFerryTripInputInfo.getPassengerInfos()) {
                passengerArr.put(createJsonPassengerFerry(outPassenger));
            }

            paramObj.put("PassengerDetails", passengerArr);

            // BRF resources are sent only when the list exists and is non-empty, with one object
            // per resource from createJsonBrfResourcesFerry.
            if (doFerryTripInputInfo.getDoBrfResourcesList() != null && !doFerryTripInputInfo.getDoBrfResourcesList().isEmpty()) {
                JSONArray BRFResourceArr = new JSONArray();
                for (DOBRFResources brfResources : doFerryTripInputInfo.getDoBrfResourcesList()) {
                    BRFResourceArr.put(createJsonBrfResourcesFerry(brfResources));
                }
                paramObj.put("BRF_ResourcesRequestInfo", BRFResourceArr);
            }

            // The reference code is put before the OTP code, so a failure there still leaves it in
            // the body.
            paramObj.put("ReferenceCode", tourismRefCode);

            if (params != null && params.length > 0) {
                String gatewayName = params[0];
            }

            // params may be null or shorter than two entries; either way the OTP discount code
            // falls back to "" before it is trimmed.
            String otpDiscountCode = params != null && params.length > 1 ? params[1] : "";
            paramObj.put("SMSOTPDiscountCode", otpDiscountCode.trim());


        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(paramObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRevampRepo apiService = FactoryRevamp.getInstance().create();

        return apiService.getFerryBookingFare(body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * The departure date is a string already formatted by the caller, unlike getBusSeatPlan, which
     * formats a Date itself.
     */
    public static Observable<DOSeatPlanParent> getFerrySeatPlan(String tripKey, String paramDepartDate) {

        JSONObject paramsObj = new JSONObject();
        try {

            paramsObj.put("TripKey", tripKey);
            paramsObj.put("DepartureDateTime", paramDepartDate);
            paramsObj.put("Currency", InMem.doSettings.getCurrencyForApi());

        } catch (Exception e) {
            LogUtil.printError(e);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsObj.toString());
        APIRevampRepo apiService = FactoryRevamp.getInstance().create();
        return apiService.getFerrySeatPlan(body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Reserves a ferry booking. Passengers are split by leg as in getBusReserveCode and built with
     * the same bus helper, but without pickup or drop-off addresses. ReturnPassengers is sent only
     * when someone is on the return leg, while DepartPassengers is put even when empty.
     */
    public static Observable<DOReserveParent> getFerryReserveCode(DOFerryTripInputInfo doFerryTripInputInfo) {
        JSONObject paramsObj = new JSONObject();
        try {

            paramsObj.put("PaymentGateway", doFerryTripInputInfo.getPaymentGateway());
            paramsObj.put("PaymentChannel", doFerryTripInputInfo.getPaymentChannel());
            paramsObj.put("DiscountCode", doFerryTripInputInfo.getDiscountCode().trim());
            paramsObj.put("WithInsurance", doFerryTripInputInfo.isWithInsurance());
            paramsObj.put("WithLuckyPrize", doFerryTripInputInfo.isWithLuckyPrize());
            paramsObj.put("WithRefundProtectionCustomer", doFerryTripInputInfo.isWithRefundProtect());
            paramsObj.put("RedemptionRewardPointId", doFerryTripInputInfo.getRewardPoint() == null ? 0 : doFerryTripInputInfo.getRewardPoint().getId());
            paramsObj.put("Currency", doFerryTripInputInfo.getPaymentGateway().equals("Alipay") ? "SGD" : InMem.doSettings.getCurrencyForApi());
            paramsObj.put("DepartureTripKey", doFerryTripInputInfo.getSelectedDepartTripInfo().getTripKey());
            paramsObj.put("ReturnTripKey", doFerryTripInputInfo.getSelectedReturnTripInfo().getTripKey());

            // The collector object here has no PhoneCountryCode, unlike the bus reservation.
            JSONObject CollectorInfoObj = new JSONObject();
            CollectorInfoObj.put("Name", doFerryTripInputInfo.getCollectorInfo().getName());
            CollectorInfoObj.put("Email", doFerryTripInputInfo.getCollectorInfo().getEmail());

            CollectorInfoObj.put("DialCode", doFerryTripInputInfo.getCollectorInfo().getDialCode());
            CollectorInfoObj.put("ContactNumber", doFerryTripInputInfo.getCollectorInfo().getContactNumber());
            CollectorInfoObj.put("Nationality", doFerryTripInputInfo.getCollectorInfo().getNationalityIso2());
            CollectorInfoObj.put("Salutation", doFerryTripInputInfo.getCollectorInfo().getSalutation());

            paramsObj.put("CollectorInfo", CollectorInfoObj);
            JSONArray DepartPassengers = new JSONArray();
            JSONArray ReturnPassengers = new JSONArray();

            for (DOPassengerInfo passengerinfo : doFerryTripInputInfo.getPassengerInfos()) {
                if (passengerinfo.isDepart()) {
                    DepartPassengers.put(createJsonPassengerBus(passengerinfo, false));
                }
                if (passengerinfo.isReturn()) {
                    ReturnPassengers.put(createJsonPassengerBus(passengerinfo, true));
                }

            }
            paramsObj.put("DepartPassengers", DepartPassengers);


            // A one-way ferry booking therefore sends no ReturnPassengers key at all, instead of
            // an empty array.
            if (ReturnPassengers.length() > 0) {
                paramsObj.put("ReturnPassengers", ReturnPassengers);
            }

            try {
                paramsObj.put("SmsOTP", Integer.parseInt(doFerryTripInputInfo.getOtp()));
            } catch (Exception ex) {
                LogUtil.printError(ex);
            }
            paramsObj.put("IsSubscribeEmail", doFerryTripInputInfo.getCollectorInfo().isSubscribeEmail());
            paramsObj.put("IsSubscribeSMS", doFerryTripInputInfo.getCollectorInfo().isSubscribeSMS());

            // Uses the same list and helper as getFerryBookingFare, so the fare and the
            // reservation carry the same resource selection.
            if (doFerryTripInputInfo.getDoBrfResourcesList() != null && !doFerryTripInputInfo.getDoBrfResourcesList().isEmpty()) {
                JSONArray BRFResourceArr = new JSONArray();
                for (DOBRFResources brfResources : doFerryTripInputInfo.getDoBrfResourcesList()) {
                    BRFResourceArr.put(createJsonBrfResourcesFerry(brfResources));
                }
                paramsObj.put("BRF_ResourcesRequestInfo", BRFResourceArr);
            }

            // The insurance type is sent only when insurance info exists and its id is positive.
            if (doFerryTripInputInfo.getDoSimasInsuranceInfo() != null) {
                double insurancetypeID = doFerryTripInputInfo.getDoSimasInsuranceInfo().getInsuranceTypeID();
                if (insurancetypeID > 0) {
                    paramsObj.put("InsuranceTypeId", insurancetypeID);
                }
            }
            paramsObj.put("ReferenceCode", doFerryTripInputInfo.getReferenceCode());

        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(paramsObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRevampRepo apiService = FactoryRevamp.getInstance().create();
        return apiService.getFerryReserveCode(body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid(), InMem.doSettings.getCountry());
    }

    /**
     * Adds the company id to the usual trip key, currency and language.
     */
    public static Observable<DOTripDetails> getFerryTripDetails(String tripKey, int CompanyId) {
        Observable<DOTripDetails> call2 = null;
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("TripKey", tripKey);
            jsonObj.put("Currency", InMem.doSettings.getCurrencyForApi());
            jsonObj.put("Language", InMem.doSettings.getAPILanguage());
            jsonObj.put("CompanyId", CompanyId);
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObj.toString());

        APIRevampRepo apiService = FactoryRevamp.getInstance().create();
        call2 = apiService.getFerryTripdetails(body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
        return call2;
    }

    /*train start*/
    public static Observable<DOTrainTripParent> getTrainTrips(DOPlaceInput doPlaceInput, Date departureOn, boolean isReturn, int page, String sortOrder, DOTripFilter aSelectedTripFilter) {
        // search window: from the start of the day to one millisecond before the next day
        Calendar c = CommUtils.trim(departureOn);
        // The train search builds the same one-day window as the bus and ferry searches, but sends
        // the bounds under DepartureDate and ReturnDate. ReturnDate here is the window's end, not
        // a return-leg date.
        c.add(Calendar.DATE, 1);
        c.add(Calendar.MILLISECOND, -1);
        Date nextdayTime = c.getTime();

        Gson gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm")
            .create();

        JSONObject paramObj = new JSONObject();
        DOPlace departPlace;
        DOPlace returnPlace;
        try {
            // DepartureDate is departureOn as passed; only the upper bound uses the trimmed
            // calendar.
            paramObj.put("DepartureDate", FormatUtil.formatDateISOMillis(departureOn));
            paramObj.put("ReturnDate", FormatUtil.formatDateISOMillis(nextdayTime));

            // The return leg swaps places as in getBusTrips.
            if (isReturn) {
                departPlace = doPlaceInput.getLocationTo();
                returnPlace = doPlaceInput.getLocationFrom();
            } else {
                departPlace = doPlaceInput.getLocationFrom();
                returnPlace = doPlaceInput.getLocationTo();
            }

            paramObj.put("FromPlaceId", Integer.toString(departPlace.getPlaceId()));
            paramObj.put("ToPlaceId", Integer.toString(returnPlace.getPlaceId()));
            paramObj.put("FromSubPlaceId", Integer.toString(departPlace.getSubPlaceId()));
            paramObj.put("ToSubPlaceId", Integer.toString(returnPlace.getSubPlaceId()));
            paramObj.put("Pax", Integer.toString(doPlaceInput.getPax()));
            paramObj.put("Currency", InMem.doSettings.getCurrencyForApi());

            paramObj.put("Page", page);

            JSONObject filterObj = new JSONObject();
            if (aSelectedTripFilter != null) {
                // The isEmpty checks act the same as the size() > 0 checks in the bus and ferry
                // searches: each non-empty group adds one comma-joined key.
                if (!aSelectedTripFilter.getCompanyFilter().isEmpty()) {
                    filterObj.put(aSelectedTripFilter.getCompanyFilter().get(0).getType(), aSelectedTripFilter.getCompanyFilter().stream().filter(p -> p.getSelected()).map(DOFilter.DOFilterItem::getValue).collect(Collectors.joining(",")));
                }
                if (!aSelectedTripFilter.getTimingFilters().isEmpty()) {
                    filterObj.put(aSelectedTripFilter.getTimingFilters().get(0).getType(), aSelectedTripFilter.getTimingFilters().stream().filter(p -> p.getSelected()).map(DOFilter.DOFilterItem::getValue).collect(Collectors.joining(",")));
                }
                if (!aSelectedTripFilter.getAmenFilter().isEmpty()) {
                    filterObj.put(aSelectedTripFilter.getAmenFilter().get(0).getType(), aSelectedTripFilter.getAmenFilter().stream().filter(p -> p.getSelected()).map(DOFilter.DOFilterItem::getValue).collect(Collectors.joining(",")));
                }
                if (!aSelectedTripFilter.getPickUpFilter().isEmpty()) {
                    filterObj.put(aSelectedTripFilter.getPickUpFilter().get(0).getType(), aSelectedTripFilter.getPickUpFilter().stream().filter(p -> p.getSelected()).map(DOFilter.DOFilterItem::getValue).collect(Collectors.joining(",")));
                }
                if (!aSelectedTripFilter.getDropOffFilter().isEmpty()) {
                    filterObj.put(aSelectedTripFilter.getDropOffFilter().get(0).getType(), aSelectedTripFilter.getDropOffFilter().stream().filter(p -> p.getSelected()).map(DOFilter.DOFilterItem::getValue).collect(Collectors.joining(",")));
                }
                if (!aSelectedTripFilter.getPromoFilter().isEmpty()) {
                    filterObj.put(aSelectedTripFilter.getPromoFilter().get(0).getType(), aSelectedTripFilter.getPromoFilter().stream().filter(p -> p.getSelected()).map(DOFilter.DOFilterItem::getValue).collect(Collectors.joining(",")));
                }
            }
            paramObj.put("filter", filterObj);

            JSONObject sortingObj = new JSONObject();
            // A sort order survives only with a non-null filter and a non-empty sortOrder.
            if (aSelectedTripFilter != null && !TextUtils.isEmpty(sortOrder)) {
                sortingObj.put("Sort", sortOrder);
            } else {
                sortingObj.put("Sort", "");
            }
            paramObj.put("sorting", sortingObj);

            // CompanyIds is fixed to [0] for every train search.
            JSONArray companyArr = new JSONArray();
            companyArr.put(0);
            paramObj.put("CompanyIds", companyArr);
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(paramObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson);
        return apiService.getTrainTrips(body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Fetches coach information for one train trip key in the API currency. The Gson here uses
     * yyyy-MM-dd HH:mm.
     */
    public static Observable<DOTrainCoachWrap> getTrainCoach(String tripKey) {
        JSONObject paramsObj = new JSONObject();
        try {
            paramsObj.put("TripKey", tripKey);
            paramsObj.put("Currency", InMem.doSettings.getCurrencyForApi());
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        Gson gson = (new GsonBuilder()).setDateFormat("yyyy-MM-dd HH:mm").create();
        RequestBody body = RequestBody.create(paramsObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson);
        return apiService.getTrainCoach(body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Builds the same body as getBusTripDetails and sends it to the train endpoint.
     */
    public static Observable<DOTripDetails> getTrainTripDetails(String tripKey) {
        JSONObject paramsObj = new JSONObject();
        try {
            paramsObj.put("TripKey", tripKey);
            paramsObj.put("Currency", InMem.doSettings.getCurrencyForApi());
            paramsObj.put("Language", InMem.doSettings.getAPILanguage());
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsObj.toString());
        APIRevampRepo apiService = FactoryRevamp.getInstance().create();
        return apiService.getTrainTripDetails(body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }


    /**
     * Searches rental cars for the rent period and pickup place. From and To come from the
     * departOn and returnOn Calendars via getTime, and only the pickup place and sub-place are
     * sent.
     */
    public static Observable<DOCarRenalTripV2Parent> getCarRental(DOPlaceInput doPlaceInput) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm")
                .create();
        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("From", FormatUtil.formatDateISO(doPlaceInput.getDepartOn().getTime()));
            paramObj.put("To", FormatUtil.formatDateISO(doPlaceInput.getReturnOn().getTime()));
            // This car search uses the key selectedCurrency, where the bus, ferry and train
            // searches use Currency.
            paramObj.put("selectedCurrency", InMem.doSettings.getCurrencyForApi());
            paramObj.put("FromPlaceId", doPlaceInput.getLocationFrom().getPlaceId());
            paramObj.put("FromSubPlaceId", doPlaceInput.getLocationFrom().getSubPlaceId());
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(paramObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson);
        return apiService.getCars(body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Fetches sub-places for one car id with language and device GUID.
     */
    public static Observable<DOSubLocationParent> getCarSubPlace(int carId) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm")
                .create();
        APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson);
        return apiService.getCarSubPlace(carId, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Fetches surcharges for one company id with language and device GUID.
     */
    public static Observable<DOCarSubplaceSurchargeParent> getCarSurcharge(int companyId) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm")
                .create();
        APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson);
        return apiService.getCarSurcharge(companyId, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Prices a car rental for the chosen car and period. The pickup id is the start location's
     * sub-place id, and the drop-off id is read with getPlaceId from the end location. The
     * discount code and collector info must be non-null.
     */
    public static Observable<DOCarBookingFareParentV2> getCarBookingFare(DOCarRentalTripInputInfo doCarTripInputInfo) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("RentFrom", FormatUtil.formatDateISO(doCarTripInputInfo.getSelectedPlaceInfo().getDepartOn().getTime()));
            paramObj.put("RentTo", FormatUtil.formatDateISO(doCarTripInputInfo.getSelectedPlaceInfo().getReturnOn().getTime()));
            paramObj.put("selectedCurrency", InMem.doSettings.getCurrencyForApi());
            paramObj.put("PickupSubPlaceId", doCarTripInputInfo.getSelectedPlaceInfo().getLocationFrom().getSubPlaceId());
            paramObj.put("DropoffSubPlaceId", doCarTripInputInfo.getSelectedPlaceInfo().getLocationTo().getPlaceId());
            paramObj.put("CarId", doCarTripInputInfo.getSelectedTripInfo().getId());
            paramObj.put("DiscountCode", doCarTripInputInfo.getDiscountCode().trim());
            // With no reward point chosen, the id is 0.
            paramObj.put("RedemptionRewardPointId", doCarTripInputInfo.getRewardPoint() == null ? 0 : doCarTripInputInfo.getRewardPoint().getId());
            paramObj.put("CollectorEmail", doCarTripInputInfo.getCollectorInfo().getEmail());
            paramObj.put("DialCode", doCarTripInputInfo.getCollectorInfo().getDialCode());
            paramObj.put("CollectorPhoneNo", doCarTripInputInfo.getCollectorInfo().getContactNumber());

            // Only extras with a positive quantity are sent. Quantities 0, 2 and 1 give an
            // ExtraOptions array of two entries. If every quantity is 0, neither ExtraOptions nor
            // CompanyId is put.
            if (!doCarTripInputInfo.getExtraOptions().isEmpty()) {

                JSONArray extraOPtionArr = new JSONArray();

                for (DOCarExtraInfo outExtraInfo : doCarTripInputInfo.getExtraOptions()) {
                    if (outExtraInfo.getQty() > 0) {
                        JSONObject objExtraoption = new JSONObject();
                        objExtraoption.put("Id", outExtraInfo.getId());
                        objExtraoption.put("Quantity", outExtraInfo.getQty());
                        extraOPtionArr.put(objExtraoption);
                    }
                }
                if (extraOPtionArr.length() > 0) {
                    paramObj.put("CompanyId", doCarTripInputInfo.getSelectedTripInfo().getCompanyId());
                    paramObj.put("ExtraOptions", extraOPtionArr);
                }
            }
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(paramObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson);
        return apiService.getCarBookingFare(body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Fetches DOCarCDW data for one car id, called the same way as getCarSubPlace.
     */
    public static Observable<DOCarCDW> getCarCDW(int carID) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm")
                .create();
        APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson);
        return apiService.getCarCDW(carID, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Asks which extras are available for the chosen car, company, pickup sub-place and period, in
     * the API currency.
     */
    public static Observable<DOCarExtraOptionWrapper> getCarExtraOption(DOCarRentalTripInputInfo doCarTripInputInfo) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("FromDate", FormatUtil.formatDateISO(doCarTripInputInfo.getSelectedPlaceInfo().getDepartOn().getTime()));
            paramObj.put("ToDate", FormatUtil.formatDateISO(doCarTripInputInfo.getSelectedPlaceInfo().getReturnOn().getTime()));
            paramObj.put("FromSubPlaceId", doCarTripInputInfo.getSelectedPlaceInfo().getLocationFrom().getSubPlaceId());
            paramObj.put("CarId", doCarTripInputInfo.getSelectedTripInfo().getId());
            paramObj.put("CompanyId", doCarTripInputInfo.getSelectedTripInfo().getCompanyId());
            paramObj.put("Currency", InMem.doSettings.getCurrencyForApi());
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(paramObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson);
        return apiService.getCarExtraOption(body, InMem.doSettings.getDeviceGuid());
    }

    /**
     * Terms are looked up by the car, sub-place and company ids from the caller.
     */
    public static Observable<DOCarTNC> getCarTnCV2(int carID, int subPlaceId, int companyId) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm")
                .create();
        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("CarId", carID);
            paramObj.put("SubPlaceId", subPlaceId);
            paramObj.put("CompanyId", companyId);
        } catch (Exception e) {
            LogUtil.printError(e);
        }
        RequestBody body = RequestBody.create(paramObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson);
        return apiService.getCarTnCV2(body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Reserves a rental car with the period, places and addresses, purpose, remark, discounts,
     * payment choice, collector, positive-quantity extras, OTP and subscriptions. CompanyId is put
     * up front and again, with the same value, when extras are present. IpAddress is sent empty.
     */
    public static Observable<DOReserveParent> reserveCar(DOCarRentalTripInputInfo inputInfo) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm")
                .create();
        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("CarId", inputInfo.getSelectedTripInfo().getId());
            paramObj.put("CompanyId", inputInfo.getSelectedTripInfo().getCompanyId());

            // The pickup sub-place here comes from the selected car's SubPlaceId field, whereas
            // getCarBookingFare reads it from the place input.
            paramObj.put("PickUpSubPlaceId", inputInfo.getSelectedTripInfo().SubPlaceId);
            paramObj.put("DropOffSubPlaceId", inputInfo.getSelectedPlaceInfo().getLocationTo().getPlaceId());

            paramObj.put("PickUpAddress", inputInfo.getPickupAddress());
            paramObj.put("DropOffAddress", inputInfo.getReturnAddress());

            paramObj.put("RentPurpose", inputInfo.getRentPurpose());
            paramObj.put("Remark", inputInfo.getRemarks());
            paramObj.put("RentFrom", FormatUtil.formatDateISO(inputInfo.getSelectedPlaceInfo().getDepartOn().getTime()));
            paramObj.put("RentTo", FormatUtil.formatDateISO(inputInfo.getSelectedPlaceInfo().getReturnOn().getTime()));
            paramObj.put("RedemptionRewardPointId", inputInfo.getRewardPoint() == null ? 0 : inputInfo.getRewardPoint().getId());
            paramObj.put("DiscountCode", inputInfo.getDiscountCode().trim());
            paramObj.put("IpAddress", "");

            paramObj.put("PaymentGateway", inputInfo.getPaymentGateway());
            paramObj.put("PaymentChannel", inputInfo.getPaymentChannel());
            // The same gateway-based currency rule as the other reservations applies.
            paramObj.put("Currency", inputInfo.getPaymentGateway().equals("Alipay") ? "SGD" : InMem.doSettings.getCurrencyForApi());

            JSONObject CollectorInfoObj = new JSONObject();
            CollectorInfoObj.put("Name", inputInfo.getCollectorInfo().getName());
            CollectorInfoObj.put("Email", inputInfo.getCollectorInfo().getEmail());
            CollectorInfoObj.put("DialCode", inputInfo.getCollectorInfo().getDialCode());
            CollectorInfoObj.put("ContactNumber", inputInfo.getCollectorInfo().getContactNumber());
            CollectorInfoObj.put("Nationality", inputInfo.getCollectorInfo().getNationalityIso2());
            CollectorInfoObj.put("Salutation", inputInfo.getCollectorInfo().getSalutation());

            paramObj.put("CollectorInfo", CollectorInfoObj);

            // Extras are filtered exactly as in getCarBookingFare: quantity above zero, and the
            // keys are put only when at least one remains.
            if (!inputInfo.getExtraOptions().isEmpty()) {
                JSONArray extraOPtionArr = new JSONArray();
                for (DOCarExtraInfo outExtraInfo : inputInfo.getExtraOptions()) {
                    if (outExtraInfo.getQty() > 0) {
                        JSONObject objExtraoption = new JSONObject();
                        objExtraoption.put("Id", outExtraInfo.getId());
                        objExtraoption.put("Quantity", outExtraInfo.getQty());
                        extraOPtionArr.put(objExtraoption);
                    }
                }
                if (extraOPtionArr.length() > 0) {
                    paramObj.put("CompanyId", inputInfo.getSelectedTripInfo().getCompanyId());
                    paramObj.put("ExtraOptions", extraOPtionArr);
                }
            }

            // A non-numeric OTP is logged and SmsOTP left out; the other keys stay.
            try {
                paramObj.put("SmsOTP", Integer.parseInt(inputInfo.getOtp()));
            } catch (Exception ex) {
                LogUtil.printError(ex);
            }

            paramObj.put("IsSubscribeEmail", inputInfo.getCollectorInfo().isSubscribeEmail());
            paramObj.put("IsSubscribeSMS", inputInfo.getCollectorInfo().isSubscribeSMS());

        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(paramObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson);
        return apiService.reserveCar(body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Prices a train booking from explicit trips and passengers. Every passenger gets a depart
     * fare entry. Return entries are added for every passenger only when the return trip key is
     * non-empty, so returnTrip must be non-null, and a return trip with key "" gives an empty
     * ReturnPaxList.
     */
    public static Observable<DOTrainBookingFareParent> getTrainBookingFare(DOTrainTrip departTrip,
                                                                     DOTrainTrip returnTrip,
                                                                     List<DOPassengerInfo> passengerInfos,
                                                                     String promoCode,
                                                                     boolean isCreditInsurance,
                                                                     int rewardPointId,
                                                                     DOCollectorInfo collectorvalue,
                                                                     String... params) {
        String gatewayName = "";
        String otpDiscountCode = "";
        JSONObject paramObj = new JSONObject();
        String currency = InMem.doSettings.getCurrencyForApi();
        try {
            paramObj.put("Currency", currency);
            paramObj.put("WithInsurance", isCreditInsurance);
            // promoCode must be non-null, because it is trimmed; a null leaves only Currency and
            // WithInsurance in the body.
            paramObj.put("DiscountCode", promoCode.trim());
            paramObj.put("RedemptionRewardPointId", rewardPointId);
            paramObj.put("DepartureTripKey", departTrip.getTripKey());
            paramObj.put("ReturnTripKey", returnTrip.getTripKey());
            paramObj.put("CollectorEmail", collectorvalue.getEmail());
            paramObj.put("DialCode", collectorvalue.getDialCode());
            paramObj.put("CollectorPhoneNo", collectorvalue.getContactNumber());

            //passengers
            JSONArray SelectedDepartTripArr = new JSONArray();
            JSONArray SelectedReturnTripArr = new JSONArray();

            // Departure Passengers
            for (DOPassengerInfo departPassenger : passengerInfos) {
                // The same passenger list feeds both legs; populateExactFarePax picks each leg's
                // seat fields.
                SelectedDepartTripArr.put(populateExactFarePax(true, departPassenger));
            }

            if (!returnTrip.getTripKey().equals("")) {
                for (DOPassengerInfo returnPassenger : passengerInfos) {
                    SelectedReturnTripArr.put(populateExactFarePax(false, returnPassenger));
                }
            }

            paramObj.put("DepartPaxList", SelectedDepartTripArr);
            paramObj.put("ReturnPaxList", SelectedReturnTripArr);
            // params follows the same order as the bus fare: gateway name at index 0 and OTP
            // discount code at index 1, each defaulting to "".
            if (params.length > 0) {
                gatewayName = params[0];
            } else {
                gatewayName = "";
            }
            if (params.length > 1) {
                otpDiscountCode = params[1];
            } else {
                otpDiscountCode = "";
            }

            paramObj.put("SMSOTPDiscountCode", otpDiscountCode.trim());


            // Seat-hold codes come from the shared InMem.doTrainTripInputInfo, not from the
            // arguments. They are added only when a KAI seat reservation is held there.
            if (InMem.doTrainTripInputInfo != null && InMem.doTrainTripInputInfo.getReserveKAISeat() != null) {
                DOReserveKAISeat doReserveKAISeat = InMem.doTrainTripInputInfo.getReserveKAISeat();

                if (doReserveKAISeat.getRoute_info().size() > 1) {
                    //departure
                    paramObj.put("Depart_Gds_Code", doReserveKAISeat.getGds_book_code());
                    paramObj.put("Depart_Transporter_Code", doReserveKAISeat.getRoute_info().get(1).getTransporter_book_code());
                }

                if (!doReserveKAISeat.getRoute_info().isEmpty()) {
                    // return
                    paramObj.put("Return_Gds_Code", doReserveKAISeat.getGds_book_code());
                    paramObj.put("Return_Transporter_Code", doReserveKAISeat.getRoute_info().get(0).getTransporter_book_code());
                }
            }

        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(paramObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRevampRepo apiService = FactoryRevamp.getInstance().create();
        return apiService.getTrainBookingFare(body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Builds one fare entry: the seat number, type and deck come from the depart or return fields
     * as isDepart chooses, plus gender, passenger type and nationality, which are the same on both
     * legs. Errors are logged and the partly filled object is still returned.
     */
    private static JSONObject populateExactFarePax(boolean isDepart, DOPassengerInfo doPassengerInfo) {
        JSONObject paxJSON = new JSONObject();
        try {
            paxJSON.put("SeatNumber", isDepart ? doPassengerInfo.getSeatNumberDepart() : doPassengerInfo.getSeatNumberReturn());
            paxJSON.put("SeatType", isDepart ? doPassengerInfo.getSeatTypeDepart() : doPassengerInfo.getSeatTypeReturn());
            paxJSON.put("DeckCode", isDepart ? doPassengerInfo.getDeckCodeDepart() : doPassengerInfo.getDeckCodeReturn());
            paxJSON.put("Gender", doPassengerInfo.getPassengerGender());
            paxJSON.put("PassengerType", doPassengerInfo.getPassengerType());
            paxJSON.put("Nationality", doPassengerInfo.getNationalityIso2());
        } catch (Exception ex) {
            LogUtil.printError(ex);
        }
        return paxJSON;
    }

    /**
     * Reserves train seats. Before serialising, it writes deck codes and seat numbers from the
     * held KAI reservation back into the passenger objects of inputInfo, so those changes remain
     * on the input after the call. Each leg becomes a DepartTrip or ReturnTrip object holding its
     * key, seat-choice flag, optional KAI codes and passengers.
     */
    public static Observable<DOReserveParent> getTrainReserveCode(DOTrainTripInputInfo inputInfo) {
        JSONObject paramsObj = new JSONObject();
        try {
            paramsObj.put("PaymentGateway", inputInfo.getPaymentGateway());
            paramsObj.put("PaymentChannel", inputInfo.getPaymentChannel());
            paramsObj.put("WithInsurance", inputInfo.isWithInsurance());
            paramsObj.put("DiscountCode", inputInfo.getDiscountCode().trim());
            paramsObj.put("RedemptionRewardPointId", inputInfo.getRewardPoint() == null ? 0 : inputInfo.getRewardPoint().getId());
            // The collector goes under TicketCollector here, not under CollectorInfo as in the bus
            // and ferry reservations.
            JSONObject CollectorInfoObj = new JSONObject();
            CollectorInfoObj.put("Salutation", inputInfo.getCollectorInfo().getSalutation());
            CollectorInfoObj.put("Name", inputInfo.getCollectorInfo().getName());
            CollectorInfoObj.put("Email", inputInfo.getCollectorInfo().getEmail());
            CollectorInfoObj.put("DialCode", inputInfo.getCollectorInfo().getDialCode());
            CollectorInfoObj.put("ContactNumber", inputInfo.getCollectorInfo().getContactNumber());
            CollectorInfoObj.put("Nationality", inputInfo.getCollectorInfo().getNationalityIso2());
            paramsObj.put("TicketCollector", CollectorInfoObj);

            JSONObject departTrip = new JSONObject();
            departTrip.put("TripKey", inputInfo.getSelectedDepartTripInfo().getTripKey());
            // IsChooseSeat is true for trips that are not auto-seat. For auto-seat trips it is
            // true only when a KAI reservation is held, so auto-seat without a hold is the one
            // case that gives false.
            departTrip.put("IsChooseSeat", inputInfo.getSelectedDepartTripInfo().isAutoSeat() ? inputInfo.getReserveKAISeat() != null : true);

            JSONObject returnTrip = new JSONObject();
            returnTrip.put("TripKey", inputInfo.getSelectedReturnTripInfo().getTripKey());
            returnTrip.put("IsChooseSeat", inputInfo.getSelectedReturnTripInfo().isAutoSeat() ? inputInfo.getReserveKAISeat() != null : true);

            JSONArray DepartTripPassenger = new JSONArray();
            JSONArray ReturnTripPassenger = new JSONArray();
            boolean isRoundTriped = false;
            boolean isDepsrt = false;
            // Whether to send a separate last name is decided once, from the depart trip, and
            // applies to passengers on both legs.
            boolean isSeperateLastname = inputInfo.getSelectedDepartTripInfo().IsUsingSeparatePassengerName;

            // The loop index i is also the ticket index in the held route, so passenger i takes
            // ticket i. The ticket list must be at least as long as the passenger list, or the
            // index error ends the body building at that passenger.
            for (int i = 0; i < inputInfo.getPassengerInfos().size(); i++) {
                DOPassengerInfo paxInfoObj = inputInfo.getPassengerInfos().get(i);
                if (paxInfoObj.isDepart()) {
                    isDepsrt = true;
                    if (inputInfo.getReserveKAISeat() != null && !inputInfo.getReserveKAISeat().getRoute_info().isEmpty()) {
                        // A held seat containing a slash gives a deck code equal to the text
                        // before the first slash, while the whole string stays the seat number:
                        // "A/7" sets deck "A" and seat "A/7". Without a slash, the deck code
                        // already on the passenger is kept.
                        if (inputInfo.getReserveKAISeat().getRoute_info().get(0).getTicket().get(i).getSeat().contains("/")) {
                            paxInfoObj.setDeckCodeDepart(inputInfo.getReserveKAISeat().getRoute_info().get(0).getTicket().get(i).getSeat().split("/")[0]);
                        }
                        paxInfoObj.setSeatNumberDepart(inputInfo.getReserveKAISeat().getRoute_info().get(0).getTicket().get(i).getSeat());
                    }

                    DepartTripPassenger.put(createJsonPassengerTrain(paxInfoObj, false, isSeperateLastname));
                    // An infant entry follows right after its adult, so an adult with an infant
                    // takes two consecutive array slots.
                    if (paxInfoObj.isWithInfant()) {
                        DepartTripPassenger.put(createJsonInfantPassengerTrain(paxInfoObj, false));
                    }
                }

                if (paxInfoObj.isReturn()) {
                    isRoundTriped = true;

                    // Return seats are read from the second route entry, and only when the hold
                    // has at least two entries.
                    if (inputInfo.getReserveKAISeat() != null && inputInfo.getReserveKAISeat().getRoute_info().size() > 1) {
                        if (inputInfo.getReserveKAISeat().getRoute_info().get(1).getTicket().get(i).getSeat().contains("/")) {
                            paxInfoObj.setDeckCodeReturn(inputInfo.getReserveKAISeat().getRoute_info().get(1).getTicket().get(i).getSeat().split("/")[0]);
                        }
                        paxInfoObj.setSeatNumberReturn(inputInfo.getReserveKAISeat().getRoute_info().get(1).getTicket().get(i).getSeat());
                    }

                    ReturnTripPassenger.put(createJsonPassengerTrain(paxInfoObj, true, isSeperateLastname));
                    if (paxInfoObj.isWithInfant()) {
                        ReturnTripPassenger.put(createJsonInfantPassengerTrain(paxInfoObj, true));
                    }
                }
            }

            // The GDS code goes on the depart trip whenever a hold exists, and on the return trip
            // only when some passenger is on the return leg. Each trip's book code is added only
            // when its route entry exists.
            if (inputInfo.getReserveKAISeat() != null) {
                departTrip.put("Kai_Gds_Code", inputInfo.getReserveKAISeat().getGds_book_code());
                if (inputInfo.getReserveKAISeat().getRoute_info() != null && !inputInfo.getReserveKAISeat().getRoute_info().isEmpty()) {
                    departTrip.put("Kai_Book_Code", inputInfo.getReserveKAISeat().getRoute_info().get(0).getTransporter_book_code());
                }

                if (isRoundTriped) {
                    returnTrip.put("Kai_Gds_Code", inputInfo.getReserveKAISeat().getGds_book_code());
                    if (inputInfo.getReserveKAISeat().getRoute_info() != null && inputInfo.getReserveKAISeat().getRoute_info().size() > 1) {
                        returnTrip.put("Kai_Book_Code", inputInfo.getReserveKAISeat().getRoute_info().get(1).getTransporter_book_code());
                    }
                }
            }

            departTrip.put("Passengers", DepartTripPassenger);
            returnTrip.put("Passengers", ReturnTripPassenger);

            // A leg without passengers is put as null, which Android's org.json treats as removing
            // the key, so a one-way reservation sends no ReturnTrip key at all.
            paramsObj.put("DepartTrip", isDepsrt ? departTrip : null);
            paramsObj.put("ReturnTrip", isRoundTriped ? returnTrip : null);

            // Currency is put after the passengers here, but it follows the same gateway rule as
            // the other reservations.
            paramsObj.put("Currency", inputInfo.getPaymentGateway().equals("Alipay") ? "SGD" : InMem.doSettings.getCurrencyForApi());
            paramsObj.put("IsSubscribeEmail", inputInfo.getCollectorInfo().isSubscribeEmail());
            paramsObj.put("IsSubscribeSMS", inputInfo.getCollectorInfo().isSubscribeSMS());
            try {
                paramsObj.put("SmsOTP", Integer.parseInt(inputInfo.getOtp()));
            } catch (Exception ex) {
                LogUtil.printError(ex);
            }

        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(paramsObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRevampRepo apiService = FactoryRevamp.getInstance().create();
        return apiService.reserveTrainSeats(body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid(), InMem.doSettings.getCountry());
    }

    /**
     * Fetches the KAI seat plan for one leg. When a seat hold exists, its GDS book code is sent
     * with that leg's transporter book code and ticket string, from route entry 0 for the depart
     * leg and entry 1 for the return leg. A missing hold or route entry sends empty strings
     * instead.
     */
    public static Observable<DOKAISeatPlanResponse> getKaiSeatPlan(DOTrainTripInputInfo doTrainTripInputInfo, boolean returnTrip) {
        // The returnTrip flag picks which selected trip's key is sent.
        DOTrainTrip selectedTripInfo = returnTrip ? doTrainTripInputInfo.getSelectedReturnTripInfo() : doTrainTripInputInfo.getSelectedDepartTripInfo();
        String selectedCurrency = InMem.doSettings.getCurrencyForApi();
        String book_code = doTrainTripInputInfo.getReserveKAISeat() != null ? doTrainTripInputInfo.getReserveKAISeat().getGds_book_code() : "";
        String ticket = "";
        String transNo = "";

        if (doTrainTripInputInfo.getReserveKAISeat() != null) {
            if (returnTrip) {

                if (doTrainTripInputInfo.getReserveKAISeat().getRoute_info().size() <= 1) {
                    ticket = "";
                    transNo = "";
                } else {
                    transNo = doTrainTripInputInfo.getReserveKAISeat().getRoute_info().get(1).getTransporter_book_code();
                    ticket = doTrainTripInputInfo.getReserveKAISeat().getRoute_info().get(1).convertTicketToString();
                }
            } else {
                if (doTrainTripInputInfo.getReserveKAISeat().getRoute_info().isEmpty()) {
                    ticket = "";
                    transNo = "";
                } else {
                    transNo = doTrainTripInputInfo.getReserveKAISeat().getRoute_info().get(0).getTransporter_book_code();
                    ticket = doTrainTripInputInfo.getReserveKAISeat().getRoute_info().get(0).convertTicketToString();
                }
            }
        }

        APIRevampRepo apiService = FactoryRevamp.getInstance().create();
        // The currency is upper-cased, so "myr" is sent as "MYR". The fixed 1 is passed unchanged.
        return apiService.getKaiSeatPlan(selectedTripInfo.getTripKey(), selectedCurrency.toUpperCase(), ticket, 1, book_code, transNo);
    }

    /**
     * Places a KAI seat hold for the depart-leg passengers. The body holds the collector and one
     * object per depart passenger. The trip keys, station codes, formatted times, maximum pax and,
     * for a round trip, the return times and key go as separate endpoint arguments.
     */
    public static Observable<DOReserveKAISeatResponse> reserveKAISeat(DOTrainTripInputInfo doTrainTripInputInfo) {

        JSONObject paramObj = new JSONObject();
        try {
            JSONObject collectorObj = new JSONObject();
            collectorObj.put("salutation", doTrainTripInputInfo.getCollectorInfo().getSalutation());
            collectorObj.put("fName", doTrainTripInputInfo.getCollectorInfo().getName());
            collectorObj.put("email", doTrainTripInputInfo.getCollectorInfo().getEmail());
            // contact is "+" followed by the dial code and number with no separator: dial code 60
            // and number 1234567 give "+601234567".
            collectorObj.put("contact", "+" + doTrainTripInputInfo.getCollectorInfo().getDialCode() + doTrainTripInputInfo.getCollectorInfo().getContactNumber());

            paramObj.put("Collector", collectorObj);
            JSONArray DepartTripPassenger = new JSONArray();

            for (DOPassengerInfo paxInfoObj : doTrainTripInputInfo.getPassengerInfos()) {
                // Only passengers on the depart leg are listed.
                if (paxInfoObj.isDepart()) {
                    DepartTripPassenger.put(createKAIPassengerObject(paxInfoObj));
                }
            }
            paramObj.put("PaxInfos", DepartTripPassenger);
        } catch (Exception e) {
            LogUtil.printError(e);
        }
        RequestBody body = RequestBody.create(paramObj.toString(), MediaType.parse("application/json; charset=utf-8"));

        // The times use the pattern yyyy-MM-dd HH:mm, and a null date becomes the empty string.
        // getSelectedDepartTripInfo() must be non-null, because this line runs outside any try
        // block.
        String departFrom = doTrainTripInputInfo.getSelectedDepartTripInfo().getDepartureDate() != null ? FormatUtil.formatDate(doTrainTripInputInfo.getSelectedDepartTripInfo().getDepartureDate(), "yyyy-MM-dd HH:mm") : "";
        String returnFrom = doTrainTripInputInfo.getSelectedDepartTripInfo().getArrivalDate() != null ? FormatUtil.formatDate(doTrainTripInputInfo.getSelectedDepartTripInfo().getArrivalDate(), "yyyy-MM-dd HH:mm") : "";

        String departTo = "";
        String returnTo = "";
        String ticket = "";
        int noofRoute = 0;

        // With a return trip, its departure and arrival times and its trip key are sent and the
        // route count becomes 2. Without one, these stay empty and the count stays 0.
        if (doTrainTripInputInfo.getSelectedReturnTripInfo() != null) {
            departTo = doTrainTripInputInfo.getSelectedReturnTripInfo().getDepartureDate() != null ? FormatUtil.formatDate(doTrainTripInputInfo.getSelectedReturnTripInfo().getDepartureDate(), "yyyy-MM-dd HH:mm") : "";
            returnTo = doTrainTripInputInfo.getSelectedReturnTripInfo().getArrivalDate() != null ? FormatUtil.formatDate(doTrainTripInputInfo.getSelectedReturnTripInfo().getArrivalDate(), "yyyy-MM-dd HH:mm") : "";
            ticket = doTrainTripInputInfo.getSelectedReturnTripInfo().getTripKey();
            noofRoute = 2;
        }

        String from = doTrainTripInputInfo.getSelectedDepartTripInfo().getKai_Arrival_Station_Code();
        String to = doTrainTripInputInfo.getSelectedDepartTripInfo().getKai_Depart_Station_Code();
        String ticketKey = doTrainTripInputInfo.getSelectedDepartTripInfo().getTripKey();
        int maxpax = doTrainTripInputInfo.getMaxPax();

        APIRevampRepo apiService = FactoryRevamp.getInstance().create();
        // maxpax comes from the input's getMaxPax, and the fixed 2 sits between it and the return
        // fields.
        return apiService.reserveKaiSeat(body, ticketKey, from, to, departFrom, returnFrom, maxpax, 2, departTo, returnTo, ticket, noofRoute);
    }

    /**
     * Cancels the held KAI booking for one leg: the hold's GDS code plus the transporter book code
     * of route entry 0 for the depart leg or entry 1 for the return leg. With no hold, or no such
     * entry, empty strings are sent.
     */
    public static Observable<DOCancelKAIBooking> cancelKaiBooking(DOTrainTripInputInfo doTrainTripInputInfo, boolean returnTrip) {

        String gds_book_code = doTrainTripInputInfo.getReserveKAISeat() != null ? doTrainTripInputInfo.getReserveKAISeat().getGds_book_code() : "";
        String Book_code = "";

        if (doTrainTripInputInfo.getReserveKAISeat() != null) {
            if (returnTrip) {
                if (doTrainTripInputInfo.getReserveKAISeat().getRoute_info().size() > 1) {
                    Book_code = doTrainTripInputInfo.getReserveKAISeat().getRoute_info().get(1).getTransporter_book_code();
                }
            } else {
                if (!doTrainTripInputInfo.getReserveKAISeat().getRoute_info().isEmpty()) {
                    Book_code = doTrainTripInputInfo.getReserveKAISeat().getRoute_info().get(0).getTransporter_book_code();
                }
            }
        }

        APIRevampRepo apiService = FactoryRevamp.getInstance().create();
        return apiService.cancelKaiBooking(gds_book_code, Book_code);

    }

    /**
     * Changes a held KAI seat. Without a hold the body is {}. With one, it carries the chosen seat
     * string, the GDS code as order_detail_id and, when that leg's route entry exists, its
     * transNo.
     */
    public static Observable<DOChangeKAISeatResponse> changeKaiSeat(String selectedSeat, DOTrainTripInputInfo doTrainTripInputInfo, boolean returnTrip) {
        JSONObject paramObj = new JSONObject();
        try {
            if (doTrainTripInputInfo.getReserveKAISeat() != null) {
                if (returnTrip) {

                    if (doTrainTripInputInfo.getReserveKAISeat().getRoute_info().size() > 1) {
                        paramObj.put("transNo", doTrainTripInputInfo.getReserveKAISeat().getRoute_info().get(1).getTransporter_book_code());
                    }

                } else {
                    if (!doTrainTripInputInfo.getReserveKAISeat().getRoute_info().isEmpty()) {
                        paramObj.put("transNo", doTrainTripInputInfo.getReserveKAISeat().getRoute_info().get(0).getTransporter_book_code());
                    }
                }

                paramObj.put("selectedSeats", selectedSeat);
                paramObj.put("order_detail_id", doTrainTripInputInfo.getReserveKAISeat().getGds_book_code());
            }
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(paramObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRevampRepo apiService = FactoryRevamp.getInstance().create();
        return apiService.changeKaiSeat(body);
    }

    /**
     * Checks passenger details against the chosen train trips. DepartTrip carries place,
     * sub-place, train, coach and ISO departure date. ReturnTrip is built the same way only when a
     * return trip is chosen and the search is a round trip; otherwise the null put removes the
     * key.
     */
    public static Observable<DOVerifyPassenger> verifyPassenger(DOTrainTripInputInfo inputInfo) {
        JSONObject paramsObj = new JSONObject();
        try {

            JSONObject DepartTrip = new JSONObject();
            DOTrainTrip selectedDepartTripInfo = inputInfo.getSelectedDepartTripInfo();
            DepartTrip.put("FromPlace", selectedDepartTripInfo.getFromPlaceId());
            DepartTrip.put("FromSubPlace", selectedDepartTripInfo.getFromSubPlaceId());
            DepartTrip.put("ToPlace", selectedDepartTripInfo.getToPlaceId());
            DepartTrip.put("ToSubPlace", selectedDepartTripInfo.getToSubPlaceId());
            DepartTrip.put("TrainCode", selectedDepartTripInfo.getTrainCode());
            DepartTrip.put("CoachCode", selectedDepartTripInfo.getCoachCode());
            // The depart trip and its departure date must be set, or the error ends the body
            // before ReturnTrip, the passengers or the company id are put.
            DepartTrip.put("DepartureDate", FormatUtil.formatDateISO(selectedDepartTripInfo.getDepartureDate()));


            DOTrainTrip returnTripInfo = inputInfo.getSelectedReturnTripInfo();
            if (returnTripInfo != null && inputInfo.getSelectedPlaceInfo().isRoundTrip()) {
                JSONObject ReturnTrip = new JSONObject();
                ReturnTrip.put("FromPlace", returnTripInfo.getFromPlaceId());
                ReturnTrip.put("FromSubPlace", returnTripInfo.getFromSubPlaceId());
                ReturnTrip.put("ToPlace", returnTripInfo.getToPlaceId());
                ReturnTrip.put("ToSubPlace", returnTripInfo.getToSubPlaceId());
                ReturnTrip.put("TrainCode", returnTripInfo.getTrainCode());
                ReturnTrip.put("CoachCode", returnTripInfo.getCoachCode());
                ReturnTrip.put("DepartureDate", FormatUtil.formatDateISO(returnTripInfo.getDepartureDate()));
                paramsObj.put("ReturnTrip", ReturnTrip);
            } else {
                paramsObj.put("ReturnTrip", null);
            }


            JSONArray PaxInfoList = new JSONArray();

            // PaxRefId is the passenger's 0-based position in the list, so the first passenger is
            // 0 and the third is 2.
            for (int i = 0; i < inputInfo.getPassengerInfos().size(); i++) {
                DOPassengerInfo passengerinfo = inputInfo.getPassengerInfos().get(i);
                PaxInfoList.put(createVerifyJsonPassengerTrain(passengerinfo, i));
            }

            paramsObj.put("DepartTrip", DepartTrip);

            // The company id comes from the depart trip only.
            paramsObj.put("CompanyId", inputInfo.getSelectedDepartTripInfo().getCompanyId());
            paramsObj.put("PaxInfoList", PaxInfoList);


        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(paramsObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRevampRepo apiService = FactoryRevamp.getInstance().create();
        return apiService.verifyPassenger(body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Builds one adult entry for a train reservation leg. SeatId is left out when it is 0. The
     * identity goes under IdentityCardNumber or PassportNumber depending on isUsingIC, never both.
     * LastName is added only when the trip uses separate names. Any error is swallowed and the
     * partly built object returned.
     */
    private static JSONObject createJsonPassengerTrain(DOPassengerInfo passengerinfo, boolean isReturnTrip, boolean isSeperateLastname) {
        JSONObject result = new JSONObject();
        try {
            int SeatId = isReturnTrip ? passengerinfo.getSeatIdReturn() : passengerinfo.getSeatIdDepart();
            if (SeatId != 0) {
                result.put("SeatId", SeatId);
            }

            String SeatType = isReturnTrip ? passengerinfo.getSeatTypeReturn() : passengerinfo.getSeatTypeDepart();
            result.put("SeatNumber", isReturnTrip ? passengerinfo.getSeatNumberReturn() : passengerinfo.getSeatNumberDepart());
            // A null or empty seat type is sent as the empty string.
            result.put("SeatType", TextUtils.isEmpty(SeatType) ? "" : SeatType);
            result.put("DeckCode", isReturnTrip ? passengerinfo.getDeckCodeReturn() : passengerinfo.getDeckCodeDepart());
            result.put("Name", passengerinfo.getPassengerName());
            if (isSeperateLastname) {
                result.put("LastName", passengerinfo.getPassengerLastName());
            }
            if (passengerinfo.isUsingIC()) {
                result.put("IdentityCardNumber", passengerinfo.getPassengerIc());
            } else {
                result.put("PassportNumber", passengerinfo.getPassengerPassport());
            }
            // A missing passport expiry is sent as "", while a missing date of birth leaves
            // DateOfBirth out entirely.
            result.put("PassportExpiryDate", passengerinfo.getPassengerPassportExpiryDate() != null ? FormatUtil.formatCalendar1(passengerinfo.getPassengerPassportExpiryDate()) : "");
            if (passengerinfo.getPassengerDateOfBirth() != null) {
                result.put("DateOfBirth", FormatUtil.formatCalendar1(passengerinfo.getPassengerDateOfBirth()));
            }
            result.put("ContactNumber", passengerinfo.getPassengerContact());
            result.put("Gender", passengerinfo.getPassengerGender());
            result.put("PassengerType", passengerinfo.getPassengerType());
            result.put("Nationality", passengerinfo.getNationalityIso2());
            result.put("KtmStudentICardNo", passengerinfo.getKtmStudentICardNo());
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * Unlike the reservation entry, both the IC and passport numbers are sent, and
     * KtmStudentICardNo falls back to "" when empty. The caller's list index becomes PaxRefId.
     * Errors are swallowed and the partial object returned.
     */
    private static JSONObject createVerifyJsonPassengerTrain(DOPassengerInfo passengerinfo, int PaxRefId) {
        JSONObject result = new JSONObject();
        try {
            result.put("PaxRefId", PaxRefId);
            result.put("Name", passengerinfo.getPassengerName());
            result.put("IdentityCardNumber", passengerinfo.getPassengerIc());
            result.put("PassportNumber", passengerinfo.getPassengerPassport());
            result.put("PassportExpiryDate", passengerinfo.getPassengerPassportExpiryDate() != null ? FormatUtil.formatCalendar1(passengerinfo.getPassengerPassportExpiryDate()) : "");
            if (passengerinfo.getPassengerDateOfBirth() != null) {
                result.put("DateOfBirth", FormatUtil.formatCalendar1(passengerinfo.getPassengerDateOfBirth()));
            }
            result.put("Gender", passengerinfo.getPassengerGender());
            result.put("KtmStudentICardNo", !TextUtils.isEmpty(passengerinfo.getKtmStudentICardNo()) ? passengerinfo.getKtmStudentICardNo() : "");
            result.put("Nationality", passengerinfo.getNationalityIso2());
            result.put("PassengerType", passengerinfo.getPassengerType());
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * Builds one passenger for a bus or ferry reservation leg. isReturnTrip picks that leg's seat,
     * meal and foreign flags, and the identity fields are shared. A missing optional field is
     * either left out or sent as "", depending on the field. Errors are swallowed and the partial
     * object returned.
     */
    private static JSONObject createJsonPassengerBus(DOPassengerInfo passengerinfo, boolean isReturnTrip) {
        JSONObject result = new JSONObject();
        try {
            result.put("SeatNumber", isReturnTrip ? passengerinfo.getSeatNumberReturn() : passengerinfo.getSeatNumberDepart());
            result.put("SeatCode", isReturnTrip ? passengerinfo.getSeatCodeReturn() : passengerinfo.getSeatCodeDepart());
            // SeatId and SeatTimeStamp are sent as they are, with no zero check, unlike the train
            // entry.
            result.put("SeatId", isReturnTrip ? passengerinfo.getSeatIdReturn() : passengerinfo.getSeatIdDepart());
            result.put("SeatTimeStamp", isReturnTrip ? passengerinfo.getSeatTimeStampReturn() : passengerinfo.getSeatTimeStampDepart());
            // meal selection
            result.put("HasMeal", isReturnTrip ? passengerinfo.isHasMealReturn() : passengerinfo.isHasMealDepart());
            result.put("IsVegetarian", isReturnTrip ? passengerinfo.isVegetariaReturn() : passengerinfo.isVegetarianDepart());

            result.put("PassengerName", passengerinfo.getPassengerName());
            result.put("PassengerLastName", passengerinfo.getPassengerLastName());
            // Exactly one identity key is sent: PassengerIc when using an IC, otherwise
            // PassengerPassport.
            if (passengerinfo.isUsingIC()) {
                result.put("PassengerIc", passengerinfo.getPassengerIc());
            } else {
                result.put("PassengerPassport", passengerinfo.getPassengerPassport());
            }
            if (passengerinfo.getPassengerDateOfBirth() != null) {
                result.put("PassengerDateOfBirth", FormatUtil.formatCalendar1(passengerinfo.getPassengerDateOfBirth()));
            }
            result.put("PassengerContact", passengerinfo.getPassengerContact());
            result.put("PassengerGender", passengerinfo.getPassengerGender());

            // The leg-specific type is used when set; when it is null or empty, the general
            // passenger type is used.
            String ptype = isReturnTrip ? passengerinfo.getPassengerTypeReturn() : passengerinfo.getPassengerTypeDepart();
            result.put("PassengerType", TextUtils.isEmpty(ptype) ? passengerinfo.getPassengerType() : ptype);
            result.put("PassengerPassportExpiryDate", passengerinfo.getPassengerPassportExpiryDate() == null ? "" : FormatUtil.formatCalendar1(passengerinfo.getPassengerPassportExpiryDate()));
            result.put("PassengerNationality", passengerinfo.getNationalityIso2());
            result.put("PassengerPassportIssueDate", passengerinfo.getPassengerPassportIssueDate() == null ? "" : FormatUtil.formatCalendar1(passengerinfo.getPassengerPassportIssueDate()));
            // A null residence or issue country is sent as the empty string rather than left out.
            result.put("PassengerResidenceCountry", passengerinfo.getPassengerResidenceCountryIso2() == null ? "" : passengerinfo.getPassengerResidenceCountryIso2());
            result.put("PassengerPassportIssueCountry", passengerinfo.getPassengerPassportIssueCountryIso2() == null ? "" : passengerinfo.getPassengerPassportIssueCountryIso2());

            // Birth place and passport issue place appear only when non-empty.
            if (!TextUtils.isEmpty(passengerinfo.getPassengerPlaceOfBirth())) {
                result.put("PassengerPlaceOfBirth", passengerinfo.getPassengerPlaceOfBirth());
            }
            if (!TextUtils.isEmpty(passengerinfo.getPassengerPassportIssuePlace())) {
                result.put("PassengerPassportIssuePlace", passengerinfo.getPassengerPassportIssuePlace());
            }

            // SeatCode and SeatNumber are put again with the same values as at the top, so the
            // object still ends with one key each.
            result.put("SeatCode", isReturnTrip ? passengerinfo.getSeatCodeReturn() : passengerinfo.getSeatCodeDepart());
            result.put("SeatNumber", isReturnTrip ? passengerinfo.getSeatNumberReturn() : passengerinfo.getSeatNumberDepart());
            result.put("IsForeignPassenger", isReturnTrip ? passengerinfo.isForeignPassengerReturn() : passengerinfo.isForeignPassengerDepart());

            // TravelDocumentType appears only when it is non-null and non-empty.
            if (passengerinfo.getPassengerTravelDocumentType() != null && !passengerinfo.getPassengerTravelDocumentType().isEmpty()) {
                result.put("TravelDocumentType", passengerinfo.getPassengerTravelDocumentType());
            }

            result.put("IsVaccinated", passengerinfo.isVaccinated());
            result.put("MySejahteraId", passengerinfo.getMySejahteraId());

            // The infant's name and gender ride on the adult's entry only when the passenger
            // travels with an infant.
            if (passengerinfo.isWithInfant()) {
                result.put("AddonInfantName", passengerinfo.getAddonInfantName());
                result.put("AddonInfantGender", passengerinfo.getAddonInfantGender());
            }
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * Builds one day-pass passenger. Both IC and passport are sent, the type is the depart type,
     * and salutation and travel type are added, which the leg-based bus helper does not send.
     * Errors are swallowed.
     */
    private static JSONObject createJsonPassengerBusDayPass(DOPassengerInfo passengerinfo) {
        JSONObject result = new JSONObject();
        try {

            result.put("PassengerName", passengerinfo.getPassengerName());
            result.put("PassengerLastName", passengerinfo.getPassengerLastName());
            result.put("PassengerIc", passengerinfo.getPassengerIc());
            result.put("PassengerPassport", passengerinfo.getPassengerPassport());

            if (passengerinfo.getPassengerDateOfBirth() != null) {
                result.put("PassengerDateOfBirth", FormatUtil.formatCalendar1(passengerinfo.getPassengerDateOfBirth()));
            }
            result.put("PassengerContact", passengerinfo.getPassengerContact());
            result.put("PassengerGender", passengerinfo.getPassengerGender());
            result.put("PassengerType", passengerinfo.getPassengerTypeDepart());
            result.put("PassengerPassportExpiryDate", passengerinfo.getPassengerPassportExpiryDate() == null ? "" : FormatUtil.formatCalendar1(passengerinfo.getPassengerPassportExpiryDate()));

            result.put("PassengerSalutation", passengerinfo.getPassengerSalutation());
            result.put("PassengerTravelType", passengerinfo.getPassengerTravelType());
            result.put("PassengerNationality", passengerinfo.getNationalityIso2());
            result.put("PassengerPassportIssueDate", passengerinfo.getPassengerPassportIssueDate() == null ? "" : FormatUtil.formatCalendar1(passengerinfo.getPassengerPassportIssueDate()));
            result.put("PassengerResidenceCountry", passengerinfo.getPassengerResidenceCountryIso2() == null ? "" : passengerinfo.getPassengerResidenceCountryIso2());
            result.put("PassengerPassportIssueCountry", passengerinfo.getPassengerPassportIssueCountryIso2() == null ? "" : passengerinfo.getPassengerPassportIssueCountryIso2());
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * Builds the ferry fare detail for one passenger. It carries no name or document number: only
     * date of birth, gender, type, nationality, optional birth and issue places, the infant
     * add-on, the specific seat code for each leg and the depart-leg foreign flag.
     */
    private static JSONObject createJsonPassengerFerry(DOPassengerInfo passengerinfo) {
        JSONObject result = new JSONObject();
        try {
            if (passengerinfo.getPassengerDateOfBirth() != null) {
                result.put("PassengerDateOfBirth", FormatUtil.formatCalendar1(passengerinfo.getPassengerDateOfBirth()));
            }


            result.put("PassengerGender", passengerinfo.getPassengerGender());
            result.put("PassengerType", passengerinfo.getPassengerTypeDepart());
            result.put("PassengerNationality", passengerinfo.getNationalityIso2());
            if (!TextUtils.isEmpty(passengerinfo.getPassengerPlaceOfBirth())) {
                result.put("PassengerPlaceOfBirth", passengerinfo.getPassengerPlaceOfBirth());
            }
            if (!TextUtils.isEmpty(passengerinfo.getPassengerPassportIssuePlace())) {
                result.put("PassengerPassportIssuePlace", passengerinfo.getPassengerPassportIssuePlace());
            }

            if (passengerinfo.isWithInfant()) {
                result.put("AddonInfantName", passengerinfo.getAddonInfantName());
                result.put("AddonInfantGender", passengerinfo.getAddonInfantGender());
            }

            // Both legs' seat codes go in the same object, so one entry per passenger covers a
            // round trip.
            result.put("SpecificDepartSeat", passengerinfo.getSeatCodeDepart());
            result.put("SpecificReturnSeat", passengerinfo.getSeatCodeReturn());
            result.put("IsForeignPassenger", passengerinfo.isForeignPassengerDepart());

        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * Builds the infant entry that follows an adult on a train leg. The infant takes the adult's
     * seat id, number, type and deck, contact, gender, nationality and student card number, its
     * own name and birth date, and a PassengerType fixed to "CHILD".
     */
    private static JSONObject createJsonInfantPassengerTrain(DOPassengerInfo passengerinfo, boolean isReturnTrip) {
        JSONObject result = new JSONObject();
        try {

            int SeatId = isReturnTrip ? passengerinfo.getSeatIdReturn() : passengerinfo.getSeatIdDepart();
            if (SeatId != 0) {
                result.put("SeatId", SeatId);
            }

            String SeatType = isReturnTrip ? passengerinfo.getSeatTypeReturn() : passengerinfo.getSeatTypeDepart();
            result.put("SeatNumber", isReturnTrip ? passengerinfo.getSeatNumberReturn() : passengerinfo.getSeatNumberDepart());
            result.put("SeatType", TextUtils.isEmpty(SeatType) ? "" : SeatType);
            result.put("DeckCode", isReturnTrip ? passengerinfo.getDeckCodeReturn() : passengerinfo.getDeckCodeDepart());
            result.put("Name", passengerinfo.getAddonInfantName());
            // The infant's single id value goes under the IC or passport key that the adult's
            // isUsingIC chooses.
            if (passengerinfo.isUsingIC()) {
                result.put("IdentityCardNumber", passengerinfo.getAddonInfantIDPassport());
            } else {
                result.put("PassportNumber", passengerinfo.getAddonInfantIDPassport());
            }

            if (passengerinfo.getAddonInfantDob() != null) {
                result.put("DateOfBirth", FormatUtil.formatCalendar1(passengerinfo.getAddonInfantDob()));
            }
            result.put("ContactNumber", passengerinfo.getPassengerContact());
            result.put("Gender", passengerinfo.getPassengerGender());
            result.put("PassengerType", "CHILD");
            result.put("Nationality", passengerinfo.getNationalityIso2());
            result.put("KtmStudentICardNo", passengerinfo.getKtmStudentICardNo());
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * Builds one passenger for a KAI seat hold: names, passport expiry and birth date as strings
     * ("" when missing), the contact with dial code, and passengerID holding the IC or the
     * passport as isUsingIC chooses.
     */
    private static JSONObject createKAIPassengerObject(DOPassengerInfo passengerinfo) {
        JSONObject result = new JSONObject();
        try {
            result.put("passengerFName", passengerinfo.getPassengerName());
            result.put("passengerLName", passengerinfo.getPassengerLastName());
            result.put("PassengerPassportExpiryDate", passengerinfo.getPassengerPassportExpiryDate() == null ? "" : FormatUtil.formatCalendar1(passengerinfo.getPassengerPassportExpiryDate()));
            result.put("passengerDOB", passengerinfo.getPassengerDateOfBirth() == null ? "" : FormatUtil.formatCalendar1(passengerinfo.getPassengerDateOfBirth()));
            result.put("PassengerContact", passengerinfo.getFullPassengerContactWithDialCode());
            result.put("passengerID", passengerinfo.isUsingIC() ? passengerinfo.getPassengerIc() : passengerinfo.getPassengerPassport());


            // Infant name, gender, birth date and id are added only when the passenger travels
            // with an infant; a missing infant birth date becomes "".
            if (passengerinfo.isWithInfant()) {
                result.put("passengerInfantName", passengerinfo.getAddonInfantName());
                result.put("passengerInfantGender", passengerinfo.getAddonInfantGender());

                result.put("passengerInfantDateOfBirth", passengerinfo.getAddonInfantDob() != null ? FormatUtil.formatCalendar1(passengerinfo.getAddonInfantDob()) : "");
                result.put("passengerInfantIcOrPassport", passengerinfo.getAddonInfantIDPassport());
            }

            result.put("Gender", passengerinfo.getPassengerGender());
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * Prices a gift-card purchase. The body holds a TicketCollector object built from the
     * collector, the subscription flags, the currency by the gateway rule, the selected card id,
     * the quantity, the discount code argument, and the API language, which also goes as an
     * endpoint argument.
     */
    public static Observable<DOBookingFareParent> getGiftCardPurchaseFare(DOGiftCardInputInfo doGiftCardInputInfo, String discountCode) {

        JSONObject paramObj = new JSONObject();
        try {
            DOCollectorInfo collectorInfo = doGiftCardInputInfo.getCollectorInfo();
            JSONObject ticketCollector = new JSONObject();
            ticketCollector.put("Salutation", collectorInfo.getSalutation());
            ticketCollector.put("Name", collectorInfo.getName());
            ticketCollector.put("Email", collectorInfo.getEmail());
            ticketCollector.put("PhoneCountryCode", collectorInfo.getContactNumberIso2());
            ticketCollector.put("DialCode", collectorInfo.getDialCode());
            ticketCollector.put("ContactNumber", collectorInfo.getContactNumber());
            ticketCollector.put("Nationality", collectorInfo.getNationalityIso2());
            paramObj.put("TicketCollector", ticketCollector);
            paramObj.put("IsSubscribeEmail", collectorInfo.isSubscribeEmail());
            paramObj.put("IsSubscribeSMS", collectorInfo.isSubscribeSMS());
            // getPaymentGateway() must be non-null, because the currency rule compares it; a null
            // stops the body after IsSubscribeSMS.
            paramObj.put("Currency", doGiftCardInputInfo.getPaymentGateway().equals("Alipay") ? "SGD" : InMem.doSettings.getCurrencyForApi());
            paramObj.put("GiftCardId", doGiftCardInputInfo.getDoProductGiftCardSelected().Id);
            paramObj.put("Quantity", doGiftCardInputInfo.getQuantityGift());
            paramObj.put("DiscountCode", discountCode);
            paramObj.put("RedeemRewardPointId", doGiftCardInputInfo.getDiscountCode().trim());
            paramObj.put("PaymentGatewayName", doGiftCardInputInfo.getRewardPoint() == null ? 0 : doGiftCardInputInfo.getRewardPoint().getId());
            paramObj.put("Language", InMem.doSettings.getAPILanguage());
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(paramObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRevampRepo apiService = FactoryRevamp.getInstance().create();
        return apiService.getGiftCardPurchaseFare(body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Voucher version of the gift-card fare. The company voucher's Id and getQuantity take the
     * place of the card id and gift quantity; the other keys match getGiftCardPurchaseFare.
     */
    public static Observable<DOBookingFareParent> getVoucherFare(DOVoucherInputInfo doGiftCardInputInfo, String discountCode) {

        JSONObject paramObj = new JSONObject();
        try {
            DOCollectorInfo collectorInfo = doGiftCardInputInfo.getCollectorInfo();
            JSONObject ticketCollector = new JSONObject();
            ticketCollector.put("Salutation", collectorInfo.getSalutation());
            ticketCollector.put("Name", collectorInfo.getName());
            ticketCollector.put("Email", collectorInfo.getEmail());
            ticketCollector.put("PhoneCountryCode", collectorInfo.getContactNumberIso2());
            ticketCollector.put("DialCode", collectorInfo.getDialCode());
            ticketCollector.put("ContactNumber", collectorInfo.getContactNumber());
            ticketCollector.put("Nationality", collectorInfo.getNationalityIso2());
            paramObj.put("TicketCollector", ticketCollector);
            paramObj.put("IsSubscribeEmail", collectorInfo.isSubscribeEmail());
            paramObj.put("IsSubscribeSMS", collectorInfo.isSubscribeSMS());
            paramObj.put("Currency", doGiftCardInputInfo.getPaymentGateway().equals("Alipay") ? "SGD" : InMem.doSettings.getCurrencyForApi());
            paramObj.put("VoucherId", doGiftCardInputInfo.getDoCompanyVoucher().Id);
            paramObj.put("Quantity", doGiftCardInputInfo.getQuantity());
            paramObj.put("DiscountCode", discountCode);
            paramObj.put("RedeemRewardPointId", doGiftCardInputInfo.getDiscountCode().trim());
            paramObj.put("PaymentGatewayName", doGiftCardInputInfo.getRewardPoint() == null ? 0 : doGiftCardInputInfo.getRewardPoint().getId());
            paramObj.put("Language", InMem.doSettings.getAPILanguage());
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(paramObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRevampRepo apiService = FactoryRevamp.getInstance().create();
        return apiService.getVoucherFare(body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Builds the same body as getGiftCardPurchaseFare and differs only in the APIRevampRepo method
     * called.
     */
    public static Observable<DOBookingFareParent> getPurchaseFare(DOGiftCardInputInfo doGiftCardInputInfo, String discountCode) {

        JSONObject paramObj = new JSONObject();
        try {
            DOCollectorInfo collectorInfo = doGiftCardInputInfo.getCollectorInfo();
            JSONObject ticketCollector = new JSONObject();
            ticketCollector.put("Salutation", collectorInfo.getSalutation());
            ticketCollector.put("Name", collectorInfo.getName());
            ticketCollector.put("Email", collectorInfo.getEmail());
            ticketCollector.put("PhoneCountryCode", collectorInfo.getContactNumberIso2());
            ticketCollector.put("DialCode", collectorInfo.getDialCode());
            ticketCollector.put("ContactNumber", collectorInfo.getContactNumber());
            ticketCollector.put("Nationality", collectorInfo.getNationalityIso2());
            paramObj.put("TicketCollector", ticketCollector);
            paramObj.put("IsSubscribeEmail", collectorInfo.isSubscribeEmail());
            paramObj.put("IsSubscribeSMS", collectorInfo.isSubscribeSMS());

            paramObj.put("Currency", doGiftCardInputInfo.getPaymentGateway().equals("Alipay") ? "SGD" : InMem.doSettings.getCurrencyForApi());
            paramObj.put("GiftCardId", doGiftCardInputInfo.getDoProductGiftCardSelected().Id);
            paramObj.put("Quantity", doGiftCardInputInfo.getQuantityGift());
            paramObj.put("DiscountCode", discountCode);
            paramObj.put("RedeemRewardPointId", doGiftCardInputInfo.getDiscountCode().trim());
            paramObj.put("PaymentGatewayName", doGiftCardInputInfo.getRewardPoint() == null ? 0 : doGiftCardInputInfo.getRewardPoint().getId());
            paramObj.put("Language", InMem.doSettings.getAPILanguage());
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(paramObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRevampRepo apiService = FactoryRevamp.getInstance().create();
        return apiService.getPurchaseFare(body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Lists one company's vouchers for the current country.
     */
    public static Observable<DOCompanyVoucherParent> getVouchers(DOLandingVoucher landingVoucher) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("CompanyId", landingVoucher.getCompanyId());
            paramObj.put("CountryCode", InMem.doSettings.getCountry());
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramObj.toString());
        APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson);
        return apiService.getCompanyVoucher(body);
    }

    /**
     * Buys gift cards. Payment and discount keys come first, then TicketCollector, then
     * GiftCardDetail with the theme, card, quantity and PurchaseType, which is "BuyForSelf" when
     * buying for oneself and "SendAsGift" otherwise.
     */
    public static Observable<DOReserveParent> purchaseGiftCard(DOGiftCardInputInfo giftCardInputInfo) {
        JSONObject paramsObj = new JSONObject();
        try {
            DOCollectorInfo collectorInfo = giftCardInputInfo.getCollectorInfo();
            paramsObj.put("Language", InMem.doSettings.getAPILanguage());
            paramsObj.put("Currency", giftCardInputInfo.getPaymentGateway().equals("Alipay") ? "SGD" : InMem.doSettings.getCurrencyForApi());
            paramsObj.put("PaymentGateway", giftCardInputInfo.getPaymentGateway());
            paramsObj.put("RedemptionRewardPointId", giftCardInputInfo.getRewardPoint() == null ? 0 : giftCardInputInfo.getRewardPoint().getId());
            paramsObj.put("PaymentChannel", giftCardInputInfo.getPaymentChannel());
            paramsObj.put("DiscountCode", giftCardInputInfo.getDiscountCode().trim());
            paramsObj.put("IsSubscribeEmail", collectorInfo.isSubscribeEmail());
            paramsObj.put("IsSubscribeSMS", collectorInfo.isSubscribeSMS());

            JSONObject ticketCollector = new JSONObject();
            ticketCollector.put("Salutation", collectorInfo.getSalutation());
            ticketCollector.put("Name", collectorInfo.getName());
            ticketCollector.put("Email", collectorInfo.getEmail());
            ticketCollector.put("PhoneCountryCode", collectorInfo.getContactNumberIso2());
            ticketCollector.put("DialCode", collectorInfo.getDialCode());
            ticketCollector.put("ContactNumber", collectorInfo.getContactNumber());
            ticketCollector.put("Nationality", collectorInfo.getNationalityIso2());
            paramsObj.put("TicketCollector", ticketCollector);

            ReceiverInfo receiverInfo = giftCardInputInfo.getReceiverInfo();
            DOProductGiftCard doProductGiftCardSelected = giftCardInputInfo.getDoProductGiftCardSelected();
            DOGiftCardTheme doGiftCardTheme = giftCardInputInfo.getDoGiftCardTheme();

            JSONObject giftCardDetail = new JSONObject();
            // The theme and selected card must be set. A null here is caught and GiftCardDetail is
            // never put.
            giftCardDetail.put("GiftCardThemeId", doGiftCardTheme.Id);
            giftCardDetail.put("GiftCardId", doProductGiftCardSelected.Id);
            giftCardDetail.put("PurchaseType", giftCardInputInfo.isBuyForYourSelf() ? "BuyForSelf" : "SendAsGift");
            giftCardDetail.put("Quantity", giftCardInputInfo.getQuantityGift());
            // The recipient's message, names, e-mail and salutation are added only when receiver
            // info exists; buying for oneself can leave them all out.
            if (receiverInfo != null) {
                giftCardDetail.put("Message", receiverInfo.getMessage());
                giftCardDetail.put("SenderDisplayName", receiverInfo.getFromName());
                giftCardDetail.put("RecipientEmail", receiverInfo.getRecipientEmail());
                giftCardDetail.put("RecipientName", receiverInfo.getRecipientName());
                giftCardDetail.put("RecipientSalutation", receiverInfo.getSalutation());
            }
            paramsObj.put("GiftCardDetail", giftCardDetail);

        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(paramsObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRevampRepo apiService = FactoryRevamp.getInstance().create();
        return apiService.purchaseGiftCard(body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Buys company vouchers with the same payment and collector fields as purchaseGiftCard.
     * VoucherDetail holds the voucher id, the quantity and an empty message.
     */
    public static Observable<DOReserveParent> purchaseVoucher(DOVoucherInputInfo voucherInputInfo) {
        JSONObject paramsObj = new JSONObject();
        try {
            DOCollectorInfo collectorInfo = voucherInputInfo.getCollectorInfo();
            paramsObj.put("Language", InMem.doSettings.getAPILanguage());
            paramsObj.put("Currency", voucherInputInfo.getPaymentGateway().equals("Alipay") ? "SGD" : InMem.doSettings.getCurrencyForApi());
            paramsObj.put("PaymentGateway", voucherInputInfo.getPaymentGateway());
            paramsObj.put("RedemptionRewardPointId", voucherInputInfo.getRewardPoint() == null ? 0 : voucherInputInfo.getRewardPoint().getId());
            paramsObj.put("PaymentChannel", voucherInputInfo.getPaymentChannel());
            paramsObj.put("DiscountCode", voucherInputInfo.getDiscountCode().trim());
            paramsObj.put("IsSubscribeEmail", collectorInfo.isSubscribeEmail());
            paramsObj.put("IsSubscribeSMS", collectorInfo.isSubscribeSMS());

            JSONObject ticketCollector = new JSONObject();
            ticketCollector.put("Salutation", collectorInfo.getSalutation());
            ticketCollector.put("Name", collectorInfo.getName());
            ticketCollector.put("Email", collectorInfo.getEmail());
            ticketCollector.put("PhoneCountryCode", collectorInfo.getContactNumberIso2());
            ticketCollector.put("DialCode", collectorInfo.getDialCode());
            ticketCollector.put("ContactNumber", collectorInfo.getContactNumber());
            ticketCollector.put("Nationality", collectorInfo.getNationalityIso2());
            paramsObj.put("TicketCollector", ticketCollector);

            JSONObject giftCardDetail = new JSONObject();
            giftCardDetail.put("VoucherId", voucherInputInfo.getDoCompanyVoucher().Id);
            giftCardDetail.put("Quantity", voucherInputInfo.getQuantity());
            giftCardDetail.put("Message", "");
            paramsObj.put("VoucherDetail", giftCardDetail);

        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(paramsObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRevampRepo apiService = FactoryRevamp.getInstance().create();
        return apiService.purchaseVoucher(body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Pays a facility fee for existing tickets. The currency, gateway and channel are sent exactly
     * as given, with no RM mapping and no gateway rule. A null departure date becomes the empty
     * string, and the ticket ids become a JSON array in list order.
     */
    public static Observable<DOReserveParent> payFacilityFee(boolean isRoundTrip, int OriginalttCompanyId, int RealCompanyId, List<String> ticketIds, Date departFrom, String selectedCurrency, String PaymentGateway, String PaymentChannel,String referenceCode) {
        JSONObject paramObj = new JSONObject();
        String departDate = departFrom == null ? "" : FormatUtil.formatDate1(departFrom);
        try {
            paramObj.put("BookingReference", referenceCode);
            paramObj.put("cttCompanyId", OriginalttCompanyId);
            paramObj.put("companyId", RealCompanyId);
            // The date is formatted with formatDate1 before the try block, so a null check is the
            // only guard needed there.
            paramObj.put("departureDate", departDate);
            paramObj.put("ticketIds", new JSONArray(ticketIds));
            paramObj.put("Currency", selectedCurrency);
            paramObj.put("PaymentGateway", PaymentGateway);
            paramObj.put("PaymentChannel", PaymentChannel);
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(paramObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRevampRepo apiService = FactoryRevamp.getInstance().create();
        return apiService.payFacilityFee(body);
    }

    /**
     * The country and language both come from settings.
     */
    public static Observable<DOReferralPromotionDetails> getReferralPromotionDetails() {
        String country = InMem.doSettings.getCountry();
        APIRevampRepo apiService = FactoryRevamp.getInstance().create();
        return apiService.getReferralPromotionDetails(country, InMem.doSettings.getAPILanguage());
    }

    public static Observable<DOUserVoucherParent> getUserVouchers(int departCompanyId, int returnCompanyId) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
        // The depart company id always comes first, and the return company id is added only when
        // positive. (7, 0) sends [7], and (7, 9) sends [7, 9].
        List<Integer> paramObj = new ArrayList<>(Arrays.asList(departCompanyId));
        if (returnCompanyId > 0) {
            paramObj.add(returnCompanyId);
        }

        APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson);
        return apiService.getUserVouchers(paramObj);
    }

    public static Observable<DOEasiPointParent> getEasiPointInfo() {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm")
                .create();
        APIRevampRepo apiService = FactoryRevamp.getInstance().create(gson);

        // Only the device GUID is sent; the Gson uses the minute-precision pattern
        // yyyy-MM-dd'T'HH:mm.
        Observable<DOEasiPointParent> call = apiService.getEasiPointInfo(InMem.doSettings.getDeviceGuid());

        return call;
    }

    /**
     * Uses the caller's currency, not the settings currency.
     */
    public static Observable<DOEasiPointRewardsParent> getEasiPointRewards(String currency) {
        APIRevampRepo apiService = FactoryRevamp.getInstance().create();
        Observable<DOEasiPointRewardsParent> call = apiService.getEasiPointRewards(currency);

        return call;
    }

    /**
     * The request object is handed to the endpoint as is; no JSON is built here for adding,
     * editing, deleting or listing favourite passengers.
     */
    public static Observable<DOFavouritePassengers> addFavouritePassengers(AddOrEditFavouritePassengerRequest favp) {
        APIRevampRepo restApi = FactoryRevamp.getInstance().create();
        return restApi.addFavouritePassengers(favp);
    }

    public static Observable<DOFavouritePassengers> editFavouritePassengers(AddOrEditFavouritePassengerRequest favp) {
        APIRevampRepo restApi = FactoryRevamp.getInstance().create();
        return restApi.editFavouritePassengers(favp);
    }

    /**
     * Deletes a favourite passenger by its id.
     */
    public static Observable<DOFavouritePassengers> deleteFavouritePassenger(int pfpId) {
        APIRevampRepo restApi = FactoryRevamp.getInstance().create();
        return restApi.deleteFavouritePassenger(pfpId);
    }

    public static Observable<DOFavouritePassengers> getFavouritePassengers() {
        APIRevampRepo restApi = FactoryRevamp.getInstance().create();
        return restApi.getFavouritePassengers();
    }

    /**
     * module and action pass through as int ids.
     */
    public static Observable<DOSendOTPParent> sendEmailOTP(String userId, int module, int action) {
        APIRevampRepo restApi = FactoryRevamp.getInstance().create();
        return restApi.sendEmailOtp(userId, module, action);
    }

    /**
     * Takes the same arguments as sendEmailOTP and calls the SMS endpoint instead.
     */
    public static Observable<DOSendOTPParent> sendSmsOtp(String userId, int module, int action) {
        APIRevampRepo restApi = FactoryRevamp.getInstance().create();
        return restApi.sendSmsOtp(userId, module, action);
    }

    /**
     * Maps one resource selection to its code and the adult and child seat quantities chosen.
     * Errors are swallowed and the partial object returned.
     */
    private static JSONObject createJsonBrfResourcesFerry(DOBRFResources doBRFResources) {
        JSONObject result = new JSONObject();
        try {
            result.put("ResourceCode", doBRFResources.getResourceCode());
            result.put("AdultSeats", doBRFResources.getAdultQtySelected());
            result.put("ChildSeats", doBRFResources.getChildQtySelected());

        } catch (Exception e) {
        }

        return result;
    }

    /**
     * Fetches the user's profile from an external service through FactoryRevamp.createExternal
     * with EBConst.MICROSOFT_API_LINK. The Bearer token is the caller's argument, not InMem's, and
     * any error while creating the service returns null.
     */
    public static Observable<DOMicrosoftGraphMe> getMicrosoftUserInfo(String accessToken) {
        Observable<DOMicrosoftGraphMe> call = null;
        try {
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();
            APIRevampRepo apiService = FactoryRevamp.getInstance().createExternal(gson, EBConst.MICROSOFT_API_LINK);
            call = apiService.getMicrosoftUserInfo("Bearer " + accessToken);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return call;
    }

}
