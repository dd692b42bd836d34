package mirono.easibookbustickets.data;

import java.io.Serializable;

/**
 * One entry of an item chooser: its label and whether it starts chosen.
 */
public class DOItemsChoose implements Serializable {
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
