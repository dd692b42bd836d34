/*
 * Declares the typed handle for the account screen layout fragment_account: one final field per
 * view with an id, plus two bindable variables. The variables are the AccountFragment that
 * receives clicks and the AccountViewModel that supplies data. Subclasses fill the fields through
 * the protected constructor and implement setView and setVm so that setting a variable also
 * schedules a rebind. The static inflate and bind methods name the layout resource and delegate to
 * ViewDataBinding, with the shorter overloads filling in the default binding component from
 * DataBindingUtil.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.revamp.viewmodels.AccountViewModel;
import mirono.easibookbustickets.revamp.views.account.AccountFragment;

public abstract class FragmentAccountBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Set through setView; the implementation's click dispatch reads it at click time and does
   * nothing while it is null.
   */
  protected AccountFragment mView;

  /**
   * Set through setVm; the implementation reads its currentVersion field to fill the version text.
   */
  protected AccountViewModel mVm;

  @NonNull
  public final ImageView ExecuteableEasiPointInfo;

  @NonNull
  public final ImageView NonExecuteableEasiPointInfo;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView accountAvatar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnLogin;

  @NonNull
  public final LinearLayout btnLogout;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final ConstraintLayout easiPointView;

  @NonNull
  public final ImageView editAvatar;

  @NonNull
  public final RelativeLayout executableEasipointLabel;

  @NonNull
  public final RelativeLayout infoView;

  @NonNull
  public final LinearLayout myAccountView;

  @NonNull
  public final RelativeLayout nonExecutableEasipointLabel;

  @NonNull
  public final LinearLayout nonLoginView;

  @NonNull
  public final ImageView referAndEarnView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeToRefreshView;

  @NonNull
  public final TextView tvAccountEmail;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvExecutablePoint;

  @NonNull
  public final TextView tvNonExecutablePoint;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register;
   * FragmentAccountBindingImpl passes 1 for the version field. Each view argument is stored
   * unchanged, so callers must supply them in exactly this parameter order.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ExecuteableEasiPointInfo, ImageView NonExecuteableEasiPointInfo,
      de.hdodenhof.circleimageview.CircleImageView accountAvatar,
      androidx.appcompat.widget.AppCompatButton btnLogin, LinearLayout btnLogout, View divider,
      View dividerVertical, ConstraintLayout easiPointView, ImageView editAvatar,
      RelativeLayout executableEasipointLabel, RelativeLayout infoView,
      LinearLayout myAccountView, RelativeLayout nonExecutableEasipointLabel,
      LinearLayout nonLoginView, ImageView referAndEarnView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeToRefreshView,
      TextView tvAccountEmail, TextView tvAccountName, TextView tvExecutablePoint,
      TextView tvNonExecutablePoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ExecuteableEasiPointInfo = ExecuteableEasiPointInfo;
    this.NonExecuteableEasiPointInfo = NonExecuteableEasiPointInfo;
    this.accountAvatar = accountAvatar;
    this.btnLogin = btnLogin;
    this.btnLogout = btnLogout;
    this.divider = divider;
    this.dividerVertical = dividerVertical;
    this.easiPointView = easiPointView;
    this.editAvatar = editAvatar;
    this.executableEasipointLabel = executableEasipointLabel;
    this.infoView = infoView;
    this.myAccountView = myAccountView;
    this.nonExecutableEasipointLabel = nonExecutableEasipointLabel;
    this.nonLoginView = nonLoginView;
    this.referAndEarnView = referAndEarnView;
    this.swipeToRefreshView = swipeToRefreshView;
    this.tvAccountEmail = tvAccountEmail;
    this.tvAccountName = tvAccountName;
    this.tvExecutablePoint = tvExecutablePoint;
    this.tvNonExecutablePoint = tvNonExecutablePoint;
  }

  /**
   * Implementations store the fragment, set a dirty bit and request a rebind; the parameter name
   * View shadows the View type inside this declaration.
   */
  public abstract void setView(@Nullable AccountFragment View);

  @Nullable
  public AccountFragment getView() {
    return mView;
  }

  /**
   * Implementations store the view model and request a rebind so its observed version string is
   * read again.
   */
  public abstract void setVm(@Nullable AccountViewModel Vm);

  @Nullable
  public AccountViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller must add the returned root view to a parent itself; root
    // then only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View view) {
    // Binds an already inflated view, which must come from fragment_account for the cast in the
    // two-argument bind to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, where the layout id fragment_account selects the binding
    // class that is created.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's layout is fragment_account.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
