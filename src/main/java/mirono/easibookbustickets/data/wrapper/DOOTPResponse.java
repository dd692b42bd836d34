/*
 * Response holding one public OTP string on top of DoDummyParent.
 */
package mirono.easibookbustickets.data.wrapper;

public class DOOTPResponse extends DoDummyParent {
	public String OTP;
}
