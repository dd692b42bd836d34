/*
 * Runs an in-app payment in a WebView and turns the gateway's result pages into an activity
 * result. onCreate reads the product id and the payment and tracking maps from the intent.
 * Navigations are intercepted: app-scheme links go to other apps or the store, error and result
 * URLs are recognised by their query parameters, and result pages are fetched again with Jsoup on
 * a worker thread and redrawn over local assets. A success records analytics and, for bus and
 * ferry, fetches a boarding pass with Retrofit, stores it with greenDAO and shows its HTML.
 * Failures lead to finishPayment, which destroys the WebView, sets the result and finishes, after
 * a wallet refresh unless that is disabled.
 */
package mirono.easibookbustickets.payment;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseActivity;
import mirono.easibookbustickets.common.AdvancedWebView;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.data.DOOrderSummary;
import mirono.easibookbustickets.data.DOSeatDetails;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.databinding.ActivityEbpaymentBinding;
import mirono.easibookbustickets.eWallet.WalletUtil;
import mirono.easibookbustickets.eWallet.iOnWalletLoadListener;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.utils.AnalyticsUtil;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.DeviceUtil;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.greendao.AbstractDao;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * BaseActivity is typed to EBPaymentViewModel; initViewModel and initFragment supply the view
 * model and a fragment built around that same instance.
 */
public class EBPaymentActivity extends BaseActivity<EBPaymentViewModel> {

    /**
     * Intent extra keys read in onCreate. ProductID is read twice: once as a Serializable cast to
     * Integer for the view model, and once as an int that defaults to 0.
     */
    public static final String EBTrackingDetails        = "trackingDetails";
    public static final String EBPaymentDetails         = "paymentDetails";
    public static final String ProductID                = "productID";
    /**
     * Query parameter on a network URL; a non-empty value makes handleUrl show a failure dialog
     * instead of loading the page.
     */
    private static final String eberror                 = "err";

    /**
     * Either spelling, found anywhere in the URL by indexOf, marks a payment result page. Because
     * indexOf is a substring test, a URL containing paymentresults matches as well.
     */
    private static final String ebpaymentresults        = "paymentresult";
    private static final String ebpaymentResults        = "paymentResult";
    private static final String ebStatusSuccess         = "success";
    private static final String ebStatusFailure         = "failure";
    private static final String ebStatusFailed          = "failed";
    private static final String ebStatusDelayed         = "delayed";
    private static final String ebStatusCompleted       = "completed";

    private static final String ebStatusPending         = "pending";
    private static final String ebStatusCancel          = "cancel";

    //Result for ebpay
    private static final String ebResultErrorMessage                = "DisplayErrorMessage";
    private static final String ebResultSuccessMessage              = "SuccessMessage";
    private static final String ebResultAdditionalMessage           = "AdditionalMessage";
    /**
     * Id of the div whose inner HTML becomes the lower half of the rebuilt result page. The only
     * other key from this group used as a selector is DisplayErrorMessage, an input whose value
     * attribute is read.
     */
    private static final String ebResultPrintContentMessage         = "print-content";

    /**
     * Status values are matched case-sensitively with List.contains. Pending counts as success, so
     * a pending result still sets RESULT_OK and may generate the order summary. Delayed and cancel
     * count as failure. Any other status, unless the TM rule in handleUrl applies, changes only
     * the page shown.
     */
    private static final List<String> successStatus = Arrays.asList(ebStatusCompleted, ebStatusSuccess, ebStatusPending);
    private static final List<String> failedStatus = Arrays.asList(ebStatusFailed, ebStatusFailure, ebStatusDelayed, ebStatusCancel);


    public static final String VNPAY_GATEWAY = "Vnd123Pay";



    /**
     * Name of the query parameter read from result URLs and checked against the two lists above.
     */
    private static final String pStatus = "status";

    //for ebpay
    public static final String
            REG_HREF = "window\\.location\\.replace\\(\\\"(.+?)\\\"\\);";
    /**
     * Log tag for the web client and the order-summary logging.
     */
    public static final String EBPAY = "EBPayment";


    /**
     * Keys for the payment map passed in the intent. Of these, only ReserveReference is read in
     * this class, in onCreate.
     */
    public static final String ebpay_mess = "Message";
    public static final String ebpay_status = "Status";
    public static final String ebpay_code = "Code";
    public static final String ebpay_disableDownloadOS = "disableDownloadOS";
    public static final String ebpay_isSelfCheckIn = "SelfCheckinPayFee";

    public static final String ebpay_isSkipGenerateOS = "isSkipGenerateOS";
    public static final String ebpay_isdelaypayment = "IsDelayPayment";
    public static final String ebpay_htmlpaymentform = "HtmlPaymentForm";
    public static final String ebpay_finalamount = "FinalAmount";
    public static final String ebpay_reservereference = "ReserveReference";
    public static final String ebpay_paymentgateway = "PaymentGateway";
    public static final String ebpay_paymentDeeplink = "paymentDeeplink";
    public static final String ebpay_delaypaymentdirecturl = "DelayPaymentDirectUrl";
    public static final String ebpay_isSupportLoadWindow = "IsSupportLoadWindow";

