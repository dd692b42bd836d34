/*
 * Abstract binding for the list_busfaredetail_v2_bold layout: it holds three text views and two
 * bindable variables, a fare breakdown and a TripItineraryFragment. The static inflate and bind
 * factories all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.list_busfaredetail_v2_bold. Subclasses implement the two setters, which decide whether
 * a new value triggers a rebind of the views.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TripItineraryFragment;
import mirono.easibookbustickets.data.DOPriceBreakDownV2;

public abstract class ListBusfaredetailV2BoldBinding extends ViewDataBinding {
  /**
   * Filled with the breakdown's amount during a binding pass; the constructor takes it as a view
   * the subclass found in the inflated tree.
   */
  @NonNull
  public final AppCompatTextView listBusfaredetailsV2FareAmount;

  @NonNull
  public final AppCompatTextView listBusfaredetailsV2FareCurrency;

  @NonNull
  public final AppCompatTextView listBusfaredetailsV2Title;

  /**
   * Holds the last value given to setBreakdown; while it is null, a binding pass gives all three
   * text views null text.
   */
  @Bindable
  protected DOPriceBreakDownV2 mBreakdown;

  /**
   * Only stored and returned by getView; no text view reads it.
   */
  @Bindable
  protected TripItineraryFragment mView;

  /**
   * _localFieldCount is the number of observable fields the base class watches; the shown subclass
   * passes 0.
   */
  protected ListBusfaredetailV2BoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView listBusfaredetailsV2FareAmount, AppCompatTextView listBusfaredetailsV2FareCurrency,
      AppCompatTextView listBusfaredetailsV2Title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listBusfaredetailsV2FareAmount = listBusfaredetailsV2FareAmount;
    this.listBusfaredetailsV2FareCurrency = listBusfaredetailsV2FareCurrency;
    this.listBusfaredetailsV2Title = listBusfaredetailsV2Title;
  }

  public abstract void setBreakdown(@Nullable DOPriceBreakDownV2 breakdown);

  @Nullable
  public DOPriceBreakDownV2 getBreakdown() {
    return mBreakdown;
  }

  public abstract void setView(@Nullable TripItineraryFragment view);

  @Nullable
  public TripItineraryFragment getView() {
    return mView;
  }

  @NonNull
  public static ListBusfaredetailV2BoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListBusfaredetailV2BoldBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ListBusfaredetailV2BoldBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ListBusfaredetailV2BoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ListBusfaredetailV2BoldBinding>inflateInternal(inflater, R.layout.list_busfaredetail_v2_bold, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListBusfaredetailV2BoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout_ attributes on the layout's top element have no parent to
    // resolve against, so LayoutInflater ignores them.
    return ViewDataBinding.<ListBusfaredetailV2BoldBinding>inflateInternal(inflater, R.layout.list_busfaredetail_v2_bold, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListBusfaredetailV2BoldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // given layout id.
    return (ListBusfaredetailV2BoldBinding)bind(component, view, R.layout.list_busfaredetail_v2_bold);
  }
}
