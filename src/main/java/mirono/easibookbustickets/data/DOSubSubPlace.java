package mirono.easibookbustickets.data;

/**
 * A boarding or drop-off point within a sub place. An unfixed point is agreed with the operator.
 */
public class DOSubSubPlace implements Cloneable {
    private int SubSubPlaceId;
    private String SubSubPlaceName;
    private int MinimumPax;
    private boolean IsUnfixedPoint;
    private boolean selected;

    public int getSubSubPlaceId() {
        return SubSubPlaceId;
    }

    public String getSubSubPlaceName() {
        return SubSubPlaceName;
    }

    public int getMinimumPax() {
        return MinimumPax;
    }

    public boolean isUnfixedPoint() {
        return IsUnfixedPoint;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * A field-by-field copy; objects it refers to are shared with the source.
     */
    @Override
    public DOSubSubPlace clone() {
        try {
            return (DOSubSubPlace) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
