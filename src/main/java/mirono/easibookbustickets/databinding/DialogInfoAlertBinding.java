/*
 * Gives typed access to the five views of the dialog_info_alert layout: a button, two images and
 * two text views. A caller gets an instance in one of two ways: it inflates the layout through an
 * inflate overload, or it binds a view already inflated from that layout. Every path ends in the
 * library's ViewDataBinding inflate or bind call keyed by R.layout.dialog_info_alert, and the
 * concrete subclass supplies the views. The fields are final and set once in the constructor, so
 * they refer to the same views for the binding's whole life.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public abstract class DialogInfoAlertBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDialogOK;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final TextView tvAlertKind;

  @NonNull
  public final TextView tvContentDialog;

  /**
   * Subclasses pass the views they find in the inflated tree, in the order of the parameters;
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected DialogInfoAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDialogOK, ImageView ivAlert, ImageView ivCloseDialog, TextView tvAlertKind,
      TextView tvContentDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogOK = btnDialogOK;
    this.ivAlert = ivAlert;
    this.ivCloseDialog = ivCloseDialog;
    this.tvAlertKind = tvAlertKind;
    this.tvContentDialog = tvContentDialog;
  }

  @NonNull
  public static DialogInfoAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null binding component; when attachToRoot is true the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogInfoAlertBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and no attachment, so the caller decides where the returned root
    // view goes.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogInfoAlertBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Reuses a tree already inflated from dialog_info_alert instead of inflating again; the base
    // bind checks the view against this layout id.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DialogInfoAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInfoAlertBinding>inflateInternal(inflater, R.layout.dialog_info_alert, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogInfoAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInfoAlertBinding>inflateInternal(inflater, R.layout.dialog_info_alert, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogInfoAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInfoAlertBinding)bind(component, view, R.layout.dialog_info_alert);
  }
}
