package mirono.easibookbustickets.revamp.views.bookings;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FourItemListBuilder {
    /**
     * Returns the four arguments as a list, in argument order.
     */
    public static List listOf(Object object, Object object2, Object object3, Object object4) {
        return CollectionsKt.listOf(new Object[]{object, object2, object3, object4});
    }
}
