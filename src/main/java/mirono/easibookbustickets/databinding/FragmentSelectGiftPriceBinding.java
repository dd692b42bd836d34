/*
 * Declares the abstract binding for the fragment_select_gift_price layout. The constructor stores
 * one final reference per named view, and two @Bindable fields hold the SelectGiftPriceViewModel
 * and SelectGiftPriceFragment behind getters whose setters a subclass supplies. Static inflate and
 * bind helpers create or attach an instance through ViewDataBinding; the one- and three-argument
 * inflate and the one-argument bind pass a null component, while the deprecated overloads take it
 * explicitly.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import mirono.easibookbustickets.gift.SelectGiftPriceFragment;
import mirono.easibookbustickets.gift.SelectGiftPriceViewModel;

/**
 * Only layout views and the two variables are held here; the binding logic and the variable
 * setters belong to a subclass.
 */
public abstract class FragmentSelectGiftPriceBinding extends ViewDataBinding {

  @NonNull
  public final Barrier barrierVertical;

  @NonNull
  public final ImageView btnAddQty;

  @NonNull
  public final ImageButton btnMinus;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ImageButton btnPlus;

  @NonNull
  public final ImageView btnReduceQty;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llBuyForYourself;

  @NonNull
  public final LinearLayout llPriceGroup;

  @NonNull
  public final LinearLayout llSendAsGift;

  @NonNull
  public final RecyclerView rvGiftCard;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuantity1;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalCurrency;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalWorthPrice;

  @Bindable
  protected SelectGiftPriceViewModel mViewModel;

  @Bindable
  protected SelectGiftPriceFragment mFragment;

  /**
   * _localFieldCount tells ViewDataBinding how many observables the subclass watches. The views
   * arrive already cast, in a parameter order the subclass must match.
   */
  protected FragmentSelectGiftPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierVertical, ImageView btnAddQty, ImageButton btnMinus, AppCompatButton btnNext,
      ImageButton btnPlus, ImageView btnReduceQty, View divider, LinearLayout llBuyForYourself,
      LinearLayout llPriceGroup, LinearLayout llSendAsGift, RecyclerView rvGiftCard,
      TextView tvQuantity, TextView tvQuantity1, TextView tvTotalAmount, TextView tvTotalCurrency,
      TextView tvTotalLabel, TextView tvTotalPrice, TextView tvTotalWorthPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierVertical = barrierVertical;
    this.btnAddQty = btnAddQty;
    this.btnMinus = btnMinus;
    this.btnNext = btnNext;
    this.btnPlus = btnPlus;
    this.btnReduceQty = btnReduceQty;
    this.divider = divider;
    this.llBuyForYourself = llBuyForYourself;
    this.llPriceGroup = llPriceGroup;
    this.llSendAsGift = llSendAsGift;
    this.rvGiftCard = rvGiftCard;
    this.tvQuantity = tvQuantity;
    this.tvQuantity1 = tvQuantity1;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalCurrency = tvTotalCurrency;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalWorthPrice = tvTotalWorthPrice;
  }

  /**
   * getViewModel reads mViewModel, so an implementation is expected to store the value there; the
   * same holds for setFragment and mFragment.
   */
  public abstract void setViewModel(@Nullable SelectGiftPriceViewModel viewModel);

  @Nullable
  public SelectGiftPriceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable SelectGiftPriceFragment fragment);

  @Nullable
  public SelectGiftPriceFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentSelectGiftPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned component is discarded, and the overload called next receives a null component
    // instead.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentSelectGiftPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectGiftPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_select_gift_price and returns that layout's
    // binding; attachToRoot true adds the inflated view to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_gift_price, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectGiftPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container layout params are applied and the inflated view is not attached
    // anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_gift_price, null, false, component);
  }

  public static FragmentSelectGiftPriceBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSelectGiftPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for view against fragment_select_gift_price, and the cast assumes
    // the view was inflated from that layout.
    return (FragmentSelectGiftPriceBinding)bind(component, view, R.layout.fragment_select_gift_price);
  }
}
