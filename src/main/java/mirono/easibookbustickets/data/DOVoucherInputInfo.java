package mirono.easibookbustickets.data;

import mirono.easibookbustickets.gift.model.BuyerInfo;

/**
 * Booking input for buying vouchers: the voucher, how many, the buyer and the operator's terms.
 */
public class DOVoucherInputInfo extends DOInputInfo {
    private BuyerInfo buyerInfo;
    private DOCompanyVoucher doCompanyVoucher;
    private int quantity;
    private String companyName;
    private String[] TermsNConditions = new String[0];

    public BuyerInfo getBuyerInfo() {
        return buyerInfo;
    }

    public void setBuyerInfo(BuyerInfo buyerInfo) {
        this.buyerInfo = buyerInfo;
    }

    /**
     * The buyer as the booking's collector; an empty collector until a buyer is set.
     */
    @Override
    public DOCollectorInfo getCollectorInfo() {
        if (buyerInfo == null) {
            return new DOCollectorInfo();
        }
        return buyerInfo.toDOCollectorInfo();
    }

    public DOCompanyVoucher getDoCompanyVoucher() {
        return doCompanyVoucher;
    }

    public void setDoCompanyVoucher(DOCompanyVoucher doCompanyVoucher) {
        this.doCompanyVoucher = doCompanyVoucher;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String[] getTermsNConditions() {
        return TermsNConditions;
    }

    public void setTermsNConditions(String[] termsNConditions) {
        TermsNConditions = termsNConditions;
    }
}
