package mirono.easibookbustickets.revamp.viewmodels;

import java.util.List;

import z.c0_2;

/**
 * Wraps a single item into a list.
 */
public abstract class SingleItemListFactory {

    /**
     * The item, null included, becomes the sole element passed on.
     */
    public static List wrapAsList(Object item) {
        return c0_2.a(new Object[]{item});
    }
}
