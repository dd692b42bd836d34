/*
 * Gives typed access to the views of the fragment_flight_tripsub layout, plus the
 * FlightTripSubFragment used as its view variable. The views cover the date switcher, the sort and
 * filter text views, the trip ListView, a GIF progress view, an error box and a set of tvDepart
 * text views inside llFrameSelectedDepartTrip. The error box is held as its own BoxErrormsgBinding
 * rather than as a plain view, so its inner views are reached through that nested binding.
 * Instances come from inflate or bind through DataBindingUtil, and the constructor fixes every
 * reference once. setView stores the fragment and getView returns it, or null before any value is
 * set.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_flight_tripsub (the flight list of one date) and its fragment variable.
 */
public abstract class FragmentFlightTripsubBinding extends ViewDataBinding {
    /**
     * Despite its name, this field is typed as a LinearLayout here, so code that casts it or
     * treats it as a RelativeLayout would fail.
     */
    @NonNull
    public final android.widget.LinearLayout RelativeLayout01;

    @NonNull
    public final android.widget.ImageButton fragmentBustripsubDateafter;

    @NonNull
    public final android.widget.ImageButton fragmentBustripsubDatebefore;

    @NonNull
    public final android.widget.TableLayout fragmentBustripsubDategroup;

    @NonNull
    public final android.widget.TextView fragmentBustripsubDatetext;

    /**
     * This is a nested binding object, not a View. Callers reach the error box's own views through
     * its fields, and its root view through the usual ViewDataBinding accessors.
     */
    @NonNull
    public final mirono.easibookbustickets.databinding.BoxErrormsgBinding fragmentBustripsubErrormsg;

    @NonNull
    public final android.widget.LinearLayout fragmentBustripsubErrormsgOuter;

    @NonNull
    public final android.widget.TextView fragmentBustripsubFilter;

    /**
     * A GifImageView from the pl.droidsonroids gif library, so it can show an animated GIF where a
     * plain ImageView would show only a still image.
     */
    @NonNull
    public final pl.droidsonroids.gif.GifImageView fragmentBustripsubProgressbar;

    @NonNull
    public final android.widget.TextView fragmentBustripsubSortdeparttime;

    @NonNull
    public final android.widget.TextView fragmentBustripsubSortfarecost;

    @NonNull
    public final android.widget.LinearLayout fragmentBustripsubTripMessageDisclaimer;

    @NonNull
    public final android.widget.LinearLayout fragmentBustripsubTripMessageDisclaimerCont;

    /**
     * A plain ListView: the rows come from whatever adapter is set on it, not from this binding.
     */
    @NonNull
    public final android.widget.ListView fragmentBustripsubTriplist;

    @NonNull
    public final android.widget.RelativeLayout fragmentBustripubSortgroup;

    @NonNull
    public final android.widget.TextView fragmentTripsubIsnearby;

    @NonNull
    public final android.widget.LinearLayout frameOverlay;

    @NonNull
    public final android.widget.LinearLayout llFrameSelectedDepartTrip;

    @NonNull
    public final android.widget.TextView tvDepartAirline;

    @NonNull
    public final android.widget.TextView tvDepartDayCount;

    @NonNull
    public final android.widget.TextView tvDepartFromTo;

    @NonNull
    public final android.widget.TextView tvDepartPrice;

    @NonNull
    public final android.widget.TextView tvDepartTiming;

    @Bindable
    protected mirono.easibookbustickets.flight.FlightTripSubFragment mView;

