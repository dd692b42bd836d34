package mirono.easibookbustickets.revamp.viewmodels;

import java.util.List;

import java.util.Arrays;

/**
 * Wraps a single item into a list.
 */
public abstract class SingleItemListBuilder {

    /**
     * Hands Arrays.asList an array whose single element is item.
     */
    public static List wrapAsList(Object item) {
        return Arrays.asList(new Object[]{item});
    }
}
