/*
 * Shows one price breakdown line. The title comes from the breakdown's name, and the amount and
 * description texts are formatted by the TripItineraryFragment in mView. Each setter sets its own
 * dirty bit (0x1 for the breakdown, 0x2 for the view), and invalidateAll sets 0x4. executeBindings
 * reads and clears the bits and refreshes only the texts whose inputs changed. The title depends
 * on the breakdown alone, while the two formatted texts depend on both variables.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListBusfaredetail1lineBindingImpl extends ListBusfaredetail1lineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here: no views are found by id alone. All four slots are the tagged views whose tags
     * the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;

    public ListBusfaredetail1lineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3: the FlexboxLayout root and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListBusfaredetail1lineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the amount text, slot 2 the description text and slot 1 the title.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.listBusfaredetailsFareamount.setTag(null);
        this.listBusfaredetailsFaredesc.setTag(null);
        this.listBusfaredetailsTitle.setTag(null);
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x7 and the 0x5 masks, so the first pass writes all three
                // texts.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 3 sets the breakdown and id 47 sets the view; any other id returns false.
        boolean variableSet = true;
        if (3 == variableId) {
            setBreakdown((mirono.easibookbustickets.data.DOPriceBreakDown) variable);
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
    public void setBreakdown(@Nullable mirono.easibookbustickets.data.DOPriceBreakDown Breakdown) {
        // Sets only bit 0x1, which refreshes the title as well as the two formatted texts.
        this.mBreakdown = Breakdown;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable mirono.easibookbustickets.common.TripItineraryFragment View) {
        // Sets only bit 0x2, which refreshes the two formatted texts but not the title.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // breakdown
        mirono.easibookbustickets.data.DOPriceBreakDown Breakdown = mBreakdown;
        // view.formatCurrency(breakdown)
        java.lang.String viewFormatCurrencyBreakdown = null;
        // view
        mirono.easibookbustickets.common.TripItineraryFragment View = mView;
        // view.formatAmount(breakdown)
        java.lang.String viewFormatAmountBreakdown = null;
        // breakdown.breakDownName
        java.lang.String breakdownBreakDownName = null;

        // The two formatted texts depend on both variables, so a change to any bit recomputes
        // them.
        if ((dirtyFlags & 0x7L) != 0) {

            // Only the breakdown bit or the invalidate bit makes the name be read again; a change
            // to the view alone skips it.
            if ((dirtyFlags & 0x5L) != 0) {

                if (Breakdown != null) {
                    // read breakdown.breakDownName
                    breakdownBreakDownName = Breakdown.getBreakDownName();
                }
            }


                // The fragment is called whenever it is set, even if Breakdown is null, in which
                // case null is passed on as it is.
                if (View != null) {
                    // read view.formatCurrency(breakdown)
                    viewFormatCurrencyBreakdown = View.formatCurrency(Breakdown);
                    // read view.formatAmount(breakdown)
                    viewFormatAmountBreakdown = View.formatAmount(Breakdown);
                }
        }
        // For example, after only setView the flags are 0x2: 0x2 & 0x7 is nonzero, so both
        // formatted texts are rewritten.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listBusfaredetailsFareamount, viewFormatAmountBreakdown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listBusfaredetailsFaredesc, viewFormatCurrencyBreakdown);
        }
        // With flags of 0x2 alone, 0x2 & 0x5 is zero, so the title keeps its previous text.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listBusfaredetailsTitle, breakdownBreakDownName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): breakdown
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
