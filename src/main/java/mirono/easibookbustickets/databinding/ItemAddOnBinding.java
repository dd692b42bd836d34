/*
 * Holds the six views of item_add_on and two bindable values, a meal and a return-trip flag, whose
 * setters a subclass implements. The constructor stores each view once in a final field. The
 * inflate and bind methods build the binding or attach it through ViewDataBinding with
 * R.layout.item_add_on fixed, using DataBindingUtil's default component unless one is passed.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.EBQuantityController;
import mirono.easibookbustickets.data.DOTripMeal;

/**
 * Binding for item_add_on, one add-on meal with its title, price, description and quantity
 * controller. The meal variable gives the texts.
 */
public abstract class ItemAddOnBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addOnItemDescription;

  @NonNull
  public final AppCompatTextView addOnItemPrice;

  @NonNull
  public final AppCompatTextView addOnItemTitle;

  /**
   * Typed as plain View, so only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Gives direct access to the EBQuantityController view in the row.
   */
  @NonNull
  public final EBQuantityController mealQtyController;

  @NonNull
  public final AppCompatTextView mealsOptionLabel;

  @Bindable
  protected DOTripMeal mMeal;

  /**
   * A primitive, so it reads false until setIsReturnTrip is called.
   */
  @Bindable
  protected boolean mIsReturnTrip;

  /**
   * Views come in the same order as the fields; swapping two AppCompatTextView arguments compiles
   * but wires the wrong views.
   */
  protected ItemAddOnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addOnItemDescription, AppCompatTextView addOnItemPrice,
      AppCompatTextView addOnItemTitle, View divider, EBQuantityController mealQtyController,
      AppCompatTextView mealsOptionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addOnItemDescription = addOnItemDescription;
    this.addOnItemPrice = addOnItemPrice;
    this.addOnItemTitle = addOnItemTitle;
    this.divider = divider;
    this.mealQtyController = mealQtyController;
    this.mealsOptionLabel = mealsOptionLabel;
  }

  public abstract void setMeal(@Nullable DOTripMeal meal);

  @Nullable
  public DOTripMeal getMeal() {
    return mMeal;
  }

  public abstract void setIsReturnTrip(boolean isReturnTrip);

  public boolean getIsReturnTrip() {
    return mIsReturnTrip;
  }

  @NonNull
  public static ItemAddOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout id fixed to item_add_on for every inflate path.
    return ViewDataBinding.<ItemAddOnBinding>inflateInternal(inflater, R.layout.item_add_on, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the row view starts detached.
    return ViewDataBinding.<ItemAddOnBinding>inflateInternal(inflater, R.layout.item_add_on, null, false, component);
  }

  public static ItemAddOnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddOnBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the class for this layout id; the cast narrows the result.
    return (ItemAddOnBinding)bind(component, view, R.layout.item_add_on);
  }
}
