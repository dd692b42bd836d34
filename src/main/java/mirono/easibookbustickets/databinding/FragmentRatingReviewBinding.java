/*
 * Abstract binding for the fragment_rating_review layout. It holds final references to the rating
 * bars, the value and title TextViews, the reviews ListView and a loading ProgressBar, plus the
 * RatingReviewFragment kept in mView. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_rating_review,
 * and the shorter overloads forward with a null component. Subclasses implement setView to store
 * the fragment, and getView reads it back.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.RatingReviewFragment;

/**
 * The view fields are public and final, assigned once in the constructor, so callers reach widgets
 * directly rather than through findViewById.
 */
public abstract class FragmentRatingReviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ListView lvAllReviews;

  /**
   * Bus condition, driver behaviour and punctuality are ProgressBar fields, so they take
   * ProgressBar methods such as setProgress. rtGeneral is a RatingBar and takes setRating.
   */
  @NonNull
  public final ProgressBar rtBusCondition;

  @NonNull
  public final ProgressBar rtDriverBehaviour;

  @NonNull
  public final RatingBar rtGeneral;

  @NonNull
  public final ProgressBar rtPunctuality;

  /**
   * These TextViews carry the displayed values as plain text; nothing in this class formats or
   * fills them.
   */
  @NonNull
  public final TextView tvBusConditionValue;

  @NonNull
  public final TextView tvConditionTitle;

  @NonNull
  public final TextView tvDriverBehaviourTitle;

  @NonNull
  public final TextView tvDriverBehaviourValue;

  @NonNull
  public final TextView tvGeneralValue;

  @NonNull
  public final TextView tvPunctualityValue;

  @NonNull
  public final TextView tvReviews;

  /**
   * Null until setView stores a fragment; getView returns it as is.
   */
  protected RatingReviewFragment mView;

  /**
   * Parameters run alphabetically by field name, so a subclass must pass views in exactly this
   * order to land in the right fields.
   */
  protected FragmentRatingReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTop, ProgressBar loadingView, ListView lvAllReviews,
      ProgressBar rtBusCondition, ProgressBar rtDriverBehaviour, RatingBar rtGeneral,
      ProgressBar rtPunctuality, TextView tvBusConditionValue, TextView tvConditionTitle,
      TextView tvDriverBehaviourTitle, TextView tvDriverBehaviourValue, TextView tvGeneralValue,
      TextView tvPunctualityValue, TextView tvReviews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.loadingView = loadingView;
    this.lvAllReviews = lvAllReviews;
    this.rtBusCondition = rtBusCondition;
    this.rtDriverBehaviour = rtDriverBehaviour;
    this.rtGeneral = rtGeneral;
    this.rtPunctuality = rtPunctuality;
    this.tvBusConditionValue = tvBusConditionValue;
    this.tvConditionTitle = tvConditionTitle;
    this.tvDriverBehaviourTitle = tvDriverBehaviourTitle;
    this.tvDriverBehaviourValue = tvDriverBehaviourValue;
    this.tvGeneralValue = tvGeneralValue;
    this.tvPunctualityValue = tvPunctualityValue;
    this.tvReviews = tvReviews;
  }

  /**
   * Implementations store the fragment in mView; null detaches it.
   */
  public abstract void setView(@Nullable RatingReviewFragment view);

  @Nullable
  public RatingReviewFragment getView() {
    return mView;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated hierarchy is
   * also added to root.
   */
  @NonNull
  public static FragmentRatingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentRatingReviewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentRatingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the root, the attach flag and the component vary; the layout id is fixed.
    return ViewDataBinding.<FragmentRatingReviewBinding>inflateInternal(inflater, R.layout.fragment_rating_review, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRatingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRatingReviewBinding>inflateInternal(inflater, R.layout.fragment_rating_review, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_rating_review hierarchy, since the layout id
   * passed on is fixed.
   */
  public static FragmentRatingReviewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentRatingReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRatingReviewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_rating_review);
  }
}
