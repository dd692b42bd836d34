/*
 * Binds the fragment_webview_revamp layout to typed references for its save button, web view and
 * dialog title, with no data variables. Callers either inflate the layout through the inflate
 * overloads, all of which reach ViewDataBinding.inflateInternal, or wrap an existing root through
 * the bind overloads, which reach ViewDataBinding.bind. Both routes pass
 * R.layout.fragment_webview_revamp, so the library returns the concrete subclass for that layout,
 * whose constructor fills the three final view fields once.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.AdvancedWebView;

public abstract class FragmentWebviewRevampBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AdvancedWebView mainWebView;

  @NonNull
  public final AppCompatTextView tvTitleDialog;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  protected FragmentWebviewRevampBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSave, AdvancedWebView mainWebView,
      AppCompatTextView tvTitleDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.mainWebView = mainWebView;
    this.tvTitleDialog = tvTitleDialog;
  }

  @NonNull
  public static FragmentWebviewRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards a null component; attachToRoot decides whether the inflated view is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_webview_revamp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewRevampBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent, leaving the root view unattached and without layout parameters
    // from a container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the other overloads, so every creation path yields the same binding class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_webview_revamp, null, false, component);
  }

  public static FragmentWebviewRevampBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentWebviewRevampBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library having been asked for the fragment_webview_revamp binding
    // specifically.
    return (FragmentWebviewRevampBinding)bind(component, view, R.layout.fragment_webview_revamp);
  }
}
