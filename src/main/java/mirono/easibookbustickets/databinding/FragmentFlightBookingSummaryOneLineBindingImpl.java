/*
 * Fills a one-line flight row from a DOFlightDetail: a line with airline and flight number, a time
 * line, and the departure and arrival airport names and codes. setFltDetail stores the detail and
 * sets dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings clears the flags under the
 * lock, reads the getters and writes all six texts. Because both bits are tested together, any
 * dirty bit causes a full recompute.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import mirono.easibookbustickets.data.DOFlightDetail;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentFlightBookingSummaryOneLineBindingImpl extends FragmentFlightBookingSummaryOneLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No view ids are mapped because each of the seven views is either the root or carries a
        // binding expression. mapBindings therefore locates them all through their tags.
        sViewsWithIds = null;
    }


    public FragmentFlightBookingSummaryOneLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 is the root row, 1 and 2 are the unnamed text views, and 3 to 6
        // are the airport code and name views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFlightBookingSummaryOneLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as 6 arrival name, 5 arrival code, 4 departure name and 3 departure code.
        // Swapping them would show each value in the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.llAllDepartLineRow.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvArrivalAirport.setTag(null);
        this.tvArrivalCityCode.setTag(null);
        this.tvDepartAirport.setTag(null);
        this.tvDepartCityCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 10 is handled; other ids leave the binding untouched and return false.
        if (10 == variableId) {
            setFltDetail((DOFlightDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFltDetail(@Nullable DOFlightDetail FltDetail) {
        // The field is assigned outside the lock. The OR keeps any outstanding 0x2 bit, and
        // requestRebind schedules the pass that reads the new detail.
        this.mFltDetail = FltDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String airlineInfo = null;
        java.lang.String departAirportName = null;
        java.lang.String departAirportCode = null;
        java.lang.String flightNo = null;
        java.lang.String arrivalAirportName = null;
        java.lang.String arrivalAirportCode = null;
        java.lang.String timeInfo = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The detail is read once into a local, so the pass uses one object even if setFltDetail
        // runs in the meantime.
        mirono.easibookbustickets.data.DOFlightDetail fltDetail = mFltDetail;
        // 0x3 covers both bits. After setFltDetail alone the flags are 0x1, and 0x1 & 0x3 = 1, so
        // the texts are recomputed. After the constructor the flags are 0x2, which is also
        // non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
                // When no detail is set, the getters are skipped and the locals stay null, so the
                // airport, code and time views receive null text.
                if (fltDetail != null) {
                    arrivalAirportCode = fltDetail.getArrivalAirportCode();
                    airlineInfo = fltDetail.getAirlineName();
                    arrivalAirportName = fltDetail.getArrivalAirportName();
                    timeInfo = fltDetail.getTimeInfo();
                    departAirportCode = fltDetail.getDepartureAirportCode();
                    departAirportName = fltDetail.getDepartureAirportName();
                    flightNo = fltDetail.getFlightNumber();
                }

                // shown as "<airline> - <flight number>"
                airlineInfo = airlineInfo + " - " + flightNo;
            }

        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView1 shows the combined airline text and mboundView2 shows the time info. The
            // other four views take the airport names and codes directly.
            TextViewBindingAdapter.setText(this.mboundView1, airlineInfo);
            TextViewBindingAdapter.setText(this.mboundView2, timeInfo);
            TextViewBindingAdapter.setText(this.tvArrivalAirport, arrivalAirportName);
            TextViewBindingAdapter.setText(this.tvArrivalCityCode, arrivalAirportCode);
            TextViewBindingAdapter.setText(this.tvDepartAirport, departAirportName);
            TextViewBindingAdapter.setText(this.tvDepartCityCode, departAirportCode);
        }
    }
}
