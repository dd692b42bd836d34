/*
 * Fills one item_boardingpass row per DOOrderSummary, reading the route, the date and the search
 * value from the summary's depart trip and the order number from the summary. The hosting fragment
 * supplies the list through setBoardingpassList and is called back after a delete so it can
 * rebuild the list. The activity is handed on when the detail link opens a pass.
 */
package mirono.easibookbustickets.digitalpass;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseActivity;
import mirono.easibookbustickets.data.DOOrderSummary;
import mirono.easibookbustickets.data.DOOsTripInfo;
import mirono.easibookbustickets.databinding.ItemBoardingpassBinding;
import mirono.easibookbustickets.utils.FormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored boarding passes on the my-trips page. Each entry holds one trip in its depart slot
 * (see DigitalPassMyTripsViewModel.loadBoardingCodeFromDB), so the return rows stay hidden.
 */
public class BoardingPassAdapter extends RecyclerView.Adapter<BoardingPassAdapter.ItemViewHolder> {
    private final BaseActivity activity;
    private final DigitalPassMyTripsFragment fragment;
    /**
     * Starts empty so getItemCount is 0 before the first setBoardingpassList.
     */
    private List<DOOrderSummary> boardingpassList = new ArrayList<>();

    public BoardingPassAdapter(BaseActivity activity, DigitalPassMyTripsFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public void setBoardingpassList(List<DOOrderSummary> boardingpassList) {
        // Stores the caller's list as is and does not notify the adapter; rows change on screen
        // only after the adapter is refreshed.
        this.boardingpassList = boardingpassList;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout parameters.
        ItemBoardingpassBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_boardingpass, parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        DOOrderSummary item = boardingpassList.get(position);
        // Only the depart trip is read; the return rows are hidden below.
        DOOsTripInfo trip = item.getDepartTripinfo();
        ItemBoardingpassBinding b = holder.binding;

        // the code the pass was retrieved with: a ticket ID or the boarding code
        b.listBoardingpassTicketIDTitle.setText(EBApp.getEBResources().getString(item.getIsSearchByTicketID() ? R.string.ticket_id : R.string.boarding_code));
        // Shows the value the user searched with, labelled by the title set just above.
        b.listBoardingpassTicketIDContent.setText(trip.getSearchValueInput());
        b.listBoardingpassDepartFrom.setText(trip.getFromPlace());
        b.listBoardingpassDepartTo.setText(trip.getToPlace());
        // A missing depart date shows as an empty label and is not passed to formatDate2.
        b.listBoardingpassDepartdate.setText(trip.getDepartDate() == null ? "" : FormatUtil.formatDate2(trip.getDepartDate()));
        b.listBoardingpassDepartOrderNoTitle.setText(EBApp.getEBResources().getString(R.string.order_no));
        b.listBoardingpassDepartOrderNo.setText(item.getOrderNumber());
        // These are set on every bind, so a recycled row never shows return rows from an earlier
        // use.
        b.listBoardingpassReturnInfoR.setVisibility(View.GONE);
        b.listBoardingpassReturnDateR.setVisibility(View.GONE);
        b.listBoardingpassReturnOrderNoR.setVisibility(View.GONE);

        b.listBoardingpassViewdetail.setText(EBApp.getEBResources().getString(R.string.view_detail));
        // The listener captures this row's item, so each bind replaces the listener a recycled
        // holder carried.
        b.listBoardingpassViewdetail.setOnClickListener(v -> DigitalPassMyTripsViewModel.onSelectTripDetails(0, item, activity));
        b.listBoardingpassDelete.setOnClickListener(v -> {
            // The list is built from the stored trips, so removing the trip and its seats drops
            // the entry; the order summary stays for the booking's other trip.
            EBApp.daoSession.getDOSeatDetailsDao().deleteInTx(trip.getSeatDetails());
            EBApp.daoSession.getDOOsTripInfoDao().delete(trip);
            // Runs after both deletes, so the rebuilt list no longer holds the removed trip.
            fragment.refreshBoardingList();
        });
    }

    @Override
    public int getItemCount() {
        // A null list passed to setBoardingpassList counts as empty instead of failing.
        return boardingpassList == null ? 0 : boardingpassList.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder reaches the row's views without looking them up.
         */
        final ItemBoardingpassBinding binding;

        ItemViewHolder(ItemBoardingpassBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
