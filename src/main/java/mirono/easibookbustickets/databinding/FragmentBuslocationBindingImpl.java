/*
 * Connects the bus location layout to its LocationFragment through a bit mask of pending changes.
 * setView and invalidateAll set bits and request a rebind. executeBindings later copies the mask
 * and clears it under the object lock, then reattaches the fragment's place text watcher to the
 * from field. On a full rebind it also sets the click listener of the view in slot 2. That click
 * goes through _internalCallbackOnClick, which asks the current fragment to refresh the location
 * list.
 */
package mirono.easibookbustickets.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.generated.callback.OnClickListener;

public class FragmentBuslocationBindingImpl extends FragmentBuslocationBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 3 to 7 of the bindings array; slots 0 to 2 hold the root
        // and the two views with binding expressions, which is why mapBindings is sized 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_buslocation_refresh_group, 3);
        sViewsWithIds.put(R.id.fragment_buslocation_notice, 4);
        sViewsWithIds.put(R.id.fragment_buslocation_progress_bar, 5);
        sViewsWithIds.put(R.id.pullToRefresh, 6);
        sViewsWithIds.put(R.id.fragment_buslocation_list, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback104;

    public FragmentBuslocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBuslocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (mirono.easibookbustickets.common.XEditText) bindings[1]
            , (android.widget.ListView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        this.fragmentBuslocationFromtv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for everything, so executeBindings reattaches both the watcher
                // and the click listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the only variable id handled here and it goes to setView; any other id leaves the
        // binding untouched and returns false.
        if (33 == variableId) {
            setView((mirono.easibookbustickets.common.LocationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable mirono.easibookbustickets.common.LocationFragment View) {
        this.mView = View;
        synchronized(this) {
            // Only bit 0x1 is set, so the next executeBindings refreshes the text watcher but
            // leaves the click listener as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so nothing outside
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during the rebind for the next
            // pass. Example: after setView the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
            // watcher is read and added; 0x1 & 0x2 is zero, so the click listener is skipped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextWatcher viewPlaceTxtWatcher = null;
        mirono.easibookbustickets.common.LocationFragment View = mView;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no fragment set, the watcher stays null.
                if (View != null) {
                    // read View.placeTxtWatcher
                    viewPlaceTxtWatcher = View.getPlaceTxtWatcher();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.fragmentBuslocationFromtv.addTextChangedListener(viewPlaceTxtWatcher);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback104);
        }
    }
    // listener impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fragment is read when the click happens, not when the listener was set, so a later
        // setView takes effect without a rebind; with no fragment the click does nothing.
        mirono.easibookbustickets.common.LocationFragment View = mView;
        // View != null
        boolean viewJavaLangObjectNull = false;

        viewJavaLangObjectNull = (View) != (null);
        if (viewJavaLangObjectNull) {

            View.doRefreshLocationList();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
