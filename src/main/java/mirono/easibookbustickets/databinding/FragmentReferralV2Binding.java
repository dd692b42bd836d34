/*
 * Exposes the widgets of the fragment_referral_v2 layout as 55 final public fields, together with
 * a nullable ReferralFragment variable. The static factories resolve a DataBindingComponent, by
 * default from DataBindingUtil, and pass this layout's id to ViewDataBinding.inflateInternal or
 * bind. Those calls return the concrete binding, whose constructor fills every field. Callers may
 * keep the widget references once a factory returns, since no field is reassigned. setView,
 * implemented by the concrete binding, supplies the fragment, and getView reads mView back.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_referral_v2: the referral banner, the three steps, the share
 * actions and the earnings link.
 */
public abstract class FragmentReferralV2Binding extends ViewDataBinding {
  /**
   * The fields follow alphabetical order, and the constructor parameters and their assignments
   * keep that same order.
   */
  @NonNull
  public final android.widget.TextView fragmentReferralAmount;

  @NonNull
  public final android.widget.TextView fragmentReferralCommissionPercent;

  @NonNull
  public final android.widget.TextView fragmentReferralCommissionText;

  /**
   * The only ScrollView here. The content area scrolls as a whole, and the other containers are
   * ConstraintLayouts.
   */
  @NonNull
  public final android.widget.ScrollView fragmentReferralContent;

  @NonNull
  public final android.widget.TextView fragmentReferralCurrency;

  /**
   * The earnings block is split into an outer container and a separate title container, each with
   * its own field, so either one can be shown or hidden alone.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentReferralEarningCont;

  @NonNull
  public final android.widget.TextView fragmentReferralEarningTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentReferralEarningTitleCont;

  /**
   * The tap target is the ConstraintLayout, and its label is the TextView held in
   * fragmentReferralInviteFriendsViaEmailText.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentReferralInviteFriendsViaEmail;

  @NonNull
  public final android.widget.TextView fragmentReferralInviteFriendsViaEmailText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentReferralOrCont;

  /**
   * A ConstraintLayout here but a LinearLayout in FragmentReferralBinding. Code that handles both
   * bindings can only treat this field as a ViewGroup.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentReferralProgressbar;

  @NonNull
  public final android.widget.TextView fragmentReferralRefereeAmount;

  @NonNull
  public final android.widget.TextView fragmentReferralRefereeCurrency;

  @NonNull
  public final android.widget.TextView fragmentReferralRefereeText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentReferralShareActionCont;

  /**
   * The names with and without a trailing 1 are distinct ImageView fields, so each of the two
   * Google and two Outlook icons needs its own handling.
   */
  @NonNull
  public final android.widget.ImageView fragmentReferralShareGoogle;

  @NonNull
  public final android.widget.ImageView fragmentReferralShareGoogle1;

  @NonNull
  public final android.widget.ImageView fragmentReferralShareMobileContact;

  @NonNull
  public final android.widget.ImageView fragmentReferralShareOutlook;

  @NonNull
  public final android.widget.ImageView fragmentReferralShareOutlook1;

  /**
   * Like the email action, the share-link action pairs a ConstraintLayout container with a
   * TextView label held in fragmentReferralShareReferralLinkText.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentReferralShareReferralLink;

  @NonNull
  public final android.widget.TextView fragmentReferralShareReferralLinkText;

  /**
   * Typed only as View, so no method beyond those of View is available without a cast.
   */
  @NonNull
  public final android.view.View fragmentReferralSocialShareButtonsCenter;

