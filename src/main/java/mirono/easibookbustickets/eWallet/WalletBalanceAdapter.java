/*
 * A ListView adapter that shows one row per wallet, formatting amounts with
 * LocaleHelper.getCurrency. setData replaces the rows and the interest flag together, and
 * showInterest changes only the flag; both refresh the list. Each row binding receives the adapter
 * itself, so the row layout can call the formatting getters.
 */
package mirono.easibookbustickets.eWallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.wrapper.DOWallets;
import mirono.easibookbustickets.databinding.ItemWalletBalanceBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LocaleHelper;

import java.util.ArrayList;
import java.util.List;

public class WalletBalanceAdapter extends BaseAdapter {

    private Context context;
    /**
     * setData copies the entries into this list, so later changes to the caller's list do not show
     * until setData is called again.
     */
    private List<DOWallets.DOWallet> list= new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * When false, the total, interest earned and interest rate show placeholders instead of
     * figures, but the available balance and reward cash still show.
     */
    private boolean isShowInterest;
    public WalletBalanceAdapter(Context context){
        this.context=context;
        list=new ArrayList<>();
        inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        isShowInterest=true;
    }

    public void setData(List<DOWallets.DOWallet> list, boolean isShowInterest) {
        this.list.clear();
        this.list.addAll(list);
        this.isShowInterest = isShowInterest;
        notifyDataSetChanged();
    }
    public String getBalance(DOWallets.DOWallet wallet){
        return LocaleHelper.getCurrency(wallet.Available_Balance);
    }
    public String getBalanceTotal(DOWallets.DOWallet wallet){
        if (isShowInterest){
            // The total adds interest to the available balance before formatting, e.g. 10.00
            // available and 0.25 earned shows as 10.25.
            return LocaleHelper.getCurrency(wallet.Available_Balance+wallet.InterestEarned);
        }else {
            return "-";
        }
    }
    public String getInterestEarned(DOWallets.DOWallet wallet){
        if (isShowInterest){
            return LocaleHelper.getCurrency(wallet.InterestEarned);
        }else {
            return "-";
        }

    }

    public String getInterestRate(DOWallets.DOWallet wallet){
        if (isShowInterest){
            // Rounds to two decimals with the default locale, so a rate of 3.5 shows as "3.50%
            // p.a".
            return  String.format("%.2f", wallet.InterestRate) + "%"+" p.a";
        }else{
            return  "- %";
        }
    }

    public String getRewardCashBonus(DOWallets.DOWallet wallet){
        return LocaleHelper.getCurrency(wallet.getRewardAmount());

    }
    public void showInterest(boolean show) {
        // Redraws only when the flag actually changes, so repeated calls with the same value cost
        // nothing.
        if (show != isShowInterest) {
            isShowInterest = show;
            notifyDataSetChanged();
        }
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public DOWallets.DOWallet getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        ItemWalletBalanceBinding itemBinding= DataBindingUtil.inflate(inflater, R.layout.item_wallet_balance,viewGroup,false);
        // Passing the adapter lets the row layout's bindings call getBalance, getBalanceTotal and
        // the other getters for this wallet.
        itemBinding.setAdapter(this);
        DOWallets.DOWallet wallet=getItem(position);
        itemBinding.tvTitleCashBonus.setText(EBApp.EBResources.getString(R.string.EWallet_CashBonus));
        itemBinding.tvTitleRewardCash.setText(EBApp.EBResources.getString(R.string.EWallet_RewardCash));
        itemBinding.tvTitleTotalBalance.setText(EBApp.EBResources.getString(R.string.total_balance));
        // For a null entry the row still gets its titles but no wallet data or currency icon.
        if(wallet!=null){
            itemBinding.setWalletItem(wallet);
            itemBinding.itemWalletCurrencyIcon.setImageDrawable(CommUtils.getCurrencyIconByCode(context,wallet.getCurrencyCodeForView()));
        }
        return itemBinding.getRoot();
    }
}
