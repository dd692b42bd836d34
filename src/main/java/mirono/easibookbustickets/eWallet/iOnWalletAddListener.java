/*
 * Callback contract adding an onAdded event to the shared load callbacks.
 */
package mirono.easibookbustickets.eWallet;

import mirono.easibookbustickets.common.listener.iOnLoadListener;

public interface iOnWalletAddListener extends iOnLoadListener {
    void onAdded();
}
