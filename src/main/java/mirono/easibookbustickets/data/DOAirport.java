/*
 * Airport entry that extends DOLSubplace with three plain fields, i, spc and t, each with a getter
 * and setter that store the value unchecked.
 */
package mirono.easibookbustickets.data;

public class DOAirport extends DOLSubplace {
    protected int i;
    protected String spc;
    protected int t;


    public int getI() {
        return i;
    }

    public String getSpc() {
        return spc;
    }

    public int getT() {
        return t;
    }

    public void setI(int i) {
        this.i = i;
    }

    public void setSpc(String spc) {
        this.spc = spc;
    }

    public void setT(int t) {
        this.t = t;
    }
}
