/*
 * Holds one notification: its id, title, message, delivery date, content, read flag, an intent URI
 * and a URL. The full constructor sets every field at once. The empty constructor leaves the
 * strings and the date null and the flag false, for callers that fill the item through setters.
 * The delivery date can be read raw or as text formatted by FormatUtil.
 */
package mirono.easibookbustickets.data;

import mirono.easibookbustickets.utils.FormatUtil;

import java.util.Date;

public class DONotificationItem {

    private String notifID;
    private String title;
    private String message;
    private Date deliverydate;
    private String content;
    /**
     * Only this flag is primitive, so it reads false rather than null when never set.
     */
    private boolean isRead;
    private String intentUri;

    private String url;

    public DONotificationItem(String notifID, String title, String message, Date deliverydate, String content, boolean isRead, String intentUri, String url) {
        this.notifID = notifID;
        this.title = title;
        this.message = message;
        this.deliverydate = deliverydate;
        this.content = content;
        this.isRead = isRead;
        this.intentUri = intentUri;
        this.url = url;
    }

    public DONotificationItem() {

    }

    public String getContent() {
        return content;
    }

    public Date getDeliverydate() {
        return deliverydate;
    }
    /**
     * Formatting is left to FormatUtil.formatDate4. This method passes the stored date through
     * unchanged, including when it is null.
     */
    public String getDeliverydateToString() {
        return FormatUtil.formatDate4(deliverydate);
    }


    public String getIntentUri() {
        return intentUri;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public String getMessage() {
        return message;
    }

    public String getNotifID() {
        return notifID;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDeliverydate(Date deliverydate) {
        this.deliverydate = deliverydate;
    }

    public void setIntentUri(String intentUri) {
        this.intentUri = intentUri;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotifID(String notifID) {
        this.notifID = notifID;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
