/*
 * Gives typed access to the views of the item_gift_theme layout, a GiftThemeImageView and a title
 * text view, plus one bound variable: the SelectGiftThemeAdapter. setAdapter is abstract, so a
 * subclass decides how a new adapter reaches the views, and getAdapter returns the last one
 * stored. The static inflate overloads create the views from this layout id, and bind wraps a view
 * that is already inflated. The short forms pass a null component on to the long ones.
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

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.GiftThemeImageView;
import mirono.easibookbustickets.gift.SelectGiftThemeAdapter;

public abstract class ItemGiftThemeBinding extends ViewDataBinding {
  @NonNull
  public final GiftThemeImageView itemProductIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the adapter last given to setAdapter; it is null until one is set.
   */
  protected SelectGiftThemeAdapter mAdapter;

  /**
   * The subclass supplies the image and title views it has already found, and _localFieldCount
   * passes unchanged to ViewDataBinding.
   */
  protected ItemGiftThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GiftThemeImageView itemProductIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProductIcon = itemProductIcon;
    this.tvTitle = tvTitle;
  }

  public abstract void setAdapter(@Nullable SelectGiftThemeAdapter adapter);

  @Nullable
  public SelectGiftThemeAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemGiftThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemGiftThemeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemGiftThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Inflates R.layout.item_gift_theme under root, attaching the result only when attachToRoot is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_theme, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemGiftThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false, _bindingComponent);
  }

  public static ItemGiftThemeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemGiftThemeBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Binds an existing view by this layout id and casts the result, so the view must come from
    // item_gift_theme.
    return (ItemGiftThemeBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_gift_theme);
  }
}
