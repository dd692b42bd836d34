/*
 * Holds typed references to the widgets of the fragment_referral layout and a nullable
 * ReferralFragment variable. It also offers static factories that either inflate that layout or
 * attach to a root that is already inflated. Each factory without a component argument fetches
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload hands
 * the layout id to ViewDataBinding.inflateInternal or bind, whose returned binding fills the 22
 * view fields through the constructor and implements setView. Callers read the widgets from the
 * public fields once a factory returns, and getView reads back the fragment held in mView.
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
 * Binding for R.layout.fragment_referral: the referral steps, the earning summary and the
 * summary list, with the share-via-contacts link.
 */
public abstract class FragmentReferralBinding extends ViewDataBinding {
  /**
   * Every widget field is final and assigned exactly once in the constructor, so a reference stays
   * fixed for the life of this binding. A new inflation of the layout needs a new binding.
   */
  @NonNull
  public final android.widget.TextView fragmentReferralBonusEarn;

  @NonNull
  public final android.widget.TextView fragmentReferralBonusEarnTitle;

  @NonNull
  public final android.widget.TextView fragmentReferralEarningSwitchCurrency;

  @NonNull
  public final android.widget.TextView fragmentReferralEarningTitle;

  @NonNull
  public final android.widget.TextView fragmentReferralOrImportExistingContacts;

  @NonNull
  public final android.widget.TextView fragmentReferralOrShareVia;

  @NonNull
  public final android.widget.TextView fragmentReferralPendingBonus;

  @NonNull
  public final android.widget.TextView fragmentReferralPendingBonusTitle;

  /**
   * Typed as a LinearLayout rather than a progress widget, so only View and ViewGroup methods,
   * such as setVisibility, apply to it.
   */
  @NonNull
  public final android.widget.LinearLayout fragmentReferralProgressbar;

  @NonNull
  public final android.widget.TextView fragmentReferralShareViaMobileContact;

  @NonNull
  public final android.widget.TextView fragmentReferralStep1Desc;

  @NonNull
  public final android.widget.TextView fragmentReferralStep1Title;

  @NonNull
  public final android.widget.TextView fragmentReferralStep2Desc;

  @NonNull
  public final android.widget.TextView fragmentReferralStep2Title;

  @NonNull
  public final android.widget.TextView fragmentReferralStep3Desc;

  @NonNull
  public final android.widget.TextView fragmentReferralStep3Title;

  /**
   * The only RecyclerView among these fields. Apart from the LinearLayout progress container,
   * every other widget here is a plain TextView.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fragmentReferralSummaryList;

  @NonNull
  public final android.widget.TextView fragmentReferralSummaryTitle;

  @NonNull
  public final android.widget.TextView fragmentReferralTopupBonusP1;

  @NonNull
  public final android.widget.TextView fragmentReferralTopupBonusP2;

  @NonNull
  public final android.widget.TextView fragmentReferralTotalReferrals;

  @NonNull
  public final android.widget.TextView fragmentReferralTotalReferralsTitle;

  /**
   * Stays null until a fragment is stored, and again whenever null is passed. It is protected so
   * the concrete binding can write it; getView is the public read.
   */
  @Nullable
  protected mirono.easibookbustickets.revamp.views.account.ReferralFragment mView;

