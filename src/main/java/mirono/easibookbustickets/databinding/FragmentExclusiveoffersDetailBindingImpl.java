/*
 * Implements the offer detail binding. It places the included error box as a nested binding and
 * routes clicks on the book button to the fragment's goBookNow. mDirtyFlags uses three bits: 0x1
 * for a nested binding change, 0x2 for a new view and 0x4 for a full invalidation, which alone
 * gates attaching the listener. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the nested binding, so the included layout stays in step with
 * this one. The field is read and cleared under the object's lock in executeBindings.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

public class FragmentExclusiveoffersDetailBindingImpl extends FragmentExclusiveoffersDetailBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included-layout table is sized for all 10 slots. It records that the container in
        // slot 1 holds a box_errormsg layout, whose binding goes into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
            1,
            new String[] {"box_errormsg"},
            new int[] {3},
            new int[] {mirono.easibookbustickets.R.layout.box_errormsg});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_offersDetail_errorGroup, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_offersDetail_progressbar, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_offersDetail_viewGroup, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_offersDetail_title, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_offersDetail_startDate, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_offersDetail_webView, 9);
    }
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The only click listener, with source id 1, attached to the book button.
     */
    private final android.view.View.OnClickListener mCallback168;

    public FragmentExclusiveoffersDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 10 covers slots 0 through 9; slot 3 holds a nested binding rather than a
        // View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentExclusiveoffersDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means one observed object: the nested error binding is local field
        // 0, as handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (mirono.easibookbustickets.databinding.BoxErrormsgBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (pl.droidsonroids.gif.GifImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.webkit.WebView) bindings[9]
            );
        this.fragmentOffersDetailBookBtn.setTag(null);
        // Registers the nested binding so that its changes reach onFieldChange with local field id
        // 0.
        setContainedBinding(this.fragmentOffersDetailErrormsg);
        this.fragmentOffersDetailErrormsgOuter.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 so the first executeBindings attaches the book button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only the listener-attach bit.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so its views rebind on the same pass.
        fragmentOffersDetailErrormsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding's pending work also counts, so this returns true if either binding
        // has pending changes.
        if (fragmentOffersDetailErrormsg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 47 is the same id setView passes to notifyPropertyChanged; other ids return false.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.offers.ExclusiveOffersDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(mirono.easibookbustickets.offers.ExclusiveOffersDetailFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings; the click handler reads mView when the
            // click happens, so a new fragment takes effect without rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is passed to the nested binding so the included layout follows
        // it too.
        this.fragmentOffersDetailErrormsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentOffersDetailErrormsg((mirono.easibookbustickets.databinding.BoxErrormsgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentOffersDetailErrormsg(mirono.easibookbustickets.databinding.BoxErrormsgBinding FragmentOffersDetailErrormsg, int fieldId) {
        // Only fieldId 0 marks the binding dirty with bit 0x1 and returns true; other field ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock keeps flags set during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x4, so the listener is attached; a later setView alone
        // (0x2) or a nested change (0x1) skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.fragmentOffersDetailBookBtn.setOnClickListener(mCallback168);
        }
        // Runs on every pass regardless of the flags, so the nested binding applies whatever it
        // has pending.
        executeBindingsOn(fragmentOffersDetailErrormsg);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        mirono.easibookbustickets.offers.ExclusiveOffersDetailFragment view = mView;

        // view != null
        viewJavaLangObjectNull = (view) != (null);
        // When no fragment has been set, the click is ignored.
        if (viewJavaLangObjectNull) {
            view.goBookNow();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentOffersDetailErrormsg
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
