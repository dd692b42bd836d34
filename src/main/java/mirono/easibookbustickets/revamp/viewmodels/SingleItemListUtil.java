package mirono.easibookbustickets.revamp.viewmodels;

import java.util.List;

import java.util.Arrays;

/**
 * Wraps a single item into a list.
 */
public abstract class SingleItemListUtil {

    /**
     * Returns Arrays.asList applied to a one-element array holding item.
     */
    public static List wrapAsList(Object item) {
        return Arrays.asList(new Object[]{item});
    }
}
