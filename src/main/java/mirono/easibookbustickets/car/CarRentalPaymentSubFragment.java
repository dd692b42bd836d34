/*
 * Car rental payment options sub-screen. initFragment feeds the base PaymentSubFragment from
 * InMem.doCarRentalTripInputInfo, and the payment channel and gateway accessors read and write
 * that same shared object. refreshCurrency runs the base refresh and then clears the selected
 * payment on the shared input.
 */
package mirono.easibookbustickets.car;

import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.payment.PaymentSubFragment;
import mirono.easibookbustickets.utils.CommUtils;

public class CarRentalPaymentSubFragment extends PaymentSubFragment {

    public static CarRentalPaymentSubFragment newInstance(){
        return new CarRentalPaymentSubFragment();
    }

    @Override
    protected void initFragment() {
        setCompanyID(0);
        // Selected place info and selected trip info must already be set on the shared input, or
        // these calls throw.
        setDepartureDate(InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo().getDepartOn().getTime());
        setProductID(CommUtils.PRODUCT.CAR.getID());

        setDepartTripKey(InMem.doCarRentalTripInputInfo.getSelectedTripInfo().getTripKey());
        // The discount code saved on the shared input by the itinerary step is passed on here.
        setDiscountCode(InMem.doCarRentalTripInputInfo.getDiscountCode());
    }

    @Override
    protected String getPaymentChannel() {
        return InMem.doCarRentalTripInputInfo.getPaymentChannel();
    }

    @Override
    protected void setPaymentChannel(String channel) {
        InMem.doCarRentalTripInputInfo.setPaymentChannel(channel);
    }

    @Override
    protected void setPaymentGateway(String value) {
        InMem.doCarRentalTripInputInfo.setPaymentGateway(value);
    }

    @Override
    public String getPaymentGateway() {
        return InMem.doCarRentalTripInputInfo.getPaymentGateway();
    }

    @Override
    public void refreshCurrency() {
        super.refreshCurrency();
        // The selected payment is cleared after the base refresh, so a new currency forces the
        // user to pick a payment again.
        InMem.doCarRentalTripInputInfo.resetSelectedPayment();
    }
}
