/*
 * Declares an empty abstract base type with no members.
 */
package mirono.easibookbustickets.ferry;

public abstract class PlaceholderBase {
}
