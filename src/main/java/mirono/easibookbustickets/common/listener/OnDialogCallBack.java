package mirono.easibookbustickets.common.listener;

/**
 * Result of a dialog that returns a value (an entered text, a chosen item, a picked file).
 */
public interface OnDialogCallBack<T> {

    void onSubmit(T data);

    void onCancel();
}
