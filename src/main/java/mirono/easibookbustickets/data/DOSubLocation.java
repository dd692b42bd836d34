/*
 * Holds a sub-location's integer id, name and unique sub-place name; the only constructor takes
 * all three, so each instance starts fully set by the caller, and the setters can replace any of
 * them later.
 */
package mirono.easibookbustickets.data;

public class DOSubLocation {
    private int Id;
    private String Name;
    private String UniqueSubPlaceName;

    public DOSubLocation(int id, String name, String uniqueSubPlaceName) {
        this.Id = id;
        this.Name = name;
        this.UniqueSubPlaceName = uniqueSubPlaceName;
    }

    public int getId() {
        return this.Id;
    }

    public String getName() {
        return this.Name;
    }

    public String getUniqueSubPlaceName() {
        return this.UniqueSubPlaceName;
    }

    public void setId(int id) {
        this.Id = id;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public void setUniqueSubPlaceName(String uniqueSubPlaceName) {
        this.UniqueSubPlaceName = uniqueSubPlaceName;
    }
}
