/*
 * Describes the fragment_referral_share_contact_sub layout with final references to an action
 * ConstraintLayout, two TextViews and a RecyclerView, plus a ShareContactSubFragment variable.
 * inflate and bind pass the layout id through ViewDataBinding, which creates the concrete binding
 * for it. setView is abstract; the subclass keeps the fragment in mView, which getView returns.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.referral.ShareContactSubFragment;

/**
 * The four view fields are final and assigned only in the constructor, so the references stay
 * fixed for the binding's lifetime.
 */
public abstract class FragmentReferralShareContactSubBinding extends ViewDataBinding {
  public final ConstraintLayout fragmentReferralContactActionCont;

  public final TextView fragmentReferralContactClearAll;

  public final RecyclerView fragmentReferralContactList;

  public final TextView fragmentReferralContactSelectAll;

  /**
   * Filled by the subclass's setView and read by getView and by the subclass's click handling;
   * null until then.
   */
  protected ShareContactSubFragment mView;

  protected FragmentReferralShareContactSubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fragmentReferralContactActionCont,
      TextView fragmentReferralContactClearAll, RecyclerView fragmentReferralContactList,
      TextView fragmentReferralContactSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentReferralContactActionCont = fragmentReferralContactActionCont;
    this.fragmentReferralContactClearAll = fragmentReferralContactClearAll;
    this.fragmentReferralContactList = fragmentReferralContactList;
    this.fragmentReferralContactSelectAll = fragmentReferralContactSelectAll;
  }

  public abstract void setView(ShareContactSubFragment view);

  /**
   * Null until a fragment has been set.
   */
  public ShareContactSubFragment getView() {
    return mView;
  }

  public static FragmentReferralShareContactSubBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component fetched here goes unused, and the delegated overload gets null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentReferralShareContactSubBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // null picks the Object-component overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentReferralShareContactSubBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal chooses the binding from R.layout.fragment_referral_share_contact_sub;
    // attachToRoot true adds the inflated tree to root.
    return ViewDataBinding.<FragmentReferralShareContactSubBinding>inflateInternal(inflater, R.layout.fragment_referral_share_contact_sub, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentReferralShareContactSubBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentReferralShareContactSubBinding>inflateInternal(inflater, R.layout.fragment_referral_share_contact_sub, null, false, component);
  }

  public static FragmentReferralShareContactSubBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // The default component is fetched but null is passed on, as in inflate.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentReferralShareContactSubBinding bind(View view,
      Object component) {
    // The cast relies on the binding for this layout id being of this type.
    return (FragmentReferralShareContactSubBinding)bind(component, view, R.layout.fragment_referral_share_contact_sub);
  }
}
