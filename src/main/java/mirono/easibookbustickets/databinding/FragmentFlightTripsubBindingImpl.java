/*
 * Binds the flight trip-list layout to a FlightTripSubFragment and holds a nested
 * BoxErrormsgBinding for the included error box. Its only direct view work is attaching four click
 * listeners on a full refresh. The fragment variable never writes to the screen here; the
 * listeners read mView when clicked. A three-bit dirty mask records a nested-binding change (0x1),
 * a new fragment (0x2) and a full refresh (0x4). invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also pass through to the nested binding.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mirono.easibookbustickets.generated.callback.OnClickListener;

public class FragmentFlightTripsubBindingImpl extends FragmentFlightTripsubBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 slots in all. Slot 5, the LinearLayout passed to super as
        // fragmentBustripsubErrormsgOuter, includes layout box_errormsg, and that binding lands in
        // slot 6, which super receives as the BoxErrormsgBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(5, 
            new String[] {"box_errormsg"},
            new int[] {6},
            new int[] {mirono.easibookbustickets.R.layout.box_errormsg});
        // Views that need only a field reference take slots 7–23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_frame_selected_depart_trip, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_depart_price, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_depart_from_to, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_depart_timing, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_depart_day_count, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_depart_airline, 12);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bustripsub_dategroup, 13);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bustripsub_datebefore, 14);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bustripsub_datetext, 15);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bustripsub_dateafter, 16);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bustripub_sortgroup, 17);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripsub_isnearby, 18);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bustripsub_trip_message_disclaimer_cont, 19);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bustripsub_trip_message_disclaimer, 20);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.frame_overlay, 21);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bustripsub_progressbar, 22);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bustripsub_triplist, 23);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback263;
    @Nullable
    private final android.view.View.OnClickListener mCallback261;
    @Nullable
    private final android.view.View.OnClickListener mCallback262;
    @Nullable
    private final android.view.View.OnClickListener mCallback260;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFlightTripsubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentFlightTripsubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields: the nested binding is watched as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.TableLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (mirono.easibookbustickets.databinding.BoxErrormsgBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (pl.droidsonroids.gif.GifImageView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ListView) bindings[23]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.RelativeLayout01.setTag(null);
        // Slot 1 is kept in this class rather than passed to super; it is the view that gets the
        // letChangeDepartTrip listener.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.fragmentBustripsubErrormsg);
        this.fragmentBustripsubErrormsgOuter.setTag(null);
        this.fragmentBustripsubFilter.setTag(null);
        this.fragmentBustripsubSortdeparttime.setTag(null);
        this.fragmentBustripsubSortfarecost.setTag(null);
        setRootTag(root);
        // listeners
        mCallback263 = new OnClickListener(this, 4);
        mCallback261 = new OnClickListener(this, 2);
        mCallback262 = new OnClickListener(this, 3);
        mCallback260 = new OnClickListener(this, 1);
        // Runs last so the first executeBindings finds all four listeners assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, replacing pending bits; the nested binding is invalidated too, so
                // both refresh fully.
                mDirtyFlags = 0x4L;
        }
        fragmentBustripsubErrormsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this mask or the nested binding has any.
        if (fragmentBustripsubErrormsg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the id setView announces; other ids return false, and a wrong type under 33 throws
        // ClassCastException.
        if (33 == variableId) {
            setView((mirono.easibookbustickets.flight.FlightTripSubFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.flight.FlightTripSubFragment View) {
        this.mView = View;
        synchronized(this) {
            // executeBindings never tests bit 0x2, so a new fragment only schedules a pass that
            // runs the nested binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding follows the same lifecycle.
        fragmentBustripsubErrormsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists. Its handler sets 0x1 for fieldId 0, which also goes untested
                // below, but the rebind it triggers still runs the nested binding.
                return onChangeFragmentBustripsubErrormsg((mirono.easibookbustickets.databinding.BoxErrormsgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentBustripsubErrormsg(mirono.easibookbustickets.databinding.BoxErrormsgBinding FragmentBustripsubErrormsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes made during the pass schedule a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback260);
            this.fragmentBustripsubFilter.setOnClickListener(mCallback263);
            this.fragmentBustripsubSortdeparttime.setOnClickListener(mCallback261);
            this.fragmentBustripsubSortfarecost.setOnClickListener(mCallback262);
        }
        // Runs the nested binding's pending updates on every pass, whatever bits were set.
        executeBindingsOn(fragmentBustripsubErrormsg);
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Ids map as: 1 mboundView1 (mCallback260) to letChangeDepartTrip, 2
        // fragmentBustripsubSortdeparttime (mCallback261) to sortByDepartDate, 3
        // fragmentBustripsubSortfarecost (mCallback262) to sortByFareCost, 4
        // fragmentBustripsubFilter (mCallback263) to goToFilterPage. A null mView makes any click
        // a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                mirono.easibookbustickets.flight.FlightTripSubFragment View = mView;
                // View != null
                if (View != null) {
                    // View.letChangeDepartTrip()
                    View.letChangeDepartTrip();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                mirono.easibookbustickets.flight.FlightTripSubFragment View = mView;
                // Both sort cases pass true.
                boolean locationTo = true;
                // View != null
                if (View != null) {
                    // View.sortByDepartDate(locationTo)
                    View.sortByDepartDate(locationTo);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                mirono.easibookbustickets.flight.FlightTripSubFragment View = mView;
                boolean locationTo = true;
                // View != null
                if (View != null) {
                    // View.sortByFareCost(locationTo)
                    View.sortByFareCost(locationTo);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                mirono.easibookbustickets.flight.FlightTripSubFragment View = mView;
                // View != null
                if (View != null) {
                    // View.goToFilterPage()
                    View.goToFilterPage();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): FragmentBustripsubErrormsg
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
