/*
 * Binds the item_amenity layout to typed references for an amenity icon and its description, and
 * creates the binding either by inflating the layout or by wrapping an existing root view. The
 * inflate overloads all lead to ViewDataBinding.inflateInternal and the bind overloads to
 * ViewDataBinding.bind, each with R.layout.item_amenity, so the library supplies the concrete
 * subclass. A TripDetailAmenitiesPhotosFragment can be attached through setView, whose storing
 * into mView is left to the subclass, and getView returns it.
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
import mirono.easibookbustickets.common.seatselection.TripDetailAmenitiesPhotosFragment;

public abstract class ItemAmenityBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemDes;

  @NonNull
  public final ImageView itemIcon;

  /**
   * Null until the subclass setView stores a fragment; getView reads it back unchanged.
   */
  protected TripDetailAmenitiesPhotosFragment mView;

  protected ItemAmenityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemDes, ImageView itemIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDes = itemDes;
    this.itemIcon = itemIcon;
  }

  /**
   * The implementation decides whether storing the fragment also triggers a rebind.
   */
  public abstract void setView(@Nullable TripDetailAmenitiesPhotosFragment view);

  @Nullable
  public TripDetailAmenitiesPhotosFragment getView() {
    return mView;
  }

  @NonNull
  public static ItemAmenityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards null as the component; attachToRoot decides whether the new view is added to root
    // or root only gives layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemAmenityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_amenity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAmenityBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent is used, so the row view is not attached and gets no container layout parameters.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemAmenityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_amenity, null, false, component);
  }

  public static ItemAmenityBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemAmenityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the library is asked for the item_amenity binding in particular.
    return (ItemAmenityBinding)bind(component, view, R.layout.item_amenity);
  }
}
