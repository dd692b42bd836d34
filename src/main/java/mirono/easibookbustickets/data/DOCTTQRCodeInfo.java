/*
 * Carries the boarding QR offer for each leg: a title and description, agree and disagree wording,
 * terminal names, the QR price, and whether online QR is offered on the depart and return legs.
 */
package mirono.easibookbustickets.data;

/**
 * The fields have getters only, so an instance keeps the defaults below unless the fields are
 * written by means outside these methods.
 */
public class DOCTTQRCodeInfo {

    /**
     * String fields start non-null, so a fresh instance yields display text or an empty string
     * rather than null.
     */
    private String Title = "Boarding QR";
    private String Description = "";

    private String DepartAgreeMessage = "Yes, I agree";
    private String DepartDisagreeMessage = "No, I will pay at counter upon check in.";

    private String ReturnAgreeMessage = "Yes, I agree";
    private String ReturnDisagreeMessage = "No, I will pay at counter upon check in.";

    private String DepartTerminal = "";
    private String ReturnTerminal = "";

    /**
     * Prices start at 0, both legs start with online QR unavailable, and IsNew starts false.
     */
    private double DepartQrPrice = 0;
    private double ReturnQrPrice = 0;
    private boolean IsOnlineQrDepartAvailable = false;
    private boolean IsOnlineQrReturnAvailable = false;
    private boolean IsNew = false;


    public String getDepartAgreeMessage() {
        return DepartAgreeMessage;
    }

    public String getDepartDisagreeMessage() {
        return DepartDisagreeMessage;
    }

    public double getDepartQrPrice() {
        return DepartQrPrice;
    }

    public String getDepartTerminal() {
        return DepartTerminal;
    }

    public String getDescription() {
        return Description;
    }

    public String getReturnAgreeMessage() {
        return ReturnAgreeMessage;
    }

    public String getReturnDisagreeMessage() {
        return ReturnDisagreeMessage;
    }

    public double getReturnQrPrice() {
        return ReturnQrPrice;
    }

    public String getReturnTerminal() {
        return ReturnTerminal;
    }

    public String getTitle() {
        return Title;
    }

    public boolean isNew() {
        return IsNew;
    }

    public boolean isOnlineQrDepartAvailable() {
        return IsOnlineQrDepartAvailable;
    }

    public boolean isOnlineQrReturnAvailable() {
        return IsOnlineQrReturnAvailable;
    }
}
