/*
 * Concrete binding for list_rating_comment that shows one DORatingComment: reviewer name, date,
 * title, content and average rating. Construction maps seven slots, keeps the root LinearLayout in
 * a private field and calls invalidateAll so the first pass runs. setRatingComment sets bit 0x1
 * and requests a rebind. executeBindings then copies the comment's values into the views and hides
 * the title and content views when the comment reports none. mDirtyFlags is guarded by the
 * object's lock, and onFieldChange always returns false, so edits inside the same comment object
 * need a new setRatingComment call to show.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DORatingComment;

import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ListRatingCommentBindingImpl extends ListRatingCommentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the logo has an id without a binding expression; it sits in slot 6, after the
        // expression views in slots 0 to 5.
        sViewsWithIds.put(R.id.iv_logo, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListRatingCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 5 the views with expressions, 6 the logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListRatingCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: logo 6, rating 3, content 5, date 2, title 4,
        // reviewer name 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The root from slot 0 has no public field in ListRatingCommentBinding and is kept here so
        // its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on views located through layout tags; ivLogo, found by id, is left
        // as is.
        this.rtGeneral.setTag(null);
        this.tvReviewContent.setTag(null);
        this.tvReviewDate.setTag(null);
        this.tvReviewTitle.setTag(null);
        this.tvReviewerName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; it overwrites the all-ones start value so only 0x2 remains.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 selects the ratingComment variable and matches the id notified below; other ids
        // return false.
        if (33 == variableId) {
            setRatingComment((DORatingComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRatingComment(@Nullable DORatingComment RatingComment) {
        this.mRatingComment = RatingComment;
        synchronized(this) {
            // Adds bit 0x1 without clearing a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a setter called during this pass
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvReviewerNameReviewerName = null;
        mirono.easibookbustickets.data.DORatingComment ratingComment = mRatingComment;
        int reviewContentJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String tvReviewContentReviewContent = null;
        java.lang.String tvReviewTitleReviewTitle = null;
        java.lang.String tvReviewDateUpdatedDate = null;
        // Stays 0f when the comment is null, so the RatingBar is emptied.
        float ratingCommentAverageRating = 0f;
        int reviewTitleJavaLangObjectNullViewGONEViewVISIBLE = 0;
        boolean ratingCommentHasReviewContent = false;
        boolean ratingCommentHasReviewTitle = false;

        // Runs for bit 0x1 or 0x2; the visibility values are computed even for a null comment, and
        // then both has-flags are false, so title and content become GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                // ReviewContent, ReviewTitle, ReviewerName and AverageRating are read as fields
                // and the date through getUpdatedDate; text and visibility come from separate
                // members, so hasReviewTitle can hide a view whose text is still set.
                if (ratingComment != null) {
                    // read ratingComment.hasReviewContent()
                    ratingCommentHasReviewContent = ratingComment.hasReviewContent();
                    // read ratingComment.hasReviewTitle()
                    ratingCommentHasReviewTitle = ratingComment.hasReviewTitle();
                    // read ratingComment.ReviewContent
                    java.lang.String ratingCommentReviewContent = ratingComment.ReviewContent;
                    // read ratingComment.ReviewTitle
                    java.lang.String ratingCommentReviewTitle = ratingComment.ReviewTitle;
                    // read ratingComment.updatedDate
                    java.lang.String ratingCommentUpdatedDate = ratingComment.getUpdatedDate();
                    // read ratingComment.ReviewerName
                    java.lang.String ratingCommentReviewerName = ratingComment.ReviewerName;
                    // read ratingComment.AverageRating
                    float ratingCommentAverageRating_ = ratingComment.AverageRating;

                    tvReviewContentReviewContent = ratingCommentReviewContent;
                    tvReviewTitleReviewTitle = ratingCommentReviewTitle;
                    tvReviewDateUpdatedDate = ratingCommentUpdatedDate;
                    tvReviewerNameReviewerName = ratingCommentReviewerName;
                    ratingCommentAverageRating = ratingCommentAverageRating_;
                }


                // read ratingComment.hasReviewContent() ? View.VISIBLE : View.GONE
                reviewContentJavaLangObjectNullViewGONEViewVISIBLE = ((ratingCommentHasReviewContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ratingComment.hasReviewTitle() ? View.VISIBLE : View.GONE
                reviewTitleJavaLangObjectNullViewGONEViewVISIBLE = ((ratingCommentHasReviewTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // RatingBarBindingAdapter.setRating changes the bar only when the value differs from
            // its current rating.
            RatingBarBindingAdapter.setRating(this.rtGeneral, ratingCommentAverageRating);
            TextViewBindingAdapter.setText(this.tvReviewContent, tvReviewContentReviewContent);
            // Example: hasReviewContent() returning false gives View.GONE, which hides the content
            // view and frees its space, while the text set above stays in the view.
            this.tvReviewContent.setVisibility(reviewContentJavaLangObjectNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvReviewDate, tvReviewDateUpdatedDate);
            TextViewBindingAdapter.setText(this.tvReviewTitle, tvReviewTitleReviewTitle);
            this.tvReviewTitle.setVisibility(reviewTitleJavaLangObjectNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvReviewerName, tvReviewerNameReviewerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ratingComment
        flag 1 (0x2L): null
    flag mapping end*/
}
