/*
 * Supplies a fixed set of three search-panel rows, each inflated from the item_search_panel
 * layout. The count does not depend on the stored deal list, and onBindViewHolder sets nothing, so
 * each row shows what its layout defines. setDealList replaces the stored list and triggers a full
 * redraw, and setWidthScreen only records the width.
 */
package mirono.easibookbustickets.revamp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOPageInfo;
import mirono.easibookbustickets.databinding.ItemSearchPanelBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchPanelAdapter extends RecyclerView.Adapter<HomeSearchPanelAdapter.HomeSearchPanelViewHolder> {

    Context context;
    int widthScreen;

    public HomeSearchPanelAdapter(Context context) {
        this.context = context;
    }

    private List<DOPageInfo> dealList = new ArrayList<>();

    private LayoutInflater layoutInflater;

    @Override
    public int getItemCount() {
        // The count is fixed at three, whatever dealList holds.
        return 3;
    }

    /**
     * Stores the caller's list reference and redraws all three rows.
     */
    public void setDealList(List<DOPageInfo> dealList) {
        this.dealList = dealList;
        notifyDataSetChanged();
    }
    public void setWidthScreen(int widthScreen) {
        this.widthScreen = widthScreen;
    }

    @Override
    public HomeSearchPanelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created once from the first parent's context and reused for every later row.
        if (this.layoutInflater == null) {
            this.layoutInflater = LayoutInflater.from(parent.getContext());
        }
        ItemSearchPanelBinding dataBinding = DataBindingUtil.inflate(this.layoutInflater, R.layout.item_search_panel, parent, false);
        return new HomeSearchPanelViewHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSearchPanelViewHolder holder, int position) {
    }

    /**
     * Keeps the inflated binding for one search-panel row.
     */
    public static class HomeSearchPanelViewHolder extends RecyclerView.ViewHolder {
        private final ItemSearchPanelBinding binding;

        public HomeSearchPanelViewHolder(ItemSearchPanelBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

    }
}
