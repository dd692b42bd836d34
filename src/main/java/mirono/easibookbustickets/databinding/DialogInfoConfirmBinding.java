/*
 * Exposes the six views of the dialog_info_confirm layout: a header container, a title, a close
 * image, an AdvancedWebView, a text view and a button. A caller gets an instance from a static
 * inflate overload or from bind on an existing view. Each of these passes
 * R.layout.dialog_info_confirm to the library, which then builds the binding class registered for
 * that layout. The constructor is the only place the final view fields are assigned, so they stay
 * fixed for the binding's life.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.AdvancedWebView;

public abstract class DialogInfoConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDialogOK;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final TextView tvContentDialog;

  @NonNull
  public final AppCompatTextView tvTitleDialog;

  @NonNull
  public final AdvancedWebView webViewContentDialog;

  /**
   * Parameters follow the field order; a subclass must pass views in this order, because the two
   * text-like arguments could be swapped without a compile error.
   */
  protected DialogInfoConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDialogOK, ImageView ivCloseDialog, RelativeLayout llHeader,
      TextView tvContentDialog, AppCompatTextView tvTitleDialog,
      AdvancedWebView webViewContentDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogOK = btnDialogOK;
    this.ivCloseDialog = ivCloseDialog;
    this.llHeader = llHeader;
    this.tvContentDialog = tvContentDialog;
    this.tvTitleDialog = tvTitleDialog;
    this.webViewContentDialog = webViewContentDialog;
  }

  @NonNull
  public static DialogInfoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Null component; attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogInfoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogInfoConfirmBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps an existing dialog_info_confirm tree without inflating again.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DialogInfoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library maps to this layout
    // id, typed here as DialogInfoConfirmBinding.
    return ViewDataBinding.<DialogInfoConfirmBinding>inflateInternal(inflater, R.layout.dialog_info_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogInfoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInfoConfirmBinding>inflateInternal(inflater, R.layout.dialog_info_confirm, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogInfoConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view's tree came from dialog_info_confirm.
    return (DialogInfoConfirmBinding)bind(component, view, R.layout.dialog_info_confirm);
  }
}
