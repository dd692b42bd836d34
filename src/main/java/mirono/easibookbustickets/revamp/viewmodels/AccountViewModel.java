/*
 * Runs account network requests and hands each result to the screen through its own
 * SingleLiveEvent. The requests cover login, social login, registration, profile read and edit,
 * password change and reset, account deletion and avatar upload. The RxJava calls subscribe on the
 * io scheduler and observe on the main thread, so setValue runs on the main thread; tryLogin uses
 * a Retrofit callback instead. Every error path posts null, so observers read null as failure.
 * Microsoft sign-in chains two requests: the Graph user record becomes a DOSocialLogin, which
 * performSocialAccLogin exchanges for a token posted on the same event as password login.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import android.text.TextUtils;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.base.SingleLiveEvent;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.DOTokenReturn;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.wrapper.DOMicrosoftGraphMe;
import mirono.easibookbustickets.data.wrapper.DOSocialLogin;
import mirono.easibookbustickets.data.wrapper.DoCheckSocialExistsParent;
import mirono.easibookbustickets.data.wrapper.DoDummyParent;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.Date;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class AccountViewModel extends BaseViewModel {

    /**
     * Static, so every instance shares one count that outlives any view model. tryLogin raises it
     * when the server returns an error message and resets it to 0 on a clean login.
     */
    public static int LOGIN_FAIL_COUNT = 1;
    /**
     * Fed by tryLogin, performSocialAccLogin and the Microsoft path, so one observer handles
     * password and social login results alike.
     */
    public SingleLiveEvent<DOTokenReturn> tokenReturnSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<DOProfile> profileSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<DOProfile> registerSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<DOProfile> editProfileSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<DoCheckSocialExistsParent> checkSocialUserExistLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<DoDummyParent> forgotPassSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<DoDummyParent> changePassSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<DoDummyParent> deleteAccountSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<DoDummyParent> uploadAvatarSingleLiveEvent = new SingleLiveEvent<>();

    private DOProfile profile;

    /**
     * The Observer is raw, so onNext(Object) casts the item and forwards it to a typed overload, a
     * pattern repeated in every method here. The cast assumes the stream emits DoDummyParent; the
     * reply or null is posted to changePassSingleLiveEvent.
     */
    public void changePassword(String oldPass, String newPass, String confirmPass, String otp) {
        RestAPIRevampCall.changePassword(oldPass, newPass, confirmPass, otp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        onNext((DoDummyParent) o);
                    }

                    public void onNext(DoDummyParent doDummyParent) {
                        changePassSingleLiveEvent.setValue(doDummyParent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        changePassSingleLiveEvent.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts the server's answer for this provider and user id pair, or null if the request fails.
     */
    public void checkSocialUserExists(String provider, String userId) {
        RestAPIRevampCall.checkSocialUserExists(provider, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        onNext((DoCheckSocialExistsParent) o);
                    }

                    public void onNext(DoCheckSocialExistsParent doCheckSocialExistsParent) {
                        checkSocialUserExistLiveEvent.setValue(doCheckSocialExistsParent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        checkSocialUserExistLiveEvent.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts the server reply to deleteAccountSingleLiveEvent, or null on error; nothing in this
     * class changes local state.
     */
    public void deleteAccount() {
        RestAPIRevampCall.deleteAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        onNext((DoDummyParent) o);
                    }

                    public void onNext(DoDummyParent doDummyParent) {
                        deleteAccountSingleLiveEvent.setValue(doDummyParent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        deleteAccountSingleLiveEvent.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts the reply to forgotPassSingleLiveEvent, or null on error.
     */
    public void forgotPassword(String email) {
        RestAPIRevampCall.forgotPassword(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        onNext((DoDummyParent) o);
                    }

                    public void onNext(DoDummyParent doDummyParent) {
                        forgotPassSingleLiveEvent.setValue(doDummyParent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        forgotPassSingleLiveEvent.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts the fetched profile as received; it is not written to the private profile field.
     */
    public void getProfile() {
        RestAPIRevampCall.getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        onNext((DOProfile) o);
                    }

                    public void onNext(DOProfile doProfile) {
                        profileSingleLiveEvent.setValue(doProfile);
                    }

                    @Override
                    public void onError(Throwable e) {
                        profileSingleLiveEvent.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void handleMicrosoftLoginResult(String accessTokenString) {
        // Get the signed-in account data
        if (null != accessTokenString && !accessTokenString.isEmpty()) {
            RestAPIRevampCall.getMicrosoftUserInfo(accessTokenString)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Object o) {
                            onNext((DOMicrosoftGraphMe) o);
                        }

                        public void onNext(DOMicrosoftGraphMe doMicrosoftGraphMe) {
                            if (doMicrosoftGraphMe != null) {
                                String userId = doMicrosoftGraphMe.getId();
                                // Falls back to userPrincipalName when Graph gives no mail value.
                                String email = doMicrosoftGraphMe.getMail() != null
                                        ? doMicrosoftGraphMe.getMail()
                                        : doMicrosoftGraphMe.getUserPrincipalName();
                                String givenName = doMicrosoftGraphMe.getGivenName();
                                String surName = doMicrosoftGraphMe.getSurname();
                                // The provider is fixed as "Microsoft". Success and failure are
                                // both reported later by performSocialAccLogin on
                                // tokenReturnSingleLiveEvent.
                                DOSocialLogin doSocialLogin = new DOSocialLogin(userId, "Microsoft", email, givenName, surName);
                                performSocialAccLogin(doSocialLogin);
                            } else {
                                // A null Graph record counts as login failure on the token event.
                                tokenReturnSingleLiveEvent.setValue(null);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            tokenReturnSingleLiveEvent.setValue(null);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Exchanges the social identity for an app token and posts it to tokenReturnSingleLiveEvent,
     * or null on error.
     */
    public void performSocialAccLogin(DOSocialLogin doSocialLogin) {
        RestAPIRevampCall.getAccessTokenViaSocialLogin(doSocialLogin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        onNext((DOTokenReturn) o);
                    }

                    public void onNext(DOTokenReturn doTokenReturn) {
                        // Marks the token as social and attaches the request object, so observers
                        // can tell it apart from password login and reuse the social details. A
                        // null token is posted as is.
                        if (doTokenReturn != null) {
                            doTokenReturn.setSocialLogin(true);
                            doTokenReturn.setDoSocialLogin(doSocialLogin);
                        }
                        tokenReturnSingleLiveEvent.setValue(doTokenReturn);
                    }

                    @Override
                    public void onError(Throwable e) {
                        tokenReturnSingleLiveEvent.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void register(String lastName, String firstName, String email, String password, String confirmPassword,
                         String phoneNumber, int countryId, int countryPhonePrefixId, String phoneCode, String countryName,
                         String countryPhonePrefix, String referralCode, String referralSource) {
        // A local profile, separate from the field, carries the form data and later becomes the
        // event value.
        DOProfile profile = new DOProfile();
        profile.setFirstName(firstName);
        profile.setLastName(lastName);
        profile.setEmail(email);
        profile.setPassword(password);
        profile.setPhoneNumber(phoneNumber);
        profile.setCountryId(countryId);
        profile.setCountryPhonePrefixId(countryPhonePrefixId);
        profile.setPhoneCountryCode(phoneCode);
        profile.setCountryName(countryName);
        // Parsed only when non-empty, so "60" becomes 60. Text that is not a decimal integer
        // throws NumberFormatException here, before any request is sent.
        if (!TextUtils.isEmpty(countryPhonePrefix))
            profile.setCountryPhonePrefix(Integer.parseInt(countryPhonePrefix));
        // Empty referral fields are left unset on the profile rather than set to empty strings.
        if (!TextUtils.isEmpty(referralCode)) {
            profile.setReferralCode(referralCode);
        }
        if (!TextUtils.isEmpty(referralSource)) {
            profile.setReferralSource(referralSource);
        }
        RestAPIRevampCall.register(profile, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        onNext((DoDummyParent) o);
                    }

                    public void onNext(DoDummyParent doDummyParent) {
                        // The server reply carries only message and status. Observers receive the
                        // locally built profile with those copied in and the registration start
                        // set to now. A null reply counts as failure.
                        if (doDummyParent != null) {
                            profile.setMessage(doDummyParent.getMessage());
                            profile.setStatus(doDummyParent.getStatus());
                            profile.setRegistrationStartDate(new Date());
                            registerSingleLiveEvent.setValue(profile);
                        } else {
                            registerSingleLiveEvent.setValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        registerSingleLiveEvent.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void setProfile(DOProfile profile) {
        this.profile = profile;
    }

    public void tryLogin(String username, String password) {
        // The password login goes through a Retrofit Call with a callback rather than the Rx
        // pipeline the other requests use.
        RestAPICall.getAccessTokenByMember(username, password).enqueue(new Callback<DOTokenReturn>() {
            @Override
            public void onFailure(Call<DOTokenReturn> call, Throwable t) {
                tokenReturnSingleLiveEvent.setValue(null);
            }

            @Override
            public void onResponse(Call<DOTokenReturn> call, Response<DOTokenReturn> response) {
                // Posted before the status check, so a non-OK response still posts whatever body
                // Retrofit holds, which is null for unsuccessful responses.
                tokenReturnSingleLiveEvent.setValue(response.body());
                // The count changes only when CommUtils.isResponseOk accepts the response. An
                // error message that FormatUtil.isStringOK accepts adds one, for example 1 becomes
                // 2; otherwise it resets to 0.
                if (CommUtils.isResponseOk(response)) {
                    if (FormatUtil.isStringOK(response.body().getErrorMessage())) {
                        LOGIN_FAIL_COUNT++;
                    } else {
                        LOGIN_FAIL_COUNT = 0;
                    }
                }
            }
        });
    }

    /**
     * On success it writes message and status into the caller's profile and posts that same
     * instance, so the caller's object is changed.
     */
    public void updateProfile(DOProfile profile, String otp) {
        RestAPIRevampCall.updateProfile(profile, otp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        onNext((DoDummyParent) o);
                    }

                    public void onNext(DoDummyParent doDummyParent) {
                        if (doDummyParent != null) {
                            profile.setMessage(doDummyParent.getMessage());
                            profile.setStatus(doDummyParent.getStatus());
                            editProfileSingleLiveEvent.setValue(profile);
                        } else {
                            editProfileSingleLiveEvent.setValue(null);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        editProfileSingleLiveEvent.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The only request here that logs its error before posting null.
     */
    public void uploadAvatarProfile(File file) {
        RestAPIRevampCall.uploadAvatar(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        onNext((DoDummyParent) o);
                    }

                    public void onNext(DoDummyParent doDummyParent) {
                        uploadAvatarSingleLiveEvent.setValue(doDummyParent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.printError("uploadAvatarProfile: " + e.toString());
                        uploadAvatarSingleLiveEvent.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
