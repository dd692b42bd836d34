/*
 * Shows the trip search results for one product (bus, ferry, train, bus day pass or car rental)
 * inside a multi-page booking flow, and lets the user pick a trip. At init it picks a
 * product-specific view model, applies any deep-link stations to the shared InMem input info, and
 * then has the view model retrieve trips page by page. LiveData observers fill the results list,
 * the calendar strip and the error box. Sorting and filtering run through the server when the view
 * model's useLoadMoreFilter is set, and on the loaded list otherwise. Picking a trip hands it to
 * the view model, then either advances the flow through movePageListener or pushes a seat-class
 * fragment, guarded by a 400 ms click time shared through BusDataHelper.
 */
package mirono.easibookbustickets.revamp.views.products;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.InsetDrawable;
import android.graphics.text.LineBreaker;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseBookingFragment;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.DatePickerFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TripFilterActivity;
import mirono.easibookbustickets.common.listener.EndlessRecyclerViewScrollListener;
import mirono.easibookbustickets.common.listener.NewMovePageListener;
import mirono.easibookbustickets.data.DOBusDayPassTrip;
import mirono.easibookbustickets.data.DOCarRentDetail;
import mirono.easibookbustickets.data.DOCompanyMessageDisclaimer;
import mirono.easibookbustickets.data.DOFerryTrip;
import mirono.easibookbustickets.data.DOFilter;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.DOTrainTrip;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.remote.AlridorDbHelper;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBusDayPassTripParent;
import mirono.easibookbustickets.data.wrapper.DOBusTripParent;
import mirono.easibookbustickets.data.wrapper.DOFerryTripParent;
import mirono.easibookbustickets.data.wrapper.DOTrainTripParent;
import mirono.easibookbustickets.data.wrapper.DOTripFilter;
import mirono.easibookbustickets.databinding.FragmentTripRevampBinding;
import mirono.easibookbustickets.databinding.ItemFilterDiscountV3Binding;
import mirono.easibookbustickets.revamp.adapters.NewCarsTripListAdapter;
import mirono.easibookbustickets.revamp.adapters.NewTripListAdapter;
import mirono.easibookbustickets.revamp.customViews.CenterLayoutManager;
import mirono.easibookbustickets.revamp.viewmodels.BusTripViewModel;
import mirono.easibookbustickets.revamp.viewmodels.CarRentalViewModel;
import mirono.easibookbustickets.revamp.viewmodels.FerryTripViewModel;
import mirono.easibookbustickets.revamp.viewmodels.NewBusDayPassTripViewModel;
import mirono.easibookbustickets.revamp.viewmodels.NewTripViewModel;
import mirono.easibookbustickets.revamp.viewmodels.TrainTripViewModel;
import mirono.easibookbustickets.revamp.views.home.VouchersActivity;
import mirono.easibookbustickets.utils.CalendarAdapter;
import mirono.easibookbustickets.utils.CalendarData;
import mirono.easibookbustickets.utils.CommUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Receives calendar-strip taps through onSelect and date-picker results through
 * onDismissDateDialog; both clear the current filter and start a fresh search for the new date.
 */
public class NewTripFragment extends BaseBookingFragment<FragmentTripRevampBinding, NewTripViewModel> implements CalendarAdapter.CalendarInterface, DatePickerFragment.OnDateDialogDismissListener {
    protected ArrayList<Calendar> dateList = new ArrayList<>();
    /**
     * Index of the last chosen sort option, kept between openings of the sort sheet so the same
     * row is checked again.
     */
    protected int positionSort = 0;
    /**
     * The adapter attached to the results list: carsTripListAdapter for car rental,
     * newTripListAdapter for every other product. Only the matching one of the two typed fields
     * below is assigned in onCreateView.
     */
    protected RecyclerView.Adapter adapter;
    protected NewTripListAdapter newTripListAdapter;
    protected NewCarsTripListAdapter carsTripListAdapter;
    /**
     * The fragment is passed as the CalendarInterface, so taps on a date cell arrive in onSelect.
     */
    private CalendarAdapter calendarAdapter = new CalendarAdapter(this, new ArrayList<>());
    private ArrayList<CalendarData> calendarList = new ArrayList<>();
    /**
     * Set only by the car-rental newInstance and never put in the arguments bundle, so it lives
     * only in this field; car code reads the rent list, place names and title from it.
     */
    private DOCarRentDetail doCarRentDetail;

