/*
 * Turns the wallet data held in InMem into display text. The constructor loads the wallet set
 * once, and each getter formats one wallet's balance, interest or reward figure, either through
 * LocaleHelper or as a percentage.
 */
package mirono.easibookbustickets.eWallet;

import android.content.Context;

import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOWallets;
import mirono.easibookbustickets.utils.LocaleHelper;

public class WalletBalanceStep2ViewModel implements ViewModel {
    private DOWallets mWallets;
    private Context context;

    public boolean isLoading = false;
    private iOnWalletLoadListener onWalletLoadListener;


    public WalletBalanceStep2ViewModel(Context _context) {
        this.context = _context;
        // Fetched once here; getWallets hands back this same reference without reloading.
        mWallets = InMem.getWallets(context);
    }

    public DOWallets getWallets() {
        return mWallets;
    }

    public String getBalance(DOWallets.DOWallet value) {
        return LocaleHelper.getCurrency(value.Available_Balance);
    }

    public String getBalanceTotal(DOWallets.DOWallet value) {
        // Shows balance plus interest, e.g. 100.00 available and 2.50 earned is formatted from
        // 102.50.
        return LocaleHelper.getCurrency(value.Available_Balance + value.InterestEarned);

    }

    public String getInterestEarned(DOWallets.DOWallet value) {
        return LocaleHelper.getCurrency(value.InterestEarned);
    }

    public String getInterestRate(DOWallets.DOWallet value) {
        // Two decimals in the default locale with a percent sign appended, e.g. 3.5 becomes 3.50%.
        return String.format("%.2f", value.InterestRate) + "%";
    }

    public String getRewardCashBonus(DOWallets.DOWallet value) {
        return LocaleHelper.getCurrency(value.getRewardAmount());
    }


    @Override
    public void destroy() {

    }

    public void setOnWalletLoadListener(iOnWalletLoadListener onWalletLoadListener) {
        this.onWalletLoadListener = onWalletLoadListener;
    }
}
