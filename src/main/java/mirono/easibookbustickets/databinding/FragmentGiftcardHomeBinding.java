/*
 * Gives typed access to the list and pull-to-refresh views of R.layout.fragment_giftcard_home and
 * the static ways to get a binding for that layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those hand the
 * layout id to ViewDataBinding.inflateInternal or bind. A subclass such as
 * FragmentGiftcardHomeBindingImpl passes the resolved views into the protected constructor.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import mirono.easibookbustickets.R;

/**
 * Binding of the gift card home layout: the landing list and its pull-to-refresh.
 */
public abstract class FragmentGiftcardHomeBinding extends ViewDataBinding {
  @NonNull
  public final ListView grMainview;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  /**
   * Stores each view once in a final field; _localFieldCount is how many observable fields the
   * subclass watches, which FragmentGiftcardHomeBindingImpl gives as 0.
   */
  protected FragmentGiftcardHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView grMainview, SwipeRefreshLayout pullToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grMainview = grMainview;
    this.pullToRefresh = pullToRefresh;
  }

  @NonNull
  public static FragmentGiftcardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, so with attachToRoot true the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGiftcardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGiftcardHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftcardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftcardHomeBinding>inflateInternal(inflater, R.layout.fragment_giftcard_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGiftcardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftcardHomeBinding>inflateInternal(inflater, R.layout.fragment_giftcard_home, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGiftcardHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGiftcardHomeBinding)bind(component, view, R.layout.fragment_giftcard_home);
  }
}
