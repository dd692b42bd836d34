/*
 * Exposes the 36 widgets of the fragment_referral_v3 layout as final public fields, together with
 * a nullable ReferralFragment variable. Compared with FragmentReferralV2Binding, this one drops
 * the social share buttons, the email and link actions and the earnings containers. It adds a
 * share button, an outer next-button container, a top message and a second step-one description.
 * The static factories fetch a component, by default from DataBindingUtil, and pass this layout's
 * id to ViewDataBinding.inflateInternal or bind. The concrete binding returned by those calls
 * fills every field through the constructor.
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
 * Binding for R.layout.fragment_referral_v3: the referral banner, the three steps and the share
 * button; the earnings and terms links call the ReferralFragment set with setView.
 */
public abstract class FragmentReferralV3Binding extends ViewDataBinding {
  /**
   * A LinearLayout container kept apart from the button it is named after, so the two can be
   * shown, hidden or padded on their own.
   */
  @NonNull
  public final android.widget.LinearLayout fragmentNextbuttonOuter;

  @NonNull
  public final android.widget.TextView fragmentReferralAmount;

  @NonNull
  public final android.widget.TextView fragmentReferralCommissionPercent;

  @NonNull
  public final android.widget.TextView fragmentReferralCommissionText;

  @NonNull
  public final android.widget.ScrollView fragmentReferralContent;

  @NonNull
  public final android.widget.TextView fragmentReferralCurrency;

  @NonNull
  public final android.widget.TextView fragmentReferralRefereeAmount;

  @NonNull
  public final android.widget.TextView fragmentReferralRefereeCurrency;

  @NonNull
  public final android.widget.TextView fragmentReferralRefereeText;

  /**
   * An AppCompatButton rather than a plain TextView or container, so the share action in this
   * layout is a button.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton fragmentReferralShareActionTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentReferralStep1Cont;

  @NonNull
  public final android.widget.TextView fragmentReferralStep1Desc;

  /**
   * Step one has two description TextViews in this layout, while steps two and three each have
   * one.
   */
  @NonNull
  public final android.widget.TextView fragmentReferralStep1Desc1;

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
   * The banner containers are LinearLayouts here and ConstraintLayouts in
   * FragmentReferralV2Binding, so code shared across both can only treat them as ViewGroups.
   */
  @NonNull
  public final android.widget.LinearLayout fragmentReferralTopBanner;

  @NonNull
  public final android.widget.LinearLayout fragmentReferralTopBannerCommissionCont;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentReferralTopBannerRefereeCont;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentReferralTopBannerReferralCont;

  @NonNull
  public final android.widget.LinearLayout fragmentReferralTopBannerTypeA;

  /**
   * A TextView with no matching field in FragmentReferralV2Binding.
   */
  @NonNull
  public final android.widget.TextView fragmentReferralTopMessage;

  @NonNull
  public final android.widget.ImageView plus1;

  @NonNull
  public final android.widget.ImageView plus2;

  /**
   * Uses the same ReferralFragment type as the other two referral layouts. It is null until a
   * fragment is stored.
   */
  @Nullable
  protected mirono.easibookbustickets.revamp.views.account.ReferralFragment mView;

  /**
   * Takes 36 positional view arguments after the base arguments, each stored into the field of the
   * same name. A misordered call with matching types compiles but wires the wrong widgets.
   */
  protected FragmentReferralV3Binding(@Nullable Object _bindingComponent,
      @NonNull View _root,
      int _localFieldCount,
      android.widget.LinearLayout fragmentNextbuttonOuter,
      android.widget.TextView fragmentReferralAmount,
      android.widget.TextView fragmentReferralCommissionPercent,
      android.widget.TextView fragmentReferralCommissionText,
      android.widget.ScrollView fragmentReferralContent,
      android.widget.TextView fragmentReferralCurrency,
      android.widget.TextView fragmentReferralRefereeAmount,
      android.widget.TextView fragmentReferralRefereeCurrency,
      android.widget.TextView fragmentReferralRefereeText,
      androidx.appcompat.widget.AppCompatButton fragmentReferralShareActionTitle,
      androidx.constraintlayout.widget.ConstraintLayout fragmentReferralStep1Cont,
      android.widget.TextView fragmentReferralStep1Desc,
      android.widget.TextView fragmentReferralStep1Desc1,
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
      android.widget.LinearLayout fragmentReferralTopBanner,
      android.widget.LinearLayout fragmentReferralTopBannerCommissionCont,
      androidx.constraintlayout.widget.ConstraintLayout fragmentReferralTopBannerRefereeCont,
      androidx.constraintlayout.widget.ConstraintLayout fragmentReferralTopBannerReferralCont,
      android.widget.LinearLayout fragmentReferralTopBannerTypeA,
      android.widget.TextView fragmentReferralTopMessage,
      android.widget.ImageView plus1,
      android.widget.ImageView plus2) {
    // Must run before the assignments, since the base class records the root and sizes the
    // observer table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentNextbuttonOuter = fragmentNextbuttonOuter;
    this.fragmentReferralAmount = fragmentReferralAmount;
    this.fragmentReferralCommissionPercent = fragmentReferralCommissionPercent;
    this.fragmentReferralCommissionText = fragmentReferralCommissionText;
    this.fragmentReferralContent = fragmentReferralContent;
    this.fragmentReferralCurrency = fragmentReferralCurrency;
    this.fragmentReferralRefereeAmount = fragmentReferralRefereeAmount;
    this.fragmentReferralRefereeCurrency = fragmentReferralRefereeCurrency;
    this.fragmentReferralRefereeText = fragmentReferralRefereeText;
    this.fragmentReferralShareActionTitle = fragmentReferralShareActionTitle;
    this.fragmentReferralStep1Cont = fragmentReferralStep1Cont;
    this.fragmentReferralStep1Desc = fragmentReferralStep1Desc;
    this.fragmentReferralStep1Desc1 = fragmentReferralStep1Desc1;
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
    this.fragmentReferralTopBannerRefereeCont = fragmentReferralTopBannerRefereeCont;
    this.fragmentReferralTopBannerReferralCont = fragmentReferralTopBannerReferralCont;
    this.fragmentReferralTopBannerTypeA = fragmentReferralTopBannerTypeA;
    this.fragmentReferralTopMessage = fragmentReferralTopMessage;
    this.plus1 = plus1;
    this.plus2 = plus2;
  }

  /**
   * Abstract; the binding returned by the factories provides the body.
   */
  public abstract void setView(@Nullable mirono.easibookbustickets.revamp.views.account.ReferralFragment view);

  @Nullable
  public mirono.easibookbustickets.revamp.views.account.ReferralFragment getView() {
    // Returns the stored field as is, so null before any fragment is stored.
    return mView;
  }

  @NonNull
  public static FragmentReferralV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attachment happens only when root is non-null and attachToRoot is true. Otherwise a non-null
    // root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReferralV3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root must be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReferralV3Binding bind(@NonNull View view) {
    // For a root already inflated from fragment_referral_v3, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferralV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded untyped and may be null.
    return ViewDataBinding.<FragmentReferralV3Binding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_referral_v3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReferralV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentReferralV3Binding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_referral_v3, null, false, component);
  }

  @Deprecated
  public static FragmentReferralV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding built for this view and layout id is not a
    // FragmentReferralV3Binding.
    return (FragmentReferralV3Binding) bind(component, view, mirono.easibookbustickets.R.layout.fragment_referral_v3);
  }
}
