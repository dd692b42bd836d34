/*
 * A mutable holder for one inbox entry, with a getter and setter for each field and no checks. The
 * read and selected flags are independent, so marking an entry read does not change whether it is
 * selected in the list.
 */
package mirono.easibookbustickets.data;

/**
 * An inbox message as listed: title, text, date (epoch seconds), the link it opens, the address
 * of its icon and whether it was read.
 */
public class DONotification {
    private String id;
    private String title;
    private String description;
    private String url;
    private String icon;
    private long date;
    /**
     * Starts false, so a new entry counts as unread until setRead(true).
     */
    private boolean read;
    /**
     * A list selection flag, separate from read; it starts false.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public long getDate() {
        return date;
    }

    /**
     * Stored as given with no unit conversion; the caller supplies the value in the unit the
     * listing expects.
     */
    public void setDate(long date) {
        this.date = date;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
