/*
 * Hosts the home screen. On creation it registers push-notification and inbox callbacks with
 * CleverTap and sends a logged-in user's profile. It starts a full data refresh when the
 * AUTO_SYNC_LOCATION flag is on and CommUtils.isDBOutUpdated reports the stored data out of date
 * for the package's last update time. It then installs a HomeFragment that reports button taps
 * back here, and routes any launching link. Links that arrive later through onNewIntent take the
 * same route through handleDeeplink. Link routes and home buttons end either in onPageChanged or
 * in direct activity launches, several of which first reset the shared trip input state through
 * MainViewModel.
 */
package mirono.easibookbustickets.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.clevertap.android.sdk.pushnotification.CTPushNotificationListener;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusMainActivity;
import mirono.easibookbustickets.car.CarRentalActivity;
import mirono.easibookbustickets.clevertap.CleverTapUtils;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.WebviewActivity;
import mirono.easibookbustickets.cruise.CruiseMainActivity;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.remote.TempDBHelper;
import mirono.easibookbustickets.data.remote.iOnDatabaseListener;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.ferry.FerryMainActivity;
import mirono.easibookbustickets.iclass.DummyPresenter;
import mirono.easibookbustickets.offers.ExclusiveOffersActivity;
import mirono.easibookbustickets.signin.RegisterActivity;
import mirono.easibookbustickets.train.TrainMainActivity;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.DeviceUtil;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.HashMap;
import java.util.List;

/**
 * Serves as the HomeFragment's movePageListener, as the CleverTap push-click listener and as the
 * iOnDatabaseListener for TempDBHelper's refresh callbacks.
 */
