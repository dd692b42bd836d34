package mirono.easibookbustickets.booking;

import java.util.ArrayList;
import java.util.function.ObjIntConsumer;

// Adds each int value to the given ArrayList
public final class ArrayListIntAccumulator implements ObjIntConsumer {
    /**
     * The object must be an ArrayList, or the cast throws ClassCastException. The int is boxed to
     * Integer.
     */
    @Override
    public final void accept(Object objArrayList, int value) {
        ((ArrayList<Integer>)objArrayList).add(value);
    }
}
