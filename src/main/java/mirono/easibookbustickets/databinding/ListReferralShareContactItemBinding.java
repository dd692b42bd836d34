/*
 * Binds one row of the referral-share contact list. The static factories either inflate
 * list_referral_share_contact_item or wrap a view already inflated from it, and the resulting
 * views are handed to the constructor once. mContact holds the DOUserContact that a concrete
 * subclass writes into those views. Each shorter overload fills in
 * DataBindingUtil.getDefaultComponent() and delegates to a longer one, so every path ends in
 * inflateInternal or ViewDataBinding.bind with the same layout id.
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
import mirono.easibookbustickets.data.DOUserContact;

public abstract class ListReferralShareContactItemBinding extends ViewDataBinding {
  /**
   * The view references are set once in the constructor and never reassigned, so callers can read
   * them directly for work the binding does not do, such as listeners or the checkbox icon.
   */
  @NonNull
  public final ImageView listItemCheckboxIcon;

  @NonNull
  public final TextView listItemContactEmail;

  @NonNull
  public final TextView listItemContactName;

  @NonNull
  public final TextView listItemContactPhone;

  @NonNull
  public final RelativeLayout listItemContainer;

  @Bindable
  protected DOUserContact mContact;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views must arrive
   * in the parameter order shown, because each one is assigned to the field of the same name.
   */
  protected ListReferralShareContactItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView listItemCheckboxIcon, TextView listItemContactEmail,
      TextView listItemContactName, TextView listItemContactPhone,
      RelativeLayout listItemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItemCheckboxIcon = listItemCheckboxIcon;
    this.listItemContactEmail = listItemContactEmail;
    this.listItemContactName = listItemContactName;
    this.listItemContactPhone = listItemContactPhone;
    this.listItemContainer = listItemContainer;
  }

  /**
   * A subclass must store the contact in mContact and schedule a rebind; getContact only returns
   * what was stored.
   */
  public abstract void setContact(@Nullable DOUserContact contact);

  @Nullable
  public DOUserContact getContact() {
    return mContact;
  }

  @NonNull
  public static ListReferralShareContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root only supplies layout parameters and the
    // row is not added to it, which is the case list adapters need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListReferralShareContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListReferralShareContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListReferralShareContactItemBinding>inflateInternal(inflater, R.layout.list_referral_share_contact_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListReferralShareContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the row's top-level layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<ListReferralShareContactItemBinding>inflateInternal(inflater, R.layout.list_referral_share_contact_item, null, false, component);
  }

  public static ListReferralShareContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListReferralShareContactItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binder which binding class to build for a view already inflated from
    // this layout.
    return (ListReferralShareContactItemBinding)bind(component, view, R.layout.list_referral_share_contact_item);
  }
}
