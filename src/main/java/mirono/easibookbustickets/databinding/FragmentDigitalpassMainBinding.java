/*
 * Holds typed handles for the digital pass main screen: an app bar, a tab layout, two tab labels
 * with their highlight views, a GIF progress view, container layouts and an included error box,
 * plus the DigitalPassMainFragment variable. A subclass locates the views and passes them in, and
 * the constructor keeps them in final fields. The short inflate and bind overloads supply the
 * default component and delegate to the deprecated overloads. Those overloads hand the layout id
 * fragment_digitalpass_main to ViewDataBinding.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentDigitalpassMainBinding extends androidx.databinding.ViewDataBinding {
    public final AppBarLayout appbar;
    public final FrameLayout fragmentGroupCollectorHolder;
    /**
     * This is a nested binding for the included error box, not a plain view.
     */
    public final BoxErrormsgBinding fragmentItineraryErrormsg;
    public final LinearLayout fragmentItineraryErrormsgOuter;
    /**
     * A GifImageView from the pl.droidsonroids gif library, declared as the progress indicator.
     */
    public final GifImageView fragmentItineraryProgressbar;
    public final LinearLayout fragmentLoadouter;
    public final LinearLayout maincontent;
    /**
     * The two highlight handles are plain Views, with no narrower type.
     */
    public final View mytripTabHighlight;
    public final View scanTabHighlight;
    public final TabLayout tabLayout;
    public final TextView tvMytripTab;
    public final TextView tvScanTab;
    /**
     * Protected so that the subclass can read it in click callbacks; it is set through setView.
     */
    protected mirono.easibookbustickets.digitalpass.DigitalPassMainFragment mView;

    /**
     * The parameters arrive in the same order as the fields, and the subclass must pass them in
     * that order.
     */
    protected FragmentDigitalpassMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar, FrameLayout fragmentGroupCollectorHolder
        , BoxErrormsgBinding fragmentItineraryErrormsg, LinearLayout fragmentItineraryErrormsgOuter
        , GifImageView fragmentItineraryProgressbar, LinearLayout fragmentLoadouter, LinearLayout maincontent
        , View mytripTabHighlight, View scanTabHighlight, TabLayout tabLayout, TextView tvMytripTab, TextView tvScanTab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.fragmentGroupCollectorHolder = fragmentGroupCollectorHolder;
        this.fragmentItineraryErrormsg = fragmentItineraryErrormsg;
        this.fragmentItineraryErrormsgOuter = fragmentItineraryErrormsgOuter;
        this.fragmentItineraryProgressbar = fragmentItineraryProgressbar;
        this.fragmentLoadouter = fragmentLoadouter;
        this.maincontent = maincontent;
        this.mytripTabHighlight = mytripTabHighlight;
        this.scanTabHighlight = scanTabHighlight;
        this.tabLayout = tabLayout;
        this.tvMytripTab = tvMytripTab;
        this.tvScanTab = tvScanTab;
    }
    /**
     * The subclass implements this so that storing the fragment also marks it dirty and schedules
     * a rebind.
     */
    public abstract void setView(mirono.easibookbustickets.digitalpass.DigitalPassMainFragment View);
    /**
     * Returns null until setView has been called.
     */
    public mirono.easibookbustickets.digitalpass.DigitalPassMainFragment getView() {
        return mView;
    }
    /**
     * With attachToRoot true the inflated layout is added to root. With false, root only supplies
     * layout parameters.
     */
    public static FragmentDigitalpassMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent.
     */
    public static FragmentDigitalpassMainBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view, using the default component.
     */
    public static FragmentDigitalpassMainBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDigitalpassMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates this layout id and returns its binding.
        return androidx.databinding.ViewDataBinding.<FragmentDigitalpassMainBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_digitalpass_main, root, attachToRoot, component);
    }
    @Deprecated
    public static FragmentDigitalpassMainBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Uses a null parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<FragmentDigitalpassMainBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_digitalpass_main, null, false, component);
    }
    @Deprecated
    public static FragmentDigitalpassMainBinding bind(android.view.View view, Object component) {
        // The cast narrows the base bind result to this type.
        return (FragmentDigitalpassMainBinding)bind(component, view, mirono.easibookbustickets.R.layout.fragment_digitalpass_main);
    }
}