    public static final String ebpay_departDate = "departureDate";

    /**
     * Non-cancelable progress dialog shown while the wallet refreshes. It is dismissed and nulled
     * when loading ends, when it fails, or in onDestroy.
     */
    public ProgressDialog progressDialog;

    public static final int EBPayXDK = 911;

    /**
     * Only one alert is tracked at a time. Every path that shows a dialog first dismisses the one
     * held here, and onDestroy dismisses it so that no window outlives the activity.
     */
    private AlertDialog dialog;

    public ActivityEbpaymentBinding binding;

    /**
     * Raw maps from the intent extras, also handed to the view model. trackingDetails feeds
     * analytics and the pixel event, so its values must have the types they are cast to below:
     * String, Double and boolean.
     */
    private HashMap<String, Object> paymentDetails;
    private HashMap<String, Object> trackingDetails;

    //for ebpay
    private String ReserveReference;
    private String paymentGateway;
    private String orderSummaryHTML;
    private String delayPaymentDirectUrl;
    /**
     * Holds 0 when the extra is missing. It is compared with the bus and ferry product ids to
     * decide whether a boarding pass is fetched.
     */
    private int productID;
    private String departDate;

    private boolean isSupportLoadWindow;
    private boolean isDelayPayment;
    /**
     * When true, a successful result only reveals the action bar, without the download button,
     * instead of generating an order summary.
     */
    private boolean isSkipGenerateOS = false;
    private boolean disableDownloadOS = false;
    public LinearLayout actionBar;
    public FloatingActionButton btndownload;
    public FloatingActionButton btnHome;



    private ImageButton btnRequestOTP;
    private View loadingImage;
    /**
     * Popup WebView created by onCreateWindow for windows opened from script, and removed again in
     * onCloseWindow.
     */
    private WebView windowWebView;

    private String paymentDeeplink = "";

    /**
     * Reports whether a package with this name is installed. getPackageInfo throws
     * NameNotFoundException for unknown names; that exception is logged and mapped to false.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.printError(e);
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Turns an intent-scheme URL into an Intent, then adds CATEGORY_BROWSABLE and clears the
     * component and selector. The intent then resolves only to activities that accept browsable
     * links, not to a component named inside the URL. A malformed URL throws URISyntaxException,
     * which every caller catches.
     */
    private Intent parseBrowsableIntent(String url) throws URISyntaxException {
        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        return intent;
    }


    @Override
    public EBPaymentViewModel initViewModel() {
        return new EBPaymentViewModel();
    }

