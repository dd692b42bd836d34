/*
 * Day-pass payment sub page that keeps the chosen payment channel and gateway on the shared
 * in-memory day-pass input. initFragment passes the parent the product id, departure date, trip
 * key and discount code of the selected trip. A currency refresh also clears the stored payment
 * choice.
 */
package mirono.easibookbustickets.busdaypass;

import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.payment.PaymentSubFragment;
import mirono.easibookbustickets.utils.CommUtils;

public class BusDayPassPaymentSubFragment extends PaymentSubFragment {

    public static BusDayPassPaymentSubFragment newInstance() {
        return new BusDayPassPaymentSubFragment();
    }

    @Override
    protected String getPaymentChannel() {
        return InMem.doBusDayPassTripInputInfo.getPaymentChannel();
    }

    @Override
    public String getPaymentGateway() {
        return InMem.doBusDayPassTripInputInfo.getPaymentGateway();
    }

    @Override
    protected void initFragment() {
        setCompanyID(0);
        // Reads the selected trip, so a day-pass trip must already be chosen when this page
        // starts.
        setDepartureDate(InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo().getDepartureDate());
        setProductID(CommUtils.PRODUCT.BUSDAYPASS.getID());
        setDepartTripKey(InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo().getTripKey());
        setDiscountCode(InMem.doBusDayPassTripInputInfo.getDiscountCode());
    }

    @Override
    public void refreshCurrency() {
        // After the parent's currency refresh, the stored payment selection is cleared and must be
        // chosen again.
        super.refreshCurrency();
        InMem.doBusDayPassTripInputInfo.resetSelectedPayment();
    }

    @Override
    protected void setPaymentChannel(String paymentChannel) {
        // Channel and gateway live on the shared input, so the choice stays in place when this
        // page is rebuilt.
        InMem.doBusDayPassTripInputInfo.setPaymentChannel(paymentChannel);
    }

    @Override
    protected void setPaymentGateway(String paymentGateway) {
        InMem.doBusDayPassTripInputInfo.setPaymentGateway(paymentGateway);
    }
}
