/*
 * Extends DOLPlace with one string field, pc, and its plain accessors.
 */
package mirono.easibookbustickets.data;

public class DOAirportCity extends DOLPlace {
    protected String pc;

    public String getPc() {
        return pc;
    }

    public void setPc(String pc) {
        this.pc = pc;
    }
}
