/*
 * Keeps the context it is built with, and does nothing when destroyed.
 */
package mirono.easibookbustickets.payment;

import android.content.Context;

import mirono.easibookbustickets.ViewModel;

public class PaymentSubViewModel implements ViewModel {
    private Context context;

    public PaymentSubViewModel(Context context) {
        this.context = context;
    }

    @Override
    public void destroy() {
    }
}
