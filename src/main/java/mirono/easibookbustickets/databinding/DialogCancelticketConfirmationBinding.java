/*
 * Exposes the message TextView and the two AppCompatButtons of the
 * dialog_cancelticket_confirmation layout as final fields, and supplies static factories that
 * inflate that layout or wrap a view that is already inflated. The two non-deprecated factories
 * pass a null component to their deprecated counterparts. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the instance
 * that comes back is decided there.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public abstract class DialogCancelticketConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton closebutton;

  @NonNull
  public final AppCompatButton nextbutton;

  @NonNull
  public final TextView tvMessage;

  /**
   * Parameters arrive in the order closebutton, nextbutton, tvMessage, and the subclass fills them
   * from its bindings array; the two buttons share a type, so swapping them would still compile.
   */
  protected DialogCancelticketConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton closebutton, AppCompatButton nextbutton,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closebutton = closebutton;
    this.nextbutton = nextbutton;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogCancelticketConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result of this call is discarded; the component forwarded is null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogCancelticketConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With null as the second argument, only the (LayoutInflater, Object) overload fits, so the
    // layout gets no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogCancelticketConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCancelticketConfirmationBinding>inflateInternal(inflater, R.layout.dialog_cancelticket_confirmation, null, false, component);
  }

  @Deprecated
  public static DialogCancelticketConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCancelticketConfirmationBinding>inflateInternal(inflater, R.layout.dialog_cancelticket_confirmation, root, attachToRoot, component);
  }

  public static DialogCancelticketConfirmationBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogCancelticketConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for the cancel-ticket layout id to this binding
    // type.
    return (DialogCancelticketConfirmationBinding)bind(component, view, R.layout.dialog_cancelticket_confirmation);
  }
}
