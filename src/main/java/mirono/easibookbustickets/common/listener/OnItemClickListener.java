package mirono.easibookbustickets.common.listener;

/**
 * Row actions of the favourite passenger list: open, edit and delete a row.
 */
public interface OnItemClickListener<T> {

    void onItemClick(T item);

    void onItemEdit(T item);

    void onItemDelete(T item);
}
