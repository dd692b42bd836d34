/*
 * Connects the two tab labels of the town bus group layout to a TownBusGroupMainFragment held as
 * the layout variable. The constructor maps the inflated views into an indexed array and clears
 * their binding tags. It then creates one click listener per tab and sets dirty flag 0x2, so the
 * first executeBindings attaches both listeners. A tab click goes through
 * _internalCallbackOnClick, which reads the fragment at click time, so setView may come before or
 * after that first rebind. Every read and write of mDirtyFlags happens under the instance lock.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.BR;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.generated.callback.OnClickListener;

/**
 * The two tabs switch between the scanner and my-trip pages of TownBusGroupMainFragment.
 */
public class FragmentTownbusGroupMainBindingImpl extends FragmentTownbusGroupMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only indices 3 to 5 are looked up by view id. Indices 0 to 2 (the root and the two tab
        // labels) are found through the binding tags in the layout, so mapBindings needs six slots
        // in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scan_tab_highlight, 3);
        sViewsWithIds.put(R.id.mytrip_tab_highlight, 4);
        sViewsWithIds.put(R.id.fragment_group_collector_holder, 5);
    }
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public FragmentTownbusGroupMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the highest index used, 5, plus one. mapBindings returns the views in an array
        // indexed as above, and the private constructor reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentTownbusGroupMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional: each index must reach the superclass parameter of the matching
        // type. If the layout changes a view's type, construction fails here with a
        // ClassCastException.
        super(bindingComponent,
            root,
            0,
            (android.widget.FrameLayout) bindings[5],
            (android.widget.LinearLayout) bindings[0],
            (android.view.View) bindings[4],
            (android.view.View) bindings[3],
            (android.widget.TextView) bindings[2],
            (android.widget.TextView) bindings[1]);
        this.maincontent.setTag(null);
        this.tvMytripTab.setTag(null);
        this.tvScanTab.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // At this point mDirtyFlags still holds its all-ones initializer. invalidateAll overwrites
        // it with 0x2, so the first rebind attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending view flag is dropped. That loses nothing,
            // because executeBindings acts only on 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending, including 0x1 alone, even though a rebind for 0x1
        // changes no view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.view is accepted; any other id returns false. A value of the wrong class throws
        // ClassCastException from the cast.
        if (BR.view == variableId) {
            setView((mirono.easibookbustickets.townbus.TownBusGroupMainFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets flag 0x1 and requests a rebind, but executeBindings does nothing for that flag alone;
     * the new fragment takes effect because clicks read mView. Example: after construction the
     * flags are 0x2, setView makes them 0x3, and the rebind attaches the listeners and clears to
     * 0. A later setView gives 0x1, and the rebind touches no view.
     */
    @Override
    public void setView(@Nullable mirono.easibookbustickets.townbus.TownBusGroupMainFragment view) {
        this.mView = view;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock means a flag raised by another
            // thread during the view updates stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvScanTab.setOnClickListener(mCallback1);
            this.tvMytripTab.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Copying into a local makes the null check and the call use the same reference. A
                // click before setView, or after setView(null), does nothing.
                mirono.easibookbustickets.townbus.TownBusGroupMainFragment view = mView;
                if (view != null) {
                    view.showScannerFragment();
                }
                break;
            }
            case 2: {
                mirono.easibookbustickets.townbus.TownBusGroupMainFragment view = mView;
                if (view != null) {
                    view.showMyTripFragment();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
