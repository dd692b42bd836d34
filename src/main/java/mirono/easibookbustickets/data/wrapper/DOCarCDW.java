/*
 * Response carrying a company's collision damage waiver text in plain and HTML forms, each with a
 * getter and a setter.
 */
package mirono.easibookbustickets.data.wrapper;

public class DOCarCDW extends DoDummyParent {

    private String CompanyCDW;
    private String HTML_CompanyCDW;

    public String getCompanyCDW() {
        return CompanyCDW;
    }

    public String getHTML_CompanyCDW() {
        return HTML_CompanyCDW;
    }

    public void setCompanyCDW(String companyCDW) {
        CompanyCDW = companyCDW;
    }

    public void setHTML_CompanyCDW(String HTML_CompanyCDW) {
        this.HTML_CompanyCDW = HTML_CompanyCDW;
    }
}
