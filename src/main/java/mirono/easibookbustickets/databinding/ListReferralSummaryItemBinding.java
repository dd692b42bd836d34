/*
 * Binds one row of the referral earnings summary, backed by list_referral_summary_item. It holds
 * the amount, date and referee TextViews and their LinearLayout content container. mItem holds the
 * DOReferralEarningItem whose values a concrete subclass pushes into those views. The static
 * inflate and bind overloads chain down to inflateInternal or ViewDataBinding.bind with this
 * layout id, and the shorter overloads supply DataBindingUtil.getDefaultComponent().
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
import mirono.easibookbustickets.data.wrapper.DOReferralEarningItem;

public abstract class ListReferralSummaryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView listReferralSummaryAmount;

  @NonNull
  public final LinearLayout listReferralSummaryContent;

  @NonNull
  public final TextView listReferralSummaryDate;

  @NonNull
  public final TextView listReferralSummaryReferee;

  /**
   * Stays null until setItem stores one; getItem returns it unchanged.
   */
  @Bindable
  protected DOReferralEarningItem mItem;

  /**
   * Each view argument is stored in the field of the same name, so a caller must pass the views in
   * exactly this parameter order.
   */
  protected ListReferralSummaryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView listReferralSummaryAmount,
      LinearLayout listReferralSummaryContent, TextView listReferralSummaryDate,
      TextView listReferralSummaryReferee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listReferralSummaryAmount = listReferralSummaryAmount;
    this.listReferralSummaryContent = listReferralSummaryContent;
    this.listReferralSummaryDate = listReferralSummaryDate;
    this.listReferralSummaryReferee = listReferralSummaryReferee;
  }

  /**
   * A subclass decides how the item reaches the views; this class only declares the setter and
   * keeps the field.
   */
  public abstract void setItem(@Nullable DOReferralEarningItem item);

  @Nullable
  public DOReferralEarningItem getItem() {
    return mItem;
  }

  @NonNull
  public static ListReferralSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the row's layout parameters come from that
    // parent without adding the row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListReferralSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListReferralSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped; the non-deprecated overloads reach here with the
    // default component.
    return ViewDataBinding.<ListReferralSummaryItemBinding>inflateInternal(inflater, R.layout.list_referral_summary_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListReferralSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the row's top-level layout parameters are not resolved against any parent.
    return ViewDataBinding.<ListReferralSummaryItemBinding>inflateInternal(inflater, R.layout.list_referral_summary_item, null, false, component);
  }

  public static ListReferralSummaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListReferralSummaryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from list_referral_summary_item instead of inflating
    // a new one.
    return (ListReferralSummaryItemBinding)bind(component, view, R.layout.list_referral_summary_item);
  }
}
