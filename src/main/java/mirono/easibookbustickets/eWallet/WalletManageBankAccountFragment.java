/*
 * Lists the user's bank accounts, deletes one after the user confirms, and opens the verification
 * page. The fragment registers as the view model's load listener. loadBankAccount, started from
 * onResume, and removeBankAccount both report back through onLoading, onLoaded and onLoadFailed.
 * These toggle the loading indicator and redraw the list. The adapter reaches callRemove through
 * the UserCardEvent interface.
 */
package mirono.easibookbustickets.eWallet;

import android.view.View;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.listener.OnDialogCallBack;
import mirono.easibookbustickets.data.wrapper.DOWalletBankAccountParent;
import mirono.easibookbustickets.databinding.FragmentEwalletManageBankAccountBinding;

/**
 * The user's bank accounts, each with its verification status; an account can be removed, and a
 * new one is added through WalletVerificationFragment.
 */
public class WalletManageBankAccountFragment extends BaseFragment<FragmentEwalletManageBankAccountBinding>
        implements iOnWalletLoadListener, WalletManageBankAccountAdapter.UserCardEvent {
    /**
     * Created in onCreateView, which has to run before onResume calls loadBankAccount on it.
     */
    WalletManageBankAccountViewModel mViewModel;
    private WalletManageBankAccountAdapter adapter;

    public static WalletManageBankAccountFragment getInstance() {
        return new WalletManageBankAccountFragment();
    }

    // Exactly one of the list and the empty view shows
    private void renderWalletView() {
        // With no parent or no list, the adapter keeps whatever it held before. Visibility still
        // follows isHasCard.
        if (mViewModel.bankAccountParent != null && mViewModel.bankAccountParent.lstUserBankAcc != null) {
            adapter.setData(mViewModel.bankAccountParent.lstUserBankAcc);
        }
        binding.llCreditCard.setVisibility(mViewModel.isHasCard() ? View.VISIBLE : View.GONE);
        binding.llEmptyView.setVisibility(mViewModel.isHasCard() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void callRemove(final DOWalletBankAccountParent.BankAccount card) {
        // The confirm label is literal text, while the title and the cancel label come from
        // resources.
        EBDialog.showDialogConfirmation(getContext(), EBApp.EBResources.getString(R.string.Warning),
                EBApp.EBResources.getString(R.string.are_you_sure_to_delete), "Yes, delete it",
                EBApp.EBResources.getString(R.string.Cancel), null, new OnDialogCallBack() {
                    @Override
                    public void onSubmit(Object o) {
                        // An account is removed only on confirm. The result comes back through the
                        // listener callbacks, where onLoaded redraws the list.
                        mViewModel.removeBankAccount(card);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    public void goToNextPage() {
        // This replaces the current page rather than adding over it.
        replaceFragment(WalletVerificationFragment.getInstance());
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_ewallet_manage_bank_account;
    }

    @Override
    public void onCreateView() {
        setTitle(getString(R.string.your_list_bank_account));
        mViewModel = new WalletManageBankAccountViewModel(getContext());
        mViewModel.setOnWalletLoadListener(this);
        binding.setView(this);
        // The adapter receives this fragment as its UserCardEvent, so its delete action lands in
        // callRemove.
        adapter = new WalletManageBankAccountAdapter(getContext(), this);
        binding.lvMainview.setAdapter(adapter);
        binding.awNextbutton.setOnClickListener(v -> goToNextPage());
    }

    @Override
    public void onLoadFailed(String error) {
        // The loading indicator is hidden first, even when the page has already been left.
        hideLoading();
        // The result can arrive after the page has been left. Without a context, no dialog is
        // shown.
        if (getContext() == null)
            return;
        EBDialog.showDialogAlertWarning(getContext(), error);
    }

    @Override
    public void onLoaded() {
        hideLoading();
        // renderWalletView reads the view model's fields, which hold the freshly loaded accounts.
        renderWalletView();
    }

    @Override
    public void onLoading() {
        showLoading();
    }

    /**
     * Reloads each time the page comes back, e.g. after adding an account.
     */
    @Override
    public void onResume() {
        super.onResume();
        // This runs on the first display as well, so it loads the list once the view is set up.
        mViewModel.loadBankAccount();
    }
}
