/*
 * Decides whether the device may request a one-time code and shows either the request screen or a
 * prepare screen with an error. onStart runs recheckCondition, picks the fragment with initUI, and
 * builds the location client, request and callback in initValue. When the check failed, it also
 * starts a location settings check. A settings success starts high-accuracy location updates
 * behind a progress dialog. The first usable fix is stored through DeviceUtil, updates stop, the
 * check runs again and the matching screen replaces the current one. Permission results and the
 * settings resolution dialog feed back into the same update path.
 */
package mirono.easibookbustickets.otp;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.home.MainActivity;
import mirono.easibookbustickets.iclass.DummyPresenter;
import mirono.easibookbustickets.utils.DeviceUtil;

public class OtpActivity extends TemplateActivity implements TemplateActivity.FragmentBackListener {

    public static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Request code for the location settings resolution dialog; onActivityResult matches on it.
     */
    public static final int REQUEST_CHECK_SETTINGS = 100;

    private LocationRequest locationRequest;
    /**
     * Shown while location updates run and hidden on the first result; onResume uses whether it is
     * showing to tell that a check is still pending.
     */
    private ProgressDialog progressDialog;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;

    /**
     * Both intervals are 5000 ms, so updates are asked for every five seconds and none arrive
     * faster.
     */
    private static final long UPDATE_INTERVAL = 5000L;
    private static final long FASTEST_INTERVAL = 5000L; /* 5 sec*/

    /**
     * Built on the first denied permission result and reused afterwards.
     */
    AlertDialog settingsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering as the back listener routes back presses to onFragmentBackPressed.
        this.fragmentBackListener = this;

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Checking ...");
        // Not cancelable, so the user cannot dismiss it while a location fix is awaited.
        progressDialog.setCancelable(false);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // An empty message means the device is ready; any text is the reason it is not.
        String errMsg = recheckCondition();

        initUI(errMsg);
        // initValue must run before createLocationRequest, which reads the locationRequest built
        // there.
        initValue();

