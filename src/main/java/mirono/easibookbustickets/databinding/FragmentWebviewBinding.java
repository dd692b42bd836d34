/*
 * Binds the fragment_webview layout to typed references for its error text and web view, and
 * creates that binding either by inflating the layout or by attaching to a root view that is
 * already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal, and every bind
 * overload ends in ViewDataBinding.bind, each with R.layout.fragment_webview, so the library picks
 * the concrete binding class for that layout. The two view fields are assigned once by the
 * constructor and never change. A WebviewFragment can be attached through setView, which the
 * subclass stores in mView, and getView reads it back.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.AdvancedWebView;
import mirono.easibookbustickets.common.WebviewFragment;

public abstract class FragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvError;

  @NonNull
  public final AdvancedWebView wvContent;

  /**
   * Null until the subclass setView stores a fragment here; getView only reads it.
   */
  protected WebviewFragment mView;

  protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvError, AdvancedWebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvError = tvError;
    this.wvContent = wvContent;
  }

  public abstract void setView(@Nullable WebviewFragment view);

  @Nullable
  public WebviewFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes null as the component; with attachToRoot true the inflated view is added to root, and
    // with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent is given, so the inflated root is attached nowhere and gets no layout parameters
    // from a container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
  }

  public static FragmentWebviewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library is asked for the binding of fragment_webview in
    // particular.
    return (FragmentWebviewBinding)bind(component, view, R.layout.fragment_webview);
  }
}
