/*
 * Drives a trip search form for a product type chosen by the subclass: it shows origin,
 * destination, dates, passenger count or a day-pass destination, validates them, records the
 * search and moves on to the trip list or the day-pass screen. Form values live in the view model,
 * and the public observable fields mirror them as display text that showText pushes into the
 * views. onCreateView binds views, then lets the subclass create the view model, then seeds
 * default values. Location and date pickers report back through onActivityResult,
 * onLocationDialogDismiss and onDismissDateDialog. A product notice request fills the alert
 * banner, the highlight notice and, for trains, the route maps and concession text.
 */
package mirono.easibookbustickets.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.bus.BusMainActivity;
import mirono.easibookbustickets.busdaypass.BusDayPassTripFragment;
import mirono.easibookbustickets.clevertap.CleverTapUtils;
import mirono.easibookbustickets.common.flexradiogroup.RadioButtonDialog;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOConcessionDescription;
import mirono.easibookbustickets.data.DOImportantNotice;
import mirono.easibookbustickets.data.DOItemsChoose;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOProductNotice;
import mirono.easibookbustickets.data.DORouteMapInfo;
import mirono.easibookbustickets.data.DOSearchHistory;
import mirono.easibookbustickets.data.remote.AlridorDbHelper;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOMainPageNotice;
import mirono.easibookbustickets.databinding.FragmentTripsearchBinding;
import mirono.easibookbustickets.home.MainActivity;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.revamp.views.account.RecentSearchFragment;
import mirono.easibookbustickets.utils.AnalyticsUtil;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

/**
 * Acts as the callback target for the date picker, the location picker, the host's back handling
 * and the recent-search screen, so those components write their results straight into this form.
 */
