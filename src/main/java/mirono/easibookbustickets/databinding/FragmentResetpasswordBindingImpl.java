/*
 * Connects the reset password layout to a ResetPasswordFragment held in mView, with one click
 * listener on the next button and no observed data. The constructor finds the views, clears their
 * binding tags and calls invalidateAll, which sets bit 0x2 so that the first executeBindings
 * attaches mCallback1. A click comes back through _internalCallbackOnClick with id 1 and reads
 * mView at that moment, so setView may come before or after the listener is attached. setView only
 * sets bit 0x1, which executeBindings does not test, so a new fragment never re-attaches the
 * listener.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.BR;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.generated.callback.OnClickListener;

/**
 * Maps the reset password form. The next button calls ResetPasswordFragment.resetPassword.
 */
public class FragmentResetpasswordBindingImpl extends FragmentResetpasswordBinding implements OnClickListener.Listener {

    /**
     * No other layout is included here, so mapBindings gets null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, each mapped to its slot in the bindings
     * array; slot 0 is the root and slot 10 is the next button, which mapBindings finds by its tag
     * instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentforgetpasswordOtpFormGroup, 1);
        sViewsWithIds.put(R.id.fragmentResetPassMobileNoT, 2);
        sViewsWithIds.put(R.id.fragmentResetPassMobileNo, 3);
        sViewsWithIds.put(R.id.fragmentResetPassOTPT, 4);
        sViewsWithIds.put(R.id.fragmentResetPassOTP, 5);
        sViewsWithIds.put(R.id.fragmentResetPassNewPassT, 6);
        sViewsWithIds.put(R.id.fragmentResetPassNewPass, 7);
        sViewsWithIds.put(R.id.fragmentResetPassConfirmPassT, 8);
        sViewsWithIds.put(R.id.fragmentResetPassConfirmPass, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;

    public FragmentResetpasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: root at 0, the nine id views at 1 to 9 and the
        // next button at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentResetpasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, or binding the layout fails with a
        // ClassCastException; the 0 is the count of observable slots, since nothing observable is
        // bound.
        super(bindingComponent,
            root,
            0,
            (android.widget.EditText) bindings[9],
            (com.google.android.material.textfield.TextInputLayout) bindings[8],
            (android.widget.EditText) bindings[3],
            (com.google.android.material.textfield.TextInputLayout) bindings[2],
            (android.widget.EditText) bindings[7],
            (com.google.android.material.textfield.TextInputLayout) bindings[6],
            (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10],
            (android.widget.EditText) bindings[5],
            (com.google.android.material.textfield.TextInputLayout) bindings[4],
            (android.widget.LinearLayout) bindings[1]);
        // Clears the tag that let mapBindings place the button in slot 10.
        this.fragmentResetPassNextButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets the initial-bind bit; without it no pass would ever attach mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending view bit 0x1 is dropped; no binding reads it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; there are no included bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell the variable is not in this layout; a
        // value for BR.view that is not a ResetPasswordFragment throws ClassCastException at the
        // cast.
        if (BR.view == variableId) {
            setView((mirono.easibookbustickets.signin.ResetPasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.signin.ResetPasswordFragment view) {
        this.mView = view;
        synchronized(this) {
            // Only bit 0x1; executeBindings tests 0x2, so the rebind requested below just clears
            // the flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (local field count 0), so no field change can mark anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a bit set while the pass runs waits for the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached once per invalidateAll; the listener reads mView on each click, so it stays
            // correct when the fragment changes.
            this.fragmentResetPassNextButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Read once into a local so the null check and the call use the same fragment; a
                // click before setView does nothing.
                mirono.easibookbustickets.signin.ResetPasswordFragment view = mView;
                if (view != null) {
                    view.resetPassword();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
