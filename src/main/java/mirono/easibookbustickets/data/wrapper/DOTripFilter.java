/*
 * Builds the option lists of a trip list filter and keeps the user's choices beside them. The
 * constructor fills the option lists first, from server filter groups or from the trips, and only
 * then sizes each selection array to its list. getFilterCount and reset walk the same nine
 * selection arrays plus the amenity list and the discount options. Choices come in through the
 * setters or by writing into the live arrays and lists the getters return. DOCarRentalFilter
 * passes no groups, so car filters always take their options from the trips.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOBusDayPassTrip;
import mirono.easibookbustickets.data.DOCarRentalTrip;
import mirono.easibookbustickets.data.DOFilter;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.EbEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The options of a trip list filter and what the user picked. Each option list has a selection
 * array of the same length (index i flags entry i) and a filtered list that the screen rebuilds
 * from them. The options come either from the trips themselves or, in load-more mode, from the
 * filter groups the server sends with a page of trips.
 */
public class DOTripFilter implements Serializable {
    /**
     * Names of the server's filter groups, compared ignoring case and a trailing "s".
     */
    private static final String GROUP_COMPANY = "company";
    /**
     * groupOf maps a server group name to one of these by prefix after lowercasing and dropping
     * spaces and hyphens: "Pick-Up Point" becomes "pickuppoint", which starts with "pickup", and
     * "Operators" starts with "operator", so it lands in the company group.
     */
    private static final String GROUP_TIMING = "timing";
    private static final String GROUP_AMENITY = "amenities";
    private static final String GROUP_PICKUP = "pickup";
    private static final String GROUP_DROPOFF = "dropoff";
    private static final String GROUP_PROMO = "promo";

    /**
     * Every server item in load-more mode, grouped or not; it stays null otherwise, which
     * getDataFilter hides.
     */
    protected List<DOFilter.DOFilterItem> dataFilter;
    /**
     * Set only by the constructor, and only when it gets a non-empty group list; nothing turns it
     * off again.
     */
    protected boolean useLoadMoreFilter = false;
    protected boolean isHasShuttleBusTrip = false;
    protected boolean shuttleBusChecked = false;

    /**
     * In trip mode these lists hold each non-null name once, in first-seen order; in load-more
     * mode they are the server items' titles as sent, duplicates and nulls included.
     */
    protected List<String> companyList = new ArrayList<>();
    protected List<String> boardingList = new ArrayList<>();
    protected List<String> droppingList = new ArrayList<>();
    /**
     * Three default timing names, kept unless the server sends a timing group, whose titles then
     * replace them.
     */
    protected List<String> timingList = new ArrayList<>(Arrays.asList(
            EbEnum.Timing.Morning.name(), EbEnum.Timing.Afternoon.name(), EbEnum.Timing.Evening.name()));
    protected List<String> ticketTypeList = new ArrayList<>();
    protected List<Integer> paxList = new ArrayList<>();
    protected List<String> specificationList = new ArrayList<>();
    protected List<String> carModelList = new ArrayList<>();

    /**
     * Each selection array is parallel to its option list: index i flags entry i. They start empty
     * and the constructor resizes them once the lists are final.
     */
    protected boolean[] selectedCompanies = new boolean[0];
    protected boolean[] selectedBoardings = new boolean[0];
    protected boolean[] selectedDroppings = new boolean[0];
    /**
     * Sized from timingList at field initialisation, giving three flags; this works only because
     * timingList is declared, and so initialised, above it.
     */
    protected boolean[] selectedTiming = new boolean[timingList.size()];
    protected boolean[] selectedTicketTypes = new boolean[0];
    protected boolean[] selectedPax = new boolean[0];
    protected boolean[] selectedSpecification = new boolean[0];
    protected boolean[] selectedCarModel = new boolean[0];
    /**
     * Parallel to amenFilter, so it is sized only in load-more mode and has length 0 for
     * trip-derived filters.
     */
    protected boolean[] selectedAmens = new boolean[0];

