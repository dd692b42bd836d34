/*
 * A bottom sheet that renders an HTML order summary in a web view, with a save button whose clicks
 * are forwarded to an optional listener. The HTML string travels through the fragment arguments,
 * so it survives recreation. The sheet opens expanded, skips the collapsed state, and dismisses
 * itself when hidden. The web view's scroll listener records the vertical offset, and the drag
 * callback reads it to keep the sheet expanded while the content is scrolled down.
 */
package mirono.easibookbustickets.revamp.views;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseBottomSheetFragment;
import mirono.easibookbustickets.common.AdvancedWebView;
import mirono.easibookbustickets.common.listener.OnItemsClickListener;
import mirono.easibookbustickets.databinding.FragmentWebviewRevampBinding;

public class PaymentOSBottomSheetFragment extends BaseBottomSheetFragment<FragmentWebviewRevampBinding>
    implements View.OnClickListener {
    /**
     * Argument key shared by newInstance and onViewCreated.
     */
    private static final String ARG_OS_CONTENT = "os_content";
    private String osContent;
    /**
     * Updated on every web scroll, where 0 means the content is at the top.
     */
    private int currentWebViewScrollY;
    private OnItemsClickListener<View> onViewClickListener;

    public PaymentOSBottomSheetFragment() {
        // Empty by default, so an instance made without newInstance loads an empty page.
        this.osContent = "";
    }

    public static PaymentOSBottomSheetFragment newInstance(String osContent) {
        PaymentOSBottomSheetFragment fragment = new PaymentOSBottomSheetFragment();
        // Setting the field directly as well as the argument means the content is available even
        // before onViewCreated reads the arguments.
        fragment.osContent = osContent;
        Bundle args = new Bundle();
        args.putString(ARG_OS_CONTENT, osContent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.fragment_webview_revamp;
    }

    @Override
    public void onCreateView() {

    }

    @Override
    public void onClick(View v) {
        // The base handler runs first, then the external listener if one is set.
        super.onClick(v);

        if (null != onViewClickListener) {
            onViewClickListener.onItemClick(v);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // With collapsed skipped, a downward drag goes from expanded straight to hidden.
        bottomSheetBehavior.setSkipCollapsed(true);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // While the web content is scrolled down, dragging must not collapse the sheet
                    if (getWebViewScrollY(PaymentOSBottomSheetFragment.this) > 0) {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        binding.mainWebView.setOnScrollChangeListener(new AdvancedWebView.OnWebScrollChangeListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // The parameter t is the new vertical scroll position that the drag check compares
                // with 0.
                setWebViewScrollY(PaymentOSBottomSheetFragment.this, t);
            }
        });

        setTitle(getString(R.string.OrderSummary));
        // Clicks on the save button reach onClick and so reach the listener set through
        // setOnViewClickListener.
        binding.btnSave.setOnClickListener(this::onClick);
        binding.btnSave.setVisibility(View.VISIBLE);
        binding.mainWebView.getSettings().setJavaScriptEnabled(true);
        binding.mainWebView.getSettings().setSupportZoom(true);
        binding.mainWebView.getSettings().setLoadWithOverviewMode(true);
        binding.mainWebView.getSettings().setBuiltInZoomControls(true);
        binding.mainWebView.getSettings().setDisplayZoomControls(false);
        binding.mainWebView.setScrollbarFadingEnabled(false);
        // A scale of 100 means the page starts at 100 percent, and the wide viewport lets the page
        // use its own width rules.
        binding.mainWebView.setInitialScale(100);
        binding.mainWebView.getSettings().setUseWideViewPort(true);
        if (getArguments() != null) {
            // The current field is the fallback when the argument is absent.
            osContent = getArguments().getString(ARG_OS_CONTENT, osContent);
        }
        // The asset base URL lets relative links in the HTML resolve against the app's bundled
        // assets.
        binding.mainWebView.loadDataWithBaseURL("file:///android_asset/.", osContent, "text/html", "UTF-8", null);
    }

    /**
     * These static accessors read and write the scroll offset field for the callbacks in
     * onViewCreated.
     */
    private static int getWebViewScrollY(PaymentOSBottomSheetFragment fragment) {
        return fragment.currentWebViewScrollY;
    }

    private static void setWebViewScrollY(PaymentOSBottomSheetFragment fragment, int scrollY) {
        fragment.currentWebViewScrollY = scrollY;
    }

    public void setOnViewClickListener(OnItemsClickListener<View> onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }
}
