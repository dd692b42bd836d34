/*
 * Gift card theme record with a numeric id, a theme name and image fields, all public.
 */
package mirono.easibookbustickets.data.wrapper;

public class DOGiftCardTheme {
	/**
	 * Theme ids run 1 to 5, so an Id left at int's default of 0 matches none of them.
	 */
	public static final int HAPPY_BIRTHDAY = 1;
	public static final int CONGRATULATION = 2;
	public static final int THANK_YOU = 3;
	public static final int ANNIVERSARY = 4;
	public static final int ALRIDOR_THEME = 5;

	public int Id;
	public String ThemeName;
	public String ImageUrl;
	public String ImageTitle;
	public String ImageName;
	public String SelectedImageName;
}
