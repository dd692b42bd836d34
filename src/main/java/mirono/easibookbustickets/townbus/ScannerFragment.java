/*
 * Runs a QR-code scanner and turns each decoded code into a town-bus check-in, a check-out or a
 * confirming dialog, leaving the network work to ScannerViewModel. The view model reports back
 * through the OnCheckInOutListener methods onLoading, onLoaded and onLoadFailed. The choice of
 * action reads the static trip state in TownBusInMem, which the view model rewrites when a request
 * succeeds. When a scan has been handled, whether it succeeded, failed or was cancelled, the
 * parent fragment is asked to rerender and the camera preview is resumed for the next code. The
 * camera is started in onResume once permission is held and stopped in onPause.
 */
package mirono.easibookbustickets.townbus;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.zxing.Result;

import com.google.android.material.snackbar.Snackbar;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOTownBusEligible;
import mirono.easibookbustickets.data.wrapper.DOTownBusPendingTransaction;
import mirono.easibookbustickets.databinding.DialogEligibleTownbusBinding;
import mirono.easibookbustickets.databinding.FragmentTownbusScannerBinding;

import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScannerFragment extends BaseTownBusFragment implements ZXingScannerView.ResultHandler, OnCheckInOutListener {
    public MovePageListener movePageListener;
    /**
     * Matched in onRequestPermissionsResult so that only the camera request started in onResume
     * opens the camera.
     */
    private static final int MY_CAMERA_REQUEST_CODE = 1;
    private View viwCurrent;
    private ProgressDialog progressDialog;
    /**
     * Makes onResume ask for the permission at most once until onStop resets it; without it, each
     * return from the prompt would ask again.
     */
    private boolean cameraPermissionRequested = false;

    /**
     * Both binding and mViewModel are created in onCreateView; every other method assumes that has
     * already run.
     */
    FragmentTownbusScannerBinding binding;
    ScannerViewModel mViewModel;

    public static ScannerFragment getInstance() {
        return new ScannerFragment();
    }

    /**
     * Called once the permission is granted; it does the same start-then-register steps as
     * onResume does when permission is already held.
     */
    private void openCamera() {
        binding.qrCodeScanner.startCamera();
        binding.qrCodeScanner.setResultHandler(this);
    }

    /**
     * Chooses between check-in, check-out and a confirmation dialog. An empty scan only shows a
     * warning and returns to scanning. A code that QRCodeTownBusTrip cannot parse lands in the
     * catch block, shows a toast and returns to scanning.
     */
    private void processData(String qrCode) {
        if(TextUtils.isEmpty(qrCode)) {
            Toast.makeText(getContext(), EBApp.getEBResources().getString(R.string.warning_qrcode_invalid), Toast.LENGTH_SHORT).show();
            reRenderUI();
            onProcessedDataAndResumeCamera();
            return;
        }

        try {
            QRCodeTownBusTrip qrCodeTownBusTrip = new QRCodeTownBusTrip(qrCode);
            // Already checked in: if that trip is finished (checked out) or flat-rate, the scan
            // simply starts a new trip.
            if(TownBusInMem.isCheckedIn()) {
                if(TownBusInMem.isCheckedOut() || TownBusInMem.isFlatRateTrip()) {
                    mViewModel.callCheckIn(qrCodeTownBusTrip);
                } else { // not check-out here
                    if(TownBusInMem.scanInTransaction.isDuplicate(qrCodeTownBusTrip)) {
                        // trip-in here, have to trip-out again
                        showDialogConfirmScanOutDuplicate(qrCodeTownBusTrip, TownBusInMem.scanInTransaction.TranID);
                    } else {
                        // Example: the stored scan-in has TripId 7 and Timestamp 1000. A code for
                        // trip 7 with timestamp 1200 checks out transaction TranID. The same trip
                        // at 900 shows the expiry dialog. Trip 8 asks whether to start a new trip,
                        // naming the stored CoordinationName.
                        if(qrCodeTownBusTrip.tripId == TownBusInMem.scanInTransaction.TripId) { // town bus check in out same town bus
                            // Equal timestamps still count as valid, because the test is
                            // greater-or-equal.
                            if(qrCodeTownBusTrip.timestamp >= TownBusInMem.scanInTransaction.Timestamp) {
                                mViewModel.callCheckOut(qrCodeTownBusTrip, TownBusInMem.scanInTransaction.TranID);
                            } else {
                                showDialogTimestampExpired();
                            }
                        } else { // scan in out another town bus
                            showDialogConfirmScanInNewTrip(TownBusInMem.scanInTransaction.CoordinationName, qrCodeTownBusTrip);
                        }
                    }
                }
            } else { // not checkin yet
                // Not checked in: a pending transaction for the same trip id is closed with a
                // check-out under its TranID. Otherwise the scan checks in.
                DOTownBusPendingTransaction doTownBusPendingTransaction = TownBusInMem.getPendingTrip(qrCodeTownBusTrip.tripId);
                if(doTownBusPendingTransaction != null) {
                    mViewModel.callCheckOut(qrCodeTownBusTrip, doTownBusPendingTransaction.TranID);

                    // The entry is removed as soon as the asynchronous check-out is queued, before
                    // its result is known.
                    TownBusInMem.lstPeddingTrans.remove(doTownBusPendingTransaction);
                } else {
                    // check in new trip
                    mViewModel.callCheckIn(qrCodeTownBusTrip);
                }
            }
        } catch (Exception e) {
            Toast.makeText(getContext(), EBApp.getEBResources().getString(R.string.warning_qrcode_invalid), Toast.LENGTH_SHORT).show();
            reRenderUI();
            onProcessedDataAndResumeCamera();
            return;
        }
    }

    /**
     * Posting defers the resume until the current callback, such as a dialog click or a network
     * result, has returned.
     */
    private void resumeCamera() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                binding.qrCodeScanner.resumeCameraPreview(ScannerFragment.this);
            }
        });
    }

    /**
     * Runs from onCreateView, so these settings are in place before onResume starts the camera.
     */
    private void setScannerProperties() {
        binding.qrCodeScanner.setAutoFocus(true);
        binding.qrCodeScanner.setBorderColor(EBApp.getEBResources().getColor(R.color.colorAccent));

        // Huawei devices only
        if(Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")) {
            binding.qrCodeScanner.setAspectTolerance(0.5f);
        }
    }

    private void showCameraSnackBar() {
        // Android reports no rationale once the user has chosen not to be asked again, so in that
        // case nothing is shown and the camera stays closed.
        if(ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
            Snackbar snackbar = Snackbar.make(binding.llRootView, "App needs your camera permission in order to scan qr code.", Snackbar.LENGTH_LONG);
            View sbView = snackbar.getView();
            sbView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorWhiteText));
            TextView tv = (TextView) sbView.findViewById(R.id.snackbar_text);
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            snackbar.show();
        }
    }

    /**
     * OK starts a check-in, which first clears the stored scan-in and scan-out in the view model.
     * Cancel leaves the state untouched and goes back to scanning.
     */
    private void showDialogConfirmScanInNewTrip(String coordinationName, final QRCodeTownBusTrip qrCodeTownBusTrip) {
        AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Warning), "You Checked in a town bus at "+coordinationName+", Do you want to check in new trip?");
        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mViewModel.callCheckIn(qrCodeTownBusTrip);
            }
        });
        builder.setNegativeButton(EBApp.EBResources.getString(R.string.Cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                reRenderUI();
                onProcessedDataAndResumeCamera();
            }
        });
        builder.show();
    }

    /**
     * OK checks out the stored transaction tranActionId with the newly scanned code. Cancel goes
     * back to scanning.
     */
    private void showDialogConfirmScanOutDuplicate(final QRCodeTownBusTrip qrCodeTownBusTrip, final String tranActionId) {
        AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Warning), "You have checked in this station, Do you want to check out?");
        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mViewModel.callCheckOut(qrCodeTownBusTrip, tranActionId);
            }
        });
        builder.setNegativeButton(EBApp.EBResources.getString(R.string.Cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                reRenderUI();
                onProcessedDataAndResumeCamera();
            }
        });
        builder.show();
    }

    /**
     * The only button returns to scanning; nothing is sent to the server.
     */
    private void showDialogTimestampExpired() {
        AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Error), "The QR code is expired. Please contact admin for more details.");
        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                reRenderUI();
                onProcessedDataAndResumeCamera();
            }
        });
        builder.show();
    }

    @Override
    public void handleResult(Result rawResult) {
        // A null result is ignored and no resume is scheduled here.
        if(rawResult != null) {
            processData(rawResult.getText());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_townbus_scanner, container, false);
        viwCurrent = binding.getRoot();
        // The view model gets this fragment as its listener, so check-in and check-out results
        // come back to onLoading, onLoaded and onLoadFailed below.
        mViewModel = new ScannerViewModel(getContext(), this);
        binding.setView(this);
        progressDialog = new ProgressDialog(getContext());
        // Not cancellable, so the user cannot dismiss the progress dialog while a request is
        // running; only the result callbacks dismiss it.
        progressDialog.setCancelable(false);

        setScannerProperties();
        return viwCurrent;
    }

    /**
     * Scanning resumes only after the user taps OK on the error dialog, not when the dialog
     * appears.
     */
    @Override
    public void onLoadFailed(String msg) {
        if(progressDialog.isShowing()) progressDialog.dismiss();
        AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Error), msg);
        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                reRenderUI();
                onProcessedDataAndResumeCamera();
            }
        });
        builder.show();
    }

    /**
     * Called after a successful check-in or check-out. It rerenders, resumes scanning, then
     * switches the parent to its trip page when the parent is TownBusGroupMainFragment.
     */
    @Override
    public void onLoaded() {
        if(progressDialog.isShowing()) progressDialog.dismiss();
        reRenderUI();
        onProcessedDataAndResumeCamera();

        Fragment fragment = getParentFragment();
        if(fragment instanceof TownBusGroupMainFragment) {
            ((TownBusGroupMainFragment) fragment).showMyTripFragment();
        }
    }

    @Override
    public void onLoading() {
        progressDialog.setMessage(EBApp.EBResources.getString(R.string.Loading));
        progressDialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Releases the camera whenever the fragment leaves the foreground; onResume starts it
        // again.
        binding.qrCodeScanner.stopCamera();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The permission prompt only pauses the screen, so the user is asked again once the screen
        // has been left and shown again.
        cameraPermissionRequested = false;
    }

    /**
     * Public entry point that the dialogs and listener callbacks use to go back to scanning.
     */
    public void onProcessedDataAndResumeCamera() {
        resumeCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == MY_CAMERA_REQUEST_CODE) {
            // Only the first result is read because a single permission is requested. An empty
            // array leaves the camera closed until the flag is reset in onStop.
            if (grantResults != null && grantResults.length > 0) {
                int result = grantResults[0];
                if (result == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else if (result == PackageManager.PERMISSION_DENIED) {
                    showCameraSnackBar();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Without permission, the request goes out once and onRequestPermissionsResult opens the
        // camera. With permission, the camera starts straight away.
        if(ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            // No explanation needed; request the permission
            if(!cameraPermissionRequested) {
                cameraPermissionRequested = true;
                requestPermissions(new String[] {Manifest.permission.CAMERA}, MY_CAMERA_REQUEST_CODE);
            }
        } else {
            binding.qrCodeScanner.startCamera();
            binding.qrCodeScanner.setResultHandler(this);
        }
    }

    /**
     * Rerendering is delegated to the parent; under any other parent this does nothing.
     */
    public void reRenderUI() {
        Fragment fragment = getParentFragment();
        if(fragment instanceof TownBusGroupMainFragment) {
            ((TownBusGroupMainFragment) fragment).reRenderUI();
        }
    }

    @Override
    public void refreshUI() {
        // The inherited title field is set from the activity's action bar, which means the hosting
        // activity must be a TemplateActivity.
        title = ((TemplateActivity)getActivity()).setActionBarTitle(false, false, EBApp.EBResources.getString(R.string.townbus_scan));

        // A logged-out user is sent to the home page on every refresh.
        if (!InMem.doUser.isLogin()) {
            ((TemplateActivity)getActivity()).goToHomePage();
        }
    }

    public void showListOfEligible() {
        // The cached list is reused when it has entries. It is fetched again when it is null or
        // when the last fetch returned an empty list.
        if(mViewModel.listEligibleTownBuses != null && mViewModel.listEligibleTownBuses.size() > 0) {
            showDialogEligible();
        } else {
            // This callback handles the progress dialog itself, separately from the fragment's own
            // listener methods used for check-in and check-out.
            mViewModel.GetListEligibleTownBuses(new ScannerViewModel.onLoadEligibleData() {
                @Override
                public void onLoadFailed(String msg) {
                    if(progressDialog.isShowing()) progressDialog.dismiss();
                    AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Error), msg);
                    builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            reRenderUI();
                            onProcessedDataAndResumeCamera();
                        }
                    });
                    builder.show();
                }

                @Override
                public void onLoaded() {
                    if(progressDialog.isShowing()) progressDialog.dismiss();

                    showDialogEligible();
                }

                @Override
                public void onLoading() {
                    progressDialog.setMessage(EBApp.EBResources.getString(R.string.Loading));
                    progressDialog.show();
                }
            });
        }
    }

    /**
     * Flattens the areas into one list: each area becomes a header row followed by its buses.
     * Example: area A with buses 1 and 2 and area B with no buses gives A, 1, 2, B. An area with a
     * null or empty bus list still gets its header.
     */
    private void showDialogEligible() {
        List<DOTownBusEligible.AreaTownBus> lst = mViewModel.listEligibleTownBuses;
        if(lst != null && lst.size() > 0) {
            List<EligibleModel> lstShow = new ArrayList<>();
            for(int i = 0; i < lst.size(); i++) {
                DOTownBusEligible.AreaTownBus item = lst.get(i);
                EligibleModel eligibleModel0 = new EligibleModel(true, false, item.Area_Name);
                lstShow.add(eligibleModel0);

                if(item.TownBuslst != null && item.TownBuslst.size() > 0) {
                    for(int j = 0; j < item.TownBuslst.size(); j++) {
                        DOTownBusEligible.TownBus townBus = item.TownBuslst.get(j);
                        EligibleModel eligibleModel1 = new EligibleModel(false, true, townBus.TownBusType_Bus_No);
                        lstShow.add(eligibleModel1);
                    }
                }
            }

            DialogEligibleTownbusBinding dialogCustomView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_eligible_townbus, null, false);
            dialogCustomView.tvIntro.setText(EBApp.getEBResources().getString(R.string.eligible_town_buses_intro));
            // The dialog has no title; the close icon is wired to dismiss it.
            final AlertDialog dialog = EBDialog.getCustomDialog(getContext(), null, dialogCustomView.getRoot()).create();
            dialogCustomView.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            EligibleAdapter eligibleAdapter = new EligibleAdapter(getContext(), lstShow);
            dialogCustomView.lvListEligible.setAdapter(eligibleAdapter);
            dialog.show();
        }
    }
}
