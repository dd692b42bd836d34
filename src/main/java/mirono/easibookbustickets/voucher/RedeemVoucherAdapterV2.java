/*
 * Shows each of the user's vouchers as a row, with its amount in its own currency and its code on
 * a check box that mirrors the voucher's selected flag. The adapter reads and changes the flags on
 * the same voucher objects that RedeemVoucherFragment holds. Its select-all, clear, smart-select
 * and confirm actions therefore see row taps directly, and it sees theirs after they call
 * notifyDataSetChanged.
 */
package mirono.easibookbustickets.voucher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOUserVoucherDetail;
import mirono.easibookbustickets.databinding.ItemVoucherSelectionBinding;
import mirono.easibookbustickets.utils.LocaleHelper;

import java.util.List;

/**
 * The user's vouchers as checkable rows. A tap flips the voucher's own selected flag, so the list
 * it was given always holds the choice.
 */
public class RedeemVoucherAdapterV2 extends BaseAdapter {
    /**
     * This is the list object the fragment passed in, not a copy.
     */
    private final List<DOUserVoucherDetail> vouchers;
    private final RedeemVoucherFragment fragment;
    private final LayoutInflater inflater;

    public RedeemVoucherAdapterV2(Context context, RedeemVoucherFragment fragment, List<DOUserVoucherDetail> vouchers) {
        this.fragment = fragment;
        this.vouchers = vouchers;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return vouchers.size();
    }

    @Override
    public DOUserVoucherDetail getItem(int position) {
        return vouchers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not stay tied to a voucher if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call, and convertView is not used.
        ItemVoucherSelectionBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_voucher_selection, parent, false);
        binding.setView(fragment);
        DOUserVoucherDetail voucher = getItem(position);
        // The format is the currency code, a space, then the amount formatted by LocaleHelper for
        // that currency.
        binding.itemVoucherAmount.setText(voucher.getCurrency() + " " + LocaleHelper.getCurrencyByCode(voucher.getAmount(), voucher.getCurrency()));
        binding.itemVoucherChecked.setText(voucher.getVoucherCode());
        binding.itemVoucherChecked.setChecked(voucher.isSelected());
        binding.getRoot().setOnClickListener(v -> {
            // The flag is flipped first, and the redraw then sets the check box from the new
            // value.
            voucher.setSelected(!voucher.isSelected());
            notifyDataSetChanged();
        });
        return binding.getRoot();
    }
}
