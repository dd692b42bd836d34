package mirono.easibookbustickets.data;

/**
 * One voucher the user holds; selected when picked for redemption.
 */
public class DOUserVoucherDetail {
    private String VoucherCode;
    private double Amount;
    private String Currency;
    private boolean selected;

    public String getVoucherCode() {
        return VoucherCode;
    }

    public double getAmount() {
        return Amount;
    }

    public String getCurrency() {
        return Currency;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
