/*
 * Declares the typed binding for the fragment_referral_earnings layout. It exposes the app bar, a
 * ViewPager2 and a TabLayout as final fields, holds a ReferralReferEarnFragment in mView, and
 * offers static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout resource, and bind casts the result of the base bind. Subclasses decide what setView
 * does.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.revamp.views.account.ReferralReferEarnFragment;

public abstract class FragmentReferralEarningsBinding extends ViewDataBinding {

  public final com.google.android.material.appbar.AppBarLayout appbar;

  public final androidx.viewpager2.widget.ViewPager2 fragmentReferralContactTypesPager;

  public final com.google.android.material.tabs.TabLayout fragmentReferralContactTypesTabs;

  /**
   * Written only by the subclass's setView and returned unchanged by getView. It stays null until
   * setView is called.
   */
  protected ReferralReferEarnFragment mView;

  protected FragmentReferralEarningsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbar,
      androidx.viewpager2.widget.ViewPager2 fragmentReferralContactTypesPager,
      com.google.android.material.tabs.TabLayout fragmentReferralContactTypesTabs) {
    // Passes the observable field count to the base class. The three views stored next are final
    // and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.fragmentReferralContactTypesPager = fragmentReferralContactTypesPager;
    this.fragmentReferralContactTypesTabs = fragmentReferralContactTypesTabs;
  }

  public abstract void setView(ReferralReferEarnFragment View);

  public ReferralReferEarnFragment getView() {
    return mView;
  }

  public static FragmentReferralEarningsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentReferralEarningsBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentReferralEarningsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_referral_earnings and returns its binding. attachToRoot follows
    // LayoutInflater's rule: when it is true, the new view is added to root.
    return ViewDataBinding.<FragmentReferralEarningsBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_referral_earnings, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentReferralEarningsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the overload above, with no parent and no attachment.
    return ViewDataBinding.<FragmentReferralEarningsBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_referral_earnings, null, false, component);
  }

  public static FragmentReferralEarningsBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentReferralEarningsBinding bind(View view, Object component) {
    // The cast only succeeds if view is the root of a fragment_referral_earnings layout.
    return (FragmentReferralEarningsBinding)bind(component, view, mirono.easibookbustickets.R.layout.fragment_referral_earnings);
  }
}
