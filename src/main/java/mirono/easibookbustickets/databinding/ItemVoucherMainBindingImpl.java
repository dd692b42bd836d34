/*
 * Binds the item_voucher_main view tree to the six view fields of ItemVoucherMainBinding and
 * stores the adapter passed as variable id 1. A 7-slot array from mapBindings feeds the private
 * constructor's casts. mDirtyFlags, guarded by the instance lock, is set by invalidateAll, tested
 * by hasPendingBindings and zeroed by executeBindings, which writes nothing to the views.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds item_voucher_main, one company of the voucher page. VoucherMainAdapter fills the views
 * itself, so the adapter variable is only kept.
 */
public class ItemVoucherMainBindingImpl extends ItemVoucherMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 6; three of them, image_view15, iv_company_logo and iv_next, are
        // cast to ImageView in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_all_view, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.iv_company_logo, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_company_name, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.image_view15, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_voucher_percent, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.iv_next, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemVoucherMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemVoucherMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's order picks slot 4 first, then 2 and 6; swapping two casts of the
        // same view type would compile and bind the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout's tag is cleared, and setRootTag records this binding on the root
        // so DataBindingUtil can find it from the view.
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
                // True whenever any flag bit is set, so it returns true from construction until
                // the first executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((mirono.easibookbustickets.voucher.VoucherMainAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable mirono.easibookbustickets.voucher.VoucherMainAdapter Adapter) {
        // Only stores the adapter; the binding is not marked dirty.
        this.mAdapter = Adapter;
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
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
}
