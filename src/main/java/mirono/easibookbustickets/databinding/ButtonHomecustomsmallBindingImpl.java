/*
 * Concrete binding for button_homecustomsmall. It maps the root and five id-carrying views out of
 * the inflated tree, stores them in the parent's fields, and tags the root with this binding.
 * setVariable accepts a single variable id and routes it to setView, which keeps the fragment for
 * getView. executeBindings reads nothing and updates no view, so a rebind only clears the dirty
 * flags.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public class ButtonHomecustomsmallBindingImpl extends ButtonHomecustomsmallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 1 to 5 to the ids, with slot 0 left for the root, which gives the 6-entry
        // array requested by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttom_homecustom_icon, 1);
        sViewsWithIds.put(R.id.button_homecustom_maintext, 2);
        sViewsWithIds.put(R.id.button_homecustom_specialtext, 3);
        sViewsWithIds.put(R.id.ll_srv, 4);
        sViewsWithIds.put(R.id.button_homecustom_highlight_tv, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ButtonHomecustomsmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-entry array from the tree under root. Each view whose id is in
        // sViewsWithIds goes to its mapped slot, and the root goes to slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ButtonHomecustomsmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in parameter order. For example, bindings[5] becomes
        // buttonHomecustomHighlightTv because R.id.button_homecustom_highlight_tv maps to 5, while
        // bindings[4] becomes llSrv.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then attaches this binding to the root so it can
        // be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flags and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 of the flag word. hasPendingBindings tests the whole word against
                // zero, so any set bit counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock shared with invalidateAll and executeBindings.
            return mDirtyFlags != 0;
        }
    }

    //rebind dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always returns false and never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 47 and casts the value to HomeFragment. Any other id leaves the
        // binding unchanged and returns false, telling the caller that the variable is not part of
        // this layout.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.home.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.home.HomeFragment View) {
        // Only stores the fragment so getView can return it. executeBindings does not read it, so
        // setting it changes nothing on screen.
        this.mView = View;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions depend on the flags, so clearing them completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
