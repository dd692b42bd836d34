/*
 * Shows strings as picker rows and marks one centre position with a gray rounded background. The
 * centre changes through setPositionCenter or a row tap, and both redraw every row. A tap also
 * passes the row's text to the click listener, and getItemSelected returns the string at the
 * centre. Rows are inflated from the constructor's context, not the parent's.
 */
package mirono.easibookbustickets.revamp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.listener.OnItemsClickListener;
import mirono.easibookbustickets.databinding.ItemWheelPickerBinding;

import java.util.ArrayList;
import java.util.List;

public class WheelPickerAdapter extends RecyclerView.Adapter<WheelPickerAdapter.PickerViewHolder> {
    private List<String> data;
    private Context context;
    /**
     * Index of the marked row; it starts at 0 and is not checked against the list size.
     */
    int positionCenter;
    OnItemsClickListener<String> onItemsClickListener;

    public WheelPickerAdapter(Context context) {
        this.context = context;
        this.data = new ArrayList<>();
    }

    @NonNull
    @Override
    public PickerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemWheelPickerBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_wheel_picker, viewGroup, false);
        return new PickerViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PickerViewHolder holder, int position) {
        PickerViewHolder.getBinding(holder).tvData.setText(data.get(position));
        if (position == positionCenter) {
            PickerViewHolder.getBinding(holder).getRoot().setBackgroundResource(R.drawable.button_gray_round);
        } else {
            // Resource 0 removes the background, clearing a mark left on a recycled row.
            PickerViewHolder.getBinding(holder).getRoot().setBackgroundResource(0);
        }

        PickerViewHolder.getBinding(holder).getRoot().setOnClickListener(v -> {
            // The centre moves first, so the full redraw shows the new mark before the listener
            // runs.
            this.positionCenter = position;
            notifyDataSetChanged();
            if (onItemsClickListener != null) onItemsClickListener.onItemClick(data.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Requires data to hold an entry at positionCenter; for example, three items and centre 1
     * return the second string.
     */
    public String getItemSelected() {
        return this.data.get(this.positionCenter);
    }

    /**
     * Replaces the list but keeps positionCenter, so the same index stays marked in the new data.
     */
    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemsClickListener(OnItemsClickListener<String> onItemsClickListener) {
        this.onItemsClickListener = onItemsClickListener;
    }

    public void setPositionCenter(int positionCenter) {
        this.positionCenter = positionCenter;
        notifyDataSetChanged();
    }

    /**
     * Holds the row's binding so the adapter can set its text, background and tap listener.
     */
    class PickerViewHolder extends RecyclerView.ViewHolder {

        private ItemWheelPickerBinding binding;

        PickerViewHolder(ItemWheelPickerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        static ItemWheelPickerBinding getBinding(PickerViewHolder holder) {
            return holder.binding;
        }
    }
}
