/*
 * Builds a one-item list from the given object through a fresh single-slot array.
 */
package mirono.easibookbustickets.digitalpass;

import java.util.List;

import java.util.Arrays;

public abstract class SingleItemListWrapper {
    public static List toSingletonList(Object object) {
        return Arrays.asList(new Object[]{object});
    }
}
