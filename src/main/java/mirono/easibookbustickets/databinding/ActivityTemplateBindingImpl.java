/*
 * Concrete binding for activity_template. It maps four slots: the DrawerLayout as the root at slot
 * 0, and the toolbar, frame and navigation view at slots 1 to 3. It then passes them to the base
 * constructor in that constructor's own parameter order. It accepts one variable, id 47, as the
 * TemplateActivity; setting it records bit 0x1, notifies listeners and requests a rebind.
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
 * 4 slots: the root at 0,
 * the views with ids at the slots sViewsWithIds gives.
 */
public class ActivityTemplateBindingImpl extends ActivityTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar goes to slot 1, the frame to slot 2 and the navigation view to slot 3. The
        // casts below rely on exactly this numbering.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_template_toolbar, 1);
        sViewsWithIds.put(R.id.activity_template_frame, 2);
        sViewsWithIds.put(R.id.activity_template_navview, 3);
    }

    public ActivityTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameters run drawer, frame, navview, toolbar, so the slots are passed in the
        // order 0, 2, 3, 1.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.navigation.NavigationView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]);
        // The drawer is the root here, so its tag is cleared instead of the tag on a separate root
        // field.
        this.activityTemplateDrawer.setTag(null);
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
        // Only id 47 is accepted; any other id returns false and changes nothing. A non-null value
        // that is not a TemplateActivity throws ClassCastException at the cast, while null is
        // accepted.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.common.TemplateActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.common.TemplateActivity View) {
        // Stores the value before flagging, so the scheduled rebind sees it. For example, right
        // after construction the flags go from 0x2 to 0x3.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Both bits are cleared together. Nothing reads mView here, so a rebind changes no
            // view.
            mDirtyFlags = 0;
        }
    }

    // dirty flags: 0x1L view, 0x2L invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