    /**
     * Argument order matches the field order. Many arguments are TextView or LinearLayout, so a
     * swapped pair would compile and quietly bind the wrong views.
     */
    protected FragmentFlightTripsubBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout RelativeLayout01
        , android.widget.ImageButton fragmentBustripsubDateafter
        , android.widget.ImageButton fragmentBustripsubDatebefore
        , android.widget.TableLayout fragmentBustripsubDategroup
        , android.widget.TextView fragmentBustripsubDatetext
        , mirono.easibookbustickets.databinding.BoxErrormsgBinding fragmentBustripsubErrormsg
        , android.widget.LinearLayout fragmentBustripsubErrormsgOuter
        , android.widget.TextView fragmentBustripsubFilter
        , pl.droidsonroids.gif.GifImageView fragmentBustripsubProgressbar
        , android.widget.TextView fragmentBustripsubSortdeparttime
        , android.widget.TextView fragmentBustripsubSortfarecost
        , android.widget.LinearLayout fragmentBustripsubTripMessageDisclaimer
        , android.widget.LinearLayout fragmentBustripsubTripMessageDisclaimerCont
        , android.widget.ListView fragmentBustripsubTriplist
        , android.widget.RelativeLayout fragmentBustripubSortgroup
        , android.widget.TextView fragmentTripsubIsnearby
        , android.widget.LinearLayout frameOverlay
        , android.widget.LinearLayout llFrameSelectedDepartTrip
        , android.widget.TextView tvDepartAirline
        , android.widget.TextView tvDepartDayCount
        , android.widget.TextView tvDepartFromTo
        , android.widget.TextView tvDepartPrice
        , android.widget.TextView tvDepartTiming
    ) {
        // Must come first: ViewDataBinding needs the component, root and local field count before
        // the subclass state is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.RelativeLayout01 = RelativeLayout01;
        this.fragmentBustripsubDateafter = fragmentBustripsubDateafter;
        this.fragmentBustripsubDatebefore = fragmentBustripsubDatebefore;
        this.fragmentBustripsubDategroup = fragmentBustripsubDategroup;
        this.fragmentBustripsubDatetext = fragmentBustripsubDatetext;
        this.fragmentBustripsubErrormsg = fragmentBustripsubErrormsg;
        this.fragmentBustripsubErrormsgOuter = fragmentBustripsubErrormsgOuter;
        this.fragmentBustripsubFilter = fragmentBustripsubFilter;
        this.fragmentBustripsubProgressbar = fragmentBustripsubProgressbar;
        this.fragmentBustripsubSortdeparttime = fragmentBustripsubSortdeparttime;
        this.fragmentBustripsubSortfarecost = fragmentBustripsubSortfarecost;
        this.fragmentBustripsubTripMessageDisclaimer = fragmentBustripsubTripMessageDisclaimer;
        this.fragmentBustripsubTripMessageDisclaimerCont = fragmentBustripsubTripMessageDisclaimerCont;
        this.fragmentBustripsubTriplist = fragmentBustripsubTriplist;
        this.fragmentBustripubSortgroup = fragmentBustripubSortgroup;
        this.fragmentTripsubIsnearby = fragmentTripsubIsnearby;
        this.frameOverlay = frameOverlay;
        this.llFrameSelectedDepartTrip = llFrameSelectedDepartTrip;
        this.tvDepartAirline = tvDepartAirline;
        this.tvDepartDayCount = tvDepartDayCount;
        this.tvDepartFromTo = tvDepartFromTo;
        this.tvDepartPrice = tvDepartPrice;
        this.tvDepartTiming = tvDepartTiming;
    }

    public abstract void setView(@Nullable mirono.easibookbustickets.flight.FlightTripSubFragment View);

    @Nullable
    public mirono.easibookbustickets.flight.FlightTripSubFragment getView() {
        return mView;
    }

    /**
     * Inflates fragment_flight_tripsub through DataBindingUtil, which also builds any nested
     * binding such as the error box binding, and returns the typed binding.
     */
    @NonNull
    public static FragmentFlightTripsubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, mirono.easibookbustickets.R.layout.fragment_flight_tripsub, root, attachToRoot);
    }

    /**
     * Wraps an existing root view from this layout. The nested error box binding is built as part
     * of the returned binding, so it is not bound separately.
     */
    @NonNull
    public static FragmentFlightTripsubBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
