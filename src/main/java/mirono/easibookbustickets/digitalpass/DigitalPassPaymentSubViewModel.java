/*
 * Payment sub view model for the digital pass flow. It adds nothing to GiftPaymentSubViewModel, so
 * all of its behavior is inherited.
 */
package mirono.easibookbustickets.digitalpass;

import android.content.Context;

import mirono.easibookbustickets.gift.GiftPaymentSubViewModel;

public class DigitalPassPaymentSubViewModel extends GiftPaymentSubViewModel {
    public DigitalPassPaymentSubViewModel(Context context) {
        super(context);
    }
}