  /**
   * The full and semi share-button rows are separate containers and can be toggled one against the
   * other.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentReferralSocialShareButtonsFull;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentReferralSocialShareButtonsSemi;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentReferralSocialShareCont;

  @NonNull
  public final android.widget.TextView fragmentReferralSocialShareTitle;

  /**
   * Each of the three steps has the same five fields: an outer container, a description container,
   * an icon, a title and a description. Code written for one step carries over to the others by
   * changing the digit.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentReferralStep1Cont;

  @NonNull
  public final android.widget.TextView fragmentReferralStep1Desc;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentReferralStep1DescCont;

  @NonNull
  public final android.widget.ImageView fragmentReferralStep1Icon;

  @NonNull
  public final android.widget.TextView fragmentReferralStep1Title;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentReferralStep2Cont;

  @NonNull
  public final android.widget.TextView fragmentReferralStep2Desc;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentReferralStep2DescCont;

  @NonNull
  public final android.widget.ImageView fragmentReferralStep2Icon;

  @NonNull
  public final android.widget.TextView fragmentReferralStep2Title;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentReferralStep3Cont;

  @NonNull
  public final android.widget.TextView fragmentReferralStep3Desc;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentReferralStep3DescCont;

  @NonNull
  public final android.widget.ImageView fragmentReferralStep3Icon;

  @NonNull
  public final android.widget.TextView fragmentReferralStep3Title;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentReferralStepsCont;

  @NonNull
  public final android.widget.TextView fragmentReferralText;

  /**
   * The top banner has nested containers for type A, the referral amount, the referee amount, the
   * commission and the get area, each a ConstraintLayout field of its own.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentReferralTopBanner;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentReferralTopBannerCommissionCont;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentReferralTopBannerGet;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentReferralTopBannerRefereeCont;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentReferralTopBannerReferralCont;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentReferralTopBannerTypeA;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentReferralViewReferralEarnings;

  @NonNull
  public final android.widget.TextView fragmentReferralViewReferralEarningsText;

  /**
   * Two ImageViews named by position, referenced here only through these fields.
   */
  @NonNull
  public final android.widget.ImageView plus1;

  @NonNull
  public final android.widget.ImageView plus2;

  /**
   * Uses the same ReferralFragment type as fragment_referral and fragment_referral_v3, so one
   * fragment class can be set on any of the three bindings.
   */
  @Nullable
  protected mirono.easibookbustickets.revamp.views.account.ReferralFragment mView;

