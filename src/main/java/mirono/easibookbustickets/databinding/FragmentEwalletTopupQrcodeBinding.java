/*
 * Gives typed access to the single ImageView in the fragment_ewallet_topup_qrcode layout. It has
 * no binding variable. The static inflate and bind methods build an instance through
 * ViewDataBinding, either by inflating the layout resource or by attaching to a view already
 * inflated from it.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public abstract class FragmentEwalletTopupQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  protected FragmentEwalletTopupQrcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    // _localFieldCount is passed through from the subclass, which uses 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static FragmentEwalletTopupQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned default component is ignored; inflation proceeds with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentEwalletTopupQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_ewallet_topup_qrcode; whether it is added to root depends on attachToRoot.
    return ViewDataBinding.<FragmentEwalletTopupQrcodeBinding>inflateInternal(inflater, R.layout.fragment_ewallet_topup_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEwalletTopupQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentEwalletTopupQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root passed on is null and attachToRoot is false, so the result has no parent.
    return ViewDataBinding.<FragmentEwalletTopupQrcodeBinding>inflateInternal(inflater, R.layout.fragment_ewallet_topup_qrcode, null, false, component);
  }

  public static FragmentEwalletTopupQrcodeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentEwalletTopupQrcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on the root view of fragment_ewallet_topup_qrcode; the cast narrows the type
    // returned by the base bind.
    return (FragmentEwalletTopupQrcodeBinding)bind(component, view, R.layout.fragment_ewallet_topup_qrcode);
  }
}