    /**
     * Nothing in this class derives these lists from the selections; only their setters fill them
     * and reset empties them.
     */
    protected List<String> filteredCompanyList = new ArrayList<>();
    protected List<String> filteredBoardingList = new ArrayList<>();
    protected List<String> filteredDroppingList = new ArrayList<>();
    protected List<String> filteredTimingList = new ArrayList<>();
    protected List<String> filteredTicketTypeList = new ArrayList<>();
    protected List<Integer> filteredPaxList = new ArrayList<>();
    protected List<String> filteredSpecification = new ArrayList<>();
    protected List<String> filteredCarModel = new ArrayList<>();
    protected List<EbEnum.Amenties> selectedAmenties = new ArrayList<>();

    /**
     * Discount options keyed by the trip's original currency (fixed discounts) or by
     * EbEnum.PERCENT_DISCOUNT, VOUCHER_DISCOUNT and HOTDEAL_DISCOUNT.
     */
    protected Map<String, DODiscountFilter> selectedDiscountFilters = new LinkedHashMap<>();

    /**
     * Server items split by group, filled only by initLoadMoreDiscountFilter and empty in trip
     * mode; reset clears the selected mark of every item here.
     */
    protected List<DOFilter.DOFilterItem> companyFilter = new ArrayList<>();
    protected List<DOFilter.DOFilterItem> timingFilters = new ArrayList<>();
    protected List<DOFilter.DOFilterItem> amenFilter = new ArrayList<>();
    protected List<DOFilter.DOFilterItem> pickUpFilter = new ArrayList<>();
    protected List<DOFilter.DOFilterItem> dropOffFilter = new ArrayList<>();
    /**
     * Promo items are sorted here and cleared by reset, but no option list or selection array is
     * built from them.
     */
    protected List<DOFilter.DOFilterItem> promoFilter = new ArrayList<>();

    /**
     * Leaves the defaults: empty option lists, the three timing names, length-0 selection arrays
     * except selectedTiming with three flags, and no discount options.
     */
    public DOTripFilter() {
    }

    /**
     * With server filter groups the filter runs in load-more mode and takes its options from them;
     * otherwise the options are collected from the trips, each once, in first-seen order.
     */
    public DOTripFilter(List<DOFilter> filterList, List<? extends DOTrip> trips) {
        // A null or empty group list means trip mode: the options then come only from the trips.
        if (filterList != null && !filterList.isEmpty()) {
            useLoadMoreFilter = true;
            List<DOFilter.DOFilterItem> items = new ArrayList<>();
            for (DOFilter filter : filterList) {
                if (filter.getData() == null) {
                    continue;
                }
                for (DOFilter.DOFilterItem item : filter.getData()) {
                    // An item keeps its own parent name; only a missing one is filled from its
                    // group, so groupOf can still place it.
                    if (item.getParentName() == null) {
                        item.setParentName(filter.getName());
                    }
                    items.add(item);
                }
            }
            dataFilter = items;
            // Sorts the items into groups and sets the company, pick-up, drop-off and timing
            // options, plus the timing and amenity arrays.
            initLoadMoreDiscountFilter(items);
        }
        if (trips != null) {
            // Discount options are built from trips only in trip mode; in load-more mode
            // selectedDiscountFilters stays empty.
            if (!useLoadMoreFilter) {
                initDiscountFilter(trips);
            }
            for (DOTrip trip : trips) {
                // In load-more mode companies and stops already came from the server, so only
                // ticket types, seat counts and car models are taken from the trips.
                if (!useLoadMoreFilter) {
                    addOnce(companyList, trip.getCompanyName());
                    if (!(trip instanceof DOCarRentalTrip) && !(trip instanceof DOBusDayPassTrip)) {
                        addOnce(boardingList, trip.getFromSubPlaceName());
                        addOnce(droppingList, trip.getToSubPlaceName());
                    }
                }
                if (trip instanceof DOBusDayPassTrip) {
                    addOnce(ticketTypeList, ((DOBusDayPassTrip) trip).DayPassName);
                } else if (trip instanceof DOCarRentalTrip) {
                    DOCarRentalTrip carTrip = (DOCarRentalTrip) trip;
                    if (!paxList.contains(carTrip.getPax())) {
                        paxList.add(carTrip.getPax());
                    }
                    addOnce(carModelList, carTrip.getCarBrand());
                }
            }
            // Runs over all trips in both modes, adding only what car rental trips carry.
            initSpecification(trips);
        }
        // Sized after every list is final, so index i of each array matches entry i of its list:
        // trips from companies A, B, A give companyList [A, B] and two flags. selectedTiming and
        // selectedAmens are not resized here and keep their earlier length.
        selectedCompanies = new boolean[companyList.size()];
        selectedBoardings = new boolean[boardingList.size()];
        selectedDroppings = new boolean[droppingList.size()];
        selectedTicketTypes = new boolean[ticketTypeList.size()];
        selectedPax = new boolean[paxList.size()];
        selectedSpecification = new boolean[specificationList.size()];
        selectedCarModel = new boolean[carModelList.size()];
    }

