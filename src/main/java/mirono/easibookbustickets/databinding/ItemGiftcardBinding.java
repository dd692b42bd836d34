/*
 * Declares the typed view fields and the giftcard variable for the item_giftcard layout, leaves
 * setGiftcard to a subclass and offers static factories. The inflate overloads all end in
 * inflateInternal with R.layout.item_giftcard, and the short ones pass DataBindingUtil's default
 * component. bind wraps a view already inflated from that layout.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.wrapper.DOProductGiftCard;

/**
 * Binding for item_giftcard, one gift card value to choose: product name and selling price, and a
 * struck-through original price.
 */
public abstract class ItemGiftcardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  /**
   * Written by the subclass's setGiftcard and read back by getGiftcard, and null until a card is
   * set.
   */
  @Bindable
  protected DOProductGiftCard mGiftcard;

  protected ItemGiftcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOriginalPrice, TextView tvPrice, TextView tvProductName) {
    // The parent gets the observable field count, and the three views are then kept for direct
    // access.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
  }

  public abstract void setGiftcard(@Nullable DOProductGiftCard giftcard);

  @Nullable
  public DOProductGiftCard getGiftcard() {
    return mGiftcard;
  }

  @NonNull
  public static ItemGiftcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftcardBinding>inflateInternal(inflater, R.layout.item_giftcard, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGiftcardBinding>inflateInternal(inflater, R.layout.item_giftcard, null, false, component);
  }

  public static ItemGiftcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftcardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by the item_giftcard layout id and casts it to this type.
    return (ItemGiftcardBinding)bind(component, view, R.layout.item_giftcard);
  }
}
