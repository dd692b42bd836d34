/*
 * Builds and drives the train passenger-details page on top of the shared
 * TripPassengerInfoFragment. refreshUI inflates one list_buspassenger row per passenger held by
 * the view model, and it sets the hints and visible fields from the selected departure trip and
 * each passenger's ticket type. Pressing next first runs the local check on every row. Only if
 * every row passes does it send InMem.doTrainTripInputInfo to the verify-passenger service behind
 * a blocking progress dialog, then map each returned validation list back onto its row by index.
 * movePageListener is told to advance only when the server passes every row.
 */
package mirono.easibookbustickets.train;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Build;
import android.os.SystemClock;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.TripPassengerInfoFragment;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.DOVerifyPassenger;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.ListBuspassengerBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.DeviceUtil;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;

/**
 * 乘車人資訊
 */
public class TrainPassengerInfoFragment extends TripPassengerInfoFragment {
    /**
     * Created anew for each verification request and dismissed in both callbacks. It is kept as a
     * field so the anonymous callback can reach the dialog that is showing.
     */
    ProgressDialog progressDialog;

    /**
     * The listener goes straight into the inherited field, which goToNextPage later uses to change
     * page, so callers must create the fragment through this factory.
     */
    public static TrainPassengerInfoFragment newInstance(MovePageListener movePageListener) {
        TrainPassengerInfoFragment fragment = new TrainPassengerInfoFragment();
        fragment.movePageListener = movePageListener;
        return fragment;
    }

    @Override
    protected void initViewModel() {
        // Overrides the base hook so that the shared refresh and validation logic works against
        // the train-specific view model.
        viewModel = new TrainPassengerInfoViewModel(getContext());
    }

