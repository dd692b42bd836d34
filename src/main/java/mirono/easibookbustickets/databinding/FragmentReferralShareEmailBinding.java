/*
 * Gives typed access to the views of the fragment_referral_share_email layout and holds a
 * ShareEmailFragment variable. The views cover the layout's containers, descriptions, an error
 * message TextView, an EditText and an AppCompatButton, all passed in once by the constructor. The
 * static inflate and bind methods hand the layout id to ViewDataBinding, which returns the
 * concrete binding created for it. setView is abstract and expected to store the fragment in
 * mView, which getView returns.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.revamp.views.account.ShareEmailFragment;

/**
 * All nine view fields are final and set only in the constructor, so the references cannot change
 * once the binding exists.
 */
public abstract class FragmentReferralShareEmailBinding extends ViewDataBinding {
  public final LinearLayout fragmentReferralButtonContainer;

  public final AppCompatButton fragmentReferralShareActionTitle;

  public final ConstraintLayout fragmentReferralShareEmailCont;

  public final ConstraintLayout fragmentReferralShareEmailContent;

  public final TextView fragmentReferralShareEmailDesc;

  public final TextView fragmentReferralShareEmailDesc2;

  public final TextView fragmentReferralShareEmailErrorMsg;

  public final EditText fragmentReferralShareEmailList;

  public final ConstraintLayout fragmentReferralShareEmailTopCont;

  /**
   * Protected so the implementing setView can store the fragment; nothing here assigns it, so it
   * is null until setView runs.
   */
  protected ShareEmailFragment mView;

  /**
   * The parameter order must match the argument order used by the subclass, since each view is
   * assigned by position.
   */
  protected FragmentReferralShareEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout fragmentReferralButtonContainer,
      AppCompatButton fragmentReferralShareActionTitle,
      ConstraintLayout fragmentReferralShareEmailCont,
      ConstraintLayout fragmentReferralShareEmailContent, TextView fragmentReferralShareEmailDesc,
      TextView fragmentReferralShareEmailDesc2, TextView fragmentReferralShareEmailErrorMsg,
      EditText fragmentReferralShareEmailList,
      ConstraintLayout fragmentReferralShareEmailTopCont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentReferralButtonContainer = fragmentReferralButtonContainer;
    this.fragmentReferralShareActionTitle = fragmentReferralShareActionTitle;
    this.fragmentReferralShareEmailCont = fragmentReferralShareEmailCont;
    this.fragmentReferralShareEmailContent = fragmentReferralShareEmailContent;
    this.fragmentReferralShareEmailDesc = fragmentReferralShareEmailDesc;
    this.fragmentReferralShareEmailDesc2 = fragmentReferralShareEmailDesc2;
    this.fragmentReferralShareEmailErrorMsg = fragmentReferralShareEmailErrorMsg;
    this.fragmentReferralShareEmailList = fragmentReferralShareEmailList;
    this.fragmentReferralShareEmailTopCont = fragmentReferralShareEmailTopCont;
  }

  public abstract void setView(ShareEmailFragment view);

  /**
   * Returns null until a fragment has been set.
   */
  public ShareEmailFragment getView() {
    return mView;
  }

  public static FragmentReferralShareEmailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The component from getDefaultComponent is not kept; the four-argument overload gets null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentReferralShareEmailBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passing null resolves to the Object-component overload, inflating with no parent and without
    // attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentReferralShareEmailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal uses R.layout.fragment_referral_share_email to pick the binding; with
    // attachToRoot true the inflated tree is added to root.
    return ViewDataBinding.<FragmentReferralShareEmailBinding>inflateInternal(inflater, R.layout.fragment_referral_share_email, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentReferralShareEmailBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as above with root null and attachToRoot false.
    return ViewDataBinding.<FragmentReferralShareEmailBinding>inflateInternal(inflater, R.layout.fragment_referral_share_email, null, false, component);
  }

  public static FragmentReferralShareEmailBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // The default component is fetched and then discarded; null is passed on.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentReferralShareEmailBinding bind(View view,
      Object component) {
    // The cast assumes the binding bound for this layout id is of this type.
    return (FragmentReferralShareEmailBinding)bind(component, view, R.layout.fragment_referral_share_email);
  }
}
