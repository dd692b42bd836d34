/*
 * Gives typed access to the views of item_bookingfare_luckyprice: two radio buttons, a radio
 * group, two titles and a header with an arrow. It carries the hosting BusItineraryFragment as its
 * one binding variable, which a caller stores through setView after creation. Every bind or
 * inflate overload ends in the base class's bind or inflateInternal with
 * R.layout.item_bookingfare_luckyprice.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusItineraryFragment;

public abstract class ItemBookingfareLuckypriceBinding extends ViewDataBinding {
  /**
   * Backing field for getView; protected, so the subclass can write it, and null until it does.
   */
  protected BusItineraryFragment mView;

  public final RadioButton itemLuckypriceAgree;

  public final RadioButton itemLuckypriceDisagree;

  /**
   * RadioGroup keeps at most one of the RadioButtons it directly contains checked; its check state
   * is read through the group's own methods.
   */
  public final RadioGroup itemLuckypriceGroup;

  public final AppCompatTextView itemLuckypriceMaintitle;

  public final AppCompatTextView itemLuckypriceMaintitleNew;

  public final ImageView ivHeaderArrow;

  public final LinearLayout llAll;

  public final LinearLayout llHeader;

  /**
   * Stores each view unchanged, in the order of the field declarations; _localFieldCount goes to
   * ViewDataBinding for its tracking of observable fields.
   */
  protected ItemBookingfareLuckypriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton itemLuckypriceAgree, RadioButton itemLuckypriceDisagree,
      RadioGroup itemLuckypriceGroup, AppCompatTextView itemLuckypriceMaintitle,
      AppCompatTextView itemLuckypriceMaintitleNew, ImageView ivHeaderArrow, LinearLayout llAll,
      LinearLayout llHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLuckypriceAgree = itemLuckypriceAgree;
    this.itemLuckypriceDisagree = itemLuckypriceDisagree;
    this.itemLuckypriceGroup = itemLuckypriceGroup;
    this.itemLuckypriceMaintitle = itemLuckypriceMaintitle;
    this.itemLuckypriceMaintitleNew = itemLuckypriceMaintitleNew;
    this.ivHeaderArrow = ivHeaderArrow;
    this.llAll = llAll;
    this.llHeader = llHeader;
  }

  /**
   * Abstract: set the fragment through this method rather than writing mView.
   */
  public abstract void setView(BusItineraryFragment view);

  public BusItineraryFragment getView() {
    return mView;
  }

  /**
   * Passes null as the component, so bind(View, Object) does the work.
   */
  public static ItemBookingfareLuckypriceBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * root supplies layout params; attachToRoot true also adds the item to root.
   */
  public static ItemBookingfareLuckypriceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemBookingfareLuckypriceBinding bind(View view, Object component) {
    return (ItemBookingfareLuckypriceBinding)bind(component, view, R.layout.item_bookingfare_luckyprice);
  }

  @Deprecated
  public static ItemBookingfareLuckypriceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ItemBookingfareLuckypriceBinding)inflateInternal(inflater, R.layout.item_bookingfare_luckyprice, root, attachToRoot, component);
  }

  /**
   * Trace: inflate(inflater) calls inflate(inflater, null), which calls inflateInternal(inflater,
   * R.layout.item_bookingfare_luckyprice, null, false, null), so the item comes back unattached.
   */
  public static ItemBookingfareLuckypriceBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemBookingfareLuckypriceBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ItemBookingfareLuckypriceBinding)inflateInternal(inflater, R.layout.item_bookingfare_luckyprice, null, false, component);
  }
}
