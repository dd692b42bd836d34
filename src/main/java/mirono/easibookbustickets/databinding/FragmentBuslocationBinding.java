/*
 * Holds typed references to the views of the bus location layout and to the LocationFragment bound
 * to it, and offers static factories that either inflate that layout or bind a view that is
 * already inflated. Every factory ends in the data binding library's inflateInternal or bind with
 * the fragment_buslocation layout id, so what comes back is the concrete subclass for that layout.
 * A caller must call setView before the bound text watcher and the refresh click can reach a
 * fragment.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.LocationFragment;
import mirono.easibookbustickets.common.XEditText;

public abstract class FragmentBuslocationBinding extends ViewDataBinding {
  @NonNull
  public final XEditText fragmentBuslocationFromtv;

  @NonNull
  public final ListView fragmentBuslocationList;

  @NonNull
  public final TextView fragmentBuslocationNotice;

  @NonNull
  public final ProgressBar fragmentBuslocationProgressBar;

  @NonNull
  public final LinearLayout fragmentBuslocationRefreshGroup;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  /**
   * Fragment last passed to setView, and null until then; subclasses read it when they rebind and
   * when they handle clicks.
   */
  protected LocationFragment mView;

  /**
   * Receives the views already located in the inflated hierarchy and stores them; _localFieldCount
   * is passed on so the base class can track that many observed fields.
   */
  protected FragmentBuslocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XEditText fragmentBuslocationFromtv, ListView fragmentBuslocationList,
      TextView fragmentBuslocationNotice, ProgressBar fragmentBuslocationProgressBar,
      LinearLayout fragmentBuslocationRefreshGroup, SwipeRefreshLayout pullToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentBuslocationFromtv = fragmentBuslocationFromtv;
    this.fragmentBuslocationList = fragmentBuslocationList;
    this.fragmentBuslocationNotice = fragmentBuslocationNotice;
    this.fragmentBuslocationProgressBar = fragmentBuslocationProgressBar;
    this.fragmentBuslocationRefreshGroup = fragmentBuslocationRefreshGroup;
    this.pullToRefresh = pullToRefresh;
  }

  public abstract void setView(@Nullable LocationFragment view);

  @Nullable
  public LocationFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentBuslocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component, so the library falls back to its default binding component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentBuslocationBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Binds a view that was already inflated from fragment_buslocation instead of inflating a new
   * one.
   */
  public static FragmentBuslocationBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentBuslocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuslocationBinding>inflateInternal(inflater, R.layout.fragment_buslocation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBuslocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, because the root is null and attachToRoot is false, so the
    // caller has to add the returned root view itself.
    return ViewDataBinding.<FragmentBuslocationBinding>inflateInternal(inflater, R.layout.fragment_buslocation, null, false, component);
  }

  @Deprecated
  public static FragmentBuslocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBuslocationBinding)bind(component, view, R.layout.fragment_buslocation);
  }
}
