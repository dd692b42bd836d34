/*
 * Declares an empty abstract class with no fields or methods.
 */
package mirono.easibookbustickets.revamp.viewmodels;

public abstract class AbstractMarkerViewModel {
}