public abstract class TripSearchFragment extends BaseFragment implements
        DatePickerFragment.OnDateDialogDismissListener,
        LocationFragment.LocationDialogListener, TemplateActivity.FragmentBackListener,
        RecentSearchFragment.RecentSearchFragmentInterface {


    /**
     * Display strings for the form; each one is attached to its view by showText in bindViews, so
     * calling set() on a field redraws that view.
     */
    public ObservableField<String> locationFrom = new ObservableField<>(), locationTo = new ObservableField<>(), destinatioDayPass = new ObservableField<>(), DepartDate = new ObservableField<>(), ReturnDate = new ObservableField<>(), Pax = new ObservableField<>();
    /**
     * Filled only from a train notice response and shown by goToRouteMap in the route map dialog.
     */
    public List<DORouteMapInfo> routeMapList = new ArrayList<>();
    /**
     * Cleared on each train notice response.
     */
    public HashMap<Integer, DOConcessionDescription> concessionDescriptionList = new HashMap<>();
    /**
     * HTML built from the concession descriptions in a train notice response; goToConcessionFare
     * shows it in a dialog.
     */
    public String ktmConcession;
    /**
     * When null, goToTripPage starts BusMainActivity instead of asking the host to change page.
     */
    public MovePageListener movePageListener;
    protected FragmentTripsearchBinding binding;
    protected TripSearchViewModel viewModel;
    /**
     * Only stored and returned by its getter and setter here.
     */
    private int showBanner;

    /**
     * Highlights the selected trip-type button in bold black and resets every other button passed
     * in to normal weight and light gray.
     */
    private void setTripBtnStyle(Button currBtn, Button... Btns) {
        currBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlackText));
        currBtn.setTypeface(Typeface.DEFAULT_BOLD);
        for (Button btn : Btns) {
            btn.setTextColor(ContextCompat.getColor(getContext(), R.color.colorLightGrayText));
            btn.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * A null or empty message hides the alert banner and clears its HTML; anything else shows it
     * as HTML.
     */
    private void showAlertMesseageContent(String messsage) {
        boolean isHideNotice = TextUtils.isEmpty(messsage);
        binding.fragmentBusmainAlertnotice.setVisibility(isHideNotice ? View.GONE : View.VISIBLE);
        binding.fragmentBusmainAlertnotice.setHtml(isHideNotice ? "" : messsage);
    }

    /**
     * A null notice leaves the highlight area as it is. An empty Subject hides the notice row, and
     * an empty Content removes the arrow icon, which matches showNoticeDetailLayout doing nothing
     * when there is no content to open.
     */
    private void updateAlertNotice(DOMainPageNotice notisDetail) {
        if (notisDetail != null) {
            binding.setHighlightNotice(notisDetail);
            if (!TextUtils.isEmpty(notisDetail.Subject)) {
                binding.llNotice.setVisibility(View.VISIBLE);
                binding.tvNotice.setText(notisDetail.Subject);
            } else {
                binding.llNotice.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(notisDetail.Content)) {
                binding.ivNextNotice.setImageResource(0);
            }
        }
    }

    /**
     * The host is updated even when notis is null, so a TemplateActivity host can clear or refresh
     * its own copy of the notice.
     */
    private void updateNotice(String lang, DOImportantNotice notis) {
        if (notis != null) {
            showAlertMesseageContent(notis.getProductMainPageNotice() != null ? notis.getProductMainPageNotice() : "");
        }

        if (getActivity() instanceof TemplateActivity) {
            ((TemplateActivity) getActivity()).updateNotice(lang, notis);
        }
    }

    /**
     * Runs only with a network connection; the response arrives later on a Retrofit callback and
     * then updates the banner, the highlight notice and the train-only route map and concession
     * data.
     */
    public void getProductHomepageNotice() {
        if (CommUtils.hasInternetConnection()) {
            Call<DOProductNotice> call = RestAPICall.getProductHomePageNotice(getContext(), getProductType());
            call.enqueue(new Callback<DOProductNotice>() {
                @Override
                public void onResponse(Call<DOProductNotice> call, Response<DOProductNotice> response) {
                    // Only a successful HTTP response whose body status is 1 counts; every other
                    // outcome empties the banner and logs the HTTP code.
                    if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {
                        String messageNotice = response.body().getNotice();
                        HashMap<Integer, String> companyImportantNotice = response.body().getCompanyImportantNotice();
                        DOImportantNotice notice = new DOImportantNotice(messageNotice, companyImportantNotice);
                        updateNotice(InMem.doSettings.getLanguage(), notice);
                        updateAlertNotice(response.body().getHomePageNotices());

                        // Route maps and concession text are rebuilt from scratch on each train
                        // response, so repeated refreshes do not add duplicates.
                        if (getProductType() == CommUtils.PRODUCT.TRAIN.getID()) {
                            routeMapList.clear();
                            concessionDescriptionList.clear();
                            if (!response.body().getRouteMapInfoList().isEmpty()) {
                                for (DORouteMapInfo doRouteMapInfo : response.body().getRouteMapInfoList()) {
                                    routeMapList.add(doRouteMapInfo);
                                }
                            } else
                                binding.fragmentBusmainRoutemap.setVisibility(View.GONE);

                            // Each description adds an h2 title followed by its HTML body, so two
                            // entries A and B give a heading for A, A's body, a heading for B,
                            // then B's body.
                            ktmConcession = "";
                            if (!response.body().getConcessionDescriptionList().isEmpty()) {
                                for (DOConcessionDescription doConDesc : response.body().getConcessionDescriptionList()) {
                                    ktmConcession += "<h2>" + doConDesc.getTitle() + "</h2>";
                                    ktmConcession += doConDesc.getContentHTML();
                                }
                                binding.fragmentBusmainConcessiondesc.setVisibility(View.VISIBLE);
                            } else
                                binding.fragmentBusmainConcessiondesc.setVisibility(View.GONE);
                        }
                    } else {
                        showAlertMesseageContent("");
                        String message = "Fail to request product notice: "
                                + Integer.toString(response.code());
                        LogUtil.printLogNetwork(message);
                    }
                }

                @Override
                public void onFailure(Call<DOProductNotice> call, Throwable t) {
                    LogUtil.printError(t.toString());
                    showAlertMesseageContent("");
                }
            });
        }
    }

    public int getShowBanner() {
        return showBanner;
    }

    /**
     * The order matters: bindViews attaches the observable fields before initValue sets them, so
     * the default passenger count and dates reach the views, and initViewModel must assign
     * viewModel before initValue reads it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tripsearch, container, false);
        View view = binding.getRoot();
        bindViews();
        initViewModel();
        initValue();
        return view;
    }

    /**
     * The layout's binding serves the new search form (NewTripSearchFragment), so this form shows
     * its fields and takes the taps itself. The binding's first pass runs before, so it does not
     * clear them later.
     */
    private void bindViews() {
        binding.executePendingBindings();
        showText(locationFrom, binding.fragmentBusmainDepartfrom);
        showText(locationTo, binding.fragmentBusmainDepartto);
        showText(DepartDate, binding.fragmentBusmainDepartdate);
        showText(ReturnDate, binding.fragmentBusmainReturndate);
        showText(destinatioDayPass, binding.fragmentBusmainDaypassDestination);
        showText(Pax, binding.fragmentBusmainPax);
        binding.fragmentBusmainPaxT.setVisibility(View.VISIBLE);

        binding.fragmentBusmainBtnroundtrip.setOnClickListener(v -> selectTripType(true));
        binding.fragmentBusmainBtnoneway.setOnClickListener(v -> selectTripType(false));
        binding.fragmentBusmainBtndaypass.setOnClickListener(v -> gotoDayPassView());
        binding.fragmentBusmainDepartfrom.setOnClickListener(v -> goToSearchLocation(false));
        binding.fragmentBusmainDepartto.setOnClickListener(v -> goToSearchLocation(true));
        binding.fragmentBusmainSwapbutton.setOnClickListener(v -> swapPlaces());
        binding.fragmentBusmainDepartdate.setOnClickListener(v -> goToSelectDate(false));
        binding.fragmentBusmainReturndate.setOnClickListener(v -> goToSelectDate(true));
        binding.fragmentBusmainPax.setOnClickListener(v -> setPaxNumber());
        binding.fragmentBusmainDaypassDestination.setOnClickListener(v -> goToSearchLocationDayPass());
        binding.fragmentBusmainConcessiondesc.setOnClickListener(v -> goToConcessionFare());
        binding.fragmentBusmainRoutemap.setOnClickListener(v -> goToRouteMap());
        binding.llNotice.setOnClickListener(v -> showNoticeDetailLayout(binding.getHighlightNotice()));
        binding.ivNextNotice.setOnClickListener(v -> showNoticeDetailLayout(binding.getHighlightNotice()));
        binding.fragmentBusmainNextbuttom.setOnClickListener(v -> goToTripPage());
    }

    /**
     * Copies the field's current value into the view right away, then keeps the view in step with
     * every later set() on the field.
     */
    private static void showText(ObservableField<String> field, TextView view) {
        view.setText(field.get());
        field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                view.setText(field.get());
            }
        });
    }

    /**
     * Runs on every resume, but presetSearchInfo acts only while the recent-search flag is still
     * in the arguments.
     */
    @Override
    public void onResume() {
        super.onResume();
        presetSearchInfo();
    }

    /**
     * The dialog body is whatever concession HTML the last train notice response built; inline
     * images are loaded over HTTP by HtmlHttpImageGetter.
     */
    public void goToConcessionFare() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(true);
        builder.setNegativeButton(EBApp.getEBResources().getString(R.string.Close), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_htmldialog, null);
        HtmlTextView htmlText = view.findViewById(R.id.fragment_htmldialog_text);
        htmlText.setHtml(ktmConcession, new HtmlHttpImageGetter(htmlText));
        builder.setView(view);

        AlertDialog showDialog = builder.create();
        showDialog.setCustomTitle(EBDialog.getCustomDialogTitle(getContext(), EBApp.EBResources.getString(R.string.concessionfare)));
        showDialog.getWindow().getAttributes().windowAnimations = R.style.DialogBottomAnimation;
        showDialog.show();
    }

    /**
     * Train shows the route map dialog and ferry opens the terminal page in WebviewActivity using
     * a relative URL plus the product ID; other product types do nothing.
     */
    public void goToRouteMap() {
        if (getProductType() == CommUtils.PRODUCT.TRAIN.getID())
            RadioButtonDialog.showRouteMapDialog(getActivity(), routeMapList);
        if (getProductType() == CommUtils.PRODUCT.FERRY.getID()) {
            Intent intent = new Intent(getActivity(), WebviewActivity.class);
            intent.putExtra("url", "/ferry/terminal");
            intent.putExtra("productID", CommUtils.PRODUCT.FERRY.getID());
            startActivity(intent);
        }
    }

    /**
     * Only the text before the first comma of the shown location is passed as the search seed, so
     * "Ipoh, Perak" becomes "Ipoh". Both currently chosen places are sent as well so the picker
     * knows the other end of the route.
     */
    public void goToSearchLocation(boolean isReturn) {
        String locationName = isReturn ? binding.fragmentBusmainDepartto.getText().toString() : binding.fragmentBusmainDepartfrom.getText().toString();
        Intent intent = new Intent(getActivity(), LocationSearchActivity.class);
        intent.putExtra("isReturn", isReturn);
        intent.putExtra("location", locationName.split(",")[0]);
        intent.putExtra("productType", getProductType());
        intent.putExtra("fromPlace", viewModel.getLocationFrom());
        intent.putExtra("toPlace", viewModel.getLocationTo());
        // Day pass searches use the same request code 100. onActivityResult tells them apart by
        // the "isDayPass" and "isReturn" extras in the result.
        startActivityForResult(intent, 100);
    }

    /**
     * Sends the isDayPass flag so the result comes back to onLocationDialogDismiss marked as a
     * day-pass destination.
     */
    public void goToSearchLocationDayPass() {
        String daypassLocation = binding.fragmentBusmainDaypassDestination.getText().toString();
        Intent intent = new Intent(getActivity(), LocationSearchActivity.class);
        intent.putExtra("isDayPass", true);
        intent.putExtra("location", daypassLocation.split(",")[0]);
        intent.putExtra("productType", getProductType());
        startActivityForResult(intent, 100);
    }

    /**
     * A cancelled or unsuccessful picker result is ignored, so the previously chosen place stays
     * in the form.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                boolean daypass = data.getBooleanExtra("isDayPass", false);
                boolean isReturn = data.getBooleanExtra("isReturn", false);
                DOPlace selectLocation = (DOPlace) data.getSerializableExtra("location");
                onLocationDialogDismiss(daypass, isReturn, selectLocation);
            }
        }
    }

    /**
     * The picker receives both current dates and whether the return date is being edited.
     * executePendingTransactions runs the show transaction immediately instead of waiting for the
     * next main-thread pass.
     */
    public void goToSelectDate(boolean isReturn) {
        DatePickerFragment fragment = DatePickerFragment.getInstance(this);
        Bundle args = new Bundle();
        args.putSerializable("departdate", viewModel.getDepartDate());
        args.putSerializable("returndate", viewModel.getReturnDate());
        args.putBoolean("return", isReturn);
        fragment.setArguments(args);
        fragment.setShowsDialog(true);
        fragment.show(getFragmentManager(), "");
        getFragmentManager().executePendingTransactions();
    }

    /**
     * Validation runs before the double-tap guard, so field errors are still refreshed on a quick
     * second tap.
     */
    public void goToTripPage() {
        if (!validateInput()) {
            return;
        }
        // Prevent Multiple Click
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) {
            return;
        }
        // Track search trip event
        try {
            AnalyticsUtil.trackSearchTrip(getActivity().getClass().getSimpleName(), viewModel.getLocationFrom(), viewModel.getLocationTo(), getProductType());
        } catch (Exception ex) {
        }
        // The stamp is taken only after validation and tracking, so a tap that fails validation
        // does not block the next one.
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();
        if (!viewModel.isDayPass()) {
            updateRecentSearch();
            int productTypeId = getProductType();
            String routeCategory;
            // Ferry and train map to their own category; every other product type, day pass
            // included, is reported as bus.
            if (productTypeId == CommUtils.PRODUCT.FERRY.getID()) {
                routeCategory = CommUtils.PRODUCT.FERRY.getType();
            } else if (productTypeId == CommUtils.PRODUCT.TRAIN.getID()) {
                routeCategory = CommUtils.PRODUCT.TRAIN.getType();
            } else {
                routeCategory = CommUtils.PRODUCT.BUS.getType();
            }
            HashMap<String, Object> parameters = new HashMap<>();

            if (!TextUtils.isEmpty(viewModel.getLocationFrom().getPlaceName())) {
                parameters.put("From Place", viewModel.getLocationFrom().getPlaceName());
            }

            if (!TextUtils.isEmpty(viewModel.getLocationFrom().getSubPlaceName())) {
                parameters.put("From SubPlace", viewModel.getLocationFrom().getSubPlaceName());
            }

            if (!TextUtils.isEmpty(viewModel.getLocationFrom().getCountryName())) {
                parameters.put("From Country", viewModel.getLocationFrom().getCountryName());
            }

            if (!TextUtils.isEmpty(viewModel.getLocationTo().getPlaceName())) {
                parameters.put("To Place", viewModel.getLocationTo().getPlaceName());
            }

            if (!TextUtils.isEmpty(viewModel.getLocationTo().getSubPlaceName())) {
                parameters.put("To SubPlace", viewModel.getLocationTo().getSubPlaceName());
            }

            if (!TextUtils.isEmpty(viewModel.getLocationTo().getCountryName())) {
                parameters.put("To Country", viewModel.getLocationTo().getCountryName());
            }

            // Dates are sent as Date objects, and the return date only for round trips.
            parameters.put("Depart Date", viewModel.getDepartDate().getTime());

            if (viewModel.getRoundTrip()) {
                parameters.put("Return Date", viewModel.getReturnDate().getTime());
            }

            parameters.put("Pax", viewModel.getPax());
            parameters.put("Category Name", routeCategory);
            parameters.put("Currency", InMem.doSettings.getCurrency());

            CleverTapUtils.searchTripEvent(parameters);

            MetaPixelUtils.metaSearchEvent(routeCategory,
                    viewModel.getLocationFrom().getFullLocation(),
                    viewModel.getLocationTo().getFullLocation(),
                    viewModel.getLocationTo().getFullLocation(),
                    FormatUtil.formatCalendar5(viewModel.getDepartDate()),
                    viewModel.getRoundTrip() ? FormatUtil.formatCalendar5(viewModel.getReturnDate()) : "",
                    viewModel.getPax());

            // The passenger count is also copied into InMem so the next screen can read it.
            InMem.paxInput = viewModel.getPax();
            if (movePageListener == null) {
                Intent intent = new Intent(getActivity(), BusMainActivity.class);
                intent.putExtra("pageChangeState", R.id.fragment_busmain_nextbuttom);
                startActivity(intent);
            } else {
                movePageListener.onPageChanged(R.id.fragment_busmain_nextbuttom, 1);
            }
        } else {
            // Day pass skips recent-search storage and event reporting; it stores the selection in
            // memory and replaces the screen in a TemplateActivity host.
            viewModel.setMemorySelectedSearchInfo();
            BusDayPassTripFragment tf = BusDayPassTripFragment.
                    newInstance(movePageListener);
            ((TemplateActivity) getActivity()).displaySelectedScreen(tf, 1);
        }
    }

    @Override
    public void onDismissDateDialog(DialogInterface dialog, int mode, int position, Calendar... cs) {
        // Unless mode is 1, a returned depart date also resets the return date to one day later.
        // For example, a depart date of the 10th gives a return date of the 11th.
        if (mode != 1 && (cs[0] != null)) {
            Calendar tmp = Calendar.getInstance();
            tmp.setTime(cs[0].getTime());
            tmp.add(Calendar.DAY_OF_MONTH, 1);
            viewModel.setDepartReturnDate(cs[0], tmp);
        } else {
            viewModel.setDepartReturnDate(cs[0], cs[1]);
        }
        // The depart and return texts are refreshed together only outside mode 1. Any non-null
        // return date is then written again, which covers mode 1, where only the return date
        // changes.
        if (mode != 1 && viewModel.getDepartDate() != null) {
            DepartDate.set(FormatUtil.formatCalendar5(viewModel.getDepartDate()));
            ReturnDate.set(FormatUtil.formatCalendar5(viewModel.getReturnDate()));
        }
        if (viewModel.getReturnDate() != null) {
            ReturnDate.set(FormatUtil.formatCalendar5(viewModel.getReturnDate()));
        }
    }

    /**
     * The view model swaps the places and the two views are written directly; a missing place
     * shows as empty text.
     */
    public void swapPlaces() {
        viewModel.swapPlaces();
        String fromLocationName = viewModel.getLocationFrom() != null ? viewModel.getLocationFrom().toString() : "";
        String ToLocationName = viewModel.getLocationTo() != null ? viewModel.getLocationTo().toString() : "";
        binding.fragmentBusmainDepartto.setText(ToLocationName);
        binding.fragmentBusmainDepartfrom.setText(fromLocationName);
    }

    /**
     * Starts as a round trip with the depart date set to today and the return date set to
     * tomorrow, both shown through the observable fields.
     */
    protected void initValue() {
        Pax.set(Integer.toString(viewModel.getPax()));

        selectTripType(true);
        Calendar currentDate = Calendar.getInstance();

        Calendar departDate = Calendar.getInstance();
        Calendar returnDate = Calendar.getInstance();

        departDate.add(Calendar.DATE, 1);
        returnDate.add(Calendar.DATE, 2);

        viewModel.setDepartReturnDate(currentDate, departDate);

        DepartDate.set(FormatUtil.formatCalendar5(viewModel.getDepartDate()));
        ReturnDate.set(FormatUtil.formatCalendar5(viewModel.getReturnDate()));
    }

    /**
     * Returning true marks the back press as handled after MainActivity is brought forward with
     * FLAG_ACTIVITY_CLEAR_TOP.
     */
    public boolean onFragmentBackPressed() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        return true;
    }

    /**
     * Showing the fragment again reloads the notice and the localized labels.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshUI();
        }
    }

    @Override
    public void onLocationDialogDismiss(boolean isDayPass, boolean isReturn, DOPlace place) {
        if (place != null) {
            if (!isDayPass) {
                if (!isReturn) {
                    viewModel.setLocationFrom(place);
                    locationFrom.set(place.toString());
                } else {
                    if (isReturn) {
                        viewModel.setLocationTo(place);
                        locationTo.set(place.toString());
                    }
                }
            } else {
                viewModel.setLocationDayPass(place);
                destinatioDayPass.set(place.toString());
            }
        }
    }

    /**
     * Must assign viewModel, because onCreateView calls initValue right after this and initValue
     * reads from the view model.
     */
    public abstract void initViewModel();

    /**
     * Applies a recent search passed in the arguments and then jumps straight to the results. Keys
     * that are missing leave the view model value unset or default, and a missing date is passed
     * on as null.
     */
    public void presetSearchInfo() {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("is_recent_search") && bundle.get("is_recent_search") != null) {
            boolean isRoundTrip = false;
            DOPlace departLocation = null, arriveLocation = null;
            int pax = 1;
            Calendar departDate = null, returnDate = null;
            if (bundle.containsKey("is_round_trip")) {
                isRoundTrip = bundle.getBoolean("is_round_trip");
                viewModel.setRoundTrip(isRoundTrip);
            }

            if (bundle.containsKey("depart_location")) {
                departLocation = (DOPlace) bundle.getSerializable("depart_location");
                viewModel.setLocationFrom(departLocation);
            }

            if (bundle.containsKey("arrive_location")) {
                arriveLocation = (DOPlace) bundle.getSerializable("arrive_location");
                viewModel.setLocationTo(arriveLocation);
            }

            if (bundle.containsKey("pax")) {
                pax = bundle.getInt("pax");
                viewModel.setPax(pax);
            }

            if (bundle.containsKey("depart_date") && bundle.get("depart_date") != null) {
                Date departDateObject = (Date) bundle.getSerializable("depart_date");
                departDate = Calendar.getInstance();
                departDate.setTime(departDateObject);
            }

            if (bundle.containsKey("return_date") && bundle.get("return_date") != null) {
                Date arriveDateObject = (Date) bundle.getSerializable("return_date");
                returnDate = Calendar.getInstance();
                returnDate.setTime(arriveDateObject);
            }

            viewModel.setDepartReturnDate(departDate, returnDate);
            viewModel.setDayPass(false);

            // Removing the flag makes the preset run only once, even though onResume calls this
            // method every time.
            getArguments().remove("is_recent_search");

            // Uses the same 400 ms guard as goToTripPage, so a preset arriving within 400 ms of
            // the last search is applied to the form but does not navigate.
            if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) {
                return;
            }
            BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();
            updateRecentSearch();
            movePageListener.onPageChanged(R.id.fragment_busmain_nextbuttom, 0);
        }
    }

    /**
     * Besides reloading the notice, every label is reset from the app resources so a language
     * change takes effect when the fragment is shown again.
     */
    public void refreshUI() {
        getProductHomepageNotice();

        binding.fragmentBusmainDepartfromgroup.setHint(EBApp.EBResources.getString(R.string.From));
        binding.fragmentBusmainDaypassDestinationGroupT.setHint(EBApp.EBResources.getString(R.string.Destination));
        binding.fragmentBusmainDeparttoT.setHint(EBApp.EBResources.getString(R.string.To));
        binding.fragmentBusmainDepartdateT.setHint(EBApp.EBResources.getString(R.string.departure_date));
        binding.fragmentBusmainReturndateT.setHint(EBApp.EBResources.getString(R.string.ReturnDate));
        binding.fragmentBusmainBtnroundtrip.setText(EBApp.EBResources.getString(R.string.roundTrip));
        binding.fragmentBusmainBtnoneway.setText(EBApp.EBResources.getString(R.string.oneWay));
        binding.fragmentBusmainBtndaypass.setText(EBApp.EBResources.getString(R.string.daypass));

        // Products other than bus and bus day pass have no day-pass option, so that button and its
        // destination field are hidden and the weight sum of 2 lets the two remaining trip buttons
        // fill the row.
        if (getProductType() != CommUtils.PRODUCT.BUS.getID() && getProductType() != CommUtils.PRODUCT.BUSDAYPASS.getID()) {
            binding.fragmentBusmainTripbtngroup.setWeightSum(2);
            binding.fragmentBusmainBtndaypass.setVisibility(View.GONE);
            binding.fragmentBusmainDaypassDestinationGroupT.setVisibility(View.GONE);
        }

        binding.fragmentBusmainConcessiondesc.setText("[ " + EBApp.EBResources.getString(R.string.concessionfare) + " ]");

        // Only ferry and train get a map link, with a product-specific label; for other products
        // its visibility is left as the layout or the notice response set it.
        if (getProductType() == CommUtils.PRODUCT.FERRY.getID()) {
            binding.fragmentBusmainRoutemap.setText("[ " + EBApp.EBResources.getString(R.string.ferry_terminalmap) + " ]");
            binding.fragmentBusmainRoutemap.setVisibility(View.VISIBLE);
        } else if (getProductType() == CommUtils.PRODUCT.TRAIN.getID()) {
            binding.fragmentBusmainRoutemap.setText("[ " + EBApp.EBResources.getString(R.string.routemap) + " ]");
            binding.fragmentBusmainRoutemap.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Switches back to the regular route inputs and hides the day-pass destination; the
     * return-date field is shown only for a round trip.
     */
    public void selectTripType(boolean isRoundTrip) {
        viewModel.setRoundTrip(isRoundTrip);
        binding.fragmentBusmainBusInput.setVisibility(View.VISIBLE);
        binding.fragmentBusmainDaypassDestinationGroupT.setVisibility(View.GONE);

        if (isRoundTrip) {
            setTripBtnStyle(binding.fragmentBusmainBtnroundtrip, binding.fragmentBusmainBtnoneway, binding.fragmentBusmainBtndaypass);
            binding.fragmentBusmainReturndateT.setVisibility(View.VISIBLE);
        } else {
            setTripBtnStyle(binding.fragmentBusmainBtnoneway, binding.fragmentBusmainBtnroundtrip, binding.fragmentBusmainBtndaypass);
            binding.fragmentBusmainReturndateT.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the day-pass flag that validateInput and goToTripPage check, and swaps the route inputs
     * for the single destination field.
     */
    public void gotoDayPassView() {

        CleverTapUtils.categoryViewedEvent("Daypass");

        viewModel.setDayPass(true);
        setTripBtnStyle(
                binding.fragmentBusmainBtndaypass,
                binding.fragmentBusmainBtnroundtrip,
                binding.fragmentBusmainBtnoneway
        );
        binding.fragmentBusmainBusInput.setVisibility(View.GONE);
        binding.fragmentBusmainDaypassDestinationGroupT.setVisibility(View.VISIBLE);
    }

    /**
     * Lists 1 to 10 passengers with item i at index i-1. The current passenger count must be
     * between 1 and 10 for the preselected label lookup; for example, a count of 3 preselects
     * index 2.
     */
    public void setPaxNumber() {
        ArrayList<DOItemsChoose> paxList = new ArrayList<DOItemsChoose>();
        paxList.add(new DOItemsChoose(String.format(EBApp.EBResources.getString(R.string.PaxWithNumberFormat), 1), false));
        paxList.add(new DOItemsChoose(String.format(EBApp.EBResources.getString(R.string.PaxsWithNumberFormat), 2), false));
        paxList.add(new DOItemsChoose(String.format(EBApp.EBResources.getString(R.string.PaxsWithNumberFormat), 3), false));
        paxList.add(new DOItemsChoose(String.format(EBApp.EBResources.getString(R.string.PaxsWithNumberFormat), 4), false));
        paxList.add(new DOItemsChoose(String.format(EBApp.EBResources.getString(R.string.PaxsWithNumberFormat), 5), false));
        paxList.add(new DOItemsChoose(String.format(EBApp.EBResources.getString(R.string.PaxsWithNumberFormat), 6), false));
        paxList.add(new DOItemsChoose(String.format(EBApp.EBResources.getString(R.string.PaxsWithNumberFormat), 7), false));
        paxList.add(new DOItemsChoose(String.format(EBApp.EBResources.getString(R.string.PaxsWithNumberFormat), 8), false));
        paxList.add(new DOItemsChoose(String.format(EBApp.EBResources.getString(R.string.PaxsWithNumberFormat), 9), false));
        paxList.add(new DOItemsChoose(String.format(EBApp.EBResources.getString(R.string.PaxsWithNumberFormat), 10), false));

        AlertDialog.Builder builder = EBDialog.singleChoiceDialog(getActivity(), paxList, EBApp.EBResources.getString(R.string.SelectPax), paxList.get(viewModel.getPax() - 1).toString());

        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ListView listView = ((AlertDialog) dialog).getListView();
                listView.getAdapter().getItem(listView.getCheckedItemPosition());
                // Converts the checked position back to a count: position 4 becomes 5 passengers.
                viewModel.setPax(listView.getCheckedItemPosition() + 1);
                Pax.set(Integer.toString(viewModel.getPax()));
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                ListView listView = ((AlertDialog) dialog).getListView();
                for (int i = 1; i <= listView.getChildCount(); i++) {
                    AppCompatCheckedTextView view = (AppCompatCheckedTextView) listView.getChildAt(i);
                }
            }
        });
        dialog.show();
    }

    public void setShowBanner(int showBanner) {
        this.showBanner = showBanner;
    }

    /**
     * Does nothing without a notice or without Content; otherwise Content is opened as an external
     * page in WebviewActivity, titled with ContentTitle.
     */
    public void showNoticeDetailLayout(final DOMainPageNotice noticeInfo) {
        if (noticeInfo == null)
            return;
        String url = noticeInfo.Content;
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(getActivity(), WebviewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("isInternal", false);
            intent.putExtra("hideRightActions", true);
            intent.putExtra("fromView", "home");
            intent.putExtra("viewTitle", noticeInfo.ContentTitle);
            startActivity(intent);
        }
    }

    /**
     * Builds a search-history entry from the view model and hands it to the view model to store;
     * any exception is printed, so a failure here does not stop the search.
     */
    @Override
    public void updateRecentSearch() {
        try {
            DOSearchHistory searchTrip = new DOSearchHistory();

            int productType = getProductType();

            searchTrip.setProductType(productType);

            DOPlace departLocation = viewModel.getLocationFrom();
            DOPlace arriveLocation = viewModel.getLocationTo();

            searchTrip.setDepartDOPlaceObj(departLocation);
            searchTrip.setArriveDOPlaceObj(arriveLocation);

            boolean isRoundTrip = viewModel.getRoundTrip();
            searchTrip.setIsRoundTrip(isRoundTrip);

            // The time of day is cut to midnight so entries compare by date only; for example,
            // 14:35:12.500 becomes 00:00:00.000 on the same day.
            Calendar departCalendar = viewModel.getDepartDate();
            departCalendar.set(Calendar.HOUR_OF_DAY, 0);
            departCalendar.set(Calendar.MINUTE, 0);
            departCalendar.set(Calendar.SECOND, 0);
            departCalendar.set(Calendar.MILLISECOND, 0);
            searchTrip.setDepartDate(departCalendar.getTime());

            // One-way searches keep no return date in the history entry.
            if (isRoundTrip) {
                Calendar returnCalendar = viewModel.getReturnDate();
                returnCalendar.set(Calendar.HOUR_OF_DAY, 0);
                returnCalendar.set(Calendar.MINUTE, 0);
                returnCalendar.set(Calendar.SECOND, 0);
                returnCalendar.set(Calendar.MILLISECOND, 0);
                searchTrip.setReturnDate(returnCalendar.getTime());
            }

            int pax = viewModel.getPax();
            searchTrip.setPax(pax);

            searchTrip.setCreation_timestamp(System.currentTimeMillis());
            searchTrip.setUpdate_timestamp(System.currentTimeMillis());

            AlridorDbHelper db = AlridorDbHelper.getInstance(getContext());

            // Full place details are looked up in the local database for this product type, and
            // the place names are then taken from the entry's place objects after
            // updateDOPlace("en").
            searchTrip.setDepartPlaceFullDetail(db.getPlaceFullInfo(productType, departLocation));
            searchTrip.setArrivePlaceFullDetail(db.getPlaceFullInfo(productType, arriveLocation));
            searchTrip.updateDOPlace("en");

            String departLocationName = searchTrip.getDepartDOPlaceObj().toString();
            String arrivePlaceName = searchTrip.getArriveDOPlaceObj().toString();

            searchTrip.setDepartLocation(departLocationName);
            searchTrip.setArriveLocation(arrivePlaceName);

            viewModel.storeRecentSearch(searchTrip);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Day-pass mode checks only its destination; every other mode checks the regular route fields.
     */
    public boolean validateInput() {
        return viewModel.isDayPass() ? validateInputSearchDayPass() : validateInputSearchBus();
    }

    /**
     * Reads the text shown on screen rather than the view model. Every field is checked so that
     * all empty fields are marked at once, and each filled field has its earlier error cleared.
     */
    public boolean validateInputSearchBus() {
        boolean result = true;
        String locationFrom = binding.fragmentBusmainDepartfrom.getText().toString();
        String locationTo = binding.fragmentBusmainDepartto.getText().toString();
        String departdate = binding.fragmentBusmainDepartdate.getText().toString();
        String returndate = binding.fragmentBusmainReturndate.getText().toString();

        if (departdate == null || departdate.equals("")) {
            binding.fragmentBusmainDepartdateT.setError(EBApp.EBResources.getString(R.string.EnterDepartDate));
            binding.fragmentBusmainDepartdateT.setErrorEnabled(true);
            result = false;
        } else {
            binding.fragmentBusmainDepartdateT.setErrorEnabled(false);
        }

        // The return date is required only for a round trip; otherwise any old error on it is
        // cleared.
        if (viewModel.getRoundTrip() && (returndate == null || returndate.equals(""))) {
            binding.fragmentBusmainReturndateT.setError(EBApp.EBResources.getString(R.string.EnterReturnDate));
            binding.fragmentBusmainReturndateT.setErrorEnabled(true);
            result = false;
        } else
            binding.fragmentBusmainReturndateT.setErrorEnabled(false);

        if (locationFrom == null || locationFrom.equals("")) {
            binding.fragmentBusmainDepartfromgroup.setError(EBApp.EBResources.getString(R.string.EnterDepartLocation));
            binding.fragmentBusmainDepartfromgroup.setErrorEnabled(true);
            result = false;
        } else {
            binding.fragmentBusmainDepartfromgroup.setErrorEnabled(false);
        }

        if (locationTo == null || locationTo.equals("")) {
            binding.fragmentBusmainDeparttoT.setError(EBApp.EBResources.getString(R.string.EnterReturnLocation));
            binding.fragmentBusmainDeparttoT.setErrorEnabled(true);
            result = false;
        } else {
            binding.fragmentBusmainDeparttoT.setErrorEnabled(false);
        }

        return result;
    }

    /**
     * Fails only when no day-pass destination text is shown, and clears the error once one is
     * present.
     */
    public boolean validateInputSearchDayPass() {
        String location = binding.fragmentBusmainDaypassDestination.getText().toString();
        if (location == null || location.equals("")) {
            binding.fragmentBusmainDaypassDestinationGroupT.setError(EBApp.EBResources.getString(R.string.Set_Destination));
            binding.fragmentBusmainDaypassDestinationGroupT.setErrorEnabled(true);
            return false;
        } else {
            binding.fragmentBusmainDaypassDestinationGroupT.setErrorEnabled(false);
            return true;
        }
    }

    public abstract HashMap<Integer, DOPlace> getDoPlaces();

    public abstract HashMap<Integer, DOPlace> getDoSubPlaces();

    /**
     * Compared with the CommUtils.PRODUCT IDs throughout this class to choose notice handling, map
     * links, day-pass availability and the search category.
     */
    public abstract int getProductType();
}
