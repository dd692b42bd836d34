/*
 * Declares the typed handles for item_passenger: six views fixed at construction and two bindable
 * values, a DOFavouritePassenger and an Integer. Subclasses supply the setters, and the getters
 * here return the protected fields as they stand, which are null until something writes them. The
 * static factories let callers inflate a new row or bind an existing view. Each non-deprecated
 * factory passes DataBindingUtil's default component to a deprecated overload, which reaches the
 * ViewDataBinding helpers with R.layout.item_passenger.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOFavouritePassenger;

/**
 * Binding for item_passenger, one favourite passenger with a check mark or a next arrow. The
 * favouritePassenger variable gives the texts and styleDisplay picks the marker.
 */
public abstract class ItemPassengerBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView ivCheck;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final LinearLayoutCompat passengerInfo;

  @NonNull
  public final TextView tvPassengerInfo;

  @NonNull
  public final TextView tvPassengerName;

  @Bindable
  protected DOFavouritePassenger mFavouritePassenger;

  /**
   * A boxed Integer, so null is a possible value and any reader must check for it before unboxing.
   */
  @Bindable
  protected Integer mStyleDisplay;

  /**
   * Each view argument is stored as given. Subclass constructors must pass the views in exactly
   * this parameter order.
   */
  protected ItemPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView ivCheck, ImageView ivNext, ImageView ivPeople,
      LinearLayoutCompat passengerInfo, TextView tvPassengerInfo, TextView tvPassengerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivNext = ivNext;
    this.ivPeople = ivPeople;
    this.passengerInfo = passengerInfo;
    this.tvPassengerInfo = tvPassengerInfo;
    this.tvPassengerName = tvPassengerName;
  }

  /**
   * Abstract, so the subclass decides how the value is stored and whether a rebind follows. This
   * class only declares the field.
   */
  public abstract void setFavouritePassenger(@Nullable DOFavouritePassenger favouritePassenger);

  @Nullable
  public DOFavouritePassenger getFavouritePassenger() {
    return mFavouritePassenger;
  }

  public abstract void setStyleDisplay(@Nullable Integer styleDisplay);

  @Nullable
  public Integer getStyleDisplay() {
    return mStyleDisplay;
  }

  @NonNull
  public static ItemPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPassengerBinding>inflateInternal(inflater, R.layout.item_passenger, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the row.
    return ViewDataBinding.<ItemPassengerBinding>inflateInternal(inflater, R.layout.item_passenger, null, false, component);
  }

  public static ItemPassengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPassengerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating one.
    return (ItemPassengerBinding)bind(component, view, R.layout.item_passenger);
  }
}
