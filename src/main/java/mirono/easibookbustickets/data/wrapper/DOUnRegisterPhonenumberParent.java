/*
 * Carries one unregistered flag, false by default, readable only through isUnegistered.
 */
package mirono.easibookbustickets.data.wrapper;

public class DOUnRegisterPhonenumberParent extends DoDummyParent {

    private boolean IsUnegistered;

    public boolean isUnegistered() {
        return IsUnegistered;
    }
}
