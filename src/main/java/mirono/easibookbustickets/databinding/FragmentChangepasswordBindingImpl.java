/*
 * Concrete binding for the change-password layout. It locates the views, tracks pending work in a
 * bitmask of dirty flags and handles the button click. The constructor maps the layout into a
 * six-slot array, clears the binding tags, creates a click callback and calls invalidateAll.
 * invalidateAll sets flag 0x2 and requests a rebind. executeBindings then reads and clears the
 * flags under the object lock, and it attaches the callback only when 0x2 was set. setView and
 * setVariable store the fragment, and the click handler reads mView when the click happens, not
 * when binding runs.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the change-password form: the confirm button calls ForgotPasswordFragment.goToConfirm.
 */
public class FragmentChangepasswordBindingImpl extends FragmentChangepasswordBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 to 5 of the bindings array. Slots 0 and 1 are not listed here; the
     * constructor reads them as the root LinearLayout and the button.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentChangepasswordFormGroup, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentChangepasswordCurrentpassT, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentChangepasswordNewpassT, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentChangepasswordConfirmpassT, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentChangepasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, one slot for each view the private constructor
        // casts out (indices 0 to 5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChangepasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which matches onFieldChange always returning false. The
        // casts follow the base constructor's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        // Clears the tags that were used to find these views; setRootTag then ties the root to
        // this binding.
        this.fragmentChangepasswordNextbutton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        // Runs last so the views and mCallback1 exist before the first binding pass. It replaces
        // the all-ones starting flags with exactly 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes this write atomic with the read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including 0x1 left by setView, means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the only variable id this binding accepts. Any other id returns false, which tells
        // the caller the variable was not applied.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.profile.ForgotPasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable mirono.easibookbustickets.profile.ForgotPasswordFragment View) {
        this.mView = View;
        synchronized(this) {
            // Flag 0x1 records the change, but executeBindings tests only 0x2, so a new fragment
            // does not reattach the listener. The existing callback sees the new fragment because
            // it reads mView on each click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners using the same id that setVariable accepts.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after the constructor the flags are 0x2, 0x2 & 0x2 is nonzero, and the listener
        // is set. After only setView the flags are 0x1, 0x1 & 0x2 is 0, and nothing is redone. A
        // change made during the pass stays for the next one, because zeroing happens before the
        // work.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.fragmentChangepasswordNextbutton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mView is copied into a local once, so a setView(null) between the check and the call
        // cannot cause a null dereference; with no fragment the click is ignored.
        switch(sourceId) {
            case 1: {
                mirono.easibookbustickets.profile.ForgotPasswordFragment view = mView;
                if (view != null) {
                    view.goToConfirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
