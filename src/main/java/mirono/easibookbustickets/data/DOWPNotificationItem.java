/*
 * Carries one received push notification as a mutable bean. It holds the notification's ids, title
 * and text, the campaign it belongs to, its country and language, a picture reference, whether it
 * has been read, and two integer dates. Every field is a String or a boxed type, so an unset value
 * stays null rather than becoming 0 or false. A single constructor takes every field, and each
 * field has its own getter and setter.
 */
package mirono.easibookbustickets.data;

/**
 * Row of DOWPNOTIFICATION_ITEM: a push notification as received, with its campaign and read state.
 */
public class DOWPNotificationItem {
    /**
     * Boxed Long, so it can be null until a value is given through the constructor or setId.
     */
    private Long id;
    private String cusNotificationId;
    private String notificationId;
    private String notificationTitle;
    private String notificationText;
    private String campaignId;
    private String campaignName;
    private String country;
    private String language;
    private String bigPicture;
    /**
     * Boxed, so it can be null, which is a third state besides read and unread.
     */
    private Boolean isRead;
    private Integer creationDate;
    private Integer updateDate;

    /**
     * Takes every field in declaration order. Many neighbouring parameters are Strings, so
     * swapping two of them still compiles but stores each value in the wrong field.
     */
    public DOWPNotificationItem(Long id, String cusNotificationId, String notificationId, String notificationTitle, String notificationText, String campaignId, String campaignName, String country, String language, String bigPicture, Boolean isRead, Integer creationDate, Integer updateDate) {
        this.id = id;
        this.cusNotificationId = cusNotificationId;
        this.notificationId = notificationId;
        this.notificationTitle = notificationTitle;
        this.notificationText = notificationText;
        this.campaignId = campaignId;
        this.campaignName = campaignName;
        this.country = country;
        this.language = language;
        this.bigPicture = bigPicture;
        this.isRead = isRead;
        this.creationDate = creationDate;
        this.updateDate = updateDate;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCusNotificationId() {
        return cusNotificationId;
    }

    public void setCusNotificationId(String cusNotificationId) {
        this.cusNotificationId = cusNotificationId;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public String getNotificationText() {
        return notificationText;
    }

    public void setNotificationText(String notificationText) {
        this.notificationText = notificationText;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getBigPicture() {
        return bigPicture;
    }

    public void setBigPicture(String bigPicture) {
        this.bigPicture = bigPicture;
    }

    /**
     * May return null; unboxing it directly into a boolean condition would throw
     * NullPointerException, so check for null first.
     */
    public Boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    /**
     * Returns the boxed Integer, which may be null; assigning it to an int unboxes it and throws
     * when it is null.
     */
    public Integer getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Integer creationDate) {
        this.creationDate = creationDate;
    }

    /**
     * Same null rule as getCreationDate: unboxing a null value to int throws.
     */
    public Integer getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Integer updateDate) {
        this.updateDate = updateDate;
    }
}
