/*
 * Keeps a recent-search trip card in step with three inputs: a destination string, an origin
 * string and a flag for an optional row. Each setter stores its value, sets one bit in
 * mDirtyFlags, notifies property listeners and asks for a rebind. executeBindings later takes and
 * clears that mask under the lock, then writes only the views whose bits are set. Bit 0x1 is the
 * destination, 0x2 the origin and 0x4 the flag, while 0x8, set by invalidateAll, refreshes every
 * bound view.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemRecentSearchTripBindingImpl extends ItemRecentSearchTripBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with an id but no bound expression go into slots 4 to 9 of the bindings array;
        // slots 0 to 3 hold the root card, the two place labels and the optional row, which the
        // constructor reads back by index.
        sViewsWithIds.put(R.id.ivTripIcon, 4);
        sViewsWithIds.put(R.id.recentSearchView, 5);
        sViewsWithIds.put(R.id.locationView, 6);
        sViewsWithIds.put(R.id.tvDepartureDate, 7);
        sViewsWithIds.put(R.id.tvRemove, 8);
        sViewsWithIds.put(R.id.tvSearch, 9);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ItemRecentSearchTripBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 10 covers slots 0 through 9, the highest index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemRecentSearchTripBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are tracked, so onFieldChange has nothing to react to; the
        // casts follow the superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvLocationFrom.setTag(null);
        this.tvLocationTo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to no setter, but every mask in executeBindings (0xc, 0xa, 0x9)
                // includes it, so one full pass refreshes all three bound views.
                mDirtyFlags = 0x8L;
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
        // Ids 42, 12 and 39 match the ones the setters pass to notifyPropertyChanged; an unknown
        // id returns false, and a null for id 39 fails when unboxed to boolean.
        if (42 == variableId) {
            setToPlace((String) variable);
        }
        else if (12 == variableId) {
            setFromPlace((String) variable);
        }
        else if (39 == variableId) {
            setShowOptional((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToPlace(@Nullable String ToPlace) {
        this.mToPlace = ToPlace;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setFromPlace(@Nullable String FromPlace) {
        this.mFromPlace = FromPlace;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setShowOptional(boolean ShowOptional) {
        this.mShowOptional = ShowOptional;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs while views are
            // being written sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String toPlace = mToPlace;
        String fromPlace = mFromPlace;
        boolean showOptional = mShowOptional;
        int showOptionalViewVISIBLEViewGONE = 0;

        // 0xc is the flag bit 0x4 plus the full-refresh bit 0x8; for example,
        // setShowOptional(false) leaves 0x4, so the row becomes GONE, while a lone setToPlace
        // (0x1) skips this block.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(showOptional) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read showOptional ? View.VISIBLE : View.GONE
                showOptionalViewVISIBLEViewGONE = ((showOptional) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView3.setVisibility(showOptionalViewVISIBLEViewGONE);
        }
        // 0xa joins the origin bit 0x2 with 0x8; after setFromPlace alone, only the origin label
        // is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.tvLocationFrom, fromPlace);
        }
        // 0x9 joins the destination bit 0x1 with 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.tvLocationTo, toPlace);
        }
    }
}
