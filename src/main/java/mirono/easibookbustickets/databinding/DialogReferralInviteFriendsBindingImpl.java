/*
 * Binds the referral invite dialog layout. The public constructor has mapBindings walk the root
 * view once and fill a nine-slot array. The private constructor then casts every slot, root
 * included, to its widget type and hands it to the superclass. After that, the dirty-flag methods
 * track a single pending rebind. The layout declares no variables and observes no fields, so the
 * bind pass only clears that flag.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * 9 slots: the root at 0,
 * the views with ids at the slots sViewsWithIds gives.
 */
public class DialogReferralInviteFriendsBindingImpl extends DialogReferralInviteFriendsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each key is a view id and each value its slot, with slot 0 kept for the root; for
        // example dialog_referral_email sits at 6, which the private constructor casts to
        // EditText.
        sViewsWithIds.put(R.id.dialog_top_cont, 1);
        sViewsWithIds.put(R.id.dialog_referral_close, 2);
        sViewsWithIds.put(R.id.dialog_referral_desc, 3);
        sViewsWithIds.put(R.id.dialog_referral_desc2, 4);
        sViewsWithIds.put(R.id.dialog_referral_email_cont, 5);
        sViewsWithIds.put(R.id.dialog_referral_email, 6);
        sViewsWithIds.put(R.id.dialog_referral_error_msg, 7);
        sViewsWithIds.put(R.id.dialog_referral_invite_friend_button, 8);
    }

    public DialogReferralInviteFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is one slot for the root plus the eight ids above; sIncludes is null because no
        // included layout is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogReferralInviteFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A zero local field count means no observable objects are tracked; each cast throws
        // ClassCastException at construction if the layout's view at that slot has another type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        // llParent's tag is cleared before setRootTag records this binding on the root view.
        this.llParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0, the one flag this binding uses; requestRebind then asks the library
            // to run the pending bind, and executeBindings clears the flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flags: 0x1L invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
