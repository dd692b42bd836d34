/*
 * Declares the six views of the gift home item layout and a GiftLandingAdapter variable whose
 * setter is left to a subclass. It also provides static factories that either inflate
 * item_gift_home or bind a view that already exists. The three non-deprecated factories pass a
 * null component on to a deprecated overload, which hands the layout id to
 * ViewDataBinding.inflateInternal or bind.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.gift.GiftLandingAdapter;

public abstract class ItemGiftHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemProductIcon;

  @NonNull
  public final LinearLayout llAllView;

  @NonNull
  public final TextView tvAllProductTitle;

  @NonNull
  public final TextView tvAmountRange;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the adapter stored by the subclass's setAdapter; getAdapter returns null until that has
   * run.
   */
  protected GiftLandingAdapter mAdapter;

  /**
   * The subclass passes in the six views after it maps the layout; _localFieldCount is passed to
   * the superclass unchanged.
   */
  protected ItemGiftHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemProductIcon, LinearLayout llAllView, TextView tvAllProductTitle,
      TextView tvAmountRange, TextView tvMoreInfo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProductIcon = itemProductIcon;
    this.llAllView = llAllView;
    this.tvAllProductTitle = tvAllProductTitle;
    this.tvAmountRange = tvAmountRange;
    this.tvMoreInfo = tvMoreInfo;
    this.tvTitle = tvTitle;
  }

  public abstract void setAdapter(@Nullable GiftLandingAdapter adapter);

  @Nullable
  public GiftLandingAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemGiftHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Each non-deprecated factory calls DataBindingUtil.getDefaultComponent() before delegating with a null component. The
    // deprecated overloads skip this call.
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null component; the value returned by
    // getDefaultComponent is not used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemGiftHomeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument deprecated overload, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemGiftHomeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemGiftHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftHomeBinding>inflateInternal(inflater, R.layout.item_gift_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGiftHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGiftHomeBinding>inflateInternal(inflater, R.layout.item_gift_home, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemGiftHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view, and the result
    // is cast to this type.
    return (ItemGiftHomeBinding)bind(component, view, R.layout.item_gift_home);
  }
}
