/*
 * Makes the itinerary screen's layout work by wiring its clickable views to the fragment set
 * through setView, and by keeping three bindings of included layouts in step. The constructor maps
 * the layout's 43 tagged or id-bearing views into an array, hands the slots to the base
 * constructor, registers the included bindings and builds ten click listeners. Each listener
 * carries a source id from 1 to 10 and calls back into _internalCallbackOnClick. The shared state
 * is mDirtyFlags, a bitmask locked on this: setView, invalidateAll and the nested-binding
 * callbacks set bits, and executeBindings takes and clears them. executeBindings attaches the
 * listeners only when bit 0x10 is set, then runs the nested bindings. A click reads mView at that
 * moment, so the fragment can be set after the listeners are attached.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.BR;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that one method can dispatch all ten listeners by source
 * id, instead of needing ten separate listener classes.
 */
public class FragmentItineraryBindingImpl extends FragmentItineraryBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    /**
     * Describes which slots of the mapped-view array hold included layouts, so mapBindings can
     * create their bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to array slots for views that are reached by id, not by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 43 covers slots 0 to 42; 42 is the highest slot put into sViewsWithIds below,
        // and it matches the 43 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // Slot 1 is fragmentItineraryMaincontent: it contains the easipoint and voucher layouts,
        // whose bindings land in slots 13 and 14.
        sIncludes.setIncludes(1, 
            new String[] {"item_bookingfare_easipoint", "item_bookingfare_voucher"},
            new int[] {13, 14},
            new int[] {R.layout.item_bookingfare_easipoint,
                R.layout.item_bookingfare_voucher});
        // Slot 12 is fragmentItineraryErrormsgOuter: it contains box_errormsg, whose binding lands
        // in slot 15.
        sIncludes.setIncludes(12, 
            new String[] {"box_errormsg"},
            new int[] {15},
            new int[] {R.layout.box_errormsg});
        // The views reached by id take slots 16 to 42; tagged views use slots 0 to 12 and the
        // included bindings use 13 to 15, so no slots overlap.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_on_meals_view, 16);
        sViewsWithIds.put(R.id.item_refund_new, 17);
        sViewsWithIds.put(R.id.rv_add_on_items, 18);
        sViewsWithIds.put(R.id.fragment_itinerary_discountcodeG, 19);
        sViewsWithIds.put(R.id.fragment_itinerary_discountcode, 20);
        sViewsWithIds.put(R.id.fragment_itinerary_discountmsg, 21);
        sViewsWithIds.put(R.id.rl_reference_code, 22);
        sViewsWithIds.put(R.id.fragment_itinerary_referralcodeG, 23);
        sViewsWithIds.put(R.id.fragment_itinerary_referralcode, 24);
        sViewsWithIds.put(R.id.fragment_itinerary_referralmsg, 25);
        sViewsWithIds.put(R.id.fragment_itinerary_carInfoGroup, 26);
        sViewsWithIds.put(R.id.extraInfoHeader, 27);
        sViewsWithIds.put(R.id.item_insurance_maintitle, 28);
        sViewsWithIds.put(R.id.item_itinerary_extra_info_expand_arrow, 29);
        sViewsWithIds.put(R.id.carExtraInfo, 30);
        sViewsWithIds.put(R.id.fragment_itinerary_fare_details, 31);
        sViewsWithIds.put(R.id.ll_header, 32);
        sViewsWithIds.put(R.id.fragment_itinerary_faredetailtxt, 33);
        sViewsWithIds.put(R.id.ll_faredetails_content, 34);
        sViewsWithIds.put(R.id.fragment_itinerary_farelist, 35);
        sViewsWithIds.put(R.id.fragment_itinerary_carfare_details_v2_G, 36);
        sViewsWithIds.put(R.id.fragment_itinerary_carfare_details_v2, 37);
        sViewsWithIds.put(R.id.fragment_nextbuttonOuter, 38);
        sViewsWithIds.put(R.id.fragment_seat, 39);
        sViewsWithIds.put(R.id.fragment_txttotalprice, 40);
        sViewsWithIds.put(R.id.fragment_price_info, 41);
        sViewsWithIds.put(R.id.fragment_itinerary_loadouter, 42);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slots 10 and 8 are clickable views with no public field; both open the fare detail.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback156;
    private final android.view.View.OnClickListener mCallback152;
    private final android.view.View.OnClickListener mCallback149;
    private final android.view.View.OnClickListener mCallback157;
    private final android.view.View.OnClickListener mCallback153;
    private final android.view.View.OnClickListener mCallback158;
    private final android.view.View.OnClickListener mCallback154;
    private final android.view.View.OnClickListener mCallback150;
    private final android.view.View.OnClickListener mCallback155;
    private final android.view.View.OnClickListener mCallback151;

    /**
     * mapBindings walks the view tree once and returns an array indexed by slot; the private
     * constructor then picks entries out of it.
     */
    public FragmentItineraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentItineraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local-field count, one for each nested binding. That matches the local
        // field ids 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[30]
            , (mirono.easibookbustickets.databinding.ItemBookingfareEasipointBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (mirono.easibookbustickets.databinding.BoxErrormsgBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.ImageButton) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (mirono.easibookbustickets.databinding.ItemBookingfareVoucherBinding) bindings[14]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[4]
            );
        // Makes the easipoint binding a child of this one, so its rebinding and lifecycle follow
        // this binding.
        setContainedBinding(this.easiPointRewardView);
        // mapBindings found this view by its binding tag; clearing the tag leaves it free for
        // other use. The same holds for each setTag(null) below.
        this.fragmentItineraryApply.setTag(null);
        this.fragmentItineraryApplyReferralCode.setTag(null);
        this.fragmentItineraryCDWTV.setTag(null);
        setContainedBinding(this.fragmentItineraryErrormsg);
        this.fragmentItineraryErrormsgOuter.setTag(null);
        this.fragmentItineraryMaincontent.setTag(null);
        this.fragmentItineraryNextbutton.setTag(null);
        this.fragmentItinerarySurchargeTV.setTag(null);
        this.fragmentItineraryTermsTV.setTag(null);
        this.ivHeaderArrow.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        setContainedBinding(this.redeemVoucherView);
        this.tvExtraInfoNote.setTag(null);
        // Links the root view to this binding so that DataBindingUtil can later find the binding
        // from the view.
        setRootTag(root);
        // listeners
        mCallback156 = new OnClickListener(this, 8);
        mCallback152 = new OnClickListener(this, 4);
        mCallback149 = new OnClickListener(this, 1);
        mCallback157 = new OnClickListener(this, 9);
        mCallback153 = new OnClickListener(this, 5);
        mCallback158 = new OnClickListener(this, 10);
        mCallback154 = new OnClickListener(this, 6);
        mCallback150 = new OnClickListener(this, 2);
        mCallback155 = new OnClickListener(this, 7);
        mCallback151 = new OnClickListener(this, 3);
        // Marks everything dirty last, after all fields are set, so the first executeBindings
        // attaches the listeners. The field initializer's all-ones value is replaced here by 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assigned rather than OR-ed, so any bits pending before are dropped in
                // favour of the full-rebind bit 0x10, the only bit executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        // The nested bindings are invalidated too, so a full rebind also refreshes the included
        // layouts.
        easiPointRewardView.invalidateAll();
        redeemVoucherView.invalidateAll();
        fragmentItineraryErrormsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (easiPointRewardView.hasPendingBindings()) {
            return true;
        }
        if (redeemVoucherView.hasPendingBindings()) {
            return true;
        }
        if (fragmentItineraryErrormsg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setView((mirono.easibookbustickets.revamp.views.products.NewTripItineraryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.revamp.views.products.NewTripItineraryFragment View) {
        // mView is written before the flag and the notify, so a click that arrives while this runs
        // already sees the new fragment.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        easiPointRewardView.setLifecycleOwner(lifecycleOwner);
        redeemVoucherView.setLifecycleOwner(lifecycleOwner);
        fragmentItineraryErrormsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRedeemVoucherView((mirono.easibookbustickets.databinding.ItemBookingfareVoucherBinding) object, fieldId);
            case 1 :
                return onChangeEasiPointRewardView((mirono.easibookbustickets.databinding.ItemBookingfareEasipointBinding) object, fieldId);
            case 2 :
                return onChangeFragmentItineraryErrormsg((mirono.easibookbustickets.databinding.BoxErrormsgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRedeemVoucherView(mirono.easibookbustickets.databinding.ItemBookingfareVoucherBinding RedeemVoucherView, int fieldId) {
        // Only a change reported as BR._all marks the voucher bit 0x1; any narrower change is
        // ignored and false is returned.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEasiPointRewardView(mirono.easibookbustickets.databinding.ItemBookingfareEasipointBinding EasiPointRewardView, int fieldId) {
        // Same rule for the easipoint binding, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentItineraryErrormsg(mirono.easibookbustickets.databinding.BoxErrormsgBinding FragmentItineraryErrormsg, int fieldId) {
        // Same rule for the error-message binding, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 8: {
                // localize variables for thread safety
                // view.showFareDetail()
                mirono.easibookbustickets.revamp.views.products.NewTripItineraryFragment viewShowFareDetail = mView;
                boolean viewShowFareDetailJavaLangObjectNull = false;



                viewShowFareDetailJavaLangObjectNull = (viewShowFareDetail) != (null);
                if (viewShowFareDetailJavaLangObjectNull) {




                    // Id 8 comes from ivHeaderArrow.
                    viewShowFareDetail.showFareDetail();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view.showSurcharge()
                mirono.easibookbustickets.revamp.views.products.NewTripItineraryFragment viewShowSurcharge = mView;
                boolean viewShowSurchargeJavaLangObjectNull = false;



                viewShowSurchargeJavaLangObjectNull = (viewShowSurcharge) != (null);
                if (viewShowSurchargeJavaLangObjectNull) {




                    // Id 4 comes from fragmentItinerarySurchargeTV.
                    viewShowSurcharge.showSurcharge();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // view.setDiscountCode()
                mirono.easibookbustickets.revamp.views.products.NewTripItineraryFragment viewSetDiscountCode = mView;
                boolean viewSetDiscountCodeJavaLangObjectNull = false;



                viewSetDiscountCodeJavaLangObjectNull = (viewSetDiscountCode) != (null);
                if (viewSetDiscountCodeJavaLangObjectNull) {




                    // Id 1 comes from the fragmentItineraryApply button.
                    viewSetDiscountCode.setDiscountCode();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // view.showFareDetail()
                mirono.easibookbustickets.revamp.views.products.NewTripItineraryFragment viewShowFareDetail = mView;
                boolean viewShowFareDetailJavaLangObjectNull = false;



                viewShowFareDetailJavaLangObjectNull = (viewShowFareDetail) != (null);
                if (viewShowFareDetailJavaLangObjectNull) {




                    // Id 9 comes from the unnamed view in slot 10.
                    viewShowFareDetail.showFareDetail();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view.showCarTermsAndConditions()
                mirono.easibookbustickets.revamp.views.products.NewTripItineraryFragment viewShowCarTermsAndConditions = mView;
                boolean viewShowCarTermsAndConditionsJavaLangObjectNull = false;



                viewShowCarTermsAndConditionsJavaLangObjectNull = (viewShowCarTermsAndConditions) != (null);
                if (viewShowCarTermsAndConditionsJavaLangObjectNull) {




                    // Id 5 comes from fragmentItineraryTermsTV.
                    viewShowCarTermsAndConditions.showCarTermsAndConditions();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // view.goToNextPage()
                mirono.easibookbustickets.revamp.views.products.NewTripItineraryFragment viewGoToNextPage = mView;
                boolean viewGoToNextPageJavaLangObjectNull = false;



                viewGoToNextPageJavaLangObjectNull = (viewGoToNextPage) != (null);
                if (viewGoToNextPageJavaLangObjectNull) {




                    // Id 10 comes from fragmentItineraryNextbutton.
                    viewGoToNextPage.goToNextPage();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // view.showCDW()
                mirono.easibookbustickets.revamp.views.products.NewTripItineraryFragment viewShowCDW = mView;
                boolean viewShowCDWJavaLangObjectNull = false;



                viewShowCDWJavaLangObjectNull = (viewShowCDW) != (null);
                if (viewShowCDWJavaLangObjectNull) {




                    // Id 6 comes from fragmentItineraryCDWTV.
                    viewShowCDW.showCDW();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view.setReferralCode()
                mirono.easibookbustickets.revamp.views.products.NewTripItineraryFragment viewSetReferralCode = mView;
                boolean viewSetReferralCodeJavaLangObjectNull = false;



                viewSetReferralCodeJavaLangObjectNull = (viewSetReferralCode) != (null);
                if (viewSetReferralCodeJavaLangObjectNull) {




                    // Id 2 comes from fragmentItineraryApplyReferralCode.
                    viewSetReferralCode.setReferralCode();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // view.showFareDetail()
                mirono.easibookbustickets.revamp.views.products.NewTripItineraryFragment viewShowFareDetail = mView;
                boolean viewShowFareDetailJavaLangObjectNull = false;



                viewShowFareDetailJavaLangObjectNull = (viewShowFareDetail) != (null);
                if (viewShowFareDetailJavaLangObjectNull) {




                    // Id 7 comes from the unnamed view in slot 8.
                    viewShowFareDetail.showFareDetail();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view.showSurcharge()
                mirono.easibookbustickets.revamp.views.products.NewTripItineraryFragment viewShowSurcharge = mView;
                boolean viewShowSurchargeJavaLangObjectNull = false;



                viewShowSurchargeJavaLangObjectNull = (viewShowSurcharge) != (null);
                if (viewShowSurchargeJavaLangObjectNull) {




                    // Id 3 comes from tvExtraInfoNote, so it leads to the same surcharge action as
                    // id 4.
                    viewShowSurcharge.showSurcharge();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so a bit set by another thread
        // during this pass is kept for the next pass and not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x10, so the listeners are attached on the first pass and after
        // each full invalidate, but not when only setView or a nested binding has changed.
        if ((dirtyFlags & 0x10L) != 0) {

            this.fragmentItineraryApply.setOnClickListener(mCallback149);
            this.fragmentItineraryApplyReferralCode.setOnClickListener(mCallback150);
            this.fragmentItineraryCDWTV.setOnClickListener(mCallback154);
            this.fragmentItineraryNextbutton.setOnClickListener(mCallback158);
            this.fragmentItinerarySurchargeTV.setOnClickListener(mCallback152);
            this.fragmentItineraryTermsTV.setOnClickListener(mCallback153);
            this.ivHeaderArrow.setOnClickListener(mCallback156);
            this.mboundView10.setOnClickListener(mCallback157);
            this.mboundView8.setOnClickListener(mCallback155);
            this.tvExtraInfoNote.setOnClickListener(mCallback151);
        }
        // The nested bindings run on every pass, whatever the flags; each one checks its own
        // pending state.
        executeBindingsOn(easiPointRewardView);
        executeBindingsOn(redeemVoucherView);
        executeBindingsOn(fragmentItineraryErrormsg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): redeemVoucherView
        flag 1 (0x2L): easiPointRewardView
        flag 2 (0x4L): fragmentItineraryErrormsg
        flag 3 (0x8L): view
        flag 4 (0x10L): null
    flag mapping end*/
}
