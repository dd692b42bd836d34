/*
 * Gives typed access to the views of the fragment_tripdetail_amenities_photos layout: a large
 * image, a flexbox of amenities, a photo table, a no-photo label, loading and error containers,
 * and a nested error-box binding. It also holds the TripDetailAmenitiesPhotosFragment bound as its
 * view variable. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout id. The overloads without a component fetch the default component and then
 * pass null on. The subclass implements setView, and getView returns whatever mView currently
 * holds.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.seatselection.TripDetailAmenitiesPhotosFragment;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentTripdetailAmenitiesPhotosBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView fragmenTripdetailBigImage;

  /**
   * The included error box keeps its own binding, so its inner views are reached through this
   * object, not through fields here.
   */
  @NonNull
  public final BoxErrormsgBinding fragmentErrormsg;

  @NonNull
  public final LinearLayout fragmentErrormsgOuter;

  @NonNull
  public final LinearLayout fragmentLoadouter;

  @NonNull
  public final GifImageView fragmentProgressbar;

  @NonNull
  public final FlexboxLayout fragmentTripdetailAmens;

  @NonNull
  public final TextView fragmentTripdetailNoPhoto;

  @NonNull
  public final TableLayout fragmentTripdetailPhotos;

  @NonNull
  public final LinearLayout mainview;

  @Bindable
  protected TripDetailAmenitiesPhotosFragment mView;

  /**
   * The views arrive already cast from the subclass's binding slots, and they must be passed in
   * exactly this parameter order.
   */
  protected FragmentTripdetailAmenitiesPhotosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView fragmenTripdetailBigImage,
      BoxErrormsgBinding fragmentErrormsg, LinearLayout fragmentErrormsgOuter,
      LinearLayout fragmentLoadouter, GifImageView fragmentProgressbar,
      FlexboxLayout fragmentTripdetailAmens, TextView fragmentTripdetailNoPhoto,
      TableLayout fragmentTripdetailPhotos, LinearLayout mainview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmenTripdetailBigImage = fragmenTripdetailBigImage;
    this.fragmentErrormsg = fragmentErrormsg;
    this.fragmentErrormsgOuter = fragmentErrormsgOuter;
    this.fragmentLoadouter = fragmentLoadouter;
    this.fragmentProgressbar = fragmentProgressbar;
    this.fragmentTripdetailAmens = fragmentTripdetailAmens;
    this.fragmentTripdetailNoPhoto = fragmentTripdetailNoPhoto;
    this.fragmentTripdetailPhotos = fragmentTripdetailPhotos;
    this.mainview = mainview;
  }

  public abstract void setView(@Nullable TripDetailAmenitiesPhotosFragment view);

  @Nullable
  public TripDetailAmenitiesPhotosFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentTripdetailAmenitiesPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component's value is discarded, and null is passed on, so inflation gets no
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentTripdetailAmenitiesPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentTripdetailAmenitiesPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot true, the inflated view is added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentTripdetailAmenitiesPhotosBinding>inflateInternal(inflater, R.layout.fragment_tripdetail_amenities_photos, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTripdetailAmenitiesPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTripdetailAmenitiesPhotosBinding>inflateInternal(inflater, R.layout.fragment_tripdetail_amenities_photos, null, false, component);
  }

  public static FragmentTripdetailAmenitiesPhotosBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentTripdetailAmenitiesPhotosBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one, then casts
    // the result to this type.
    return (FragmentTripdetailAmenitiesPhotosBinding)bind(component, view, R.layout.fragment_tripdetail_amenities_photos);
  }
}
