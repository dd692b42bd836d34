/*
 * Lists a user's vouchers with amount and code, and in redeem mode lets the user tick vouchers on
 * and off. Selection is stored on each DOUserVoucherDetail, so a row rebinds to the stored flag
 * when scrolled back, and the caller can read the chosen vouchers from its own list. setRedeemMode
 * takes effect only at the next bind, so it should be called before setDetailVouchers.
 */
package mirono.easibookbustickets.revamp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOUserVoucherDetail;
import mirono.easibookbustickets.databinding.ItemVoucherSelectionBinding;
import mirono.easibookbustickets.utils.LocaleHelper;

import java.util.ArrayList;
import java.util.List;

public class MyVoucherAdapter extends RecyclerView.Adapter<MyVoucherAdapter.MyVouchersViewHolder> {

    private List<DOUserVoucherDetail> detailVouchers = new ArrayList<>();
    /**
     * When false, the check mark is removed and rows take no selection taps.
     */
    private boolean isRedeemMode;
    private Context mContext;

    @Override
    public int getItemCount() {
        return detailVouchers.size();
    }

    public boolean isRedeemMode() {
        return isRedeemMode;
    }

    /**
     * Stores the caller's list without copying and refreshes every row.
     */
    public void setDetailVouchers(List<DOUserVoucherDetail> detailVouchers) {
        this.detailVouchers = detailVouchers;
        notifyDataSetChanged();
    }

    public void setRedeemMode(boolean redeemMode) {
        isRedeemMode = redeemMode;
    }

    @Override
    public void onBindViewHolder(@NonNull MyVouchersViewHolder holder, int position) {
        DOUserVoucherDetail detail = detailVouchers.get(position);
        if (detail != null) {
            // Shows the currency code, a space, then the amount as LocaleHelper formats it for
            // that currency.
            holder.binding.itemVoucherAmount.setText(detail.getCurrency() + " " + LocaleHelper.getCurrencyByCode(detail.getAmount(),detail.getCurrency()));
            holder.binding.itemVoucherChecked.setText(detail.getVoucherCode());
            holder.binding.itemVoucherChecked.setChecked(detail.isSelected());

            if(!isRedeemMode()){
                holder.binding.itemVoucherChecked.setCheckMarkDrawable(null);
            } else {
                // A tap flips the checked view and the model flag together, keeping the row and
                // the stored selection in step.
                holder.binding.getRoot().setOnClickListener(v -> {
                    holder.binding.itemVoucherChecked.setChecked(!holder.binding.itemVoucherChecked.isChecked());
                    detail.setSelected(!detail.isSelected());
                });
            }

        }
    }

    @NonNull
    @Override
    public MyVoucherAdapter.MyVouchersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVoucherSelectionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_voucher_selection, parent, false);
        return new MyVoucherAdapter.MyVouchersViewHolder(binding);
    }

    public static class MyVouchersViewHolder extends RecyclerView.ViewHolder {

        private final ItemVoucherSelectionBinding binding;

        public MyVouchersViewHolder(ItemVoucherSelectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
