/*
 * Concrete binding for list_recentsearch_item that wires the row's submit and remove buttons to a
 * RecentSearchFragment. The constructor maps twelve slots, creates two click listeners with source
 * ids 1 and 2 that report back to this object, and calls invalidateAll. executeBindings does
 * nothing but attach those listeners, and only on a full refresh (bit 0x4). On a click,
 * _internalCallbackOnClick reads the current mView and mHistory and calls performSearch or
 * removeHistory, so later changes to either variable take effect without any rebind.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOSearchHistory;
import mirono.easibookbustickets.revamp.views.account.RecentSearchFragment;

/**
 * Implementing Listener lets both click listener objects forward clicks, with their source id, to
 * _internalCallbackOnClick.
 */
public class ListRecentsearchItemBindingImpl extends ListRecentsearchItemBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions take slots 3 to 11; the root and the two buttons hold
        // slots 0 to 2.
        sViewsWithIds.put(R.id.recent_search_product_icon, 3);
        sViewsWithIds.put(R.id.recent_search_product_detail_container, 4);
        sViewsWithIds.put(R.id.recent_search_location, 5);
        sViewsWithIds.put(R.id.recent_search_depart_time_title, 6);
        sViewsWithIds.put(R.id.recent_search_return_time_title, 7);
        sViewsWithIds.put(R.id.recent_search_pax_title, 8);
        sViewsWithIds.put(R.id.recent_search_depart_time, 9);
        sViewsWithIds.put(R.id.recent_search_return_time, 10);
        sViewsWithIds.put(R.id.recent_search_pax, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    /**
     * mCallback162 carries source id 1 (submit, leading to performSearch) and mCallback163 carries
     * id 2 (remove, leading to removeHistory).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback163;

    public ListRecentsearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListRecentsearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example slot 9 is the depart time, 2 the remove button and 1 the submit button; a
        // wrong index casts the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[1]
            );
        // The root RelativeLayout has no public field and is kept here so its tag can be cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recentSearchRemove.setTag(null);
        this.recentSearchSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback162 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 must match the cases in _internalCallbackOnClick, or a click reaches no
        // branch and is ignored.
        mCallback163 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so this is what makes the listeners
                // get attached.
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
        // 17 selects history and 47 selects view, the same ids each setter passes to
        // notifyPropertyChanged; other ids return false.
        if (17 == variableId) {
            setHistory((DOSearchHistory) variable);
        }
        else if (47 == variableId) {
            setView((RecentSearchFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistory(@Nullable DOSearchHistory History) {
        this.mHistory = History;
        synchronized(this) {
            // Bit 0x1 triggers a pass, but 0x1 & 0x4 is 0, so that pass changes no views; the new
            // entry is used on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable RecentSearchFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 likewise leaves the listeners untouched; the click handler reads the new
            // fragment when a button is pressed.
            mDirtyFlags |= 0x2L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps bits set during this pass for a later pass.
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x4, so both listeners are attached; a later
        // setView leaves 0x2, and 0x2 & 0x4 = 0, so nothing is reattached.
        if ((dirtyFlags & 0x4L) != 0) {

            this.recentSearchRemove.setOnClickListener(mCallback163);
            this.recentSearchSubmit.setOnClickListener(mCallback162);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        mirono.easibookbustickets.revamp.views.account.RecentSearchFragment view = mView;
        // Both are read once so one click uses a single fragment and entry even if a setter runs
        // on another thread meanwhile.
        mirono.easibookbustickets.data.DOSearchHistory history = mHistory;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // Source ids come from the listener constructors, 1 for submit and 2 for remove; any other
        // id falls through and is ignored.
        switch(sourceId) {
            case 1: {
                // view.performSearch(history)

                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // A null fragment drops the click; a null history is still passed on to
                // performSearch.
                if (viewJavaLangObjectNull) {



                    view.performSearch(history);
                }
                break;
            }
            case 2: {
                // view.removeHistory(history)

                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // Same rule for remove: nothing happens without a fragment, and a null history
                // reaches removeHistory as is.
                if (viewJavaLangObjectNull) {



                    view.removeHistory(history);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
