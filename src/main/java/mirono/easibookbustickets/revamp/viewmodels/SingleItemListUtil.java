package mirono.easibookbustickets.revamp.viewmodels;

import java.util.List;

import z.c0_2;

/**
 * Wraps a single item into a list.
 */
public abstract class SingleItemListUtil {

    /**
     * Returns c0_2.a applied to a one-element array holding item.
     */
    public static List wrapAsList(Object item) {
        return c0_2.a(new Object[]{item});
    }
}
