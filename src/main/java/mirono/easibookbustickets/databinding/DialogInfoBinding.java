/*
 * Gives typed access to the dialog_info layout, which exposes a close image and two text views.
 * Every static inflate and bind overload ends in the library's ViewDataBinding call with
 * R.layout.dialog_info, and a subclass passes the found views to the constructor, which stores
 * them in final fields.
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

public abstract class DialogInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView llClose;

  @NonNull
  public final TextView llDesc;

  @NonNull
  public final TextView llTitle;

  /**
   * Takes the views in the order close image, description, title; _localFieldCount is the number
   * of observable fields the base class tracks.
   */
  protected DialogInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView llClose, TextView llDesc, TextView llTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llClose = llClose;
    this.llDesc = llDesc;
    this.llTitle = llTitle;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component; attachToRoot decides whether the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent and no attachment: the caller places the returned root itself.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds a tree already inflated from dialog_info; nothing new is inflated.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInfoBinding>inflateInternal(inflater, R.layout.dialog_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInfoBinding>inflateInternal(inflater, R.layout.dialog_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and this cast holds when the view came from
    // dialog_info.
    return (DialogInfoBinding)bind(component, view, R.layout.dialog_info);
  }
}
