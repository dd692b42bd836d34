/*
 * Search form for bus, ferry, train, car-rental and bus day-pass trips: it collects places, dates,
 * times and trip type, validates them, saves the search to recent history and hands the search on
 * to the results screen. Shared state lives in an activity-scoped NewTripSearchViewModel, which is
 * also bound into the data-binding layout. The pickers (a location activity started through an
 * activity result launcher, a date fragment and a time dialog) write their choices back into that
 * view model through callbacks. When showBanner is 0, the fragment also shows a banner, a deals
 * carousel and a recent-search or upcoming-trip carousel, all fed by view model LiveData. A search
 * ends in goToTripPage, which copies the input into the InMem per-product holders and then either
 * starts NewProductMainActivity or asks movePageListener to switch page.
 */
package mirono.easibookbustickets.revamp.views.products;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TimePicker;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.clevertap.CleverTapUtils;
import mirono.easibookbustickets.common.CustomTimePickerDialog;
import mirono.easibookbustickets.common.DatePickerFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.LocationSearchActivity;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.WebviewActivity;
import mirono.easibookbustickets.common.flexradiogroup.RadioButtonDialog;
import mirono.easibookbustickets.common.listener.NewMovePageListener;
import mirono.easibookbustickets.common.listener.OnItemsClickListener;
import mirono.easibookbustickets.data.DOBusDayPassTripInputInfo;
import mirono.easibookbustickets.data.DOCommonBookingHistory;
import mirono.easibookbustickets.data.DOConcessionDescription;
import mirono.easibookbustickets.data.DOImportantNotice;
import mirono.easibookbustickets.data.DOPageInfo;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.DOProductNotice;
import mirono.easibookbustickets.data.DORouteMapInfo;
import mirono.easibookbustickets.data.DOSearchHistory;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.remote.AlridorDbHelper;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOMainPageNotice;
import mirono.easibookbustickets.data.wrapper.DoDummyParent;
import mirono.easibookbustickets.databinding.FragmentTripsearchBinding;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.revamp.adapters.HomeDealsAdapter;
import mirono.easibookbustickets.revamp.adapters.HomeRecentSearchAdapter;
import mirono.easibookbustickets.revamp.adapters.SpaceItemRecyclerView;
import mirono.easibookbustickets.revamp.viewmodels.NewTripSearchViewModel;
import mirono.easibookbustickets.revamp.views.account.RecentSearchFragment;
import mirono.easibookbustickets.revamp.views.home.DealsActivity;
import mirono.easibookbustickets.revamp.views.home.UpcomingTripBottomSheetFragment;
import mirono.easibookbustickets.tiktok.TikTokBusinessUtils;
import mirono.easibookbustickets.utils.AnalyticsUtil;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;
import mirono.easibookbustickets.utils.PixelUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class NewTripSearchFragment extends BaseFragment<FragmentTripsearchBinding> implements DatePickerFragment.OnDateDialogDismissListener, RecentSearchFragment.RecentSearchFragmentInterface, TimePickerDialog.OnTimeSetListener {

    /**
     * Raw product id set by newInstance; 0 is read as bus through getProductType, so read it
     * through that getter rather than directly.
     */
    private int productType;
    /**
     * 0 selects the full standalone page with banner, deals and recent trips; any other value
     * gives only the search form with the action bar hidden.
     */
    public int showBanner;
    public EbEnum.PRODUCT_REVAMP productRevamp;
    public NewMovePageListener movePageListener;

    /**
     * String resource id of the product name, used for the title; 0 means no title is set.
     */
    public int productName;
    protected NewTripSearchViewModel viewModel;

    /**
     * Filled only for train from the product notice and shown by goToRouteMap; cleared before each
     * refill so repeated notices do not pile up entries.
     */
    public List<DORouteMapInfo> routeMapList = new ArrayList<>();
    public HashMap<Integer, DOConcessionDescription> concessionDescriptionList = new HashMap<>();
    /**
     * HTML built from the concession descriptions in observeData and rendered by
     * goToConcessionFare; it stays null until a train notice arrives.
     */
    public String ktmConcession;

    HomeRecentSearchAdapter homeRecentSearchAdapter;
    public HomeDealsAdapter dealsAdapter;

    /**
     * Product notice per language code, sent to NewProductMainActivity as the "productNotice"
     * extra; a newer notice for the same language replaces the older one.
     */
    private HashMap<String, DOImportantNotice> productNotices = new HashMap<>();
    /**
     * Kept so onTimeSet can ask the dialog whether it was opened for the return time or the depart
     * time.
     */
    CustomTimePickerDialog timePickerDialog;

    /**
     * Sets the fields directly on the new instance, not through a Bundle; the product id, name
     * string and enum all come from the one productRevamp value.
     */
    public static NewTripSearchFragment newInstance(NewMovePageListener movePageListener, int showBanner, EbEnum.PRODUCT_REVAMP productRevamp) {
        NewTripSearchFragment myFragment = new NewTripSearchFragment();
        myFragment.setShowBanner(showBanner);
        myFragment.movePageListener = movePageListener;
        myFragment.setProductType(productRevamp.getID());
        myFragment.productName = productRevamp.getName();
        myFragment.productRevamp = productRevamp;
        return myFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the host activity, so every fragment of that activity gets the same view model
        // instance and sees the same search state.
        viewModel = new ViewModelProvider(requireActivity()).get(NewTripSearchViewModel.class);
        // Pushed before any view work, so the view model already knows the product when
        // onCreateView starts loading history, bookings and notices.
        viewModel.setProductType(getProductType());
    }


    @Override
    public void onCreateView() {
        // Standalone page only: build the banner, the deals list and the recent or upcoming trip
        // list, and start their loads.
        if (getShowBanner() == 0) {
            if (productName != 0) {
                // E.g. a name string "Bus" plus the tickets label gives a title such as "Bus"
                // followed by that label, separated by one space.
                setTitle(getString(productName) + " " + getString(R.string.tickest_label));
            }
            // The recent-search tab starts selected, which matches the adapter's default list
            // until the user switches tabs.
            binding.btnRecentSearch.setSelected(true);
            displayBanner();
            binding.getRoot().setBackgroundResource(R.color.backgroundGrey);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.searchViewContainer.getLayoutParams();
            int marginSide = getResources().getDimensionPixelOffset(R.dimen.default_margin);
            // Side margins only; top and bottom are set to 0 inside the grey page.
            lp.setMargins(marginSide, 0, marginSide, 0);

            binding.rvDeals.setVisibility(View.VISIBLE);
            binding.dealsSection.setVisibility(View.VISIBLE);

            dealsAdapter = new HomeDealsAdapter(getContext());
            binding.rvDeals.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            binding.rvDeals.addItemDecoration(new SpaceItemRecyclerView(getResources().getDimensionPixelOffset(R.dimen.default_margin)));
            // The adapter gets the screen width plus 32 dp converted to pixels; the recent-search
            // adapter below gets the same value.
            dealsAdapter.setWidthScreen(PixelUtil.getScreenWidth(getActivity()) + PixelUtil.dpToPx(getContext(), 32));
            binding.rvDeals.setAdapter(dealsAdapter);

            // Set on click.
            dealsAdapter.setOnItemsClickListener((OnItemsClickListener<DOPageInfo>) doPageInfo -> {
                if (doPageInfo.isOpenExternalUrl()){
                    launchWebBrowser(doPageInfo.getUrl());
                } else {
                    Intent intent = new Intent(getActivity(), DealsActivity.class);
                    intent.putExtra(EBConst.DEAL_DETAIL, doPageInfo);
                    startActivity(intent);
                }
            });

            // The result arrives through homeDealsLiveData, which observeData watches.
            viewModel.getHomeDeals();

            binding.tvSeeAllDeals.setOnClickListener(view -> startActivity(DealsActivity.class));
            binding.rvRecentSearchTrips.setVisibility(View.VISIBLE);
            binding.recentAndUpcomingTrips.setVisibility(View.VISIBLE);
            homeRecentSearchAdapter = new HomeRecentSearchAdapter(getContext());
            homeRecentSearchAdapter.setWidthScreen(PixelUtil.getScreenWidth(getActivity()) + PixelUtil.dpToPx(getContext(), 32));
            binding.rvRecentSearchTrips.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            binding.rvRecentSearchTrips.setAdapter(homeRecentSearchAdapter);
            binding.rvRecentSearchTrips.addItemDecoration(new SpaceItemRecyclerView(getResources().getDimensionPixelOffset(R.dimen.default_margin)));
            // Set on click.
            homeRecentSearchAdapter.setOnItemsClickListener(new OnItemsClickListener<Object>() {
                @Override
                public void onItemClick(Object object) {
                    if (object == null) {
                        return;
                    }

                    if (object instanceof DOSearchHistory) {
                        DOSearchHistory searchHistoryItem = (DOSearchHistory) object;
                        processRecentSearch(searchHistoryItem);
                    } else if (object instanceof DOCommonBookingHistory) {
                        DOCommonBookingHistory commonBooking = (DOCommonBookingHistory) object;
                        UpcomingTripBottomSheetFragment upcomingTripBottomSheetFragment = UpcomingTripBottomSheetFragment.getInstance(commonBooking);
                        showBottomSheetDialog(upcomingTripBottomSheetFragment);
                    }
                }
            });

            // The result is delivered through searchHistoryLiveData; onMessageEvent repeats this
            // same request after each new search.
            viewModel.getSearchHistory(3, getProductType());

            viewModel.getMyBookings(getProductType());
            // The upcoming-trips tab is hidden for guests, so its handler below only runs for
            // signed-in users.
            binding.btnUpcomingTrips.setVisibility(!isLogin() ? View.GONE : View.VISIBLE);

            // Switching to view type 0 reloads the cached search history, or an empty list when
            // none has loaded yet, so the adapter never receives null here.
            binding.btnRecentSearch.setOnClickListener(view -> {
                binding.btnRecentSearch.setSelected(true);
                binding.btnUpcomingTrips.setSelected(false);
                homeRecentSearchAdapter.setViewType(0);
                if (viewModel.searchHistoryLiveData.getValue() != null) {
                    homeRecentSearchAdapter.setSearchHistoryList(viewModel.searchHistoryLiveData.getValue());
                } else {
                    homeRecentSearchAdapter.setSearchHistoryList(new ArrayList<>());
                }
            });

            // View type 1 shows the common bookings from the view model's booking history wrapper;
            // when the wrapper or its history is missing, it falls back to an empty list.
            binding.btnUpcomingTrips.setOnClickListener(view -> {
                binding.btnRecentSearch.setSelected(false);
                binding.btnUpcomingTrips.setSelected(true);
                homeRecentSearchAdapter.setViewType(1);
                if (viewModel.doBookingHistoryWrap != null && viewModel.doBookingHistoryWrap.getBookingHistory() != null) {
                    homeRecentSearchAdapter.setSearchHistoryList(viewModel.doBookingHistoryWrap.getBookingHistory().getCommonBooking());
                } else {
                    homeRecentSearchAdapter.setSearchHistoryList(new ArrayList<>());
                }
            });
        } else {
            hideActionBar();
        }

        // The Activity Result API requires registration before the fragment is started; every
        // location picker launched by the goToSearch methods reports back here.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object o) {
                onActivityResult((ActivityResult) o);
            }

            public void onActivityResult(ActivityResult result) {
                // Cancelled or failed picks are dropped. Otherwise the extras "isDayPass",
                // "isReturn" and "location" say which field the chosen place fills, and both flags
                // default to false.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    boolean isDayPass = result.getData().getBooleanExtra("isDayPass", false);
                    boolean isReturn = result.getData().getBooleanExtra("isReturn", false);
                    DOPlace selectedPlace = (DOPlace) result.getData().getSerializableExtra("location");
                    onLocationDialogDismiss(isDayPass, isReturn, selectedPlace);
                }
            }
        });

        // Binding this fragment and the view model as layout variables lets layout expressions
        // read view model state and call methods here.
        binding.setLifecycleOwner(this);
        binding.setView(this);
        binding.setVm(viewModel);

        // Order matters: initValue sets the default trip type and dates, refreshUI may then
        // replace the dates with car-rental defaults and clears the place fields, and observeData
        // attaches observers only after the adapters above exist.
        fetchData();

        initValue();
        refreshUI();
        observeData();
    }

    /**
     * Only the product notice is requested here; its result is handled by the first observer in
     * observeData.
     */
    public void fetchData(){
        viewModel.getHomeProductNotice();
    }

    public void observeData() {
        // Each notice is stored under the current language, shown in the notice banner, and for
        // trains also turned into route maps and concession HTML.
        viewModel.productNoticeMutableLiveData.observe(getViewLifecycleOwner(), productNotice -> {
            if (productNotice == null){
                return;
            }

            productNotices.put(InMem.doSettings.getLanguage(), new DOImportantNotice(productNotice.getNotice(), productNotice.getCompanyImportantNotice()));

            displayProductNotice(productNotice);
            if (getProductType() == EbEnum.PRODUCT_REVAMP.TRAIN.getID()){
                routeMapList.clear();
                concessionDescriptionList.clear();
                // When the list is empty the route map link is hidden. When it has items the link
                // stays as refreshUI left it, which is visible for trains.
                if (!productNotice.getRouteMapInfoList().isEmpty()){
                    for (DORouteMapInfo routeMapInfo : productNotice.getRouteMapInfoList()) {
                        routeMapList.add(routeMapInfo);
                    }
                } else {
                    binding.fragmentBusmainRoutemap.setVisibility(View.GONE);
                }
                ktmConcession = "";
                // Each entry adds an h2 heading then its HTML, e.g. entries "Senior" and "Student"
                // give "<h2>Senior</h2>...<h2>Student</h2>...", and the concession link is shown
                // only when at least one entry exists.
                if (!productNotice.getConcessionDescriptionList().isEmpty()){
                    for (DOConcessionDescription concessionDescription : productNotice.getConcessionDescriptionList()){
                        ktmConcession += "<h2>" + concessionDescription.getTitle() + "</h2>";
                        ktmConcession += concessionDescription.getContentHTML();
                    }
                    binding.fragmentBusmainConcessiondesc.setVisibility(View.VISIBLE);
                } else {
                    binding.fragmentBusmainConcessiondesc.setVisibility(View.GONE);
                }
            }
        });

        viewModel.homeDealsLiveData.observe(getViewLifecycleOwner(), new Observer<List<DOPageInfo>>() {
            @Override
            public void onChanged(List<DOPageInfo> doPageInfoList) {
                dealsAdapter.setDealList(doPageInfoList, false);
                // "See all" appears only for 9 or more deals, e.g. 8 deals hide it and 9 show it.
                if(doPageInfoList.size() >= 9){
                    binding.tvSeeAllDeals.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSeeAllDeals.setVisibility(View.GONE);
                }
            }
        });

        // Feeds the adapter whichever list the tab buttons last chose; a new history load arrives
        // here even while the upcoming tab is selected.
        viewModel.searchHistoryLiveData.observe(getViewLifecycleOwner(),searchHistoryList ->{
            homeRecentSearchAdapter.setSearchHistoryList(searchHistoryList);
        });
    }

    /**
     * Empties every place field for both the bus and car layouts and removes their error states,
     * so stale errors do not remain after the form is rebuilt.
     */
    public void clearPlaceInput() {
        binding.fragmentBusmainDepartfrom.getText().clear();
        binding.fragmentBusmainDepartto.getText().clear();
        binding.fragmentBusmainDaypassDestination.getText().clear();
        binding.edtPickUpPlace.getText().clear();
        binding.edtPickUpPlaceInput.setErrorEnabled(false);
        binding.fragmentBusmainDepartfromgroup.setErrorEnabled(false);
        binding.fragmentBusmainDeparttoT.setErrorEnabled(false);
        binding.fragmentBusmainDaypassDestinationGroupT.setErrorEnabled(false);
    }

    public void displayBanner() {
        // Product ids 3, 5 and 2 pick the car, train and ferry banners; any other id, including
        // bus, gets the bus banner.
        switch (getProductType()) {
            case 3:
                binding.banner.setImageResource(R.drawable.car_search_banner);
                break;
            case 5:
                binding.banner.setImageResource(R.drawable.train_search_banner);
                break;
            case 2:
                binding.banner.setImageResource(R.drawable.ferry_search_banner);
                break;
            default:
                binding.banner.setImageResource(R.drawable.bus_search_banner);
                break;
        }
    }

    public void displayProductNotice(DOProductNotice productNotice) {
        if (productNotice == null) return;
        // The notice banner is only ever shown for trains with non-empty notice text; every other
        // product hides it.
        if (getProductType() != EbEnum.PRODUCT_REVAMP.TRAIN.getID() || TextUtils.isEmpty(productNotice.getNotice())) {
            binding.homePageNoticeView.setVisibility(View.GONE);
        } else {
            binding.homePageNoticeView.setVisibility(View.VISIBLE);

            binding.tvAlert.setText(productNotice.getNotice());

        }
    }

    public int getProductType() {
        // Maps an unset id of 0 to the bus id, so a fragment created without a product behaves as
        // a bus search.
        return productType == 0 ? EbEnum.PRODUCT_REVAMP.BUS.getID() : productType;
    }

    public int getShowBanner() {
        return showBanner;
    }

    /**
     * Shows ktmConcession as HTML in a cancelable dialog with one Close button;
     * HtmlHttpImageGetter loads any images the HTML refers to.
     */
    public void goToConcessionFare() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(true);
        builder.setPositiveButton(EBApp.getEBResources().getString(R.string.Close), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogLayout = inflater.inflate(R.layout.fragment_htmldialog, null);
        HtmlTextView htmlView = (HtmlTextView) dialogLayout.findViewById(R.id.fragment_htmldialog_text);
        htmlView.setHtml(ktmConcession, new HtmlHttpImageGetter(htmlView));
        builder.setView(dialogLayout);
        AlertDialog alertDialog = builder.create();

        alertDialog.setCustomTitle(EBDialog.getCustomDialogTitle(getContext(), getString(R.string.concessionfare)));
        // The animation style is set on the created dialog's window before show(), so the first
        // appearance uses the bottom animation.
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogBottomAnimation;
        alertDialog.show();
    }

    /**
     * Train shows the route maps collected in observeData, and ferry opens the terminal page in
     * WebviewActivity using a relative path; other products do nothing.
     */
    public void goToRouteMap() {
        if(getProductType() == CommUtils.PRODUCT.TRAIN.getID()){
            RadioButtonDialog.showRouteMapDialog(getActivity(), routeMapList);
        }
        if (getProductType() == CommUtils.PRODUCT.FERRY.getID()) {
            Intent newintent = new Intent(getActivity(), WebviewActivity.class);
            newintent.putExtra("url", "/ferry/terminal");
            newintent.putExtra("productID", CommUtils.PRODUCT.FERRY.getID());
            startActivity(newintent);
        }
    }

    /**
     * Sends only the text before the first comma as the search seed, e.g. "Kota Kinabalu, Sabah"
     * becomes "Kota Kinabalu"; empty text sends "".
     */
    public void goToSearchCarLocation() {
        String location = binding.edtPickUpPlace.getText().toString();
        Intent intent = new Intent(getActivity(), LocationSearchActivity.class);
        intent.putExtra("isReturn", false);
        intent.putExtra("location", location.split(",")[0]);
        intent.putExtra("productType", getProductType());
        activityResultLauncher.launch(intent);
    }

    /**
     * isReturn picks which field seeds the search and is echoed back in the result so
     * onLocationDialogDismiss fills the same field. Both current places are passed along with it.
     */
    public void goToSearchLocation(boolean isReturn) {
        String location = binding.fragmentBusmainDepartfrom.getText().toString();
        if (isReturn) {
            location = binding.fragmentBusmainDepartto.getText().toString();
        }
        Intent intent = new Intent(getActivity(), LocationSearchActivity.class);
        intent.putExtra("isReturn", isReturn);
        intent.putExtra("location", location.split(",")[0]);
        intent.putExtra("productType", getProductType());
        intent.putExtra("fromPlace", viewModel.getLocationFrom());
        intent.putExtra("toPlace", viewModel.getLocationTo());
        activityResultLauncher.launch(intent);
    }

    /**
     * "isDayPass" true routes the chosen place to the day-pass destination when the result comes
     * back.
     */
    public void goToSearchLocationDayPass() {
        String location = binding.fragmentBusmainDaypassDestination.getText().toString();
        Intent intent = new Intent(getActivity(), LocationSearchActivity.class);
        intent.putExtra("isDayPass", true);
        intent.putExtra("location", location.split(",")[0]);
        intent.putExtra("productType", getProductType());
        activityResultLauncher.launch(intent);
    }

    /**
     * Cloned calendars are passed so the picker cannot change the view model's dates until
     * onDismissDateDialog applies the choice. A return date is sent only when picking the return
     * and one already exists.
     */
    public void goToSelectDate(boolean isReturn) {
        DatePickerFragment newFragment = DatePickerFragment.getInstance(this);

        Bundle args = new Bundle();
        args.putSerializable("departdate", (Serializable) viewModel.getDepartDate().clone());
        if (viewModel.getReturnDate() != null && isReturn) {
            args.putSerializable("returndate", (Serializable) viewModel.getReturnDate().clone());
        }
        args.putBoolean("return", isReturn);
        newFragment.setArguments(args);
        newFragment.setShowsDialog(true);
        newFragment.show(getChildFragmentManager(), "");
        // Runs the pending show transaction right away instead of waiting for the next frame.
        getChildFragmentManager().executePendingTransactions();
    }

    /**
     * The dialog opens at the hour and minute of a clone of the chosen calendar and uses 24-hour
     * mode; the isReturn flag is stored in the dialog for onTimeSet.
     */
    public void goToSelectTime(boolean isReturn) {
        Calendar cdr;
        if (!isReturn)
            cdr = (Calendar) viewModel.getDepartDate().clone();
        else
            cdr = (Calendar) viewModel.getReturnDate().clone();
        timePickerDialog = new CustomTimePickerDialog(getActivity(), this,
                cdr.get(Calendar.HOUR_OF_DAY), cdr.get(Calendar.MINUTE), true, isReturn);
        timePickerDialog.show();
    }

    public void goToTripPage() {
        if (validateInput()) {
            // Clicks less than 400 ms after the last accepted click are ignored. The time is
            // shared through the static BusDataHelper.lastClickTime, so presetSearchInfo follows
            // the same rule.
            if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) {
                return;
            }
            // Analytics failures are swallowed so they cannot stop the search.
            try {
                AnalyticsUtil.trackSearchTrip(getActivity().getClass().getSimpleName(), viewModel.getLocationFrom(), viewModel.getLocationTo(), getProductType());
            } catch (Exception e) {

            }
            BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();
            // Day-pass searches skip saving recent history, the refresh event and CleverTap
            // tracking; every other search saves history first, then posts the event that reloads
            // it.
            if (!viewModel.isDayPass()) {
                updateRecentSearch();
                EventBus.getDefault().post(new DoDummyParent());
                trackingCleverTap();
            }
            // Must run before the navigation below, because the next screen reads the search from
            // the InMem holders filled here.
            initSelectedPlaceInput();
            if (movePageListener == null) {
                Intent intent = new Intent(getActivity(), NewProductMainActivity.class);
                intent.putExtra("productNotice", productNotices);
                // A day-pass search is always opened as BUS_DAY_PASS, whatever productRevamp this
                // fragment was built with.
                intent.putExtra("product", viewModel.isDayPass() ?  EbEnum.PRODUCT_REVAMP.BUS_DAY_PASS : productRevamp);
                intent.putExtra("fromHomeProduct", true);
                startActivity(intent);
            } else {
                // The last argument is 2 for car rental, 1 for day pass and 0 otherwise; car is
                // checked first.
                movePageListener.onPageChanged(EBConst.TRIP_SEARCHING, 1, isCarRental() ? 2 : viewModel.isDayPass() ? 1 : 0);
            }
        }
    }

    /**
     * Switches the form to day-pass mode: only the destination field stays visible and the
     * day-pass button is highlighted.
     */
    public void gotoDayPassView() {
        CleverTapUtils.categoryViewedEvent("Daypass");
        viewModel.setDayPass(true);
        setTripBtnStyle(binding.fragmentBusmainBtndaypass, binding.fragmentBusmainBtnroundtrip, binding.fragmentBusmainBtnoneway);
        binding.fragmentBusmainBusInput.setVisibility(View.GONE);
        binding.fragmentBusmainDaypassDestinationGroupT.setVisibility(View.VISIBLE);
    }

    /**
     * The active button gets bold black text and every other given button gets normal light-grey
     * text, so the three trip-type buttons always show one selection.
     */
    private void setTripBtnStyle(Button activeBtn, Button... gradientBtns) {
        activeBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlackText));
        activeBtn.setTypeface(Typeface.DEFAULT_BOLD);
        for (Button btn : gradientBtns) {
            btn.setTextColor(ContextCompat.getColor(getContext(), R.color.colorLightGrayText));
            btn.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * Null notices are ignored. The subject row appears only when the subject has text, and the
     * next-arrow image is removed when there is no content to open.
     */
    private void updateAlertNotice(DOMainPageNotice item) {
        if (item != null) {
            binding.setHighlightNotice(item);
            if (!TextUtils.isEmpty(item.Subject)) {
                binding.llNotice.setVisibility(View.VISIBLE);
                binding.tvNotice.setText(item.Subject);
            } else {
                binding.llNotice.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(item.Content)) {
                binding.ivNextNotice.setImageResource(0);
            }
        }
    }

    public boolean isCarRental() {
        return getProductType() == EbEnum.PRODUCT_REVAMP.CAR.getID();
    }

    /**
     * Default form: round-trip style selected with departure today and no return date.
     */
    protected void initValue() {
        selectTripType(true);
        Calendar currentDate = Calendar.getInstance();
        viewModel.setDepartReturnDate(currentDate, null);
    }

    /**
     * Both times are pushed 30 minutes ahead, moved one hour later and cut to the whole hour, so
     * pickup lands 31 to 90 minutes from now. E.g. 10:20 gives 10:50, then 11:50, then 11:00,
     * while 10:40 gives 12:00. Drop-off is the same hour one day later.
     */
    protected void initCarValue() {
        Calendar pickupDate = Calendar.getInstance();
        pickupDate.add(Calendar.MINUTE, 30);
        pickupDate.add(Calendar.HOUR_OF_DAY, 1);
        pickupDate.set(Calendar.MINUTE, 0);

        Calendar dropOffDate = Calendar.getInstance();
        dropOffDate.add(Calendar.MINUTE, 30);
        dropOffDate.add(Calendar.DAY_OF_YEAR, 1);
        dropOffDate.add(Calendar.HOUR_OF_DAY, 1);
        dropOffDate.set(Calendar.MINUTE, 0);
        viewModel.setPickUpAndDropOffDateTime(pickupDate, dropOffDate);
    }

    /**
     * Forwards the notice only when the host is a TemplateActivity; any other host ignores it.
     */
    private void updateNotice(String lang, DOImportantNotice notice) {
        if (getActivity() instanceof TemplateActivity) {
            ((TemplateActivity) getActivity()).updateNotice(lang, notice);
        }
    }


    /**
     * A value of 1 means the picker was closed on the return date; cdr[0] holds the depart pick
     * and cdr[1] the return pick.
     */
    @Override
    public void onDismissDateDialog(DialogInterface dialog, int dialog_return_depart, int position, Calendar... cdr) {
        Calendar cdrDefFrom = null;
        Calendar cdrDefTo = null;
        boolean isReturn = false;

        if (dialog_return_depart == 1) { //Choose Return button
            isReturn = true;
        }

        // Car rental changes only day, month and year, so the chosen pickup and drop-off times are
        // kept; a missing drop-off starts from the current time.
        if (isCarRental()) {
            cdrDefFrom = viewModel.getDepartDate();

            if (viewModel.getReturnDate() == null) {
                cdrDefTo = Calendar.getInstance();
            } else {
                cdrDefTo = viewModel.getReturnDate();
            }

            if (!isReturn) {
                cdrDefFrom.set(Calendar.DATE, cdr[0].get(Calendar.DATE));
                cdrDefFrom.set(Calendar.MONTH, cdr[0].get(Calendar.MONTH));
                cdrDefFrom.set(Calendar.YEAR, cdr[0].get(Calendar.YEAR));

                // When FormatUtil.countDay gives zero or fewer days between drop-off and pickup,
                // drop-off becomes a copy of the new pickup, including its time.
                if (FormatUtil.countDay(cdrDefTo, cdrDefFrom) <= 0) {
                    cdrDefTo = (Calendar) cdrDefFrom.clone();
                }
            } else {
                viewModel.setRoundTrip(true);

                // Formats the pickup time only to write it to the error log; the value is not used
                // further.
                SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm", Locale.getDefault());
                String dateAfterParsing = sdfTime.format(cdrDefFrom.getTime());
                LogUtil.printError("onDismissDateDialog: " + dateAfterParsing);

                cdrDefTo.set(Calendar.DATE, cdr[1].get(Calendar.DATE));
                cdrDefTo.set(Calendar.MONTH, cdr[1].get(Calendar.MONTH));
                cdrDefTo.set(Calendar.YEAR, cdr[1].get(Calendar.YEAR));
            }

            viewModel.setPickUpAndDropOffDateTime(cdrDefFrom, cdrDefTo);
        } else {
            // A one-way pick with a depart date clears any return date and returns early.
            // Otherwise both calendars are taken as a round trip.
            if (!isReturn) {
                if (cdr[0] != null) {
                    viewModel.setDepartReturnDate(cdr[0], null);
                    return;
                }
            }

            viewModel.setRoundTrip(true);
            viewModel.setDepartReturnDate(cdr[0], cdr[1]);
        }

    }

    /**
     * A null place, which is a cancelled pick, changes nothing. Car rental always fills the pickup
     * place, whatever the flags say; otherwise isDayPass and isReturn choose the field.
     */
    public void onLocationDialogDismiss(boolean isDayPass, boolean isReturn, DOPlace selectedPlace) {

        if (selectedPlace != null) {
            if (isCarRental()) {
                viewModel.setCarPickUpLocation(selectedPlace);
                binding.edtPickUpPlaceInput.setErrorEnabled(false);
                return;
            }

            if (!isDayPass) {
                if (!isReturn) {
                    viewModel.setLocationFrom(selectedPlace);
                    binding.fragmentBusmainDepartfromgroup.setErrorEnabled(false);
                } else if (isReturn) {
                    viewModel.setLocationTo(selectedPlace);
                    binding.fragmentBusmainDeparttoT.setErrorEnabled(false);
                }
            } else {
                viewModel.setLocationDayPass(selectedPlace);
                binding.fragmentBusmainDaypassDestinationGroupT.setErrorEnabled(false);
            }
        }
    }

    /**
     * Reached when goToTripPage posts DoDummyParent. Only the full page has a recent-search list,
     * so only it reloads history.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DoDummyParent event) {
        if (getShowBanner() == 0) {
            viewModel.getSearchHistory(3, getProductType());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration in onStart and removal in onStop stay paired, so the fragment receives
        // events only while started, and EventBus never sees it registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Minutes are rounded down to the half hour, e.g. 14:45 becomes 14:30 and 09:10 becomes 09:00.
     * HOUR and AM_PM are set after HOUR_OF_DAY and agree with it, e.g. 14 gives 2 PM.
     */
    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        Calendar departDate = viewModel.getDepartDate();
        Calendar returnDate = viewModel.getReturnDate();
        if (timePickerDialog.isReturn()) {
            returnDate.set(Calendar.HOUR_OF_DAY, hourOfDay);
            returnDate.set(Calendar.AM_PM, hourOfDay <= 12 ? Calendar.AM : Calendar.PM);
            returnDate.set(Calendar.HOUR, hourOfDay > 12 ? hourOfDay - 12 : hourOfDay);
            returnDate.set(Calendar.MINUTE, minute < 30 ? 0 : 30);
        } else {
            departDate.set(Calendar.HOUR_OF_DAY, hourOfDay);
            departDate.set(Calendar.AM_PM, hourOfDay <= 12 ? Calendar.AM : Calendar.PM);
            departDate.set(Calendar.HOUR, hourOfDay > 12 ? hourOfDay - 12 : hourOfDay);
            departDate.set(Calendar.MINUTE, minute < 30 ? 0 : 30);
        }
        // On the same day, a return before the departure takes the departure's time, e.g. depart
        // 15:00 and return 10:00 becomes return 15:00.
        if (FormatUtil.countDay(returnDate, departDate) == 0) {
            if (departDate.getTime().after(returnDate.getTime())) {
                returnDate.set(Calendar.HOUR_OF_DAY, departDate.get(Calendar.HOUR_OF_DAY));
                returnDate.set(Calendar.AM_PM, departDate.get(Calendar.AM_PM));
                returnDate.set(Calendar.HOUR, departDate.get(Calendar.HOUR));
                returnDate.set(Calendar.MINUTE, departDate.get(Calendar.MINUTE));
            }
        }

        // Both calendars go back through the pickup and drop-off setter whichever one was edited.
        viewModel.setPickUpAndDropOffDateTime(departDate, returnDate);
    }

    @Override
    public void presetSearchInfo() {
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey("is_recent_search") && arguments.get("is_recent_search") != null) {
            if (arguments.containsKey("is_round_trip")) {
                boolean isRoundTrip = arguments.getBoolean("is_round_trip");
                viewModel.setRoundTrip(isRoundTrip);
            }

            if (arguments.containsKey("depart_location")) {
                DOPlace departLocation = (DOPlace) arguments.getSerializable("depart_location");
                viewModel.setLocationFrom(departLocation);
            }

            if (arguments.containsKey("arrive_location")) {
                DOPlace arriveLocation = (DOPlace) arguments.getSerializable("arrive_location");
                viewModel.setLocationTo(arriveLocation);
            }

            if (arguments.containsKey("pax")) {
                int pax = arguments.getInt("pax");
                viewModel.setPax(pax);
            }

            // Missing or null date arguments leave the matching calendar null, so
            // setDepartReturnDate may receive null for depart, return or both.
            Calendar depart = null, returnCal = null;
            if (arguments.containsKey("depart_date")) {
                if (arguments.get("depart_date") != null) {
                    Date departDate = (Date) arguments.getSerializable("depart_date");
                    depart = Calendar.getInstance();
                    depart.setTime(departDate);
                }
            }

            if (arguments.containsKey("return_date")) {
                if (arguments.get("return_date") != null) {
                    Date returnDate = (Date) arguments.getSerializable("return_date");
                    returnCal = Calendar.getInstance();
                    returnCal.setTime(returnDate);
                }
            }
            viewModel.setDepartReturnDate(depart, returnCal);

            // A recent search always restores a normal trip, never day pass.
            viewModel.setDayPass(false);

            getArguments().remove("is_recent_search");
            // Uses the same 400 ms shared click guard as goToTripPage before it saves history and
            // moves to the results page.
            if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) {
                return;
            }
            BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();
            updateRecentSearch();
            movePageListener.onPageChanged(R.id.fragment_busmain_nextbuttom, 0);
        }
    }


    /**
     * Rebuilds the saved search as a DOPlaceInput, with a return date only for round trips, and
     * stores it in the InMem holder for its product. Only the bus, ferry, train and car ids set
     * the "product" extra before NewProductMainActivity starts.
     */
    public void processRecentSearch(DOSearchHistory searchHistory) {
        DOPlaceInput doPlaceInput = new DOPlaceInput();
        doPlaceInput.setLocationFrom(searchHistory.getDepartDOPlaceObj());
        doPlaceInput.setLocationTo(searchHistory.getArriveDOPlaceObj());
        doPlaceInput.setDepartOn(searchHistory.getDepartCalendar());
        if (searchHistory.getIsRoundTrip()) {
            doPlaceInput.setRoundTrip(true);
            doPlaceInput.setReturnOn(searchHistory.getReturnCalendar());
        }

        Intent intent = new Intent(getActivity(), NewProductMainActivity.class);
        if (searchHistory.getProductType() == EbEnum.PRODUCT_REVAMP.BUS.getID()) {
            intent.putExtra("product", EbEnum.PRODUCT_REVAMP.BUS);
            InMem.doBusTripInputInfo.setSelectedPlaceInfo(doPlaceInput);
        }
        if (searchHistory.getProductType() == EbEnum.PRODUCT_REVAMP.FERRY.getID()) {
            intent.putExtra("product", EbEnum.PRODUCT_REVAMP.FERRY);
            InMem.doFerryTripInputInfo.setSelectedPlaceInfo(doPlaceInput);
        }
        if (searchHistory.getProductType() == EbEnum.PRODUCT_REVAMP.TRAIN.getID()) {
            intent.putExtra("product", EbEnum.PRODUCT_REVAMP.TRAIN);
            InMem.doTrainTripInputInfo.setSelectedPlaceInfo(doPlaceInput);
        }

        if (searchHistory.getProductType() == EbEnum.PRODUCT_REVAMP.CAR.getID()) {
            intent.putExtra("product", EbEnum.PRODUCT_REVAMP.CAR);
            InMem.doCarRentalTripInputInfo.setSelectedPlaceInfo(doPlaceInput);
        }
        intent.putExtra("fromHomeProduct", true);
        startActivity(intent);
    }

    /**
     * Rebuilds the form for the current product. Bus and day pass show three trip-type buttons,
     * other products two, and car rental replaces the whole input with the car view and its
     * default times.
     */
    public void refreshUI() {
        binding.fragmentBusmainBusInput.setVisibility(View.VISIBLE);
        binding.carSearchView.setVisibility(View.GONE);

        if (productRevamp != null) {
            // Hints combine the product name with a lower-cased "From" or "To", e.g. "Ferry" and
            // "From" give "Ferry from".
            binding.fragmentBusmainDepartfromgroup.setHint(getString(productRevamp.getName()) + " " + getString(R.string.From).toLowerCase());
        }
        binding.fragmentBusmainDaypassDestinationGroupT.setHint(getString(R.string.Destination));
        if (productRevamp != null) {
            binding.fragmentBusmainDeparttoT.setHint(getString(productRevamp.getName()) + " " + getString(R.string.To).toLowerCase());
        }
        binding.fragmentBusmainDepartdateT.setHint(getString(R.string.departure_date));
        binding.fragmentBusmainReturndateT.setHint(getString(R.string.ReturnDate));
        // The clear icon on the return date is visible only while that field has text; the watcher
        // below keeps it in step as the text changes.
        binding.fragmentBusmainReturndateT.setEndIconVisible(!TextUtils.isEmpty(binding.fragmentBusmainReturndate.getText()));
        binding.fragmentBusmainReturndate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.fragmentBusmainReturndateT.setEndIconVisible(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Clearing the return date also sets the view model back to a departure-only trip with the
        // same depart date.
        binding.fragmentBusmainReturndateT.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.fragmentBusmainReturndate.setText(null);
                viewModel.setDepartReturnDate(viewModel.getDepartDate(), null);
            }
        });
        binding.fragmentBusmainBtnroundtrip.setText(getString(R.string.roundTrip));
        binding.fragmentBusmainBtnoneway.setText(getString(R.string.oneWay));
        binding.fragmentBusmainBtndaypass.setText(getString(R.string.daypass));

        // Bus and day pass are the only products with the day-pass button; for all others the
        // day-pass destination is hidden too.
        if ((getProductType() == EbEnum.PRODUCT_REVAMP.BUS.getID()) || ((getProductType() == CommUtils.PRODUCT.BUSDAYPASS.getID()))) {
            binding.fragmentBusmainTripbtngroup.setWeightSum(3);
            binding.fragmentBusmainBtndaypass.setVisibility(View.VISIBLE);
            binding.fragmentBusmainNextbuttom.setText(getString(R.string.Search_Buses));
        } else {

            binding.fragmentBusmainTripbtngroup.setWeightSum(2);
            binding.fragmentBusmainBtndaypass.setVisibility(View.GONE);
            binding.fragmentBusmainDaypassDestinationGroupT.setVisibility(View.GONE);
        }
        binding.fragmentBusmainConcessiondesc.setText("[ " + getString(R.string.concessionfare) + " ]");
        // Show the route map here.
        if (getProductType() == EbEnum.PRODUCT_REVAMP.FERRY.getID()) {
            binding.fragmentBusmainRoutemap.setText("[ " + getString(R.string.ferry_terminalmap) + " ]");
            binding.fragmentBusmainRoutemap.setVisibility(View.VISIBLE);
            binding.fragmentBusmainNextbuttom.setText(getString(R.string.Search_Ferries));
        } else if (getProductType() == EbEnum.PRODUCT_REVAMP.TRAIN.getID()) {
            binding.fragmentBusmainNextbuttom.setText(getString(R.string.Search_Trains));
            binding.fragmentBusmainRoutemap.setText("[ " + getString(R.string.routemap) + " ]");
            binding.fragmentBusmainRoutemap.setVisibility(View.VISIBLE);
        } else if (getProductType() == EbEnum.PRODUCT_REVAMP.CAR.getID()) {
            binding.fragmentBusmainBusInput.setVisibility(View.GONE);
            binding.fragmentBusmainTripbtngroup.setVisibility(View.GONE);
            binding.carSearchView.setVisibility(View.VISIBLE);
            binding.fragmentBusmainNextbuttom.setText(getString(R.string.Search_CarRental));
            // Overrides the dates initValue set with the car defaults.
            initCarValue();
        }

        // Applies any notice that arrived before this rebuild, then empties the place fields.
        displayProductNotice(viewModel.productNoticeMutableLiveData.getValue());
        clearPlaceInput();
    }

    /**
     * Resets the view model to one-way even when round trip is chosen; the flag turns true only
     * once a return date is picked in onDismissDateDialog. Choosing round trip shows and empties
     * the return field, while one-way hides it.
     */
    public void selectTripType(boolean isRoundtrip) {
        viewModel.setRoundTrip(false);
        binding.fragmentBusmainBusInput.setVisibility(View.VISIBLE);
        binding.fragmentBusmainDaypassDestinationGroupT.setVisibility(View.GONE);
        if (isRoundtrip) {
            setTripBtnStyle(binding.fragmentBusmainBtnroundtrip, binding.fragmentBusmainBtnoneway, binding.fragmentBusmainBtndaypass);
            binding.fragmentBusmainReturndateT.setVisibility(View.VISIBLE);
            binding.fragmentBusmainReturndate.setText("");
        } else {
            setTripBtnStyle(binding.fragmentBusmainBtnoneway, binding.fragmentBusmainBtnroundtrip, binding.fragmentBusmainBtndaypass);
            binding.fragmentBusmainReturndateT.setVisibility(View.GONE);
        }
    }


    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setShowBanner(int showBanner) {
        this.showBanner = showBanner;
    }

    /**
     * Opens the notice Content as an external URL in WebviewActivity with its ContentTitle as the
     * title; null notices and empty content do nothing.
     */
    public void showNoticeDetailLayout(DOMainPageNotice mainPageNotice) {
        if (mainPageNotice == null) {
            return;
        }
        String url = mainPageNotice.Content;
        if (!TextUtils.isEmpty(url)) {
            Intent toWebView = new Intent(getActivity(), WebviewActivity.class);
            toWebView.putExtra("url", url);
            toWebView.putExtra("isInternal", false);
            toWebView.putExtra("hideRightActions", true);
            toWebView.putExtra("fromView", "home");
            toWebView.putExtra("viewTitle", mainPageNotice.ContentTitle);
            startActivity(toWebView);
        }
    }

    public void swapPlaces() {
        viewModel.swapPlaces();
    }

    /**
     * Car and any unlisted product are reported under the bus category name. Any exception while
     * building or sending the events is caught, so tracking cannot stop the search.
     */
    public void trackingCleverTap() {
        try {
            String categoryName = "";
            if (getProductType() == EbEnum.PRODUCT_REVAMP.FERRY.getID()) {
                categoryName = getString(EbEnum.PRODUCT_REVAMP.FERRY.getName());
            } else if (getProductType() == EbEnum.PRODUCT_REVAMP.TRAIN.getID()) {
                categoryName = getString(EbEnum.PRODUCT_REVAMP.TRAIN.getName());
            } else {
                categoryName = getString(EbEnum.PRODUCT_REVAMP.BUS.getName());
            }
            HashMap<String, Object> prop = new HashMap<>();
            // Only non-empty place fields are added, and the destination fields only when a
            // destination exists; "Return Date" is added only for round trips.
            if (!TextUtils.isEmpty(viewModel.getLocationFrom().getPlaceName())) {
                prop.put("From Place", viewModel.getLocationFrom().getPlaceName());
            }
            if (!TextUtils.isEmpty(viewModel.getLocationFrom().getSubPlaceName())) {
                prop.put("From SubPlace", viewModel.getLocationFrom().getSubPlaceName());
            }
            if (!TextUtils.isEmpty(viewModel.getLocationFrom().getCountryName())) {
                prop.put("From Country", viewModel.getLocationFrom().getCountryName());
            }
            if (viewModel.getLocationTo() != null) {
                if (!TextUtils.isEmpty(viewModel.getLocationTo().getPlaceName())) {
                    prop.put("To Place", viewModel.getLocationTo().getPlaceName());
                }
                if (!TextUtils.isEmpty(viewModel.getLocationTo().getSubPlaceName())) {
                    prop.put("To SubPlace", viewModel.getLocationTo().getSubPlaceName());
                }
                if (!TextUtils.isEmpty(viewModel.getLocationTo().getCountryName())) {
                    prop.put("To Country", viewModel.getLocationTo().getCountryName());
                }
            }

            prop.put("Depart Date", viewModel.getDepartDate().getTime());
            if (viewModel.getRoundTrip()) {
                prop.put("Return Date", viewModel.getReturnDate().getTime());
            }
            prop.put("Pax", viewModel.getPax());
            prop.put("Category Name", categoryName);
            prop.put("Currency", InMem.doSettings.getCurrency());

            CleverTapUtils.searchTripEvent(prop);

            //Meta
            MetaPixelUtils.metaSearchEvent(categoryName, viewModel.getLocationFrom().getFullLocation(), viewModel.getLocationTo().getFullLocation(), viewModel.getLocationTo().getFullLocation(), FormatUtil.formatCalendar7(viewModel.getDepartDate()), viewModel.getRoundTrip() ? FormatUtil.formatCalendar7(viewModel.getReturnDate()) : "", viewModel.getPax());
            // TikTok.
            TikTokBusinessUtils.trackSearchEvent(categoryName, viewModel.getLocationFrom().getFullLocation(),
                    viewModel.getLocationTo().getFullLocation(), FormatUtil.formatCalendar7(viewModel.getDepartDate()),
                    viewModel.getRoundTrip() ? FormatUtil.formatCalendar7(viewModel.getReturnDate()) : "");
        } catch (Exception e) {
        }
    }

    /**
     * Resets the view model's trip state first, then copies the selected search into the InMem
     * holder for this product. A bus day pass also gets a fresh day-pass holder, and the bus
     * holder is filled as well.
     */
    public void initSelectedPlaceInput() {
        viewModel.resetTripInputInfo(productRevamp);
        viewModel.resetData();

        if (getProductType() == EbEnum.PRODUCT_REVAMP.BUS.getID()) {
            if (viewModel.isDayPass()) {
                InMem.doBusDayPassTripInputInfo = new DOBusDayPassTripInputInfo();
                InMem.doBusDayPassTripInputInfo.setSelectedPlaceInfo(viewModel.getSelectedSearchInfo());
            }
            InMem.doBusTripInputInfo.setSelectedPlaceInfo(viewModel.getSelectedSearchInfo());
        }
        if (getProductType() == EbEnum.PRODUCT_REVAMP.FERRY.getID()) {
            InMem.doFerryTripInputInfo.setSelectedPlaceInfo(viewModel.getSelectedSearchInfo());
        }

        if (getProductType() == EbEnum.PRODUCT_REVAMP.TRAIN.getID()) {
            InMem.doTrainTripInputInfo.setSelectedPlaceInfo(viewModel.getSelectedSearchInfo());
        }

        if (getProductType() == EbEnum.PRODUCT_REVAMP.CAR.getID()) {
            InMem.doCarRentalTripInputInfo.setSelectedPlaceInfo(viewModel.getSelectedSearchInfo());
        }
    }

    @Override
    public void updateRecentSearch() {
        try {
            DOSearchHistory buSearchHistory = new DOSearchHistory();
            int productType = getProductType();
            buSearchHistory.setProductType(productType);

            DOPlace placeFrom = viewModel.getLocationFrom();
            // A search without a destination, such as day pass, is saved with an empty DOPlace
            // instead of null.
            DOPlace placeTo = (viewModel.getLocationTo() != null) ? viewModel.getLocationTo() : new DOPlace();

            buSearchHistory.setDepartDOPlaceObj(placeFrom);
            buSearchHistory.setArriveDOPlaceObj(placeTo);

            // Car rental always counts as round trip, so its drop-off date is saved as the return
            // date.
            boolean isRoundtrip = (viewModel.getRoundTrip() || isCarRental());
            buSearchHistory.setIsRoundTrip(isRoundtrip);

            Calendar departCalendar = viewModel.getDepartDate();
            // For products other than car, times are cut to midnight, e.g. 14:35:12.500 becomes
            // 00:00:00.000; car rental keeps its pickup and drop-off times.
            if (!isCarRental()) {
                departCalendar.set(Calendar.HOUR_OF_DAY, 0);
                departCalendar.set(Calendar.MINUTE, 0);
                departCalendar.set(Calendar.SECOND, 0);
                departCalendar.set(Calendar.MILLISECOND, 0);
            }

            buSearchHistory.setDepartDate(departCalendar.getTime());
            // If is round-trip.
            if (isRoundtrip) {
                Calendar returnCalendar = viewModel.getReturnDate();
                if (!isCarRental()) {
                    returnCalendar.set(Calendar.HOUR_OF_DAY, 0);
                    returnCalendar.set(Calendar.MINUTE, 0);
                    returnCalendar.set(Calendar.SECOND, 0);
                    returnCalendar.set(Calendar.MILLISECOND, 0);
                }
                buSearchHistory.setReturnDate(returnCalendar.getTime());
            }

            buSearchHistory.setPax(viewModel.getPax());

            buSearchHistory.setCreation_timestamp(System.currentTimeMillis());
            buSearchHistory.setUpdate_timestamp(System.currentTimeMillis());

            // The full place details come from the local database and are not looked up for car
            // rental.
            if (!isCarRental()) {
                AlridorDbHelper alriDorDbHelper = AlridorDbHelper.getInstance(getContext());
                buSearchHistory.setDepartPlaceFullDetail(alriDorDbHelper.getPlaceFullInfo(productType, placeFrom));
                buSearchHistory.setArrivePlaceFullDetail(alriDorDbHelper.getPlaceFullInfo(productType, placeTo));
            }

            // Place names are updated for "en" before the depart and arrive strings are taken from
            // the place objects' toString.
            buSearchHistory.updateDOPlace("en");
            buSearchHistory.setDepartLocation(buSearchHistory.getDepartDOPlaceObj().toString());
            buSearchHistory.setArriveLocation(buSearchHistory.getArriveDOPlaceObj().toString());
            viewModel.storeRecentSearch(buSearchHistory);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every field is checked even after one fails, so all errors show at once. A missing pickup or
     * drop-off calendar marks both its date and time fields.
     */
    public boolean validateCarRentalInput() {
        boolean pass = true;

        if (TextUtils.isEmpty(binding.edtPickUpPlace.getText().toString().trim())) {
            binding.edtPickUpPlaceInput.setError(EBApp.EBResources.getString(R.string.EnterPickupLocation));
            binding.edtPickUpPlaceInput.setErrorEnabled(true);
            pass = false;
        } else {
            binding.edtPickUpPlaceInput.setErrorEnabled(false);
        }

        if (viewModel.getDepartDate() == null) {
            binding.edtInputLayoutPickUpDate.setError("Invalid date");
            binding.edtInputLayoutPickUpDate.setErrorEnabled(true);

            binding.edtInputLayoutPickUpTime.setError("Invalid time");
            binding.edtInputLayoutPickUpTime.setErrorEnabled(true);
            pass = false;
        } else {
            if (TextUtils.isEmpty(binding.edtPickUpDate.getText().toString().trim())) {
                binding.edtInputLayoutPickUpDate.setError(EBApp.EBResources.getString(R.string.EnterPickupDate));
                binding.edtInputLayoutPickUpDate.setErrorEnabled(true);
                pass = false;
            } else {
                binding.edtInputLayoutPickUpDate.setErrorEnabled(false);
            }

            if (TextUtils.isEmpty(binding.edtPickUpTime.getText().toString().trim())) {
                binding.edtInputLayoutPickUpTime.setError(EBApp.EBResources.getString(R.string.EnterPickupTime));
                binding.edtInputLayoutPickUpTime.setErrorEnabled(true);
                pass = false;
            } else {
                binding.edtInputLayoutPickUpTime.setErrorEnabled(false);
            }
        }

        if (viewModel.getReturnDate() == null) {
            binding.edtInputLayoutDropOffDate.setError("Invalid date");
            binding.edtInputLayoutDropOffDate.setErrorEnabled(true);

            binding.edtInputLayoutDropOffTime.setError("Invalid time");
            binding.edtInputLayoutDropOffTime.setErrorEnabled(true);
            pass = false;
        } else {
            if (TextUtils.isEmpty(binding.edtDropOffDate.getText().toString().trim())) {
                binding.edtInputLayoutDropOffDate.setError(EBApp.EBResources.getString(R.string.EnterReturnDate));
                binding.edtInputLayoutDropOffDate.setErrorEnabled(true);
                pass = false;
            } else {
                binding.edtInputLayoutDropOffDate.setErrorEnabled(false);
            }

            if (TextUtils.isEmpty(binding.edtDropOffTime.getText().toString().trim())) {
                binding.edtInputLayoutDropOffTime.setError(EBApp.EBResources.getString(R.string.EnterRetrunTime));
                binding.edtInputLayoutDropOffTime.setErrorEnabled(true);
                pass = false;
            } else {
                binding.edtInputLayoutDropOffTime.setErrorEnabled(false);
            }
        }

        return pass;
    }

    /**
     * Day pass is checked first, then car rental, and every other case uses the bus form.
     */
    public boolean validateInput() {
        return viewModel.isDayPass() ? validateInputSearchDayPass() : isCarRental() ? validateCarRentalInput() : validateInputSearchBus();
    }

    /**
     * Checks depart date, origin and destination. A round trip whose return field is empty becomes
     * one-way here, e.g. round trip with no return date is searched as one-way and passes if the
     * other fields are filled.
     */
    public boolean validateInputSearchBus() {
        String from = binding.fragmentBusmainDepartfrom.getText().toString();
        String to = binding.fragmentBusmainDepartto.getText().toString();
        String departDate = binding.fragmentBusmainDepartdate.getText().toString();
        String returnDate = binding.fragmentBusmainReturndate.getText().toString();

        boolean pass = true;

        if (TextUtils.isEmpty(departDate)) {
            binding.fragmentBusmainDepartdateT.setError(getString(R.string.EnterDepartDate));
            binding.fragmentBusmainDepartdateT.setErrorEnabled(true);
            pass = false;
        } else {
            binding.fragmentBusmainDepartdateT.setErrorEnabled(false);
        }

        if (viewModel.getRoundTrip()) {
            if (!TextUtils.isEmpty(returnDate)) {
                viewModel.setRoundTrip(true);
            } else {
                viewModel.setRoundTrip(false);
            }
        }

        if (from == null || from.equals("")) {
            binding.fragmentBusmainDepartfromgroup.setError(getString(R.string.EnterDepartLocation));
            binding.fragmentBusmainDepartfromgroup.setErrorEnabled(true);
            pass = false;
        } else {
            binding.fragmentBusmainDepartfromgroup.setErrorEnabled(false);
        }

        if (to == null || to.equals("")) {
            binding.fragmentBusmainDeparttoT.setError(getString(R.string.EnterReturnLocation));
            binding.fragmentBusmainDeparttoT.setErrorEnabled(true);
            pass = false;
        } else {
            binding.fragmentBusmainDeparttoT.setErrorEnabled(false);
        }

        return pass;
    }

    /**
     * Only the destination is required in day-pass mode; an empty field shows the Set_Destination
     * error.
     */
    public boolean validateInputSearchDayPass() {
        String destination = binding.fragmentBusmainDaypassDestination.getText().toString();
        boolean pass = true;

        if (destination == null || destination.equals("")) {
            binding.fragmentBusmainDaypassDestinationGroupT.setError(getString(R.string.Set_Destination));
            binding.fragmentBusmainDaypassDestinationGroupT.setErrorEnabled(true);
            pass = false;
        } else {
            binding.fragmentBusmainDaypassDestinationGroupT.setErrorEnabled(false);
        }

        return pass;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_tripsearch;
    }

}
