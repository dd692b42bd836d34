/*
 * Static helper that wraps exactly four values, in argument order, in a fixed-size list backed by
 * an array.
 */
package mirono.easibookbustickets.revamp.views.bookings;

import java.util.List;

import java.util.Arrays;

public abstract class FourItemListBuilder {
    public static <T> List<T> listOf(T object, T object2, T object3, T object4) {
        return Arrays.asList(object, object2, object3, object4);
    }
}
