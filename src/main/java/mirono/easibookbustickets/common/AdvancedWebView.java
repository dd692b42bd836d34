package mirono.easibookbustickets.common;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A web view that reports its scrolling, so a bottom sheet holding it can tell whether the page is
 * at its top.
 */
public class AdvancedWebView extends WebView {

    public interface OnWebScrollChangeListener {
        void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    private OnWebScrollChangeListener onWebScrollChangeListener;

    public AdvancedWebView(Context context) {
        super(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangeListener(OnWebScrollChangeListener listener) {
        this.onWebScrollChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onWebScrollChangeListener != null)
            onWebScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
    }
}
