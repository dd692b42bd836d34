/*
 * Abstract binding for the voucher child-view layout, exposing its one `ListView` and an adapter
 * variable that a concrete subclass sets. Every static `inflate` and `bind` overload ends in
 * `ViewDataBinding.inflateInternal` or `bind` with layout `item_voucher_childview`, and casts the
 * result to this type.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.voucher.RedeemVoucherAdapterV2;

public abstract class ItemVoucherChildviewBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never null after that.
   */
  @NonNull
  public final ListView lvDetailVouchers;

  /**
   * Set through the subclass's `setAdapter`. It stays null until then, and `getAdapter` returns it
   * as is.
   */
  @Bindable
  protected RedeemVoucherAdapterV2 mAdapter;

  protected ItemVoucherChildviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvDetailVouchers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvDetailVouchers = lvDetailVouchers;
  }

  public abstract void setAdapter(@Nullable RedeemVoucherAdapterV2 adapter);

  @Nullable
  public RedeemVoucherAdapterV2 getAdapter() {
    return mAdapter;
  }

  /**
   * The two-argument call resolves to the `(LayoutInflater, Object)` overload with a null
   * component. The layout is therefore inflated with no parent and left unattached.
   */
  @NonNull
  public static ItemVoucherChildviewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemVoucherChildviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component is passed on. When `attachToRoot` is false, `root` supplies only layout
    // parameters, as with `LayoutInflater`.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemVoucherChildviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVoucherChildviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_voucher_childview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVoucherChildviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached.
    return (ItemVoucherChildviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_voucher_childview, null, false, component);
  }

  /**
   * The cast assumes `view` is the root of an `item_voucher_childview` layout.
   */
  public static ItemVoucherChildviewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemVoucherChildviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVoucherChildviewBinding)bind(component, view, R.layout.item_voucher_childview);
  }
}
