/*
 * Connects the choose-tickets layout to a DigitalPassChooseTicketsFragment: a click on the next
 * button calls onNext, and an included notice layout runs as a child binding. Static tables tell
 * mapBindings where each view goes in an 11-slot array, with slot 2 holding the included binding,
 * and the constructor passes these views to the base class. mDirtyFlags uses 0x4 for a full
 * rebind, 0x2 for a new view and 0x1 for a change in the child. executeBindings clears the flags
 * and then always runs the child's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also reach the child, so the two bindings behave as one.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

public class FragmentDigitalpassChooseticketsBindingImpl extends FragmentDigitalpassChooseticketsBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the slot count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The notice layout is included under the view in slot 0, and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"textview_alert_notice"},
            new int[] {2},
            new int[] {mirono.easibookbustickets.R.layout.textview_alert_notice});
        // Views that have only an id and no expressions are placed in slots 3 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_boardingcode_recycleview, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_facility_feeG, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_facility_fee, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.absorbed_price_group, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.absorbed_detail_price, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_facility_total_feeG, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_boardingpass_feeT, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_facility_total_fee, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback230;

    public FragmentDigitalpassChooseticketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalpassChooseticketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included notice binding is the only observed
        // field, with local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (mirono.easibookbustickets.databinding.TextviewAlertNoticeBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        // Registers the child so that its changes come back through onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.fragmentPaxNotice);
        // The root layout in slot 0 is kept only privately, so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextbutton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback230 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces the other bits, since a full pass covers all of them.
                mDirtyFlags = 0x4L;
        }
        // The child is reset as well, so it also redraws on the next pass.
        fragmentPaxNotice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here too.
        if (fragmentPaxNotice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings follow one lifecycle.
        fragmentPaxNotice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setView((mirono.easibookbustickets.digitalpass.DigitalPassChooseTicketsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(mirono.easibookbustickets.digitalpass.DigitalPassChooseTicketsFragment View) {
        this.mView = View;
        synchronized(this) {
            // executeBindings never tests 0x2, because onNext reads mView at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the notice binding, is watched. Every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentPaxNotice((mirono.easibookbustickets.databinding.TextviewAlertNoticeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentPaxNotice(mirono.easibookbustickets.databinding.TextviewAlertNoticeBinding FragmentPaxNotice, int fieldId) {
        // Only fieldId 0 sets 0x1, and returning true lets the base class schedule a rebind. Any
        // other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        mirono.easibookbustickets.digitalpass.DigitalPassChooseTicketsFragment view = mView;



        // A click that arrives before setView finds a null view and is ignored.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {



            view.onNext();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full rebind, not after a plain setView.
        if ((dirtyFlags & 0x4L) != 0) {

            this.nextbutton.setOnClickListener(mCallback230);
        }
        // Runs on every pass, whichever bits were set, so the child never falls behind.
        executeBindingsOn(fragmentPaxNotice);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): fragmentPaxNotice
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
