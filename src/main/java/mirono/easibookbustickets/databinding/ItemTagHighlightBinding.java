/*
 * Binds the item_tag_highlight layout and exposes its one TextView as tvName. It also declares a
 * String variable title, held in the protected mTitle field. The inflate and bind methods without
 * a component forward a null component to the deprecated overloads, which give
 * R.layout.item_tag_highlight to ViewDataBinding. The abstract setTitle is implemented by the
 * concrete binding, and getTitle returns whatever that setter stored.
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

public abstract class ItemTagHighlightBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks.
   */
  protected ItemTagHighlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public static ItemTagHighlightBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters and may be null.
   */
  public static ItemTagHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Nullable
  public String getTitle() {
    // Null until setTitle has stored a value.
    return mTitle;
  }

  @Deprecated
  public static ItemTagHighlightBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_tag_highlight layout for tvName to be found.
    return (ItemTagHighlightBinding)bind(component, view, R.layout.item_tag_highlight);
  }

  @NonNull
  @Deprecated
  public static ItemTagHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach this call or the one below, so the layout id is fixed in these
    // two places and in bind.
    return ViewDataBinding.<ItemTagHighlightBinding>inflateInternal(inflater, R.layout.item_tag_highlight, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemTagHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTagHighlightBinding>inflateInternal(inflater, R.layout.item_tag_highlight, null, false, component);
  }

  /**
   * An implementation must assign mTitle, since getTitle reads only that field.
   */
  public abstract void setTitle(@Nullable String title);

  /**
   * Shared with the concrete binding, which writes it in setTitle.
   */
  @Nullable
  protected String mTitle;
}
