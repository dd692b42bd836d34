/*
 * Gives typed access to the voucher selection item layout. It exposes the amount text and the
 * checked text view, and holds a RedeemVoucherFragment as the layout's view variable. Static
 * factories inflate item_voucher_selection or wrap an existing view. The factories without a
 * component argument pass the default binding component to the overloads that take one.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.voucher.RedeemVoucherFragment;

public abstract class ItemVoucherSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemVoucherAmount;

  @NonNull
  public final CheckedTextView itemVoucherChecked;

  /**
   * The fragment handed to the layout as its view variable. It stays null until setView is called,
   * and getView returns it as stored.
   */
  @Bindable
  protected RedeemVoucherFragment mView;

  /**
   * Only stores the two views the subclass found; the layout's root is kept by the subclass alone.
   */
  protected ItemVoucherSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemVoucherAmount, CheckedTextView itemVoucherChecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemVoucherAmount = itemVoucherAmount;
    this.itemVoucherChecked = itemVoucherChecked;
  }

  /**
   * The shown implementation only stores the fragment and does not schedule any redraw.
   */
  public abstract void setView(@Nullable RedeemVoucherFragment view);

  @Nullable
  public RedeemVoucherFragment getView() {
    return mView;
  }

  @NonNull
  public static ItemVoucherSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVoucherSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoucherSelectionBinding>inflateInternal(inflater, R.layout.item_voucher_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVoucherSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached to a container nor given layout parameters by
    // one.
    return ViewDataBinding.<ItemVoucherSelectionBinding>inflateInternal(inflater, R.layout.item_voucher_selection, null, false, component);
  }

  public static ItemVoucherSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoucherSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's root having been inflated from item_voucher_selection.
    return (ItemVoucherSelectionBinding)bind(component, view, R.layout.item_voucher_selection);
  }
}
