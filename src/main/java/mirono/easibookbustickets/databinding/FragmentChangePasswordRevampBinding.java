/*
 * Declares the typed view references and factory methods for the change-password layout, leaving
 * the concrete wiring to a subclass that implements setView. Each inflate overload resolves to
 * inflateInternal with the fragment_change_password_revamp layout, and each bind overload resolves
 * to the ViewDataBinding bind lookup for that same layout. Overloads without a component argument
 * pass null. The view fields are final and set once by the constructor, while mView holds the
 * @Bindable fragment variable that getView reads back.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import mirono.easibookbustickets.revamp.views.account.ChangePasswordFragment;

public abstract class FragmentChangePasswordRevampBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout currentPasswordTextInput;

  @NonNull
  public final EditText edtCurrentPassword;

  @NonNull
  public final EditText edtNewPassword;

  @NonNull
  public final EditText edtReEnterNewPassword;

  @NonNull
  public final LinearLayout fragmentNextbuttonOuter;

  @NonNull
  public final AppCompatButton fragmentRegisterNextbutton;

  @NonNull
  public final TextInputLayout newPasswordTextInput;

  @NonNull
  public final TextInputLayout reEnterNewPasswordTextInput;

  @NonNull
  public final ScrollView rootView;

  /**
   * Written by the subclass's setView. It stays null until then, and getView returns it as it is.
   */
  @Bindable
  protected ChangePasswordFragment mView;

  protected FragmentChangePasswordRevampBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout currentPasswordTextInput, EditText edtCurrentPassword,
      EditText edtNewPassword, EditText edtReEnterNewPassword,
      LinearLayout fragmentNextbuttonOuter, AppCompatButton fragmentRegisterNextbutton,
      TextInputLayout newPasswordTextInput, TextInputLayout reEnterNewPasswordTextInput,
      ScrollView rootView) {
    // _localFieldCount is passed straight to the parent and sets how many observable fields the
    // binding can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPasswordTextInput = currentPasswordTextInput;
    this.edtCurrentPassword = edtCurrentPassword;
    this.edtNewPassword = edtNewPassword;
    this.edtReEnterNewPassword = edtReEnterNewPassword;
    this.fragmentNextbuttonOuter = fragmentNextbuttonOuter;
    this.fragmentRegisterNextbutton = fragmentRegisterNextbutton;
    this.newPasswordTextInput = newPasswordTextInput;
    this.reEnterNewPasswordTextInput = reEnterNewPasswordTextInput;
    this.rootView = rootView;
  }

  /**
   * The implementation in this package stores the fragment in mView and schedules a rebind, while
   * getView only returns the field.
   */
  public abstract void setView(@Nullable ChangePasswordFragment View);

  @Nullable
  public ChangePasswordFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentChangePasswordRevampBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the overload that inflates without a parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentChangePasswordRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it, typed to this class.
    return ViewDataBinding.<FragmentChangePasswordRevampBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_change_password_revamp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached anywhere.
    return ViewDataBinding.<FragmentChangePasswordRevampBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_change_password_revamp, null, false, component);
  }

  @NonNull
  public static FragmentChangePasswordRevampBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordRevampBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of the fragment_change_password_revamp layout, and casts the
    // found binding to this type.
    return (FragmentChangePasswordRevampBinding)bind(component, view, mirono.easibookbustickets.R.layout.fragment_change_password_revamp);
  }
}
