/*
 * Holds the HelpCenterFragment variable for R.layout.fragment_help_center and the factory methods
 * that inflate or bind that layout. It exposes no view fields; FragmentHelpCenterBindingImpl,
 * whose id map is null, keeps its views privately. The default-component overloads forward to the
 * deprecated ones, which pass the layout id to inflateInternal or bind.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_help_center: the FAQ search entry, one FAQ row per product and
 * the contact-us row, each calling the HelpCenterFragment set with setView.
 */
public abstract class FragmentHelpCenterBinding extends ViewDataBinding {
  /**
   * Null until setView runs; the Impl's click handlers skip their call while it is null.
   */
  @Nullable
  protected mirono.easibookbustickets.revamp.views.account.HelpCenterFragment mView;

  /**
   * Takes no views, so a subclass passes only the component, root and its observable field count,
   * 0 in FragmentHelpCenterBindingImpl.
   */
  protected FragmentHelpCenterBinding(@Nullable Object _bindingComponent,
      @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setView(@Nullable mirono.easibookbustickets.revamp.views.account.HelpCenterFragment view);

  @Nullable
  public mirono.easibookbustickets.revamp.views.account.HelpCenterFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHelpCenterBinding bind(@NonNull View view) {
    // The view must come from fragment_help_center for the cast in the two-argument bind to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpCenterBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_help_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpCenterBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_help_center, null, false, component);
  }

  @Deprecated
  public static FragmentHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHelpCenterBinding) bind(component, view, mirono.easibookbustickets.R.layout.fragment_help_center);
  }
}
