/*
 * Gives typed access to eight views of the dialog_verify_otp layout: cancel, OK, resend and error
 * TextViews, an EditText, an ImageView and two LinearLayouts. Callers inflate the layout or bind
 * an existing root through the static methods. These call ViewDataBinding's bind or
 * inflateInternal with R.layout.dialog_verify_otp and cast the result to this class. Overloads
 * lacking a component read DataBindingUtil.getDefaultComponent(), ignore the value and forward
 * null. The deprecated overloads take the component explicitly.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public abstract class DialogVerifyOtpBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final EditText dialogEntertext;

  @NonNull
  public final TextView dialogError;

  @NonNull
  public final ImageView dialogImgView;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final LinearLayout dialogOtpCont;

  @NonNull
  public final LinearLayout dialogParent;

  @NonNull
  public final TextView dialogResend;

  /**
   * Every view argument is kept in its matching final field. _localFieldCount goes to the base
   * class for observable-field tracking.
   */
  protected DialogVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogCancel, EditText dialogEntertext, TextView dialogError, ImageView dialogImgView,
      TextView dialogOk, LinearLayout dialogOtpCont, LinearLayout dialogParent,
      TextView dialogResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancel = dialogCancel;
    this.dialogEntertext = dialogEntertext;
    this.dialogError = dialogError;
    this.dialogImgView = dialogImgView;
    this.dialogOk = dialogOk;
    this.dialogOtpCont = dialogOtpCont;
    this.dialogParent = dialogParent;
    this.dialogResend = dialogResend;
  }

  @NonNull
  public static DialogVerifyOtpBinding bind(@NonNull View root) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component. The default component fetched just before is not used.
    return bind(root, null);
  }

  @NonNull
  public static DialogVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Keeps the parent and the attach flag, and only adds a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogVerifyOtpBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast is valid only when root was inflated from dialog_verify_otp.
    return (DialogVerifyOtpBinding)bind(component, root, R.layout.dialog_verify_otp);
  }

  @Deprecated
  @NonNull
  public static DialogVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses root as the parent for layout params and attaches only if attachToRoot
    // is true. It then binds the inflated views.
    return (DialogVerifyOtpBinding)inflateInternal(inflater, R.layout.dialog_verify_otp, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, giving a detached tree whose root has no
    // parent-derived layout params.
    return (DialogVerifyOtpBinding)inflateInternal(inflater, R.layout.dialog_verify_otp, null, false, component);
  }
}
