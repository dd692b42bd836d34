/*
 * Abstract binding for item_notificationinbox. It keeps typed references to a plain View and three
 * AppCompatTextViews, plus one layout variable holding a DONotificationItem. The item is read
 * through getNotifItem and replaced only through the abstract setNotifItem, which a concrete
 * subclass provides. The static helpers inflate or bind the layout by its id.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DONotificationItem;

public abstract class ItemNotificationinboxBinding extends ViewDataBinding {
  /**
   * crossline is held as a plain View, so only generic View calls apply to it.
   */
  @NonNull
  public final View crossline;

  @NonNull
  public final AppCompatTextView notificationitemDatetimeTv;

  @NonNull
  public final AppCompatTextView notificationitemMessageTv;

  @NonNull
  public final AppCompatTextView notificationitemTitleTv;

  /**
   * Null until an item is set, and may also be set to null explicitly.
   */
  protected DONotificationItem mNotifItem;

  /**
   * Takes the four views in alphabetical field order; a subclass must pass them in exactly this
   * sequence, or fields end up holding the wrong views.
   */
  protected ItemNotificationinboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View crossline, AppCompatTextView notificationitemDatetimeTv,
      AppCompatTextView notificationitemMessageTv, AppCompatTextView notificationitemTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crossline = crossline;
    this.notificationitemDatetimeTv = notificationitemDatetimeTv;
    this.notificationitemMessageTv = notificationitemMessageTv;
    this.notificationitemTitleTv = notificationitemTitleTv;
  }

  @Nullable
  public DONotificationItem getNotifItem() {
    return mNotifItem;
  }

  public abstract void setNotifItem(@Nullable DONotificationItem notifItem);

  /**
   * Inflates without a parent and without attaching, passing a null component.
   */
  @NonNull
  public static ItemNotificationinboxBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * For a list item, passing the parent as root with attachToRoot false lets the root's layout
   * params resolve.
   */
  @NonNull
  public static ItemNotificationinboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemNotificationinboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationinboxBinding>inflateInternal(inflater, R.layout.item_notificationinbox, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNotificationinboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationinboxBinding>inflateInternal(inflater, R.layout.item_notificationinbox, null, false, component);
  }

  /**
   * Binds a view already inflated from item_notificationinbox; the cast in the two-argument form
   * relies on the view being that layout's root.
   */
  public static ItemNotificationinboxBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemNotificationinboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNotificationinboxBinding)bind(component, view, R.layout.item_notificationinbox);
  }
}
