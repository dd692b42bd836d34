/*
 * Carries the user id string for phone OTP registration, readable only.
 */
package mirono.easibookbustickets.data.wrapper;

public class DORegisterPhoneOTPWrapper extends DoDummyParent {
    private String UserId;

    public String getUserId() {
        return UserId;
    }
}
