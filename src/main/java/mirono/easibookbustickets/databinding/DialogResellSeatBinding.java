/*
 * Gives typed access to six views of the dialog_resell_seat layout: an OK TextView, two
 * ImageViews, title and description TextViews and a TableLayout. Callers either inflate the layout
 * or wrap an existing view through the static methods. All of them reach ViewDataBinding's bind or
 * inflateInternal with R.layout.dialog_resell_seat and cast the result. Overloads that lack a
 * component argument read DataBindingUtil.getDefaultComponent() and forward null.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public abstract class DialogResellSeatBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final TextView llDesc;

  @NonNull
  public final TextView llTitle;

  /**
   * A TableLayout, so callers fill it by adding TableRow children at run time rather than through
   * a bound adapter.
   */
  @NonNull
  public final TableLayout tlSeats;

  /**
   * Stores the resolved views unchanged. _localFieldCount is handed to the base class, which sizes
   * its observable-field tracking from it.
   */
  protected DialogResellSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogOk, ImageView ivBanner, ImageView ivCloseDialog, TextView llDesc,
      TextView llTitle, TableLayout tlSeats) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogOk = dialogOk;
    this.ivBanner = ivBanner;
    this.ivCloseDialog = ivCloseDialog;
    this.llDesc = llDesc;
    this.llTitle = llTitle;
    this.tlSeats = tlSeats;
  }

  @NonNull
  public static DialogResellSeatBinding bind(@NonNull View root) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component. The value fetched just before is not used.
    return bind(root, null);
  }

  @NonNull
  public static DialogResellSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogResellSeatBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast succeeds only for a root inflated from dialog_resell_seat.
    return (DialogResellSeatBinding)bind(component, root, R.layout.dialog_resell_seat);
  }

  @Deprecated
  @NonNull
  public static DialogResellSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogResellSeatBinding)inflateInternal(inflater, R.layout.dialog_resell_seat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogResellSeatBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogResellSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the view is inflated detached, for a dialog to take as its
    // content view.
    return (DialogResellSeatBinding)inflateInternal(inflater, R.layout.dialog_resell_seat, null, false, component);
  }
}
