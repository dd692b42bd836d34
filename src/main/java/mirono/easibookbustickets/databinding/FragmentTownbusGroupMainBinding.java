/*
 * Declares the typed binding for the fragment_townbus_group_main layout: six final view
 * references, a protected TownBusGroupMainFragment in mView, and static factories. The inflate
 * overloads end in inflateInternal and the bind overloads in the superclass bind, each with that
 * layout id and a cast to this type. setView is abstract, so rebinding on a new fragment is left
 * to a subclass.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.townbus.TownBusGroupMainFragment;

public abstract class FragmentTownbusGroupMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentGroupCollectorHolder;
    @NonNull
    public final LinearLayout maincontent;
    @NonNull
    public final View mytripTabHighlight;
    @NonNull
    public final View scanTabHighlight;
    @NonNull
    public final TextView tvMytripTab;
    @NonNull
    public final TextView tvScanTab;

    /**
     * Null until a subclass's setView stores a fragment; getView returns it unchanged.
     */
    protected TownBusGroupMainFragment mView;

    /**
     * mytripTabHighlight and scanTabHighlight share the type View, and tvMytripTab and tvScanTab
     * share TextView, so swapped arguments would compile and point the fields at the wrong views.
     */
    protected FragmentTownbusGroupMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fragmentGroupCollectorHolder
        , LinearLayout maincontent
        , View mytripTabHighlight
        , View scanTabHighlight
        , TextView tvMytripTab
        , TextView tvScanTab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentGroupCollectorHolder = fragmentGroupCollectorHolder;
        this.maincontent = maincontent;
        this.mytripTabHighlight = mytripTabHighlight;
        this.scanTabHighlight = scanTabHighlight;
        this.tvMytripTab = tvMytripTab;
        this.tvScanTab = tvScanTab;
    }
    public abstract void setView(@Nullable mirono.easibookbustickets.townbus.TownBusGroupMainFragment View);
    @Nullable
    public mirono.easibookbustickets.townbus.TownBusGroupMainFragment getView() {
        return mView;
    }

    @NonNull
    public static FragmentTownbusGroupMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is fetched but a null component is passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static FragmentTownbusGroupMainBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to inflate(LayoutInflater, Object) with a null component, so the view has no
        // parent and is not attached.
        return inflate(inflater, null);
    }


    @Deprecated
    @NonNull
    public static FragmentTownbusGroupMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root receives the new view only when attachToRoot is true; the cast relies on
        // inflateInternal producing this binding type for the layout.
        return (FragmentTownbusGroupMainBinding)inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_townbus_group_main, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentTownbusGroupMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentTownbusGroupMainBinding)inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_townbus_group_main, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_townbus_group_main instead of inflating a new
     * one.
     */
    @NonNull
    public static FragmentTownbusGroupMainBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static FragmentTownbusGroupMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTownbusGroupMainBinding)bind(component, view, mirono.easibookbustickets.R.layout.fragment_townbus_group_main);
    }
}
