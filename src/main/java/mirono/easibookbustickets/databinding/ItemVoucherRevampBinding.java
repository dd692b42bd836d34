/*
 * Gives typed access to the voucher list item layout. It exposes the layout's views as final
 * fields, holds the voucher the row shows, and offers static factories that either inflate the
 * layout or wrap a view that is already inflated. The inflate and bind overloads without a
 * component argument pass the default binding component to the overloads that take one. Those
 * overloads call into ViewDataBinding with R.layout.item_voucher_revamp.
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
import mirono.easibookbustickets.data.DOCompanyVoucher;

public abstract class ItemVoucherRevampBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAllView;

  @NonNull
  public final TextView sellingPriceAt;

  @NonNull
  public final TextView tvVoucherCost;

  @NonNull
  public final TextView tvVoucherDiscount;

  @NonNull
  public final TextView tvVoucherName;

  @NonNull
  public final TextView tvVoucherOriginalPrice;

  @NonNull
  public final TextView tvVoucherPcs;

  @NonNull
  public final TextView tvVoucherPrice;

  /**
   * The voucher whose fields fill the row's texts. It stays null until setVoucher is called, and
   * getVoucher returns it exactly as stored.
   */
  @Bindable
  protected DOCompanyVoucher mVoucher;

  /**
   * The subclass has already located the views, so this constructor only stores them in the final
   * fields for the binding's lifetime.
   */
  protected ItemVoucherRevampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAllView, TextView sellingPriceAt, TextView tvVoucherCost,
      TextView tvVoucherDiscount, TextView tvVoucherName, TextView tvVoucherOriginalPrice,
      TextView tvVoucherPcs, TextView tvVoucherPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAllView = llAllView;
    this.sellingPriceAt = sellingPriceAt;
    this.tvVoucherCost = tvVoucherCost;
    this.tvVoucherDiscount = tvVoucherDiscount;
    this.tvVoucherName = tvVoucherName;
    this.tvVoucherOriginalPrice = tvVoucherOriginalPrice;
    this.tvVoucherPcs = tvVoucherPcs;
    this.tvVoucherPrice = tvVoucherPrice;
  }

  /**
   * The shown implementation stores the voucher, marks the binding dirty and schedules a rebind.
   * Null is accepted, and then the discount and original-price views stay hidden.
   */
  public abstract void setVoucher(@Nullable DOCompanyVoucher voucher);

  @Nullable
  public DOCompanyVoucher getVoucher() {
    return mVoucher;
  }

  /**
   * The root supplies layout parameters for the inflated view, and attachToRoot decides whether
   * the view is also added to it, as with LayoutInflater.
   */
  @NonNull
  public static ItemVoucherRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVoucherRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoucherRevampBinding>inflateInternal(inflater, R.layout.item_voucher_revamp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVoucherRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is not attached to any container and gets no layout
    // parameters from one.
    return ViewDataBinding.<ItemVoucherRevampBinding>inflateInternal(inflater, R.layout.item_voucher_revamp, null, false, component);
  }

  public static ItemVoucherRevampBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoucherRevampBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's root having been inflated from item_voucher_revamp.
    return (ItemVoucherRevampBinding)bind(component, view, R.layout.item_voucher_revamp);
  }
}
