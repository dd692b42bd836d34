package mirono.easibookbustickets.revamp.viewmodels;

import java.util.List;

import java.util.Arrays;

/**
 * Wraps a single item into a list.
 */
public abstract class SingleItemListWrapper {

    /**
     * Puts item, even null, in a one-element array for Arrays.asList.
     */
    public static List wrapAsList(Object item) {
        return Arrays.asList(new Object[]{item});
    }
}
