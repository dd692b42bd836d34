/*
 * Ties the views of the R.layout.item_ticket_selection layout to typed fields: a checkbox, a
 * linear layout and three text views. It has no bindable variables. Every inflate and bind
 * overload reaches a ViewDataBinding helper with this layout id.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public abstract class ItemTicketSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox compatCBTicketSelection;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvBoardingCode;

  @NonNull
  public final TextView tvPaxName;

  @NonNull
  public final TextView tvSeatNo;

  /**
   * Arguments are positional. tvBoardingCode, tvPaxName and tvSeatNo are all TextViews, so
   * reordering them compiles but misroutes the views.
   */
  protected ItemTicketSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox compatCBTicketSelection, LinearLayout llMain, TextView tvBoardingCode,
      TextView tvPaxName, TextView tvSeatNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compatCBTicketSelection = compatCBTicketSelection;
    this.llMain = llMain;
    this.tvBoardingCode = tvBoardingCode;
    this.tvPaxName = tvPaxName;
    this.tvSeatNo = tvSeatNo;
  }

  @NonNull
  public static ItemTicketSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the deprecated overload, which inflates the layout into root and
    // attaches it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemTicketSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Follows this path: inflate(inflater) calls inflate(inflater, null), which calls
    // inflateInternal with a null parent and attachToRoot false. The new root therefore stays
    // detached and gets no parent layout params.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemTicketSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketSelectionBinding>inflateInternal(inflater, R.layout.item_ticket_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTicketSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTicketSelectionBinding>inflateInternal(inflater, R.layout.item_ticket_selection, null, false, component);
  }

  public static ItemTicketSelectionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemTicketSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast means the view must come from item_ticket_selection; a view from another layout
    // fails here.
    return (ItemTicketSelectionBinding)bind(component, view, R.layout.item_ticket_selection);
  }
}
