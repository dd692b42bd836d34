/*
 * Hosts the wallet screens in one frame: it reads a screen key from the launching intent, falls
 * back to the balance screen when the key is missing or empty, and swaps the matching fragment
 * into the template frame. Before that, the action bar is given the wallets title with its menu
 * and home buttons hidden. It registers itself as the fragment back listener, so back from a
 * hosted fragment returns to the main activity. Page changes from fragments are passed on to the
 * template's screen display with only their transition.
 */
package mirono.easibookbustickets.eWallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.home.MainActivity;
import mirono.easibookbustickets.iclass.DummyPresenter;

public class EWalletActivity extends TemplateActivity implements TemplateActivity.FragmentBackListener {


    /**
     * Intent extra key whose value picks the first screen; the SCREEN_ constants below are the
     * values the switch matches, compared exactly.
     */
    public static final String SCREEN_INDEX = "screen_index";
    public static final String SCREEN_WALLET_BALANCE = "screen_wallet_balance";
    public static final String SCREEN_EWALLET_TOPUP = "screen_ewallet_topup";
    public static final String SCREEN_EWALLET_WITHDRAW = "screen_ewallet_withdraw";
    public static final String SCREEN_EWALLET_VERIFICATION = "screen_ewallet_verification";
    public static final String SCREEN_EWALLET_TRANSACTION = "screen_ewallet_transaction";
    public static final String SCREEN_EWALLET_MANAGE_CARD = "screen_ewallet_manage_card";
    public static final String SCREEN_EWALLET_BENEFIT = "screen_ewallet_benefit";
    public static final String SCREEN_EWALLET_MANAGE_BANK_ACCOUNT = "SCREEN_EWALLET_MANAGE_BANK_ACCOUNT";

    protected void initValue() {
        String screen = getIntent().getStringExtra(SCREEN_INDEX);

        if (TextUtils.isEmpty(screen)) {
            screen = SCREEN_WALLET_BALANCE;
        }

        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();

        // Stays null when the key matches none of the cases.
        BaseFragment fragment = null;
        switch (screen) {
            case SCREEN_WALLET_BALANCE:
                fragment = WalletBalanceFragment.getInstance();
                break;

            case SCREEN_EWALLET_TOPUP:
                fragment = WalletTopUpMainFragment.getInstance();
                break;

            case SCREEN_EWALLET_WITHDRAW:
                fragment = WalletWithdrawFragment.getInstance();
                break;

            case SCREEN_EWALLET_VERIFICATION:
                fragment = WalletVerificationFragment.getInstance();
                break;

            case SCREEN_EWALLET_TRANSACTION:
                fragment = WalletTransactionFragment.getInstance();
                break;

            case SCREEN_EWALLET_MANAGE_CARD:
                fragment = WalletManageCardFragment.getInstance();
                break;

            case SCREEN_EWALLET_BENEFIT:
                fragment = WalletManageCardFragment.getInstance();
                break;

            case SCREEN_EWALLET_MANAGE_BANK_ACCOUNT:
                fragment = WalletManageBankAccountFragment.getInstance();
                break;
        }

        // Replace rather than add, so the frame holds one wallet fragment at a time.
        fragmentManager.replace(R.id.activity_template_frame, fragment);
        fragmentManager.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleActionBar(R.string.title_MyWallets);
        // Registers this activity so that onFragmentBackPressed below handles back presses from
        // the hosted fragments.
        fragmentBackListener = this;
        initValue();
    }

    @Override
    public boolean onFragmentBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        // With CLEAR_TOP, an existing main activity in the task has the activities above it, this
        // one included, closed instead of a new copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Returning true reports the back press as handled.
        return true;
    }

    @Override
    public void onPageChanged(int pageId, int transition) {
        // An extra of -1 is passed when the caller gives none.
        onPageChanged(pageId, transition, -1);
    }

    @Override
    public void onPageChanged(int pageId, int transition, int extra) {
        // Only transition is forwarded; pageId and extra are not used here.
        super.displaySelectedScreen(null, transition);
    }

    public void setTitleActionBar(int titleResourceId) {
        setActionBarTitle(false, false, EBApp.getEBResources().getString(titleResourceId));
        hideMenuButton(true);
        hideHomeButton(true);
    }

    @Override
    public com.hannesdorfmann.mosby3.mvp.MvpBasePresenter createPresenter() {
        return new DummyPresenter();
    }
}