    /**
     * The product and the return-leg flag travel in the arguments bundle. The page listener is
     * stored directly on the fragment.
     */
    public static NewTripFragment newInstance(NewMovePageListener movePageListener, boolean isReturn, int productType) {
        NewTripFragment fragment = new NewTripFragment();
        fragment.movePageListener = movePageListener;
        Bundle arguments = new Bundle();
        arguments.putBoolean("isReturn", isReturn);
        arguments.putInt("productType", productType);
        fragment.customTag = "DEPART TRIP";
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The caller's bundle is used as is; handleDeepLink later reads its "PathDeepLink" and
     * "productType" keys.
     */
    public static NewTripFragment newInstance(NewMovePageListener movePageListener, Bundle arguments) {
        NewTripFragment fragment = new NewTripFragment();
        fragment.movePageListener = movePageListener;
        fragment.customTag = "DEPART TRIP";
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Car rental results come from the given detail object rather than from a trip search, so only
     * productType goes into the bundle.
     */
    public static NewTripFragment newInstance(NewMovePageListener movePageListener, int productType, DOCarRentDetail doCarRentDetail) {
        NewTripFragment fragment = new NewTripFragment();
        fragment.movePageListener = movePageListener;
        Bundle arguments = new Bundle();
        arguments.putInt("productType", productType);
        fragment.doCarRentDetail = doCarRentDetail;
        fragment.customTag = "DEPART TRIP";
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_trip_revamp;
    }

    @Override
    public void onDismissDateDialog(DialogInterface dialog, int mode, int position, Calendar... selectDates) {
        // mode == 1 is treated as not confirming. The filter is cleared because it was built from
        // the previous date's results.
        if (mode != 1 && selectDates[0] != null) {
            viewModel.setFilter(null);
            // The date list is updated with the picked date before reloadSearchTrips starts a
            // first-page search for it.
            viewModel.updateDateList(selectDates[0].getTime(), calendarAdapter);
            reloadSearchTrips(selectDates[0].getTime());
        }
    }

    /**
     * Builds one green info row per disclaimer line. When there are two or more rows, it adds a
     * toggle row that collapses or expands every row after the first. An empty or null list hides
     * the whole disclaimer container.
     */
    private void showFerryCompanyMessageDisclaimer(List<String> companyMessageDisclaimerList) {
        // The old rows are removed first, because this runs again on every ferry result page and
        // would otherwise stack duplicates.
        binding.fragmentBustripsubTripMessageDisclaimer.removeAllViews();
        if (companyMessageDisclaimerList != null && !companyMessageDisclaimerList.isEmpty()) {
            binding.fragmentBustripsubTripMessageDisclaimerCont.setVisibility(View.VISIBLE);

            for (String message : companyMessageDisclaimerList) {
                TextView textViewEntry = new TextView(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                layoutParams.setMargins(0, 0, 0, 0);
                textViewEntry.setLayoutParams(layoutParams);
                textViewEntry.setPadding(5, 5, 5, 5);
                textViewEntry.setCompoundDrawablesWithIntrinsicBounds(new InsetDrawable(EBApp.getEBResources().getDrawable(R.drawable.ic_info_outline_green_24dp), 5, 5, 5, 5), null, null, null);
                textViewEntry.setText(message);
                textViewEntry.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_START);
                textViewEntry.setTextSize(13);
                textViewEntry.setGravity(Gravity.CENTER_VERTICAL);
                textViewEntry.setTextColor(getResources().getColor(R.color.colorGreenAlert));
                textViewEntry.setBackgroundColor(getResources().getColor(R.color.colorAlertBorder));
                textViewEntry.setTypeface(Typeface.DEFAULT_BOLD);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    textViewEntry.setJustificationMode(LineBreaker.JUSTIFICATION_MODE_INTER_WORD);
                }
                binding.fragmentBustripsubTripMessageDisclaimer.addView(textViewEntry);
            }

            // The count is taken before the toggle row is added. For example, three messages give
            // countChild 3 and put the toggle row at index 3.
            int countChild = binding.fragmentBustripsubTripMessageDisclaimer.getChildCount();
            if (countChild > 1) {
                TextView textViewEntry = new TextView(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                layoutParams.setMargins(0, 0, 0, 0);
                textViewEntry.setLayoutParams(layoutParams);
                textViewEntry.setPadding(5, 10, 5, 5);
                textViewEntry.setText("show less");
                textViewEntry.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
                textViewEntry.setTextSize(13);
                textViewEntry.setGravity(Gravity.RIGHT);
                textViewEntry.setTextColor(getResources().getColor(R.color.colorGreenAlert));
                textViewEntry.setBackgroundColor(getResources().getColor(R.color.colorAlertBorder));
                textViewEntry.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
                binding.fragmentBustripsubTripMessageDisclaimer.addView(textViewEntry);

                // The listener sits on the whole container, so a tap anywhere in it flips the
                // label between "show less" and "show more" and toggles the collapsible rows.
                binding.fragmentBustripsubTripMessageDisclaimer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        textViewEntry.setText(textViewEntry.getText().equals("show less") ? "show more" : "show less");
                        // The loop starts at 1 so the first message stays visible, and it stops
                        // before countChild so the toggle row itself is never collapsed. With
                        // three messages, rows 1 and 2 are toggled.
                        for (int i = 1; i < countChild; i++) {
                            CommUtils.expandable(binding.fragmentBustripsubTripMessageDisclaimer.getChildAt(i));
                        }
                    }
                });
            }
        } else {
            binding.fragmentBustripsubTripMessageDisclaimerCont.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the active filter count into the button label, e.g. "Filter (3)" when filterCount is
     * 3, or just "Filter" when it is 0.
     */
    protected void displayFilterCount() {
        if (viewModel.filterCount == 0) {
            binding.fbFilter.setText(getString(R.string.Filter));
        } else {
            binding.fbFilter.setText(getString(R.string.Filter) + " (" + viewModel.filterCount + ")");
        }
    }

    /**
     * Car rental has no paged search: the list, the car event and a filter built from the rent
     * list all come from the doCarRentDetail given at creation. Other products continue the
     * current search without resetting the page.
     */
    protected void fetchData() {
        if (isCarProduct()) {
            viewModel.setInitList(doCarRentDetail.getCarRentList());
            viewModel.doCarRentDetailSingleLiveEvent.setValue(doCarRentDetail);
            viewModel.setFilter(new DOTripFilter(null, doCarRentDetail.getCarRentList()));
        } else {
            fetchData(false);
        }
    }

    public void goToBuyVoucher() {
        startActivity(VouchersActivity.class);
    }

    /**
     * Does nothing until the view model holds a filter. The filter and product type are sent to
     * TripFilterActivity, and its result is handled by the launcher registered in onCreateView.
     */
    public void gotoFilters() {
        if (viewModel.getFilter() != null) {
            Intent intent = new Intent(getActivity(), TripFilterActivity.class);
            intent.putExtra("filter", viewModel.getFilter());
            intent.putExtra("productType", viewModel.getProductType());
            activityResultLauncher.launch(intent);
        }
    }

    /**
     * Applies a deep link before the view model reads its place info. It stores a depart date of
     * now and the from/to locations into the InMem input object for the link's product, so that
     * initSelectedPlaceInfo can pick them up right after.
     */
    protected void handleDeepLink() {
        if (getArguments() != null && getArguments().containsKey("PathDeepLink")) {
            final String PathDeepLink = getArguments().getString("PathDeepLink");
            int productType = getArguments().getInt("productType");

            final DOPlaceInput doPlaceInput = new DOPlaceInput();
            doPlaceInput.setDepartOn(Calendar.getInstance());

            if (productType != CommUtils.PRODUCT.CAR.getID() && !TextUtils.isEmpty(PathDeepLink)) {
                // Stations are joined by "-", and only the first and last parts are used. For
                // example, "A-B-C" gives from A and to C.
                String[] arrStations = PathDeepLink.split("-");
                doPlaceInput.setLocationFrom(viewModel.getLocation(arrStations[0], productType));
                doPlaceInput.setLocationTo(viewModel.getLocation(arrStations[arrStations.length - 1], productType));
            }

            if (productType == EbEnum.PRODUCT_REVAMP.BUS.getID()) {
                InMem.doBusTripInputInfo.setSelectedPlaceInfo(doPlaceInput);
            }
            if (productType == EbEnum.PRODUCT_REVAMP.FERRY.getID()) {
                InMem.doFerryTripInputInfo.setSelectedPlaceInfo(doPlaceInput);
            }
            if (productType == EbEnum.PRODUCT_REVAMP.TRAIN.getID()) {
                InMem.doTrainTripInputInfo.setSelectedPlaceInfo(doPlaceInput);
            }

            // For car rental the whole path names the pickup location, and initDate replaces the
            // depart date set above with rounded pickup and return times.
            if (productType == EbEnum.PRODUCT_REVAMP.CAR.getID()) {
                doPlaceInput.setLocationFrom(viewModel.getCarLocation(PathDeepLink, productType));
                initDate(doPlaceInput);
                InMem.doCarRentalTripInputInfo.setSelectedPlaceInfo(doPlaceInput);
            }
        }
    }

    public void hideErrorMessageBox() {
        binding.fragmentBustripsubTriplist.setVisibility(View.VISIBLE);
        binding.fragmentFilterGroup.setVisibility(View.VISIBLE);
        binding.fragmentBustripsubErrormsgOuter.setVisibility(View.GONE);
    }

    /**
     * Sets pickup to tomorrow and return to the day after, both on the hour. Adding 30 minutes and
     * one hour, then zeroing the minutes, rounds up to the next hour and adds one more hour when
     * the minutes are 30 or more. From 10:40, the pickup becomes 11:10, then 12:10, then 12:00
     * tomorrow. From 10:20, it becomes 10:50, then 11:50, then 11:00 tomorrow.
     */
    protected static void initDate(DOPlaceInput doPlaceInput) {
        Calendar departDate = Calendar.getInstance();
        departDate.add(Calendar.DAY_OF_YEAR, 1);
        departDate.add(Calendar.MINUTE, 30);
        departDate.add(Calendar.HOUR_OF_DAY, 1);
        departDate.set(Calendar.MINUTE, 0);
        doPlaceInput.setDepartOn(departDate);

        Calendar returnDate = Calendar.getInstance();
        returnDate.add(Calendar.MINUTE, 30);
        returnDate.add(Calendar.DAY_OF_YEAR, 2);
        returnDate.add(Calendar.HOUR_OF_DAY, 1);
        returnDate.set(Calendar.MINUTE, 0);
        doPlaceInput.setReturnOn(returnDate);
    }

    /**
     * Chooses the view model subclass from the product flags. It is scoped to this fragment
     * through ViewModelProvider. The else branch covers plain bus and anything not matched above.
     */
    @Override
    public void initViewModel(int productType) {
        if (isFerryProduct()) {
            viewModel = new ViewModelProvider(this).get(FerryTripViewModel.class);
            ((FerryTripViewModel) viewModel).mContext = getContext();
        } else if (isTrainProduct()) {
            viewModel = new ViewModelProvider(this).get(TrainTripViewModel.class);
        } else if (isCarProduct()) {
            viewModel = new ViewModelProvider(this).get(CarRentalViewModel.class);
        } else if (isBusDayPass()) {
            viewModel = new ViewModelProvider(this).get(NewBusDayPassTripViewModel.class);
        } else {
            viewModel = new ViewModelProvider(this).get(BusTripViewModel.class);
        }

        // The DB helper is set before handleDeepLink and initSelectedPlaceInfo run, and the deep
        // link must be stored in InMem before initSelectedPlaceInfo reads the selected place info.
        viewModel.mDbHelper = AlridorDbHelper.getInstance(getContext());
        handleDeepLink();
        viewModel.initSelectedPlaceInfo();
    }

    /**
     * Only the throwable itself is checked, not its cause. An unknown host or a socket timeout
     * counts as a network error, and everything else does not.
     */
    public boolean isNetworkError(Throwable t) {
        if (t instanceof UnknownHostException
                || t instanceof SocketTimeoutException) {
            return true;
        }
        return false;
    }

    /**
     * Rebuilds the discount chip row from the filter's promo items, or hides the row when there is
     * no filter or no promo item. Each chip is inflated straight into the container, bound to this
     * fragment and its item, and gets a yellow border when selected or a white one otherwise.
     */
    protected void loadDiscountFilter() {
        if (viewModel.getFilter() == null || viewModel.getFilter().getPromoFilter() == null || viewModel.getFilter().getPromoFilter().isEmpty()) {
            binding.fragmentBustripsubTripDiscountFilter.setVisibility(View.GONE);
        } else {
            binding.fragmentBustripsubTripDiscountFilterContainer.removeAllViews();
            for (final DOFilter.DOFilterItem filterItem : viewModel.getFilter().getPromoFilter()) {
                final ItemFilterDiscountV3Binding itemViewDiscountBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_filter_discount_v3, binding.fragmentBustripsubTripDiscountFilterContainer, true);
                // A promo value of "hot-deal", in any letter case, gets the hot-deals icon; every
                // other value gets the generic discount icon.
                if (filterItem.getValue().equalsIgnoreCase("hot-deal")) {
                    itemViewDiscountBinding.itemFilterDiscountIcon.setImageResource(R.drawable.ic_hot_deals);
                } else {
                    itemViewDiscountBinding.itemFilterDiscountIcon.setImageResource(R.drawable.ic_discount_filter);
                }
                itemViewDiscountBinding.setFragment(this);
                itemViewDiscountBinding.setFilter(filterItem);
                itemViewDiscountBinding.getRoot().setBackground(ContextCompat.getDrawable(getContext(), filterItem.getSelected() ? R.drawable.button_yellow_border : R.drawable.button_white_border_5));
            }
            binding.fragmentBustripsubTripDiscountFilter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Connects the view model's streams to the UI. These cover calendar dates, trip result pages,
     * search errors and the car rental detail. Each trip or error result ends the loading state
     * started by fetchData(boolean).
     */
    public void observeData() {
        viewModel.calendarDataMutableLiveData.observe(getViewLifecycleOwner(), calendarData -> {
            calendarAdapter.updateList((ArrayList<CalendarData>) calendarData);
            binding.rvCalendar.scrollToPosition(viewModel.dateSelectedIndex);
        });

        viewModel.tripParentMutableLiveData.observe(getViewLifecycleOwner(), tripParent -> {
            hideLoading();

            if (tripParent != null) {
                // A current page of 1 or less marks a new search, so the old items are dropped
                // first. Later pages keep what is already listed.
                if (tripParent.getCurrentPage() <= 1) {
                    newTripListAdapter.getItems().clear();
                }
                if (tripParent instanceof DOBusTripParent) {
                    newTripListAdapter.setItems(((DOBusTripParent) tripParent).getTrips());
                }
                if (tripParent instanceof DOFerryTripParent) {
                    newTripListAdapter.setItems(((DOFerryTripParent) tripParent).getTrips());
                    tripCompanyMessageDisclaimerHandler();
                }
                if (tripParent instanceof DOTrainTripParent) {
                    newTripListAdapter.setItems(((DOTrainTripParent) tripParent).getTrips());
                }
                if (tripParent instanceof DOBusDayPassTripParent) {
                    newTripListAdapter.setItems(((DOBusDayPassTripParent) tripParent).getTrips());
                }

                // An empty list after the merge shows the no-trips box. The skip-return button
                // appears only on the return leg, and the discount chips are hidden because there
                // is nothing to filter.
                if (newTripListAdapter.getItems().isEmpty()) {
                    setErrorMessageBox(getString(R.string.NoTripOnDateTitle), getString(R.string.NoTripOnDateMsg), false, false);
                    // no trips for the date
                    binding.fragmentBustripsubErrormsg.boxErrormsgSkipreturn.setVisibility(viewModel.isReturn() ? View.VISIBLE : View.GONE);
                    binding.fragmentBustripsubTripDiscountFilter.setVisibility(View.GONE);
                } else {
                    newTripListAdapter.setSearchResultNotices(tripParent.SearchResultNotices);
                    hideErrorMessageBox();

                    // setup filter discount list
                    loadDiscountFilter();
                }
            } else {
                setErrorMessageBox(getString(R.string.NoTripOnDateTitle), getString(R.string.NoTripOnDateMsg), false, false);
                // no trips for the date
                binding.fragmentBustripsubErrormsg.boxErrormsgSkipreturn.setVisibility(viewModel.isReturn() ? View.VISIBLE : View.GONE);
                binding.fragmentBustripsubTripDiscountFilter.setVisibility(View.GONE);
            }
        });

        // Both branches show the reload button and the no-internet image. Only the message
        // differs: a fixed no-network text for host or timeout errors, and the throwable's own
        // message otherwise.
        viewModel.tripErrorLiveData.observe(getViewLifecycleOwner(), throwable -> {
            hideLoading();

            if (isNetworkError(throwable)) {
                // network error
                setErrorMessageBox(getString(R.string.connection_lost_title), getString(R.string.NoNetworkMsg), true, true);
            } else {
                setErrorMessageBox(getString(R.string.connection_lost_title), throwable.getMessage(), true, true);
            }

            binding.fragmentBustripsubErrormsg.boxErrormsgSkipreturn.setVisibility(viewModel.isReturn() ? View.VISIBLE : View.GONE);
        });

        // Setting the next page to 0 stops the endless scroll listener from asking for more, since
        // onLoadMore only fetches when getNextPage() is above 0.
        viewModel.doCarRentDetailSingleLiveEvent.observe(getViewLifecycleOwner(), doCarRentDetail -> {
            viewModel.setNextPage(0);
            carsTripListAdapter.setData(doCarRentDetail.getCarRentList());
        });
    }

    /**
     * Builds the list adapter, scroll paging, calendar strip, filter launcher and error-box
     * actions, then starts the first fetch and registers the observers. The view model must
     * already exist here, because the adapter setup and titles read from it.
     */
    @Override
    public void onCreateView() {
        super.onCreateView();

        binding.setTripFragment(this);

        // Bus day pass gets an info icon in the action bar. It shows the HTML details of the first
        // listed pass, and only when the current result is a day-pass result with at least one
        // trip.
        if (isBusDayPass()) {
            setRightIconAction(R.drawable.ic_info_outline_black_24dp);
            setRightActionClickListener(view -> {
                if (viewModel.tripParentMutableLiveData.getValue() != null && viewModel.tripParentMutableLiveData.getValue() instanceof DOBusDayPassTripParent) {
                    List<DOBusDayPassTrip> dayPassTrips = ((DOBusDayPassTripParent) viewModel.tripParentMutableLiveData.getValue()).getTrips();
                    if (!dayPassTrips.isEmpty()) {
                        EBDialog.showDialogInfo(getContext(), "", dayPassTrips.get(0).getTripDetailsHtml());
                    }
                }
            });
        }

        if (isCarProduct()) {
            NewCarsTripListAdapter carTripListAdapter = new NewCarsTripListAdapter(getContext());
            adapter = carTripListAdapter;
            carsTripListAdapter = carTripListAdapter;

            // The car list carries no place data, so the rental's place and sub-place ids and
            // names are copied onto the chosen car before it is selected.
            carTripListAdapter.setOnItemsClickListener(doCarRentalTrip -> {
                doCarRentalTrip.setPlaceId(doCarRentDetail.getPlaceId());
                doCarRentalTrip.setPlaceName(doCarRentDetail.getPlaceName());
                doCarRentalTrip.setSubPlaceId(doCarRentDetail.getSubPlaceId());
                doCarRentalTrip.setSubPlaceName(doCarRentDetail.getSubPlaceName());
                selectTripAndGoNextPage(doCarRentalTrip);
            });
        } else {
            // iFlag is 1 when no depart trip is chosen yet or the chosen one allows one-way
            // travel. For example, on the return leg after a depart trip that does not allow
            // one-way, iFlag is 0 and showIcon is false.
            int iFlag = (viewModel.getSelectedDepartTripInfo() == null || viewModel.getSelectedDepartTripInfo().isAllowOneWay()) ? 1 : 0;
            boolean showIcon = viewModel.isReturn() && iFlag != 0;
            NewTripListAdapter tripListAdapter = new NewTripListAdapter(getContext(), this, showIcon, viewModel.isRoundTrip());
            adapter = tripListAdapter;
            newTripListAdapter = tripListAdapter;
        }

        binding.fragmentBustripsubTriplist.setAdapter(adapter);
        binding.fragmentBustripsubTriplist.setLayoutManager(new LinearLayoutManager(getContext()));

        // Near the end of the list, it loads the next page without a reset, but only while the
        // view model reports a next page above 0.
        binding.fragmentBustripsubTriplist.addOnScrollListener(new EndlessRecyclerViewScrollListener(binding.fragmentBustripsubTriplist.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                if (viewModel.getNextPage() > 0) {
                    fetchData();
                }
            }
        });

        binding.rvCalendar.setAdapter(calendarAdapter);
        binding.rvCalendar.setLayoutManager(new CenterLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));

        // On RESULT_OK the edited filter replaces the current one. In load-more mode the search
        // restarts from page one with it; otherwise the view model filters the loaded trips.
        // Either way the button label is refreshed with the new count.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(final ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    viewModel.setFilter((DOTripFilter) result.getData().getSerializableExtra("filter"));
                    if (viewModel.useLoadMoreFilter) {
                        fetchData(true);
                    } else {
                        viewModel.applyFilter();
                    }
                    displayFilterCount();
                }
            }
        });

        binding.fragmentBustripsubErrormsg.boxErrormsgSkipreturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                skipReturnTripInput();
            }
        });

        // Car rental and bus day pass have no date strip. Other products build their date list
        // here, before the first fetch.
        if (!isCarProduct()) {
            if (isBusDayPass()) {
                binding.calendarView.setVisibility(View.GONE);
            } else {
                viewModel.createDateList();
            }
            setTitle(viewModel.getActionBarTitle());
        } else {
            binding.calendarView.setVisibility(View.GONE);
            setTitle(doCarRentDetail.SubPlaceName);
        }

        // The first fetch is started before the observers are registered in observeData.
        fetchData();
        observeData();
    }

    /**
     * A calendar tap drops the filter from the previous date's results and reloads from page one
     * for the tapped date.
     */
    @Override
    public void onSelect(final CalendarData item, int position) {
        viewModel.setFilter(null);
        reloadSearchTrips(item.getData());
    }

    /**
     * Only acts in load-more mode. It flips the promo item in the view model's filter whose value
     * matches the tapped one, copies the new state onto the tapped item, recolours the chip and
     * restarts the search from page one.
     */
    public void onTouchDiscountFilterItem(View v, final DOFilter.DOFilterItem filterItem) {
        if (viewModel.useLoadMoreFilter) {
            viewModel.getFilter().getPromoFilter().forEach(doFilterItem -> {
                if (doFilterItem.getValue().equals(filterItem.getValue())) {
                    doFilterItem.setSelected(!doFilterItem.getSelected());
                    filterItem.setSelected(doFilterItem.getSelected());
                }
            });

            v.setBackground(ContextCompat.getDrawable(getContext(), filterItem.getSelected() ? R.drawable.button_yellow_border : R.drawable.button_white_border_5));
            fetchData(true);
        }
    }

    /**
     * Reloads for the date already held by the view model. Unlike onSelect, it leaves the filter
     * object in place.
     */
    public void reloadSearchTrips() {
        reloadSearchTrips(viewModel.getDate());
    }

    public void refreshUI() {

    }

    /**
     * Opens the date picker seeded with the current trip date under "departdate". The pending
     * transaction is run at once so the dialog is shown straight away.
     */
    public void selectDate() {
        DatePickerFragment datePickerFragment = DatePickerFragment.getInstance(this);
        Bundle args = new Bundle();
        args.putSerializable("departdate", viewModel.getTripDate());
        datePickerFragment.setArguments(args);
        datePickerFragment.setShowsDialog(true);
        datePickerFragment.show(getChildFragmentManager(), "");
        getChildFragmentManager().executePendingTransactions();
    }

    /**
     * Like the other select methods, it ignores a second tap within 400 ms of the last one.
     * BusDataHelper.lastClickTime is static and shared, so a tap in any of them blocks the others
     * too.
     */
    public void selectDayPassTripAndGoNextPage(DOTrip doTrip) {
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) {
            return;
        }
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();
        viewModel.selectTrip(doTrip);
        movePageListener.onPageChanged(EBConst.TRIP_SELECTION, 1, 4);
    }

    /**
     * Ferry trips with similar trips go to a seat-class page listing those alternatives, pushed as
     * a new fragment instead of advancing through movePageListener. This happens only while the
     * fragment is attached to an activity.
     */
    public void selectFerrySimilarTripsAndGoNextPage(DOFerryTrip doTrip) {
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) {
            return;
        }
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();
        viewModel.selectTrip(doTrip);
        if (getActivity() != null) {
            BaseBookingFragment fragment = NewSeatClassSelectionFragment.newInstance(movePageListener, viewModel.isReturn(), productType, doTrip.getSimilarTrip());
            addFragment(fragment);
        }
    }

    /**
     * Same flow as the ferry version, for train trips with similar trips.
     */
    public void selectTrainSimilarTripsAndGoNextPage(DOTrainTrip doTrip) {
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) {
            return;
        }
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();
        viewModel.selectTrip(doTrip);
        if (getActivity() != null) {
            BaseBookingFragment fragment = NewSeatClassSelectionFragment.newInstance(movePageListener, viewModel.isReturn(), productType, doTrip.getSimilarTrip());
            addFragment(fragment);
        }
    }

    /**
     * Routes a picked trip by type. Day passes use their own page step, train or ferry trips with
     * similar trips open the seat-class page, and every other trip advances with the
     * TRIP_SELECTION step.
     */
    protected void selectTripAndGoNextByProduct(DOPaxTrip doTrip) {
        if (doTrip instanceof DOBusDayPassTrip) {
            selectDayPassTripAndGoNextPage((DOBusDayPassTrip) doTrip);
        } else {
            if (doTrip instanceof DOTrainTrip && ((DOTrainTrip) doTrip).isContainSimilarTrip()) {
                selectTrainSimilarTripsAndGoNextPage((DOTrainTrip) doTrip);
            } else if (doTrip instanceof DOFerryTrip && ((DOFerryTrip) doTrip).isContainSimilarTrip()) {
                selectFerrySimilarTripsAndGoNextPage((DOFerryTrip) doTrip);
            } else {
                selectTripAndGoNextPage(doTrip, EBConst.TRIP_SELECTION);
            }
        }
    }

    /**
     * Copies the country names of the search's from and to locations onto the trip, when those
     * locations are set. A trip with a warning message needs the user to confirm in a dialog, and
     * the selection runs only from that dialog's callback.
     */
    public void selectTripAndGoNextPage(DOPaxTrip doTrip) {
        if (doTrip != null && viewModel.getSelectedSearchInfo().getLocationFrom() != null) {
            doTrip.setFromCountryName(viewModel.getSelectedSearchInfo().getLocationFrom().getCountryName());
        }

        if (doTrip != null && viewModel.getSelectedSearchInfo().getLocationTo() != null) {
            doTrip.setToCountryName(viewModel.getSelectedSearchInfo().getLocationTo().getCountryName());
        }

        if (!TextUtils.isEmpty(doTrip.getWarningMessage())) {
            CommUtils.showCallbackDialogWithTitle(getString(R.string.attention), doTrip.getWarningMessage(), getContext(), () -> {
                selectTripAndGoNextByProduct(doTrip);
                return null;
            });
        } else {
            selectTripAndGoNextByProduct(doTrip);
        }
    }

    /**
     * Selects the trip, then moves the flow on by addPage. The third argument is 4 for car rental,
     * 2 on a return leg and 1 otherwise; a depart-leg bus trip, for example, passes 1.
     */
    public void selectTripAndGoNextPage(DOTrip doTrip, int addPage) {
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) {
            return;
        }
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();
        viewModel.selectTrip(doTrip);
        movePageListener.onPageChanged(addPage, 1, isCarProduct() ? 4 : viewModel.isReturn() ? 2 : 1);
    }

    /**
     * Swaps the results list for the error box and picks the no-internet or no-trips image. The
     * filter group stays visible when a filter exists and the adapter's item list is not null, so
     * the user can still change a filter that left no results.
     */
    public void setErrorMessageBox(String title, String detail, boolean showReload, boolean isNetworkError) {
        binding.fragmentBustripsubTriplist.setVisibility(View.GONE);
        if (viewModel.getFilter() == null || newTripListAdapter.getItems() == null) {
            binding.fragmentFilterGroup.setVisibility(View.GONE);
        }
        binding.fragmentBustripsubErrormsgOuter.setVisibility(View.VISIBLE);

        if (isNetworkError) {
            binding.fragmentBustripsubErrormsg.ivError.setImageResource(R.drawable.bg_no_internet);
        } else {
            binding.fragmentBustripsubErrormsg.ivError.setImageResource(R.drawable.bg_no_trips_found);
        }

        binding.fragmentBustripsubErrormsg.boxErrormsgErrmsg.setText(detail);
        binding.fragmentBustripsubErrormsg.boxErrormsgErrtitle.setText(title);
        binding.fragmentBustripsubErrormsg.boxErrormsgRefreshbutton.setVisibility(showReload ? View.VISIBLE : View.GONE);
        // Reload goes through fetchData(), so a non-car search continues with the current page
        // pointer rather than resetting it.
        binding.fragmentBustripsubErrormsg.boxErrormsgRefreshbutton.setOnClickListener(view -> fetchData());
    }

    /**
     * Shows the sort options in a bottom sheet with the last choice checked. A tap records the
     * position, applies the matching sort and closes the sheet.
     */
    public void showSortingDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_listview, null);

        TextView title = view.findViewById(R.id.listview_title);
        title.setText(getString(R.string.sort_by));

        ListView list = view.findViewById(R.id.listview);

        // Car rental and day pass offer only entries 2 and 3 of the sort array, the price options.
        // Positions 0 and 1 then mean ascending and descending price in the switch below.
        String[] sortingArr = isCarProduct() || isBusDayPass() ? Arrays.copyOfRange(getResources()
                .getStringArray(R.array.sort_by_category), 2, 4) : getResources().getStringArray(R.array.sort_by_category);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                R.layout.item_checkedtextview, sortingArr);

        list.setAdapter(adapter);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // restore select
        list.setItemChecked(positionSort, true);

        list.setOnItemClickListener((parent, view1, position, id) -> {
            positionSort = position; // save select
            // For the full list, positions 0 and 1 sort by depart time, 2 and 3 by price, and 4
            // and 5 by seats left. Even positions are ascending and odd ones descending.
            switch (position) {
                case 0:
                    if (isCarProduct() || isBusDayPass()) {
                        sortPrice(false);
                    } else {
                        sortTime(false);
                    }
                    break;
                case 1:
                    if (isCarProduct() || isBusDayPass()) {
                        sortPrice(true);
                    } else {
                        sortTime(true);
                    }
                    break;
                case 2:
                    sortPrice(false);
                    break;
                case 3:
                    sortPrice(true);
                    break;
                case 4:
                    sortSeat(false);
                    break;
                case 5:
                    sortSeat(true);
                    break;
            }
            dialog.dismiss();
        });

        ImageView imageBtn = view.findViewById(R.id.ivCloseDialog);
        imageBtn.setOnClickListener(view1 -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public void showTimeSheetJpg(String... data) {

    }

    /**
     * Turns the search into a one-way trip and reloads the place info. It then advances with the
     * same page step that day-pass selection uses.
     */
    public void skipReturnTripInput() {
        viewModel.getSelectedSearchInfo().setRoundTrip(false);
        viewModel.initSelectedPlaceInfo();
        movePageListener.onPageChanged(EBConst.TRIP_SELECTION, 1, 4);
    }

    /**
     * In load-more mode, price becomes the only server sort key, with "asc" or "des" replacing any
     * time or seat key, and the search restarts from page one. Otherwise the loaded list is sorted
     * in place.
     */
    public void sortPrice(boolean isDescending) {
        binding.tvSorting.setText(R.string.sort_price);
        if (viewModel.useLoadMoreFilter) {
            viewModel.getSortValues().put("fare", isDescending ? "des" : "asc");
            viewModel.getSortValues().remove("time");
            viewModel.getSortValues().remove("seatleft");
            fetchData(true);
        } else {
            viewModel.sortByFareCost(isDescending);
        }
    }

    public void sortSeat(boolean isDescending) {
        binding.tvSorting.setText(R.string.sort_seat);
        if (viewModel.useLoadMoreFilter) {
            viewModel.getSortValues().put("seatleft", isDescending ? "des" : "asc");
            viewModel.getSortValues().remove("fare");
            viewModel.getSortValues().remove("time");
            fetchData(true);
        } else {
            viewModel.sortBySeatAvailable(isDescending);
        }
    }

    public void sortTime(boolean isDescending) {
        binding.tvSorting.setText(R.string.sort_time);
        if (viewModel.useLoadMoreFilter) {
            viewModel.getSortValues().put("time", isDescending ? "des" : "asc");
            viewModel.getSortValues().remove("fare");
            viewModel.getSortValues().remove("seatleft");
            fetchData(true);
        } else {
            viewModel.sortByDepartDate(isDescending);
        }
    }

    /**
     * Collects disclaimer lines for the ferry companies in the current results and passes them on
     * for display. An empty list hides the disclaimer box.
     */
    public void tripCompanyMessageDisclaimerHandler() {
        List<String> companyMessageDisclaimerList = new ArrayList<>();
        // Companies with these ids get no disclaimer row, even when the disclaimer map has an
        // entry for them.
        List<Integer> companyIgnoreList = new ArrayList<>(
                Arrays.asList(EBConst.BATAM_FAST_PROMOTION_Ferries_CID, EBConst.MAJESTIC_Ferries_CID, EBConst.Horizon_Fast_Ferry_CID, EBConst.BATAM_FAST_Ferries_CID, EBConst.Sindo_Ferry_CID)
        );

        HashMap<String, DOCompanyMessageDisclaimer> companyMessageDisclaimerMap = CommUtils.getCompanyMessageDisclaimerList(EbEnum.PRODUCT_REVAMP.FERRY.getID());

        if (companyMessageDisclaimerMap != null && !companyMessageDisclaimerMap.isEmpty()) {
            for (Integer companyId : viewModel.getCompanyIds()) {
                String key = companyId.toString();
                if (!companyIgnoreList.contains(companyId) && companyMessageDisclaimerMap.containsKey(key)) {
                    DOCompanyMessageDisclaimer tempCompanyMessage = companyMessageDisclaimerMap.get(key);
                    if (tempCompanyMessage != null) {
                        String message = tempCompanyMessage.getDisclaimer_Message();
                        // A multi-line disclaimer becomes one row per line. For example, a message
                        // "a\nb" adds two entries.
                        companyMessageDisclaimerList.addAll(new ArrayList<>(Arrays.asList(message.split("\n"))));
                    }
                }
            }
        }
        showFerryCompanyMessageDisclaimer(companyMessageDisclaimerList);
    }

    /**
     * Clears the shown trips, notices and discount chips, resets the filter count and sort label,
     * and hides any error box. It then stores the date and restarts the search from the first
     * page.
     */
    public void reloadSearchTrips(Date date) {
        if (newTripListAdapter.getItems() != null && !newTripListAdapter.getItems().isEmpty()) {
            newTripListAdapter.getItems().clear();
            newTripListAdapter.setSearchResultNotices(null);
            binding.fragmentBustripsubTripDiscountFilter.setVisibility(View.GONE);
            newTripListAdapter.notifyDataSetChanged();
        }

        viewModel.filterCount = 0;
        displayFilterCount();
        binding.tvSorting.setText(R.string.sort);
        hideErrorMessageBox();
        viewModel.setDate(date);
        fetchData(true);
    }

    /**
     * Shows the loading state, which the trip and error observers hide again. With reset, the
     * next-page pointer is reset first so retrieveTrips starts a new search instead of continuing
     * the current one.
     */
    protected void fetchData(boolean reset) {
        showLoading();
        if (reset) {
            viewModel.resetNextPage();
        }
        viewModel.retrieveTrips();
    }

}
