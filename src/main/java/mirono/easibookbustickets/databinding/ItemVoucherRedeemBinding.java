/*
 * Abstract binding for the voucher redeem item layout, exposing a `Button`, two `ImageView`s, two
 * `LinearLayout`s, a `TextView` and a fragment-typed view variable. A concrete subclass implements
 * `setView`. All static factories end in `ViewDataBinding.inflateInternal` or `bind` with layout
 * `item_voucher_redeem`, and overloads without a component pass null.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.voucher.RedeemVoucherFragment;

public abstract class ItemVoucherRedeemBinding extends ViewDataBinding {
  /**
   * All six view fields are final and set once in the constructor.
   */
  @NonNull
  public final Button btnVoucherClearall;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivHeaderArrow;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * Holds the fragment given to the subclass's `setView`, or null before that. It is not the root
   * view, which comes from `getRoot`.
   */
  @Bindable
  protected RedeemVoucherFragment mView;

  /**
   * Each view argument is stored in the field of the same name, so callers must keep this
   * parameter order.
   */
  protected ItemVoucherRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVoucherClearall, ImageView ivCompanyLogo, ImageView ivHeaderArrow,
      LinearLayout llAll, LinearLayout llHeader, TextView tvCompanyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVoucherClearall = btnVoucherClearall;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivHeaderArrow = ivHeaderArrow;
    this.llAll = llAll;
    this.llHeader = llHeader;
    this.tvCompanyName = tvCompanyName;
  }

  public abstract void setView(@Nullable RedeemVoucherFragment view);

  /**
   * Returns the fragment variable, not a `View`, despite the method name.
   */
  @Nullable
  public RedeemVoucherFragment getView() {
    return mView;
  }

  /**
   * Resolves to the `(LayoutInflater, Object)` overload with a null component, giving an
   * unattached root.
   */
  @NonNull
  public static ItemVoucherRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * When `attachToRoot` is false, `root` only supplies layout parameters for the inflated view.
   */
  @NonNull
  public static ItemVoucherRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemVoucherRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVoucherRedeemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_voucher_redeem, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVoucherRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false together yield a root view attached to nothing.
    return (ItemVoucherRedeemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_voucher_redeem, null, false, component);
  }

  /**
   * `view` must be the root of an `item_voucher_redeem` layout, or the cast does not hold.
   */
  public static ItemVoucherRedeemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemVoucherRedeemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVoucherRedeemBinding)bind(component, view, R.layout.item_voucher_redeem);
  }
}
