/*
 * Gives typed access to the views of the item_filter_timing layout: a MaterialRippleLayout
 * container holding title and subtitle text views. It declares no bound variables, so callers
 * write to these views directly. The static inflate overloads create the views from this layout
 * id, and bind wraps a view that is already inflated. The shorter overloads pass a null component
 * on to the longer ones.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

import mirono.easibookbustickets.R;

public abstract class ItemFilterTimingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRippleLayout maincontent;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes in the container and the two text views it has already located, and
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemFilterTimingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRippleLayout maincontent, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maincontent = maincontent;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ItemFilterTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up, but null is still passed to the four-argument form.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemFilterTimingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemFilterTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Inflates R.layout.item_filter_timing under root, attaching the result only when attachToRoot
    // is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_timing, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemFilterTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates without a parent or attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, null, false, _bindingComponent);
  }

  public static ItemFilterTimingBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemFilterTimingBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Wraps an existing view by this layout id and casts the result, so the view must come from
    // item_filter_timing.
    return (ItemFilterTimingBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_filter_timing);
  }
}
