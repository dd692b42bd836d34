/*
 * Response holder whose only added content is a public list of rating comments.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DORatingComment;

import java.util.List;

public class DORatingReviewCommentParent extends DoDummyParent {

	public List<DORatingComment> Comments;

}
