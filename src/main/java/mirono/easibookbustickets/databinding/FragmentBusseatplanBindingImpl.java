/*
 * Binds the bus seat plan layout into view references, wires three click listeners to a
 * SeatPlanMainFragment, and keeps an included error-box binding in step with its own. State lives
 * in the long mDirtyFlags, guarded by synchronizing on this: 0x1 marks a change in the error box,
 * 0x2 a new fragment and 0x4 a full rebind. invalidateAll and setView set bits and request a
 * rebind, and executeBindings reads and clears them. Clicks come back through
 * _internalCallbackOnClick, which calls the fragment method for that listener's source id.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

public class FragmentBusseatplanBindingImpl extends FragmentBusseatplanBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots, matching the count passed to mapBindings; the view at slot 2 holds the
        // included box_errormsg layout, whose binding lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(2, 
            new String[] {"box_errormsg"},
            new int[] {5},
            new int[] {mirono.easibookbustickets.R.layout.box_errormsg});
        // Views found by resource id take slots 6 to 18, slots 1 to 4 are located by their binding
        // tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bustripsub_dategroup, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_busseatplan_title, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_busseatplan_notices, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_busseatplan_tabs, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_busseatplan_pager, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_busseatplan_loadouter, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_busseatplan_progressbar, 12);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_busseatplan_nextbuttonOuter, 13);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_busseatplan_btnscroll, 14);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_busseatplan_seat, 15);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_busseatplan_txtselected, 16);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_busseatplan_total, 17);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_busseatplan_txttotalprice, 18);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback274;
    private final android.view.View.OnClickListener mCallback272;
    private final android.view.View.OnClickListener mCallback273;

    public FragmentBusseatplanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentBusseatplanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the included error-box binding,
        // and onFieldChange routes changes of that field here.
        super(bindingComponent, root, 1
            , (android.widget.HorizontalScrollView) bindings[14]
            , (mirono.easibookbustickets.databinding.BoxErrormsgBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (android.widget.ImageButton) bindings[4]
            , (pl.droidsonroids.gif.GifImageView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TableLayout) bindings[6]
            );
        // Registers the included error-box binding with this one; invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings below each forward to it as
        // well.
        setContainedBinding(this.fragmentBusseatplanErrormsg);
        this.fragmentBusseatplanErrormsgOuter.setTag(null);
        this.fragmentBusseatplanInfo.setTag(null);
        this.fragmentBusseatplanNextbutton.setTag(null);
        this.fragmentBusseatplanPriceinfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback274 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 3);
        mCallback272 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        mCallback273 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        // Runs after the mDirtyFlags initializer, so the all-ones starting value is replaced by
        // 0x4 before the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 or 0x2 bits; 0x4 alone drives
                // the full pass, which also re-attaches the listeners.
                mDirtyFlags = 0x4L;
        }
        fragmentBusseatplanErrormsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included error box counts as pending here too, even when this
        // binding's own flags are clear.
        if (fragmentBusseatplanErrormsg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 47 is the fragment variable; any other id returns false, and a value of another type
        // throws ClassCastException at the cast.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.common.SeatPlanMainFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(mirono.easibookbustickets.common.SeatPlanMainFragment View) {
        this.mView = View;
        synchronized(this) {
            // Sets only the 0x2 bit, which executeBindings does not test, so a new fragment leaves
            // the listeners as they are; they read mView when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentBusseatplanErrormsg((mirono.easibookbustickets.databinding.BoxErrormsgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentBusseatplanErrormsg(mirono.easibookbustickets.databinding.BoxErrormsgBinding FragmentBusseatplanErrormsg, int fieldId) {
        // Only field id 0 from the included binding marks 0x1 and reports the change as handled;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the included error box under the same lifecycle as this
        // binding.
        fragmentBusseatplanErrormsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by another thread during this
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full pass; with a snapshot of 0x2 alone, as after
        // setView, this block is skipped and only the included binding is executed.
        if ((dirtyFlags & 0x4L) != 0) {
            // Treat fragmentBusseatplanInfo
            this.fragmentBusseatplanInfo.setOnClickListener(mCallback272);
            // Treat fragmentBusseatplanNextbutton
            this.fragmentBusseatplanNextbutton.setOnClickListener(mCallback273);
            // Treat fragmentBusseatplanPriceinfo
            this.fragmentBusseatplanPriceinfo.setOnClickListener(mCallback274);
        }
        // batch finished
        executeBindingsOn(fragmentBusseatplanErrormsg);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mView once and calls the fragment only when it is non-null, so a click
        // before setView, or after setView(null), does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.common.SeatPlanMainFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Source id 1 is the info button.
                    view.openLegendDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.common.SeatPlanMainFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Source id 2 is the next button.
                    view.goToCollectorPage();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.common.SeatPlanMainFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Source id 3 is the price info button.
                    view.openFareLegendDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentBusseatplanErrormsg
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
