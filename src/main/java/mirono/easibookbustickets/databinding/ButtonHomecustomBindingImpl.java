/*
 * Concrete binding for ButtonHomecustomBinding. It maps six slots: the root RelativeLayout at 0,
 * and an ImageView, three TextViews and a LinearLayout at 1 to 5. It passes the five child views
 * to its parent's constructor. It accepts one variable, id 47, as a HomeFragment stored in the
 * inherited mView; setting it records bit 0x1, notifies listeners and requests a rebind.
 * executeBindings binds no expression and only clears the flags.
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
 * 6 slots: the root at 0,
 * the views with ids at the slots sViewsWithIds gives.
 */
public class ButtonHomecustomBindingImpl extends ButtonHomecustomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers decide the casts below: slot 1 is an ImageView, slots 2, 3 and 5 are
        // TextViews, and slot 4 is a LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttom_homecustom_icon, 1);
        sViewsWithIds.put(R.id.button_homecustom_maintext, 2);
        sViewsWithIds.put(R.id.button_homecustom_specialtext, 3);
        sViewsWithIds.put(R.id.ll_srv, 4);
        sViewsWithIds.put(R.id.button_homecustom_highlight_tv, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ButtonHomecustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ButtonHomecustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots in the order 1, 5, 2, 3, 4, following the parent constructor's
        // parameter order, so slot 5 comes second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 alone, replacing any pending 0x1 from setView until the rebind runs.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any id other than 47 returns false and changes nothing. A non-null value that is not a
        // HomeFragment throws ClassCastException, while null is accepted.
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
        // Stores the value before setting the flag, so the rebind scheduled below sees it. If the
        // constructor's 0x2 is still pending, the flags become 0x3.
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable matches.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Both bits clear together. Nothing reads mView here, so a rebind changes no view.
            mDirtyFlags = 0;
        }
    }

    // dirty flags: 0x1L view, 0x2L invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
