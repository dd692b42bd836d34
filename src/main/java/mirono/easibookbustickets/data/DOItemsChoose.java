package mirono.easibookbustickets.data;

/**
 * One entry of an item chooser: its label and whether it starts chosen.
 */
public class DOItemsChoose {
    private final String name;
    private final boolean selected;

    public DOItemsChoose(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    @Override
    public String toString() {
        return name;
    }
}
