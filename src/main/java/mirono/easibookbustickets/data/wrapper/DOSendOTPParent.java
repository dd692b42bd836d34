package mirono.easibookbustickets.data.wrapper;

public class DOSendOTPParent extends DoDummyParent {

    /**
     * How many time left user can request for a OTP
     */
    public int RetryLeftCount;

}