    /**
     * Skips nulls and values already present, keeping first-seen order.
     */
    private static void addOnce(List<String> list, String value) {
        if (value != null && !list.contains(value)) {
            list.add(value);
        }
    }

    /**
     * Car specifications in the fixed order auto, manual, air, chauffeur, each only when a car has
     * it.
     */
    private void initSpecification(List<? extends DOTrip> trips) {
        // manual is set by any car that is not auto, so cars [auto, manual] give "auto", "manual"
        // and all-auto cars give only "auto".
        boolean auto = false, manual = false, air = false, chauffeur = false;
        for (DOTrip trip : trips) {
            if (trip instanceof DOCarRentalTrip) {
                DOCarRentalTrip carTrip = (DOCarRentalTrip) trip;
                auto |= carTrip.isAuto();
                manual |= !carTrip.isAuto();
                air |= carTrip.isAirCondition();
                chauffeur |= carTrip.isChauffeurRequired();
            }
        }
        if (auto) specificationList.add("auto");
        if (manual) specificationList.add("manual");
        if (air) specificationList.add("air");
        if (chauffeur) specificationList.add("chauffeur");
    }

    /**
     * One discount option per kind the trips offer: a fixed discount per original currency, a
     * percentage discount, vouchers and hot deals. Each option carries the largest amount found
     * and starts off.
     */
    protected void initDiscountFilter(List<? extends DOTrip> trips) {
        // The map is replaced rather than cleared, so option objects handed out earlier are left
        // untouched; LinkedHashMap keeps options in first-seen order.
        selectedDiscountFilters = new LinkedHashMap<>();
        if (trips == null) {
            return;
        }
        for (DOTrip trip : trips) {
            // Fixed discounts are keyed by the trip's original currency, one option per currency
            // with its largest amount: MYR 5, MYR 8 and SGD 3 give an MYR option of 8 and an SGD
            // option of 3.
            if (trip.getScheduleDiscountFixed() > 0) {
                DODiscountFilter filter = discountFilter(trip.getOriginalCurrency(), EbEnum.DiscountType.Fixed);
                filter.setCurrency(trip.getOriginalCurrency());
                filter.setAmount(Math.max(filter.getAmount(), trip.getScheduleDiscountFixed()));
            }
            if (trip.getScheduleDiscountPercentage() > 0) {
                // All percentage discounts share one option holding the largest rate, e.g. 10 and
                // 15 give 15.
                DODiscountFilter filter = discountFilter(EbEnum.PERCENT_DISCOUNT, EbEnum.DiscountType.Percentage);
                filter.setAmount(Math.max(filter.getAmount(), trip.getScheduleDiscountPercentage()));
            }
            if (trip.isVoucherEnabled()) {
                DODiscountFilter filter = discountFilter(EbEnum.VOUCHER_DISCOUNT, EbEnum.DiscountType.Voucher);
                filter.setTitle("Voucher");
                filter.setSubTitle("Pay with vouchers");
            }
            // The amount keeps the largest hot deal, while the terms are overwritten by each
            // hot-deal trip, so the last one's terms remain.
            if (trip.isHotDealAvailable()) {
                DODiscountFilter filter = discountFilter(EbEnum.HOTDEAL_DISCOUNT, EbEnum.DiscountType.HotDeal);
                filter.setTitle("Hot Deals");
                filter.setAmount(Math.max(filter.getAmount(), trip.getHotDealDiscount()));
                filter.setContent(trip.getHotDealTermCondition());
            }
        }
    }

