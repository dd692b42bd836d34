/*
 * Exposes the views of the fragment_voucher_redeem layout as public final fields and holds the
 * RedeemVoucherFragment that click handling calls back into. The inflate and bind overloads that
 * take no component fetch DataBindingUtil's default component. They then delegate to the
 * deprecated overloads that take an Object, and those call ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_voucher_redeem. A concrete subclass implements setView and passes the
 * views it found up through the protected constructor.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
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
 * Two ExpandableListViews, one for the main list and one for the inactive list, each have their
 * own not-found TextView.
 */
public abstract class FragmentVoucherRedeemBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView elvInactive;

  @NonNull
  public final ExpandableListView elvMainview;

  @NonNull
  public final AppCompatButton nextbutton;

  @NonNull
  public final TextView tvDefaultCurrencyTitle;

  @NonNull
  public final TextView tvInactiveNotfound;

  @NonNull
  public final TextView tvMainviewNotfound;

  @Bindable
  protected RedeemVoucherFragment mView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * arrive already cast from the subclass's mapped bindings array.
   */
  protected FragmentVoucherRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView elvInactive, ExpandableListView elvMainview, AppCompatButton nextbutton,
      TextView tvDefaultCurrencyTitle, TextView tvInactiveNotfound, TextView tvMainviewNotfound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elvInactive = elvInactive;
    this.elvMainview = elvMainview;
    this.nextbutton = nextbutton;
    this.tvDefaultCurrencyTitle = tvDefaultCurrencyTitle;
    this.tvInactiveNotfound = tvInactiveNotfound;
    this.tvMainviewNotfound = tvMainviewNotfound;
  }

  /**
   * Each implementation decides whether a new fragment marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setView(@Nullable RedeemVoucherFragment view);

  @Nullable
  public RedeemVoucherFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentVoucherRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVoucherRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVoucherRedeemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVoucherRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the type argument returns the result as this
    // binding class.
    return ViewDataBinding.<FragmentVoucherRedeemBinding>inflateInternal(inflater, R.layout.fragment_voucher_redeem, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVoucherRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVoucherRedeemBinding>inflateInternal(inflater, R.layout.fragment_voucher_redeem, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentVoucherRedeemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view from fragment_voucher_redeem; the layout id is passed so bind
    // produces a binding for that layout.
    return (FragmentVoucherRedeemBinding)bind(component, view, R.layout.fragment_voucher_redeem);
  }
}
