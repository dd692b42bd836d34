/*
 * Concrete binding for the collector-info layout: it maps the layout's views into the inherited
 * fields, wires two click listeners, and forwards clicks to the FlightCollectorInfoFragment stored
 * in mView. Construction runs mapBindings over 19 slots, hands the slots to the superclass, then
 * calls invalidateAll, which sets dirty bit 0x2 and requests a rebind. executeBindings later
 * clears the flags and, only when 0x2 was set, attaches mCallback1 to the salutation field and
 * mCallback2 to the next button. Every click goes through _internalCallbackOnClick, which reads
 * mView at that moment, so setView never needs to rewire listeners.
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
import mirono.easibookbustickets.flight.collector.FlightCollectorInfoFragment;
import mirono.easibookbustickets.generated.callback.OnClickListener;

public class FragmentFlightCollectorinfoBindingImpl extends FragmentFlightCollectorinfoBinding implements OnClickListener.Listener {

    /**
     * Null because mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array. Slots 0 to 3 are absent because
        // mapBindings finds those views by tag, not by id. That is why the constructor clears
        // their tags with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_collectorinfo_global_notice, 4);
        sViewsWithIds.put(R.id.fragment_collectorinfo_depart_company_notice, 5);
        sViewsWithIds.put(R.id.fragment_collectorinfo_return_company_notice, 6);
        sViewsWithIds.put(R.id.fragment_collectorinfo_mainGroup, 7);
        sViewsWithIds.put(R.id.fragment_collectorinfo_loginbtn, 8);
        sViewsWithIds.put(R.id.fragment_collectorinfo_salutationT, 9);
        sViewsWithIds.put(R.id.fragment_collectorinfo_nameT, 10);
        sViewsWithIds.put(R.id.fragment_collectorinfo_name, 11);
        sViewsWithIds.put(R.id.fragment_collectorinfo_emailT, 12);
        sViewsWithIds.put(R.id.fragment_collectorinfo_email, 13);
        sViewsWithIds.put(R.id.fragment_collectorinfo_CountryCode, 14);
        sViewsWithIds.put(R.id.fragment_collectorinfo_ContactNoT, 15);
        sViewsWithIds.put(R.id.fragment_collectorinfo_ContactNo, 16);
        sViewsWithIds.put(R.id.tv_total_price_pax, 17);
        sViewsWithIds.put(R.id.tv_total_price, 18);
    }
    /**
     * Bit 0x1 marks a changed mView and bit 0x2 a full invalidation. The initial -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentFlightCollectorinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an Object[19] covering slots 0 to 18. For example,
        // the view with id fragment_collectorinfo_ContactNo lands at index 16 and becomes
        // fragmentCollectorinfoContactNo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentFlightCollectorinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor. Slot 3 is the next button,
        // slot 1 the alert notice list and slot 2 the salutation field; the rest follow
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.alridor.countrycodepicker.CountryCodePicker) bindings[14]
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        this.collectorinfoNextbutton.setTag(null);
        this.fragmentCollectorinfoAlertnoticeList.setTag(null);
        this.fragmentCollectorinfoSalutation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Runs after both listeners exist, because the executeBindings pass it schedules attaches
        // them. Source ids 1 and 2 are the case labels _internalCallbackOnClick switches on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setView is dropped; this changes
                // nothing, because executeBindings ignores 0x1.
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
            // Only variable id 33 is accepted; any other id returns false and leaves mView
            // untouched.
            if (33 == variableId) {
                setView((FlightCollectorInfoFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x1, but executeBindings reacts only to 0x2, so this rebind attaches nothing. The
     * new fragment still takes effect because the click handlers read mView on every click.
     */
    public void setView(@Nullable FlightCollectorInfoFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // The flags are copied and zeroed under one lock, so a setView running on another thread
        // either lands before the copy or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.collectorinfoNextbutton.setOnClickListener(mCallback2);
            this.fragmentCollectorinfoSalutation.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 1 comes from mCallback1 on the salutation field, and id 2 from mCallback2 on
        // the next button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.flight.collector.FlightCollectorInfoFragment view = mView;



                // mView was copied to a local, so the null check and the call see the same object
                // even if setView runs in between. A click that arrives before setView does
                // nothing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onOpenSalutationBox();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.flight.collector.FlightCollectorInfoFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.goToNextPage();
                }
                break;
            }
        }
    }
}
