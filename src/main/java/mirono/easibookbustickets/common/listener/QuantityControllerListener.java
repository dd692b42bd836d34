package mirono.easibookbustickets.common.listener;

/**
 * A quantity stepper changed its value.
 */
public interface QuantityControllerListener<T> {

    void onUpdateQuantity(T quantity);
}
