package mirono.easibookbustickets.common.listener;

/**
 * Buttons of a confirm dialog: onSubmit for plain confirm, onSubmit(int) when the dialog offers a
 * choice (the chosen index or mode), onCancel when it is dismissed.
 */
public interface OnDialogSubmit {

    void onSubmit();

    void onSubmit(int index);

    void onCancel();
}
