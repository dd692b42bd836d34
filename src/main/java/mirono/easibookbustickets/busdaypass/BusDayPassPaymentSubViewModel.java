/*
 * Adds nothing to the shared payment sub view model; it only passes the context through.
 */
package mirono.easibookbustickets.busdaypass;

import android.content.Context;

import mirono.easibookbustickets.payment.PaymentSubViewModel;

public class BusDayPassPaymentSubViewModel extends PaymentSubViewModel {
    public BusDayPassPaymentSubViewModel(Context context) {
        super(context);
    }
}
