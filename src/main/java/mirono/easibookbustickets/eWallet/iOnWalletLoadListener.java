/*
 * Callback type reusing the shared load callbacks, with no events of its own.
 */
package mirono.easibookbustickets.eWallet;

import mirono.easibookbustickets.common.listener.iOnLoadListener;

public interface iOnWalletLoadListener extends iOnLoadListener {
}
