/*
 * Describes the fragment_referral_share_contact layout as a set of final view references (two
 * LinearLayout sections, a ViewPager, a TabLayout and a divider) plus a ShareContactFragment
 * variable. The static inflate and bind methods route through ViewDataBinding with that layout id,
 * so the object returned is whatever concrete binding the library creates for it. setView is
 * abstract; a subclass stores the fragment in mView, which getView returns.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.referral.ShareContactFragment;

/**
 * Every view field is final and assigned only in the constructor, so the references cannot change
 * after the binding is built.
 */
public abstract class FragmentReferralShareContactBinding extends ViewDataBinding {
  public final LinearLayout fragmentReferralBottomSection;

  public final LinearLayout fragmentReferralButtonContainer;

  public final ViewPager fragmentReferralContactTypesPager;

  public final TabLayout fragmentReferralContactTypesTabs;

  public final View fragmentReferralDivider;

  /**
   * Written by the subclass's setView and read by getView and by click handling in the subclass;
   * null until set.
   */
  protected ShareContactFragment mView;

  protected FragmentReferralShareContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout fragmentReferralBottomSection,
      LinearLayout fragmentReferralButtonContainer, ViewPager fragmentReferralContactTypesPager,
      TabLayout fragmentReferralContactTypesTabs, View fragmentReferralDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentReferralBottomSection = fragmentReferralBottomSection;
    this.fragmentReferralButtonContainer = fragmentReferralButtonContainer;
    this.fragmentReferralContactTypesPager = fragmentReferralContactTypesPager;
    this.fragmentReferralContactTypesTabs = fragmentReferralContactTypesTabs;
    this.fragmentReferralDivider = fragmentReferralDivider;
  }

  public abstract void setView(ShareContactFragment view);

  /**
   * Returns null until setView has stored a fragment.
   */
  public ShareContactFragment getView() {
    return mView;
  }

  public static FragmentReferralShareContactBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component obtained here is discarded; the delegated call always gets a null
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentReferralShareContactBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passing null selects the Object-component overload below, which inflates with no parent and
    // without attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentReferralShareContactBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id given to inflateInternal decides which binding class is created; attachToRoot
    // true adds the inflated tree to root.
    return ViewDataBinding.<FragmentReferralShareContactBinding>inflateInternal(inflater, R.layout.fragment_referral_share_contact, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentReferralShareContactBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentReferralShareContactBinding>inflateInternal(inflater, R.layout.fragment_referral_share_contact, null, false, component);
  }

  public static FragmentReferralShareContactBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // Same pattern as inflate: the default component is fetched but null is passed on.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentReferralShareContactBinding bind(View view,
      Object component) {
    // The cast assumes the binding bound for R.layout.fragment_referral_share_contact is this
    // type.
    return (FragmentReferralShareContactBinding)bind(component, view, R.layout.fragment_referral_share_contact);
  }
}
