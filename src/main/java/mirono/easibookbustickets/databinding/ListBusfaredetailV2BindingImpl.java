/*
 * Copies the breakdown's name, currency and amount into the title, currency and amount text views
 * of list_busfaredetail_v2. Setting the breakdown sets bit 0x1 and invalidateAll sets bit 0x2, and
 * both request a rebind. executeBindings takes and clears the flags under the instance lock, then
 * writes all three texts if either bit was set. The fragment variable is stored, but it sets no
 * bit and is never read when the views are filled.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds list_busfaredetail_v2: the breakdown gives the name, currency and amount texts, as in
 * list_busfaredetail_v2_bold.
 */
public class ListBusfaredetailV2BindingImpl extends ListBusfaredetailV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings fills; slot 0 is
     * reserved for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_busfaredetails_v2_title, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_busfaredetails_v2_info_legend, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_busfaredetails_v2_fare_currency, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_busfaredetails_v2_fare_amount, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListBusfaredetailV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListBusfaredetailV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clearing the root's tag removes the layout marker used while mapping views; setRootTag
        // then stores this binding on the root so later lookups of the view return it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass writes the texts even with no breakdown set,
        // passing null for all three, which leaves them empty.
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
        // Only ids 3 and 47 are handled; any other id returns false, telling the caller this
        // layout has no such variable.
        if (3 == variableId) {
            setBreakdown((mirono.easibookbustickets.data.DOPriceBreakDownV2) variable);
        }
        else if (47 == variableId) {
            setView((mirono.easibookbustickets.common.TripItineraryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBreakdown(@Nullable mirono.easibookbustickets.data.DOPriceBreakDownV2 Breakdown) {
        this.mBreakdown = Breakdown;
        synchronized(this) {
            // ORed in so that a pending invalidateAll bit survives; the lock keeps this update
            // from racing the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable routes to setBreakdown, so observers of this binding
        // learn that the breakdown property changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable mirono.easibookbustickets.common.TripItineraryFragment View) {
        // No flag is set and no rebind is requested, so changing the fragment alone never starts a
        // binding pass.
        this.mView = View;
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
            // Reading and clearing in one locked step means a setter that runs during the pass
            // sets a fresh bit and requests its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        mirono.easibookbustickets.data.DOPriceBreakDownV2 breakdown = mBreakdown;

        // 0x3 covers both bits: after setBreakdown the flags hold 0x1 and after invalidateAll they
        // hold 0x2, and either value makes the test non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String breakdownBreakDownName = null;
            java.lang.String breakdownCurrency = null;
            java.lang.String breakdownAmount = null;
            if (breakdown != null) {
                // read breakdown.breakDownName, breakdown.currency, breakdown.amount
                breakdownBreakDownName = breakdown.getBreakDownName();
                breakdownCurrency = breakdown.getCurrency();
                breakdownAmount = breakdown.getAmount();
            }
            // The adapter leaves a view untouched when its text already matches, so rebinding the
            // same breakdown does not reset the views.
            TextViewBindingAdapter.setText(this.listBusfaredetailsV2FareAmount, breakdownAmount);
            TextViewBindingAdapter.setText(this.listBusfaredetailsV2FareCurrency, breakdownCurrency);
            TextViewBindingAdapter.setText(this.listBusfaredetailsV2Title, breakdownBreakDownName);
        }
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): breakdown
        flag 1 (0x2L): null
    flag mapping end*/
}
