/*
 * Shows one leg's trip search results and lets the user sort them, filter them and toggle discount
 * chips, then moves to the next booking step when a trip is picked. onCreate reads the fragment
 * arguments and registers the filter-result launcher. onCreateView inflates the layout, has the
 * subclass build its view model and adapter, applies the first depart-time sort and sends tracking
 * events. fetchData shows a loading dialog and asks the view model for trips; the view model
 * answers through the TripLoadListener callbacks, which show either the list with discount chips
 * or an error box. The three sort-order fields are shared by every sort method and the sort icons,
 * and each trip selection passes a shared 400 ms tap guard before a page number goes to
 * movePageListener.
 */
package mirono.easibookbustickets.common;

import android.app.Activity;
import android.app.Dialog;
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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.bus.BusTripSubViewModel;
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
import mirono.easibookbustickets.databinding.FragmentTripsubV4Binding;
import mirono.easibookbustickets.databinding.ItemFilterDiscountV3Binding;
import mirono.easibookbustickets.ferry.FerrySeatClassFragment;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.train.TrainSeatClassFragment;
import mirono.easibookbustickets.utils.AnimUtil;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Subclasses must assign viewModel in initViewModel and customAdapter in initAdapter, because the
 * sort, filter and load callbacks here use both without null checks. They also supply
 * notifyAdapterChanged and the place and sub-place maps that onTripLoaded hands to the view model.
 * Methods with empty bodies here, such as applyFilter and sortBySeatAvailable, are public hooks
 * that a subclass may override.
 */
public abstract class TripSubFragmentV4 extends BaseFragment implements TripSubViewModel.TripLoadListener {
    /**
     * Captured in onCreateView; used to build the loading dialog, for the seat-limit toast and for
     * the connectivity check.
     */
    protected Context context;
    /**
     * Created lazily by showLoading and then reused: hideLoading only hides it, and onDestroy
     * dismisses it and drops the reference. checkingBoardingorDropoff calls show on it directly,
     * so it relies on showLoading having created it first.
     */
    protected Dialog loadMoreProgressDialog;
    /**
     * Receives every page change from onMoveNextPageListener and is also handed to the seat-class
     * and day-pass fragments this screen opens.
     */
    public MovePageListener movePageListener;
    protected TripSubViewModel viewModel;
    protected View viwMain;

    protected FragmentTripsubV4Binding binding;
    protected TripRecycleAdapter customAdapter;
    /**
     * Kept from onCreateView so that loadDiscountFilter can inflate discount chips into their
     * container later.
     */
    private LayoutInflater inflater;

    /**
     * Registered in onCreate; gotoFilters launches the filter screen through it, and its callback
     * applies the filter that comes back.
     */
    private ActivityResultLauncher<Intent> someActivityResultLauncher;
    protected int departTimeOrder = 1;    //0:None, 1:depart - Ascending, -1:depart - Descending
    protected int fareCostOrder = 0;    //0:None, 1:price - Ascending, -1:price - Descending
    protected int ticketNameOrder = 1;    //1:ticket name - Ascending, -1:ticket name - Descending
    /**
     * Set from the "date" argument in milliseconds when that value is non-zero;
     * trackingProductViewedEvent reports it as both the depart date and the return date.
     */
    public Date date;
    /**
     * Count returned by viewModel.setFilter after a filter result; refreshUI appends it to the
     * filter label when it is non-zero.
     */
    protected int filterCount = 0;
    /**
     * When true, the depart-time header is hidden, switchSortIcon leaves its icon alone and
     * onTripLoaded skips the re-sort by time.
     */
    protected boolean disableDepartOrder = false;
    /**
     * Defaults to true here and also when the argument is absent, so the ticket-name header stays
     * hidden unless the caller passes false.
     */
    protected boolean disableTicketNameOrder = true;

    /**
     * Loaded in onCreateView before initValue, because the first sort in initView calls
     * switchSortIcon, which needs these drawables.
     */
    Drawable dreArrowBoth, dreArrowDown, dreArrowUp;
    public int page;

    public TripSubFragmentV4() {

    }

    /**
     * Shared entry point for onCreateView and setMenuVisibility; the latter runs it again only
     * while customAdapter is still null.
     */
    private void initValue() {
        initView();
    }

    /**
     * Must assign viewModel; onCreateView calls it before initValue and before the tracking event,
     * and both of them read viewModel.
     */
    public abstract void initViewModel();

    /**
     * Must assign customAdapter; initView calls it first because the sort that follows reads the
     * adapter's item list.
     */
    protected abstract void initAdapter();

