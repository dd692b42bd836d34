/*
 * Binds one DOItemValueSet to a row: setItem stores it, sets dirty bit 0x1 and asks for a rebind,
 * and executeBindings copies the item's text into the left view and its value into the right view.
 * invalidateAll sets bit 0x2 to force a full refresh. All reads and writes of the dirty flags
 * happen while synchronized on this object.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemEasipointRewardsBindingImpl extends ItemEasipointRewardsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null ID map means every slot is found through the layout's binding tags alone.
        sViewsWithIds = null;
    }

    public ItemEasipointRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the size of the bindings array, slots 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEasipointRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags served only to find these views, so they are cleared once the fields are set.
        this.listReferralSummaryContent.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is never set by setItem but still passes the 0x3 test, so it rewrites
                // both texts.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 20 selects the item variable; any other ID returns false as not handled.
        if (20 == variableId) {
            setItem((mirono.easibookbustickets.data.DOItemValueSet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(mirono.easibookbustickets.data.DOItemValueSet Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps bits already pending, so a queued full refresh is not dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
            // The flags are copied and cleared under the lock, so a setItem call during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mirono.easibookbustickets.data.DOItemValueSet item = mItem;
        java.lang.String ItemGetText = null;
        java.lang.String ItemGetValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, and both text views are set to null.
                if (item != null) {
                    // read item.text
                    ItemGetText = item.getText();
                    // read item.value
                    ItemGetValue = item.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever bit 0x1 or 0x2 was set, e.g. after invalidateAll (0x2 & 0x3 = 0x2).
            TextViewBindingAdapter.setText(this.tvLeft, ItemGetText);
            TextViewBindingAdapter.setText(this.tvRight, ItemGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
