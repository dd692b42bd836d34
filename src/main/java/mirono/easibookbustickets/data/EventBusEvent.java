/*
 * Pairs an int event kind, PROFILE or BOOKINGS, with an untyped payload; both fields are public
 * and can be changed after construction.
 */
package mirono.easibookbustickets.data;

public class EventBusEvent {
    public static final int PROFILE = 1;
    public static final int BOOKINGS = 2;

    public int type;
    public Object data;

    public EventBusEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