public class MainActivity extends TemplateActivity
        implements CTPushNotificationListener, iOnDatabaseListener {

    /**
     * Created in onCreate before handleDeeplink runs; every route that calls resetTripInputInfo
     * depends on it being set.
     */
    private MainViewModel viewModel;

    /**
     * Sets the app-wide current context, then reads the package's last update time, falling back
     * to 0 if package info can't be read, and uses it to decide whether to refetch all data.
     */
    private void doCheckingDB() {
        EBApp.setCurrentContext(this);

        long lastUpdate = 0;
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            if (packageInfo != null) lastUpdate = packageInfo.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("MyApplication", "couldn't get package info!");
            lastUpdate = 0;
        }

        // process check DB update
        if (EBConfigs.AUTO_SYNC_LOCATION && CommUtils.isDBOutUpdated(this, lastUpdate)) {
            Log.d("DBUPDATE", "Start");
            // This activity is passed as the listener, so progress and per-step results come back
            // through onProgress and onFinished; any exception is only logged, so startup
            // continues.
            try {
                Context ctx = this;
                TempDBHelper.requestAllDataAndStore(ctx, this, false);
            } catch (Exception e) {
                LogUtil.printError(e);
            }
        }
    }

    /**
     * Tries routes in order: car booking path, bus/ferry/train booking path or a result-screen
     * screenName, deals/news article path, registration path, then an exact match on the last
     * segment. Example: /en-my/bus/booking/kl-to-penang gives segments [en-my, bus, booking,
     * kl-to-penang]; it matches the booking pattern and params contains "bus", so BusMainActivity
     * starts with PathDeepLink "kl-to-penang".
     */
    private void handleDeeplink(Intent intent) {
        if (intent == null) return;
        Uri uri = intent.getData();
        LogUtil.printLogActivity("handleDeeplink -> uri=" + uri);
        if (uri != null) {
            // The ferry company list is fetched for any link that carries data, before it is known
            // which route matches.
            CommUtils.fetchFerryCompanyList(this);

            final List<String> params = uri.getPathSegments();
            // A URI with no path segments is ignored, which also keeps get(size - 1) below from
            // failing.
            if (params.isEmpty()) return;
            // The last segment becomes the PathDeepLink extra for the booking and offer screens
            // and is also the key for the exact-name routes at the end.
            String pathDeepLink = params.get(params.size() - 1);

            String path = uri.getPath();

            LogUtil.printLogActivity("handleDeeplink -> path=" + path);
            String screenName = uri.getQueryParameter("screenName");

            // The \b stops a segment such as "carx" from matching. The car check runs first, so a
            // car booking link never reaches the bus/ferry/train branch.
            if (path.matches(".*/(car)\\b/booking/.*")) {
                viewModel.resetTripInputInfo(CommUtils.PRODUCT.CAR);
                Intent intent1 = new Intent(this, CarRentalActivity.class);
                intent1.putExtra("ProductType", CommUtils.PRODUCT.CAR.getID());
                intent1.putExtra("PathDeepLink", pathDeepLink);
                startActivity(intent1);
            } else {
                // String.matches anchors the whole string, so screenName must equal one of the
                // three names exactly.
                boolean isResultViewController = screenName != null && screenName.matches("(BusSearchResultViewController|FerrySearchResultViewController|TrainSearchResultViewController)");
                if (path.matches(".*/(bus|ferry|train)\\b/booking/.*") || isResultViewController) {
                    Intent activityIntent;
                    // Path segments are checked before the screenName text, and anything not bus
                    // or ferry falls through to train, for example a
                    // TrainSearchResultViewController link that has no product segment.
                    if (params.contains("bus") || (screenName != null && screenName.contains("Bus"))) {
                        viewModel.resetTripInputInfo(CommUtils.PRODUCT.BUS);
                        activityIntent = new Intent(this, BusMainActivity.class);
                        activityIntent.putExtra("ProductType", CommUtils.PRODUCT.BUS.getID());
                    } else if (params.contains("ferry") || (screenName != null && screenName.contains("Ferry"))) {
                        viewModel.resetTripInputInfo(CommUtils.PRODUCT.FERRY);
                        activityIntent = new Intent(this, FerryMainActivity.class);
                        activityIntent.putExtra("ProductType", CommUtils.PRODUCT.FERRY.getID());
                    } else {
                        viewModel.resetTripInputInfo(CommUtils.PRODUCT.TRAIN);
                        activityIntent = new Intent(this, TrainMainActivity.class);
                        activityIntent.putExtra("ProductType", CommUtils.PRODUCT.TRAIN.getID());
                    }
                    activityIntent.putExtra("PathDeepLink", pathDeepLink);

                    // For result-screen links, the PathDeepLink set above is overwritten with a
                    // value built from query parameters: fromPlace=kl and toPlace=ipoh give
                    // "kl-to-ipoh".
                    if (isResultViewController) {
                        activityIntent.putExtra("PathDeepLink", uri.getQueryParameter("fromPlace") + "-to-" + uri.getQueryParameter("toPlace"));
                    }

                    startActivity(activityIntent);
                } else if (path.matches(".*/(deals|news)/.*/.*")) {
                    Intent intent1 = new Intent(this, ExclusiveOffersActivity.class);
                    intent1.putExtra("url", "https://www.travelapp.example/deals");
                    intent1.putExtra("PathDeepLink", pathDeepLink);
                    // The third-from-last path segment tells whether the link is for deals or news
                    if (params.size() > 3) {
                        // For /en-my/deals/promo/summer-sale the segments are [en-my, deals,
                        // promo, summer-sale]; size 4 exceeds 3 and index 1 is "deals", so IsDeals
                        // is true. For /deals/promo/item the size is 3, so the extra is left
                        // unset.
                        boolean isDeals = params.get(params.size() - 3).equals("deals");
                        intent1.putExtra("IsDeals", isDeals);
                    }
                    startActivity(intent1);
                } else if (path.contains("account/register")) {
                    Intent intent1 = new Intent(this, RegisterActivity.class);
                    startActivity(intent1);
                } else if (pathDeepLink.matches("bus")) {
                    onPageChanged(R.id.button_home_bus, -1);
                } else if (pathDeepLink.matches("ferry")) {
                    onPageChanged(R.id.button_home_ferry, -1);
                } else if (pathDeepLink.matches("train")) {
                    onPageChanged(R.id.button_home_train, -1);
                } else if (pathDeepLink.matches("car")) {
                    onPageChanged(R.id.button_home_car, -1);
                } else if (pathDeepLink.matches("charter")) {
                    onPageChanged(R.id.button_home_charter, -1);
                } else if (pathDeepLink.matches("about")) {
                    goToAboutUsPage();
                } else if (pathDeepLink.matches("contact")) {
                    goToContactUsPage();
                } else if (pathDeepLink.matches("faq")) {
                    goToFaqsPage();
                } else if (pathDeepLink.matches("voucher")) {
                    // Voucher and gift-card links are ignored without feedback when those features
                    // are off.
                    if (CommUtils.isSupportEBVoucher(getApplicationContext())) {
                        goToVoucherPage();
                    }
                } else if (pathDeepLink.matches("gift-card-products")) {
                    if (EBConfigs.ENABLE_GIFTCARD) {
                        goToGiftCardHomePage();
                    }
                } else if (pathDeepLink.matches("privacy-policy")) {
                    // Privacy and terms links open bundled English HTML in a dialog instead of a
                    // new screen.
                    CommUtils.showHTMLDialogByContentURL(this, "htmls/en/PrivacyPolicy.html");
                } else if (pathDeepLink.matches("recentsearch")) {
                    goToRecentSearchPage();
                } else if (pathDeepLink.matches("terms-of-use")) {
                    CommUtils.showHTMLDialogByContentURL(this, "htmls/en/TermOfUse.html");
                } else if (pathDeepLink.matches("login")) {
                    goToSignInPage();
                } else if (pathDeepLink.matches("(deals|news)")) {
                    onPageChanged(R.id.btn_HomeExclusiveOffer, -1);
                }

            }
        }
    }

    /**
     * Resets trip input for EWALLET and opens a relative wallet-benefits path in the in-app web
     * view, flagged as internal.
     */
    public void goToWalletBenefitsPage() {
        viewModel.resetTripInputInfo(CommUtils.PRODUCT.EWALLET);
        Intent intent = new Intent(this, WebviewActivity.class);
        intent.putExtra("url", "/travelapp-wallet-benefits");
        intent.putExtra("productID", CommUtils.PRODUCT.EWALLET.getID());
        intent.putExtra("isInternal", true);
        startActivity(intent);
    }

    @Override
    protected void initDefaultCountry() {
        // Clears the app-wide needToUpdateCountry flag before the base class applies the default
        // country.
        EBApp.needToUpdateCountry = false;
        super.initDefaultCountry();
    }

    /**
     * Completion of the whole refresh needs no action here; per-step results are tracked in
     * onFinished.
     */
    @Override
    public void onFinishedAll(boolean isChanged) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // CleverTap setup, the profile push and the data refresh all start before the view model
        // exists, and the view model must exist before handleDeeplink, which calls
        // resetTripInputInfo.
        super.onCreate(savedInstanceState);

        CleverTapUtils.getCleverTapAPI().setCTPushNotificationListener(this);
        CleverTapUtils.getCleverTapAPI().initializeInbox();

        // Only a logged-in user's profile is sent to CleverTap.
        if (InMem.doUser.isLogin()) {
            DOProfile profile = InMem.getProfile(this);
            CleverTapUtils.createProfile(profile);
        }

        DeviceUtil.initDeviceGuid(this);

        doCheckingDB();

        setActionBarTitle(true,
                true,
                R.string.Alridor_com);

        viewModel = new MainViewModel(this);

        FragmentTransaction ms = getSupportFragmentManager().beginTransaction();
        HomeFragment homeFragment = new HomeFragment();
        // The fragment reports home-button taps through movePageListener into onPageChanged here.
        homeFragment.movePageListener = this;
        ms.replace(R.id.activity_template_frame, homeFragment);
        // Uses replace rather than add, so a fragment restored after recreation is swapped for
        // this new one instead of stacking beneath it.
        ms.commit();

        // A link that starts the screen is handled like one delivered to the running screen.
        handleDeeplink(getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFinished(int index, boolean isChanged) {
        // Keeps only the first result reported for each step index; later reports for the same
        // index are dropped, so the shared map holds the first isChanged value.
        if (!EBApp.checkDBSteps.containsKey(index)) {
            EBApp.checkDBSteps.put(index, isChanged);
            Log.d("DBUPDATE", index + " finished - result: " + isChanged);
        }
    }

    @Override
    protected void onNewIntent(Intent it) {
        super.onNewIntent(it);
        // getIntent() is not updated here; the new intent is passed straight to the router.
        handleDeeplink(it);
    }

    @Override
    public void onNotificationClickedPayloadReceived(HashMap<String, Object> hashMap) {
        // Payloads from clicked notifications are only logged.
        Log.e("onNotificationClickedPayloadReceived", hashMap.toString());
    }

    @Override
    public void onPageChanged(int buttonId, int transition) {
        // The third argument is always -1 from this overload. The deep-link path also passes -1 as
        // transition.
        this.onPageChanged(buttonId, transition, -1);
    }

    @Override
    public void onProgress() {
        LogUtil.printLogActivity("Database listener-onProgress");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 leads to a CleverTap location update and code 2 re-runs the device GUID
        // setup, each only when the checked grant result is granted; other codes go straight to
        // the base class.
        if (requestCode == 1) {
            if (grantResults.length > 1 && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                updateUserLocationToCleverTap();
            }
        } else if (requestCode == 2) {
            if (grantResults.length > 1 && (grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                DeviceUtil.initDeviceGuid(this);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void updateUserLocationToCleverTap() {
        // Does nothing unless both fine and coarse location are granted. When the last known
        // location is present, it is sent to CleverTap asynchronously, and the listener is bound
        // to this activity.
        int fineLocationPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION);
        int coarseLocationPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        if (fineLocationPermission == PackageManager.PERMISSION_GRANTED && coarseLocationPermission == PackageManager.PERMISSION_GRANTED) {
            FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            // Got last known location. In some rare situations this can be null.
                            if (location != null) {
                                CleverTapUtils.setUserLocation(location);
                            }
                        }
                    });
        }
    }

    @Override
    public com.hannesdorfmann.mosby3.mvp.MvpBasePresenter createPresenter() {
        // Supplies a DummyPresenter to meet the MVP base class's presenter requirement.
        return new DummyPresenter();
    }

    @Override
    public void onPageChanged(int buttonId, int transition, int extra) {
        // Each button either starts a native product screen, most of them after resetting all trip
        // inputs, or opens a web page; an unknown id starts nothing.
        switch (buttonId) {
            case R.id.button_home_bus_package:
                CommUtils.openUrl(this, "https://www.travelapp.example/en-sg/tourpackagenew");
                break;
            case R.id.button_home_bus:
                // The bus button resets for BUSDAYPASS while the bus deep link uses BUS; as shown,
                // resetTripInputInfo recreates the inputs for every product alike, whatever the
                // argument.
                viewModel.resetTripInputInfo(CommUtils.PRODUCT.BUSDAYPASS);
                startActivity(new Intent(this, BusMainActivity.class));
                break;

            case R.id.button_home_tour_attraction:
                Intent intent = new Intent(this, WebviewActivity.class);
                intent.putExtra("url", "https://www.travelapp.example/tour/AffliateKlook");
                intent.putExtra("productID", CommUtils.PRODUCT.TOUR_ATTRACTION.getID());
                intent.putExtra("isInternal", false);
                startActivity(intent);
                break;

            case R.id.button_home_food_delivery:
                Intent intent1 = new Intent(this, WebviewActivity.class);
                intent1.putExtra("url", "https://www.travelapp.example/en-my/fooddelivery/product");
                intent1.putExtra("productID", CommUtils.PRODUCT.FOOD_DELIVERY.getID());
                intent1.putExtra("isInternal", false);
                startActivity(intent1);
                break;

            case R.id.button_home_local_tour:
                Intent intent2 = new Intent(this, WebviewActivity.class);
                intent2.putExtra("url", "/tour");
                intent2.putExtra("isInternal", true);
                startActivity(intent2);
                break;
            case R.id.button_home_parcel:
                Intent intent3 = new Intent(this, WebviewActivity.class);
                intent3.putExtra("url", "https://parcel.travelapp.example");
                intent3.putExtra("productID", CommUtils.PRODUCT.PARCEL_DELIVERY.getID());
                intent3.putExtra("isInternal", false);
                startActivity(intent3);
                break;
            case R.id.button_home_charter:
                Intent intent4 = new Intent(this, WebviewActivity.class);
                intent4.putExtra("url", "https://www.ezygo.net/?agent_id=123");
                intent4.putExtra("isInternal", false);
                intent4.putExtra("hideRightActions", true);
                startActivity(intent4);
                break;
            case R.id.button_home_cruise:
                startActivity(new Intent(this, CruiseMainActivity.class));
                break;
            case R.id.button_home_train:
                viewModel.resetTripInputInfo(CommUtils.PRODUCT.TRAIN);
                startActivity(new Intent(this, TrainMainActivity.class));
                break;
            case R.id.button_home_car:
                viewModel.resetTripInputInfo(CommUtils.PRODUCT.CAR);
                startActivity(new Intent(this, CarRentalActivity.class));
                break;
            case R.id.button_home_ferry:
                viewModel.resetTripInputInfo(CommUtils.PRODUCT.FERRY);
                startActivity(new Intent(this, FerryMainActivity.class));
                break;
            case R.id.button_home_mask:
                // Mask products open through ACTION_VIEW in whatever external handler the system
                // picks, not in the in-app web view.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.travelapp.example/en-my/mask/mask-products")));
                break;
            case R.id.button_home_hotel:
                Intent intent5 = new Intent(this, WebviewActivity.class);
                final String hotelUrl;
                // Country "my" with language "ms" gives the Malay locale, "my" with any other
                // language gives the English one, and every other country gets the fallback site;
                // both comparisons ignore case, so "MY" and "Ms" also match.
                String countryCode = InMem.doSettings.getCountry();
                String language = InMem.doSettings.getLanguage();
                if (countryCode.toUpperCase().equals("my".toUpperCase())) {
                    if(language.toUpperCase().equals("ms".toUpperCase())) {
                        hotelUrl = "https://my.trip.com/hotels/?locale=ms_my&allianceid=YOUR_ALLIANCE_ID&sid=YOUR_SID";
                    } else {
                        hotelUrl = "https://my.trip.com/hotels/?locale=en_my&allianceid=YOUR_ALLIANCE_ID&sid=YOUR_SID";
                    }
                } else {
                    hotelUrl = "https://sg.trip.com/hotels/?AllianceID=YOUR_ALLIANCE_ID&Sid=YOUR_SID";
                }
                intent5.putExtra("url", hotelUrl);
                intent5.putExtra("productID", CommUtils.PRODUCT.HOTEL_COACH_PACKAGE.getID());
                intent5.putExtra("isInternal", false);
                intent5.putExtra("hideRightActions", true);
                startActivity(intent5);
                break;
            case R.id.btn_HomeExclusiveOffer:
                Intent intent6 = new Intent(this, ExclusiveOffersActivity.class);
                intent6.putExtra("url", "https://www.travelapp.example/deals");
                startActivity(intent6);
                break;
        }

        // Runs after every case, so an unknown button id still reaches the base class with a null
        // screen and the given transition.
        super.displaySelectedScreen(null, transition);
    }
}
