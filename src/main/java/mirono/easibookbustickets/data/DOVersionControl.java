package mirono.easibookbustickets.data;

/**
 * The latest app version as the remote config announces it; update type 1 forces the update.
 */
public class DOVersionControl {
    private int LatestVersion;
    private int UpdateType;

    public int getLatestVersion() {
        return LatestVersion;
    }

    public int getUpdateType() {
        return UpdateType;
    }
}
