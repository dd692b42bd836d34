/*
 * Connects the change-password layout to a ChangePasswordFragment, so that tapping the
 * register-next button calls changePassword on that fragment. The constructor maps ten views by
 * index, passes nine of them to the parent and keeps the root LinearLayout itself. It then creates
 * a single click callback and requests a full rebind, during which executeBindings attaches that
 * callback. setView stores the fragment for the click handler to read at click time. No observable
 * fields are watched, so mDirtyFlags only tracks the fragment bit 0x1 and the full-rebind bit 0x2.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.generated.callback.OnClickListener;

public class FragmentChangePasswordRevampBindingImpl extends FragmentChangePasswordRevampBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The root (slot 0) and the next button (slot 1) are not mapped by id. Slot 2, the
        // ScrollView whose id is rootView, is not the layout root; the root is mboundView0.
        sViewsWithIds.put(R.id.rootView, 2);
        sViewsWithIds.put(R.id.currentPasswordTextInput, 3);
        sViewsWithIds.put(R.id.edtCurrentPassword, 4);
        sViewsWithIds.put(R.id.newPasswordTextInput, 5);
        sViewsWithIds.put(R.id.edtNewPassword, 6);
        sViewsWithIds.put(R.id.reEnterNewPasswordTextInput, 7);
        sViewsWithIds.put(R.id.edtReEnterNewPassword, 8);
        sViewsWithIds.put(R.id.fragment_nextbuttonOuter, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback10;

    public FragmentChangePasswordRevampBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-entry array, slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordRevampBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.ScrollView) bindings[2]
            );
        this.fragmentRegisterNextbutton.setTag(null);
        // The root LinearLayout is kept here rather than passed to the parent, and its tag is
        // cleared like the button's.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        // Runs after mCallback10 exists, so the scheduled full rebind can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the full-rebind bit 0x2, replacing the all-ones start value.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 47 is accepted. Any other id returns false and changes nothing.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.revamp.views.account.ChangePasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.revamp.views.account.ChangePasswordFragment View) {
        // executeBindings never reads mView, so setting bit 0x1 triggers a pass that changes no
        // view. The click handler picks up the new fragment on the next tap.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock before being tested.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full rebind and stays on the button afterwards.
        if ((dirtyFlags & 0x2L) != 0) {
            this.fragmentRegisterNextbutton.setOnClickListener(mCallback10);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        mirono.easibookbustickets.revamp.views.account.ChangePasswordFragment viewJavaLangObjectNull = mView;
        // viewJavaLangObjectNull != null
        boolean viewJavaLangObjectNull1 = false;



        // A tap before setView, or after setView(null), does nothing.
        viewJavaLangObjectNull1 = (viewJavaLangObjectNull) != (null);
        if (viewJavaLangObjectNull1) {




            viewJavaLangObjectNull.changePassword();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): full rebind
        flag mapping end*/
}
