/*
 * Holds one country entry as ten plain properties, one int and nine strings, each with a getter
 * and setter and no logic between them. DOLocationPack carries a list of these next to lists of
 * DOLPlace and DOLSubplace. DOLPlace repeats the ctid field name, and nothing here checks that the
 * values match.
 */
package mirono.easibookbustickets.data;

public class DOLCountry {

    protected String ctc;
    /**
     * This is the only int field, so it reads 0 when never set, while the string fields stay null.
     */
    protected int ctid;
    protected String ctn;
    protected String id;
    protected String km;
    protected String la;
    protected String ms;
    protected String th;
    protected String vi;
    protected String zh;

    public String getCtc() {
        return ctc;
    }

    public int getCtid() {
        return ctid;
    }

    public String getCtn() {
        return ctn;
    }

    public String getId() {
        return id;
    }

    public String getKm() {
        return km;
    }

    public String getLa() {
        return la;
    }

    public String getMs() {
        return ms;
    }

    public String getTh() {
        return th;
    }

    public String getVi() {
        return vi;
    }

    public String getZh() {
        return zh;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public void setLa(String la) {
        this.la = la;
    }

    public void setMs(String ms) {
        this.ms = ms;
    }

    public void setTh(String th) {this.th = th;}

    public void setVi(String vi) {
        this.vi = vi;
    }

    public void setZh(String zh) {
        this.zh = zh;
    }
}
