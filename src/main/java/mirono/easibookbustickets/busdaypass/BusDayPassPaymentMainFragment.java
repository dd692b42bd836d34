/*
 * Payment page for the day pass. It places the day-pass payment sub page in its holder and builds
 * the day-pass payment view model with itself as the progress listener. No checkout event is
 * tracked.
 */
package mirono.easibookbustickets.busdaypass;

import androidx.fragment.app.FragmentTransaction;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.payment.PaymentMainFragment;

public class BusDayPassPaymentMainFragment extends PaymentMainFragment {
    public static BusDayPassPaymentMainFragment newInstance(MovePageListener movePageListener) {
        BusDayPassPaymentMainFragment fragment = new BusDayPassPaymentMainFragment();
        fragment.movePageListener = movePageListener;
        return fragment;
    }

    @Override
    public void choosePaymentSubFragment() {
        // Show the payment sub page in the holder
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        fragment = BusDayPassPaymentSubFragment.newInstance();
        ft.replace(R.id.fragment_buspaymentmain_holder,fragment);
        ft.commit();
    }

    @Override
    protected void initViewModel() {
        // Passing this as the progress listener lets the view model report payment progress back
        // to this page.
        viewModel = new BusDayPassPaymentMainViewModel(getContext(), this);
    }

    @Override
    protected void trackCheckoutEvent() {
    }
}
