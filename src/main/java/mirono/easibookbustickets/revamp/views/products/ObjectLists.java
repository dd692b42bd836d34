package mirono.easibookbustickets.revamp.views.products;

import java.util.List;

import collections.ArrayToListHelper;

public  abstract class ObjectLists {
    /**
     * Wraps a single object as a one-element raw list.
     */
    public static List asList(Object obj){
        return ArrayToListHelper.toList(new Object[]{obj});
    }
}
