/*
 * Concrete binding for the add-card layout: it maps view ids to slots in a bindings array, passes
 * the cast slots to the parent constructor, and forwards clicks on three views to the fragment
 * held by setView. The constructor ends with invalidateAll, which sets dirty bit 0x4 and requests
 * a rebind; executeBindings then sees that bit and attaches the three listeners. A click reaches
 * _internalCallbackOnClick with the listener's id: 1 for the card type field, 2 for the currency
 * field, 3 for the next button. The fragment method matching that id is called only if a fragment
 * is set. mDirtyFlags is shared between setters and binding passes and is only read or written
 * under synchronized(this).
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import mirono.easibookbustickets.R;

public class FragmentEwalletAddCardBindingImpl extends FragmentEwalletAddCardBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included, so no included-layout slots are needed.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, slots 4 to 17. Slots 0 to 3 are not
        // in this table and are cast below to the root, the card type field, the currency field
        // and the next button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_addcard_nationality, 4);
        sViewsWithIds.put(R.id.fragment_addcard_cardHolderNameT, 5);
        sViewsWithIds.put(R.id.fragment_addcard_cardHolderName, 6);
        sViewsWithIds.put(R.id.fragment_addcard_creditCardNumberT, 7);
        sViewsWithIds.put(R.id.fragment_addcard_creditCardNumber, 8);
        sViewsWithIds.put(R.id.fragment_addcard_creditCardExpiryDateT, 9);
        sViewsWithIds.put(R.id.fragment_addcard_creditCardExpiryDateMonthT, 10);
        sViewsWithIds.put(R.id.fragment_addcard_creditCardExpiryDateMonth, 11);
        sViewsWithIds.put(R.id.fragment_addcard_creditCardExpiryDateYearT, 12);
        sViewsWithIds.put(R.id.fragment_addcard_creditCardExpiryDateYear, 13);
        sViewsWithIds.put(R.id.fragment_addcard_bankNameT, 14);
        sViewsWithIds.put(R.id.fragment_addcard_bankName, 15);
        sViewsWithIds.put(R.id.fragment_addcard_cartTypeT, 16);
        sViewsWithIds.put(R.id.fragment_addcard_currencyT, 17);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback410;
    private final android.view.View.OnClickListener mCallback409;
    private final android.view.View.OnClickListener mCallback408;

    public FragmentEwalletAddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 is the size of the bindings array, one entry for each of slots 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentEwalletAddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order; for example, bank
        // name is slot 15 and its wrapper is slot 14.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.EditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.EditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.EditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.alridor.countrycodepicker.CountryCodePicker) bindings[4]
            );
        // Clears the tag on the three clickable views and the root, which are the views this class
        // itself wires.
        this.awNextbutton.setTag(null);
        this.fragmentAddcardCartType.setTag(null);
        this.fragmentAddcardCurrency.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, so a later bind on that root can find it.
        setRootTag(root);
        // listeners
        mCallback410 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 3);
        // The number given to each listener is the source id later switched on in
        // _internalCallbackOnClick.
        mCallback409 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        mCallback408 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        // Runs last, so the three listeners exist before the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. The all-ones value that the field starts with
                // therefore becomes just 0x4, the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; for example, after setView sets 0x2 and before the next
            // pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 47 and 50 are accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.eWallet.WalletAddCardFragment) variable);
        }
        else if (50 == variableId) {
            setVm((mirono.easibookbustickets.eWallet.WalletAddCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(mirono.easibookbustickets.eWallet.WalletAddCardFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 marks the fragment as changed, but executeBindings only tests 0x4. The
            // listeners read mView when clicked, so a new fragment takes effect without rebinding
            // any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setVm(mirono.easibookbustickets.eWallet.WalletAddCardViewModel Vm) {
        // Stores the view model only: it sets no dirty bit, sends no notification and requests no
        // rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so that a setter running during this pass sets bits for
        // the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation; a pass started by setView alone
        // (flags 0x2) skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.awNextbutton.setOnClickListener(mCallback410);
            this.fragmentAddcardCartType.setOnClickListener(mCallback408);
            this.fragmentAddcardCurrency.setOnClickListener(mCallback409);
        }
    }
    // callback impls, dispatched by the id each listener was created with
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mView at click time and does nothing if it is null, so a click before
        // setView is ignored instead of throwing.
        switch (sourceId) {
            case 1: {
                boolean viewJavaLangObjectNull = false;
                mirono.easibookbustickets.eWallet.WalletAddCardFragment view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.setCardType();
                }
                break;
            }
            case 2: {
                boolean viewJavaLangObjectNull = false;
                mirono.easibookbustickets.eWallet.WalletAddCardFragment view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.setCurrency();
                }
                break;
            }
            case 3: {
                boolean viewJavaLangObjectNull = false;
                mirono.easibookbustickets.eWallet.WalletAddCardFragment view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.goToNextPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
