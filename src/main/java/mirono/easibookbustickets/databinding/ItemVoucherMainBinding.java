/*
 * Abstract binding for the main voucher item layout, exposing three `ImageView`s, one
 * `LinearLayout`, two `TextView`s and an adapter variable. A concrete subclass implements
 * `setAdapter`. The static `inflate` and `bind` overloads all reach
 * `ViewDataBinding.inflateInternal` or `bind` with layout `item_voucher_main`, and those without a
 * component pass null.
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

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.voucher.VoucherMainAdapter;

public abstract class ItemVoucherMainBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor.
   */
  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llAllView;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvVoucherPercent;

  /**
   * Holds whatever the subclass's `setAdapter` stored. It is null until then, and `getAdapter`
   * returns it unchanged.
   */
  @Bindable
  protected VoucherMainAdapter mAdapter;

  /**
   * The view parameters must arrive in the order listed, since each is assigned to the field of
   * the same name.
   */
  protected ItemVoucherMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView15, ImageView ivCompanyLogo, ImageView ivNext, LinearLayout llAllView,
      TextView tvCompanyName, TextView tvVoucherPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView15 = imageView15;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivNext = ivNext;
    this.llAllView = llAllView;
    this.tvCompanyName = tvCompanyName;
    this.tvVoucherPercent = tvVoucherPercent;
  }

  public abstract void setAdapter(@Nullable VoucherMainAdapter adapter);

  @Nullable
  public VoucherMainAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The nested call picks the `(LayoutInflater, Object)` overload with a null component, so the
   * root has no parent.
   */
  @NonNull
  public static ItemVoucherMainBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * `root` gives layout parameters only unless `attachToRoot` is true, in which case the new view
   * is added to it.
   */
  @NonNull
  public static ItemVoucherMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemVoucherMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVoucherMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_voucher_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVoucherMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached root view.
    return (ItemVoucherMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_voucher_main, null, false, component);
  }

  /**
   * The cast relies on `view` being the root of an `item_voucher_main` layout.
   */
  public static ItemVoucherMainBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemVoucherMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVoucherMainBinding)bind(component, view, R.layout.item_voucher_main);
  }
}
