/*
 * Concrete binding for the flight trip detail layout: it maps 23 view slots into the superclass
 * fields plus three private views, wires four click listeners, and forwards clicks to the
 * FlightTripDetailFragment in mView. The constructor ends with invalidateAll, which sets dirty bit
 * 0x4, and the executeBindings pass that follows attaches all four listeners. Source ids 1, 2 and
 * 3 all call togglePriceBreakdown, and id 4 calls selectTripAndNext. setTrip only stores the trip,
 * while setView also sets bit 0x2 and requests a rebind.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.generated.callback.OnClickListener;

public class FragmentFlightDetailTripBindingImpl extends FragmentFlightDetailTripBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps view ids to slots for views found by id. Slots 0 to 4 are absent, so mapBindings
        // finds them by tag, and the constructor clears the tags on those five views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_total_duration, 5);
        sViewsWithIds.put(R.id.tv_total_duration, 6);
        sViewsWithIds.put(R.id.ll_parent_detail, 7);
        sViewsWithIds.put(R.id.price_breakdown_frame, 8);
        sViewsWithIds.put(R.id.tv_fares, 9);
        sViewsWithIds.put(R.id.tv_adult, 10);
        sViewsWithIds.put(R.id.tv_adultprice, 11);
        sViewsWithIds.put(R.id.dialog_price_tv_childGroup, 12);
        sViewsWithIds.put(R.id.tv_child, 13);
        sViewsWithIds.put(R.id.tv_childprice, 14);
        sViewsWithIds.put(R.id.tv_taxes, 15);
        sViewsWithIds.put(R.id.dialog_price_tv_disabled_group, 16);
        sViewsWithIds.put(R.id.tv_tax_adult, 17);
        sViewsWithIds.put(R.id.tv_tax_adult_price, 18);
        sViewsWithIds.put(R.id.dialog_price_tv_student_group, 19);
        sViewsWithIds.put(R.id.tv_tax_child, 20);
        sViewsWithIds.put(R.id.tv_tax_child_price, 21);
        sViewsWithIds.put(R.id.tv_pax_price, 22);
    }
    /**
     * Bit 0x2 is set by setView and bit 0x4 by invalidateAll. The initial -1 reports pending
     * bindings until invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Plain View at slot 1 that carries mCallback166 (source id 1), so tapping it toggles the
     * price breakdown.
     */
    @NonNull
    private final View mboundView1;
    /**
     * LinearLayout at slot 3 that carries mCallback168 (source id 3), a further toggle for the
     * price breakdown.
     */
    @NonNull
    private final LinearLayout mboundView3;

    public FragmentFlightDetailTripBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots, indices 0 to 22. For example, tv_pax_price maps to slot 22 and becomes the
        // fourteenth view argument to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentFlightDetailTripBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 4 become btnPriceBreakdown and detailtripSelectNextbutton, whose tags are
        // cleared below; the other arguments follow sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            );
        this.btnPriceBreakdown.setTag(null);
        this.detailtripSelectNextbutton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new OnClickListener(this, 3);
        mCallback166 = new OnClickListener(this, 1);
        mCallback169 = new OnClickListener(this, 4);
        mCallback167 = new OnClickListener(this, 2);
        // Runs after all four listeners exist, so the pass it schedules can attach them. The
        // numbers in the field names differ from the source ids: mCallback166 has id 1,
        // mCallback167 id 2, mCallback168 id 3 and mCallback169 id 4, and the switch uses only the
        // ids.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops a pending 0x2, which executeBindings would ignore anyway.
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
            // Id 30 goes to setTrip and id 33 to setView; any other id returns false.
            if (30 == variableId) {
                setTrip((mirono.easibookbustickets.data.DOFlightTrip) variable);
            }
            else if (33 == variableId) {
                setView((mirono.easibookbustickets.flight.FlightTripDetailFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only stores mTrip: no dirty bit is set and no rebind is requested, and executeBindings never
     * reads mTrip.
     */
    public void setTrip(@Nullable mirono.easibookbustickets.data.DOFlightTrip Trip) {
        this.mTrip = Trip;
    }
    /**
     * Sets bit 0x2 and requests a rebind. executeBindings acts only on 0x4, so the listeners stay
     * as they are and clicks pick up the new fragment from mView.
     */
    public void setView(@Nullable mirono.easibookbustickets.flight.FlightTripDetailFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under one lock, so a concurrent setView bit is either
        // seen now or kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs after invalidateAll. Button slot 2 gets source id 2, button slot 4 id 4, view slot
        // 1 id 1, and layout slot 3 id 3.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnPriceBreakdown.setOnClickListener(mCallback167);
            this.detailtripSelectNextbutton.setOnClickListener(mCallback169);
            this.mboundView1.setOnClickListener(mCallback166);
            this.mboundView3.setOnClickListener(mCallback168);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback168;
    private final android.view.View.OnClickListener mCallback166;
    private final android.view.View.OnClickListener mCallback169;
    private final android.view.View.OnClickListener mCallback167;

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Ids 1, 2 and 3 all toggle the price breakdown, so mboundView1, btnPriceBreakdown and
        // mboundView3 behave the same; id 4 advances to the next page.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.flight.FlightTripDetailFragment view = mView;



                // The local copy of mView keeps the null check and the call on one object. Clicks
                // that arrive before setView are ignored.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.togglePriceBreakdown();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.flight.FlightTripDetailFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.togglePriceBreakdown();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.flight.FlightTripDetailFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Reached from detailtripSelectNextbutton through mCallback169.
                    view.selectTripAndNext();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.flight.FlightTripDetailFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.togglePriceBreakdown();
                }
                break;
            }
        }
    }
}
