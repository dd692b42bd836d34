/*
 * Binds one account row of the sign-in list, backed by list_signin_acc_item. It holds a checkbox
 * ImageView, a RelativeLayout container and TextViews for name, email and phone. mContact holds
 * the DOAccount a concrete subclass writes into those views. The static factories either inflate
 * the layout or wrap an existing view, and every path ends in inflateInternal or
 * ViewDataBinding.bind with the same layout id. The shorter overloads default the component
 * through DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOAccount;

public abstract class ListSigninAccItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never changed afterwards, so the row can be reached without
   * further lookups.
   */
  @NonNull
  public final ImageView listItemCheckboxIcon;

  @NonNull
  public final RelativeLayout listItemContainer;

  @NonNull
  public final TextView listSignInContactEmail;

  @NonNull
  public final TextView listSignInContactName;

  @NonNull
  public final TextView listSignInContactPhone;

  /**
   * Despite its name, this field holds a DOAccount. It is null until setContact stores one.
   */
  @Bindable
  protected DOAccount mContact;

  /**
   * The views must arrive in the parameter order shown, because each is stored in the field of the
   * same name.
   */
  protected ListSigninAccItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView listItemCheckboxIcon, RelativeLayout listItemContainer,
      TextView listSignInContactEmail, TextView listSignInContactName,
      TextView listSignInContactPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItemCheckboxIcon = listItemCheckboxIcon;
    this.listItemContainer = listItemContainer;
    this.listSignInContactEmail = listSignInContactEmail;
    this.listSignInContactName = listSignInContactName;
    this.listSignInContactPhone = listSignInContactPhone;
  }

  /**
   * A concrete subclass stores the account and arranges the rebind; getContact only reads the
   * field back.
   */
  public abstract void setContact(@Nullable DOAccount contact);

  @Nullable
  public DOAccount getContact() {
    return mContact;
  }

  @NonNull
  public static ListSigninAccItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters and the row
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListSigninAccItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSigninAccItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component arrives as Object; the overloads without it pass
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ListSigninAccItemBinding>inflateInternal(inflater, R.layout.list_signin_acc_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListSigninAccItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container.
    return ViewDataBinding.<ListSigninAccItemBinding>inflateInternal(inflater, R.layout.list_signin_acc_item, null, false, component);
  }

  public static ListSigninAccItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSigninAccItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from list_signin_acc_item; the layout id selects the
    // binding class to build for it.
    return (ListSigninAccItemBinding)bind(component, view, R.layout.list_signin_acc_item);
  }
}
