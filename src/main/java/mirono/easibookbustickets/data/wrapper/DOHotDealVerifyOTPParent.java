/*
 * Response holding one public flag that tells whether the email is verified.
 */
package mirono.easibookbustickets.data.wrapper;

public class DOHotDealVerifyOTPParent extends DoDummyParent {

    public boolean IsEmailVerified;

}
