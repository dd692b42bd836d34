/*
 * Exposes the views of the fragment_vouchers_revamp layout as public final fields: sixteen views
 * plus one nested binding for an included alert-notice layout. It holds a VouchersViewModel as its
 * bindable variable instead of a fragment. The inflate and bind overloads that take no component
 * use DataBindingUtil's default component and delegate to the deprecated overloads that take an
 * Object. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_vouchers_revamp. A concrete subclass supplies setVm and the mapped views
 * through the protected constructor.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.revamp.viewmodels.VouchersViewModel;

public abstract class FragmentVouchersRevampBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerVoucher;

  /**
   * A ConstraintLayout Barrier is a layout helper that positions against other views; it draws no
   * content of its own.
   */
  @NonNull
  public final Barrier barrierVertical;

  /**
   * The add and reduce ImageViews sit beside tvVoucherQty, which shows the quantity they change.
   */
  @NonNull
  public final ImageView btnAddQty;

  @NonNull
  public final ImageView btnReduceQty;

  @NonNull
  public final AppCompatButton btnVoucherNext;

  /**
   * The divider is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * This is a binding object, not a view; the included layout's widgets are reached through it
   * rather than through fields here.
   */
  @NonNull
  public final TextviewAlertNoticeBinding importantInfoView;

  /**
   * This container, along with tvMyvoucherNotfound, is what the layout offers for the case where
   * rvVouchers has nothing to show.
   */
  @NonNull
  public final LinearLayout noVoucherFoundView;

  @NonNull
  public final RecyclerView rvVouchers;

  @NonNull
  public final TextView tvMyvoucherNotfound;

  @NonNull
  public final TextView tvRedemptionGuide;

  @NonNull
  public final TextView tvTnC;

  @NonNull
  public final TextView tvTotalLabel;

  /**
   * Three price-related TextViews sit next to tvTotalLabel: tvTotalPrice, tvTotalWorthPrice and
   * tvVoucherQty.
   */
  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalWorthPrice;

  @NonNull
  public final TextView tvVoucherQty;

  @NonNull
  public final LinearLayout voucherGuide;

  @Bindable
  protected VouchersViewModel mVm;

  /**
   * The arguments are assigned in the same order as the fields, and importantInfoView must already
   * be the included layout's binding.
   */
  protected FragmentVouchersRevampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerVoucher, Barrier barrierVertical, ImageView btnAddQty, ImageView btnReduceQty,
      AppCompatButton btnVoucherNext, View divider, TextviewAlertNoticeBinding importantInfoView,
      LinearLayout noVoucherFoundView, RecyclerView rvVouchers, TextView tvMyvoucherNotfound,
      TextView tvRedemptionGuide, TextView tvTnC, TextView tvTotalLabel, TextView tvTotalPrice,
      TextView tvTotalWorthPrice, TextView tvVoucherQty, LinearLayout voucherGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerVoucher = bannerVoucher;
    this.barrierVertical = barrierVertical;
    this.btnAddQty = btnAddQty;
    this.btnReduceQty = btnReduceQty;
    this.btnVoucherNext = btnVoucherNext;
    this.divider = divider;
    this.importantInfoView = importantInfoView;
    this.noVoucherFoundView = noVoucherFoundView;
    this.rvVouchers = rvVouchers;
    this.tvMyvoucherNotfound = tvMyvoucherNotfound;
    this.tvRedemptionGuide = tvRedemptionGuide;
    this.tvTnC = tvTnC;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalWorthPrice = tvTotalWorthPrice;
    this.tvVoucherQty = tvVoucherQty;
    this.voucherGuide = voucherGuide;
  }

  /**
   * Each implementation decides how storing a new view model marks the binding dirty.
   */
  public abstract void setVm(@Nullable VouchersViewModel vm);

  @Nullable
  public VouchersViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentVouchersRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards the call to the overload that
    // takes an Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVouchersRevampBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVouchersRevampBinding bind(@NonNull View view) {
    // The view must come from fragment_vouchers_revamp, since the forwarded call casts to this
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVouchersRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_vouchers_revamp selects the XML, and the type argument returns this
    // binding class.
    return ViewDataBinding.<FragmentVouchersRevampBinding>inflateInternal(inflater, R.layout.fragment_vouchers_revamp, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVouchersRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so inflation attaches nothing.
    return ViewDataBinding.<FragmentVouchersRevampBinding>inflateInternal(inflater, R.layout.fragment_vouchers_revamp, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentVouchersRevampBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result of bind, which is given the revamp layout id, to this binding
    // class.
    return (FragmentVouchersRevampBinding)bind(component, view, R.layout.fragment_vouchers_revamp);
  }
}
