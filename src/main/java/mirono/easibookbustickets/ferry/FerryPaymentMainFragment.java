/*
 * Ferry version of the payment screen: it attaches a FerryPaymentMainViewModel, hosts
 * FerryPaymentSubFragment in the child holder, and sends no checkout tracking event.
 */
package mirono.easibookbustickets.ferry;

import androidx.fragment.app.FragmentTransaction;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.payment.PaymentMainFragment;

public class FerryPaymentMainFragment extends PaymentMainFragment {

    public static FerryPaymentMainFragment newInstance(MovePageListener movePageListener){
        FerryPaymentMainFragment fragment = new FerryPaymentMainFragment();
        fragment.movePageListener = movePageListener;
        return fragment;
    }

    @Override
    protected void initViewModel() {
        viewModel = new FerryPaymentMainViewModel(getContext(), this);
    }

    @Override
    protected void trackCheckoutEvent(){}

    @Override
    public void choosePaymentSubFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Each call replaces whatever sub-fragment sits in the holder and keeps the new one in the
        // inherited fragment field.
        fragment = FerryPaymentSubFragment.newInstance();
        transaction.replace(R.id.fragment_buspaymentmain_holder, fragment);
        transaction.commit();

    }
}
