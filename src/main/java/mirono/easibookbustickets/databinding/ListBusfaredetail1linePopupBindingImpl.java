/*
 * Ties list_busfaredetail_1line_popup to a binding that exposes the root LinearLayout's three text
 * views and keeps no variables. The constructor maps the inflated views into slots, hands the text
 * views to the parent class and requests a first pass. Each later pass only takes and clears the
 * dirty flags, so nothing here ever changes the text of the views.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds list_busfaredetail_1line_popup. The layout has no variables, so binding passes only clear
 * the dirty flags.
 */
public class ListBusfaredetail1linePopupBindingImpl extends ListBusfaredetail1linePopupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_busfaredetails_title, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_busfaredetails_faredesc, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_busfaredetails_fareamount, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListBusfaredetail1linePopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers match the values put in sViewsWithIds, so bindings[3] is the fare amount view
     * and bindings[1] the title, with the root in slot 0. A local field count of 0 means no
     * observable fields are watched.
     */
    private ListBusfaredetail1linePopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag here, and assigning it replaces the all-ones start value so
                // that one pass is pending.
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
        // No id is accepted, so every call returns false and nothing is stored.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock is the whole pass, since no view text
        // depends on a variable.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
}
