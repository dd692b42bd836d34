/*
 * Builds JSON request bodies for phone-number OTP calls and passes each one to the repository made
 * by APICommonOtpRepo.Factory, returning that repository's Observable as is. Every method takes
 * the same path: put the fields into a JSONObject, serialize it, wrap it as an OkHttp RequestBody
 * typed application/json with UTF-8, then call the matching repository method. That call gets a
 * Bearer header built from InMem.doTokenReturn and the key from SecureUtil.getSecretKey(). The
 * token is read at call time, so it has to be in InMem before any of these methods runs.
 */
package mirono.easibookbustickets.data.remote;

import mirono.easibookbustickets.data.DODeviceInfo;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOGenerateOTPParent;
import mirono.easibookbustickets.data.wrapper.DORegisterAppWithAccountbyOTPParent;
import mirono.easibookbustickets.data.wrapper.DOUnRegisterPhonenumberParent;
import mirono.easibookbustickets.data.wrapper.DOVerifyAppbyPhoneNumberParent;
import mirono.easibookbustickets.utils.LogUtil;
import mirono.easibookbustickets.utils.SecureUtil;

import org.json.JSONObject;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RestOtpAPICall {
    public static Observable<DOGenerateOTPParent> generateOTP(String phoneprefix, String phonenumber, DODeviceInfo deviceInfo ){
        JSONObject postdata = new JSONObject();
        // Any exception while filling the object is only logged, including a NullPointerException
        // from a null deviceInfo. The request still goes out with whatever keys were put before
        // the failure.
        try {
            // With a null prefix or number, Android's JSONObject.put removes the key instead of
            // writing a JSON null, so that field is simply missing from the body.
            postdata.put("Prefix", phoneprefix);
            postdata.put("phoneNumber", phonenumber);
            postdata.put("deviceInfo", deviceInfo.toStringJson());
        } catch (Exception e) {
            LogUtil.printError(e);
        }
        // Serializing after the catch means a partly filled object is still sent. If no key was
        // put at all, the body is {}.
        String s = postdata.toString();
        RequestBody body = RequestBody.create(s, MediaType.parse("application/json; charset=utf-8"));
        // The Authorization argument is "Bearer " followed by the current access token. The secret
        // key is the second argument and the JSON body is the third.
        return APICommonOtpRepo.Factory.createCommonOtpRepo().generateOTP("Bearer " + InMem.doTokenReturn.getAccessToken(),
                SecureUtil.getSecretKey(),
                body);
    }

    /**
     * Sends the same three fields as generateOTP, but the reply maps to
     * DORegisterAppWithAccountbyOTPParent, the same wrapper the registration call uses.
     */
    public static Observable<DORegisterAppWithAccountbyOTPParent> isPhoneRegistered(String phoneprefix, String phonenumber, DODeviceInfo deviceInfo ){
        JSONObject postdata = new JSONObject();
        try {
            postdata.put("Prefix", phoneprefix);
            postdata.put("phoneNumber", phonenumber);
            postdata.put("deviceInfo", deviceInfo.toStringJson());
        } catch (Exception e) {
            LogUtil.printError(e);
        }
        String s = postdata.toString();
        RequestBody body = RequestBody.create(s, MediaType.parse("application/json; charset=utf-8"));
        return APICommonOtpRepo.Factory.createCommonOtpRepo().isPhoneRegistered("Bearer " + InMem.doTokenReturn.getAccessToken(),
                SecureUtil.getSecretKey(),
                body);
    }
    /**
     * Adds the OTP to the prefix, number and device info. JSON keys are case-sensitive, so "OTP"
     * and "Prefix" keep their capitals while "phoneNumber" stays camel case.
     */
    public static Observable<DORegisterAppWithAccountbyOTPParent> registerAppWithAccountbyOTP(String phoneprefix, String phonenumber, String OTP, DODeviceInfo deviceInfo ){
        JSONObject postdata = new JSONObject();
        try {
            postdata.put("Prefix", phoneprefix);
            postdata.put("phoneNumber", phonenumber);
            postdata.put("OTP", OTP);
            postdata.put("deviceInfo", deviceInfo.toStringJson());
        } catch (Exception e) {
            LogUtil.printError(e);
        }
        String s = postdata.toString();
        RequestBody body = RequestBody.create(s, MediaType.parse("application/json; charset=utf-8"));
        return APICommonOtpRepo.Factory.createCommonOtpRepo().registerAppWithAccountbyOTP("Bearer " + InMem.doTokenReturn.getAccessToken(),
                SecureUtil.getSecretKey(),
                body);
    }

    /**
     * Only the prefix and number are put. This body never carries a deviceInfo key.
     */
    public static Observable<DOUnRegisterPhonenumberParent> unRegisterPhonenumber(String phoneprefix, String phonenumber){
        JSONObject postdata = new JSONObject();
        try {
            postdata.put("Prefix", phoneprefix);
            postdata.put("phoneNumber", phonenumber);
        } catch (Exception e) {
            LogUtil.printError(e);
        }
        String s = postdata.toString();
        RequestBody body = RequestBody.create(s, MediaType.parse("application/json; charset=utf-8"));
        return APICommonOtpRepo.Factory.createCommonOtpRepo().unRegisterPhonenumber("Bearer " + InMem.doTokenReturn.getAccessToken(),
                SecureUtil.getSecretKey(),
                body);
    }

    /**
     * Builds the same body as generateOTP and sends it through the verify method, which has its
     * own response wrapper.
     */
    public static Observable<DOVerifyAppbyPhoneNumberParent> verifyAppbyPhoneNumber(String phoneprefix, String phonenumber, DODeviceInfo deviceInfo ){
        JSONObject postdata = new JSONObject();
        try {
            postdata.put("Prefix", phoneprefix);
            postdata.put("phoneNumber", phonenumber);
            postdata.put("deviceInfo", deviceInfo.toStringJson());
        } catch (Exception e) {
            LogUtil.printError(e);
        }
        String s = postdata.toString();
        RequestBody body = RequestBody.create(s, MediaType.parse("application/json; charset=utf-8"));
        return APICommonOtpRepo.Factory.createCommonOtpRepo().verifyAppbyPhoneNumber("Bearer " + InMem.doTokenReturn.getAccessToken(),
                SecureUtil.getSecretKey(),
                body);
    }
}
