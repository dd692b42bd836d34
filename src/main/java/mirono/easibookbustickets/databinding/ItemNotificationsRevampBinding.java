/*
 * Declares the view holder for the item_notifications_revamp layout. It exposes two image views
 * and three text views from the inflated layout, plus a DONotification that a subclass's
 * setNotification stores and renders. Every static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or bind with that layout id; the non-deprecated ones pass a null
 * component.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DONotification;

public abstract class ItemNotificationsRevampBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckedState;

  @NonNull
  public final ImageView ivNotifyIcon;

  @NonNull
  public final TextView tvNotifyDate;

  @NonNull
  public final TextView tvNotifyDescription;

  @NonNull
  public final TextView tvNotifyTitle;

  /**
   * Holds the last value passed to setNotification, which the subclass stores here.
   * getNotification returns it, and it is null until a notification is set.
   */
  @Bindable
  protected DONotification mNotification;

  protected ItemNotificationsRevampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheckedState, ImageView ivNotifyIcon, TextView tvNotifyDate,
      TextView tvNotifyDescription, TextView tvNotifyTitle) {
    // The base constructor runs first. The views are then kept in final fields and stay fixed for
    // the life of this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckedState = ivCheckedState;
    this.ivNotifyIcon = ivNotifyIcon;
    this.tvNotifyDate = tvNotifyDate;
    this.tvNotifyDescription = tvNotifyDescription;
    this.tvNotifyTitle = tvNotifyTitle;
  }

  public abstract void setNotification(@Nullable DONotification notification);

  @Nullable
  public DONotification getNotification() {
    return mNotification;
  }

  @NonNull
  public static ItemNotificationsRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument form with a null component. The new root is attached to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemNotificationsRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationsRevampBinding>inflateInternal(inflater, R.layout.item_notifications_revamp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationsRevampBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemNotificationsRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationsRevampBinding>inflateInternal(inflater, R.layout.item_notifications_revamp, null, false, component);
  }

  public static ItemNotificationsRevampBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemNotificationsRevampBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the item_notifications_revamp layout id along with the view, so the binding it
    // returns matches that layout's views.
    return (ItemNotificationsRevampBinding)bind(component, view, R.layout.item_notifications_revamp);
  }
}
