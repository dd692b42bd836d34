/*
 * Keeps the three text views of a surcharge-period row in step with three bindable inputs: the
 * price breakdown, the period surcharge item and the itinerary fragment. Each setter stores its
 * value, sets its own dirty bit and asks for a rebind. executeBindings then takes and clears the
 * bits under the lock and, if any bit is set, writes title, currency and amount from the current
 * values in one pass. Without a period item all three texts are set to null, whatever the other
 * two inputs hold.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mirono.easibookbustickets.utils.LocaleHelper;

/**
 * Binds list_busfaredetail_many_contain: the period item gives the name; the view formats its
 * currency and amount when set, otherwise the item itself does.
 */
public class ListBusfaredetailManyContainBindingImpl extends ListBusfaredetailManyContainBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 belongs to the root, which
        // is why the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_busfaredetails_title, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_busfaredetails_faredesc, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_busfaredetails_fareamount, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Public entry used by inflate and bind: mapBindings walks the root and fills the array before
     * the private constructor casts its slots.
     */
    public ListBusfaredetailManyContainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListBusfaredetailManyContainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots must follow the base constructor's parameter order (amount 3, description 2,
        // title 1); swapping them would put texts in the wrong views. The 0 is the number of
        // observed local fields, and there are none.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings read, after which setRootTag stores this binding on the root
        // so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag that has no variable behind it, so the first pass writes all views even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any non-zero value passes the 0xf test in
                // executeBindings, so one flag is enough to force a full pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters write under, so a bit set on another thread is
        // seen.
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
        // 3, 6 and 47 are this layout's variable ids; any other id returns false so the caller
        // knows the layout lacks it. An object of the wrong type fails in the cast with
        // ClassCastException.
        if (3 == variableId) {
            setBreakdown((mirono.easibookbustickets.data.DOPriceBreakDown) variable);
        }
        else if (6 == variableId) {
            setCompanyPeriodSurchargeItem((mirono.easibookbustickets.data.DOCarBookingFare.CompanyPeriodSurchargeItem) variable);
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
            // Bit 0x1 is ORed so bits from other pending setters stay set; notifyPropertyChanged
            // then tells observers of this binding before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setCompanyPeriodSurchargeItem(@Nullable mirono.easibookbustickets.data.DOCarBookingFare.CompanyPeriodSurchargeItem CompanyPeriodSurchargeItem) {
        this.mCompanyPeriodSurchargeItem = CompanyPeriodSurchargeItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable mirono.easibookbustickets.revamp.views.products.NewTripItineraryFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Copy and clear in one locked step, so a setter that runs during this pass leaves its bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mirono.easibookbustickets.data.DOPriceBreakDown breakdown = mBreakdown;
        mirono.easibookbustickets.data.DOCarBookingFare.CompanyPeriodSurchargeItem companyPeriodSurchargeItem = mCompanyPeriodSurchargeItem;
        mirono.easibookbustickets.revamp.views.products.NewTripItineraryFragment view = mView;

        // 0xf covers all four flags, so a change to any input rewrites all three texts; for
        // example setView alone leaves 0x4, 0x4 & 0xf is non-zero, and the pass runs.
        if ((dirtyFlags & 0xfL) != 0) {
            java.lang.String itemName = null;
            java.lang.String amountText = null;
            java.lang.String currencyText = null;
            // With a null item the three strings stay null and the views are emptied, so a reused
            // row never keeps an earlier item's texts.
            if (companyPeriodSurchargeItem != null) {
                // read companyPeriodSurchargeItem.Name
                itemName = companyPeriodSurchargeItem.Name;
                // The fragment's formatters take precedence; on this path the breakdown is not
                // read at all.
                if (view != null) {
                    amountText = view.formatAmount(companyPeriodSurchargeItem);
                    currencyText = view.formatCurrency(companyPeriodSurchargeItem);
                } else {
                    // without a view: the period total and the breakdown's currency
                    amountText = LocaleHelper.getCurrency(Math.abs(companyPeriodSurchargeItem.TotalSurcharge));
                    // Math.abs above drops the sign, so a total of -5 shows as 5; a null breakdown
                    // passes an empty string here rather than dereferencing null.
                    currencyText = companyPeriodSurchargeItem.showCurrency(breakdown != null ? breakdown.Currency : "");
                }
            }
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so unchanged fields cost no relayout.
            TextViewBindingAdapter.setText(this.listBusfaredetailsFareamount, amountText);
            TextViewBindingAdapter.setText(this.listBusfaredetailsFaredesc, currencyText);
            TextViewBindingAdapter.setText(this.listBusfaredetailsTitle, itemName);
        }
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): breakdown
        flag 1 (0x2L): companyPeriodSurchargeItem
        flag 2 (0x4L): view
        flag 3 (0x8L): null
    flag mapping end*/
}
