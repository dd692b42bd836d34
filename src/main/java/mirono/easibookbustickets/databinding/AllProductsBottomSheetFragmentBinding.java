/*
 * Exposes the nine LinearLayout entries of the all_products_bottom_sheet_fragment layout (bus,
 * car, charter, ferry, gift card, packages, tour, train and voucher) as typed final fields. Static
 * factories inflate that layout or wrap an already inflated view. Inflation always ends in
 * ViewDataBinding.inflateInternal with R.layout.all_products_bottom_sheet_fragment, and binding
 * ends in ViewDataBinding.bind with the same id. The overloads without a component argument pass
 * null, after a getDefaultComponent call whose value they drop.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * The root view is not among these fields; it is available through the base class's getRoot.
 */
public abstract class AllProductsBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout busView;

  @NonNull
  public final LinearLayout carView;

  @NonNull
  public final LinearLayout charterView;

  @NonNull
  public final LinearLayout ferryView;

  @NonNull
  public final LinearLayout giftCardView;

  @NonNull
  public final LinearLayout packagesView;

  @NonNull
  public final LinearLayout tourView;

  @NonNull
  public final LinearLayout trainView;

  @NonNull
  public final LinearLayout voucherView;

  /**
   * The nine views arrive from the subclass in alphabetical parameter order, whatever their
   * position in the layout, and are assigned once.
   */
  protected AllProductsBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout busView, LinearLayout carView, LinearLayout charterView,
      LinearLayout ferryView, LinearLayout giftCardView, LinearLayout packagesView,
      LinearLayout tourView, LinearLayout trainView, LinearLayout voucherView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busView = busView;
    this.carView = carView;
    this.charterView = charterView;
    this.ferryView = ferryView;
    this.giftCardView = giftCardView;
    this.packagesView = packagesView;
    this.tourView = tourView;
    this.trainView = trainView;
    this.voucherView = voucherView;
  }

  /**
   * Passes a null component to the four-argument overload; root is only the parent when
   * attachToRoot is true, otherwise it just supplies layout params.
   */
  @NonNull
  public static AllProductsBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Routes through the two-argument overload, so the view is inflated with no parent and left
   * unattached.
   */
  @NonNull
  public static AllProductsBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * For a view that already holds this layout; it is wrapped with a null component.
   */
  @NonNull
  public static AllProductsBottomSheetFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Fixes the layout id for every three-argument inflate call.
   */
  @Deprecated
  @NonNull
  public static AllProductsBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllProductsBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.all_products_bottom_sheet_fragment, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static AllProductsBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AllProductsBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.all_products_bottom_sheet_fragment, null, false, component);
  }

  /**
   * The returned object is cast, which holds because the layout id selects this binding type.
   */
  @Deprecated
  @NonNull
  public static AllProductsBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AllProductsBottomSheetFragmentBinding)bind(component, view, R.layout.all_products_bottom_sheet_fragment);
  }
}
