/*
 * Renders one home-screen list that shows either saved trip searches or upcoming bookings,
 * depending on the mode set with setViewType, and falls back to a single placeholder row when
 * there is no data. getItemViewType returns the placeholder type for position 0 of an empty list
 * and the current mode otherwise. onCreateViewHolder inflates a holder for that type, and
 * onBindViewHolder dispatches by holder class to the matching bind method. The list is untyped, so
 * each bind method casts its element, and the mode must match the contents: DOSearchHistory for
 * RECENT_SEARCH, DOCommonBookingHistory for UP_COMING.
 */
package mirono.easibookbustickets.revamp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.listener.OnItemListener;
import mirono.easibookbustickets.common.listener.OnItemsClickListener;
import mirono.easibookbustickets.data.DOCommonBookingHistory;
import mirono.easibookbustickets.data.DOSearchHistory;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.databinding.ItemEmptyBinding;
import mirono.easibookbustickets.databinding.ItemRecentSearchTripBinding;
import mirono.easibookbustickets.utils.FormatUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeRecentSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType. RECENT_SEARCH and UP_COMING also serve as the
     * mode values passed to setViewType.
     */
    public static final int RECENT_SEARCH = 0;
    public static final int UP_COMING = 1;
    public static final int EMPTY = 2;
    /**
     * Screen width in pixels. Zero means the bind methods leave each card's layout size untouched.
     */
    int widthScreen;
    private boolean showOptional;
    private OnItemListener<DOSearchHistory> onItemListener;
    private OnItemsClickListener<Object> onItemsClickListener;
    /**
     * Elements are cast per mode: DOSearchHistory in RECENT_SEARCH mode, DOCommonBookingHistory in
     * UP_COMING mode.
     */
    private List<?> doSearchHistoryList = new ArrayList<>();
    Context context;
    /**
     * The mode applied to every non-placeholder row. It also chooses the placeholder text.
     */
    private int viewType = RECENT_SEARCH;
    public HomeRecentSearchAdapter(Context context) {
        this.context = context;
    }

    private LayoutInflater layoutInflater;

    @Override
    public int getItemCount() {
        // A null or empty list still reports one item, so the placeholder row can be shown.
        return doSearchHistoryList == null || doSearchHistoryList.isEmpty() ? 1 : this.doSearchHistoryList.size();
    }

    public void setOnItemListener(OnItemListener<DOSearchHistory> onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void setOnItemsClickListener(OnItemsClickListener<Object> onItemsClickListener) {
        this.onItemsClickListener = onItemsClickListener;
    }

    /**
     * Stores the caller's list as given, null included, and redraws every row. Call setViewType
     * first, because that setter does not redraw and the rows bound here use the current mode.
     */
    public void setSearchHistoryList(List<?> doSearchHistoryList) {
        this.doSearchHistoryList = doSearchHistoryList;
        notifyDataSetChanged();
    }

    /**
     * Takes effect only on rows bound afterwards, since no redraw is triggered.
     */
    public void setShowOptional(boolean showOptional) {
        this.showOptional = showOptional;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setWidthScreen(int widthScreen) {
        this.widthScreen = widthScreen;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the placeholder, and only when the list is null or empty, which
        // matches the count of one reported for that case.
        if (position == 0 && (doSearchHistoryList == null || doSearchHistoryList.isEmpty())) {
            return EMPTY;
        }
        return viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (this.layoutInflater == null) {
            this.layoutInflater = LayoutInflater.from(parent.getContext());
        }

        // Both trip types share the item_recent_search_trip layout. Only the holder class differs,
        // and that class is what onBindViewHolder dispatches on.
        switch (viewType) {
            case UP_COMING:
                ItemRecentSearchTripBinding homeUpComingTripBinding = DataBindingUtil.inflate(this.layoutInflater, R.layout.item_recent_search_trip, parent, false);
                return new HomeUpComingTripViewHolder(homeUpComingTripBinding);
            case EMPTY:
                ItemEmptyBinding emptyBinding = DataBindingUtil.inflate(this.layoutInflater, R.layout.item_empty, parent, false);
                return new EmptyViewHolder(emptyBinding);
            // Any unknown type code falls through to a recent-search holder.
            default:
            case RECENT_SEARCH:
                ItemRecentSearchTripBinding homeRecentSearchTripBinding = DataBindingUtil.inflate(this.layoutInflater, R.layout.item_recent_search_trip, parent, false);
                return new HomeRecentSearchViewHolder(homeRecentSearchTripBinding);
        }
    }

    public void onBindEmpty(EmptyViewHolder holder, int position) {
        // The placeholder message follows the current mode: the no-recent-search text in
        // RECENT_SEARCH mode, and the no-upcoming-trips text otherwise.
        holder.getBinding().setTitle(context.getString(viewType == RECENT_SEARCH ? R.string.no_recent_search : R.string.no_upcoming_trips));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof  HomeRecentSearchViewHolder) {
            onBindViewRecentItemHolder((HomeRecentSearchViewHolder)holder,position);
        } else if (holder instanceof  HomeUpComingTripViewHolder) {
            onBindViewUpComingItemHolder((HomeUpComingTripViewHolder)holder,position);
        } else {
            onBindEmpty((EmptyViewHolder)holder,position);
        }
    }
    public void onBindViewRecentItemHolder(HomeRecentSearchViewHolder holder, int position) {
        DOSearchHistory doSearchHistory = (DOSearchHistory) doSearchHistoryList.get(position);
        // When a width is set, each card takes two thirds of it and fills the list height, e.g.
        // 1080 px gives 720 px cards.
        if (widthScreen != 0) {
            holder.getBinding().getRoot().getLayoutParams().width = widthScreen * 2 / 3;
            holder.getBinding().getRoot().getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        holder.getBinding().setShowOptional(showOptional);
        holder.getBinding().setFromPlace(doSearchHistory.getDepartDOPlaceObj().toString());
        holder.getBinding().setToPlace(doSearchHistory.getArriveDOPlaceObj().toString());
        // Car searches always show a departure-to-return date range and a single place, so the
        // destination view and the arrow drawable are removed.
        if (doSearchHistory.getProductType() == EbEnum.PRODUCT_REVAMP.CAR.getID()) {
            String date = FormatUtil.formatDate(doSearchHistory.getDepartDate(), "EE, dd MMM yyyy");
            date += " - " + FormatUtil.formatDate(doSearchHistory.getReturnDate(), "EE, dd MMM yyyy");
            holder.getBinding().tvDepartureDate.setText(date);
            holder.getBinding().ivTripIcon.setImageResource(R.drawable.ic_car_white);
            holder.getBinding().tvLocationTo.setVisibility(View.GONE);
            // Each branch sets both visibility and drawables because a recycled holder keeps
            // whatever the previous row set.
            holder.getBinding().tvLocationFrom.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            String date = FormatUtil.formatDate(doSearchHistory.getDepartDate(), "EE, dd MMM yyyy");
            // Other products append the return date only for round trips, e.g. a one-way search
            // shows just the departure date.
            if (doSearchHistory.getIsRoundTrip()) {
                date += " - " + FormatUtil.formatDate(doSearchHistory.getReturnDate(), "EE, dd MMM yyyy");
            }
            holder.getBinding().tvDepartureDate.setText(date);

            if (doSearchHistory.getProductType() == EbEnum.PRODUCT_REVAMP.BUS.getID()) {
                holder.getBinding().ivTripIcon.setImageResource(R.drawable.ic_bus_white);
            } else if (doSearchHistory.getProductType() == EbEnum.PRODUCT_REVAMP.FERRY.getID()) {
                holder.getBinding().ivTripIcon.setImageResource(R.drawable.ic_ferry_white);
            } else {
                holder.getBinding().ivTripIcon.setImageResource(R.drawable.ic_train_white);
            }

            holder.getBinding().tvLocationFrom.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_next_revamp, 0);
            holder.getBinding().tvLocationTo.setVisibility(View.VISIBLE);
        }

        // The search and remove buttons go to onItemListener, while a tap elsewhere on the card
        // goes to onItemsClickListener. Each call is skipped if its listener is not set.
        holder.getBinding().tvSearch.setOnClickListener(view -> {
            if (onItemListener != null) {
                onItemListener.onItemClick(doSearchHistory);
            }
        });

        holder.getBinding().tvRemove.setOnClickListener(view -> {
            if (onItemListener != null) {
                onItemListener.onItemDelete(doSearchHistory);
            }
        });

        holder.getBinding().getRoot().setOnClickListener(view -> {
            if (onItemsClickListener != null) {
                onItemsClickListener.onItemClick(doSearchHistory);
            }
        });
    }

    public void onBindViewUpComingItemHolder(HomeUpComingTripViewHolder holder, int position) {
        DOCommonBookingHistory doUpComingTrip = (DOCommonBookingHistory) doSearchHistoryList.get(position);
        if (widthScreen != 0) {
            holder.getBinding().getRoot().getLayoutParams().width = widthScreen * 2 / 3;
            holder.getBinding().getRoot().getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // Booking rows never show the optional search and remove controls.
        holder.getBinding().setShowOptional(false);
        // A booking without a departure trip shows empty places and, for non-car bookings, an
        // empty date.
        if (doUpComingTrip.getDepartTrip() != null) {
            holder.getBinding().setFromPlace(doUpComingTrip.getDepartTrip().getDepartFrom());
            holder.getBinding().setToPlace(doUpComingTrip.getDepartTrip().getDepartTo());
        } else {
            holder.getBinding().setFromPlace("");
            holder.getBinding().setToPlace("");
        }

        // Car bookings use the booking's own departure and return dates. Other bookings read their
        // dates from the depart and return trips.
        if (doUpComingTrip.isCar()) {
            String date = FormatUtil.formatDate(doUpComingTrip.getDepartureDate(), "EE, dd MMM yyyy");
            date += " - " + FormatUtil.formatDate(doUpComingTrip.getReturnDate(), "EE, dd MMM yyyy");
            holder.getBinding().tvDepartureDate.setText(date);
            holder.getBinding().ivTripIcon.setImageResource(R.drawable.ic_car_white);
            holder.getBinding().tvLocationTo.setVisibility(View.GONE);
            holder.getBinding().tvLocationFrom.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            String date = doUpComingTrip.getDepartTrip() != null ? FormatUtil.formatDate(doUpComingTrip.getDepartTrip().getDepartureDate(),
                    "EE, dd MMM yyyy") : "";
            // The return date is appended only for two-way bookings that actually carry a return
            // trip.
            if (doUpComingTrip.isTwoWay() && doUpComingTrip.getReturnTrip() != null) {
                date += " - " + FormatUtil.formatDate(doUpComingTrip.getReturnTrip().getDepartureDate(), "EE, dd MMM yyyy");
            }
            holder.getBinding().tvDepartureDate.setText(date);

            if (doUpComingTrip.isBus()) {
                holder.getBinding().ivTripIcon.setImageResource(R.drawable.ic_bus_white);
            } else if (doUpComingTrip.isFerry()) {
                holder.getBinding().ivTripIcon.setImageResource(R.drawable.ic_ferry_white);
            } else {
                holder.getBinding().ivTripIcon.setImageResource(R.drawable.ic_train_white);
            }

            holder.getBinding().tvLocationFrom.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_next_revamp, 0);
            holder.getBinding().tvLocationTo.setVisibility(View.VISIBLE);
        }

        // Booking rows report only taps on the whole card, through onItemsClickListener.
        holder.getBinding().getRoot().setOnClickListener(view -> {
            if (onItemsClickListener != null) {
                onItemsClickListener.onItemClick(doUpComingTrip);
            }
        });
    }

    /**
     * Holds the binding for one upcoming-booking row, which uses the same layout as a
     * recent-search row.
     */
    public static class HomeUpComingTripViewHolder extends RecyclerView.ViewHolder {
        private final ItemRecentSearchTripBinding binding;

        public HomeUpComingTripViewHolder(ItemRecentSearchTripBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public ItemRecentSearchTripBinding getBinding() {
            return binding;
        }
    }

    public static class HomeRecentSearchViewHolder extends RecyclerView.ViewHolder {
        private final ItemRecentSearchTripBinding binding;

        public HomeRecentSearchViewHolder(ItemRecentSearchTripBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public ItemRecentSearchTripBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holds the binding for the placeholder row shown when the list is null or empty.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        private final ItemEmptyBinding binding;

        public EmptyViewHolder(ItemEmptyBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public ItemEmptyBinding getBinding() {
            return binding;
        }
    }
}
