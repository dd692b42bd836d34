/*
 * Gives typed access to the views of the item_car_itinerary_trip layout and to one bindable
 * BusItineraryFragment property. The protected constructor fills the twelve final view fields.
 * Every static inflate or bind overload ends in a ViewDataBinding helper that receives this layout
 * id. inflate builds a new row, and bind wraps a view that already exists. setView is abstract, so
 * the concrete subclass decides what storing a fragment triggers.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusItineraryFragment;

public abstract class ItemCarItineraryTripBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so a binding keeps pointing at the
   * same views for its whole life.
   */
  @NonNull
  public final AppCompatTextView itemItinerarytripCarTitle;

  @NonNull
  public final AppCompatTextView itemItinerarytripCompany;

  @NonNull
  public final AppCompatTextView itemItinerarytripDropOffDate;

  @NonNull
  public final ImageView itemItinerarytripExpandarrow;

  @NonNull
  public final AppCompatTextView itemItinerarytripInfoGroupTitletv;

  @NonNull
  public final LinearLayout itemItinerarytripInfogroup;

  @NonNull
  public final RelativeLayout itemItinerarytripInfogroupContent;

  @NonNull
  public final LinearLayout itemItinerarytripInfogroupsub;

  @NonNull
  public final AppCompatTextView itemItinerarytripPickUpDate;

  @NonNull
  public final AppCompatTextView itemItinerarytripSubFrom;

  @NonNull
  public final AppCompatTextView itemItinerarytripSubTo;

  @NonNull
  public final AppCompatTextView itemItinerarytripTripdate;

  /**
   * Backing field for the view property. getView reads it directly, so it returns null until
   * setView or a subclass assigns it.
   */
  @Bindable
  protected BusItineraryFragment mView;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views map onto the fields by position, and many share a type, so swapping two arguments would
   * still compile but would bind the wrong views.
   */
  protected ItemCarItineraryTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemItinerarytripCarTitle, AppCompatTextView itemItinerarytripCompany,
      AppCompatTextView itemItinerarytripDropOffDate, ImageView itemItinerarytripExpandarrow,
      AppCompatTextView itemItinerarytripInfoGroupTitletv, LinearLayout itemItinerarytripInfogroup,
      RelativeLayout itemItinerarytripInfogroupContent, LinearLayout itemItinerarytripInfogroupsub,
      AppCompatTextView itemItinerarytripPickUpDate, AppCompatTextView itemItinerarytripSubFrom,
      AppCompatTextView itemItinerarytripSubTo, AppCompatTextView itemItinerarytripTripdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemItinerarytripCarTitle = itemItinerarytripCarTitle;
    this.itemItinerarytripCompany = itemItinerarytripCompany;
    this.itemItinerarytripDropOffDate = itemItinerarytripDropOffDate;
    this.itemItinerarytripExpandarrow = itemItinerarytripExpandarrow;
    this.itemItinerarytripInfoGroupTitletv = itemItinerarytripInfoGroupTitletv;
    this.itemItinerarytripInfogroup = itemItinerarytripInfogroup;
    this.itemItinerarytripInfogroupContent = itemItinerarytripInfogroupContent;
    this.itemItinerarytripInfogroupsub = itemItinerarytripInfogroupsub;
    this.itemItinerarytripPickUpDate = itemItinerarytripPickUpDate;
    this.itemItinerarytripSubFrom = itemItinerarytripSubFrom;
    this.itemItinerarytripSubTo = itemItinerarytripSubTo;
    this.itemItinerarytripTripdate = itemItinerarytripTripdate;
  }

  public abstract void setView(@Nullable BusItineraryFragment view);

  @Nullable
  public BusItineraryFragment getView() {
    return mView;
  }

  @NonNull
  public static ItemCarItineraryTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarItineraryTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_car_itinerary_trip into root, attaching it only when
    // attachToRoot is true, and returns the binding typed to this class.
    return ViewDataBinding.<ItemCarItineraryTripBinding>inflateInternal(inflater, R.layout.item_car_itinerary_trip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarItineraryTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarItineraryTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemCarItineraryTripBinding>inflateInternal(inflater, R.layout.item_car_itinerary_trip, null, false, component);
  }

  public static ItemCarItineraryTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarItineraryTripBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this view under the layout id and casts it to this
    // class, so view is expected to come from that layout.
    return (ItemCarItineraryTripBinding)bind(component, view, R.layout.item_car_itinerary_trip);
  }
}
