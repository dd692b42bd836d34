package mirono.easibookbustickets.common;

import android.content.Context;
import android.widget.Toast;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.DOFilter;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.DOTrainTrip;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.wrapper.DODiscountFilter;
import mirono.easibookbustickets.data.wrapper.DOTripFilter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View model of one day's trip list (one page of the date pager). tripListMaster holds every trip
 * loaded for the day; the subclass keeps the list on screen and rebuilds it in applyFilterToList.
 * Paging follows the server: NextPage is the page to ask for next, 0 when there is none.
 */
public abstract class TripSubViewModel implements ViewModel {

    /**
     * Minute-of-day bands of the timing filter: 00:00-11:59, 12:00-18:59, 19:00-23:59.
     */
    private static final int MORNING_START = 0;
    private static final int MORNING_END = 719;
    private static final int AFTERNOON_START = 720;
    private static final int AFTERNOON_END = 1139;
    private static final int EVENING_START = 1140;
    private static final int EVENING_END = 1439;

    protected Context context;
    protected TripLoadListener tripLoadListener;
    protected Date date;
    public boolean isReturn;

    public DOTripFilter filter;
    public List<DOTrip> tripListMaster = new ArrayList<>();
    public String[] SearchResultNotices;
    protected double DiscountVoucher;

    protected int NextPage = 1;
    protected int TripsTotal;
    protected int isNearByTripCount;

    /**
     * Filter options come from the server's filter groups (loadmoreFilterList, flattened into
     * loadMoreFilterItems) until a last page arrives without them.
     */
    public boolean useLoadMoreFilter = true;
    protected List<DOFilter> loadmoreFilterList = new ArrayList<>();
    protected List<DOFilter.DOFilterItem> loadMoreFilterItems = new ArrayList<>();

    protected List<Integer> companyIds = new ArrayList<>();

    public TripSubViewModel(Context context, TripLoadListener tripLoadListener, Date date, boolean isReturn) {
        this.context = context;
        this.tripLoadListener = tripLoadListener;
        this.date = date;
        this.isReturn = isReturn;
    }

    public abstract DOPlaceInput getSelectedPlaceInput();

    public abstract int getTripCount();

    public abstract boolean isAutoSeat();

    public abstract void retrieveTrips();

    public abstract void selectTrip(DOTrip trip);

    public abstract void setPlaceAndSubPlaceName(HashMap<Integer, DOPlace> placeMap, HashMap<Integer, DOPlace> subPlaceMap);

    /**
     * Rebuilds the list on screen from tripListMaster; a flag that is off skips that test.
     */
    public abstract void applyFilterToList(boolean filterCompany, boolean filterBoarding, boolean filterDropping,
                                           boolean filterTiming, boolean filterAmen, boolean filterDiscount);

    public boolean isReturn() {
        return isReturn;
    }

    public boolean hasReturn() {
        return getSelectedPlaceInput().isRoundTrip();
    }

    public DOTripFilter getFilter() {
        return filter;
    }

    /**
     * Stores the filter, rebuilds its filtered lists from the selection flags and applies it to
     * the list. Returns the number of options picked (enabled discounts included).
     */
    public int setFilter(DOTripFilter filter) {
        this.filter = filter;
        if (filter == null) return 0;

        filter.setFilteredCompanyList(picked(filter.getCompanyList(), filter.getSelectedCompanies()));
        filter.setFilteredBoardingList(picked(filter.getBoardingList(), filter.getSelectedBoardings()));
        filter.setFilteredDroppingList(picked(filter.getDroppingList(), filter.getSelectedDroppings()));
        filter.setFilteredTimingList(picked(filter.getTimingList(), filter.getSelectedTiming()));
        filter.setFilteredTicketTypeList(picked(filter.getTicketTypeList(), filter.getSelectedTicketTypes()));
        filter.setFilteredPaxList(picked(filter.getPaxList(), filter.getSelectedPax()));

        boolean filterDiscount = false;
        for (Map.Entry<String, DODiscountFilter> item : filter.getSelectedDiscountFilters().entrySet()) {
            if (item.getValue().isEnable()) {
                filterDiscount = true;
                break;
            }
        }

        applyFilterToList(!filter.getFilteredCompanyList().isEmpty(),
                !filter.getFilteredBoardingList().isEmpty(),
                !filter.getFilteredDroppingList().isEmpty(),
                !filter.getFilteredTimingList().isEmpty(),
                !filter.getSelectedAmenties().isEmpty(),
                filterDiscount);
        return filter.getFilterCount();
    }

    /**
     * The entries of list whose flag is set; flags shorter than the list leave the rest out.
     */
    private static <T> List<T> picked(List<T> list, boolean[] selected) {
        List<T> result = new ArrayList<>();
        if (list == null || selected == null) return result;
        for (int i = 0; i < list.size() && i < selected.length; i++) {
            if (selected[i]) result.add(list.get(i));
        }
        return result;
    }

    /**
     * True when the trip leaves in one of the named bands ("Morning", "Afternoon", "Evening"). A
     * band from the server's filter list comes with its hours ("Morning--00:00 - 11:59"); its name
     * is the part before "--".
     */
    public boolean filteredByTiming(List<String> timingList, DOTrip trip) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(trip.getDepartureDate());
        int minPass = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        List<String> bands = new ArrayList<>();
        for (String timing : timingList) bands.add(timing.split("--")[0]);

