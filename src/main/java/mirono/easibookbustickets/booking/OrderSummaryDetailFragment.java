/*
 * Shows one order summary as HTML in a web view and lets the user download it as JPEG or PDF. When
 * the view is created it reads a reserve code or ready-made HTML from the host activity's intent.
 * A code starts a fetch through the view model, which calls back with HTML or an error number,
 * while ready HTML is shown at once. The layout moves between loading, content and error states by
 * changing visibilities. Downloads go through the system download manager, and below API level R
 * they may wait for the permission callback, which reuses the format saved by the dialog.
 */
package mirono.easibookbustickets.booking;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.databinding.FragmentOrdersummarysubBinding;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.DeviceUtil;

import java.io.File;
import java.util.ArrayList;

public class OrderSummaryDetailFragment extends BaseFragment implements OrderSummaryDetailViewModel.OrderSummaryListener{

    private FragmentOrdersummarysubBinding binding;

    private OrderSummaryDetailViewModel viewModel;

    /**
     * Read from the intent in onCreateView and built into the download link; it stays null when
     * the summary arrived as ready-made HTML.
     */
    private String reserveCode;
    private String displayHtml;
    /**
     * Last format picked in the dialog; the permission callback reads it to resume the download
     * with the same format.
     */
    private String fileFormat;
    /**
     * These values are sent as the link's fileformat parameter and also become the file extension.
     */
    private final String FORMATTYPE_JPEG = "jpeg";
    private final String FORMATTYPE_PDF = "pdf";

    /**
     * Queues a download into the public Downloads folder named fileName.format, so format pdf
     * saves fileName.pdf; the system shows a notification when it completes, and the media scanner
     * may index the file.
     */
    private void downloadFileByURL(String format, String fileName) {
        Uri uri = Uri.parse(generateDownloadOSLinkWithFormat(format));
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName + "." + format);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.allowScanningByMediaScanner();
        ((DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }

    /**
     * Concatenates the reserve code and format into the query string, so format jpeg ends the link
     * with &fileformat=jpeg.
     */
    private String generateDownloadOSLinkWithFormat(String format) {
        return "https://www.ticketbooking.example/payment/downloadordersummary?cartGuid=" + reserveCode + "&fileformat="
                + format;
    }

    /**
     * Below API level R the download starts only when DeviceUtil.requestPermission returns true
     * for request code 5, and otherwise only onRequestPermissionsResult can start it. From R on,
     * it starts at once.
     */
    public void downloadOrderSummary(String format) {
        //5 for requestCode
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            try {
                if (DeviceUtil.requestPermission(getActivity(), 5)) {
                    downloadFileByURL(format, EBConst.OS_FILENAME);

                    Toast.makeText(getContext(), EBApp.EBResources.getString(R.string.downloadNotification), Toast.LENGTH_LONG).show();
                }
            }catch(SecurityException e){
                // The exception is only printed; no download starts and no toast appears.
                e.printStackTrace();
            }
        } else {
            downloadFileByURL(format, EBConst.OS_FILENAME);

            Toast.makeText(getContext(), EBApp.EBResources.getString(R.string.downloadNotification), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Code 5 matches the request made in downloadOrderSummary, and the format comes from
            // fileFormat, which the dialog set before calling it.
            case 5:
                // If request is cancelled, the result arrays are empty.
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    downloadFileByURL(fileFormat, EBConst.OS_FILENAME);

                    Toast.makeText(getContext(), EBApp.EBResources.getString(R.string.downloadNotification), Toast.LENGTH_LONG).show();

                } else {
                    Toast.makeText(getContext(), EBApp.EBResources.getString(R.string.order_summary_download_failed), Toast.LENGTH_LONG).show();
                }

                break;
        }
    }

