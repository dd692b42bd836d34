package mirono.easibookbustickets.revamp.views.home;

import java.util.List;

import collectionutils.ArrayToListHelper;

public abstract class ObjectListFactory
{
    /**
     * Puts the four arguments, in order, into an array and passes it to ArrayToListHelper.
     */
    public static List listOf(Object first, Object second, Object third, Object fourth)
    {
        return ArrayToListHelper.toList(new Object[]{first, second, third, fourth});
    }
}
