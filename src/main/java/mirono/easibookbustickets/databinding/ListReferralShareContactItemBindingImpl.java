/*
 * Shows a contact's email, display name and phone number in three TextViews of the row. A long of
 * dirty bits records what changed: setContact sets 0x1, invalidateAll sets 0x2, and both then
 * request a rebind. executeBindings later takes and clears the bits under the same lock and, if
 * either bit is set, reads the three getters and writes the texts. The constructor resolves the
 * views once through mapBindings and ends with invalidateAll, so the first pass runs even before
 * any contact is set.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOUserContact;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ListReferralShareContactItemBindingImpl extends ListReferralShareContactItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are found by ID rather than by binding tag and go into slots 4 and 5 of
        // the array mapBindings fills. The slot numbers must match the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_item_container, 4);
        sViewsWithIds.put(R.id.list_item_checkbox_icon, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListReferralShareContactItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the view array. Slot 0 holds the root LinearLayout, slots 1 to 3 the
        // tagged name, email and phone TextViews, and slots 4 and 5 the ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListReferralShareContactItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Clears the tags mapBindings used to locate these views. setRootTag then stores this
        // binding on the root, so it can be looked up from the view.
        this.listItemContactEmail.setTag(null);
        this.listItemContactName.setTag(null);
        this.listItemContactPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces the initial all-ones value:
                // after construction the flags read 0x2.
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
        // 7 is the only id accepted here. Any other id returns false and leaves the binding
        // unchanged.
        if (7 == variableId) {
            setContact((DOUserContact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContact(@Nullable DOUserContact Contact) {
        this.mContact = Contact;
        synchronized(this) {
            // Example: after construction the flags read 0x2; setContact makes them 0x3, and the
            // next executeBindings sees 0x3 & 0x3 != 0 and updates all three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0 and no observable field is registered, so there is
        // no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and zeroed under the lock, a setContact arriving during a
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactEmail = null;
        java.lang.String contactPhoneNum = null;
        java.lang.String contactDisplayName = null;
        // The field is read into a local once, so the three getters all see the same contact even
        // if setContact runs meanwhile.
        mirono.easibookbustickets.data.DOUserContact contact = mContact;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no contact, all three strings stay null and are still passed to
                // TextViewBindingAdapter.setText.
                if (contact != null) {
                    // read contact.email
                    contactEmail = contact.getEmail();
                    // read contact.phoneNum
                    contactPhoneNum = contact.getPhoneNum();
                    // read contact.displayName
                    contactDisplayName = contact.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.listItemContactEmail, contactEmail);
            TextViewBindingAdapter.setText(this.listItemContactName, contactDisplayName);
            TextViewBindingAdapter.setText(this.listItemContactPhone, contactPhoneNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contact
        flag 1 (0x2L): null
    flag mapping end*/
}
