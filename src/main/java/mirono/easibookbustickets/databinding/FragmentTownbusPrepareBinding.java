/*
 * Declares the prepare layout's bound views and its TownBusPrepareFragment variable, and supplies
 * the static methods that inflate or bind that layout. The overloads without a component fill in
 * DataBindingUtil's default component and fall through to the deprecated overloads, which pass the
 * layout id to ViewDataBinding. The view fields are set once in the constructor, while mView
 * changes only through a subclass's setView.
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
 * Binding for R.layout.fragment_townbus_prepare: the device check, its error text and the
 * recheck button.
 */
public abstract class FragmentTownbusPrepareBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnRecheck;

  @NonNull
  public final android.widget.LinearLayout loadingUi;

  @NonNull
  public final android.widget.TextView tvError;

  /**
   * This is null until setView runs; getView returns it unchanged.
   */
  @Nullable
  protected mirono.easibookbustickets.townbus.TownBusPrepareFragment mView;

  /**
   * A subclass supplies the three views in this order, along with the number of observable fields
   * it tracks.
   */
  protected FragmentTownbusPrepareBinding(@Nullable Object _bindingComponent,
      @NonNull View _root,
      int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnRecheck,
      android.widget.LinearLayout loadingUi,
      android.widget.TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecheck = btnRecheck;
    this.loadingUi = loadingUi;
    this.tvError = tvError;
  }

  /**
   * Implementations store the fragment in mView, which the click handling reads.
   */
  public abstract void setView(@Nullable mirono.easibookbustickets.townbus.TownBusPrepareFragment view);

  @Nullable
  public mirono.easibookbustickets.townbus.TownBusPrepareFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentTownbusPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no DataBindingComponent of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTownbusPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which the four-argument overload below does with attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTownbusPrepareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTownbusPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the root is added to the parent follows attachToRoot; the result is cast to this
    // abstract type.
    return ViewDataBinding.<FragmentTownbusPrepareBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_townbus_prepare, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTownbusPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached, and
    // LayoutInflater does not apply layout parameters from a parent.
    return ViewDataBinding.<FragmentTownbusPrepareBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_townbus_prepare, null, false, component);
  }

  @Deprecated
  public static FragmentTownbusPrepareBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes that the view came from
    // fragment_townbus_prepare.
    return (FragmentTownbusPrepareBinding) bind(component, view, mirono.easibookbustickets.R.layout.fragment_townbus_prepare);
  }
}
