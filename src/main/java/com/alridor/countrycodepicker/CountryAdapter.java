/*
 * Feeds a RecyclerView with the countries that match a search field, and turns a tapped row into
 * the picker's selected country. The constructor attaches a text watcher to the search field and
 * builds the starting rows. Each text change then runs applyFilter, which rebuilds
 * filteredCountries through filterCountries and redraws the list. filteredCountries is the one
 * list that getItemCount, bindItem and the row click handlers read. A null entry in it stands for
 * the divider row, which CountryViewHolder.bind draws as a divider view instead of country
 * details.
 */
package com.alridor.countrycodepicker;

import mirono.easibookbustickets.R;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

class CountryAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * Full list of Country objects, scanned on every filter pass; the adapter only reads it.
     */
    List countries;
    CountryCodePicker picker;
    Dialog dialog;
    EditText searchField;
    TextView noResultView;

    LayoutInflater inflater;
    /**
     * Current rows, rebuilt on each filter pass; may hold one null entry marking the divider after
     * the preferred countries.
     */
    List filteredCountries = null;

    /**
     * searchField may be null, in which case no filtering is wired up. The first rows come from
     * filterCountries with an empty query, so what shows at first depends on how
     * Country.matchesQuery treats "".
     */
    CountryAdapter(Context c, List countries, CountryCodePicker picker, EditText searchField, TextView noResultView, Dialog dialog) {
        this.context = c;
        this.countries = countries;
        this.picker = picker;
        this.dialog = dialog;
        this.noResultView = noResultView;
        this.searchField = searchField;

        this.inflater = LayoutInflater.from(c);
        setupSearch();
        this.filteredCountries = filterCountries("");
    }

    /**
     * Hides the no-result view first and shows it again only when the rebuilt list is empty. The
     * query is lower-cased and one leading '+' is dropped, so '+60' and '60' search alike and
     * '+MY' becomes 'my'; the length check keeps charAt off an empty string.
     */
    private void applyFilter(String filter) {
        this.noResultView.setVisibility(View.GONE);
        filter = filter.toLowerCase();
        if (filter.length() > 0 && filter.charAt(0) == '+') filter = filter.substring(1);
        this.filteredCountries = filterCountries(filter);
        if (this.filteredCountries.size() == 0) noResultView.setVisibility(View.VISIBLE);
        this.notifyDataSetChanged();
    }

    /**
     * Builds the rows in order: matching preferred countries in picker order, then a null divider
     * if any of them matched, then every matching country from the full list. A preferred country
     * is not excluded from the second loop, so one that also sits in the full list appears both
     * above and below the divider.
     */
    private List filterCountries(String filter) {
        List list = new ArrayList();

        List preferred = picker.preferredCountries;
        // A null or empty preferred list skips this section, so no divider is added and the rows
        // are just the matches from the full list.
        if (preferred != null && preferred.size() > 0) {
            for (Country c : picker.preferredCountries) {
                if (c.matchesQuery(filter)) list.add(c);
            }
            // a null entry separates the preferred countries from the rest
            if (list.size() > 0) {
                list.add(null);
            }
        }

        // The raw list is cast to List<Country>; any element that is not a Country fails here with
        // ClassCastException.
        for (Country c : (List<Country>) this.countries) {
            if (c.matchesQuery(filter)) {
                list.add(c);
            }
        }

        return list;
    }

    /**
     * Returns early without a search field. Otherwise it filters on every text change, passing the
     * whole current text rather than the changed range.
     */
    private void setupSearch() {
        if (this.searchField == null) return;

        this.searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                applyFilter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // When the picker asks for it, the keyboard is forced open with SHOW_FORCED; the call is
        // skipped if the service lookup returns null.
        if (picker.isAutoShowKeyboard()) {
            final InputMethodManager imm = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        }
    }

    /**
     * The click listener captures this position and reads filteredCountries again when the row is
     * tapped.
     */
    public void bindItem(CountryViewHolder itemView, int position) {
        itemView.bind((Country) this.filteredCountries.get(position));
        itemView.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CountryAdapter.this.picker.setSelectedCountry((Country) CountryAdapter.this.filteredCountries.get(position));

                // Only a tap on a real country, not on the divider row, hides the keyboard and
                // dismisses the dialog.
                if (v != null && CountryAdapter.this.filteredCountries.get(position) != null) {
                    InputMethodManager imm = (InputMethodManager) CountryAdapter.this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    CountryAdapter.this.dialog.dismiss();

                }

            }
        });
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row, the divider included, uses the same itemLayout; bind decides which child
        // views are visible.
        View view = inflater.inflate(LayoutResources.itemLayout, parent, false);
        return new CountryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.filteredCountries.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((CountryViewHolder) holder, position);
    }


    /**
     * Looks up the row's child views by ID once and keeps them. The item layout's root must be a
     * RelativeLayout, or the cast fails.
     */
    class CountryViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout root;
        TextView nameView;
        TextView codeView;

        LinearLayout detailsLayout;
        View emptyView;

        ImageView flagView;

        public CountryViewHolder(View itemView) {
            super(itemView);
            this.root = (RelativeLayout) itemView;
            this.nameView = (TextView) this.root.findViewById(R.id.countryNameText);
            this.codeView = (TextView) this.root.findViewById(R.id.countryCodeText);

            this.flagView = (ImageView) this.root.findViewById(R.id.flagImage);
            this.detailsLayout = (LinearLayout) this.root.findViewById(R.id.detailsLayout);
            this.emptyView = this.root.findViewById(R.id.preferenceDivider);
        }

        public RelativeLayout getRoot() {
            return root;
        }

        /**
         * Each branch sets the visibility of every view, because a recycled holder may last have
         * shown the other kind of row. For name "Malaysia", ISO code "my" and phone code "60", the
         * row reads "Malaysia (MY)" and "+60".
         */
        public void bind(Country country) {
            if (country != null) {
                this.emptyView.setVisibility(View.GONE);
                this.nameView.setVisibility(View.VISIBLE);
                this.codeView.setVisibility(View.VISIBLE);
                this.detailsLayout.setVisibility(View.VISIBLE);
                String nameWithCode = country.getName() + " (" + country.getIsoCode().toUpperCase() + ")";

                nameView.setText(nameWithCode);

                Log.d("TESING1", "~~~" + Integer.toString(CountryAdapter.this.picker.displayMode));
                this.codeView.setText("+" + country.getPhoneCode());
                flagView.setImageResource(country.getFlagResource());
                // Display mode 1 hides the phone code, leaving the name and flag.
                if (CountryAdapter.this.picker.displayMode == 1) {
                    this.codeView.setVisibility(View.GONE);
                }
            } else {
                this.emptyView.setVisibility(View.VISIBLE);
                this.nameView.setVisibility(View.GONE);
                this.codeView.setVisibility(View.GONE);
                this.detailsLayout.setVisibility(View.GONE);
            }


        }
    }


}
