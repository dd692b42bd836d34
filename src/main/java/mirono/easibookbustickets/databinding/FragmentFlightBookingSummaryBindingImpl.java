/*
 * Wires the flight booking summary layout to a FlightBookingSummaryFragment so that taps on two
 * views call back into the fragment. The constructor maps the inflated view tree into a 34-slot
 * array, hands the named views to the parent, creates two click callbacks and marks everything
 * dirty. The first executeBindings pass attaches those callbacks. After that, each click is routed
 * by its source id through _internalCallbackOnClick, which reads whatever fragment mView holds at
 * that moment. After construction, the dirty-flag field is only touched under the object's lock.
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

public class FragmentFlightBookingSummaryBindingImpl extends FragmentFlightBookingSummaryBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * These click callbacks carry source ids 2 and 1, set in the constructor. Those ids, not the
     * field names, decide which fragment method runs in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback249;
    @Nullable
    private final android.view.View.OnClickListener mCallback248;
    /**
     * Bit 0x1 marks a new fragment from setView and bit 0x2 marks a full invalidation; the
     * constructor replaces this all-ones start value through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent because
        // those views carry binding expressions, and mapBindings finds them through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_main_view, 3);
        sViewsWithIds.put(R.id.ll_all_view, 4);
        sViewsWithIds.put(R.id.ll_depart_frame, 5);
        sViewsWithIds.put(R.id.tv_depart_title, 6);
        sViewsWithIds.put(R.id.ll_all_depart_line_row, 7);
        sViewsWithIds.put(R.id.ll_arrival_frame, 8);
        sViewsWithIds.put(R.id.tv_arrival_title, 9);
        sViewsWithIds.put(R.id.ll_all_arrival_line_row, 10);
        sViewsWithIds.put(R.id.ll_fee_frame, 11);
        sViewsWithIds.put(R.id.ll_fee_detail, 12);
        sViewsWithIds.put(R.id.ll_adult_price, 13);
        sViewsWithIds.put(R.id.tv_adult_price_title, 14);
        sViewsWithIds.put(R.id.tv_adult_price_value, 15);
        sViewsWithIds.put(R.id.ll_child_price, 16);
        sViewsWithIds.put(R.id.tv_child_price_title, 17);
        sViewsWithIds.put(R.id.tv_child_price_value, 18);
        sViewsWithIds.put(R.id.ll_adult_tax, 19);
        sViewsWithIds.put(R.id.tv_adult_tax_title, 20);
        sViewsWithIds.put(R.id.tv_adult_tax_value, 21);
        sViewsWithIds.put(R.id.ll_child_tax, 22);
        sViewsWithIds.put(R.id.tv_child_tax_title, 23);
        sViewsWithIds.put(R.id.tv_child_tax_value, 24);
        sViewsWithIds.put(R.id.ll_admin_fee, 25);
        sViewsWithIds.put(R.id.tv_adminfee_value, 26);
        sViewsWithIds.put(R.id.ll_insurance_fee, 27);
        sViewsWithIds.put(R.id.tv_insurance_value, 28);
        sViewsWithIds.put(R.id.ll_other, 29);
        sViewsWithIds.put(R.id.tv_other_value, 30);
        sViewsWithIds.put(R.id.tv_sub_total_value, 31);
        sViewsWithIds.put(R.id.tv_total_pax, 32);
        sViewsWithIds.put(R.id.tv_total_price, 33);
    }


    public FragmentFlightBookingSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the slot count: slots 0 to 33, and 33 is the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentFlightBookingSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the parent field it fills, in the parent's parameter
        // order. Changing a slot number in sViewsWithIds without changing it here would hand over
        // the wrong view or fail the cast. The 0 is the number of observable fields this binding
        // tracks.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.summaryNextbutton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback249 = new OnClickListener(this, 2);
        mCallback248 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. executeBindings
                // only tests 0x2, so the pass does the same work either way.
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
        // Only variable id 33 is accepted. For any other id nothing changes, and false tells the
        // caller that this binding does not own that variable.
        if (33 == variableId) {
            setView((mirono.easibookbustickets.flight.FlightBookingSummaryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.flight.FlightBookingSummaryFragment View) {
        // The field is written before the lock is taken. The click callbacks read it directly, so
        // a new fragment takes effect on the next tap without any binding pass.
        this.mView = View;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings does not act on, because the listeners look up
            // the fragment at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listeners. For example, flags of 0x1 from setView
        // alone give 0x1 & 0x2 = 0, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback248);
            this.summaryNextbutton.setOnClickListener(mCallback249);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean viewJavaLangObjectNull = false;
                mirono.easibookbustickets.flight.FlightBookingSummaryFragment view = mView;

                // The check is true when a fragment is set. With no fragment, as before setView
                // runs, a tap on mboundView1 does nothing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.showHideFee();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewJavaLangObjectNull = false;
                mirono.easibookbustickets.flight.FlightBookingSummaryFragment view = mView;

                // The next button uses the same guard: goNext runs only once a fragment has been
                // set.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.goNext();
                }
                break;
            }
        }
    }
}
