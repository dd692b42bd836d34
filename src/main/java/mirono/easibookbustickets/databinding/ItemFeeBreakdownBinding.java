/*
 * Publishes three views of the item_fee_breakdown layout as public final fields: a LinearLayout
 * container and two TextViews, one for an amount and one for a title. Instances come either from
 * inflating the layout or from binding an existing root view. The short inflate and bind overloads
 * pass a null component to their longer forms, which give R.layout.item_fee_breakdown to
 * ViewDataBinding.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public abstract class ItemFeeBreakdownBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listBoardingpassFeeG;

  @NonNull
  public final TextView tvFeeAmount;

  @NonNull
  public final TextView tvFeeTitle;

  /**
   * The subclass passes the views it found in the order container, amount, title; the order of the
   * parameters decides which field gets which view.
   */
  protected ItemFeeBreakdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listBoardingpassFeeG, TextView tvFeeAmount, TextView tvFeeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listBoardingpassFeeG = listBoardingpassFeeG;
    this.tvFeeAmount = tvFeeAmount;
    this.tvFeeTitle = tvFeeTitle;
  }

  @NonNull
  public static ItemFeeBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * root provides layout parameters to the inflated view and, with attachToRoot true, also becomes
   * its parent.
   */
  @NonNull
  @Deprecated
  public static ItemFeeBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeeBreakdownBinding>inflateInternal(inflater, R.layout.item_fee_breakdown, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeeBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds the view to a container.
   */
  @NonNull
  @Deprecated
  public static ItemFeeBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeeBreakdownBinding>inflateInternal(inflater, R.layout.item_fee_breakdown, null, false, component);
  }

  public static ItemFeeBreakdownBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * view must be the root of an item_fee_breakdown layout for the cast to this binding type to be
   * valid.
   */
  @Deprecated
  public static ItemFeeBreakdownBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeeBreakdownBinding)bind(component, view, R.layout.item_fee_breakdown);
  }
}
