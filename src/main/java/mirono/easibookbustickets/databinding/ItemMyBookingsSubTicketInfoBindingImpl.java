/*
 * Copies the seat and passenger strings into two TextViews under a LinearLayout root. Each setter
 * sets its own dirty bit and schedules a rebind. executeBindings then takes and clears the flags
 * under a lock and writes only the text whose own bit, or the full-invalidation bit, is set. The
 * three views have no id table and are read from slots 0 to 2 of the array built by mapBindings.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemMyBookingsSubTicketInfoBindingImpl extends ItemMyBookingsSubTicketInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: mapBindings places the root and both TextViews in slots 0 to 2 without one,
        // and the constructor reads them from those slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMyBookingsSubTicketInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMyBookingsSubTicketInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation flag; it matches both masks in executeBindings,
                // so both TextViews are rewritten.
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

    // 36 is the binding id of "seat", 28 that of "passenger"
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing; a known id with a non-String value
        // throws ClassCastException at the cast instead of returning false.
        if (36 == variableId) {
            setSeat((String) variable);
        }
        else if (28 == variableId) {
            setPassenger((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeat(@Nullable String Seat) {
        // Stores the value, then sets bit 0x1 under the lock so the next executeBindings pass
        // writes the seat.
        this.mSeat = Seat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered on this binding, then schedules executeBindings;
        // several setter calls made before it runs merge into one pass.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setPassenger(@Nullable String Passenger) {
        this.mPassenger = Passenger;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; a setter that runs while the views are
        // being written sets its bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String seat = mSeat;
        java.lang.String passenger = mPassenger;

        // Mask 0x5 is seat (0x1) plus full invalidation (0x4). After only setSeat the flags are
        // 0x1: 0x1 & 0x5 is 1, so the seat is written, while 0x1 & 0x6 is 0, so the passenger view
        // is left alone. TextViewBindingAdapter.setText skips the update when the text is
        // unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, seat);
        }
        // Mask 0x6 covers passenger (0x2) and full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, passenger);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): seat
        flag 1 (0x2L): passenger
        flag 2 (0x4L): null
    flag mapping end*/
}
