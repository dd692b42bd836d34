/*
 * Shows the signed-in user's e-wallet: the default wallet's currency icon and balance, a short
 * list of recent transactions, and links to the balance, top-up, withdraw, card, bank account and
 * transaction screens. On each resume, unless isDismiss is set, it asks WalletViewModel to refresh
 * the wallets. The wallet observer then fills in the balance and requests transactions for the
 * default wallet's currency. The transaction observer then rebuilds the list rows. Changing the
 * default currency publishes the same wallets object again, so this chain runs again, with
 * showLoading and hideLoading paired around each of the two requests.
 */
package mirono.easibookbustickets.revamp.views.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.WebviewActivity;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DOWallets;
import mirono.easibookbustickets.databinding.FragmentWalletBinding;
import mirono.easibookbustickets.eWallet.WalletBalanceFragment;
import mirono.easibookbustickets.eWallet.WalletManageBankAccountFragment;
import mirono.easibookbustickets.eWallet.WalletManageCardFragment;
import mirono.easibookbustickets.eWallet.WalletTopUpMainFragment;
import mirono.easibookbustickets.eWallet.WalletTransactionAdapter;
import mirono.easibookbustickets.eWallet.WalletTransactionFragment;
import mirono.easibookbustickets.eWallet.WalletUtil;
import mirono.easibookbustickets.eWallet.WalletWithdrawFragment;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LocaleHelper;

public class WalletFragment extends BaseFragment<FragmentWalletBinding> {


    /**
     * Created in onCreate and scoped to this fragment; the layout reaches it through setVm and the
     * observers read its events.
     */
    WalletViewModel viewModel;
    private WalletTransactionAdapter walletTransactionAdapter;

    /**
     * When true, the next onResume skips reloading once and then resets the flag to false.
     */
    boolean isDismiss = false;
    /**
     * Logged-out users get a fixed zero balance and no wallet or setting requests are made.
     */
    private void loadData(){
        if (InMem.doUser.isLogin()){
            // loadWallets returns before the wallets arrive; the balance and transactions are
            // filled later by the wallet observer in observeData.
            viewModel.loadWallets(getContext());
            fetchData();
        }else{
            binding.tvBalance.setText("RM 0.00");
        }
    }

