/*
 * Abstract base fragment that lists the trips found for one date, lets the user sort and filter
 * them, and routes a chosen trip to the next booking page. onCreate reads the page, date and sort
 * flags from the arguments, and onCreateView inflates the layout and calls the subclass's
 * initViewModel. onActivityCreated then builds the adapter, applies the first sort and asks the
 * view model for trips. Results come back through the TripLoadListener callbacks, which show the
 * list or an error box. The three order fields are shared by the sort buttons, switchSortIcon and
 * the comparators. The selection methods share a 400 ms tap guard in BusDataHelper.lastClickTime,
 * then call viewModel.selectTrip and either hand a page number to movePageListener or push a
 * fragment into the host TemplateActivity.
 */
package mirono.easibookbustickets.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LayoutAnimationController;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.busdaypass.BusDayPassCollectorInfoFragment;
import mirono.easibookbustickets.clevertap.CleverTapUtils;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOBusDayPassTrip;
import mirono.easibookbustickets.data.DOBusTrip;
import mirono.easibookbustickets.data.DOFerryTrip;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOTrainTrip;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.DOTripDetails;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DODiscountFilter;
import mirono.easibookbustickets.data.wrapper.DOSeatPlanParent;
import mirono.easibookbustickets.data.wrapper.DOTripFilter;
import mirono.easibookbustickets.databinding.FragmentTripsubBinding;
import mirono.easibookbustickets.databinding.ItemFilterDiscountBinding;
import mirono.easibookbustickets.ferry.FerrySeatClassFragment;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.train.TrainSeatClassFragment;
import mirono.easibookbustickets.utils.AnimUtil;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public abstract class TripSubFragment extends BaseFragment implements TripSubViewModel.TripLoadListener {
    /**
     * Root of the inflated binding, returned by onCreateView.
     */
    protected View viwMain;
    /**
     * Built by the subclass's initAdapter; the comparators below cast its items to DOTrip and sort
     * it in place.
     */
    protected ArrayAdapter customAdapter;
    /**
     * Kept from onCreateView so loadDiscountFilter can inflate discount chips later.
     */
    private LayoutInflater inflater;
    /**
     * Must be assigned by initViewModel; almost every method here reads it.
     */
    protected TripSubViewModel viewModel;
    /**
     * Sub-page index read from the "page" argument, 0 when absent.
     */
    protected int page;
    protected ProgressDialog progressDialog;
    protected FragmentTripsubBinding binding;
    /**
     * Search date shown in the header and sent in tracking; stays at the current time unless a
     * non-zero "date" argument is given.
     */
    protected Date date;
    /**
     * Captured in onCreateView for the seat-plan request and its toast.
     */
    protected Context context;

    /**
     * Set by whoever creates the fragment; both onMoveNextPageListener overloads call it without a
     * null check, so it must be set before any trip is selected.
     */
    public MovePageListener movePageListener;

    protected int departTimeOrder = 1; // 1=ascending order, ascending arrow, 0=none, -1=descending order, descending arrow
    /**
     * sortByFareCost moves it from 0 to -1 on the first tap, then alternates between 1 and -1, and
     * switchSortIcon shows an up arrow for 1.
     */
    protected int fareCostOrder = 0; // 0=none, -1=descending order, descending arrow
    protected int ticketNameOrder = 1; // 1=ascending order, ascending arrow, 0=none, -1=descending order, descending arrow
    /**
     * Active filter count returned by viewModel.setFilter, shown as a suffix on the Filter label.
     */
    protected int filterCount = 0;
    /**
     * When true, the depart-time sort button is hidden and the list is never re-sorted by time
     * after a load.
     */
    protected boolean disableDepartOrder = false;
    /**
     * Defaults to true both here and in onCreate's argument read, so the ticket-name sort stays
     * hidden unless the argument says false.
     */
    protected boolean disableTicketNameOrder = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getArguments() must be non-null, because every read below dereferences it.
        super.onCreate(savedInstanceState);
        page = getArguments().getInt("page", 0);
        date = new Date();
        // getLong returns 0 for a missing key, so both a missing argument and an explicit 0 leave
        // the date at now.
        if (getArguments().getLong("date") != 0) {
            date.setTime(getArguments().getLong("date"));
        }
        disableDepartOrder = getArguments().getBoolean("disableDepartOrder");
        disableTicketNameOrder = getArguments().getBoolean("disableTicketNameOrder", true);
    }

    /**
     * Place map passed with the sub-place map to viewModel.setPlaceAndSubPlaceName after trips
     * load.
     */
    public abstract HashMap<Integer, DOPlace> getDoPlaces();

    public abstract HashMap<Integer, DOPlace> getDoSubPlaces();

    /**
     * Must assign viewModel. It runs in onCreateView before the tracking call and before initView
     * and fetchData use the view model.
     */
    public abstract void initViewModel();

    /**
     * Redraws the list; called after each sort, filter toggle or load.
     */
    protected abstract void notifyAdapterChanged();

    /**
     * Must assign customAdapter, because initView sorts it right after this call.
     */
    protected abstract void initAdapter();

    /**
     * Sort-arrow icons loaded in onCreateView, before initView's first sort calls switchSortIcon.
     */
    Drawable dreArrowBoth;
    Drawable dreArrowDown;
    Drawable dreArrowUp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstance) {
        this.inflater = inflater;
        // attachToRoot is false because the returned root view is handed to the fragment
        // framework, which adds it to the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tripsub, container,
                false);
        dreArrowBoth = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_drop_both_black_24dp);
        dreArrowDown = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_drop_down_black_24dp);
        dreArrowUp = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_drop_up_black_24dp);
        binding.fragmentTripsubIsnearby.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error_holodark_14dp, 0, 0, 0);
        viwMain = binding.getRoot();
        binding.setView(this);
        // Must precede trackingProductViewedEvent below, which reads viewModel.
        initViewModel();
        if (getUserVisibleHint()) {
            LogUtil.printLogActivity("LoadData-onCreateView: " + date.toString());
        }

        context = getContext();
        trackingProductViewedEvent(categoryName());
        return viwMain;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing so it does not outlive the fragment, then drops
        // the reference.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public void showTimeSheetJpg(String ... baseURLs){
        // Page -1 and the timesheet view id tell the page listener to open the timesheet images at
        // the given URLs rather than a booking step.
        onMoveNextPageListener(-1, R.id.list_tripbus_ts3_timesheet, baseURLs);
    }

    public void goToFilterPage() {
        Intent intent = new Intent(getActivity(), TripFilterActivity.class);
        // Request code 1 is the one onActivityResult accepts; the current filter travels as the
        // "filter" extra.
        intent.putExtra("filter", viewModel.getFilter());
        startActivityForResult(intent, 1);
    }

    protected void loadDiscountFilter() {
        // The discount bar is hidden only when no trip in tripListMaster has a percentage discount
        // above 0, a fixed discount above 0 or a hot deal.
        if (viewModel.tripListMaster.stream().filter(x -> x.getScheduleDiscountPercentage() > 0).count() <= 0 && viewModel.tripListMaster.stream().filter(x -> x.getScheduleDiscountFixed() > 0).count() <= 0 && viewModel.tripListMaster.stream().filter(x -> x.isHotDealAvailable()).count() <= 0) {
            binding.fragmentBustripsubTripDiscountFilter.setVisibility(View.GONE);
        } else {
            for (Map.Entry<String, DODiscountFilter> doDiscountFilter : viewModel.getFilter().getSelectedDiscountFilters().entrySet()) {
                // One chip is inflated per selected discount filter and attached straight to the
                // container (attachToRoot true).
                ItemFilterDiscountBinding filterBinding = DataBindingUtil.inflate(inflater, R.layout.item_filter_discount, binding.fragmentBustripsubTripDiscountFilterContainer, true);
                if (doDiscountFilter.getValue().getType().equals(EbEnum.DiscountType.HotDeal)) {
                    filterBinding.itemFilterDiscountIcon.setImageResource(R.drawable.ic_hot_deals);
                } else {
                    filterBinding.itemFilterDiscountIcon.setImageResource(R.drawable.ic_discount_filter);
                }
                filterBinding.setFragment(this);
                filterBinding.setFilter(doDiscountFilter.getValue());
                // A yellow border marks an enabled filter and a white border a disabled one;
                // onTouchDiscountFilterItem swaps the same two backgrounds.
                filterBinding.getRoot().setBackground(ContextCompat.getDrawable(getContext(), doDiscountFilter.getValue().isEnable() ? R.drawable.button_yellow_border : R.drawable.button_white_border_5));
            }
            binding.fragmentBustripsubTripDiscountFilter.setVisibility(View.VISIBLE);
        }
    }

    public void onTouchDiscountFilterItem(View view, DODiscountFilter filter) {
        // Flips the filter, then rebuilds its map key so the selected-filter map entry can be
        // updated.
        filter.setEnable(!filter.isEnable());
        String discountType = "";
        switch (filter.getType()) {
            case Fixed:
                // Fixed discounts are keyed by the currency text followed by the amount,
                // percentage ones by the amount alone, and vouchers and hot deals by fixed
                // constants.
                discountType = filter.getCurrency() + filter.getAmount();
                break;
            case Percentage:
                discountType = filter.getAmount().toString();
                break;
            case Voucher:
                discountType = EbEnum.VOUCHER_DISCOUNT;
                break;
            case HotDeal:
                discountType = EbEnum.HOTDEAL_DISCOUNT;
                break;
            default:
                break;
        }
        // Map.replace only writes when the key already exists, so a key built differently from the
        // map's keys leaves the map unchanged. The unknown types keep the empty key.
        viewModel.filter.getSelectedDiscountFilters().replace(discountType, filter);

        view.setBackground(ContextCompat.getDrawable(getContext(), filter.isEnable() ? R.drawable.button_yellow_border : R.drawable.button_white_border_5));
        // Re-applies the same filter object so the view model recomputes the visible trips with
        // the toggled discount.
        viewModel.setFilter(viewModel.getFilter());
        // Re-sorts by price with the current fareCostOrder. When that order is 0 every comparison
        // returns 0, and ArrayAdapter's stable sort keeps the existing order.
        adapterSortPrice();
        notifyAdapterChanged();
    }

    public void loadNearbyWarning() {
        // Example: a nearby count of 3 fills the WarningIsNearBy text with "3" and shows the
        // label; a count of 0 hides it.
        if (viewModel.getNearByTripCount() > 0) {
            binding.fragmentTripsubIsnearby.setText(EBApp.EBResources.getString(R.string.WarningIsNearBy, String.valueOf(viewModel.getNearByTripCount())));
            binding.fragmentTripsubIsnearby.setVisibility(View.VISIBLE);
        } else
            binding.fragmentTripsubIsnearby.setVisibility(View.GONE);
    }

    @Override
    public void onTripLoaded() {
        // The load callback can arrive after the fragment is detached; updating views then would
        // fail, so it returns early.
        if (getActivity() == null || getContext() == null)
            return;

        if (viewModel.getTripCount() > 0) {
            binding.fragmentBustripsubProgressbar.setVisibility(View.GONE);
            binding.fragmentBustripsubErrormsgOuter.setVisibility(View.GONE);
            binding.fragmentBustripsubTriplist.setVisibility(View.VISIBLE);
            binding.fragmentBustripubSortgroup.setVisibility(View.VISIBLE);
            // Place names must be resolved before the adapter redraws, so rows can show them.
            viewModel.setPlaceAndSubPlaceName(getDoPlaces(), getDoSubPlaces());
            loadDiscountFilter();
            if (customAdapter instanceof TripListAdapterV2)
                ((TripListAdapterV2) customAdapter).setSearchResultNotices(viewModel.SearchResultNotices);
            notifyAdapterChanged();
            // false keeps the current direction: the list is re-sorted by depart time without
            // flipping the arrow.
            if (!disableDepartOrder)
                sortByDepartDate(false);
        } else {
            // No trips gives an error box without a refresh button.
            setErrorMessageBox(EBApp.EBResources.getString(R.string.NoTripOnDateTitle),
                    EBApp.EBResources.getString(R.string.NoTripOnDateMsg), false);
            // The skip-return button is shown only on the return leg, where skipReturnTripInput
            // lets the user book one way.
            binding.fragmentBustripsubErrormsg.boxErrormsgSkipreturn.setVisibility(viewModel.isReturn() ? View.VISIBLE : View.GONE);
        }
        loadNearbyWarning();
    }

    public void moveToRatingView(DOTripDetails doTripDetails) {
        // The cast requires the host activity to be a TemplateActivity.
        RatingReviewFragment ratingReviewFragment = RatingReviewFragment.newInstance(doTripDetails);
        ((TemplateActivity) getActivity()).displaySelectedScreen(ratingReviewFragment, 1);
    }

    @Override
    public void onNoNetwork() {
        // Network failures show the refresh button, which calls retryFetchData.
        setErrorMessageBox(EBApp.EBResources.getString(R.string.NoNetworkTitle),
                EBApp.EBResources.getString(R.string.NoNetworkMsg), true);
    }

    @Override
    public void onNetworkError() {
        setErrorMessageBox(EBApp.EBResources.getString(R.string.NetworkErrorTitle),
                EBApp.EBResources.getString(R.string.NetworkErrorMsg), true);
    }

    @Override
    public void onErrorMessage(String errMsg) {
        // A server-supplied message has no title and no refresh button.
        setErrorMessageBox("", errMsg, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the view exists: initView builds the adapter and the first sort, then
        // fetchData starts the load.
        initValue();
    }

    @Override
    public void refreshUI() {
        // Rewrites every visible label from EBApp.EBResources. Example: filterCount 2 gives the
        // Filter text followed by " (2)".
        binding.fragmentBustripsubDatetext.setText(FormatUtil.formatDate2(date));
        binding.fragmentBustripsubSortticketname.setText(EBApp.EBResources.getString(R.string.TicketName));
        binding.fragmentBustripsubSortdeparttime.setText(EBApp.EBResources.getString(R.string.DepartTime));
        binding.fragmentBustripsubSortfarecost.setText(EBApp.EBResources.getString(R.string.FareCost));
        loadNearbyWarning();
        if (filterCount == 0)
            binding.fragmentBustripsubFilter.setText(EBApp.EBResources.getString(R.string.Filter));
        else
            binding.fragmentBustripsubFilter.setText(EBApp.EBResources.getString(R.string.Filter) + " (" + Integer.toString(filterCount) + ")");

        // Always resets the error box to the no-trip texts, whatever error is currently shown.
        binding.fragmentBustripsubErrormsg.boxErrormsgErrmsg.setText(EBApp.EBResources.getString(R.string.NoTripOnDateMsg));
        binding.fragmentBustripsubErrormsg.boxErrormsgErrtitle.setText(EBApp.EBResources.getString(R.string.NoTripOnDateTitle));
        binding.fragmentBustripsubErrormsg.boxErrormsgSkipreturn.setText(EBApp.EBResources.getString(R.string.proceed_without_return_trip));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the filter screen's request (code 1) returning RESULT_OK applies a new filter.
        // Cancelling leaves the current filter in place.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // setFilter returns the number of active filters, which drives the label suffix below.
            filterCount = viewModel.setFilter((DOTripFilter) data.getSerializableExtra("filter"));

            if (filterCount == 0)
                binding.fragmentBustripsubFilter.setText(EBApp.EBResources.getString(R.string.Filter));
            else
                binding.fragmentBustripsubFilter.setText(EBApp.EBResources.getString(R.string.Filter) + " (" + Integer.toString(filterCount) + ")");
            // Sends the viewed-product event again so tracking carries the new filter selections.
            trackingProductViewedEvent(categoryName());
            notifyAdapterChanged();
        }
    }

    private void fetchData() {
        // Only the progress bar stays visible until a TripLoadListener callback swaps in the list
        // or an error box.
        binding.fragmentBustripsubProgressbar.setVisibility(View.VISIBLE);
        binding.fragmentBustripsubTriplist.setVisibility(View.GONE);
        binding.fragmentBustripubSortgroup.setVisibility(View.GONE);
        binding.fragmentBustripsubTripDiscountFilter.setVisibility(View.GONE);
        binding.fragmentBustripsubErrormsgOuter.setVisibility(View.GONE);
        // Results arrive asynchronously through onTripLoaded, onNoNetwork, onNetworkError or
        // onErrorMessage.
        viewModel.retrieveTrips();
    }

    public void setErrorMessageBox(String errtitle, String errmsg, boolean visRefresh) {
        // Hides every part of the list screen, so only the error box remains.
        binding.fragmentBustripsubTriplist.setVisibility(View.GONE);
        binding.fragmentBustripubSortgroup.setVisibility(View.GONE);
        binding.fragmentBustripsubTripDiscountFilter.setVisibility(View.GONE);
        binding.fragmentBustripsubProgressbar.setVisibility(View.GONE);
        binding.fragmentBustripsubErrormsgOuter.setVisibility(View.VISIBLE);
        binding.fragmentBustripsubErrormsg.boxErrormsgErrmsg.setText(errmsg);
        binding.fragmentBustripsubErrormsg.boxErrormsgErrtitle.setText(errtitle);
        binding.fragmentBustripsubErrormsg.boxErrormsgRefreshbutton.setVisibility(visRefresh ? View.VISIBLE : View.GONE);
    }

    private void initValue() {
        // initView must come first, so the adapter exists before any load callback calls
        // notifyAdapterChanged.
        initView();
        fetchData();
    }

    private void initView() {
        binding.fragmentBustripsubDatetext.setText(FormatUtil.formatDate2(date));
        initAdapter();

        if (disableDepartOrder) {
            binding.fragmentBustripsubSortdeparttime.setVisibility(View.GONE);
        } else {
            // Set to -1 so the flip in sortByDepartDate(true) lands on 1, giving an ascending
            // first sort and clearing fareCostOrder.
            departTimeOrder = -1;
            sortByDepartDate(true);
        }

        if (disableTicketNameOrder) {
            binding.fragmentBustripsubSortticketname.setVisibility(View.GONE);
        } else {
            // Same trick, landing on 1 (ascending). sortByTicketName also sets departTimeOrder to
            // 0, so with both columns enabled initView ends with time unsorted and ticket name
            // ascending.
            ticketNameOrder = -1;
            sortByTicketName(true);
        }

        // Rows animate in whenever the list is laid out.
        LayoutAnimationController controller = AnimUtil.ListAppearAnim();
        binding.fragmentBustripsubTriplist.setLayoutAnimation(controller);

        binding.fragmentBustripsubErrormsg.boxErrormsgRefreshbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the static helper to reach the private fetchData.
                retryFetchData(TripSubFragment.this);
            }
        });

        binding.fragmentBustripsubErrormsg.boxErrormsgSkipreturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipReturnTripInput();
            }
        });
    }

    /**
     * Does nothing in this class.
     */
    public void tripCompanyMessageDisclaimerHandler() {

    }

    /**
     * A pax counter of a trip row: every flagged category goes one up or down.
     */
    public void togglePax(DOPaxTrip trip, boolean isIncrease, boolean isAdult, boolean isChild,
                          boolean isForeignerAdult, boolean isForeignerChild, boolean isStudent, boolean isDisability) {
        // The two trailing false values leave the infant counts untouched.
        viewModel.togglePax(trip, isIncrease, isAdult, isChild, isForeignerAdult, isForeignerChild,
                isStudent, isDisability, false, false);
    }

    public void toggleInfantPax(DOPaxTrip trip, boolean isIncrease, boolean isLocal, boolean isForeigner) {
        // Only the infant flags are passed, so adult, child, student and disability counts stay
        // unchanged.
        viewModel.togglePax(trip, isIncrease, false, false, false, false, false, false, isLocal, isForeigner);
    }

    public void skipReturnTripInput() {
        // Turning the round trip off and jumping to page 4 matches the page a one-way booking
        // reaches in selectTripAndGoNextPage.
        viewModel.getSelectedPlaceInput().setRoundTrip(false);
        onMoveNextPageListener(4, R.id.list_tripbus_nextbutton);
    }

    /**
     * Example with changeOrder: 1 becomes -1, -1 becomes 1, and 0 is first raised to 1 so it
     * becomes -1. Without changeOrder the current direction is re-applied. The price order is
     * cleared, the ticket-name order is not.
     */
    public void sortByDepartDate(boolean changeOrder) {
        if (changeOrder) {
            if (departTimeOrder == 0)
                departTimeOrder = 1;
            fareCostOrder = 0; //unsort
            departTimeOrder *= -1;
        }
        switchSortIcon();
        adapterSortTime();
        notifyAdapterChanged();
    }

    /**
     * Clears both the price and time orders, so only the ticket-name arrow shows a direction.
     */
    public void sortByTicketName(boolean changeOrder) {
        if (changeOrder) {
            if (ticketNameOrder == 0)
                ticketNameOrder = 1;
            fareCostOrder = 0; //unsort
            departTimeOrder = 0; //unsort
            ticketNameOrder *= -1;
        }
        switchSortIcon();
        adapterSortTicketName();
        notifyAdapterChanged();
    }


    /**
     * Example: from 0 it goes to -1 (descending), then 1, then -1. It clears only the time order.
     */
    public void sortByFareCost(boolean changeOrder) {
        if (changeOrder) {
            if (fareCostOrder == 0)
                fareCostOrder = 1;
            departTimeOrder = 0; //unsort
            fareCostOrder *= -1;
        }
        switchSortIcon();
        adapterSortPrice();
        notifyAdapterChanged();
    }

    protected void adapterSortTicketName() {
        customAdapter.sort(new Comparator<DOTrip>() {
            @Override
            public int compare(DOTrip o1, DOTrip o2) {
                int ret;
                // When o1 is a day pass, o2 is cast as a day pass too, so the list must not mix
                // day passes with other trips. Other trips are compared by their from-location
                // full name.
                if (o1 instanceof DOBusDayPassTrip){
                    ret = ((DOBusDayPassTrip)o1).DayPassName.compareTo(((DOBusDayPassTrip)o2).DayPassName) * ticketNameOrder;
                }else{
                    ret = (o1.getFromFullName().compareTo(o2.getFromFullName())) * ticketNameOrder; // ascending order
                }
                return ret;
            }
        });
    }

    protected void adapterSortTime() {
        customAdapter.sort(new Comparator<DOTrip>() {
            @Override
            public int compare(DOTrip o1, DOTrip o2) {
                // An order of 0 makes every comparison 0, so the stable sort leaves rows as they
                // were.
                return o1.getDepartureDate().compareTo(o2.getDepartureDate()) * departTimeOrder;
            }
        });
    }

    protected void adapterSortPrice() {
        customAdapter.sort(new Comparator<DOTrip>() {
            @Override
            public int compare(DOTrip o1, DOTrip o2) {
                // Ranks by the adult price less the adult hot-deal amount. Example: 50 with a 10
                // hot deal ranks as 40, ahead of a plain 45 in ascending order.
                return Double.compare(o1.getAdultPrice() - o1.getAdultHotDealPrice(),
                        o2.getAdultPrice() - o2.getAdultHotDealPrice()) * fareCostOrder;
            }
        });
    }

    private void switchSortIcon() {
        // The price arrow is always refreshed. The other two are updated only when their columns
        // are enabled: 1 shows up, -1 shows down, 0 shows both.
        Drawable dreDepartTimeOrder = fareCostOrder == 1 ? dreArrowUp : (fareCostOrder == -1 ? dreArrowDown : dreArrowBoth);
        binding.fragmentBustripsubSortfarecost.setCompoundDrawablesWithIntrinsicBounds(null, null, dreDepartTimeOrder, null);
        if (!disableDepartOrder) {
            dreDepartTimeOrder = departTimeOrder == 1 ? dreArrowUp : (departTimeOrder == -1 ? dreArrowDown : dreArrowBoth);
            binding.fragmentBustripsubSortdeparttime.setCompoundDrawablesWithIntrinsicBounds(null, null, dreDepartTimeOrder, null);
        }

        if (!disableTicketNameOrder) {
            dreDepartTimeOrder = ticketNameOrder == 1 ? dreArrowUp : (ticketNameOrder == -1 ? dreArrowDown : dreArrowBoth);
            binding.fragmentBustripsubSortticketname.setCompoundDrawablesWithIntrinsicBounds(null, null, dreDepartTimeOrder, null);
        }
    }


    public void selectTripAndGoNextPage(DOTrip trip, int nextButtonLayoutID) {
        // The timestamp is static and shared by every selection method, so any second tap within
        // 400 ms of the last accepted one is ignored.
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) {
            return;
        }
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();

        viewModel.selectTrip(trip);

        if(viewModel.isAutoSeat()){
            // Auto seat: page 4 for a one-way search or the return leg, and page 3 for the
            // outbound leg of a round trip.
            onMoveNextPageListener((viewModel.hasReturn() && viewModel.isReturn()) || !viewModel.hasReturn() ? 4 : 3, nextButtonLayoutID);
        }
        else {
            // Without auto seat, page 2 for the return leg and page 1 otherwise.
            onMoveNextPageListener(viewModel.isReturn() ? 2 : 1, nextButtonLayoutID);
        }

    }

    protected void onMoveNextPageListener(int page, int nextButtonLayoutID) {
        // Passes the view id, a constant 1 and the target page number to the listener.
        movePageListener.onPageChanged(nextButtonLayoutID, 1, page);
    }

    protected void onMoveNextPageListener(int page, int nextButtonLayoutID, String ... baseURLs) {
        movePageListener.onPageChanged(nextButtonLayoutID, 1, page, baseURLs);
    }

    /**
     * Static and package-level so the refresh button's anonymous listener can trigger a reload.
     */
    static void retryFetchData(TripSubFragment fragment) {
        fragment.fetchData();
    }

    public void checkingBoardingorDropoff(DOTrip trip, int nextButtonLayoutID) {

        // A non-cancelable spinner blocks input while the seat plan loads; each of the four
        // outcome paths below dismisses it.
        ProgressDialog mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setMessage(EBApp.getEBResources().getString(R.string.Loading));
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        String tripKey = trip.getTripKey();
        LogUtil.printLogNetwork("Loading seat plan for trip " + tripKey);

        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            // The seat-plan request is asynchronous; the callbacks decide the next page.
            RestAPICall.getSeatPlan(tripKey, trip.getSearchCacheKey(), trip.getDepartureDate(),
                    trip.isNotGuaranteedSeatStatus()).enqueue(new Callback<DOSeatPlanParent>() {
                @Override
                public void onFailure(Call<DOSeatPlanParent> call, Throwable t) {
                    LogUtil.printLogNetwork(t.toString());
                    mProgressDialog.dismiss();
                    CommUtils.showDialogWithTitle(EBApp.EBResources.getString(R.string.Error), EBApp.EBResources.getString(R.string.NetworkErrorMsg), getContext());
                }

                @Override
                public void onResponse(Call<DOSeatPlanParent> call, Response<DOSeatPlanParent> response) {
                    // A usable plan needs both an OK response and status 1; anything else falls to
                    // the fully-booked dialog.
                    if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {
                        mProgressDialog.dismiss();
                        DOSeatPlanParent doSeatPlanParent = response.body();

                        // Pax counts come from the stored depart or return trip in InMem, matching
                        // the current leg.
                        DOBusTrip busTrip = viewModel.isReturn() ? InMem.doBusTripInputInfo.getSelectedReturnTripInfo() : InMem.doBusTripInputInfo.getSelectedDepartTripInfo();

                        // Example: 3 adults and 2 children make 5, which is above a seat limit of
                        // 4, so a toast shows and navigation stops.
                        if (busTrip.getChildPax() + busTrip.getAdultPax() + busTrip.getForeignerChildPax() + busTrip.getForeignerAdultPax() > doSeatPlanParent.getBusSeatPlan().getSeatLimit()) {
                            Toast.makeText(context, EBApp.EBResources.getString(R.string.ExceedMaxAllowedPaxBooking, Integer.toString(doSeatPlanParent.getBusSeatPlan().getSeatLimit())), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // When the plan has sub-sub-places, it is saved on the trip and the user
                        // goes to page 6 on the return leg or page 5 otherwise.
                        if (doSeatPlanParent.getBusSeatPlan().isWithSubSubPlace()) {
                            busTrip.setDoSeatPlan(doSeatPlanParent.getBusSeatPlan());
                            onMoveNextPageListener(viewModel.isReturn() ? 6 : 5, nextButtonLayoutID);
                        } else {
                            // Otherwise the same rule as auto seat applies: page 4 for one way or
                            // the return leg, and page 3 for the outbound leg of a round trip.
                            if ((viewModel.hasReturn() && viewModel.isReturn()) || !viewModel.hasReturn()) {
                                onMoveNextPageListener(4, nextButtonLayoutID);
                            } else if (viewModel.hasReturn() && !viewModel.isReturn()) {
                                onMoveNextPageListener(3, nextButtonLayoutID);
                            }
                        }
                        LogUtil.printLogNetwork("Successfully loaded seat plan for trip: " + tripKey);
                    } else {
                        LogUtil.printLogNetwork("Error on load seat plan");
                        mProgressDialog.dismiss();
                        CommUtils.showDialogWithTitle(EBApp.EBResources.getString(R.string.Error), EBApp.EBResources.getString(R.string.fully_booked_message), getContext());
                    }
                }
            });
        } else {
            LogUtil.printError("No internet connection");
            mProgressDialog.dismiss();
            CommUtils.showDialogWithTitle(EBApp.EBResources.getString(R.string.Error), EBApp.EBResources.getString(R.string.NetworkErrorTitle), getContext());
        }
    }


    public void selectDayPassTripAndGoNextPage(DOTrip trip) {
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) {
            return;
        }
        // Uses the same shared 400 ms guard as the other selection methods.
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();

        viewModel.selectTrip(trip);
        // Day passes skip page numbers and push the collector-info screen, which receives the same
        // page listener.
        BusDayPassCollectorInfoFragment passengerFrag = BusDayPassCollectorInfoFragment.newInstance(movePageListener);
        ((TemplateActivity) getActivity()).displaySelectedScreen(passengerFrag, 1);
    }

    /**
     * Product category used in tracking; if it matches the car rental product type, the car rental
     * event branch runs.
     */
    protected abstract String categoryName();

    public void selectTrainSimilarTripsAndGoNextPage(DOTrainTrip selectedTrainTrip) {
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) {
            return;
        }
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();

        viewModel.selectTrip(selectedTrainTrip);
        // Hands the current leg flag and the trip's similar trips to the seat-class screen.
        TrainSeatClassFragment trainSeatClassFragment = new TrainSeatClassFragment(movePageListener, viewModel.isReturn, selectedTrainTrip.getSimilarTrip());
        ((TemplateActivity) getActivity()).displaySelectedScreen(trainSeatClassFragment, 1);
    }

    public void selectFerrySimilarTripsAndGoNextPage(DOFerryTrip selectedFerryTrip) {
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) {
            return;
        }
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();

        viewModel.selectTrip(selectedFerryTrip);
        FerrySeatClassFragment seatClassFragment = new FerrySeatClassFragment(movePageListener, viewModel.isReturn, selectedFerryTrip.getSimilarTrip());
        // Unlike the train path, the ferry path skips the push when the fragment has no activity.
        if (getActivity() != null)
            ((TemplateActivity) getActivity()).displaySelectedScreen(seatClassFragment, 1);
    }

    protected void selectTripAndGoNextByProduct(DOPaxTrip trip) {
        // The order of checks matters: day passes go first, and train or ferry trips take their
        // seat-class screens only when they carry similar trips. Everything else uses the generic
        // path with the standard next button id.
        if (trip instanceof DOBusDayPassTrip) {
            selectDayPassTripAndGoNextPage(trip);
        } else if (trip instanceof DOTrainTrip && ((DOTrainTrip) trip).isContainSimilarTrip()) {
            selectTrainSimilarTripsAndGoNextPage((DOTrainTrip) trip);
        } else if (trip instanceof DOFerryTrip && ((DOFerryTrip) trip).isContainSimilarTrip()) {
            selectFerrySimilarTripsAndGoNextPage((DOFerryTrip) trip);
        } else selectTripAndGoNextPage(trip, R.id.list_tripbus_nextbutton);
    }

    public void selectTripAndGoNextPage(DOPaxTrip trip) {
        // Copies the searched from and to country names onto the trip before it is selected.
        if (trip != null && viewModel.getSelectedPlaceInput().getLocationFrom() != null) {
            trip.setFromCountryName(viewModel.getSelectedPlaceInput().getLocationFrom().getCountryName());
        }
        if (trip != null && viewModel.getSelectedPlaceInput().getLocationTo() != null) {
            trip.setToCountryName(viewModel.getSelectedPlaceInput().getLocationTo().getCountryName());
        }
        // trip must be non-null, because this check dereferences it. With a warning, routing
        // happens in the callback given to the attention dialog instead of straight away.
        if (!TextUtils.isEmpty(trip.getWarningMessage()))
            CommUtils.showCallbackDialogWithTitle(EBApp.EBResources.getString(R.string.attention),
                    trip.getWarningMessage(), getContext(), () -> {
                        selectTripAndGoNextByProduct(trip);
                        return null;
                    });
        else selectTripAndGoNextByProduct(trip);
    }

    /**
     * Builds one event map and sends it to CleverTap, and sends a MetaPixel viewed-content event
     * in both branches (in the second only when both endpoints are set).
     */
    protected void trackingProductViewedEvent(String category) { // Define event Summary with default field
        HashMap<String, Object> eventData = new HashMap<>();
        if (category.equalsIgnoreCase(CommUtils.PRODUCT.CAR.getType())) {
            eventData.put("Category Name", "car rental");
            // Place fields are added only when the pickup location exists and the field is
            // non-empty.
            if (InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo() != null && InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo().getLocationFrom() != null) {
                DOPlace pickupLocation = InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo().getLocationFrom();
                if (!TextUtils.isEmpty(pickupLocation.getPlaceName()))
                    eventData.put("Pickup Location", pickupLocation.getPlaceName());
                if (!TextUtils.isEmpty(pickupLocation.getSubPlaceName()))
                    eventData.put("Pickup Sub Location", pickupLocation.getSubPlaceName());
                if (!TextUtils.isEmpty(pickupLocation.getCountryName()))
                    eventData.put("Pickup Country", pickupLocation.getCountryName());
            }
            eventData.put("Currency", InMem.doSettings.getCurrency());
            // Pickup and return dates are taken from the car rental input stored in InMem.
            eventData.put("Pickup Date", InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo().getDepartOn().getTime());
            eventData.put("Pickup Time", FormatUtil.formatDate(InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo().getDepartOn().getTime(),"hh:mm a"));
            eventData.put("Return Date", InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo().getReturnOn().getTime());
            eventData.put("Return Time", FormatUtil.formatDate(InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo().getReturnOn().getTime(),"hh:mm a"));

            if (viewModel.getFilter() != null) {
                List<Integer> paxList = viewModel.getFilter().getFilteredPaxList();
                if (paxList != null && !paxList.isEmpty())
                    eventData.put("Filter Pax", paxList.toString());
                // Only selected company titles are sent, joined with ", ". Example: two picked
                // operators, A and B, give "A, B".
                List<String> filteredCompany = viewModel.getFilter().getCompanyFilter().stream().filter(x -> x.getSelected()).map(x -> x.getTitle()).collect(Collectors.toList());
                if (filteredCompany != null && !filteredCompany.isEmpty())
                    eventData.put("Filter Company", String.join(", ", filteredCompany));
            }

            CleverTapUtils.productViewedCarRentalEvent(eventData);
            MetaPixelUtils.metaViewedContentEvent(CommUtils.PRODUCT.BUS.getType(), viewModel.getSelectedPlaceInput().getLocationFrom().getFullLocation(), "", "", FormatUtil.formatCalendar5(InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo().getDepartOn()), FormatUtil.formatCalendar5(InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo().getReturnOn()));
        } else {
            eventData.put("Category Name", category);
            // Each from and to field is added only when the location exists and the field is
            // non-empty, so missing fields are left out of the event.
            if (viewModel.getSelectedPlaceInput() != null) {
                if (viewModel.getSelectedPlaceInput().getLocationFrom() != null) {
                    DOPlace fromLocation = viewModel.getSelectedPlaceInput().getLocationFrom();
                    if (!TextUtils.isEmpty(fromLocation.getPlaceName()))
                        eventData.put("From Place", fromLocation.getPlaceName());
                    if (!TextUtils.isEmpty(fromLocation.getSubPlaceName()))
                        eventData.put("From SubPlace", fromLocation.getSubPlaceName());
                    if (!TextUtils.isEmpty(fromLocation.getCountryName()))
                        eventData.put("From Country", fromLocation.getCountryName());
                }

                if (viewModel.getSelectedPlaceInput().getLocationTo() != null) {
                    DOPlace toLocation = viewModel.getSelectedPlaceInput().getLocationTo();
                    if (!TextUtils.isEmpty(toLocation.getPlaceName()))
                        eventData.put("To Place", toLocation.getPlaceName());
                    if (!TextUtils.isEmpty(toLocation.getSubPlaceName()))
                        eventData.put("To SubPlace", toLocation.getSubPlaceName());
                    if (!TextUtils.isEmpty(toLocation.getCountryName()))
                        eventData.put("To Country", toLocation.getCountryName());
                }
            }
            // On the return leg the same page date is sent as both Depart Date and Return Date,
            // tagged as a round trip.
            eventData.put("Depart Date", date);
            if (viewModel.isReturn()) {
                eventData.put("Return Date", date);
                eventData.put("Route Type", "round trip");
            } else {
                eventData.put("Route Type", "one way");
            }
            eventData.put("Pax", InMem.paxInput);

            if (viewModel.getFilter() != null) {
                // Each filter group contributes only its selected titles, and a group with none
                // selected adds no key.
                List<String> company = viewModel.getFilter().getCompanyFilter().stream().filter(x -> x.getSelected()).map(x -> x.getTitle()).collect(Collectors.toList());
                if (company != null && !company.isEmpty())
                    eventData.put("Filter Operator", String.join(", ", company));

                List<String> deptTime = viewModel.getFilter().getTimingFilter().stream().filter(x -> x.getSelected()).map(x -> x.getTitle()).collect(Collectors.toList());
                if (deptTime != null && !deptTime.isEmpty())
                    eventData.put("Filter Depart Time", String.join(", ", deptTime));

                List<String> boarding = viewModel.getFilter().getPickUpFilter().stream().filter(x -> x.getSelected()).map(x -> x.getTitle()).collect(Collectors.toList());
                if (boarding != null && !boarding.isEmpty())
                    eventData.put("Filter Boarding", String.join(", ", boarding));

                List<String> dropOff = viewModel.getFilter().getDropOffFilter().stream().filter(x -> x.getSelected()).map(x -> x.getTitle()).collect(Collectors.toList());
                if (dropOff != null && !dropOff.isEmpty())
                    eventData.put("Filter Drop off", String.join(", ", dropOff));

                List<String> amenFilter = viewModel.getFilter().getAmenFilter().stream().filter(x -> x.getSelected()).map(x -> x.getTitle()).collect(Collectors.toList());
                if (amenFilter != null && !amenFilter.isEmpty())
                    eventData.put("Filter Amenities", String.join(", ", amenFilter));
            }

            eventData.put("Currency", InMem.doSettings.getCurrency());
            // The currency is added last, so the CleverTap event always carries it in this branch.
            CleverTapUtils.productViewedEvent(eventData);
            DOPlace filterTo = viewModel.getSelectedPlaceInput().getLocationTo();
            // A day pass search has its own place and neither from nor to: no viewed-content event.
            if (viewModel.getSelectedPlaceInput().getLocationFrom() != null && filterTo != null)
                MetaPixelUtils.metaViewedContentEvent(category, viewModel.getSelectedPlaceInput().getLocationFrom().getFullLocation(), filterTo.getFullLocation(), viewModel.isReturn() ? filterTo.getFullLocation() : "", FormatUtil.formatDate5(date), viewModel.isReturn() ? FormatUtil.formatDate5(date) : "");
        }
    }
}