  /**
   * Takes 55 positional view arguments after the three base arguments. Many share a type, so a
   * caller with a misordered argument list still compiles but binds the wrong widgets.
   */
  protected FragmentReferralV2Binding(@Nullable Object _bindingComponent,
      @NonNull View _root,
      int _localFieldCount,
      android.widget.TextView fragmentReferralAmount,
      android.widget.TextView fragmentReferralCommissionPercent,
      android.widget.TextView fragmentReferralCommissionText,
      android.widget.ScrollView fragmentReferralContent,
      android.widget.TextView fragmentReferralCurrency,
      androidx.constraintlayout.widget.ConstraintLayout fragmentReferralEarningCont,
      android.widget.TextView fragmentReferralEarningTitle,
      androidx.constraintlayout.widget.ConstraintLayout fragmentReferralEarningTitleCont,
      androidx.constraintlayout.widget.ConstraintLayout fragmentReferralInviteFriendsViaEmail,
      android.widget.TextView fragmentReferralInviteFriendsViaEmailText,
      androidx.constraintlayout.widget.ConstraintLayout fragmentReferralOrCont,
      androidx.constraintlayout.widget.ConstraintLayout fragmentReferralProgressbar,
      android.widget.TextView fragmentReferralRefereeAmount,
      android.widget.TextView fragmentReferralRefereeCurrency,
      android.widget.TextView fragmentReferralRefereeText,
      androidx.constraintlayout.widget.ConstraintLayout fragmentReferralShareActionCont,
      android.widget.ImageView fragmentReferralShareGoogle,
      android.widget.ImageView fragmentReferralShareGoogle1,
      android.widget.ImageView fragmentReferralShareMobileContact,
      android.widget.ImageView fragmentReferralShareOutlook,
      android.widget.ImageView fragmentReferralShareOutlook1,
      androidx.constraintlayout.widget.ConstraintLayout fragmentReferralShareReferralLink,
      android.widget.TextView fragmentReferralShareReferralLinkText,
      android.view.View fragmentReferralSocialShareButtonsCenter,
      androidx.constraintlayout.widget.ConstraintLayout fragmentReferralSocialShareButtonsFull,
      androidx.constraintlayout.widget.ConstraintLayout fragmentReferralSocialShareButtonsSemi,
      androidx.constraintlayout.widget.ConstraintLayout fragmentReferralSocialShareCont,
      android.widget.TextView fragmentReferralSocialShareTitle,
      androidx.constraintlayout.widget.ConstraintLayout fragmentReferralStep1Cont,
      android.widget.TextView fragmentReferralStep1Desc,
      androidx.constraintlayout.widget.ConstraintLayout fragmentReferralStep1DescCont,
      android.widget.ImageView fragmentReferralStep1Icon,
      android.widget.TextView fragmentReferralStep1Title,
      androidx.constraintlayout.widget.ConstraintLayout fragmentReferralStep2Cont,
      android.widget.TextView fragmentReferralStep2Desc,
      androidx.constraintlayout.widget.ConstraintLayout fragmentReferralStep2DescCont,
      android.widget.ImageView fragmentReferralStep2Icon,
      android.widget.TextView fragmentReferralStep2Title,
      androidx.constraintlayout.widget.ConstraintLayout fragmentReferralStep3Cont,
      android.widget.TextView fragmentReferralStep3Desc,
      androidx.constraintlayout.widget.ConstraintLayout fragmentReferralStep3DescCont,
      android.widget.ImageView fragmentReferralStep3Icon,
      android.widget.TextView fragmentReferralStep3Title,
      androidx.constraintlayout.widget.ConstraintLayout fragmentReferralStepsCont,
      android.widget.TextView fragmentReferralText,
      androidx.constraintlayout.widget.ConstraintLayout fragmentReferralTopBanner,
      androidx.constraintlayout.widget.ConstraintLayout fragmentReferralTopBannerCommissionCont,
      androidx.constraintlayout.widget.ConstraintLayout fragmentReferralTopBannerGet,
      androidx.constraintlayout.widget.ConstraintLayout fragmentReferralTopBannerRefereeCont,
      androidx.constraintlayout.widget.ConstraintLayout fragmentReferralTopBannerReferralCont,
      androidx.constraintlayout.widget.ConstraintLayout fragmentReferralTopBannerTypeA,
      androidx.constraintlayout.widget.ConstraintLayout fragmentReferralViewReferralEarnings,
      android.widget.TextView fragmentReferralViewReferralEarningsText,
      android.widget.ImageView plus1,
      android.widget.ImageView plus2) {
    // Must run first, because the base class records the root and sizes the observer table before
    // any field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentReferralAmount = fragmentReferralAmount;
    this.fragmentReferralCommissionPercent = fragmentReferralCommissionPercent;
    this.fragmentReferralCommissionText = fragmentReferralCommissionText;
    this.fragmentReferralContent = fragmentReferralContent;
    this.fragmentReferralCurrency = fragmentReferralCurrency;
    this.fragmentReferralEarningCont = fragmentReferralEarningCont;
    this.fragmentReferralEarningTitle = fragmentReferralEarningTitle;
    this.fragmentReferralEarningTitleCont = fragmentReferralEarningTitleCont;
    this.fragmentReferralInviteFriendsViaEmail = fragmentReferralInviteFriendsViaEmail;
    this.fragmentReferralInviteFriendsViaEmailText = fragmentReferralInviteFriendsViaEmailText;
    this.fragmentReferralOrCont = fragmentReferralOrCont;
    this.fragmentReferralProgressbar = fragmentReferralProgressbar;
    this.fragmentReferralRefereeAmount = fragmentReferralRefereeAmount;
    this.fragmentReferralRefereeCurrency = fragmentReferralRefereeCurrency;
    this.fragmentReferralRefereeText = fragmentReferralRefereeText;
    this.fragmentReferralShareActionCont = fragmentReferralShareActionCont;
    this.fragmentReferralShareGoogle = fragmentReferralShareGoogle;
    this.fragmentReferralShareGoogle1 = fragmentReferralShareGoogle1;
    this.fragmentReferralShareMobileContact = fragmentReferralShareMobileContact;
    this.fragmentReferralShareOutlook = fragmentReferralShareOutlook;
    this.fragmentReferralShareOutlook1 = fragmentReferralShareOutlook1;
    this.fragmentReferralShareReferralLink = fragmentReferralShareReferralLink;
    this.fragmentReferralShareReferralLinkText = fragmentReferralShareReferralLinkText;
    this.fragmentReferralSocialShareButtonsCenter = fragmentReferralSocialShareButtonsCenter;
    this.fragmentReferralSocialShareButtonsFull = fragmentReferralSocialShareButtonsFull;
    this.fragmentReferralSocialShareButtonsSemi = fragmentReferralSocialShareButtonsSemi;
    this.fragmentReferralSocialShareCont = fragmentReferralSocialShareCont;
    this.fragmentReferralSocialShareTitle = fragmentReferralSocialShareTitle;
    this.fragmentReferralStep1Cont = fragmentReferralStep1Cont;
    this.fragmentReferralStep1Desc = fragmentReferralStep1Desc;
    this.fragmentReferralStep1DescCont = fragmentReferralStep1DescCont;
    this.fragmentReferralStep1Icon = fragmentReferralStep1Icon;
    this.fragmentReferralStep1Title = fragmentReferralStep1Title;
    this.fragmentReferralStep2Cont = fragmentReferralStep2Cont;
    this.fragmentReferralStep2Desc = fragmentReferralStep2Desc;
    this.fragmentReferralStep2DescCont = fragmentReferralStep2DescCont;
    this.fragmentReferralStep2Icon = fragmentReferralStep2Icon;
    this.fragmentReferralStep2Title = fragmentReferralStep2Title;
    this.fragmentReferralStep3Cont = fragmentReferralStep3Cont;
    this.fragmentReferralStep3Desc = fragmentReferralStep3Desc;
    this.fragmentReferralStep3DescCont = fragmentReferralStep3DescCont;
    this.fragmentReferralStep3Icon = fragmentReferralStep3Icon;
    this.fragmentReferralStep3Title = fragmentReferralStep3Title;
    this.fragmentReferralStepsCont = fragmentReferralStepsCont;
    this.fragmentReferralText = fragmentReferralText;
    this.fragmentReferralTopBanner = fragmentReferralTopBanner;
    this.fragmentReferralTopBannerCommissionCont = fragmentReferralTopBannerCommissionCont;
    this.fragmentReferralTopBannerGet = fragmentReferralTopBannerGet;
    this.fragmentReferralTopBannerRefereeCont = fragmentReferralTopBannerRefereeCont;
    this.fragmentReferralTopBannerReferralCont = fragmentReferralTopBannerReferralCont;
    this.fragmentReferralTopBannerTypeA = fragmentReferralTopBannerTypeA;
    this.fragmentReferralViewReferralEarnings = fragmentReferralViewReferralEarnings;
    this.fragmentReferralViewReferralEarningsText = fragmentReferralViewReferralEarningsText;
    this.plus1 = plus1;
    this.plus2 = plus2;
  }

  /**
   * Abstract here; the factories return a binding that implements it.
   */
  public abstract void setView(@Nullable mirono.easibookbustickets.revamp.views.account.ReferralFragment view);

  @Nullable
  public mirono.easibookbustickets.revamp.views.account.ReferralFragment getView() {
    // Null until a fragment has been stored.
    return mView;
  }

  @NonNull
  public static FragmentReferralV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches only when root is non-null and attachToRoot is true. Otherwise root, if given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReferralV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReferralV2Binding bind(@NonNull View view) {
    // For a root already inflated from fragment_referral_v2, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferralV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The untyped component is forwarded unchanged, and it may be null.
    return ViewDataBinding.<FragmentReferralV2Binding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_referral_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReferralV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentReferralV2Binding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_referral_v2, null, false, component);
  }

  @Deprecated
  public static FragmentReferralV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding built for this view and layout id is of
    // another class.
    return (FragmentReferralV2Binding) bind(component, view, mirono.easibookbustickets.R.layout.fragment_referral_v2);
  }
}