    /**
     * Gets or creates the option under key. A new one starts disabled with amount 0, so the
     * Math.max calls above take the first positive amount; the key doubles as the option's value.
     */
    private DODiscountFilter discountFilter(String key, EbEnum.DiscountType type) {
        DODiscountFilter filter = selectedDiscountFilters.get(key);
        if (filter == null) {
            filter = new DODiscountFilter();
            filter.setType(type);
            filter.setValue(key);
            filter.setAmount(0d);
            filter.setEnable(false);
            selectedDiscountFilters.put(key, filter);
        }
        return filter;
    }

    /**
     * Sorts the server's filter items into their groups by the group name each carries, and takes
     * the company, pick-up, drop-off and timing options from their titles.
     */
    protected void initLoadMoreDiscountFilter(List<DOFilter.DOFilterItem> items) {
        companyFilter = new ArrayList<>();
        timingFilters = new ArrayList<>();
        amenFilter = new ArrayList<>();
        pickUpFilter = new ArrayList<>();
        dropOffFilter = new ArrayList<>();
        promoFilter = new ArrayList<>();
        if (items != null) {
            for (DOFilter.DOFilterItem item : items) {
                String group = groupOf(item);
                // Items whose group matches none of the six stay in dataFilter but join no group
                // list.
                if (GROUP_COMPANY.equals(group)) {
                    companyFilter.add(item);
                } else if (GROUP_TIMING.equals(group)) {
                    timingFilters.add(item);
                } else if (GROUP_AMENITY.equals(group)) {
                    amenFilter.add(item);
                } else if (GROUP_PICKUP.equals(group)) {
                    pickUpFilter.add(item);
                } else if (GROUP_DROPOFF.equals(group)) {
                    dropOffFilter.add(item);
                } else if (GROUP_PROMO.equals(group)) {
                    promoFilter.add(item);
                }
            }
        }
        // Titles in item order, so selection index i matches item i of the same group list.
        companyList = titles(companyFilter);
        boardingList = titles(pickUpFilter);
        droppingList = titles(dropOffFilter);
        if (!timingFilters.isEmpty()) {
            timingList = titles(timingFilters);
        }
        selectedTiming = new boolean[timingList.size()];
        selectedAmens = new boolean[amenFilter.size()];
    }

    private static String groupOf(DOFilter.DOFilterItem item) {
        // The parent name is preferred; since the constructor fills missing ones from the group,
        // the type is used only when the group's name was null too.
        String name = item.getParentName() != null ? item.getParentName() : item.getType();
        if (name == null) {
            return "";
        }
        // e.g. "Drop-off" becomes "dropoff", and "Facilities" becomes "facilities", which starts
        // with "facilit" and so counts as amenities.
        name = name.toLowerCase().replace(" ", "").replace("-", "");
        if (name.startsWith("compan") || name.startsWith("operator")) return GROUP_COMPANY;
        if (name.startsWith("timing") || name.startsWith("time")) return GROUP_TIMING;
        if (name.startsWith("amenit") || name.startsWith("facilit")) return GROUP_AMENITY;
        if (name.startsWith("pickup") || name.startsWith("boarding")) return GROUP_PICKUP;
        if (name.startsWith("dropoff") || name.startsWith("dropping")) return GROUP_DROPOFF;
        if (name.startsWith("promo") || name.startsWith("discount")) return GROUP_PROMO;
        // An unmatched name comes back normalised; it cannot equal a group constant, since each
        // constant would already have matched its own prefix check.
        return name;
    }

    /**
     * Null titles are kept, so the list length always equals the item count.
     */
    private static List<String> titles(List<DOFilter.DOFilterItem> items) {
        List<String> names = new ArrayList<>();
        for (DOFilter.DOFilterItem item : items) {
            names.add(item.getTitle());
        }
        return names;
    }

    /**
     * Picked options of every group, amenities and enabled discounts included.
     */
    public int getFilterCount() {
        // Counts each true flag in the nine selection arrays, each picked amenity value and each
        // enabled discount: two companies and one timing picked with one discount on give 4. The
        // shuttle-bus box is not counted.
        int count = 0;
        for (boolean[] selected : new boolean[][]{selectedCompanies, selectedBoardings, selectedDroppings,
                selectedTiming, selectedTicketTypes, selectedPax, selectedSpecification, selectedCarModel, selectedAmens}) {
            if (selected != null) {
                for (boolean flag : selected) {
                    if (flag) count++;
                }
            }
        }
        count += selectedAmenties.size();
        for (DODiscountFilter discountFilter : selectedDiscountFilters.values()) {
            if (discountFilter.isEnable()) count++;
        }
        return count;
    }

