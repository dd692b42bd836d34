package mirono.easibookbustickets.data;

import java.io.Serializable;

/**
 * One voucher the user holds; selected when picked for redemption.
 */
public class DOUserVoucherDetail implements Cloneable, Serializable {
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

    /**
     * A field-by-field copy; objects it refers to are shared with the source.
     */
    @Override
    public DOUserVoucherDetail clone() {
        try {
            return (DOUserVoucherDetail) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
