/*
 * Wires the bank-account page's views into a binding and tracks when a rebind is due. The
 * constructor has mapBindings fill a six-slot array: slot 0 is the root LinearLayout and slots 1
 * to 5 are the views listed in sViewsWithIds. Slots 1 to 5 go to the superclass, then
 * invalidateAll runs. setView and invalidateAll set bits in mDirtyFlags under the object's lock
 * and ask for a rebind. executeBindings later takes and clears those bits, and hasPendingBindings
 * reports true while any bit is set; no view property is set from the variable.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the bank-account list page; WalletManageBankAccountFragment fills the list in code.
 */
public class FragmentEwalletManageBankAccountBindingImpl extends FragmentEwalletManageBankAccountBinding {

    /**
     * Null because the layout has no include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are each view's slot in the bindings array; these slots
        // must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_credit_card, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.lv_mainview, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_empty_view, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_empty_view, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.awNextbutton, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEwalletManageBankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the bindings array length: one root slot plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEwalletManageBankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ListView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root, since sViewsWithIds claims only slots 1 to 5; the root is also
        // tagged with this binding so the binding can later be looked up from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag word with 0x2, so one rebind is pending right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 47 is accepted, and it returns true; any other id returns false and changes
        // nothing. A variable of another type fails the cast with ClassCastException, while null
        // is stored as is.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.eWallet.WalletManageBankAccountFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable mirono.easibookbustickets.eWallet.WalletManageBankAccountFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        // Every call marks bit 0x1 and asks for a rebind, even when the same fragment is set
        // again.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
