/*
 * Fills three text views from a DOPriceBreakDownV2: its amount, currency and breakdown name.
 * setBreakdown sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings later copies the
 * flags and clears them under the object's lock, reads the getters once, and writes the strings
 * into the views. The constructor sets the flags to 0x4, so the first pass runs even if no
 * breakdown has been set.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.common.TripItineraryFragment;
import mirono.easibookbustickets.data.DOPriceBreakDownV2;

public class ListBusfaredetailV2BoldBindingImpl extends ListBusfaredetailV2BoldBinding  {

    /**
     * Both tables are null, so mapBindings collects only the tagged views and no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ListBusfaredetailV2BoldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots, cast below as: 0 the root LinearLayout, 1 the title, 2 the
        // currency, 3 the amount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListBusfaredetailV2BoldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no observable fields are watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // The mapping tags are cleared once the views are found; setRootTag then records this
        // binding on the root, so a later bind(view) can return it.
        this.listBusfaredetailsV2FareAmount.setTag(null);
        this.listBusfaredetailsV2FareCurrency.setTag(null);
        this.listBusfaredetailsV2Title.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced; 0x4 falls inside
                // the 0x5 mask, so the next pass refreshes all three views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; for example, after only setBreakdown the flags
            // are 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 47 select the two variables. Any other id returns false and changes nothing. A
        // value of the wrong type throws ClassCastException from the cast.
        if (3 == variableId) {
            setBreakdown((DOPriceBreakDownV2) variable);
        }
        else if (47 == variableId) {
            setView((TripItineraryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBreakdown(@Nullable DOPriceBreakDownV2 Breakdown) {
        this.mBreakdown = Breakdown;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding with id 3, then schedules the pass that
        // pushes the new values into the views.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable TripItineraryFragment view) {
        // Only stores the value. It sets no dirty bit, sends no notification and schedules no
        // rebind.
        this.mView = view;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during the pass
        // sets a new bit for the next pass, and that bit is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String breakdownCurrency = null;
        java.lang.String breakdownBreakDownName = null;
        mirono.easibookbustickets.data.DOPriceBreakDownV2 breakdown = mBreakdown;
        java.lang.String breakdownAmount = null;

        // 0x5 is the breakdown bit 0x1 plus the full-rebind bit 0x4. For example, flags 0x4 after
        // construction pass this test, and flags 0 do not.
        if ((dirtyFlags & 0x5L) != 0) {

                if (breakdown != null) {
                    // read breakdown.currency
                    breakdownCurrency = breakdown.getCurrency();
                    // read breakdown.breakDownName
                    breakdownBreakDownName = breakdown.getBreakDownName();
                    // read breakdown.amount
                    breakdownAmount = breakdown.getAmount();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listBusfaredetailsV2FareAmount, breakdownAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listBusfaredetailsV2FareCurrency, breakdownCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listBusfaredetailsV2Title, breakdownBreakDownName);
        }
    }
    // bit 0x1: breakdown changed, bit 0x4: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
