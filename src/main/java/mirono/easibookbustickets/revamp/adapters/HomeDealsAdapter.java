/*
 * Shows promotional deal cards from DOPageInfo items, each with an image loaded by Picasso and a
 * click that reports the deal. In carousel mode widthScreen sets the card size. Full-width mode
 * leaves the layout size alone and shows the find-out label. setDealList stores the deals with a
 * tour-package flag, which is copied onto each item as it is bound.
 */
package mirono.easibookbustickets.revamp.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.listener.OnItemsClickListener;
import mirono.easibookbustickets.data.DOPageInfo;
import mirono.easibookbustickets.databinding.ItemHomeDealsRevampBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HomeDealsAdapter extends RecyclerView.Adapter<HomeDealsAdapter.HomeDealsViewHolder> {

    private List<DOPageInfo> dealList = new ArrayList<>();
    private boolean isTourPackage;

    private LayoutInflater layoutInflater;

    private OnItemsClickListener<DOPageInfo> onItemsClickListener;

    private boolean isFullWidthScreen;

    private int widthScreen;

    private Context context;

    public HomeDealsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return dealList.size();
    }

    public boolean isFullWidthScreen() {
        return isFullWidthScreen;
    }

    /**
     * True when the text contains the slider folder path anywhere. The path has no regex
     * metacharacters, so it is matched literally.
     */
    public boolean isUrlPath(String input) {
        String sliderPath = "/images/slider/";
        Pattern sliderPathPattern = Pattern.compile(sliderPath);
        Matcher matcher = sliderPathPattern.matcher(input);
        return matcher.find();
    }

    // Relative slider paths are prefixed with the site host
    public String retrieveImagePath(String input) {
        // Empty or null input returns the literal text "Null", which is passed to Picasso like any
        // other path; non-slider values are returned unchanged.
        if (!TextUtils.isEmpty(input)) {
            if (isUrlPath(input)) {
                return "https://www.ticketsite.example" + input;
            } else return input;
        }
        return "Null";
    }

    /**
     * Keeps the caller's list and flag, then redraws everything. Width and full-width mode must
     * already be set, because they are read only at bind time.
     */
    public void setDealList(List<DOPageInfo> dealList, boolean isTourPackage) {
        this.dealList = dealList;
        this.isTourPackage = isTourPackage;
        notifyDataSetChanged();
    }

    public void setFullWidthScreen(boolean fullWidthScreen) {
        isFullWidthScreen = fullWidthScreen;
    }

    public void setOnItemsClickListener(OnItemsClickListener onItemsClickListener) {
        this.onItemsClickListener = onItemsClickListener;
    }

    public void setWidthScreen(int widthScreen) {
        this.widthScreen = widthScreen;
    }

    @Override
    public void onBindViewHolder(HomeDealsViewHolder holder, final int position) {
        if (!isFullWidthScreen()) {
            // Two thirds of the screen, at least 270, keeping a 270:188 ratio
            int width = widthScreen * 2 / 3;
            // With widthScreen 1080 the card is 720 wide and 188*720/270 = 501 high after integer
            // division; with widthScreen 300 the 200 is raised to 270, giving height 188.
            width = Math.max(width, 270);
            holder.binding.getRoot().getLayoutParams().width = width;
            holder.binding.getRoot().getLayoutParams().height = 188 * width / 270;
        } else holder.binding.tvFindOut.setVisibility(View.VISIBLE);

        // Writes the flag into the item itself, so the layout binding can read it from the page
        // object.
        dealList.get(position).setTourPackage(isTourPackage);
        holder.binding.setPage(dealList.get(position));

        //Load image
        Picasso.get()
                .load(retrieveImagePath(dealList.get(position).getImageUrl()))
                .placeholder(R.drawable.logo_na)
                .fit()
                .centerCrop()
                .error(R.drawable.logo_na)
                .into(holder.binding.ivHomeDeal);

        holder.binding.getRoot().setOnClickListener(view -> {
            if (onItemsClickListener != null) onItemsClickListener.onItemClick(dealList.get(position));
        });
        // Flushes bindings after the click is set, so the card shows this deal's values before
        // layout.
        holder.binding.executePendingBindings();
    }

    @Override
    public HomeDealsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        ItemHomeDealsRevampBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_home_deals_revamp, parent, false);

        return new HomeDealsViewHolder(itemBinding);
    }

    public static class HomeDealsViewHolder extends RecyclerView.ViewHolder {
        private final ItemHomeDealsRevampBinding binding;

        public HomeDealsViewHolder(ItemHomeDealsRevampBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
