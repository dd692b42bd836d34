/*
 * Binds the main screen so that tapping the two tab containers calls showMyTripFragment or
 * showScannerFragment on the DigitalPassMainFragment in mView. An included error box runs as a
 * child binding. mapBindings fills 14 slots: tagged views in 0 to 3, the included error binding in
 * 4, and views with only an id in 5 to 13. mDirtyFlags uses 0x4 for a full rebind, 0x2 for a new
 * view and 0x1 for a change in the child. executeBindings attaches both listeners only on a full
 * rebind and runs the child's bindings on every pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to the child.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

public class FragmentDigitalpassMainBindingImpl extends FragmentDigitalpassMainBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 14 matches the slot count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The error box is included under the layout in slot 3, and its binding goes into slot 4.
        sIncludes.setIncludes(3, 
            new String[] {"box_errormsg"},
            new int[] {4},
            new int[] {mirono.easibookbustickets.R.layout.box_errormsg});
        // Slots 5 to 13 hold views found by id, such as the tab labels, the highlights and the tab
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_mytrip_tab, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.mytrip_tab_highlight, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_scan_tab, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.scan_tab_highlight, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_loadouter, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_itinerary_progressbar, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_group_collector_holder, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.appbar, 12);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tab_layout, 13);
    }
    // views
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slot 2 is clicked for the scanner tab, and slot 1 (mboundView1) is clicked for the my-trip
     * tab. Both are private because they have no public handle.
     */
    private final android.widget.LinearLayout mboundView2;
    /**
     * mCallback234 carries source id 2, which leads to showScannerFragment. mCallback233 carries
     * id 1, which leads to showMyTripFragment.
     */
    private final android.view.View.OnClickListener mCallback234;
    private final android.view.View.OnClickListener mCallback233;

    public FragmentDigitalpassMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalpassMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the error box binding is the only observed field,
        // with local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (mirono.easibookbustickets.databinding.BoxErrormsgBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (pl.droidsonroids.gif.GifImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the child so that its changes are routed through onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.fragmentItineraryErrormsg);
        // The tags that located the tagged views in slots 0 to 3 are cleared here.
        this.fragmentItineraryErrormsgOuter.setTag(null);
        this.maincontent.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root to this binding so that a later lookup on it returns this instance.
        setRootTag(root);
        // listeners
        mCallback234 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        mCallback233 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so that the first pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 covers every other bit.
                mDirtyFlags = 0x4L;
        }
        // The child is reset too, so the error box redraws on the next pass.
        fragmentItineraryErrormsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as pending here.
        if (fragmentItineraryErrormsg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child shares the same owner, so both bindings follow one lifecycle.
        fragmentItineraryErrormsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 47 is the same id that setView reports through notifyPropertyChanged. Other ids return
        // false.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.digitalpass.DigitalPassMainFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(mirono.easibookbustickets.digitalpass.DigitalPassMainFragment View) {
        this.mView = View;
        synchronized(this) {
            // executeBindings does not test 0x2, so a new fragment takes effect at the next click,
            // when mView is read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the error box, is watched. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentItineraryErrormsg((mirono.easibookbustickets.databinding.BoxErrormsgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentItineraryErrormsg(mirono.easibookbustickets.databinding.BoxErrormsgBinding FragmentItineraryErrormsg, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true, which lets the base class schedule a rebind.
        // Any other fieldId returns false.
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
        // The source id chooses the tab action, for example a tap on mboundView2 arrives as 2 and
        // opens the scanner.
        switch(sourceId) {
            case 1: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.digitalpass.DigitalPassMainFragment view = mView;



                // If setView has not run, view is null and the tap is ignored.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.showMyTripFragment();
                }
                break;
            }
            case 2: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.digitalpass.DigitalPassMainFragment view = mView;



                // The same null check applies to the scanner tab.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.showScannerFragment();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by other threads for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. After a plain setView only 0x2 is set, so
        // this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback233);
            this.mboundView2.setOnClickListener(mCallback234);
        }
        // Runs the child's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(fragmentItineraryErrormsg);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): fragmentItineraryErrormsg
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
