/*
 * Concrete data binding for the gift buyer form; it wires four views to click handlers on the
 * bound BuyerInfoFragment. The constructor collects all 35 views into an array, passes them to the
 * superclass, creates one listener per clickable view and marks the binding dirty, and the first
 * executeBindings pass then attaches those listeners. Each listener is created with this binding
 * and a number from 1 to 4, the same numbers _internalCallbackOnClick switches on. That method
 * reads the current fragment at click time, so a fragment that is set or replaced later needs no
 * new binding pass. A lock on the instance guards mDirtyFlags between the setters and the binding
 * pass.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the gift buyer form: the salutation box, fare-detail header, discount apply and next
 * button call BuyerInfoFragment.
 */
public class FragmentGiftBuyerInfoBindingImpl extends FragmentGiftBuyerInfoBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so null goes to mapBindings as the includes argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 34 of the bindings array. Slots 0 to 4 are missing from the map
     * because those views, the root and the four clickable views, are located by their binding
     * tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentMainGroup, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentLoginbtn, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentSalutationT, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentNameT, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentName, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentEmailT, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentEmail, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentReEmailT, 12);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentReEmail, 13);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentCountryCode, 14);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentContactNoT, 15);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragmentContactNo, 16);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvGiftCardInfo, 17);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_itinerary_discountcodeG, 18);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_itinerary_discountcode, 19);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_itinerary_discountmsg, 20);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.spaceView, 21);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.llPaymentDetails, 22);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_itinerary_faredetailtxt, 23);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.iv_header_arrow, 24);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_itinerary_fare_details, 25);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_faredetails_content, 26);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvGiftCardFare, 27);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvGiftCardFareValue, 28);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvDiscountGroup, 29);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvDiscount, 30);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvDiscountValue, 31);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_itinerary_farelist, 32);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvGiftCardFareInfo, 33);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_nextbuttonOuter, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The listeners are created once in the constructor and reused on each pass, so setting a new
     * fragment allocates nothing and keeps the same listener objects on the views.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * 35 is the length of the bindings array, one slot for each index from 0 to 34, covering the
     * tagged views and the id map entries.
     */
    public FragmentGiftBuyerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass constructor expects at that position. The 0
     * passed as the local field count agrees with onFieldChange, which watches nothing.
     */
    private FragmentGiftBuyerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.alridor.countrycodepicker.CountryCodePicker) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.EditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // mapBindings has already used these views' binding tags to place them in the array, so
        // the tags are cleared and the views' tag slots are left free.
        this.fragmentItineraryApply.setTag(null);
        this.fragmentNextbutton.setTag(null);
        this.fragmentSalutation.setTag(null);
        this.llHeader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil lookup on that root
        // returns this instance instead of building another one.
        setRootTag(root);
        // listeners
        mCallback1 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        mCallback2 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        mCallback3 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 3);
        mCallback4 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 4);
        // Schedules the first binding pass, which is where the listeners are attached; until it
        // runs, the four views have no click handlers from this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 or 0x2 bit is dropped. Nothing
                // is lost, because executeBindings only acts on 0x4.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations made before the pass collapse into one pending pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending binding, including the fragment and gift card bits
            // that executeBindings does no work for.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id; 11 and 14 are the same ids the setters pass to
        // notifyPropertyChanged. An object of the wrong type for a known id throws
        // ClassCastException at the cast, and any other id returns false with nothing stored.
        boolean variableSet = true;
        if (11 == variableId) {
            setFragment((mirono.easibookbustickets.gift.BuyerInfoFragment) variable);
        }
        else if (14 == variableId) {
            setGiftcardInfo((mirono.easibookbustickets.data.DOGiftCardInputInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The click handlers read mFragment when a click happens, so the new value takes effect at
     * once. The 0x1 bit only schedules a pass, and that pass changes no views because
     * executeBindings checks 0x4 alone.
     */
    public void setFragment(@Nullable mirono.easibookbustickets.gift.BuyerInfoFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * The gift card info is stored and announced as a property change, but executeBindings reads
     * no value from it, so its 0x2 bit leads to a pass that changes nothing.
     */
    public void setGiftcardInfo(@Nullable mirono.easibookbustickets.data.DOGiftCardInputInfo GiftcardInfo) {
        this.mGiftcardInfo = GiftcardInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * No observable fields are watched, which matches the 0 local fields passed to the superclass,
     * so a field change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after construction and setFragment, the flags are 0x4 | 0x1 = 0x5, and the pass
        // sees bit 0x4 and attaches the four listeners. A later setFragment alone leaves 0x1, and
        // the pass does nothing.
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter that runs during this pass sets its
        // bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.fragmentSalutation.setOnClickListener(mCallback1);
            this.llHeader.setOnClickListener(mCallback2);
            this.fragmentItineraryApply.setOnClickListener(mCallback3);
            this.fragmentNextbutton.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mFragment into a local once, so the null check and the call use the
        // same reference. A click before any fragment is set, or after it is set to null, does
        // nothing, and so does an unknown sourceId.
        switch(sourceId) {
            case 1: {
                mirono.easibookbustickets.gift.BuyerInfoFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onOpenTitleBox();
                }
                break;
            }
            case 2: {
                mirono.easibookbustickets.gift.BuyerInfoFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.showFareDetail();
                }
                break;
            }
            case 3: {
                mirono.easibookbustickets.gift.BuyerInfoFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.setDiscountCode();
                }
                break;
            }
            case 4: {
                mirono.easibookbustickets.gift.BuyerInfoFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.goToNextPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): giftcardInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
