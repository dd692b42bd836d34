/*
 * Fills the text views of a one-leg flight detail layout from a DOFlightDetail and keeps a
 * FlightTripDetailFragment. Setting the detail raises a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the object lock. If the detail bit or the
 * invalidate-all bit is set, it reads each getter once and writes eight texts, three of them built
 * as 'code - name' strings. The fragment is only stored, and no observable fields are tracked.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public class FragmentFlightDetailTripOneFrameBindingImpl extends FragmentFlightDetailTripOneFrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that get no text here to fixed slots 9 to 13 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 9);
        sViewsWithIds.put(R.id.tv_baggage_info, 10);
        sViewsWithIds.put(R.id.tv_cancellation, 11);
        sViewsWithIds.put(R.id.iv_flight_sample, 12);
        sViewsWithIds.put(R.id.tv_duration, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView8;

    public FragmentFlightDetailTripOneFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 14-slot array: slots 9 to 13 come from the id table above, and
        // slots 0 to 8 are the root and the views this binding writes to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFlightDetailTripOneFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange returns false. The other arguments hand fixed slots to the base class's
        // view fields; slot 12, for example, is iv_flight_sample per the table.
        super(bindingComponent, root, 0
            , (View) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root LinearLayout and slot 8 an unnamed TextView that later shows the
        // arrival time. Both are held here because they are not among the views passed to the base
        // class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvArrival.setTag(null);
        this.tvArrivalDetail.setTag(null);
        this.tvCompany.setTag(null);
        this.tvDepart.setTag(null);
        this.tvDepartDetail.setTag(null);
        this.tvDepartTime.setTag(null);
        this.tvDurationValue.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with only the invalidate-all bit 0x4, so the first
        // pass writes every text even before a detail is supplied.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, which drops a pending detail bit. 0x4 alone still passes the 0x5
     * test in executeBindings, so nothing is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    // variable ids: 10 = fltDetail, 33 = view
    public boolean setVariable(int variableId, Object variable)  {
        // For a known id, a value of the wrong type fails at the cast with ClassCastException. An
        // unknown id returns false.
        boolean variableSet = true;
        if (10 == variableId) {
            setFltDetail((mirono.easibookbustickets.data.DOFlightDetail) variable);
        }
        else if (33 == variableId) {
            setView((mirono.easibookbustickets.flight.FlightTripDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFltDetail(mirono.easibookbustickets.data.DOFlightDetail FltDetail) {
        // The field is written first, then bit 0x1 is set, property 10 is notified and a rebind is
        // requested. A pass run after this call therefore sees both the new object and the bit.
        this.mFltDetail = FltDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Only stores the fragment: no bit is raised, no rebind is requested, and executeBindings
     * never reads it.
     */
    @Override
    public void setView(mirono.easibookbustickets.flight.FlightTripDetailFragment View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together under the lock. A setter that runs while views
        // are being written sets its bit again and schedules another pass, so its change is not
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvArrivalVal = null;
        java.lang.String tvDepartVal = null;
        java.lang.String fltDetailArrivalAirportCode = null;
        java.lang.String fltDetailArrivalTimeView = null;
        java.lang.String fltDetailDepartureAirportName = null;
        java.lang.String fltDetailFlightNumber = null;
        java.lang.String fltDetailDepartTimeView = null;
        java.lang.String fltDetailDepartureAirportCityName = null;
        java.lang.String fltDetailArrivalAirportCityName = null;
        java.lang.String fltDetailAirlineName = null;
        java.lang.String fltDetailDepartureAirportCityCode = null;
        // Reads mFltDetail once, so every getter below works on the same object even if
        // setFltDetail swaps it mid-pass.
        mirono.easibookbustickets.data.DOFlightDetail fltDetail = mFltDetail;
        java.lang.String fltDetailDurationDesc = null;
        java.lang.String fltDetailArrivalAirportName = null;
        java.lang.String tvCompanyVal = null;

        // 0x5 is the detail bit 0x1 or the invalidate-all bit 0x4. After the constructor and one
        // setFltDetail call the flags hold 0x5, so one pass covers both.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null detail every local stays null, but the concatenations below still
                // run. Java writes each null operand as the text null, so tvArrival would read
                // 'null - null'.
                if (fltDetail != null) {
                    // read fltDetail.arrivalAirportCode
                    fltDetailArrivalAirportCode = fltDetail.getArrivalAirportCode();
                    // read fltDetail.arrivalTimeView
                    fltDetailArrivalTimeView = fltDetail.getArrivalTimeView();
                    // read fltDetail.departureAirportName
                    fltDetailDepartureAirportName = fltDetail.getDepartureAirportName();
                    // read fltDetail.flightNumber
                    fltDetailFlightNumber = fltDetail.getFlightNumber();
                    // read fltDetail.departTimeView
                    fltDetailDepartTimeView = fltDetail.getDepartTimeView();
                    // read fltDetail.departureAirportCityName
                    fltDetailDepartureAirportCityName = fltDetail.getDepartureAirportCityName();
                    // read fltDetail.airlineName
                    fltDetailAirlineName = fltDetail.getAirlineName();
                    // read fltDetail.durationDesc
                    fltDetailDurationDesc = fltDetail.getDurationDesc();
                    // read fltDetail.arrivalAirportName
                    fltDetailArrivalAirportName = fltDetail.getArrivalAirportName();
                    // read fltDetail.arrivalAirportCityName
                    fltDetailArrivalAirportCityName = fltDetail.getArrivalAirportCityName();
                    // read fltDetail.departureAirportCityCode
                    fltDetailDepartureAirportCityCode = fltDetail.getDepartureAirportCityCode();
                }


                // read (fltDetail.arrivalAirportCode) + (" - ") + (fltDetail.arrivalAirportCityName)
                tvArrivalVal = ((fltDetailArrivalAirportCode) + (" - ")) + (fltDetailArrivalAirportCityName);
                // read (fltDetail.airlineName) + (" - ") + (fltDetail.flightNumber)
                tvCompanyVal = ((fltDetailAirlineName) + (" - ")) + (fltDetailFlightNumber);
                // read (fltDetail.departureAirportCityCode) + (" - ") + (fltDetail.departureAirportCityName)
                tvDepartVal = ((fltDetailDepartureAirportCityCode) + (" - ")) + (fltDetailDepartureAirportCityName);
        }
        // Uses the same mask as the block above, so texts are written exactly when their values
        // were computed. mboundView8 receives the arrival time, and the two detail views receive
        // the airport names.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, fltDetailArrivalTimeView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrival, tvArrivalVal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivalDetail, fltDetailArrivalAirportName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, tvCompanyVal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepart, tvDepartVal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartDetail, fltDetailDepartureAirportName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartTime, fltDetailDepartTimeView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDurationValue, fltDetailDurationDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fltDetail
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
