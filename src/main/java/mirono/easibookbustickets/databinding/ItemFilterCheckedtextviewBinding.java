/*
 * Exposes the CheckedTextView and the divider View of the item_filter_checkedtextview layout as
 * public fields. vDiv is typed as a plain View, so only View methods are available on it without a
 * cast. An instance comes from an inflate overload or from bind on an existing view. The short
 * overloads forward to the longer ones with a null component.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public abstract class ItemFilterCheckedtextviewBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView itemCheckedText;

  @NonNull
  public final View vDiv;

  /**
   * The subclass calls this with the checked text view first and the divider second.
   */
  protected ItemFilterCheckedtextviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView itemCheckedText, View vDiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCheckedText = itemCheckedText;
    this.vDiv = vDiv;
  }

  @NonNull
  public static ItemFilterCheckedtextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * With attachToRoot true, root becomes the parent of the inflated view; either way, root lends
   * it layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemFilterCheckedtextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterCheckedtextviewBinding>inflateInternal(inflater, R.layout.item_filter_checkedtextview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterCheckedtextviewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Inflates detached, with no parent, so the view has no container layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemFilterCheckedtextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterCheckedtextviewBinding>inflateInternal(inflater, R.layout.item_filter_checkedtextview, null, false, component);
  }

  public static ItemFilterCheckedtextviewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Expects the root view of an item_filter_checkedtextview layout; any other root breaks the cast
   * to this type.
   */
  @Deprecated
  public static ItemFilterCheckedtextviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFilterCheckedtextviewBinding)bind(component, view, R.layout.item_filter_checkedtextview);
  }
}
