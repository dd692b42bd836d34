/*
 * Concrete binding for item_bank_template: the constructor collects the CardView root and five
 * views with ids through mapBindings, hands the views to the parent in its parameter order, tags
 * the root and schedules a first rebind. The layout has no variables or expressions, so
 * executeBindings only clears mDirtyFlags, and hasPendingBindings is true only between an
 * invalidation and that pass. setVariable takes no variable and reports success for any id.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBankTemplateBindingImpl extends ItemBankTemplateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_bank_main, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_logo, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_bank_htmlContent, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_bank_wvContent, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.checkedTextView, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemBankTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover the root and the five id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBankTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots to the parent's order: checked label 5, HTML text 3, content web view 4,
        // RelativeLayout 1, logo web view 2.
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[5]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[3]
            , (android.webkit.WebView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the marker tag by which mapBindings found the root card.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a lookup from the card returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit, used for full invalidation.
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
            // No variables exist, so every id is reported as set and the value is discarded.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this pass does; hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // discrete flags for binding conditions
    private long mDirtyFlags = 0xffffffffffffffffL;
}
