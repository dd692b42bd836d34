/*
 * Ties the fragment_referral_share_contact_sub layout to a ShareContactSubFragment through two
 * click listeners, one on the select-all TextView and one on the clear-all TextView. The
 * constructor maps the view tree, passes the mapped views to the parent, creates both listeners
 * with distinct source ids and schedules a first binding pass. executeBindings attaches the
 * listeners, and each click lands in _internalCallbackOnClick, which uses the source id to call
 * selectAll or clearAll on the current mView. mDirtyFlags, guarded by synchronized(this), carries
 * pending work between requestRebind and executeBindings.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.generated.callback.OnClickListener;

/**
 * Implements the listener interface so both click callbacks report back into this object with
 * their source id.
 */
public class FragmentReferralShareContactSubBindingImpl extends FragmentReferralShareContactSubBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container and list have id entries; the two TextViews in slots 1 and 2 and the
        // root in slot 0 are found through binding tags.
        sViewsWithIds.put(R.id.fragment_referral_contact_action_cont, 3);
        sViewsWithIds.put(R.id.fragment_referral_contact_list, 4);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback179;
    private final android.view.View.OnClickListener mCallback178;

    public FragmentReferralShareContactSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the array length: slots 0 to 4, with the list at 4 the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentReferralShareContactSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: bindings[2] becomes the clear-all view and bindings[1] the
        // select-all view, the same views that receive mCallback179 and mCallback178 below.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // These tags are cleared after mapping because they were only markers for mapBindings.
        this.fragmentReferralContactClearAll.setTag(null);
        this.fragmentReferralContactSelectAll.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback179 = new OnClickListener(this, 2);
        // Source id 1 goes to select-all and 2 to clear-all; these numbers must match the cases in
        // _internalCallbackOnClick.
        mCallback178 = new OnClickListener(this, 1);
        // Overwrites the all-ones starting flags with 0x2 so the first pass attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is needed, since that is the sole bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a dirty bit is still set and not yet consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 47 is accepted; other ids return false and leave the binding unchanged, and a
        // value of the wrong type for 47 throws ClassCastException.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.referral.ShareContactSubFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(mirono.easibookbustickets.referral.ShareContactSubFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings; the listeners read mView when clicked,
            // so a new fragment takes effect without rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction dirtyFlags is 0x2, so both setOnClickListener calls
        // run; a later setView alone gives 0x1 and nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.fragmentReferralContactClearAll.setOnClickListener(mCallback179);
            this.fragmentReferralContactSelectAll.setOnClickListener(mCallback178);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        mirono.easibookbustickets.referral.ShareContactSubFragment view = mView;
        boolean viewJavaLangObjectNull = false;

        // Example: a tap on the clear-all view arrives with sourceId 2 and calls clearAll;
        // sourceId 1 calls selectAll; any other id does nothing.
        switch(sourceId) {
            case 2: {
                mirono.easibookbustickets.referral.ShareContactSubFragment view_1 = mView;
                boolean viewJavaLangObjectNull_1 = false;

                // mView is copied to a local so the null test and the call see one reference; with
                // no fragment set, the click is ignored.
                viewJavaLangObjectNull_1 = (view_1) != (null);
                if (viewJavaLangObjectNull_1) {
                    view_1.clearAll();
                }
                break;
            }
            case 1: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.selectAll();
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
