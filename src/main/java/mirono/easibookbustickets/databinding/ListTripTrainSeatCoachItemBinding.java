/*
 * Binds one seat-coach row of the train trip list, backed by list_trip_train_seat_coach_item. It
 * exposes thirteen views: adult and child price TextViews, the book Button, coach seat icon and
 * type, seat count, fee and foreigner icons, and LinearLayout groups for icons, adult price, the
 * right section and a warning area with its text. As in the ferry row, the bound variable is a
 * TripSubFragment kept in mView rather than a data object. Every static factory delegates down to
 * inflateInternal or ViewDataBinding.bind with this layout id, and the shorter ones fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ListTripTrainSeatCoachItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor along with the other twelve views; none is reassigned.
   */
  @NonNull
  public final TextView listTriptrainseatAdultprice;

  /**
   * List code can reach the booking button directly, for example to attach a click listener or
   * enable it.
   */
  @NonNull
  public final Button listTriptrainseatBookButton;

  @NonNull
  public final TextView listTriptrainseatChildprice;

  @NonNull
  public final ImageView listTriptrainseatCoachSeatIcon;

  @NonNull
  public final TextView listTriptrainseatCoachSeatType;

  /**
   * Groups the warning area with listTriptrainseatWarningText, so its visibility can be switched
   * as one unit.
   */
  @NonNull
  public final LinearLayout listTriptrainseatExtracontentWarning;

  @NonNull
  public final ImageView listTriptrainseatFeeIc;

  @NonNull
  public final ImageView listTriptrainseatForeignerIC;

  @NonNull
  public final LinearLayout listTriptrainseatIconGroup;

  @NonNull
  public final LinearLayout listTriptrainseatLlAdultprice;

  @NonNull
  public final TextView listTriptrainseatNumberOfSeat;

  @NonNull
  public final LinearLayout listTriptrainseatRightSec;

  @NonNull
  public final TextView listTriptrainseatWarningText;

  /**
   * Null until setView stores a fragment; once stored, the binding holds it until it is replaced.
   */
  @Bindable
  protected TripSubFragment mView;

  /**
   * Several parameters share a type, such as the four LinearLayouts, so a wrong argument order
   * would still compile; each view is stored in the field of its own name.
   */
  protected ListTripTrainSeatCoachItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView listTriptrainseatAdultprice,
      Button listTriptrainseatBookButton, TextView listTriptrainseatChildprice,
      ImageView listTriptrainseatCoachSeatIcon, TextView listTriptrainseatCoachSeatType,
      LinearLayout listTriptrainseatExtracontentWarning, ImageView listTriptrainseatFeeIc,
      ImageView listTriptrainseatForeignerIC, LinearLayout listTriptrainseatIconGroup,
      LinearLayout listTriptrainseatLlAdultprice, TextView listTriptrainseatNumberOfSeat,
      LinearLayout listTriptrainseatRightSec, TextView listTriptrainseatWarningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listTriptrainseatAdultprice = listTriptrainseatAdultprice;
    this.listTriptrainseatBookButton = listTriptrainseatBookButton;
    this.listTriptrainseatChildprice = listTriptrainseatChildprice;
    this.listTriptrainseatCoachSeatIcon = listTriptrainseatCoachSeatIcon;
    this.listTriptrainseatCoachSeatType = listTriptrainseatCoachSeatType;
    this.listTriptrainseatExtracontentWarning = listTriptrainseatExtracontentWarning;
    this.listTriptrainseatFeeIc = listTriptrainseatFeeIc;
    this.listTriptrainseatForeignerIC = listTriptrainseatForeignerIC;
    this.listTriptrainseatIconGroup = listTriptrainseatIconGroup;
    this.listTriptrainseatLlAdultprice = listTriptrainseatLlAdultprice;
    this.listTriptrainseatNumberOfSeat = listTriptrainseatNumberOfSeat;
    this.listTriptrainseatRightSec = listTriptrainseatRightSec;
    this.listTriptrainseatWarningText = listTriptrainseatWarningText;
  }

  /**
   * Abstract here, so storing the fragment and scheduling any rebind is the subclass's job.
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
  public static ListTripTrainSeatCoachItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Given a parent and attachToRoot false, the parent supplies layout parameters only and does
    // not receive the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListTripTrainSeatCoachItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTripTrainSeatCoachItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The untyped component is passed through unchanged; the non-deprecated overloads supply the
    // default one.
    return ViewDataBinding.<ListTripTrainSeatCoachItemBinding>inflateInternal(inflater, R.layout.list_trip_train_seat_coach_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListTripTrainSeatCoachItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's top-level layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<ListTripTrainSeatCoachItemBinding>inflateInternal(inflater, R.layout.list_trip_train_seat_coach_item, null, false, component);
  }

  public static ListTripTrainSeatCoachItemBinding bind(@NonNull View view) {
    // The default component comes from DataBindingUtil and may be null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListTripTrainSeatCoachItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding over a view already inflated from list_trip_train_seat_coach_item
    // instead of inflating it again.
    return (ListTripTrainSeatCoachItemBinding)bind(component, view, R.layout.list_trip_train_seat_coach_item);
  }
}
