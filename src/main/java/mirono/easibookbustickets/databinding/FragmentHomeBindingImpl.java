/*
 * Connects the home screen's clickable views to a HomeFragment and keeps two included layouts, the
 * e-wallet panel and a long button, in step with it. The constructor locates every view once
 * through mapBindings, registers the two included bindings as children and creates six click
 * listeners whose numeric ids route back into _internalCallbackOnClick. Rebinding is driven by
 * mDirtyFlags: setters and child changes set bits under a lock, and executeBindings takes and
 * clears them. It attaches the listeners when the 0x10 bit is set and always passes the pass on to
 * both children. Clicks read mView and mMainPageNotice at click time, so setting either needs no
 * listener reattachment.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.generated.callback.OnClickListener;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 26 slots match the array size given to mapBindings. Slot 7 contains an include of
        // fragment_home_ewallet whose binding lands in slot 9, and slot 8 contains an include of
        // button_homecustomlong whose binding lands in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(7, new String[]{"fragment_home_ewallet"},
            new int[]{9}, new int[]{R.layout.fragment_home_ewallet});
        sIncludes.setIncludes(8, new String[]{"button_homecustomlong"},
            new int[]{10}, new int[]{R.layout.button_homecustomlong});
        // Views found by id take slots 11 to 25. Slots 0 to 8 are the tagged views that carry
        // click bindings or includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_home_background, 11);
        sViewsWithIds.put(R.id.tv_notice, 12);
        sViewsWithIds.put(R.id.ll_warning, 13);
        sViewsWithIds.put(R.id.tv_currency_switched, 14);
        sViewsWithIds.put(R.id.fragment_home_row0, 15);
        sViewsWithIds.put(R.id.tv_HomeDigitalPass, 16);
        sViewsWithIds.put(R.id.tv_HomeWallet, 17);
        sViewsWithIds.put(R.id.fragment_home_tl_mainproduct, 18);
        sViewsWithIds.put(R.id.fragment_home_divideline, 19);
        sViewsWithIds.put(R.id.fragment_home_dividetext, 20);
        sViewsWithIds.put(R.id.fragment_home_others, 21);
        sViewsWithIds.put(R.id.fragment_home_webView, 22);
        sViewsWithIds.put(R.id.fragment_home_rotatingbanner, 23);
        sViewsWithIds.put(R.id.viewPagerImageSlider, 24);
        sViewsWithIds.put(R.id.my_tablayout, 25);
    }
    // views
    private final android.widget.FrameLayout mboundView4;
    /**
     * These unnamed tagged views are kept so executeBindings can attach listeners to slots 4 and
     * 5; slot 7 is the container of the included e-wallet layout.
     */
    private final android.widget.FrameLayout mboundView5;
    private final android.widget.LinearLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback86;
    /**
     * Each listener is created once and reused on every rebind. The number in a field name does
     * not match its dispatch id: mCallback81 carries id 1 and mCallback86 carries id 6.
     */
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback85;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback81;

    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and fills the 26-entry array from the tags and the id table,
        // so later code never searches the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves observer slots 0 and 1, which onFieldChange maps to
        // the e-wallet and button child bindings.
        super(bindingComponent, root, 2
            , (mirono.easibookbustickets.databinding.ButtonHomecustomlongBinding) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (mirono.easibookbustickets.databinding.FragmentHomeEwalletBinding) bindings[9]
            , (android.widget.TableLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TableLayout) bindings[18]
            , (android.webkit.WebView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[24]
            );
        // Linking the child routes its rebind requests through this binding, so executeBindingsOn
        // below rebinds both in one pass.
        setContainedBinding(this.btnHomeExclusiveOffer);
        // Clears the tag mapBindings used to find each view; setRootTag afterwards records this
        // binding on root so it can be looked up from the view again.
        this.btnHomeExclusiveOfferOuter.setTag(null);
        this.btnHomeOTP.setTag(null);
        setContainedBinding(this.fragmentHomeEwallet);
        this.ivCloseWarning.setTag(null);
        this.ivNextNotice.setTag(null);
        this.llNotice.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rlParentView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback86 = new OnClickListener(this, 6);
        // Ids 1 to 6 select the case in _internalCallbackOnClick: 1 for llNotice, 2 for
        // ivNextNotice, 3 for ivCloseWarning, 4 and 5 for the unnamed slots 4 and 5, and 6 for
        // btnHomeOTP.
        mCallback84 = new OnClickListener(this, 4);
        mCallback82 = new OnClickListener(this, 2);
        mCallback85 = new OnClickListener(this, 5);
        mCallback83 = new OnClickListener(this, 3);
        mCallback81 = new OnClickListener(this, 1);
        // This runs last so the listeners exist before the first executeBindings tries to attach
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value. Because 0x10
                // is the only bit executeBindings tests, the next pass attaches every listener.
                mDirtyFlags = 0x10L;
        }
        // Each child gets its own full invalidation so the e-wallet and button layouts bind in the
        // same pass.
        fragmentHomeEwallet.invalidateAll();
        btnHomeExclusiveOffer.invalidateAll();
        // requestRebind schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included layout counts, so anything waiting on this binding
        // also waits for its children.
        if (fragmentHomeEwallet.hasPendingBindings()) {
            return true;
        }
        if (btnHomeExclusiveOffer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 22 goes to setMainPageNotice and id 47 to setView. Any other id changes nothing and
        // returns false, so the caller knows this layout lacks that variable. An object of the
        // wrong type for a known id fails at the cast with ClassCastException.
        if (22 == variableId) {
            setMainPageNotice((mirono.easibookbustickets.data.wrapper.DOMainPageNotice) variable);
        }
        else if (47 == variableId) {
            setView((mirono.easibookbustickets.home.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainPageNotice(mirono.easibookbustickets.data.wrapper.DOMainPageNotice MainPageNotice) {
        // The value is stored before bit 0x4 is set, so a pass that sees the bit also sees the new
        // notice. notifyPropertyChanged(22) informs listeners on this binding. No listener
        // reattachment follows, because executeBindings acts only on 0x10.
        this.mMainPageNotice = MainPageNotice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setView(mirono.easibookbustickets.home.HomeFragment View) {
        // Follows the same order as setMainPageNotice, using bit 0x8 and id 47. Since clicks read
        // mView when they happen, a new fragment takes effect on the next click even before any
        // rebind.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both children so observable data in the included layouts follows the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        fragmentHomeEwallet.setLifecycleOwner(lifecycleOwner);
        btnHomeExclusiveOffer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the e-wallet child and 1 is the button child, matching the field count
        // of 2; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentHomeEwallet((mirono.easibookbustickets.databinding.FragmentHomeEwalletBinding) object, fieldId);
            case 1 :
                return onChangeBtnHomeExclusiveOffer((mirono.easibookbustickets.databinding.ButtonHomecustomlongBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentHomeEwallet(mirono.easibookbustickets.databinding.FragmentHomeEwalletBinding FragmentHomeEwallet, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks the library to rebind. Other
        // field ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnHomeExclusiveOffer(mirono.easibookbustickets.databinding.ButtonHomecustomlongBinding BtnHomeExclusiveOffer, int fieldId) {
        // Follows the same rule as the e-wallet handler, with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number given to the OnClickListener in the constructor, so it picks one
        // of the six cases below.
        switch(sourceId) {
            case 1: {
                // view
                mirono.easibookbustickets.home.HomeFragment view = mView;
                // mainPageNotice
                mirono.easibookbustickets.data.wrapper.DOMainPageNotice mainPageNotice = mMainPageNotice;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                // With no fragment set the click does nothing. A null notice is still passed
                // through to showNoticeDetailLayout.
                if (viewJavaLangObjectNull) {



                    view.showNoticeDetailLayout(mainPageNotice);
                }
                break;
            }
            case 2: {
                // view
                mirono.easibookbustickets.home.HomeFragment view = mView;
                // mainPageNotice
                mirono.easibookbustickets.data.wrapper.DOMainPageNotice mainPageNotice = mMainPageNotice;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    // ivNextNotice, id 2, runs the same handler as the notice row, passing the
                    // same notice.
                    view.showNoticeDetailLayout(mainPageNotice);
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



                    // ivCloseWarning, id 3, calls hideWarningLayout and needs no notice.
                    view.hideWarningLayout();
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




                    // The unnamed slot 4 view, id 4, leads to goToDigitalPass.
                    view.goToDigitalPass();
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



                    // The slot 5 view, id 5, calls goToEWalletBalance; the e-wallet panel's slot 3
                    // image reaches the same target.
                    view.goToEWalletBalance();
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



                    // btnHomeOTP, id 6, calls goToChangePhoneNumber.
                    view.goToChangePhoneNumber();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when 0x10 is set, which comes from invalidateAll or the
        // all-ones starting value. Setting the notice or the fragment alone never reattaches them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnHomeOTP.setOnClickListener(mCallback86);
            this.ivCloseWarning.setOnClickListener(mCallback83);
            this.ivNextNotice.setOnClickListener(mCallback82);
            this.llNotice.setOnClickListener(mCallback81);
            this.mboundView4.setOnClickListener(mCallback84);
            this.mboundView5.setOnClickListener(mCallback85);
        }
        // Both children run on every pass regardless of these flags; each checks its own dirty
        // bits.
        executeBindingsOn(fragmentHomeEwallet);
        executeBindingsOn(btnHomeExclusiveOffer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentHomeEwallet
        flag 1 (0x2L): btnHomeExclusiveOffer
        flag 2 (0x4L): mainPageNotice
        flag 3 (0x8L): view
        flag 4 (0x10L): null
    flag mapping end*/
}
