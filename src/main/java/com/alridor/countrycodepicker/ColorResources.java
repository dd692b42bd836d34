/*
 * Holds three color resource IDs as fixed int literals rather than R fields.
 */
package com.alridor.countrycodepicker;

public abstract class ColorResources {
    public static final int colorFirst = 2131099679;
    public static final int colorSecond = 2131099801;
    public static final int colorThird = 2131100590;
}
