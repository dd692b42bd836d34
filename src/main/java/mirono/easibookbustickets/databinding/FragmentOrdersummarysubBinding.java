/*
 * Base binding type for the order-summary detail layout. It exposes the views that layout
 * provides: an included error-message binding with its outer container, a loading container with
 * an animated GIF progress view, a WebView and a download button, plus an
 * OrderSummaryDetailFragment variable. The static inflate and bind overloads create the concrete
 * binding for R.layout.fragment_ordersummarysub.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.booking.OrderSummaryDetailFragment;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentOrdersummarysubBinding extends ViewDataBinding {
    /**
     * Nested binding for the included box_errormsg layout rather than a plain view; its bindings
     * run under this one.
     */
    public final BoxErrormsgBinding fragmentOrdersummarysubErrormsg;
    /**
     * Container that holds the included error box.
     */
    public final LinearLayout fragmentOrdersummarysubErrormsgOuter;
    public final LinearLayout fragmentOrdersummarysubLoadouter;
    public final GifImageView fragmentOrdersummarysubProgressbar;
    public final WebView fragmentOrdersummarysubWebview;
    /**
     * Download button; the concrete binding routes its click to the fragment.
     */
    public final FloatingActionButton fragmentPaymentBtnDownload;
    /**
     * Null until setView is called; the subclass reads it when the button is clicked.
     */
    protected OrderSummaryDetailFragment mView;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks.
     */
    protected FragmentOrdersummarysubBinding(Object _bindingComponent, View _root, int _localFieldCount
        , mirono.easibookbustickets.databinding.BoxErrormsgBinding fragmentOrdersummarysubErrormsg
        , android.widget.LinearLayout fragmentOrdersummarysubErrormsgOuter
        , android.widget.LinearLayout fragmentOrdersummarysubLoadouter
        , pl.droidsonroids.gif.GifImageView fragmentOrdersummarysubProgressbar
        , android.webkit.WebView fragmentOrdersummarysubWebview
        , com.google.android.material.floatingactionbutton.FloatingActionButton fragmentPaymentBtnDownload
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentOrdersummarysubErrormsg = fragmentOrdersummarysubErrormsg;
        this.fragmentOrdersummarysubErrormsgOuter = fragmentOrdersummarysubErrormsgOuter;
        this.fragmentOrdersummarysubLoadouter = fragmentOrdersummarysubLoadouter;
        this.fragmentOrdersummarysubProgressbar = fragmentOrdersummarysubProgressbar;
        this.fragmentOrdersummarysubWebview = fragmentOrdersummarysubWebview;
        this.fragmentPaymentBtnDownload = fragmentPaymentBtnDownload;
    }

    public abstract void setView(OrderSummaryDetailFragment View);

    public OrderSummaryDetailFragment getView() {
        return mView;
    }

    /**
     * Fetches the default component, discards it, and delegates with a null component.
     */
    public static FragmentOrdersummarysubBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static FragmentOrdersummarysubBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentOrdersummarysubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ordersummarysub, root, attachToRoot, bindingComponent);
    }
    /**
     * Detached inflation with no parent and no attach, so the caller adds the root.
     */
    public static FragmentOrdersummarysubBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static FragmentOrdersummarysubBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentOrdersummarysubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ordersummarysub, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view of fragment_ordersummarysub instead of inflating one.
     */
    public static FragmentOrdersummarysubBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static FragmentOrdersummarysubBinding bind(View view, Object bindingComponent) {
        return (FragmentOrdersummarysubBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_ordersummarysub);
    }
}
