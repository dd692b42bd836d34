/*
 * Adapts the shared payment options fragment to voucher purchases. initFragment sets the company
 * and product IDs the base class works with. The channel and gateway accessors read and write
 * InMem.doVoucherInputInfo, the same object VoucherPaymentViewModel uses.
 */
package mirono.easibookbustickets.voucher;

import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.payment.PaymentMainViewModel;
import mirono.easibookbustickets.payment.PaymentSubFragment;

/**
 * Payment options for a voucher purchase. The chosen gateway and channel are kept on
 * InMem.doVoucherInputInfo.
 */
public class VoucherPaymentSubFragment extends PaymentSubFragment {

    public static VoucherPaymentSubFragment newInstance(PaymentMainViewModel.PaymentUIUpdate uiUpdate) {
        VoucherPaymentSubFragment fragment = new VoucherPaymentSubFragment();
        // The UI callback goes straight into the field rather than into the arguments, so it is
        // set only on fragments made here.
        fragment.paymentInterfaceObj = uiUpdate;
        return fragment;
    }

    @Override
    protected void initFragment() {
        // Vouchers are sold by the app itself, not by one operator.
        setCompanyID(0);
        // The product ID is the voucher entry of PRODUCT_REVAMP, the same ID
        // VoucherCompanyFragment passes to the buyer screen.
        setProductID(EbEnum.PRODUCT_REVAMP.VOUCHER.getID());
    }

    @Override
    protected String getPaymentChannel() {
        return InMem.doVoucherInputInfo.getPaymentChannel();
    }

    @Override
    protected void setPaymentChannel(String paymentChannel) {
        InMem.doVoucherInputInfo.setPaymentChannel(paymentChannel);
    }

    @Override
    public String getPaymentGateway() {
        return InMem.doVoucherInputInfo.getPaymentGateway();
    }

    @Override
    protected void setPaymentGateway(String paymentGateway) {
        InMem.doVoucherInputInfo.setPaymentGateway(paymentGateway);
    }

    @Override
    public void refreshCurrency() {
        super.refreshCurrency();
        // After the base refresh, the selected payment on the input is reset, so a choice made
        // under the old currency is not kept.
        InMem.doVoucherInputInfo.resetSelectedPayment();
    }
}
