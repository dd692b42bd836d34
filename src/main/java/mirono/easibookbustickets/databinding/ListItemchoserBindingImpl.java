/*
 * Binds an item-chooser row to an ItemChooserFragment and a DOItemsChoose item, making the whole
 * row clickable. The constructor maps two view slots, the root LinearLayout and the radio button
 * found by id, and creates one click callback. setView and setItemChoose store values and set
 * dirty bits 0x1 and 0x2, but executeBindings only attaches the listener when the 0x4 bit from
 * invalidateAll is set. A click reads the current fragment and item and calls onItemSelected, so
 * later setter calls take effect without rebinding.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ListItemchoserBindingImpl extends ListItemchoserBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the radio button is looked up by id, into slot 1. Slot 0 is the root.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_itemchoser_radiobtn, 1);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback354;

    public ListItemchoserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Requests 2 slots: index 0 for the root LinearLayout and index 1 for the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemchoserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback354 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        // Sets 0x4 and requests a rebind so the first pass attaches the row's click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 47 goes to setView and id 21 to setItemChoose. Any other id returns false.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.common.ItemChooserFragment) variable);
        }
        else if (21 == variableId) {
            setItemChoose((mirono.easibookbustickets.data.DOItemsChoose) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(mirono.easibookbustickets.common.ItemChooserFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setItemChoose(mirono.easibookbustickets.data.DOItemsChoose ItemChoose) {
        this.mItemChoose = ItemChoose;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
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
        // The listener goes on the root layout, mboundView0, rather than on the radio button. Bits
        // 0x1 and 0x2 from the setters are cleared here without any view update.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback354);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        mirono.easibookbustickets.common.ItemChooserFragment view = mView;
        // itemChoose
        mirono.easibookbustickets.data.DOItemsChoose itemChoose = mItemChoose;

        // There is only one callback, so sourceId is not checked. A null fragment makes the click
        // do nothing, and a null item is passed through as is.
        if (view != null) {
            view.onItemSelected(itemChoose);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view - generic
        flag 1 (0x2L): itemChoose - generic
        flag 2 (0x4L): null
    flag mapping end*/
}
