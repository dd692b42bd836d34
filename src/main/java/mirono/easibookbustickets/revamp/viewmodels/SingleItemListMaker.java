package mirono.easibookbustickets.revamp.viewmodels;

import java.util.List;

import java.util.Arrays;

/**
 * Wraps a single item into a list.
 */
public abstract class SingleItemListMaker {

    /**
     * Same body as the other wrappers: one-element array to Arrays.asList.
     */
    public static List wrapAsList(Object item) {
        return Arrays.asList(new Object[]{item});
    }
}
