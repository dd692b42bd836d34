/*
 * RecyclerView adapter that lists gift-card denominations and highlights one selected row. setData
 * replaces the list and product name and redraws all rows. Tapping a row records its position and
 * redraws every row, so only that row gets the selected background, then passes the card to the
 * listener. The first row is selected before any tap.
 */
package mirono.easibookbustickets.gift;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.listener.OnItemsClickListener;
import mirono.easibookbustickets.data.wrapper.DOProductGiftCard;
import mirono.easibookbustickets.databinding.ItemGiftcardBinding;

import java.util.ArrayList;
import java.util.List;

public class ProductGiftCardAdapter extends RecyclerView.Adapter<ProductGiftCardAdapter.GiftCardViewHolder> {
    private List<DOProductGiftCard> giftCardList = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private OnItemsClickListener<DOProductGiftCard> onItemsClickListener;
    /**
     * Starts at 0, so the first card is highlighted before the user taps anything, even though no
     * click is reported for it.
     */
    private int selectedPosition = 0;
    private String productName;

    @Override
    public int getItemCount() {
        return giftCardList.size();
    }

    public void setData(List<DOProductGiftCard> cardList, String productName) {
        // The caller's list is kept rather than copied, and onBindViewHolder writes the product
        // name into its items.
        this.giftCardList = cardList;
        this.productName = productName;
        notifyDataSetChanged();
    }

    public void setOnItemsClickListener(OnItemsClickListener<DOProductGiftCard> onItemsClickListener) {
        this.onItemsClickListener = onItemsClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull GiftCardViewHolder holder, int position) {
        // The strike-through flag is OR-ed into the existing paint flags, so any flags already set
        // stay set.
        holder.binding.tvOriginalPrice.setPaintFlags(holder.binding.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // When a product name is set, it overwrites each card's own name as the row is bound.
        if (!TextUtils.isEmpty(productName)) {
            giftCardList.get(position).setProductName(productName);
        }
        holder.binding.setGiftcard(giftCardList.get(position));
        // The lambda captures the position at bind time; notifyDataSetChanged rebinds every row,
        // so captured positions are refreshed after each data change.
        holder.itemView.setOnClickListener(v -> {
            selectedPosition = position;
            notifyDataSetChanged();
            if (onItemsClickListener != null) {
                onItemsClickListener.onItemClick(giftCardList.get(position));
            }
        });
        // Selected and unselected rows get different drawables; because every row is rebound on a
        // tap, the previous selection loses its border.
        holder.binding.getRoot().setBackgroundResource(selectedPosition == position ? R.drawable.bg_white_border_purple_large_rad : R.drawable.bg_white_corner_large_rad);
    }

    @NonNull
    @Override
    public GiftCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created once, from the first parent's context, and reused for every
        // later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        ItemGiftcardBinding itemGiftcardBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_giftcard, parent, false);
        return new GiftCardViewHolder(itemGiftcardBinding);
    }

    public static class GiftCardViewHolder extends RecyclerView.ViewHolder {
        ItemGiftcardBinding binding;

        public GiftCardViewHolder(@NonNull ItemGiftcardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
