/*
 * Keeps the FAQ category box in step with the fragment's observable faqsAbout text, and sends taps
 * on that box to the fragment. A change can come from setView, from the observable field's
 * callback into onFieldChange, or from invalidateAll. Each of these only sets bits in mDirtyFlags
 * and asks for a rebind. executeBindings later takes those bits and does only the work they call
 * for, so the text and listener are applied on the binding pass, not when the change happens.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mirono.easibookbustickets.common.EBEditTextBorder;

/**
 * Binds the FAQ page: the category box shows view.faqsAbout and a tap on it calls
 * FaqsFragment.goToFaqsAbout.
 */
public class FragmentFaqsBindingImpl extends FragmentFaqsBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the WebView index 2 in the bindings array. Indices 0 and 1 are the root and the
        // category box, which mapBindings finds through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.wvFaqs, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentFaqsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 3 slots, the highest index 2 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFaqsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: view.faqsAbout.
        super(bindingComponent, root, 1
            , (mirono.easibookbustickets.common.EBEditTextBorder) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // Clears the binding tag that mapBindings used to find this view.
        this.edtCategory.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        // Sets the first-pass bit, so the first rebind attaches the listener and writes the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already selects every step in
                // executeBindings: 0x4 & 0x7 and 0x4 & 0x4 are both nonzero.
                mDirtyFlags = 0x4L;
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
        // Only this variable id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.revamp.views.account.FaqsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable mirono.easibookbustickets.revamp.views.account.FaqsFragment View) {
        this.mView = View;
        synchronized(this) {
            // Example: dirty 0x2 gives 0x2 & 0x7 nonzero, so the text is read again from the new
            // view, while 0x2 & 0x4 is zero, so the click listener is not attached again; it reads
            // mView at tap time anyway.
            mDirtyFlags |= 0x2L;
        }
        // Same id that setVariable checks.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewFaqsAbout((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewFaqsAbout(androidx.databinding.ObservableField<java.lang.String> ViewFaqsAbout, int fieldId) {
        // fieldId 0 means the whole field changed, the only case marked dirty here; returning true
        // tells the base class a rebind is due.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a change that arrives during the
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mirono.easibookbustickets.revamp.views.account.FaqsFragment view = mView;
        androidx.databinding.ObservableField<java.lang.String> viewFaqsAbout = null;
        java.lang.String viewFaqsAboutGet = null;

        // 0x7: faqsAbout changed, view replaced, or everything invalidated
        if ((dirtyFlags & 0x7L) != 0) {
                if (view != null) {
                    // read view.faqsAbout
                    viewFaqsAbout = view.faqsAbout;
                }
                // Runs even when viewFaqsAbout is null, so a cleared or replaced view stops being
                // observed. Otherwise it registers under local field 0, the id onFieldChange
                // switches on.
                updateRegistration(0, viewFaqsAbout);
                if (viewFaqsAbout != null) {
                    // read view.faqsAbout.get()
                    viewFaqsAboutGet = viewFaqsAbout.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            EBEditTextBorder.setOnClick(this.edtCategory, mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view or a null field, viewFaqsAboutGet stays null and that null is what
            // gets written to the box.
            EBEditTextBorder.setText(this.edtCategory, viewFaqsAboutGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mView at tap time, so a tap after setView(null) does nothing. sourceId is not
        // checked because only callback 1 exists.
        mirono.easibookbustickets.revamp.views.account.FaqsFragment view = mView;
        if (view != null) {
            view.goToFaqsAbout();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.faqsAbout
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
