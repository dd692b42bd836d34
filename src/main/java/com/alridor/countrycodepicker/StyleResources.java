/*
 * Holds the theme resource ID that CountryPickerDialog passes to its BottomSheetDialog.
 */
package com.alridor.countrycodepicker;

public abstract class StyleResources {
    public static final int themeDialog = 2132017459;
}
