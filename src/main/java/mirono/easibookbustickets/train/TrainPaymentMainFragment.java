/*
 * Train version of the payment screen. newInstance stores the page listener,
 * choosePaymentSubFragment places a TrainPaymentSubFragment into the payment holder, and
 * initViewModel supplies a TrainPaymentMainViewModel bound to this fragment.
 */
package mirono.easibookbustickets.train;

import androidx.fragment.app.FragmentTransaction;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.payment.PaymentMainFragment;

public class TrainPaymentMainFragment extends PaymentMainFragment {
    public static TrainPaymentMainFragment newInstance(MovePageListener movePageListener) {
        TrainPaymentMainFragment paymentMainFragment = new TrainPaymentMainFragment();
        paymentMainFragment.movePageListener = movePageListener;
        return paymentMainFragment;
    }


    @Override
    public void choosePaymentSubFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        fragment = TrainPaymentSubFragment.newInstance();
        transaction.replace(R.id.fragment_buspaymentmain_holder, fragment);
        // commit schedules the replacement rather than running it at once.
        transaction.commit();
    }

    @Override
    protected void trackCheckoutEvent() {

    }
    @Override
    protected void initViewModel() {
        viewModel = new TrainPaymentMainViewModel(getContext(), this);
    }


}
