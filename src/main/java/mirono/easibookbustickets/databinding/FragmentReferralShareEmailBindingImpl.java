/*
 * Links the fragment_referral_share_email layout to a ShareEmailFragment through a single click
 * listener on the AppCompatButton. The constructor maps the inflated tree into a ten-slot array,
 * passes the views to the parent by position, keeps the root and creates the listener. The first
 * executeBindings pass attaches that listener, and a click calls performShareAction on the
 * fragment held in mView at that time. mDirtyFlags, guarded by synchronized(this), tracks pending
 * work between requestRebind and executeBindings.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.generated.callback.OnClickListener;

/**
 * Implements the callback listener so a click on the button is routed back here with its source
 * id.
 */
public class FragmentReferralShareEmailBindingImpl extends FragmentReferralShareEmailBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist in this layout, so there is nothing to describe here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to a slot in the bindings array; slot 0 (root) and slot 1
        // (button) have no entry and are located through their binding tags.
        sViewsWithIds.put(R.id.fragment_referral_share_email_content, 2);
        sViewsWithIds.put(R.id.fragment_referral_share_email_top_cont, 3);
        sViewsWithIds.put(R.id.fragment_referral_share_email_desc, 4);
        sViewsWithIds.put(R.id.fragment_referral_share_email_cont, 5);
        sViewsWithIds.put(R.id.fragment_referral_share_email_list, 6);
        sViewsWithIds.put(R.id.fragment_referral_share_email_error_msg, 7);
        sViewsWithIds.put(R.id.fragment_referral_share_email_desc2, 8);
        sViewsWithIds.put(R.id.fragment_referral_button_container, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback395;

    public FragmentReferralShareEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the array length, covering slots 0 to 9; the button container at 9 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentReferralShareEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the parent parameter at the same position, e.g.
        // bindings[1] becomes the AppCompatButton and bindings[6] the EditText.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Tags on the button and root are cleared because they only served as markers for
        // mapBindings.
        this.fragmentReferralShareActionTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback395 = new OnClickListener(this, 1);
        // Sets the flags to 0x2 in place of the all-ones start value, so the first pass attaches
        // the button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks, so setting it alone triggers
                // reattaching the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a dirty bit remains that executeBindings has not yet cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 47 sets the fragment; any other id returns false with no change, and a value
        // that is not a ShareEmailFragment throws ClassCastException.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.revamp.views.account.ShareEmailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(mirono.easibookbustickets.revamp.views.account.ShareEmailFragment View) {
        this.mView = View;
        synchronized(this) {
            // Only bit 0x1 is set, which executeBindings ignores; the click handler reads mView
            // when clicked, so nothing needs rebinding.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 47 changed.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the parent was given zero local fields, so no observed field can
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means any bit set while this pass runs
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction dirtyFlags is 0x2 and the listener is attached; after
        // setView alone it is 0x1, so the button is left as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.fragmentReferralShareActionTitle.setOnClickListener(mCallback395);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mView is read once so the null check and the call use the same reference; a click with
        // no fragment set does nothing.
        mirono.easibookbustickets.revamp.views.account.ShareEmailFragment view = mView;
        boolean viewJavaLangObjectNull = false;

        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            view.performShareAction();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
