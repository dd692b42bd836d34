/*
 * Binding base for layout fragment_gift_home. It exposes the layout's ListView and
 * SwipeRefreshLayout and holds a GiftLandingFragment variable in mView. setView is left abstract,
 * and getView returns mView. The static inflate and bind methods create a binding or attach one to
 * an existing view, using DataBindingUtil's default component unless one is given.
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

import mirono.easibookbustickets.gift.GiftLandingFragment;

public abstract class FragmentGiftHomeBinding extends ViewDataBinding {
  @NonNull
  public final ListView grMainview;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  protected FragmentGiftHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView grMainview, SwipeRefreshLayout pullToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grMainview = grMainview;
    this.pullToRefresh = pullToRefresh;
  }

  protected GiftLandingFragment mView;

  /**
   * Abstract here; getView only returns mView.
   */
  public abstract void setView(@Nullable GiftLandingFragment view);

  @Nullable
  public GiftLandingFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentGiftHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_gift_home; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<FragmentGiftHomeBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_gift_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentGiftHomeBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_gift_home, null, false, component);
  }

  public static FragmentGiftHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_gift_home, since the result is cast to this type.
    return (FragmentGiftHomeBinding) ViewDataBinding.bind(component, view, mirono.easibookbustickets.R.layout.fragment_gift_home);
  }
}
