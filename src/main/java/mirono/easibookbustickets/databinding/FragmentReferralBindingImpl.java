/*
 * Binds the referral layout's views to fields and wires one click listener. Taps on the
 * share-via-mobile-contact view go to the ReferralFragment held in mView. The constructor maps the
 * view tree into a 23-slot array, passes most slots to the base constructor, clears binding tags,
 * builds the listener and calls invalidateAll. invalidateAll and setView set bits in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits under the object lock,
 * and attaches the listener when bit 0x2 is set. The click callback reads mView at the moment of
 * the click, so it uses whatever setView last stored.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

public class FragmentReferralBindingImpl extends FragmentReferralBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slots in the bindings array that mapBindings fills. Slots 0
     * and 1 are not listed here: they are the root and the share view, which mapBindings finds
     * through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_referral_topup_bonus_p1, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_referral_topup_bonus_p2, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_referral_step1_title, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_referral_step1_desc, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_referral_step2_title, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_referral_step2_desc, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_referral_step3_title, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_referral_step3_desc, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_referral_or_share_via, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_referral_or_import_existing_contacts, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_referral_earning_title, 12);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_referral_earning_switch_currency, 13);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_referral_total_referrals_title, 14);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_referral_total_referrals, 15);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_referral_pending_bonus_title, 16);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_referral_pending_bonus, 17);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_referral_bonus_earn_title, 18);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_referral_bonus_earn, 19);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_referral_summary_title, 20);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_referral_summary_list, 21);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_referral_progressbar, 22);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback347;

    public FragmentReferralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 23 is the slot count: slot 0 is the root, slot 1 is the share view, and slots 2 to 22
        // come from sViewsWithIds. The count must grow if the table gains a slot beyond 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentReferralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked. Each cast and its position must match
        // the view type in the layout and the base constructor's parameter list, or the result is
        // a ClassCastException or a field holding the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag used to find this view during mapping, now that the field holds the view.
        this.fragmentReferralShareViaMobileContact.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback347 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so that the first executeBindings pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit from setView is dropped. Nothing
                // is lost, because executeBindings only acts on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind pass is still owed. For example, after construction and
            // setView the flags hold 0x3, and this returns true until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 47 is accepted, the same id that setView notifies with. Any other id
        // leaves the binding unchanged and returns false, so the caller learns the variable was
        // not applied.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.revamp.views.account.ReferralFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(mirono.easibookbustickets.revamp.views.account.ReferralFragment View) {
        // Stored before the flag is set, so the rebind that the flag triggers sees the new
        // reference.
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings attaches the listener only on 0x2. A
            // new fragment still receives clicks because the callback reads mView when the click
            // happens.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property-change callbacks that variable 47 changed; the following
        // line then schedules a rebind.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setView that runs during binding therefore
        // sets its bit again and gets the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate bit attaches the listener. mCallback347 never changes, so attaching
        // it once is enough, and later setView calls need no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.fragmentReferralShareViaMobileContact.setOnClickListener(mCallback347);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        mirono.easibookbustickets.revamp.views.account.ReferralFragment view = mView;

        // A tap before setView, or after setView(null), does nothing instead of throwing a
        // NullPointerException.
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
