package mirono.easibookbustickets.digitalpass;

import java.util.List;

import collections.ArrayToListHelper;

/**
 * Wraps the single argument in a one-element list built from an array.
 */
public abstract class SingleItemListUtils {
    public static List toSingletonList(Object object) {
        return ArrayToListHelper.toList(new Object[]{object});
    }
}
