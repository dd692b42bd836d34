/*
 * Holds the list and title views of the fragment_itemchoser layout and the ItemChooserFragment set
 * as its variable. The inflate and bind factories all end in the base class with
 * R.layout.fragment_itemchoser, and the casts rely on the concrete binding that the base class
 * returns.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.ItemChooserFragment;

public abstract class FragmentItemchoserBinding extends ViewDataBinding {
  public final ListView fragmentItemchoserList;

  public final TextView fragmentItemchoserTitle;

  /**
   * Null until setView is called, and getView returns it as stored.
   */
  protected ItemChooserFragment mView;

  /**
   * The subclass passes the two views already resolved and cast, and they are stored unchanged.
   */
  protected FragmentItemchoserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView fragmentItemchoserList, TextView fragmentItemchoserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentItemchoserList = fragmentItemchoserList;
    this.fragmentItemchoserTitle = fragmentItemchoserTitle;
  }

  public abstract void setView(ItemChooserFragment view);

  public ItemChooserFragment getView() {
    return mView;
  }

  public static FragmentItemchoserBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentItemchoserBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentItemchoserBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast is valid only because inflateInternal builds the binding for this exact layout id.
    return (FragmentItemchoserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_itemchoser, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentItemchoserBinding inflate(LayoutInflater inflater, Object component) {
    return (FragmentItemchoserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_itemchoser, null, false, component);
  }

  public static FragmentItemchoserBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentItemchoserBinding bind(View view, Object component) {
    // Wraps an already inflated fragment_itemchoser tree instead of inflating a new one.
    return (FragmentItemchoserBinding)bind(component, view, R.layout.fragment_itemchoser);
  }
}
