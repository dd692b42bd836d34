/*
 * Holds the result of a token request as Gson maps it from JSON, and tracks locally when the
 * access token lapses. JSON values arrive through the @SerializedName keys. A caller then runs
 * setExpiredDate, which turns the relative expiresIn seconds into an absolute Date, and later
 * checks isExpired against it. The social-login flag and object are set through their own setters
 * and are not part of the constructor.
 */
package mirono.easibookbustickets.data;

import mirono.easibookbustickets.data.wrapper.DOSocialLogin;

import java.util.Calendar;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class DOTokenReturn {

    @SerializedName("failed_member_login")
    private boolean failedMemberLogin;
    @SerializedName("error_message")
    private String errorMessage;
    @SerializedName("error_code")
    private String errorCode;
    private long expiredTimeStamp;

    @SerializedName(".expires") private Date expiresDummy;
    @SerializedName(".issued") private Date issuedDummy;
    /**
     * Absolute expiry moment. It is null until setExpiredDate runs or the constructor supplies it,
     * unless the parsed JSON carries a key with this field's name.
     */
    private Date expiredDate;

    boolean isSocialLogin;
    DOSocialLogin doSocialLogin;

    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("expires")
    private String expires;
    @SerializedName("issued")
    private String issued;
    @SerializedName("clientId")
    private String clientId;
    /**
     * Token lifetime in seconds, counted from the moment setExpiredDate is called; 0 when the key
     * is absent.
     */
    @SerializedName("expires_in")
    private int expiresIn;
    @SerializedName("token_type")
    private String tokenType;
    @SerializedName("type")
    private String type;
    @SerializedName("refresh_token")
    private String refresh_token;

    public DOTokenReturn() {
    }

    public DOTokenReturn(String accessToken, String expires, String issued, String clientId, int expiresIn, String tokenType, String type, String errorMessage, String errorCode, boolean failedMemberLogin, long expiredTimeStamp, String refresh_token, Date expiresDummy, Date issuedDummy, Date expiredDate) {
        this.accessToken = accessToken;
        this.expires = expires;
        this.issued = issued;
        this.clientId = clientId;
        this.expiresIn = expiresIn;
        this.tokenType = tokenType;
        this.type = type;
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
        this.failedMemberLogin = failedMemberLogin;
        this.expiredTimeStamp = expiredTimeStamp;
        this.refresh_token = refresh_token;
        this.expiresDummy = expiresDummy;
        this.issuedDummy = issuedDummy;
        this.expiredDate = expiredDate;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Adds expiresIn seconds to the current clock, so it must run after expiresIn is filled; for
     * example, 3600 at 10:00:00 gives 11:00:00. Calling it again restarts the window from the new
     * current time, and a zero or negative value yields a moment already reached or passed.
     */
    public void setExpiredDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.SECOND, expiresIn);
        expiredDate = calendar.getTime();
    }

    /**
     * A missing expiredDate counts as expired, so a token that setExpiredDate never stamped reads
     * as unusable. Otherwise this is true only once the clock is strictly past the stored moment.
     */
    public boolean isExpired() {

        if(expiredDate == null) return true;
        Date nowDate = Calendar.getInstance().getTime();
        return nowDate.after(expiredDate);
    }

    /**
     * Prefixes the Bearer scheme with one space for an HTTP Authorization header; a null token
     * gives the text Bearer null.
     */
    public String getFullAccessToken() {
        return "Bearer " + accessToken;
    }

    public String getExpires() {
        return expires;
    }

    public String getIssued() {
        return issued;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getRefreshToken() {
        return refresh_token;
    }

    public String getClientId() {
        return clientId;
    }

    public String getType() {
        return type;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public boolean isFailedMemberLogin() {
        return failedMemberLogin;
    }

    public long getExpiredTimeStamp() {
        return expiredTimeStamp;
    }

    public void setExpiredTimeStamp(long expiredTimeStamp) {
        this.expiredTimeStamp = expiredTimeStamp;
    }

    public void setSocialLogin(boolean socialLogin) {
        isSocialLogin = socialLogin;
    }

    public boolean isSocialLogin() {
        return isSocialLogin;
    }

    public void setDoSocialLogin(DOSocialLogin doSocialLogin) {
        this.doSocialLogin = doSocialLogin;
    }

    public DOSocialLogin getDoSocialLogin() {
        return doSocialLogin;
    }
}
