package mirono.easibookbustickets.data;

import java.util.List;

/**
 * An operator as the server lists it: name, logo, web page, notes and the advisory lines shown
 * before booking with it.
 */
public class DOCompany {
    private int CompanyID;
    private String CompanyName;
    private String CompanyLogo;
    private String CompanyURL;
    private String Notes;
    /**
     * ISO code of the country whose citizens count as local passengers for this operator.
     */
    private String CompanyCitizenNationality;
    private List<String> MessageAndDisclaimer;

    public int getCompanyID() {
        return CompanyID;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getCompanyLogo() {
        return CompanyLogo;
    }

    public String getCompanyURL() {
        return CompanyURL;
    }

    public String getNotes() {
        return Notes;
    }

    public String getCompanyCitizenNationality() {
        return CompanyCitizenNationality;
    }

    public List<String> getMessageAndDisclaimer() {
        return MessageAndDisclaimer;
    }
}
