/*
 * Bottom sheet offering two choices, buying or sending a gift card. Both buttons use this
 * fragment's onClick, which runs the base class handler first and then forwards the tapped view to
 * the optional listener, so the caller tells the buttons apart by view ID.
 */
package mirono.easibookbustickets.gift;

import android.view.View;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseBottomSheetFragment;
import mirono.easibookbustickets.common.listener.OnItemsClickListener;
import mirono.easibookbustickets.databinding.DialogGiftcardPurchaseOptionBinding;

public class GiftcardPurchaseOptionBottomSheetFragment extends BaseBottomSheetFragment<DialogGiftcardPurchaseOptionBinding> implements View
        .OnClickListener
{

    private OnItemsClickListener<View> onViewClickListener;

    @Override
    public void onClick(View view)
    {
        super.onClick(view);
        // If no listener is set, taps reach only the base class handler.
        if (onViewClickListener != null) {
            onViewClickListener.onItemClick(view);
        }
    }

    @Override
    public int getChildLayoutId()
    {
        return R.layout.dialog_giftcard_purchase_option;
    }

    @Override
    public void onCreateView()
    {
        binding.btnBuy.setOnClickListener(this);
        binding.btnSend.setOnClickListener(this);
    }


    public void setOnViewClickListener(OnItemsClickListener<View> onViewClickListener)
    {
        this.onViewClickListener = onViewClickListener;
    }
}
