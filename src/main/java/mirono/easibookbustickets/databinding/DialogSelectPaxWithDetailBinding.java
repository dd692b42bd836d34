/*
 * Gives typed access to eight views of the dialog_select_pax_with_detail layout: cancel and OK
 * TextViews, three LinearLayouts, a warning TextView and two AppCompatTextViews. The static
 * factories inflate that layout or bind an existing root. Every route ends in ViewDataBinding.bind
 * or inflateInternal with R.layout.dialog_select_pax_with_detail, and the outcome is cast to this
 * class. The component-less overloads call DataBindingUtil.getDefaultComponent(), ignore its value
 * and forward null to the deprecated overloads. Those overloads accept a component directly.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public abstract class DialogSelectPaxWithDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final LinearLayout dialogSelectpaxBiggroup;

  @NonNull
  public final LinearLayout dialogSelectpaxParent;

  @NonNull
  public final LinearLayout foreignerWarning;

  @NonNull
  public final TextView foreignerWarningText;

  /**
   * Typed as AppCompatTextView rather than TextView, so AppCompat text features such as auto-size
   * are reachable through this field.
   */
  @NonNull
  public final AppCompatTextView listBusSeatFarePassengerType;

  @NonNull
  public final AppCompatTextView listBusSeatFareSeatType;

  /**
   * Each argument is stored in its matching final field. _localFieldCount goes to the base class
   * to size the tracking of observable fields.
   */
  protected DialogSelectPaxWithDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dialogCancel, TextView dialogOk,
      LinearLayout dialogSelectpaxBiggroup, LinearLayout dialogSelectpaxParent,
      LinearLayout foreignerWarning, TextView foreignerWarningText,
      AppCompatTextView listBusSeatFarePassengerType, AppCompatTextView listBusSeatFareSeatType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.dialogSelectpaxBiggroup = dialogSelectpaxBiggroup;
    this.dialogSelectpaxParent = dialogSelectpaxParent;
    this.foreignerWarning = foreignerWarning;
    this.foreignerWarningText = foreignerWarningText;
    this.listBusSeatFarePassengerType = listBusSeatFarePassengerType;
    this.listBusSeatFareSeatType = listBusSeatFareSeatType;
  }

  @NonNull
  public static DialogSelectPaxWithDetailBinding bind(@NonNull View root) {
    DataBindingUtil.getDefaultComponent();
    // Passes null as the component, so the default component fetched above has no effect on the
    // result.
    return bind(root, null);
  }

  @NonNull
  public static DialogSelectPaxWithDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards all three arguments unchanged and adds a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogSelectPaxWithDetailBinding bind(@NonNull View root,
      @Nullable Object component) {
    // Yields the binding for root under this layout id. The cast depends on root having been
    // inflated from that layout.
    return (DialogSelectPaxWithDetailBinding)bind(component, root, R.layout.dialog_select_pax_with_detail);
  }

  @Deprecated
  @NonNull
  public static DialogSelectPaxWithDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root only as the parent whose layout params apply, unless attachToRoot is
    // true, and then binds the new views.
    return (DialogSelectPaxWithDetailBinding)inflateInternal(inflater, R.layout.dialog_select_pax_with_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectPaxWithDetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogSelectPaxWithDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated tree is detached and has no parent-derived layout
    // params.
    return (DialogSelectPaxWithDetailBinding)inflateInternal(inflater, R.layout.dialog_select_pax_with_detail, null, false, component);
  }
}
