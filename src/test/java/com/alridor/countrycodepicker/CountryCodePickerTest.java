/*
 * Robolectric tests of the country code picker, starting each from Singapore and recording the
 * selected name code after every change. openDialog taps the picker to show its bottom sheet, and
 * relayout lays out the sheet's list so its rows exist as children. rows reads those rows, giving
 * "--" for a row whose name is hidden. The tests search and pick in the sheet, order it by
 * preference, narrow it to master countries and move the default.
 */
package com.alridor.countrycodepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.ContextThemeWrapper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import mirono.easibookbustickets.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The country code picker of the register, contact, OTP, profile and passenger forms. */
@RunWith(RobolectricTestRunner.class)
public class CountryCodePickerTest {
    private CountryCodePicker picker;
    private final List<String> changes = new ArrayList<>();

    @Before
    public void setUp() {
        picker = new CountryCodePicker(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        picker.setCountryForNameCode("sg");
        // The code is read when the listener fires, and the Singapore selection above comes before
        // the listener is set, so only later changes are recorded, as the first test's single
        // entry shows.
        picker.setOnCountryChangeListener(() -> changes.add(picker.getSelectedCountryNameCode()));
    }

    private RecyclerView openDialog() {
        picker.performClick();
        BottomSheetDialog dialog = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        return relayout(dialog.findViewById(R.id.countryList));
    }

    private static RecyclerView relayout(RecyclerView list) {
        // Idling first lets anything the search posted to the main looper run before the rows are
        // read.
        ShadowLooper.idleMainLooper();
        list.measure(0, 0);
        // Only laid-out children are read by rows, so the tall bounds let every row of these lists
        // be bound.
        list.layout(0, 0, 1000, 10000);
        return list;
    }

    private List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.countryNameText);
            out.add(name.getVisibility() == TextView.VISIBLE ? name.getText().toString() : "--");
        }
        return out;
    }

    @Test
    public void pickingFromTheSearchedDialogShowsTheChosenCode() {
        RecyclerView list = openDialog();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.searchEdit)).setText("malay");
        assertEquals(List.of("Malaysia (MY)"), rows(relayout(list)));

        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        // The picker's second child holds the shown code, the chosen ISO code in capitals followed
        // by the dialling code.
        assertEquals("MY +60", ((TextView) ((android.view.ViewGroup) picker.getChildAt(1)).getChildAt(1)).getText().toString());
        assertEquals("60", picker.getSelectedCountryCode());
        assertEquals("my", picker.getSelectedCountryCodeISO2());
        assertEquals("1", picker.getSelectedCountryId());
        assertEquals(List.of("MY"), changes);
        // Picking a row also closes the sheet.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void preferredCountriesComeFirstAndSearchTakesADiallingCode() {
        picker.setCountryPreference("SG,ID,MY");
        RecyclerView list = openDialog();
        // The preferred countries keep the order of the preference string, and the full
        // alphabetical list follows the hidden row.
        assertEquals(List.of("Singapore (SG)", "Indonesia (ID)", "Malaysia (MY)", "--", "Afghanistan (AF)"), rows(list).subList(0, 5));

        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.searchEdit)).setText("+62");
        // The dialling code matches Indonesia both in the preferred part and in the full list.
        assertEquals(List.of("Indonesia (ID)", "--", "Indonesia (ID)"), rows(relayout(list)));
    }

    @Test
    public void customMasterCountriesNarrowTheListAndDefaultsApply() {
        picker.setCustomMasterCountries("TH,MY");
        // The given order is TH,MY, yet the rows come out alphabetical.
        assertEquals(List.of("Malaysia (MY)", "Thailand (TH)"), rows(openDialog()));

        picker.setCountryForPhoneCode(1);
        assertEquals("US", picker.getSelectedCountryNameCode());
        // An unknown code leaves the selection as it was, and Country.find below returns null for
        // it.
        picker.setCountryForNameCode("zz");
        assertEquals("US", picker.getSelectedCountryNameCode());
        // a new default moves a picker that shows the old one, not one set to another country
        picker.setDefaultCountryUsingNameCode("TH");
        assertEquals("TH", picker.getSelectedCountryNameCode());
        picker.setCountryForNameCode("sg");
        picker.setDefaultCountryUsingNameCode("ID");
        assertEquals("SG", picker.getSelectedCountryNameCode());
        picker.resetToDefaultCountry();
        assertEquals("ID", picker.getSelectedCountryNameCode());
        picker.setCountryForCountryId("2");
        assertEquals("+65", picker.getSelectedCountryCodeWithPlus());
        assertNull(Country.find(CountryCodePicker.Language.ENGLISH, "zz"));
    }
}
