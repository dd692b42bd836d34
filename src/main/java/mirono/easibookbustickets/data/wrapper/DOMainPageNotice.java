/*
 * Notice with a subject, a content title and the content, all as public strings.
 */
package mirono.easibookbustickets.data.wrapper;

public class DOMainPageNotice {
	public String Subject;

	public String ContentTitle;
	public String Content;
}
