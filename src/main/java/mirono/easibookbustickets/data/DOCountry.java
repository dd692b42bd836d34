/*
 * Plain holder for a country record with an int ctid and strings ctc and ctn. The fields are
 * protected so that subclasses such as DOCountryInfo can assign them directly.
 */
package mirono.easibookbustickets.data;

public class DOCountry {
    protected int ctid;
    protected String ctc;
    protected String ctn;

    public String getCtc() {
        return ctc;
    }

    public int getCtid() {
        return ctid;
    }

    public String getCtn() {
        return ctn;
    }

    public void setCtc(String ctc) {
        this.ctc = ctc;
    }

    public void setCtid(int ctid) {
        this.ctid = ctid;
    }

    public void setCtn(String ctn) {
        this.ctn = ctn;
    }
}
