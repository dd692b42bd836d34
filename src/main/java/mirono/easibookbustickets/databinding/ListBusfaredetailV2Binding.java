/*
 * Declares the four views of list_busfaredetail_v2 (a title, currency and amount text plus an
 * image) and two bindable variables: a DOPriceBreakDownV2 and a TripItineraryFragment. The setters
 * are abstract, so a concrete subclass decides how a stored value reaches the views. The static
 * inflate and bind methods are how callers get an instance. Each one passes this layout's resource
 * id to the base class, together with either the default binding component or one the caller
 * supplies.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TripItineraryFragment;
import mirono.easibookbustickets.data.DOPriceBreakDownV2;

/**
 * Binding for list_busfaredetail_v2, one line of the car rental fare details with an info icon
 * that only some lines show.
 */
public abstract class ListBusfaredetailV2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView listBusfaredetailsV2FareAmount;

  @NonNull
  public final AppCompatTextView listBusfaredetailsV2FareCurrency;

  @NonNull
  public final ImageView listBusfaredetailsV2InfoLegend;

  @NonNull
  public final AppCompatTextView listBusfaredetailsV2Title;

  /**
   * The last breakdown stored by the concrete setter; getBreakdown returns it as stored, and it is
   * null until a setter call.
   */
  @Bindable
  protected DOPriceBreakDownV2 mBreakdown;

  /**
   * The fragment variable, held apart from the breakdown; getView returns it, and it is null until
   * setView stores one.
   */
  @Bindable
  protected TripItineraryFragment mView;

  /**
   * Views arrive in this fixed order, and three of them share AppCompatTextView, so passing them
   * in another order still compiles but would, for example, put the amount view into the title
   * field.
   */
  protected ListBusfaredetailV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView listBusfaredetailsV2FareAmount,
      AppCompatTextView listBusfaredetailsV2FareCurrency, ImageView listBusfaredetailsV2InfoLegend,
      AppCompatTextView listBusfaredetailsV2Title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listBusfaredetailsV2FareAmount = listBusfaredetailsV2FareAmount;
    this.listBusfaredetailsV2FareCurrency = listBusfaredetailsV2FareCurrency;
    this.listBusfaredetailsV2InfoLegend = listBusfaredetailsV2InfoLegend;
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

  /**
   * Uses the process-wide default component, which is null unless the app has registered one with
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ListBusfaredetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListBusfaredetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListBusfaredetailV2Binding>inflateInternal(inflater, R.layout.list_busfaredetail_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the root's layout_ attributes are not resolved
   * until the caller adds the view to a container.
   */
  @NonNull
  public static ListBusfaredetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListBusfaredetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListBusfaredetailV2Binding>inflateInternal(inflater, R.layout.list_busfaredetail_v2, null, false, component);
  }

  /**
   * Builds the binding around an already inflated root of list_busfaredetail_v2 using the default
   * component; the deprecated overload takes the component explicitly.
   */
  public static ListBusfaredetailV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListBusfaredetailV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ListBusfaredetailV2Binding)bind(component, view, R.layout.list_busfaredetail_v2);
  }
}
