/*
 * Serializable record of an external login: the provider, the external user id, first and last
 * name, email, referral code and source, and an official-email flag. Two constructors fill the
 * identity fields. Only the email can be changed after that.
 */
package mirono.easibookbustickets.data.wrapper;

import java.io.Serializable;

public class DOSocialLogin implements Serializable {
    private String externalLoginProvider;
    private String externalUserId;
    private String userFirstName;
    private String userLastName;
    private String userEmail;
    /**
     * Both start empty and nothing in this class assigns them, so their getters return that
     * initial empty value.
     */
    private String referralCode = "", referralSource = "";
    /**
     * Defaults to true, and the five-argument constructor leaves it that way.
     */
    private boolean isOfficialEmail = true;

    /**
     * The argument order puts the external user id before the provider, unlike the field
     * declarations; both are strings, so swapping them still compiles.
     */
    public DOSocialLogin(String externalUserId, String externalLoginProvider, String userEmail, String userFirstName, String userLastName) {
        this.externalUserId = externalUserId;
        this.externalLoginProvider = externalLoginProvider;
        this.userEmail = userEmail;
        this.userFirstName = userFirstName;
        this.userLastName = userLastName;
    }


    public DOSocialLogin(String externalUserId, String externalLoginProvider, String userEmail,
                         String userFirstName, String userLastName, boolean isOfficialEmail) {
        this.externalUserId = externalUserId;
        this.externalLoginProvider = externalLoginProvider;
        this.userEmail = userEmail;
        this.userFirstName = userFirstName;
        this.userLastName = userLastName;
        this.isOfficialEmail = isOfficialEmail;
    }

    public String getExternalLoginProvider() {
        return externalLoginProvider;
    }

    public String getExternalUserId() {
        return externalUserId;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getReferralSource() {
        return referralSource;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    /**
     * Joins first and last name with one space, so "Ana" and "Lee" give "Ana Lee"; string
     * concatenation turns a null part into the text null.
     */
    public String getUserName() {
        return userFirstName + " " + userLastName;
    }

    public boolean isOfficialEmail() {
        return isOfficialEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }
}
