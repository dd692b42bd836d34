/*
 * Builds and shows the bottom-sheet country chooser for a CountryCodePicker. showDialog refreshes
 * the picker's lists, reads the country list and fills the sheet's layout. It then gives the
 * search field, no-result text and list to a CountryAdapter and picks the title from the dialog
 * type. The sheet closes from the close button, or from a tap on a country row inside the adapter.
 */
package com.alridor.countrycodepicker;

import mirono.easibookbustickets.R;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

abstract class CountryPickerDialog {

    private static void dismissDialog(BottomSheetDialog dialog, View v) {
        dialog.dismiss();
    }

    public static void showDialog(CountryCodePicker pickerView, int ccpDialogType) {
        Context c = pickerView.getContext();

        final BottomSheetDialog dialog = new BottomSheetDialog(c, StyleResources.themeDialog);

        // Both refresh calls run before the list is read and before the adapter is built, because
        // the adapter's constructor already filters using picker.preferredCountries.
        pickerView.refreshCountryList();
        pickerView.refreshPreferredCountries();
        List countries = Country.getCountryList(pickerView);

        // The view lookups below only work after setContentView; each one returns null if the
        // layout has no view with that ID.
        dialog.setContentView(LayoutResources.dialogLayout);
        RecyclerView recyclerView = dialog.findViewById(R.id.countryList);
        EditText searchEditText = dialog.findViewById(R.id.searchEdit);
        TextView noResultFoundView = dialog.findViewById(R.id.noResultText);
        noResultFoundView.setText(pickerView.getNoResultFoundText());

        CountryAdapter adapter = new CountryAdapter(c, countries, pickerView, searchEditText, noResultFoundView, dialog);
        LinearLayoutManager layoutManager = new LinearLayoutManager(c);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new DividerItemDecoration2(c, DrawableResources.drawableLowerA, 0));

        TextView titleView = (TextView) dialog.findViewById(R.id.titleText);
        // Dialog type 1 uses stringFirst; any other value uses stringSecond.
        int text = (ccpDialogType == 1) ? StringResources.stringFirst : StringResources.stringSecond;
        titleView.setText(c.getString(text));

        ImageView closeDialogButton = (ImageView) dialog.findViewById(R.id.closeButton);
        closeDialogButton.setOnClickListener((v) -> CountryPickerDialog.dismissDialog(dialog, v));

        dialog.show();
    }

}
