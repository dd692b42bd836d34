/*
 * Binds the fragment_tripdetail_ratings_reviews layout to four typed fields, all for loading and
 * error display: a GIF progress view with its outer layout, and an outer layout with a nested
 * BoxErrormsgBinding for the error box. Its bindable variable is a SeatSelectionMainFragment, set
 * through the abstract setView and read back by getView. Instances come from the static inflate
 * and bind methods.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.seatselection.SeatSelectionMainFragment;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentTripdetailRatingsReviewsBinding extends ViewDataBinding {
  @NonNull
  public final BoxErrormsgBinding fragmentErrormsg;

  @NonNull
  public final LinearLayout fragmentErrormsgOuter;

  @NonNull
  public final LinearLayout fragmentLoadouter;

  @NonNull
  public final GifImageView fragmentProgressbar;

  /**
   * Typed as SeatSelectionMainFragment, so setView accepts only that fragment type; it stays null
   * until assigned.
   */
  @Bindable
  protected SeatSelectionMainFragment mView;

  /**
   * The nested error binding arrives already built, alongside the three Views, and the argument
   * order must match this parameter list.
   */
  protected FragmentTripdetailRatingsReviewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BoxErrormsgBinding fragmentErrormsg,
      LinearLayout fragmentErrormsgOuter, LinearLayout fragmentLoadouter,
      GifImageView fragmentProgressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentErrormsg = fragmentErrormsg;
    this.fragmentErrormsgOuter = fragmentErrormsgOuter;
    this.fragmentLoadouter = fragmentLoadouter;
    this.fragmentProgressbar = fragmentProgressbar;
  }

  public abstract void setView(@Nullable SeatSelectionMainFragment view);

  @Nullable
  public SeatSelectionMainFragment getView() {
    return mView;
  }

  /**
   * With attachToRoot true the hierarchy is added to root; with false, root is used only for
   * layout parameters. Delegates with a null component.
   */
  @NonNull
  public static FragmentTripdetailRatingsReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates R.layout.fragment_tripdetail_ratings_reviews through inflateInternal with the
   * optional component.
   */
  @NonNull
  @Deprecated
  public static FragmentTripdetailRatingsReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTripdetailRatingsReviewsBinding>inflateInternal(inflater, R.layout.fragment_tripdetail_ratings_reviews, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentTripdetailRatingsReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentTripdetailRatingsReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTripdetailRatingsReviewsBinding>inflateInternal(inflater, R.layout.fragment_tripdetail_ratings_reviews, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_tripdetail_ratings_reviews
   * hierarchy.
   */
  public static FragmentTripdetailRatingsReviewsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentTripdetailRatingsReviewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTripdetailRatingsReviewsBinding)bind(component, view, R.layout.fragment_tripdetail_ratings_reviews);
  }
}
