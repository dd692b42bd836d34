/*
 * Draws a row of product tiles from PRODUCT_REVAMP values, sized so all tiles fit the caller-set
 * screen width. The tile at positionSelected is marked selected. Tapping any tile reports its
 * product, and tapping any tile but the last also moves the selection and redraws the row. The
 * last tile gets a grey-bordered background and a fixed text colour.
 */
package mirono.easibookbustickets.revamp.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.listener.OnItemsClickListener;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.databinding.ItemHomeProductRevampBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeProductsAdapter extends RecyclerView.Adapter<HomeProductsAdapter.HomeProductsViewHolder> {
    private List<EbEnum.PRODUCT_REVAMP> productRevampList = new ArrayList<>();

    private LayoutInflater layoutInflater;

    private OnItemsClickListener onItemsClickListener;

    /**
     * Must be set before binding; at its default of 0, every tile gets width and height 0.
     */
    int widthScreen;

    /**
     * Defaults to 0, so the first tile starts selected.
     */
    int positionSelected;

    public HomeProductsAdapter(List<EbEnum.PRODUCT_REVAMP> productRevampList) {
        this.productRevampList = productRevampList;
    }

    @Override
    public int getItemCount() {
        return productRevampList.size();
    }

    public int getPositionSelected() {
        return positionSelected;
    }

    public List<EbEnum.PRODUCT_REVAMP> getProductRevampList() {
        return productRevampList;
    }

    public void setOnItemsClickListener(OnItemsClickListener onItemsClickListener) {
        this.onItemsClickListener = onItemsClickListener;
    }

    /**
     * Redraws every tile, so both the old and the new selection states are repainted.
     */
    public void setPositionSelected(int positionSelected) {
        this.positionSelected = positionSelected;
        notifyDataSetChanged();
    }

    public void setWidthScreen(int widthScreen) {
        this.widthScreen = widthScreen;
    }

    @Override
    public void onBindViewHolder(HomeProductsViewHolder holder, final int position) {
        // Tiles are square and share the width evenly: 1080 across 4 products gives 270 by 270,
        // and integer division drops any remainder pixels. Binding only happens when the list is
        // non-empty, so the divisor is never zero.
        holder.binding.getRoot().getLayoutParams().width = widthScreen / productRevampList.size();
        holder.binding.getRoot().getLayoutParams().height = widthScreen / productRevampList.size();

        holder.binding.setProduct(productRevampList.get(position));

        holder.binding.getRoot().setOnClickListener(view -> {
            if (onItemsClickListener != null) {
                onItemsClickListener.onItemClick(productRevampList.get(position));
            }
            // Skipping the last position keeps the selection on the previous tile when the last
            // one is tapped; only the listener hears of that tap.
            if (position != getItemCount() - 1) {
                setPositionSelected(position);
            }
        });

        // Set on every bind, so recycled tiles lose a stale selected state.
        if (getPositionSelected() == position) {
            holder.binding.getRoot().setSelected(true);
        } else {
            holder.binding.getRoot().setSelected(false);
        }

        // The last item has its own style and is never kept selected
        if (position == getItemCount() - 1) {
            holder.binding.getRoot().setBackgroundResource(R.drawable.bg_grey_border_revamp);
            holder.binding.tvProductName.setTextColor(Color.parseColor("#B30D161E"));
        }

        holder.binding.executePendingBindings();

    }

    @Override
    public HomeProductsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        ItemHomeProductRevampBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_home_product_revamp, parent, false);

        return new HomeProductsViewHolder(itemBinding);
    }

    public static class HomeProductsViewHolder extends RecyclerView.ViewHolder {
        private final ItemHomeProductRevampBinding binding;

        public HomeProductsViewHolder(ItemHomeProductRevampBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
