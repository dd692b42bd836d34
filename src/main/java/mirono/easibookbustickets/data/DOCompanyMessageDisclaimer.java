/*
 * Plain entity that DOCompanyMessageDisclaimerDao reads through the full constructor and the
 * setters, and writes through the getters. The id is a boxed Long so that it can be null until the
 * row has been stored.
 */
package mirono.easibookbustickets.data;

/**
 * Row of DOCOMPANY_MESSAGE_DISCLAIMER: the advisory lines of one operator for one product, joined
 * with newlines.
 */
public class DOCompanyMessageDisclaimer {
    /**
     * Null until the row is inserted; the DAO then sets it to the SQLite row id.
     */
    private Long id;
    private int companyId;
    private int productType;
    private String Disclaimer_Message;

    public DOCompanyMessageDisclaimer(Long id, int companyId, int productType, String Disclaimer_Message) {
        this.id = id;
        this.companyId = companyId;
        this.productType = productType;
        this.Disclaimer_Message = Disclaimer_Message;
    }

    /**
     * For new rows: passes a null id so that the database assigns one on insert.
     */
    public DOCompanyMessageDisclaimer(int companyId, int productType, String Disclaimer_Message) {
        this(null, companyId, productType, Disclaimer_Message);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getDisclaimer_Message() {
        return Disclaimer_Message;
    }

    public void setDisclaimer_Message(String Disclaimer_Message) {
        this.Disclaimer_Message = Disclaimer_Message;
    }
}
