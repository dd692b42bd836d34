package mirono.easibookbustickets.revamp.viewmodels;

import java.util.List;

import java.util.Arrays;

/**
 * Wraps a single item into a list.
 */
public abstract class SingleItemListFactory {

    /**
     * The item, null included, becomes the sole element passed on.
     */
    public static List wrapAsList(Object item) {
        return Arrays.asList(new Object[]{item});
    }
}
