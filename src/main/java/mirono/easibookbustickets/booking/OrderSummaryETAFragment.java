/*
 * Shows a web page whose URL is passed in the arguments bundle under the key "eta_url".
 * newInstance stores the URL, onCreateView inflates the data-bound layout, reads the URL back and
 * passes it to setupWebView, which configures the WebView and starts loading. refreshUI sets the
 * host activity's title to the loading string, and when the page finishes its own title replaces
 * it. The host activity is cast to OrderSummaryETAActivity, so the fragment must be attached to
 * that activity.
 */
package mirono.easibookbustickets.booking;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.databinding.FragmentOrdersummaryetaBinding;
import mirono.easibookbustickets.utils.CommUtils;

public class OrderSummaryETAFragment extends BaseFragment {
    private FragmentOrdersummaryetaBinding binding;
    /**
     * The URL goes into the arguments rather than a constructor parameter because the framework
     * restores arguments when it re-creates the fragment.
     */
    public static OrderSummaryETAFragment newInstance(String url){
        Bundle args = new Bundle();
        args.putString("eta_url", url);
        OrderSummaryETAFragment fragment = new OrderSummaryETAFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ordersummaryeta, container, false);
        binding.setView(this);

        // No arguments, or no value under the key, gives an empty URL.
        String url = getArguments() != null ? getArguments().getString("eta_url", "") : "";
        setupWebView(url);
        return binding.getRoot();
    }



    @Override
    public void refreshUI() {
        // getActivity is null once the fragment is detached, and the cast would then fail.
        if (getActivity() != null) {
            String title = EBApp.getEBResources().getString(R.string.Loading);
            ((OrderSummaryETAActivity) getActivity()).setTitleActionBar(title);
        }
    }

    public void setupWebView(String url) {
        WebView webView = binding.fragmentOrdersummaryEtaWebview;

        // Overview mode with a wide viewport fits the page to the screen width; pinch zoom stays
        // on, but the on-screen zoom buttons are hidden.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setInitialScale(100);

        //need to enable DOM storage
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        // The default cache policy is kept when online; with no connection it switches to
        // cache-else-network so a cached copy can be shown.
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        if (!CommUtils.hasInternetConnectionOrShowPopUp(getContext())) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                // The page can finish after the fragment has been detached, so the same null check
                // is needed here.
                if (getActivity() != null) {
                    String title = view.getTitle();
                    ((OrderSummaryETAActivity) getActivity()).setTitleActionBar(title);
                }
            }

            // method to handle SSL certificate problem
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Passes the handler, context and error to CommUtils.SSLErrorHandler; nothing
                // about the error is decided here.
                CommUtils.SSLErrorHandler(handler, view.getContext(), error);
            }
        });

        // The client is set before loading so that its callbacks receive this page's events.
        webView.loadUrl(url);

    }
}
