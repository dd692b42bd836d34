/*
 * Holds one subplace entry as four int properties and one String, with plain getters and setters.
 * The pid name also appears on DOLPlace, and DOLocationPack holds a list of these beside its list
 * of places.
 */
package mirono.easibookbustickets.data;

public class DOLSubplace {

    protected int ie;
    protected int io;
    protected int pid;
    protected int spid;
    protected String spn;

    public int getIe() {
        return ie;
    }

    public int getIo() {
        return io;
    }

    public int getPid() {
        return pid;
    }

    public int getSpid() {
        return spid;
    }

    public String getSpn() {
        return spn;
    }

    public void setIe(int ie) {
        this.ie = ie;
    }

    public void setIo(int io) {
        this.io = io;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setSpid(int spid) {
        this.spid = spid;
    }

    public void setSpn(String spn) {
        this.spn = spn;
    }


}
