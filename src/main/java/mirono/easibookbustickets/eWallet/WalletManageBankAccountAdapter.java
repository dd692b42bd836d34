/*
 * List adapter for the user's bank accounts. setData replaces the rows, and getView binds each
 * account to a freshly inflated item layout and tints its verification tag. Remove requests from a
 * row travel through callRemoveBankAccount to the UserCardEvent given at construction.
 */
package mirono.easibookbustickets.eWallet;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.wrapper.DOWalletBankAccountParent;
import mirono.easibookbustickets.databinding.ItemWalletBankAccountBinding;
import mirono.easibookbustickets.utils.CommUtils;

import java.util.ArrayList;
import java.util.List;

public class WalletManageBankAccountAdapter extends BaseAdapter {
    private Context context;
    private UserCardEvent userCardEvent;
    private LayoutInflater inflater;
    private List<DOWalletBankAccountParent.BankAccount> list = new ArrayList<>();

    public WalletManageBankAccountAdapter(Context activity, UserCardEvent
            userCardEvent) {
        this.context = activity;
        this.userCardEvent = userCardEvent;
        list = new ArrayList<>();
        inflater = (LayoutInflater) activity.getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Called from the bound item layout, which receives this adapter as a variable. The adapter
     * only forwards the request and leaves the removal to the listener.
     */
    public void callRemoveBankAccount(DOWalletBankAccountParent.BankAccount
                                              card) {
        userCardEvent.callRemove(card);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ItemWalletBankAccountBinding binding = DataBindingUtil.inflate
                (inflater, R
                        .layout
                        .item_wallet_bank_account, parent, false);
        DOWalletBankAccountParent.BankAccount item = getItem(position);
        binding.setBankAccount(item);
        binding.setAdapter(this);
        if (item != null) {
            // The flag icon is chosen from the account's currency code.
            binding.ivCountry.setImageDrawable(CommUtils.getCurrencyIconByCode(context, item.BankCurrency));
            if
            (!TextUtils.isEmpty(item.Verify)) {
                // An exact "Pending" shows orange. An exact "Successful", or "verified" in any
                // case, shows green. Any other or empty status keeps the layout's default look.
                if
                (item.Verify.equals("Pending")) {
                    binding.tvStatus.setTextColor(EBApp.getEBResources().getColor(R.color.tag_orange_text));
                    binding.tvStatus.setBackgroundResource(R.drawable
                            .bg_orange_corner_small_rad);
                } else if (item.Verify.equals("Successful") || item.Verify.equalsIgnoreCase("verified")) {
                    binding.tvStatus.setTextColor(EBApp.getEBResources().getColor(R.color.tag_green_text));
                    binding.tvStatus.setBackgroundResource(R.drawable
                            .tag_default);
                }
            }
        }
        return binding.getRoot();
    }

    /**
     * Copies the given rows into the adapter's own list, so later additions to or removals from
     * the caller's list are not shown until setData is called again.
     */
    public void setData(List<DOWalletBankAccountParent.BankAccount>
                                lstUserCard) {
        this.list.clear();
        this.list.addAll(lstUserCard);
        notifyDataSetChanged();
    }

    /**
     * The position must be in range, because list.get throws otherwise.
     */
    @Override
    public DOWalletBankAccountParent.BankAccount getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface UserCardEvent {
        public void callRemove(DOWalletBankAccountParent.BankAccount card);
    }
}
