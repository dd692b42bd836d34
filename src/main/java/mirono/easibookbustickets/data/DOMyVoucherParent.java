package mirono.easibookbustickets.data;

import mirono.easibookbustickets.utils.LocaleHelper;

/**
 * The user's voucher summary: what was bought, what was redeemed and the vouchers still held.
 */
public class DOMyVoucherParent {
    private double TotalBought;
    private double TotalRedeem;
    private DOUserVoucherParent UserVoucher;

    public double getTotalBought() {
        return TotalBought;
    }

    public double getTotalRedeem() {
        return TotalRedeem;
    }

    public DOUserVoucherParent getUserVoucher() {
        return UserVoucher;
    }

    /**
     * What is left to redeem, bought minus redeemed, after the currency: "SGD 12.00".
     */
    public String getVoucherBalance(String currency) {
        return currency + " " + LocaleHelper.getCurrency(TotalBought - TotalRedeem);
    }
}
