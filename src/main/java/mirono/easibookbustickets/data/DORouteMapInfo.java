/*
 * Pairs a map image URL with its title, both plain strings with no format checks and null until
 * set.
 */
package mirono.easibookbustickets.data;

public class DORouteMapInfo {
    private String ImageURL;

    private String Title;

    public String getImageURL() {
        return ImageURL;
    }

    public String getTitle() {
        return Title;
    }

    public void setImageURL(String imageURL) {
        ImageURL = imageURL;
    }

    public void setTitle(String title) {
        Title = title;
    }

}
