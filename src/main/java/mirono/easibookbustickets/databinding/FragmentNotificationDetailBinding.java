/*
 * Holds typed references to the views of the notification detail layout and offers static ways to
 * create or attach that binding. It declares no bindable variables. Each inflate or bind overload
 * ends in a ViewDataBinding call keyed to the fragment_notification_detail layout, which builds
 * the concrete binding and passes the views into the constructor.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNotificationDetailBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.widget.Button btnCopy;
  @NonNull
  public final android.widget.TextView code;
  @NonNull
  public final android.widget.RelativeLayout couponAction;
  @NonNull
  public final android.widget.ImageView imgNotification;
  @NonNull
  public final android.widget.TextView labelCode;
  @NonNull
  public final android.widget.LinearLayout llNotificationContainer;
  @NonNull
  public final android.widget.TextView tvDate;
  @NonNull
  public final android.widget.TextView tvMessage;
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * _localFieldCount is handed to the parent as the number of observable fields a subclass tracks.
   * The views are stored once and never reassigned.
   */
  protected FragmentNotificationDetailBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull android.widget.Button btnCopy, @NonNull android.widget.TextView code,
        @NonNull android.widget.RelativeLayout couponAction,
        @NonNull android.widget.ImageView imgNotification, @NonNull android.widget.TextView labelCode,
        @NonNull android.widget.LinearLayout llNotificationContainer,
        @NonNull android.widget.TextView tvDate, @NonNull android.widget.TextView tvMessage,
        @NonNull android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.code = code;
    this.couponAction = couponAction;
    this.imgNotification = imgNotification;
    this.labelCode = labelCode;
    this.llNotificationContainer = llNotificationContainer;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and discarded; the null passed on means no custom binding
    // component is used.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }
  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent, so no container layout parameters are applied and the view is not
    // attached.
    return inflate(inflater, null);
  }
  @NonNull
  public static FragmentNotificationDetailBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Attaches to a view that was already inflated from this layout instead of inflating a new
    // one.
    return bind(view, null);
  }
  @NonNull
  @Deprecated
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, adds it there when attachToRoot is true, and
    // returns the binding for the inflated view.
    return ViewDataBinding.<FragmentNotificationDetailBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_notification_detail, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationDetailBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_notification_detail, null, false, component);
  }
  @Nullable
  @Deprecated
  public static FragmentNotificationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_notification_detail; the result is
    // annotated nullable.
    return (FragmentNotificationDetailBinding)ViewDataBinding.bind(component, view, mirono.easibookbustickets.R.layout.fragment_notification_detail);
  }
}
