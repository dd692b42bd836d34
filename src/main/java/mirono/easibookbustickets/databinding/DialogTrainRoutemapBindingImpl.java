/*
 * Maps a dialog view tree into a 5-element array. Four of its views go to the superclass as typed
 * fields, and the root LinearLayout stays in a private field. It declares no variables and
 * observes nothing, so its whole lifecycle is a dirty flag: invalidateAll sets it, requestRebind
 * leads to executeBindings, and executeBindings clears it.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * 5 slots: the root at 0,
 * the views with ids at the slots sViewsWithIds gives.
 */
public class DialogTrainRoutemapBindingImpl extends DialogTrainRoutemapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4, one per id, so together with the root at 0 they fill the 5-element array
        // passed below exactly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.view6, 2);
        sViewsWithIds.put(R.id.dialog_routemap_flex_layout, 3);
        sViewsWithIds.put(R.id.dialog_close, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogTrainRoutemapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus the four id slots; a higher slot added to sViewsWithIds needs this
        // count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogTrainRoutemapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: dialog_close from slot 4 comes first, then the
        // FlexRadioGroup from slot 3, the ImageView from slot 1 and the plain View from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (mirono.easibookbustickets.common.flexradiogroup.FlexRadioGroup) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty, so one rebind, which does nothing, is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for every id because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flags: 0x1L invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
