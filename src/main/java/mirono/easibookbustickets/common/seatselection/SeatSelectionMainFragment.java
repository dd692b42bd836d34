/*
 * Runs the seat-selection step of a bus booking. A subclass supplies the view model and
 * `selectedTrip`; `onCreateView` then wires the taps and calls `fetchData`, which asks the view
 * model for the seat plan (only when the trip is not auto-seat) and for the trip details. Results
 * come back through the listener callbacks. `onLoadedSeatPlan` builds a deck pager whose seat taps
 * return through `onSeatSelected`, while auto-seat trips get passenger counters from
 * `setAutoSeatEvents`. Both paths meet in `onLoadedDone`, which builds the price panel, and
 * `onNext` hands control to the subclass's `goToNextStep`.
 */
package mirono.easibookbustickets.common.seatselection;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.common.CurrencyFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.SeatPlanMainAdapter;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.listener.LoadSeatPlanListener;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.common.listener.SelectSeatListener;
import mirono.easibookbustickets.data.DOBundleTicket;
import mirono.easibookbustickets.data.DOBusDayPassTrip;
import mirono.easibookbustickets.data.DOBusTrip;
import mirono.easibookbustickets.data.DODeck;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.DOTripDetails;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.wrapper.DOSeatPlanParent;
import mirono.easibookbustickets.databinding.DialogFullyBookedBinding;
import mirono.easibookbustickets.databinding.DialogPriceInfoBinding;
import mirono.easibookbustickets.databinding.FragmentSeatSelectionBinding;
import mirono.easibookbustickets.databinding.ItemFeeBreakdownBinding;
import mirono.easibookbustickets.databinding.ItemPackagepriceInfoBinding;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LocaleHelper;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.List;
import java.util.stream.Collectors;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import it.sephiroth.android.library.xtooltip.Tooltip;

/**
 * Abstract base for seat selection. Subclasses must implement `initViewModel` so that it sets
 * `viewModel`, and `selectedTrip` must be non-null before `onCreateView` runs, because `initView`
 * calls `fetchData` at once and that reads both fields.
 */
public abstract class SeatSelectionMainFragment extends CurrencyFragment implements LoadSeatPlanListener, SelectSeatListener {

    /**
     * Fragment-wide layout binding. `initPriceDetailInfo` declares a local with the same name, so
     * inside that method the fragment's binding is reached through `this.binding`.
     */
    protected FragmentSeatSelectionBinding binding;
    /**
     * Holds the last toast shown by `onUpdatePax` so the next validation message can cancel it
     * first. Without this, rapid counter taps would queue toasts one after another.
     */
    protected Toast toastObj;
    protected SeatSelectionMainViewModel viewModel;
    /**
     * The trip being booked. Its adult pax is overwritten with the selected seat count on every
     * seat change, and its price info is refreshed when trip details arrive.
     */
    protected DOPaxTrip selectedTrip;

    /**
     * Receives the page change after `checkingBoardingorDropoff` succeeds. It is public and is not
     * set in this class, so it must be assigned before that method is called.
     */
    public MovePageListener movePageListener;
    /**
     * Becomes true once trip details have loaded. Until then `showTripDetails` shows a warning
     * instead of opening the details screen.
     */
    public boolean hasTripDetail = false;
    /**
     * Host activity, set only between `onAttach` and `onDetach`. The dialog and WebView code
     * checks it for null, so callbacks that arrive after the fragment is detached do nothing.
     */
    private Activity activity;
    /**
     * Seat plan from the last successful `onLoadedSeatPlan`. `initPriceDetailInfo` reads it for
     * non-auto-seat bus trips, which is why `onLoadedDone` is gated until the plan has arrived.
     */
    private DOSeatPlanParent seatPlan;

    /**
     * Loads the seat plan for another trip behind a blocking spinner, then moves the pager to page
     * 1. Every path (no network, failure, bad status, success) dismisses the spinner, because it
     * is shown as non-cancelable and the user could not otherwise leave it.
     */
    public void checkingBoardingorDropoff(final DOTrip trip, final int pos) {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(EBApp.getEBResources().getString(R.string.Loading));
        // Non-cancelable so the user cannot tap behind the spinner while the request is in flight.
        progressDialog.setCancelable(false);
        progressDialog.show();
        final String tripkey = trip.getTripKey();
        LogUtil.printLogNetwork("Loading seat plan for trip " + tripkey);
        // When there is no connection, the request is skipped entirely and the else branch closes
        // the spinner and shows an error.
        if (CommUtils.hasInternetConnectionOrShowPopUp(getContext())) {
            // Passes the search cache key, departure date and the not-guaranteed-seat flag along
            // with the trip key so the server can match the earlier search.
            final Call<DOSeatPlanParent> call = RestAPICall.getSeatPlan(tripkey, trip.getSearchCacheKey(), trip.getDepartureDate(), trip.isNotGuaranteedSeatStatus());
            call.enqueue(new Callback<DOSeatPlanParent>() {
                @Override
                public void onFailure(Call<DOSeatPlanParent> call, Throwable t) {
                    LogUtil.printLogNetwork(t.toString());
                    progressDialog.dismiss();
                    CommUtils.showDialogWithTitle(EBApp.EBResources.getString(R.string.Error), EBApp.EBResources.getString(R.string.NetworkErrorMsg), getContext());
                }

                @Override
                public void onResponse(Call<DOSeatPlanParent> call, Response<DOSeatPlanParent> response) {
                    // Success needs both an OK HTTP response and a body status of exactly 1. Any
                    // other status is treated as no seats and shows the fully-booked message, not
                    // a network error.
                    if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {
                        progressDialog.dismiss();
                        // The plan must be in the view model before the page change, since the
                        // next page and `getNextStepMsg` read from it.
                        viewModel.setDoSeatPlanParent(response.body());
                        // Tells the host to switch to page 1, passing the next button's id and the
                        // view model's step message.
                        movePageListener.onPageChanged(R.id.fragment_busseatplan_nextbutton, 1, viewModel.getNextStepMsg());
                        LogUtil.printLogNetwork("Successfully loaded seat plan for trip: " + tripkey);
                    }
                    else {
                        LogUtil.printLogNetwork("Error on load seat plan");
                        progressDialog.dismiss();
                        // An OK HTTP response with a status other than 1 also ends here, so the
                        // user sees the fully-booked text for any rejected lookup.
                        CommUtils.showDialogWithTitle(EBApp.EBResources.getString(R.string.Error), EBApp.EBResources.getString(R.string.fully_booked_message), getContext());
                    }


                }
            });
        }
        else {
            LogUtil.printError("No internet connection");
            progressDialog.dismiss();
            CommUtils.showDialogWithTitle(EBApp.EBResources.getString(R.string.Error), EBApp.EBResources.getString(R.string.NetworkErrorTitle), getContext());
        }
    }

