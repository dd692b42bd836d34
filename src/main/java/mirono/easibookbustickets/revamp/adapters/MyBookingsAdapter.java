/*
 * Shows a user's booking history as expandable cards, with one card layout reused for bus, generic
 * product, car and local tour bookings. RecyclerView calls onCreateViewHolder, which inflates the
 * card and stores the parent's Context, and then onBindViewHolder, which picks a bind method by
 * the item's runtime type. Each bind method fills the shared card views and sets the visibility of
 * the parts that differ between booking types. For trips it nests a passenger list adapter, and it
 * wires the summary and cancel buttons to the optional listener. OnInfoTitleClicked collapses a
 * detail section when it is attached and toggles it on each tap.
 */
package mirono.easibookbustickets.revamp.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.listener.OnBookingItemsListener;
import mirono.easibookbustickets.data.DOBusBookingHistory;
import mirono.easibookbustickets.data.DOCarBookingHistory;
import mirono.easibookbustickets.data.DOCommonBookingHistory;
import mirono.easibookbustickets.data.DOTourBookingHistory;
import mirono.easibookbustickets.databinding.ItemMyBookingsBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyBookingsAdapter extends RecyclerView.Adapter<MyBookingsAdapter.MyBookingsViewHolder> {

    /**
     * Holds any mix of booking objects. setData stores the list by reference, so the caller's list
     * and this adapter's list are the same object. It starts empty, so getItemCount returns 0
     * before any data is set.
     */
    private List<?> bookingList = new ArrayList<>();
    /**
     * Receives summary and cancel taps. It may stay null, in which case those taps do nothing.
     */
    private OnBookingItemsListener<Object> onBookingItemsListener;
    /**
     * Set in onCreateViewHolder and read by createBookingStatus and bindLocalTour, so those run
     * correctly only after at least one view holder has been created.
     */
    public Context context;

    /**
     * Keeps the generated binding so the bind methods can reach every view of the card without
     * lookups.
     */
    public static class MyBookingsViewHolder extends RecyclerView.ViewHolder {
        private final ItemMyBookingsBinding binding;

        public MyBookingsViewHolder(ItemMyBookingsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Reuses the departure fields for tour data: the tour title goes in the date slot, and the
     * visit date (day, short month, year) goes in the location slot. Status is fixed to success.
     * The depart label, the return section and both ticket lists are hidden, so nothing from a
     * previously bound booking shows through.
     */
    private void bindLocalTour(ItemMyBookingsBinding binding, DOTourBookingHistory localTourBookings) {
        binding.departLabel.setVisibility(View.GONE);
        binding.tvBookingsId.setText(localTourBookings.getOrderNo());
        binding.tvBookingsStatus.setText(binding.getRoot().getContext().getString(R.string.Success));
        createBookingStatus(binding.tvBookingsStatus);
        binding.tvDepartureDate.setText(localTourBookings.getTourTitle());
        binding.tvDepartLocation.setText(FormatUtil.formatDate(localTourBookings.getVisitDate(),"dd MMM yyyy"));
        binding.tvDepartureOperator.setText(context.getString(R.string.title_LocalTour));
        binding.departMainInfoView.setOnClickListener(new MyBookingsAdapter.OnInfoTitleClicked(binding.icExpandDepart, binding.departSubInfo));
        binding.returnInfoView.setVisibility(View.GONE);
        binding.rvDepartTicket.setVisibility(View.GONE);
        binding.rvReturnTicket.setVisibility(View.GONE);
        binding.btnOrderSummary.setOnClickListener(v -> {
            if (onBookingItemsListener != null) {
                onBookingItemsListener.onViewOrderSummary(localTourBookings);
            }
        });
    }

    /**
     * Fills the card for a bus order: order number, purchase date, status, the departure trip and,
     * for two-way orders, the return trip, each with its own passenger list.
     */
    public void bindBusBookings(ItemMyBookingsBinding binding, DOBusBookingHistory busBookings) {
        binding.icBooking.setImageResource(R.drawable.ic_bus_white);
        binding.tvBookingsId.setText(busBookings.getOrderNo());
        // Pickup and drop-off times are used only by car bookings, so they are hidden here in case
        // the recycled holder last showed a car booking.
        binding.tvDepartDropOffTime.setVisibility(View.GONE);;
        binding.tvDepartPickupTime.setVisibility(View.GONE);;
        binding.tvBookingsPurchaseDate.setText(FormatUtil.formatDate8(busBookings.getPurchaseDatetime()));
        // An empty or null amendment type means an unchanged order, shown as a green success tag.
        // Otherwise the amendment type text itself becomes the status.
        if (TextUtils.isEmpty(busBookings.getTypeOfAmendment())) {
            createBookingStatus(binding.tvBookingsStatus);
            binding.tvBookingsStatus.setText(binding.getRoot().getContext().getString(R.string.Success));
        } else {
            binding.tvBookingsStatus.setText(busBookings.getTypeOfAmendment());
        }
        // Car and tour bindings hide this label, so it must be shown again for trip-based orders.
        binding.departLabel.setVisibility(View.VISIBLE);
        if (busBookings.getDepartTrip() != null) {
            binding.tvDepartureDate.setText(FormatUtil.formatDate8(busBookings.getDepartTrip().getDepartureDate()));
            binding.tvDepartLocation.setText(busBookings.getDepartTrip().getFromPlaceName() + " " + binding.getRoot().getContext().getString(R.string.To) +  " " + busBookings.getDepartTrip().getToPlaceName());
            binding.tvDepartureOperator.setText(busBookings.getDepartTrip().getCompanyName());
            binding.tvDepartDropOff.setText(busBookings.getDepartTrip().getDepartTo());
            binding.tvDepartPickup.setText(busBookings.getDepartTrip().getDepartFrom());
            // A fresh passenger adapter is created on each bind. If the trip has no passenger
            // list, setData ignores the null and the nested list shows zero rows. Data is set
            // before setAdapter because the nested adapter sends no notification from setData.
            MyBookingsSubTicketInfoAdapter adapter = new MyBookingsSubTicketInfoAdapter();
            adapter.setData(busBookings.getDepartTrip().getPassengers());
            binding.rvDepartTicket.setVisibility(View.VISIBLE);
            binding.rvDepartTicket.setAdapter(adapter);
            binding.rvDepartTicket.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), RecyclerView.VERTICAL, false));
        }
        binding.departMainInfoView.setOnClickListener(new MyBookingsAdapter.OnInfoTitleClicked(binding.icExpandDepart, binding.departSubInfo));
        // One-way orders hide the whole return section. Two-way orders show it and attach a toggle
        // that starts collapsed.
        if(busBookings.getIsTwoWay()) {
            binding.returnInfoView.setVisibility(View.VISIBLE);
            if (busBookings.getReturnTrip() != null) {
                binding.tvReturnDate.setText(FormatUtil.formatDate8(busBookings.getReturnTrip().getDepartureDate()));
                binding.tvReturnLocation.setText(busBookings.getReturnTrip().getFromPlaceName()+ " " + binding.getRoot().getContext().getString(R.string.To) +  " " +busBookings.getReturnTrip().getToPlaceName());
                binding.tvReturnOperator.setText(busBookings.getReturnTrip().getCompanyName());
                binding.tvReturnDropOff.setText(busBookings.getReturnTrip().getDepartTo());
                binding. tvReturnPickUp.setText(busBookings.getReturnTrip().getDepartFrom());
                MyBookingsSubTicketInfoAdapter adapter = new MyBookingsSubTicketInfoAdapter();
                adapter.setData(busBookings.getReturnTrip().getPassengers());
                binding.rvReturnTicket.setVisibility(View.VISIBLE);
                binding.rvReturnTicket.setAdapter(adapter);
                binding.rvReturnTicket.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), RecyclerView.VERTICAL, false));
            }
            binding.returnInfoView.setOnClickListener(new MyBookingsAdapter.OnInfoTitleClicked(binding.icExpandReturn, binding.returnSubInfo));
        } else {
            binding.returnInfoView.setVisibility(View.GONE);
        }

        // The order object itself goes to the listener, so the receiver can tell booking kinds
        // apart by class.
        binding.btnOrderSummary.setOnClickListener(v -> {
            if (onBookingItemsListener != null) {
                onBookingItemsListener.onViewOrderSummary(busBookings);
            }
        });

        // Bus orders never offer modification, and cancel visibility follows the order's own flag.
        binding.tvModifyTicket.setVisibility(View.GONE);
        binding.tvCancelTicket.setVisibility(busBookings.getShowCancelBtn() ? View.VISIBLE : View.GONE);
        binding.tvCancelTicket.setOnClickListener(v -> {
            if (onBookingItemsListener != null) {
                onBookingItemsListener.onCancel(busBookings);
            }
        });
    }

    /**
     * Fills the card for a car rental: car name in the date slot, rental period with a day count
     * in the location slot, and pickup and drop-off places with their times. The return section
     * and both passenger lists are hidden.
     */
    public void bindCarBookings(ItemMyBookingsBinding binding, DOCarBookingHistory carBookings) {
        binding.departLabel.setVisibility(View.GONE);
        binding.icBooking.setImageResource(R.drawable.ic_car_white);
        binding.tvBookingsId.setText(carBookings.getOrderNo());
        binding.tvBookingsPurchaseDate.setText(FormatUtil.formatDate8(carBookings.getPurchaseDate()));
        binding.tvBookingsStatus.setText(binding.getRoot().getContext().getString(R.string.Success));
        createBookingStatus(binding.tvBookingsStatus);
        binding.tvDepartureDate.setText(carBookings.getCarName());
        // Counts whole days between pickup and return, truncated. For example, 10:00 to 10:00 two
        // days later is 172,800,000 ms, giving 2; 10:00 to 09:00 the next day is 23 hours, giving
        // 0.
        long diff = TimeUnit.DAYS.convert(carBookings.getRentTo().getTime() - carBookings.getRentFrom().getTime(), TimeUnit.MILLISECONDS);
        // The plural label is used only above one: 2 shows "2 day(s)", while 1 and 0 show "1 day"
        // and "0 day".
        binding.tvDepartLocation.setText(FormatUtil.formatDate(carBookings.getRentFrom(),"dd MMM") + " - " + FormatUtil.formatDate(carBookings.getRentTo(),"dd MMM") + ", " +diff+ (diff > 1 ? " day(s)" : " day"));
        binding.tvDepartureOperator.setText(carBookings.getCompanyName());
        binding.tvDepartDropOff.setText(carBookings.getFullDropOffInfo());
        binding.tvDepartPickup.setText(carBookings.getFullPickUpInfo());
        // These times are shown only for car bookings; bus and common bindings hide these views
        // again when the holder is reused.
        binding.tvDepartDropOffTime.setVisibility(View.VISIBLE);
        binding.tvDepartPickupTime.setVisibility(View.VISIBLE);
        binding.tvDepartDropOffTime.setText(FormatUtil.formatDate(carBookings.getRentTo(),"dd MMM yyyy, hh:mm a"));
        binding.tvDepartPickupTime.setText(FormatUtil.formatDate(carBookings.getRentFrom(),"dd MMM yyyy, hh:mm a"));
        binding.departMainInfoView.setOnClickListener(new MyBookingsAdapter.OnInfoTitleClicked(binding.icExpandDepart, binding.departSubInfo));
        binding.returnInfoView.setVisibility(View.GONE);
        binding.rvDepartTicket.setVisibility(View.GONE);
        binding.rvReturnTicket.setVisibility(View.GONE);
        binding.btnOrderSummary.setOnClickListener(v -> {
            if (onBookingItemsListener != null) {
                onBookingItemsListener.onViewOrderSummary(carBookings);
            }
        });
        binding.tvCancelTicket.setOnClickListener(v -> {
            if (onBookingItemsListener != null) {
                onBookingItemsListener.onCancel(carBookings);
            }
        });
        // Both actions end hidden for car bookings, so the cancel listener set above has no
        // visible button to receive taps.
        binding.tvModifyTicket.setVisibility(View.GONE);
        binding.tvCancelTicket.setVisibility(View.GONE);
    }

    /**
     * Follows the same flow as the bus binding, except the icon comes from the item and
     * modification can be offered.
     */
    public void bindCommonsBookings(ItemMyBookingsBinding binding, DOCommonBookingHistory commons) {
        binding.icBooking.setImageResource(commons.getProductIcon());
        binding.tvBookingsId.setText(commons.getOrderNo());
        binding.departLabel.setVisibility(View.VISIBLE);
        binding.tvDepartDropOffTime.setVisibility(View.GONE);;
        binding.tvDepartPickupTime.setVisibility(View.GONE);;
        binding.tvBookingsPurchaseDate.setText(FormatUtil.formatDate8(commons.getPurchaseDatetime()));
        // Uses the same status rule as bus orders: no amendment type gives the green success tag,
        // otherwise the amendment type text is shown.
        if (TextUtils.isEmpty(commons.getTypeOfAmendment())) {
            createBookingStatus(binding.tvBookingsStatus);
            binding.tvBookingsStatus.setText(binding.getRoot().getContext().getString(R.string.Success));
        } else {
            binding.tvBookingsStatus.setText(commons.getTypeOfAmendment());
        }
        if (commons.getDepartTrip() != null) {
            binding.tvDepartureDate.setText(FormatUtil.formatDate8(commons.getDepartTrip().getDepartureDate()));
            binding.tvDepartLocation.setText(commons.getDepartTrip().getFromPlaceName() + " " + binding.getRoot().getContext().getString(R.string.To) +  " " + commons.getDepartTrip().getToPlaceName());
            binding.tvDepartureOperator.setText(commons.getDepartTrip().getCompanyName());
            binding.tvDepartDropOff.setText(commons.getDepartTrip().getDepartTo());
            binding.tvDepartPickup.setText(commons.getDepartTrip().getDepartFrom());
            MyBookingsSubTicketInfoAdapter adapter = new MyBookingsSubTicketInfoAdapter();
            adapter.setData(commons.getDepartTrip().getPassengers());
            binding.rvDepartTicket.setVisibility(View.VISIBLE);
            binding.rvDepartTicket.setAdapter(adapter);
            binding.rvDepartTicket.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), RecyclerView.VERTICAL, false));
        }
        binding.departMainInfoView.setOnClickListener(new MyBookingsAdapter.OnInfoTitleClicked(binding.icExpandDepart, binding.departSubInfo));
        if(commons.getIsTwoWay()) {
            binding.returnInfoView.setVisibility(View.VISIBLE);
            if (commons.getReturnTrip() != null) {
                binding.tvReturnDate.setText(FormatUtil.formatDate8(commons.getReturnTrip().getDepartureDate()));
                binding.tvReturnLocation.setText(commons.getReturnTrip().getFromPlaceName()+ " " + binding.getRoot().getContext().getString(R.string.To) +  " " +commons.getReturnTrip().getToPlaceName());
                binding.tvReturnOperator.setText(commons.getReturnTrip().getCompanyName());
                binding.tvReturnDropOff.setText(commons.getReturnTrip().getDepartTo());
                binding. tvReturnPickUp.setText(commons.getReturnTrip().getDepartFrom());
                MyBookingsSubTicketInfoAdapter adapter = new MyBookingsSubTicketInfoAdapter();
                adapter.setData(commons.getReturnTrip().getPassengers());
                binding.rvReturnTicket.setVisibility(View.VISIBLE);
                binding.rvReturnTicket.setAdapter(adapter);
                binding.rvReturnTicket.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), RecyclerView.VERTICAL, false));
            }
            binding.returnInfoView.setOnClickListener(new MyBookingsAdapter.OnInfoTitleClicked(binding.icExpandReturn, binding.returnSubInfo));
        } else {
            binding.returnInfoView.setVisibility(View.GONE);
        }

        binding.btnOrderSummary.setOnClickListener(v -> {
            if (onBookingItemsListener != null) {
                onBookingItemsListener.onViewOrderSummary(commons);
            }
        });

        // Unlike bus orders, the modify action appears whenever isCanEdit is true.
        binding.tvModifyTicket.setVisibility(commons.isCanEdit() ? View.VISIBLE : View.GONE);
        binding.tvCancelTicket.setVisibility(commons.getShowCancelBtn() ? View.VISIBLE : View.GONE);
        binding.tvCancelTicket.setOnClickListener(v -> {
            if (onBookingItemsListener != null) {
                onBookingItemsListener.onCancel(commons);
            }
        });
    }

    /**
     * Toggles one detail section of a card and swaps the arrow icon to match.
     */
    public static class OnInfoTitleClicked implements View.OnClickListener {
        ImageView expandIcon;
        View expandView;

        public OnInfoTitleClicked(ImageView expandIcon, View expandView) {
            this.expandIcon = expandIcon;
            this.expandView = expandView;
            // Collapsing at construction means every fresh bind starts with the section closed,
            // even if the recycled holder had it open.
            CommUtils.collapse(expandView);
        }

        @Override
        public void onClick(View v) {
            // A section whose visibility is GONE counts as collapsed, so a tap expands it and
            // points the arrow up. Any other visibility collapses it and points the arrow down.
            if (expandView.getVisibility() == View.GONE) {
                //expand
                CommUtils.expand(expandView);
                expandIcon.setImageDrawable(ContextCompat.getDrawable(expandView.getContext(),  R.drawable.ic_collapse_arrow_up));
            } else {
                //collapse
                CommUtils.collapse(expandView);
                expandIcon.setImageDrawable(ContextCompat.getDrawable(expandView.getContext(),  R.drawable.ic_collapse_arrow_down));
            }
        }
    }

    /**
     * Empties the stored list in place. Because setData keeps the caller's reference, the caller's
     * list is emptied too.
     */
    public void clearData() {
        bookingList.clear();
        notifyDataSetChanged();
    }

    /**
     * Marks a successful booking with green text on the default tag background. It needs the
     * context captured in onCreateViewHolder.
     */
    public void createBookingStatus(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, R.color.colorTextGreen));
        textView.setBackgroundResource(R.drawable.tag_default);
    }

    @Override
    public int getItemCount() {
        return bookingList.size();
    }

    /**
     * A null argument is ignored and the previous list stays on screen. Otherwise the list is
     * stored without copying and every row is refreshed.
     */
    public void setData(List<?> data) {
        if (data == null) return;
        bookingList = data;
        notifyDataSetChanged();
    }

    public void setOnBookingItemsListener(OnBookingItemsListener<Object> listener) {
        this.onBookingItemsListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyBookingsAdapter.MyBookingsViewHolder holder, int position) {
        // Only the first matching type check runs its binding. Items of any other type get no
        // binding at all.
        Object item = bookingList.get(position);

        if (item instanceof DOBusBookingHistory) {
            bindBusBookings(holder.binding, (DOBusBookingHistory) item);
        } else if (item instanceof DOCommonBookingHistory) {
            bindCommonsBookings(holder.binding, (DOCommonBookingHistory) item);
        } else if (item instanceof DOCarBookingHistory) {
            bindCarBookings(holder.binding, (DOCarBookingHistory) item);
        }
    }

    @NonNull
    @Override
    public MyBookingsAdapter.MyBookingsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Captures the context that createBookingStatus and bindLocalTour read later.
        context = parent.getContext();
        ItemMyBookingsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_bookings, parent, false);
        return new MyBookingsAdapter.MyBookingsViewHolder(binding);
    }
}
