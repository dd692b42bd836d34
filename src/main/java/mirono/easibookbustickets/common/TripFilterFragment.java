/*
 * Shows a two-pane trip filter: a single-choice list of filter sections and a multi-choice list of
 * the items in the chosen section, both backed by a TripFilterViewModel scoped to the host
 * activity. The filter arrives as a DOTripFilter in the fragment arguments. onCreateView hands it
 * to the view model, then builds the section list and loads the first section's items. Each tap in
 * the item list writes the list's checked positions back into the filter's selection arrays
 * through the view model, so one DOTripFilter object carries all selection state. completedFilter
 * returns that object to the calling activity and closes it.
 */
package mirono.easibookbustickets.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseBookingFragment;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.wrapper.DOTripFilter;
import mirono.easibookbustickets.databinding.FragmentTripFilterBinding;
import mirono.easibookbustickets.revamp.adapters.TripFilterAdapter;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class TripFilterFragment extends BaseBookingFragment<FragmentTripFilterBinding, TripFilterViewModel> {

    /**
     * Obtained from requireActivity(), so every fragment of the same activity that asks for this
     * view model shares one instance and its filter.
     */
    public TripFilterViewModel viewModel;
    /**
     * Section whose items are currently listed; resetFilter reloads this one, so it must be set
     * before a reset.
     */
    EbEnum.FilterSection selectedFilterSection;
    /**
     * Filter unpacked from the arguments; onCreateView passes it to the view model, which edits it
     * in place.
     */
    DOTripFilter filter;
    protected int productType;

    /**
     * Copies the filter and product type extras from the launching intent into the fragment
     * arguments, which Android keeps across fragment re-creation.
     */
    public static TripFilterFragment newInstance(Intent intent) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("filter", intent.getSerializableExtra("filter"));
        bundle.putSerializable("productType", intent.getSerializableExtra("productType"));
        TripFilterFragment fragment = new TripFilterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sends the edited filter back under the key "filter" with RESULT_OK, then finishes the host
     * activity. getActivity() is dereferenced directly, so call this only while the fragment is
     * attached.
     */
    public void completedFilter() {
        Intent intent = new Intent();
        intent.putExtra("filter", viewModel.getFilterContent());
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void initViewModel(int productType) {
        viewModel = new ViewModelProvider(requireActivity()).get(TripFilterViewModel.class);
        filter = (DOTripFilter) TripFilterFragment.this.getArguments().getSerializable("filter");
    }

    /**
     * Amenities is listed for ordinary products only when its item list is non-empty; see
     * loadSectionFilters.
     */
    public boolean isAmenityFilter(EbEnum.FilterSection section) {
        return (section.equals(EbEnum.FilterSection.Amenities));
    }

    /**
     * Sections offered for bus day pass products. Company also appears in isCarFilter.
     */
    public boolean isBusDayPassFilter(EbEnum.FilterSection section) {
        return (section.equals(EbEnum.FilterSection.TicketType) || section.equals(EbEnum.FilterSection.Company));
    }

    /**
     * Sections offered for car products.
     */
    public boolean isCarFilter(EbEnum.FilterSection section) {
        return (section.equals(EbEnum.FilterSection.Specification) ||
                section.equals(EbEnum.FilterSection.CarModel) ||
                section.equals(EbEnum.FilterSection.Company) ||
                section.equals(EbEnum.FilterSection.Seats));
    }

    /**
     * Rebuilds the item list for one section in three steps: fetch the item titles, restore check
     * marks from the matching boolean selection array, then install a click listener that copies
     * the checked positions back. Row i in the list corresponds to index i in the selection array,
     * so titles and selections must come from the same source.
     */
    public void loadItemsByFilterSection(
            EbEnum.FilterSection section
    ) {
        ListView lvItemFilter = binding.lvItemFilter;
        List<String> items = new ArrayList<>();
        // Multiple choice lets the ListView track several checked rows, which
        // getCheckedItemPositions reports in the click listener.
        lvItemFilter.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // Operator and Company share one list and one selection array. A section with no case here
        // keeps the empty list. In load-more mode several of these getters also rebuild the
        // section's selection array from the filter items, so the restore step below reads fresh
        // values.
        switch (section) {
            case Amenities:
                items = viewModel.getAmenList();
                break;
            case Operator:
            case Company:
                items = viewModel.getCompanyList();
                break;
            case PickUpPoint:
                items = viewModel.getPickUpPointList();
                break;
            case DropOffPoint:
                items = viewModel.getDroppingList();
                break;
            case Timing:
                items = viewModel.getTimingList();
                break;
            case Specification:
                items = viewModel.getSpecificationList(getContext());
                break;
            case Seats:
                items = viewModel.getSeatList();
                break;
            case CarModel:
                items = viewModel.getCarModelList();
                break;
            case TicketType:
                items = viewModel.getTicketTypeList();
                break;
        }
        TripFilterAdapter adapter = new TripFilterAdapter(
                getContext(),
                0,
                items
                        .stream()
                        .map(item -> new DOItemValueSet(item))
                        .collect(Collectors.toList())
        );

        // Installs the adapter before restoring check marks, so the rows being checked already
        // exist.
        lvItemFilter.setAdapter(adapter);
        // Each true entry at index i marks row i in both the adapter and the ListView. For
        // example, [false, true, true] checks rows 1 and 2. A null array leaves every row
        // unchecked.
        switch (section) {
            case Amenities:
                if (viewModel.getSelectedAmens() != null) {
                    for (int i = 0; i < viewModel.getSelectedAmens().length; i++) {
                        if (viewModel.getSelectedAmens()[i]) {
                            adapter.setSelectedPosition(i);
                            lvItemFilter.setItemChecked(i, true);
                        }
                    }
                }
                break;
            case Operator:
            case Company:
                if (viewModel.getSelectedCompanies() != null) {
                    for (int i = 0; i < viewModel.getSelectedCompanies().length; i++) {
                        if (viewModel.getSelectedCompanies()[i]) {
                            adapter.setSelectedPosition(i);
                            lvItemFilter.setItemChecked(i, true);
                        }
                    }
                }
                break;
            case DropOffPoint:
                if (viewModel.getSelectedDroppings() != null) {
                    for (int i = 0; i < viewModel.getSelectedDroppings().length; i++) {
                        if (viewModel.getSelectedDroppings()[i]) {
                            adapter.setSelectedPosition(i);
                            lvItemFilter.setItemChecked(i, true);
                        }
                    }
                }
                break;
            case PickUpPoint:
                if (viewModel.getSelectedBoardings() != null) {
                    for (int i = 0; i < viewModel.getSelectedBoardings().length; i++) {
                        if (viewModel.getSelectedBoardings()[i]) {
                            adapter.setSelectedPosition(i);
                            lvItemFilter.setItemChecked(i, true);
                        }
                    }
                }
                break;
            case Timing:
                if (viewModel.getSelectedTiming() != null) {
                    for (int i = 0; i < viewModel.getSelectedTiming().length; i++) {
                        if (viewModel.getSelectedTiming()[i]) {
                            adapter.setSelectedPosition(i);
                            lvItemFilter.setItemChecked(i, true);
                        }
                    }
                }
                break;
            case Specification:
                if (viewModel.getSelectedSpecification() != null) {
                    for (int i = 0; i < viewModel.getSelectedSpecification().length; i++) {
                        if (viewModel.getSelectedSpecification()[i]) {
                            adapter.setSelectedPosition(i);
                            lvItemFilter.setItemChecked(i, true);
                            lvItemFilter.setItemChecked(i, true);
                        }
                    }
                }
                break;
            case Seats:
                if (viewModel.getSelectedSeat() != null) {
                    for (int i = 0; i < viewModel.getSelectedSeat().length; i++) {
                        if (viewModel.getSelectedSeat()[i]) {
                            adapter.setSelectedPosition(i);
                            lvItemFilter.setItemChecked(i, true);
                        }
                    }
                }
                break;
            case CarModel:
                if (viewModel.getSelectedCarModel() != null) {
                    for (int i = 0; i < viewModel.getSelectedCarModel().length; i++) {
                        if (viewModel.getSelectedCarModel()[i]) {
                            adapter.setSelectedPosition(i);
                            lvItemFilter.setItemChecked(i, true);
                        }
                    }
                }
                break;
            case TicketType:
                if (viewModel.getSelectedTicketTypes() != null) {
                    for (int i = 0; i < viewModel.getSelectedTicketTypes().length; i++) {
                        if (viewModel.getSelectedTicketTypes()[i]) {
                            adapter.setSelectedPosition(i);
                            lvItemFilter.setItemChecked(i, true);
                        }
                    }
                }
                break;
        }
        // By the time this listener runs, the ListView has already toggled the tapped row, so
        // getCheckedItemPositions holds the new set. The whole set is written to the section's
        // array, not just the tapped row.
        lvItemFilter.setOnItemClickListener((parent, view, position, id) -> {
            List<String> selectedItems = new ArrayList<>();
            adapter.setSelectedPosition(position);
            switch (section) {
                case Amenities:
                    viewModel.setSelectedAmen(lvItemFilter.getCheckedItemPositions());
                    break;
                case Operator:
                case Company:
                    viewModel.setSelectedCompanies(lvItemFilter.getCheckedItemPositions());
                    break;
                case DropOffPoint:
                    viewModel.setSelectedDroppings(lvItemFilter.getCheckedItemPositions());
                    break;
                case PickUpPoint:
                    viewModel.setSelectedBoardings(lvItemFilter.getCheckedItemPositions());
                    break;
                case Specification:
                    viewModel.setSelectedSpecification(lvItemFilter.getCheckedItemPositions());
                    break;
                case Timing:
                    viewModel.setSelectedTiming(lvItemFilter.getCheckedItemPositions());
                    break;
                case Seats:
                    viewModel.setSelectedSeat(lvItemFilter.getCheckedItemPositions());
                    break;
                case CarModel:
                    viewModel.setSelectedCarModel(lvItemFilter.getCheckedItemPositions());
                    break;
                case TicketType:
                    viewModel.setSelectedTicketType(lvItemFilter.getCheckedItemPositions());
                    break;
            }
        });
    }

    /**
     * Builds the section list in FilterSection declaration order. Car products get the car
     * sections, and bus day pass products get TicketType and Company. Other products get every
     * section in neither set, with Amenities only when it has items. For example, a car product
     * gets Specification, CarModel, Company and Seats, in enum order.
     */
    public void loadSectionFilters() {
        ListView lvSectionFilter = binding.lvSectionFilter;
        List<EbEnum.FilterSection> sections = new ArrayList<>();
        for (EbEnum.FilterSection section : EbEnum.FilterSection.values()) {
            if (!isCarProduct() && !isBusDayPass()) {
                if (!isCarFilter(section) && !isBusDayPassFilter(section)) {
                    if (isAmenityFilter(section)) {
                        if (!viewModel.getAmenList().isEmpty()) {
                            sections.add(section);
                        }
                    } else {
                        sections.add(section);
                    }
                }
            } else {
                if (isCarProduct() && isCarFilter(section)) {
                    sections.add(section);
                }
                if (isBusDayPass() && isBusDayPassFilter(section)) {
                    sections.add(section);
                }
            }
        }
        // The first qualifying section is selected and its items are loaded up front. This reads
        // index 0, so at least one section must qualify.
        selectedFilterSection = sections.get(0);
        loadItemsByFilterSection(sections.get(0));
        // Section labels are the enum constants' toString values, in the same order as sections,
        // so a row position indexes straight into sections.
        lvSectionFilter.setAdapter(
                new ArrayAdapter<String>(
                        getActivity(),
                        R.layout.item_checked_filter_section,
                        sections
                                .stream()
                                .map(section -> section.toString())
                                .collect(Collectors.toList())
                )
        );
        // Single choice keeps one section highlighted. Row 0 matches the section loaded above.
        lvSectionFilter.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lvSectionFilter.setItemChecked(0, true);

        // Switching section reloads the item list and records the section for resetFilter.
        lvSectionFilter.setOnItemClickListener((parent, view, position, id) -> {
            selectedFilterSection = sections.get(position);
            loadItemsByFilterSection(sections.get(position));
        });

    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        setTitle(getString(R.string.Filter));
        // Every list getter in the view model dereferences its filter, so this assignment has to
        // come before loadSectionFilters.
        viewModel.setFilterContent(filter);
        // For products that are neither cars nor in load-more mode, the timing options are these
        // three fixed localized labels. In load-more mode, getTimingList builds them from the
        // filter's timing items instead.
        if (!isCarProduct() && !filter.isUseLoadMoreFilter()) {
            List<String> timeList = CollectionsKt.listOf(
                    getString(R.string.morning),
                    getString(R.string.afternoon),
                    getString(R.string.evening)
            );
            viewModel.setTimingList(timeList);
        }
        // Loading the sections also loads the first section's items.
        loadSectionFilters();
        binding.setView(this);
    }

    /**
     * Lets the shared DOTripFilter reset itself, then reloads the current section so its rows and
     * check marks are rebuilt from the filter's state after the reset.
     */
    public void resetFilter() {
        viewModel.getFilterContent().reset();
        loadItemsByFilterSection(selectedFilterSection);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_trip_filter;
    }
}
