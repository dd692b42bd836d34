/*
 * Connects the shared payment sub-screen to the train booking. The chosen payment channel and
 * gateway are read from and written to the shared train input, and initFragment fills the screen
 * with the train product ID, the departing trip's date and key, and the discount code.
 */
package mirono.easibookbustickets.train;

import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.payment.PaymentSubFragment;
import mirono.easibookbustickets.utils.CommUtils;

public class TrainPaymentSubFragment extends PaymentSubFragment {
    public static TrainPaymentSubFragment newInstance() {
        return new TrainPaymentSubFragment();
    }

    @Override
    protected String getPaymentChannel() {
        return InMem.doTrainTripInputInfo.getPaymentChannel();
    }

    @Override
    public String getPaymentGateway() {
        return InMem.doTrainTripInputInfo.getPaymentGateway();
    }

    @Override
    protected void initFragment() {
        setCompanyID(0);
        // Requires a departing trip to already be selected on the shared input, because its date
        // and trip key are read directly.
        setDepartureDate(InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().getDepartureDate());
        setProductID(CommUtils.PRODUCT.TRAIN.getID());
        setDepartTripKey(InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().getTripKey());
        setDiscountCode(InMem.doTrainTripInputInfo.getDiscountCode());
    }

    @Override
    public void refreshCurrency() {
        // Runs the base refresh first and then resets the payment selection stored on the shared
        // train input.
        super.refreshCurrency();
        InMem.doTrainTripInputInfo.resetSelectedPayment();
    }

    @Override
    protected void setPaymentChannel(String paymentChannel) {
        InMem.doTrainTripInputInfo.setPaymentChannel(paymentChannel);
    }

    @Override
    protected void setPaymentGateway(String paymentGateway) {
        InMem.doTrainTripInputInfo.setPaymentGateway(paymentGateway);
    }
}
