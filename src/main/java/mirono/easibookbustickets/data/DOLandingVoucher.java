/*
 * Describes one company's voucher: its id, name, discount percentage and logo. These are public
 * fields that also have getters.
 */
package mirono.easibookbustickets.data;

public class DOLandingVoucher implements java.io.Serializable {

    public int CompanyId;
    public String CompanyName;
    public double DiscountPercentage;
    public String CompanyLogo;

    /**
     * Only the id and name come from the caller. The discount starts at 0 and the logo starts
     * empty, and there are no setters, so other values need direct writes to the public fields.
     */
    public DOLandingVoucher(int companyId, String companyName) {
        this.CompanyId = companyId;
        this.CompanyName = companyName;
        this.DiscountPercentage = 0;
        this.CompanyLogo = "";
    }

    // region Fields/Props Getter

    public int getCompanyId() {
        return CompanyId;
    }

    public String getCompanyLogo() {
        return CompanyLogo;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public double getDiscountPercentage() {
        return DiscountPercentage;
    }

    // endregion

    public String getIcon() {
        return CompanyLogo;
    }

}
