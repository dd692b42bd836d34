/*
 * Unpacks item_ticket_detail into its root and ten views with ids. It stores a
 * VoucherCompanyAdapter passed in as variable id 1 without binding it to any view. mapBindings
 * fills 11 slots through sViewsWithIds. The private constructor casts them into the superclass
 * fields, tags the root and calls invalidateAll. That sets the one dirty bit, and executeBindings
 * clears it under the same lock, which is all a pass does.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds item_ticket_detail, one ticket with its QR code. SeatDetailAdapter fills the views itself,
 * so the adapter variable is only kept.
 */
public class ItemTicketDetailBindingImpl extends ItemTicketDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 here, plus slot 0 for the root, give 11 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_main, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_pax_name, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_ticket_no, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_seat_no, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_boarding_code, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.linear_layout, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.iv_qrcode, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_qrcode, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_directboarding, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.add_to_google_wallet_button, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTicketDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTicketDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is that of the superclass parameters: the wallet button image from slot 10
        // comes first and the ticket number text from slot 3 comes last. Each cast must match the
        // view's type in the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to one bit and schedules the first pass.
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
        // Only id 1 is accepted. A value that is not a VoucherCompanyAdapter makes the cast throw.
        if (1 == variableId) {
            setAdapter((mirono.easibookbustickets.voucher.VoucherCompanyAdapter) variable);
        }
        else {
            // False tells the caller that the layout has no variable with this id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter only. No rebind is requested, since no view depends on it.
     */
    @Override
    public void setAdapter(@Nullable mirono.easibookbustickets.voucher.VoucherCompanyAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags ends the pass, and mAdapter is not read.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
}
