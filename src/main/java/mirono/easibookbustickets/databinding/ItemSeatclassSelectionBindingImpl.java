/*
 * Unpacks item_seatclass_selection into the root and sixteen views with ids. It accepts a single
 * variable, a TripSubFragment, which it stores without binding it to any view. mapBindings fills a
 * 17-slot array using sViewsWithIds. The private constructor casts the slots into the superclass
 * fields in that constructor's parameter order, then tags the root and calls invalidateAll.
 * setVariable routes id 47 to setView and refuses every other id. invalidateAll sets the dirty
 * flags and executeBindings clears them, both under the instance lock.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds item_seatclass_selection, one seat class with its prices. The adapter fills the views
 * itself, so the view variable is only kept.
 */
public class ItemSeatclassSelectionBindingImpl extends ItemSeatclassSelectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 16 here, plus slot 0 for the root, give the 17 entries passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.main_container, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_seatclass_coach_seat_type, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_seatclass_number_of_seat, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_seatclass_icon_group, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_seatclass_foodIc, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_seatclass_printIc, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_triptrainseat_feeIc, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_triptrainseat_foreignerIC, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_seatclass_right_sec, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_seatclass_ll_adultprice, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_seatclass_adultprice, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_seatclass_childprice, 12);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_seatclass_infantprice, 13);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_seatclass_book_button, 14);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_seatclass_extracontent_warning, 15);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_seatclass_warning_text, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSeatclassSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemSeatclassSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: the adult price text from slot 11 comes
        // first, the book button from slot 14 second, and main_container from slot 1 last. Slot
        // indices and view types must stay in step with sViewsWithIds, or a cast throws.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 47 is the one variable this layout accepts. A value that is not a TripSubFragment
        // makes the cast throw ClassCastException.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.common.TripSubFragment) variable);
        }
        else {
            // Returning false tells the caller that the layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment only. No dirty bit is set and no rebind is requested, since
     * executeBindings never reads mView.
     */
    @Override
    public void setView(@Nullable mirono.easibookbustickets.common.TripSubFragment View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass clears the flags, and mView is not read here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
}
