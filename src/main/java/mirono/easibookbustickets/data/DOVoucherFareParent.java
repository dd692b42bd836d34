package mirono.easibookbustickets.data;

import mirono.easibookbustickets.data.wrapper.DoDummyParent;

/**
 * Voucher fare answer: the fare and what became of the discount code.
 */
public class DOVoucherFareParent extends DoDummyParent {
    private DOVoucherFare VoucherInfo;
    private String DiscountCodeMessage;

    public DOVoucherFare getVoucherInfo() {
        return VoucherInfo;
    }

    public String getDiscountCodeMessage() {
        return DiscountCodeMessage;
    }
}
