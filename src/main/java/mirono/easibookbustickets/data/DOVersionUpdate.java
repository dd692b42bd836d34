package mirono.easibookbustickets.data;

/**
 * Row of DOVERSION_UPDATE: an app version whose optional update prompt was shown, and how often.
 */
public class DOVersionUpdate {
    private Integer versionCode;
    private Integer showCount;

    public DOVersionUpdate(Integer versionCode, Integer showCount) {
        this.versionCode = versionCode;
        this.showCount = showCount;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public Integer getShowCount() {
        return showCount;
    }

    public void setShowCount(Integer showCount) {
        this.showCount = showCount;
    }
}
