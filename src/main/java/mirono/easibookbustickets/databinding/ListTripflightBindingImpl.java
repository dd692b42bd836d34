/*
 * Fills a flight trip row from a DOFlightTrip. setTrip stores the trip, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads ten getters off the trip and pushes each string
 * into its TextView. The logo and detail container are located but not bound here, and no click
 * listener is attached. setView only stores the fragment, so changing it never updates the row.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mirono.easibookbustickets.R;

public class ListTripflightBindingImpl extends ListTripflightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two views without binding expressions are mapped by id. Slots 0 to 10 (the root
        // and the ten TextViews) are found by binding tags, so the id slots start at 11 and the
        // array size is 13.
        sViewsWithIds.put(R.id.iv_logo, 11);
        sViewsWithIds.put(R.id.ll_detail, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListTripflightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListTripflightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameter order is by field name, so slots are passed out of order: slot 10 is
        // tvArrive and slot 1 is tvCompany. Swapping a slot here wires text to the wrong view, or
        // throws ClassCastException if the types differ.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each tag-matched view has its tag cleared. ivLogo and llDetail are left alone because
        // they were found by id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArrive.setTag(null);
        this.tvCompany.setTag(null);
        this.tvDepart.setTag(null);
        this.tvHourArrive.setTag(null);
        this.tvHourDepart.setTag(null);
        this.tvInfoAllTime.setTag(null);
        this.tvInfoPoint.setTag(null);
        this.tvPlusArrive.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceType.setTag(null);
        setRootTag(root);
        // The 0x4 bit set here is what makes the first pass fill the texts even before any trip is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value. 0x4 is enough because the only check in
                // executeBindings uses mask 0x5, which includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A known id with a value of the wrong type throws on the cast.
        if (30 == variableId) {
            setTrip((mirono.easibookbustickets.data.DOFlightTrip) variable);
        }
        else if (33 == variableId) {
            setView((mirono.easibookbustickets.flight.FlightTripSubFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrip(@Nullable mirono.easibookbustickets.data.DOFlightTrip Trip) {
        // Set before the 0x1 bit so the scheduled pass reads this trip.
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setView(@Nullable mirono.easibookbustickets.flight.FlightTripSubFragment View) {
        // Only stores the fragment: no dirty bit, no notification and no rebind. executeBindings
        // never reads mView, so this has no effect on the views.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With local field count 0, nothing inside a DOFlightTrip is watched. Changes to a trip
        // show only after setTrip or invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setTrip during this pass schedules another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mirono.easibookbustickets.data.DOFlightTrip currentTrip = mTrip;
        java.lang.String currentTripGetLastArrivalTimeView = null;
        java.lang.String currentTripGetFirstDepartureTimeView = null;
        java.lang.String currentTripGetDepartAirportCode = null;
        java.lang.String currentTripStopDesc = null;
        java.lang.String currentTripGetDayPlus = null;
        java.lang.String currentTripGetArrAirportCode = null;
        java.lang.String currentTripGetPriceType = null;
        java.lang.String currentTripGetAirlineName = null;
        java.lang.String currentTripGetPriceWithCurrency = null;
        java.lang.String currentTripGetTotalDurationDesc = null;

        // 0x5 matches a new trip (0x1) or a full invalidate (0x4). For example, setTrip leaves
        // 0x1, and 0x1 & 0x5 = 0x1, so the texts refresh.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null trip every string stays null, so all ten TextViews are set with null
                // text rather than left unchanged.
                if (currentTrip != null) {
                    // read currentTrip.getLastArrivalTimeView()
                    currentTripGetLastArrivalTimeView = currentTrip.getLastArrivalTimeView();
                    // read currentTrip.getFirstDepartureTimeView()
                    currentTripGetFirstDepartureTimeView = currentTrip.getFirstDepartureTimeView();
                    // read currentTrip.getDepartAirportCode()
                    currentTripGetDepartAirportCode = currentTrip.getDepartAirportCode();
                    // read currentTrip.getDayPlus()
                    currentTripGetDayPlus = currentTrip.getDayPlus();
                    // read currentTrip.getArrAirportCode()
                    currentTripGetArrAirportCode = currentTrip.getArrAirportCode();
                    // read currentTrip.getPriceType()
                    currentTripGetPriceType = currentTrip.getPriceType();
                    // read currentTrip.getAirlineName()
                    currentTripGetAirlineName = currentTrip.getAirlineName();
                    // read currentTrip.getPriceWithCurrency()
                    currentTripGetPriceWithCurrency = currentTrip.getPriceWithCurrency();
                    // read currentTrip.getTotalDurationDesc()
                    currentTripGetTotalDurationDesc = currentTrip.getTotalDurationDesc();
                    // read currentTrip.getStopDesc()
                    currentTripStopDesc = currentTrip.getStopDesc();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each getter result goes to exactly one view. For instance, getDayPlus fills
            // tvPlusArrive and getStopDesc fills tvInfoPoint.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrive, currentTripGetArrAirportCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, currentTripGetAirlineName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepart, currentTripGetDepartAirportCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHourArrive, currentTripGetLastArrivalTimeView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHourDepart, currentTripGetFirstDepartureTimeView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoAllTime, currentTripGetTotalDurationDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoPoint, currentTripStopDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlusArrive, currentTripGetDayPlus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, currentTripGetPriceWithCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceType, currentTripGetPriceType);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trip
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
