/*
 * Shows one web page inside a base fragment with the page title in the toolbar. The newInstance
 * method copies the url, source view and title extras from an intent into the fragment arguments.
 * The onCreate method reads them back into fields, and onCreateView sets the title, configures the
 * web view, then loads the url. While the page loads, the chrome client shows the loading
 * indicator and hides it at full progress. Page callbacks hide parts of the page for mobile
 * display.
 */
package mirono.easibookbustickets.revamp.views;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.databinding.FragmentWebviewRevampBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

public class EBAppWebViewFragment extends BaseFragment<FragmentWebviewRevampBinding> {
    private String url;
    private String fromView;
    private String title;

    private void initWebView() {
        WebView mainWebView = binding.mainWebView;
        // JavaScript and DOM storage are enabled so that script-driven pages can run and keep
        // local state.
        mainWebView.getSettings().setJavaScriptEnabled(true);
        mainWebView.getSettings().setDomStorageEnabled(true);
        mainWebView.getSettings().setSupportZoom(true);
        mainWebView.getSettings().setLoadWithOverviewMode(true);
        mainWebView.getSettings().setBuiltInZoomControls(true);
        mainWebView.getSettings().setDisplayZoomControls(false);

        mainWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                // Hiding runs both here and in onPageFinished, so elements are hidden as soon as
                // content is first drawn and again once loading completes.
                CommUtils.hideElementsForMobileView(view, url);
                super.onPageCommitVisible(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String _sURL = request.getUrl().toString();
                // Only on the Contact Us screen is every navigation handed to the deep-link
                // handler. On other screens, returning false lets the web view load the link
                // itself.
                if (title.equalsIgnoreCase(getString(R.string.title_ContactUs))) {
                    openDeepLink(_sURL);
                    return true;
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                CommUtils.hideElementsForMobileView(view, url);
                super.onPageFinished(view, url);
            }

            @TargetApi(android.os.Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Redirect to deprecated method, so you can use it in all SDK versions
                onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Any load error stops the page, so nothing further loads after the failure.
                view.stopLoading();
            }

            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The decision to proceed with or cancel the SSL connection is passed to the
                // shared handler together with the view's context.
                CommUtils.SSLErrorHandler(handler, view.getContext(), error);
            }
        });
        mainWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress can arrive after the fragment is detached, so the loading UI is touched
                // only while an activity exists.
                if (getActivity() != null) {
                    // This is called on every progress step, so the indicator stays up until a
                    // step reports exactly 100.
                    showLoading();

                    if (newProgress == 100) {
                        hideLoading();
                    }
                }
            }
        });
    }

    public static EBAppWebViewFragment newInstance(Intent intent) {
        EBAppWebViewFragment fragment = new EBAppWebViewFragment();
        // Arguments are set only when a url extra exists; otherwise onCreate leaves all three
        // fields unset.
        if (null != intent && intent.hasExtra("url")) {
            Bundle bundle = new Bundle();
            // These keys must match the ones read in onCreate.
            bundle.putString("url", intent.getStringExtra("url"));
            bundle.putString("from_view", intent.getStringExtra("from_view"));
            bundle.putString("viewTitle", intent.getStringExtra("viewTitle"));
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != getArguments()) {
            url = getArguments().getString("url", "");
            fromView = getArguments().getString("from_view", "");
            // A missing title falls back to R.string.Alridor_com. A missing url or from_view
            // becomes an empty string.
            title = getArguments().getString("viewTitle", getString(R.string.Alridor_com));
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_webview_revamp;
    }

    @Override
    public void onCreateView() {
        setTitle(title);
        initWebView();
        // Loading happens after initWebView, so the clients are attached before the first
        // callbacks can fire.
        binding.mainWebView.loadUrl(url);
        LogUtil.printError("EBAppWebViewFragment: "+url);
    }
}
