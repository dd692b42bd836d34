package mirono.easibookbustickets.common.listener;

/**
 * Row actions of a list whose rows can be opened, edited and deleted.
 */
public interface OnItemListener<T> {

    void onItemClick(T item);

    void onItemEdit(T item);

    void onItemDelete(T item);
}
