/*
 * Displays a saved wallet card row and lets the user remove it. setCard and setAdapter store their
 * value, set bit 0x1 or 0x2 and request a rebind. executeBindings then takes and clears the bits
 * under the lock. It writes the holder name, the formatted number and an expiry-plus-currency
 * string when the card bit or the full-invalidate bit 0x4 is set, and attaches the click listener
 * to mboundView4 only on a full pass. A click passes the current card to the adapter's
 * callRemoveCard.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mirono.easibookbustickets.R;

public class ItemWalletUserCardBindingImpl extends ItemWalletUserCardBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The card type image has no expression and is located by ID into slot 5.
        sViewsWithIds.put(R.id.iv_item_card_type, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback396;

    private long mDirtyFlags = -1L;
    public ItemWalletUserCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWalletUserCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 3 is the expiry text, 1 the holder, 2 the number and 5 the image,
        // matching the base class parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        this.itemCardExp.setTag(null);
        this.itemCardHolder.setTag(null);
        this.itemCardNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback396 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone falls inside both the 0x5 and 0x4 masks, so one full pass
                // refreshes the texts and the listener.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 selects the card and id 1 the adapter; other ids return false, and a value of the
        // wrong type for a matching id throws ClassCastException.
        if (4 == variableId) {
            setCard((mirono.easibookbustickets.data.wrapper.DOWalletUserCardParent.UserCard) variable);
        }
        else if (1 == variableId) {
            setAdapter((mirono.easibookbustickets.eWallet.WalletManageCardAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable mirono.easibookbustickets.data.wrapper.DOWalletUserCardParent.UserCard Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable mirono.easibookbustickets.eWallet.WalletManageCardAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 is in no mask below, so a new adapter updates no view and is read only when
            // a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen inside the lock so that bits set by a concurrent setter
            // carry into the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String cardCardExpireDate = null;
        mirono.easibookbustickets.data.wrapper.DOWalletUserCardParent.UserCard card = mCard;
        java.lang.String cardCardHolderName = null;
        java.lang.String cardCurrencyCode = null;
        java.lang.String cardFormatCardExpireDateCardFormatCardExpireDateCardFormatCurrencyCode = null;
        java.lang.String cardFormatCardExpireDateCardFormatCardExpireDate = null;
        java.lang.String cardFormat = null;

        // Mask 0x5 means card changed or full invalidate; after setAdapter alone, 0x2 & 0x5 is
        // zero and the texts are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null card leaves all four strings null.
                if (card != null) {
                    // read card.card_ExpireDate
                    cardCardExpireDate = card.Card_ExpireDate;
                    // read card.cardFormat()
                    cardFormat = card.cardFormat();
                    // read card.card_HolderName
                    cardCardHolderName = card.Card_HolderName;
                    // read card.currency_Code
                    cardCurrencyCode = card.Currency_Code;
                }


                // read (card.card_ExpireDate) + (',')
                cardFormatCardExpireDateCardFormatCardExpireDate = (cardCardExpireDate) + (",");
                // read ((card.card_ExpireDate) + (',')) + (card.currency_Code)
                cardFormatCardExpireDateCardFormatCardExpireDateCardFormatCurrencyCode = (cardFormatCardExpireDateCardFormatCardExpireDate) + (cardCurrencyCode);
        }
        // The expiry text is built even when the card is null, and Java string concatenation then
        // yields the text null,null. Example: an expiry text X and a currency code Y give X,Y.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCardExp, cardFormatCardExpireDateCardFormatCardExpireDateCardFormatCurrencyCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCardHolder, cardCardHolderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCardNumber, cardFormat);
        }
        // The listener is attached only on a full pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnClickListener(mCallback396);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // card
        mirono.easibookbustickets.data.wrapper.DOWalletUserCardParent.UserCard card = mCard;
        // adapter
        mirono.easibookbustickets.eWallet.WalletManageCardAdapter adapter = mAdapter;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;



        // Adapter and card are read at click time; sourceId is ignored because there is a single
        // callback.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {




            // The card may be null if setCard was never called; a null adapter makes the click a
            // no-op.
            adapter.callRemoveCard(card);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
