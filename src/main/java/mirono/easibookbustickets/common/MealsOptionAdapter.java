package mirono.easibookbustickets.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.listener.QuantityControllerListener;
import mirono.easibookbustickets.data.DOTripMeal;
import mirono.easibookbustickets.databinding.ItemAddOnBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Add-on meals of the itinerary, one row a meal with a quantity stepper (0 to the maximum). A
 * change is stored on the meal and then reported with the meal.
 */
public class MealsOptionAdapter extends RecyclerView.Adapter<MealsOptionAdapter.ViewHolder> {
    private List<DOTripMeal> tripMealList = new ArrayList<>();
    private int maxQuantity;
    private QuantityControllerListener<DOTripMeal> quantityControllerListener;

    public void setTripMealList(List<DOTripMeal> tripMealList) {
        this.tripMealList = tripMealList;
        notifyDataSetChanged();
    }

    public void setMaxQuantity(int maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public void setQuantityControllerListener(QuantityControllerListener<DOTripMeal> quantityControllerListener) {
        this.quantityControllerListener = quantityControllerListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAddOnBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_add_on, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DOTripMeal meal = tripMealList.get(position);
        holder.binding.setMeal(meal);
        holder.binding.setIsReturnTrip(meal.isRoundTripMeal());
        holder.binding.executePendingBindings();
        holder.binding.mealsOptionLabel.setText(meal.isRoundTripMeal() ? R.string.Return : R.string.Depart);
        holder.binding.mealQtyController.setEbQuantityControllerListener(null);
        holder.binding.mealQtyController.setMaxValue(maxQuantity);
        holder.binding.mealQtyController.setText(String.valueOf(meal.getQtySelected()));
        holder.binding.mealQtyController.setEbQuantityControllerListener(quantity -> {
            meal.setQtySelected(quantity);
            if (quantityControllerListener != null)
                quantityControllerListener.onUpdateQuantity(meal);
        });
    }

    @Override
    public int getItemCount() {
        return tripMealList == null ? 0 : tripMealList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemAddOnBinding binding;

        ViewHolder(ItemAddOnBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
