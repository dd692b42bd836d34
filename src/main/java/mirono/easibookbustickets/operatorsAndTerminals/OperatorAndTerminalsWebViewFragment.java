/*
 * Shows one web page in a WebView inside a fragment and covers its loading with the app-wide
 * progress dialog. newInstance stores the address in the arguments bundle, and onCreateView reads
 * it back, turns on JavaScript, installs a WebViewClient and starts the load. The client shows the
 * dialog when a page starts. It dismisses the dialog when the page finishes or fails and sets
 * pageLoaded, so onStart knows whether a load is still pending and the dialog must be shown again.
 */
package mirono.easibookbustickets.operatorsAndTerminals;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;

public class OperatorAndTerminalsWebViewFragment extends Fragment {

    /**
     * Address read from the arguments in onCreateView; it stays null when none was given, and then
     * nothing is loaded and no dialog appears.
     */
    private String url;

    /**
     * False from the call to loadUrl until the finish or error callback runs; onStart reads it to
     * decide whether to show the dialog.
     */
    private boolean pageLoaded;

    private static final String ARG_URL = "url";

    /**
     * The address travels in the arguments bundle under ARG_URL, so it is read back in
     * onCreateView.
     */
    public static OperatorAndTerminalsWebViewFragment newInstance(String url) {
        OperatorAndTerminalsWebViewFragment fragment = new OperatorAndTerminalsWebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_operators_and_terminals_webview, container, false);
        WebView webView = view.findViewById(R.id.webView);

        if (getArguments() != null) {
            url = getArguments().getString(ARG_URL);
        }

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webview, String url) {
                pageLoaded = true;
                EBApp.dismissProgressDialog();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                EBApp.showProgressDialog("Loading ...");
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A failed load also ends the pending state, so the dialog is dismissed here too;
                // without this it would stay up after an error.
                pageLoaded = true;
                EBApp.dismissProgressDialog();
            }
        });

        if (url != null) {
            pageLoaded = false;
            webView.loadUrl(url);
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The dialog is shown on start only while a page load is pending, and only the WebView callbacks above dismiss it.
        if (url != null && !pageLoaded) {
            EBApp.showProgressDialog("Loading ...");
        }
    }


}
