/*
 * Shows the payment-method part of the self-checkin payment screen as a child of
 * DigitalPassPaymentMainFragment. initFragment sets the company ID to 0 and the product to
 * SELF_CHECKIN. The gateway and channel getters and setters forward to the parent fragment, which
 * stores them in its view model, so the chosen method reaches callReserveSeatAPI.
 */
package mirono.easibookbustickets.digitalpass;

import mirono.easibookbustickets.payment.PaymentMainViewModel;
import mirono.easibookbustickets.payment.PaymentSubFragment;
import mirono.easibookbustickets.utils.CommUtils;

public class DigitalPassPaymentSubFragment extends PaymentSubFragment {
    DigitalPassPaymentMainFragment parent;

    /**
     * Both arguments are kept as given. parent must not be null, because every gateway and channel
     * call goes through it.
     */
    public static DigitalPassPaymentSubFragment newInstance(PaymentMainViewModel.PaymentUIUpdate paymentUIObj,
                                                            DigitalPassPaymentMainFragment parent) {
        DigitalPassPaymentSubFragment fragment = new DigitalPassPaymentSubFragment();

        fragment.paymentInterfaceObj = paymentUIObj;
        fragment.parent = parent;

        return fragment;
    }

    @Override
    protected void initFragment() {
        // Fixed values: this flow uses company ID 0 and the self-checkin product.
        setCompanyID(0);
        setProductID(CommUtils.PRODUCT.SELF_CHECKIN.getID());
    }


    @Override
    public void refreshCurrency(){
        super.refreshCurrency();
    }

    @Override
    protected String getPaymentChannel() {
        return parent.getPaymentChannel();
    }

    @Override
    protected void setPaymentChannel(String paymentChannel) {
        parent.setPaymentChannel(paymentChannel);
    }

    @Override
    public String getPaymentGateway() {
        return parent.getPaymentGateway();
    }

    @Override
    protected void setPaymentGateway(String paymentGateway) {
        parent.setPaymentGateway(paymentGateway);
    }
}
