/*
 * Attaches the inflated lucky price layout, with its agree and disagree radio buttons, to the base
 * binding's eight view fields and keeps the fragment variable. The constructor casts the mapped
 * slots and requests a first rebind; setView only stores the fragment, and each binding pass just
 * consumes the dirty flag under the lock.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds item_bookingfare_luckyprice, the lucky price offer of the itinerary. The fragment fills
 * it, so the view variable is only kept.
 */
public class ItemBookingfareLuckypriceBindingImpl extends ItemBookingfareLuckypriceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids 1 to 8 name their slots and slot 0 is the root; the constructor's array size of 9
        // must stay one above the highest index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_header, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_luckyprice_maintitle, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.iv_header_arrow, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_all, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_luckyprice_maintitle_new, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_luckyprice_group, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_luckyprice_agree, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_luckyprice_disagree, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBookingfareLuckypriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemBookingfareLuckypriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 and 8, the two radio buttons, come first, then slot 6, the radio group,
        // following the base parameter order; a cast that no longer matches the layout throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requested last so the rebind runs on a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to count as pending, since only non-zero is tested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The value 0x1 after construction gives true; 0 after executeBindings gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 47 is taken, cast to BusItineraryFragment; other ids return false without
        // storing anything.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.bus.BusItineraryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.bus.BusItineraryFragment View) {
        // No dirty bit or rebind request follows the assignment.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observed change can reach here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset happen in one locked step so a concurrent invalidateAll is not lost; no
        // view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
}