    @Override
    public Fragment initFragment() {
        return EBPaymentFragment.getInstance(viewModel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Serializable value is cast to Integer for the view model. The next line reads the
        // same extra again as a primitive int, with 0 as the default.
        viewModel.setProductID((Integer)getIntent().getSerializableExtra(ProductID));
        productID = getIntent().getIntExtra(ProductID, 0);
        paymentDetails = (HashMap)getIntent().getSerializableExtra(EBPaymentDetails);
        viewModel.setPaymentDetails(paymentDetails);
        // ReserveReference stays null when no payment map was passed. It then appears as the text
        // null in dialogs and in the download link.
        if (paymentDetails != null)
            ReserveReference = (String) paymentDetails.get(ebpay_reservereference);
        trackingDetails = (HashMap)getIntent().getSerializableExtra(EBTrackingDetails);
        viewModel.setTrackingDetails(trackingDetails);
        // Keeps the status bar visible over the payment pages by forcing non-fullscreen and
        // clearing the fullscreen flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing both dialogs here keeps them from leaking their windows after the activity is
        // destroyed.
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
            progressDialog = null;
        }
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
            dialog = null;
        }
    }


    /**
     * Blanks the page, hides the WebView, shows the loading view, then clears and destroys it. A
     * destroyed WebView must not be used again, and this method is called only from finishPayment,
     * just before the activity finishes.
     */
    private void destroyPayment() {
        if (binding.fragmentPaymentWebview != null){
            binding.fragmentPaymentWebview.loadUrl("about:blank");
            binding.fragmentPaymentWebview.setVisibility(View.GONE);
            loadingImage.setVisibility(View.VISIBLE);
            binding.fragmentPaymentWebview.clearCache(true);
            binding.fragmentPaymentWebview.clearHistory();
            binding.fragmentPaymentWebview.removeAllViews();
            binding.fragmentPaymentWebview.destroy();
        }
    }

    /**
     * Does the same clearing as destroyPayment but keeps the WebView alive and visible: it only
     * blanks the page and clears the cache and back history.
     */
    private void refreshPayment() {
        if (binding.fragmentPaymentWebview != null){
            binding.fragmentPaymentWebview.loadUrl("about:blank");
            binding.fragmentPaymentWebview.clearCache(true);
            binding.fragmentPaymentWebview.clearHistory();
            binding.fragmentPaymentWebview.removeAllViews();
        }
    }

    /**
     * Puts paymentresult=completed on RESULT_OK and paymentresult=failed on RESULT_CANCELED; any
     * other code returns an intent without that extra. setResult runs before refreshAndFinish so
     * that the caller receives this intent when the activity finishes.
     */
    private void closePayment(int result) {
        Intent returnIntent = new Intent();
        if(result == RESULT_OK){
            returnIntent.putExtra(ebpaymentresults, ebStatusCompleted);
        }
        else{
            if(result == RESULT_CANCELED){
                returnIntent.putExtra(ebpaymentresults, ebStatusFailed);
            }
        }
        setResult(result, returnIntent);
        refreshAndFinish();
    }

    /**
     * Entry point for leaving with a result. The dialogs' OK buttons, the boarding-pass request
     * failure and the result-fetch failure all call it with RESULT_CANCELED.
     */
    public void finishPayment(int result){
        destroyPayment();
        closePayment(result);
    }

    /**
     * With wallet refresh disabled, the activity finishes at once. Otherwise it finishes only when
     * WalletUtil reports loaded or failed, and shows a blocking progress dialog while loading.
     * Both outcomes run the same steps, so a failed refresh still closes the screen.
     */
    public void refreshAndFinish(){
        if(EBConfigs.DISABLE_REFRESH_WALLET){
            finish();
        }else {
            WalletUtil.refreshWallet(this, new iOnWalletLoadListener() {
                @Override
                public void onLoaded() {
                    if(progressDialog != null && progressDialog.isShowing()){
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    goToHomePage();
                    finish();
                }

                @Override
                public void onLoadFailed(String message) {
                    if(progressDialog != null && progressDialog.isShowing()){
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    goToHomePage();
                    finish();
                }

                @Override
                public void onLoading() {
                    // A new dialog is created only when none is showing, so repeated onLoading
                    // calls reuse the visible one.
                    if(progressDialog == null || !progressDialog.isShowing()){
                        progressDialog = new ProgressDialog(EBPaymentActivity.this);
                        progressDialog.setCancelable(false);
                    }
                    if(!progressDialog.isShowing()){
                        // Any exception from showing, for example when the activity window is
                        // already gone, is swallowed so the refresh can still finish.
                        try {
                            progressDialog.setMessage(EBApp.EBResources.getString(R.string.Loading));
                            progressDialog.show();
                        }catch (Exception ex){}
                    }
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);

        // Request code 5 matches the one passed by downloadOrderSummary. The download starts only
        // when the first entry of the result was granted; otherwise a failure toast is shown.
        if(requestCode == 5) {
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadFileByURL(EBConst.FORMATTYPE_JPEG, EBConst.OS_FILENAME);
                Toast.makeText(this, EBApp.EBResources.getString(R.string.downloadNotification), Toast.LENGTH_LONG).show();
            }else{
                Toast.makeText(this, R.string.order_summary_download_failed, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Below API level R, DeviceUtil.requestPermission is asked with code 5, and the download runs
     * now only when that call returns true; otherwise it waits for onRequestPermissionsResult.
     * From R on, the download is queued without asking.
     */
    private void downloadOrderSummary() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R){
            try {
                if (DeviceUtil.requestPermission(this, 5)) {
                    downloadFileByURL(EBConst.FORMATTYPE_JPEG, EBConst.OS_FILENAME);
                    Toast.makeText(this, EBApp.EBResources.getString(R.string.downloadNotification), Toast.LENGTH_LONG).show();
                }
            }catch (SecurityException e){
                e.printStackTrace();
            }
        }else {
                downloadFileByURL(EBConst.FORMATTYPE_JPEG, EBConst.OS_FILENAME);
                Toast.makeText(this, EBApp.EBResources.getString(R.string.downloadNotification), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds the order-summary download address by concatenating the reservation reference and the
     * file format as query values.
     */
    private String generateDownloadOSLinkWithFormat(String fileformat) {
        return "https://www.ticket-portal.example/payment/downloadordersummary?cartGuid=" + ReserveReference + "&fileformat=" + fileformat;
    }

    /**
     * Queues a system download into the public Downloads folder, named fileName.fileFormat, with a
     * notification when it completes. DownloadManager does the transfer itself, so this method
     * returns at once.
     */
    private void downloadFileByURL(String fileFormat, String fileName) {
        String downloadOSlink = generateDownloadOSLinkWithFormat(fileFormat);
        Uri uri = Uri.parse(downloadOSlink);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName + "." + fileFormat);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.allowScanningByMediaScanner();
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
    }


    /**
     * Called only after a successful result. It first records the purchase, then, for bus and
     * ferry, fetches the boarding pass asynchronously. Retrofit delivers these callbacks on the
     * main thread on Android, which is why they touch views directly.
     */
    private void generateOrderSummary() {
        loadingImage.setVisibility(View.VISIBLE);
        trackPaymentSuccess();
        if (productID == CommUtils.PRODUCT.BUS.getID() || productID == CommUtils.PRODUCT.FERRY.getID()) {
            RestAPICall.retrieveBoardingPass(ReserveReference, departDate).enqueue(new Callback<DOOrderSummary>() {
                @Override
                public void onResponse(Call<DOOrderSummary> call, Response<DOOrderSummary> response) {
                    if (CommUtils.isResponseOk(response)){
                        // A body code of 1 is the only success case: the summary is stored,
                        // tracked and shown. Any other code shows the server's message together
                        // with the reference number.
                        if (response.body().getCode() == 1){
                            AnalyticsUtil.trackDigitalPassRetrieve(AnalyticsUtil.RetrieveSource.PurchaseInApp, 1, ReserveReference);
                            orderSummaryHTML = response.body().getOrderSummaryHtml();
                            storageDigitalPass(response.body());
                            trackingMetaPixelPurchaseComplete(response.body().getOrderNumber());
                            Log.d(EBPAY, "EBPayUIWebClient orderSummaryHTML = " + orderSummaryHTML);
                            // Relative links in the summary HTML resolve against the app's bundled
                            // assets because of the asset base URL. When the HTML is null, none of
                            // the views change here.
                            if (orderSummaryHTML != null){
                                if (binding.fragmentPaymentWebview != null) {
                                    binding.fragmentPaymentWebview.loadDataWithBaseURL("file:///android_asset/.", orderSummaryHTML, "text/html", "UTF-8", null);
                                    binding.fragmentPaymentWebview.setVisibility(View.VISIBLE);
                                }
                                actionBar.setVisibility(View.VISIBLE);
                                loadingImage.setVisibility(View.GONE);
                            }
                        }else {
                            AnalyticsUtil.trackDigitalPassRetrieve(AnalyticsUtil.RetrieveSource.PurchaseInApp, 0, ReserveReference);
                            if (!isFinishing()){
                                AlertDialog.Builder dialog_builder = EBDialog.getInformationDialog(EBPaymentActivity.this,
                                        "Order Summary Failed",
                                        "Reference Number: "+ ReserveReference +"\n"+response.body().getMessage());
                                dialog_builder.setPositiveButton(R.string.Ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finishPayment(RESULT_CANCELED);
                                    }
                                });
                                // Replaces any alert already showing, so the dialog field always
                                // refers to the visible one.
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                    dialog = null;
                                }
                                dialog = dialog_builder.show();
                            }
                        }
                    }else {
                        // A non-OK HTTP response shows a fixed failure text instead of a message
                        // from the body.
                        if (!isFinishing()){
                            AnalyticsUtil.trackDigitalPassRetrieve(AnalyticsUtil.RetrieveSource.PurchaseInApp, 0, ReserveReference);
                            AlertDialog.Builder dialog_builder = EBDialog.getInformationDialog(EBPaymentActivity.this,
                                    "Order Summary Failed",
                                    "Reference Number: "+ ReserveReference +"\n"+"Order Summary failed to show");
                            dialog_builder.setPositiveButton(R.string.Ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finishPayment(RESULT_CANCELED);
                                }
                            });
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                                dialog = null;
                            }
                            dialog = dialog_builder.show();
                        }
                    }
                }

                // A network or conversion failure is only logged and goes straight to a cancelled
                // result, with no dialog.
                @Override
                public void onFailure(Call<DOOrderSummary> call, Throwable t) {
                    LogUtil.printError(t.toString());
                    finishPayment(RESULT_CANCELED);
                }
            });
        }else{
            retrieveOrderSummary();
        }
    }

    /**
     * Builds each location as subplace, city and country joined by commas, skipping empty parts.
     * For example, subplace Central, city Kuala Lumpur and country Malaysia give "Central, Kuala
     * Lumpur, Malaysia". The return location copies the arrival when has_return_trip is true and
     * is empty otherwise.
     */
    protected void trackingMetaPixelPurchaseComplete(String orderNumber){
        String departLocation = "";
        String arriveLocation = "";
        if(!TextUtils.isEmpty((String)trackingDetails.get("depart_from_subplace"))){
            departLocation = departLocation + (String)trackingDetails.get("depart_from_subplace") + ", ";
        }
        if(!TextUtils.isEmpty((String)trackingDetails.get("depart_from_city"))){
            departLocation = departLocation + (String)trackingDetails.get("depart_from_city") + ", ";
        }
        if(!TextUtils.isEmpty((String)trackingDetails.get("depart_from_country"))){
            departLocation = departLocation + (String)trackingDetails.get("depart_from_country");
        }

        if(!TextUtils.isEmpty((String)trackingDetails.get("arrive_at_subplace"))){
            arriveLocation = arriveLocation + (String)trackingDetails.get("arrive_at_subplace") + ", ";
        }
        if(!TextUtils.isEmpty((String)trackingDetails.get("arrive_at_city"))){
            arriveLocation = arriveLocation + (String)trackingDetails.get("arrive_at_city") + ", ";
        }
        if(!TextUtils.isEmpty((String)trackingDetails.get("arrive_at_country"))){
            arriveLocation = arriveLocation + (String)trackingDetails.get("arrive_at_country");
        }

        String returnLocation = "";
        // A missing has_return_trip (unboxing null), a passenger value that is not a number, or a
        // value of the wrong type throws here. The exception is logged, and no purchase event is
        // sent.
        try {
            if((boolean)trackingDetails.get("has_return_trip")){
                returnLocation = arriveLocation;
            }

            MetaPixelUtils.metaPurchaseEvent((String)trackingDetails.get("product_type"), Integer.parseInt((String)trackingDetails.get("passenger")), (String)trackingDetails.get("currency"), (Double)trackingDetails.get("total_paid"), orderNumber, departLocation,  arriveLocation, returnLocation);
        }catch (Exception ex){
            LogUtil.printError(ex.toString());
        }
    }

    private void retrieveOrderSummary() {
    }

    /**
     * total_paid is unboxed with a primitive cast, so it must be present in the map as a Double.
     */
    private void trackPaymentSuccess() {
        AnalyticsUtil.trackPurchase((String)trackingDetails.get("operator"), (String)trackingDetails.get("product_type"), (double)trackingDetails.get("total_paid"), (String)trackingDetails.get("currency"), (String)trackingDetails.get("coupon"), ReserveReference);
    }

    /**
     * Saves the summary, its trips and their seats through greenDAO. Each trip row is inserted
     * before its seats because every seat stores the generated trip row id as its tripId. Mode 1
     * marks the departing trip and mode 2 the return. Trips use insert, not insertOrReplace. Any
     * exception is logged, and the rows not yet written are skipped.
     */
    private void storageDigitalPass(DOOrderSummary order) {
        if (order != null){
            try {
                EBApp.daoSession.getDOOrderSummaryDao().insertOrReplace(order);
                AbstractDao tripInfoDao = EBApp.daoSession.getDOOsTripInfoDao();
                AbstractDao seatDetailsDao = EBApp.daoSession.getDOSeatDetailsDao();

                order.getDepartTripinfo().setMode(1);
                order.getDepartTripinfo().setBookingReference(order.getBookingReference());
                order.getDepartTripinfo().setType(order.getType());
                order.getDepartTripinfo().setOperatorID(order.getDepartTripinfo().getCompanyId());
                order.getDepartTripinfo().setSDepartDate(FormatUtil.formatDate8(order.getDepartTripinfo().getDepartDate()));
                long departTripInfoId = tripInfoDao.insert(order.getDepartTripinfo());
                for (DOSeatDetails seatDetails : order.getDepartTripinfo().getSeatDetails()) {
                    seatDetails.setBoardingCode(order.getDepartTripinfo().getBoardingCode());
                    seatDetails.setTripId(departTripInfoId);
                    seatDetailsDao.insertOrReplace(seatDetails);
                }

                // One-way orders have no return trip, so only the departing trip and its seats are
                // written.
                if (order.getReturnTripinfo() != null){
                    order.getReturnTripinfo().setMode(2);
                    order.getReturnTripinfo().setBookingReference(order.getBookingReference());
                    order.getReturnTripinfo().setType(order.getType());
                    order.getReturnTripinfo().setOperatorID(order.getReturnTripinfo().getCompanyId());
                    order.getReturnTripinfo().setSDepartDate(FormatUtil.formatDate8(order.getReturnTripinfo().getDepartDate()));
                    long returnTripInfoId = tripInfoDao.insert(order.getReturnTripinfo());
                    for (DOSeatDetails seatDetails : order.getReturnTripinfo().getSeatDetails()) {
                        seatDetails.setBoardingCode(order.getReturnTripinfo().getBoardingCode());
                        seatDetails.setTripId(returnTripInfoId);
                        seatDetailsDao.insertOrReplace(seatDetails);
                    }
                }
            }catch (Exception ex){
                LogUtil.printError(ex.toString());
            }
        }
    }
    /**
     * Returns the target of the first window.location.replace("...") call in the HTML, captured
     * lazily up to the first closing quote and parenthesis, or an empty string when there is no
     * such call.
     */
    private String prettyHtml(String in) {
        String hrefPart = "";
        Pattern patternHref = Pattern.compile(REG_HREF);
        Matcher matcherHref = patternHref.matcher(in);
        if (matcherHref.find()) {
            hrefPart = matcherHref.group(1);
        }
        return hrefPart;
    }


    private void goToHomePage() {
    }


    /**
     * Web client for the payment pages. It patches each loaded page, sends app-scheme links to
     * other apps, hands network links to handleUrl, and swaps any load error for a local error
     * page.
     */
    private class EBPayUIWebClient extends WebViewClient {


        @Override
        public void onPageFinished(WebView view, final String url) {
            super.onPageFinished(view, url);
            // Runs after every page load, so any page with these class names is patched. The back
            // icon and the back button both call onBackIconClicked on the JavaScript object the
            // page sees as Android. Script errors are only logged to the console.
            view.loadUrl("javascript:(function() { " +
                    "try {" +
                    "    var element = document.getElementsByClassName('col-12 mt-5 mb-3 d-print-none')[0];" +
                    "    if (element) {" +
                    "        element.style.display = 'none';" +
                    "    }" +
                    "    var backIcon = document.getElementsByClassName('icon-payment icon-back')[0];" +
                    "    if (backIcon) {" +
                    "        console.log('Back icon element found');" +
                    "        backIcon.addEventListener('click', function() {" +
                    "            console.log('Back icon clicked');" +
                    "            Android.onBackIconClicked();" +
                    "        });" +
                    "    }" +
                    "    var backButton = document.getElementsByClassName('btn-back')[0];" +
                    "    if (backButton) {" +
                    "        console.log('Back button element found');" +
                    "        backButton.addEventListener('click', function() {" +
                    "            console.log('Back icon clicked');" +
                    "            Android.onBackIconClicked();" +
                    "        });" +
                    "    }" +
                    "} catch (err) {" +
                    "    console.log('Error: ' + err.message);" +
                    "}" +
                    "})()");

        }


        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
        }

        /**
         * Every non-network URL returns true, even when parsing or launching throws, so the
         * WebView never tries to load such a scheme itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            Log.d("EBPayment", "EBPayUIWebClient shouldOverrideUrlLoading url = " + url);

            if(!URLUtil.isNetworkUrl(url)){
                try {
                    // Store and intent links are handled here, except those that contain the
                    // excluded keyword; those fall through to the generic handling below.
                    if((url.startsWith("market://") || url.startsWith("intent://")) && !url.contains("gojek")){
                        // handle the exceptional airpay link
                        if (url.contains("pay.airpay.in.th")) {
                            Intent airPayIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                            String fallbackUrl = airPayIntent.getStringExtra("browser_fallback_url");
                            if (fallbackUrl != null) {
                                view.loadUrl(fallbackUrl);
                                return true;
                            }
                            return true;

                        } else {
                            Intent intent = parseBrowsableIntent(url);
                            if (intent != null) {
                                startActivity(intent);
                            }
                            return true;
                        }
                    }

                    // Other non-network links, such as custom app schemes, start the app when its
                    // package has a launch intent. Otherwise they open the store listing for that
                    // package.
                    Intent intent = parseBrowsableIntent(url);
                    if(getPackageManager().getLaunchIntentForPackage(intent.getPackage()) != null){
                        startActivity(intent);
                    }else{
                        Intent goMarket = new Intent(Intent.ACTION_VIEW);
                        goMarket.setData(Uri.parse("market://details?id=" + intent.getPackage()));
                        startActivity(goMarket);
                    }

                    return true;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return true;
            }else{
                // process url from webview
                if(handleUrl(url)){
                    return true;
                }
            }
            // Reached only when handleUrl returns false, which it does only for a null URL.
            return super.shouldOverrideUrlLoading(view, request);
        }

        /**
         * The decision to proceed or cancel is left to CommUtils.SSLErrorHandler, which receives
         * the handler and the error.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            CommUtils.SSLErrorHandler(handler, view.getContext(), error);
        }

        /**
         * Both error callbacks and the HTTP error callback below replace whatever was loading with
         * the same local error page.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            loadCustomErrorPage(view);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            loadCustomErrorPage(view);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            loadCustomErrorPage(view);
        }

        /**
         * Renders a fixed error page from inline HTML whose stylesheets load from the app assets
         * through the asset base URL. It then shows the action bar without the download button.
         */
        private void loadCustomErrorPage(WebView view) {
            view.loadDataWithBaseURL("file:///android_asset/.", "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, minimum-scale=1.0, maximum-scale=1.0\">" +
                    "</head><body><link href=\"font-awesome.css\" rel=\"stylesheet\" type=\"text/css\"><link href=\"bootstrap.css\" rel=\"stylesheet\" type=\"text/css\">" +
                    "<link href=\"style.css\" rel=\"stylesheet\" type=\"text/css\">" +
                    "<div class=\"container\" style=\"padding-top:15px\">" +
                    "<div class=\"row\"><div class=\"col-sm-12\">" +
                    "<div class=\"panel panel-danger\">\n" +
                    "                <div class=\"panel-heading\">\n" +
                    "                    <h1 class=\"panel-title\">\n" +
                    "                        Oops,something's gone wrong!\n" +
                    "                    </h1>\n" +
                    "                </div>\n" +
                    "                <div class=\"panel-body\">\n" +
                    "Sorry we can not process your transaction now, please DO NOT try to make another booking in next 15 minutes.                </div>\n" +
                    "            </div></div></div></div></div></body></html>", "text/html", "UTF-8", null);
            actionBar.setVisibility(View.VISIBLE);
            btndownload.setVisibility(View.GONE);
        }
    }

    /**
     * Returns isDelayPayment. When true, a successful result skips order-summary generation, just
     * as isSkipGenerateOS does.
     */
    private boolean processDelayPayment() {
        if (isDelayPayment == false){
            return false;
        }
        return true;
    }

    /**
     * Consumes every non-null network URL from the payment WebView. Error URLs become a dialog,
     * result URLs are fetched again and rebuilt, and all other URLs are loaded explicitly with
     * loadUrl.
     */
    private boolean handleUrl(String url) {
        Log.e("PAYMENT-LOG", "url= " + url);
        Log.e("PAYMENT-LOG", "ReserveReference= " + ReserveReference);
        if (url != null) {
                Uri uri = Uri.parse(url);
                String err = uri.getQueryParameter(eberror);

                // For example, a redirect carrying err=Card declined shows "Reference Number:
                // ABC123" and "Reason : Card declined"; tapping OK finishes with RESULT_CANCELED.
                if (!TextUtils.isEmpty(err)) {
                    Log.e("ERROR", "err=" + err);
                    Log.d(EBPAY, "EBPayUIWebClient  = " + url.replace("", ""));
                    String errString = err;

                    AlertDialog.Builder builder = EBDialog.getInformationDialog(EBPaymentActivity.this, "Payment was failed", "Reference Number: "+ ReserveReference +"\n"+"Reason : "+ errString);
                    builder.setPositiveButton(R.string.Ok, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finishPayment(RESULT_CANCELED);
                        }

                    });
                    if(dialog != null && dialog.isShowing()){
                        dialog.dismiss();
                        dialog = null;
                    }
                    dialog = builder.show();

                    return true;
                }

                // For result URLs, status and source are read from the query before the page is
                // fetched. For example, paymentResult?status=pending&source=web takes the success
                // branch because pending is in successStatus.
                if ((url.indexOf(ebpaymentresults) > -1) || (url.indexOf(ebpaymentResults) > -1)) {
                    String status = uri.getQueryParameter(pStatus);
                    String source = uri.getQueryParameter("source");
                    loadingImage.setVisibility(View.VISIBLE);

                    // Jsoup performs blocking network I/O, which Android forbids on the main
                    // thread. The fetch therefore runs on a plain Thread, and every view change
                    // goes back through runOnUiThread.
                    Thread resultThread = new Thread() {
                        @Override
                        public void run() {
                            try {
                                // Waits up to 120 seconds (120 × 1000 ms). A timeout surfaces as
                                // an IOException and takes the cancel path below.
                                Document doc = Jsoup.connect(url).timeout(120 * 1000).userAgent("Chrome").get();
                                Element elErrMess = doc.selectFirst("input[name=" + ebResultErrorMessage + "]");
                                final String errMess = (elErrMess != null) ? elErrMess.attr("value") : "";
                                Element elPrintContent = doc.selectFirst("div[id=" + ebResultPrintContentMessage + "]");
                                final String printContent = (elPrintContent != null) ? elPrintContent.html() : "";
                                Element elSummary = doc.selectFirst("div[class=panel-body]");
                                // Takes the whole parent of the first panel-body div, so the panel
                                // heading stays with its body. A missing element yields an empty
                                // string rather than null.
                                final String headerContent = (elSummary != null) ? elSummary.parent().html() : "";

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingImage.setVisibility(View.GONE);
                                        String mimeType = "text/html";
                                        String encoding = "UTF-8";
                                        // The rebuilt page stacks the summary panel above the
                                        // print content and styles both with the app's bundled
                                        // stylesheets.
                                        String htmlContent = "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, minimum-scale=1.0, maximum-scale=1.0\"></head><body><link href=\"font-awesome.css\" rel=\"stylesheet\" type=\"text/css\"><link href=\"bootstrap.css\" rel=\"stylesheet\" type=\"text/css\"><link href=\"style.css\" rel=\"stylesheet\" type=\"text/css\"><div class=\"container\"><div class=\"row\"><div class=\"col-sm-12\">" + headerContent + "</div></div><div class=\"row\"><div class=\"col-sm-12\">" + printContent + "</div></div></div></body></html>";
                                        binding.fragmentPaymentWebview.loadDataWithBaseURL("file:///android_asset/.", htmlContent, mimeType, encoding, null);
                                        binding.fragmentPaymentWebview.setVisibility(View.VISIBLE);
                                        // A result from source TM with an empty error message
                                        // counts as success even without a recognised status. For
                                        // example, source=TM, no status and an empty
                                        // DisplayErrorMessage still set RESULT_OK.
                                        boolean isTMPassed = !TextUtils.isEmpty(source) && source.equals("TM") && errMess.equals("");
                                        if( (status != null && successStatus.contains(status)) || isTMPassed){
                                            // setResult is called here without an intent;
                                            // closePayment replaces the result if finishPayment
                                            // runs later.
                                            setResult(RESULT_OK);
                                            // The skip and delay cases end with the action bar
                                            // shown and the download button hidden. Otherwise,
                                            // order-summary generation takes over the loading view
                                            // and the WebView.
                                            if (isSkipGenerateOS == true || processDelayPayment()){
                                                actionBar.setVisibility(View.VISIBLE);
                                                btndownload.setVisibility(View.GONE);
                                            }else {
                                                generateOrderSummary();
                                            }

                                        }else{
                                            if((status != null && failedStatus.contains(status)) || isTMPassed){
                                                actionBar.setVisibility(View.VISIBLE);
                                                btndownload.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                });
                            } catch (IOException ex) {
                                // The exception message is loaded into the WebView, then
                                // finishPayment destroys the WebView and returns RESULT_CANCELED.
                                ex.printStackTrace();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingImage.setVisibility(View.GONE);
                                        if (binding.fragmentPaymentWebview != null) {
                                            binding.fragmentPaymentWebview.loadDataWithBaseURL("file:///android_asset/.", "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, minimum-scale=1.0, maximum-scale=1.0\"></head><body><p>" + ex.getMessage() + "</p></body></html>", "text/html", "UTF-8", null);
                                        }
                                        finishPayment(RESULT_CANCELED);
                                    }
                                });
                            }
                        }
                    };
                    resultThread.start();
                    Log.e("PAYMENT-LOG", "-----resultThread.start() ");
                    return true;
                } else {
                    // process the submit page here
                    Log.e("PAYMENT-LOG", "-----ebPayUI.loadUrl(url) ");
                    // Non-result pages are loaded explicitly, and returning true keeps the WebView
                    // from loading the same URL a second time.
                    binding.fragmentPaymentWebview.loadUrl(url);
                    return true;
                }
        }else{
            Log.e("PAYMENT-LOG", "-----return false ");
            return false;
        }
    }

    /**
     * Chrome client that drives the loading view from page progress and manages popup windows the
     * page opens.
     */
    private class EBPayWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The loading view stays visible for every progress value below 100 and hides at 100.
            if (newProgress == 100){
                loadingImage.setVisibility(View.GONE);
            }else{
                loadingImage.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Creates the popup WebView with JavaScript enabled, filling the content area below the
         * toolbar. Its client opens app links externally and loads every network URL inside the
         * popup itself.
         */
        private void initWebView() {
            EBPaymentActivity.this.windowWebView = new AdvancedWebView(EBPaymentActivity.this);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            );
            params.addRule(RelativeLayout.BELOW, R.id.toolbar_layout);
            EBPaymentActivity.this.windowWebView.setLayoutParams(params);
            windowWebView.getSettings().setJavaScriptEnabled(true);
            windowWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    String url = request.getUrl().toString();
                    if (!URLUtil.isNetworkUrl(url)){
                        try {
                            Intent intent = parseBrowsableIntent(url);
                            // When the target package is not installed, the popup is closed first,
                            // and the else branch below then opens the store page.
                            if (!appInstalledOrNot(intent.getPackage())){
                                onCloseWindow(windowWebView);
                            }
                            if (getPackageManager().getLaunchIntentForPackage(intent.getPackage()) != null && appInstalledOrNot(intent.getPackage())) {
                                startActivity(intent);
                            } else {
                                Intent goMarket = new Intent(Intent.ACTION_VIEW);
                                goMarket.setData(Uri.parse("market://details?id=" + intent.getPackage()));
                                startActivity(goMarket);
                            }
                            return true;
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                        return true;
                    } else{
                        view.loadUrl(url);
                        return true;
                    }
                }

            });
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // The hit-test extra is the link target under the last touch. When it is empty, as for
            // a window opened from script with no link hit, a popup WebView is created.
            WebView.HitTestResult result = view.getHitTestResult();
            String data = result.getExtra();
            if(TextUtils.isEmpty(data)){
                initWebView();
                windowWebView.setWebChromeClient(this);
                binding.fragmentPaymentContent.addView(windowWebView);

                // Handing the new WebView back through WebViewTransport and sending resultMsg is
                // what lets WebView load the popup's content into it. Returning true confirms that
                // the window was created.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(EBPaymentActivity.this.windowWebView);
                resultMsg.sendToTarget();
                return true;

            }else if(data.contains("https://www.ticket-portal.example") && ((data.contains("/trip/etamap")) || (data.contains("Train/ETicket")))){
                    // Trip-map and train e-ticket links from the site open in an alert holding its
                    // own WebView, which uses EBPayUIWebClient; OK dismisses the alert.
                    AlertDialog.Builder builder = new AlertDialog.Builder(EBPaymentActivity.this);
                    builder.setTitle("");
                    WebView wv = new WebView(EBPaymentActivity.this);
                    builder.setView(wv);
                    wv.getSettings().setJavaScriptEnabled(true);
                    wv.setWebViewClient(new EBPayUIWebClient());
                    wv.loadUrl(data);
                    builder.setNegativeButton(EBApp.getEBResources().getString(R.string.Ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    if(EBPaymentActivity.this.dialog != null && EBPaymentActivity.this.dialog.isShowing()){
                        EBPaymentActivity.this.dialog.dismiss();
                        EBPaymentActivity.this.dialog = null;
                    }
                    EBPaymentActivity.this.dialog = builder.show();
            }else{
                // Any other link target closes the payment screen through refreshAndFinish.
                refreshAndFinish();
            }
            // Returning false tells WebView that no new window was created for the dialog and
            // close cases.
            return false;
        }

        /**
         * Removes the popup from the content layout. The field keeps its reference until the next
         * onCreateWindow replaces it.
         */
        @Override
        public void onCloseWindow(WebView window) {
            super.onCloseWindow(window);
            if (windowWebView != null){
                binding.fragmentPaymentContent.removeView(windowWebView);
            }
        }
    }

}
