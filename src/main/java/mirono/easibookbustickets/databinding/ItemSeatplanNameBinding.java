/*
 * Binds the item_seatplan_name layout and exposes its one TextView as itemSeatplanName. The
 * inflate and bind overloads that take no component pass a null component to the deprecated
 * overloads. Those overloads give R.layout.item_seatplan_name to ViewDataBinding, which returns
 * the binding for that layout. Callers get instances only through these static methods; the
 * constructor is protected and only fills the view field.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public abstract class ItemSeatplanNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemSeatplanName;

  protected ItemSeatplanNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemSeatplanName) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass below
    // passes 0 because the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSeatplanName = itemSeatplanName;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static ItemSeatplanNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemSeatplanNameBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemSeatplanNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, so the layout id appears only in
    // these two calls and in bind.
    return ViewDataBinding.<ItemSeatplanNameBinding>inflateInternal(inflater, R.layout.item_seatplan_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSeatplanNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSeatplanNameBinding>inflateInternal(inflater, R.layout.item_seatplan_name, null, false, component);
  }

  public static ItemSeatplanNameBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemSeatplanNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_seatplan_name layout, since the layout id passed here
    // is the one used to build the binding.
    return (ItemSeatplanNameBinding)bind(component, view, R.layout.item_seatplan_name);
  }
}
