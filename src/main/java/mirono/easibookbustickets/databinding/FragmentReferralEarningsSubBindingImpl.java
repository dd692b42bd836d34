/*
 * Binds the referral earnings sub layout and wires two click listeners to the
 * ReferralReferEarnSubFragment in mView. Taps on the date EditText call openDateSelection, and
 * taps on the image view in slot 2 call openLegendDialog. The constructor maps 23 slots, hands
 * twenty-one views to the base class and keeps the root and image view itself, then calls
 * invalidateAll. executeBindings attaches both listeners only when bit 0x2 is set. Both listeners
 * route through _internalCallbackOnClick, which picks the action by source id and checks mView for
 * null on each click.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

public class FragmentReferralEarningsSubBindingImpl extends FragmentReferralEarningsSubBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2, the date field and the image view, are not listed: both carry click bindings
     * and are found through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_referral_earning_details_cont, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_referral_dateT, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.divider, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.executable_easipoint_label, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_referral_total_referrals, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.dividerVertical, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.non_executable_easipoint_label, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentReferralRewardsEarnedTitle, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_referral_rewards_earned, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.referralContainer1, 12);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvTitle1, 13);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.referralContentView1, 14);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_referral_earning_list, 15);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_referral_earn_not_found, 16);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_referral_earn_not_found_icon, 17);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.referralContainer2, 18);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvTitle2, 19);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.referralContentView2, 20);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_referral_earning_list_2, 21);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_referral_2_earn_not_found, 22);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    /**
     * The image view in slot 2 is held only here, not exposed by the base class. Its sole use in
     * this code is the legend click listener.
     */
    private final android.widget.ImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback229;
    /**
     * Listener ids are 1 for the date field and 2 for the image view. Each id comes back as
     * sourceId in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback228;

    public FragmentReferralEarningsSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 23 slots: the root at 0, the two tagged views at 1 and 2, and 3 to 22 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentReferralEarningsSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's name-sorted parameter order, so slot numbers jump
        // around. For example, the date EditText in sixth position comes from slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the mapping tags on the date field, the root and the image view now that the
        // fields hold them.
        this.fragmentReferralDatetime.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback229 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        mCallback228 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so that the first bind pass attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1 bit. executeBindings does not
                // act on that bit anyway.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 47 is accepted; any other id returns false and stores nothing.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.revamp.views.account.ReferralReferEarnSubFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(mirono.easibookbustickets.revamp.views.account.ReferralReferEarnSubFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings only acts on 0x2. The listeners need
            // no change, because they read mView when clicked.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks that variable 47 changed before the rebind is scheduled.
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setView arriving mid-pass sets its
            // bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll. Both listener objects are final, so one attachment serves
        // every fragment set later.
        if ((dirtyFlags & 0x2L) != 0) {
            this.fragmentReferralDatetime.setOnClickListener(mCallback228);
            this.mboundView2.setOnClickListener(mCallback229);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view
        mirono.easibookbustickets.revamp.views.account.ReferralReferEarnSubFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;

        // sourceId is the id each listener was built with: 2 for the image view and 1 for the date
        // field. Any other id matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                // A tap on the image view before setView, or after setView(null), is ignored.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.openLegendDialog();
                }
                break;
            }
            case 1: {
                // Likewise, a tap on the date field is ignored while mView is null.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.openDateSelection();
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
