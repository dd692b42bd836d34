/*
 * Bundles a list of DOLCountry, a list of DOLPlace and a list of DOLSubplace together with one
 * int, prd, behind plain getters and setters.
 */
package mirono.easibookbustickets.data;

import java.util.ArrayList;

public class DOLocationPack {

    private ArrayList<DOLCountry> ct;

    private ArrayList<DOLPlace> p;

    private int prd;

    private ArrayList<DOLSubplace> sp;

    public ArrayList<DOLCountry> getCt() {
        return ct;
    }

    public ArrayList<DOLPlace> getP() {
        return p;
    }

    public int getPrd() {
        return prd;
    }

    public ArrayList<DOLSubplace> getSp() {
        return sp;
    }

    /**
     * The setters store the given list object itself, so later changes to that list show through
     * the getter.
     */
    public void setCt(ArrayList<DOLCountry> ct) {
        this.ct = ct;
    }

    public void setP(ArrayList<DOLPlace> p) {
        this.p = p;
    }

    public void setPrd(int prd) {
        this.prd = prd;
    }

    public void setSp(ArrayList<DOLSubplace> sp) {
        this.sp = sp;
    }
}
