/*
 * Wires the clickable views of the flight filter screen to a FlightTripFilterFragment. Ten click
 * listeners, each built with this binding and a source id from 1 to 10, are attached only on a
 * pass where the invalidate-all bit is set; after the constructor, that is the first pass. A click
 * reaches _internalCallbackOnClick, which reads the current fragment and, if one is set, calls one
 * fragment method chosen by the source id. Departure and arrival timing views pass the clicked
 * view plus a Timing value. Because the fragment is read at click time, swapping it needs no
 * re-attachment.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public class FragmentFlightFilterBindingImpl extends FragmentFlightFilterBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views with no click handling here to slots 11 to 43. Slots 0 to 10 hold the
     * root and the ten views that get listeners.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sort_by_group, 11);
        sViewsWithIds.put(R.id.sort_by_title, 12);
        sViewsWithIds.put(R.id.price_group, 13);
        sViewsWithIds.put(R.id.price_title, 14);
        sViewsWithIds.put(R.id.range_seek_price, 15);
        sViewsWithIds.put(R.id.price_value, 16);
        sViewsWithIds.put(R.id.travel_time_group, 17);
        sViewsWithIds.put(R.id.travel_time_title, 18);
        sViewsWithIds.put(R.id.range_seek_travel_time, 19);
        sViewsWithIds.put(R.id.travel_time_value, 20);
        sViewsWithIds.put(R.id.stop_group, 21);
        sViewsWithIds.put(R.id.stop_title, 22);
        sViewsWithIds.put(R.id.ll_stop_frame_parent, 23);
        sViewsWithIds.put(R.id.timing_depart_group, 24);
        sViewsWithIds.put(R.id.timing_depart_title, 25);
        sViewsWithIds.put(R.id.depart_morningTitle, 26);
        sViewsWithIds.put(R.id.depart_morningTime, 27);
        sViewsWithIds.put(R.id.depart_afternoonTitle, 28);
        sViewsWithIds.put(R.id.depart_afternoonTime, 29);
        sViewsWithIds.put(R.id.depart_eveningTitle, 30);
        sViewsWithIds.put(R.id.depart_eveningTime, 31);
        sViewsWithIds.put(R.id.timing_arrival_group, 32);
        sViewsWithIds.put(R.id.timing_arrival_title, 33);
        sViewsWithIds.put(R.id.arrival_morningTitle, 34);
        sViewsWithIds.put(R.id.arrival_morningTime, 35);
        sViewsWithIds.put(R.id.arrival_afternoonTitle, 36);
        sViewsWithIds.put(R.id.arrival_afternoonTime, 37);
        sViewsWithIds.put(R.id.arrival_eveningTitle, 38);
        sViewsWithIds.put(R.id.arrival_eveningTime, 39);
        sViewsWithIds.put(R.id.airlines_group, 40);
        sViewsWithIds.put(R.id.airlines_title, 41);
        sViewsWithIds.put(R.id.tv_airlines_title, 42);
        sViewsWithIds.put(R.id.tv_airlines_chosen, 43);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback338;
    /**
     * The number in a field name is not its source id. For example, mCallback329 carries id 1 and
     * mCallback338 carries id 10.
     */
    private final android.view.View.OnClickListener mCallback334;
    private final android.view.View.OnClickListener mCallback330;
    private final android.view.View.OnClickListener mCallback335;
    private final android.view.View.OnClickListener mCallback331;
    private final android.view.View.OnClickListener mCallback336;
    private final android.view.View.OnClickListener mCallback332;
    private final android.view.View.OnClickListener mCallback337;
    private final android.view.View.OnClickListener mCallback333;
    private final android.view.View.OnClickListener mCallback329;

    public FragmentFlightFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 44 slots: 33 views found by id, plus the root and ten tagged clickable views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentFlightFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched. The other arguments hand array slots to the base
        // class's view fields, with the two Buttons coming from slots 9 and 10.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (mirono.easibookbustickets.common.RangeSeekBar) bindings[15]
            , (mirono.easibookbustickets.common.RangeSeekBar) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags only on the eleven views located through them; views found by id are
        // left alone.
        this.arrivalAfternoon.setTag(null);
        this.arrivalEvening.setTag(null);
        this.arrivalMorning.setTag(null);
        this.departAfternoon.setTag(null);
        this.departEvening.setTag(null);
        this.departMorning.setTag(null);
        this.fragmentBusfilterApply.setTag(null);
        this.fragmentBusfilterReset.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvSortBy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback338 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 10);
        mCallback334 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 6);
        mCallback330 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        mCallback335 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 7);
        mCallback331 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 3);
        mCallback336 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 8);
        mCallback332 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 4);
        mCallback337 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 9);
        mCallback333 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 5);
        mCallback329 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate-all bit 0x2, the only bit that makes executeBindings attach the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending view bit 0x1. That bit on its own drives no work in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit counts as pending, including 0x1 from setView, even though executeBindings acts
        // only on 0x2.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id 33 = view
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 33 is recognised. A value that is not a FlightTripFilterFragment fails at the
        // cast with ClassCastException, and any other id returns false.
        boolean variableSet = true;
        if (33 == variableId) {
            setView((mirono.easibookbustickets.flight.FlightTripFilterFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(mirono.easibookbustickets.flight.FlightTripFilterFragment View) {
        // Stores the fragment, then raises bit 0x1, notifies property 33 and requests a rebind.
        // That pass attaches nothing unless 0x2 is also set, and clicks pick up the new fragment
        // through mView.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a bit set during the pass
        // survives for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only when 0x2 is present, so they stay attached until invalidateAll
        // runs again. A repeat run re-sets the same objects.
        if ((dirtyFlags & 0x2L) != 0) {

            this.arrivalAfternoon.setOnClickListener(mCallback334);
            this.arrivalEvening.setOnClickListener(mCallback335);
            this.arrivalMorning.setOnClickListener(mCallback333);
            this.departAfternoon.setOnClickListener(mCallback331);
            this.departEvening.setOnClickListener(mCallback332);
            this.departMorning.setOnClickListener(mCallback330);
            this.fragmentBusfilterApply.setOnClickListener(mCallback337);
            this.fragmentBusfilterReset.setOnClickListener(mCallback338);
            // The unnamed LinearLayout in slot 8 gets the listener with id 8, which opens the
            // airlines dialog.
            this.mboundView8.setOnClickListener(mCallback336);
            this.tvSortBy.setOnClickListener(mCallback329);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Handles every listener's click by reading mView once into a local. If no fragment has
        // been set, the click does nothing.
        mirono.easibookbustickets.flight.FlightTripFilterFragment View = mView;
        // View is null guard
        boolean viewJavaLangObjectNullViewTrueViewJavaLangObjectNull = false;



        viewJavaLangObjectNullViewTrueViewJavaLangObjectNull = (View) != (null);
        if (viewJavaLangObjectNullViewTrueViewJavaLangObjectNull) {




            // Cases follow the ids given in the constructor: 1 sort-by, 2 to 4 departure timing, 5
            // to 7 arrival timing, 8 airlines, 9 apply, 10 reset. A tap on departEvening reaches
            // mCallback332 (id 4) and calls toggleTimingDepart with Evening. Any other id matches
            // no case and does nothing.
            switch(sourceId) {
                case 10: {
                    View.resetFilter();
                    break;
                }
                case 6: {
                    // Timing toggles receive the clicked view as their first argument, next to the
                    // period that the id selects.
                    View.toggleTimingArrival(callbackArg_0, mirono.easibookbustickets.data.EbEnum.Timing.Afternoon);
                    break;
                }
                case 2: {
                    View.toggleTimingDepart(callbackArg_0, mirono.easibookbustickets.data.EbEnum.Timing.Morning);
                    break;
                }
                case 7: {
                    View.toggleTimingArrival(callbackArg_0, mirono.easibookbustickets.data.EbEnum.Timing.Evening);
                    break;
                }
                case 3: {
                    View.toggleTimingDepart(callbackArg_0, mirono.easibookbustickets.data.EbEnum.Timing.Afternoon);
                    break;
                }
                case 8: {
                    View.openAirlinesDialog();
                    break;
                }
                case 4: {
                    View.toggleTimingDepart(callbackArg_0, mirono.easibookbustickets.data.EbEnum.Timing.Evening);
                    break;
                }
                case 9: {
                    View.completedFilter();
                    break;
                }
                case 5: {
                    View.toggleTimingArrival(callbackArg_0, mirono.easibookbustickets.data.EbEnum.Timing.Morning);
                    break;
                }
                case 1: {
                    View.openSortByDialog();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
