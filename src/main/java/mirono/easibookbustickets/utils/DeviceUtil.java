package mirono.easibookbustickets.utils;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.UUID;

import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;

/**
 * Device facts the app sends with its requests (id, name, SIM, location), its permission requests
 * and file downloads.
 */
public class DeviceUtil {

    /**
     * Two fixes more than this apart in time are judged by age alone.
     */
    private static final long TWO_MINUTES = 2 * 60 * 1000;

    /**
     * The permissions behind each request code: 1 location, 2 phone, 5 storage to save a download,
     * 6 storage to pick a file, 8 images to pick a file (Android 13 and later).
     */
    private static String[] permissionsFor(int requestCode) {
        switch (requestCode) {
            case 1:
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            case 2:
                return new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS};
            case 5:
                return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            case 6:
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            case 8:
                return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            default:
                return new String[0];
        }
    }

    /**
     * True when the code's permissions are all granted. Otherwise they are requested (the answer
     * comes to the activity's onRequestPermissionsResult with the same code) and false is
     * returned.
     */
    public static boolean requestPermission(Activity activity, int requestCode) {
        String[] permissions = permissionsFor(requestCode);
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return false;
            }
        }
        return true;
    }

    /**
     * Downloads the file to the Downloads folder as "&lt;fileName&gt;.&lt;format&gt;", with a
     * notification while it runs and when it is done.
     */
    public static void downloadFileByURL(Context context, String url, String format, String fileName) {
        download(context, url, fileName + "." + format);
    }

    static void download(Context context, String url, String fullFileName) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null || TextUtils.isEmpty(url))
            return;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fullFileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fullFileName);
        manager.enqueue(request);
    }

    /**
     * Gives the installation its id: the stored one, or a new random one that is stored.
     */
    public static void initDeviceGuid(Activity activity) {
        String guid = InSp.getDeviceGuid(activity);
        if (TextUtils.isEmpty(guid)) {
            guid = UUID.randomUUID().toString();
            InSp.setDeviceGuid(activity, guid);
        }
        InMem.doSettings.setDeviceGuid(guid);
    }

    /**
     * Reads the device name, the SIM (when the phone permission is granted) and, with
     * needLocation, the last known location into the settings.
     */
    public static void initDeviceInfo(Activity activity, boolean needLocation) {
        InSp.setDeviceName(activity, Build.MODEL);
        InSp.setDeviceManu(activity, Build.MANUFACTURER);
        InMem.doSettings.setDeviceName(Build.MODEL);
        InMem.doSettings.setDeviceManu(Build.MANUFACTURER);

        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            String serial = tm.getSimOperator() + ":" + tm.getSimCountryIso();
            String number = "";
            try {
                number = tm.getLine1Number();
            } catch (SecurityException e) {
                LogUtil.printError(e);
            }
            String telCo = tm.getSimOperatorName();
            InSp.setDeviceSimSerialNumber(activity, serial);
            InSp.setDeviceSimNumber(activity, number == null ? "" : number);
            InSp.setDeviceSimTelCo(activity, telCo);
            InMem.doSettings.setDeviceSimSerialNumber(serial);
            InMem.doSettings.setDeviceSimNumber(number == null ? "" : number);
            InMem.doSettings.setDeviceSimTelCo(telCo);
        }

        if (needLocation && isLocationPermitted(activity)) {
            LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            Location best = null;
            if (lm != null) {
                for (String provider : lm.getProviders(true)) {
                    try {
                        Location location = lm.getLastKnownLocation(provider);
                        if (location != null && isBetterLocation(location, best))
                            best = location;
                    } catch (SecurityException e) {
                        LogUtil.printError(e);
                    }
                }
            }
            if (best != null)
                setDeviceLocation(activity, best);
        }
    }

    private static boolean isLocationPermitted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True when location is permitted and GPS or network location is switched on.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null || !isLocationPermitted(context))
            return false;
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static void setDeviceLocation(Context context, Location location) {
        InSp.setDeviceGpsLatitude(context, location.getLatitude());
        InSp.setDeviceGpsLongitude(context, location.getLongitude());
        InMem.doSettings.setDeviceGpsLatitude(location.getLatitude());
        InMem.doSettings.setDeviceGpsLongitude(location.getLongitude());
    }

    /**
     * Whether a new fix beats the current best: any fix beats none; one over two minutes newer wins,
     * one over two minutes older loses; otherwise the more accurate wins, and a newer one that is
     * not much less accurate (by 200 m at most) from the same provider also wins.
     */
    public static boolean isBetterLocation(Location location, Location currentBest) {
        if (currentBest == null)
            return true;
        long timeDelta = location.getTime() - currentBest.getTime();
        if (timeDelta > TWO_MINUTES)
            return true;
        if (timeDelta < -TWO_MINUTES)
            return false;
        boolean isNewer = timeDelta > 0;
        int accuracyDelta = (int) (location.getAccuracy() - currentBest.getAccuracy());
        if (accuracyDelta < 0)
            return true;
        if (isNewer && accuracyDelta == 0)
            return true;
        boolean sameProvider = TextUtils.equals(location.getProvider(), currentBest.getProvider());
        return isNewer && accuracyDelta <= 200 && sameProvider;
    }
}
