/*
 * Wraps any single object in a fixed-size, one-element list.
 */
package mirono.easibookbustickets.revamp.views.products;

import java.util.List;

import java.util.Arrays;

public  abstract class ObjectLists {
    public static List asList(Object obj){
        return Arrays.asList(new Object[]{obj});
    }
}
