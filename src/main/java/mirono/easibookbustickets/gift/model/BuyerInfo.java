package mirono.easibookbustickets.gift.model;

import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.data.DOCollectorInfo;

/**
 * The buyer of a gift card or voucher, as entered on the buyer info screen.
 */
public class BuyerInfo {
    private String salutation;
    private String name;
    private String email;
    private String dialCode;
    private String contactNumber;

    public String getSalutation() {
        return salutation;
    }

    /**
     * The localized name of the salutation code; any other value is returned as it is.
     */
    public String getSalutationName() {
        for (EBConst.SALUTATION s : EBConst.SALUTATION.values()) {
            if (s.getCode().equalsIgnoreCase(salutation)) {
                return s.getLocName();
            }
        }
        return salutation;
    }

    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDialCode() {
        return dialCode;
    }

    public void setDialCode(String dialCode) {
        this.dialCode = dialCode;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    /**
     * The buyer as the booking's collector, a new object each call.
     */
    public DOCollectorInfo toDOCollectorInfo() {
        DOCollectorInfo info = new DOCollectorInfo();
        info.setSalutation(salutation);
        info.setName(name);
        info.setEmail(email);
        info.setDialCode(dialCode);
        info.setContactNumber(contactNumber);
        return info;
    }
}
