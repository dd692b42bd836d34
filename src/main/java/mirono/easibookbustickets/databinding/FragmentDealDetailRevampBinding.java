/*
 * Declares the view handles and the inflate and bind entry points for the deal detail layout,
 * together with a DealsViewModel slot named vm. Subclasses supply setVm. Every static method ends
 * in inflateInternal or the ViewDataBinding bind with the fixed layout, and returns a binding
 * whose fields the constructor filled.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.AdvancedWebView;
import mirono.easibookbustickets.revamp.viewmodels.DealsViewModel;

public abstract class FragmentDealDetailRevampBinding extends ViewDataBinding {
  public final AppCompatButton buttonBookNow;

  public final RelativeLayout fragmentOffersDetailViewGroup;

  public final ImageView ivBannerDeal;

  public final TextView tvDealDetailStartDate;

  public final TextView tvDealDetailTitle;

  public final AdvancedWebView webViewDealDetail;

  /**
   * Holds whatever model a subclass stored through setVm. getVm returns it unchanged, and it is
   * null until set.
   */
  protected DealsViewModel mVm;

  /**
   * ViewDataBinding receives the component, root and observed-field count first; the remaining
   * parameters are the widgets that the subclass mapped from the layout.
   */
  protected FragmentDealDetailRevampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonBookNow, RelativeLayout fragmentOffersDetailViewGroup, ImageView ivBannerDeal,
      TextView tvDealDetailStartDate, TextView tvDealDetailTitle, AdvancedWebView webViewDealDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBookNow = buttonBookNow;
    this.fragmentOffersDetailViewGroup = fragmentOffersDetailViewGroup;
    this.ivBannerDeal = ivBannerDeal;
    this.tvDealDetailStartDate = tvDealDetailStartDate;
    this.tvDealDetailTitle = tvDealDetailTitle;
    this.webViewDealDetail = webViewDealDetail;
  }

  public abstract void setVm(DealsViewModel vm);

  public DealsViewModel getVm() {
    return mVm;
  }

  /**
   * Calls DataBindingUtil.getDefaultComponent(), then delegates with a null component. The layout is fixed as
   * R.layout.fragment_deal_detail_revamp.
   */
  public static FragmentDealDetailRevampBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * root and attachToRoot go straight to inflateInternal, which inflates the layout and returns
   * its binding.
   */
  @Deprecated
  public static FragmentDealDetailRevampBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentDealDetailRevampBinding>inflateInternal(inflater, R.layout.fragment_deal_detail_revamp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and any layout params from a parent are not
   * applied.
   */
  public static FragmentDealDetailRevampBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentDealDetailRevampBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentDealDetailRevampBinding>inflateInternal(inflater, R.layout.fragment_deal_detail_revamp, null, false, component);
  }

  public static FragmentDealDetailRevampBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentDealDetailRevampBinding bind(View view, Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from the deal detail
    // layout.
    return (FragmentDealDetailRevampBinding)bind(component, view, R.layout.fragment_deal_detail_revamp);
  }
}
