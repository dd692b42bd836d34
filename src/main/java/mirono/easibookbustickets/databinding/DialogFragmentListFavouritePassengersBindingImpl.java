/*
 * Binds the favourite-passengers dialog layout to a ListFavouritePassengersDialogFragment held in
 * mView, and routes two button clicks to it. The constructor finds the views, creates two click
 * callbacks and marks everything dirty. The first executeBindings then attaches the callbacks to
 * the buttons. setView only stores the fragment. Clicks read mView when they happen, so a fragment
 * set after the listeners are attached still receives them.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.ListFavouritePassengersDialogFragment;
import mirono.easibookbustickets.generated.callback.OnClickListener;

public class DialogFragmentListFavouritePassengersBindingImpl extends DialogFragmentListFavouritePassengersBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the list and the empty-state view are looked up by id. The two buttons, in slots 1 and
     * 2, are not in this map, so mapBindings places them by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 marks a view change and bit 0x2 marks the one-time listener setup. The initial -1
     * sets both bits.
     */
    private long mDirtyFlags = -1;

    private final LinearLayout mboundView0;

    private final View.OnClickListener mCallback270;
    private final View.OnClickListener mCallback271;

    static {
        sViewsWithIds.put(R.id.rv_favourite_passenger, 3);
        sViewsWithIds.put(R.id.noFavoritePassengerFoundView, 4);
    }

    public DialogFragmentListFavouritePassengersBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 5, sIncludes, sViewsWithIds));
    }

    private DialogFragmentListFavouritePassengersBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[3]
                );
        this.addPassengerButton.setTag(null);
        this.closeButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The callbacks are created before invalidateAll, so the first binding pass attaches real
        // listeners. The second constructor argument is the sourceId that comes back in
        // _internalCallbackOnClick.
        mCallback270 = new OnClickListener(this, 1);
        mCallback271 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. That bit is enough to make executeBindings attach the
                // listeners again.
                mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 47 is the property id that setView also notifies. Any other id is refused with false,
        // and mView is left unchanged.
        if (47 == variableId) {
            setView((ListFavouritePassengersDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(ListFavouritePassengersDialogFragment View) {
        // No null check is made here. A null fragment makes later clicks do nothing.
        this.mView = View;
        synchronized(this) {
            // The 0x1 bit keeps hasPendingBindings true until the next pass, although
            // executeBindings sets nothing from mView.
            mDirtyFlags |= 0x1L;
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
            // The flags are copied and cleared under the lock. A setView call that arrives during
            // binding therefore leaves a fresh dirty bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are attached only when bit 0x2 is set. After setView alone, with only 0x1
        // set, the existing listeners are left as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.addPassengerButton.setOnClickListener(mCallback270);
            this.closeButton.setOnClickListener(mCallback271);
        }
    }

    // source 1 is the add-passenger button, source 2 the close button
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        if (sourceId == 1) {
            ListFavouritePassengersDialogFragment view = mView;
            // A click that arrives before setView, or after the view is set to null, is ignored
            // and does not throw.
            if (view != null) {
                view.onApply();
            }
        } else if (sourceId == 2) {
            ListFavouritePassengersDialogFragment view = mView;
            if (view != null) {
                view.onClose();
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
