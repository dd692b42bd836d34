/*
 * Adapts a DOTripFilter for the filter screen. List getters turn the filter's data into display
 * strings, and selection getters and setters expose boolean arrays whose index i matches row i. In
 * load-more mode, the amenity, company, pick-up, drop-off and timing getters rebuild both the
 * title list and the selection array from the filter's DOFilterItem lists on every call. Outside
 * that mode, amenities return an empty list and most other getters return lists already stored in
 * the filter. The SparseBooleanArray setters copy a ListView's checked positions into those arrays
 * and, in load-more mode, mirror them onto the items, so the next getter call reproduces the same
 * selection. setFilterContent must be called before any other method that reads the filter.
 */
package mirono.easibookbustickets.common;

import android.content.Context;
import android.util.SparseBooleanArray;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.data.DOFilter;
import mirono.easibookbustickets.data.wrapper.DOTripFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.collections.CollectionsKt;

public class TripFilterViewModel extends BaseViewModel {

    /**
     * Held by reference, so edits made here are visible to any other holder of the same object,
     * including the fragment that returns it.
     */
    private DOTripFilter filterContent;
    /**
     * Fixed timing labels supplied by the fragment, used only when load-more mode is off.
     */
    protected List<String> timingList;

    /**
     * In load-more mode, rebuilds selectedAmens from each item's selected flag before returning
     * the titles, so the fragment's restore step sees current values. For example, items flagged
     * true, false give [true, false]. Outside that mode it returns a new empty list, which keeps
     * Amenities out of the section list.
     */
    public List<String> getAmenList() {
        if (filterContent.isUseLoadMoreFilter()) {
            boolean[] arr = CollectionsKt.toBooleanArray(
                    Arrays.asList((Boolean[]) filterContent
                            .getAmenFilter()
                            .stream()
                            .map(DOFilter.DOFilterItem::getSelected)
                            .toArray(size -> new Boolean[size]))
            );
            filterContent.setSelectedAmens(arr);
            return filterContent
                    .getAmenFilter()
                    .stream()
                    .map(DOFilter.DOFilterItem::getTitle)
                    .collect(Collectors.toList());
        }
        return new ArrayList<>();
    }

    public List<String> getCarModelList() {
        return filterContent.getCarModelList();
    }

    /**
     * Titles of the company items, in list order, so position i matches company item i.
     */
    public List<String> getCompanyFilterNames() {
        return filterContent
                .getCompanyFilter()
                .stream()
                .map(DOFilter.DOFilterItem::getTitle)
                .collect(Collectors.toCollection(ArrayList::new));
    }

    public List<DOFilter.DOFilterItem> getCompanyFilters() {
        return filterContent.getCompanyFilter();
    }

    /**
     * In load-more mode, stores the company titles and a selection array built from each item's
     * selected flag into the filter. Either way it returns the filter's stored company list.
     */
    public List<String> getCompanyList() {
        if (filterContent.isUseLoadMoreFilter()) {
            filterContent.setCompanyList(getCompanyFilterNames());
            boolean[] arr = CollectionsKt.toBooleanArray(
                    Arrays.asList((Boolean[]) filterContent
                            .getCompanyFilter()
                            .stream()
                            .map(DOFilter.DOFilterItem::getSelected)
                            .toArray(size -> new Boolean[size]))
            );
            filterContent.setSelectedCompanies(arr);
        }
        return filterContent.getCompanyList();
    }

    public List<DOFilter.DOFilterItem> getDropOffFilters() {
        return filterContent.getDropOffFilter();
    }

    /**
     * Same pattern as getCompanyList, applied to the drop-off items and stored as the dropping
     * list and its selections.
     */
    public List<String> getDroppingList() {
        if (filterContent.isUseLoadMoreFilter()) {
            List<String> names = filterContent
                    .getDropOffFilter()
                    .stream()
                    .map(DOFilter.DOFilterItem::getTitle)
                    .collect(Collectors.toCollection(ArrayList::new));
            filterContent.setDroppingList(names);
            boolean[] arr = CollectionsKt.toBooleanArray(
                    Arrays.asList((Boolean[]) filterContent
                            .getDropOffFilter()
                            .stream()
                            .map(DOFilter.DOFilterItem::getSelected)
                            .toArray(size -> new Boolean[size]))
            );
            filterContent.setSelectedDroppings(arr);
        }
        return filterContent.getDroppingList();
    }

    public DOTripFilter getFilterContent() {
        return filterContent;
    }

    public List<Integer> getPaxList() {
        return filterContent.getPaxList();
    }

