/*
 * Maps four views of the prepare layout and attaches one click listener to the recheck button. The
 * constructor builds the view array, clears the binding tags on the root and the button, and
 * creates the listener. It then sets flag 0x2, so the first executeBindings attaches it. The
 * loading view and error text are found by id and only passed to the superclass, and nothing here
 * changes them. A click reaches _internalCallbackOnClick, which calls the current fragment if one
 * is set.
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
 * The recheck button calls TownBusPrepareFragment.onRecheckDevice.
 */
public class FragmentTownbusPrepareBindingImpl extends FragmentTownbusPrepareBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the loading view and the error text are looked up by id. Index 0 (the root) and
        // index 1 (the button) come from binding tags.
        sViewsWithIds.put(R.id.loading_ui, 2);
        sViewsWithIds.put(R.id.tv_error, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;

    public FragmentTownbusPrepareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the highest index, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentTownbusPrepareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button is index 1, the loading LinearLayout index 2 and the error TextView index 3,
        // in the superclass parameter order.
        super(bindingComponent,
            root,
            0,
            (androidx.appcompat.widget.AppCompatButton) bindings[1],
            (android.widget.LinearLayout) bindings[2],
            (android.widget.TextView) bindings[3]);
        this.btnRecheck.setTag(null);
        // The root LinearLayout has no superclass field, so it is kept here only to clear its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // This overwrites the all-ones initializer with 0x2, so the first pass attaches the button
        // listener.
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
        // True while any flag remains, including a view-only change that would not alter any view.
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
        // Other variable ids return false; a value that is not a TownBusPrepareFragment fails the
        // cast.
        if (BR.view == variableId) {
            setView((mirono.easibookbustickets.townbus.TownBusPrepareFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Flag 0x1 alone makes executeBindings do nothing. The new fragment is used because the click
     * handler reads mView. Example: flags go from 0x2 to 0x3, the rebind attaches the listener and
     * clears to 0, and a later setView only sets 0x1.
     */
    @Override
    public void setView(@Nullable mirono.easibookbustickets.townbus.TownBusPrepareFragment view) {
        this.mView = view;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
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
            // Snapshot and reset under the lock, so concurrent flag updates are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnRecheck.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // With no fragment set, pressing recheck does nothing.
                mirono.easibookbustickets.townbus.TownBusPrepareFragment view = mView;
                if (view != null) {
                    view.onRecheckDevice();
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