  /**
   * The parameters are positional, and each one is stored into the field of the same name. Since
   * 21 of the 22 views share a widget type with another parameter, a caller that swaps two of them
   * still compiles but wires the wrong widgets. _localFieldCount goes to ViewDataBinding, which
   * sizes its table of observed fields from it.
   */
  protected FragmentReferralBinding(@Nullable Object _bindingComponent,
      @NonNull View _root,
      int _localFieldCount,
      android.widget.TextView fragmentReferralBonusEarn,
      android.widget.TextView fragmentReferralBonusEarnTitle,
      android.widget.TextView fragmentReferralEarningSwitchCurrency,
      android.widget.TextView fragmentReferralEarningTitle,
      android.widget.TextView fragmentReferralOrImportExistingContacts,
      android.widget.TextView fragmentReferralOrShareVia,
      android.widget.TextView fragmentReferralPendingBonus,
      android.widget.TextView fragmentReferralPendingBonusTitle,
      android.widget.LinearLayout fragmentReferralProgressbar,
      android.widget.TextView fragmentReferralShareViaMobileContact,
      android.widget.TextView fragmentReferralStep1Desc,
      android.widget.TextView fragmentReferralStep1Title,
      android.widget.TextView fragmentReferralStep2Desc,
      android.widget.TextView fragmentReferralStep2Title,
      android.widget.TextView fragmentReferralStep3Desc,
      android.widget.TextView fragmentReferralStep3Title,
      androidx.recyclerview.widget.RecyclerView fragmentReferralSummaryList,
      android.widget.TextView fragmentReferralSummaryTitle,
      android.widget.TextView fragmentReferralTopupBonusP1,
      android.widget.TextView fragmentReferralTopupBonusP2,
      android.widget.TextView fragmentReferralTotalReferrals,
      android.widget.TextView fragmentReferralTotalReferralsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentReferralBonusEarn = fragmentReferralBonusEarn;
    this.fragmentReferralBonusEarnTitle = fragmentReferralBonusEarnTitle;
    this.fragmentReferralEarningSwitchCurrency = fragmentReferralEarningSwitchCurrency;
    this.fragmentReferralEarningTitle = fragmentReferralEarningTitle;
    this.fragmentReferralOrImportExistingContacts = fragmentReferralOrImportExistingContacts;
    this.fragmentReferralOrShareVia = fragmentReferralOrShareVia;
    this.fragmentReferralPendingBonus = fragmentReferralPendingBonus;
    this.fragmentReferralPendingBonusTitle = fragmentReferralPendingBonusTitle;
    this.fragmentReferralProgressbar = fragmentReferralProgressbar;
    this.fragmentReferralShareViaMobileContact = fragmentReferralShareViaMobileContact;
    this.fragmentReferralStep1Desc = fragmentReferralStep1Desc;
    this.fragmentReferralStep1Title = fragmentReferralStep1Title;
    this.fragmentReferralStep2Desc = fragmentReferralStep2Desc;
    this.fragmentReferralStep2Title = fragmentReferralStep2Title;
    this.fragmentReferralStep3Desc = fragmentReferralStep3Desc;
    this.fragmentReferralStep3Title = fragmentReferralStep3Title;
    this.fragmentReferralSummaryList = fragmentReferralSummaryList;
    this.fragmentReferralSummaryTitle = fragmentReferralSummaryTitle;
    this.fragmentReferralTopupBonusP1 = fragmentReferralTopupBonusP1;
    this.fragmentReferralTopupBonusP2 = fragmentReferralTopupBonusP2;
    this.fragmentReferralTotalReferrals = fragmentReferralTotalReferrals;
    this.fragmentReferralTotalReferralsTitle = fragmentReferralTotalReferralsTitle;
  }

  /**
   * Abstract, so the body comes from the concrete binding that the factories return.
   */
  public abstract void setView(@Nullable mirono.easibookbustickets.revamp.views.account.ReferralFragment view);

  @Nullable
  public mirono.easibookbustickets.revamp.views.account.ReferralFragment getView() {
    // Returns the field directly, so the result is null before any fragment has been stored.
    return mView;
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is attached only when root is non-null and attachToRoot is true. With a non-null
    // root and false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root view has no parent and the caller must add it to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReferralBinding bind(@NonNull View view) {
    // Meant for a root view already inflated from fragment_referral. The default component is
    // used, and the lookup is keyed by this layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on untyped, and null is allowed by the annotation.
    return ViewDataBinding.<FragmentReferralBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_referral, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReferralBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_referral, null, false, component);
  }

  @Deprecated
  public static FragmentReferralBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding built for this view and layout id is not a
    // FragmentReferralBinding.
    return (FragmentReferralBinding) bind(component, view, mirono.easibookbustickets.R.layout.fragment_referral);
  }
}
