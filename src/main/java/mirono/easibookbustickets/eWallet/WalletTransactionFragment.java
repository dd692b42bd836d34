/*
 * Loads one page of up to PAGE_ROWS wallet transactions for the current filter and shows them in
 * an expandable list, with every group expanded. The filter starts as the last 30 days in the
 * default wallet's currency. It is replaced when WalletTransactionFilterFragment calls
 * onApplyFilter, which reloads. The All, Money in and Money out selection only re-renders the rows
 * already loaded, without a new request. A failed load clears the list and shows a warning.
 */
package mirono.easibookbustickets.eWallet;

import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DOSubTransactionParent;
import mirono.easibookbustickets.data.wrapper.DOWallets;
import mirono.easibookbustickets.databinding.FragmentEwalletTransactionBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Wallet transaction history, grouped by day. The period, transaction type and currency come from
 * WalletTransactionFilterFragment; the All / Money in / Money out buttons filter what was loaded.
 */
public class WalletTransactionFragment extends BaseFragment<FragmentEwalletTransactionBinding>
        implements WalletTransactionFilterFragment.onTransactionFilterCallback {

    /**
     * The names are the filter values WalletTransactionAdapter.setData takes.
     */
    public enum TRANSACTION_TYPE {ALL, MONEY_IN, MONEY_OUT}

    // Rows asked for in one page
    private static final int PAGE_ROWS = 100;

    /**
     * Set in onCreateView. Every render reads it.
     */
    private WalletTransactionAdapter adapter;
    /**
     * Replaced whole on each successful load and set to an empty list on failure.
     */
    private List<DOSubTransactionParent.DOWalletTransaction> transactions = new ArrayList<>();
    /**
     * Kept across reloads. Each render passes it to the adapter again.
     */
    private TRANSACTION_TYPE selectedType = TRANSACTION_TYPE.ALL;

    // Filter state, in the form WalletTransactionFilterFragment takes and gives back
    Calendar calendarFrom, calendarTo;
    /**
     * Sent unchanged to the API and the filter page until the filter page returns another value.
     */
    int transactionType = 1;
    String currencyCode;
    /**
     * Only handed to the filter page and taken back from it. No request in this class sends it.
     */
    String transactionPeriod = "LAST_30_DAYS";

    public static WalletTransactionFragment getInstance() {
        return new WalletTransactionFragment();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_ewallet_transaction;
    }

    @Override
    public void onCreateView() {
        setTitle(getString(R.string.WalletTransaction));
        binding.setView(this);
        adapter = new WalletTransactionAdapter(getContext());
        binding.grMainview.setAdapter(adapter);
        // Returning true marks the click as handled. The tapped child row is passed to the detail
        // dialog.
        binding.grMainview.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            EBDialog.showEwalletTransactionDetailDialog(getContext(), adapter.getChild(groupPosition, childPosition));
            return true;
        });

        // The last 30 days in the default wallet's currency until a filter is applied
        if (calendarFrom == null) {
            // Reached only while calendarFrom is still null, so a filter applied earlier survives
            // when the view is created again.
            calendarTo = Calendar.getInstance();
            calendarFrom = Calendar.getInstance();
            // The range ends now and starts 30 days back. For example, a range ending on the 31st
            // starts on the 1st.
            calendarFrom.add(Calendar.DATE, -30);
            DOWallets wallets = InMem.getWallets(getContext());
            // With no wallets in memory, an empty currency code is shown and sent.
            currencyCode = wallets == null ? "" : wallets.getDefaultWallet(getContext()).getCurrencyCodeForView();
        }
        // Loads on every view creation, using either the defaults or the kept filter.
        loadTransactions();
    }

    /**
     * Sets the selection and re-renders from the current list. No request is made.
     */
    public void selTranType(TRANSACTION_TYPE type) {
        selectedType = type;
        renderTransactions();
    }

    public void moveToFilterPage() {
        // Passes the current filter so the page opens with it. This fragment is the callback that
        // receives onApplyFilter.
        addFragment(WalletTransactionFilterFragment.getInstance(calendarFrom, calendarTo, transactionType,
                currencyCode, transactionPeriod, false, this));
    }

    public void changeCurrencyFilter() {
        // Differs from moveToFilterPage only in passing true instead of false.
        addFragment(WalletTransactionFilterFragment.getInstance(calendarFrom, calendarTo, transactionType,
                currencyCode, transactionPeriod, true, this));
    }

    @Override
    public void onApplyFilter(Calendar calendarFrom, Calendar calendarTo, int tranType, String currencyCodeForView, String transactionPeriod) {
        this.calendarFrom = calendarFrom;
        this.calendarTo = calendarTo;
        this.transactionType = tranType;
        this.currencyCode = currencyCodeForView;
        this.transactionPeriod = transactionPeriod;
        // The filter page was added over this one, so this view is still there
        loadTransactions();
    }

    private void loadTransactions() {
        // The header is updated before the request, so it shows the new filter even if the load
        // fails.
        binding.tvCurrency.setText(currencyCode);
        binding.tvTransactionNotice.tvNoticeInfo.setText(FormatUtil.formatCalendar5(calendarFrom) + " - "
                + FormatUtil.formatCalendar5(calendarTo));
        // The wallet API takes page number and row count, then the dates, then the type
        Call<DOSubTransactionParent> call = RestAPICall.GetHistorySubTrans(getContext(), InSp.getProfile(getContext()).getId(),
                "1", String.valueOf(PAGE_ROWS), calendarFrom, calendarTo, transactionType, currencyCode);
        // A null call means the request could not be built. This counts as a network error, and no
        // loading indicator is shown.
        if (call == null) {
            onLoadFailed(getString(R.string.NetworkErrorMsg));
            return;
        }
        // The indicator is shown only once a call exists, so every path that hides it has a
        // matching show.
        showLoading();
        call.enqueue(new Callback<DOSubTransactionParent>() {
            @Override
            public void onResponse(Call<DOSubTransactionParent> call, Response<DOSubTransactionParent> response) {
                // A null binding means the view is gone, so the response is dropped.
                if (binding == null) return;
                hideLoading();
                // Success needs an OK response and a body code of 1. Anything else reports the
                // body's message, or the generic text when there is no body.
                if (CommUtils.isResponseOk(response) && response.body().getCode() == 1) {
                    transactions = response.body().lstSubTrans;
                    renderTransactions();
                } else {
                    onLoadFailed(response.body() != null ? response.body().getMessage() : getString(R.string.NetworkErrorMsg));
                }
            }

            @Override
            public void onFailure(Call<DOSubTransactionParent> call, Throwable t) {
                // The error is logged even when the view is already gone.
                LogUtil.printError(t);
                if (binding == null) return;
                hideLoading();
                onLoadFailed(getString(R.string.NetworkErrorMsg));
            }
        });
    }

    private void onLoadFailed(String message) {
        // Cleared before rendering, so rows from the previous filter do not stay under the
        // warning.
        transactions = new ArrayList<>();
        renderTransactions();
        // requireContext throws when the fragment is detached. Both callbacks check binding before
        // reaching this line.
        EBDialog.showDialogAlertWarning(requireContext(), message);
    }

    private void renderTransactions() {
        // Exactly one of the three buttons ends up selected.
        binding.btnAll.setSelected(selectedType == TRANSACTION_TYPE.ALL);
        binding.btnMoneyIn.setSelected(selectedType == TRANSACTION_TYPE.MONEY_IN);
        binding.btnMoneyOut.setSelected(selectedType == TRANSACTION_TYPE.MONEY_OUT);
        adapter.setData(transactions, false, selectedType.name());
        // Every group is expanded, so all rows are visible without tapping.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            binding.grMainview.expandGroup(i);
        }
        // The empty view also shows when the type selection filters out every loaded row.
        boolean empty = adapter.getGroupCount() == 0;
        binding.grMainview.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.llNoFound.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
