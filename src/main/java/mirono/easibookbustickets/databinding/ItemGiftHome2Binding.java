/*
 * Gives typed access to the views of the item_gift_home_2 layout: a product icon, the llAllView
 * container, and text views for the amount range, title and voucher discount. It also holds two
 * bound variables, a DOLandingGiftCard and the GiftLandingAdapter. The setters are abstract, so a
 * subclass decides how a new card or adapter reaches these views, while the getters return the
 * value last stored. The static inflate overloads create the views from this layout id, and bind
 * wraps a view that is already inflated. The shorter overloads pass a null component on to the
 * longer ones.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.wrapper.DOLandingGiftCard;
import mirono.easibookbustickets.gift.GiftLandingAdapter;

public abstract class ItemGiftHome2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView itemProductIcon;

  @NonNull
  public final LinearLayout llAllView;

  @NonNull
  public final TextView tvAmountRange;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoucherDiscount;

  /**
   * Adapter last given to setAdapter and returned by getAdapter; it is null until one is set.
   */
  protected GiftLandingAdapter mAdapter;

  /**
   * Gift card last given to setGiftcard and returned by getGiftcard; it is null until one is set.
   */
  protected DOLandingGiftCard mGiftcard;

  /**
   * The subclass passes in all five views it has already found, in this order, and
   * _localFieldCount goes through to ViewDataBinding unchanged.
   */
  protected ItemGiftHome2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemProductIcon, LinearLayout llAllView, TextView tvAmountRange, TextView tvTitle,
      TextView tvVoucherDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProductIcon = itemProductIcon;
    this.llAllView = llAllView;
    this.tvAmountRange = tvAmountRange;
    this.tvTitle = tvTitle;
    this.tvVoucherDiscount = tvVoucherDiscount;
  }

  public abstract void setAdapter(@Nullable GiftLandingAdapter adapter);

  @Nullable
  public GiftLandingAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setGiftcard(@Nullable DOLandingGiftCard giftcard);

  @Nullable
  public DOLandingGiftCard getGiftcard() {
    return mGiftcard;
  }

  @NonNull
  public static ItemGiftHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched, but the four-argument form is still called with null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemGiftHome2Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemGiftHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Inflates R.layout.item_gift_home_2 under root and adds the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_home_2, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemGiftHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Uses no parent and does not attach, so the caller must place the returned root view.
    return inflate(inflater, null, false, _bindingComponent);
  }

  public static ItemGiftHome2Binding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemGiftHome2Binding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Binds an existing view by this layout id and casts the result, which holds only if the view
    // came from item_gift_home_2.
    return (ItemGiftHome2Binding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_gift_home_2);
  }
}
