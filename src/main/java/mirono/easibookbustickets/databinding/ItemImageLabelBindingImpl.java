/*
 * Binds the logo-and-name row to an adapter variable that is only stored. setAdapter writes the
 * field but sets no dirty bit and requests no rebind, and executeBindings reads nothing. The views
 * therefore change only through code that uses the public view fields. setVariable routes id 1 to
 * setAdapter, and the constructor maps the three views and schedules one empty pass.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds item_image_label, a company logo with its name and notice. The adapter fills the views
 * itself, so the adapter variable is only kept.
 */
public class ItemImageLabelBindingImpl extends ItemImageLabelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are the logo, name and notice, and the super call passes them in that same
        // order; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.iv_company_logo, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_company_name, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_notice, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemImageLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemImageLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the single pass that clears the initial dirty bits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since no view depends on the adapter.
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
        // 1 is the id this binding matches to the adapter variable; any other id returns false.
        if (1 == variableId) {
            setAdapter((mirono.easibookbustickets.common.DialogListViewAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable mirono.easibookbustickets.common.DialogListViewAdapter Adapter) {
        // There is no notifyPropertyChanged or requestRebind here, so observers are not told and
        // no pass follows. Replacing the adapter does not change anything on screen by itself.
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits taken here are never tested, because no view is bound to a variable.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
}
