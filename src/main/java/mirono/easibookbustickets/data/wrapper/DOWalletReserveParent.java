/*
 * Adds nothing to DOReserveParent and acts as a separate type name for wallet reservation
 * responses.
 */
package mirono.easibookbustickets.data.wrapper;

public class DOWalletReserveParent extends DOReserveParent
{
}
