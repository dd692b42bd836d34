/*
 * Shows the user's wallet balances: the default wallet in the header and the other wallets in a
 * list backed by WalletBalanceAdapter. WalletBalanceViewModel loads the data and calls back
 * through iOnWalletLoadListener, which shows a loader, re-renders once loading finishes or shows
 * an error dialog. onCreateView must run before anything else because it creates mViewModel, which
 * every other method reads. Wallets reload on each onResume and on pull-to-refresh. Changing the
 * default currency saves it on the loaded wallets and redraws the screen.
 */
package mirono.easibookbustickets.eWallet;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOWallets;
import mirono.easibookbustickets.databinding.FragmentEwalletBalanceBinding;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.utils.CommUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class WalletBalanceFragment extends BaseFragment<FragmentEwalletBalanceBinding> implements iOnWalletLoadListener {
    WalletBalanceViewModel mViewModel;

    public MovePageListener movePageListener;
    private WalletBalanceAdapter walletBalanceAdapter;

    private ListView gridView;

    public static WalletBalanceFragment getInstance(){
        WalletBalanceFragment fragment=new WalletBalanceFragment();
        return  fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_ewallet_balance;
    }

    public void moveToTopUp() {
        // When WalletUtil.applySingaporeRule returns false the navigation is abandoned and no
        // fragment is added; moveToWithdraw uses the same gate.
        if(!WalletUtil.applySingaporeRule(getContext())){
            return;
        }
        addFragment(WalletTopUpMainFragment.getInstance());
    }
    public void moveToWithdraw() {
        if(!WalletUtil.applySingaporeRule(getContext())){
            return;
        }
        addFragment(WalletWithdrawFragment.getInstance());
    }
    @Override
    public void onCreateView() {
        setTitle(getString(R.string.balance_details));
        // The view model and its listener are set before renderWalletView, which reads mViewModel;
        // this first render uses whatever wallets the view model already holds, and onResume then
        // asks for a fresh load.
        mViewModel = new WalletBalanceViewModel(getContext());
        mViewModel.setOnWalletLoadListener(this);
        binding.setView(this);
        walletBalanceAdapter = new WalletBalanceAdapter(getContext());
        gridView = binding.grMainview;
        binding.grMainview.setAdapter(walletBalanceAdapter);
        setRightIconAction(R.drawable.ic_info_outline_black_24dp);
        setRightActionClickListener(view -> {
            showCashInfoDialog();
        });
        renderWalletView();
        final SwipeRefreshLayout swipeLayout = binding.pullToRefresh;
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mViewModel.loadWallets();
                // The swipe spinner is stopped at once; progress during the reload is shown
                // through onLoading instead.
                swipeLayout.setRefreshing(false);

            }
        });
        AppsFlyerUtils.viewPages(getContext(), getString(R.string.WalletBalance));
        MetaPixelUtils.metaViewPages(getString(R.string.WalletBalance));
    }

    // Replaces every link in the HTML with a handler that loads the terms and conditions
    protected void setTextViewHTML(TextView text, String html) {
        CharSequence sequence = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        // Each URLSpan is swapped for a ClickableSpan over the same range with the same flags, and
        // the URLSpan is removed so the link's default action does not also run.
        URLSpan[] urls= strBuilder.getSpans(0,sequence.length(),URLSpan.class);
        for(URLSpan span:urls){
            int start=strBuilder.getSpanStart(span);
            int end=strBuilder.getSpanEnd(span);
            int flags=strBuilder.getSpanFlags(span);
            ClickableSpan clickable = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                   mViewModel.getTermnCondition();
                }
            };
            strBuilder.setSpan(clickable,start,end,flags);
            strBuilder.removeSpan(span);
        }
        text.setText(strBuilder);
        // Without LinkMovementMethod the TextView would not pass taps to the clickable spans.
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * A static helper that takes the fragment explicitly; the currency dialog's OK handler uses it
     * to redraw.
     */
    private static void refreshWalletView(WalletBalanceFragment fragment){
        fragment.renderWalletView();
    }
 /**
  * Titles are always set, but the amount fields are filled only for a logged-in user: they show
  * the default wallet's figures, or "-" when there are no wallets or no default wallet.
  */
 private void renderDefaultWallet(){
     binding.tvCashBonusTitle.setText(getString(R.string.cash_bonus_dot));
     binding.tvRewardCashTitle.setText(getString(R.string.EWallet_RewardCash));
     binding.tvTotalBalanceTitle.setText(getString(R.string.total_balance_dot));
     binding.tvTotalBalanceTitle.setText(getString(R.string.total_balance_dot));
     binding.tvWalletTitle.setText(getString(R.string.main_cash_dot));
     if (InMem.doUser.isLogin()) {
         DOWallets wallets = mViewModel.getWallets();
         DOWallets.DOWallet defaultWallets = null;
         if (wallets == null) {
             defaultWallets = null;
         } else {
             defaultWallets = wallets.getDefaultWallet(getContext());
         }

         if (wallets != null && defaultWallets != null) {
             binding.tvWalletAmount.setText(defaultWallets.getCurrencyCodeForView() + " " + getBalance(defaultWallets));
             binding.itemWalletCurrencyIcon.setImageDrawable(CommUtils.getCurrencyIconByCode(getContext(), defaultWallets.getCurrencyCodeForView()));
             // The cash bonus field shows the interest rate string from the view model.
             binding.tvWalletCashbonus.setText(getInterestRate(defaultWallets));
             binding.tvWalletRewardsCashbonus.setText(getRewardCashBonus(defaultWallets));
             binding.tvWalletTotalBalance.setText(getBalanceTotal(defaultWallets));

         } else {
             binding.tvWalletAmount.setText("-");
             binding.tvWalletCashbonus.setText("-");
             binding.tvWalletRewardsCashbonus.setText("-");
             binding.tvWalletTotalBalance.setText("-");
         }


     }
 }
    /**
     * The header is drawn first, then the list gets every wallet except the default one; if no
     * wallets are loaded, the adapter keeps its previous rows.
     */
    private void renderWalletView() {
        renderDefaultWallet();
        if(InMem.doUser.isLogin()) {
            DOWallets wallets = mViewModel.getWallets();
            if(wallets!=null) {
                walletBalanceAdapter.setData(wallets.getWalletsWithNoDefault(getContext()),mViewModel.isShowInterest());
            }
        }
    }

    public void showCashInfoDialog() {
        EBDialog.showDialogInfo(getContext(), null, getString(R.string.info), mViewModel.getRemarkContent(getContext()));
    }

    public void showInterest() {
        mViewModel.showInterest();
    }

    /**
     * These delegating getters let the fragment's layout, bound through setView(this), format
     * wallet figures using the view model's rules.
     */
    public String getBalance(DOWallets.DOWallet wallet) {
        return mViewModel.getBalance(wallet);
    }

    public String getBalanceTotal(DOWallets.DOWallet wallet) {
        return mViewModel.getBalanceTotal(wallet);
    }

    public String getInterestEarned(DOWallets.DOWallet wallet) {
        return mViewModel.getInterestEarned(wallet);
    }

    public String getInterestRate(DOWallets.DOWallet wallet) {
        return mViewModel.getInterestRate(wallet);

    }

    public String getRewardCashBonus(DOWallets.DOWallet wallet) {
        return mViewModel.getRewardCashBonus(wallet);
    }

    public void addInterest(){
        mViewModel.doInsertInterest();
    }
 public void changeCurrencyDefault() {
   DOWallets wallets= mViewModel.getWallets();
   if(wallets==null)return;
     // The current default currency is looked up in the currency list to preselect it; when no
     // entry matches, an empty string is passed as the selection.
     String cDefault=  wallets.getDefaultCurrency(getContext()) ;
     LinkedHashMap<String, DOItemValueSet> cs= mViewModel.getWalletCurrencyList();
     DOItemValueSet currenciesDe = cs.get(cDefault);
     ArrayList<DOItemValueSet> currencies =new ArrayList<DOItemValueSet>(cs.values());
     AlertDialog.Builder builder = EBDialog.singleChoiceDialog(getContext(), currencies, EBApp.getEBResources().getString(R.string.choose_currency), currenciesDe!=null? currenciesDe.toString():"");
        builder.setPositiveButton(EBApp.getEBResources().getString(R.string.Ok), (o, i) -> {
            ListView lw = (((AlertDialog) o).getListView());
            int pos = lw.getCheckedItemPosition();
            // The currencies list is the same one given to the dialog, so the checked row's
            // position indexes the matching entry.
            String  currency=  currencies.get(pos).getValue();
            wallets.setDefaultCurrency(currency,getContext());
            refreshWalletView(this);
        });

        AlertDialog dialog = builder.create();
        // show each currency's icon next to its entry in the list
        dialog.setOnShowListener(dialogInterface -> {
            ViewGroup listView = ((AlertDialog) dialogInterface).getListView();
            for (int j = 0; j < listView.getChildCount(); j++) {
                TextView row = (AppCompatCheckedTextView) listView.getChildAt(j);
                // The currency icon goes on the left of each row, and the row's existing left
                // drawable is moved to the right.
                row.setCompoundDrawablesWithIntrinsicBounds(CommUtils.getCurrencyIconByCode(getContext(),currencies.get(j).getValue()), null, row.getCompoundDrawables()[0], null);

            }
        });
        dialog.show();
 }

    @Override
    public void onLoading() {
        showLoading();
    }

    @Override
    public void onLoaded() {
        hideLoading();
        renderWalletView();
    }

    @Override
    public void onLoadFailed(String msg) {
        hideLoading();
        AlertDialog.Builder dialog = EBDialog.getInformationDialog(getContext(), getString(R.string.Error), msg);
        dialog.setPositiveButton(getString(R.string.Ok), (o, i) -> {
        });
        dialog.show();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The wallets reload each time the screen returns to the foreground, for example after
        // coming back from top-up or withdraw.
        mViewModel.loadWallets();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears a loader started by onLoading if the screen is destroyed before the load
        // finishes.
        hideLoading();
    }
}
