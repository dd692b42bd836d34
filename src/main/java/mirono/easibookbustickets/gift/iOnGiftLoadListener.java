package mirono.easibookbustickets.gift;

/**
 * Load state of a gift card request: onLoading when it starts, then onLoaded or onLoadFailed with
 * the message to show.
 */
public interface iOnGiftLoadListener {

    void onLoading();

    void onLoaded();

    void onLoadFailed(String message);
}
