/*
 * Fills the passenger-count dialog binding. mapBindings walks the root once into a twenty-slot
 * array keyed by sViewsWithIds. The private constructor casts slots 1 to 19 and passes them to
 * DialogSelectPaxBinding in that class's parameter order, while the root LinearLayout stays in
 * mboundView0. There are no variables or observed fields, so the remaining methods only manage one
 * dirty flag that invalidateAll sets and executeBindings clears.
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
 * 20 slots: the root at 0,
 * the views with ids at the slots sViewsWithIds gives.
 */
public class DialogSelectPaxBindingImpl extends DialogSelectPaxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 19, with slot 0 left for the root. Slots 4, 5 and 6 hold
        // infantpaxgroup_minus, childpax and infantpaxgroup_add in that order. A new id takes the
        // next free slot, 20, and the count passed to mapBindings must be raised to match.
        sViewsWithIds.put(R.id.dialog_selectpax_adultpaxgroup_minus, 1);
        sViewsWithIds.put(R.id.dialog_selectpax_adultpax, 2);
        sViewsWithIds.put(R.id.dialog_selectpax_adultpaxgroup_add, 3);
        sViewsWithIds.put(R.id.dialog_selectpax_infantpaxgroup_minus, 4);
        sViewsWithIds.put(R.id.dialog_selectpax_childpax, 5);
        sViewsWithIds.put(R.id.dialog_selectpax_infantpaxgroup_add, 6);
        sViewsWithIds.put(R.id.dialog_selectpax_adultpaxgroup_foreigner, 7);
        sViewsWithIds.put(R.id.dialog_selectpax_adultpaxgroup_minus_foreigner, 8);
        sViewsWithIds.put(R.id.dialog_selectpax_adultpax_foreigner, 9);
        sViewsWithIds.put(R.id.dialog_selectpax_adultpaxgroup_add_foreigner, 10);
        sViewsWithIds.put(R.id.dialog_selectpax_childpaxgroup_foreigner, 11);
        sViewsWithIds.put(R.id.dialog_selectpax_childpaxgroup_minus_foreigner, 12);
        sViewsWithIds.put(R.id.dialog_selectpax_childpax_foreigner, 13);
        sViewsWithIds.put(R.id.dialog_selectpax_childpaxgroup_add_foreigner, 14);
        sViewsWithIds.put(R.id.dialog_selectpax_infantpaxgroup_foreigner, 15);
        sViewsWithIds.put(R.id.foreigner_warning, 16);
        sViewsWithIds.put(R.id.foreigner_warning_text, 17);
        sViewsWithIds.put(R.id.dialog_cancel, 18);
        sViewsWithIds.put(R.id.dialog_ok, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSelectPaxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one root slot plus the nineteen ids above, and must exceed every slot number in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private DialogSelectPaxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: the first parameter, dialogCancel, gets bindings[18], the dialog_cancel view, and
        // dialogSelectpaxInfantpaxgroupMinus gets bindings[4]; each cast throws ClassCastException
        // at construction if the layout view has another type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]);
        // Slot 0 is not passed to the superclass, so the root is kept here; its tag is cleared
        // before setRootTag records this binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones start value with bit 0, so hasPendingBindings stays true
            // until executeBindings runs.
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
