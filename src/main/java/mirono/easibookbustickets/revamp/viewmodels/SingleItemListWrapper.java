package mirono.easibookbustickets.revamp.viewmodels;

import java.util.List;

import z.c0_2;

/**
 * Wraps a single item into a list.
 */
public abstract class SingleItemListWrapper {

    /**
     * Puts item, even null, in a one-element array for c0_2.a.
     */
    public static List wrapAsList(Object item) {
        return c0_2.a(new Object[]{item});
    }
}
