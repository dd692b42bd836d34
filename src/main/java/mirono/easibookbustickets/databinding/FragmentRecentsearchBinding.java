/*
 * Abstract binding for fragment_recentsearch: a RecyclerView list, a nested
 * TextviewAlertNoticeBinding for an included notice layout, and the RecentSearchFragment kept in
 * mView. Every inflate and bind overload routes to ViewDataBinding with
 * R.layout.fragment_recentsearch, and the shorter overloads forward with a null component.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.revamp.views.account.RecentSearchFragment;

public abstract class FragmentRecentsearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fragmentRecentsearchList;

  /**
   * This field is a binding, not a View: the included layout gets its own binding object, and its
   * views are reached through it.
   */
  @NonNull
  public final TextviewAlertNoticeBinding noticeInfoView;

  protected RecentSearchFragment mView;

  /**
   * The implementation passes a local field count of 1, which reserves an observed slot for
   * noticeInfoView.
   */
  protected FragmentRecentsearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fragmentRecentsearchList, TextviewAlertNoticeBinding noticeInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentRecentsearchList = fragmentRecentsearchList;
    this.noticeInfoView = noticeInfoView;
  }

  /**
   * Implementations store the fragment in mView.
   */
  public abstract void setView(@Nullable RecentSearchFragment view);

  @Nullable
  public RecentSearchFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentRecentsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentRecentsearchBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentRecentsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the root, the attach flag and the component vary; the layout id is fixed.
    return ViewDataBinding.<FragmentRecentsearchBinding>inflateInternal(inflater, R.layout.fragment_recentsearch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRecentsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentsearchBinding>inflateInternal(inflater, R.layout.fragment_recentsearch, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_recentsearch hierarchy.
   */
  public static FragmentRecentsearchBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentRecentsearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRecentsearchBinding) ViewDataBinding.bind(component, view, R.layout.fragment_recentsearch);
  }
}
