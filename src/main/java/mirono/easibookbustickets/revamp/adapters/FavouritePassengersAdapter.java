/*
 * Lists favourite passengers and reports a tapped passenger to a listener. styleDisplay chooses
 * between a plain list and a selectable style 1 that shows a check box. Each bind passes the
 * passenger and the style to the layout binding. In style 1, a tap also records the position in
 * positionSelected and marks that passenger selected before the listener is notified.
 */
package mirono.easibookbustickets.revamp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.listener.OnItemsClickListener;
import mirono.easibookbustickets.data.DOFavouritePassenger;
import mirono.easibookbustickets.databinding.ItemPassengerBinding;

import java.util.ArrayList;
import java.util.List;

public class FavouritePassengersAdapter extends RecyclerView.Adapter<FavouritePassengersAdapter.FavouritePassengersViewHolder> {

    private List<DOFavouritePassenger> favouritePassengerList = new ArrayList<>();

    private LayoutInflater layoutInflater;

    private OnItemsClickListener onItemClickListener;

    /**
     * 0 is the default plain style; only the value 1 turns on the check box handling in this
     * class.
     */
    private int styleDisplay = 0;

    /**
     * -1 means nothing has been tapped in style 1; the field is public, so callers read the last
     * tapped row directly.
     */
    public int positionSelected = -1;

    public FavouritePassengersAdapter() {
    }

    @Override
    public int getItemCount() {
        return favouritePassengerList.size();
    }

    public void setFavouritePassengerList(List<DOFavouritePassenger> favouritePassengerList) {
        // Null is ignored and the current list stays in place.
        if (favouritePassengerList == null) return;
        this.favouritePassengerList = favouritePassengerList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemsClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Does not refresh; existing rows keep their old style until they are rebound.
     */
    public void setStyleDisplay(int styleDisplay){
        this.styleDisplay = styleDisplay;
    }

    @Override
    public void onBindViewHolder(FavouritePassengersAdapter.FavouritePassengersViewHolder holder, final int position) {
        holder.binding.setFavouritePassenger(favouritePassengerList.get(position));
        holder.binding.setStyleDisplay(styleDisplay);

        // Style 1 shows a selectable check box
        if (styleDisplay == 1) {
            // Set on every style 1 bind, so a recycled holder shows this passenger's state and not
            // the previous one's.
            holder.binding.ivCheck.setChecked(favouritePassengerList.get(position).isSelected());
        }

        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (styleDisplay == 1) {
                    positionSelected = position;
                    // Only the tapped passenger's flag is set here; the others keep theirs, and
                    // the check box changes on the next bind.
                    favouritePassengerList.get(position).setSelected(true);
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(favouritePassengerList.get(position));
                }
            }
        });
    }

    @Override
    public FavouritePassengersAdapter.FavouritePassengersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        ItemPassengerBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_passenger, parent, false);
        return new FavouritePassengersViewHolder(itemBinding);
    }

    public class FavouritePassengersViewHolder extends RecyclerView.ViewHolder {
        private final ItemPassengerBinding binding;

        public FavouritePassengersViewHolder(ItemPassengerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
