/*
 * Represents the signed-in user in one of three modes: name and password, mobile number, or social
 * provider. It keeps the active user in InMem.doUser and persists it through
 * InSp.storeUseInfoToFile. Each static setGlobal method builds a user with its password or
 * external id passed through SecureUtil, assigns it to InMem.doUser and then writes it to storage.
 * resetGlobalDOUser stores a blank user the same way, and isLogin picks by mode which fields must
 * be non-empty.
 */
package mirono.easibookbustickets.data;

import android.content.Context;

import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.utils.SecureUtil;

public class DOUser {

    private String cipherText;
    private String externalLoginProvider;
    private String externalUserId;
    private boolean isSocialLogin;
    private boolean isMobileNumLogin;
    private String userId;
    private String userName;

    /**
     * Private so that outside code goes through the factories or the public name constructor;
     * fields stay null until a setup method or reset runs.
     */
    private DOUser() {
    }

    /**
     * Stores cipherText exactly as given; setGlobalMobileNumDOUser encrypts the password before
     * calling this.
     */
    public static DOUser getMobileNumLoginDOUser(String userId, String cipherText) {
        DOUser user = new DOUser();
        user.setupMobileNumLoginInfo(userId, cipherText);
        return user;
    }

    /**
     * Stores externalUserId exactly as passed; setGlobalSocialDOUser encrypts it first.
     */
    public static DOUser getSocialLoginDoUser(String externalLoginProvider, String externalUserId) {
        DOUser user = new DOUser();
        user.setupSocialLoginInfo(externalLoginProvider, externalUserId);
        return user;
    }

    /**
     * Sets every string to empty rather than null, so isLogin and isFBLogin can call methods on
     * them. With both mode flags false, isLogin then checks userName and returns false.
     */
    private void reset() {
        userId = "";
        userName = "";
        cipherText = "";
        externalUserId = "";
        externalLoginProvider = "";
        isSocialLogin = false;
        isMobileNumLogin = false;
    }

    public static void resetGlobalDOUser(Context context) {
        // The private constructor leaves the fields null, so reset must run before this user is
        // stored or read.
        InMem.doUser = new DOUser();
        InMem.doUser.reset();
        InSp store = new InSp();
        // Storing after the in-memory assignment keeps the file and InMem.doUser on the same blank
        // user.
        store.storeUseInfoToFile(InMem.doUser, context);
    }

    public static void setGlobalDOUser(Context context, String userName, String password) {
        // The public two-argument constructor gives the name-and-password mode, with both mode
        // flags false.
        DOUser user = new DOUser(userName, SecureUtil.encryptPassword(password));
        InMem.doUser = user;
        InSp store = new InSp();
        store.storeUseInfoToFile(user, context);
    }

    public static void setGlobalMobileNumDOUser(Context context, String userId, String password) {
        DOUser user = getMobileNumLoginDOUser(userId, SecureUtil.encryptPassword(password));
        InMem.doUser = user;
        InSp store = new InSp();
        store.storeUseInfoToFile(user, context);
    }

    public static void setGlobalSocialDOUser(Context context, String externalLoginProvider, String externalUserId) {
        DOUser user = getSocialLoginDoUser(externalLoginProvider, SecureUtil.encryptExternalUserId(externalUserId));
        InMem.doUser = user;
        InSp store = new InSp();
        store.storeUseInfoToFile(user, context);
    }

    /**
     * Blanks the fields of the other two modes with empty strings, so only this mode's fields
     * carry values.
     */
    private void setupMobileNumLoginInfo(String userId, String cipherText) {
        this.userId = userId;
        userName = "";
        this.cipherText = cipherText;
        externalUserId = "";
        externalLoginProvider = "";
        isSocialLogin = false;
        isMobileNumLogin = true;
    }

    private void setupSocialLoginInfo(String externalLoginProvider, String externalUserId) {
        userId = "";
        userName = "";
        cipherText = "";
        this.externalLoginProvider = externalLoginProvider;
        this.externalUserId = externalUserId;
        isSocialLogin = true;
        isMobileNumLogin = false;
    }

    public String getCipherText() {
        return cipherText;
    }

    public String getExternalLoginProvider() {
        return externalLoginProvider;
    }

    public String getExternalUserId() {
        return externalUserId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Compares case-insensitively, so "facebook" also matches. For users who are not social logins
     * the provider is empty, so this returns false.
     */
    public boolean isFBLogin() {
        return externalLoginProvider.equalsIgnoreCase("Facebook");
    }

    /**
     * Examples: a social user with provider "Google" but an empty external id is not logged in. A
     * mobile user needs both userId and cipherText, and the name mode needs userName and
     * cipherText.
     */
    public boolean isLogin() {
        if (isSocialLogin) {
            return !externalLoginProvider.isEmpty() && !externalUserId.isEmpty();
        } else if (isMobileNumLogin) {
            return !userId.isEmpty() && !cipherText.isEmpty();
        } else {
            return !userName.isEmpty() && !cipherText.isEmpty();
        }
    }

    public boolean isMobileNumLogin() {
        return isMobileNumLogin;
    }

    public boolean isSocialLogin() {
        return isSocialLogin;
    }

    /**
     * Entry point for the name-and-password mode. cipherText is stored as given, so callers must
     * pass an already encrypted value, as setGlobalDOUser does.
     */
    public DOUser(String userName, String cipherText) {
        this.userId = "";
        this.userName = userName;
        this.cipherText = cipherText;
        this.externalUserId = "";
        this.externalLoginProvider = "";
        this.isSocialLogin = false;
        this.isMobileNumLogin = false;
    }
}
