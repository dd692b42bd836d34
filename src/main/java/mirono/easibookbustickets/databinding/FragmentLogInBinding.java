/*
 * Declares typed fields for the views of the log-in layout and static entry points that inflate or
 * bind R.layout.fragment_log_in through ViewDataBinding. Each entry point returns an instance of
 * the concrete subclass, which fills these fields through the constructor. The subclass's setView
 * stores the LogInFragment in mView, and getView reads it back.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputLayout;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.revamp.views.account.LogInFragment;

public abstract class FragmentLogInBinding extends ViewDataBinding {
  public final EditText edtEmail;

  public final EditText edtPassword;

  public final LoginButton fragmentFbSignInButton;

  public final LinearLayout rootView;

  public final TextInputLayout textInputEmail;

  public final TextInputLayout textInputPassword;

  protected LogInFragment mView;

  /**
   * The subclass supplies the views it has already located. The two EditText parameters and the
   * two TextInputLayout parameters have matching types, so swapping them at the call site would
   * compile but assign the wrong views.
   */
  protected FragmentLogInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtEmail, EditText edtPassword, LoginButton fragmentFbSignInButton,
      LinearLayout rootView, TextInputLayout textInputEmail, TextInputLayout textInputPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.fragmentFbSignInButton = fragmentFbSignInButton;
    this.rootView = rootView;
    this.textInputEmail = textInputEmail;
    this.textInputPassword = textInputPassword;
  }

  /**
   * The subclass implements this: it stores the fragment, marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setView(LogInFragment view);

  public LogInFragment getView() {
    return mView;
  }

  /**
   * Delegates to the deprecated four-argument form with a null component.
   */
  public static FragmentLogInBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container.
   */
  public static FragmentLogInBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentLogInBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentLogInBinding>inflateInternal(inflater, R.layout.fragment_log_in, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentLogInBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentLogInBinding>inflateInternal(inflater, R.layout.fragment_log_in, null, false, component);
  }

  /**
   * The cast in the two-argument form requires a view inflated from fragment_log_in.
   */
  public static FragmentLogInBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentLogInBinding bind(View view, Object component) {
    return (FragmentLogInBinding)bind(component, view, R.layout.fragment_log_in);
  }
}
