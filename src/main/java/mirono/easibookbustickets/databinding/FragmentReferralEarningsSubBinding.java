/*
 * Declares the typed binding for the fragment_referral_earnings_sub layout. It exposes twenty-one
 * views as final fields, assigned once in the constructor, and holds a
 * ReferralReferEarnSubFragment in mView for getView. The static inflate and bind overloads all
 * resolve to ViewDataBinding.inflateInternal or the base bind with this layout resource and a null
 * or caller-given component. The concrete subclass fills every view field from its slot array and
 * defines setView.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.revamp.views.account.ReferralReferEarnSubFragment;

public abstract class FragmentReferralEarningsSubBinding extends ViewDataBinding {

  /**
   * divider and dividerVertical are typed as plain View, matching the casts in the subclass
   * constructor.
   */
  public final View divider;

  public final View dividerVertical;

  public final LinearLayout executableEasipointLabel;

  public final LinearLayout fragmentReferral2EarnNotFound;

  public final com.google.android.material.textfield.TextInputLayout fragmentReferralDateT;

  /**
   * In the subclass, this field gets a click listener that calls openDateSelection on the fragment
   * in mView.
   */
  public final android.widget.EditText fragmentReferralDatetime;

  public final androidx.constraintlayout.widget.ConstraintLayout fragmentReferralEarnNotFound;

  public final android.widget.ImageView fragmentReferralEarnNotFoundIcon;

  public final androidx.constraintlayout.widget.ConstraintLayout fragmentReferralEarningDetailsCont;

  /**
   * fragmentReferralEarningList and fragmentReferralEarningList2 are separate RecyclerViews from
   * slots 15 and 21 of the subclass's array. No adapter or layout manager is set in this class.
   */
  public final androidx.recyclerview.widget.RecyclerView fragmentReferralEarningList;

  public final androidx.recyclerview.widget.RecyclerView fragmentReferralEarningList2;

  public final android.widget.TextView fragmentReferralRewardsEarned;

  public final android.widget.TextView fragmentReferralRewardsEarnedTitle;

  public final android.widget.TextView fragmentReferralTotalReferrals;

  public final LinearLayout nonExecutableEasipointLabel;

  /**
   * referralContainer1 and referralContainer2 come from slots 12 and 18. The first container's
   * title, content view, list and not-found views sit in slots 13 to 17, and the second set in
   * slots 19 to 22.
   */
  public final RelativeLayout referralContainer1;

  public final RelativeLayout referralContainer2;

  public final LinearLayout referralContentView1;

  public final LinearLayout referralContentView2;

  public final android.widget.TextView tvTitle1;

  public final android.widget.TextView tvTitle2;

  /**
   * Null until setView runs. The subclass's click callbacks read it when a click happens and skip
   * the call while it is null.
   */
  protected ReferralReferEarnSubFragment mView;

  /**
   * Parameters are sorted by field name, not by layout position. A subclass must pass each view in
   * the matching position: many share a type, so a swapped argument still compiles and silently
   * binds the wrong view.
   */
  protected FragmentReferralEarningsSubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, View dividerVertical,
      LinearLayout executableEasipointLabel, LinearLayout fragmentReferral2EarnNotFound,
      com.google.android.material.textfield.TextInputLayout fragmentReferralDateT,
      android.widget.EditText fragmentReferralDatetime,
      androidx.constraintlayout.widget.ConstraintLayout fragmentReferralEarnNotFound,
      android.widget.ImageView fragmentReferralEarnNotFoundIcon,
      androidx.constraintlayout.widget.ConstraintLayout fragmentReferralEarningDetailsCont,
      androidx.recyclerview.widget.RecyclerView fragmentReferralEarningList,
      androidx.recyclerview.widget.RecyclerView fragmentReferralEarningList2,
      android.widget.TextView fragmentReferralRewardsEarned,
      android.widget.TextView fragmentReferralRewardsEarnedTitle,
      android.widget.TextView fragmentReferralTotalReferrals,
      LinearLayout nonExecutableEasipointLabel, RelativeLayout referralContainer1,
      RelativeLayout referralContainer2, LinearLayout referralContentView1,
      LinearLayout referralContentView2, android.widget.TextView tvTitle1,
      android.widget.TextView tvTitle2) {
    // Passes the observable field count, zero in the subclass, to the base class before the views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.dividerVertical = dividerVertical;
    this.executableEasipointLabel = executableEasipointLabel;
    this.fragmentReferral2EarnNotFound = fragmentReferral2EarnNotFound;
    this.fragmentReferralDateT = fragmentReferralDateT;
    this.fragmentReferralDatetime = fragmentReferralDatetime;
    this.fragmentReferralEarnNotFound = fragmentReferralEarnNotFound;
    this.fragmentReferralEarnNotFoundIcon = fragmentReferralEarnNotFoundIcon;
    this.fragmentReferralEarningDetailsCont = fragmentReferralEarningDetailsCont;
    this.fragmentReferralEarningList = fragmentReferralEarningList;
    this.fragmentReferralEarningList2 = fragmentReferralEarningList2;
    this.fragmentReferralRewardsEarned = fragmentReferralRewardsEarned;
    this.fragmentReferralRewardsEarnedTitle = fragmentReferralRewardsEarnedTitle;
    this.fragmentReferralTotalReferrals = fragmentReferralTotalReferrals;
    this.nonExecutableEasipointLabel = nonExecutableEasipointLabel;
    this.referralContainer1 = referralContainer1;
    this.referralContainer2 = referralContainer2;
    this.referralContentView1 = referralContentView1;
    this.referralContentView2 = referralContentView2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * The subclass stores the fragment, sets dirty bit 0x1, notifies variable 47 and requests a
   * rebind.
   */
  public abstract void setView(ReferralReferEarnSubFragment View);

  public ReferralReferEarnSubFragment getView() {
    return mView;
  }

  public static FragmentReferralEarningsSubBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentReferralEarningsSubBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no parent, the inflated root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentReferralEarningsSubBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_referral_earnings_sub and returns its binding. attachToRoot decides
    // whether the new view is added to root, as in LayoutInflater.
    return ViewDataBinding.<FragmentReferralEarningsSubBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_referral_earnings_sub, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentReferralEarningsSubBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentReferralEarningsSubBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_referral_earnings_sub, null, false, component);
  }

  public static FragmentReferralEarningsSubBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentReferralEarningsSubBinding bind(View view,
      Object component) {
    // The cast only succeeds if view is the root of a fragment_referral_earnings_sub layout.
    return (FragmentReferralEarningsSubBinding)bind(component, view, mirono.easibookbustickets.R.layout.fragment_referral_earnings_sub);
  }
}
