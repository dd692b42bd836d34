/*
 * Builds one data-bound form for each passenger held by FlightPassengerInfoViewModel and checks
 * the forms when the next button is pressed or the collector group asks. checkUIReadyForNextPage
 * writes the typed fields into the view model by index and validates every form. Only when all
 * forms pass does it keep the caller's callback in pendingCallback and start the server
 * verification. The answer comes back through onVerifyResponse, which shows each passenger's error
 * and completes the kept callback, or through onError, which drops it.
 */
package mirono.easibookbustickets.flight.collector;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOFlightPassengerInfo;
import mirono.easibookbustickets.data.DOFrequentPassenger;
import mirono.easibookbustickets.data.DOVerifyPassenger;
import mirono.easibookbustickets.databinding.FragmentFlightPassengerinfoBinding;
import mirono.easibookbustickets.databinding.ListFlightPassengerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Passenger page of the flight collector group: one form per passenger of the booking. The input
 * is stored on the shared passenger list, checked here, then verified by the server.
 */
public class FlightPassengerInfoFragment extends BaseCollectorFragment implements FlightPassengerInfoViewModel.OnVerifyPassengerListener {
    private FragmentFlightPassengerinfoBinding binding;
    private FlightPassengerInfoViewModel viewModel;
    /**
     * rows.get(i) is the form of the view model's passenger i, and that index also picks the
     * server's validation result for the same passenger.
     */
    private final List<ListFlightPassengerBinding> rows = new ArrayList<>();
    /**
     * Holds the callback while the server verification runs, and is null when no verification is
     * pending.
     */
    private OnValidUICallback pendingCallback;
    private ProgressDialog progressDialog;
    public MovePageListener movePageListener;

    public static FlightPassengerInfoFragment newInstance(MovePageListener movePageListener) {
        FlightPassengerInfoFragment fragment = new FlightPassengerInfoFragment();
        fragment.movePageListener = movePageListener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flight_passengerinfo, container, false);
        binding.setView(this);
        // The dialog cannot be cancelled, so the user cannot leave it while a verification is
        // running.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        viewModel = new FlightPassengerInfoViewModel(getContext());
        viewModel.setOnVerifyListener(this);

