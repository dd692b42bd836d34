/*
 * Shows booking-type titles from a string array as pill buttons, with the one at selectedIndex
 * highlighted. Each bind paints a row purple with white text when its position equals
 * selectedIndex, and white with a grey border otherwise. A tap stores the tapped position, tells
 * the listener, then rebinds every row so the highlight moves.
 */
package mirono.easibookbustickets.revamp.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.listener.OnItemsClickListener;
import mirono.easibookbustickets.databinding.ItemBookingsTypeBinding;

public class BookingsTypeAdapter extends RecyclerView.Adapter<BookingsTypeAdapter.BookingsTypeViewHolder> {

    /**
     * Must be set before the adapter is attached, because getItemCount reads its length directly;
     * setData alone does not refresh the list.
     */
    private String[] data;
    /**
     * Starts at 0, so the first title is highlighted until another is chosen.
     */
    private int selectedIndex;

    OnItemsClickListener<Integer> onItemsClickListener;

    public void setData(String[] data) {
        this.data = data;
    }

    public void setOnBookingItemsListener(OnItemsClickListener<Integer> onItemsClickListener){
        this.onItemsClickListener = onItemsClickListener;
    }

    /**
     * Only updates the field; the new highlight appears on the next bind.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public BookingsTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemBookingsTypeBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_bookings_type, parent, false);
        return new BookingsTypeViewHolder(itemBinding);
    }

    public void onBindViewHolder(BookingsTypeViewHolder holder, final int position) {

        String title = data[position];
        holder.binding.setTitle(title);

        if (selectedIndex == position){
            holder.binding.btnTitle.setBackgroundResource(R.drawable.button_purple_round);
            holder.binding.btnTitle.setTextColor(ContextCompat.getColor(holder.binding.getRoot().getContext(), R.color.white));
        } else {
            holder.binding.btnTitle.setBackgroundResource(R.drawable.button_white_round_gray_border);
            holder.binding.btnTitle.setTextColor(ContextCompat.getColor(holder.binding.getRoot().getContext(), R.color.textTertiary));
        }
        // The position is captured at bind time. The full refresh after the callback repaints both
        // rows: tapping row 2 while row 0 is selected turns row 0 white and row 2 purple.
        holder.binding.getRoot().setOnClickListener(view -> {
            selectedIndex = position;
            if (onItemsClickListener != null) onItemsClickListener.onItemClick(position);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    public static class BookingsTypeViewHolder extends RecyclerView.ViewHolder {
        private final ItemBookingsTypeBinding binding;

        public BookingsTypeViewHolder(ItemBookingsTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
