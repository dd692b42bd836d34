/*
 * A response whose only addition to the shared code, message and status fields is a success flag.
 */
package mirono.easibookbustickets.data.wrapper;

public class DOVerifyAppbyPhoneNumberParent extends DoDummyParent{
    private boolean IsSuccess;

    public boolean isSuccess() { return IsSuccess; }
}
