/*
 * Gives typed access to the dialog_list_item layout: a CheckedTextView, the row's LinearLayout and
 * a name TextView. Callers either inflate the layout through a static inflate overload, often with
 * a parent and attachToRoot false, or bind an existing row view. Every overload ends in the
 * library's ViewDataBinding inflate or bind with R.layout.dialog_list_item. A subclass passes the
 * views to the constructor, which stores them in final fields.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public abstract class DialogListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView ctvDetail;

  /**
   * Holds the layout's root, the same view getRoot returns.
   */
  @NonNull
  public final LinearLayout llAllRow;

  @NonNull
  public final TextView tvName;

  /**
   * Views arrive as check view, row root, name; _localFieldCount is how many observable fields the
   * base tracks.
   */
  protected DialogListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView ctvDetail, LinearLayout llAllRow, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvDetail = ctvDetail;
    this.llAllRow = llAllRow;
    this.tvName = tvName;
  }

  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Null component; with attachToRoot false and a parent, the parent's layout parameters are
    // applied but the row is not added.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent, so the root's XML layout parameters are not resolved against one.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogListItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Rebinds a row view already inflated from dialog_list_item, so a recycled view can be wrapped
    // again.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogListItemBinding>inflateInternal(inflater, R.layout.dialog_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogListItemBinding>inflateInternal(inflater, R.layout.dialog_list_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view came from dialog_list_item.
    return (DialogListItemBinding)bind(component, view, R.layout.dialog_list_item);
  }
}
