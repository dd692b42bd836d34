/*
 * Maps the inflated travel insurance layout onto the sixteen view fields of its base binding and
 * keeps the view variable. Construction builds the slot array from the id table, casts each slot
 * into its base field and schedules a first rebind; afterwards setVariable and setView only store
 * the fragment, and executeBindings only consumes the dirty flag.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds item_bookingfare_insurance, the travel insurance offer of the itinerary. The fragment
 * fills it, so the view variable is only kept.
 */
public class ItemBookingfareInsuranceBindingImpl extends ItemBookingfareInsuranceBinding {

    /**
     * A null include table tells mapBindings the layout embeds no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids 1 to 16 point at their slots and slot 0 is the root layout, so adding a view means
        // taking the next index and raising the slot count in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_header, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_insurance_title, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.iv_header_arrow, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_all, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_insurance_titleG, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_insurance_logo, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_insurance_maintitle, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_insurance_policycontent, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_insurance_expand_content, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_view_more, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.recycler_view_simas, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_insurance_agreement, 12);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_insurance_disagreement, 13);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_insurance_policy_alert, 14);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_insurance_declare, 15);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_insurance_downloadpolicy, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBookingfareInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemBookingfareInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base field order, not slot order: slot 12, the agreement radio
        // button, comes first and slot 10 last. Each cast has to match the view type in the
        // layout, or a ClassCastException is thrown while the binding is built.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields and the root tag are set, so the first rebind sees a built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending, so one bit in place of the all-ones start
                // value keeps the binding marked dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after the constructor the flag is 0x1, so this returns true; after
            // executeBindings it is 0 and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts id 47 only, cast to BusItineraryFragment; an object of another type throws at
        // the cast, and an unknown id returns false with nothing stored.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.bus.BusItineraryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.bus.BusItineraryFragment View) {
        // Assignment only; the binding is not marked dirty, so no binding pass follows.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given zero local fields, so there is no observable here to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flag together under the same lock as invalidateAll keeps the two
        // from interleaving; the views themselves are left as they are.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
}
