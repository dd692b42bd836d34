/*
 * Connects the item_voucher_childview root and its ListView to ItemVoucherChildviewBinding and
 * keeps the one variable the layout accepts. setVariable routes id 1 to setAdapter, which stores
 * the adapter without touching mDirtyFlags. invalidateAll in the constructor sets the flags,
 * hasPendingBindings reads them and executeBindings clears them, all under the instance lock.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds item_voucher_childview, the list of vouchers under a company. The adapter variable is only
 * kept.
 */
public class ItemVoucherChildviewBindingImpl extends ItemVoucherChildviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // lv_detail_vouchers takes slot 1, the slot the constructor casts to ListView.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.lv_detail_vouchers, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemVoucherChildviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemVoucherChildviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Any id other than 1 returns false and leaves mAdapter as it was, so a caller that sets a
        // variable this layout lacks learns it was not taken.
        if (1 == variableId) {
            setAdapter((mirono.easibookbustickets.voucher.RedeemVoucherAdapterV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable mirono.easibookbustickets.voucher.RedeemVoucherAdapterV2 Adapter) {
        // Stores the adapter only: no dirty bit is set and no rebind is requested, so
        // hasPendingBindings gives the same answer before and after.
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were declared (0 is passed to the base constructor), so no field
        // change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
}
