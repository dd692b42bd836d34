package mirono.easibookbustickets.payment;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class WebAppInterface {
    Context mContext;
    WebView mWebView;
    /**
     * Instantiate the interface and set the context
     */
    WebAppInterface(Context c, WebView webview) {
        this.mContext = c;
        this.mWebView = webview;
    }

    /**
     * Called off the UI thread, so the work is posted to it. Goes back in history when possible,
     * otherwise finishes the activity. Does nothing if the context is not an Activity.
     */
    @JavascriptInterface
    public void onBackIconClicked() {
        // Call back method when the back icon inside the WebView is clicked
        Log.d("WebView", "Back icon triggered in WebView");
        if (mContext instanceof Activity) {
            ((Activity) mContext).runOnUiThread(() -> {
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    ((Activity) mContext).finish();
                }
            });
        }
    }


}
