/*
 * Lists rental-car options bound from DOCarRentDetail objects and reports the tapped one to a
 * listener. setData swaps in the caller's list and refreshes all rows. Each bind hands the item at
 * that position to the layout binding and sets a click that looks the item up again by the same
 * position.
 */
package mirono.easibookbustickets.revamp.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.listener.OnItemsClickListener;
import mirono.easibookbustickets.data.DOCarRentDetail;
import mirono.easibookbustickets.databinding.ItemCarRentalSelectionBinding;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class CarRentalsSelectionAdapter extends RecyclerView.Adapter<CarRentalsSelectionAdapter.CarRentalsSelectionViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before any data arrives; after setData it holds the
     * exact list passed in, not a copy.
     */
    private List<DOCarRentDetail> carRentalSelectionList = new ArrayList<>();

    private LayoutInflater layoutInflater;

    private OnItemsClickListener<DOCarRentDetail> onItemsClickListener;

    public CarRentalsSelectionAdapter() {
    }

    /**
     * Returns the live backing list, so edits made through it show only after the caller triggers
     * a refresh.
     */
    public List<DOCarRentDetail> getCarRentalSelectionList() {
        return carRentalSelectionList;
    }

    @Override
    public int getItemCount() {
        return carRentalSelectionList.size();
    }

    public void setData(List<DOCarRentDetail> carRentalSelectionList) {
        // A null list is ignored, leaving the previous rows on screen.
        if (carRentalSelectionList == null) return;
        this.carRentalSelectionList = carRentalSelectionList;
        LogUtil.printError("getItemCount: " + this.carRentalSelectionList.size());
        notifyDataSetChanged();
    }

    public void setOnItemsClickListener(OnItemsClickListener<DOCarRentDetail> onItemsClickListener){
        this.onItemsClickListener = onItemsClickListener;
    }

    @Override
    public void onBindViewHolder(CarRentalsSelectionViewHolder holder, final int position) {
        holder.binding.setTripDetail(carRentalSelectionList.get(position));
        // Applies the binding now rather than on the next frame, so a recycled row never shows the
        // previous item's values while being laid out.
        holder.binding.executePendingBindings();

        holder.binding.getRoot().setOnClickListener(view -> {
            if (onItemsClickListener != null) onItemsClickListener.onItemClick(carRentalSelectionList.get(position));
        });
    }

    @Override
    public CarRentalsSelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created once from the first parent's context and reused for all later
        // rows.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        ItemCarRentalSelectionBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_car_rental_selection, parent, false);

        return new CarRentalsSelectionViewHolder(itemBinding);
    }

    public static class CarRentalsSelectionViewHolder extends RecyclerView.ViewHolder {
        private final ItemCarRentalSelectionBinding binding;

        public CarRentalsSelectionViewHolder(ItemCarRentalSelectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
