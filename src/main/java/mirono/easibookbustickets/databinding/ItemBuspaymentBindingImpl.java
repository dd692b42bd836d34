/*
 * Maps the eight id-tagged views of a payment method row onto the parent's typed fields, among
 * them a radio button for the title and the fragment_buspayment_selectsubbpay text view.
 * mapBindings fills a 9-slot array whose slot 0 is the root, and the private constructor casts
 * each slot to the type the parent takes. Since setVariable accepts no id, the only mutable state
 * is mDirtyFlags, set by invalidateAll and cleared by executeBindings under the lock on this
 * object.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds item_buspayment, one payment method row. The layout has no variables, so binding passes
 * only clear the dirty flags.
 */
public class ItemBuspaymentBindingImpl extends ItemBuspaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2, item_buspayment_title, must be a radio button and slot 7,
        // item_buspayment_btnholder, a RelativeLayout, or the casts below fail.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_buspayment_content, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_buspayment_title, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_buspayment_imgholder, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_buspayment_subtitle1, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_buspayment_subtitle2, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_buspayment_redsubtitle3, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_buspayment_btnholder, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_buspayment_selectsubbpay, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBuspaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemBuspaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 comes first because the parent's parameters start with the
        // fragment_buspayment_selectsubbpay text view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and any nonzero value means a pass is
                // pending.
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
        // Every id is refused, so setVariable returns false whatever is passed and stores nothing.
        variableSet = false;
            return variableSet;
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
            // The pass only clears the flags, and no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
}
