/*
 * Gives typed access to the dialog_listview layout: an HtmlTextView from the htmltextview library,
 * a header LinearLayout with a title and a close image, and a ListView. A caller gets an instance
 * from a static inflate overload or from bind on an already-inflated view. Every path calls the
 * library's ViewDataBinding inflate or bind with R.layout.dialog_listview, and the returned
 * subclass has filled the final fields. The binding holds references only; it does not fill the
 * list or set text.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class DialogListviewBinding extends ViewDataBinding {
  @NonNull
  public final HtmlTextView description;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ListView listview;

  @NonNull
  public final AppCompatTextView listviewTitle;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * Parameters run description, close image, list, title, header; subclasses must keep this order
   * because both views after the list are plain widget types.
   */
  protected DialogListviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HtmlTextView description, ImageView ivCloseDialog, ListView listview,
      AppCompatTextView listviewTitle, LinearLayout llHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.ivCloseDialog = ivCloseDialog;
    this.listview = listview;
    this.listviewTitle = listviewTitle;
    this.llHeader = llHeader;
  }

  @NonNull
  public static DialogListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Null component; attachToRoot decides whether the inflated root joins root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogListviewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent and no attachment, so the caller places the root.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogListviewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps a tree already inflated from dialog_listview.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DialogListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library maps to this id.
    return ViewDataBinding.<DialogListviewBinding>inflateInternal(inflater, R.layout.dialog_listview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogListviewBinding>inflateInternal(inflater, R.layout.dialog_listview, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogListviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view came from dialog_listview.
    return (DialogListviewBinding)bind(component, view, R.layout.dialog_listview);
  }
}
