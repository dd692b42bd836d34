/*
 * Connects the voucher layout to MyVoucherFragment. The constructor maps ten slots, creates three
 * click listeners numbered 1 to 3 and requests the first pass, and that pass attaches the
 * listeners. Later setView calls only store the fragment and raise a change. A click returns
 * through _internalCallbackOnClick, which chooses the fragment method by listener number and reads
 * mView at that moment. The fragment can therefore be set before or after the listeners are
 * attached.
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
 * Maps the voucher totals and list. The links open the participating transporters and the
 * redemption guidelines, and the button opens the voucher shop, through MyVoucherFragment.
 */
public class FragmentMyvoucherBindingImpl extends FragmentMyvoucherBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the views with ids are listed here. Slots 1 to 3 hold the two link texts and the
        // button that carry click expressions, and mapBindings finds them without an id entry.
        sViewsWithIds.put(R.id.tvMyvoucherBought, 4);
        sViewsWithIds.put(R.id.tvMyvoucherRedeemed, 5);
        sViewsWithIds.put(R.id.tvMyvoucherBalance, 6);
        sViewsWithIds.put(R.id.rvMyVouchers, 7);
        sViewsWithIds.put(R.id.noVoucherFoundView, 8);
        sViewsWithIds.put(R.id.fragment_nextbuttonOuter, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public FragmentMyvoucherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: the root at 0, three expression views at 1 to 3 and six id views at
        // 4 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentMyvoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameters follow the parent's own order: slot 9 comes first, and slots 4 and 5
        // come last.
        super(bindingComponent,
            root,
            0,
            (android.widget.LinearLayout) bindings[9],
            (android.widget.LinearLayout) bindings[8],
            (androidx.recyclerview.widget.RecyclerView) bindings[7],
            (android.widget.TextView) bindings[6],
            (android.widget.TextView) bindings[4],
            (android.widget.TextView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2, which guards attaching the listeners. Bit 0x1 is not needed,
            // because no binding step reads mView.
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
        // Accepts only BR.view. A non-null object of another type under that id makes the cast
        // throw ClassCastException.
        if (BR.view == variableId) {
            setView((mirono.easibookbustickets.revamp.views.account.MyVoucherFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.revamp.views.account.MyVoucherFragment view) {
        // Stores the fragment before anything else, so a click that arrives after this line
        // reaches the new fragment.
        this.mView = view;
        synchronized(this) {
            // Adds bit 0x1. executeBindings tests only 0x2, so this bit alone does not re-attach
            // the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that view changed, and then a pass is scheduled.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing requests a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed under the lock, then tested outside it.
            mDirtyFlags = 0;
        }
        // This is true after any invalidateAll, including the constructor's. A pass caused only by
        // setView skips it: the flags are 0x1, and 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Listener numbers match the constructor: 1 is the transporters link, 2 the guideline link
        // and 3 the buy button. Any other number does nothing.
        switch (sourceId) {
            case 1: {
                // Reading mView once into a local gives the null check and the call the same
                // object even if setView runs in between. With no fragment set, the click is
                // ignored.
                mirono.easibookbustickets.revamp.views.account.MyVoucherFragment view = mView;
                if (view != null) {
                    view.openParticipatingTransporters();
                }
                break;
            }
            case 2: {
                mirono.easibookbustickets.revamp.views.account.MyVoucherFragment view = mView;
                if (view != null) {
                    view.openRedeemGuideline();
                }
                break;
            }
            case 3: {
                mirono.easibookbustickets.revamp.views.account.MyVoucherFragment view = mView;
                if (view != null) {
                    view.gotoBuyVoucher();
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
