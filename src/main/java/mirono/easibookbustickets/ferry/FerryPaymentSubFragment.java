/*
 * Ferry payment-method step: it seeds the shared sub-fragment with company ID 0, the ferry product
 * ID, and the depart trip's date, trip key and discount code. It keeps the chosen payment channel
 * and gateway in InMem.doFerryTripInputInfo.
 */
package mirono.easibookbustickets.ferry;

import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.payment.PaymentSubFragment;
import mirono.easibookbustickets.utils.CommUtils;

public class FerryPaymentSubFragment extends PaymentSubFragment {

    public static FerryPaymentSubFragment newInstance(){
        return new FerryPaymentSubFragment();
    }

    @Override
    protected void initFragment(){
        setCompanyID(0);
        setDepartureDate(InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getDepartureDate());
        setProductID(CommUtils.PRODUCT.FERRY.getID());
        setDepartTripKey(InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getTripKey());
        setDiscountCode(InMem.doFerryTripInputInfo.getDiscountCode());
        // Any earlier payment selection is cleared each time the fragment starts.
        InMem.doFerryTripInputInfo.resetSelectedPayment();
    }

    @Override
    public void refreshCurrency() {
        // The base refresh runs first, then the stored selection is cleared, so a currency change
        // always requires choosing the payment method again.
        super.refreshCurrency();
        InMem.doFerryTripInputInfo.resetSelectedPayment();
    }

    @Override
    protected String getPaymentChannel(){
        return InMem.doFerryTripInputInfo.getPaymentChannel();
    }

    @Override
    protected void setPaymentChannel(String paymentChannel){
        InMem.doFerryTripInputInfo.setPaymentChannel(paymentChannel);
    }

    @Override
    public String getPaymentGateway() {
        return InMem.doFerryTripInputInfo.getPaymentGateway();
    }

    @Override
    protected void setPaymentGateway(String paymentGateway){
        InMem.doFerryTripInputInfo.setPaymentGateway(paymentGateway);
    }
}
