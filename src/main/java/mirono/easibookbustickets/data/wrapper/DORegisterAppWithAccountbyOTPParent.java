/*
 * Carries one verification flag, false by default, readable only through isVerified.
 */
package mirono.easibookbustickets.data.wrapper;

public class DORegisterAppWithAccountbyOTPParent extends DoDummyParent {
    private boolean IsVerified; //true = verified

    public boolean isVerified() {
        return IsVerified;
    }
}
