/*
 * Holds one review as public fields: the reviewer, an average and three category ratings, a title,
 * content and dates. AverageRating is stored as given, not computed from the other ratings.
 */
package mirono.easibookbustickets.data;

import android.text.TextUtils;

import mirono.easibookbustickets.utils.FormatUtil;

import java.util.Date;

public class DORatingComment {
	public String ReviewerName;
	public String ReviewerEmail;
	public float AverageRating;
	public float OperatorQualityRating;
	public float PunctualityRating;
	public float StaffBehaviorRating;
	public String ReviewTitle;
	public String ReviewContent;
	public Date UpdatedDate;
	public Date CreatedDate;

	public String getUpdatedDate() {
		return FormatUtil.formatDate(UpdatedDate, "dd/MM/yyyy HH:mm:ss a");
	}

	/**
	 * TextUtils.isEmpty counts only null and "" as empty, so whitespace-only text still counts as
	 * present; hasReviewTitle works the same way.
	 */
	public boolean hasReviewContent() {
		return !TextUtils.isEmpty(ReviewContent);
	}

	public boolean hasReviewTitle() {
		return !TextUtils.isEmpty(ReviewTitle);
	}
}
