/*
 * Drives the flight search form: it renders the current search state from a FlightSearchViewModel,
 * collects edits from pickers, dialogs and a location activity, and hands off to the next page
 * when the form is valid. Each input path follows the same order: a goTo method opens a picker,
 * its callback writes the choice into the view model, and then the matching ObservableField or
 * view is updated from it. initValue re-renders trip type, dates, travellers and class from the
 * view model on view creation, on resume and in refreshUI. refreshUI also starts an asynchronous
 * request for the product notice, whose text fills the alertnotice banner.
 */
package mirono.easibookbustickets.flight;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.DatePickerFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.EBFlightSelectPaxDialog;
import mirono.easibookbustickets.common.FlightSelectPaxHolder;
import mirono.easibookbustickets.common.LocationFragment;
import mirono.easibookbustickets.common.LocationSearchActivity;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.WebviewActivity;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOImportantNotice;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOProductNotice;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentFlightSearchBinding;
import mirono.easibookbustickets.home.MainActivity;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlightSearchFragment extends BaseFragment
        implements DatePickerFragment.OnDateDialogDismissListener, LocationFragment.LocationDialogListener, TemplateActivity.FragmentBackListener {

    /**
     * Assigned in onCreateView, so every method that touches views depends on onCreateView having
     * run first.
     */
    protected FragmentFlightSearchBinding binding;
    /**
     * A new view model is created with each view, and it holds the search state that the
     * ObservableFields below mirror as display strings.
     */
    protected FlightSearchViewModel viewModel;
    /**
     * These fields are exposed to the layout through binding.setView(this), so setting one changes
     * what the bound views show.
     */
    public ObservableField locationFrom = new ObservableField();
    public ObservableField locationTo = new ObservableField();
    public ObservableField DepartDate = new ObservableField();
    public ObservableField ReturnDate = new ObservableField();
    public ObservableField Traveler= new ObservableField();
    public ObservableField PreferredClass = new ObservableField();
    /**
     * May stay null when the fragment is built without getInstance, and goToTripPage then resolves
     * it lazily from the parent fragment or the activity.
     */
    public MovePageListener movePageListener;


    /**
     * The listener is held only in this field, not in the fragment arguments. After recreation
     * goToTripPage falls back to a host that implements MovePageListener.
     */
    public static FlightSearchFragment getInstance(MovePageListener movePage){
        FlightSearchFragment fragment=new FlightSearchFragment();
        fragment.movePageListener=movePage;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the host container attaches the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flight_search, container, false);
        View rootView = binding.getRoot();
        this.viewModel = new FlightSearchViewModel(getContext());
        // Must come after the view model is assigned, because initValue reads it, and before
        // setView so the bound fields already hold values.
        initValue();
        binding.setView(this);
        ((TemplateActivity)getActivity()).fragmentBackListener=this;
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-syncs the trip buttons, dates, travellers and class from the view model whenever the
        // fragment comes back to the foreground.
        initValue();
    }

    @Override
    public void refreshUI() {
        // Runs again from onHiddenChanged each time the fragment is shown, so the title, hints and
        // notice are reset on every show.
        title = ((TemplateActivity) getActivity()).setActionBarTitle(false, false, EBApp.EBResources.getString(R.string.Search_Flight));
        binding.departfromgroup.setHint(EBApp.EBResources.getString(R.string.From));
        binding.departtoT.setHint(EBApp.EBResources.getString(R.string.To));
        binding.departdateT.setHint(EBApp.EBResources.getString(R.string.departure_date));
        binding.returndateT.setHint(EBApp.EBResources.getString(R.string.ReturnDate));
        binding.btnroundtrip.setText(EBApp.EBResources.getString(R.string.roundTrip));
        binding.btnoneway.setText(EBApp.EBResources.getString(R.string.oneWay));
        binding.airlines.setText("[ "+ EBApp.EBResources.getString(R.string.Airlines)+" ]");
        binding.airports.setText("[ "+ EBApp.EBResources.getString(R.string.Airports)+" ]");
        initValue();
        getProductHomepageNotice();
    }

    /**
     * Only trip type, dates, travellers and class are re-rendered; the from and to locations are
     * left as they are.
     */
    protected void initValue() {
        if(viewModel.isRoundTrip())
        {
            // The first argument gets the selected style, and the return date field is visible
            // only for a round trip.
            setTripBtnStyle( binding.btnroundtrip, binding.btnoneway);
            binding.returndateT.setVisibility(View.VISIBLE);
        }
        else
        {
            setTripBtnStyle( binding.btnoneway, binding.btnroundtrip);
            binding.returndateT.setVisibility(View.GONE);
        }

        DepartDate.set(FormatUtil.formatCalendar5(viewModel.getDepartDate()));
        ReturnDate.set(FormatUtil.formatCalendar5(viewModel.getReturnDate()));
        renderTravellerInfo();
        PreferredClass.set(viewModel.getPreferredClass());
    }


    private void renderTravellerInfo()
    {
        // Each non-zero count is added, with ", " placed before it only when text already exists.
        // For example, adult 2, teenager 0, child 1, infant 0 gives "2 Adults, 1 Child", while all
        // zeros leaves an empty string.
        String traveler = "";
        if(viewModel.getAdult()>0)
            traveler+=(""+viewModel.getAdult()+ ((viewModel.getAdult()>1)?" Adults" : " Adult"));
        if(viewModel.getTeenager()>0)
            if(TextUtils.isEmpty(traveler))
                traveler+=(viewModel.getTeenager()+ ((viewModel.getTeenager()>1)?" Teenagers" : " Teenager"));
            else
                traveler+=(", "+viewModel.getTeenager()+ ((viewModel.getTeenager()>1)?" Teenagers" : " Teenager"));
        if(viewModel.getChild()>0)
            if(TextUtils.isEmpty(traveler))
                traveler += (viewModel.getChild()+(viewModel.getChild() > 1 ? " Childs" : " Child"));
            else
                traveler += (", "+viewModel.getChild()+(viewModel.getChild() > 1 ? " Childs" : " Child"));
        if(viewModel.getInfant()>0)
            if(TextUtils.isEmpty(traveler))
                traveler += (viewModel.getInfant()+(viewModel.getInfant() > 1 ? " Infants" : " Infant"));
            else
                traveler += (", "+viewModel.getInfant()+(viewModel.getInfant() > 1 ? " Infants" : " Infant"));
        Traveler.set(traveler);
    }

    /**
     * The first button gets the selected background, white bold text; every button in the varargs
     * list gets the plain background and purple regular text.
     */
    private void setTripBtnStyle(Button button, Button... buttons){
        button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_triptype_clicked));
        button.setTextColor(Color.WHITE);
        button.setTypeface(Typeface.DEFAULT_BOLD);
        for(Button v : buttons){
            v.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_triptype));
            v.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryPurple));
            v.setTypeface(Typeface.DEFAULT);
        }
    }

    private void showAlertMesseageContent(String messageContent)
    {
        // A null or empty message hides the banner and clears its text, so no stale notice stays
        // on screen.
        int visibility = View.VISIBLE;
        if (TextUtils.isEmpty(messageContent)) {
            visibility = View.GONE;
            messageContent = "";
        }
        binding.alertnotice.setVisibility(visibility);
        binding.alertnotice.setText(messageContent);
    }
    private void updateNotice(String language, DOImportantNotice notice) {
        // With a null notice the banner is left as it was, but the notice is still forwarded to a
        // TemplateActivity host.
        if (notice != null ) {
            String messageContent = "";
            messageContent = (notice.getProductMainPageNotice() != null) ? notice.getProductMainPageNotice() : "";
            showAlertMesseageContent(messageContent);
        }
        if (getActivity() instanceof TemplateActivity)
            ((TemplateActivity) getActivity()).updateNotice(language, notice);
    }

    public void getProductHomepageNotice() {
        // Without a connection no request is made and the banner keeps its current state.
        if(CommUtils.hasInternetConnection()) {
            RestAPICall.getProductHomePageNotice(getContext(), getProductType()).enqueue(new Callback<DOProductNotice>() {
                @Override
                public void onResponse(Call<DOProductNotice> call, Response<DOProductNotice> response) {
                    // Only an OK response whose status is 1 updates the notice; any other
                    // response, or a network failure, hides the banner.
                    if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {
                        String productMainPageNotice = response.body().getNotice();
                        HashMap<Integer, String> productNotice = response.body().getCompanyImportantNotice();
                        DOImportantNotice importantNotice = new DOImportantNotice(productMainPageNotice, productNotice);
                        updateNotice(InMem.doSettings.getLanguage(), importantNotice);
                    } else {
                        showAlertMesseageContent("");
                        LogUtil.printLogNetwork("Fail to request product notice: " + Integer.toString(response.code()));
                    }
                }

                @Override
                public void onFailure(Call<DOProductNotice> call, Throwable t){
                    LogUtil.printError(t.toString());
                    showAlertMesseageContent("");
                }
            });
        }
    }

    /**
     * Sends the flight product id with the notice request and with the location search intent.
     */
    public int getProductType() {
        return (CommUtils.PRODUCT.FLIGHT.getID());
    }

    /**
     * Mode 1 means the return date was picked. The else branch reads cal[1], so callers must pass
     * at least two calendars for a return pick or when cal[0] is null.
     */
    @Override
    public void onDismissDateDialog(DialogInterface dialog, int mode, int position, Calendar... cal) {
         boolean isReturnDate = mode == 1;
        // Without a chosen return date, the return date defaults to one day after departure
        if (!isReturnDate && cal[0] != null) {
            // The return date is built from a copy so cal[0] is not changed: a departure on day 10
            // gives a return on day 11, and Calendar.add carries month ends into the next month.
            Calendar SelectedDate = Calendar.getInstance();
            SelectedDate.setTime(cal[0].getTime());
            SelectedDate.add(Calendar.DAY_OF_MONTH, 1);
            viewModel.setDepartReturnDate(cal[0], SelectedDate);
        }
        else
            viewModel.setDepartReturnDate(cal[0], cal[1]);

        // After a departure pick both labels are redrawn, because the return date was moved along
        // with it.
        if (!isReturnDate && viewModel.getDepartDate()!=null) {
            DepartDate.set(FormatUtil.formatCalendar5(viewModel.getDepartDate()));
            ReturnDate.set(FormatUtil.formatCalendar5(viewModel.getReturnDate()));
        }
        // The return label is refreshed after a return pick too.
        if(viewModel.getReturnDate()!=null)
            ReturnDate.set(FormatUtil.formatCalendar5(viewModel.getReturnDate()));
    }

    /**
     * isDestination carries the "return" extra, which goToSearchLocation sets true for the
     * destination. So true fills locationTo and false fills locationFrom. A null place changes
     * nothing, and isDayPass is not read.
     */
    @Override
    public void onLocationDialogDismiss(boolean isDayPass, boolean isDestination, DOPlace place) {
        if(place==null)
            return;
        if(!isDestination) {
            viewModel.setLocationFrom(place);
            locationFrom.set(place.toString());
        }
        if(isDestination) {
            viewModel.setLocationTo(place);
            locationTo.set(place.toString());
        }
    }

    public void goToSearchLocation(boolean isSelectto) {
        // Reads the text currently in the field, not the place stored in the view model.
        String location= isSelectto ? binding.departto.getText().toString() :  binding.departfrom.getText().toString();
        Intent intent = new Intent(getActivity(), LocationSearchActivity.class);
        intent.putExtra("return", isSelectto);
        // Only the text before the first comma is sent, so "A, B" becomes "A". Empty text splits
        // to a single empty string, so no index error occurs.
        intent.putExtra("location", location.split(",")[0]);
        intent.putExtra("product", getProductType());
        intent.putExtra("fromplace", viewModel.getLocationFrom());
        intent.putExtra("toplace", viewModel.getLocationTo());
        // Request code 100 is the one onActivityResult checks before it forwards the picked place.
        startActivityForResult(intent, 100);
    }

    public void goToSelectDate(boolean isReturnDate) {
        // Passing this registers the fragment to receive the result in onDismissDateDialog, and
        // the "return" flag tells the picker which of the two dates is being chosen.
        DatePickerFragment dateFragment = DatePickerFragment.getInstance(this);
        Bundle b = new Bundle();
        b.putSerializable("departdate", viewModel.getDepartDate());
        b.putSerializable("returndate", viewModel.getReturnDate());
        b.putBoolean("return", isReturnDate);
        dateFragment.setArguments(b);
        dateFragment.setShowsDialog(true);
        dateFragment.show(getFragmentManager(), "");
        // Forces the show transaction to run right away instead of being queued.
        getFragmentManager().executePendingTransactions();
    }

    public void goToClassInput() {
        // Each item's list index is the position read back from the dialog's checked item, so this
        // list and the dialog items must stay in the same order.
        ArrayList<String> preferredClass = new ArrayList<String>();
        preferredClass.add("Economy");
        preferredClass.add("Business");

        final AlertDialog.Builder aBuilder = EBDialog.singleChoiceDialog(
                getActivity(), preferredClass, "Preferred Class", viewModel.getPreferredClass());
        aBuilder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AbsListView lv = ((AlertDialog) dialog).getListView();
                String pre = preferredClass.get(lv.getCheckedItemPosition());
                // The view model and the bound label are updated together so they stay consistent.
                viewModel.setPreferredClass(pre);
                PreferredClass.set(pre);
            }
        });
        aBuilder.create().show();
    }

    public void goToTravelerInput() {
        // The current counts prefill the dialog; cancelling leaves them unchanged.
        int adultCount = viewModel.getAdult();
        int teenagerCount = viewModel.getTeenager();
        int childCount = viewModel.getChild();
        int infantCount = viewModel.getInfant();
        EBFlightSelectPaxDialog.showSelectPaxWithDetailDialog(getActivity(), adultCount, teenagerCount, childCount, infantCount, new EBFlightSelectPaxDialog.OnFlightSelectPaxSubmit() {
            @Override
            public void onSubmit(FlightSelectPaxHolder paxInfo) {
                viewModel.setTraveler(paxInfo.adult, paxInfo.teenager, paxInfo.child, paxInfo.infant);
                // After the new counts are stored, the summary text is rebuilt from the view
                // model.
                renderTravellerInfo();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public void goToAirports() {
        Intent i = new Intent(getActivity(), WebviewActivity.class);
        // The path is passed as the "url" extra; the airline page below follows the same pattern.
        i.putExtra("url", "/flight/airport");
        startActivity(i);
    }

    public void goToAirlines() {
            Intent i = new Intent(getActivity(), WebviewActivity.class);
            i.putExtra("url", "/flight/airline");
            startActivity(i);
    }

    public void goToTripPage() {
        if(validateInput())
        {
            // Ignore repeated taps within 400 ms
            if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) {
                return;
            }
            BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();
            // The parent fragment is tried before the activity, and the one found is cached in the
            // field; if neither implements MovePageListener, the tap does nothing.
            if (movePageListener == null && getParentFragment() instanceof MovePageListener)
                movePageListener = (MovePageListener) getParentFragment();
            if (movePageListener == null && getActivity() instanceof MovePageListener)
                movePageListener = (MovePageListener) getActivity();
            if (movePageListener != null)
                movePageListener.onPageChanged(R.id.btn_search_nextbuttom, 1);
        }
    }

    public void selectTripType(boolean isRoundTrip) {
        // Switching to one-way only hides the return field; the stored return date is kept, and
        // validation checks it only for a round trip.
        viewModel.setRoundTrip(isRoundTrip);
        if(isRoundTrip)
        {
            setTripBtnStyle(binding.btnroundtrip, binding.btnoneway );
            binding.returndateT.setVisibility(View.VISIBLE);
        }
        else {
            setTripBtnStyle(binding.btnoneway, binding.btnroundtrip);
            binding.returndateT.setVisibility(View.GONE);
        }
    }

    public void swapPlaces() {
        // The location texts are written straight to the EditTexts, and empty strings stand in for
        // unset places.
        viewModel.swapPlaces();
        String fromPlace = viewModel.getLocationFrom()!=null ? viewModel.getLocationFrom().toString() : "";
        String toPlace = viewModel.getLocationTo()!=null ? viewModel.getLocationTo().toString() : "";
        binding.departto.setText( toPlace);
        binding.departfrom.setText(fromPlace);
    }

    public boolean validateInput() { return validateInputSearch(); }

    public boolean validateInputSearch() {
        // Every check runs even after one fails, so each field's error is set or cleared on every
        // call.
        boolean input_validation_okay = true;

        // Dates and places are checked from the visible text, while traveller counts come from the
        // view model.
        String departFrom=  binding.departfrom.getText().toString();
        String departTo=  binding.departto.getText().toString();
        String departDate=  binding.departdate.getText().toString();
        String returnDate = binding.returndate.getText().toString();

        int totalPerson = viewModel.getPax();
        int adult = viewModel.getAdult();
        viewModel.getPreferredClass();

        if (departDate == null || departDate.equals("")) {
            binding.departdateT.setError(EBApp.EBResources.getString(R.string.EnterDepartDate));
            binding.departdateT.setErrorEnabled(true);
            input_validation_okay = false;
        }else
            binding.departdateT.setErrorEnabled(false);

        if (viewModel.getRoundTrip() && ( returnDate == null || returnDate.equals(""))) {
            binding.returndateT.setError(EBApp.EBResources.getString(R.string.EnterReturnDate));
            binding.returndateT.setErrorEnabled(true);
            input_validation_okay = false;
        }else
            binding.returndateT.setErrorEnabled(false);

        if (departFrom == null || departFrom.equals("")) {
            binding.departfromgroup.setError(EBApp.EBResources.getString(R.string.EnterDepartLocation));
            binding.departfromgroup.setErrorEnabled(true);
            input_validation_okay = false;
        }else
            binding.departfromgroup.setErrorEnabled(false);

        if (departTo == null || departTo.equals("")) {
            binding.departtoT.setError(EBApp.EBResources.getString(R.string.EnterReturnLocation));
            binding.departtoT.setErrorEnabled(true);
            input_validation_okay = false;
        }else
            binding.departtoT.setErrorEnabled(false);

        if (totalPerson <= 0) {
            binding.travelerT.setError(EBApp.EBResources.getString(R.string.mandatory_field));
            binding.travelerT.setErrorEnabled(true);
            input_validation_okay = false;
        }else
            binding.travelerT.setErrorEnabled(false);

        // This check runs after the total check and sets the same travelerT error state, so its
        // result is the one that remains.
        if (adult <= 0) {
            binding.travelerT.setError("Please choice at lease 1 adult");
            binding.travelerT.setErrorEnabled(true);
            input_validation_okay = false;
        }else
            binding.travelerT.setErrorEnabled(false);

        return input_validation_okay;
    }

    @Override
    public boolean onFragmentBackPressed() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes only when the fragment becomes visible, not when it is hidden.
        if (!hidden) {
            refreshUI();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // The "daypass" extra is passed as the isDayPass flag, which onLocationDialogDismiss
            // does not read. data is assumed non-null when the result is OK.
            onLocationDialogDismiss(data.getBooleanExtra("daypass", false), data.getBooleanExtra("return", false), (DOPlace) data.getSerializableExtra("place"));
        }
    }
}
