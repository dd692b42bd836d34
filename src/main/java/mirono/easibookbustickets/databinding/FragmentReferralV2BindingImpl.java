/*
 * Connects an inflated referral layout to a ReferralFragment variable and routes two click events
 * to it. A static table maps view ids to slots in the array that mapBindings fills from the
 * inflated tree. The private constructor hands those slots to the superclass and then creates two
 * callback listeners with source ids 1 and 2. A long of dirty flags, guarded by
 * synchronized(this), records pending work: setView sets bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings attaches the listeners only when 0x2 is set. Clicks arrive in
 * _internalCallbackOnClick, which reads the current fragment at click time.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import mirono.easibookbustickets.R;

/**
 * Implements the callback listener interface, so each generated OnClickListener built with this
 * object reports its source id back through _internalCallbackOnClick.
 */
public class FragmentReferralV2BindingImpl extends FragmentReferralV2Binding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    /**
     * Always null, so mapBindings is given no included layouts to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array. Indexes 0 to 2 are not listed, so
     * mapBindings fills those slots from the binding tags the views carry instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 3 because 0 to 2 are taken by tagged views. The highest entry, 55, fixes
        // the array size of 56 that the public constructor passes to mapBindings.
        sViewsWithIds.put(R.id.fragment_referral_content, 3);
        sViewsWithIds.put(R.id.fragment_referral_top_banner, 4);
        sViewsWithIds.put(R.id.fragment_referral_top_banner_get, 5);
        sViewsWithIds.put(R.id.fragment_referral_top_banner_type_a, 6);
        sViewsWithIds.put(R.id.fragment_referral_top_banner_referral_cont, 7);
        sViewsWithIds.put(R.id.fragment_referral_currency, 8);
        sViewsWithIds.put(R.id.fragment_referral_amount, 9);
        sViewsWithIds.put(R.id.fragment_referral_text, 10);
        sViewsWithIds.put(R.id.plus1, 11);
        sViewsWithIds.put(R.id.fragment_referral_top_banner_referee_cont, 12);
        sViewsWithIds.put(R.id.fragment_referral_referee_currency, 13);
        sViewsWithIds.put(R.id.fragment_referral_referee_amount, 14);
        sViewsWithIds.put(R.id.fragment_referral_referee_text, 15);
        sViewsWithIds.put(R.id.plus2, 16);
        sViewsWithIds.put(R.id.fragment_referral_top_banner_commission_cont, 17);
        sViewsWithIds.put(R.id.fragment_referral_commission_percent, 18);
        sViewsWithIds.put(R.id.fragment_referral_commission_text, 19);
        sViewsWithIds.put(R.id.fragment_referral_steps_cont, 20);
        sViewsWithIds.put(R.id.fragment_referral_step1_cont, 21);
        sViewsWithIds.put(R.id.fragment_referral_step1_icon, 22);
        sViewsWithIds.put(R.id.fragment_referral_step1_desc_cont, 23);
        sViewsWithIds.put(R.id.fragment_referral_step1_title, 24);
        sViewsWithIds.put(R.id.fragment_referral_step1_desc, 25);
        sViewsWithIds.put(R.id.fragment_referral_step2_cont, 26);
        sViewsWithIds.put(R.id.fragment_referral_step2_icon, 27);
        sViewsWithIds.put(R.id.fragment_referral_step2_desc_cont, 28);
        sViewsWithIds.put(R.id.fragment_referral_step2_title, 29);
        sViewsWithIds.put(R.id.fragment_referral_step2_desc, 30);
        sViewsWithIds.put(R.id.fragment_referral_step3_cont, 31);
        sViewsWithIds.put(R.id.fragment_referral_step3_icon, 32);
        sViewsWithIds.put(R.id.fragment_referral_step3_desc_cont, 33);
        sViewsWithIds.put(R.id.fragment_referral_step3_title, 34);
        sViewsWithIds.put(R.id.fragment_referral_step3_desc, 35);
        sViewsWithIds.put(R.id.fragment_referral_share_action_cont, 36);
        sViewsWithIds.put(R.id.fragment_referral_share_referral_link_text, 37);
        sViewsWithIds.put(R.id.fragment_referral_invite_friends_via_email, 38);
        sViewsWithIds.put(R.id.fragment_referral_invite_friends_via_email_text, 39);
        sViewsWithIds.put(R.id.fragment_referral_or_cont, 40);
        sViewsWithIds.put(R.id.fragment_referral_social_share_cont, 41);
        sViewsWithIds.put(R.id.fragment_referral_social_share_title, 42);
        sViewsWithIds.put(R.id.fragment_referral_social_share_buttons_full, 43);
        sViewsWithIds.put(R.id.fragment_referral_share_outlook, 44);
        sViewsWithIds.put(R.id.fragment_referral_share_google, 45);
        sViewsWithIds.put(R.id.fragment_referral_share_mobile_contact, 46);
        sViewsWithIds.put(R.id.fragment_referral_social_share_buttons_semi, 47);
        sViewsWithIds.put(R.id.fragment_referral_social_share_buttons_center, 48);
        sViewsWithIds.put(R.id.fragment_referral_share_outlook_, 49);
        sViewsWithIds.put(R.id.fragment_referral_share_google_, 50);
        sViewsWithIds.put(R.id.fragment_referral_earning_title_cont, 51);
        sViewsWithIds.put(R.id.fragment_referral_earning_title, 52);
        sViewsWithIds.put(R.id.fragment_referral_earning_cont, 53);
        sViewsWithIds.put(R.id.fragment_referral_view_referral_earnings_text, 54);
        sViewsWithIds.put(R.id.fragment_referral_progressbar, 55);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Listener for source id 2, with mCallback67 being id 1. Both are final and created once in
     * the constructor, so every binding pass attaches the same instances.
     */
    private final android.view.View.OnClickListener mCallback68;

    public FragmentReferralV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns 56 slots, indexes 0 to 55, one for each view this
        // binding knows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private FragmentReferralV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has no cases. The casts are positional, so their order has to match the
        // superclass constructor's parameter order slot for slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            );
        // Removes the binding tags that mapBindings used to locate the tagged views, leaving those
        // tags null now that the views are held in fields.
        this.fragmentReferralShareReferralLink.setTag(null);
        this.fragmentReferralViewReferralEarnings.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root view's tag, which is how the library later finds the
        // binding for an already bound view.
        setRootTag(root);
        // listeners
        mCallback67 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        // Both listeners are built after the views are assigned but before invalidateAll, so the
        // first executeBindings pass finds them non-null. Their ids 1 and 2 are the case labels in
        // _internalCallbackOnClick.
        mCallback68 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass that attaches
        // the listeners.
        invalidateAll();
    }

    /**
     * Uses plain assignment rather than OR, so a pending 0x1 bit is dropped. Nothing is lost by
     * this, because executeBindings reads only 0x2. requestRebind then schedules executeBindings
     * instead of running it inline.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, for example right after setView (0x1), even though that
     * bit alone changes no view. It turns false once executeBindings has cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 47, the same id setView notifies, and returns false for any other
     * id so the caller knows nothing was applied. For id 47, a value that is not a
     * ReferralFragment fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setView((mirono.easibookbustickets.revamp.views.account.ReferralFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment before taking the lock, sets bit 0x1, notifies id 47 and requests a
     * rebind. The new fragment takes effect for clicks without any rebinding, because the click
     * handler reads mView on each click. Null is allowed and turns both clicks into no-ops.
     */
    @Override
    public void setView(mirono.easibookbustickets.revamp.views.account.ReferralFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * With zero local fields, nothing is registered for change tracking. Every call therefore
     * returns false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setView or invalidateAll that
        // arrives during this pass sets fresh bits and gets its own later pass, rather than being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 matters here. Trace: after construction dirtyFlags is 0x2, 0x2 & 0x2 is
        // nonzero, and both listeners are set. After a lone setView it is 0x1, 0x1 & 0x2 is 0, and
        // no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.fragmentReferralShareReferralLink.setOnClickListener(mCallback67);
            this.fragmentReferralViewReferralEarnings.setOnClickListener(mCallback68);
        }
    }

    /**
     * Called by each generated listener with its source id. Id 1 runs performShareAction and id 2
     * runs openReferralEarnings; any other id matches no case and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.revamp.views.account.ReferralFragment view = mView;



                // mView is read once into a local, so the null test and the call see the same
                // reference even if setView runs on another thread in between. A null fragment
                // makes the click a no-op.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.performShareAction();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.revamp.views.account.ReferralFragment view = mView;



                // Same single read of mView and the same null guard; with no fragment set, the
                // earnings click is ignored.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.openReferralEarnings();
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
