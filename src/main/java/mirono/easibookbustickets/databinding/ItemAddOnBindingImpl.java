/*
 * Fills a meal add-on row: title, price and a bracketed description text are taken from a
 * DOTripMeal each time executeBindings runs with the meal or whole-invalidation bit set. setMeal
 * stores the meal, sets bit 0x1, notifies listeners under id 23 and requests a rebind;
 * setIsReturnTrip only stores its flag and never causes a rebind. The constructor obtains three
 * tagged text views plus three views with ids through mapBindings, clears their marker tags and
 * starts with the whole-invalidation bit 0x4, so the first pass writes the texts even before any
 * meal is set. mDirtyFlags is read and written under a lock on this binding.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAddOnBindingImpl extends ItemAddOnBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(mirono.easibookbustickets.R.id.divider, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.meals_option_label, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.mealQtyController, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAddOnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, three tagged views and three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAddOnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[4]
            , (mirono.easibookbustickets.common.EBQuantityController) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // These three views were tagged only so mapBindings could find them; clearing the tags
        // frees them.
        this.addOnItemDescription.setTag(null);
        this.addOnItemPrice.setTag(null);
        this.addOnItemTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass fills the texts; with no meal yet the title and price are
        // null and the description reads "(null)".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 is meal, 0x4 is whole invalidation; setIsReturnTrip never
                // touches the flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 23 routes to setMeal and id 19 to setIsReturnTrip; any other id returns false.
        if (23 == variableId) {
            setMeal((mirono.easibookbustickets.data.DOTripMeal) variable);
        }
        else if (19 == variableId) {
            // The Boolean is unboxed for the primitive setter, so a null value for id 19 throws
            // NullPointerException.
            setIsReturnTrip((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeal(@Nullable mirono.easibookbustickets.data.DOTripMeal Meal) {
        this.mMeal = Meal;
        synchronized(this) {
            // Marks only the meal bit, so the next pass recomputes all three texts, since they all
            // depend on the meal.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of id 23 learn of the change before the rebind is scheduled.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsReturnTrip(boolean IsReturnTrip) {
        // Only stored: no dirty bit or rebind follows, so changing it alone leaves the row
        // unchanged.
        this.mIsReturnTrip = IsReturnTrip;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter called during this pass sets
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stringPriceMealMax = null;
        String stringMealDes = null;
        String stringPriceMeal = null;
        String stringNameMealSi = null;
        mirono.easibookbustickets.data.DOTripMeal meal = mMeal;
        // batch finished

        if ((dirtyFlags & 0x5L) != 0) {



                // Without a meal, all three strings stay null; the description then becomes
                // "(null)" through string concatenation.
                if (meal != null) {
                    // read meal.showFullPrice()
                    stringPriceMealMax = meal.showFullPrice();
                    // read meal.description
                    stringMealDes = meal.getDescription();
                    // read meal.itemName
                    stringNameMealSi = meal.getItemName();
                }


                // read ("(") + (meal.description)
                stringPriceMeal = ("(") + (stringMealDes);


                // read (("(") + (meal.description)) + (")")
                stringMealDes = (stringPriceMeal) + (")");
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addOnItemDescription, stringMealDes);
            // Example: description Rice gives "(Rice)" for the description view, while the price
            // text comes from showFullPrice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addOnItemPrice, stringPriceMealMax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addOnItemTitle, stringNameMealSi);
        }
    }
    // discrete flags for binding conditions
    private long mDirtyFlags = 0xffffffffffffffffL;
}
