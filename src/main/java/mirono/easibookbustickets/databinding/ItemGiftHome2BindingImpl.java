/*
 * Binds one gift card product: executeBindings writes the giftcard's product name into tvTitle,
 * and the adapter variable is only stored. Two dirty flags drive it: setGiftcard sets 0x1 and
 * invalidateAll sets 0x2, and executeBindings rewrites the title when either is set. setGiftcard
 * stores the card, marks flag 0x1, notifies property 13 and requests a rebind, so a new card shows
 * after the next pass. mapBindings fills a 6-slot array, and the private constructor casts each
 * slot to the parent's type.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds item_gift_home_2, one gift card product of the gift landing page: the giftcard variable
 * gives the title. The adapter sets the icon and the amount range itself.
 */
public class ItemGiftHome2BindingImpl extends ItemGiftHome2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_all_view, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_product_icon, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvTitle, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_amount_range, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_voucher_discount, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGiftHome2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGiftHome2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-fields flag. It leaves 0x1 clear, but the 0x3 mask in
                // executeBindings still covers it.
                mDirtyFlags = 0x2L;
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
        // Id 1 routes to setAdapter and id 13 to setGiftcard, and other ids return false.
        if (1 == variableId) {
            setAdapter((mirono.easibookbustickets.gift.GiftLandingAdapter) variable);
        }
        else if (13 == variableId) {
            setGiftcard((mirono.easibookbustickets.data.wrapper.DOLandingGiftCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable mirono.easibookbustickets.gift.GiftLandingAdapter Adapter) {
        // Stores the adapter only: no flag is set and no rebind is requested.
        this.mAdapter = Adapter;
    }
    @Override
    public void setGiftcard(@Nullable mirono.easibookbustickets.data.wrapper.DOLandingGiftCard Giftcard) {
        this.mGiftcard = Giftcard;
        // The flag is set under the lock before the rebind request, so the pass that runs sees the
        // new card.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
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
        // mGiftcard is read once into a local, so the whole pass uses the same card.
        mirono.easibookbustickets.data.wrapper.DOLandingGiftCard giftcard = mGiftcard;

        // Example: after construction the flags are 0x2, and setGiftcard makes them 0x3. Since 0x3
        // & 0x3 is nonzero, the title is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String giftcardProductName = null;
            if (giftcard != null) {
                // read giftcard.productName
                giftcardProductName = giftcard.getProductName();
            }
            // A null giftcard leaves giftcardProductName null, so the title is set to null rather
            // than left showing an older card.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, giftcardProductName);
        }
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftcard
        flag 1 (0x2L): null
    flag mapping end*/
}
