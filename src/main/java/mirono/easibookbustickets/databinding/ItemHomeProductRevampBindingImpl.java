/*
 * Keeps the product tab's text in step with its product variable through a dirty-flag word.
 * setProduct and invalidateAll set bits and request a rebind. executeBindings takes and clears the
 * bits under the lock, resolves the product's name resource through the root's context and writes
 * it to the name view. Field changes are never observed, so only those two calls trigger a pass.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds item_home_product_revamp: the product variable gives its name.
 */
public class ItemHomeProductRevampBindingImpl extends ItemHomeProductRevampBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the name view has an id; slot 0 holds the root layout, giving two slots.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_product_name, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeProductRevampBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeProductRevampBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the stale bit so the first pass runs even if no product is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending product bit; the 0x3 mask in executeBindings
                // covers both, so nothing is lost.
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
        // 32 is the id this binding matches to the product variable; other ids are refused with
        // false.
        if (32 == variableId) {
            setProduct((mirono.easibookbustickets.data.EbEnum.PRODUCT_REVAMP) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable mirono.easibookbustickets.data.EbEnum.PRODUCT_REVAMP Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told before the scheduled pass actually updates the text.
        notifyPropertyChanged(32);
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
            // Taking and clearing in one locked step lets a setProduct that comes during the pass
            // trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mirono.easibookbustickets.data.EbEnum.PRODUCT_REVAMP product = mProduct;

        // Either bit triggers the update. Right after construction dirtyFlags is 0x2, and 0x2 &
        // 0x3 = 0x2, so the text is written even with no product.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String productName = null;
            // getName() is used as a string resource id and resolved through the root view's
            // context; with no product the text is set to null.
            if (product != null) {
                // read product.name
                productName = getRoot().getContext().getString(product.getName());
            }
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinding the same product leaves the view alone.
            TextViewBindingAdapter.setText(this.tvProductName, productName);
        }
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
