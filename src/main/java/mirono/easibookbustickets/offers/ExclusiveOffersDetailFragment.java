/*
 * Loads and shows the detail page of one deal or news item. onCreateView reads the arguments,
 * creates a view model that calls back into this fragment, and starts the fetch. While the request
 * runs, only a progress bar shows. The view model then calls exactly one of the listener methods,
 * which either renders the content in a WebView or shows an error box; the network errors offer a
 * retry that fetches again. Structured responses use the view model's fields directly, while
 * unstructured pages are parsed with Jsoup to pull out a heading and body elements.
 */
package mirono.easibookbustickets.offers;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.databinding.FragmentExclusiveoffersDetailBinding;
import mirono.easibookbustickets.home.MainActivity;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.utils.CommUtils;

import java.io.File;
import java.util.AbstractCollection;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;

import org.jsoup.nodes.Element;

public class ExclusiveOffersDetailFragment extends BaseFragment implements ExclusiveOffersDetailViewModel.OffersDetailLoadedListener {

    protected ExclusiveOffersDetailViewModel viewModel;
    protected FragmentExclusiveoffersDetailBinding binding;
    private String displayName, detailUrl, countryCode, targetlUrl;
    /**
     * Built up from the unstructured page's paragraphs in onDetailLoaded.
     */
    private String detailContent = "";
    private boolean isDeals = true;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Arguments are required here; the activity always sets them before showing this fragment.
        displayName = getArguments().getString("DisplayName");
        detailUrl = getArguments().getString("Url");
        // When TargetUrl is absent, this stays null and goBookNow falls back to the main screen.
        targetlUrl = getArguments().getString("TargetUrl");
        countryCode = getArguments().getString("CountryCode");
        isDeals = getArguments().getBoolean("isDeals");

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exclusiveoffers_detail, container, false);
        viewModel = new ExclusiveOffersDetailViewModel(getContext(), this);
        title = ((TemplateActivity) getActivity()).setActionBarTitle(true, true, true, displayName, false, true);
        ((TemplateActivity) getActivity()).setCloseButtonEvent(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TemplateActivity) getActivity()).onBackPressed();
            }
        });

        // Starts the first request and wires the retry button before the binding gets this
        // fragment as its view.
        initView();
        binding.setView(this);

        AppsFlyerUtils.viewPages(getContext(), "Exclusive Deals/News");
        MetaPixelUtils.metaViewPages("Exclusive Deals/News");
        return binding.getRoot();
    }

    private void fetchData() {
        // Only the progress bar shows until a listener callback swaps in either the content or the
        // error box.
        binding.fragmentOffersDetailProgressbar.setVisibility(View.VISIBLE);
        binding.fragmentOffersDetailErrormsgOuter.setVisibility(View.GONE);
        binding.fragmentOffersDetailViewGroup.setVisibility(View.GONE);

        String partialDetailUrl = getFileNameFromUrl(detailUrl, isDeals);
        String finalDetailUrl =
                (getArguments() != null && getArguments().containsKey("PathDeepLink"))
                ? detailUrl : partialDetailUrl;

        viewModel.retrievePromotionDetail(finalDetailUrl, countryCode, isDeals);
    }

    /**
     * Returns "" for a null URL. Otherwise it returns the "dealsName" or "newsName" query
     * parameter, which is null when the parameter is absent. The four calls before the return do
     * not affect the result.
     */
    public static String getFileNameFromUrl(String urlString, boolean isDeals) {
        if (urlString == null)
            return "";
        Uri uri = Uri.parse(urlString);
        uri.getAuthority();
        uri.getPath();
        uri.getScheme();
        uri.getQueryParameterNames();
        return uri.getQueryParameter(isDeals ? "dealsName" : "newsName");
    }

    @Override
    public void refreshUI() {

    }

    @Override
    public void onDetailLoaded(boolean isStructured) {
        // The response can arrive after the fragment has left its activity; returning here avoids
        // touching views without a context.
        if (getActivity() == null || getContext() == null)
            return;

        binding.fragmentOffersDetailProgressbar.setVisibility(View.GONE);
        binding.fragmentOffersDetailErrormsgOuter.setVisibility(View.GONE);
        binding.fragmentOffersDetailViewGroup.setVisibility(View.VISIBLE);

        setupWebView();

        // Structured means the view model holds a display name or a start date, so those fields
        // are shown directly.
        if (isStructured)
        {
            binding.fragmentOffersDetailStartDate.setVisibility(View.VISIBLE);
            //Render html content
            binding.fragmentOffersDetailStartDate.setText(viewModel.getStartDate());
            binding.fragmentOffersDetailTitle.setText(viewModel.getDisplayName());
            // The book button shows only when the response has a book-now URL; the getter turns
            // null into "", so the empty check covers both cases.
            binding.fragmentOffersDetailBookBtn.setVisibility( (TextUtils.isEmpty(viewModel.getBookNowUrl())) ? View.GONE : View.VISIBLE);
            // The HTML fragment is wrapped in a page with a mobile viewport and justified grey
            // text. The base URL points into the app's asset folder.
            binding.fragmentOffersDetailWebView.loadDataWithBaseURL("file:///android_asset/.",
                    "<!DOCTYPE html><html><head><meta name='viewport' content='width=device-width, initial-scale=1'/></head>\n" +
                            "<body style='text-align:justify; color:#333333'>\n" +
                            viewModel.getHtmlContent() + "</body></html>",
                    "text/html; charset=utf-8", "UTF-8", null);

            // Replaces the earlier title, which is blank for deep links, with the loaded display
            // name.
            title = ((TemplateActivity) getActivity()).setActionBarTitle(true, true, true, viewModel.getDisplayName(), false, true);
        }
        else {
            //get detail content
            Element contentDoc = Jsoup.parse(viewModel.getHtmlContent());
            String title = contentDoc.select("div.col-sm-12 > h1").text();
            AbstractCollection contents = contentDoc.select("div.col-sm-12 > p , div.col-sm-12 > ol , div.col-sm-12 > ul");
            if (title == null || contents.size() == 0) {
                // When nothing matches, the not-available box is shown, without a retry button.
                onNoDetailLoaded();
            } else {
                for (Object e : contents) {
                    // html() gives an element's inner markup, so a list adds its li items wrapped
                    // in a p instead of its ol or ul tag.
                    detailContent += "<p>" + ((Element) e).html() + "</p>";
                }

                // This title is the local h1 text, which shadows the inherited title field; the
                // action bar title is left unchanged.
                binding.fragmentOffersDetailTitle.setText(title);
                binding.fragmentOffersDetailWebView.loadDataWithBaseURL("file:///android_asset/.",
                        "<!DOCTYPE html><html><head><meta name='viewport' content='width=device-width, initial-scale=1'/></head>\n" +
                                "<body style='text-align:justify; color:#333333'>\n" +
                                detailContent + "</body></html>",
                        "text/html; charset=utf-8", "UTF-8", null);
            }
        }
    }

    @Override
    public void onNetworkError() {
        // Network failures and unusable responses both land here, and the retry button is shown.
        String errMsg = EBApp.getEBResources().getString(R.string.NetworkErrorMsg);
        String errTitle = EBApp.getEBResources().getString(R.string.NetworkErrorTitle);
        setErrorMessageBox(errTitle, errMsg, true);
    }

    @Override
    public void onNoDetailLoaded() {
        // A missing detail is not retried, so the refresh button is hidden.
        String errMsg = EBApp.getEBResources().getString(R.string.DetailNotAvailable);
        String errTitle = EBApp.getEBResources().getString(R.string.DetailNotAvailableTitle);
        setErrorMessageBox(errTitle, errMsg, false);
    }

    @Override
    public void onNoNetwork() {
        String errMsg = EBApp.getEBResources().getString(R.string.NoNetworkMsg);
        String errTitle = EBApp.getEBResources().getString(R.string.NoNetworkTitle);
        setErrorMessageBox(errTitle, errMsg, true);
    }

    /**
     * The error box replaces both the content and the progress bar; the refresh button appears
     * only when allowReinitView is true.
     */
    private void setErrorMessageBox(String title, String message, boolean allowReinitView) {
        binding.fragmentOffersDetailViewGroup.setVisibility(View.GONE);
        binding.fragmentOffersDetailProgressbar.setVisibility(View.GONE);

        binding.fragmentOffersDetailErrormsgOuter.setVisibility(View.VISIBLE);
        binding.fragmentOffersDetailErrormsg.boxErrormsgErrmsg.setText(message);
        binding.fragmentOffersDetailErrormsg.boxErrormsgErrtitle.setText(title);
        binding.fragmentOffersDetailErrormsg.boxErrormsgRefreshbutton.setVisibility(allowReinitView ? View.VISIBLE : View.GONE);
    }

    public void goBookNow() {
        // With no target URL, MainActivity is started with CLEAR_TOP, so an existing instance in
        // the back stack comes forward and the activities above it are closed.
        if (TextUtils.isEmpty(targetlUrl)) {
            Intent myIntent = new Intent(getActivity(), MainActivity.class);
            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(myIntent);
        } else {
            CommUtils.openUrl(getContext(), targetlUrl);
        }
    }

    /**
     * The retry button calls fetchData again through refetchData, which runs the same
     * show-progress-then-request steps.
     */
    protected void initView() {
        fetchData();
        binding.fragmentOffersDetailErrormsg.boxErrormsgRefreshbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refetchData(ExclusiveOffersDetailFragment.this);
            }
        });
    }

    /**
     * Runs on each successful load, before any content is put into the WebView.
     */
    public void setupWebView() {
        WebView webView = binding.fragmentOffersDetailWebView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setBackgroundColor(0xFCFBFC);

        webView.setInitialScale(100);
        webView.getSettings().setDomStorageEnabled(true);
        File appCacheDir = getContext().getCacheDir();
        if (!appCacheDir.exists())
        {
            appCacheDir.mkdirs();
        }
        // File access is turned off for the WebView, including from file URLs.
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        // When the connection check fails, cached copies are used even if they have expired,
        // instead of the default cache rules.
        if (!CommUtils.hasInternetConnectionOrShowPopUp(getContext()))
        {
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // SSL errors are left entirely to CommUtils, which receives the handler and must
                // proceed or cancel.
                CommUtils.SSLErrorHandler(handler, view.getContext(), error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // Matches URLs ending in ".pdf". For example, ".../terms.pdf" opens through the
                // Google Drive embedded viewer, while ".../terms.pdf?v=1" does not match.
                Pattern pattern = Pattern.compile(".*\\.pdf$");

                if (pattern.matcher(url).find()) {

                    webView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + url);
                    return true;
                }
                // Every other link loads inside the same WebView, since the default implementation
                // returns false.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
    }

    /**
     * Static entry used by the retry button's click listener.
     */
    static void refetchData(ExclusiveOffersDetailFragment fragment) {
        fragment.fetchData();
    }
}
