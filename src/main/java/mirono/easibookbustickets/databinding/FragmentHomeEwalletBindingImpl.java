/*
 * Wires the ten clickable parts of the e-wallet panel to navigation calls on a HomeFragment. The
 * constructor finds the views through mapBindings, clears their binding tags and builds ten click
 * listeners numbered 1 to 10. invalidateAll then sets the 0x2 bit so the first executeBindings
 * attaches them. Each click runs _internalCallbackOnClick with the listener's number, reads mView
 * at that moment and does nothing if it is null. No fields are observed, so setView and
 * invalidateAll are the only sources of dirty bits.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.generated.callback.OnClickListener;

public class FragmentHomeEwalletBindingImpl extends FragmentHomeEwalletBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings looks only for tagged views and the ids
        // listed below.
        sIncludes = null;
        // Views found by id take slots 11 to 27. Slots 0 to 10 are tagged views: slot 0 is the
        // root, and the rest carry click bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_scan_view, 11);
        sViewsWithIds.put(R.id.wallet_no_user_view, 12);
        sViewsWithIds.put(R.id.tv_to_see_balance, 13);
        sViewsWithIds.put(R.id.wallet_balance_view, 14);
        sViewsWithIds.put(R.id.tv_wallet_maincash_currency, 15);
        sViewsWithIds.put(R.id.tv_wallet_maincash_amount, 16);
        sViewsWithIds.put(R.id.tv_wallet_rewardcash_currency, 17);
        sViewsWithIds.put(R.id.tv_wallet_rewardcash_amount, 18);
        sViewsWithIds.put(R.id.ll_wallet_control, 19);
        sViewsWithIds.put(R.id.tv_townbus, 20);
        sViewsWithIds.put(R.id.tv_top_up, 21);
        sViewsWithIds.put(R.id.tvWithdraw, 22);
        sViewsWithIds.put(R.id.tv_transaction, 23);
        sViewsWithIds.put(R.id.tv_card, 24);
        sViewsWithIds.put(R.id.tv_bank_account, 25);
        sViewsWithIds.put(R.id.tv_benefits, 26);
        sViewsWithIds.put(R.id.tvWalletPromotion, 27);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * These unnamed tagged views are held for attaching listeners; mboundView0 is the root and
     * gets none.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView10;
    private final android.widget.ImageView mboundView3;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Field numbers run from 11 to 20 while dispatch ids run from 1 to 10, so mCallbackN carries
     * id N minus 10; for example, mCallback17 carries id 7.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback18;

    public FragmentHomeEwalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 28 entries cover slots 0 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentHomeEwalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed, which is why onFieldChange always
        // returns false. The tagged slots passed up here are 2 and 4, which the code below treats
        // as tvLogin and llTownbus.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Clears the tag on each view found by tag. setRootTag then records this binding on root.
        this.llTownbus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 7);
        // executeBindings pairs these with views as follows: id 1 with slot 1, 2 with tvLogin, 3
        // with the slot 3 image, 4 with llTownbus, and ids 5 to 10 with slots 5 to 10.
        mCallback15 = new OnClickListener(this, 5);
        mCallback13 = new OnClickListener(this, 3);
        mCallback11 = new OnClickListener(this, 1);
        mCallback19 = new OnClickListener(this, 9);
        mCallback20 = new OnClickListener(this, 10);
        mCallback16 = new OnClickListener(this, 6);
        mCallback14 = new OnClickListener(this, 4);
        mCallback12 = new OnClickListener(this, 2);
        mCallback18 = new OnClickListener(this, 8);
        // This runs after the listeners exist so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x2, the single bit executeBindings tests, replacing the all-ones
                // start. hasPendingBindings then stays true until that pass clears it.
                mDirtyFlags = 0x2L;
        }
        // With no child bindings, there is nothing else to invalidate.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no children, only this binding's own bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 47 is accepted. The notice variable, id 22 in the home binding, returns false
        // here because this panel does not use it.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.home.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(mirono.easibookbustickets.home.HomeFragment View) {
        // Sets bit 0x1, which executeBindings does not test; listeners read mView at click time,
        // so storing it is enough. The home binding's setView shown above does not call this
        // method, so until it is called here mView stays null and every panel click is ignored.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This is always false because the field count is 0, so no observed object can request a
        // rebind.
        return false;
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId picks the target. Ids 1 and 4 share one: both call goToTownBusScan.
        switch(sourceId) {
            case 1: {
                // view
                mirono.easibookbustickets.home.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // A null fragment makes the click a no-op instead of throwing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.goToTownBusScan();
                }
                break;
            }
            case 2: {
                // view
                mirono.easibookbustickets.home.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // tvLogin, id 2, calls goToSignInPage.
                    view.goToSignInPage();
                }
                break;
            }
            case 3: {
                // view
                mirono.easibookbustickets.home.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    // The slot 3 image calls goToEWalletBalance, the same target as the home
                    // binding's slot 5 view.
                    view.goToEWalletBalance();
                }
                break;
            }
            case 4: {
                // view
                mirono.easibookbustickets.home.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // llTownbus reaches the same scan target as slot 1.
                    view.goToTownBusScan();
                }
                break;
            }
            case 5: {
                // view
                mirono.easibookbustickets.home.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    // Slots 5 to 10 lead, in order, to top-up, withdraw, transaction, card
                    // management, verification and benefits calls on the fragment.
                    view.goToEWalletTopUp();
                }
                break;
            }
            case 6: {
                // view
                mirono.easibookbustickets.home.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.goToEWalletWithdraw();
                }
                break;
            }
            case 7: {
                // view
                mirono.easibookbustickets.home.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.goToEWalletTransaction();
                }
                break;
            }
            case 8: {
                // view
                mirono.easibookbustickets.home.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.goToEWalletManageCardPage();
                }
                break;
            }
            case 9: {
                // view
                mirono.easibookbustickets.home.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.goToEWalletVerificationPage();
                }
                break;
            }
            case 10: {
                // view
                mirono.easibookbustickets.home.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.goToEWalletBenefitsPage();
                }
                break;
            }
        }
    }

    /**
     * This runs on this binding's own rebind requests and also inside the home binding's pass
     * through executeBindingsOn, since this panel is included there.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setView that arrives mid-pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when 0x2 is set, which comes from invalidateAll or the
        // all-ones starting value. A pass caused by setView alone attaches nothing new.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llTownbus.setOnClickListener(mCallback14);
            this.mboundView1.setOnClickListener(mCallback11);
            this.mboundView10.setOnClickListener(mCallback20);
            this.mboundView3.setOnClickListener(mCallback13);
            this.mboundView5.setOnClickListener(mCallback15);
            this.mboundView6.setOnClickListener(mCallback16);
            this.mboundView7.setOnClickListener(mCallback17);
            this.mboundView8.setOnClickListener(mCallback18);
            this.mboundView9.setOnClickListener(mCallback19);
            this.tvLogin.setOnClickListener(mCallback12);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
