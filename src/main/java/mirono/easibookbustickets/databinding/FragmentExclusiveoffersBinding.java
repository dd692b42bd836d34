/*
 * Declares the typed binding for the exclusive offers list layout. It holds the list's
 * RecyclerView, a progress GIF, the containers, and the binding of an included error box, plus an
 * ExclusiveOffersListFragment variable. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_exclusiveoffers; the
 * non-deprecated overloads pass a null component. Subclasses must implement setView.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.offers.ExclusiveOffersListFragment;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentExclusiveoffersBinding extends ViewDataBinding {
  /**
   * This is the binding object of the included error layout, not a View, so its own views are
   * reached through it.
   */
  public final BoxErrormsgBinding fragmentOffersErrormsg;

  public final LinearLayout fragmentOffersErrormsgOuter;

  public final GifImageView fragmentOffersProgressbar;

  public final RecyclerView fragmentOffersRecyclerView;

  public final RelativeLayout fragmentOffersRelativeLayout;

  /**
   * Stays null until a subclass's setView stores a fragment, so getView can return null.
   */
  protected ExclusiveOffersListFragment mView;

  protected FragmentExclusiveoffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoxErrormsgBinding fragmentOffersErrormsg, LinearLayout fragmentOffersErrormsgOuter,
      GifImageView fragmentOffersProgressbar, RecyclerView fragmentOffersRecyclerView,
      RelativeLayout fragmentOffersRelativeLayout) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentOffersErrormsg = fragmentOffersErrormsg;
    this.fragmentOffersErrormsgOuter = fragmentOffersErrormsgOuter;
    this.fragmentOffersProgressbar = fragmentOffersProgressbar;
    this.fragmentOffersRecyclerView = fragmentOffersRecyclerView;
    this.fragmentOffersRelativeLayout = fragmentOffersRelativeLayout;
  }

  public abstract void setView(ExclusiveOffersListFragment view);

  public ExclusiveOffersListFragment getView() {
    return mView;
  }

  public static FragmentExclusiveoffersBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The returned default component is not used; null is passed as the component below.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentExclusiveoffersBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent: root is null and attachToRoot is false, so the caller must add
    // the returned root view itself.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentExclusiveoffersBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds as long as the inflated layout maps to this binding type.
    return (FragmentExclusiveoffersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exclusiveoffers, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentExclusiveoffersBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentExclusiveoffersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exclusiveoffers, null, false, component);
  }

  public static FragmentExclusiveoffersBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an already-inflated view tree of this layout, passing a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentExclusiveoffersBinding bind(View view, Object component) {
    return (FragmentExclusiveoffersBinding)bind(component, view, R.layout.fragment_exclusiveoffers);
  }
}
