/*
 * Binds the fragment_buspaymentsubmy layout, keeping final references to its views: three included
 * ItemBuspaymentBinding rows, an included error box with its enclosing LinearLayout, and a
 * ListView. It also holds a PaymentSubFragment variable in mView. Each static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_buspaymentsubmy,
 * and the non-deprecated ones pass a null component. A concrete subclass supplies setView.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.payment.PaymentSubFragment;

public abstract class FragmentBuspaymentsubmyBinding extends ViewDataBinding {
  public final ItemBuspaymentBinding fragmentBuspaymentsubmyOnline;

  public final ItemBuspaymentBinding fragmentBuspaymentsubmyPaypal;

  public final ItemBuspaymentBinding fragmentBuspaymentsubmyVisa;

  public final BoxErrormsgBinding fragmentSubpaymentErrormsg;

  public final LinearLayout fragmentSubpaymentErrormsgG;

  public final ListView listPaymentoption;

  /**
   * Read back by getView; it is null until assigned, so callers of getView must allow for null.
   */
  protected PaymentSubFragment mView;

  protected FragmentBuspaymentsubmyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemBuspaymentBinding fragmentBuspaymentsubmyOnline,
      ItemBuspaymentBinding fragmentBuspaymentsubmyPaypal,
      ItemBuspaymentBinding fragmentBuspaymentsubmyVisa,
      BoxErrormsgBinding fragmentSubpaymentErrormsg, LinearLayout fragmentSubpaymentErrormsgG,
      ListView listPaymentoption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentBuspaymentsubmyOnline = fragmentBuspaymentsubmyOnline;
    this.fragmentBuspaymentsubmyPaypal = fragmentBuspaymentsubmyPaypal;
    this.fragmentBuspaymentsubmyVisa = fragmentBuspaymentsubmyVisa;
    this.fragmentSubpaymentErrormsg = fragmentSubpaymentErrormsg;
    this.fragmentSubpaymentErrormsgG = fragmentSubpaymentErrormsgG;
    this.listPaymentoption = listPaymentoption;
  }

  public abstract void setView(PaymentSubFragment view);

  public PaymentSubFragment getView() {
    return mView;
  }

  public static FragmentBuspaymentsubmyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and discarded, and the overload below receives null as its
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentBuspaymentsubmyBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the result is not attached to any view group.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentBuspaymentsubmyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<FragmentBuspaymentsubmyBinding>inflateInternal(inflater, R.layout.fragment_buspaymentsubmy, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentBuspaymentsubmyBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentBuspaymentsubmyBinding>inflateInternal(inflater, R.layout.fragment_buspaymentsubmy, null, false, component);
  }

  public static FragmentBuspaymentsubmyBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentBuspaymentsubmyBinding bind(View view, Object component) {
    // Binds a view hierarchy already inflated from this layout instead of inflating a new one.
    return (FragmentBuspaymentsubmyBinding)bind(component, view, R.layout.fragment_buspaymentsubmy);
  }
}