    @Override
    public void refreshUI() {
        // Casts the host activity, so this fragment must live inside a TemplateActivity or this
        // line throws ClassCastException.
        title = ((TemplateActivity) getActivity()).setActionBarTitle(false, false, EBApp.EBResources.getString(R.string.PassengerDetails));
        // Clearing both the container and bindingLists before rebuilding keeps row index i aligned
        // with passenger index i. Without it, each refresh would append duplicate rows.
        binding.fragmentBuspassengerinfoListholder.removeAllViews();
        bindingLists.clear();
        for (int i = 0; i < viewModel.getDoPassengerInfos().size(); i++) {
            // attachToRoot is false because the row is added to the container explicitly further
            // down.
            ListBuspassengerBinding bindingList = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_buspassenger, binding.fragmentBuspassengerinfoListholder, false);

            bindingList.listPassengerinfoLastnameT.setHint(EBApp.EBResources.getString(R.string.Surname));
            // Trips with separate names turn the name field into a given-name field and show the
            // surname field. Other trips use one name field and hide the surname field.
            if (InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().IsUsingSeparatePassengerName) {
                bindingList.listPassengerinfoNameT.setHint(EBApp.EBResources.getString(R.string.GivenName));
                bindingList.listPassengerinfoLastnameT.setVisibility(View.VISIBLE);
            } else {
                bindingList.listPassengerinfoNameT.setHint(EBApp.EBResources.getString(R.string.Name));
                bindingList.listPassengerinfoLastnameT.setVisibility(View.GONE);
            }
            bindingList.listPassengerinfoDOBT.setHint(EBApp.EBResources.getString(R.string.DateOfBirth));
            bindingList.listBuspassengerGendermale.setText(EBApp.EBResources.getString(R.string.Male));
            bindingList.listBuspassengerGenderfemale.setText(EBApp.EBResources.getString(R.string.Female));
            bindingList.listPassengerinfoPassportButton.setText(EBApp.EBResources.getString(R.string.Passport));
            bindingList.listPassengerinfoNRICButton.setText(EBApp.EBResources.getString(R.string.NRIC));
            // Only trips whose company id equals EBConst.KTM_CID get a phone keypad for the NRIC
            // field and the visible insurance download link.
            if (InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().getCompanyId() == EBConst.KTM_CID) {
                bindingList.listPassengerinfoNRICT.setInputType(InputType.TYPE_CLASS_PHONE);
                bindingList.listPassengerinfoNRICT.setHint(EBApp.EBResources.getString(R.string.EnterNRIC));
                bindingList.trainInsuranceDownloadView.setVisibility(View.VISIBLE);
                // add underline to textview
                bindingList.trainMasterSchemeDownload.setPaintFlags(bindingList.trainMasterSchemeDownload.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                bindingList.trainMasterSchemeDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        downloadTrainInsurance();
                    }
                });
            } else {
                bindingList.listPassengerinfoNRICT.setHint(EBApp.EBResources.getString(R.string.NRIC));
            }
            bindingList.listPassengerinfoPassportT.setHint(EBApp.EBResources.getString(R.string.Passport));

            // The passport-only notice follows a single view-model flag, so every row shows it or
            // none does.
            if (viewModel.isPassportOnly()) {
                bindingList.listPassengerinfoPassportNotice.setVisibility(View.VISIBLE);
            } else {
                bindingList.listPassengerinfoPassportNotice.setVisibility(View.GONE);
            }

            bindingList.listPassengerinfoPassportExpiredT.setHint(EBApp.EBResources.getString(R.string.PassportExpiry));
            bindingList.listPassengerinfoTickettypeT.setHint(EBApp.EBResources.getString(R.string.TicketType));

            bindingList.listPassengerinfoNationality.setCountryForNameCode(InMem.doSettings.getCountry());
            // A saved nationality wins over the default. An empty or null one falls back to the
            // settings country, e.g. "" gives InMem.doSettings.getCountry().
            DOPassengerInfo doPassengerInfo = viewModel.getDoPassengerInfos().get(i);
            if (TextUtils.isEmpty(doPassengerInfo.getNationalityIso2())) {
                bindingList.listPassengerinfoNationality.setCountryForNameCode(InMem.doSettings.getCountry());
            } else {
                bindingList.listPassengerinfoNationality.setCountryForNameCode(doPassengerInfo.getNationalityIso2());
            }
            bindingList.listPassengerinfoNationality.setHint(EBApp.EBResources.getString(R.string.Nationality));
            // The country picker shows its names in the language chosen in settings.
            bindingList.listPassengerinfoNationality.setCustomLanguageByCode(InMem.doSettings.getLanguage());

            // Card number and notice are only shown for student tickets
            bindingList.listPassengerinfoKTMBCardT.setHint(EBApp.getEBResources().getString(R.string.KTMB_iCard_No));
            // The isEmpty test guards against a null type before equals. The match is exact and
            // case-sensitive, so "student" does not show the card field.
            if (!TextUtils.isEmpty(doPassengerInfo.getPassengerType()) && doPassengerInfo.getPassengerType().equals("STUDENT")) {
                bindingList.listPassengerinfoKTMBCardT.setVisibility(View.VISIBLE);
                bindingList.listPassengerinfoStudentCardNotice.setVisibility(View.VISIBLE);
            } else {
                bindingList.listPassengerinfoKTMBCardT.setVisibility(View.GONE);
                bindingList.listPassengerinfoStudentCardNotice.setVisibility(View.GONE);
            }

            // The row is added to the container and to bindingLists before initPassengerList runs
            // with the same index. setPassenger binds the passenger object last.
            binding.fragmentBuspassengerinfoListholder.addView(bindingList.getRoot());
            bindingLists.add(bindingList);
            initPassengerList(bindingList, i);
            bindingList.setPassenger(viewModel.getDoPassengerInfos().get(i));
        }
        showAgreeingPolicy(false);
    }

    @Override
    public void openTicketTypeDialog(ListBuspassengerBinding bindingList, int i) {
        DOPassengerInfo passengerInfo = viewModel.getDoPassengerInfos().get(i);
        // Fills viewModel.itemChooses for this passenger. Its values become the dialog labels and
        // its keys are the ticket-type codes stored on the passenger.
        viewModel.generateTicketTypeItemsByPassenger(passengerInfo);
        final ArrayList<String> items = new ArrayList<>(viewModel.itemChooses.values());
        String title = EBApp.EBResources.getString(R.string.ChooseTicketType);
        // The row's current label preselects the matching dialog entry.
        String checkedItem = bindingList.listPassengerinfoTickettypeT.getText().toString();
        AlertDialog.Builder builder = EBDialog.singleChoiceDialog(getActivity(), items, title, checkedItem);
        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                int selectedPosition = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
                // Maps the checked position back to a code. This relies on keySet and values
                // listing entries in the same order, so position 1 yields the second key.
                String ticketType = viewModel.itemChooses.keySet().toArray()[selectedPosition].toString();
                viewModel.setTicketType(i, ticketType);
                bindingList.listPassengerinfoTickettypeT.setText(items.get(selectedPosition));
                // Repeats the student rule from refreshUI, so the card field and notice update at
                // once without a full refresh.
                if (ticketType.equals("STUDENT")) {
                    bindingList.listPassengerinfoKTMBCardT.setVisibility(View.VISIBLE);
                    bindingList.listPassengerinfoStudentCardNotice.setVisibility(View.VISIBLE);
                } else {
                    bindingList.listPassengerinfoKTMBCardT.setVisibility(View.GONE);
                    bindingList.listPassengerinfoStudentCardNotice.setVisibility(View.GONE);
                }
            }
        });
        builder.create().show();
    }

    @Override
    public void goToNextPage() {
        // Taps within 400 ms of the last recorded tap are ignored. The timestamp is a static in
        // BusDataHelper, shared with any other code that writes it.
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) {
            return;
        }

        // Despite its name, hasValid becomes true once an invalid row is found. Every row is still
        // checked so each shows its status, but only the first invalid one is opened. For example,
        // with rows 1 and 2 invalid, only row 1 is opened.
        boolean hasValid = false;
        for (int i = 0; i < bindingLists.size(); i++) {
            ListBuspassengerBinding bindingList = bindingLists.get(i);

            boolean isValid = checkPassengerStatus(bindingList, i);
            if (!isValid && !hasValid) {
                hasValid = true;
                showSelectedPassenger(bindingList, i, false);
            }
        }
        // The timestamp is updated only for taps that pass the debounce, whatever the outcome.
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();

        if (!hasValid) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(getString(R.string.LoadingData));
            // The dialog is not cancelable, which blocks further taps on the page until the
            // request finishes.
            progressDialog.setCancelable(false);
            progressDialog.show();

            RestAPICall.verifyPassenger(InMem.doTrainTripInputInfo, getContext()).enqueue(new Callback<DOVerifyPassenger>() {
                @Override
                public void onResponse(Call<DOVerifyPassenger> call, Response<DOVerifyPassenger> response) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // A bad or missing response shows the generic network message. A parsed body
                    // still fails unless both status and code equal 1. For example, status 1 with
                    // code 0 shows the server's own message.
                    if (!CommUtils.isResponseOk(response)) {
                        showNetworkError(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                    } else if (!(response.body().getStatus() == 1 && response.body().getCode() == 1)) {
                        String errorMessage = response.body().getMessage();
                        showNetworkError(errorMessage);
                    } else {
                        DOVerifyPassenger doVerifyPassenger = response.body();
                        // This local flag shadows the outer one and repeats the first-invalid-row
                        // logic using the server results.
                        boolean hasValid = false;
                        for (int i = 0; i < bindingLists.size(); i++) {
                            ListBuspassengerBinding bindingList = bindingLists.get(i);
                            boolean isValid = checkPassenger(i, bindingList, doVerifyPassenger);
                            if (!isValid && !hasValid) {
                                hasValid = true;
                                showSelectedPassenger(bindingList, i, false);
                            }
                        }

                        if (!hasValid) {
                            // Reached only when every row passed both the local and the server
                            // checks.
                            movePageListener.onPageChanged(R.id.fragment_buspassengerinfo_nextbutton, 1);
                        }
                    }
                }

                @Override
                public void onFailure(Call<DOVerifyPassenger> call, Throwable throwable) {
                    // A transport failure is logged and shown with the same generic message as a
                    // bad response.
                    LogUtil.printError(throwable.toString());
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    showNetworkError(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                }
            });
        }
    }

    /**
     * 檢查乘車人狀態
     */
    private boolean checkPassenger(int i, ListBuspassengerBinding bindingList, DOVerifyPassenger doVerifyPassenger) {
        // If ValidationResult is null or empty, this returns false without touching the row.
        // goToNextPage then treats every row as invalid and opens the first one.
        boolean isValid = false;
        if (!(doVerifyPassenger.ValidationResult != null && doVerifyPassenger.ValidationResult.size() > 0)) {
            return isValid;
        } else {
            isValid = true;
        }

        String errorMsg = "";
        // getValidationResult(i) gives the checks for row i. Failed messages are joined by
        // newlines, so failures "A" and "B" produce "A\nB".
        for (DOVerifyPassenger.Validation validation : doVerifyPassenger.getValidationResult(i)) {
            if (!validation.IsValid) {
                errorMsg += TextUtils.isEmpty(errorMsg) ? validation.ErrorMessage : "\n" + validation.ErrorMessage;
                isValid = false;
            }
        }

        // The status icon's tag records the result as a Boolean on the view, alongside the error
        // or check icon.
        if (!TextUtils.isEmpty(errorMsg)) {
            bindingList.listPassengerinfoVerifyErrorMessage.setText(errorMsg);
            bindingList.listPassengerinfoVerifyErrorMessage.setVisibility(View.VISIBLE);
            bindingList.listBuspassengerStatus.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_error_black_24dp));
            bindingList.listBuspassengerStatus.setTag(false);
        } else {
            bindingList.listPassengerinfoVerifyErrorMessage.setVisibility(View.GONE);
            bindingList.listBuspassengerStatus.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_check_circle_black_24dp));
            bindingList.listBuspassengerStatus.setTag(true);
        }
        return isValid;
    }

    @Override
    public void initPassengerList(ListBuspassengerBinding bindingList, int i) {
        super.initPassengerList(bindingList, i);
        // After the base setup, the passport input is refreshed for the passenger's stored
        // nationality, so rebuilt rows match their data.
        viewModel.refreshPassportInput(viewModel.getDoPassengerInfos().get(i).getNationalityIso2(), i, bindingList);
    }

    /**
     * The only button has an empty listener. Tapping it just closes the dialog, which AlertDialog
     * does by default.
     */
    private void showNetworkError(String errorMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(errorMessage);
        builder.setNegativeButton(EBApp.getEBResources().getString(R.string.Close), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.create().show();
    }

    private void downloadTrainInsurance() {
        // On Android 11 (API R) and later, the download starts without any permission request.
        // Older releases go through DeviceUtil.requestPermission with request code 5.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DeviceUtil.downloadFileByURL(getActivity(), "https://www.ticketing.example/pdf/insurance/MasterPolicy.pdf", "pdf", "train_insurance");
            Toast.makeText(getActivity(), EBApp.EBResources.getString(R.string.downloadNotification), Toast.LENGTH_LONG).show();
        } else {
            try {
                // The download starts here only when the call returns true.
                // onRequestPermissionsResult below matches the same code 5 and repeats the
                // download once the permission is granted.
                if (DeviceUtil.requestPermission(getActivity(), 5)) {
                    DeviceUtil.downloadFileByURL(getActivity(), "https://www.ticketing.example/pdf/insurance/MasterPolicy.pdf", "pdf", "train_insurance");
                    Toast.makeText(getActivity(), EBApp.EBResources.getString(R.string.downloadNotification), Toast.LENGTH_LONG).show();
                }
            } catch (SecurityException e) {
                // A SecurityException is printed and swallowed, so the user sees no toast in that
                // case.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Other request codes are ignored. An empty grantResults array, as on a cancelled request,
        // counts as denied and shows the failure toast.
        if (requestCode == 5) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                DeviceUtil.downloadFileByURL(getActivity(), "https://www.ticketing.example/pdf/insurance/MasterPolicy.pdf", "pdf", "train_insurance");
                Toast.makeText(getActivity(), EBApp.EBResources.getString(R.string.downloadNotification), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getActivity(), R.string.order_summary_download_failed, Toast.LENGTH_LONG).show();
            }
        }
    }
}
