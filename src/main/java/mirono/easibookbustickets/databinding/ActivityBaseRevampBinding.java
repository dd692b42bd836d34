/*
 * Exposes the views of the activity_base_revamp layout as typed final fields, and provides static
 * factories that either inflate that layout or wrap a view that already holds it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_base_revamp, and both
 * bind overloads end in ViewDataBinding.bind with the same id. Callers therefore get back a
 * concrete subclass whose constructor has already found each view.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import mirono.easibookbustickets.R;

public abstract class ActivityBaseRevampBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar activityToolbar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout mainContent;

  /**
   * The subclass finds the three views and passes them in; they are stored once and never
   * reassigned, and _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityBaseRevampBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar activityToolbar, AppBarLayout appBarLayout,
      FrameLayout mainContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityToolbar = activityToolbar;
    this.appBarLayout = appBarLayout;
    this.mainContent = mainContent;
  }

  /**
   * The default component is fetched but its value is dropped, and the four-argument overload gets
   * a null component; with attachToRoot true the inflated layout is added to root.
   */
  @NonNull
  public static ActivityBaseRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Goes through the two-argument overload, which inflates with no parent and attachToRoot false,
   * so the caller must place the returned root view itself.
   */
  @NonNull
  public static ActivityBaseRevampBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * The view must be the root of an inflated activity_base_revamp layout; it is wrapped with a
   * null component.
   */
  @NonNull
  public static ActivityBaseRevampBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Shared end point of the three-argument inflate: the layout id is fixed here, and the caller
   * supplies the parent, attach flag and component.
   */
  @Deprecated
  @NonNull
  public static ActivityBaseRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseRevampBinding>inflateInternal(inflater, R.layout.activity_base_revamp, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityBaseRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseRevampBinding>inflateInternal(inflater, R.layout.activity_base_revamp, null, false, component);
  }

  /**
   * The cast holds because the layout id passed selects this binding type.
   */
  @Deprecated
  @NonNull
  public static ActivityBaseRevampBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseRevampBinding)bind(component, view, R.layout.activity_base_revamp);
  }
}
