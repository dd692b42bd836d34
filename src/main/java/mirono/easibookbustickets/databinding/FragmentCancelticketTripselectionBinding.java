/*
 * Abstract binding for the cancel-ticket trip selection layout. It holds the layout's button,
 * three radio buttons and text view, plus a bindable reference to the fragment that handles
 * clicks. Every static inflate and bind method resolves to the same layout resource, either
 * inflating it through inflateInternal or attaching to an already inflated view. The object
 * returned is of a concrete subclass that fills these fields and implements setView.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.booking.CancelTicketTripSelectionFragment;

public abstract class FragmentCancelticketTripselectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton nextbutton;
  @NonNull
  public final AppCompatRadioButton radioButton;
  @NonNull
  public final AppCompatRadioButton radioButton2;
  @NonNull
  public final RadioButton radioButton3;
  @NonNull
  public final TextView textView;

  /**
   * Fragment whose handler the click binding calls. It is null until setView runs, and getView
   * returns whatever was last stored.
   */
  @Bindable
  protected CancelTicketTripSelectionFragment mView;

  /**
   * Only subclasses call this. They pass views already found in the inflated hierarchy, and
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected FragmentCancelticketTripselectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton nextbutton, AppCompatRadioButton radioButton,
      AppCompatRadioButton radioButton2, RadioButton radioButton3, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextbutton = nextbutton;
    this.radioButton = radioButton;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.textView = textView;
  }

  public abstract void setView(@Nullable CancelTicketTripSelectionFragment view);

  @Nullable
  public CancelTicketTripSelectionFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentCancelticketTripselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates without a parent. The call reaches the deprecated two-argument overload with a null
   * component, which passes a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentCancelticketTripselectionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCancelticketTripselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCancelticketTripselectionBinding>inflateInternal(inflater, R.layout.fragment_cancelticket_tripselection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCancelticketTripselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCancelticketTripselectionBinding>inflateInternal(inflater, R.layout.fragment_cancelticket_tripselection, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout and passes a null component on.
   */
  public static FragmentCancelticketTripselectionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCancelticketTripselectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCancelticketTripselectionBinding)bind(component, view, R.layout.fragment_cancelticket_tripselection);
  }
}
