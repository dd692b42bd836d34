/*
 * An abstract class with no fields or methods of its own.
 */
package mirono.easibookbustickets.data.remote;

public abstract class RemoteMarkerB {
}
