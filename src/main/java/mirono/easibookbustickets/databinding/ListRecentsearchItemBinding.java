/*
 * Declares the typed binding for list_recentsearch_item, a recent-search row with location, depart
 * and return times, passenger count, an icon and two buttons. It holds eleven final view fields
 * and two bindable variables: a DOSearchHistory entry and the RecentSearchFragment that handles
 * the row's buttons. The concrete subclass fills the views through the protected constructor and
 * implements both setters. The static inflate and bind methods resolve
 * R.layout.list_recentsearch_item through ViewDataBinding. In ListRecentsearchItemBindingImpl the
 * buttons act only while the fragment is set, and the history is passed to it as stored, even when
 * null.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOSearchHistory;
import mirono.easibookbustickets.revamp.views.account.RecentSearchFragment;

public abstract class ListRecentsearchItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView recentSearchDepartTime;

  @NonNull
  public final TextView recentSearchDepartTimeTitle;

  @NonNull
  public final TextView recentSearchLocation;

  @NonNull
  public final TextView recentSearchPax;

  @NonNull
  public final TextView recentSearchPaxTitle;

  @NonNull
  public final LinearLayout recentSearchProductDetailContainer;

  @NonNull
  public final ImageView recentSearchProductIcon;

  @NonNull
  public final Button recentSearchRemove;

  @NonNull
  public final TextView recentSearchReturnTime;

  @NonNull
  public final TextView recentSearchReturnTimeTitle;

  @NonNull
  public final Button recentSearchSubmit;

  /**
   * Entry handed to the fragment's performSearch or removeHistory when a button is clicked;
   * ListRecentsearchItemBindingImpl does not fill the row's text views from it.
   */
  @Bindable
  protected DOSearchHistory mHistory;

  /**
   * Fragment that receives the button clicks; while it is null, clicks do nothing.
   */
  @Bindable
  protected RecentSearchFragment mView;

  /**
   * Each view is stored by position in the field of the same name, so the subclass must pass them
   * in this order.
   */
  protected ListRecentsearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView recentSearchDepartTime, TextView recentSearchDepartTimeTitle,
      TextView recentSearchLocation, TextView recentSearchPax, TextView recentSearchPaxTitle,
      LinearLayout recentSearchProductDetailContainer, ImageView recentSearchProductIcon,
      Button recentSearchRemove, TextView recentSearchReturnTime,
      TextView recentSearchReturnTimeTitle, Button recentSearchSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recentSearchDepartTime = recentSearchDepartTime;
    this.recentSearchDepartTimeTitle = recentSearchDepartTimeTitle;
    this.recentSearchLocation = recentSearchLocation;
    this.recentSearchPax = recentSearchPax;
    this.recentSearchPaxTitle = recentSearchPaxTitle;
    this.recentSearchProductDetailContainer = recentSearchProductDetailContainer;
    this.recentSearchProductIcon = recentSearchProductIcon;
    this.recentSearchRemove = recentSearchRemove;
    this.recentSearchReturnTime = recentSearchReturnTime;
    this.recentSearchReturnTimeTitle = recentSearchReturnTimeTitle;
    this.recentSearchSubmit = recentSearchSubmit;
  }

  /**
   * The implementation stores the entry and requests a rebind, but the click handler reads
   * mHistory only at click time.
   */
  public abstract void setHistory(@Nullable DOSearchHistory history);

  @Nullable
  public DOSearchHistory getHistory() {
    return mHistory;
  }

  /**
   * As with setHistory, the new fragment is picked up on the next click rather than by the rebind.
   */
  public abstract void setView(@Nullable RecentSearchFragment view);

  /**
   * Returns the bound fragment, not the row's root view; getRoot() gives the view.
   */
  @Nullable
  public RecentSearchFragment getView() {
    return mView;
  }

  /**
   * attachToRoot decides whether the inflated row is added to root; a null root leaves it without
   * parent layout params.
   */
  @NonNull
  public static ListRecentsearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListRecentsearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ListRecentsearchItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The other inflate overloads reach this one with a null component.
   */
  @Deprecated
  @NonNull
  public static ListRecentsearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListRecentsearchItemBinding>inflateInternal(inflater, R.layout.list_recentsearch_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListRecentsearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListRecentsearchItemBinding>inflateInternal(inflater, R.layout.list_recentsearch_item, null, false, component);
  }

  /**
   * The inherited bind result is cast to this type; the view is expected to be the root of
   * list_recentsearch_item.
   */
  @Deprecated
  public static ListRecentsearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListRecentsearchItemBinding)bind(component, view, R.layout.list_recentsearch_item);
  }
}
