/*
 * Title string IDs: stringFirst for dialog type 1, stringSecond for any other type.
 */
package com.alridor.countrycodepicker;

public abstract class StringResources {
    public static final int stringFirst = 2131951909;
    public static final int stringSecond = 2131952438;
}
