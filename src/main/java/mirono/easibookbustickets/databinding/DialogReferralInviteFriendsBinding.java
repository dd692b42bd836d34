/*
 * Gives typed access to the nine views of the dialog_referral_invite_friends layout: one
 * ImageView, three TextViews, one EditText and four ConstraintLayouts. The static methods either
 * inflate that layout or wrap a view that is already inflated. Each path ends in the base class's
 * bind or inflateInternal with R.layout.dialog_referral_invite_friends, and the result is cast to
 * this type. The overloads without a component call DataBindingUtil.getDefaultComponent() and then
 * pass null to their deprecated twins. The constructor only stores the views it is handed.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public abstract class DialogReferralInviteFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogReferralClose;

  @NonNull
  public final TextView dialogReferralDesc;

  @NonNull
  public final TextView dialogReferralDesc2;

  @NonNull
  public final EditText dialogReferralEmail;

  @NonNull
  public final ConstraintLayout dialogReferralEmailCont;

  @NonNull
  public final TextView dialogReferralErrorMsg;

  @NonNull
  public final ConstraintLayout dialogReferralInviteFriendButton;

  @NonNull
  public final ConstraintLayout dialogTopCont;

  @NonNull
  public final ConstraintLayout llParent;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The views arrive
   * already resolved from the layout and are kept in final fields, so each reference is fixed for
   * the life of the binding.
   */
  protected DialogReferralInviteFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogReferralClose, TextView dialogReferralDesc, TextView dialogReferralDesc2,
      EditText dialogReferralEmail, ConstraintLayout dialogReferralEmailCont,
      TextView dialogReferralErrorMsg, ConstraintLayout dialogReferralInviteFriendButton,
      ConstraintLayout dialogTopCont, ConstraintLayout llParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogReferralClose = dialogReferralClose;
    this.dialogReferralDesc = dialogReferralDesc;
    this.dialogReferralDesc2 = dialogReferralDesc2;
    this.dialogReferralEmail = dialogReferralEmail;
    this.dialogReferralEmailCont = dialogReferralEmailCont;
    this.dialogReferralErrorMsg = dialogReferralErrorMsg;
    this.dialogReferralInviteFriendButton = dialogReferralInviteFriendButton;
    this.dialogTopCont = dialogTopCont;
    this.llParent = llParent;
  }

  @NonNull
  public static DialogReferralInviteFriendsBinding bind(@NonNull View root) {
    // The returned component is not kept. The delegate then receives null, so no
    // DataBindingComponent takes part in binding this root.
    DataBindingUtil.getDefaultComponent();
    return bind(root, null);
  }

  @NonNull
  public static DialogReferralInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogReferralInviteFriendsBinding bind(@NonNull View root,
      @Nullable Object component) {
    // Looks up or creates the binding for root under this layout id. The cast holds only if root
    // really came from dialog_referral_invite_friends.
    return (DialogReferralInviteFriendsBinding)bind(component, root, R.layout.dialog_referral_invite_friends);
  }

  @Deprecated
  @NonNull
  public static DialogReferralInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as the prospective parent and attaches it only
    // when attachToRoot is true. It then binds the new hierarchy.
    return (DialogReferralInviteFriendsBinding)inflateInternal(inflater, R.layout.dialog_referral_invite_friends, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReferralInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogReferralInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attach set to false yields a detached view tree. Its root
    // gets no layout params from a container.
    return (DialogReferralInviteFriendsBinding)inflateInternal(inflater, R.layout.dialog_referral_invite_friends, null, false, component);
  }
}
