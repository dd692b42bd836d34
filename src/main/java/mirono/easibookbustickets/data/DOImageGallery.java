/*
 * Serializable pair of image references, a large and a small version, held as strings with plain
 * getters and setters.
 */
package mirono.easibookbustickets.data;

import java.io.Serializable;

public class DOImageGallery implements Serializable {
    private String largeImage;
    /**
     * Java serialization records field names, so renaming this field changes the serialized form.
     */
    private String SmallImage;

    public String getLargeImage() {
        return this.largeImage;
    }

    public String getSmallImage() {
        return this.SmallImage;
    }

    public void setLargeImage(String largeImage) {
        this.largeImage = largeImage;
    }

    public void setSmallImage(String smallImage) {
        this.SmallImage = smallImage;
    }
}
