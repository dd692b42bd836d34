package mirono.easibookbustickets.common.listener;

/**
 * Load state of a request: onLoading when it starts, then onLoaded or onLoadFailed with the
 * message to show.
 */
public interface iOnLoadListener {

    void onLoading();

    void onLoaded();

    void onLoadFailed(String message);
}
