/*
 * Wires the itinerary layout's click targets to the GiftCardItineraryFragment held in mView. The
 * constructor builds a thirty-slot view array, passes the id-bearing views up, keeps the two
 * buttons and the root privately, creates three click listeners numbered 1 to 3 and invalidates
 * everything. The first executeBindings then attaches those listeners. Clicks land in
 * _internalCallbackOnClick, which reads mView at that moment, so replacing the fragment through
 * setView needs no listener rewiring.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the gift card itinerary: apply calls setDiscountCode, the price arrow toggles the fare
 * details and the next button calls goToNextPage.
 */
public class FragmentGiftcardItineraryBindingImpl extends FragmentGiftcardItineraryBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 29 come from view ids; slots 0 to 3 hold the root, the two buttons and
        // fragmentPriceInfo, which have no entry here and are found by their binding tags instead.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.llMaincontent, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvGiftcardThemeTitle, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvGiftcardThemeValue, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvGiftcardPurchaseValue, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.llReceiverInfoGroup, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvFromDisplaynameTitle, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvFromDisplaynameValue, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvRecipientNameTitle, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvRecipientNameValue, 12);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvRecipientEmailTitle, 13);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvRecipientEmailValue, 14);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvMessageTitle, 15);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvMessageValue, 16);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.edtDiscountcode, 17);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvDiscountmsg, 18);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_itinerary_fare_details, 19);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvGiftCardFare, 20);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvGiftCardFareValue, 21);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.llDiscountG, 22);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvDiscount, 23);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvDiscountValue, 24);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvTotal, 25);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvTotalValue, 26);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvGiftCardFareValueDialog, 27);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvBottomTotal, 28);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvBottomTotalValue, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Button at slot 1; its listener mCallback1 leads to case 1 and setDiscountCode.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    /**
     * Button at slot 3; its listener mCallback3 leads to case 3 and goToNextPage.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each listener is built once in the constructor and keeps its number, so the same instance is
     * reattached on every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentGiftcardItineraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty is the slot count: indices 0 to 29, covering the highest entry 29 in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentGiftcardItineraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the binding tag that mapBindings read; the same is done for each tagged view
        // below.
        this.fragmentPriceInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        // The number passed here is the sourceId that _internalCallbackOnClick switches on, so
        // mCallback2 on fragmentPriceInfo maps to case 2.
        mCallback2 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        mCallback3 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 3);
        // Leaves flag 0x2 set so the first executeBindings attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the listener flag; bit 0x1 for the view is not needed because
                // executeBindings never reads mView.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 47 is accepted, and it is routed to setView with an unchecked cast, so a value
        // of another type throws ClassCastException; any other id returns false and leaves the
        // binding untouched.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.gift.GiftCardItineraryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable mirono.easibookbustickets.gift.GiftCardItineraryFragment View) {
        this.mView = View;
        synchronized(this) {
            // Marks bit 0x1 only; executeBindings ignores it, so setting the fragment reattaches
            // no listeners, and clicks pick up the new mView because they read the field when
            // fired.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 47, the same id setVariable matches.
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
            // Taking and clearing the flags under the lock means a setView that runs during this
            // pass sets its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: after construction the flags are 0x2, so 0x2 & 0x2 is nonzero and the
        // listeners are set; after only setView they are 0x1, 0x1 & 0x2 is 0 and nothing is
        // touched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.fragmentPriceInfo.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads mView once into a local so the null check and the call see the same
                // object; with no fragment set the click is ignored.
                mirono.easibookbustickets.gift.GiftCardItineraryFragment view = mView;
                if (view != null) {
                    view.setDiscountCode();
                }
                break;
            }
            // The price image's listener; same null rule as case 1.
            case 2: {
                mirono.easibookbustickets.gift.GiftCardItineraryFragment view = mView;
                if (view != null) {
                    view.showFareDetail();
                }
                break;
            }
            // The slot-3 button's listener; an unknown sourceId matches no case and does nothing.
            case 3: {
                mirono.easibookbustickets.gift.GiftCardItineraryFragment view = mView;
                if (view != null) {
                    view.goToNextPage();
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
