/*
 * Fills one line of an expandable fare group from a DOPriceBreakDown and, when one is set, a
 * NewTripItineraryFragment. Unlike the plain fare line, the title text comes from
 * getBreakDownType, while the currency and amount come the same way. Each setter stores its
 * variable, sets a dirty bit and requests a rebind. executeBindings takes the bits under the lock
 * and rewrites all three texts when any bit is set.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mirono.easibookbustickets.utils.LocaleHelper;

/**
 * Binds list_busfaredetail_expandable_breakdown: the breakdown type (which the caller sets to the
 * translated description) is the name; currency and amount as in list_busfaredetail.
 */
public class ListBusfaredetailExpandableBreakdownBindingImpl extends ListBusfaredetailExpandableBreakdownBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_busfaredetails_title, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_busfaredetails_faredesc, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_busfaredetails_fareamount, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListBusfaredetailExpandableBreakdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indexes follow sViewsWithIds: bindings[3] is the amount, [2] the currency description
     * and [1] the title, and the RelativeLayout root sits in slot 0.
     */
    private ListBusfaredetailExpandableBreakdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x4 in place of the all-ones start value, so the first pass runs before any
        // variable is set and gives every text null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // The ids 3 and 47 match the ones the setters notify with; an unknown id returns false and
        // changes nothing.
        if (3 == variableId) {
            setBreakdown((mirono.easibookbustickets.data.DOPriceBreakDown) variable);
        }
        else if (47 == variableId) {
            setView((mirono.easibookbustickets.revamp.views.products.NewTripItineraryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBreakdown(@Nullable mirono.easibookbustickets.data.DOPriceBreakDown Breakdown) {
        this.mBreakdown = Breakdown;
        synchronized(this) {
            // OR keeps any bit that is already pending; for example, setBreakdown after setView
            // leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable mirono.easibookbustickets.revamp.views.products.NewTripItineraryFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners registered on this binding hear about the new view before the rebind is
        // queued.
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
        // Reading and clearing under one lock keeps a setter that runs after the clear from losing
        // its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mirono.easibookbustickets.data.DOPriceBreakDown breakdown = mBreakdown;
        mirono.easibookbustickets.revamp.views.products.NewTripItineraryFragment view = mView;

        // The single 0x7 mask means a change to the view alone still recomputes the title and
        // amount too; for example, 0x2 & 0x7 = 0x2.
        if ((dirtyFlags & 0x7L) != 0) {
            java.lang.String breakdownBreakDownName = null;
            java.lang.String amountText = null;
            java.lang.String currencyText = null;
            // A null breakdown leaves all three values null, so the line's texts are cleared
            // whatever the view is.
            if (breakdown != null) {
                // read breakdown.breakDownName
                breakdownBreakDownName = breakdown.getBreakDownType();
                // the amount without sign, as the fragments' formatAmount gives it
                amountText = LocaleHelper.getCurrency(Math.abs(breakdown.getAmount()));
                // view.formatCurrency(breakdown), or the breakdown's own currency without a view
                currencyText = view != null ? view.formatCurrency(breakdown) : breakdown.showCurrency(breakdown.Currency);
            }
            TextViewBindingAdapter.setText(this.listBusfaredetailsFareamount, amountText);
            TextViewBindingAdapter.setText(this.listBusfaredetailsFaredesc, currencyText);
            TextViewBindingAdapter.setText(this.listBusfaredetailsTitle, breakdownBreakDownName);
        }
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): breakdown
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
