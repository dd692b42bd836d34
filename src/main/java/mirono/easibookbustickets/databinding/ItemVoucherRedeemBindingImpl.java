/*
 * Maps the item_voucher_redeem view tree onto ItemVoucherRedeemBinding and stores a
 * RedeemVoucherFragment passed as variable id 47. The public constructor builds a 7-slot array
 * through mapBindings, and the private one casts the slots and calls invalidateAll. After that,
 * executeBindings moves the dirty flags from set to cleared, and hasPendingBindings reports
 * whether that pass is still due.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds item_voucher_redeem, the vouchers of one company to redeem. The view variable is only
 * kept.
 */
public class ItemVoucherRedeemBindingImpl extends ItemVoucherRedeemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_header through btn_voucher_clearall take slots 1 to 6; btn_voucher_clearall at slot 6
        // is cast to Button and passed first.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_header, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.iv_company_logo, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_company_name, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.iv_header_arrow, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_all, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.btn_voucher_clearall, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemVoucherRedeemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemVoucherRedeemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the low bit is set, yet any nonzero value makes hasPendingBindings return
                // true.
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
        // Id 47 is the only one taken; any other id returns false with mView unchanged, and a null
        // passes the cast and clears mView.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.voucher.RedeemVoucherFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.voucher.RedeemVoucherFragment View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, since the base constructor was given zero local fields
        // to observe.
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
