/*
 * Car rental payment main screen: reuses PaymentMainFragment, supplies a
 * CarRentalPaymentViewModel, and always places a CarRentalPaymentSubFragment in the payment
 * holder.
 */
package mirono.easibookbustickets.car;

import androidx.fragment.app.FragmentTransaction;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.payment.PaymentMainFragment;

public class CarRentalPaymentFragment extends PaymentMainFragment {

    public static CarRentalPaymentFragment newInstance(MovePageListener movePageListener) {

        CarRentalPaymentFragment PaymentMainFragment = new CarRentalPaymentFragment();
        // The listener is set as a field on the instance, not stored in the arguments bundle.
        PaymentMainFragment.movePageListener = movePageListener;
        return PaymentMainFragment;
    }

    @Override
    protected void initViewModel() {
        viewModel = new CarRentalPaymentViewModel(getContext(), this);
    }

    @Override
    public void choosePaymentSubFragment() {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            // No branching: car rental always uses the same sub-fragment, which replaces whatever
            // the holder contained.
            fragment =  CarRentalPaymentSubFragment.newInstance();
            fragmentTransaction.replace(R.id.fragment_buspaymentmain_holder, fragment);
            fragmentTransaction.commit();
    }

    @Override
    protected void trackCheckoutEvent() {
        //No checkout event
    }
}
