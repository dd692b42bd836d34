/*
 * Manages the trip list on a search-results screen. It keeps a full list of passenger trips
 * (initList), then filters or sorts it and pushes the result into whichever trip wrapper is held
 * in tripParentMutableLiveData. applyFilter turns the DOTripFilter's selected-flag arrays into
 * filtered lists and narrows initList into the wrapper. The sort methods reorder initList itself
 * and pass all of it to applyTrips, so after a sort every trip is shown. Both paths end by setting
 * the live data to the same object so observers fire. The class also builds the date strip for
 * calendarDataMutableLiveData, stores the chosen date in the search info, and looks up places by
 * keyword through mDbHelper.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import androidx.databinding.ObservableField;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.base.SingleLiveEvent;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.data.DOBusTrip;
import mirono.easibookbustickets.data.DOCarRentDetail;
import mirono.easibookbustickets.data.DOCarRentalTrip;
import mirono.easibookbustickets.data.DOFerryTrip;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOTrainTrip;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.remote.AlridorDbHelper;
import mirono.easibookbustickets.data.wrapper.DOBusDayPassTripParent;
import mirono.easibookbustickets.data.wrapper.DOBusTripParent;
import mirono.easibookbustickets.data.wrapper.DODiscountFilter;
import mirono.easibookbustickets.data.wrapper.DOFerryTripParent;
import mirono.easibookbustickets.data.wrapper.DOTrainTripParent;
import mirono.easibookbustickets.data.wrapper.DOTripFilter;
import mirono.easibookbustickets.data.wrapper.DOTripParent;
import mirono.easibookbustickets.utils.CalendarAdapter;
import mirono.easibookbustickets.utils.CalendarData;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

public abstract class NewTripViewModel extends BaseViewModel {

    protected boolean isDayPass;
    /**
     * Page counter for trip retrieval. It starts at 1, and resetNextPage puts it back to 1.
     */
    protected int nextPage = 1;
    /**
     * Position of the selected entry in the date list; createDateList and updateDateList set it.
     */
    public int dateSelectedIndex;
    /**
     * Number of checked company, boarding, dropping and timing options; discount options are not
     * counted. applyFilter recomputes it, and setFilter copies it from a non-null filter.
     */
    public int filterCount;
    protected DOTripFilter filter;

    public AlridorDbHelper mDbHelper;

    public boolean useLoadMoreFilter;

    /**
     * The concrete type of this wrapper (ferry, bus, train or day pass) decides which branch
     * applyFilter and applyTrips take. Both change its trip list in place and then set it again.
     */
    public SingleLiveEvent<DOTripParent> tripParentMutableLiveData = new SingleLiveEvent<>();

    public SingleLiveEvent<java.util.List<CalendarData>> calendarDataMutableLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<Throwable> tripErrorLiveData = new SingleLiveEvent();

    public SingleLiveEvent<DOCarRentDetail> doCarRentDetailSingleLiveEvent = new SingleLiveEvent<>();

    /**
     * Unfiltered trips. Filtering reads from this list and sorting reorders it, so setInitList
     * must be called before either.
     */
    protected List<DOPaxTrip> initList = new ArrayList<>();

    /**
     * Copies into a new ArrayList, so sorting here does not reorder the caller's list.
     */
    public void setInitList(List<? extends DOPaxTrip> trips) {
        initList = new ArrayList<>(trips);
    }

    /**
     * Key/value pairs that parseSortValues turns into one string.
     */
    private HashMap<String, String> sortValues = new HashMap<>();
    
    public List<Integer> getCompanyIds() {
        return companyIds;
    }

    public void setCompanyIds(List<Integer> companyIds) {
        this.companyIds = companyIds;
    }

    protected List<Integer> companyIds = new ArrayList<>();

    /**
     * Keeps companyIds free of duplicates; the contains check scans the list.
     */
    public void addTripCompanyId(int companyId) {
        if (!companyIds.contains(companyId))
            companyIds.add(companyId);
    }



    public NewTripViewModel() {}

    public abstract void initSelectedPlaceInfo();

    public abstract Calendar getMinReturnDate() ;

    protected Date date;


    public DOTripFilter getFilter() {
        return filter;
    }

    /**
     * Builds "from To to" with the localized R.string.To word. A missing place shows as " - ". On
     * the return leg the ends are swapped, so a search from A to B shows "B To A".
     */
    public String getActionBarTitle() {
        DOPlace locationFrom = getSelectedSearchInfo().getLocationFrom();
        DOPlace locationTo = getSelectedSearchInfo().getLocationTo();

        String fromText = " - ";
        String toText = " - ";
        if (locationFrom != null) {
            fromText = locationFrom.getPlaceName();
        }
        if (locationTo != null) {
            toText = locationTo.getPlaceName();
        }
        String actionBarTitle;
        if (!isReturn()) {
            actionBarTitle = fromText + " " + EBApp.EBResources.getString(R.string.To) + " " + toText;
        } else {
            actionBarTitle = toText + " " + EBApp.EBResources.getString(R.string.To) + " " + fromText;
        }

        return actionBarTitle;
    }

    /**
     * A null filter leaves filterCount as it was.
     */
    public void setFilter(DOTripFilter filter) {
        if (filter != null) {
            filterCount = filter.getFilterCount();
        }
        this.filter = filter;
    }

    /**
     * Turns the departure time into minutes since midnight and tests it against each selected
     * band. For example, 13:45 gives 13*60+45 = 825, which lies in 720–1139, so it passes only
     * when "Afternoon" is in timingList.
     */
    public boolean filteredByTiming(List<String> timingList, DOTrip trip) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(trip.getDepartureDate());
        int minPass = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);

        return (timingList.contains("Morning") && (minPass >= MORNING_START) && (minPass <= MORNING_END))
                        || (timingList.contains("Afternoon")  && (minPass >= AFTERNOON_START) && (minPass <= AFTERNOON_END ))
                        || (timingList.contains("Evening") && (minPass >= EVENING_START) && (minPass <= EVENING_END));
    }

    /*
        Side Effect>>> Just use this method to filter main trips base on filter info
     */
    public void applyFilter() {
        // Marks which criteria are active. A criterion with nothing selected puts no limit on
        // trips.
        boolean filterCompany = false;
        boolean filterBoarding = false;
        boolean filterDropping = false;
        boolean filterTiming = false;
        boolean filterDiscount = false;

        filterCount = 0;

        // Fresh lists on each call, so selections from an earlier call do not pile up.
        filter.setFilteredCompanyList(new ArrayList<>());
        filter.setFilteredDroppingList(new ArrayList<>());
        filter.setFilteredBoardingList(new ArrayList<>());
        filter.setFilteredTimingList(new ArrayList<>());


        // Each selected-flag array runs parallel to its list, so flag i marks item i. Each array
        // must be at least as long as its list.
        for (int i = 0; i < filter.getCompanyList().size(); i++) {
            if (filter.getSelectedCompanies()[i]) {
                filter.getFilteredCompanyList().add(filter.getCompanyList().get(i));
                filterCount++;
            }
        }
        for (int i = 0; i < filter.getBoardingList().size(); i++) {
            if (filter.getSelectedBoardings()[i]) {
                filter.getFilteredBoardingList().add(filter.getBoardingList().get(i));
                filterCount++;
            }
        }
        for (int i = 0; i < filter.getDroppingList().size(); i++) {
            if (filter.getSelectedDroppings()[i]) {
                filter.getFilteredDroppingList().add(filter.getDroppingList().get(i));
                filterCount++;
            }
        }
        for (int i = 0; i < filter.getTimingList().size(); i++) {
            if (filter.getSelectedTiming()[i]) {
                filter.getFilteredTimingList().add(filter.getTimingList().get(i));
                filterCount++;
            }
        }
        if (!filter.getFilteredCompanyList().isEmpty())
            filterCompany = true;
        if (!filter.getFilteredBoardingList().isEmpty())
            filterBoarding = true;
        if (!filter.getFilteredDroppingList().isEmpty())
            filterDropping = true;
        if (!filter.getFilteredTimingList().isEmpty())
            filterTiming = true;

        // Discount filtering is active when any discount option is enabled; these options do not
        // add to filterCount.
        int discountFilterTrue = 0;
        for (Map.Entry<String, DODiscountFilter> item : filter.getSelectedDiscountFilters().entrySet()) {
            if (item.getValue().isEnable()) {
                discountFilterTrue++;
            }
        }
        if (discountFilterTrue > 0) {
            filterDiscount = true;
        }

        // A trip is kept only if it matches every active criterion. For example, with company A
        // and "Morning" selected, a company A trip leaving at 14:00 fails the timing check. The
        // cast requires initList to hold ferry trips here.
        if (tripParentMutableLiveData.getValue() instanceof DOFerryTripParent) {
            List<DOFerryTrip> doEasiBookingFareFilterList = new ArrayList<>();
            for (DOPaxTrip doPaxTrip : initList) {
                DOPaxTrip easiBookingInitFare = doPaxTrip;
                if ((!filterCompany || filter.getFilteredCompanyList().contains(easiBookingInitFare.getCompanyName()))
                        && (!filterBoarding || filter.getFilteredBoardingList().contains(easiBookingInitFare.getFromSubPlaceName()))
                        && (!filterDropping || filter.getFilteredDroppingList().contains(easiBookingInitFare.getToSubPlaceName()))
                        && (!filterTiming || filteredByTiming(filter.getFilteredTimingList(), easiBookingInitFare))
                        && (!filterDiscount || filteredByDiscount(easiBookingInitFare))
                        )
                    doEasiBookingFareFilterList.add((DOFerryTrip) easiBookingInitFare);
            }
            ((DOFerryTripParent) tripParentMutableLiveData.getValue()).setTrips(doEasiBookingFareFilterList);//trip data
        }

        // Same criteria as the ferry branch, with each kept trip cast to DOBusTrip.
        if (tripParentMutableLiveData.getValue() instanceof DOBusTripParent) {
            List<DOBusTrip> doEasiBookingFareFilterList = new ArrayList<>();
            for (DOPaxTrip doPaxTrip : initList) {
                DOPaxTrip easiBookingInitFare = doPaxTrip;
                if ((!filterCompany || filter.getFilteredCompanyList().contains(easiBookingInitFare.getCompanyName()))
                        && (!filterBoarding || filter.getFilteredBoardingList().contains(easiBookingInitFare.getFromSubPlaceName()))
                        && (!filterDropping || filter.getFilteredDroppingList().contains(easiBookingInitFare.getToSubPlaceName()))
                        && (!filterTiming || filteredByTiming(filter.getFilteredTimingList(), easiBookingInitFare))
                        && (!filterDiscount || filteredByDiscount(easiBookingInitFare))
                        )
                    doEasiBookingFareFilterList.add((DOBusTrip) easiBookingInitFare);
            }
            ((DOBusTripParent) tripParentMutableLiveData.getValue()).setTrips(doEasiBookingFareFilterList);
        }

        // Same criteria again, with each kept trip cast to DOTrainTrip.
        if (tripParentMutableLiveData.getValue() instanceof DOTrainTripParent) {
            List<DOTrainTrip> doEasiBookingFareFilterList = new ArrayList<>();
            for (DOPaxTrip doPaxTrip : initList) {
                DOPaxTrip easiBookingInitFare = doPaxTrip;
                if ((!filterCompany || filter.getFilteredCompanyList().contains(easiBookingInitFare.getCompanyName()))
                        && (!filterBoarding || filter.getFilteredBoardingList().contains(easiBookingInitFare.getFromSubPlaceName()))
                        && (!filterDropping || filter.getFilteredDroppingList().contains(easiBookingInitFare.getToSubPlaceName()))
                        && (!filterTiming || filteredByTiming(filter.getFilteredTimingList(), easiBookingInitFare))
                        && (!filterDiscount || filteredByDiscount(easiBookingInitFare))) {
                    doEasiBookingFareFilterList.add((DOTrainTrip) easiBookingInitFare);
                }
            }
            ((DOTrainTripParent) tripParentMutableLiveData.getValue()).setTrips(doEasiBookingFareFilterList);
        }
        //force to call onChange() method from view if the data is same
        tripParentMutableLiveData.setValue(tripParentMutableLiveData.getValue());
    }

    /**
     * A trip passes if any enabled discount option applies to it. The fixed-discount option is
     * keyed by the trip's original currency and needs a fixed schedule discount above zero. The
     * percent, voucher and hot-deal options use their EbEnum keys and check the matching trip
     * attribute.
     */
    public boolean filteredByDiscount(DOTrip trip) {
        return (filter.getSelectedDiscountFilters().containsKey(trip.getOriginalCurrency())
                && filter.getSelectedDiscountFilters().get(trip.getOriginalCurrency()).isEnable()
                && trip.getScheduleDiscountFixed() > 0) ||
                (filter.getSelectedDiscountFilters().containsKey(EbEnum.PERCENT_DISCOUNT)
                        && filter.getSelectedDiscountFilters().get(EbEnum.PERCENT_DISCOUNT).isEnable()
                        && trip.getScheduleDiscountPercentage() > 0) ||
                (filter.getSelectedDiscountFilters().containsKey(EbEnum.VOUCHER_DISCOUNT)
                        && filter.getSelectedDiscountFilters().get(EbEnum.VOUCHER_DISCOUNT).isEnable()
                        && trip.isVoucherEnabled()) ||
                (filter.getSelectedDiscountFilters().containsKey(EbEnum.HOTDEAL_DISCOUNT)
                        && filter.getSelectedDiscountFilters().get(EbEnum.HOTDEAL_DISCOUNT).isEnable()
                        && trip.isHotDealAvailable());
    }

    /**
     * The list is cast unchecked to the current wrapper's trip type, so its elements must match
     * that wrapper. The whole list given is shown as is, with no filter applied.
     */
    public void applyTrips(List<? extends DOPaxTrip> trips) {
        if (tripParentMutableLiveData.getValue() instanceof DOFerryTripParent) {
            ((DOFerryTripParent) tripParentMutableLiveData.getValue()).setTrips((List<DOFerryTrip>) trips);
        }
        if (tripParentMutableLiveData.getValue() instanceof DOBusTripParent) {
            ((DOBusTripParent) tripParentMutableLiveData.getValue()).setTrips((List<DOBusTrip>) trips);
        }
        if (tripParentMutableLiveData.getValue() instanceof DOTrainTripParent) {
            ((DOTrainTripParent) tripParentMutableLiveData.getValue()).setTrips((List<DOTrainTrip>) trips);
        }
        if (tripParentMutableLiveData.getValue() instanceof DOBusDayPassTripParent) {
            ((DOBusDayPassTripParent) tripParentMutableLiveData.getValue()).setTrips((List) trips);
        }

        // Sets the same object again, so observers run even though the reference has not changed.
        tripParentMutableLiveData.setValue(tripParentMutableLiveData.getValue());
    }

    public abstract void selectTrip(DOTrip trip);

    /**
     * Minute-of-day bands: 0–719 is 00:00–11:59, 720–1139 is 12:00–18:59, and 1140–1439 is
     * 19:00–23:59.
     */
    private final int MORNING_START = 0;
    private final int MORNING_END = 719;
    private final int AFTERNOON_START = 720;
    private final int AFTERNOON_END = 1139;
    private final int EVENING_START = 1140;
    private final int EVENING_END = 1439;

    /**
     * Joins company id, departure millis and the four place ids with no separator. For example,
     * company 5, millis 1000 and places 1, 2, 3, 4 give "510001234". Train trips also get the
     * train code appended, and a null trip gives "".
     */
    protected String generateTripGroupKey(DOTrip trip) {
        if (trip == null)
            return "";
        Integer companyId = trip.getCompanyId();
        Long departDateTime = trip.getDepartureDate().getTime();
        int fromPlaceId = trip.getFromPlaceId();
        int fromSubPlaceId = trip.getFromSubPlaceId();
        int toPlaceId = trip.getToPlaceId();
        int toSubPlaceId = trip.getToSubPlaceId();
        String groupKey = "" + companyId + departDateTime + fromPlaceId + fromSubPlaceId + toPlaceId + toSubPlaceId;
        if (trip instanceof DOTrainTrip) {
            groupKey += ((DOTrainTrip) trip).getTrainCode();
        }
        return groupKey;
    }


    /**
     * Ranks trips by adult price minus adult hot-deal price. For example, 50-10 = 40 comes before
     * 45-0 = 45 when sorting low to high. A weight of -1 reverses the order.
     */
    public void sortByFareCost(boolean isHighToLow) {
        Collections.sort(initList, ((easiBookingInitFare1, t1) -> {
            int weight = isHighToLow ? -1 : 1;
            return Double.compare(easiBookingInitFare1.getAdultPrice() - easiBookingInitFare1.getAdultHotDealPrice(), t1.getAdultPrice() - t1.getAdultHotDealPrice()) * weight;
        }));
        applyTrips(initList);
    }

    /**
     * When either trip in a pair has a null departure date, the pair counts as equal. isLatest
     * puts later departures first.
     */
    public void sortByDepartDate(boolean isLatest) {
        Collections.sort(initList, (easiBookingInitFare, t1) -> {
            if (easiBookingInitFare.getDepartureDate() != null && t1.getDepartureDate() != null) {
                return isLatest ? t1.getDepartureDate().compareTo(easiBookingInitFare.getDepartureDate()) : easiBookingInitFare.getDepartureDate().compareTo(t1.getDepartureDate());
            } else
                return 0;
        });
        applyTrips(initList);
    }

    /**
     * Sorts by the seats left, fewest first, or most first with isMost.
     */
    public void sortBySeatAvailable(boolean isMost) {
        Collections.sort(initList, (easiBookingInitFare, t1) -> isMost
                ? Integer.compare(t1.getSeatAvailable(), easiBookingInitFare.getSeatAvailable())
                : Integer.compare(easiBookingInitFare.getSeatAvailable(), t1.getSeatAvailable()));
        applyTrips(initList);
    }

    public Date getDate() {
        return date;
    }

    /**
     * A date earlier than the minimum (the minimum return date on the return leg) is raised to
     * that minimum. The clamped value is written both to the search info's return or depart
     * calendar and to the date field.
     */
    public void setDate(Date date) {
        Calendar calendar = Calendar.getInstance();

        Calendar minAllowedDate = isReturn() ? getMinReturnDate() : CommUtils.getMinAllowedDate();

        if (date.before(minAllowedDate.getTime())) {
            date = minAllowedDate.getTime();
        }

        calendar.setTime(date);
        if (isReturn())
            selectedSearchInfo.setReturnOn(calendar);
        else
            selectedSearchInfo.setDepartOn(calendar);
        this.date = date;
    }

    public int getNextPage() {
        return nextPage;
    }

    public HashMap<String, String> getSortValues() {
        return sortValues;
    }

    public void resetNextPage() {
        this.nextPage = 1;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public void setSortValues(HashMap<String, String> sortValues) {
        this.sortValues = sortValues;
    }

    /**
     * For example, {price=asc} becomes "price:asc". Pairs come in HashMap order, so their order is
     * not fixed. A null or empty map gives "".
     */
    protected String parseSortValues() {
        if (sortValues != null && !sortValues.isEmpty()) {
            return sortValues.keySet().stream().map(key -> key + ":" + sortValues.get(key))
                    .collect(Collectors.joining(","));
        }
        return "";
    }

    public abstract void retrieveTrips();

    /**
     * Returns the return-date calendar on the return leg and the departure calendar otherwise.
     */
    public Calendar getTripDate() {
        return isReturn() ? selectedSearchInfo.getReturnOn() : selectedSearchInfo.getDepartOn();
    }

    /**
     * The strip starts at the later of the minimum date and 20 days before the trip date, and runs
     * 180 days past the trip date. For example, with the trip 30 days after the minimum, the strip
     * starts 20 days before the trip, has 201 entries, and the trip sits at index 20.
     */
    public void createDateList() {
        dateSelectedIndex = 0;
        List<CalendarData> dateList = new ArrayList<>();
        Calendar minAllowedDate = isReturn() ? getMinReturnDate() : CommUtils.getMinAllowedDate();
        Calendar tripDate = getTripDate();
        // When the trip date is before the minimum, the calendar returned by getTripDate is moved
        // up to the minimum.
        if (tripDate.before(minAllowedDate)) {
            getTripDate().setTime(minAllowedDate.getTime());
            tripDate = minAllowedDate;
        }

        Calendar startDate = (Calendar) tripDate.clone();
        startDate.add(Calendar.DAY_OF_MONTH, -20);
        if (startDate.after(minAllowedDate)) {
            minAllowedDate = startDate;
        }

        CommUtils.resetTimeToZero(minAllowedDate);
        CalendarData calendarData = new CalendarData(minAllowedDate.getTime(), false);
        dateList.add(calendarData);
        startDate = (Calendar) minAllowedDate.clone();
        CommUtils.resetTimeToZero(startDate);
        // One entry is already added, and the loop adds 180 + days more.
        int days = CommUtils.daysBetween(minAllowedDate, tripDate);
        for (int i = 0; i < 180 + days; i++) {
            startDate.add(Calendar.DAY_OF_MONTH, 1);
            CalendarData calendarData1 = new CalendarData(startDate.getTime(), false);
            dateList.add(calendarData1);
            // The match compares exact millis, so getTripDate() must be at midnight. If no entry
            // matches, dateSelectedIndex stays 0 and the first entry is selected.
            if (startDate.getTimeInMillis() == getTripDate().getTimeInMillis()) {
                dateSelectedIndex = i + 1;
            }
        }
        dateList.get(dateSelectedIndex).setSelected(true);

        calendarDataMutableLiveData.setValue(dateList);
    }

    /**
     * Clears the adapter's currently selected entry, then selects the entry whose millis equal
     * selectedDate exactly. With no match, no entry is selected and the adapter position stays the
     * same.
     */
    public void updateDateList(Date selectedDate, CalendarAdapter dateListAdapter) {
        List<CalendarData> dateList = calendarDataMutableLiveData.getValue();
        dateListAdapter.getList().get(dateListAdapter.getPositionSelected()).setSelected(false);
        for (int i = 0; i < dateList.size(); i++) {
            if (dateList.get(i).getData().getTime() == selectedDate.getTime()) {
                dateSelectedIndex = i;
                dateList.get(i).setSelected(true);
                dateListAdapter.setPositionSelected(i);
                break;
            }
        }
        calendarDataMutableLiveData.setValue(dateList);
    }

    /**
     * A car passes if any one listed option matches. For example, ["auto","air"] accepts a manual
     * car that has air conditioning, through "air".
     */
    public boolean filteredBySpecification(List<String> list, DOCarRentalTrip carRentalTrip) {
        boolean matchFound = false;
        if (list.contains("auto") && carRentalTrip.isAuto())
            matchFound = true;
        if (list.contains("manual") && !carRentalTrip.isAuto())
            matchFound = true;
        if (list.contains("air") && carRentalTrip.isAirCondition())
            matchFound = true;
        if (list.contains("chauffeur") && carRentalTrip.isChauffeurRequired())
            matchFound = true;
        return matchFound;
    }

    /**
     * A null keyword becomes "", and others are lowercased and trimmed. Returns the first match,
     * or a new empty DOPlace when nothing is found. placeSearchString is cleared after the search.
     */
    public DOPlace getLocation(String keyword, Integer productType) {
        ArrayList<DOPlace> placesFound = new ArrayList<>();

        mDbHelper.originSuggestion(keyword == null ? "" : keyword.toLowerCase().trim(), productType, placesFound, true);
        BusDataHelper.placeSearchString = "";
        LogUtil.printLogActivity("getLocationFromDeepLink: " + (!placesFound.isEmpty() ? placesFound.get(0) : ""));
        if (placesFound.isEmpty())
            return new DOPlace();
        return placesFound.get(0);
    }

    /**
     * productType is not used in this search. Null and empty results are handled as in getLocation.
     */
    public DOPlace getCarLocation(String keyword, Integer productType) {
        ArrayList<DOPlace> placesFound = new ArrayList<>();

        mDbHelper.searchCarPlacesByKeyword(keyword == null ? "" : keyword.toLowerCase().trim(), placesFound, true);
        BusDataHelper.placeSearchString = "";
        LogUtil.printLogActivity(placesFound.toString());
        if (placesFound.isEmpty())
            return new DOPlace();
        return placesFound.get(0);
    }


    /**
     * Each side is updated only when its calendar is non-null. Times are shown as 24-hour HH:mm in
     * the default locale.
     */
    public void setPickUpAndDropOffDateTime(Calendar pickUpFromDateTime, Calendar dropOffFromDateTime) {
        if (pickUpFromDateTime != null) {
            pickupDateObservable.set(FormatUtil.formatCalendar5(pickUpFromDateTime));
            String text3 = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(pickUpFromDateTime.getTime());
            pickupTimeObservable.set(text3);
        }

        if (dropOffFromDateTime != null) {
            dropOffDateObservable.set(FormatUtil.formatCalendar5(dropOffFromDateTime));
            String text4 = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(dropOffFromDateTime.getTime());
            dropOffTimeObservable.set(text4);
        }
    }
    /**
     * The pickup and drop-off date and time text that setPickUpAndDropOffDateTime writes.
     */
    public ObservableField pickupDateObservable = new ObservableField();
    public ObservableField pickupTimeObservable = new ObservableField();
    public ObservableField dropOffDateObservable = new ObservableField();
    public ObservableField dropOffTimeObservable = new ObservableField();

}
