/*
 * Fixed layout IDs: dialogLayout fills the picker sheet, and itemLayout is used for every list
 * row.
 */
package com.alridor.countrycodepicker;

public abstract class LayoutResources {
    public static final int layoutA = 2131558801;
    public static final int dialogLayout = 2131558802;
    public static final int layoutC = 2131558803;
    public static final int itemLayout = 2131558804;
}
