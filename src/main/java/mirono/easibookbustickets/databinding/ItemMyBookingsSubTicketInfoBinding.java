/*
 * Abstract binding for item_my_bookings_sub_ticket_info, which shows two nullable strings, seat
 * and passenger. The values live in the protected fields here, and the getters read them back. The
 * concrete subclass implements the setters, which store a value, mark it dirty and request a
 * rebind. The static helpers reach that subclass through the layout id.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public abstract class ItemMyBookingsSubTicketInfoBinding extends ViewDataBinding {
  /**
   * Both values may be null; the getters return whatever was last set, even before the views have
   * been refreshed.
   */
  protected String mPassenger;

  protected String mSeat;

  protected ItemMyBookingsSubTicketInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getPassenger() {
    return mPassenger;
  }

  @Nullable
  public String getSeat() {
    return mSeat;
  }

  /**
   * Setting through this method rather than the field is what marks the value dirty, so the next
   * rebind copies it to its TextView.
   */
  public abstract void setPassenger(@Nullable String passenger);

  public abstract void setSeat(@Nullable String seat);

  /**
   * Inflates with a null root and without attaching; for a list item the three-argument form with
   * the parent lets the root's layout params resolve.
   */
  @NonNull
  public static ItemMyBookingsSubTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemMyBookingsSubTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemMyBookingsSubTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyBookingsSubTicketInfoBinding>inflateInternal(inflater, R.layout.item_my_bookings_sub_ticket_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMyBookingsSubTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyBookingsSubTicketInfoBinding>inflateInternal(inflater, R.layout.item_my_bookings_sub_ticket_info, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from item_my_bookings_sub_ticket_info, using a null
   * component.
   */
  public static ItemMyBookingsSubTicketInfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemMyBookingsSubTicketInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMyBookingsSubTicketInfoBinding)bind(component, view, R.layout.item_my_bookings_sub_ticket_info);
  }
}
