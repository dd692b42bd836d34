/*
 * Connects the inflated passenger check-in layout to the view fields of its base binding and keeps
 * the two variables the layout declares. The static id table tells mapBindings which array slot
 * each view fills, and the private constructor casts those slots into the base fields before
 * marking the binding dirty. Setters only store their values, and a binding pass just takes and
 * clears the dirty flag under the instance lock, so no view is written from this class.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds item_boardingpass_pax_detail, the check-in details of one passenger.
 * TicketSelectionAdapter fills the views itself, so the paxInfo and view variables are only kept.
 */
public class ItemBoardingpassPaxDetailBindingImpl extends ItemBoardingpassPaxDetailBinding {

    /**
     * With no included layouts, mapBindings looks only for the root and the ids listed in
     * sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array; slot 0 is the root, so the indexes
        // here run 1 to 15 and each must stay unique and below the array size given to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.digitalpass_container, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.digitalpass_paxdetail_header, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_main, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.compat_CBPax_selection, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.digitalpass_paxdetail_pax_title, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.digitalpass_sub_item, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.digitalpass_paxdetail_boardingcode, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.digitalpass_paxdetail_ticket_type, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.digitalpass_paxdetail_seat_no, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.list_fav_passenger, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.digitalpass_paxdetail_fullname, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.digitalpass_paxdetail_country_code, 12);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.digitalpass_paxdetail_contactT, 13);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.digitalpass_paxdetail_contact, 14);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.digitalpass_paxdetail_email, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBoardingpassPaxDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemBoardingpassPaxDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the base constructor in its own field order, not slot order: slot 4, the
        // checkbox, comes first and slot 1 second. A view whose type no longer matches its cast
        // fails here with ClassCastException, and the zero local field count means nothing is
        // observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.alridor.countrycodepicker.CountryCodePicker) bindings[12]
            , (mirono.easibookbustickets.common.EBEditTextBorder) bindings[15]
            , (mirono.easibookbustickets.common.EBEditTextBorder) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field and the root tag are set, so the rebind it requests sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit replaces the all-ones value the field initializer set after the super
                // constructor returned; hasPendingBindings only tests for non-zero, so both read
                // as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // After construction the flag is 0x1 and this returns true; once executeBindings zeroes
        // it, this returns false until the next invalidateAll.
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
        // Id 29 goes to setPaxInfo and 47 to setView; any other id stores nothing and returns
        // false. A value of the wrong type throws ClassCastException at the cast, while null
        // passes through.
        if (29 == variableId) {
            setPaxInfo((mirono.easibookbustickets.data.DOSeatDetails) variable);
        }
        else if (47 == variableId) {
            setView((mirono.easibookbustickets.digitalpass.DigitalPassChooseTicketsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaxInfo(@Nullable mirono.easibookbustickets.data.DOSeatDetails PaxInfo) {
        // Only the field changes: no dirty bit is set and no rebind is requested, so a new paxInfo
        // alone starts no binding pass.
        this.mPaxInfo = PaxInfo;
    }
    @Override
    public void setView(@Nullable mirono.easibookbustickets.digitalpass.DigitalPassChooseTicketsFragment View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flag in one locked step keeps an invalidateAll from another
        // thread from landing between the two; no view is updated afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
}
