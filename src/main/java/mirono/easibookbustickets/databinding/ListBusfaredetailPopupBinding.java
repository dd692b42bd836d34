/*
 * Holds the three text views of the popup fare line and offers inflate and bind helpers tied to
 * list_busfaredetail_popup. It declares no bindable variables, so code using it writes the texts
 * straight to the public fields. Inflate overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Binding for list_busfaredetail_popup, one fare line in the gift card payment summary; the
 * fragment fills its texts.
 */
public abstract class ListBusfaredetailPopupBinding extends ViewDataBinding {
  /**
   * Public and final: callers write amount, description and title directly to these views.
   */
  @NonNull
  public final AppCompatTextView listBusfaredetailsFareamount;

  @NonNull
  public final AppCompatTextView listBusfaredetailsFaredesc;

  @NonNull
  public final AppCompatTextView listBusfaredetailsTitle;

  /**
   * The order amount, description, title must match the casts in the subclass constructor.
   */
  protected ListBusfaredetailPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView listBusfaredetailsFareamount, AppCompatTextView listBusfaredetailsFaredesc,
      AppCompatTextView listBusfaredetailsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listBusfaredetailsFareamount = listBusfaredetailsFareamount;
    this.listBusfaredetailsFaredesc = listBusfaredetailsFaredesc;
    this.listBusfaredetailsTitle = listBusfaredetailsTitle;
  }

  @NonNull
  public static ListBusfaredetailPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListBusfaredetailPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the line to root at once; false leaves adding it to the caller.
    return ViewDataBinding.<ListBusfaredetailPopupBinding>inflateInternal(inflater, R.layout.list_busfaredetail_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ListBusfaredetailPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListBusfaredetailPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate, with no parent to supply layout parameters.
    return ViewDataBinding.<ListBusfaredetailPopupBinding>inflateInternal(inflater, R.layout.list_busfaredetail_popup, null, false, component);
  }

  public static ListBusfaredetailPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListBusfaredetailPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_busfaredetail_popup.
    return (ListBusfaredetailPopupBinding)bind(component, view, R.layout.list_busfaredetail_popup);
  }
}
