package mirono.easibookbustickets.revamp.views.home;

import java.util.List;

import java.util.Arrays;

public abstract class ObjectListFactory
{
    /**
     * Puts the four arguments, in order, into an array and passes it to Arrays.asList.
     */
    public static List listOf(Object first, Object second, Object third, Object fourth)
    {
        return Arrays.asList(new Object[]{first, second, third, fourth});
    }
}
