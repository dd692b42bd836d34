/*
 * Holds the radio button of an item-chooser row plus two bound variables: the DOItemsChoose item
 * and the ItemChooserFragment that receives the selection. The setters are abstract, and the
 * getters return the stored fields, which stay null until a setter assigns them. The static
 * helpers inflate or bind the list_itemchoser layout, and the shorter overloads forward a null
 * component.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ListItemchoserBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.RadioButton listItemchoserRadiobtn;
  /**
   * These fields are protected so the implementing class can assign them inside its setters.
   */
  protected mirono.easibookbustickets.data.DOItemsChoose mItemChoose;
  protected mirono.easibookbustickets.common.ItemChooserFragment mView;

  protected ListItemchoserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioButton listItemchoserRadiobtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItemchoserRadiobtn = listItemchoserRadiobtn;
  }

  /**
   * ListItemchoserBindingImpl implements this by storing the item, setting dirty bit 0x2 and
   * requesting a rebind.
   */
  public abstract void setItemChoose(mirono.easibookbustickets.data.DOItemsChoose ItemChoose);

  public mirono.easibookbustickets.data.DOItemsChoose getItemChoose() {
    return mItemChoose;
  }

  /**
   * ListItemchoserBindingImpl stores the fragment here, and its click handler reads it to call
   * onItemSelected.
   */
  public abstract void setView(mirono.easibookbustickets.common.ItemChooserFragment View);

  public mirono.easibookbustickets.common.ItemChooserFragment getView() {
    return mView;
  }

  public static ListItemchoserBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * No parent is given, so the row is created detached.
   */
  public static ListItemchoserBinding inflate(LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ListItemchoserBinding bind(View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ListItemchoserBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemchoserBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.list_itemchoser, root, attachToRoot, component);
  }

  @Deprecated
  public static ListItemchoserBinding inflate(LayoutInflater inflater,
      Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemchoserBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.list_itemchoser, null, false, component);
  }

  @Deprecated
  public static ListItemchoserBinding bind(View view, Object component) {
    return (ListItemchoserBinding)bind(component, view, mirono.easibookbustickets.R.layout.list_itemchoser);
  }
}
