/*
 * Boolean feature switches for the Lekad mask, phone verification, tour attraction, the phone
 * module and three login providers, each false when unset. Five of the seven have read-only
 * getters; the phone-verification and tour-attraction flags have no accessor here.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOResponse;

public class DOSystemSettingsWrapper extends DOResponse {
    private boolean EnableLekadMask;
    private boolean EnableVerifyPhone; //enable the phone verification module
    private boolean EnableTourAttraction;
    private boolean EnableMobileAppPhoneModule;
    private boolean EnableFacebookLogin; //enable login function
    private boolean EnableMicrosoftLogin;
    private boolean EnableGoogleLogin;

    public boolean isEnableFacebookLogin() {
        return EnableFacebookLogin;
    }

    public boolean isEnableGoogleLogin() {
        return EnableGoogleLogin;
    }

    public boolean isEnableMicrosoftLogin() {
        return EnableMicrosoftLogin;
    }

    public boolean isEnableMobileAppPhoneModule() {
        return EnableMobileAppPhoneModule;
    }

    public boolean isEnableLekadMask() {
        return EnableLekadMask;
    }
}
