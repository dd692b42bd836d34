/*
 * Gives typed access to the deal card's picture and label views and holds the page the card shows.
 * The static inflate and bind methods create the binding from item_home_deals_revamp. The subclass
 * then turns a page set through setPage into the picture's content description on the next binding
 * pass. Overloads without a component forward to the deprecated ones, passing the default
 * component.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOPageInfo;

/**
 * Binding for item_home_deals_revamp, one deal card of the home page: its picture and a "more
 * info" label.
 */
public abstract class ItemHomeDealsRevampBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHomeDeal;

  @NonNull
  public final TextView tvFindOut;

  @Bindable
  protected DOPageInfo mPage;

  protected ItemHomeDealsRevampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHomeDeal, TextView tvFindOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeDeal = ivHomeDeal;
    this.tvFindOut = tvFindOut;
  }

  /**
   * The subclass stores the page, marks it dirty and schedules a rebind rather than touching the
   * views at once. A null page clears the description on that pass.
   */
  public abstract void setPage(@Nullable DOPageInfo page);

  @Nullable
  public DOPageInfo getPage() {
    return mPage;
  }

  /**
   * With attachToRoot true the inflated card is added to root. A root given with attachToRoot
   * false only lends layout parameters to the card's root view.
   */
  @NonNull
  public static ItemHomeDealsRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDealsRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDealsRevampBinding>inflateInternal(inflater, R.layout.item_home_deals_revamp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the card comes back detached and the caller
   * must add it to a container.
   */
  @NonNull
  public static ItemHomeDealsRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDealsRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDealsRevampBinding>inflateInternal(inflater, R.layout.item_home_deals_revamp, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_home_deals_revamp layout, because the binding is
   * looked up by that layout.
   */
  public static ItemHomeDealsRevampBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDealsRevampBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeDealsRevampBinding)bind(component, view, R.layout.item_home_deals_revamp);
  }
}
