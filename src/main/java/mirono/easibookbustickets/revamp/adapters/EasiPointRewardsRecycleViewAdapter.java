/*
 * Renders a two-column table of DOItemValueSet rows, treating position 0 as a header. Each bind
 * first styles both cells, grey and bold for the header or transparent and normal for the rest,
 * then hands the item to the layout binding.
 */
package mirono.easibookbustickets.revamp.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.databinding.ItemEasipointRewardsBinding;

import java.util.ArrayList;
import java.util.List;

public class EasiPointRewardsRecycleViewAdapter extends RecyclerView.Adapter<EasiPointRewardsRecycleViewAdapter.ViewHolder> {

    private List<DOItemValueSet> data = new ArrayList<>();

    /**
     * Taken from the parent in onCreateViewHolder, which always runs before a holder can be bound,
     * so onBindViewHolder can use it for colour lookups.
     */
    private Context context;

    public EasiPointRewardsRecycleViewAdapter() {

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Replaces the list reference and redraws every row; the first element of the new list becomes
     * the header.
     */
    public void setData(List<DOItemValueSet> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The first row is the header
        if (position == 0) {
            holder.binding.tvLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.backgroundGrey));
            holder.binding.tvLeft.setTypeface(holder.binding.tvLeft.getTypeface(), Typeface.BOLD);
            holder.binding.tvRight.setBackgroundColor(ContextCompat.getColor(context, R.color.backgroundGrey));
            holder.binding.tvRight.setTypeface(holder.binding.tvLeft.getTypeface(), Typeface.BOLD);
        } else {
            // Holders are recycled, so a former header row that lands on a body position has its
            // grey background and bold type reset here.
            holder.binding.tvLeft.setBackgroundColor(Color.TRANSPARENT);
            holder.binding.tvRight.setBackgroundColor(Color.TRANSPARENT);
            holder.binding.tvLeft.setTypeface(Typeface.create(holder.binding.tvLeft.getTypeface(), Typeface.NORMAL));
            holder.binding.tvRight.setTypeface(Typeface.create(holder.binding.tvRight.getTypeface(), Typeface.NORMAL));
        }
        holder.binding.setItem(data.get(position));
        // Pushes the bound text into the cells immediately, so the styled row is not laid out with
        // stale values.
        holder.binding.executePendingBindings();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemEasipointRewardsBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_easipoint_rewards, parent, false);
        return new ViewHolder(itemBinding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemEasipointRewardsBinding binding;

        public ViewHolder(ItemEasipointRewardsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
