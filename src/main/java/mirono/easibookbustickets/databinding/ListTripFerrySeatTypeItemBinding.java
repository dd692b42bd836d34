/*
 * Binds one seat-type row of the ferry trip list, backed by list_trip_ferry_seat_type_item. It
 * exposes fourteen views: adult, child and infant price TextViews, the book Button, seat icon and
 * type, seat count, food and print icons, and several LinearLayout groups including a warning
 * section with its text. Unlike the contact rows, the bound variable is a TripSubFragment kept in
 * mView, which the layout can use for behaviour such as handlers rather than for data. The static
 * factories inflate or bind this layout and all route to inflateInternal or ViewDataBinding.bind,
 * with the shorter overloads supplying DataBindingUtil.getDefaultComponent().
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TripSubFragment;

public abstract class ListTripFerrySeatTypeItemBinding extends ViewDataBinding {
  /**
   * The constructor assigns this and the other thirteen view references once; they are final and
   * never reassigned.
   */
  @NonNull
  public final TextView listTripferryseatAdultprice;

  /**
   * Exposed so list code can attach a booking action or change the button's state directly.
   */
  @NonNull
  public final Button listTripferryseatBookButton;

  @NonNull
  public final TextView listTripferryseatChildprice;

  @NonNull
  public final ImageView listTripferryseatCoachSeatIcon;

  @NonNull
  public final TextView listTripferryseatCoachSeatType;

  /**
   * Together with listTripferryseatWarningText, this gives a container that list code can show or
   * hide as one unit.
   */
  @NonNull
  public final LinearLayout listTripferryseatExtracontentWarning;

  @NonNull
  public final ImageView listTripferryseatFoodIc;

  @NonNull
  public final LinearLayout listTripferryseatIconGroup;

  @NonNull
  public final TextView listTripferryseatInfantprice;

  @NonNull
  public final LinearLayout listTripferryseatLlAdultprice;

  @NonNull
  public final TextView listTripferryseatNumberOfSeat;

  @NonNull
  public final ImageView listTripferryseatPrintIc;

  @NonNull
  public final LinearLayout listTripferryseatRightSec;

  @NonNull
  public final TextView listTripferryseatWarningText;

  /**
   * Stays null until setView stores a fragment. The binding then holds a strong reference to it
   * for as long as the binding lives.
   */
  @Bindable
  protected TripSubFragment mView;

  /**
   * Fourteen views arrive in a fixed order and each is stored in the field of the same name, so
   * swapping two arguments of the same type would still compile but bind the wrong view.
   */
  protected ListTripFerrySeatTypeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView listTripferryseatAdultprice,
      Button listTripferryseatBookButton, TextView listTripferryseatChildprice,
      ImageView listTripferryseatCoachSeatIcon, TextView listTripferryseatCoachSeatType,
      LinearLayout listTripferryseatExtracontentWarning, ImageView listTripferryseatFoodIc,
      LinearLayout listTripferryseatIconGroup, TextView listTripferryseatInfantprice,
      LinearLayout listTripferryseatLlAdultprice, TextView listTripferryseatNumberOfSeat,
      ImageView listTripferryseatPrintIc, LinearLayout listTripferryseatRightSec,
      TextView listTripferryseatWarningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listTripferryseatAdultprice = listTripferryseatAdultprice;
    this.listTripferryseatBookButton = listTripferryseatBookButton;
    this.listTripferryseatChildprice = listTripferryseatChildprice;
    this.listTripferryseatCoachSeatIcon = listTripferryseatCoachSeatIcon;
    this.listTripferryseatCoachSeatType = listTripferryseatCoachSeatType;
    this.listTripferryseatExtracontentWarning = listTripferryseatExtracontentWarning;
    this.listTripferryseatFoodIc = listTripferryseatFoodIc;
    this.listTripferryseatIconGroup = listTripferryseatIconGroup;
    this.listTripferryseatInfantprice = listTripferryseatInfantprice;
    this.listTripferryseatLlAdultprice = listTripferryseatLlAdultprice;
    this.listTripferryseatNumberOfSeat = listTripferryseatNumberOfSeat;
    this.listTripferryseatPrintIc = listTripferryseatPrintIc;
    this.listTripferryseatRightSec = listTripferryseatRightSec;
    this.listTripferryseatWarningText = listTripferryseatWarningText;
  }

  /**
   * Left abstract: a subclass stores the fragment and triggers any rebind.
   */
  public abstract void setView(@Nullable TripSubFragment view);

  /**
   * Returns the stored TripSubFragment, which is distinct from the inflated root that getRoot()
   * returns.
   */
  @Nullable
  public TripSubFragment getView() {
    return mView;
  }

  @NonNull
  public static ListTripFerrySeatTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false only provides layout parameters; the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListTripFerrySeatTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTripFerrySeatTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as an untyped Object and pass it straight
    // through.
    return ViewDataBinding.<ListTripFerrySeatTypeItemBinding>inflateInternal(inflater, R.layout.list_trip_ferry_seat_type_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListTripFerrySeatTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the row's top-level layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ListTripFerrySeatTypeItemBinding>inflateInternal(inflater, R.layout.list_trip_ferry_seat_type_item, null, false, component);
  }

  public static ListTripFerrySeatTypeItemBinding bind(@NonNull View view) {
    // Uses the default component, which is whatever DataBindingUtil currently holds and may be
    // null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListTripFerrySeatTypeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding over a view already inflated from list_trip_ferry_seat_type_item instead
    // of inflating a new one.
    return (ListTripFerrySeatTypeItemBinding)bind(component, view, R.layout.list_trip_ferry_seat_type_item);
  }
}
