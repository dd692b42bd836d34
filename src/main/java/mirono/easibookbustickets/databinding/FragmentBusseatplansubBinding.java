/*
 * Binds the fragment_busseatplansub layout, holding its TableLayout and a SeatPlanSubFragment
 * variable. Its static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_busseatplansub, and a concrete subclass implements setView.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.SeatPlanSubFragment;

public abstract class FragmentBusseatplansubBinding extends ViewDataBinding {
  public final TableLayout fragmentBusseatplansubTable;

  /**
   * Returned by getView and null until assigned.
   */
  protected SeatPlanSubFragment mView;

  protected FragmentBusseatplansubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TableLayout fragmentBusseatplansubTable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentBusseatplansubTable = fragmentBusseatplansubTable;
  }

  public abstract void setView(SeatPlanSubFragment view);

  public SeatPlanSubFragment getView() {
    return mView;
  }

  public static FragmentBusseatplansubBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Fetches the default component without using it, then forwards a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentBusseatplansubBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentBusseatplansubBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the result stays
    // detached.
    return ViewDataBinding.<FragmentBusseatplansubBinding>inflateInternal(inflater, R.layout.fragment_busseatplansub, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentBusseatplansubBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentBusseatplansubBinding>inflateInternal(inflater, R.layout.fragment_busseatplansub, null, false, component);
  }

  public static FragmentBusseatplansubBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentBusseatplansubBinding bind(View view, Object component) {
    // Attaches a binding to a hierarchy already inflated from this layout instead of creating new
    // views.
    return (FragmentBusseatplansubBinding)bind(component, view, R.layout.fragment_busseatplansub);
  }
}
