/*
 * Instances come from the static inflate and bind methods, which load or attach
 * R.layout.fragment_changepassword. The constructor stores each view reference once. The single
 * variable is a ForgotPasswordFragment held in mView and assigned through the abstract setView.
 * FragmentChangepasswordBindingImpl implements setView and also routes the button click to that
 * fragment.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Views of the change-password form (three password boxes and the confirm button) and its view
 * variable.
 */
public abstract class FragmentChangepasswordBinding extends ViewDataBinding {
  /**
   * Typed as ForgotPasswordFragment and null until setView runs. While it is null, a click on the
   * button does nothing (see FragmentChangepasswordBindingImpl).
   */
  @Nullable
  protected mirono.easibookbustickets.profile.ForgotPasswordFragment mView;

  /**
   * No EditText fields are declared, so text is read through these layouts, for example with
   * getEditText(), which returns null when no EditText is attached.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentChangepasswordConfirmpassT;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentChangepasswordCurrentpassT;

  @NonNull
  public final LinearLayout fragmentChangepasswordFormGroup;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentChangepasswordNewpassT;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton fragmentChangepasswordNextbutton;

  /**
   * Parameter order is confirm, current, form group, new, then button. The confirm and current
   * TextInputLayouts are adjacent and share a type, so a swap compiles but binds the wrong box.
   */
  protected FragmentChangepasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputLayout fragmentChangepasswordConfirmpassT,
      com.google.android.material.textfield.TextInputLayout fragmentChangepasswordCurrentpassT,
      LinearLayout fragmentChangepasswordFormGroup,
      com.google.android.material.textfield.TextInputLayout fragmentChangepasswordNewpassT,
      androidx.appcompat.widget.AppCompatButton fragmentChangepasswordNextbutton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentChangepasswordConfirmpassT = fragmentChangepasswordConfirmpassT;
    this.fragmentChangepasswordCurrentpassT = fragmentChangepasswordCurrentpassT;
    this.fragmentChangepasswordFormGroup = fragmentChangepasswordFormGroup;
    this.fragmentChangepasswordNewpassT = fragmentChangepasswordNewpassT;
    this.fragmentChangepasswordNextbutton = fragmentChangepasswordNextbutton;
  }

  /**
   * Abstract; FragmentChangepasswordBindingImpl stores the fragment, marks a flag and requests a
   * rebind.
   */
  public abstract void setView(@Nullable mirono.easibookbustickets.profile.ForgotPasswordFragment View);

  @Nullable
  public mirono.easibookbustickets.profile.ForgotPasswordFragment getView() {
    return mView;
  }

  /**
   * Inflates with the default component; attachToRoot true adds the tree to root.
   */
  @NonNull
  public static FragmentChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach; the caller adds getRoot() to a container.
   */
  @NonNull
  public static FragmentChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  @NonNull
  public static FragmentChangepasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overloads accept null and always pass R.layout.fragment_changepassword.
   */
  @Deprecated
  @NonNull
  public static FragmentChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangepasswordBinding>inflateInternal(inflater, R.layout.fragment_changepassword, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangepasswordBinding>inflateInternal(inflater, R.layout.fragment_changepassword, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChangepasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangepasswordBinding)bind(component, view, R.layout.fragment_changepassword);
  }
}
