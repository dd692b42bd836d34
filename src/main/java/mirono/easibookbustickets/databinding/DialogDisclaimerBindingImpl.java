/*
 * Binds the disclaimer dialog. mapBindings walks the inflated tree once into nine slots: the root
 * LinearLayout at 0 and eight views with ids at 1 to 8. The constructor casts those eight to their
 * view classes and hands them to the superclass, while the root stays here. Nothing is bound from
 * data, so the dirty flag only tracks whether a rebind requested by invalidateAll has run.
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
public class DialogDisclaimerBindingImpl extends DialogDisclaimerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from ll_title_sec at 1 to ll_ok at 8. The array is indexed by these slot
        // numbers, not by the id values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title_sec, 1);
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.ll_close, 3);
        sViewsWithIds.put(R.id.ll_line1, 4);
        sViewsWithIds.put(R.id.ll_desc_sec, 5);
        sViewsWithIds.put(R.id.ll_desc, 6);
        sViewsWithIds.put(R.id.ll_desc_extra, 7);
        sViewsWithIds.put(R.id.ll_ok, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogDisclaimerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the highest slot, 8, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogDisclaimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views arrive in the superclass parameter order, which starts at slot 3 and ends at slot
        // 1. ll_desc at slot 6 is cast to JustifiedTextView and ll_line1 at slot 4 to a plain
        // View. The layout must use those classes at those ids, or a ClassCastException is thrown
        // here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.codesgood.views.JustifiedTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout marker before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only dirty bit. requestRebind then schedules executeBindings, which clears
            // it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction until the first executeBindings, because the
            // constructor leaves bit 0x1 set.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for every id, because the layout has no variables.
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
