/*
 * Declares the views of the notifications list layout (a list, an edit bar and two action labels)
 * and holds a NotificationsViewModel variable that a concrete subclass sets. Callers create it
 * through the static inflate or bind overloads, which route to ViewDataBinding with the
 * fragment_notifications_revamp layout, and read the model back through getVm.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.revamp.viewmodels.NotificationsViewModel;

public abstract class FragmentNotificationsRevampBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.widget.RelativeLayout editNotifyView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNotifications;
  @NonNull
  public final android.widget.TextView tvDeleteNotify;
  @NonNull
  public final android.widget.TextView tvReadAllNotify;
  // variables
  protected NotificationsViewModel mVm;

  /**
   * All four views are final and set only here, in the order the parameters arrive.
   */
  protected FragmentNotificationsRevampBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull android.widget.RelativeLayout editNotifyView,
        @NonNull androidx.recyclerview.widget.RecyclerView rvNotifications,
        @NonNull android.widget.TextView tvDeleteNotify,
        @NonNull android.widget.TextView tvReadAllNotify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editNotifyView = editNotifyView;
    this.rvNotifications = rvNotifications;
    this.tvDeleteNotify = tvDeleteNotify;
    this.tvReadAllNotify = tvReadAllNotify;
  }

  /**
   * Subclasses decide what setting the model triggers. getVm returns whatever was last stored in
   * mVm, or null before any call.
   */
  public abstract void setVm(@Nullable NotificationsViewModel Vm);

  @Nullable
  public NotificationsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentNotificationsRevampBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component means the binding uses the default setup; the default component lookup just
    // before it keeps no result.
    return inflate(inflater, root, attachToRoot, null);
  }
  @NonNull
  public static FragmentNotificationsRevampBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null parent, so the returned root is detached and the caller adds it to a
    // container.
    return inflate(inflater, null);
  }
  @NonNull
  public static FragmentNotificationsRevampBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Used for a view already inflated from this layout; no new inflation happens.
    return bind(view, null);
  }
  @NonNull
  @Deprecated
  public static FragmentNotificationsRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the newly inflated view, which is also added to root when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentNotificationsRevampBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_notifications_revamp, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static FragmentNotificationsRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsRevampBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_notifications_revamp, null, false, component);
  }
  @Nullable
  @Deprecated
  public static FragmentNotificationsRevampBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from fragment_notifications_revamp.
    return (FragmentNotificationsRevampBinding)ViewDataBinding.bind(component, view, mirono.easibookbustickets.R.layout.fragment_notifications_revamp);
  }
}
