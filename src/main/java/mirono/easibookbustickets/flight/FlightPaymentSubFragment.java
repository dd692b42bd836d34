/*
 * Binds the shared payment fragment to the flight booking. The payment channel and gateway are
 * kept on the shared flight trip input in InMem, and the fragment is seeded with the flight
 * product ID, company 0, the depart leg's start time and trip key, and the discount code.
 */
package mirono.easibookbustickets.flight;

import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.payment.PaymentSubFragment;
import mirono.easibookbustickets.utils.CommUtils;

public class FlightPaymentSubFragment extends PaymentSubFragment {

    public static FlightPaymentSubFragment newInstance() {
        return new FlightPaymentSubFragment();
    }

    @Override
    protected String getPaymentChannel() {
        return InMem.doFlightTripInputInfo.getPaymentChannel();
    }

    @Override
    public String getPaymentGateway() {
        return InMem.doFlightTripInputInfo.getPaymentGateway();
    }

    @Override
    protected void initFragment() {
        // Reads the selected depart trip, so one must already be chosen; the selected payment is
        // then cleared so an earlier choice does not carry over.
        this.setCompanyID(0);
        this.setDepartureDate(InMem.doFlightTripInputInfo.getSelectedDepartTripInfo().getStartDepartTime());
        this.setProductID(CommUtils.PRODUCT.FLIGHT.getID());
        this.setDepartTripKey(InMem.doFlightTripInputInfo.getSelectedDepartTripInfo().getTripKey());
        this.setDiscountCode(InMem.doFlightTripInputInfo.getDiscountCode());
        //Clear the selected payment mode
        InMem.doFlightTripInputInfo.resetSelectedPayment();
    }

    @Override
    public void refreshCurrency() {
        // The base refresh runs first, then the selected payment is cleared so a choice made
        // before the refresh is not kept.
        super.refreshCurrency();
        //Clear the selected payment mode
        InMem.doFlightTripInputInfo.resetSelectedPayment();
    }

    @Override
    protected void setPaymentChannel(String paymentChannel) {
        InMem.doFlightTripInputInfo.setPaymentChannel(paymentChannel);
    }

    @Override
    protected void setPaymentGateway(String paymentGateway) {
        InMem.doFlightTripInputInfo.setPaymentGateway(paymentGateway);
    }
}
