/*
 * Exposes the three AppCompatTextViews of list_busfaredetail_1line_popup as final fields and
 * supplies static factories to inflate the layout or bind an inflated view. Each short overload
 * fills in DataBindingUtil's default component and calls the matching deprecated one, which hands
 * R.layout.list_busfaredetail_1line_popup to inflateInternal or bind. With no bindable variables,
 * the fields are simply set in the constructor.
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
 * Binding for list_busfaredetail_1line_popup, the total line of the gift card payment summary; the
 * fragment fills its texts.
 */
public abstract class ListBusfaredetail1linePopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView listBusfaredetailsFareamount;

  @NonNull
  public final AppCompatTextView listBusfaredetailsFaredesc;

  @NonNull
  public final AppCompatTextView listBusfaredetailsTitle;

  protected ListBusfaredetail1linePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView listBusfaredetailsFareamount, AppCompatTextView listBusfaredetailsFaredesc,
      AppCompatTextView listBusfaredetailsTitle) {
    // The subclass passes the views in amount, description, title order; a mix-up between two of
    // these same-typed views would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.listBusfaredetailsFareamount = listBusfaredetailsFareamount;
    this.listBusfaredetailsFaredesc = listBusfaredetailsFaredesc;
    this.listBusfaredetailsTitle = listBusfaredetailsTitle;
  }

  @NonNull
  public static ListBusfaredetail1linePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used for layout params and, when attachToRoot is true, as the parent the view is
    // added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListBusfaredetail1linePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListBusfaredetail1linePopupBinding>inflateInternal(inflater, R.layout.list_busfaredetail_1line_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ListBusfaredetail1linePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListBusfaredetail1linePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is created detached, with no parent layout params.
    return ViewDataBinding.<ListBusfaredetail1linePopupBinding>inflateInternal(inflater, R.layout.list_busfaredetail_1line_popup, null, false, component);
  }

  public static ListBusfaredetail1linePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListBusfaredetail1linePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class choose the binding for this view before the cast.
    return (ListBusfaredetail1linePopupBinding)bind(component, view, R.layout.list_busfaredetail_1line_popup);
  }
}
