/*
 * Concrete binding for list_tripcar. Its static map gives each view with an id a slot from 1 to
 * 19, and mapBindings fills a 20-entry array with the root at slot 0. The constructor then hands
 * the slots to the parent in the parent's field order. The trip and view variables arrive through
 * setVariable or the typed setters and are only stored. A binding pass just takes and clears the
 * dirty flags, so all view content comes from whoever holds the binding.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds list_tripcar. The adapter fills the views itself, so the trip and view variables are only
 * kept.
 */
public class ListTripcarBindingImpl extends ListTripcarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must stay in step with the bindings[...] indices in the private
        // constructor. For example, list_tripcar_nextbutton goes to slot 19, and bindings[19] is
        // cast to Button for the select-button field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripcar_maincontent, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripcar_carImg, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripcar_carname, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripcar_company, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ratingBar, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_tags_group, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripbus_tag_instant_confirm, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripcar_paxNumber, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripcar_icAircondition, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripcar_icAutomatic, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripcar_icManual, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripcar_icChauffer, 12);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripcar_icManufactureYear, 13);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripcar_ManufactureYearNumber, 14);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripcar_icSurcharge, 15);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripcar_tvSurcharge, 16);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripcar_price, 17);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.textView2, 18);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_tripcar_nextbutton, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListTripcarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ListTripcarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent arguments follow field order, not slot order: the first view passed is
        // bindings[7], the instant-confirm tag, and the main content LinearLayout is bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RatingBar) bindings[5]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared and this binding is stored on the root so it can be
        // found from the view; invalidateAll then schedules the first pass, which does nothing.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag this binding uses; any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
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
        // Id 43 is the trip and id 47 the view. A value of the wrong type fails the cast with
        // ClassCastException, and any other id returns false with both fields unchanged.
        if (43 == variableId) {
            setTrip((mirono.easibookbustickets.data.DOCarRentalTrip) variable);
        }
        else if (47 == variableId) {
            setView((mirono.easibookbustickets.common.TripSubFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrip(@Nullable mirono.easibookbustickets.data.DOCarRentalTrip Trip) {
        // Stores the trip without setting a dirty flag, calling notifyPropertyChanged or
        // requesting a rebind, unlike setTripDetail in the v2 binding.
        this.mTrip = Trip;
    }
    @Override
    public void setView(@Nullable mirono.easibookbustickets.common.TripSubFragment View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock shared with invalidateAll; nothing is
            // drawn from them afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
}
