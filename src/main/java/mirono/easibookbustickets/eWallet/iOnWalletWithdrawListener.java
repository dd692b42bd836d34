/*
 * Callback contract for withdrawal: shared load events plus the fee-check result, with the fee
 * data and the OTP passed back unchanged.
 */
package mirono.easibookbustickets.eWallet;

import mirono.easibookbustickets.common.listener.iOnLoadListener;
import mirono.easibookbustickets.data.DOWithdrawalFeesParent;

public interface iOnWalletWithdrawListener extends iOnLoadListener {
    void onCheckFeeResponse(boolean success, DOWithdrawalFeesParent feesParent, String otp);
}
