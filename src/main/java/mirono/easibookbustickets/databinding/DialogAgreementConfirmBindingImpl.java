/*
 * Concrete binding for dialog_agreement_confirm. It maps the root RelativeLayout and seven
 * id-carrying views out of the inflated tree, passes those seven to the parent's fields, and
 * registers itself on the root. The layout binds no variables, so the dirty-flag cycle holds one
 * bit and executeBindings changes nothing on screen.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.AdvancedWebView;

public class DialogAgreementConfirmBindingImpl extends DialogAgreementConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 hold the ids and slot 0 holds the root, which is why mapBindings is asked
        // for 8 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.tvTitleDialog, 2);
        sViewsWithIds.put(R.id.ivCloseDialog, 3);
        sViewsWithIds.put(R.id.wvContent, 4);
        sViewsWithIds.put(R.id.bottom_group, 5);
        sViewsWithIds.put(R.id.cbAgree, 6);
        sViewsWithIds.put(R.id.btnDialogOK, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogAgreementConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogAgreementConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the constructor's parameters. For example, bottomGroup
        // takes bindings[5] because R.id.bottom_group maps to 5, and wvContent takes bindings[4]
        // cast to AdvancedWebView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (AdvancedWebView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's plain tag, then stores this binding on the root view for later lookup.
        setRootTag(root);
        // Starts with the flags set so one rebind pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough since no variable needs tracking. Any nonzero value reads as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    //rebind dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, this returns false for every change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
         return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Consumes the pending flags without touching any view. hasPendingBindings is false
            // afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
