/*
 * Shows three values of a SelectGiftPriceViewModel as text: quantity in tvQuantity, totalAmount in
 * tvTotalPrice and worthValue in tvTotalWorthPrice. Each value is an ObservableField watched in
 * its own local field slot (0, 1 and 2), and a change there sets one dirty bit so executeBindings
 * rewrites only that text. A new view model sets bit 0x8 and invalidateAll sets 0x20; both bits
 * are in all three masks, so all three texts refresh and each slot is re-registered to the new
 * fields. The fragment variable is stored and sets bit 0x10, but no mask tests that bit, so it
 * drives no view.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.BR;
import mirono.easibookbustickets.R;

/**
 * Shows the quantity, the total and the worth value of SelectGiftPriceViewModel. The fragment
 * reads the quantity back from tvQuantity, so that text is the plain number.
 */
public class FragmentSelectGiftPriceBindingImpl extends FragmentSelectGiftPriceBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-only views mapped to slots 4 to 18 of the bindings array; slots 1 to 3 hold the three
     * bound text views, found by their tags, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvGiftCard, 4);
        sViewsWithIds.put(R.id.llPriceGroup, 5);
        sViewsWithIds.put(R.id.btn_minus, 6);
        sViewsWithIds.put(R.id.tvQuantity1, 7);
        sViewsWithIds.put(R.id.btn_plus, 8);
        sViewsWithIds.put(R.id.tvTotalCurrency, 9);
        sViewsWithIds.put(R.id.tv_total_amount, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.btnReduceQty, 12);
        sViewsWithIds.put(R.id.btnAddQty, 13);
        sViewsWithIds.put(R.id.tvTotalLabel, 14);
        sViewsWithIds.put(R.id.btnNext, 15);
        sViewsWithIds.put(R.id.barrierVertical, 16);
        sViewsWithIds.put(R.id.llBuyForYourself, 17);
        sViewsWithIds.put(R.id.llSendAsGift, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSelectGiftPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root, three tagged text views and fifteen id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentSelectGiftPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 sets how many observable slots exist; every updateRegistration index in
        // executeBindings must be below it.
        super(bindingComponent,
            root,
            3,
            (androidx.constraintlayout.widget.Barrier) bindings[16],
            (android.widget.ImageView) bindings[13],
            (android.widget.ImageButton) bindings[6],
            (androidx.appcompat.widget.AppCompatButton) bindings[15],
            (android.widget.ImageButton) bindings[8],
            (android.widget.ImageView) bindings[12],
            (android.view.View) bindings[11],
            (android.widget.LinearLayout) bindings[17],
            (android.widget.LinearLayout) bindings[5],
            (android.widget.LinearLayout) bindings[18],
            (androidx.recyclerview.widget.RecyclerView) bindings[4],
            (android.widget.TextView) bindings[1],
            (android.widget.TextView) bindings[7],
            (android.widget.TextView) bindings[10],
            (android.widget.TextView) bindings[9],
            (android.widget.TextView) bindings[14],
            (android.widget.TextView) bindings[2],
            (android.widget.TextView) bindings[3]);
        // Clears the tags that mapBindings used to place these three views.
        this.tvQuantity.setTag(null);
        this.tvTotalPrice.setTag(null);
        this.tvTotalWorthPrice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is part of every mask, so the next pass writes all three texts.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a field change not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((mirono.easibookbustickets.gift.SelectGiftPriceViewModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((mirono.easibookbustickets.gift.SelectGiftPriceFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable mirono.easibookbustickets.gift.SelectGiftPriceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 is part of 0x29, 0x2a and 0x2c, so a new view model refreshes all three texts
            // and moves all three registrations to its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable mirono.easibookbustickets.gift.SelectGiftPriceFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // 0x10 appears in no mask in executeBindings, so the rebind requested below writes
            // nothing.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole object changed
        switch (localFieldId) {
            // Slot 0 is quantity, 1 totalAmount and 2 worthValue, as registered in
            // executeBindings; only a whole-object change marks the bit, and any other fieldId
            // returns false so nothing rebinds.
            case 0:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        // Example: quantity.set(3) lands here and sets 0x1; of the three masks
                        // only 0x29 matches, so only tvQuantity is rewritten, as "3".
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        // A slot number outside 0 to 2 is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a change arriving during the pass sets a fresh bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        // One local copy so all three reads use the same view model even if setViewModel runs
        // meanwhile.
        mirono.easibookbustickets.gift.SelectGiftPriceViewModel viewModel = mViewModel;
        // These stay null when their block is skipped; each setText below tests the same mask, so
        // a skipped value never overwrites a text.
        java.lang.String quantityText = null;
        java.lang.String totalAmountText = null;
        java.lang.String worthValueText = null;
        // Each observable of viewModel is listened to in its own local field, so a set() on it
        // rebinds its text.
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.ObservableField quantity = viewModel != null ? viewModel.quantity : null;
            // Moves the slot 0 listener to the current field, or drops it when the field or view
            // model is null, so an old view model's field stops causing rebinds.
            updateRegistration(0, quantity);
            java.lang.Object value = quantity != null ? quantity.get() : null;
            // valueOf turns any value into text, such as an Integer 2 into "2"; a null view model,
            // field or value leaves the text null, which the TextView shows as empty.
            quantityText = value != null ? java.lang.String.valueOf(value) : null;
        }
        // 0x2a is 0x20, 0x8 and 0x2 together: initial bind, new view model, or a totalAmount
        // change.
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.ObservableField totalAmount = viewModel != null ? viewModel.totalAmount : null;
            updateRegistration(1, totalAmount);
            java.lang.Object value = totalAmount != null ? totalAmount.get() : null;
            totalAmountText = value != null ? java.lang.String.valueOf(value) : null;
        }
        // 0x2c is 0x20, 0x8 and 0x4 together: initial bind, new view model, or a worthValue
        // change.
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.ObservableField worthValue = viewModel != null ? viewModel.worthValue : null;
            updateRegistration(2, worthValue);
            java.lang.Object value = worthValue != null ? worthValue.get() : null;
            worthValueText = value != null ? java.lang.String.valueOf(value) : null;
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The adapter skips the write when the new text equals the text already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, quantityText);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, totalAmountText);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalWorthPrice, worthValueText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quantity
        flag 1 (0x2L): totalAmount
        flag 2 (0x4L): worthValue
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): fragment
        flag 5 (0x20L): null
    flag mapping end*/
}
