/*
 * Declares the view holder for the item_recent_search_trip layout. It exposes eight views, among
 * them a FlexboxLayout of locations and the remove and search text views, plus three bindable
 * values: fromPlace, toPlace and showOptional. The setters are abstract, so a subclass stores each
 * value in its protected field and updates the views; the getters only read those fields back.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * item_recent_search_trip layout id.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import mirono.easibookbustickets.R;

public abstract class ItemRecentSearchTripBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTripIcon;

  @NonNull
  public final FlexboxLayout locationView;

  @NonNull
  public final LinearLayout recentSearchView;

  @NonNull
  public final TextView tvDepartureDate;

  @NonNull
  public final TextView tvLocationFrom;

  @NonNull
  public final TextView tvLocationTo;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvSearch;

  /**
   * Null until setFromPlace stores a value. getFromPlace returns it unchanged.
   */
  @Bindable
  protected String mFromPlace;

  /**
   * A primitive field, so it reads false, not null, before setShowOptional is called.
   */
  @Bindable
  protected boolean mShowOptional;

  /**
   * Null until setToPlace stores a value. getToPlace returns it unchanged.
   */
  @Bindable
  protected String mToPlace;

  protected ItemRecentSearchTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTripIcon, FlexboxLayout locationView, LinearLayout recentSearchView,
      TextView tvDepartureDate, TextView tvLocationFrom, TextView tvLocationTo, TextView tvRemove,
      TextView tvSearch) {
    // The base constructor runs first. The eight views are then kept in final fields, fixed for
    // the life of this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTripIcon = ivTripIcon;
    this.locationView = locationView;
    this.recentSearchView = recentSearchView;
    this.tvDepartureDate = tvDepartureDate;
    this.tvLocationFrom = tvLocationFrom;
    this.tvLocationTo = tvLocationTo;
    this.tvRemove = tvRemove;
    this.tvSearch = tvSearch;
  }

  public abstract void setFromPlace(@Nullable String fromPlace);

  @Nullable
  public String getFromPlace() {
    return mFromPlace;
  }

  public abstract void setShowOptional(boolean showOptional);

  public boolean getShowOptional() {
    return mShowOptional;
  }

  public abstract void setToPlace(@Nullable String toPlace);

  @Nullable
  public String getToPlace() {
    return mToPlace;
  }

  @NonNull
  public static ItemRecentSearchTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component. The root is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemRecentSearchTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentSearchTripBinding>inflateInternal(inflater, R.layout.item_recent_search_trip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentSearchTripBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemRecentSearchTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecentSearchTripBinding>inflateInternal(inflater, R.layout.item_recent_search_trip, null, false, component);
  }

  public static ItemRecentSearchTripBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemRecentSearchTripBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the item_recent_search_trip layout id with the view, so the returned binding matches
    // that layout's views.
    return (ItemRecentSearchTripBinding)bind(component, view, R.layout.item_recent_search_trip);
  }
}
