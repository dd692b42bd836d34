/*
 * Declares the binding type for the item_easipoint_rewards layout: a container with left and right
 * text views and a DOItemValueSet variable shown in them. Static inflate and bind methods build or
 * attach an instance; the overloads without a component fetch the default one, ignore it and pass
 * null. Subclasses must implement setItem, and getItem returns whatever was last stored.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOItemValueSet;

public abstract class ItemEasipointRewardsBinding extends ViewDataBinding {
  /**
   * Holds the last item passed to setItem; it stays null until one is set.
   */
  protected DOItemValueSet mItem;

  public final LinearLayout listReferralSummaryContent;

  public final TextView tvLeft;

  public final TextView tvRight;

  /**
   * All three views come from the subclass's bindings array: container in slot 0, left text in 1,
   * right text in 2.
   */
  protected ItemEasipointRewardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout listReferralSummaryContent, TextView tvLeft,
      TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listReferralSummaryContent = listReferralSummaryContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  public static ItemEasipointRewardsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is discarded and null passed instead.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
  * This method receives DataBindingComponent instance as type Object instead of
  * type DataBindingComponent.
  */
  @Deprecated
  public static ItemEasipointRewardsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates item_easipoint_rewards into root, attaching only if asked, and
    // casts the binding it returns to this type.
    return (ItemEasipointRewardsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_easipoint_rewards, root, attachToRoot, component);
  }

  public static ItemEasipointRewardsBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
  * This method receives DataBindingComponent instance as type Object instead of
  * type DataBindingComponent.
  */
  @Deprecated
  public static ItemEasipointRewardsBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ItemEasipointRewardsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_easipoint_rewards, null, false, component);
  }

  public static ItemEasipointRewardsBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
  * This method receives DataBindingComponent instance as type Object instead of
  * type DataBindingComponent.
  */
  @Deprecated
  public static ItemEasipointRewardsBinding bind(View view, Object component) {
    return (ItemEasipointRewardsBinding)bind(component, view, R.layout.item_easipoint_rewards);
  }

  /**
   * Implementations store the item and schedule a rebind so the two text views show it.
   */
  public abstract void setItem(DOItemValueSet item);

  /**
   * Returns the stored item as it is, with no copy.
   */
  public DOItemValueSet getItem() {
    return mItem;
  }
}
