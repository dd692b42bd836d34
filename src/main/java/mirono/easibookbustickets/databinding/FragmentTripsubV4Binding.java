/*
 * Holds typed references to the views of the fragment_tripsub_v4 layout and a bindable
 * TripSubFragmentV4 that click handling is routed to. Callers get an instance through the static
 * inflate or bind methods. Each of these resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id, and a subclass supplies the concrete mapping. The
 * subclass must implement setView, which stores the fragment in mView; getView reads it back.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TripSubFragmentV4;

public abstract class FragmentTripsubV4Binding extends ViewDataBinding {
    @NonNull
    public final TextView fbFilter;

    /**
     * This field is not a view but the nested binding of an included layout, so its own views are
     * reached through it.
     */
    @NonNull
    public final BoxErrormsgBinding fragmentBustripsubErrormsg;

    @NonNull
    public final LinearLayout fragmentBustripsubErrormsgOuter;

    @NonNull
    public final TextView fragmentBustripsubFilter;

    @NonNull
    public final TextView fragmentBustripsubSortdeparttime;

    @NonNull
    public final TextView fragmentBustripsubSortfarecost;

    @NonNull
    public final TextView fragmentBustripsubSortticketname;

    @NonNull
    public final HorizontalScrollView fragmentBustripsubTripDiscountFilter;

    @NonNull
    public final LinearLayout fragmentBustripsubTripDiscountFilterContainer;

    @NonNull
    public final LinearLayout fragmentBustripsubTripMessageDisclaimer;

    @NonNull
    public final LinearLayout fragmentBustripsubTripMessageDisclaimerCont;

    @NonNull
    public final RecyclerView fragmentBustripsubTripRecycleview;

    @NonNull
    public final ListView fragmentBustripsubTriplist;

    @NonNull
    public final RelativeLayout fragmentBustripubSortgroup;

    @NonNull
    public final LinearLayout fragmentPaymentActionGroup;

    @NonNull
    public final RelativeLayout fragmentTripsub;

    @NonNull
    public final TextView fragmentTripsubIsnearby;

    @NonNull
    public final TextView tvSorting;

    /**
     * This is read at click time by the subclass's handlers, so the handlers always act on the
     * fragment most recently passed to setView, or on nothing while it is null.
     */
    @Bindable
    protected TripSubFragmentV4 mView;

    /**
     * Each view argument is assigned to the field of the same name; the subclass passes entries of
     * its mapped bindings array in exactly this parameter order. _localFieldCount is the number of
     * observed local fields the base class tracks.
     */
    protected FragmentTripsubV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView fbFilter, BoxErrormsgBinding fragmentBustripsubErrormsg,
        LinearLayout fragmentBustripsubErrormsgOuter, TextView fragmentBustripsubFilter,
        TextView fragmentBustripsubSortdeparttime, TextView fragmentBustripsubSortfarecost,
        TextView fragmentBustripsubSortticketname,
        HorizontalScrollView fragmentBustripsubTripDiscountFilter,
        LinearLayout fragmentBustripsubTripDiscountFilterContainer,
        LinearLayout fragmentBustripsubTripMessageDisclaimer,
        LinearLayout fragmentBustripsubTripMessageDisclaimerCont,
        RecyclerView fragmentBustripsubTripRecycleview, ListView fragmentBustripsubTriplist,
        RelativeLayout fragmentBustripubSortgroup, LinearLayout fragmentPaymentActionGroup,
        RelativeLayout fragmentTripsub, TextView fragmentTripsubIsnearby, TextView tvSorting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fbFilter = fbFilter;
        this.fragmentBustripsubErrormsg = fragmentBustripsubErrormsg;
        this.fragmentBustripsubErrormsgOuter = fragmentBustripsubErrormsgOuter;
        this.fragmentBustripsubFilter = fragmentBustripsubFilter;
        this.fragmentBustripsubSortdeparttime = fragmentBustripsubSortdeparttime;
        this.fragmentBustripsubSortfarecost = fragmentBustripsubSortfarecost;
        this.fragmentBustripsubSortticketname = fragmentBustripsubSortticketname;
        this.fragmentBustripsubTripDiscountFilter = fragmentBustripsubTripDiscountFilter;
        this.fragmentBustripsubTripDiscountFilterContainer = fragmentBustripsubTripDiscountFilterContainer;
        this.fragmentBustripsubTripMessageDisclaimer = fragmentBustripsubTripMessageDisclaimer;
        this.fragmentBustripsubTripMessageDisclaimerCont = fragmentBustripsubTripMessageDisclaimerCont;
        this.fragmentBustripsubTripRecycleview = fragmentBustripsubTripRecycleview;
        this.fragmentBustripsubTriplist = fragmentBustripsubTriplist;
        this.fragmentBustripubSortgroup = fragmentBustripubSortgroup;
        this.fragmentPaymentActionGroup = fragmentPaymentActionGroup;
        this.fragmentTripsub = fragmentTripsub;
        this.fragmentTripsubIsnearby = fragmentTripsubIsnearby;
        this.tvSorting = tvSorting;
    }

    /**
     * Implementations store the fragment in mView; the shown subclass also marks a dirty bit and
     * requests a rebind.
     */
    public abstract void setView(@Nullable TripSubFragmentV4 view);

    /**
     * Returns null until setView has been called with a non-null fragment.
     */
    @Nullable
    public TripSubFragmentV4 getView() {
        return mView;
    }

    @NonNull
    public static FragmentTripsubV4Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with a null component, so the default component
        // is used.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentTripsubV4Binding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentTripsubV4Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_tripsub_v4 into root when attachToRoot is
        // true and returns the binding for the inflated tree.
        return ViewDataBinding.<FragmentTripsubV4Binding>inflateInternal(inflater, R.layout.fragment_tripsub_v4, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentTripsubV4Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With root null and attachToRoot false, the inflated tree is returned detached, and the
        // caller must add it to a parent.
        return ViewDataBinding.<FragmentTripsubV4Binding>inflateInternal(inflater, R.layout.fragment_tripsub_v4, null, false, component);
    }

    /**
     * Wraps a view that has already been inflated from fragment_tripsub_v4 rather than inflating a
     * new one.
     */
    public static FragmentTripsubV4Binding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentTripsubV4Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the view's layout is fragment_tripsub_v4, because the binding
        // returned for that layout id is expected to be this type.
        return (FragmentTripsubV4Binding)bind(component, view, R.layout.fragment_tripsub_v4);
    }
}
