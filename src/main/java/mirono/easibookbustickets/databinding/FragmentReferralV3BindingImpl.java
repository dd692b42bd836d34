/*
 * Connects an inflated referral layout to a ReferralFragment variable and routes three click
 * events to it. mapBindings fills a 39-slot array, using the static id table for indexes 4 to 38
 * and binding tags for indexes 0 to 3. The private constructor passes the slots to the superclass
 * and keeps the root and two text views in private fields. Three callback listeners with source
 * ids 1 to 3 are created once, and executeBindings attaches them when bit 0x2 of the synchronized
 * dirty flags is set. Clicks land in _internalCallbackOnClick, which calls the earnings, terms or
 * share method on the current fragment.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Serves as the target of the generated OnClickListener instances, each of which reports its
 * source id back through _internalCallbackOnClick.
 */
public class FragmentReferralV3BindingImpl extends FragmentReferralV3Binding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    /**
     * Always null, so mapBindings resolves no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its bindings index. Indexes 0 to 3 are absent because those views are
     * found through binding tags, and the highest index, 38, gives the array size of 39.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_referral_content, 4);
        sViewsWithIds.put(R.id.fragment_referral_top_banner, 5);
        sViewsWithIds.put(R.id.fragment_referral_top_message, 6);
        sViewsWithIds.put(R.id.fragment_referral_top_banner_type_a, 7);
        sViewsWithIds.put(R.id.fragment_referral_top_banner_referral_cont, 8);
        sViewsWithIds.put(R.id.fragment_referral_currency, 9);
        sViewsWithIds.put(R.id.fragment_referral_amount, 10);
        sViewsWithIds.put(R.id.fragment_referral_text, 11);
        sViewsWithIds.put(R.id.plus1, 12);
        sViewsWithIds.put(R.id.fragment_referral_top_banner_referee_cont, 13);
        sViewsWithIds.put(R.id.fragment_referral_referee_currency, 14);
        sViewsWithIds.put(R.id.fragment_referral_referee_amount, 15);
        sViewsWithIds.put(R.id.fragment_referral_referee_text, 16);
        sViewsWithIds.put(R.id.plus2, 17);
        sViewsWithIds.put(R.id.fragment_referral_top_banner_commission_cont, 18);
        sViewsWithIds.put(R.id.fragment_referral_commission_percent, 19);
        sViewsWithIds.put(R.id.fragment_referral_commission_text, 20);
        sViewsWithIds.put(R.id.fragment_referral_steps_cont, 21);
        sViewsWithIds.put(R.id.fragment_referral_step1_cont, 22);
        sViewsWithIds.put(R.id.fragment_referral_step1_icon, 23);
        sViewsWithIds.put(R.id.fragment_referral_step1_desc_cont, 24);
        sViewsWithIds.put(R.id.fragment_referral_step1_title, 25);
        sViewsWithIds.put(R.id.fragment_referral_step1_desc, 26);
        sViewsWithIds.put(R.id.fragment_referral_step1_desc1, 27);
        sViewsWithIds.put(R.id.fragment_referral_step2_cont, 28);
        sViewsWithIds.put(R.id.fragment_referral_step2_icon, 29);
        sViewsWithIds.put(R.id.fragment_referral_step2_desc_cont, 30);
        sViewsWithIds.put(R.id.fragment_referral_step2_title, 31);
        sViewsWithIds.put(R.id.fragment_referral_step2_desc, 32);
        sViewsWithIds.put(R.id.fragment_referral_step3_cont, 33);
        sViewsWithIds.put(R.id.fragment_referral_step3_icon, 34);
        sViewsWithIds.put(R.id.fragment_referral_step3_desc_cont, 35);
        sViewsWithIds.put(R.id.fragment_referral_step3_title, 36);
        sViewsWithIds.put(R.id.fragment_referral_step3_desc, 37);
        sViewsWithIds.put(R.id.fragment_nextbuttonOuter, 38);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 and 2 hold text views that have no listed id. Here they are used only to receive
     * click listeners in executeBindings.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback160;
    /**
     * Declared out of id order: mCallback159 is id 1, mCallback160 is id 2 and mCallback161 is id
     * 3, matching the case labels in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback159;
    private final android.view.View.OnClickListener mCallback161;

    public FragmentReferralV3BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Requests 39 slots, indexes 0 to 38, from mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentReferralV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked. The casts are positional,
        // so their order must follow the superclass constructor's parameters, while slots 0 to 2
        // are kept in this class instead.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[38]
            , (TextView) bindings[10]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (ScrollView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (AppCompatButton) bindings[3]
            , (ConstraintLayout) bindings[22]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (ConstraintLayout) bindings[24]
            , (ImageView) bindings[23]
            , (TextView) bindings[25]
            , (ConstraintLayout) bindings[28]
            , (TextView) bindings[32]
            , (ConstraintLayout) bindings[30]
            , (ImageView) bindings[29]
            , (TextView) bindings[31]
            , (ConstraintLayout) bindings[33]
            , (TextView) bindings[37]
            , (ConstraintLayout) bindings[35]
            , (ImageView) bindings[34]
            , (TextView) bindings[36]
            , (ConstraintLayout) bindings[21]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[18]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[6]
            , (ImageView) bindings[12]
            , (ImageView) bindings[17]
            );
        // Clears the binding tags that mapBindings relied on to locate the tagged views, now that
        // each of them is held in a field.
        this.fragmentReferralShareActionTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding in the root view's tag, so the library can return it for that view
        // later.
        setRootTag(root);
        // listeners
        mCallback160 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        // All three listeners are built before invalidateAll, so the first binding pass has
        // listeners to attach.
        mCallback159 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        mCallback161 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment leaves only bit 0x2, the one executeBindings acts on; an
                // earlier 0x1 bit is dropped without effect.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true for any set bit, including a lone 0x1 from setView that changes no view.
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
     * Only id 47 is accepted and sent to setView; other ids return false. For id 47, a value that
     * is not a ReferralFragment fails the cast.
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
     * The new fragment takes effect for clicks at once, because the click handler reads mView on
     * each click. The 0x1 bit and the rebind request change no view here. Passing null turns all
     * three clicks into no-ops.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so there is never a field change to handle, and the result is
        // always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags under the lock means bits set during this pass
        // trigger a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction, dirtyFlags is 0x2 and all three listeners are attached. After only
        // setView it is 0x1, and 0x1 & 0x2 is 0, so the views are left as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.fragmentReferralShareActionTitle.setOnClickListener(mCallback161);
            this.mboundView1.setOnClickListener(mCallback159);
            this.mboundView2.setOnClickListener(mCallback160);
        }
    }

    /**
     * Id 1 (mboundView1) calls openReferralEarnings, id 2 (mboundView2) calls openTNC, and id 3
     * calls performShareAction. Ids outside 1 to 3 do nothing.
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



                // One read of mView feeds both the null test and the call, so a concurrent setView
                // cannot slip a null in between. With no fragment, the click is ignored.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.openReferralEarnings();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.revamp.views.account.ReferralFragment view = mView;



                // Same single-read null guard before openTNC.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.openTNC();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.revamp.views.account.ReferralFragment view = mView;



                // Same guard before performShareAction; a null fragment means the click is
                // ignored.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.performShareAction();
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