    /**
     * Same pattern for pick-up items, stored as the boarding list and its selections; the
     * PickUpPoint section reads both.
     */
    public List<String> getPickUpPointList() {
        if (filterContent.isUseLoadMoreFilter()) {
            List<String> names = filterContent
                    .getPickUpFilter()
                    .stream()
                    .map(DOFilter.DOFilterItem::getTitle)
                    .collect(Collectors.toCollection(ArrayList::new));
            filterContent.setBoardingList(names);
            boolean[] arr = CollectionsKt.toBooleanArray(
                    Arrays.asList((Boolean[]) filterContent
                            .getPickUpFilter()
                            .stream()
                            .map(DOFilter.DOFilterItem::getSelected)
                            .toArray(size -> new Boolean[size]))
            );
            filterContent.setSelectedBoardings(arr);
        }
        return filterContent.getBoardingList();
    }

    public List<DOFilter.DOFilterItem> getPickupFilters() {
        return filterContent.getPickUpFilter();
    }

    /**
     * Seat options are the passenger counts rendered as strings; for example, 1, 2 and 4 become
     * "1", "2" and "4".
     */
    public List<String> getSeatList() {
        return filterContent
                .getPaxList()
                .stream()
                .map(item -> item.toString())
                .collect(Collectors.toList());
    }

    public boolean[] getSelectedAmens() {
        return filterContent.getSelectedAmens();
    }

    public boolean[] getSelectedBoardings() {
        return filterContent.getSelectedBoardings();
    }

    public boolean[] getSelectedCarModel() {
        return filterContent.getSelectedCarModel();
    }

    public boolean[] getSelectedCompanies() {
        return filterContent.getSelectedCompanies();
    }

    public boolean[] getSelectedDroppings() {
        return filterContent.getSelectedDroppings();
    }

    /**
     * Seats are backed by the filter's pax selection array.
     */
    public boolean[] getSelectedSeat() {
        return filterContent.getSelectedPax();
    }

    public boolean[] getSelectedSpecification() {
        return filterContent.getSelectedSpecification();
    }

    public boolean[] getSelectedTicketTypes() {
        return filterContent.getSelectedTicketTypes();
    }

    public boolean[] getSelectedTiming() {
        return filterContent.getSelectedTiming();
    }

    /**
     * Maps known specification codes to localized labels in a fixed order: auto, manual, air,
     * chauffeur. Codes outside these four are dropped. For example, codes [air, auto] give
     * [Automatic, AirConditioning], because the order comes from the checks below, not from the
     * filter's list.
     */
    public List<String> getSpecificationList(Context context) {
        List<String> list = new ArrayList<>();
        if (filterContent.getSpecificationList().contains("auto")) {
            list.add(context.getString(R.string.Automatic));
        }
        if (filterContent.getSpecificationList().contains("manual")) {
            list.add(context.getString(R.string.Manual));
        }
        if (filterContent.getSpecificationList().contains("air")) {
            list.add(context.getString(R.string.AirConditioning));
        }
        if (filterContent.getSpecificationList().contains("chauffeur")) {
            list.add(context.getString(R.string.WithChauffer));
        }
        return list;
    }

    public List<String> getTicketList() {
        return filterContent.getTicketTypeList();
    }

    public List<String> getTicketTypeList() {
        return filterContent.getTicketTypeList();
    }

    /**
     * In load-more mode, each label is the title and subtitle joined by "--"; for example, title
     * "Morning" and subtitle "6-12" give "Morning--6-12". Selections are rebuilt from the items'
     * flags. Otherwise the fixed labels from setTimingList are stored, and they stay null if the
     * fragment never set them.
     */
    public List<String> getTimingList() {
        if (filterContent.isUseLoadMoreFilter()) {
            List<String> timingTitles = filterContent
                    .getTimingFilters()
                    .stream()
                    .map(item -> item.getTitle() + "--" + item.getSubtitle())
                    .collect(Collectors.toList());
            filterContent.setTimingList(timingTitles);
            boolean[] arr = CollectionsKt.toBooleanArray(
                    Arrays.asList((Boolean[]) filterContent.
                            getTimingFilters()
                            . stream()
                            .map(DOFilter.DOFilterItem::getSelected)
                            .toArray(size -> new Boolean[size]))
            );
            filterContent.setSelectedTiming(arr);
        } else {
            filterContent.setTimingList(timingList);
        }
        return filterContent.getTimingList();
    }

    public void setFilterContent(DOTripFilter filterContent) {
        this.filterContent = filterContent;
    }

