package mirono.easibookbustickets.data;

/**
 * A payment channel of a payment option (a bank, a wallet): its code, label, logo and currency.
 */
public class DOPaymentChannelInfo implements Cloneable {
    private String Name;
    private String Description;
    private String Currency;
    private String Images;
    private String ImgUrl;
    private boolean selected;

    public String getName() {
        return Name;
    }

    public String getDescription() {
        return Description;
    }

    public String getCurrency() {
        return Currency;
    }

    /**
     * HTML of the channel's logos.
     */
    public String getImages() {
        return Images;
    }

    public String getImgUrl() {
        return ImgUrl;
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
    public DOPaymentChannelInfo clone() {
        try {
            return (DOPaymentChannelInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