    /**
     * Clears every choice: selection flags, the server items' selected marks, amenities, the
     * shuttle-bus box and the discount options.
     */
    public void reset() {
        // Flags are cleared in place, so arrays already held through the getters see the reset.
        for (boolean[] selected : new boolean[][]{selectedCompanies, selectedBoardings, selectedDroppings,
                selectedTiming, selectedTicketTypes, selectedPax, selectedSpecification, selectedCarModel, selectedAmens}) {
            if (selected != null) {
                Arrays.fill(selected, false);
            }
        }
        // These are the same item objects as in dataFilter, so their marks clear there too.
        for (List<DOFilter.DOFilterItem> group : Arrays.asList(companyFilter, timingFilters, amenFilter,
                pickUpFilter, dropOffFilter, promoFilter)) {
            for (DOFilter.DOFilterItem item : group) {
                item.setSelected(false);
            }
        }
        selectedAmenties.clear();
        shuttleBusChecked = false;
        for (DODiscountFilter discountFilter : selectedDiscountFilters.values()) {
            discountFilter.setEnable(false);
        }
        // The filtered lists are replaced with new empty ones, so a list taken earlier through a
        // getter keeps its old entries.
        filteredCompanyList = new ArrayList<>();
        filteredBoardingList = new ArrayList<>();
        filteredDroppingList = new ArrayList<>();
        filteredTimingList = new ArrayList<>();
        filteredTicketTypeList = new ArrayList<>();
        filteredPaxList = new ArrayList<>();
        filteredSpecification = new ArrayList<>();
        filteredCarModel = new ArrayList<>();
    }

    public boolean hasAmenities() {
        return true;
    }

    public boolean hasTicketType() {
        return false;
    }

    public boolean isUseLoadMoreFilter() {
        return useLoadMoreFilter;
    }

    /**
     * The server's filter items in load-more mode; empty otherwise.
     */
    public List<DOFilter.DOFilterItem> getDataFilter() {
        // A null dataFilter yields a fresh empty list each call, so adding to it stores nothing.
        return dataFilter != null ? dataFilter : new ArrayList<>();
    }

    public boolean isHasShuttleBusTrip() {
        return isHasShuttleBusTrip;
    }

    public boolean isShuttleBusChecked() {
        return shuttleBusChecked;
    }

    public void setShuttleBusChecked(boolean shuttleBusChecked) {
        this.shuttleBusChecked = shuttleBusChecked;
    }

    public List<String> getCompanyList() {
        return companyList;
    }

    /**
     * Unlike setTimingList, the list setters leave the selection arrays alone, so a list of
     * another length needs its matching array set too.
     */
    public void setCompanyList(List<String> companyList) {
        this.companyList = companyList;
    }

    public List<String> getBoardingList() {
        return boardingList;
    }

    public void setBoardingList(List<String> boardingList) {
        this.boardingList = boardingList;
    }

    public List<String> getDroppingList() {
        return droppingList;
    }

    public void setDroppingList(List<String> droppingList) {
        this.droppingList = droppingList;
    }

    public List<String> getTimingList() {
        return timingList;
    }

    /**
     * A list of another length resizes the timing selection, which then starts empty.
     */
    public void setTimingList(List<String> timingList) {
        // A null list is ignored and the current one kept.
        if (timingList == null) {
            return;
        }
        // A list of the same length keeps the old flags even when its entries differ: swapping the
        // three default names for three server titles keeps the old picks on the same indices.
        if (selectedTiming == null || selectedTiming.length != timingList.size()) {
            selectedTiming = new boolean[timingList.size()];
        }
        this.timingList = timingList;
    }

    public List<String> getTicketTypeList() {
        return ticketTypeList;
    }

    public List<Integer> getPaxList() {
        return paxList;
    }

    public List<String> getSpecificationList() {
        return specificationList;
    }

