/*
 * Holds the views of one extra-option row: name, price and quantity text views, minus and plus
 * areas, a container and a divider, plus the DOCarExtraInfo item bound to it. A subclass supplies
 * setSeat, while getSeat returns the stored field. The static helpers inflate or bind the
 * list_car_extra_option layout through ViewDataBinding with that layout's resource id. The
 * overloads without a component forward a null component to the deprecated ones.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ListCarExtraOptionBinding extends androidx.databinding.ViewDataBinding {
  public final android.view.View divider;
  public final androidx.constraintlayout.widget.ConstraintLayout listCarExtraOptionContainer;
  public final androidx.constraintlayout.widget.ConstraintLayout listCarExtraOptionMinus;
  public final android.widget.TextView listCarExtraOptionName;
  public final androidx.constraintlayout.widget.ConstraintLayout listCarExtraOptionPlus;
  public final android.widget.TextView listCarExtraOptionPrice;
  public final android.widget.TextView listCarExtraOptionQty;
  protected mirono.easibookbustickets.data.DOCarExtraInfo mSeat;

  /**
   * The views arrive already resolved and are stored once. The fields are final, so they cannot be
   * replaced after construction.
   */
  protected ListCarExtraOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View divider, androidx.constraintlayout.widget.ConstraintLayout listCarExtraOptionContainer,
      androidx.constraintlayout.widget.ConstraintLayout listCarExtraOptionMinus,
      android.widget.TextView listCarExtraOptionName,
      androidx.constraintlayout.widget.ConstraintLayout listCarExtraOptionPlus,
      android.widget.TextView listCarExtraOptionPrice, android.widget.TextView listCarExtraOptionQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.listCarExtraOptionContainer = listCarExtraOptionContainer;
    this.listCarExtraOptionMinus = listCarExtraOptionMinus;
    this.listCarExtraOptionName = listCarExtraOptionName;
    this.listCarExtraOptionPlus = listCarExtraOptionPlus;
    this.listCarExtraOptionPrice = listCarExtraOptionPrice;
    this.listCarExtraOptionQty = listCarExtraOptionQty;
  }

  /**
   * The implementing class decides how a new item is recorded and rebound. getSeat returns mSeat,
   * which stays null until something assigns it.
   */
  public abstract void setSeat(mirono.easibookbustickets.data.DOCarExtraInfo Seat);

  public mirono.easibookbustickets.data.DOCarExtraInfo getSeat() {
    return mSeat;
  }

  /**
   * Delegates to the four-argument overload with a null component. attachToRoot decides whether
   * the new row is added to root.
   */
  public static ListCarExtraOptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ListCarExtraOptionBinding inflate(LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Binds a view already inflated from list_car_extra_option instead of inflating a new one.
   */
  public static ListCarExtraOptionBinding bind(View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ListCarExtraOptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.list_car_extra_option and returns its binding typed as
    // this class.
    return androidx.databinding.ViewDataBinding.<ListCarExtraOptionBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.list_car_extra_option, root, attachToRoot, component);
  }

  @Deprecated
  public static ListCarExtraOptionBinding inflate(LayoutInflater inflater,
      Object component) {
    return androidx.databinding.ViewDataBinding.<ListCarExtraOptionBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.list_car_extra_option, null, false, component);
  }

  @Deprecated
  public static ListCarExtraOptionBinding bind(View view, Object component) {
    return (ListCarExtraOptionBinding)bind(component, view, mirono.easibookbustickets.R.layout.list_car_extra_option);
  }
}