        // Only a failed check asks for a location; the callback stores the fix and runs the check
        // again.
        if(!TextUtils.isEmpty(errMsg)) {
            createLocationRequest();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS:
                // Only an accepted settings dialog retries; any other result leaves the current
                // screen as it is.
                if (resultCode == Activity.RESULT_OK) {
                    createLocationRequest();
                }
                break;
        }
    }

    /**
     * These static helpers let the anonymous callbacks below reach the activity's private members.
     */
    static ProgressDialog getProgressDialog(OtpActivity otpActivity) {
        return otpActivity.progressDialog;
    }

    static void showPrepareScreen(OtpActivity otpActivity, String errorMessage) {
        otpActivity.moveToPrepareScreen(errorMessage);
    }

    static void showRequestOTPScreen(OtpActivity otpActivity) {
        otpActivity.moveToRequestOTPScreen();
    }

    static void runStartLocationUpdates(OtpActivity otpActivity) {
        otpActivity.startLocationUpdates();
    }

    static void runStopLocationUpdates(OtpActivity otpActivity) {
        otpActivity.stopLocationUpdates();
    }

    private void initUI(String errMsg) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Example: an empty message shows OtpRequestFragment, while any error text shows
        // OtpPrepareFragment carrying that text.
        transaction.replace(R.id.activity_template_frame, TextUtils.isEmpty(errMsg) ? OtpRequestFragment.getInstance() : OtpPrepareFragment.getInstance(errMsg));
        transaction.commit();
    }

    //return true when ok
    private boolean isPermissionGranted() {

        // Both calls must return true; if the first returns false, the second is not made because
        // && short-circuits.
        if(DeviceUtil.requestPermission(this, 1)
                && DeviceUtil.requestPermission(this, 2)
        ) {
            return true;
        }

        return false;
    }

    private void moveToPrepareScreen(String errMsg) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.activity_template_frame, OtpPrepareFragment.getInstance(errMsg));
        transaction.commit();
    }

    private void moveToRequestOTPScreen() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.activity_template_frame, OtpRequestFragment.getInstance());
        transaction.commit();
    }

    /**
     * Method to display the snackbar
     */
    private void showWarningSnackBar(final String msg) {

        // The snackbar appears only when the system says a rationale for coarse location should be
        // shown; otherwise the message is dropped.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            Snackbar snackbar = Snackbar
                            .make(binding.activityTemplateFrame, msg , Snackbar.LENGTH_LONG)
                            ;

            View view = snackbar.getView();
            view.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhiteText));

            ((TextView) view.findViewById(R.id.snackbar_text)).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            snackbar.show();
        }
    }

    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        // Without both permissions nothing starts and the dialog stays hidden; the permission
        // result handler calls this again once all are granted.
        if(isPermissionGranted()) {
            progressDialog.show();
            // A null looper delivers results on the calling thread's looper.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
        }
    }

    private void stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback);
    }

    protected void createLocationRequest() {
        // Asks Play services whether the device settings satisfy locationRequest before any update
        // is requested.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        SettingsClient client = LocationServices.getSettingsClient(this);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        task.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                runStartLocationUpdates(OtpActivity.this);
            }
        });

        task.addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Only resolvable failures get the system dialog; other failures end the check
                // with no screen change.
                if (e instanceof ResolvableApiException) {
                    // Location settings are not satisfied, but this can be fixed by showing the user a dialog.
                    try {
                        // Show the dialog by calling startResolutionForResult(), and check the result in onActivityResult().
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        // The user's answer arrives in onActivityResult under
                        // REQUEST_CHECK_SETTINGS.
                        resolvable.startResolutionForResult(OtpActivity.this, REQUEST_CHECK_SETTINGS);
                    } catch (IntentSender.SendIntentException sendEx) {
                        // Ignore the error.
                    }
                }
            }
        });
    }

    protected void initValue() {


        // Runs on every onStart, replacing the client, request and callback from any earlier
        // start.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        locationRequest = LocationRequest.create();
        locationRequest.setInterval(UPDATE_INTERVAL);
        locationRequest.setFastestInterval(FASTEST_INTERVAL);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        locationCallback = new LocationCallback() {
            @Override
            @SuppressLint("MissingPermission")
            public void onLocationResult(LocationResult locationResult) {

                // Hidden before the null check, so even an empty result clears the dialog and
                // onResume will not restart updates.
                getProgressDialog(OtpActivity.this).hide();

                if (locationResult == null) {
                    return;
                }

                // Get better location possible
                Location bestLocation = null;
                // Starts from null, so the first location is compared against no prior fix;
                // DeviceUtil.isBetterLocation decides each replacement.
                for (Location location : locationResult.getLocations()) {
                    if (DeviceUtil.isBetterLocation(location, bestLocation)) {
                        bestLocation = location;
                    }
                }

                // Make sure we have a location. Give up if all the locations are
                // rubbish
                if (bestLocation != null) {

                    DeviceUtil.setDeviceLocation(OtpActivity.this,bestLocation);
                    // Stopped after the first usable fix, so only one result drives the screen
                    // change.
                    runStopLocationUpdates(OtpActivity.this);

                    // Rechecks with isNeedLocation false, since the location was just stored
                    // above.
                    String errMsg = recheckConditionWithUpdateLocation(false);
                    if(TextUtils.isEmpty(errMsg))
                        showRequestOTPScreen(OtpActivity.this);
                    else
                        showPrepareScreen(OtpActivity.this, errMsg);

                }
            }
        };

    }

    //if success -> ready to request otp, else return error message
    public String recheckCondition() {
        // Passes true, so DeviceUtil.initDeviceInfo is told a location is needed.
        return recheckConditionWithUpdateLocation(true);
    }

    public String recheckConditionWithUpdateLocation(boolean isNeedLocation) {

        DeviceUtil.initDeviceInfo(this, isNeedLocation);

        String msg = "";
        // Checks run in order and only the first failure is reported: location being off takes
        // precedence over the OTP readiness flag.
        if(!DeviceUtil.isLocationEnabled(this)) {
            msg = "Please check LOCATION and PHONE permissions to continue.";
        } else if(!InMem.doSettings.isCanRequestOtp()) {
            msg = "Please try again.This device is not ready to use OTP request feature. Missing (SIM Card) or Can't detect GPS location!";
        }

        return msg;
    }

    @Override
    public boolean onFragmentBackPressed() {
        // Back always closes the activity, whichever OTP screen is shown.
        finish();
        return true;
    }

    @Override
    public void onPageChanged(int pageId, int transition, int tag) {
        // pageId and tag are ignored; only the transition reaches displaySelectedScreen.
        super.displaySelectedScreen(null, transition);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Updates do not keep running while the activity is paused.
        stopLocationUpdates();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Updates stopped in onPause start again while the check is still pending.
        if (progressDialog.isShowing()) {
            startLocationUpdates();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 1 and 2 are the same numbers isPermissionGranted passes to DeviceUtil.requestPermission.
        if(requestCode == 1
                || requestCode == 2) {
            if(grantResults != null) {

                String msg = "Go to Settings to allow LOCATION and PHONE permissions to request OTP.";

                // Breaking out of the labelled block skips the start and falls through to the
                // settings dialog. Example: results {granted, denied} break on the second entry.
                // An empty array passes the loop, fails the length check and also reaches the
                // dialog.
                All_Permission:
                {
                    for(int result : grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            break All_Permission;
                        }
                    }
                    if (grantResults.length > 0) {
                        startLocationUpdates();
                        return;
                    }
                }

                showOpenSettings(msg);

            }
        }
    }

    void showOpenSettings(String msg) {

        // The dialog keeps the message from the first call; later calls reuse it unchanged.
        if(settingsDialog == null) {

            settingsDialog = new AlertDialog.Builder(this)
                    .setMessage(msg)
                    .setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens this app's details page in system settings, where the
                            // permissions can be granted.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:mirono.easibookbustickets"));
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton(EBApp.EBResources.getText(R.string.Cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Do nothing
                        }
                    }).create();
        }

        // Avoids showing the same dialog twice when a result arrives while it is already open.
        if(!settingsDialog.isShowing()) {
            settingsDialog.show();
        }

    }

    @Override
    public void onPageChanged(int pageId, int transition) {
        onPageChanged(pageId, transition, -1);
    }

    @Override
    public com.hannesdorfmann.mosby3.mvp.MvpBasePresenter createPresenter() {
        return new DummyPresenter();
    }


}
