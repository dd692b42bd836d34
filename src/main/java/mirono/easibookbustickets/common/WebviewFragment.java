/*
 * Loads one web page in a WebView from the "url", "isInternal" and "viewTitle" extras, which
 * newInstance copies into the arguments. onCreateView builds the final address, sets the title,
 * turns on JavaScript and DOM storage, and sets a client before loading. That client tidies each
 * finished page and shows any load error under the page.
 */
package mirono.easibookbustickets.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.databinding.FragmentWebviewBinding;
import mirono.easibookbustickets.utils.CommUtils;

/**
 * The page of WebviewActivity. A "url" with "isInternal" (the default) is a path on the site and
 * gets the site address in front; otherwise it is opened as given. "viewTitle" names the screen.
 */
public class WebviewFragment extends BaseFragment<FragmentWebviewBinding> {
    private String url;

    public static WebviewFragment newInstance(Intent intent) {
        WebviewFragment fragment = new WebviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", intent.getStringExtra("url"));
        // When the intent has no IsInternal extra, it is stored as true.
        bundle.putBoolean(EBConst.IsInternal, intent.getBooleanExtra(EBConst.IsInternal, true));
        bundle.putString("viewTitle", intent.getStringExtra("viewTitle"));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_webview;
    }

    @Override
    public void onCreateView() {
        Bundle args = requireArguments();
        // The default "" covers both a missing key and the null that newInstance stores when the
        // intent has no "url".
        url = args.getString("url", "");
        // Only a path that starts with "/" gets the site address in front, so "/help" becomes
        // EB_LINK + "/help". A full address stays as given even when it is marked internal.
        if (args.getBoolean(EBConst.IsInternal, true) && url.startsWith("/"))
            url = EBConst.EB_LINK + url;
        String title = args.getString("viewTitle");
        // An empty or missing title falls back to the site-name string.
        setTitle(TextUtils.isEmpty(title) ? getString(R.string.Alridor_com) : title);
        binding.setView(this);

        binding.wvContent.getSettings().setJavaScriptEnabled(true);
        binding.wvContent.getSettings().setDomStorageEnabled(true);
        binding.wvContent.setWebViewClient(new MyWebClient() {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                // Each finished page goes through CommUtils.hideElementsForMobileView before the
                // base client's own handling.
                CommUtils.hideElementsForMobileView(view, pageUrl);
                super.onPageFinished(view, pageUrl);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The error's description is shown in tvError, which is made visible.
                binding.tvError.setText(description);
                binding.tvError.setVisibility(View.VISIBLE);
            }
        });
        // The page loads only after the client is set, so the first page load already goes through
        // the callbacks above.
        binding.wvContent.loadUrl(url);
    }
}
