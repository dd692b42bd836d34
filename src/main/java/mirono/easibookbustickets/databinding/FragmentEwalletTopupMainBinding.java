/*
 * Gives typed access to the ViewPager2 and TabLayout of the fragment_ewallet_topup_main layout and
 * keeps a WalletTopUpMainFragment variable. The static inflate and bind methods create an instance
 * through ViewDataBinding from the layout resource or from an existing root view of it.
 * FragmentEwalletTopupMainBindingImpl stores the variable in setView; getView reads it back.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.eWallet.WalletTopUpMainFragment;

public abstract class FragmentEwalletTopupMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Null until setView is called; getView returns it as is.
   */
  protected WalletTopUpMainFragment mView;

  protected FragmentEwalletTopupMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 pager, TabLayout tabLayout) {
    // _localFieldCount comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  public abstract void setView(@Nullable WalletTopUpMainFragment view);

  @Nullable
  public WalletTopUpMainFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentEwalletTopupMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The fetched default component is not used; a null component is forwarded.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentEwalletTopupMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_ewallet_topup_main; with attachToRoot false, root only supplies layout
    // parameters and the tree stays unattached.
    return ViewDataBinding.<FragmentEwalletTopupMainBinding>inflateInternal(inflater, R.layout.fragment_ewallet_topup_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEwalletTopupMainBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentEwalletTopupMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root itself.
    return ViewDataBinding.<FragmentEwalletTopupMainBinding>inflateInternal(inflater, R.layout.fragment_ewallet_topup_main, null, false, component);
  }

  public static FragmentEwalletTopupMainBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentEwalletTopupMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of fragment_ewallet_topup_main for the cast to the subclass type
    // to succeed.
    return (FragmentEwalletTopupMainBinding)bind(component, view, R.layout.fragment_ewallet_topup_main);
  }
}
