/*
 * Implements the search-location binding: it finds eleven views in the inflated tree, keeps the
 * root, an ImageView and a TextView privately, and wires them to the LocationFragment set through
 * setView. Changes are recorded as bits in mDirtyFlags under a lock on this binding, and
 * requestRebind later runs executeBindings, which applies only the work the set bits call for: bit
 * 0x1 or 0x2 adds the fragment's text watcher to the EditText, and only 0x2 attaches the two click
 * listeners. Clicks come back through _internalCallbackOnClick, which reads mView at click time,
 * so a later setView needs no new listeners.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import mirono.easibookbustickets.R;

public class FragmentSearchLocationBindingImpl extends FragmentSearchLocationBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 3 are not listed here and
     * are filled by mapBindings without an id entry.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_buslocation_refresh_group, 4);
        sViewsWithIds.put(R.id.fragment_buslocation_notice, 5);
        sViewsWithIds.put(R.id.fragment_buslocation_progress_bar, 6);
        sViewsWithIds.put(R.id.pullToRefresh, 7);
        sViewsWithIds.put(R.id.fragment_buslocation_list, 8);
        sViewsWithIds.put(R.id.progressLoading, 9);
        sViewsWithIds.put(R.id.ivProgressLoading, 10);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1, the view whose clicks call doBack on the fragment.
     */
    private final android.widget.ImageView mboundView1;
    /**
     * Slot 3, the view whose clicks call doRefreshLocationList on the fragment.
     */
    private final android.widget.TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback171;
    /**
     * The listener ids are the sourceId values _internalCallbackOnClick switches on: mCallback170
     * carries 1 and mCallback171 carries 2.
     */
    private final View.OnClickListener mCallback170;

    public FragmentSearchLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 11 slots, one for each index 0 to 10 that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSearchLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (pl.droidsonroids.gif.GifImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        // Tags on the bound views are reset to null once the views have been found; the root's tag
        // is handled by setRootTag.
        this.fragmentBuslocationFromtv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback171 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        mCallback170 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass, the one that attaches the text watcher and the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the all-ones initial value is narrowed to 0x2, and
                // executeBindings still treats 0x2 as covering both the text watcher and the click
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, when every bit is set, until the first executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 47 is the only variable id accepted; any other id returns false and leaves the binding
        // unchanged.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.common.LocationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(mirono.easibookbustickets.common.LocationFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners of this binding that the view variable changed, then
        // asks for a rebind; only bit 0x1 was set, so the click listeners are not reattached.
        notifyPropertyChanged(47);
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
            // Copying and clearing under the lock means a setView that runs during this pass sets
            // a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mView is read once into a local so both branches below use the same fragment.
        mirono.easibookbustickets.common.LocationFragment view = mView;
        android.text.TextWatcher viewPlaceTxtWatcher = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (view != null) {
                    // read view.placeTxtWatcher
                    viewPlaceTxtWatcher = view.getPlaceTxtWatcher();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setView alone, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so this runs
            // while the 0x2 block below is skipped; with a null fragment the watcher passed stays
            // null.
            this.fragmentBuslocationFromtv.addTextChangedListener(viewPlaceTxtWatcher);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback170);
            this.mboundView3.setOnClickListener(mCallback171);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.common.LocationFragment view = mView;



                // A click before setView, or after setView(null), does nothing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.doBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.common.LocationFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    // sourceId 2 comes from mCallback171, which is set on the TextView in slot 3.
                    view.doRefreshLocationList();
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
