/*
 * Holds the ImageView and TextView of the item_facility layout as public final fields, so a caller
 * fills them directly. An instance comes from inflating the layout with an inflate overload, or
 * from wrapping an already inflated view with bind. The shorter overloads pass a null component to
 * the longer ones. The longer ones hand R.layout.item_facility to ViewDataBinding, which builds
 * the concrete subclass.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public abstract class ItemFacilityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView facilityIcon;

  @NonNull
  public final TextView facilityName;

  /**
   * The subclass calls this after it has found both views; it passes 0 as the local field count,
   * so no observable fields are tracked.
   */
  protected ItemFacilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView facilityIcon, TextView facilityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facilityIcon = facilityIcon;
    this.facilityName = facilityName;
  }

  @NonNull
  public static ItemFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * root supplies layout parameters, and when attachToRoot is true it also becomes the parent of
   * the inflated view.
   */
  @NonNull
  @Deprecated
  public static ItemFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFacilityBinding>inflateInternal(inflater, R.layout.item_facility, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the view gets no container layout
   * parameters and is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static ItemFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFacilityBinding>inflateInternal(inflater, R.layout.item_facility, null, false, component);
  }

  public static ItemFacilityBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * view is expected to be the root of an item_facility layout; the cast relies on the layout id
   * resolving to this binding type.
   */
  @Deprecated
  public static ItemFacilityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFacilityBinding)bind(component, view, R.layout.item_facility);
  }
}
