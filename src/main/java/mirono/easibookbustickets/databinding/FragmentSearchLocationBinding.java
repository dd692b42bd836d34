/*
 * Binds the fragment_search_location layout. It holds final references to eight of the layout's
 * views, keyed by the ids they carry, and one LocationFragment variable that a concrete subclass
 * applies through setView. Instances come from the static inflate methods, which build a new view
 * tree from the layout, or from bind, which wraps a view tree that already exists. The overloads
 * without a component argument pass null and end in the deprecated ones, which are the only ones
 * that name the layout resource.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.LocationFragment;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentSearchLocationBinding extends ViewDataBinding {

  public final EditText fragmentBuslocationFromtv;

  public final RecyclerView fragmentBuslocationList;

  public final TextView fragmentBuslocationNotice;

  public final ProgressBar fragmentBuslocationProgressBar;

  public final LinearLayout fragmentBuslocationRefreshGroup;

  public final GifImageView ivProgressLoading;

  public final FrameLayout progressLoading;

  public final SwipeRefreshLayout pullToRefresh;

  /**
   * Holds the last value a subclass's setView assigned; getView returns it unchanged, and it is
   * null until then.
   */
  protected LocationFragment mView;

  /**
   * Stores each located view once; the fields are final, so a binding keeps pointing at the same
   * views for its whole life.
   */
  protected FragmentSearchLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText fragmentBuslocationFromtv, RecyclerView fragmentBuslocationList,
      TextView fragmentBuslocationNotice, ProgressBar fragmentBuslocationProgressBar,
      LinearLayout fragmentBuslocationRefreshGroup, GifImageView ivProgressLoading,
      FrameLayout progressLoading, SwipeRefreshLayout pullToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentBuslocationFromtv = fragmentBuslocationFromtv;
    this.fragmentBuslocationList = fragmentBuslocationList;
    this.fragmentBuslocationNotice = fragmentBuslocationNotice;
    this.fragmentBuslocationProgressBar = fragmentBuslocationProgressBar;
    this.fragmentBuslocationRefreshGroup = fragmentBuslocationRefreshGroup;
    this.ivProgressLoading = ivProgressLoading;
    this.progressLoading = progressLoading;
    this.pullToRefresh = pullToRefresh;
  }

  public abstract void setView(LocationFragment view);

  public LocationFragment getView() {
    return mView;
  }

  public static FragmentSearchLocationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentSearchLocationBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no parent given, this goes through the two-argument overload, which inflates detached:
    // root null and attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentSearchLocationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.fragment_search_location into root, attaching only when
    // attachToRoot is true, and returns the binding for that layout typed as this class.
    return ViewDataBinding.<FragmentSearchLocationBinding>inflateInternal(inflater, R.layout.fragment_search_location, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentSearchLocationBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentSearchLocationBinding>inflateInternal(inflater, R.layout.fragment_search_location, null, false, component);
  }

  public static FragmentSearchLocationBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSearchLocationBinding bind(View view, Object component) {
    // Returns the binding for a view tree inflated from fragment_search_location; the cast assumes
    // the view really comes from that layout.
    return (FragmentSearchLocationBinding)bind(component, view, R.layout.fragment_search_location);
  }
}
