/*
 * Callback contract for top-up progress: loading, loaded, and failed with a message.
 */
package mirono.easibookbustickets.eWallet;

public interface iOnWalletTopupListener {
    void onLoadingTopup();
    void onLoadedTopup();
    void onLoadTopupFailed(String errMsg);
}
