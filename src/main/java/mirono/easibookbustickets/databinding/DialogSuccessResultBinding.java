/*
 * Gives typed access to four views of the dialog_success_result layout: an OK TextView, a banner
 * ImageView, and title and description TextViews. Callers either inflate the layout or bind an
 * existing root through the static methods. These reach ViewDataBinding's bind or inflateInternal
 * with R.layout.dialog_success_result and cast the result. DialogSuccessResultBindingImpl supplies
 * the views from its mapped array. Overloads without a component forward null.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public abstract class DialogSuccessResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView llDesc;

  @NonNull
  public final TextView llTitle;

  /**
   * The Impl subclass passes bindings[4], [1], [3] and [2] in that order, matching the parameter
   * order rather than the slot order. Each view is stored as given.
   */
  protected DialogSuccessResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogOk, ImageView ivBanner, TextView llDesc, TextView llTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogOk = dialogOk;
    this.ivBanner = ivBanner;
    this.llDesc = llDesc;
    this.llTitle = llTitle;
  }

  @NonNull
  public static DialogSuccessResultBinding bind(@NonNull View root) {
    DataBindingUtil.getDefaultComponent();
    // The fetched default component is not used, and null is passed on.
    return bind(root, null);
  }

  @NonNull
  public static DialogSuccessResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogSuccessResultBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast holds only for a root inflated from dialog_success_result.
    return (DialogSuccessResultBinding)bind(component, root, R.layout.dialog_success_result);
  }

  @Deprecated
  @NonNull
  public static DialogSuccessResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSuccessResultBinding)inflateInternal(inflater, R.layout.dialog_success_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSuccessResultBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogSuccessResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach, so the caller can place the tree, for
    // example into a dialog.
    return (DialogSuccessResultBinding)inflateInternal(inflater, R.layout.dialog_success_result, null, false, component);
  }
}