        // Clearing both first stops the forms from doubling when the view is created again for the
        // same fragment instance.
        rows.clear();
        binding.fragmentListholder.removeAllViews();
        List<DOFlightPassengerInfo> passengers = viewModel.getDoPassengerInfos();
        for (int i = 0; i < passengers.size(); i++) {
            ListFlightPassengerBinding row = DataBindingUtil.inflate(inflater, R.layout.list_flight_passenger, binding.fragmentListholder, false);
            row.setPassenger(passengers.get(i));
            row.setView(this);
            // Titles count from 1, so the first form is titled with the Passenger string followed
            // by " 1".
            row.listPassengerTitle.setText(EBApp.EBResources.getString(R.string.Passenger) + " " + (i + 1));
            viewModel.bindingFragmentPassengerInfoData(passengers.get(i), row);
            rows.add(row);
            binding.fragmentListholder.addView(row.getRoot());
        }
        // The button uses the same check as the collector group, so page 1 goes to
        // movePageListener only after the server has accepted every passenger.
        binding.passengerNextbutton.setOnClickListener(v -> checkUIReadyForNextPage(ready -> {
            if (ready) movePageListener.onPageChanged(R.id.passenger_nextbutton, 1);
        }));
        return binding.getRoot();
    }

    @Override
    public void refreshUI() {
        if (getActivity() instanceof TemplateActivity)
            title = ((TemplateActivity) getActivity()).setActionBarTitle(false, false, EBApp.EBResources.getString(R.string.Passenger));
    }

    /**
     * Copies the typed names, gender and passport number into the passengers (dates and
     * countries are stored by their pickers), checks every form, and asks the server to verify
     * the passengers when all are complete.
     */
    @Override
    public void checkUIReadyForNextPage(OnValidUICallback callback) {
        boolean valid = true;
        for (int i = 0; i < rows.size(); i++) {
            ListFlightPassengerBinding row = rows.get(i);
            // Text is copied in on every check, so the values validated and sent are the ones on
            // screen at that moment.
            viewModel.setName(i, row.listPassengerName.getText().toString());
            viewModel.setLastName(i, row.listPassengerLastname.getText().toString());
            viewModel.setPassportNo(i, row.listPassengerinfoPassport.getText().toString());
            // With no button checked, getCheckedRadioButtonId returns -1 and the passenger keeps
            // the gender it already had.
            int gender = row.listPassengerGendergroup.getCheckedRadioButtonId();
            if (gender == R.id.list_passenger_gendermale) viewModel.setGender(i, "M");
            else if (gender == R.id.list_passenger_genderfemale) viewModel.setGender(i, "F");
            // validateInput comes before the && so every form is checked and shows its own errors,
            // not only the first form that fails.
            valid = viewModel.validateInput(i, row) && valid;
        }
        if (!valid) {
            callback.OnValidationUIResponse(false);
            return;
        }
        // The callback is stored before the call so the asynchronous answer can complete it; a
        // second check made before that answer replaces it, so only the latest caller hears back.
        pendingCallback = callback;
        viewModel.callVerifyPassenger();
    }

    /**
     * A passenger the server rejects shows the first failed check under its form.
     */
    @Override
    public void onVerifyResponse(DOVerifyPassenger verifyPassenger) {
        dismissProgress();
        boolean valid = true;
        for (int i = 0; i < rows.size(); i++) {
            String message = "";
            // Only the first failed check of each passenger is shown; a passenger with no failed
            // check gets an empty message, and its error line is hidden.
            for (DOVerifyPassenger.Validation validation : verifyPassenger.getValidationResult(i)) {
                if (!validation.IsValid) {
                    message = validation.ErrorMessage;
                    valid = false;
                    break;
                }
            }
            rows.get(i).listPassengerinfoVerifyErrorMessage.setText(message);
            rows.get(i).listPassengerinfoVerifyErrorMessage.setVisibility(message.isEmpty() ? View.GONE : View.VISIBLE);
        }
        // Clearing the callback after use means a repeated response cannot answer the same caller
        // twice.
        if (pendingCallback != null) pendingCallback.OnValidationUIResponse(valid);
        pendingCallback = null;
    }

    @Override
    public void onError(String errMsg) {
        dismissProgress();
        // After an error the waiting caller is never answered, so a new press of next starts the
        // check over.
        pendingCallback = null;
        AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Error), errMsg);
        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    @Override
    public void onLoading() {
        progressDialog.setMessage(EBApp.EBResources.getString(R.string.Loading));
        progressDialog.show();
    }

    private void dismissProgress() {
        // The null check covers a call made before onCreateView has created the dialog.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    /**
     * Fills the passenger's form from a frequent passenger saved in the local database.
     */
    public void openFavoritePassengerDialog(DOFlightPassengerInfo passengerInfo) {
        // The frequent passengers are loaded from the local database again each time the dialog
        // opens.
        List<DOFrequentPassenger> frequentPassengers = EBApp.daoSession.getDOFrequentPassengerDao().loadAll();
        String[] names = new String[frequentPassengers.size()];
        for (int i = 0; i < names.length; i++) names[i] = frequentPassengers.get(i).getPassengerName();
        // indexOf finds this passenger's form; a passenger that is not in the list opens no
        // dialog.
        int index = viewModel.getDoPassengerInfos().indexOf(passengerInfo);
        if (index < 0) return;
        new AlertDialog.Builder(getContext())
                .setTitle(EBApp.EBResources.getString(R.string.FrequentPassenger))
                .setItems(names, (dialog, which) -> viewModel.convertFrequentToPassenger(frequentPassengers.get(which), passengerInfo, rows.get(index)))
                .show();
    }
}
