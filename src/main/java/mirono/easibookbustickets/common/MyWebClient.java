/*
 * A WebViewClient that passes every SSL error to a shared handler in CommUtils and, when built
 * with preventClick set, blocks all link navigation inside the WebView.
 */
package mirono.easibookbustickets.common;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import mirono.easibookbustickets.utils.CommUtils;

public class MyWebClient extends WebViewClient {

    /**
     * When true, shouldOverrideUrlLoading swallows every navigation request; it is fixed at
     * construction.
     */
    private boolean preventClick;

    public MyWebClient() {
        this.preventClick = false;
    }

    public MyWebClient(boolean preventClick) {
        this.preventClick = preventClick;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        CommUtils.SSLErrorHandler(handler, view.getContext(), error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning true tells the WebView the URL was handled, so the new page is never loaded.
        if (preventClick) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
    }
}
