/*
 * Finds the views of the dialog_digital_pass_tip layout once, when the binding is constructed.
 * mapBindings fills nine slots: the root at 0 and the eight id views at 1 to 8. The private
 * constructor passes the eight to the base class in its parameter order and keeps the root
 * LinearLayout privately. With no variables, a binding pass only clears the dirty flag.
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
 * 9 slots: the root at 0,
 * the views with ids at the slots sViewsWithIds gives.
 */
public class DialogDigitalPassTipBindingImpl extends DialogDigitalPassTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the layout, from R.id.ll_header at 1 to R.id.dialog_ok at 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.tvTitleDialog, 2);
        sViewsWithIds.put(R.id.ivCloseDialog, 3);
        sViewsWithIds.put(R.id.btn_group, 4);
        sViewsWithIds.put(R.id.btnTicketID, 5);
        sViewsWithIds.put(R.id.btn_boarding_code, 6);
        sViewsWithIds.put(R.id.iv_banner, 7);
        sViewsWithIds.put(R.id.dialog_ok, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogDigitalPassTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight ids; a slot number from the map must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogDigitalPassTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's order is not slot order, so the slots read are 6, 4, 5, 8, 7, 3,
        // 1, 2; for example, R.id.ll_header at slot 1 goes in seventh, as a RelativeLayout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings matched, so setRootTag can record this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the initializer, so the flag becomes 0x1 and one pass is scheduled.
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
            // The base class checks this before running a pass.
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
            // A pass only clears the flag; no view depends on a variable.
            mDirtyFlags = 0;
        }
    }

    // dirty flags: 0x1L invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
