/*
 * Fills meals_option_layout from a DOTripMeal by putting its item name, description, full price
 * and selected quantity into four TextViews. Setting the meal or the return-trip flag sets that
 * variable's dirty bit, notifies property listeners and requests a rebind, while invalidateAll
 * sets the full-rebind bit. executeBindings takes and clears the bits under the lock, then
 * rewrites the four texts only when the meal bit or the full-rebind bit is set.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mirono.easibookbustickets.R;

/**
 * 7 slots: the root at 0, views tagged binding_N at N,
 * the views with ids at the slots sViewsWithIds gives.
 */
public class MealsOptionLayoutBindingImpl extends MealsOptionLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The constructor reads slots 5 and 6 back as the minus and add buttons; the TextViews in
        // slots 1 to 4 are located by their tags instead.
        sViewsWithIds.put(R.id.minus_meal_button, 5);
        sViewsWithIds.put(R.id.add_meal_button, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public MealsOptionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MealsOptionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is passed first because the base constructor takes the add button before the
        // minus button; slot 4 holds the count text.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[4]);
        // Clears the lookup tag on each mapped view, the count text included.
        this.numberMealSelectedText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets only 0x4 and schedules the pass that fills the texts from the current meal, or
        // gives every text null when no meal is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 23 and 19 route to the two setters, and any other id returns false. safeUnbox turns
        // a null Boolean into false instead of throwing.
        if (23 == variableId) {
            setMeal((mirono.easibookbustickets.data.DOTripMeal) variable);
        }
        else if (19 == variableId) {
            setIsReturnTrip(safeUnbox((java.lang.Boolean) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMeal(@Nullable mirono.easibookbustickets.data.DOTripMeal Meal) {
        // Stores the meal first and then sets 0x1 under the lock, so a pass started by
        // requestRebind sees the new meal together with its bit.
        this.mMeal = Meal;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setIsReturnTrip(boolean IsReturnTrip) {
        this.mIsReturnTrip = IsReturnTrip;
        synchronized (this) {
            // 0x2 lies outside the 0x5 mask in executeBindings, so a change to this flag alone
            // rewrites no text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mirono.easibookbustickets.data.DOTripMeal meal = mMeal;
        java.lang.String mealItemName = null;
        java.lang.String mealDescription = null;
        java.lang.String mealFullPrice = null;
        java.lang.String mealQtySelected = null;
        // The meal (flag 0x1) or a full rebind (0x4) refreshes the name, text, price and count.
        if ((dirtyFlags & 0x5L) != 0) {
            // With no meal, all four values stay null and each TextView is given null.
            if (meal != null) {
                mealItemName = meal.getItemName();
                mealDescription = meal.getDescription();
                mealFullPrice = meal.showFullPrice();
                // String.valueOf turns the count into text; for example, a quantity of 2 shows as
                // "2".
                mealQtySelected = java.lang.String.valueOf(meal.getQtySelected());
            }
            TextViewBindingAdapter.setText(this.mboundView1, mealItemName);
            TextViewBindingAdapter.setText(this.mboundView2, mealDescription);
            TextViewBindingAdapter.setText(this.mboundView3, mealFullPrice);
            TextViewBindingAdapter.setText(this.numberMealSelectedText, mealQtySelected);
        }
    }

    // dirty flags: 0x1L meal, 0x2L isReturnTrip, 0x4L invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
