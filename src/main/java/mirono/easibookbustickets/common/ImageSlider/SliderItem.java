/*
 * Holds a slide's image as a resource id, a URL, or both. Each constructor sets only the fields it
 * is given, leaving the others at 0 or null.
 */
package mirono.easibookbustickets.common.ImageSlider;

public class SliderItem {
    private int imageID;
    private String imageUrl;

    public int getImageID() {
        return imageID;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public SliderItem(int imageID) {
        this.imageID = imageID;
    }

    public SliderItem(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public SliderItem(int imageID, String imageUrl) {
        this.imageID = imageID;
        this.imageUrl = imageUrl;
    }
}
