/*
 * Supplies the payment step with the bus booking's context and keeps the chosen channel and
 * gateway on the shared InMem.doBusTripInputInfo rather than in the fragment. What is picked here
 * is therefore read back by anything else that uses that booking object. The selected depart trip
 * gives the company, departure date and trip key, and the bus product ID marks the request as a
 * bus payment.
 */
package mirono.easibookbustickets.bus;

import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.payment.PaymentMainViewModel;
import mirono.easibookbustickets.payment.PaymentSubFragment;
import mirono.easibookbustickets.utils.CommUtils;

/**
 * Payment options of a bus booking, asked for the depart trip's company. The payment screen gets
 * the new totals through the callback it passes in.
 */
public class BusPaymentSubFragment extends PaymentSubFragment {

    public static BusPaymentSubFragment newInstance(PaymentMainViewModel.PaymentUIUpdate paymentUIUpdate) {
        BusPaymentSubFragment fragment = new BusPaymentSubFragment();
        // The callback is put on a field, not in the arguments bundle, so only an instance made
        // through this factory carries it.
        fragment.paymentInterfaceObj = paymentUIUpdate;
        return fragment;
    }

    @Override
    protected void initFragment() {
        // Needs a selected depart trip on InMem.doBusTripInputInfo before this runs; it is fetched
        // three times here, so a null trip fails on this first line.
        setCompanyID(InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getCompanyId());
        setDepartureDate(InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getDepartureDate());
        setProductID(CommUtils.PRODUCT.BUS.getID());
        setDepartTripKey(InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getTripKey());
        setDiscountCode(InMem.doBusTripInputInfo.getDiscountCode());
    }

    @Override
    public void refreshCurrency() {
        super.refreshCurrency();
        // A choice made under the old currency is not kept.
        InMem.doBusTripInputInfo.resetSelectedPayment();
    }

    @Override
    protected String getPaymentChannel() {
        return InMem.doBusTripInputInfo.getPaymentChannel();
    }

    @Override
    protected void setPaymentChannel(String paymentChannel) {
        InMem.doBusTripInputInfo.setPaymentChannel(paymentChannel);
    }

    @Override
    public String getPaymentGateway() {
        return InMem.doBusTripInputInfo.getPaymentGateway();
    }

    @Override
    protected void setPaymentGateway(String paymentGateway) {
        InMem.doBusTripInputInfo.setPaymentGateway(paymentGateway);
    }
}
