/*
 * Listener for check-in and check-out loading callbacks; it adds nothing to iOnLoadListener.
 */
package mirono.easibookbustickets.townbus;

import mirono.easibookbustickets.common.listener.iOnLoadListener;

public interface OnCheckInOutListener extends iOnLoadListener {
}
