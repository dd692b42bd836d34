/*
 * Gift-card payment sub view model that adds nothing to its parent and only passes the context up.
 */
package mirono.easibookbustickets.gift;

import android.content.Context;

import mirono.easibookbustickets.payment.PaymentSubViewModel;

public class GiftPaymentSubViewModel extends PaymentSubViewModel
{
    public GiftPaymentSubViewModel(Context context)
    {
        super(context);
    }
}
