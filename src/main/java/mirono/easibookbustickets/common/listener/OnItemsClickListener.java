package mirono.easibookbustickets.common.listener;

/**
 * A row of a list was tapped; data is the row's item.
 */
public interface OnItemsClickListener<T> {

    void onItemClick(T data);
}
