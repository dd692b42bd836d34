/*
 * Marker type for OTP load callbacks; it adds nothing to the onLoading, onLoaded and onLoadFailed
 * methods it inherits.
 */
package mirono.easibookbustickets.otp;

import mirono.easibookbustickets.common.listener.iOnLoadListener;

public interface iOnOTPLoadListener extends iOnLoadListener {
}
