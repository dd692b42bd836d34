/*
 * Declares the typed view fields for the voucher screen and the static factories that inflate or
 * attach a binding for fragment_myvoucher. Each factory ends in a ViewDataBinding call that
 * carries that layout id, and the concrete binding returned there fills the fields through the
 * protected constructor. The fragment reference lives in mView, and only a subclass's setView
 * changes it.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_myvoucher: the voucher totals, the list of the user's vouchers
 * and the buy-voucher button.
 */
public abstract class FragmentMyvoucherBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout fragmentNextbuttonOuter;

  @NonNull
  public final android.widget.LinearLayout noVoucherFoundView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMyVouchers;

  @NonNull
  public final android.widget.TextView tvMyvoucherBalance;

  @NonNull
  public final android.widget.TextView tvMyvoucherBought;

  @NonNull
  public final android.widget.TextView tvMyvoucherRedeemed;

  /**
   * Stays null until setView runs. Click handlers read it at click time, so it may be set after
   * the views are bound.
   */
  @Nullable
  protected mirono.easibookbustickets.revamp.views.account.MyVoucherFragment mView;

  /**
   * Each view field is final and assigned once here, so the views cannot be swapped after
   * construction. _localFieldCount tells ViewDataBinding how many observable fields it tracks.
   */
  protected FragmentMyvoucherBinding(@Nullable Object _bindingComponent,
      @NonNull View _root,
      int _localFieldCount,
      android.widget.LinearLayout fragmentNextbuttonOuter,
      android.widget.LinearLayout noVoucherFoundView,
      androidx.recyclerview.widget.RecyclerView rvMyVouchers,
      android.widget.TextView tvMyvoucherBalance,
      android.widget.TextView tvMyvoucherBought,
      android.widget.TextView tvMyvoucherRedeemed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentNextbuttonOuter = fragmentNextbuttonOuter;
    this.noVoucherFoundView = noVoucherFoundView;
    this.rvMyVouchers = rvMyVouchers;
    this.tvMyvoucherBalance = tvMyvoucherBalance;
    this.tvMyvoucherBought = tvMyvoucherBought;
    this.tvMyvoucherRedeemed = tvMyvoucherRedeemed;
  }

  /**
   * Left abstract so the subclass can also mark itself dirty and notify observers, not only store
   * the value.
   */
  public abstract void setView(@Nullable mirono.easibookbustickets.revamp.views.account.MyVoucherFragment view);

  @Nullable
  public mirono.easibookbustickets.revamp.views.account.MyVoucherFragment getView() {
    // Returns the last value passed to setView, or null if setView has not been called.
    return mView;
  }

  @NonNull
  public static FragmentMyvoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is false, the parent only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyvoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied and the view
    // stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyvoucherBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_myvoucher.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyvoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_myvoucher and returns the binding class registered for it. The component
    // is typed Object to match ViewDataBinding's signature.
    return ViewDataBinding.<FragmentMyvoucherBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_myvoucher, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyvoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Does the same as the overload above with a null parent and no attaching.
    return ViewDataBinding.<FragmentMyvoucherBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_myvoucher, null, false, component);
  }

  @Deprecated
  public static FragmentMyvoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_myvoucher.
    return (FragmentMyvoucherBinding) bind(component, view, mirono.easibookbustickets.R.layout.fragment_myvoucher);
  }
}
