/*
 * Declares the typed binding for the list_rating_comment layout: six final view references for one
 * review and a bindable DORatingComment slot, mRatingComment. The static inflate and bind methods
 * resolve R.layout.list_rating_comment through ViewDataBinding, so callers receive the concrete
 * binding such as ListRatingCommentBindingImpl. That subclass passes the mapped views to the
 * protected constructor and implements setRatingComment, which stores the comment and schedules
 * the views to be refreshed from it.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DORatingComment;

public abstract class ListRatingCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RatingBar rtGeneral;

  @NonNull
  public final TextView tvReviewContent;

  @NonNull
  public final TextView tvReviewDate;

  @NonNull
  public final TextView tvReviewTitle;

  @NonNull
  public final TextView tvReviewerName;

  @Bindable
  protected DORatingComment mRatingComment;

  /**
   * Views are assigned by position to the fields of the same name, so the subclass must pass them
   * in this order.
   */
  protected ListRatingCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, RatingBar rtGeneral, TextView tvReviewContent, TextView tvReviewDate,
      TextView tvReviewTitle, TextView tvReviewerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.rtGeneral = rtGeneral;
    this.tvReviewContent = tvReviewContent;
    this.tvReviewDate = tvReviewDate;
    this.tvReviewTitle = tvReviewTitle;
    this.tvReviewerName = tvReviewerName;
  }

  /**
   * The implementation also flags the binding dirty and requests a rebind; writing mRatingComment
   * directly would not refresh the views.
   */
  public abstract void setRatingComment(@Nullable DORatingComment ratingComment);

  @Nullable
  public DORatingComment getRatingComment() {
    return mRatingComment;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root; a null root means no parent
   * layout params.
   */
  @NonNull
  public static ListRatingCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListRatingCommentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ListRatingCommentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The other inflate overloads end here with a null component.
   */
  @Deprecated
  @NonNull
  public static ListRatingCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListRatingCommentBinding>inflateInternal(inflater, R.layout.list_rating_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListRatingCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListRatingCommentBinding>inflateInternal(inflater, R.layout.list_rating_comment, null, false, component);
  }

  /**
   * The inherited bind result is cast to this type; the view is expected to come from
   * list_rating_comment.
   */
  @Deprecated
  public static ListRatingCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListRatingCommentBinding)bind(component, view, R.layout.list_rating_comment);
  }
}
