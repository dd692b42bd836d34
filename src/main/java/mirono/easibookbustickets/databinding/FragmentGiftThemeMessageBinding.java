/*
 * Gives typed access to the gift theme and message form, plus a ThemeMessageFragment held as its
 * view variable. The form has a GiftThemeImageView, the recipient and message text fields with
 * their TextInputLayouts, and a next button. The non-deprecated inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that take an explicit
 * component. Those overloads call ViewDataBinding's inflateInternal or bind with the
 * fragment_gift_theme_message layout id. The constructor fixes every view reference once, setView
 * is abstract, and getView returns mView, which is null until set.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Views of the gift theme and message page and its view variable.
 */
public abstract class FragmentGiftThemeMessageBinding extends ViewDataBinding {
  @Nullable
  protected mirono.easibookbustickets.gift.ThemeMessageFragment mView;

  @NonNull
  public final mirono.easibookbustickets.common.GiftThemeImageView ivProduct;

  @NonNull
  public final EditText messageContent;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout messageContentT;

  @NonNull
  public final EditText messageFrom;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout messageFromT;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton nextbutton;

  @NonNull
  public final EditText recipientEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout recipientEmailT;

  @NonNull
  public final EditText recipientName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout recipientNameT;

  @NonNull
  public final EditText recipientSalutation;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout recipientSalutationT;

  /**
   * Views come in the same order as the fields. Ten of them are EditText or TextInputLayout, so
   * swapping two of the same type would compile but wire the wrong view.
   */
  protected FragmentGiftThemeMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      mirono.easibookbustickets.common.GiftThemeImageView ivProduct,
      EditText messageContent,
      com.google.android.material.textfield.TextInputLayout messageContentT,
      EditText messageFrom,
      com.google.android.material.textfield.TextInputLayout messageFromT,
      androidx.appcompat.widget.AppCompatButton nextbutton,
      EditText recipientEmail,
      com.google.android.material.textfield.TextInputLayout recipientEmailT,
      EditText recipientName,
      com.google.android.material.textfield.TextInputLayout recipientNameT,
      EditText recipientSalutation,
      com.google.android.material.textfield.TextInputLayout recipientSalutationT) {
    // The superclass constructor must run before the final fields can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.messageContent = messageContent;
    this.messageContentT = messageContentT;
    this.messageFrom = messageFrom;
    this.messageFromT = messageFromT;
    this.nextbutton = nextbutton;
    this.recipientEmail = recipientEmail;
    this.recipientEmailT = recipientEmailT;
    this.recipientName = recipientName;
    this.recipientNameT = recipientNameT;
    this.recipientSalutation = recipientSalutation;
    this.recipientSalutationT = recipientSalutationT;
  }

  public abstract void setView(@Nullable mirono.easibookbustickets.gift.ThemeMessageFragment View);

  @Nullable
  public mirono.easibookbustickets.gift.ThemeMessageFragment getView() {
    return mView;
  }

  /**
   * Supplies the default component so callers need not pass one; the parent and attachToRoot
   * behave as in LayoutInflater.
   */
  @NonNull
  public static FragmentGiftThemeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view is returned unattached and
   * gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentGiftThemeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGiftThemeMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftThemeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_gift_theme_message and returns the binding for it; the
    // explicit type argument fixes the return type to this class.
    return ViewDataBinding.<FragmentGiftThemeMessageBinding>inflateInternal(inflater, R.layout.fragment_gift_theme_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGiftThemeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftThemeMessageBinding>inflateInternal(inflater, R.layout.fragment_gift_theme_message, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGiftThemeMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // With three arguments, this call resolves to the inherited ViewDataBinding.bind rather than
    // back to this class's two-argument bind, so there is no recursion. The cast assumes the view
    // was inflated from fragment_gift_theme_message.
    return (FragmentGiftThemeMessageBinding)bind(component, view, R.layout.fragment_gift_theme_message);
  }
}
