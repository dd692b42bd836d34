/*
 * Response with a checking status and a resend wait time in minutes, each public and each with a
 * getter.
 */
package mirono.easibookbustickets.data.wrapper;

public class DOHotDealOTPParent extends DoDummyParent {

    public int getCheckingStatus() {
        return CheckingStatus;
    }

    public int CheckingStatus;

    public int getResendTimeInMin() {
        return ResendTimeInMin;
    }

    public int ResendTimeInMin;

}
