/*
 * Concrete binding for fragment_tripsub. mapBindings fills a 17-slot array from the inflated
 * views, the constructor casts the slots into FragmentTripsubBinding's fields, and four click
 * callbacks forward taps on the three sort labels and the filter label to the current
 * TripSubFragment. A long of dirty bits, guarded by synchronizing on this, records pending work.
 * invalidateAll, setView and error-box changes set bits and request a rebind. executeBindings
 * consumes those bits, attaching listeners on the invalidate-all bit and always rebinding the
 * included error box.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TripSubFragment;
import mirono.easibookbustickets.generated.callback.OnClickListener;

import pl.droidsonroids.gif.GifImageView;

public class FragmentTripsubBindingImpl extends FragmentTripsubBinding implements OnClickListener.Listener {

    /**
     * Slot 5, the error-message outer LinearLayout, hosts the box_errormsg include, whose binding
     * fills slot 6; 17 is the slot count that is also passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(5, 
            new String[] {"box_errormsg"},
            new int[] {6},
            new int[] {R.layout.box_errormsg});
        // Views found by resource id take slots 7 to 16. The private constructor's casts read
        // these same slots, so both must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_bustripsub_dategroup, 7);
        sViewsWithIds.put(R.id.fragment_bustripsub_datetext, 8);
        sViewsWithIds.put(R.id.fragment_bustripub_sortgroup, 9);
        sViewsWithIds.put(R.id.fragment_tripsub_isnearby, 10);
        sViewsWithIds.put(R.id.fragment_bustripsub_trip_message_disclaimer_cont, 11);
        sViewsWithIds.put(R.id.fragment_bustripsub_trip_message_disclaimer, 12);
        sViewsWithIds.put(R.id.fragment_bustripsub_trip_discount_filter, 13);
        sViewsWithIds.put(R.id.fragment_bustripsub_trip_discount_filter_container, 14);
        sViewsWithIds.put(R.id.fragment_bustripsub_progressbar, 15);
        sViewsWithIds.put(R.id.fragment_bustripsub_triplist, 16);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Callback source ids: 326 is 1 (depart time), 327 is 2 (ticket name), 328 is 3 (fare cost)
     * and 329 is 4 (filter). The field names and the ids do not follow the same order.
     */
    @Nullable
    private final View.OnClickListener mCallback327;
    @Nullable
    private final View.OnClickListener mCallback326;
    @Nullable
    private final View.OnClickListener mCallback329;
    @Nullable
    private final View.OnClickListener mCallback328;

    public FragmentTripsubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTripsubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; localFieldId 0 is the included error
        // binding that onFieldChange handles.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (BoxErrormsgBinding) bindings[6]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            , (GifImageView) bindings[15]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (HorizontalScrollView) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[11]
            , (ListView) bindings[16]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[10]
            );
        // Makes this binding the container of the included one, so rebind requests from the
        // included binding go through this one.
        setContainedBinding(this.fragmentBustripsubErrormsg);
        // Clears the tags that mapBindings used to locate these views.
        this.fragmentBustripsubErrormsgOuter.setTag(null);
        this.fragmentBustripsubFilter.setTag(null);
        this.fragmentBustripsubSortdeparttime.setTag(null);
        this.fragmentBustripsubSortfarecost.setTag(null);
        this.fragmentBustripsubSortticketname.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback327 = new OnClickListener(this, 2);
        mCallback326 = new OnClickListener(this, 1);
        mCallback329 = new OnClickListener(this, 4);
        mCallback328 = new OnClickListener(this, 3);
        // Called last, after the callbacks exist; it replaces the all-ones initial flags with just
        // the invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with the invalidate-all bit, which
                // covers every action executeBindings takes.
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
        if (fragmentBustripsubErrormsg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 47, the id that setView notifies, is handled; other ids return false, and an
        // object of the wrong type throws ClassCastException at the cast.
        if (47 == variableId) {
            setView((TripSubFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable TripSubFragment View) {
        this.mView = View;
        synchronized(this) {
            // No listener needs rebinding for a new view, because each click handler reads mView
            // when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentBustripsubErrormsg((BoxErrormsgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentBustripsubErrormsg(BoxErrormsgBinding FragmentBustripsubErrormsg, int fieldId) {
        // Only fieldId 0 sets the error-box bit and reports a change; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes with the same lifecycle.
        fragmentBustripsubErrormsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Example: tapping the fare-cost label fires mCallback328, built with id 3, so case 3
        // calls sortByFareCost(true). Each case copies mView once, so a concurrent setView cannot
        // null it between the check and the call; with no view set, taps are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                TripSubFragment view = mView;
                if (view != null) {
                    view.sortByDepartDate(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                TripSubFragment view = mView;
                if (view != null) {
                    view.sortByTicketName(true);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                TripSubFragment view = mView;
                if (view != null) {
                    view.sortByFareCost(true);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                TripSubFragment view = mView;
                if (view != null) {
                    view.goToFilterPage();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears under the lock, so bits set during this pass schedule another
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
            // Listeners are attached only on invalidate-all passes, that is, at construction or
            // after an explicit invalidateAll.
            if ((dirtyFlags & 0x4L) != 0) {
                this.fragmentBustripsubFilter.setOnClickListener(mCallback329);
                this.fragmentBustripsubSortdeparttime.setOnClickListener(mCallback326);
                this.fragmentBustripsubSortfarecost.setOnClickListener(mCallback328);
                this.fragmentBustripsubSortticketname.setOnClickListener(mCallback327);
            }
        // The included binding runs its own pending work on every pass, whatever bits were set.
        executeBindingsOn(fragmentBustripsubErrormsg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentBustripsubErrormsg
        flag 1 (0x2L): view
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
