/*
 * Holds typed references to the dialog_confirm layout's header, title, close icon, content texts
 * and cancel and confirm buttons, and provides static methods that inflate or bind that layout.
 * The inflate and bind overloads without a component delegate to the component-taking ones with
 * null. Those call the ViewDataBinding helpers with the dialog_confirm layout id, while the
 * concrete subclass supplies the views through the protected constructor.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

  public abstract class DialogConfirmBinding extends ViewDataBinding {
  public final AppCompatButton cancelButton;
  public final AppCompatButton confirmButton;
  public final LinearLayout contentView;
  public final ImageView ivCloseDialog;
  public final LinearLayout llHeader;
  public final TextView tvContentDialog;
  public final TextView tvSubTitleDialog;
  public final AppCompatTextView tvTitleDialog;
  /**
   * The views arrive already located by the subclass and are stored in final fields, so they stay
   * fixed for the binding's lifetime; _localFieldCount is passed straight to ViewDataBinding.
   */
  protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatButton cancelButton, AppCompatButton confirmButton, LinearLayout contentView,
      ImageView ivCloseDialog, LinearLayout llHeader, TextView tvContentDialog,
      TextView tvSubTitleDialog, AppCompatTextView tvTitleDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentView = contentView;
    this.ivCloseDialog = ivCloseDialog;
    this.llHeader = llHeader;
    this.tvContentDialog = tvContentDialog;
    this.tvSubTitleDialog = tvSubTitleDialog;
    this.tvTitleDialog = tvTitleDialog;
  }

    public static DialogConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static DialogConfirmBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the component-taking overload with a null component, so the layout is
        // inflated without a parent and not attached; the caller must add the root view itself.
        return inflate(inflater, null);
    }


    @Deprecated
    public static DialogConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.dialog_confirm, root, attachToRoot, component);
    }
    @Deprecated
    public static DialogConfirmBinding inflate(LayoutInflater inflater, Object component) {
      return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.dialog_confirm, null, false, component);
    }
  public static DialogConfirmBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
  @Deprecated
  public static DialogConfirmBinding bind(View view, Object component) {
    // Binds to a view that already shows this layout instead of inflating a new one, passing the
    // dialog_confirm layout id to the base helper.
    return (DialogConfirmBinding)bind(component, view, mirono.easibookbustickets.R.layout.dialog_confirm);
  }
}
