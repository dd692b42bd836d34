/*
 * Abstract binding for the voucher company item layout, exposing two `LinearLayout`s, six
 * `TextView`s and an adapter variable that a concrete subclass sets. Each static factory passes
 * layout `item_voucher_company` to `ViewDataBinding.inflateInternal` or `bind` and casts the
 * result. Overloads without a component argument forward with a null component.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.voucher.VoucherCompanyAdapter;

public abstract class ItemVoucherCompanyBinding extends ViewDataBinding {
  /**
   * All eight view fields are final and assigned once in the constructor.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llAllView;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDiscountRate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVoucherPcs;

  @NonNull
  public final TextView tvVoucherPrice;

  @NonNull
  public final TextView tvWorthPrice;

  /**
   * Written by the subclass's `setAdapter`. `getAdapter` returns it, or null before any set.
   */
  @Bindable
  protected VoucherCompanyAdapter mAdapter;

  /**
   * `_localFieldCount` is passed straight to `ViewDataBinding`. The views follow in alphabetical
   * field order, and a subclass must pass them in exactly this order.
   */
  protected ItemVoucherCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, LinearLayout llAllView, TextView tvCompanyName,
      TextView tvDiscountRate, TextView tvPrice, TextView tvVoucherPcs, TextView tvVoucherPrice,
      TextView tvWorthPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.llAllView = llAllView;
    this.tvCompanyName = tvCompanyName;
    this.tvDiscountRate = tvDiscountRate;
    this.tvPrice = tvPrice;
    this.tvVoucherPcs = tvVoucherPcs;
    this.tvVoucherPrice = tvVoucherPrice;
    this.tvWorthPrice = tvWorthPrice;
  }

  public abstract void setAdapter(@Nullable VoucherCompanyAdapter adapter);

  @Nullable
  public VoucherCompanyAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Resolves to the `(LayoutInflater, Object)` overload with a null component, giving a root with
   * no parent.
   */
  @NonNull
  public static ItemVoucherCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * With `attachToRoot` false, `root` only shapes layout parameters. With true, the inflated view
   * is added to `root`.
   */
  @NonNull
  public static ItemVoucherCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemVoucherCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVoucherCompanyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_voucher_company, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVoucherCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the returned root is not attached anywhere.
    return (ItemVoucherCompanyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_voucher_company, null, false, component);
  }

  /**
   * `view` must be the root of an `item_voucher_company` layout for the cast to hold.
   */
  public static ItemVoucherCompanyBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemVoucherCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVoucherCompanyBinding)bind(component, view, R.layout.item_voucher_company);
  }
}
