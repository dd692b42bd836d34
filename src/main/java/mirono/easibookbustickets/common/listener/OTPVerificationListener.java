package mirono.easibookbustickets.common.listener;

/**
 * Outcome of the OTP verification page.
 */
public interface OTPVerificationListener {

    /**
     * otp is the code the user typed.
     */
    void onUserConfirm(boolean confirm, String otp);

    void onUserCancel();
}
