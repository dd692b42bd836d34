/*
 * Binds one selectable sign-in account row. Inflation places the container, check icon and the
 * name, email and phone texts into slots 1 to 5, and the base binding receives them in its own
 * parameter order. The contact variable is stored without marking anything dirty, so in this class
 * only invalidateAll, run once by the constructor, requests a rebind. That rebind only clears the
 * flag.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds list_signin_acc_item, one account to sign in with. The contact variable is only kept.
 */
public class ListSigninAccItemBindingImpl extends ListSigninAccItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_item_container, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_item_checkbox_icon, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_sign_in_contact_name, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_sign_in_contact_email, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_sign_in_contact_phone, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Slot 5, list_sign_in_contact_phone, is the highest, so the array needs 5 + 1 = 6 entries.
     * Adding an id at 6 means raising this to 7.
     */
    public ListSigninAccItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListSigninAccItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read to put the root in slot 0. The next line
        // then stores this binding on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id this binding maps to contact. Any other id returns false, telling the caller
        // the variable does not belong to this layout; null is passed through to setContact.
        if (7 == variableId) {
            setContact((mirono.easibookbustickets.data.DOAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContact(@Nullable mirono.easibookbustickets.data.DOAccount Contact) {
        this.mContact = Contact;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock is what makes hasPendingBindings turn false after
        // the rebind; no view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
}
