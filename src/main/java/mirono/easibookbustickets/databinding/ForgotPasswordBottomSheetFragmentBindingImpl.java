/*
 * Binds the forgot-password bottom sheet layout to its views without any data variables. The
 * static table maps four view ids to slots 1 to 4 of the array that mapBindings fills. The private
 * constructor hands those slots to the base class and keeps slot 0 as the root LinearLayout. The
 * dirty flag only tracks a pending full bind, so executeBindings just clears it and
 * hasPendingBindings reports whether that pass is still due.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

public class ForgotPasswordBottomSheetFragmentBindingImpl extends ForgotPasswordBottomSheetFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.textInputEmail, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.edt_email, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_nextbuttonOuter, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.btnReset, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public ForgotPasswordBottomSheetFragmentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 5 covers the root at slot 0 plus the four id-mapped views at slots 1 to 4; a
        // smaller count would leave the casts in the private constructor reading past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordBottomSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because this layout observes no observable fields, so
        // onFieldChange is never reached with a registration.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and schedules a bind; until executeBindings runs, hasPendingBindings
        // returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a pass is pending; 0x1 is the only bit this class uses.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a bound value here, so clearing the flag under the lock is the whole
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
