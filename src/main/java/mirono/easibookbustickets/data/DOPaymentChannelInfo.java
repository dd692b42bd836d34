package mirono.easibookbustickets.data;

/**
 * A payment channel of a payment option (a bank, a wallet): its code, label, logo and currency.
 */
public class DOPaymentChannelInfo {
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
}
