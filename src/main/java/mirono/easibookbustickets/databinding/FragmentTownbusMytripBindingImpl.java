/*
 * Connects the trip summary layout to a MyTripFragment: the max-charge row and the skip row each
 * get a click listener that forwards to the fragment. The constructor maps 23 views by index,
 * clears the binding tags on the root ScrollView and the two clickable rows, and creates both
 * listeners. It then sets dirty flag 0x2, so the first executeBindings attaches them. The other
 * views found by id are only handed to the superclass, and nothing here sets their text or
 * visibility. The fragment is read at click time, and the dirty flags are guarded by the instance
 * lock.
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
 * Maps the trip summary views. The max-charge row explains the charge and the skip row
 * forgets the open trip, both through MyTripFragment.
 */
public class FragmentTownbusMytripBindingImpl extends FragmentTownbusMytripBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 3 to 22 come from view ids. Indices 0 to 2 are left to the binding tags in the
        // layout, and those are the views whose tags the constructor clears: the root and the two
        // rows that take clicks.
        sViewsWithIds.put(R.id.llRootView, 3);
        sViewsWithIds.put(R.id.ll_empty_view, 4);
        sViewsWithIds.put(R.id.ll_all_view, 5);
        sViewsWithIds.put(R.id.tvScanInStation, 6);
        sViewsWithIds.put(R.id.tvScanInDate, 7);
        sViewsWithIds.put(R.id.lvScanOut, 8);
        sViewsWithIds.put(R.id.tvScanOutStation, 9);
        sViewsWithIds.put(R.id.tvScanOutDate, 10);
        sViewsWithIds.put(R.id.llTotalDistance, 11);
        sViewsWithIds.put(R.id.tvTotalDistance, 12);
        sViewsWithIds.put(R.id.tvBusFee, 13);
        sViewsWithIds.put(R.id.tvFeeMax, 14);
        sViewsWithIds.put(R.id.vLineMaxCharge, 15);
        sViewsWithIds.put(R.id.tvTotalCharge, 16);
        sViewsWithIds.put(R.id.llRefunded, 17);
        sViewsWithIds.put(R.id.tvRefund, 18);
        sViewsWithIds.put(R.id.tv_wallet_currency, 19);
        sViewsWithIds.put(R.id.tvWalletBalance, 20);
        sViewsWithIds.put(R.id.tvWalletReward, 21);
        sViewsWithIds.put(R.id.tvWalletMainCash, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public FragmentTownbusMytripBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-three is the highest index in sViewsWithIds, 22, plus one. Every slot from 0 to
        // 22 is read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentTownbusMytripBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives 22 views by position. Long runs of LinearLayout and TextView
        // parameters mean that swapping two indices still compiles and binds the wrong view, so
        // any change to the indices must follow the superclass parameter order.
        super(bindingComponent,
            root,
            0,
            (android.widget.LinearLayout) bindings[5],
            (android.widget.LinearLayout) bindings[4],
            (android.widget.LinearLayout) bindings[1],
            (android.widget.LinearLayout) bindings[17],
            (android.widget.LinearLayout) bindings[3],
            (android.widget.LinearLayout) bindings[2],
            (android.widget.LinearLayout) bindings[11],
            (android.widget.LinearLayout) bindings[8],
            (android.widget.TextView) bindings[13],
            (android.widget.TextView) bindings[14],
            (android.widget.TextView) bindings[18],
            (android.widget.TextView) bindings[7],
            (android.widget.TextView) bindings[6],
            (android.widget.TextView) bindings[10],
            (android.widget.TextView) bindings[9],
            (android.widget.TextView) bindings[16],
            (android.widget.TextView) bindings[12],
            (android.widget.TextView) bindings[20],
            (android.widget.TextView) bindings[19],
            (android.widget.TextView) bindings[22],
            (android.widget.TextView) bindings[21],
            (android.view.View) bindings[15]);
        this.llMaxCharge.setTag(null);
        this.llSkipIt.setTag(null);
        // The root ScrollView at index 0 has no superclass parameter, so it is kept in this field.
        // Its only use here is clearing its tag.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // This replaces the all-ones initializer with 0x2, so the first executeBindings attaches
        // both row listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the listener flag is set. Whether the fragment is already present does not
            // matter, because clicks look it up when they happen.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.view is handled; other ids return false. Passing something that is not a
        // MyTripFragment throws ClassCastException.
        if (BR.view == variableId) {
            setView((mirono.easibookbustickets.townbus.MyTripFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * ORs in flag 0x1 and requests a rebind. Since executeBindings tests only 0x2, a view change
     * alone rewires nothing. For example, flags 0x1 are cleared without touching either row, and
     * the next click calls the new fragment.
     */
    @Override
    public void setView(@Nullable mirono.easibookbustickets.townbus.MyTripFragment view) {
        this.mView = view;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change starts a rebind; this binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setView racing with this pass
            // leaves its bit set for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener objects are final and created once, so every pass with 0x2 reattaches the
        // same two instances.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llMaxCharge.setOnClickListener(mCallback1);
            this.llSkipIt.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Reading mView into a local avoids checking one reference and calling another.
                // With no fragment set, both rows ignore clicks.
                mirono.easibookbustickets.townbus.MyTripFragment view = mView;
                if (view != null) {
                    view.showDialogMaxChargedInfo();
                }
                break;
            }
            case 2: {
                mirono.easibookbustickets.townbus.MyTripFragment view = mView;
                if (view != null) {
                    view.callForgetThisTrip();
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
