/*
 * Gives typed access to the five views of the item_car_rental_selection layout and holds two
 * bindable properties, a DOCarRentDetail and a TripSubFragment. Every inflate and bind overload
 * funnels into a ViewDataBinding helper with this layout id. Both setters are abstract, so the
 * concrete subclass decides how a new value reaches the views.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TripSubFragment;
import mirono.easibookbustickets.data.DOCarRentDetail;

public abstract class ItemCarRentalSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView fromLabel;

  @NonNull
  public final TextView listTripcarV2Company;

  @NonNull
  public final TextView listTripcarV2PlaceName;

  @NonNull
  public final TextView listTripcarV2Price;

  @NonNull
  public final RelativeLayout llMainView;

  /**
   * Read directly by getTripDetail, so it stays null until a setter assigns it, and readers must
   * handle null.
   */
  @Bindable
  protected DOCarRentDetail mTripDetail;

  @Bindable
  protected TripSubFragment mView;

  /**
   * The views are assigned by position, so callers must pass them in exactly this order; four of
   * them are TextViews, and a swap would still compile.
   */
  protected ItemCarRentalSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fromLabel, TextView listTripcarV2Company, TextView listTripcarV2PlaceName,
      TextView listTripcarV2Price, RelativeLayout llMainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromLabel = fromLabel;
    this.listTripcarV2Company = listTripcarV2Company;
    this.listTripcarV2PlaceName = listTripcarV2PlaceName;
    this.listTripcarV2Price = listTripcarV2Price;
    this.llMainView = llMainView;
  }

  public abstract void setTripDetail(@Nullable DOCarRentDetail tripDetail);

  @Nullable
  public DOCarRentDetail getTripDetail() {
    return mTripDetail;
  }

  public abstract void setView(@Nullable TripSubFragment view);

  @Nullable
  public TripSubFragment getView() {
    return mView;
  }

  @NonNull
  public static ItemCarRentalSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarRentalSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_car_rental_selection into root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemCarRentalSelectionBinding>inflateInternal(inflater, R.layout.item_car_rental_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarRentalSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarRentalSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the returned root is not attached, so the caller adds it to a
    // hierarchy.
    return ViewDataBinding.<ItemCarRentalSelectionBinding>inflateInternal(inflater, R.layout.item_car_rental_selection, null, false, component);
  }

  public static ItemCarRentalSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarRentalSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view of this layout and casts it to this
    // class.
    return (ItemCarRentalSelectionBinding)bind(component, view, R.layout.item_car_rental_selection);
  }
}
