/*
 * Resolves the notification detail layout into typed views under a ScrollView root and passes them
 * to the parent binding. Binding state is a single dirty bit. The constructor sets it through
 * invalidateAll, and executeBindings clears it without touching any view.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.BR;
import mirono.easibookbustickets.R;

/**
 * Maps the notification detail views. The fragment fills them, so nothing is bound.
 */
public class FragmentNotificationDetailBindingImpl extends FragmentNotificationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the ScrollView root, so the nine ids take slots 1 to 9.
        sViewsWithIds.put(R.id.llNotificationContainer, 1);
        sViewsWithIds.put(R.id.imgNotification, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.tv_message, 5);
        sViewsWithIds.put(R.id.couponAction, 6);
        sViewsWithIds.put(R.id.labelCode, 7);
        sViewsWithIds.put(R.id.code, 8);
        sViewsWithIds.put(R.id.btnCopy, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentNotificationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root plus nine ids. The count must stay above the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentNotificationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order is not slot order: btnCopy at slot 9 comes first and
        // tvTitle at slot 3 comes last.
        super(bindingComponent,
            root,
            0,
            (android.widget.Button) bindings[9],
            (android.widget.TextView) bindings[8],
            (android.widget.RelativeLayout) bindings[6],
            (android.widget.ImageView) bindings[2],
            (android.widget.TextView) bindings[7],
            (android.widget.LinearLayout) bindings[1],
            (android.widget.TextView) bindings[4],
            (android.widget.TextView) bindings[5],
            (android.widget.TextView) bindings[3]);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules a pass, and that pass only resets the flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every variable id is refused, so the call returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // After this, hasPendingBindings reports false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
