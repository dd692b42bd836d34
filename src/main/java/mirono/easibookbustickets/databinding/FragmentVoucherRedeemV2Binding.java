/*
 * Exposes the views of the fragment_voucher_redeem_v2 layout and holds the RedeemVoucherFragment
 * that its buttons call. Compared with the first redeem layout, it has a single ListView and adds
 * apply-all, clear-all and smart-select TextViews plus an info ImageView. The inflate and bind
 * overloads that take no component use DataBindingUtil's default component and delegate to the
 * deprecated overloads that take an Object. Those overloads call ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_voucher_redeem_v2.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.voucher.RedeemVoucherFragment;

/**
 * Subclasses attach click listeners to the three voucher-action TextViews, the info ImageView and
 * nextbutton.
 */
public abstract class FragmentVoucherRedeemV2Binding extends ViewDataBinding {
  @NonNull
  public final ListView elvMainview;

  @NonNull
  public final ImageView ivVoucherSmartselectInfo;

  @NonNull
  public final AppCompatButton nextbutton;

  @NonNull
  public final TextView tvDefaultCurrencyTitle;

  @NonNull
  public final TextView tvMainviewNotfound;

  @NonNull
  public final TextView tvVoucherApplyAll;

  @NonNull
  public final TextView tvVoucherClearAll;

  @NonNull
  public final TextView tvVoucherSmartselect;

  @Bindable
  protected RedeemVoucherFragment mView;

  /**
   * The view arguments must follow this parameter order, which differs from the order of the
   * subclass's slots.
   */
  protected FragmentVoucherRedeemV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView elvMainview, ImageView ivVoucherSmartselectInfo, AppCompatButton nextbutton,
      TextView tvDefaultCurrencyTitle, TextView tvMainviewNotfound, TextView tvVoucherApplyAll,
      TextView tvVoucherClearAll, TextView tvVoucherSmartselect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elvMainview = elvMainview;
    this.ivVoucherSmartselectInfo = ivVoucherSmartselectInfo;
    this.nextbutton = nextbutton;
    this.tvDefaultCurrencyTitle = tvDefaultCurrencyTitle;
    this.tvMainviewNotfound = tvMainviewNotfound;
    this.tvVoucherApplyAll = tvVoucherApplyAll;
    this.tvVoucherClearAll = tvVoucherClearAll;
    this.tvVoucherSmartselect = tvVoucherSmartselect;
  }

  /**
   * Each implementation chooses whether setting the fragment marks the binding dirty.
   */
  public abstract void setView(@Nullable RedeemVoucherFragment view);

  @Nullable
  public RedeemVoucherFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentVoucherRedeemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVoucherRedeemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVoucherRedeemV2Binding bind(@NonNull View view) {
    // Uses the default component; the view must come from fragment_voucher_redeem_v2.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVoucherRedeemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the v2 XML, and the type argument returns the result as this binding.
    return ViewDataBinding.<FragmentVoucherRedeemV2Binding>inflateInternal(inflater, R.layout.fragment_voucher_redeem_v2, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVoucherRedeemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so nothing is attached during inflation.
    return ViewDataBinding.<FragmentVoucherRedeemV2Binding>inflateInternal(inflater, R.layout.fragment_voucher_redeem_v2, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentVoucherRedeemV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result of bind for the v2 layout id to this class.
    return (FragmentVoucherRedeemV2Binding)bind(component, view, R.layout.fragment_voucher_redeem_v2);
  }
}
