/*
 * Runs a payment gateway page inside a WebView, watches where it navigates, and turns the outcome
 * into a result screen. When the view is created, the WebView is configured. fetchPaymentHtmlData
 * then copies the view model's payment details map into fields and loads one of three things: a
 * direct URL, a redirect pulled out of the form, or the HTML form itself. observeData listens for
 * a generated order summary. Main-frame navigations pass through EBPayUIWebClient into handleUrl,
 * which treats an err parameter as failure, fetches paymentresult pages with Jsoup on a background
 * thread to read their status, and loads any other URL. A success status either asks the view
 * model for an order summary, whose arrival shows the success screen, or goes straight to the
 * screen without a summary; every outcome ends in showPaymentResult.
 */
package mirono.easibookbustickets.payment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.AdvancedWebView;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.databinding.FragmentEbpaymentBinding;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.revamp.views.MainActivity;
import mirono.easibookbustickets.revamp.views.PaymentOSBottomSheetFragment;
import mirono.easibookbustickets.tiktok.TikTokBusinessUtils;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.DeviceUtil;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The view model must be injected through getInstance or setmViewModel before onCreateView runs,
 * because fetchPaymentHtmlData and observeData dereference mViewModel straight away.
 */
public class EBPaymentFragment extends BaseFragment<FragmentEbpaymentBinding> implements View.OnClickListener {
    /**
     * These keys are looked up in the view model's payment details map by fetchPaymentHtmlData. A
     * key that is absent leaves the matching field at its default.
     */
    public static final String ebpay_paymentgateway = "PaymentGateway";
    public static final String ebpay_htmlpaymentform = "HtmlPaymentForm";
    public static final String ebpay_reservereference = "ReserveReference";
    public static final String ebpay_finalamount = "FinalAmount";
    public static final String ebpay_departDate = "departureDate";
    public static final String ebpay_isdelaypayment = "IsDelayPayment";
    public static final String ebpay_paymentDeeplink = "paymentDeeplink";
    public static final String ebpay_isSupportLoadWindow = "IsSupportLoadWindow";
    public static final String ebpay_isSkipGenerateOS = "isSkipGenerateOS";
    public static final String ebpay_delaypaymentdirecturl = "DelayPaymentDirectUrl";
    public static final String ebpay_disableDownloadOS = "disableDownloadOS";
    /**
     * Captures the quoted argument of a window.location.replace("...") call; prettyHtml returns
     * group 1. The lazy group stops at the first closing quote that is followed by ");". For
     * example, window.location.replace("/pay?id=1"); yields /pay?id=1.
     */
    public static final String REG_HREF = "window\\.location\\.replace\\(\\\"(.+?)\\\"\\);";
    /**
     * handleUrl matches both spellings as case-sensitive substrings anywhere in the URL.
     * closePayment also uses the lowercase one as the result extra key.
     */
    private static final String ebpaymentresults = "paymentresult";
    private static final String ebpaymentResults = "paymentResult";
    /**
     * A non-empty value of this query parameter makes handleUrl show the failed result without
     * fetching the page.
     */
    private static final String eberror = "err";
    private static final String ebResultErrorMessage = "DisplayErrorMessage";
    private static final String ebResultSuccessMessage = "SuccessMessage";
    private static final String ebResultAdditionalMessage = "AdditionalMessage";
    private static final String ebResultPrintContentMessage = "print-content";
    private static final String ebStatusCompleted = "completed";
    private static final String ebStatusSuccess = "success";
    /**
     * The status query parameter is compared against this list exactly, so "Completed" with a
     * capital letter does not count as success.
     */
    private static final List<String> successStatus = Arrays.asList(ebStatusCompleted, "success");
    private static final String ebStatusFailed = "failed";
    private static final String ebStatusFailure = "failure";
    private static final String ebStatusDelayed = "delayed";
    private static final String ebStatusCancel = "cancel";
    private static final String ebStatusPending = "pending";
    private static final String ebStatusSuccessWithoutOS = "successwithoutos";
    /**
     * These statuses are routed to the failure branch in handleUrl. Pending is singled out there
     * so that the result page URL reaches showPaymentResult.
     */
    private static final List<String> failedStatus = Arrays.asList(ebStatusFailed, ebStatusFailure, ebStatusDelayed, ebStatusCancel, ebStatusPending);
    private static final List<String> cancelStatus = Arrays.asList(ebStatusCancel);
    public static final String EBPAY = "EBPayment";
    private static final String pStatus = "status";
    public static final String ProductID = "productID";
    public static final String EBTrackingDetails = "trackingDetails";
    public static final String EBPaymentDetails = "paymentDetails";
    /**
     * For this gateway value, the HTML form is scanned with REG_HREF and the captured redirect is
     * loaded instead of rendering the form.
     */
    public static final String VNPAY_GATEWAY = "Vnd123Pay";
    private EBPaymentViewModel mViewModel;
    /**
     * Holds the popup dialog opened by onCreateWindow. Any dialog that is still showing is
     * dismissed before a new one replaces it, so at most one is kept.
     */
    private AlertDialog dialog;
    /**
     * Child WebView created when a page opens a window without a link target. onCreateWindow adds
     * it to fragmentPaymentContent and onCloseWindow removes it.
     */
    private WebView windowWebView;
    private boolean isDelayPayment;
    private boolean isSupportLoadWindow;
    private String paymentGateway;
    private String delayPaymentDirectUrl;
    private String ReserveReference;
    private String orderSummaryHTML;
    private String departDate;
    private boolean isSkipGenerateOS = false;
    private boolean disableDownloadOS = false;
    public static final int EBPayXDK = 911;
    public ProgressDialog progressDialog;
    /**
     * When set from the map, showPaymentResult ends the activity with RESULT_OK or RESULT_CANCELED
     * instead of showing the result views.
     */
    private boolean isSelfCheckInPayment = false;
    private String paymentDeeplink = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateView() {
        // Listeners, WebView settings and both clients are set before fetchPaymentHtmlData loads
        // anything. Without that, the first navigations would not pass through EBPayUIWebClient
        // and handleUrl.
        try {
            setTitle(getResources().getString(R.string.payment_result));
            binding.setVm(mViewModel);
            hideBackButton();
            binding.setLifecycleOwner(getViewLifecycleOwner());
            binding.tvViewOrderSummany.setOnClickListener(this::onClick);
            binding.tvBackHome.setOnClickListener(this::onClick);
            binding.fragmentPaymentWebview.setVisibility(View.GONE);
            // JavaScript is needed by the gateway forms, by the script injected in onPageFinished,
            // and by the Android bridge added in fetchPaymentHtmlData.
            binding.fragmentPaymentWebview.getSettings().setJavaScriptEnabled(true);
            binding.fragmentPaymentWebview.getSettings().setPluginState(WebSettings.PluginState.ON);
            binding.fragmentPaymentWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            binding.fragmentPaymentWebview.getSettings().setAllowFileAccess(false);
            binding.fragmentPaymentWebview.getSettings().setAllowUniversalAccessFromFileURLs(false);
            // Together with JavaScriptCanOpenWindowsAutomatically, this sends window.open calls to
            // EBPayWebChromeClient.onCreateWindow instead of loading them in place.
            binding.fragmentPaymentWebview.getSettings().setSupportMultipleWindows(true);
            binding.fragmentPaymentWebview.setInitialScale(100);
            binding.fragmentPaymentWebview.getSettings().setSupportZoom(true);
            binding.fragmentPaymentWebview.getSettings().setLoadWithOverviewMode(true);
            binding.fragmentPaymentWebview.getSettings().setUseWideViewPort(true);
            binding.fragmentPaymentWebview.getSettings().setBuiltInZoomControls(true);
            binding.fragmentPaymentWebview.getSettings().setDisplayZoomControls(false);
            binding.fragmentPaymentWebview.setScrollbarFadingEnabled(false);
            binding.fragmentPaymentWebview.setWebViewClient(new EBPayUIWebClient());
            binding.fragmentPaymentWebview.setWebChromeClient(new EBPayWebChromeClient());
            fetchPaymentHtmlData();
            observeData();
        } catch (Exception e) {
            showPaymentResult(EBPaymentFragment.ebStatusFailed);
        }

        AppsFlyerUtils.viewPages(getContext(), EBApp.EBResources.getString(R.string.OrderSummary));
        MetaPixelUtils.metaViewPages(EBApp.EBResources.getString(R.string.OrderSummary));
    }

