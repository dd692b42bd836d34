/*
 * Exposes the single AppCompatTextView of the item_fare_detail_remark layout as a public field.
 * Callers get an instance either by inflating the layout or by binding an existing view. Each
 * short inflate or bind overload passes a null component to its longer form. The longer forms pass
 * R.layout.item_fare_detail_remark to ViewDataBinding, which returns the matching subclass.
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

public abstract class ItemFareDetailRemarkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvFareRemark;

  /**
   * Called by the subclass with the text view it found and 0 for the local field count.
   */
  protected ItemFareDetailRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvFareRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFareRemark = tvFareRemark;
  }

  @NonNull
  public static ItemFareDetailRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * When attachToRoot is true, root becomes the parent of the inflated view; either way, root
   * supplies its layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemFareDetailRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFareDetailRemarkBinding>inflateInternal(inflater, R.layout.item_fare_detail_remark, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFareDetailRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the view to a container
   * itself.
   */
  @NonNull
  @Deprecated
  public static ItemFareDetailRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFareDetailRemarkBinding>inflateInternal(inflater, R.layout.item_fare_detail_remark, null, false, component);
  }

  public static ItemFareDetailRemarkBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * view must be the root of an item_fare_detail_remark layout for the cast to this type to hold.
   */
  @Deprecated
  public static ItemFareDetailRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFareDetailRemarkBinding)bind(component, view, R.layout.item_fare_detail_remark);
  }
}
