/*
 * Response that exposes a single OTP string on top of DoDummyParent.
 */
package mirono.easibookbustickets.data.wrapper;

public class DOGenerateOTPBullionPayParent extends DoDummyParent {
    private String OTP;

    public String getOTP(){return OTP;}
}
