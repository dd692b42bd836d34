/*
 * Shows the payment screen for a fee charged on selected seats, building a
 * DigitalPassPaymentMainViewModel that holds the seats, company IDs, date and booking reference.
 * fetchData asks the view model for payment options, and onCreateView labels the pay button with
 * the currency and total from that view model. goToEBPayment starts DigitalPassPaymentActivity
 * with the gateway config and tracking data. Its result goes to backtoDetailView, which pops this
 * screen and tells the DigitalPassChooseTicketsFragment below it whether payment succeeded. The
 * sub-fragment reads and writes the gateway and channel through this class into the same view
 * model.
 */
package mirono.easibookbustickets.digitalpass;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOSeatDetails;
import mirono.easibookbustickets.revamp.views.products.NewPaymentMainFragment;
import mirono.easibookbustickets.utils.LocaleHelper;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class DigitalPassPaymentMainFragment extends NewPaymentMainFragment {
    /**
     * Stored from newInstance but not read anywhere in this class.
     */
    String sign = "";
    String productName = "";
    Date departDate;

    /**
     * Must be used instead of a plain constructor, because only this path creates the view model;
     * every later call on viewModel depends on it. selectSeat must hold at least one seat, since
     * the view model takes the currency from the first seat.
     */
    public static DigitalPassPaymentMainFragment newInstance(List<DOSeatDetails> selectSeat, int cttCompanyID, int companyID, Date departureDate, String bookingRef, String productName, String sign) {
        DigitalPassPaymentMainFragment fragment = new DigitalPassPaymentMainFragment();
        fragment.viewModel = new DigitalPassPaymentMainViewModel(cttCompanyID, companyID, departureDate, selectSeat, bookingRef);
        fragment.sign = sign;
        fragment.productName = productName;
        fragment.departDate = departureDate;
        return fragment;
    }

    @Override
    public void fetchData() {
        // The loading indicator is shown before the request, so the callback path is expected to
        // hide it.
        showLoading();
        viewModel.getPaymentOption();
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        hideErrorMessageBox();

        //⭐ Display Pay Button
        binding.nextButtonView.setVisibility(View.VISIBLE);

        // Builds a label such as "Pay Now (RM 12.00)": the PayNow string, the view model currency,
        // then the total formatted by LocaleHelper for that currency code.
        binding.fragmentBuspaymentmainNextbutton.setText(getString(R.string.PayNow) + " (" +
                viewModel.getCurrency() + " " + LocaleHelper.getCurrencyByCode(viewModel.getTotalAmount(), viewModel.getCurrency()) + ")");

        // Maps the activity result to one of two outcomes: RESULT_OK is success and
        // RESULT_CANCELED is failure. Any other result code does nothing, so this screen stays on
        // top.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    backtoDetailView(true);
                } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
                    backtoDetailView(false);
                }
            }
        });
    }

    @Override
    public void goToEBPayment() {
        Intent i = new Intent(getActivity(), DigitalPassPaymentActivity.class);
        // The gateway name comes from the payment method the user selected, so a method must be
        // chosen before this runs. The view model then adds the extra flags for this flow to the
        // config.
        i.putExtra("paymentDetails", viewModel.getEBPayConfig(viewModel.getSelectedPaymentMethod().getPaymentGatewayName()));
        i.putExtra("productID", viewModel.getProductType());
        i.putExtra("trackingDetails", viewModel.getTrackingObject(requireContext()));
        // Uses the launcher registered in onCreateView, so onCreateView must run before this
        // method is called.
        activityResultLauncher.launch(i);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Handles only request code 911, through the older callback, with the same success and
        // failure mapping as the launcher.
        if (requestCode == 911) {
            if (resultCode == Activity.RESULT_OK) {
                backtoDetailView(true);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                backtoDetailView(false);
            }
        }
    }

    /**
     * Marks every selected seat as fee-paid and writes each one back through the seat DAO, one
     * update per seat.
     */
    private void updatePaidFeeSeats() {
        AbstractDao dao = EBApp.daoSession.getDOSeatDetailsDao();
        for (DOSeatDetails seat : ((DigitalPassPaymentMainViewModel) viewModel).getSelectedSeats()) {
            seat.setIsPaidFee(true);
            dao.update(seat);
        }
    }

    public void backtoDetailView(boolean bIsSuccess) {
        // Takes the fragment just below this one from the parent manager's list. This needs at
        // least two fragments there, or get throws an index exception.
        FragmentManager fm = getParentFragmentManager();

        //⭐get the previous fragment in the stack
        Fragment fragment = getParentFragmentManager().getFragments().get(fm.getFragments().size() - 2);
        // The target is looked up before this screen is popped, so the index still counts this
        // fragment.
        back(); // pop current fragment

        // Only the ticket-choosing screen is notified: success moves it on to its next step, and
        // failure sends it a fixed message. For any other fragment below, popping is the only
        // effect.
        if (fragment instanceof DigitalPassChooseTicketsFragment) {
            if (bIsSuccess) {
                ((DigitalPassChooseTicketsFragment) fragment).updatePaxInfoAndNext();
            } else {
                String notiMsg = "Payment Fail. Please try again.";
                ((DigitalPassChooseTicketsFragment) fragment).onLoadFailed(notiMsg);
            }
        }
    }

    /**
     * The getters and setters below forward to the view model, so the sub-fragment and the view
     * model share one gateway and one channel value.
     */
    public String getPaymentChannel() {
        return ((DigitalPassPaymentMainViewModel) viewModel).getPaymentChannel();
    }

    public void setPaymentChannel(String paymentChannel) {
        ((DigitalPassPaymentMainViewModel) viewModel).setPaymentChannel(paymentChannel);
    }

    public String getPaymentGateway() {
        return ((DigitalPassPaymentMainViewModel) viewModel).getPaymentGateway();
    }

    public void setPaymentGateway(String paymentGateway) {
        ((DigitalPassPaymentMainViewModel) viewModel).setPaymentGateway(paymentGateway);
    }
}