    public List<String> getCarModelList() {
        return carModelList;
    }

    /**
     * The selection getters return the live arrays; writing to them changes the selection
     * directly.
     */
    public boolean[] getSelectedCompanies() {
        return selectedCompanies;
    }

    public void setSelectedCompanies(boolean[] selectedCompanies) {
        this.selectedCompanies = selectedCompanies;
    }

    public boolean[] getSelectedBoardings() {
        return selectedBoardings;
    }

    public void setSelectedBoardings(boolean[] selectedBoardings) {
        this.selectedBoardings = selectedBoardings;
    }

    public boolean[] getSelectedDroppings() {
        return selectedDroppings;
    }

    public void setSelectedDroppings(boolean[] selectedDroppings) {
        this.selectedDroppings = selectedDroppings;
    }

    public boolean[] getSelectedTiming() {
        return selectedTiming;
    }

    public void setSelectedTiming(boolean[] selectedTiming) {
        this.selectedTiming = selectedTiming;
    }

    public boolean[] getSelectedTicketTypes() {
        return selectedTicketTypes;
    }

    public boolean[] getSelectedPax() {
        return selectedPax;
    }

    public boolean[] getSelectedSpecification() {
        return selectedSpecification;
    }

    public boolean[] getSelectedCarModel() {
        return selectedCarModel;
    }

    public boolean[] getSelectedAmens() {
        return selectedAmens;
    }

    public void setSelectedAmens(boolean[] selectedAmens) {
        this.selectedAmens = selectedAmens;
    }

    public List<EbEnum.Amenties> getSelectedAmenties() {
        return selectedAmenties;
    }

    public List<String> getFilteredCompanyList() {
        return filteredCompanyList;
    }

    public void setFilteredCompanyList(List<String> filteredCompanyList) {
        this.filteredCompanyList = filteredCompanyList;
    }

    public List<String> getFilteredBoardingList() {
        return filteredBoardingList;
    }

    public void setFilteredBoardingList(List<String> filteredBoardingList) {
        this.filteredBoardingList = filteredBoardingList;
    }

    public List<String> getFilteredDroppingList() {
        return filteredDroppingList;
    }

    public void setFilteredDroppingList(List<String> filteredDroppingList) {
        this.filteredDroppingList = filteredDroppingList;
    }

    public List<String> getFilteredTimingList() {
        return filteredTimingList;
    }

    public void setFilteredTimingList(List<String> filteredTimingList) {
        this.filteredTimingList = filteredTimingList;
    }

    public List<String> getFilteredTicketTypeList() {
        return filteredTicketTypeList;
    }

    public void setFilteredTicketTypeList(List<String> filteredTicketTypeList) {
        this.filteredTicketTypeList = filteredTicketTypeList;
    }

    public List<Integer> getFilteredPaxList() {
        return filteredPaxList;
    }

    public void setFilteredPaxList(List<Integer> filteredPaxList) {
        this.filteredPaxList = filteredPaxList;
    }

    public List<String> getFilteredSpecification() {
        return filteredSpecification;
    }

    public void setFilteredSpecification(List<String> filteredSpecification) {
        this.filteredSpecification = filteredSpecification;
    }

    public List<String> getFilteredCarModel() {
        return filteredCarModel;
    }

    public void setFilteredCarModel(List<String> filteredCarModel) {
        this.filteredCarModel = filteredCarModel;
    }

    public Map<String, DODiscountFilter> getSelectedDiscountFilters() {
        return selectedDiscountFilters;
    }

    public List<DOFilter.DOFilterItem> getCompanyFilter() {
        return companyFilter;
    }

    public List<DOFilter.DOFilterItem> getTimingFilter() {
        return timingFilters;
    }

    public List<DOFilter.DOFilterItem> getTimingFilters() {
        return timingFilters;
    }

    public List<DOFilter.DOFilterItem> getAmenFilter() {
        return amenFilter;
    }

    public List<DOFilter.DOFilterItem> getPickUpFilter() {
        return pickUpFilter;
    }

    public List<DOFilter.DOFilterItem> getDropOffFilter() {
        return dropOffFilter;
    }

    public List<DOFilter.DOFilterItem> getPromoFilter() {
        return promoFilter;
    }
}
