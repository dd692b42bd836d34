/*
 * Holds one settings record, a long id, an int feature and a boolean status, which
 * DOSystemSettingsDao stores as columns _id, FEATURE and STATUS.
 */
package mirono.easibookbustickets.data;

public class DOSystemSettings {

    /**
     * Four int constants numbered 1 to 4 beside the int feature field; nothing in this class
     * checks feature against them.
     */
    public static final int FacebookLogin = 1;
    public static final int GoogleLogin = 2;
    public static final int MicrosoftLogin = 3;
    public static final int MobileNoLogin = 4;

    private long id;

    private int feature;
    private boolean status;
    public DOSystemSettings() {
    }
    public int getFeature() {
        return this.feature;
    }
    public long getId() {
        return this.id;
    }
    public boolean getStatus() {
        return this.status;
    }
    public void setFeature(int feature) {
        this.feature = feature;
    }
    public void setId(long id) {
        this.id = id;
    }
    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Used by the DAO's readEntity to build an entity from a cursor row in one call; the empty
     * constructor leaves id 0, feature 0 and status false.
     */
    public DOSystemSettings(long id, int feature, boolean status) {
        this.id = id;
        this.feature = feature;
        this.status = status;
    }



}
