/*
 * Declares an empty abstract base type for the gift package, with no members of its own.
 */
package mirono.easibookbustickets.gift;

public abstract class GiftBase {
}
