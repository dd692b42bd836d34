/*
 * Binds the item_selection_with_image layout, exposing a CheckedTextView and an ImageView along
 * with one item variable of type DOItemValueSet. The inflate and bind methods without a component
 * pass a null component to the deprecated overloads, which give R.layout.item_selection_with_image
 * to ViewDataBinding. The item is held in the protected mItem field. The concrete subclass
 * implements setItem to store it and schedule a rebind, and getItem returns the same field.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOItemValueSet;

public abstract class ItemSelectionWithImageBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView itemCheckedText;

  @NonNull
  public final ImageView ivItem;

  /**
   * Receives the views already cast from the mapped slots; the parameter order here need not match
   * the slot order.
   */
  protected ItemSelectionWithImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView itemCheckedText, ImageView ivItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCheckedText = itemCheckedText;
    this.ivItem = ivItem;
  }

  @NonNull
  public static ItemSelectionWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemSelectionWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemSelectionWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; it is then only a missing parent, and attachToRoot has no effect.
    return ViewDataBinding.<ItemSelectionWithImageBinding>inflateInternal(inflater, R.layout.item_selection_with_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelectionWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectionWithImageBinding>inflateInternal(inflater, R.layout.item_selection_with_image, null, false, component);
  }

  public static ItemSelectionWithImageBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemSelectionWithImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_selection_with_image layout so that its tagged children
    // can be mapped.
    return (ItemSelectionWithImageBinding)bind(component, view, R.layout.item_selection_with_image);
  }

  @Nullable
  public DOItemValueSet getItem() {
    // Null until setItem stores a value; a null item is also allowed afterwards.
    return mItem;
  }

  /**
   * Implementations must write mItem, since getItem reads only that field.
   */
  public abstract void setItem(@Nullable DOItemValueSet Item);

  /**
   * Shared with the subclass, which reads it when binding the text and image.
   */
  @Nullable
  protected DOItemValueSet mItem;
}
