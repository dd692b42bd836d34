/*
 * Lists company vouchers as tappable cards, with the original price struck through and the chosen
 * card outlined. setData replaces the vouchers and redraws. A tap records its position, redraws
 * every card so the outline moves, then passes the voucher to the click listener. The selection is
 * kept as a position, not a voucher, so it does not follow an item when the list changes.
 */
package mirono.easibookbustickets.revamp.adapters;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.listener.OnItemsClickListener;
import mirono.easibookbustickets.data.DOCompanyVoucher;
import mirono.easibookbustickets.databinding.ItemVoucherRevampBinding;

import java.util.ArrayList;
import java.util.List;

public class VouchersAdapter extends RecyclerView.Adapter<VouchersAdapter.VouchersViewHolder> {
    private List<DOCompanyVoucher> voucherList;
    private LayoutInflater layoutInflater;
    private OnItemsClickListener<DOCompanyVoucher> onItemsClickListener;
    /**
     * Position of the outlined card; it starts at 0, so the first voucher appears selected before
     * any tap.
     */
    private int positionSelected;

    public VouchersAdapter() {
        this.voucherList = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull VouchersViewHolder holder, int position) {
        // The strike-through flag is ORed into the existing paint flags so other flags are kept,
        // and repeating it on a recycled row changes nothing.
        VouchersViewHolder.getBinding(holder).tvVoucherOriginalPrice.setPaintFlags(VouchersViewHolder.getBinding(holder).tvVoucherOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        VouchersViewHolder.getBinding(holder).setVoucher(voucherList.get(position));
        holder.itemView.setOnClickListener(v -> {
            // Stored before the redraw so each rebind compares against the new position; the
            // listener runs after the redraw is requested.
            positionSelected = position;
            notifyDataSetChanged();
            if (onItemsClickListener != null) onItemsClickListener.onItemClick(voucherList.get(position));
        });
        // Both branches set a background, so a recycled card never keeps the outline of another
        // position.
        VouchersViewHolder.getBinding(holder).getRoot().setBackgroundResource(positionSelected == position ? R.drawable.bg_white_border_purple_large_rad : R.drawable.bg_white_corner_large_rad);
        VouchersViewHolder.getBinding(holder).executePendingBindings();
    }

    @NonNull
    @Override
    public VouchersViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }
        ItemVoucherRevampBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_voucher_revamp, viewGroup, false);
        return new VouchersViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        return this.voucherList.size();
    }

    /**
     * Keeps the given list itself and leaves positionSelected unchanged, so after new data the
     * card at the old index is the one outlined.
     */
    public void setData(List<DOCompanyVoucher> voucherList) {
        this.voucherList = voucherList;
        notifyDataSetChanged();
    }

    public void setOnItemsClickListener(OnItemsClickListener<DOCompanyVoucher> onItemsClickListener) {
        this.onItemsClickListener = onItemsClickListener;
    }

    public static class VouchersViewHolder extends RecyclerView.ViewHolder {
        private final ItemVoucherRevampBinding binding;

        public VouchersViewHolder(ItemVoucherRevampBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        static ItemVoucherRevampBinding getBinding(VouchersViewHolder holder) {
            return holder.binding;
        }
    }
}
