/*
 * Holds typed references to the views of the fragment_referral_share layout and a
 * ReferralShareFragment variable. Static factories either inflate that layout or bind to a view
 * already inflated from it, and both routes go through ViewDataBinding with the layout id. setView
 * is left to a subclass, while getView reads the shared mView field that setView fills.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.revamp.views.account.ReferralShareFragment;

/**
 * The five view fields are assigned once in the constructor and are final, so callers can keep
 * them for as long as they keep the binding.
 */
public abstract class FragmentReferralShareBinding extends ViewDataBinding {
  public final View fragmentReferralShareLine2;

  public final View fragmentReferralShareLine3;

  public final RecyclerView fragmentReferralShareListLine1;

  public final RecyclerView fragmentReferralShareListLine2;

  public final RecyclerView fragmentReferralShareListLine3;

  /**
   * Protected so the implementing setView can store the fragment here; nothing in this class
   * writes it, so it stays null until setView runs.
   */
  protected ReferralShareFragment mView;

  protected FragmentReferralShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fragmentReferralShareLine2, View fragmentReferralShareLine3,
      RecyclerView fragmentReferralShareListLine1, RecyclerView fragmentReferralShareListLine2,
      RecyclerView fragmentReferralShareListLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentReferralShareLine2 = fragmentReferralShareLine2;
    this.fragmentReferralShareLine3 = fragmentReferralShareLine3;
    this.fragmentReferralShareListLine1 = fragmentReferralShareListLine1;
    this.fragmentReferralShareListLine2 = fragmentReferralShareListLine2;
    this.fragmentReferralShareListLine3 = fragmentReferralShareListLine3;
  }

  public abstract void setView(ReferralShareFragment view);

  /**
   * Returns null until setView has been called.
   */
  public ReferralShareFragment getView() {
    return mView;
  }

  public static FragmentReferralShareBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The component returned here is not used, and the next call passes null as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentReferralShareBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // inflate(inflater, null) resolves to the Object-component overload, so the layout is inflated
    // with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentReferralShareBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id selects what inflateInternal builds; with attachToRoot true the inflated tree
    // is added to root.
    return ViewDataBinding.<FragmentReferralShareBinding>inflateInternal(inflater, R.layout.fragment_referral_share, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentReferralShareBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentReferralShareBinding>inflateInternal(inflater, R.layout.fragment_referral_share, null, false, component);
  }

  public static FragmentReferralShareBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentReferralShareBinding bind(View view, Object component) {
    // The cast relies on the binding created for R.layout.fragment_referral_share being of this
    // type.
    return (FragmentReferralShareBinding)bind(component, view, R.layout.fragment_referral_share);
  }
}
