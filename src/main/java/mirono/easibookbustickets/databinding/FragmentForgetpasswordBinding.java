/*
 * Exposes the views of the fragment_forgetpassword layout as public final fields and holds one
 * bindable ForgetPasswordFragment variable. The views are email and contact-number inputs with
 * their TextInputLayout wrappers, a country code picker, a floating next button and two texts.
 * Instances come from inflate, which builds the hierarchy from the layout, or from bind, which
 * attaches to an existing root view. Overloads without a component argument pass null to the
 * deprecated variants, and those do the work through ViewDataBinding. The concrete subclass stores
 * the fragment and routes clicks back to it.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alridor.countrycodepicker.CountryCodePicker;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.signin.ForgetPasswordFragment;

public abstract class FragmentForgetpasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText fragmentForgetpassContactNo;

  @NonNull
  public final LinearLayout fragmentForgetpassContactNoCont;

  @NonNull
  public final TextInputLayout fragmentForgetpassContactNoT;

  @NonNull
  public final CountryCodePicker fragmentForgetpassCountryCode;

  @NonNull
  public final EditText fragmentForgetpassEmail;

  @NonNull
  public final TextInputLayout fragmentForgetpassEmailT;

  @NonNull
  public final LinearLayout fragmentForgetpassFormGroup;

  @NonNull
  public final FloatingActionButton fragmentForgetpassNextbutton;

  @NonNull
  public final LinearLayout fragmentForgetpassSwitchCont;

  @NonNull
  public final TextView fragmentSwitchRequest;

  @NonNull
  public final TextView txtLostpassword;

  /**
   * Fragment that click handlers call into; it is set through setView and may be null, and while
   * it is null FragmentForgetpasswordBindingImpl ignores clicks.
   */
  @Bindable
  protected ForgetPasswordFragment mView;

  /**
   * Each view parameter is stored unchanged in its public final field; the subclass takes them
   * from the array built by mapBindings, so the parameter order must match the casts there.
   */
  protected FragmentForgetpasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText fragmentForgetpassContactNo,
      LinearLayout fragmentForgetpassContactNoCont,
      TextInputLayout fragmentForgetpassContactNoT,
      CountryCodePicker fragmentForgetpassCountryCode, EditText fragmentForgetpassEmail,
      TextInputLayout fragmentForgetpassEmailT, LinearLayout fragmentForgetpassFormGroup,
      FloatingActionButton fragmentForgetpassNextbutton,
      LinearLayout fragmentForgetpassSwitchCont, TextView fragmentSwitchRequest,
      TextView txtLostpassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentForgetpassContactNo = fragmentForgetpassContactNo;
    this.fragmentForgetpassContactNoCont = fragmentForgetpassContactNoCont;
    this.fragmentForgetpassContactNoT = fragmentForgetpassContactNoT;
    this.fragmentForgetpassCountryCode = fragmentForgetpassCountryCode;
    this.fragmentForgetpassEmail = fragmentForgetpassEmail;
    this.fragmentForgetpassEmailT = fragmentForgetpassEmailT;
    this.fragmentForgetpassFormGroup = fragmentForgetpassFormGroup;
    this.fragmentForgetpassNextbutton = fragmentForgetpassNextbutton;
    this.fragmentForgetpassSwitchCont = fragmentForgetpassSwitchCont;
    this.fragmentSwitchRequest = fragmentSwitchRequest;
    this.txtLostpassword = txtLostpassword;
  }

  public abstract void setView(@Nullable ForgetPasswordFragment view);

  @Nullable
  public ForgetPasswordFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentForgetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component; this overload requires root, unlike the deprecated one.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentForgetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent, so the layout root is not attached and gets no layout parameters
    // from a container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentForgetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentForgetpasswordBinding>inflateInternal(inflater, R.layout.fragment_forgetpassword, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentForgetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetpasswordBinding>inflateInternal(inflater, R.layout.fragment_forgetpassword, null, false, component);
  }

  public static FragmentForgetpasswordBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentForgetpasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for the given view and layout id; the cast narrows the returned
    // ViewDataBinding to this type.
    return (FragmentForgetpasswordBinding)bind(component, view, R.layout.fragment_forgetpassword);
  }
}