    public static WalletFragment newInstance(){
        WalletFragment fragment = new WalletFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void goToWalletBalance() {
        addFragment(WalletBalanceFragment.getInstance());
    }

    /**
     * Every wallet action screen here is guarded by WalletUtil.applySingaporeRule; when it returns
     * false the tap does nothing and no fragment is added.
     */
    public void goToEWalletVerificationPage() {
        if (!WalletUtil.applySingaporeRule(getContext())){
            return;
        }
        addFragment(WalletManageBankAccountFragment.getInstance());
    }

    public void goToEWalletTopUp() {
        if (!WalletUtil.applySingaporeRule(getContext())){
            return;
        }
        addFragment(WalletTopUpMainFragment.getInstance());
    }

    public void goToEWalletTransaction() {
        if (!WalletUtil.applySingaporeRule(getContext())){
            return;
        }
        addFragment(WalletTransactionFragment.getInstance());
    }

    public void goToEWalletManageCardPage() {
        if (!WalletUtil.applySingaporeRule(getContext())){
            return;
        }
        addFragment(WalletManageCardFragment.getInstance());
    }

    public void changeCurrencyDefault(){
        // Works on the wallets already published; before the first successful load there is
        // nothing to change, so the tap is ignored.
        DOWallets wallets = viewModel.walletSingleLiveEvent.getValue();
        if (wallets == null) return;
        String selectedCurrencyCode = wallets.getDefaultWallet(getContext()).getCurrencyCodeForView();
        EBDialog.showDialogCurrencySelection(getContext(), selectedCurrencyCode, selectedCurrency -> {
            // Putting the same object back on the event triggers the wallet observer again, which
            // redraws the balance in the new currency and fetches that currency's transactions.
            wallets.setDefaultCurrency(selectedCurrency.getValue(), getContext());
            viewModel.walletSingleLiveEvent.setValue(wallets);
        });
    }

    public void goToEWalletWithdraw() {
        if (!WalletUtil.applySingaporeRule(getContext())){
            return;
        }
        addFragment(WalletWithdrawFragment.getInstance());
    }
    public void goToEWalletBenefitsPage() {
        // Opens the benefits page in WebviewActivity, passing a site-relative path, the e-wallet
        // product ID and an internal flag as extras.
        Intent i = new Intent(getActivity(), WebviewActivity.class);
        i.putExtra("url", "/alridor-wallet-benefits");
        i.putExtra("productID", CommUtils.PRODUCT.EWALLET.getID());
        i.putExtra("isInternal", true);
        startActivity(i);
    }

    public void fetchData(){
        // The matching hideLoading is the first step of the wallet observer, which runs only when
        // loadWallets succeeds.
        showLoading();
        viewModel.initCurrentSetting(InSp.getCurrentCountry(getContext()),
                InSp.getCurrentCurrency(getContext()),
                InSp.getCurrentLanguage(getContext()));
    }
    public void observeData(){
        // Both observers are bound to the view's lifecycle, so they stop with the view and are
        // registered again on each onCreateView.
        viewModel.walletSingleLiveEvent.observe(getViewLifecycleOwner(), wallets -> {
            hideLoading();
            if (wallets == null) return;
            // The chosen default wallet is stored for the layout's bindings and also drives the
            // icon, balance text and transaction query below.
            DOWallets.DOWallet defaultWallet =  wallets.getDefaultWallet(getContext());
            viewModel.defaultWallet.set(defaultWallet);

            binding.ivCurrency.setImageDrawable(CommUtils.getCurrencyIconByCode(getContext(), defaultWallet.getCurrencyCodeForView()));
            // Balance text is the currency code, a space, then the amount formatted by
            // LocaleHelper, e.g. code "MYR" gives "MYR " followed by the formatted available
            // balance.
            binding.tvBalance.setText(defaultWallet.getCurrencyCodeForView() +" "+  LocaleHelper.getCurrency(defaultWallet.getAvailable_Balance()));
            // A second loading phase covers the transaction request; getWalletTransaction reads
            // the wallets back from walletSingleLiveEvent, which holds them at this point.
            showLoading();
            viewModel.getWalletTransaction(requireContext(), InSp.getProfile(requireContext()).getId());
        });

        viewModel.walletTransactionSingleLiveEvent.observe(getViewLifecycleOwner(), doSubTransactionParent -> {
            hideLoading();
            // Clearing first keeps rows from piling up each time the event fires again, such as
            // after a currency change or a resume.
            binding.grTransactionView.removeAllViews();
            // Null means the request failed or the server code was not 1; it shows the same empty
            // state as an empty list does.
            if(doSubTransactionParent == null){
                binding.grTransactionView.setVisibility(View.GONE);
                binding.tvAll.setVisibility(View.GONE);
                binding.llNoFound.setVisibility(View.VISIBLE);
                return;
            }
            doSubTransactionParent.lstSubTrans.forEach(iSubTranction -> {
                // Each row is inflated without a parent and attached by addView below, so rows
                // appear in lstSubTrans order.
                ViewDataBinding d = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_wallet_transaction_item, null, false);
                View child = d.getRoot();
                TextView tv_transaction_type = child.findViewById(R.id.item_transaction_type);
                TextView tv_transaction_time = child.findViewById(R.id.item_transaction_time);
                TextView tv_transaction_amount_currency = child.findViewById(R.id.item_wallet_amount_currency);
                tv_transaction_type.setText(iSubTranction.TransactionType);
                tv_transaction_time.setText(FormatUtil.formatDate8(iSubTranction.CreateDate));
                ImageView imv_transaction_type = child.findViewById(R.id.img_transaction_type);
                imv_transaction_type.setImageResource(iSubTranction.getImageResource());
                // The sign comes from isMoneyIn: an incoming amount reads "+", a space, the source
                // currency code, a space and the formatted Source_Amount; outgoing amounts start
                // with "-".
                tv_transaction_amount_currency.setText((iSubTranction.isMoneyIn() ? "+":"-" ) + " "+ iSubTranction.getSourceCurrencyForView()+" "+LocaleHelper.getCurrencyForWalletTransaction(iSubTranction.Source_Amount));

                if (iSubTranction.isMoneyIn()) {
                    tv_transaction_amount_currency.setTextColor(ContextCompat.getColor(requireContext(), R.color.ewallet_money_in));
                } else {
                    tv_transaction_amount_currency.setTextColor(ContextCompat.getColor(requireContext(), R.color.ewallet_money_out));
                }
                binding.grTransactionView.addView(child);
            });
            // A non-empty list shows the rows and the view-all link; an empty list falls back to
            // the not-found panel.
            if(doSubTransactionParent.lstSubTrans.size()>0){
                binding.grTransactionView.setVisibility(View.VISIBLE);
                binding.tvAll.setVisibility(View.VISIBLE);
                binding.llNoFound.setVisibility(View.GONE);
            }else{
                binding.grTransactionView.setVisibility(View.GONE);
                binding.tvAll.setVisibility(View.GONE);
                binding.llNoFound.setVisibility(View.VISIBLE);
            }

        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onCreateView so the view model outlives view recreation
        // while the fragment itself exists.
        viewModel = new ViewModelProvider(this).get(WalletViewModel.class);
    }

    @Override
    public void onCreateView() {
        setTitle(getString(R.string.alridor_wallet));
        hideBackButton();
        // Exposes this fragment and the view model to the layout's binding expressions.
        binding.setView(this);
        binding.setVm(viewModel);

        setTextViewHTML(binding.tvTermsCondition, getString(R.string.wallet_terms_condition));
        binding.currencySetting.setOnClickListener(view -> changeCurrencyDefault());
        walletTransactionAdapter = new WalletTransactionAdapter(getContext());
        // Registered after the bindings are set so the observers can write to the bound views.
        observeData();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_wallet;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateStatusBarColor(R.color.colorPrimary);

        if (!isDismiss) {
            loadData();
        } else {
            isDismiss = false;
        }

    }

    // Replaces the links in the HTML text with spans that open the wallet terms and conditions
    protected void setTextViewHTML(TextView text, String html) {
        // Each URL span is replaced by a ClickableSpan over the same range with the same flags.
        // The link text keeps its place, but a tap fetches the wallet terms through the view model
        // instead of opening the URL.
        CharSequence shtml = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(shtml);
        URLSpan[] urls = strBuilder.getSpans(0, shtml.length(), URLSpan.class);
        for (URLSpan span : urls) {
            int start = strBuilder.getSpanStart(span);
            int end = strBuilder.getSpanEnd(span);
            int flags = strBuilder.getSpanFlags(span);
            ClickableSpan clickable = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    viewModel.getTermnCondition(getContext());
                }
            };
            strBuilder.setSpan(clickable, start, end, flags);
            strBuilder.removeSpan(span);
        }
        text.setText(strBuilder);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
