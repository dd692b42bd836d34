/*
 * Lets the user edit a flight search: the two places, the trip type, the dates, the travellers and
 * the preferred class. The values live in FlightModifySearchViewModel, and the public
 * ObservableFields mirror them as display text for the bound layout, which gets this fragment
 * through binding.setView. Each picker (the location activity under request code 100, the date
 * dialog, the traveller dialog and the class dialog) first writes its result to the view model and
 * then updates the matching field. goToTripPage checks the on-screen text, saves the view model
 * through saveInMem, and closes the host with RESULT_OK.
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
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.databinding.FragmentFlightModifySearchBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;

import java.util.ArrayList;
import java.util.Calendar;

public class FlightModifySearchFragment extends BaseFragment implements
        DatePickerFragment.OnDateDialogDismissListener,
        LocationFragment.LocationDialogListener {

    protected FragmentFlightModifySearchBinding binding;

    protected FlightModifySearchViewModel viewModel;

    /**
     * Display text for the bound layout, filled from the view model in initValue and again after
     * each picker returns.
     */
    public ObservableField locationFrom = new ObservableField();
    public ObservableField locationTo = new ObservableField();
    public ObservableField DepartDate = new ObservableField();
    public ObservableField ReturnDate = new ObservableField();
    public ObservableField Traveler = new ObservableField();
    public ObservableField PreferredClass = new ObservableField();

    /**
     * The listener is set as a plain field on the new instance, not passed in an arguments bundle.
     */
    public static FlightModifySearchFragment getInstance(MovePageListener movePageListener) {
        FlightModifySearchFragment fragment = new FlightModifySearchFragment();
        fragment.movePageListener = movePageListener;
        return fragment;
    }

    public MovePageListener movePageListener;

    /**
     * Builds a comma-separated summary that skips zero counts and uses the plural only above one.
     * For example, 2 adults, 0 teenagers, 0 children and 1 infant give "2 Adults, 1 Infant". The
     * isEmpty check decides whether a ", " prefix is needed, and all-zero counts give an empty
     * string.
     */
    private void renderTravellerInfo() {
        String s = "";
        if (viewModel.getAdult() > 0)
            s += viewModel.getAdult() + (viewModel.getAdult() > 1 ? " Adults" : " Adult");
        if (viewModel.getTeenager() > 0)
            s += TextUtils.isEmpty(s) ? viewModel.getTeenager() + (viewModel.getTeenager() > 1 ? " Teenagers" : " Teenager") : ", " + viewModel.getTeenager() + (viewModel.getTeenager() > 1 ? " Teenagers" : " Teenager");
        if (viewModel.getChild() > 0)
            s += TextUtils.isEmpty(s) ? viewModel.getChild() + (viewModel.getChild() > 1 ? " Childs" : " Child") : ", " + viewModel.getChild() + (viewModel.getChild() > 1 ? " Childs" : " Child");
        if (viewModel.getInfant() > 0)
            s += TextUtils.isEmpty(s) ? viewModel.getInfant() + (viewModel.getInfant() > 1 ? " Infants" : " Infant") : ", " + viewModel.getInfant() + (viewModel.getInfant() > 1 ? " Infants" : " Infant");
        Traveler.set(s);
    }

    /**
     * The selected button gets the clicked drawable with white bold text; each other button gets
     * the plain drawable with purple regular text.
     */
    private void setTripBtnStyle(Button btnselected, Button... btnUnselected) {
        btnselected.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_triptype_clicked));
        btnselected.setTextColor(Color.WHITE);
        btnselected.setTypeface(Typeface.DEFAULT_BOLD);
        for (Button b : btnUnselected) {
            b.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_triptype));
            b.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryPurple));
            b.setTypeface(Typeface.DEFAULT);
        }
    }

    public int getProductType() {
        return CommUtils.PRODUCT.FLIGHT.getID();
    }

    public void goToClassInput() {
        // The checked list position is used as an index into this list, so its order must match
        // the order of the dialog's items.
        final ArrayList allPreferredClass = new ArrayList();
        allPreferredClass.add("Economy");
        allPreferredClass.add("Business");
        AlertDialog.Builder dialog = EBDialog.singleChoiceDialog(getActivity(), allPreferredClass, "Preferred Class", viewModel.getPreferredClass());
        dialog.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AbsListView modeList = ((AlertDialog) dialog).getListView();
                String preferredClass = (String) allPreferredClass.get(modeList.getCheckedItemPosition());
                viewModel.setPreferredClass(preferredClass);
                PreferredClass.set(preferredClass);
            }
        });
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }

    public void goToSearchLocation(boolean isDestination) {
        // Only the text before the first comma is sent as the search query; for example, "Kuala
        // Lumpur, Malaysia" becomes "Kuala Lumpur".
        String query = isDestination ? binding.departto.getText().toString() : binding.departfrom.getText().toString();
        Intent i = new Intent(getActivity(), LocationSearchActivity.class);
        i.putExtra("return", isDestination);
        i.putExtra("location", query.split(",")[0]);
        i.putExtra("product", getProductType());
        i.putExtra("fromplace", viewModel.getLocationFrom());
        i.putExtra("toplace", viewModel.getLocationTo());
        // Request code 100 must match the check in onActivityResult.
        startActivityForResult(i, 100);
    }

    public void goToSelectDate(boolean isArriveDate) {
        // The dialog reports back through onDismissDateDialog; the bundle carries both current
        // dates and which of the two is being picked.
        DatePickerFragment dialogFragment = DatePickerFragment.getInstance(FlightModifySearchFragment.this);
        Bundle bundle = new Bundle();
        bundle.putSerializable("departdate", viewModel.getDepartDate());
        bundle.putSerializable("returndate", viewModel.getReturnDate());
        bundle.putBoolean("return", isArriveDate);
        dialogFragment.setArguments(bundle);
        dialogFragment.setShowsDialog(true);
        dialogFragment.show(getFragmentManager(), "");
        // execute immediately
        getFragmentManager().executePendingTransactions();
    }

    public void goToTravelerInput() {
        int adult = viewModel.getAdult();
        int teen = viewModel.getTeenager();
        int child = viewModel.getChild();
        int infant = viewModel.getInfant();
        // Submitting writes all four counts to the view model and rebuilds the summary; cancelling
        // leaves everything as it was.
        EBFlightSelectPaxDialog.showSelectPaxWithDetailDialog(getActivity(), adult, teen, child, infant, new EBFlightSelectPaxDialog.OnFlightSelectPaxSubmit() {
            @Override
            public void onSubmit(FlightSelectPaxHolder holder) {
                viewModel.setTraveler(holder.adult, holder.teenager, holder.child, holder.infant);
                renderTravellerInfo();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public void goToTripPage() {

        if (validateInput()) {
            // The view model is saved before the double-tap guard, so a rejected second tap has
            // still saved it.
            viewModel.saveInMem();

            // A tap within 400 ms of the last recorded click returns without closing. The
            // timestamp is shared through BusDataHelper.lastClickTime.
            if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400L) {
                return;
            }
            BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();

            Activity a = getActivity();
            // The host gets RESULT_OK only on this path; the close button in refreshUI finishes it
            // without setting a result.
            a.setResult(Activity.RESULT_OK);
            a.finish();
        }
    }

    /**
     * Runs from onCreateView and again on every onResume, so the display always re-reads the view
     * model; selectTripType also re-styles the trip buttons.
     */
    protected void initValue() {
        selectTripType(viewModel.getRoundTrip());
        DepartDate.set(FormatUtil.formatCalendar5(viewModel.getDepartDate()));
        ReturnDate.set(FormatUtil.formatCalendar5(viewModel.getReturnDate()));
        renderTravellerInfo();
        PreferredClass.set(viewModel.getPreferredClass());

        locationFrom.set(viewModel.getLocationFrom().toString());
        locationTo.set(viewModel.getLocationTo().toString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 100 comes from goToSearchLocation. The "return" extra says which end was picked,
        // and the place then takes the same route as a location dialog result.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            boolean isDayPass = data.getBooleanExtra("daypass", false);
            boolean isDestination = data.getBooleanExtra("return", false);
            DOPlace location = (DOPlace) data.getSerializableExtra("place");
            onLocationDialogDismiss(isDayPass, isDestination, location);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flight_modify_search, container, false);
        View view = binding.getRoot();
        // The view model must exist before initValue reads it, and the binding gets this fragment
        // only after the fields are filled.
        viewModel = new FlightModifySearchViewModel(getContext());
        initValue();
        binding.setView(this);
        return view;
    }

    @Override
    public void onDismissDateDialog(DialogInterface dialog, int type, int which, Calendar... cal) {
        // Type 1 means the return date was picked. Picking a departure date resets the return date
        // to the following day; for example, a departure on 10 March gives a return on 11 March.
        // The else branch reads cal[1], so the dialog must pass two calendars whenever that branch
        // runs.
        boolean isReturnDate = (type == 1);
        if (!isReturnDate && cal[0] != null) {
            Calendar defaultReturnDate = Calendar.getInstance();
            defaultReturnDate.setTime(cal[0].getTime());
            defaultReturnDate.add(Calendar.DAY_OF_MONTH, 1);
            viewModel.setDepartReturnDate(cal[0], defaultReturnDate);
        } else {
            viewModel.setDepartReturnDate(cal[0], cal[1]);
        }


        // A departure pick refreshes both labels; any pick that leaves a return date refreshes the
        // return label.
        if (!isReturnDate && viewModel.getDepartDate() != null) {
            DepartDate.set(FormatUtil.formatCalendar5(viewModel.getDepartDate()));
            ReturnDate.set(FormatUtil.formatCalendar5(viewModel.getReturnDate()));
        }

        if (viewModel.getReturnDate() != null) {
            ReturnDate.set(FormatUtil.formatCalendar5(viewModel.getReturnDate()));
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Title and hints are refreshed only when the fragment becomes visible again.
        if (!hidden) {
            refreshUI();
        }
    }

    @Override
    public void onLocationDialogDismiss(boolean daypass, boolean isDestination, DOPlace location) {
        // A null place is ignored, which leaves both the view model and the label unchanged.
        if (location != null) {
            if (!isDestination) {
                viewModel.setLocationFrom(location);
                locationFrom.set(location.toString());
            } else if (isDestination) {
                viewModel.setLocationTo(location);
                locationTo.set(location.toString());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initValue();
    }

    @Override
    public void refreshUI() {
        // The host must be a TemplateActivity, or this cast throws.
        TemplateActivity activity = ((TemplateActivity) getActivity());
        title = activity.setActionBarTitle(true, true, true, EBApp.getEBResources().getString(R.string.Modify_Flight_Info), false, true);
        activity.setCloseButtonEvent(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });

        binding.departfromgroup.setHint(EBApp.EBResources.getString(R.string.From));
        binding.departtoT.setHint(EBApp.EBResources.getString(R.string.To));
        binding.departdateT.setHint(EBApp.EBResources.getString(R.string.departure_date));
        binding.returndateT.setHint(EBApp.EBResources.getString(R.string.ReturnDate));
        binding.btnroundtrip.setText(EBApp.EBResources.getString(R.string.roundTrip));
        binding.btnoneway.setText(EBApp.EBResources.getString(R.string.oneWay));
    }

    public void selectTripType(boolean isRoundTrip) {
        // The flag is stored before the styling. validateInputSearch checks the return date only
        // when this flag is true, and the return field is hidden for one-way trips.
        viewModel.setRoundTrip(isRoundTrip);
        binding.input.setVisibility(View.VISIBLE);

        if (isRoundTrip) {
            setTripBtnStyle(binding.btnroundtrip, binding.btnoneway);
            binding.returndateT.setVisibility(View.VISIBLE);
        } else {
            setTripBtnStyle(binding.btnoneway, binding.btnroundtrip);
            binding.returndateT.setVisibility(View.GONE);
        }
    }

    public void swapPlaces() {
        // The view model swaps first, and then the two text boxes are written directly; a null
        // place becomes empty text. The ObservableFields are not updated here.
        viewModel.swapPlaces();
        String tmpLocation = (viewModel.getLocationFrom() != null) ? viewModel.getLocationFrom().toString() : "";
        String tmpLocationTo = (viewModel.getLocationTo() != null) ? viewModel.getLocationTo().toString() : "";
        binding.departto.setText(tmpLocationTo);
        binding.departfrom.setText((tmpLocation));
    }

    public boolean validateInput() {
        return validateInputSearch();
    }

    public boolean validateInputSearch() {
        // Places and dates are validated from the on-screen text, not from the view model.
        String from = binding.departfrom.getText().toString();
        String to = binding.departto.getText().toString();
        String departdate = binding.departdate.getText().toString();
        String returndate = binding.returndate.getText().toString();
        int pax = viewModel.getPax();
        int adult = viewModel.getAdult();
        // No check returns early, so the errors on all fields are shown at once.
        boolean valid = true;

        if (departdate == null || departdate.equals("")) {
            binding.departdateT.setError(EBApp.EBResources.getString(R.string.EnterDepartDate));
            binding.departdateT.setErrorEnabled(true);
            valid = false;
        } else {
            binding.departdateT.setErrorEnabled(false);
        }

        if (viewModel.getRoundTrip() && (returndate == null || returndate.equals(""))) {
            binding.returndateT.setError(EBApp.EBResources.getString(R.string.EnterReturnDate));
            binding.returndateT.setErrorEnabled(true);
            valid = false;
        } else {
            binding.returndateT.setErrorEnabled(false);
        }

        if (from == null || from.equals("")) {
            binding.departfromgroup.setError(EBApp.EBResources.getString(R.string.EnterDepartLocation));
            binding.departfromgroup.setErrorEnabled(true);
            valid = false;
        } else {
            binding.departfromgroup.setErrorEnabled(false);
        }

        if (to == null || to.equals("")) {
            binding.departtoT.setError(EBApp.EBResources.getString(R.string.EnterReturnLocation));
            binding.departtoT.setErrorEnabled(true);
            valid = false;
        } else {
            binding.departtoT.setErrorEnabled(false);
        }

        // The traveller field carries both checks, and the adult check runs second, so its outcome
        // decides what is shown. For example, 2 travellers with 0 adults show the adult message.
        if (pax <= 0) {
            binding.travelerT.setError(EBApp.EBResources.getString(R.string.mandatory_field));
            binding.travelerT.setErrorEnabled(true);
            valid = false;
        } else {
            binding.travelerT.setErrorEnabled(false);
        }

        if (adult <= 0) {
            binding.travelerT.setError("Please choice at lease 1 adult");
            binding.travelerT.setErrorEnabled(true);
            valid = false;
        } else {
            binding.travelerT.setErrorEnabled(false);
        }

        return valid;
    }
}
