/*
 * A bus-specific payment screen that plugs the bus payment view model and the bus payment
 * sub-fragment into the shared payment flow.
 */
package mirono.easibookbustickets.bus;

import androidx.fragment.app.FragmentTransaction;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.payment.PaymentMainFragment;

public class BusPaymentMainFragment extends PaymentMainFragment {

    public static BusPaymentMainFragment newInstance(MovePageListener listener) {
        BusPaymentMainFragment fragment = new BusPaymentMainFragment();
        fragment.movePageListener = listener;
        return fragment;
    }

    @Override
    protected void initViewModel() {
        viewModel = new BusPaymentMainViewModel(getContext(), this);
    }

    /**
     * The bus sub-fragment replaces whatever is currently in the holder container.
     */
    @Override
    public void choosePaymentSubFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        fragment = BusPaymentSubFragment.newInstance(this);
        transaction.replace(R.id.fragment_buspaymentmain_holder, fragment);
        transaction.commit();
    }

    @Override
    protected void trackCheckoutEvent() {

    }
}
