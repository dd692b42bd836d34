package mirono.easibookbustickets.data.wrapper;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * One home page ad. Its Value is an HTML snippet: a link, an optional image and the text.
 */
public class DOAdsItem {
    private String Value;
    private transient String imgUrl;
    private transient String description;

    public String getValue() {
        return Value;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Splits the HTML value into the image address and the remaining markup as the description.
     * Returns this item, so it can be mapped over a stream.
     */
    public DOAdsItem formatPromotion() {
        Document document = Jsoup.parseBodyFragment(Value == null ? "" : Value);
        Element image = document.selectFirst("img");
        if (image != null) {
            imgUrl = image.attr("src");
            image.remove();
        } else {
            imgUrl = "";
        }
        description = document.body().html();
        return this;
    }
}
