/*
 * Binds a gift card value item: each pass writes the giftcard's ProductName into tvProductName and
 * its currency plus formatted selling price into tvPrice, while tvOriginalPrice is only mapped.
 * setGiftcard stores the card, sets dirty flag 0x1, notifies property 13 and requests a rebind,
 * and invalidateAll sets 0x2. executeBindings writes the texts when either flag is set.
 * mapBindings fills a 4-slot array, and the private constructor casts the slots in the parent's
 * parameter order.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mirono.easibookbustickets.utils.LocaleHelper;

/**
 * Binds item_giftcard: the giftcard variable gives the product name and the selling price with its
 * currency.
 */
public class ItemGiftcardBindingImpl extends ItemGiftcardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_product_name, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_price, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_original_price, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGiftcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGiftcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the original price, is the first argument because the parent lists
        // tvOriginalPrice first, and slot 1, the product name, comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full pass and lies inside the 0x3 mask that executeBindings
                // tests.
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
        // Id 13 is the only accepted variable and must hold a DOProductGiftCard, or the cast
        // throws ClassCastException.
        if (13 == variableId) {
            setGiftcard((mirono.easibookbustickets.data.wrapper.DOProductGiftCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftcard(@Nullable mirono.easibookbustickets.data.wrapper.DOProductGiftCard Giftcard) {
        this.mGiftcard = Giftcard;
        synchronized(this) {
            // Marking 0x1 under the lock before requestRebind ensures the scheduled pass sees the
            // new card.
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
        // The field is read once, so both texts in the pass come from the same card.
        mirono.easibookbustickets.data.wrapper.DOProductGiftCard giftcard = mGiftcard;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String giftcardProductName = null;
            // LocaleHelper.getCurrency formats the price, and the currency is joined to it with
            // one space: a currency of SGD and a formatted price of 25.00 give SGD 25.00.
            java.lang.String priceText = null;
            if (giftcard != null) {
                // read giftcard.ProductName
                giftcardProductName = giftcard.ProductName;
                // giftcard.currency + " " + giftcard.sellingPrice
                priceText = giftcard.getCurrency() + " " + LocaleHelper.getCurrency(giftcard.getSellingPrice());
            }
            // With a null giftcard both texts are set to null, clearing what an earlier card
            // showed.
            TextViewBindingAdapter.setText(this.tvProductName, giftcardProductName);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
        }
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftcard
        flag 1 (0x2L): null
    flag mapping end*/
}