    /**
     * Starts or restarts loading. It shows the loader, asks for the seat plan only when seats are
     * not picked automatically, and always asks for the trip details. The view model answers
     * through the `onLoaded*` and error callbacks below. It is also called by the refresh button
     * and after a currency change.
     */
    protected void fetchData() {
        onLoading();
        // Auto-seat trips have no seat map, so only the details request is made for them.
        // `onLoadedSeatDetail` then finishes loading on its own.
        if (!isAutoSeat()) {
            viewModel.retrieveSeatPlan();
        }
        viewModel.retrieveSeatDetails(getContext(), selectedTrip.getTripKey());
    }

    /**
     * Reads the flag from `selectedTrip` on every call, so the trip must be set before any loading
     * starts.
     */
    public boolean isAutoSeat(){
        return selectedTrip.isAutoSeat();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Keeps the activity only when the context really is one, so `activity` can stay null
        // under other hosts, and the null checks below cover that.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    /**
     * Order matters here: the view model has to exist before `fetchData` uses it.
     */
    private void initView() {
        initViewModel();
        fetchData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentSeatSelectionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_seat_selection, container, false);
        // The layout's click bindings serve the newer seat screen; this one takes the taps itself.
        binding.executePendingBindings();
        binding.fragmentNextbutton.setOnClickListener(v -> onNext());
        // The info button opens the seat legend. The header arrow and the first child of the
        // fare-detail and next-button containers all toggle the same price panel.
        binding.fragmentInfo.setOnClickListener(v -> openLegendDialog());
        binding.ivHeaderArrow.setOnClickListener(v -> showPriceInfo());
        binding.fragmentSeatselectionFareDetail.getChildAt(0).setOnClickListener(v -> showPriceInfo());
        binding.fragmentNextbuttonOuter.getChildAt(0).setOnClickListener(v -> showPriceInfo());
        // The info button's parent holds the trip tabs. Each of its first four children opens trip
        // details at its own index, so that parent must have at least four children or
        // `getChildAt` returns null.
        ViewGroup tripTabs = (ViewGroup) binding.fragmentInfo.getParent();
        for (int tab = 0; tab < 4; tab++) {
            // Copied into an effectively final local so each lambda captures its own index (0 to
            // 3) rather than the loop variable.
            int position = tab;
            tripTabs.getChildAt(tab).setOnClickListener(v -> showTripDetails(position));
        }

        initView();

        // The retry button shows the tab card again and repeats the whole load, including the
        // loading state from `onLoading`.
        binding.fragmentErrormsg.boxErrormsgRefreshbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tabLayoutCardView.setVisibility(View.VISIBLE);
                fetchData();
            }
        });

        AppsFlyerUtils.viewPages(getContext(), viewModel.getActionBarTitle());

        MetaPixelUtils.metaViewPages(viewModel.getActionBarTitle());

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so later network callbacks and WebView link taps see null and skip their
        // activity calls.
        activity = null;
    }

    /**
     * Shows the pager, hides the loader and builds the price panel. It can run more than once, for
     * example after both loads finish or after a reload, and `initPriceDetailInfo` removes its
     * earlier panel first.
     */
    protected void onLoadedDone() {
        binding.fragmentPager.setVisibility(View.VISIBLE);
        binding.fragmentLoadouter.setVisibility(View.GONE);

        initPriceDetailInfo(selectedTrip);

        // If the fare breakdown was open when the data reloaded (for example after a currency
        // change), it is rebuilt so its amounts match the new data.
        if (isShowingFareDetails){
            initFareDetails();
        }
    }

    /**
     * True while the package fare breakdown is on screen. `onNext` uses it to make the first tap
     * show the breakdown and the second tap continue.
     */
    boolean isShowingFareDetails = false;

    /**
     * Fills the fare breakdown with one row per package group plus a bold total row, clearing
     * earlier rows first so that rebuilding never duplicates them.
     */
    private void initFareDetails(){
        binding.fragmentSeatselectionFareDetail.setVisibility(View.VISIBLE);
        binding.fragmentSeatselectionFareDetailContent.removeAllViews();

        // Groups come from `initGroupedSeatByPackage`, which `initPriceDetailInfo` runs for
        // non-auto-seat trips before this method can be reached from `onLoadedDone`.
        viewModel.getGroupedSeatByPackage().forEach((key, value) -> {
            ItemFeeBreakdownBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_fee_breakdown, binding.fragmentSeatselectionFareDetailContent, true);

            // The row title is looked up in `EBConst.PricePackageMap` by the group key. A key
            // missing from that map gives a null title.
            itemBinding.tvFeeTitle.setText(EBConst.PricePackageMap.get(key));
            // The amount reads "count x currency fare". The count is the number of selected seats
            // whose ticket type equals the key, ignoring case, so two such seats give "2 x"
            // followed by the currency and the first seat's adult fare. An empty seat currency
            // falls back to the view model's currency.
            itemBinding.tvFeeAmount.setText(String.format("%s x %s %s", viewModel.getSelectedSeats().stream()
                            .filter(seat -> seat.getTicketType().equalsIgnoreCase(key)).count(),
                    TextUtils.isEmpty(value.get(0).getCurrency()) ? viewModel.getCurrency() : value.get(0).getCurrency(),
                    LocaleHelper.getCurrency(value.get(0).getAdultFare())));
        });

        // The total row is added after the loop so it always sits last in the list.
        ItemFeeBreakdownBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_fee_breakdown, binding.fragmentSeatselectionFareDetailContent, true);
        itemBinding.tvFeeTitle.setTypeface(Typeface.DEFAULT_BOLD);
        itemBinding.tvFeeTitle.setText("Total Fares");
        itemBinding.tvFeeAmount.setTypeface(Typeface.DEFAULT_BOLD);
        itemBinding.tvFeeAmount.setText(viewModel.getTotalPriceInString());

        // Set even when the method is reached from `onLoadedDone`, so the breakdown stays marked
        // open.
        isShowingFareDetails = true;
    }

    @Override
    public void onLoadedSeatDetail(DOTripDetails res) {
        hasTripDetail = true;
        selectedTrip.updatePriceInfo(res);

        if (!TextUtils.isEmpty(res.getChildAgeLimit())) {
            selectedTrip.setChildAgeLimit(res.getChildAgeLimit());
        }

        // For seat-map trips, the detail load finishes the screen only once
        // `viewModel.loadingSeatPlan` is false. If the plan is still loading, `onLoadedSeatPlan`
        // calls `onLoadedDone` instead, so `seatPlan` is never read before it is set.
        if (isAutoSeat() || !viewModel.loadingSeatPlan) {
            onLoadedDone();
        }
        // Auto-seat trips have no seat callback to build their controls, so the passenger counters
        // are set up here.
        if (isAutoSeat()) {
            setAutoSeatEvents(selectedTrip);
        }

    }

    @Override
    public void onLoadedSeatPlan(DOSeatPlanParent doSeatPlanParent) {
        if (doSeatPlanParent == null) {
            setErrorMessageBox(EBApp.EBResources.getString(R.string.UnknownErrorMsg),
                    "There is something wrong during loading seat plan. Please try again later...", true);
            return;
        }

        // Switches from the auto-seat passenger panel to the seat-map views.
        binding.fragmentSeatplanTitle.setVisibility(View.VISIBLE);
        binding.fragmentSeatselectionSeatplan.setVisibility(View.VISIBLE);
        binding.listTripbusExtracontentouter.setVisibility(View.GONE);

        // seatPlan must be stored before onLoadedDone. initPriceDetailInfo reads it for bus trips
        // that are not auto-seat.
        seatPlan = doSeatPlanParent;
        // When the fragment is no longer attached, the plan is stored but no views or adapter are
        // built.
        if (getActivity() != null) {
            onLoadedDone();

            // Notices come from the view model as HTML. An empty notice hides the box, so stale
            // notices from an earlier load do not stay on screen.
            if (!TextUtils.isEmpty(viewModel.getNotices())) {
                binding.fragmentNotices.setVisibility(View.VISIBLE);
                binding.fragmentNotices.setHtml(viewModel.getNotices());
            }
            else {
                binding.fragmentNotices.setVisibility(View.GONE);
            }

            //	Setup the pager.
            List<DODeck> decks = seatPlan.getMainSeatPlan().getDecks();
            // The adapter gets this fragment twice, once as its host and once as the seat
            // listener, so seat taps come back into `onSeatSelected`. It also gets the plan's
            // resell pop-up data.
            SeatPlanMainAdapter adapter = new SeatPlanMainAdapter(this, decks, this, 1, doSeatPlanParent.getResellSeatPopUp(), -1);
            binding.fragmentPager.setAdapter(adapter);
            TabLayout tabLayout = binding.fragmentTabs;
            // Tabs only make sense with more than one deck. With zero or one deck, or a null list,
            // the tab row is hidden.
            if (decks != null && !decks.isEmpty() && decks.size() > 1) {
                // Swiping is turned off so that decks change only through the tabs.
                binding.fragmentPager.setUserInputEnabled(false); // Disable swipe pages
                TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(
                        tabLayout, binding.fragmentPager, (tab, position) -> tab.setText(decks.get(position).getDeckName()));
                tabLayoutMediator.attach();
            }
            else {
                tabLayout.setVisibility(View.GONE);
            }

            // Passing null selects nothing. It refreshes the seat label, the total price and the
            // next-button panel from whatever the view model already holds.
            onSeatSelected(null);
        }
    }

    /**
     * Puts the screen into its loading state. The next button, pager and error box are hidden so
     * that none of them can be used during the reload.
     */
    protected void onLoading() {
        binding.fragmentNextbuttonOuter.setVisibility(View.GONE);
        binding.fragmentPager.setVisibility(View.GONE);
        binding.fragmentErrormsgOuter.setVisibility(View.GONE);
        binding.fragmentLoadouter.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNetworkError() {
        setErrorMessageBox(EBApp.EBResources.getString(R.string.NetworkErrorTitle),
                EBApp.EBResources.getString(R.string.NetworkErrorMsg), true);
    }

    /**
     * With package pricing, the first tap only opens the fare breakdown. The next tap hides it,
     * clears the flag and calls the subclass's `goToNextStep`. Without package pricing, every tap
     * goes straight on.
     */
    public void onNext() {
        if (viewModel.usePackagePrice && !isShowingFareDetails){
            initFareDetails();
        } else {
            // Hidden with INVISIBLE rather than GONE, so the breakdown's space stays in the
            // layout.
            binding.fragmentSeatselectionFareDetail.setVisibility(View.INVISIBLE);
            isShowingFareDetails = false;
            goToNextStep();
        }
    }

    @Override
    public void onNoNetwork() {
        setErrorMessageBox(EBApp.EBResources.getString(R.string.NoNetworkTitle),
                EBApp.EBResources.getString(R.string.NoNetworkMsg), true);
    }

    @Override
    public void onNoSeatError() {
        showErrorMessageDialog("", EBApp.EBResources.getString(R.string.fully_booked_message), false);
    }

    @Override
    public boolean onSeatSelected(DOSeat seat) {
        boolean result = false;
        if (seat != null) {
            result = viewModel.selecteSeat(seat);

        }
        String seatSelected = viewModel.getSelectedSeatsInString();
        String selectedTotalPrice = viewModel.getTotalPriceInString();
        // Each selected seat counts as one adult passenger. Three selected seats set adult pax to
        // 3.
        selectedTrip.setAdultPax(viewModel.getSelectedSeatSize());
        triggerNextPanel(seatSelected, selectedTotalPrice);

        return result;
    }

    @SuppressLint("StringFormatInvalid")
    protected boolean onUpdatePax() {
        int pax = selectedTrip.getTotalPax();
        int seatAvailable = selectedTrip.getSeatAvailable();
        // Any earlier toast is cancelled first, so only the latest message is visible.
        if (toastObj != null) {
            toastObj.cancel();
        }
        if (pax == 0) {
            toastObj = Toast.makeText(getContext(), EBApp.EBResources.getString(R.string.SelectPax), Toast.LENGTH_SHORT);
            toastObj.show();
            return false;
        }
        // When the trip allows booking with no empty seat, the seat-count check is skipped and any
        // non-zero count passes.
        if (!selectedTrip.isAllowBookingWhenEmptySeat()) {
            if (pax > seatAvailable) {
                toastObj = Toast.makeText(getContext(),	EBApp.EBResources.getString(R.string.ExceedMaxAllowedPax, Integer.toString(seatAvailable)), Toast.LENGTH_SHORT);
                toastObj.show();
                return false;
            }
        }

        return true;
    }

    public abstract void goToNextStep();

    /**
     * Shows a closable dialog explaining total fares. Its body is an HTML ordered list built from
     * string resources, with the child-count string formatted with "2".
     */
    public void openFareLegendDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(true);
        builder.setNegativeButton(EBApp.getEBResources().getString(R.string.Close),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        View convertView = LayoutInflater.from(getActivity())
                .inflate(R.layout.fragment_htmldialog, null);
        HtmlTextView text = convertView.findViewById(R.id.fragment_htmldialog_text);
        String content = "<ol>";
        content += "<li><b>" + EBApp.EBResources.getString(R.string.BasedOnAdult) + "</b> ";
        content += EBApp.EBResources.getString(R.string.FinalWillShow) + "</li>";
        content += "<br>";
        content += "<li>" + EBApp.EBResources.getString(R.string.SpecifyNumChild, "2") + "</li>";
        content += "</ol>";

        // The image getter lets the `HtmlTextView` load any images in the HTML over HTTP.
        text.setHtml(content, new org.sufficientlysecure.htmltextview.HtmlHttpImageGetter(text));
        builder.setView(convertView);
        AlertDialog dialog = builder.create();
        dialog.setCustomTitle(EBDialog.getCustomDialogTitle(getContext(), EBApp.EBResources
                .getString(R.string.TotalFare))); // Set a custom title.

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Picks the slide-in-from-bottom window animation. The legend dialog below uses the
        // right-side animation instead.
        wlp.windowAnimations = R.style.DialogBottomAnimation;

        dialog.show();
    }

    /**
     * Shows the seat legend (available, occupied, selected), with the labels filled from the app's
     * resources at display time.
     */
    public void openLegendDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(true);
        builder.setNegativeButton(EBApp.getEBResources().getString(R.string.Close),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_legendbusseat, null);
        ((TextView) convertView.findViewById(R.id.fragment_legend_available)).setText(EBApp.EBResources.getString(R.string.Available));
        ((TextView) convertView.findViewById(R.id.fragment_legend_occupied)).setText(EBApp.EBResources.getString(R.string.Occupied));
        ((TextView) convertView.findViewById(R.id.fragment_legend_selected)).setText(EBApp.EBResources.getString(R.string.Selected));

        builder.setView(convertView);
        AlertDialog dialog = builder.create();
        dialog.setCustomTitle(EBDialog.getCustomDialogTitle(
                getContext(),
                EBApp.EBResources.getString(R.string.SeatLegend))); // Set a custom title.

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.windowAnimations = R.style.DialogRightAnimation; // set your animation

        dialog.show();
    }

    @Override
    public void refreshCurrency(String oldCurrency, String newCurrency) {
        fetchData();
    }

    @Override
    public void refreshUI() {
        // The host must be a `TemplateActivity`, or this cast throws. The value it returns is kept
        // in the inherited `title` field.
        title = ((TemplateActivity) getActivity()).setActionBarTitle(false, true, true,
                getString(R.string.choose_seat));
        binding.fragmentTitle.setText(EBApp.EBResources.getString(R.string.SelectXseats));
        binding.fragmentNextbutton.setText(EBApp.EBResources.getString(R.string.Next));
        binding.fragmentSeat.setText(EBApp.EBResources.getString(R.string.Seatss_dot));
    }

    // For Auto Seat
    public void setAutoSeatEvents(final DOPaxTrip item) {
        binding.fragmentSeatplanTitle.setVisibility(View.GONE);
        binding.fragmentSeatselectionSeatplan.setVisibility(View.GONE);
        binding.listTripbusExtracontentouter.setVisibility(View.VISIBLE);


        // Foreigner rows appear only when the trip supports foreigners. Each price is shown as the
        // currency code, a space and the formatted amount.
        if (item.isSupportForeigner()) {
            String adultForeignerprice = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getForeignerAdultPrice());
            String childForeignerprice = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getForeignerChildPrice());
            String infantForeignerprice = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getForeignerInfantPrice());
            binding.listTripbusForeignerAdultpricesmall.setText(adultForeignerprice);
            binding.listTripbusForeignerChildpricesmall.setText(childForeignerprice);
            binding.listTripbusForeignerInfantpricesmall.setText(infantForeignerprice);

            binding.listTripbusForeignerWarning.setVisibility(View.VISIBLE);
            binding.listTripbusForeignerWarningText.setText(EBApp.getEBResources().getString(R.string.foreigner_warning));

            binding.listTripbusForeignerAdultpax.setText(String.valueOf(item.getForeignerAdultPax()));
            binding.listTripbusForeignerChildpax.setText(String.valueOf(item.getForeignerChildPax()));
            binding.listTripbusForeignerInfantpax.setText(String.valueOf(item.getForeignerInfantPax()));

            binding.listTripbusForeignerAdultpaxgroup.setVisibility(View.VISIBLE);
            // The foreigner infant group is not made visible here, although its price and count
            // are filled in.
            binding.listTripbusForeignerChildpaxgroup.setVisibility(View.VISIBLE);
        }
        else {
            binding.listTripbusForeignerWarning.setVisibility(View.GONE);
            binding.listTripbusForeignerAdultpaxgroup.setVisibility(View.GONE);
            binding.listTripbusForeignerChildpaxgroup.setVisibility(View.GONE);
        }
        binding.listTripbusAdultpax.setText(String.valueOf(item.getAdultPax()));
        binding.listTripbusChildpax.setText(String.valueOf(item.getChildPax()));


        // Only the first bundle ticket's price is used, and it is added to every local price
        // shown. An adult price of 30 with a bundle of 10 displays 40.
        double bundlePrice = 0;

        if (item.BundleTicket != null && item.BundleTicket.size() > 0){
            bundlePrice = item.BundleTicket.get(0).TicketPrice;
        }

        String adultprice =  item.getCurrency() + " " + LocaleHelper.getCurrency(item.getAdultPrice() + bundlePrice);
        String childprice = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getChildPrice() + bundlePrice);

        binding.listTripbusAdultpricesmall.setText(adultprice);
        binding.listTripbusChildpricesmall.setText(childprice);

        // The infant row is shown only when the trip has an infant price above zero. Otherwise its
        // visibility is left as the layout sets it.
        if (item.isHasInfantPrice() && item.getLocalInfantPrice() > 0) {
            binding.listTripbusInfantpaxgroup.setVisibility(View.VISIBLE);
            binding.listTripbusInfantpax.setText(String.valueOf(item.getLocalInfantPax()));

            String infantprice = item.getCurrency() + " " + LocaleHelper.getCurrency(item.getLocalInfantPrice() + bundlePrice);

            binding.listTripbusInfantpricesmall.setText(infantprice);
        }

        // Each listener sets exactly one category flag in `togglePax`, the second argument chooses
        // add (true) or minus (false), and infants go through `toggleInfantPax` with either the
        // local or the foreigner flag.
        binding.listTripbusMinusadult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePax(item, false, true, false, false, false, false, false);
                updatePriceView(item);
            }
        });
        binding.listTripbusAddadult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePax(item, true, true, false, false, false, false, false);
                updatePriceView(item);
            }
        });

        binding.listTripbusMinuschild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePax(item, false, false, true, false, false, false, false);
                updatePriceView(item);
            }
        });
        binding.listTripbusAddchild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePax(item, true, false, true, false, false, false, false);
                updatePriceView(item);
            }
        });

        binding.listTripbusMinusinfant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleInfantPax(item, false, true, false);
                updatePriceView(item);
            }
        });
        binding.listTripbusAddinfant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleInfantPax(item, true, true, false);
                updatePriceView(item);
            }
        });

        binding.listTripbusMinusstudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePax(item, false, false, false, false, false, true, false);
                updatePriceView(item);
            }
        });
        binding.listTripbusAddstudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePax(item, true, false, false, false, false, true, false);
                updatePriceView(item);
            }
        });

        binding.listTripbusMinusdisable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePax(item, false, false, false, false, false, false, true);
                updatePriceView(item);
            }
        });
        binding.listTripbusAdddisable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePax(item, true, false, false, false, false, false, true);
                updatePriceView(item);
            }
        });

        binding.listTripbusForeignerMinusadult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePax(item, false, false, false, true, false, false, false);
                updatePriceView(item);
            }
        });
        binding.listTripbusForeignerAddadult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePax(item, true, false, false, true, false, false, false);
                updatePriceView(item);
            }
        });

        binding.listTripbusForeignerMinuschild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePax(item, false, false, false, false, true, false, false);
                updatePriceView(item);
            }
        });
        binding.listTripbusForeignerAddchild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePax(item, true, false, false, false, true, false, false);
                updatePriceView(item);
            }
        });

        binding.listTripbusForeignerMinusinfant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleInfantPax(item, false, false, true);
                updatePriceView(item);
            }
        });
        binding.listTripbusForeignerAddinfant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleInfantPax(item, true, false, true);
                updatePriceView(item);
            }
        });

        // Shows the next button at once, because auto-seat has no seat taps to trigger
        // `triggerNextPanel`. The selected-seat text is hidden since no seats are named.
        binding.fragmentNextbuttonOuter.setVisibility(View.VISIBLE);
        binding.fragmentTxtselected.setVisibility(View.GONE);

        // The adult and child ticket descriptions appear only when the trip's company id equals
        // the constant `EBConst.KTM_CID`.
        if (selectedTrip.getCompanyId() == EBConst.KTM_CID){
            binding.adultTicketDescription.setVisibility(View.VISIBLE);
            binding.childTicketDescription.setVisibility(View.VISIBLE);
        }

        // Fills the counters and the total once, so the screen is correct before any tap.
        updatePriceView(item);
    }

    /**
     * Replaces the pager with the error box. The loader container is made visible too, so the box
     * must be shown inside it.
     */
    private void setErrorMessageBox(String title, String message, boolean isShowRefresh) {
        binding.fragmentPager.setVisibility(View.GONE);
        binding.fragmentErrormsgOuter.setVisibility(View.VISIBLE);
        binding.fragmentLoadouter.setVisibility(View.VISIBLE);
        binding.fragmentErrormsg.boxErrormsgErrmsg.setText(message);
        binding.fragmentErrormsg.boxErrormsgErrtitle.setText(title);
        binding.fragmentErrormsg.boxErrormsgRefreshbutton.setVisibility(isShowRefresh ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows a non-cancelable message dialog whose only button closes it and then calls the
     * activity's `onBackPressed`. It does nothing when the fragment is detached.
     */
    private void showErrorMessageDialog(String title, String message, boolean isShowRefresh) {
        if (activity == null) {
            return;
        }

        // The local binding hides the fragment's field for the rest of this method.
        DialogFullyBookedBinding binding = (DialogFullyBookedBinding) DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.dialog_fully_booked, null, false);

        binding.msg.setText(message);

        AlertDialog.Builder builder = EBDialog.getCustomDialog(activity, null, binding.getRoot());
        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                // Checked again because the fragment may have been detached while the dialog was
                // open.
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });

        Dialog dialog = builder.create();
        // Set on the built dialog so neither the back key nor an outside tap can close it; the
        // user must press OK.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * To update auto seat passenger pax information
     */
    private void updatePriceView(DOPaxTrip item) {
        // All seven counters are redrawn from the trip after each change, so the labels never
        // drift from the model.
        binding.listTripbusAdultpax.setText(String.valueOf(item.getAdultPax()));
        binding.listTripbusChildpax.setText(String.valueOf(item.getChildPax()));
        binding.listTripbusForeignerAdultpax.setText(String.valueOf(item.getForeignerAdultPax()));
        binding.listTripbusForeignerChildpax.setText(String.valueOf(item.getForeignerChildPax()));
        binding.listTripbusStudentpax.setText(String.valueOf(item.getStudentPax()));
        binding.listTripbusDisablepax.setText(String.valueOf(item.getDisablePax()));
        binding.listTripbusInfantpax.setText(String.valueOf(item.getLocalInfantPax()));
        // Its boolean result is ignored. Here it only shows the toast for zero passengers or too
        // many passengers.
        onUpdatePax();
        // Auto-seat shows no seat list, so the selected-seat group is hidden and only the total is
        // updated.
        binding.fragmentSeatGroup.setVisibility(View.GONE);
        binding.fragmentTxttotalprice.setText(viewModel.getTotalPriceAutoSeat(selectedTrip));
    }

    protected abstract String getType();

    protected abstract void initViewModel();

    /**
     * Toggles the price panel with a slide animation and flips the arrow icon, using the panel's
     * GONE state to tell open from closed.
     */
    public void showPriceInfo() {
        if (binding.fragmentPriceInfoDetail.getVisibility() == View.GONE) {
            Animation bottomUp = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),
                    R.anim.slide_in_bottom);
            binding.fragmentPriceInfoDetail.startAnimation(bottomUp);
            binding.fragmentPriceInfoDetail.setVisibility(View.VISIBLE);
            binding.fragmentPriceInfo.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_up_theme_24dp));
        } else {
            Animation bottomUp = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),
                    R.anim.slide_out_bottom);
            binding.fragmentPriceInfoDetail.startAnimation(bottomUp);
            binding.fragmentPriceInfoDetail.setVisibility(View.GONE);
            binding.fragmentPriceInfo.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_down_theme_24dp));
        }
    }

    /**
     * Opens the trip details screen at the tapped tab's index (0 to 3) in the host activity, or
     * warns when details have not loaded.
     */
    public void showTripDetails(int position) {
        if (!hasTripDetail) {
            EBDialog.showDialogWarning(getContext(), "There is no available trip detail");
        }
        else {
            SeatSelectionTripDetailsFragment fragment =
                    new SeatSelectionTripDetailsFragment(selectedTrip, position, viewModel.getDoTripDetails());
            ((TemplateActivity) getActivity()).displaySelectedScreen(fragment, 2);
        }
    }

    /**
     * Rebuilds the price panel and inserts it at index 2 of the price detail container. The panel
     * comes in three forms: package prices, per-passenger-type prices, and, for bus trips, the
     * ticket-cost-change notice and trip remark.
     */
    private void initPriceDetailInfo(DOPaxTrip trip) {
        if (!isAutoSeat()){
            // Groups the selected seats by package for seat-map trips. This must run before the
            // package loop below and before `initFareDetails`.
            viewModel.initGroupedSeatByPackage();
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        LinearLayout captchLayout =
                binding.fragmentPriceInfoDetail.findViewById(R.id.dialog_captcha_parent);
        // The panel from an earlier call is found by this id and removed, so repeated calls
        // replace the panel rather than stack copies.
        if (captchLayout != null) {
            binding.fragmentPriceInfoDetail.removeView(captchLayout);
        }
        // From here on, `binding` means this price layout. Lines that change the fragment's own
        // views use `this.binding`.
        DialogPriceInfoBinding binding = (DialogPriceInfoBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_price_info, null, false);
        if (viewModel.usePackagePrice){
            binding.dialogPriceNormalGroup.setVisibility(View.GONE);
            // One row per package group, such as "Name - currency fare", with the seat names
            // joined by commas, for example "Seat : A1, A2". Name, currency and fare come from the
            // group's first seat.
            viewModel.getGroupedSeatByPackage().forEach((key, value) -> {
                ItemPackagepriceInfoBinding itemBinding = (ItemPackagepriceInfoBinding) DataBindingUtil.inflate(inflater, R.layout.item_packageprice_info, null, false);
                itemBinding.itemPackagePriceName.setText(String.format("%s - %s %s", value.get(0).getTicketTypeName(), TextUtils.isEmpty(value.get(0).getCurrency()) ? viewModel.getCurrency() : value.get(0).getCurrency(), LocaleHelper.getCurrency(value.get(0).getAdultFare())));
                itemBinding.itemPackagePriceSeats.setText("Seat : " + value.stream().map(DOSeat::getDisplayName).collect(Collectors.joining(", ")));
                binding.dialogCaptchaParent.addView(itemBinding.getRoot());
            });
        } else {
            String adultprice =
                    trip.getCurrency() + " " + LocaleHelper.getCurrency(trip.getAdultPrice());
            binding.dialogPriceTvAdultprice.setText(adultprice);
            // Any discount type other than None shows the original adult price beside the current
            // one, struck through by adding the strike-through flag to the existing paint flags.
            if (trip.getDisCountType() != EbEnum.DiscountType.None) {
                binding.dialogPriceTvDiscountAdultprice
                        .setText(trip.getOriginalAdultPriceWithSelectedCurrency());
                binding.dialogPriceTvDiscountAdultprice
                        .setPaintFlags(binding.dialogPriceTvDiscountAdultprice.getPaintFlags()
                                | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.dialogPriceTvDiscountAdultprice.setVisibility(View.VISIBLE);
            }
            else {
                binding.dialogPriceTvDiscountAdultprice.setVisibility(View.GONE);
            }

            // A positive round-trip discount shows a tappable label that opens an explanatory
            // tooltip. A discount of zero or less hides it.
            if (trip.getAdultRoundTripDiscount() > 0){
                binding.dialogPriceTvRoundDiscountAdultprice.setText(trip.getAdultRoundTripDiscountWithCurrency());
                binding.dialogPriceTvRoundDiscountAdultprice.setVisibility(View.VISIBLE);
                binding.dialogPriceTvRoundDiscountAdultprice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommUtils.showToolTip(activity, v, EBApp.getEBResources().getString(R.string.RoundTripDiscountDesc), Tooltip.Gravity.LEFT);
                    }
                });
            } else {
                binding.dialogPriceTvRoundDiscountAdultprice.setVisibility(View.GONE);
            }

            binding.dialogPriceTvAdult.setText(EBApp.EBResources.getString(R.string.Adult));

            // Day-pass trips show a single combined Child/Student/Disabled row priced from
            // `CsdPrice`, and only when that option is available and the price is above zero.
            // Otherwise all those rows are hidden.
            if (trip instanceof DOBusDayPassTrip) {
                DOBusDayPassTrip dayPassTrip = (DOBusDayPassTrip) trip;
                binding.dialogPriceTvInfantGroup.setVisibility(View.GONE);
                if (dayPassTrip.ChildSeniorDisabledAvailable & (dayPassTrip.CsdPrice > 0)) {
                    String childprice =
                            dayPassTrip.getCurrency() + " " + LocaleHelper.getCurrency(dayPassTrip.CsdPrice);
                    binding.dialogPriceTvChildprice.setText(childprice);
                    String csdLabel = String.format("%s/%s/%s",
                            EBApp.EBResources.getString(R.string.Child),
                            EBApp.EBResources.getString(R.string.Student),
                            EBApp.EBResources.getString(R.string.Disabled));
                    binding.dialogPriceTvChild.setText(csdLabel);
                    binding.dialogPriceTvChildGroup.setVisibility(View.VISIBLE);
                    binding.dialogPriceTvDisabledGroup.setVisibility(View.GONE);
                    binding.dialogPriceTvStudentGroup.setVisibility(View.GONE);
                    binding.dialogPriceTvSeniorGroup.setVisibility(View.GONE);
                    binding.dialogPriceTvSkyAdultprice.setVisibility(View.GONE);
                    binding.dialogPriceTvSkyChildprice.setVisibility(View.GONE);

                    binding.dialogPriceTvDiscountChildprice.setVisibility(View.GONE);
                    binding.dialogPriceTvRoundDiscountChildprice.setVisibility(View.GONE);
                }
                else {
                    binding.dialogPriceTvChildGroup.setVisibility(View.GONE);
                    binding.dialogPriceTvDisabledGroup.setVisibility(View.GONE);
                    binding.dialogPriceTvStudentGroup.setVisibility(View.GONE);
                    binding.dialogPriceTvSeniorGroup.setVisibility(View.GONE);
                }

            }
            else if (trip.getCompanyId() == 3422 &&
                    trip.BundleTicket != null &&
                    trip.BundleTicket.size() > 0) {
                binding.dialogPriceTvSkyAdultprice.setVisibility(View.VISIBLE);
                binding.dialogPriceTvSkyChildprice.setVisibility(View.VISIBLE);
                DOBundleTicket bundleTicket = trip.BundleTicket.get(0);
                binding.dialogPriceTvSkyAdultprice.setText(bundleTicket.TicketName + " - " + trip.getCurrency() + " " + LocaleHelper.getCurrency(bundleTicket.TicketPrice));
                binding.dialogPriceTvSkyChildprice.setText(bundleTicket.TicketName + " - " + trip.getCurrency() + " " + LocaleHelper.getCurrency(bundleTicket.TicketPrice));
                binding.dialogPriceTvAdultprice.setText("Bus Ticket - " + adultprice);
                String childPrice = trip.getCurrency() + " " + LocaleHelper.getCurrency(trip.getChildPrice());
                binding.dialogPriceTvChildprice.setText("Bus Ticket - " + childPrice);
                binding.dialogPriceTvChild.setText(EBApp.EBResources.getString(R.string.Child));

                if (trip.getDisCountType() != EbEnum.DiscountType.None) {
                    binding.dialogPriceTvDiscountChildprice
                            .setText(trip.getOriginalChildPriceWithSelectedCurrency());
                    binding.dialogPriceTvDiscountChildprice
                            .setPaintFlags(binding.dialogPriceTvDiscountChildprice.getPaintFlags()
                                    | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.dialogPriceTvDiscountChildprice.setVisibility(View.VISIBLE);
                }
                else {
                    binding.dialogPriceTvDiscountChildprice.setVisibility(View.GONE);
                }

                if (trip.getChildRoundTripDiscount() > 0){
                    binding.dialogPriceTvRoundDiscountChildprice.setText(trip.getChildRoundTripDiscountWithCurrency());
                    binding.dialogPriceTvRoundDiscountChildprice.setVisibility(View.VISIBLE);
                    binding.dialogPriceTvRoundDiscountChildprice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommUtils.showToolTip(activity, v, EBApp.getEBResources().getString(R.string.RoundTripDiscountDesc), Tooltip.Gravity.LEFT);
                        }
                    });
                } else {
                    binding.dialogPriceTvRoundDiscountChildprice.setVisibility(View.GONE);
                }

                binding.dialogPriceTvInfantGroup.setVisibility(View.GONE);
                binding.dialogPriceTvDisabledGroup.setVisibility(View.GONE);
                binding.dialogPriceTvStudentGroup.setVisibility(View.GONE);
                binding.dialogPriceTvSeniorGroup.setVisibility(View.GONE);
            }
            else {
                binding.dialogPriceTvSkyAdultprice.setVisibility(View.GONE);
                binding.dialogPriceTvSkyChildprice.setVisibility(View.GONE);

                // In the general case each optional passenger type (infant, child, disabled,
                // student, senior) is shown only when its price is above zero, so a price of 0
                // hides that row.
                if (trip.isHasInfantPrice() && trip.getLocalInfantPrice() > 0) {
                    String infantprice = trip.getCurrency() + " " + LocaleHelper.getCurrency(trip.getLocalInfantPrice());
                    binding.dialogPriceTvInfantprice.setText(infantprice);
                    binding.dialogPriceTvInfant.setText(EBApp.EBResources.getString(R.string.Infant));
                    binding.dialogPriceTvInfantGroup.setVisibility(View.VISIBLE);
                } else {
                    binding.dialogPriceTvInfantGroup.setVisibility(View.GONE);
                }

                if (trip.getChildPrice() > 0) {
                    String childprice = trip.getCurrency() + " " + LocaleHelper.getCurrency(trip.getChildPrice());
                    binding.dialogPriceTvChildprice.setText(childprice);

                    if (trip.getDisCountType() != EbEnum.DiscountType.None) {
                        binding.dialogPriceTvDiscountChildprice
                                .setText(trip.getOriginalChildPriceWithSelectedCurrency());
                        binding.dialogPriceTvDiscountChildprice
                                .setPaintFlags(binding.dialogPriceTvDiscountChildprice.getPaintFlags()
                                        | Paint.STRIKE_THRU_TEXT_FLAG);
                        binding.dialogPriceTvDiscountChildprice.setVisibility(View.VISIBLE);
                    } else {
                        binding.dialogPriceTvDiscountChildprice.setVisibility(View.GONE);
                    }

                    binding.dialogPriceTvChild.setText(EBApp.EBResources.getString(R.string.Child));
                    binding.dialogPriceTvChildGroup.setVisibility(View.VISIBLE);
                } else {
                    binding.dialogPriceTvChildGroup.setVisibility(View.GONE);
                }

                if (trip.getChildRoundTripDiscount() > 0){
                    binding.dialogPriceTvRoundDiscountChildprice.setText(trip.getChildRoundTripDiscountWithCurrency());
                    binding.dialogPriceTvRoundDiscountChildprice.setVisibility(View.VISIBLE);
                    binding.dialogPriceTvRoundDiscountChildprice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommUtils.showToolTip(activity, v, EBApp.getEBResources().getString(R.string.RoundTripDiscountDesc), Tooltip.Gravity.LEFT);
                        }
                    });
                } else {
                    binding.dialogPriceTvRoundDiscountChildprice.setVisibility(View.GONE);
                }

                if (trip.getDisabledPrice() > 0) {
                    binding.dialogPriceTvDisabledGroup.setVisibility(View.VISIBLE);
                    binding.dialogPriceTvDisabled.setText(EBApp.EBResources.getString(R.string.Disabled));
                    String disablePrice = trip.getCurrency() + " " + LocaleHelper.getCurrency(trip.getDisabledPrice());
                    binding.dialogPriceTvDisabledPrice.setText(disablePrice);
                } else {
                    binding.dialogPriceTvDisabledGroup.setVisibility(View.GONE);
                }

                if (trip.getStudentPrice() > 0) {
                    binding.dialogPriceTvStudentGroup.setVisibility(View.VISIBLE);
                    binding.dialogPriceTvStudent.setText(EBApp.EBResources.getString(R.string.Student));
                    String studentPrice = trip.getCurrency() + " " + LocaleHelper.getCurrency(trip.getStudentPrice());
                    binding.dialogPriceTvStudentPrice.setText(studentPrice);
                } else {
                    binding.dialogPriceTvStudentGroup.setVisibility(View.GONE);
                }

                if (trip.getSeniorPrice() > 0) {
                    binding.dialogPriceTvSeniorGroup.setVisibility(View.VISIBLE);
                    binding.dialogPriceTvSenior.setText(EBApp.EBResources.getString(R.string.Senior));
                    String seniorPrice = trip.getCurrency() + " " + LocaleHelper.getCurrency(trip.getSeniorPrice());
                    binding.dialogPriceTvSeniorPrice.setText(seniorPrice);
                } else {
                    binding.dialogPriceTvSeniorGroup.setVisibility(View.GONE);
                }
            }

            // Foreigner prices are added after whichever branch ran. In this block the foreigner
            // infant label and price are filled, but only the adult and child groups are made
            // visible.
            if (trip.isSupportForeigner()) {
                binding.dialogPriceTvAdultforeignerGroup.setVisibility(View.VISIBLE);
                binding.dialogPriceTvChildforeignerGroup.setVisibility(View.VISIBLE);

                binding.dialogPriceTvAdultforeigner.setText(EBApp.EBResources.getString(R.string.ForeignerAdult));
                binding.dialogPriceTvChildforeigner.setText(EBApp.EBResources.getString(R.string.ForeignerChild));
                binding.dialogPriceTvInfantforeigner.setText(EBApp.EBResources.getString(R.string.ForeignerInfant));

                String adultForeignerPrice = trip.getCurrency() + " " + LocaleHelper.getCurrency(trip.getForeignerAdultPrice());
                String childForeignerPrice = trip.getCurrency() + " " + LocaleHelper.getCurrency(trip.getForeignerChildPrice());
                String infantForeignerPrice = trip.getCurrency() + " " + LocaleHelper.getCurrency(trip.getForeignerInfantPrice());

                binding.dialogPriceTvAdultForeignerPrice.setText(adultForeignerPrice);
                binding.dialogPriceTvChildForeignerPrice.setText(childForeignerPrice);
                binding.dialogPriceTvInfantForeignerPrice.setText(infantForeignerPrice);

            } else {
                binding.dialogPriceTvAdultforeignerGroup.setVisibility(View.GONE);
                binding.dialogPriceTvChildforeignerGroup.setVisibility(View.GONE);
                binding.dialogPriceTvInfantforeignerGroup.setVisibility(View.GONE);
            }
        }

        // Remarks apply only to bus trips. Other trip types have the remark row hidden.
        if (trip instanceof DOBusTrip) {
            String remark = ((DOBusTrip) trip).getTripRemarks();

            // The ticket-cost-change notice comes from the stored seat plan, so it exists only for
            // seat-map trips. For these trips `seatPlan` must already be set.
            if (!trip.isAutoSeat()) {
                if (seatPlan.getBusSeatPlan() != null && seatPlan.getBusSeatPlan().getTripRemark() != null) {
                    String costChange = seatPlan.getBusSeatPlan().getTripRemark().getTicketCostChange();

                    if (!TextUtils.isEmpty(costChange)) {
                        // Links in the notice that point to '#' are rewritten to a fixed absolute
                        // address before display.
                        costChange = costChange.replace("href='#'", "href='https://www.travel-app.example'");

                        // The notice is wrapped in a minimal HTML page that links local
                        // stylesheets and keeps a transparent background, so it blends into the
                        // panel.
                        String html = "<html>" +
                                "<head>" +
                                "<meta charset=\"utf-8\">" +
                                "</head>" +
                                "<meta name=\"viewport\" content=\"width=device-width, minimum-scale=1.0, maximum-scale=1.0\">" +
                                "<body style=\"background-color: transparent !important; margin:0; padding:10;\">" +
                                "<link href=\"font-awesome.css\" rel=\"stylesheet\" type=\"text/css\">" +
                                "<link href=\"style.css\" rel=\"stylesheet\" type=\"text/css\">" +
                                costChange +
                                "</div></body></html>";

                        this.binding.tripRemarkCont.setVisibility(View.VISIBLE);
                        // JavaScript is off, so the notice is rendered as static HTML only.
                        this.binding.tripRemark.getSettings().setJavaScriptEnabled(false);
                        // The asset base URL lets the relative stylesheet links load from the
                        // app's assets.
                        this.binding.tripRemark.loadDataWithBaseURL("file:///android_asset/.", html, "text/html", "UTF-8", null);

                        // Every link tap is intercepted: the WebView itself never navigates,
                        // because the method returns true. Instead, when the fragment is attached,
                        // the activity's `onBackPressed` is called.
                        this.binding.tripRemark.setWebViewClient(new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                                if (activity != null) {
                                    activity.onBackPressed();

                                    FragmentManager parent = getParentFragmentManager();
                                    Fragment last = getParentFragmentManager().getFragments()
                                            .get(parent.getFragments().size() - 1);
                                }

                                return true;
                            }
                        });
                    }
                    else {
                        this.binding.tripRemarkCont.setVisibility(View.GONE);
                    }
                }
            }

            // The bus trip's remark text is shown only when it is non-null and non-empty.
            if (remark != null && !remark.isEmpty()) {
                binding.dialogPriceTvTripRemarkCont.setVisibility(View.VISIBLE);
                binding.dialogPriceTvTripRemark.setText(remark);
            } else {
                binding.dialogPriceTvTripRemarkCont.setVisibility(View.GONE);
            }
        }
        else {
            binding.dialogPriceTvTripRemarkCont.setVisibility(View.GONE);
        }

        // The price layout's OK button is hidden, since the panel is shown inline rather than as a
        // dialog.
        binding.dialogOk.setVisibility(View.GONE);

        // Inserted at child index 2, so the container must already have at least two children or
        // `addView` throws.
        this.binding.fragmentPriceInfoDetail.addView(binding.getRoot(), 2);
    }

    /**
     * Show the selected seats and total price panel
     *
     * @param seatName    Seat name
     * @param totalPrice Total price
     */
    public void triggerNextPanel(String seatName, String totalPrice) {
        binding.fragmentSeatGroup.setVisibility(View.VISIBLE);
        binding.fragmentTxtselected.setText(seatName);
        binding.fragmentTxttotalprice.setText(totalPrice);
        binding.fragmentTxttotalprice.setVisibility(totalPrice.equals("") ? View.GONE : View.VISIBLE);

        if (!seatName.isEmpty()) {
            if (binding.fragmentNextbuttonOuter.getVisibility() == View.GONE) {
                Animation bottomUp = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),
                        R.anim.slide_in_bottom);
                binding.fragmentNextbuttonOuter.startAnimation(bottomUp);
                binding.fragmentNextbuttonOuter.setVisibility(View.VISIBLE);
            }
        }
        else {
            Animation bottomUp = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),
                    R.anim.slide_out_bottom);
            binding.fragmentNextbuttonOuter.startAnimation(bottomUp);
            binding.fragmentNextbuttonOuter.setVisibility(View.GONE);
        }
    }

    /**
     * Call after user add/minus infant count from UI
     *
     * @param item          Model for autoseat
     * @param toAdd         Do add or minus ?
     * @param isLocal       Is local infant or foreigner infant ?
     * @param isForeigner   Is local infant or foreigner infant ?
     */
    public void toggleInfantPax(DOPaxTrip item, boolean toAdd, boolean isLocal, boolean isForeigner) {
        // Infant changes reuse the view model's general toggle with every adult, child, student
        // and disabled flag false. Only the last two flags choose a local or a foreigner infant.
        viewModel.togglePax(item, toAdd, false, false, false,
                false, false, false, isLocal, isForeigner);
    }

    /**
     * Call after user add/minus pax count from UI
     *
     * @param item                Model for autoseat
     * @param toAdd               Do add or minus ?
     * @param isAdult             Is adult or not ?
     * @param isChild             Is child or not ?
     * @param isAdultForeigner    Is foreigner adult or not ?
     * @param isChildForeigner    Is foreigner child or not ?
     * @param isStudent           Is student or not ?
     * @param isDisable           Is disabled or not ?
     */
    public void togglePax(DOPaxTrip item, boolean toAdd, boolean isAdult, boolean isChild,
                          boolean isAdultForeigner, boolean isChildForeigner,
                          boolean isStudent, boolean isDisable) {
        // Forwards to the view model with both infant flags false. Callers set exactly one
        // category flag, and `toAdd` chooses add or minus.
        viewModel.togglePax(item, toAdd, isAdult, isChild, isAdultForeigner,
                isChildForeigner, isStudent, isDisable, false, false);
    }
}