    public static EBPaymentFragment getInstance(EBPaymentViewModel viewModel) {
        EBPaymentFragment fragment = new EBPaymentFragment();
        fragment.setmViewModel(viewModel);

        return fragment;
    }

    /**
     * Shows loading and blanks the WebView, then copies the payment details into fields. A
     * delay-payment direct URL takes priority over the HTML form. If neither is present, loading
     * is hidden and the WebView stays GONE.
     */
    private void fetchPaymentHtmlData() {
        String htmlpaymentform = "";
        showLoading();
        refreshPayment();

        if (mViewModel.getPaymentDetails() != null) {
            if (mViewModel.getPaymentDetails().containsKey(ebpay_delaypaymentdirecturl))
                delayPaymentDirectUrl = (String) mViewModel.getPaymentDetails().get(ebpay_delaypaymentdirecturl);
            if (mViewModel.getPaymentDetails().containsKey(ebpay_paymentgateway))
                paymentGateway = (String) mViewModel.getPaymentDetails().get(ebpay_paymentgateway);
            if (mViewModel.getPaymentDetails().containsKey(ebpay_htmlpaymentform))
                htmlpaymentform = (String) mViewModel.getPaymentDetails().get(ebpay_htmlpaymentform);
            if (mViewModel.getPaymentDetails().containsKey(ebpay_reservereference) && mViewModel.getPaymentDetails().get(ebpay_reservereference) != null) {
                ReserveReference = (String) mViewModel.getPaymentDetails().get(ebpay_reservereference);
            }
            if (mViewModel.getPaymentDetails().containsKey(ebpay_departDate) && mViewModel.getPaymentDetails().get(ebpay_departDate) != null) {
                departDate = (String) mViewModel.getPaymentDetails().get(ebpay_departDate);
            }
            if (mViewModel.getPaymentDetails().containsKey(ebpay_isdelaypayment))
                isDelayPayment = (boolean) mViewModel.getPaymentDetails().get(ebpay_isdelaypayment);
            // Only when this key is present: two specific gateway names force isSupportLoadWindow
            // to true, and other gateways take the map's value. Without the key the field stays
            // false.
            if (mViewModel.getPaymentDetails().containsKey(ebpay_isSupportLoadWindow)) {
                if (paymentGateway.equals("Stripe") || paymentGateway.equals("NetBuilder"))
                    isSupportLoadWindow = true;
                else
                    isSupportLoadWindow = (boolean) mViewModel.getPaymentDetails().get(ebpay_isSupportLoadWindow);
            }
            if (mViewModel.getPaymentDetails().containsKey(ebpay_isSkipGenerateOS))
                isSkipGenerateOS = (boolean) mViewModel.getPaymentDetails().get(ebpay_isSkipGenerateOS);
            if (mViewModel.getPaymentDetails().containsKey("SelfCheckinPayFee"))
                isSelfCheckInPayment = (boolean) mViewModel.getPaymentDetails().get("SelfCheckinPayFee");
            if (mViewModel.getPaymentDetails().containsKey(ebpay_disableDownloadOS))
                disableDownloadOS = (boolean) mViewModel.getPaymentDetails().get(ebpay_disableDownloadOS);
            // A non-empty deep link is parsed as a restricted intent. It opens the target package
            // when that package has a launch intent, and otherwise opens the store page for the
            // package. Failures are only logged, and loading continues below either way.
            if (mViewModel.getPaymentDetails().containsKey(ebpay_paymentDeeplink)) {
                paymentDeeplink = (String) mViewModel.getPaymentDetails().get(ebpay_paymentDeeplink);
                if (!TextUtils.isEmpty(paymentDeeplink)) {
                    try {
                        Intent appIntent = parseBrowsableIntent(paymentDeeplink);
                        if (getActivity().getPackageManager().getLaunchIntentForPackage(appIntent.getPackage()) != null) {
                            startActivity(appIntent);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("market://details?id=" + appIntent.getPackage()));
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // If the direct URL lacks either status or source, it is first shown in the WebView.
        // handleUrl runs in both cases: for example, ?status=success&source=TM on a paymentresult
        // URL goes straight to the background fetch without the WebView being shown.
        if (!TextUtils.isEmpty(delayPaymentDirectUrl)) {
            Uri uri = Uri.parse(delayPaymentDirectUrl);
            String _status = uri.getQueryParameter("status");
            String _source = uri.getQueryParameter("source");
            if (TextUtils.isEmpty(_status) || TextUtils.isEmpty(_source)) {
                binding.fragmentPaymentWebview.loadUrl(delayPaymentDirectUrl);
                binding.fragmentPaymentWebview.setVisibility(View.VISIBLE);
                hideLoading();
            }
            handleUrl(delayPaymentDirectUrl);
        } else {
            hideLoading();
            if (!TextUtils.isEmpty(htmlpaymentform)) {
                String redirectUrl = "";
                if (!TextUtils.isEmpty(paymentGateway)) {
                    // Only this gateway gets regex extraction. When nothing matches, redirectUrl
                    // stays empty and the form is rendered like any other.
                    if (paymentGateway.equals(VNPAY_GATEWAY)) {
                        redirectUrl = prettyHtml(htmlpaymentform);
                    }
                }
                // The injected script in onPageFinished calls Android.onBackIconClicked, so the
                // bridge has to be registered under the name "Android" before the page loads.
                binding.fragmentPaymentWebview.addJavascriptInterface(new WebAppInterface(requireContext(), binding.fragmentPaymentWebview), "Android");
                if (TextUtils.isEmpty(redirectUrl)) {
                    // The form is wrapped in a minimal page. Its stylesheet links are relative and
                    // resolve against the asset base URL passed to loadDataWithBaseURL.
                    String html = "<html>"
                            + "<head>"
                            + "<meta charset=\"utf-8\">"
                            + "<meta name=\"viewport\" content=\"width=device-width, minimum-scale=1.0, maximum-scale=1.0\">"
                            + "</head>"
                            + "<body>"
                            + "<link href=\"font-awesome.css\" rel=\"stylesheet\" type=\"text/css\">"
                            + "<link href=\"bootstrap.css\" rel=\"stylesheet\" type=\"text/css\">"
                            + "<link href=\"style.css\" rel=\"stylesheet\" type=\"text/css\">"
                            + (htmlpaymentform)
                            + "</body>"
                            + "</html>";
                    // The base URL under android_asset lets the relative font-awesome, bootstrap
                    // and style links load bundled asset files.
                    binding.fragmentPaymentWebview.loadDataWithBaseURL("file:///android_asset/.", html, "text/html", "UTF-8", null);
                } else {
                    binding.fragmentPaymentWebview.loadUrl(redirectUrl);
                    // The redirect is also routed through handleUrl, so an err or paymentresult
                    // redirect is classified right away.
                    handleUrl(redirectUrl);
                }
                binding.fragmentPaymentWebview.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns the first captured URL, or an empty string when the pattern does not match. The
     * caller treats an empty result as "render the form".
     */
    private String prettyHtml(String html) {
        Pattern pattern = Pattern.compile(REG_HREF);
        Matcher matcher = pattern.matcher(html);
        if (matcher.find()) {
            return matcher.group(1);
        }

        return "";
    }

    /**
     * Parses an intent: URI and narrows it. It adds the BROWSABLE category, clears any explicit
     * component and selector, and strips every URI grant flag. The result can therefore resolve
     * only to activities that accept browsable intents, and it carries no URI permission grants.
     * Malformed input throws URISyntaxException to the caller.
     */
    private Intent parseBrowsableIntent(String uri) throws URISyntaxException {
        Intent intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
        return intent;
    }

    /**
     * Blanks the page and clears cache and history but keeps the WebView usable, so fresh content
     * can load right after this call.
     */
    private void refreshPayment() {
        if (binding.fragmentPaymentWebview != null) {
            binding.fragmentPaymentWebview.loadUrl("about:blank");
            binding.fragmentPaymentWebview.clearCache(true);
            binding.fragmentPaymentWebview.clearHistory();
            binding.fragmentPaymentWebview.removeAllViews();
        }
    }

    /**
     * Unlike refreshPayment, this destroys the main WebView. It must not be loaded again after
     * this call.
     */
    private void destroyPayment() {
        if (binding.fragmentPaymentWebview != null) {
            binding.fragmentPaymentWebview.loadUrl("about:blank");
            binding.fragmentPaymentWebview.setVisibility(View.GONE);
            showLoading();
            binding.fragmentPaymentWebview.clearCache(true);
            binding.fragmentPaymentWebview.clearHistory();
            binding.fragmentPaymentWebview.removeAllViews();
            binding.fragmentPaymentWebview.destroy();
        }
    }

    /**
     * Returns true when the URL was handled here and false only for null. The err check comes
     * before the result check, so a result URL carrying err counts as failure without any fetch.
     */
    private boolean handleUrl(String _url) {
        boolean bRet = false;
        Log.e("PAYMENT-LOG", "url= " + _url);
        Log.e("PAYMENT-LOG", "ReserveReference= " + ReserveReference);

        if (_url != null) {
            // Loading is hidden first. The result branch shows it again while the background fetch
            // runs.
            hideLoading();
            Uri _uri = Uri.parse(_url);
            String _err = _uri.getQueryParameter(eberror);
            if (!TextUtils.isEmpty(_err)) {
                Log.e("ERROR", eberror + "=" + _err);
                Log.d(EBPAY, "EBPayUIWebClient  = " + _url.replace("", ""));
                showPaymentResult(ebStatusFailed);
                bRet = true;
            } else if (_url.indexOf(ebpaymentresults) > -1 || _url.indexOf(ebpaymentResults) > -1) {
                final String url = _url;
                // Status and source come from the URL's query, not from the fetched page. Only the
                // error message is read from the page.
                String _status = _uri.getQueryParameter(pStatus);
                String source = _uri.getQueryParameter("source");
                showLoading();
                // Jsoup's get blocks on the network, so it runs off the main thread. The result
                // methods are called from this thread, and showPaymentResult posts its view
                // changes to the UI thread.
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        Document html;
                        String errorDisplayMessage = "";
                        try {
                            // Fetch the result page to read its status
                            html = Jsoup.connect(url).timeout(120000).userAgent("Chrome").get();

                            // The value of the hidden DisplayErrorMessage input stays empty when
                            // the input is absent. That empty value is what allows
                            // forceCompletedResult.
                            Element displayErrorMessage = html.selectFirst("input[name=DisplayErrorMessage]");
                            if (displayErrorMessage != null)
                                errorDisplayMessage = displayErrorMessage.attr("value");

                            Element content = html.selectFirst("div[id=" + ebResultPrintContentMessage + "]");
                            if (content != null) {
                                content.remove();
                            }
                            Element panelWrap = html.selectFirst("div[class=panel-body]");
                            if (panelWrap != null) {
                                panelWrap.parent().remove();
                            }

                            // Source TM with no page error message counts as success even if
                            // status is missing or failing. For example, status=failed&source=TM
                            // on a page without DisplayErrorMessage takes the success branch.
                            boolean forceCompletedResult = (!TextUtils.isEmpty(source) &&
                                    source.equals("TM") && errorDisplayMessage.equals(""));

                            // On success, the order summary is skipped when isSkipGenerateOS or
                            // the delay-payment flag is set. Otherwise the view model generates
                            // it, and observeData shows the result once it is posted.
                            if ((_status != null && successStatus.contains(_status)) || forceCompletedResult) {
                                if (isSkipGenerateOS || processDelayPayment()) {
                                    showPaymentResult(ebStatusSuccessWithoutOS);
                                } else {
                                    mViewModel.generateOrderSummary(ReserveReference, departDate);
                                }
                            } else if ((failedStatus.contains(_status) || forceCompletedResult)) {
                                // Pending keeps the result page URL so the result screen can
                                // reload it in the WebView. Other failure statuses are shown under
                                // their own name.
                                if (_status.equalsIgnoreCase(ebStatusPending)) {
                                    showPaymentResult(_status, url);
                                } else {
                                    showPaymentResult(_status);
                                }
                            } else {
                                // A status that is missing or not in either list ends as failed.
                                showPaymentResult(ebStatusFailed);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // On a network or timeout failure, the exception text is loaded as a
                            // page, and then finishPayment destroys the WebView and sets a
                            // cancelled activity result.
                            getActivity().runOnUiThread(() -> {
                                hideLoading();
                                if (binding.fragmentPaymentWebview != null) {
                                    String printContentHtml = "<html>"
                                            + "<head>"
                                            + "<meta charset=\"utf-8\">"
                                            + "<meta name=\"viewport\" content=\"width=device-width, minimum-scale=1.0, maximum-scale=1.0\">"
                                            + "</head>"
                                            + "<body>"
                                            + "<p>"
                                            + e.getMessage()
                                            + "</p>"
                                            + "</body>"
                                            + "</html>";
                                    binding.fragmentPaymentWebview.loadDataWithBaseURL("file:///android_asset/.",
                                            printContentHtml,
                                            "text/html",
                                            "UTF-8",
                                            null);
                                }
                                finishPayment(Activity.RESULT_CANCELED);
                            });
                        }
                    }
                };
                thread.start();
                Log.e("PAYMENT-LOG", "-----resultThread.start() ");
                // Returns true at once. The real outcome arrives asynchronously from the thread.
                bRet = true;
            } else {
                Log.e("PAYMENT-LOG", "-----ebPayUI.loadUrl(url) ");
                // Any other URL is loaded in the main WebView here, and true tells the caller the
                // navigation was taken over.
                binding.fragmentPaymentWebview.loadUrl(_url);
                bRet = true;
            }
        } else {
            Log.e("PAYMENT-LOG", "-----return false ");
            bRet = false;
        }

        return bRet;
    }

    /**
     * Returns isDelayPayment unchanged.
     */
    private boolean processDelayPayment() {
        if (!isDelayPayment) {
            return false;
        }
        return true;
    }

    /**
     * Uses the orderSummaryHTML stored by observeData. Pressing btnSave in the sheet starts the
     * PDF download.
     */
    private void showOS() {
        PaymentOSBottomSheetFragment fragment = PaymentOSBottomSheetFragment.newInstance(orderSummaryHTML);
        fragment.setOnViewClickListener(item -> {
            if (item.getId() == R.id.btnSave) {
                downloadOrderSummary();
            }
        });
        showBottomSheetDialog(fragment);
    }

    private void refreshAndFinish() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvBackHome) {
            goToHomePage();
        } else if (id == R.id.tvViewOrderSummany) {
            showOS();
        }
    }

    /**
     * Destroys the WebView before setting the activity result, so the WebView is gone by the time
     * the result is set.
     */
    public void finishPayment(int resultCode) {
        destroyPayment();
        closePayment(resultCode);
    }

    /**
     * RESULT_OK maps to completed and RESULT_CANCELED to failed under the paymentresult extra. Any
     * other code gets an intent with no extra.
     */
    private void closePayment(int resultCode) {
        Intent result = new Intent();
        switch (resultCode) {
            case Activity.RESULT_OK:
                result.putExtra(ebpaymentresults, ebStatusCompleted);
                break;
            case Activity.RESULT_CANCELED:
                result.putExtra(ebpaymentresults, ebStatusFailed);
                break;
        }
        getActivity().setResult(resultCode, result);
        refreshAndFinish();
    }

    /**
     * The link carries ReserveReference as the cartGuid query value.
     */
    private String generateDownloadOSLinkWithFormat(String downloadFormat) {
        return "https://www.bus-tickets.example/payment/downloadordersummary?cartGuid=" + ReserveReference;
    }

    private void downloadFileByURL(String downloadFormat, String filename) {
        String downloadOSLink = generateDownloadOSLinkWithFormat(downloadFormat);
        DeviceUtil.downloadFileByURL(getContext(), downloadOSLink, downloadFormat, filename);
    }

    /**
     * Below Android 11, the download and toast happen only when the DeviceUtil permission check
     * returns true, and a SecurityException is just logged. From Android 11 on, the download
     * starts without a permission check.
     */
    private void downloadOrderSummary() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            try {
                if (DeviceUtil.requestPermission(getActivity(), 5)) {
                    downloadFileByURL(EBConst.FORMATTYPE_PDF, EBConst.OS_FILENAME);
                    Toast.makeText(requireContext(), EBApp.EBResources.getString(R.string.downloadNotification), Toast.LENGTH_LONG).show();
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        } else {
            downloadFileByURL(EBConst.FORMATTYPE_PDF, EBConst.OS_FILENAME);
            Toast.makeText(requireContext(), EBApp.EBResources.getString(R.string.downloadNotification), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * finishAffinity closes this task's activities before MainActivity opens on the bus product,
     * so Back does not return to the payment.
     */
    private void goToHomePage() {
        getActivity().finishAffinity();
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.putExtra("productLandingPage", false);
        intent.putExtra("product", EbEnum.PRODUCT_REVAMP.BUS);
        startActivity(intent);
    }

    private void showPaymentResult(String status) {
        showPaymentResult(status, "");
    }

    /**
     * Self check-in payments finish the activity: success and successwithoutos give RESULT_OK,
     * everything else gives RESULT_CANCELED. Otherwise only the first call changes the screen,
     * because later calls find the result group already visible. The visibility check runs on the
     * calling thread, and the view update is posted to the UI thread.
     */
    private void showPaymentResult(String status, String url) {
        if (isSelfCheckInPayment) {
            if (status.equalsIgnoreCase(ebStatusSuccess) || status.equalsIgnoreCase(ebStatusSuccessWithoutOS)) {
                requireActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            } else {
                requireActivity().setResult(Activity.RESULT_CANCELED);
                getActivity().finish();
            }
        } else {
            if (binding.paymentResultContentGroup.getVisibility() == View.GONE) {
                getActivity().runOnUiThread(() -> {
                    hideLoading();
                    binding.fragmentPaymentWebview.setVisibility(View.GONE);
                    binding.paymentResultContentGroup.setVisibility(View.VISIBLE);
                    // Track TikTok Purchase event
                    if (!status.equalsIgnoreCase(ebStatusCancel) && !status.equalsIgnoreCase(ebStatusFailed)) {
                        // This fires for every status except cancel and failed, so pending,
                        // failure, delayed and both success variants all count as purchases.
                        TikTokBusinessUtils.trackPurchase(mViewModel.getPaymentDetails(), mViewModel.getTrackingDetails());
                    }

                    // Cases match exact lowercase strings. A status spelled differently leaves the
                    // layout's default result views unchanged.
                    switch (status) {
                        // Only a full success makes the My Bookings text clickable and shows the
                        // detail group with the booking reference.
                        case ebStatusSuccess:
                            makeMyBookingsClickAble();
                            binding.paymentResultDetailGroup.setVisibility(View.VISIBLE);
                            binding.paymentResultInfo.setVisibility(View.VISIBLE);
                            binding.paymentResultInfoNotice.setText(getString(R.string.booking_successful_message, ReserveReference));
                            break;
                        // The booking went through, but no summary could be generated. It reuses
                        // the red failure styling with its own notice text.
                        case ebStatusSuccessWithoutOS:
                            binding.tvPaymentDetails.setText(getString(R.string.cannot_generate_order_summary));
                            binding.paymentResultInfo.setVisibility(View.VISIBLE);
                            binding.paymentResultInfo.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.alertBackground));
                            binding.paymentResultInfoIcon.setImageResource(R.drawable.ic_error_circle_red);
                            binding.bannerPaymentResult.setImageResource(R.drawable.banner_payment_result_failed);
                            binding.paymentResultInfoHighlight.setBackgroundResource(R.drawable.bg_tube_red_view);
                            binding.paymentResultInfoNotice.setTextColor(ContextCompat.getColor(requireContext(), R.color.alert));
                            binding.paymentResultInfoNotice.setText(getString(R.string.cannot_generate_order_summary_message));
                            break;
                        case ebStatusFailed:
                        case ebStatusFailure:
                        case ebStatusDelayed:
                            binding.tvPaymentDetails.setText(getString(R.string.payment_unsuccessful_title));
                            binding.bannerPaymentResult.setImageResource(R.drawable.banner_payment_result_failed);
                            binding.paymentResultInfo.setVisibility(View.VISIBLE);
                            binding.paymentResultInfo.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.alertBackground));
                            binding.paymentResultInfoHighlight.setBackgroundResource(R.drawable.bg_tube_red_view);
                            binding.paymentResultInfoIcon.setImageResource(R.drawable.ic_error_circle_red);
                            binding.paymentResultInfoNotice.setTextColor(ContextCompat.getColor(requireContext(), R.color.alert));
                            binding.paymentResultInfoNotice.setText(getString(R.string.payment_failed_message));
                            break;
                        case ebStatusCancel:
                            binding.paymentResultInfo.setVisibility(View.GONE);
                            binding.tvPaymentDetails.setText(getString(R.string.payment_cancel_title));
                            binding.bannerPaymentResult.setImageResource(R.drawable.banner_payment_result_cancelled);
                            break;
                        // Without a URL, an orange verifying notice is shown. With a URL, the
                        // notice is hidden and the WebView reappears to reload the result page.
                        case ebStatusPending:
                            binding.tvPaymentDetails.setText(getString(R.string.payment_verifying_title));
                            binding.bannerPaymentResult.setImageResource(R.drawable.banner_payment_result_being_verified);
                            if (TextUtils.isEmpty(url)) {
                                binding.paymentResultInfo.setVisibility(View.VISIBLE);
                                binding.paymentResultInfo.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.warningBackground));
                                binding.paymentResultInfoHighlight.setBackgroundResource(R.drawable.bg_tube_orange_view);
                                binding.paymentResultInfoIcon.setImageResource(R.drawable.ic_warning_triangle);
                                binding.paymentResultInfoNotice.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAlertWarning));
                                binding.paymentResultInfoNotice.setText(getString(R.string.payment_verifying_message));
                            } else {
                                binding.paymentResultInfo.setVisibility(View.GONE);
                                binding.fragmentPaymentWebview.setVisibility(View.VISIBLE);
                                binding.fragmentPaymentWebview.loadUrl(url);
                            }
                            break;
                    }
                });
            }
        }
    }

    /**
     * The success message must contain the my_bookings string: indexOf gives -1 otherwise, and the
     * span range would be invalid. For example, "Go to My Bookings" with "My Bookings" spans 6 to
     * 17.
     */
    public void makeMyBookingsClickAble() {
        String clickableText = getString(R.string.my_bookings);
        String paymentSuccess = getString(R.string.payment_successful_view_order_summary);

        SpannableStringBuilder ssb = new SpannableStringBuilder(paymentSuccess);
        int startIndex = paymentSuccess.indexOf(clickableText);
        int endIndex = startIndex + clickableText.length();

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Clears this task and opens MainActivity on tab index 1.
                getActivity().finishAffinity();
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("productLandingPage", false);
                intent.putExtra("tabSelected", 1);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws the link without an underline, in the primary purple colour.
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryPurple));
            }
        };

        ssb.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvViewOrderSummaryDescription.setText(ssb);
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan.
        binding.tvViewOrderSummaryDescription.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setmViewModel(EBPaymentViewModel mViewModel) {
        this.mViewModel = mViewModel;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_ebpayment;
    }

    /**
     * A non-empty summary is stored for showOS and leads to the success screen. A null or empty
     * one leads to the screen without a summary. Observing with the view lifecycle owner stops
     * delivery once the view is destroyed.
     */
    public void observeData() {
        mViewModel.orderSummaryLiveData.observe(getViewLifecycleOwner(), orderSummaryHTML -> {
            hideLoading();
            if (!TextUtils.isEmpty(orderSummaryHTML)) {
                this.orderSummaryHTML = orderSummaryHTML;
                showPaymentResult(EBPaymentFragment.ebStatusSuccess);
            } else {
                showPaymentResult(EBPaymentFragment.ebStatusSuccessWithoutOS);
            }
        });
    }

    /**
     * The same instance serves the main WebView and every child window, because onCreateWindow
     * sets this client on the windows it creates.
     */
    private class EBPayWebChromeClient extends WebChromeClient {
        @Override
        public boolean onCreateWindow(final WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            WebView.HitTestResult result = view.getHitTestResult();
            String data = result.getExtra();
            if (!TextUtils.isEmpty(data)) {
                if (data.contains("https://www.bus-tickets.example") && (data.contains("/trip/etamap") || data.contains("Train/ETicket"))) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
                    alert.setTitle("");

                    WebView wv = new WebView(getContext());

                    alert.setView(wv);

                    wv.getSettings().setJavaScriptEnabled(true);
                    wv.setWebViewClient(new EBPayUIWebClient());
                    wv.loadUrl(data);

                    alert.setPositiveButton(EBApp.getEBResources().getString(R.string.Ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    // Replaces any dialog that is still showing, so popups never stack.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        dialog = null;
                    }
                    dialog = alert.show();
                } else {
                    refreshAndFinish();
                }

            } else {
                initWebView();
                windowWebView.setWebChromeClient(this);
                binding.fragmentPaymentContent.addView(windowWebView);
                // The new WebView must be handed over through the WebViewTransport in resultMsg,
                // and sendToTarget completes the window creation.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(windowWebView);
                resultMsg.sendToTarget();
                return true;
            }

            return false;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress below 100 shows loading and 100 hides it, for whichever WebView reports.
            if (newProgress == 100) {
                hideLoading();
            } else {
                showLoading();
            }
        }

        @Override
        public void onCloseWindow(WebView window) {
            super.onCloseWindow(window);

            // Only the view is removed. The windowWebView field still points at the closed window
            // until the next onCreateWindow replaces it.
            if (windowWebView != null) {
                binding.fragmentPaymentContent.removeView(windowWebView);
            }
        }

        /**
         * Builds the child window to fill the content area below the toolbar. It loads network
         * URLs within itself, bypassing handleUrl, and sends other schemes to an installed app or
         * to the store page.
         */
        private void initWebView() {
            windowWebView = new AdvancedWebView(getContext());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.toolbar_layout);
            windowWebView.setLayoutParams(layoutParams);
            windowWebView.getSettings().setJavaScriptEnabled(true);
            windowWebView.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    String url = request.getUrl().toString();
                    if (!URLUtil.isNetworkUrl(url)) {    //If not a network URL.
                        //Try to open URL in 3rd party app.
                        try {
                            // If the CommUtils check reports the target app as missing, the child
                            // window is closed before the store page opens.
                            if (!CommUtils.appInstalledOrNot(url, getActivity())) {
                                onCloseWindow(windowWebView);
                            }

                            Intent appIntent = parseBrowsableIntent(url);
                            if (getActivity().getPackageManager().getLaunchIntentForPackage(appIntent.getPackage()) != null
                                    && CommUtils.appInstalledOrNot(url, getActivity())) {
                                startActivity(appIntent);
                            } else {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse("market://details?id=" + appIntent.getPackage()));
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        return true;
                    }
                    view.loadUrl(url);
                    return true;
                }
            });
        }
    }

    /**
     * Used by the main WebView and by the dialog WebViews from onCreateWindow, so both get the
     * same URL routing and error pages.
     */
    private class EBPayUIWebClient extends WebViewClient {
        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The injected script hides the breadcrumb, the header and a print-hidden column, and
            // wires the back icon and back button to Android.onBackIconClicked. Each part sits in
            // its own try block, so a missing element does not stop the others.
            super.onPageFinished(view, url);

            view.loadUrl("javascript:"
                    + "(function() { "
                    + "try "
                    + "{ "
                    + "      document.getElementsByClassName('breadcrumb-wrapper')[0].style.display='none'; "
                    + "     }catch (err){}"
                    + "try "
                    + "{ "
                    + "      document.getElementsByClassName('header-wrap')[0].style.display='none'; "
                    + "    }catch (err){}"
                    + "try {"
                    + "    var element = document.getElementsByClassName('col-12 mt-5 mb-3 d-print-none')[0];"
                    + "    if (element) {"
                    + "        element.style.display = 'none';"
                    + "    }"
                    + "    var backIcon = document.getElementsByClassName('icon-payment icon-back')[0];"
                    + "    if (backIcon) {"
                    + "        console.log('Back icon element found');"
                    + "        backIcon.addEventListener('click', function() {"
                    + "            console.log('Back icon clicked');"
                    + "            Android.onBackIconClicked();"
                    + "        });"
                    + "    }"
                    + "    var backButton = document.getElementsByClassName('btn-back')[0];"
                    + "    if (backButton) {"
                    + "        console.log('Back button element found');"
                    + "        backButton.addEventListener('click', function() {"
                    + "            console.log('Back icon clicked');"
                    + "            Android.onBackIconClicked();"
                    + "        });"
                    + "    }"
                    + "} catch (err) {"
                    + "    console.log('Error: ' + err.message);"
                    + "}"
                    + "})()");
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // This older callback and the request-based one from API 23 both replace the current
            // page with the static error page.
            loadCustomErrorPage(view);
        }

        @TargetApi(android.os.Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
            loadCustomErrorPage(view);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // An HTTP error status also replaces the page, after the default handling runs.
            loadCustomErrorPage(view);
        }

        @TargetApi(Build.VERSION_CODES.KITKAT)
        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, final SslError error) {
            // The decision to proceed or cancel on a certificate error is left to
            // CommUtils.SSLErrorHandler.
            CommUtils.SSLErrorHandler(handler, view.getContext(), error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final WebResourceRequest request) {
            String url = request.getUrl().toString();
            Log.d(EBPAY, "EBPayUIWebClient shouldOverrideUrlLoading url = " + url);
            boolean bRet = false;
            if (!URLUtil.isNetworkUrl(url)) {    //If not a network URL.
                //Try to open URL in 3rd party app.
                try {
                    if (url.startsWith("market://") || url.startsWith("intent://")) {
                        // market and intent URLs containing this keyword skip this block and fall
                        // through to the generic launch-or-store step below.
                        if (!url.contains("gojek")) {
                            if (url.contains("pay.airpay.in.th")) {
                                // For this host, the browser_fallback_url extra of the intent URI
                                // is loaded in the same WebView. No app is launched, and true is
                                // returned whether or not a fallback exists.
                                Intent airIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                                String fallBackUrl = airIntent.getStringExtra("browser_fallback_url");
                                if (fallBackUrl != null) {
                                    view.loadUrl(fallBackUrl);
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
                    }

                    // The generic path launches the target package when it has a launch intent,
                    // and otherwise opens the store page for that package.
                    Intent appIntent = parseBrowsableIntent(url);
                    if (getActivity().getPackageManager().getLaunchIntentForPackage(appIntent.getPackage()) != null) {
                        startActivity(appIntent);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("market://details?id=" + appIntent.getPackage()));
                        startActivity(intent);
                    }

                    bRet = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    bRet = true;
                }
            } else {
                if (handleUrl(url)) {
                    bRet = true;
                } else {
                    bRet = super.shouldOverrideUrlLoading(view, request);
                }
            }

            return bRet;
        }

        /**
         * Uses the same asset base URL as the payment form, so the bundled stylesheets style the
         * error panel.
         */
        private void loadCustomErrorPage(WebView view) {
            String html = "<html>"
                    + "<head>"
                    + "<meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width, minimum-scale=1.0, maximum-scale=1.0\">"
                    + "</head>"
                    + "<body>"
                    + "<link href=\"font-awesome.css\" rel=\"stylesheet\" type=\"text/css\">"
                    + "<link href=\"bootstrap.css\" rel=\"stylesheet\" type=\"text/css\">"
                    + "<link href=\"style.css\" rel=\"stylesheet\" type=\"text/css\">"
                    + "<div class=\"container\" style=\"padding-top:15px\">"
                    + "<div class=\"row\"><div class=\"col-sm-12\"><div class=\"panel panel-danger\">\n"
                    + "                <div class=\"panel-heading\">\n"
                    + "                    <h1 class=\"panel-title\">\n"
                    + "                        Oops,something's gone wrong!\n"
                    + "                    </h1>\n"
                    + "                </div>\n"
                    + "                <div class=\"panel-body\">\n"
                    + "Sorry we can not process your transaction now, please DO NOT try to make another booking in next 15 minutes."
                    + "                </div>\n"
                    + "            </div></div></div></div></div>"
                    + "</body>"
                    + "</html>";
            view.loadDataWithBaseURL("file:///android_asset/.", html, "text/html", "UTF-8", null);
        }
    }
}
