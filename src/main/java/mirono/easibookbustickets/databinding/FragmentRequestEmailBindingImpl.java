/*
 * Binds the request-email layout to a RequestEmailFragment. The constructor locates five views,
 * and one click listener is attached to the submit button on the first binding pass; each tap goes
 * through _internalCallbackOnClick to the fragment's eventSubmit. A single long, mDirtyFlags,
 * guarded by this object's lock, records what needs rebinding: invalidateAll sets bit 0x2, setView
 * sets bit 0x1, and executeBindings copies and clears both. The fragment is looked up on every
 * tap, so it can be set at any time.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

public class FragmentRequestEmailBindingImpl extends FragmentRequestEmailBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.txtRequestEmail, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_request_emailT, 3);
        // Slots 0 and 1, the form group and the submit button, are not listed here. The array has
        // 5 entries, indices 0 to 4.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_request_email, 4);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback343;

    public FragmentRequestEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRequestEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The form group comes from slot 0, the root, so fragmentRequestEmailFormGroup and the
        // root view are the same LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.fragmentRequestEmailFormGroup.setTag(null);
        this.fragmentRequestEmailSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback343 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 so the next pass attaches the submit
                // listener.
                mDirtyFlags = 2;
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
        if (47 == variableId) {
            setView((mirono.easibookbustickets.signin.RequestEmailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(mirono.easibookbustickets.signin.RequestEmailFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings. The new fragment is used anyway because
            // the click handler reads mView on every tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 attaches the listener, so a pass caused by setView alone leaves the
        // listener as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.fragmentRequestEmailSubmit.setOnClickListener(mCallback343);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        mirono.easibookbustickets.signin.RequestEmailFragment view = mView;



        // sourceId is not checked because only one listener exists, created with id 1. A tap
        // before setView, or after setView(null), does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.eventSubmit();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
