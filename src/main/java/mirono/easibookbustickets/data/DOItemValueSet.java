package mirono.easibookbustickets.data;

import android.graphics.drawable.Drawable;

/**
 * A choice shown in a list: the text the user sees, the value stored or sent, and an optional
 * icon (a drawable, a round variant of it, or an image URL).
 */
public class DOItemValueSet {
    private String text;
    private String value;
    private Drawable icon;
    private Drawable circleIcon;
    private String imgUrl;
    private boolean selecting;

    public DOItemValueSet() {
    }

    /**
     * Text and value are the same.
     */
    public DOItemValueSet(String text) {
        this(text, text);
    }

    public DOItemValueSet(String text, String value) {
        this.text = text;
        this.value = value;
    }

    public DOItemValueSet(String text, String value, Drawable icon) {
        this(text, value);
        this.icon = icon;
    }

    public DOItemValueSet(String text, String value, Drawable icon, Drawable circleIcon) {
        this(text, value, icon);
        this.circleIcon = circleIcon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Drawable getIcon() {
        return icon;
    }

    public Drawable getCircleIcon() {
        return circleIcon;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isSelecting() {
        return selecting;
    }

    public void setSelecting(boolean selecting) {
        this.selecting = selecting;
    }

    /**
     * The text the user sees, as the choice lists show it.
     */
    @Override
    public String toString() {
        return text;
    }
}
