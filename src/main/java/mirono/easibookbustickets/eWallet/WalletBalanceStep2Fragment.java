/*
 * Shows the default wallet's balance breakdown and opens the top-up or withdraw pages.
 * onCreateView builds a WalletBalanceStep2ViewModel and binds this fragment as the layout's view,
 * so its buttons can reach moveToTopUp and moveToWithdraw. It then fills the currency, icon and
 * amount fields through the view model's formatters.
 */
package mirono.easibookbustickets.eWallet;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.data.wrapper.DOWallets;
import mirono.easibookbustickets.databinding.FragmentEwalletBalanceStep2Binding;
import mirono.easibookbustickets.utils.CommUtils;

/**
 * The default wallet's balance details, with top-up and withdraw buttons.
 */
public class WalletBalanceStep2Fragment extends BaseFragment<FragmentEwalletBalanceStep2Binding> {
    /**
     * Created in onCreateView. Every formatting getter takes the wallet found there.
     */
    WalletBalanceStep2ViewModel mViewModel;

    @Override
    public int getLayout() {
        return R.layout.fragment_ewallet_balance_step2;
    }

    // Both pages follow the Singapore rule, as on WalletBalanceFragment
    public void moveToTopUp() {
        // When applySingaporeRule returns false, it has already shown its own notice, so returning
        // is all that is left to do.
        if (!WalletUtil.applySingaporeRule(getContext())) {
            return;
        }
        addFragment(WalletTopUpMainFragment.getInstance());
    }

    public void moveToWithdraw() {
        if (!WalletUtil.applySingaporeRule(getContext())) {
            return;
        }
        addFragment(WalletWithdrawFragment.getInstance());
    }

    @Override
    public void onCreateView() {
        setTitle(getString(R.string.balance_details));
        mViewModel = new WalletBalanceStep2ViewModel(getContext());
        binding.setView(this);

        // The title is set before the wallet check, so it shows even when no wallet is found.
        binding.tvWalletTitle.setText(getString(R.string.main_cash_dot));
        DOWallets wallets = mViewModel.getWallets();
        // Covers both a missing wallet list and a list with no default wallet. On the early
        // return, the fields below keep their layout defaults.
        DOWallets.DOWallet wallet = wallets == null ? null : wallets.getDefaultWallet(getContext());
        if (wallet == null) {
            return;
        }
        binding.tvWalletCurrency.setText(wallet.getCurrencyCodeForView());
        // The icon is looked up by the same display code that the currency label shows.
        binding.itemWalletCurrencyIcon.setImageDrawable(CommUtils.getCurrencyIconByCode(getContext(), wallet.getCurrencyCodeForView()));
        binding.tvWalletAmount.setText(mViewModel.getBalance(wallet));
        binding.tvWalletCashbonus.setText(mViewModel.getInterestRate(wallet));
        binding.tvWalletCashbonusEarned.setText(mViewModel.getInterestEarned(wallet));
        binding.tvWalletRewardCashbonus.setText(mViewModel.getRewardCashBonus(wallet));
        binding.tvWalletTotalBalance.setText(mViewModel.getBalanceTotal(wallet));
    }
}
