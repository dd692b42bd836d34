/*
 * Holds one in-app message row tied to a notification id. Its Long id is left null by the
 * four-argument constructor and is set from the database by the DAO.
 */
package mirono.easibookbustickets.data;

public class DOWPNotificationItemInApp {
    private Long id;
    private String notificationId;
    private String inAppType;
    private String inAppTitle;
    private String inAppMessage;

    /**
     * Leaves id null, so the DAO binds no id and SQLite assigns one on insert.
     */
    public DOWPNotificationItemInApp(String notificationId, String inAppType, String inAppTitle, String inAppMessage) {
        this.notificationId = notificationId;
        this.inAppType = inAppType;
        this.inAppTitle = inAppTitle;
        this.inAppMessage = inAppMessage;
    }

    public Long getId() {
        return id;
    }

    public String getInAppMessage() {
        return inAppMessage;
    }

    public String getInAppTitle() {
        return inAppTitle;
    }

    public String getInAppType() {
        return inAppType;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInAppMessage(String inAppMessage) {
        this.inAppMessage = inAppMessage;
    }

    public void setInAppTitle(String inAppTitle) {
        this.inAppTitle = inAppTitle;
    }

    public void setInAppType(String inAppType) {
        this.inAppType = inAppType;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

/**
 * The DAO's readEntity uses this constructor to rebuild a stored row, id included, with the
 * arguments in column order.
 */
public DOWPNotificationItemInApp(Long id, String notificationId, String inAppType,
        String inAppTitle, String inAppMessage) {
    this.id = id;
    this.notificationId = notificationId;
    this.inAppType = inAppType;
    this.inAppTitle = inAppTitle;
    this.inAppMessage = inAppMessage;
}

/**
 * Leaves every field null until the setters run.
 */
public DOWPNotificationItemInApp() {
}
}
