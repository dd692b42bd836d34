/*
 * Keeps the deal card's views in step with its page variable through one dirty-flag word. setPage
 * and invalidateAll set bits and request a rebind. executeBindings later takes and clears the bits
 * under the object's lock and, if either bit is set, copies the page's display name into the
 * picture's content description. Field changes are never observed, so only those two calls lead to
 * a rebind.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds item_home_deals_revamp: the page variable names the picture. The adapter loads the picture
 * itself.
 */
public class ItemHomeDealsRevampBindingImpl extends ItemHomeDealsRevampBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 holds the root card, so
        // three slots are needed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.iv_home_deal, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_find_out, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemHomeDealsRevampBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeDealsRevampBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root's tag is cleared once the views are mapped, and setRootTag then stores this
        // binding on the root view.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything stale so the first pass writes the description even if setPage is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ors. Bit 0x2 alone already passes the 0x3 test in
                // executeBindings, so dropping an earlier page bit loses nothing.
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
        // 27 is the id this binding matches to the page variable. Any other id returns false, so
        // the caller can tell the value was not used.
        if (27 == variableId) {
            setPage((mirono.easibookbustickets.data.DOPageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable mirono.easibookbustickets.data.DOPageInfo Page) {
        // The field is written outside the lock; the bit set under the lock is what makes
        // executeBindings read it again.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change first; the view changes only when the scheduled pass runs.
        notifyPropertyChanged(27);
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
            // Taking and zeroing the bits in one locked step means a setPage that arrives during
            // the pass sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mirono.easibookbustickets.data.DOPageInfo page = mPage;

        // Runs when the page changed (0x1) or everything is stale (0x2). For example, after
        // setPage alone dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the description is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String pageDisplayName = null;
            // With no page the name stays null, which clears the content description.
            if (page != null) {
                // read page.displayName
                pageDisplayName = page.getDisplayName();
            }
            this.ivHomeDeal.setContentDescription(pageDisplayName);
        }
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
