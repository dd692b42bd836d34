package mirono.easibookbustickets.common.listener;

import mirono.easibookbustickets.common.SelectPaxHolder;

/**
 * Result of the passenger count dialog.
 */
public interface OnSelectPaxSubmit {

    void onSubmit(SelectPaxHolder paxHolder);

    void onCancel();
}
