/*
 * Declares the view holder for the item_packageprice_info layout. It exposes a LinearLayout group
 * and two text views, and has no bindable variables, so callers fill the views directly. The
 * static inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with that
 * layout id; the non-deprecated ones pass a null component.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public abstract class ItemPackagepriceInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemPackagePriceGroup;

  @NonNull
  public final TextView itemPackagePriceName;

  @NonNull
  public final TextView itemPackagePriceSeats;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields a subclass tracks. The three
   * views are then kept in final fields.
   */
  protected ItemPackagepriceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemPackagePriceGroup, TextView itemPackagePriceName,
      TextView itemPackagePriceSeats) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPackagePriceGroup = itemPackagePriceGroup;
    this.itemPackagePriceName = itemPackagePriceName;
    this.itemPackagePriceSeats = itemPackagePriceSeats;
  }

  @NonNull
  public static ItemPackagepriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component. The root is attached to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemPackagepriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPackagepriceInfoBinding>inflateInternal(inflater, R.layout.item_packageprice_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPackagepriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemPackagepriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPackagepriceInfoBinding>inflateInternal(inflater, R.layout.item_packageprice_info, null, false, component);
  }

  public static ItemPackagepriceInfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemPackagepriceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the item_packageprice_info layout id with the view, so the binding returned matches
    // that layout.
    return (ItemPackagepriceInfoBinding)bind(component, view, R.layout.item_packageprice_info);
  }
}