    private void initView() {
        initAdapter();

        if (disableDepartOrder) {
            binding.fragmentBustripsubSortdeparttime.setVisibility(View.GONE);
        } else {
            // Setting -1 before a switching sort flips the order to 1, so the list starts
            // ascending by departure with the up-arrow icon; the same call also clears
            // fareCostOrder.
            departTimeOrder = -1;
            sortByDepartDate(true);
        }

        if (disableTicketNameOrder) {
            binding.fragmentBustripsubSortticketname.setVisibility(View.GONE);
        } else {
            // Only the field is set here, with no sort; the next sortByTicketName(true) flips it
            // to 1, which sorts ascending.
            ticketNameOrder = -1;
        }
        LayoutAnimationController animation = AnimUtil.ListAppearAnim();
        binding.fragmentBustripsubTriplist.setLayoutAnimation(animation);

        binding.fragmentBustripsubErrormsg.boxErrormsgRefreshbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh button repeats the same trip request; setErrorMessageBox shows it
                // only for the no-network and network-error boxes.
                fetchData();
            }
        });

        binding.fragmentBustripsubErrormsg.boxErrormsgSkipreturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onTripLoaded makes this button visible only when the empty result belongs to the
                // return leg.
                skipReturnTripInput();
            }
        });
    }

    //region Filters

    /**
     * Sort listView items with price order (desc/asc)
     */
    protected void adapterSortPrice() {
        customAdapter.getItemList().sort(new Comparator<DOTrip>() {
            @Override
            public int compare(DOTrip data1, DOTrip data2) {
                // Ranks trips by adult price after the hot-deal amount is taken off, so an adult
                // price of 50 with a hot-deal price of 5 sorts as 45. Multiplying by fareCostOrder
                // gives ascending order for 1 and descending for -1, and for 0 every pair compares
                // as equal.
                double p1 = data1.getAdultPrice() - data1.getAdultHotDealPrice();
                double p2 = data2.getAdultPrice() - data2.getAdultHotDealPrice();
                return (Double.compare(p1, p2) * fareCostOrder);
            }
        });
    }

    /**
     * Sort listView items with name order (desc/asc)
     */
    protected void adapterSortTicketName() {
        customAdapter.getItemList().sort(new Comparator<DOTrip>() {
            @Override
            public int compare(DOTrip data1, DOTrip data2) {
                int result;
                // The type check looks only at data1 and casts data2 the same way, so the list
                // must hold only day-pass trips or none of them; all other trips compare by their
                // from full name.
                if (data1 instanceof DOBusDayPassTrip) {
                    DOBusDayPassTrip dayPassTrip1 = (DOBusDayPassTrip) data1;
                    DOBusDayPassTrip dayPassTrip2 = (DOBusDayPassTrip) data2;
                    result = dayPassTrip1.DayPassName.compareTo(dayPassTrip2.DayPassName) * ticketNameOrder;
                } else {
                    result = data1.getFromFullName().compareTo(data2.getFromFullName()) * ticketNameOrder;
                }
                return result;
            }
        });
    }

    /**
     * Sort listView items with depart time order (desc/asc)
     */
    protected void adapterSortTime() {
        customAdapter.getItemList().sort(new Comparator<DOTrip>() {
            @Override
            public int compare(DOTrip data1, DOTrip data2) {
                // A departTimeOrder of 1 puts earlier departures first, -1 puts later ones first,
                // and 0 makes every pair compare as equal.
                return data1.getDepartureDate().compareTo(data2.getDepartureDate()) * departTimeOrder;
            }
        });
    }
    //endregion

    ///region
    public void gotoFilters() {
        if (viewModel.getFilter() != null) {
            Intent intent = new Intent(getActivity(), TripFilterActivity.class);
            intent.putExtra("filter", viewModel.getFilter());
            intent.putExtra("productType", CommUtils.PRODUCT.BUS.getID());
            // The result arrives in the callback registered in onCreate, which acts only on
            // RESULT_OK.
            someActivityResultLauncher.launch(intent);
        }
    }

    public void applyFilter() {

    }

    public void goToFilterPage() {
        Intent intent = new Intent(getActivity(), TripFilterActivity.class);
        intent.putExtra("filter", viewModel.getFilter());
        // This path uses request code 1. onActivityResult acts on it only when the filter screen
        // returns RESULT_FIRST_USER, whereas the launcher path in gotoFilters expects RESULT_OK.
        startActivityForResult(intent, 1);
    }

    public void showSortingDialog() {
        // Bottom sheet with six sort choices; the position of the clicked row selects the order
        // field, its direction and the header text.
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialog);
        View sheetView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_listview, null);
        TextView title = sheetView.findViewById(R.id.listview_title);
        title.setText("Sort By");
        ListView listView = sheetView.findViewById(R.id.listview);
        List<String> category = new ArrayList<>();
        category.add("Departure (Earlier)");
        category.add("Departure (Latest)");
        category.add("Price (Lowest)");
        category.add("Price (Highest)");
        category.add("Seat Availability (Lowest)");
        category.add("Seat Availability (Highest)");

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.item_checkedtextview, category);
        listView.setAdapter(arrayAdapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            switch (position) {
                // Cases 0 and 2 start the order at -1 so the flip sorts earliest or lowest first.
                // Cases 1 and 3 start it at 1 so the flip sorts latest or highest first.
                case 0:
                    binding.tvSorting.setText(("Sort : Time"));
                    departTimeOrder = -1;
                    sortByDepartDate(true);
                    break;

                case 1:
                    binding.tvSorting.setText(("Sort : Time"));
                    departTimeOrder = 1;
                    sortByDepartDate(true);
                    break;

                case 2:
                    binding.tvSorting.setText(("Sort : Price"));
                    fareCostOrder = -1;
                    sortByFareCost(true);
                    break;
                case 3:
                    binding.tvSorting.setText(("Sort : Price"));
                    fareCostOrder = 1;
                    sortByFareCost(true);
                    break;
                // Positions 4 and 5 call sortBySeatAvailable, whose body is empty in this class,
                // so they change the list only if a subclass overrides it; they also leave
                // tvSorting unchanged.
                case 4:
                    sortBySeatAvailable(false);
                    break;
                case 5:
                    sortBySeatAvailable(true);
                    break;
                default:
                    break;
            }
        });
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.setCanceledOnTouchOutside(true);
        mBottomSheetDialog.show();
    }
    //endregion

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only the goToFilterPage path; the count that setFilter returns drives the filter
        // label.
        if (requestCode == 1 && resultCode == Activity.RESULT_FIRST_USER) {
            filterCount = viewModel.setFilter((DOTripFilter) data.getSerializableExtra("filter"));
            notifyAdapterChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires arguments to be set; a stored value of 0 leaves date as it was.
        if (getArguments().getLong("date") != 0) {
            date.setTime(getArguments().getLong("date"));
        }

        disableDepartOrder = getArguments().getBoolean("disableDepartOrder");
        disableTicketNameOrder = getArguments().getBoolean("disableTicketNameOrder", true);
        // Registered in onCreate so that registration happens before the fragment starts, as the
        // Activity Result API requires.
        someActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
// There are no request codes
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    filterCount = viewModel.setFilter((DOTripFilter) data.getSerializableExtra("filter"));
                    // With the load-more filter, the new filter goes to applyFilter, which is
                    // empty here and can be overridden by a subclass; otherwise the adapter just
                    // redraws using the filter now held in the view model.
                    if (viewModel.getUseLoadMoreFilter()) {
                        applyFilter();
                    } else {
                        notifyAdapterChanged();
                    }
                }
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        context = getContext();
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_tripsub_v4,
                container, false);

        dreArrowBoth = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_drop_both_black_24dp);
        dreArrowDown = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_drop_down_black_24dp);
        dreArrowUp = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_drop_up_black_24dp);
        binding.fragmentTripsubIsnearby.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error_holodark_14dp, 0, 0, 0);

        viwMain = binding.getRoot();

        binding.setView(this);

        // Order matters here: the view model must exist before initValue sorts the list and reads
        // filters, and both must come before the tracking event reads the selected places.
        initViewModel();
        initValue();
        trackingProductViewedEvent();

        return viwMain;
    }


    public void fetchData() {
        // The loading dialog stays up until a TripLoadListener callback arrives; every callback
        // hides it, either directly or through setErrorMessageBox.
        showLoading();
        viewModel.retrieveTrips();
    }

    @Override
    public void onTripLoaded() {
        // The dialog is hidden before the attachment check, so a reply that arrives after the
        // fragment has left its activity does not leave the dialog showing.
        hideLoading();
        if (getActivity() == null || getContext() == null) return;

        if (viewModel.getTripCount() > 0) {
            binding.fragmentBustripsubErrormsgOuter.setVisibility(View.GONE);
            binding.fragmentBustripsubTriplist.setVisibility(View.VISIBLE);
            // On every successful load, the subclass's place and sub-place maps go to the view
            // model before the chips are built and the adapter redraws.
            viewModel.setPlaceAndSubPlaceName(getDoPlaces(), getDoSubPlaces());
            loadDiscountFilter();
            if (customAdapter instanceof TripRecycleAdapter) {
                customAdapter.setSearchResultNotices(viewModel.SearchResultNotices);
            }
            notifyAdapterChanged();
            // Re-sorts with the current direction (isSwitch false) so that fresh results keep the
            // order already chosen. This is skipped when the server applies filters through
            // load-more or when the time sort is disabled.
            if (!((BusTripSubViewModel) viewModel).getUseLoadMoreFilter() && !disableDepartOrder) {
                sortByDepartDate(false);
            }
        } else {
            // An empty result shows the no-trips box without a refresh button.
            setErrorMessageBox(EBApp.EBResources.getString(R.string.NoTripOnDateTitle),
                    EBApp.EBResources.getString(R.string.NoTripOnDateMsg), false);
            binding.fragmentBustripsubErrormsg.boxErrormsgSkipreturn.setVisibility(viewModel.isReturn() ? View.VISIBLE : View.GONE);
        }

        // Runs for both outcomes, so the nearby-trips warning follows the latest count even when
        // the list is empty.
        loadNearbyWarning();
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
    public void onDestroy() {
        super.onDestroy();

        // hideLoading only hides the dialog; dismissing it here releases its window when the
        // fragment is destroyed, and setting the field to null makes a later showLoading build a
        // new one.
        if (loadMoreProgressDialog != null && loadMoreProgressDialog.isShowing()) {
            loadMoreProgressDialog.dismiss();
        }
        loadMoreProgressDialog = null;
    }

    @Override
    public void onNoNetwork() {
        // Network problems show the box with a refresh button that calls fetchData again.
        setErrorMessageBox(EBApp.EBResources.getString(R.string.NoNetworkTitle),
                EBApp.EBResources.getString(R.string.NoNetworkMsg), true);
    }

    @Override
    public void onNetworkError() {
        setErrorMessageBox(EBApp.EBResources.getString(R.string.NetworkErrorTitle),
                EBApp.EBResources.getString(R.string.NetworkErrorMsg), true);
    }

    @Override
    public void onErrorMessage(String msg) {
        // Messages from the server show with an empty title and no refresh button.
        setErrorMessageBox("", msg, false);
    }

    protected abstract void notifyAdapterChanged();

    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {
        super.setMenuVisibility(isVisibleToUser);
        // Runs initValue when the page becomes visible and no adapter exists yet; once initAdapter
        // has set customAdapter, this does nothing.
        if (isVisibleToUser && customAdapter == null) {
            initValue();
        }
    }

    protected void onMoveNextPageListener(int page, int layoutid) {
        // The page number goes as the last argument; the middle argument is always 1 in this
        // class.
        movePageListener.onPageChanged(layoutid, 1, page);
    }

    protected void onMoveNextPageListener(int page, int layoutid, String... data) {
        movePageListener.onPageChanged(layoutid, 1, page, data);
    }

    public void setErrorMessageBox(String stitle, String smsg, boolean showreload) {
        // Hides the loader, the trip list and the discount chips before showing the error box, so
        // only the message remains on screen.
        hideLoading();
        binding.fragmentBustripsubTriplist.setVisibility(View.GONE);
        binding.fragmentBustripsubTripDiscountFilter.setVisibility(View.GONE);
        binding.fragmentBustripsubErrormsgOuter.setVisibility(View.VISIBLE);

        binding.fragmentBustripsubErrormsg.boxErrormsgErrmsg.setText(smsg);
        binding.fragmentBustripsubErrormsg.boxErrormsgErrtitle.setText(stitle);
        binding.fragmentBustripsubErrormsg.boxErrormsgRefreshbutton.setVisibility(showreload ? View.VISIBLE : View.GONE);
    }

    protected void showLoading() {
        // The dialog is built on first use with the context captured in onCreateView and is reused
        // after that.
        if (loadMoreProgressDialog == null) {
            loadMoreProgressDialog = CommUtils.createLoadMoreProgressDialog(context);
        }
        loadMoreProgressDialog.show();
    }

    protected void hideLoading() {
        if (loadMoreProgressDialog != null && loadMoreProgressDialog.isShowing()) {
            loadMoreProgressDialog.hide();
        }
    }

    @Override
    public void refreshUI() {
        // Re-reads the localized strings for the sort headers, the filter label and the error box.
        binding.fragmentBustripsubSortticketname.setText(EBApp.EBResources.getString(R.string.TicketName));
        binding.fragmentBustripsubSortdeparttime.setText(EBApp.EBResources.getString(R.string.DepartTime));
        binding.fragmentBustripsubSortfarecost.setText(EBApp.EBResources.getString(R.string.FareCost));

        loadNearbyWarning();

        // For example, a filterCount of 3 gives the Filter string followed by " (3)", while 0
        // shows the plain label.
        if (filterCount == 0) {
            binding.fragmentBustripsubFilter.setText(EBApp.EBResources.getString(R.string.Filter));
        } else {
            binding.fragmentBustripsubFilter.setText(
                    EBApp.EBResources.getString(R.string.Filter) + " (" + Integer.toString(filterCount) + ")");
        }

        // The error box text is reset to the no-trips message, whatever message it showed before.
        binding.fragmentBustripsubErrormsg.boxErrormsgErrmsg.setText(EBApp.EBResources.getString(R.string.NoTripOnDateMsg));
        binding.fragmentBustripsubErrormsg.boxErrormsgErrtitle.setText(EBApp.EBResources.getString(R.string.NoTripOnDateTitle));
        binding.fragmentBustripsubErrormsg.boxErrormsgSkipreturn.setText(EBApp.EBResources.getString(R.string.proceed_without_return_trip));
    }

    public void togglePax(DOPaxTrip trip, boolean isIncrease,
                          boolean isAdult, boolean isChild, boolean isForeignerAdult, boolean isForeignerChild,
                          boolean isStudent, boolean isDisability
    ) {
        // The infant flags are always false from this path.
        viewModel.togglePax(trip, isIncrease,
                isAdult, isChild, isForeignerAdult, isForeignerChild,
                isStudent, isDisability,
                false, false
        );
    }

    public void toggleInfantPax(DOPaxTrip trip, boolean isIncrease,
                                boolean isLocal, boolean isForeigner
    ) {
        // Only this path sets the two infant flags, and it clears all the adult and child flags.
        viewModel.togglePax(trip, isIncrease,
                false, false, false, false, false, false,
                isLocal, isForeigner
        );
    }

    public void tripCompanyMessageDisclaimerHandler(){

    }

    protected void selectTripAndGoNextByProduct(DOPaxTrip trip) {
        // Checks run in this order: day passes first; train and ferry trips go to their seat-class
        // screen only when they carry similar trips; every other trip takes the common path with
        // the next-button layout id.
        if (trip instanceof DOBusDayPassTrip) {
            selectDayPassTripAndGoNextPage(trip);
        } else if (trip instanceof DOTrainTrip && ((DOTrainTrip) trip).isContainSimilarTrip()) {
            selectTrainSimilarTripsAndGoNextPage(((DOTrainTrip) trip));
        } else if (trip instanceof DOFerryTrip && ((DOFerryTrip) trip).isContainSimilarTrip()) {
            selectFerrySimilarTripsAndGoNextPage(((DOFerryTrip) trip));
        } else {
            selectTripAndGoNextPage(trip, R.id.list_tripbus_nextbutton);
        }
    }

    public void selectTripAndGoNextPage(DOPaxTrip trip) {
        // Country names from the selected from and to places are copied onto the trip before any
        // navigation.
        if(trip != null && viewModel.getSelectedPlaceInput().getLocationFrom() != null)
            trip.setFromCountryName(viewModel.getSelectedPlaceInput().getLocationFrom().getCountryName());
        if(trip != null && viewModel.getSelectedPlaceInput().getLocationTo() != null)
            trip.setToCountryName(viewModel.getSelectedPlaceInput().getLocationTo().getCountryName());
        // If the trip has a warning message, the user sees it first and the trip moves on only
        // from the dialog's callback; without a warning it moves on at once.
        if (!TextUtils.isEmpty(trip.getWarningMessage())) {
            CommUtils.showCallbackDialogWithTitle(
                    (EBApp.EBResources.getString(R.string.attention)),
                    trip.getWarningMessage(),
                    this.getContext(), () ->
                    {
                        selectTripAndGoNextByProduct(trip);
                        return null;
                    });
        } else {
            selectTripAndGoNextByProduct(trip);
        }
    }

    public void selectDayPassTripAndGoNextPage(DOTrip trip) {
        // This tap guard is shared with the other selection methods through the static
        // BusDataHelper.lastClickTime. A tap accepted at 1000 ms blocks one at 1300 ms (300 < 400)
        // but lets one at 1450 ms through. A rejected tap does not update the timestamp.
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) {
            return;
        }
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();

        // The trip is stored in the view model before the collector-info screen opens.
        viewModel.selectTrip(trip);

        BusDayPassCollectorInfoFragment busDayPassCollectorInfoFragment = BusDayPassCollectorInfoFragment.newInstance(movePageListener);
        ((TemplateActivity) getActivity()).displaySelectedScreen(busDayPassCollectorInfoFragment, 1);

    }

    public void selectTripAndGoNextPage(DOTrip trip, int layoutid) {
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) {
            return;
        }
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();

        viewModel.selectTrip(trip);

        if (viewModel.isAutoSeat()) {
            // With auto seat, page 4 is used for a one-way search or for the return leg, and page
            // 3 for the depart leg of a round trip, since && binds before ||. Without auto seat,
            // the page is 2 on the return leg and 1 otherwise.
            onMoveNextPageListener(viewModel.hasReturn() && viewModel.isReturn() || !viewModel.hasReturn() ? 4 : 3,
                    layoutid);
        } else {
            onMoveNextPageListener(viewModel.isReturn() ? 2 : 1, layoutid);
        }
    }

    public void selectTrainSimilarTripsAndGoNextPage(DOTrainTrip trip) {
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) {
            return;
        }

        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();
        viewModel.selectTrip(trip);
        // The seat-class screen gets the page listener, the leg flag and the trip's similar trips
        // to choose from.
        TrainSeatClassFragment trainSeatClassFragment = new TrainSeatClassFragment(movePageListener, viewModel.isReturn, trip.getSimilarTrip());
        ((TemplateActivity) getActivity()).displaySelectedScreen(trainSeatClassFragment, 1);
    }

    public void selectFerrySimilarTripsAndGoNextPage(DOFerryTrip trip) {
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) {
            return;
        }
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();
        viewModel.selectTrip(trip);
        FerrySeatClassFragment ferrySeatClassFragment = new FerrySeatClassFragment(movePageListener, viewModel.isReturn, trip.getSimilarTrip());
        // The screen is shown only while the fragment is attached to an activity.
        if (getActivity() != null) {
            ((TemplateActivity) getActivity()).displaySelectedScreen(ferrySeatClassFragment, 1);
        }
    }

    public void trackingProductViewedEvent() {
        // Any exception is swallowed, so a missing place or filter only cuts tracking short and
        // never affects the screen. The first event is sent before the second block runs, so a
        // failure in the second block still leaves the first event sent.
        try {
            HashMap<String, Object> trackingProperties = new HashMap<>();
            trackingProperties.put("Category Name", CommUtils.PRODUCT.BUS.getType());
            if (viewModel.getSelectedPlaceInput() != null) {
                if (viewModel.getSelectedPlaceInput().getLocationFrom() != null) {
                    DOPlace loFrom = viewModel.getSelectedPlaceInput().getLocationFrom();
                    // Null or empty names are left out of the property map.
                    if (!TextUtils.isEmpty(loFrom.getPlaceName())) {
                        trackingProperties.put("From Place", loFrom.getPlaceName());
                    }
                    if (!TextUtils.isEmpty(loFrom.getSubPlaceName())) {
                        trackingProperties.put("From SubPlace", loFrom.getSubPlaceName());
                    }
                    if (!TextUtils.isEmpty(loFrom.getCountryName())) {
                        trackingProperties.put("From Country", loFrom.getCountryName());
                    }
                }

                if (viewModel.getSelectedPlaceInput().getLocationTo() != null) {
                    DOPlace loTo = viewModel.getSelectedPlaceInput().getLocationTo();
                    if (!TextUtils.isEmpty(loTo.getPlaceName())) {
                        trackingProperties.put("To Place", loTo.getPlaceName());
                    }
                    if (!TextUtils.isEmpty(loTo.getSubPlaceName())) {
                        trackingProperties.put("To SubPlace", loTo.getSubPlaceName());
                    }
                    if (!TextUtils.isEmpty(loTo.getCountryName())) {
                        trackingProperties.put("To Country", loTo.getCountryName());
                    }
                }
            }
            trackingProperties.put("Depart Date", date);
            // The return date and the round-trip route type are added only when the view model is
            // on the return leg.
            if (viewModel.isReturn()) {
                trackingProperties.put("Return Date", date);
                trackingProperties.put("Route Type", "round trip");
            } else {
                trackingProperties.put("Route Type", "one way");
            }
            trackingProperties.put("Pax", InMem.paxInput);
            if (viewModel.getFilter() != null) {
                // Each filter group reports the titles of its selected items joined by ", ", such
                // as "A, B" for two operators; a group with nothing selected is left out.
                List<String> FOperator = viewModel.getFilter().getCompanyFilter().stream().filter(item -> item.getSelected()).map(item -> item.getTitle()).collect(Collectors.toList());
                if (FOperator != null && !FOperator.isEmpty()) {
                    trackingProperties.put("Filter Operator", String.join(", ", FOperator));
                }

                List<String> FDepartTime = viewModel.getFilter().getTimingFilter().stream().filter(item -> item.getSelected()).map(item -> item.getTitle()).collect(Collectors.toList());
                if (FDepartTime != null && !FDepartTime.isEmpty()) {
                    trackingProperties.put("Filter Depart Time", String.join(", ", FDepartTime));
                }

                List<String> Boarding = viewModel.getFilter().getPickUpFilter().stream().filter(item -> item.getSelected()).map(item -> item.getTitle()).collect(Collectors.toList());
                if (Boarding != null && !Boarding.isEmpty()) {
                    trackingProperties.put("Filter Boarding", String.join(", ", Boarding));
                }

                List<String> DropOff = viewModel.getFilter().getDropOffFilter().stream().filter(item -> item.getSelected()).map(item -> item.getTitle()).collect(Collectors.toList());
                if (DropOff != null && !DropOff.isEmpty()) {
                    trackingProperties.put("Filter Drop off", String.join(", ", DropOff));
                }


                List<String> Amenities = viewModel.getFilter().getAmenFilter().stream().filter(item -> item.getSelected()).map(item -> item.getTitle()).collect(Collectors.toList());
                if (Amenities != null && !Amenities.isEmpty()) {
                    trackingProperties.put("Filter Amenities", String.join(", ", Amenities));
                }

            }
            trackingProperties.put("Currency", InMem.doSettings.getCurrency());
            CleverTapUtils.productViewedEvent(trackingProperties);
            //Meta Pixel
            String category_name = CommUtils.PRODUCT.BUS.getType();
            String origin_name = viewModel.getSelectedPlaceInput().getLocationFrom().getFullLocation();
            DOPlace loTo = viewModel.getSelectedPlaceInput().getLocationTo();
            String destination_name =  loTo.getFullLocation();
            // On the return leg, origin2 is the destination's full location; otherwise it is
            // empty, and the return date is empty too.
            String origin2_name = viewModel.isReturn()? loTo.getFullLocation(): "";
            String start_date = FormatUtil.formatDate5(date);
            String return_date = viewModel.isReturn() ? FormatUtil.formatDate5(date) :  "";
            MetaPixelUtils.metaViewedContentEvent(category_name, origin_name, destination_name, origin2_name, start_date,return_date);
        } catch (Exception ex) {
        }
    }

    protected void switchSortIcon() {
        // An order of 1 shows the up arrow, -1 the down arrow and 0 the two-way arrow; a disabled
        // header keeps its icon.
        Drawable dreFareCost = (fareCostOrder == 1 ? dreArrowUp :
                (fareCostOrder == -1 ? dreArrowDown : dreArrowBoth));
        binding.fragmentBustripsubSortfarecost.setCompoundDrawablesWithIntrinsicBounds(null, null, dreFareCost, null);
        if (!disableDepartOrder) {
            Drawable dreDepartTime = (departTimeOrder == 1 ? dreArrowUp :
                    (departTimeOrder == -1 ? dreArrowDown : dreArrowBoth));
            binding.fragmentBustripsubSortdeparttime.setCompoundDrawablesWithIntrinsicBounds(null, null, dreDepartTime, null);
        }
        if (!disableTicketNameOrder) {
            Drawable dreTicketName = (ticketNameOrder == 1 ? dreArrowUp :
                    (ticketNameOrder == -1 ? dreArrowDown : dreArrowBoth));
            binding.fragmentBustripsubSortticketname.setCompoundDrawablesWithIntrinsicBounds(null, null, dreTicketName, null);
        }
    }

    public void sortByTicketName(boolean isSwitch) {
        if (isSwitch) {
            // A switch treats an order of 0 as 1, clears the other two orders and then negates, so
            // from 0 the first switch gives -1 (descending) and the next gives 1. With isSwitch
            // false, the list is only re-sorted in the current direction.
            ticketNameOrder = (ticketNameOrder == 0) ? 1 : ticketNameOrder;

            fareCostOrder = departTimeOrder = 0;    //Dont care - 0

            ticketNameOrder *= -1;
        }

        switchSortIcon();
        adapterSortTicketName();
        notifyAdapterChanged();
    }

    public void sortByFareCost(boolean isSwitch) {
        if (isSwitch) {
            // A switch flips the price order and clears only the depart order, leaving
            // ticketNameOrder untouched. From 0, the first switch gives -1, which puts the highest
            // price first.
            fareCostOrder = (fareCostOrder == 0) ? 1 : fareCostOrder;    //Dont care - 1

            departTimeOrder = 0;    //Dont care - 0

            fareCostOrder *= -1;
        }

        switchSortIcon();
        adapterSortPrice();
        notifyAdapterChanged();
    }

    public void sortByDepartDate(boolean isSwitch) {
        if (isSwitch) {
            // The same flip for departure time, clearing only fareCostOrder; with isSwitch false,
            // the current direction is reapplied and the icons are refreshed.
            departTimeOrder = (departTimeOrder == 0) ? 1 : departTimeOrder;    //Dont care - 1

            fareCostOrder = 0;  //Dont care - 0

            departTimeOrder *= -1;
        }

        switchSortIcon();
        adapterSortTime();
        notifyAdapterChanged();
    }

    public void sortBySeatAvailable(boolean isSwitch) {

    }

    public void showTimeSheetJpg(String... imageName) {
        // The timesheet page uses -1 as its page number and passes the image names as extra data.
        onMoveNextPageListener(-1, R.id.list_tripbus_ts3_timesheet, imageName);
    }

    public void skipReturnTripInput() {
        // Turns the search into a one-way trip and moves to page 4, the page the auto-seat path
        // uses for the last leg.
        viewModel.getSelectedPlaceInput().setRoundTrip(false);//ישנה להיות חד כיון
        onMoveNextPageListener(4, R.id.list_tripbus_nextbutton);
    }

    public void loadNearbyWarning() {
        // The nearby count is formatted into the warning string; a count of 0 hides the warning.
        if (viewModel.getNearByTripCount() > 0) {
            binding.fragmentTripsubIsnearby.setText(EBApp.EBResources.getString(R.string.WarningIsNearBy,
                    String.valueOf(viewModel.getNearByTripCount())));
            binding.fragmentTripsubIsnearby.setVisibility(View.VISIBLE);
        } else {
            binding.fragmentTripsubIsnearby.setVisibility(View.GONE);
        }
    }

    public void onTouchDiscountFilterItem(View view, DODiscountFilter filter) {
        // In load-more mode, the toggle applies to every promo entry with the same value, and the
        // chip takes the state of the last entry matched. Paging then restarts at page 1 and the
        // list is fetched again with the promo filter.
        if (viewModel.useLoadMoreFilter) {
            viewModel.filter.getPromoFilter().forEach(f -> {
                if (f.getValue().equals(filter.getValue())) {
                    f.setSelected(!f.getSelected());
                    filter.setEnable(f.getSelected());
                }
            });
            view.setBackground(ContextCompat.getDrawable(getContext(), filter.isEnable() ?
                    R.drawable.button_yellow_border : R.drawable.button_white_border_5));
            viewModel.setNextPage(1);
            fetchData();
        } else {
            filter.setEnable(!filter.isEnable());
            // In local mode the key depends on the type: Fixed joins currency and amount,
            // Percentage uses the amount's text, and hot deal and voucher use fixed constants.
            String key = "";
            switch (filter.getType()) {
                case Fixed:
                    key = filter.getCurrency() + filter.getAmount();
                    break;
                case Percentage:
                    key = filter.getAmount().toString();
                    break;
                case HotDeal:
                    key = EbEnum.HOTDEAL_DISCOUNT;
                    break;
                case Voucher:
                    key = EbEnum.VOUCHER_DISCOUNT;
                    break;
            }

            // Map.replace updates only a key that is already present, so a chip whose key is
            // missing changes no stored filter.
            viewModel.filter.getSelectedDiscountFilters().replace(key, filter);
            view.setBackground(ContextCompat.getDrawable(getContext(), filter.isEnable() ?
                    R.drawable.button_yellow_border : R.drawable.button_white_border_5));
            // Setting the filter again makes the view model apply the changed discount selection;
            // the price sort then reapplies the current fareCostOrder before the redraw.
            viewModel.setFilter(viewModel.getFilter());
            adapterSortPrice();
            notifyAdapterChanged();
        }
    }

    protected void loadDiscountFilter() {
        // In local mode, the chips appear when any master trip has a percentage discount, a fixed
        // discount or a hot deal. In load-more mode, this is replaced by whether the server's
        // filter items include a "PromoFilter" entry.
        boolean hasDiscount = (viewModel.tripListMaster.stream().filter(e -> e.getScheduleDiscountPercentage() > 0).count() > 0
                || viewModel.tripListMaster.stream().filter(e -> e.getScheduleDiscountFixed() > 0).count() > 0
                || viewModel.tripListMaster.stream().filter(e -> e.isHotDealAvailable()).count() > 0);
        if (viewModel.getUseLoadMoreFilter()) {
            hasDiscount = viewModel.getLoadMoreFilterItems().stream().filter(e ->
                    !TextUtils.isEmpty(e.getType()) && e.getType().equals("PromoFilter")
            ).count() > 0;
        }
        if (hasDiscount) {
            // Existing chips are removed first so that repeated loads do not stack duplicates; one
            // chip is then inflated and attached for each entry of the selected discount filters.
            binding.fragmentBustripsubTripDiscountFilterContainer.removeAllViews();
            for (Map.Entry<String, DODiscountFilter> item : viewModel.getFilter().getSelectedDiscountFilters().entrySet()) {
                ItemFilterDiscountV3Binding discountFilter = DataBindingUtil.inflate(inflater, R.layout.item_filter_discount_v3, binding.fragmentBustripsubTripDiscountFilterContainer, true);
                // The chip's click binding serves the newer trip list; this one toggles its own filter.
                discountFilter.executePendingBindings();
                discountFilter.getRoot().setOnClickListener(v -> onTouchDiscountFilterItem(v, item.getValue()));
                if (item.getValue().getType().equals(EbEnum.DiscountType.HotDeal)) {
                    discountFilter.itemFilterDiscountIcon.setImageResource(R.drawable.ic_hot_deals);
                } else {
                    discountFilter.itemFilterDiscountIcon.setImageResource(R.drawable.ic_discount_filter);
                }
                // The border reflects whether the filter is enabled, matching the restyling done
                // in onTouchDiscountFilterItem.
                discountFilter.getRoot().setBackground(ContextCompat.getDrawable(getContext(),
                        item.getValue().isEnable()? R.drawable.button_yellow_border : R.drawable.button_white_border_5));
            }
            binding.fragmentBustripsubTripDiscountFilter.setVisibility(View.VISIBLE);
        } else {
            binding.fragmentBustripsubTripDiscountFilter.setVisibility(View.GONE);
        }
    }

    public void checkingBoardingorDropoff(DOTrip trip, int layoutID) {
        // Shows the dialog without creating it, so showLoading must have run earlier in this
        // fragment's life.
        loadMoreProgressDialog.show();
        String tripKey = trip.getTripKey();
        LogUtil.printLogNetwork("Loading seat plan for trip " + tripKey);
        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            RestAPICall.getSeatPlan(tripKey, trip.getSearchCacheKey(), trip.getDepartureDate(),
                    trip.isNotGuaranteedSeatStatus()).enqueue(new Callback<DOSeatPlanParent>() {
                @Override
                public void onResponse(Call<DOSeatPlanParent> call, Response<DOSeatPlanParent> response) {
                    // Success needs an OK response and a body status of 1; any other reply is
                    // reported as fully booked.
                    if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {
                        loadMoreProgressDialog.dismiss();
                        DOSeatPlanParent seatPlanParent = response.body();
                        DOBusTrip selectedTripInfo;
                        // The seat plan is checked against, and stored on, the depart or return
                        // trip info, chosen by the leg this fragment shows.
                        if (!viewModel.isReturn()) {
                            selectedTripInfo = InMem.doBusTripInputInfo.getSelectedDepartTripInfo();
                        } else {
                            selectedTripInfo = InMem.doBusTripInputInfo.getSelectedReturnTripInfo();
                        }
                        // Only local and foreign adults and children are counted: 3 adults and 2
                        // children make 5, which against a limit of 4 shows the toast and stops
                        // here without navigating.
                        int seatLimit = seatPlanParent.getBusSeatPlan().getSeatLimit();
                        // total pax must not exceed the seat limit of the plan
                        if (selectedTripInfo.getChildPax() + selectedTripInfo.getAdultPax()
                                + selectedTripInfo.getForeignerChildPax()
                                + selectedTripInfo.getForeignerAdultPax() > seatLimit) {
                            Toast.makeText(context,
                                    EBApp.EBResources.getString(R.string.ExceedMaxAllowedPaxBooking,
                                            Integer.toString(seatLimit)), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        selectedTripInfo.setDoSeatPlan(seatPlanParent.getBusSeatPlan());
                        // Plans with sub-sub-places go to page 6 on the return leg or page 5 on
                        // the depart leg. Otherwise page 4 is used for a one-way search or the
                        // return leg, and page 3 for the depart leg of a round trip.
                        if (seatPlanParent.getBusSeatPlan().isWithSubSubPlace()) {
                            onMoveNextPageListener(viewModel.isReturn() ? 6 : 5, layoutID);
                        } else if (viewModel.hasReturn() && viewModel.isReturn() || !viewModel.hasReturn()) {
                            onMoveNextPageListener(4, layoutID);
                        } else if (viewModel.hasReturn() && !viewModel.isReturn()) {
                            onMoveNextPageListener(3, layoutID);
                        }
                        LogUtil.printLogNetwork("Successfully loaded seat plan for trip: " + tripKey);
                    } else {
                        LogUtil.printLogNetwork("Error on load seat plan");
                        loadMoreProgressDialog.dismiss();
                        CommUtils.showDialogWithTitle(EBApp.EBResources.getString(R.string.Error),
                                EBApp.EBResources.getString(R.string.fully_booked_message), getContext());
                    }
                }

                @Override
                public void onFailure(Call<DOSeatPlanParent> call, Throwable t) {
                    // Transport failures and missing connectivity both dismiss the dialog and show
                    // an error dialog instead of navigating.
                    LogUtil.printLogNetwork(t.toString());
                    loadMoreProgressDialog.dismiss();
                    CommUtils.showDialogWithTitle(EBApp.EBResources.getString(R.string.Error),
                            EBApp.EBResources.getString(R.string.NetworkErrorMsg), getContext());
                }
            });
        } else {
            LogUtil.printError("No internet connection");
            loadMoreProgressDialog.dismiss();
            CommUtils.showDialogWithTitle(EBApp.EBResources.getString(R.string.Error),
                    EBApp.EBResources.getString(R.string.NetworkErrorTitle), getContext());
        }
    }

    public void moveToRatingView(DOTripDetails tripInfo) {
        // Opens the rating and review screen for the given trip details on top of the current
        // screen.
        RatingReviewFragment ratingReviewFragment = RatingReviewFragment.newInstance(tripInfo);
        ((TemplateActivity) getActivity()).displaySelectedScreen(ratingReviewFragment, 1);
    }

    /**
     * Supplied by the subclass and passed, together with getDoSubPlaces, to the view model on each
     * successful load.
     */
    public abstract HashMap<Integer, DOPlace> getDoPlaces();

    public abstract HashMap<Integer, DOPlace> getDoSubPlaces();
}