        return (bands.contains("Morning") && minPass >= MORNING_START && minPass <= MORNING_END)
                || (bands.contains("Afternoon") && minPass >= AFTERNOON_START && minPass <= AFTERNOON_END)
                || (bands.contains("Evening") && minPass >= EVENING_START && minPass <= EVENING_END);
    }

    /**
     * Trips carry no amenities here; products that have them override this.
     */
    public boolean filteredByAmen(List<EbEnum.Amenties> selectedAmenties, DOTrip trip) {
        return true;
    }

    /**
     * True when any enabled discount option applies to the trip. Fixed discounts are keyed by the
     * trip's original currency.
     */
    public boolean filteredByDiscount(DOTrip trip) {
        Map<String, DODiscountFilter> discounts = filter.getSelectedDiscountFilters();
        return (enabled(discounts, trip.getOriginalCurrency()) && trip.getScheduleDiscountFixed() > 0)
                || (enabled(discounts, EbEnum.PERCENT_DISCOUNT) && trip.getScheduleDiscountPercentage() > 0)
                || (enabled(discounts, EbEnum.VOUCHER_DISCOUNT) && trip.isVoucherEnabled())
                || (enabled(discounts, EbEnum.HOTDEAL_DISCOUNT) && trip.isHotDealAvailable());
    }

    private static boolean enabled(Map<String, DODiscountFilter> discounts, String key) {
        return discounts.containsKey(key) && discounts.get(key).isEnable();
    }

    /**
     * Trips of one company, time and stops share a key (train trips also their train code), so
     * their classes show as one entry.
     */
    protected String generateTripGroupKey(DOTrip trip) {
        if (trip == null)
            return "";
        String groupKey = "" + trip.getCompanyId() + trip.getDepartureDate().getTime() + trip.getFromPlaceId()
                + trip.getFromSubPlaceId() + trip.getToPlaceId() + trip.getToSubPlaceId();
        if (trip instanceof DOTrainTrip) {
            groupKey += ((DOTrainTrip) trip).getTrainCode();
        }
        return groupKey;
    }

    protected void addTripCompanyId(int companyId) {
        if (!companyIds.contains(companyId))
            companyIds.add(companyId);
    }

    public List<Integer> getTripsCompanyIds() {
        return companyIds;
    }

    /**
     * One step of the pax counters of a trip: every flagged category changes by one, never below
     * zero, and the total may not pass the trip's maximum.
     */
    public void togglePax(DOPaxTrip trip, boolean isIncrease, boolean isAdult, boolean isChild,
                          boolean isForeignerAdult, boolean isForeignerChild, boolean isStudent,
                          boolean isDisability, boolean isLocalInfant, boolean isForeignerInfant) {
        if (isIncrease && trip.getTotalPax() >= trip.getMaxPax()) {
            Toast.makeText(context, EBApp.EBResources.getString(R.string.ExceedMaxAllowedPax, Integer.toString(trip.getMaxPax())), Toast.LENGTH_SHORT).show();
            return;
        }
        int change = isIncrease ? 1 : -1;
        if (isAdult && trip.getAdultPax() + change >= 0)
            trip.setAdultPax(trip.getAdultPax() + change);
        if (isChild && trip.getChildPax() + change >= 0)
            trip.setChildPax(trip.getChildPax() + change);
        if (isForeignerAdult && trip.getForeignerAdultPax() + change >= 0)
            trip.setForeignerAdultPax(trip.getForeignerAdultPax() + change);
        if (isForeignerChild && trip.getForeignerChildPax() + change >= 0)
            trip.setForeignerChildPax(trip.getForeignerChildPax() + change);
        if (isStudent && trip.getStudentPax() + change >= 0)
            trip.setStudentPax(trip.getStudentPax() + change);
        if (isDisability && trip.getDisablePax() + change >= 0)
            trip.setDisablePax(trip.getDisablePax() + change);
        if (isLocalInfant && trip.getLocalInfantPax() + change >= 0)
            trip.setLocalInfantPax(trip.getLocalInfantPax() + change);
        if (isForeignerInfant && trip.getForeignerInfantPax() + change >= 0)
            trip.setForeignerInfantPax(trip.getForeignerInfantPax() + change);
    }

    public int getNearByTripCount() {
        return isNearByTripCount;
    }

    public int getNextPage() {
        return NextPage;
    }

    public void setNextPage(int nextPage) {
        this.NextPage = nextPage;
    }

    public boolean getUseLoadMoreFilter() {
        return useLoadMoreFilter;
    }

    public List<DOFilter.DOFilterItem> getLoadMoreFilterItems() {
        return loadMoreFilterItems;
    }

    public String[] getSearchResultNotices() {
        return SearchResultNotices;
    }

    public Date getDate() {
        return date;
    }

    /**
     * The list is for another day from now on; the search keeps that day for this leg.
     */
    public void setDate(Date date) {
        this.date = date;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        if (isReturn)
            getSelectedPlaceInput().setReturnOn(calendar);
        else
            getSelectedPlaceInput().setDepartOn(calendar);
    }

    @Override
    public void destroy() {
    }

    /**
     * What the list screen hears about a load.
     */
    public interface TripLoadListener {
        void onTripLoaded();

        void onNoNetwork();

        void onNetworkError();

        void onErrorMessage(String errMsg);
    }
}
