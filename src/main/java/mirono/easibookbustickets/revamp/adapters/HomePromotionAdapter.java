/*
 * Shows promotion ads as cards, each with HTML description text and an optional image, and passes
 * a tapped card's ad item to a click listener. The host sets the screen width and the listener,
 * then supplies ads through setPromotionList, which drops items with an empty value and redraws.
 * onBindViewHolder reads the current list by position, so the width should be set before items are
 * bound.
 */
package mirono.easibookbustickets.revamp.adapters;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.listener.OnItemsClickListener;
import mirono.easibookbustickets.data.wrapper.DOAdsItem;
import mirono.easibookbustickets.databinding.ItemHomePromotionRevampBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class HomePromotionAdapter extends RecyclerView.Adapter<HomePromotionAdapter.HomePromotionViewHolder> {

    private OnItemsClickListener<DOAdsItem> onItemsClickListener;
    /**
     * Holds the ads shown, in display order. The constructor stores the caller's list reference,
     * and setPromotionList swaps in a new filtered list.
     */
    private List<DOAdsItem> promotionList;
    private int widthScreen;
    private Context context;

    public HomePromotionAdapter(Context context, List<DOAdsItem> promotionList) {
        this.promotionList = new ArrayList<>();
        this.promotionList = promotionList;
        this.context = context;
    }

    private LayoutInflater layoutInflater;

    @Override
    public int getItemCount() {
        return this.promotionList.size();
    }

    public void setOnItemsClickListener(OnItemsClickListener<DOAdsItem> onItemsClickListener) {
        this.onItemsClickListener = onItemsClickListener;
    }


    /**
     * A null or empty argument leaves the current list and display unchanged. Otherwise only items
     * whose value is non-empty are kept, e.g. three ads with one blank value show two cards.
     */
    public void setPromotionList(List<DOAdsItem> doAdsItemList) {
        if (doAdsItemList != null && !doAdsItemList.isEmpty()) {
            this.promotionList = doAdsItemList.stream().filter(doAdsItem -> !TextUtils.isEmpty(doAdsItem.getValue())).collect(Collectors.toList());
            notifyDataSetChanged();
        }
    }

    public void setWidthScreen(int widthScreen) {
        this.widthScreen = widthScreen;
    }

    @Override
    public HomePromotionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created once from the first parent's context and reused for every later
        // holder.
        if (this.layoutInflater == null) {
            this.layoutInflater = LayoutInflater.from(parent.getContext());
        }
        ItemHomePromotionRevampBinding dataBinding = DataBindingUtil.inflate(this.layoutInflater, R.layout.item_home_promotion_revamp, parent, false);
        return new HomePromotionViewHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull HomePromotionViewHolder holder, int position) {
        // Each card is two thirds of the width set by setWidthScreen, e.g. 1080 px gives 720 px.
        holder.getBinding().getRoot().getLayoutParams().width = widthScreen * 2 / 3;
        // The description is parsed as HTML in legacy mode, so its tags render as styled text.
        holder.getBinding().tvPromotion.setText(Html.fromHtml(promotionList.get(position).getDescription(), Html.FROM_HTML_MODE_LEGACY));
        holder.getBinding().getRoot().setOnClickListener(view -> {
            if (onItemsClickListener != null) {
                onItemsClickListener.onItemClick(promotionList.get(position));
            }
        });
        // Visibility is set in both branches because a recycled holder keeps the state left by its
        // previous item.
        if (!TextUtils.isEmpty(promotionList.get(position).getImgUrl())) {
            holder.getBinding().ivPromotion.setVisibility(View.VISIBLE);
            Picasso.get().load(promotionList.get(position).getImgUrl()).into(holder.getBinding().ivPromotion);
        } else {
            holder.getBinding().ivPromotion.setVisibility(View.GONE);
        }
        // Applies pending binding changes now, so the card is measured with its new content in
        // this pass.
        holder.getBinding().executePendingBindings();
    }

    public static class HomePromotionViewHolder extends RecyclerView.ViewHolder {
        private final ItemHomePromotionRevampBinding binding;

        public HomePromotionViewHolder(ItemHomePromotionRevampBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public ItemHomePromotionRevampBinding getBinding() {
            return binding;
        }
    }
}
