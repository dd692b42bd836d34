/*
 * Turns an inflated dialog view tree into typed view references, with no data-bound expressions.
 * The public constructor has mapBindings collect the views into a 16-element array. The private
 * constructor passes fifteen of those views to the superclass in its parameter order and keeps the
 * root LinearLayout here. The only state is a dirty flag: invalidateAll sets it and calls
 * requestRebind, executeBindings resets it, and hasPendingBindings reports whether it is still
 * set.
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
 * 16 slots: the root at 0,
 * the views with ids at the slots sViewsWithIds gives.
 */
public class DialogSelfcheckinSelecttripBindingImpl extends DialogSelfcheckinSelecttripBinding {

    /**
     * No include tags are mapped, so mapBindings fills only the root slot and the id slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 15 are each used once, so together with the root at 0 they fill the
        // 16-element array exactly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_trip_title, 1);
        sViewsWithIds.put(R.id.ivCloseDialog, 2);
        sViewsWithIds.put(R.id.depart_checkbox, 3);
        sViewsWithIds.put(R.id.list_boardingpass_depart_order_no_title, 4);
        sViewsWithIds.put(R.id.list_boardingpass_depart_from, 5);
        sViewsWithIds.put(R.id.list_boardingpass_depart_to, 6);
        sViewsWithIds.put(R.id.list_boardingpass_departdate, 7);
        sViewsWithIds.put(R.id.return_tripdetail_group, 8);
        sViewsWithIds.put(R.id.return_checkbox, 9);
        sViewsWithIds.put(R.id.list_boardingpass_return_info_r, 10);
        sViewsWithIds.put(R.id.list_boardingpass_return_from, 11);
        sViewsWithIds.put(R.id.list_boardingpass_return_to, 12);
        sViewsWithIds.put(R.id.list_boardingpass_return_date_r, 13);
        sViewsWithIds.put(R.id.list_boardingpass_returndate, 14);
        sViewsWithIds.put(R.id.nextbutton, 15);
    }
    /**
     * Root view from slot 0, kept here because the superclass constructor takes no parameter for
     * it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The count 16 must stay one above the highest slot in sViewsWithIds, or mapBindings would be
     * asked to store a view past the end of the array.
     */
    public DialogSelfcheckinSelecttripBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DialogSelfcheckinSelecttripBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: depart_checkbox from
        // slot 3 comes first and ivCloseDialog from slot 2 second. A wrong index binds the wrong
        // view or throws ClassCastException. The 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Called last, after every field is assigned, so the scheduled rebind sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Only schedules executeBindings, and hasPendingBindings returns true until that runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * No variables exist, so every id is refused with false and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // no variables
        return false;
    }

    /**
     * No fields are observed, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, executing only resets the flags, which ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flags: 0x1L invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
