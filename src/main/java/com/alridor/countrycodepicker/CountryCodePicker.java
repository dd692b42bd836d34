package com.alridor.countrycodepicker;

import mirono.easibookbustickets.R;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shows the selected country as its flag, ISO code and dialling code ("MY +60"), under an optional
 * hint. A tap opens CountryPickerDialog, whose list can be narrowed to custom master countries and
 * starts with the preferred ones.
 */
public class CountryCodePicker extends LinearLayout {

    public enum Language {
        ENGLISH("en");

        final String code;

        Language(String code) {
            this.code = code;
        }
    }

    /** Called after every change of the selection, also one made by code. */
    public interface OnCountryChangeListener {
        void onCountrySelected();
    }

    // 0 lists each country with its dialling code and titles the dialog "Select country code"; 1
    // lists names only under "Select country"
    int displayMode = 0;
    // listed first in the dialog; filled from countryPreference by refreshPreferredCountries
    List<Country> preferredCountries;
    // the only countries the dialog offers when not empty; filled by refreshCountryList
    List<Country> customMasterCountries;

    private String countryPreference = "";
    private String customMasterCountryCodes = "";
    private Language language = Language.ENGLISH;
    private Country selectedCountry;
    private Country defaultCountry;
    private boolean clickEnabled = true;
    private OnCountryChangeListener onCountryChangeListener;

    private final TextView hintView;
    private final ImageView flagView;
    private final TextView textView;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);

        hintView = new TextView(context);
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        hintView.setVisibility(GONE);
        addView(hintView);

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(0, pad, pad, pad);
        flagView = new ImageView(context);
        flagView.setScaleType(ImageView.ScaleType.FIT_XY);
        row.addView(flagView, new LayoutParams(3 * pad, 2 * pad));
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setPadding(pad, 0, 0, 0);
        row.addView(textView);
        addView(row);

        setOnClickListener(v -> {
            if (clickEnabled) CountryPickerDialog.showDialog(this, displayMode);
        });

        // the device's country until the screen sets one
        defaultCountry = Country.find(language, Locale.getDefault().getCountry());
        if (defaultCountry == null) defaultCountry = Country.library().get(0);
        setSelectedCountry(defaultCountry);
    }

    /** A null country (the dialog's separator row) leaves the selection as it is. */
    void setSelectedCountry(Country country) {
        if (country == null) return;
        selectedCountry = country;
        flagView.setImageResource(country.getFlagResource());
        textView.setText(country.getIsoCode().toUpperCase(Locale.ROOT) + " +" + country.getPhoneCode());
        if (onCountryChangeListener != null) onCountryChangeListener.onCountrySelected();
    }

    // a country that is not found selects the default country
    private void selectOrDefault(Country country) {
        setSelectedCountry(country != null ? country : defaultCountry);
    }

    public void setCountryForNameCode(String nameCode) {
        selectOrDefault(Country.find(language, nameCode));
    }

    /** Takes a country name or, as the screens pass, an ISO code. */
    public void setCountryForName(String name) {
        Country found = null;
        for (Country c : Country.library()) {
            if (found == null && c.getName().equalsIgnoreCase(name)) found = c;
        }
        if (found == null) found = Country.find(language, name);
        selectOrDefault(found);
    }

    public void setCountryForCountryId(String id) {
        Country found = null;
        for (Country c : Country.library()) {
            if (found == null && c.getId().equals(id)) found = c;
        }
        selectOrDefault(found);
    }

    /**
     * Where several countries share the code, the selection stays if it has it; else a preferred
     * country with it is taken, else the first in the list (+1 United States, +7 Russia).
     */
    public void setCountryForPhoneCode(int phoneCode) {
        String code = Integer.toString(phoneCode);
        refreshPreferredCountries();
        List<Country> candidates = new ArrayList<>();
        candidates.add(selectedCountry);
        candidates.addAll(preferredCountries);
        candidates.addAll(Country.library());
        Country found = null;
        for (Country c : candidates) {
            if (found == null && c.getPhoneCode().equals(code)) found = c;
        }
        selectOrDefault(found);
    }

    /**
     * Sets the country that resetToDefaultCountry and unknown codes select. While the picker still
     * shows the old default, it moves to the new one.
     */
    public void setDefaultCountryUsingNameCode(String nameCode) {
        Country country = Country.find(language, nameCode);
        if (country == null) return;
        boolean showingDefault = selectedCountry == defaultCountry;
        defaultCountry = country;
        if (showingDefault) setSelectedCountry(country);
    }

    public void resetToDefaultCountry() {
        setSelectedCountry(defaultCountry);
    }

    /** ISO codes, comma separated, for example "SG,ID,MY"; "" lists no preferred countries. */
    public void setCountryPreference(String countryCodes) {
        countryPreference = countryCodes;
        refreshPreferredCountries();
    }

    /** ISO codes, comma separated; "" offers every country again. */
    public void setCustomMasterCountries(String countryCodes) {
        customMasterCountryCodes = countryCodes;
        refreshCountryList();
    }

    void refreshPreferredCountries() {
        preferredCountries = countriesFor(countryPreference);
    }

    void refreshCountryList() {
        customMasterCountries = countriesFor(customMasterCountryCodes);
    }

    private List<Country> countriesFor(String countryCodes) {
        List<Country> list = new ArrayList<>();
        if (countryCodes == null) return list;
        for (String code : countryCodes.split(",")) {
            Country c = Country.find(language, code);
            if (c != null && !list.contains(c)) list.add(c);
        }
        return list;
    }

    /** An unknown language code keeps the current language. */
    public void setCustomLanguageByCode(String languageCode) {
        for (Language l : Language.values()) {
            if (l.code.equalsIgnoreCase(languageCode)) language = l;
        }
    }

    public void setHint(String hint) {
        hintView.setText(hint);
        hintView.setVisibility(hint == null || hint.isEmpty() ? GONE : VISIBLE);
    }

    public void setContentColor(int color) {
        textView.setTextColor(color);
    }

    /** false keeps the selection fixed: a tap no longer opens the dialog. */
    public void setEnableClick(boolean enableClick) {
        clickEnabled = enableClick;
    }

    // the dialog's search field takes the keyboard as it opens
    boolean isAutoShowKeyboard() {
        return true;
    }

    String getNoResultFoundText() {
        return getContext().getString(R.string.ccp_no_result_found);
    }

    /** The dialling code without '+', for example "60". */
    public String getSelectedCountryCode() {
        return selectedCountry.getPhoneCode();
    }

    public String getSelectedCountryCodeWithPlus() {
        return "+" + selectedCountry.getPhoneCode();
    }

    public int getSelectedCountryCodeAsInt() {
        return Integer.parseInt(selectedCountry.getPhoneCode());
    }

    /** Lower case, for example "my". */
    public String getSelectedCountryCodeISO2() {
        return selectedCountry.getIsoCode();
    }

    /** Upper case, for example "MY". */
    public String getSelectedCountryNameCode() {
        return selectedCountry.getIsoCode().toUpperCase(Locale.ROOT);
    }

    public String getSelectedCountryName() {
        return selectedCountry.getName();
    }

    /** The back end's id of the country. */
    public String getSelectedCountryId() {
        return selectedCountry.getId();
    }

    /** The back end's id of the dialling prefix, which is that of its country. */
    public String getSelectedCountryPrefixId() {
        return selectedCountry.getId();
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        onCountryChangeListener = listener;
    }
}