    /**
     * Offers JPEG and PDF with JPEG preselected; each entry pairs a display label with the format
     * value used for the download.
     */
    public void openDownloadOptionDialog(){

        final ArrayList<DOItemValueSet> downloadFormat = new ArrayList<>();
        downloadFormat.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.jpeg), FORMATTYPE_JPEG, null));
        downloadFormat.add (new DOItemValueSet(EBApp.EBResources.getString(R.string.pdf), FORMATTYPE_PDF, null));


        AlertDialog.Builder dialog = EBDialog.singleChoiceDialog(getActivity(),
                downloadFormat, EBApp.EBResources.getString(R.string.downloadOsAs), FORMATTYPE_JPEG);

        dialog.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The checked list position indexes downloadFormat, so position 1 yields pdf.
                ListView lw = ((AlertDialog)dialog).getListView();

                // Stored in the field as well as passed on, so a later permission result can
                // resume with this format.
                fileFormat = downloadFormat.get(lw.getCheckedItemPosition()).getValue();
                downloadOrderSummary(fileFormat);
            }
        });
        dialog.create().show();
    }

    /**
     * Switches to the error state: hides the web view, download button and spinner, shows the
     * error box in the load container and fills in its title and message, with showRefresh
     * deciding whether the refresh button appears.
     */
    private void setErrorMessageBox(
            String errorTitle,
            String errMsg,
            boolean showRefresh
    ){
        if(true){
            binding.fragmentOrdersummarysubWebview.setVisibility(View.GONE);
            binding.fragmentPaymentBtnDownload.setVisibility(View.GONE);
            binding.fragmentOrdersummarysubErrormsgOuter.setVisibility(View.VISIBLE);
            binding.fragmentOrdersummarysubProgressbar.setVisibility(View.GONE);
            binding.fragmentOrdersummarysubLoadouter.setVisibility(View.VISIBLE);

            binding.fragmentOrdersummarysubErrormsg.boxErrormsgErrmsg.setText(errMsg);
            binding.fragmentOrdersummarysubErrormsg.boxErrormsgErrtitle.setText(errorTitle);

            if (showRefresh) {
                binding.fragmentOrdersummarysubErrormsg.boxErrormsgRefreshbutton.setVisibility(View.VISIBLE);
            } else {
                binding.fragmentOrdersummarysubErrormsg.boxErrormsgRefreshbutton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The arguments bundle stays empty because the fragment reads its input from the host
     * activity's intent.
     */
    public static OrderSummaryDetailFragment newInstance(){
        Bundle args = new Bundle();
        OrderSummaryDetailFragment fragment = new OrderSummaryDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ordersummarysub, container, false);
        View view = binding.getRoot();
        // This fragment is the view model's listener, so fetch results arrive in
        // onDisplayOrderSummary and onNetworkError.
        viewModel = new OrderSummaryDetailViewModel(getContext(), this);
        binding.setView(this);

        setupWebView();

        // Starts in the loading state, with content and error box hidden and the spinner showing
        // inside the load container.
        binding.fragmentOrdersummarysubWebview.setVisibility(View.GONE);
        binding.fragmentPaymentBtnDownload.setVisibility(View.GONE);
        binding.fragmentOrdersummarysubErrormsgOuter.setVisibility(View.GONE);
        binding.fragmentOrdersummarysubProgressbar.setVisibility(View.VISIBLE);
        binding.fragmentOrdersummarysubLoadouter.setVisibility(View.VISIBLE);

        Intent intent = getActivity().getIntent();
        reserveCode = intent.getStringExtra("reservecode");
        displayHtml = intent.getStringExtra("displayhtml");

        // A non-empty reserve code takes priority over ready HTML; with neither, the screen stays
        // in the loading state.
        if(reserveCode != null && !reserveCode.equals(""))
            viewModel.retrieveOrderSummary(reserveCode);
        else if(displayHtml != null && !displayHtml.equals("")){
            onDisplayOrderSummary(displayHtml);
        }

        // Both analytics calls record a view of the order-summary page, whichever path supplies
        // the content.
        AppsFlyerUtils.viewPages(getContext(), EBApp.EBResources.getString(R.string.OrderSummary));
        MetaPixelUtils.metaViewPages(EBApp.EBResources.getString(R.string.OrderSummary));
        return view;
    }

    /**
     * Matches the fragment anywhere in the URL, so a link ending in /trip/etamap?id=3 is routed to
     * the ETA screen.
     */
    private boolean isETAPattern(String url){
        if(url.contains("/trip/etamap"))
            return true;
        else
            return false;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setupWebView(){

        WebView wvSummaryOrder = binding.fragmentOrdersummarysubWebview;

        // Overview mode with a wide viewport fits the page to the screen width, and zoom works by
        // pinch gesture while the on-screen zoom buttons stay hidden.
        wvSummaryOrder.getSettings().setJavaScriptEnabled(true);
        wvSummaryOrder.getSettings().setLoadWithOverviewMode(true);
        wvSummaryOrder.getSettings().setUseWideViewPort(true);

        wvSummaryOrder.getSettings().setBuiltInZoomControls(true);
        wvSummaryOrder.getSettings().setDisplayZoomControls(false);
        wvSummaryOrder.setInitialScale(100);

        wvSummaryOrder.getSettings().setDomStorageEnabled(true);

        File cache = getContext().getCacheDir();
        if (!cache.exists()) {
            cache.mkdirs();
        }

        //the webview reads files from assets through file:///android_asset, not from the file system
        wvSummaryOrder.getSettings().setAllowFileAccess(false);
        wvSummaryOrder.getSettings().setAllowFileAccessFromFileURLs(false);
        wvSummaryOrder.getSettings().setAllowUniversalAccessFromFileURLs(false);
        wvSummaryOrder.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // When offline, LOAD_CACHE_ELSE_NETWORK serves a cached copy even if it is stale and uses
        // the network only when nothing is cached.
        if( ! CommUtils.hasInternetConnectionOrShowPopUp(getContext())) {
            wvSummaryOrder.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        wvSummaryOrder.setWebChromeClient(new WebChromeClient());
        wvSummaryOrder.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The web view pauses that load until proceed or cancel is called on the handler,
                // so the handler is passed on for CommUtils to settle.
                CommUtils.SSLErrorHandler(handler, view.getContext(), error);
            }

            // Returns true for every link, so nothing navigates inside this web view: ETA map
            // links open OrderSummaryETAActivity with the URL as eta_url, and other links go to
            // CommUtils.openUrl, whose exceptions are swallowed. When the fragment is detached,
            // ETA links take the openUrl route too.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if(isETAPattern(request.getUrl().toString()) && getActivity() != null) {
                    Intent intent = new Intent(getActivity(), OrderSummaryETAActivity.class);
                    intent.putExtra("eta_url", request.getUrl().toString());
                    startActivity(intent);
                }else{
                    try {
                        CommUtils.openUrl(getContext(), request.getUrl().toString());
                    }catch(Exception e){}
                }
                return true;
            }
        });
    }

    /**
     * Shows the content state and loads the HTML with the asset folder as base, so relative links
     * resolve against bundled assets; the error box's visibility is left unchanged.
     */
    @Override
    public void onDisplayOrderSummary(String html){

        binding.fragmentOrdersummarysubWebview.setVisibility(View.VISIBLE);
        binding.fragmentPaymentBtnDownload.setVisibility(View.VISIBLE);
        binding.fragmentOrdersummarysubLoadouter.setVisibility(View.GONE);

        binding.fragmentOrdersummarysubWebview.loadDataWithBaseURL("file:///android_asset/.", html, "text/html; charset=utf-8", "UTF-8", null);
    }

    /**
     * errNo 1 comes from a server reply that has no usable summary, and 2 from a failed call or an
     * unreadable body; any other number leaves title and message null. Nothing happens while the
     * fragment is detached.
     */
    @Override
    public void onNetworkError(int errNo){
        if(getActivity() != null) {
            String title = null;
            String msg = null;
            if (errNo == 1) {

                title = EBApp.EBResources.getString(R.string.NetworkErrorTitle);
                msg = EBApp.EBResources.getString(R.string.NetworkErrorMsg);
            } else if (errNo == 2) {
                title = EBApp.EBResources.getString(R.string.NoNetworkTitle);
                msg = EBApp.EBResources.getString(R.string.NoNetworkMsg);
            }

            setErrorMessageBox(title, msg, true);
        }
    }

    /**
     * Casts the host activity to OrderSummaryDetailActivity, so this fragment works only inside
     * that activity.
     */
    @Override
    public void refreshUI(){
        OrderSummaryDetailActivity activity = (OrderSummaryDetailActivity) getActivity();
        activity.setTitleActionBar(R.string.OrderSummary);
    }
}
