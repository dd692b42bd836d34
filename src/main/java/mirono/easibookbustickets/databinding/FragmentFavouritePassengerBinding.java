/*
 * Declares the two views and the view variable of the favourite passenger layout, plus static ways
 * to get an instance. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those inflate or bind
 * R.layout.fragment_favourite_passenger through ViewDataBinding. A subclass supplies setView and
 * passes in the views.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Views of the favourite passenger list (list, empty notice) and its view variable.
 */
public abstract class FragmentFavouritePassengerBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setView; null until then.
   */
  @Nullable
  protected mirono.easibookbustickets.revamp.views.account.FavouritePassengerFragment mView;

  @NonNull
  public final LinearLayout noFavoritePassengerFoundView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFavouritePassenger;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it goes straight to
   * ViewDataBinding.
   */
  protected FragmentFavouritePassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noFavoritePassengerFoundView,
      androidx.recyclerview.widget.RecyclerView rvFavouritePassenger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noFavoritePassengerFoundView = noFavoritePassengerFoundView;
    this.rvFavouritePassenger = rvFavouritePassenger;
  }

  /**
   * In FragmentFavouritePassengerBindingImpl this stores the fragment in mView and requests a
   * rebind.
   */
  public abstract void setView(@Nullable mirono.easibookbustickets.revamp.views.account.FavouritePassengerFragment View);

  @Nullable
  public mirono.easibookbustickets.revamp.views.account.FavouritePassengerFragment getView() {
    // Returns whatever setView last stored, or null if it was never called.
    return mView;
  }

  @NonNull
  public static FragmentFavouritePassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Like the other overloads without a component, this funnels into a deprecated overload with
    // the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavouritePassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavouritePassengerBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavouritePassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavouritePassengerBinding>inflateInternal(inflater, R.layout.fragment_favourite_passenger, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFavouritePassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFavouritePassengerBinding>inflateInternal(inflater, R.layout.fragment_favourite_passenger, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFavouritePassengerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having come from fragment_favourite_passenger.
    return (FragmentFavouritePassengerBinding)bind(component, view, R.layout.fragment_favourite_passenger);
  }
}
