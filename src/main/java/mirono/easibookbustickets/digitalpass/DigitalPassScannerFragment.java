/*
 * Scans a QR code with ZXingScannerView and turns it into a boarding-code lookup. onResume asks
 * for camera permission once per visit to the screen, or starts the camera if permission is
 * already granted. Each scan result is decrypted, split into a ticket ID and a sign on "|", and
 * passed to DigitalPassMyTripsViewModel.retrieveBoardingCode with this fragment as listener. The
 * iOnLoadListener callbacks then resume the preview, either after loading or when the error dialog
 * is dismissed, and on success ask a DigitalPassMainFragment parent to show the trips screen.
 */
package mirono.easibookbustickets.digitalpass;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.Result;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseActivity;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.common.listener.iOnLoadListener;
import mirono.easibookbustickets.databinding.FragmentDigitalpassScannerBinding;
import mirono.easibookbustickets.utils.AnalyticsUtil;
import mirono.easibookbustickets.utils.LogUtil;
import mirono.easibookbustickets.utils.SecureUtil;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class DigitalPassScannerFragment extends BaseFragment<FragmentDigitalpassScannerBinding>
        implements ZXingScannerView.ResultHandler,
        iOnLoadListener {
    DigitalPassScannerViewModel mViewModel;
    public MovePageListener movePageListener;

    /**
     * Matched in onRequestPermissionsResult to know that the result is for the camera request.
     */
    private final static int MY_CAMERA_REQUEST_CODE = 1;
    /**
     * Stops onResume from asking again while the permission dialog is open, since closing the
     * dialog calls onResume again.
     */
    private boolean cameraPermissionRequested = false;

    //region common functions
    public static DigitalPassScannerFragment getInstance() {
        return new DigitalPassScannerFragment();
    }
    //endregion

    //region override functions
    @Override
    public int getLayout() {
        return R.layout.fragment_digitalpass_scanner;
    }

    @Override
    public void onCreateView() {
        this.hideActionBar();
        // Only stored here; the fragment itself is passed as the listener that receives load
        // events.
        mViewModel = new DigitalPassScannerViewModel(getContext(), this);
        binding.setView(this);
        setScannerProperties();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With permission already granted, the camera starts on every resume. Without it, the
        // request is made once until onStop clears the flag.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (!cameraPermissionRequested) {
                cameraPermissionRequested = true;
                requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_CAMERA_REQUEST_CODE);
            }
        } else {
            openCamera();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera whenever the screen pauses; onResume starts it again.
        binding.qrCodeScanner.stopCamera();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The permission prompt only pauses the screen, so the user is asked again once the screen
        // has been left and shown again.
        cameraPermissionRequested = false;
    }

    @Override
    public void handleResult(Result result) {
        // A null result is ignored, and the preview is not resumed for it.
        if (result != null) {
            processData(result.getText());
        }
    }

    //endregion

    //region private functions;
    private void setScannerProperties() {
        final ZXingScannerView scannerView = binding.qrCodeScanner;
        scannerView.setAutoFocus(true);
        scannerView.setBorderColor(EBApp.getEBResources().getColor(R.color.colorAccent));
        // On devices whose manufacturer is HUAWEI, in any letter case, the aspect tolerance is
        // raised to 0.5.
        if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")) {
            scannerView.setAspectTolerance(0.5f);
        }
    }

    private void openCamera() {
        binding.qrCodeScanner.startCamera();
        // The result handler is set after the camera starts, so scans reach handleResult.
        binding.qrCodeScanner.setResultHandler(this); // Register ourselves as a handler for scan results.
    }

    private void processData(String qrText) {
        //validate QRText
        if (TextUtils.isEmpty(qrText)) {
            // An empty scan shows a toast and resumes the preview, so the user can scan again
            // right away.
            Toast.makeText(getContext(), EBApp.getEBResources().getString(R.string.warning_qrcode_invalid), Toast.LENGTH_SHORT).show();
            this.reRenderUI();
            onProcessedDataAndResumeCamera();
            return;
        }

        //process the data
        try {

            // A decryption failure returns an empty string instead of throwing, so processing
            // still goes on with an empty ticket ID.
            String ticketId = decryptedTicketQRCode(qrText);
            // Splits on a literal pipe. For "A|B", ticketId is "A" and sign is "B". Text with no
            // pipe stays whole as the ticket ID, with an empty sign, and any parts after the
            // second are dropped.
            String[] arr = ticketId.split("\\|");
            String sign = "";
            if (arr.length >= 2) {
                ticketId = arr[0];
                sign = arr[1];
            }
            // The lookup reports back through onLoading, onLoaded or onLoadFailed on this
            // fragment, and those callbacks resume the camera.
            DigitalPassMyTripsViewModel.retrieveBoardingCode(getContext(), ticketId, sign, this, AnalyticsUtil.RetrieveSource.Scan, true, (BaseActivity) this.requireActivity());
        } catch (Exception e) {
            // On an exception only a toast is shown, and the preview is not resumed here.
            Toast.makeText(getContext(), EBApp.getEBResources().getString(R.string.warning_qrcode_invalid), Toast.LENGTH_SHORT).show();
        }

    }

    private void resumeCamera() {
        // Posts the resume to the current thread's looper instead of calling it directly, so it
        // runs after the current callback returns.
        new Handler().post(new Runnable() {
            public void run() {
                binding.qrCodeScanner.resumeCameraPreview(DigitalPassScannerFragment.this);
            }
        });
    }

    private void showCameraSnackBar() {
        // The snackbar shows only when the system says a rationale should be shown. When that is
        // false, a denial gives no feedback.
        boolean shouldProvideRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA);
        if (!shouldProvideRationale) {
            return;
        }
        Snackbar snackbar = Snackbar.make(binding.llRootView, "App needs your camera permission in order to scan qr code.", Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.colorWhiteText));
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(ContextCompat.getColor(this.getContext(), R.color.colorPrimary));
        snackbar.show();
    }

    /**
     * Returns the decrypted text, or an empty string if SecureUtil throws; the error is logged.
     */
    String decryptedTicketQRCode(String ticketCode) {
        String decryptedTicketID = "";

        try {
            decryptedTicketID = SecureUtil.decryptWallet(ticketCode);
        } catch (Exception e) {
            LogUtil.printLogActivity(e.toString());
        }
        return decryptedTicketID;
    }


    /**
     * Has no body; it is called before each camera resume as a hook for UI refresh.
     */
    public void reRenderUI() {

    }

    public void onProcessedDataAndResumeCamera() {
        resumeCamera();
    }

    //endregion

    //region override listener functions
    @Override
    public void onLoading() {
        showLoading();
    }

    @Override
    public void onLoaded() {
        // After a successful lookup, the loading indicator is hidden and the preview resumed
        // before the parent is asked to show the trips screen.
        hideLoading();
        reRenderUI();
        onProcessedDataAndResumeCamera();
        Fragment parent = this.getParentFragment();
        // Only a DigitalPassMainFragment parent is told to switch; under any other parent, the
        // scanner just stays active.
        if(parent instanceof DigitalPassMainFragment){
            ((DigitalPassMainFragment)parent).showMyTripFragment();
        }
    }

    @Override
    public void onLoadFailed(String warningMsg) {
        hideLoading();
        // The camera resumes only when OK is pressed, so no new scan is handled while the error
        // dialog is open.
        AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(),
                EBApp.EBResources.getString(R.string.Error), warningMsg);
        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                reRenderUI();
                onProcessedDataAndResumeCamera();
            }
        });
        builder.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_CAMERA_REQUEST_CODE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults != null && grantResults.length > 0) {
                    switch (grantResults[0]) {
                        case PackageManager.PERMISSION_GRANTED:
                            // Permission is granted.
                            openCamera();
                            break;
                        case PackageManager.PERMISSION_DENIED:
                            showCameraSnackBar();
                            break;
                    }
                }
                break;
            }
        }
    }
    //endregion
}
