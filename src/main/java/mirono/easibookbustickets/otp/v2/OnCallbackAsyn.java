/*
 * Declares onLoading, plus onReceived, which carries a success flag and a typed result.
 */
package mirono.easibookbustickets.otp.v2;

public interface OnCallbackAsyn<T> {
    void onReceived(boolean isSuccess, T data);

    void onLoading();
}
