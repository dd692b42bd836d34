/*
 * Gives typed access to the views of the item_filter_discount_v3 layout (an icon, a title and a
 * content text view) and to two bound variables: a filter item and the NewTripFragment that
 * receives it. Instances come from the static inflate overloads, which create the views from this
 * layout id, or from bind, which wraps a view that is already inflated. The shorter overloads pass
 * a null component on to the four- and two-argument forms. The setters are abstract, so a subclass
 * decides how a new filter or fragment reaches the views.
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
import mirono.easibookbustickets.data.DOFilter;
import mirono.easibookbustickets.revamp.views.products.NewTripFragment;

public abstract class ItemFilterDiscountV3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView itemFilterDiscountIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last value given to setFilter and returned by getFilter; it is null until a filter is set.
   */
  protected DOFilter.DOFilterItem mFilter;

  /**
   * Last value given to setFragment; it can stay null, and the row's click handling depends on it
   * being set.
   */
  protected NewTripFragment mFragment;

  /**
   * Subclasses pass the views they have already located in the inflated layout, and
   * _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected ItemFilterDiscountV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemFilterDiscountIcon, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFilterDiscountIcon = itemFilterDiscountIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setFilter(@Nullable DOFilter.DOFilterItem filter);

  @Nullable
  public DOFilter.DOFilterItem getFilter() {
    return mFilter;
  }

  public abstract void setFragment(@Nullable NewTripFragment fragment);

  @Nullable
  public NewTripFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ItemFilterDiscountV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up, but the call below still passes null as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemFilterDiscountV3Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemFilterDiscountV3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // Inflates R.layout.item_filter_discount_v3 under root, adding the result to root only when
    // attachToRoot is true, and returns the binding for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_discount_v3, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemFilterDiscountV3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, null, false, _bindingComponent);
  }

  public static ItemFilterDiscountV3Binding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemFilterDiscountV3Binding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds an existing view by this layout id and casts the result, so the view must come from
    // item_filter_discount_v3.
    return (ItemFilterDiscountV3Binding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_filter_discount_v3);
  }
}
