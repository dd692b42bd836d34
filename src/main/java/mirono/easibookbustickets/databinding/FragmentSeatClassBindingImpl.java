/*
 * Implements the seat-class binding with no bound expressions: it locates six views, passes five
 * to the base class and keeps the root privately, and its binding pass only clears the dirty
 * flags. setView stores the fragment without marking anything dirty or requesting a rebind, so
 * nothing in the layout reacts when the fragment changes.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import mirono.easibookbustickets.R;

public class FragmentSeatClassBindingImpl extends FragmentSeatClassBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 5 in the bindings array come from these ids; slot 0, the root layout, has no
     * entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_ferryseatclass_desc_cont, 1);
        sViewsWithIds.put(R.id.fragment_ferryseatclass_desc, 2);
        sViewsWithIds.put(R.id.fragment_ferryseatclass_list, 3);
        sViewsWithIds.put(R.id.fragment_notices_sub, 4);
        sViewsWithIds.put(R.id.fragment_notices_sub_content, 5);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSeatClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots, indexes 0 to 5, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSeatClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Still schedules a pass, so hasPendingBindings turns false once executeBindings has
        // cleared the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 47 returns false and changes nothing.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.common.seatselection.SeatClassSelectionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(mirono.easibookbustickets.common.seatselection.SeatClassSelectionFragment View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class receives a field count of 0, so no observable fields are tracked and no
        // change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bindings to apply; clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
