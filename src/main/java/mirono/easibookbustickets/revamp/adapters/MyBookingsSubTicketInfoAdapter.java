/*
 * Displays the passengers of one trip inside a booking card, one row per passenger showing name
 * and seat number. Because setData does not trigger a refresh, the owner must set the list before
 * attaching the adapter.
 */
package mirono.easibookbustickets.revamp.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOBookingPassenger;
import mirono.easibookbustickets.databinding.ItemMyBookingsSubTicketInfoBinding;

import java.util.ArrayList;
import java.util.List;

public class MyBookingsSubTicketInfoAdapter extends RecyclerView.Adapter<MyBookingsSubTicketInfoAdapter.MyBookingsSubTicketInfoViewHolder> {

    /**
     * Starts empty, so the nested list shows no rows until a non-null list is set.
     */
    private List<?> ticketList = new ArrayList<>();

    @Override
    public int getItemCount() {
        return ticketList.size();
    }

    /**
     * A null argument is ignored. The list is stored by reference and no change notification is
     * sent, so calling this after the adapter is attached leaves rows stale until something
     * refreshes them.
     */
    public void setData(List<?> data) {
        if (data == null) return;
        ticketList = data;
    }

    @Override
    public void onBindViewHolder(@NonNull MyBookingsSubTicketInfoViewHolder holder, int position) {
        Object item = ticketList.get(position);
        // Only DOBookingPassenger items are bound. Name and seat go into the row's data binding
        // variables, which the layout renders.
        if (item instanceof DOBookingPassenger) {
            holder.binding.setPassenger(((DOBookingPassenger) item).getName());
            holder.binding.setSeat(((DOBookingPassenger) item).getSeatNumber());
        }
    }

    @NonNull
    @Override
    public MyBookingsSubTicketInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMyBookingsSubTicketInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_bookings_sub_ticket_info, parent, false);
        return new MyBookingsSubTicketInfoViewHolder(binding);
    }

    public static class MyBookingsSubTicketInfoViewHolder extends RecyclerView.ViewHolder {

        private final ItemMyBookingsSubTicketInfoBinding binding;

        public MyBookingsSubTicketInfoViewHolder(ItemMyBookingsSubTicketInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
