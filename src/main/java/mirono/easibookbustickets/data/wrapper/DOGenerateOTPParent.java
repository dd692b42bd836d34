/*
 * Response that adds one read-only OTP string to DoDummyParent.
 */
package mirono.easibookbustickets.data.wrapper;

public class DOGenerateOTPParent extends DoDummyParent {
    private String OTP;

    public String getOTP(){return OTP;}
}
