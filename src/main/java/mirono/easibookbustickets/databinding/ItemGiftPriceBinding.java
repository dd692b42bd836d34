/*
 * Declares the six views of the gift price item layout, among them a CheckedTextView, together
 * with a GiftLandingAdapter variable whose setter is left to a subclass. It also provides static
 * factories that inflate item_gift_price or bind a view that already exists. Each of the three
 * non-deprecated factories passes a null component on to a deprecated overload, and that overload
 * hands the layout id to ViewDataBinding.inflateInternal or bind.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.gift.GiftLandingAdapter;

public abstract class ItemGiftPriceBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView itemChecked;

  @NonNull
  public final LinearLayout llAllView;

  @NonNull
  public final LinearLayout llWorthGroup;

  @NonNull
  public final TextView tvAdvertiser;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWorthPrice;

  /**
   * Holds the adapter stored by the subclass's setAdapter; it stays null until then, and that null
   * is what getAdapter returns.
   */
  protected GiftLandingAdapter mAdapter;

  /**
   * The subclass supplies the six views after mapping the layout; the local field count is
   * forwarded to the superclass unchanged.
   */
  protected ItemGiftPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView itemChecked, LinearLayout llAllView, LinearLayout llWorthGroup,
      TextView tvAdvertiser, TextView tvPrice, TextView tvWorthPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemChecked = itemChecked;
    this.llAllView = llAllView;
    this.llWorthGroup = llWorthGroup;
    this.tvAdvertiser = tvAdvertiser;
    this.tvPrice = tvPrice;
    this.tvWorthPrice = tvWorthPrice;
  }

  public abstract void setAdapter(@Nullable GiftLandingAdapter adapter);

  @Nullable
  public GiftLandingAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemGiftPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each non-deprecated factory calls DataBindingUtil.getDefaultComponent() before delegating with a null component. The
    // deprecated overloads skip this call.
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null component; the value returned by
    // getDefaultComponent is discarded.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemGiftPriceBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument deprecated overload, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemGiftPriceBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemGiftPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftPriceBinding>inflateInternal(inflater, R.layout.item_gift_price, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGiftPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGiftPriceBinding>inflateInternal(inflater, R.layout.item_gift_price, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemGiftPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for item_gift_price from this view, and the result
    // is cast to this type.
    return (ItemGiftPriceBinding)bind(component, view, R.layout.item_gift_price);
  }
}
