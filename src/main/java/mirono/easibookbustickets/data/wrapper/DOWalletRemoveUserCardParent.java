/*
 * A response carrying a card ID along with the shared code, message and status fields.
 */
package mirono.easibookbustickets.data.wrapper;

public class DOWalletRemoveUserCardParent extends DoDummyParent {
    public String CardID;
}