    /**
     * Writes into the existing array one index at a time, and any index missing from the sparse
     * array counts as unchecked. The array's length, not the sparse array, decides how many
     * entries are written, so a null array writes nothing. In load-more mode each item's flag is
     * updated too, because the next getAmenList call rebuilds the array from those flags and would
     * otherwise drop the user's choices.
     */
    public void setSelectedAmen(SparseBooleanArray xs) {
        for (int i = 0; filterContent.getSelectedAmens() != null && i < filterContent.getSelectedAmens().length; i++) {
            filterContent.getSelectedAmens()[i] = xs.get(i, false);
            if (filterContent.isUseLoadMoreFilter() && !filterContent.getAmenFilter().isEmpty()) {
                filterContent.getAmenFilter().get(i).setSelected(xs.get(i, false));
            }
        }
    }

    /**
     * Same as setSelectedAmen for pick-up rows. Mirroring onto the items matters because
     * getPickUpPointList rebuilds the array from them.
     */
    public void setSelectedBoardings(SparseBooleanArray xs) {
        for (int i = 0; filterContent.getSelectedBoardings() != null && i < filterContent.getSelectedBoardings().length; i++) {
            filterContent.getSelectedBoardings()[i] = xs.get(i, false);
            if (filterContent.isUseLoadMoreFilter() && !filterContent.getPickUpFilter().isEmpty()) {
                filterContent.getPickUpFilter().get(i).setSelected(xs.get(i, false));
            }
        }
    }

    /**
     * Car model, seat, specification and ticket type selections live only in the arrays, and their
     * getters never rebuild them, so no item flags are updated.
     */
    public void setSelectedCarModel(SparseBooleanArray xs) {
        for (int i = 0; filterContent.getSelectedCarModel() != null && i < filterContent.getSelectedCarModel().length; i++) {
            filterContent.getSelectedCarModel()[i] = xs.get(i, false);
        }
    }

    /**
     * Mirrors onto the company items in load-more mode, because getCompanyList rebuilds the array
     * from their flags.
     */
    public void setSelectedCompanies(SparseBooleanArray xs) {
        for (int i = 0; filterContent.getSelectedCompanies() != null && i < filterContent.getSelectedCompanies().length; i++) {
            filterContent.getSelectedCompanies()[i] = xs.get(i, false);
            if (filterContent.isUseLoadMoreFilter() && !filterContent.getCompanyFilter().isEmpty()) {
                filterContent.getCompanyFilter().get(i).setSelected(xs.get(i, false));
            }
        }
    }

    /**
     * Same pattern for drop-off rows, which getDroppingList rebuilds from the drop-off items.
     */
    public void setSelectedDroppings(SparseBooleanArray xs) {
        for (int i = 0; filterContent.getSelectedDroppings() != null && i < filterContent.getSelectedDroppings().length; i++) {
            filterContent.getSelectedDroppings()[i] = xs.get(i, false);
            if (filterContent.isUseLoadMoreFilter() && !filterContent.getDropOffFilter().isEmpty()) {
                filterContent.getDropOffFilter().get(i).setSelected(xs.get(i, false));
            }
        }
    }

    public void setSelectedSeat(SparseBooleanArray xs) {
        for (int i = 0; filterContent.getSelectedPax() != null && i < filterContent.getSelectedPax().length; i++) {
            filterContent.getSelectedPax()[i] = xs.get(i, false);
        }
    }

    public void setSelectedSpecification(SparseBooleanArray xs) {
        for (int i = 0; filterContent.getSelectedSpecification() != null && i < filterContent.getSelectedSpecification().length; i++) {
            filterContent.getSelectedSpecification()[i] = xs.get(i, false);
        }
    }

    public void setSelectedTicketType(SparseBooleanArray xs) {
        for (int i = 0; filterContent.getSelectedTicketTypes() != null && i < filterContent.getSelectedTicketTypes().length; i++) {
            filterContent.getSelectedTicketTypes()[i] = xs.get(i, false);
        }
    }

    /**
     * In load-more mode, mirrors onto the timing items, because getTimingList rebuilds the array
     * from their flags.
     */
    public void setSelectedTiming(SparseBooleanArray xs) {
        for (int i = 0; filterContent.getSelectedTiming() != null && i < filterContent.getSelectedTiming().length; i++) {
            filterContent.getSelectedTiming()[i] = xs.get(i, false);
            if (filterContent.isUseLoadMoreFilter() && !filterContent.getTimingFilter().isEmpty()) {
                filterContent.getTimingFilters().get(i).setSelected(xs.get(i, false));
            }
        }
    }

    /**
     * Called by the fragment with three fixed labels when load-more mode is off; getTimingList
     * copies them into the filter.
     */
    public void setTimingList(List<String> timingList) {
        this.timingList = timingList;
    }

    /**
     * Replaces the company selection array outright, unlike the SparseBooleanArray overload, which
     * writes into the existing array.
     */
    public void setSelectedCompanies(boolean[] selected) {
        filterContent.setSelectedCompanies(selected);
    }
}
