package mirono.easibookbustickets.data;

/**
 * A legend entry: an icon resource and its label.
 */
public class DOFacility {
    private final int icon;
    private final String name;

    public DOFacility(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
