/*
 * Carries terms-and-conditions text in an HTML form and a company form, plus an extra info
 * message, on top of DoDummyParent's members.
 */
package mirono.easibookbustickets.data.wrapper;

public class DOCarTNC extends DoDummyParent {
    private String HTML_TNC;
    private String CompanyTNC;
    /**
     * This field has a getter but no setter, so it stays null unless reflection fills it.
     */
    private String ExtraInfoMessage;

    public String getCompanyTNC() {
        return CompanyTNC;
    }

    public String getExtraInfoMessage() {
        return ExtraInfoMessage;
    }

    public String getHTML_TNC() {
        return HTML_TNC;
    }

    public void setCompanyTNC(String companyTNC) {
        CompanyTNC = companyTNC;
    }

    public void setHTML_TNC(String HTML_TNC) {
        this.HTML_TNC = HTML_TNC;
    }
}
