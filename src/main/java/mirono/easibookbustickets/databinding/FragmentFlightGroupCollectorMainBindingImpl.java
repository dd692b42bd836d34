/*
 * Connects the flight group collector main layout to a FlightGroupCollectorMainFragment so that
 * two click targets call back into it. The constructor maps the inflated views into an array,
 * keeps the views it needs and creates one OnClickListener for each target, each carrying a source
 * id. invalidateAll then marks the one-time listener wiring as dirty. executeBindings attaches
 * those listeners on its first pass. Every click lands in _internalCallbackOnClick, which reads
 * the current fragment at click time and does nothing when none has been set.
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
import mirono.easibookbustickets.flight.collector.FlightGroupCollectorMainFragment;
import mirono.easibookbustickets.generated.callback.OnClickListener;

public class FragmentFlightGroupCollectorMainBindingImpl extends FragmentFlightGroupCollectorMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array built by mapBindings. Slots 0, 1 and 2 are absent here;
     * they are the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_group_collector_holder, 3);
        sViewsWithIds.put(R.id.fragment_group_summary_holder, 4);
        sViewsWithIds.put(R.id.tv_total_pax, 5);
        sViewsWithIds.put(R.id.tv_total_price, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback58;
    /**
     * Both listeners route to _internalCallbackOnClick. This one carries source id 1 and is set on
     * mboundView1; mCallback58 carries id 2 and is set on the next button.
     */
    private final View.OnClickListener mCallback57;

    public FragmentFlightGroupCollectorMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFlightGroupCollectorMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable slots this binding listens to, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags mapBindings used to find these views.
        this.groupCollectorNextbutton.setTag(null);
        this.maincontent.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new OnClickListener(this, 2);
        mCallback57 = new OnClickListener(this, 1);
        // Sets only flag 0x2, replacing the all-ones starting value, so the first executeBindings
        // attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it drops a pending 0x1 from setView;
                // executeBindings never tests 0x1 anyway.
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
            // Only variable id 33 is accepted, and it is cast to the fragment type and passed to
            // setView. Any other id returns false to tell the caller the variable was not handled.
            if (33 == variableId) {
                setView((FlightGroupCollectorMainFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setView(@Nullable FlightGroupCollectorMainFragment View) {
        this.mView = View;
        synchronized(this) {
            // With flags at 0, this gives 0x1. executeBindings then finds 0x1 & 0x2 == 0 and does
            // no view work, because clicks read mView directly.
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
        synchronized(this) {
            // Copying and zeroing under the lock means a flag set after this point causes a later
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The next button gets source id 2 and mboundView1 gets id 1, which is how
            // _internalCallbackOnClick tells them apart.
            this.groupCollectorNextbutton.setOnClickListener(mCallback58);
            this.mboundView1.setOnClickListener(mCallback57);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Case 1 comes from mboundView1 and toggles the summary fragment. Case 2 comes from the
        // next button and moves to the next page. With a null fragment the click has no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                FlightGroupCollectorMainFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.toggleSummaryFragment();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                FlightGroupCollectorMainFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.goToNextPage();
                }
                break;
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
