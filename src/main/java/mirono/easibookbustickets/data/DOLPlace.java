/*
 * Holds one place entry as fifteen plain properties, seven of them int and eight String, with a
 * getter and setter for each and no checks or derived values. It shares the ctid name with
 * DOLCountry and the pid, ie and io names with DOLSubplace. DOLocalizedPlace maps several of the
 * same short keys to descriptive names, but no code here links these types.
 */
package mirono.easibookbustickets.data;

public class DOLPlace {

    protected int ctid;
    protected int i;
    protected int ic;
    /**
     * id is typed String here and in DOLCountry, while pid and ctid are int, so comparing them
     * needs a conversion.
     */
    protected String id;
    protected int ie;
    protected int io;
    protected int ip;
    protected String km;
    protected String la;
    protected String ms;
    /**
     * Like every int field here, pid defaults to 0 when never set, so 0 cannot be told apart from
     * an unset value.
     */
    protected int pid;
    protected String pn;
    protected String th;
    protected String vi;
    protected String zh;

    public int getCtid() {
        return ctid;
    }

    public int getI() {
        return i;
    }

    public int getIc() {
        return ic;
    }

    public String getId() {
        return id;
    }

    public int getIe() {
        return ie;
    }

    public int getIo() {
        return io;
    }

    public int getIp() {
        return ip;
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

    public int getPid() {
        return pid;
    }

    public String getPn() {
        return pn;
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

    public void setCtid(int ctid) {
        this.ctid = ctid;
    }

    public void setI(int i) {
        this.i = i;
    }

    public void setIc(int ic) {
        this.ic = ic;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIe(int ie) {
        this.ie = ie;
    }

    public void setIo(int io) {
        this.io = io;
    }

    public void setIp(int ip) {
        this.ip = ip;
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

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

    public void setTh(String th) {
        this.th = th;
    }

    public void setVi(String vi) {
        this.vi = vi;
    }

    public void setZh(String zh) {
        this.zh = zh;
    }
}
