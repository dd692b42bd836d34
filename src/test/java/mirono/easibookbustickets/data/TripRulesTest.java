/*
 * Checks the data-layer rules on trip objects. Gson parses JSON shaped like server replies into
 * bus, train, flight, fare and ad types, and each test asserts on the values those types derive.
 * The shared TRIPS array holds three bus trips with two companies, two boarding points, two
 * dropping points, fixed, percentage, hot-deal and voucher discounts, and one shuttle, so the
 * filter tests can count distinct options. The train test feeds the same JSON into DOTrainTrip and
 * a TrainTripSubViewModel to see a DOTripFilter narrow a list.
 */
package mirono.easibookbustickets.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import mirono.easibookbustickets.data.wrapper.DOAdsItem;
import mirono.easibookbustickets.data.wrapper.DOBusFilter;
import mirono.easibookbustickets.data.wrapper.DOCarBookingFareParentV2;
import mirono.easibookbustickets.data.wrapper.DOTripFilter;
import mirono.easibookbustickets.train.TrainTripSubViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** Pax, fare and filter rules of the trip data, on trips parsed as the server sends them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TripRulesTest {

    /**
     * This is the pattern the JSON timestamps below are written in, so Gson can read them into
     * Date fields.
     */
    private final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

    /**
     * Gson's lenient reading accepts the single quotes. Trip 0: Alpha Express, TBS to Golden Mile
     * Complex, MYR, fixed 5, 08:00. Trip 1: Beta Coach, TBS to Woodlands, MYR, fixed 8 plus 10
     * percent, 13:00. Trip 2: Alpha Express, Pudu Sentral to Golden Mile Complex, hot deal 3,
     * voucher, shuttle, 20:00, no currency.
     */
    private static final String TRIPS = "["
            + "{'CompanyName':'Alpha Express','FromSubPlaceName':'TBS','ToSubPlaceName':'Golden Mile Complex',"
            + " 'OriginalCurrency':'MYR','ScheduleDiscountFixed':5,'DepartureDate':'2024-05-01T08:00:00'},"
            + "{'CompanyName':'Beta Coach','FromSubPlaceName':'TBS','ToSubPlaceName':'Woodlands',"
            + " 'OriginalCurrency':'MYR','ScheduleDiscountFixed':8,'ScheduleDiscountPercentage':10,'DepartureDate':'2024-05-01T13:00:00'},"
            + "{'CompanyName':'Alpha Express','FromSubPlaceName':'Pudu Sentral','ToSubPlaceName':'Golden Mile Complex',"
            + " 'IsHotDealAvailable':true,'HotDealDiscount':3,'IsVoucherEnabled':true,'IsShuttle':true,'DepartureDate':'2024-05-01T20:00:00'}]";

    private List<DOBusTrip> busTrips() {
        // The anonymous TypeToken keeps the List element type at runtime. Each call parses a fresh
        // list, so one test's changes never reach another's trips.
        return gson.fromJson(TRIPS, new TypeToken<List<DOBusTrip>>() {}.getType());
    }

    @Test
    public void paxCountsAndSeatCodes() {
        // getTotalPax counts all six passengers set here (2+1+1+1+1); getCSDPax is expected to be
        // 3 of them.
        DOBusDayPassTrip pass = new DOBusDayPassTrip();
        pass.setAdultPax(2);
        pass.setChildPax(1);
        pass.setStudentPax(1);
        pass.setDisablePax(1);
        pass.setLocalInfantPax(1);
        assertEquals(6, pass.getTotalPax());
        assertEquals(3, pass.getCSDPax());

        DOBusTrip trip = busTrips().get(0);
        // Seat codes come back in the order the seats were set. A trip with no round-trip data is
        // expected to allow one-way and report -1 as its binding.
        trip.setSelectedSeats(gson.fromJson("[{'SeatCode':'1A'},{'SeatCode':'1B'}]", new TypeToken<ArrayList<DOSeat>>() {}.getType()));
        assertEquals(Arrays.asList("1A", "1B"), trip.getSelectedSeatCodes());
        assertTrue(trip.isAllowOneWay());
        assertEquals(-1, trip.getIsRoundTripBinding());
    }

    @Test
    public void busReturnSeatsGoToThePassengersInRowOrder() {
        DOBusTripInputInfo input = new DOBusTripInputInfo();
        // Two return seats, the second carrying PassengerType 1. finalizePassengers is expected to
        // give seat i to passenger i and turn type 1 into the code "C".
        input.getSelectedReturnTripInfo().setSelectedSeats(gson.fromJson("[{'SeatNumber':'2A'},{'SeatNumber':'2B','PassengerType':1}]", new TypeToken<ArrayList<DOSeat>>() {}.getType()));
        input.setPassengerInfos(new ArrayList<>(Arrays.asList(new DOPassengerInfo(), new DOPassengerInfo())));
        input.finalizePassengers();
        assertEquals("2A", input.getPassengerInfos().get(0).getSeatNumberReturn());
        assertEquals("2B", input.getPassengerInfos().get(1).getSeatNumberReturn());
        assertEquals("C", input.getPassengerInfos().get(1).getPassengerTypeReturn());
    }

    @Test
    public void filterOptionsComeFromTheTripsOnceEach() {
        // A null group list keeps the filter in local mode. Options are built from the trips
        // themselves, with duplicates dropped and first-seen order kept (Alpha before Beta, TBS
        // before Pudu Sentral).
        DOTripFilter filter = new DOTripFilter(null, busTrips());

        assertFalse(filter.isUseLoadMoreFilter());
        assertEquals(Arrays.asList("Alpha Express", "Beta Coach"), filter.getCompanyList());
        assertEquals(Arrays.asList("TBS", "Pudu Sentral"), filter.getBoardingList());
        assertEquals(Arrays.asList("Golden Mile Complex", "Woodlands"), filter.getDroppingList());
        assertEquals(2, filter.getSelectedCompanies().length);
        // Local mode sizes the selection arrays as one slot per company (2) and three timing
        // bands.
        assertEquals(3, filter.getSelectedTiming().length);

        // One discount option per kind, keyed as the trip list filters them; fixed ones per
        // currency with the largest amount.
        assertEquals(8.0, filter.getSelectedDiscountFilters().get("MYR").getAmount(), 0.001);
        // Trip 1's 10 percent fills the PERCENT_DISCOUNT entry, and trip 2 adds the hot-deal entry
        // (amount 3) and the voucher entry. The MYR amount is 8 because trip 1's 8 beats trip 0's
        // 5.
        assertEquals(EbEnum.DiscountType.Percentage, filter.getSelectedDiscountFilters().get(EbEnum.PERCENT_DISCOUNT).getType());
        assertEquals(3.0, filter.getSelectedDiscountFilters().get(EbEnum.HOTDEAL_DISCOUNT).getAmount(), 0.001);
        assertTrue(filter.getSelectedDiscountFilters().containsKey(EbEnum.VOUCHER_DISCOUNT));

        // One company, one timing band and one discount switched on give a filter count of 3, one
        // per choice.
        filter.getSelectedCompanies()[1] = true;
        filter.getSelectedTiming()[0] = true;
        filter.getSelectedDiscountFilters().get("MYR").setEnable(true);
        assertEquals(3, filter.getFilterCount());

        // reset clears the boolean arrays and the discount switches alike, bringing the count back
        // to 0.
        filter.reset();
        assertEquals(0, filter.getFilterCount());
        assertFalse(filter.getSelectedCompanies()[1]);
        assertFalse(filter.getSelectedDiscountFilters().get("MYR").isEnable());

        // DOBusFilter reads the same trips and picks up trip 2's IsShuttle flag.
        DOBusFilter busFilter = new DOBusFilter(null, busTrips());
        assertTrue(busFilter.isHasShuttleBusTrip());
    }

    @Test
    public void trainTimingFilterKeepsTheTripsOfThePickedBand() {
        // The bus JSON is parsed as train trips. tripListMaster is filled directly so setFilter
        // has a master list to narrow.
        List<DOTrainTrip> trips = gson.fromJson(TRIPS, new TypeToken<List<DOTrainTrip>>() {}.getType());
        TrainTripSubViewModel list = new TrainTripSubViewModel(RuntimeEnvironment.getApplication(), null, new Date(), false);
        list.tripListMaster.addAll(trips);
        DOTripFilter filter = new DOTripFilter(null, trips);
        // Morning picked: only the 08:00 train stays
        filter.getSelectedTiming()[0] = true;
        list.setFilter(filter);
        // Of 08:00, 13:00 and 20:00, only trip 0 falls in band 0, so one trip remains and it is
        // Alpha Express.
        assertEquals(1, list.getTripCount());
        assertEquals("Alpha Express", list.getTripParent().getTrips().get(0).getCompanyName());
    }

    @Test
    public void serverFilterGroupsSwitchToLoadMoreMode() {
        // Three server groups: two company items, one timing item and one promo item. Each carries
        // a display Title, a Value and a Type.
        List<DOFilter> groups = gson.fromJson("["
                + "{'Name':'Companies','Data':[{'Title':'Alpha Express','Value':'7','Type':'CompanyIds'},"
                + "  {'Title':'Beta Coach','Value':'8','Type':'CompanyIds'}]},"
                + "{'Name':'Timings','Data':[{'Title':'Morning','Subtitle':'00:00 - 11:59','Value':'1','Type':'Timing'}]},"
                + "{'Name':'Promos','Data':[{'Title':'Hot Deals','Value':'hotdeal','Type':'Promo'}]}]",
                new TypeToken<List<DOFilter>>() {}.getType());

        // Passing groups switches the filter to load-more mode. Company names then come from the
        // group Titles, and the timing array is sized by the single Timing item instead of the
        // three local bands.
        DOTripFilter filter = new DOTripFilter(groups, busTrips());

        assertTrue(filter.isUseLoadMoreFilter());
        assertEquals(Arrays.asList("Alpha Express", "Beta Coach"), filter.getCompanyList());
        assertEquals(2, filter.getCompanyFilter().size());
        assertEquals(Arrays.asList("Morning"), filter.getTimingList());
        assertEquals(1, filter.getSelectedTiming().length);
        assertEquals("Promo", filter.getPromoFilter().get(0).getType());
        // No pickup group was sent, so that list is empty even though the trips name boarding
        // points.
        assertTrue(filter.getPickUpFilter().isEmpty());

        // reset also clears the selected flag on the server-built filter items.
        filter.getCompanyFilter().get(0).setSelected(true);
        filter.reset();
        assertFalse(filter.getCompanyFilter().get(0).isSelected());
    }

    @Test
    public void fareRowsAddUp() {
        // The row amount is unit price times quantity: 80.0 × 3 = 240.0.
        DOPriceBreakDown weekdays = new DOPriceBreakDown("Weekday", 80.0, 3, "MYR");
        assertEquals(240.0, weekdays.getAmount(), 0.001);
        assertEquals(80.0, weekdays.getUnitAmount(), 0.001);
        assertEquals(3, weekdays.getUnitQuantity());

        DOCarBookingFare fare = new DOCarBookingFare();
        // CompanyPeriodSurchargeItem is an inner class, so it is created through an outer
        // DOCarBookingFare instance.
        DOCarBookingFare.CompanyPeriodSurchargeItem holiday = fare.new CompanyPeriodSurchargeItem();
        holiday.TotalSurcharge = 30;
        DOCarBookingFare.CompanyPeriodSurchargeItem weekend = fare.new CompanyPeriodSurchargeItem();
        weekend.TotalSurcharge = 20;
        // A surcharge row sums its items' TotalSurcharge: 30 + 20 = 50.
        DOPriceBreakDown peak = new DOPriceBreakDown("peak_surcharge", Arrays.asList(holiday, weekend));
        assertEquals(50.0, peak.getAmount(), 0.001);
        assertEquals("peak_surcharge", peak.getBreakDownType());

        // A negative amount is expected to render its currency prefix with a leading minus.
        assertEquals("- SGD ", new DOPriceBreakDown("Discount", -5.0, "SGD").showCurrency("SGD"));

        // Only PaymentInfo is sent. setBookingFare is called first so that getBookingFare holds
        // the payable total and both currencies taken from it.
        DOCarBookingFareParentV2 car = gson.fromJson(
                "{'PaymentInfo':{'Currency':'MYR','OriginalCurrency':'SGD','TotalPayableAmount':250.5}}", DOCarBookingFareParentV2.class);
        car.setBookingFare();
        assertEquals(250.5, car.getBookingFare().getTotalAmount(), 0.001);
        assertEquals("MYR", car.getBookingFare().getCurrency());
        assertEquals("SGD", car.getBookingFare().getOriginalCurrency());
    }

    @Test
    public void flightDurationsStopsAndLayovers() {
        DOFlightTrip trip = gson.fromJson("{'StartDepartTime':'2024-05-01T22:30:00','EndReturnTime':'2024-05-02T01:45:00',"
                + "'FlightDetailList':[{'DepartureTime':'2024-05-01T22:30:00','ArrivalTime':'2024-05-01T23:00:00','CompanyId':12},"
                + "{'DepartureTime':'2024-05-01T23:40:00','ArrivalTime':'2024-05-02T01:45:00'}]}", DOFlightTrip.class);

        // The trip runs from 22:30 to 01:45 the next day, which is 3h 15m. false gives the whole
        // hours (3), and true counts the leftover 15 minutes as a further hour (4).
        assertEquals(3, trip.getTotalDurationByHour(false));
        assertEquals(4, trip.getTotalDurationByHour(true));
        assertEquals("3h 15m", trip.getTotalDurationDesc());
        // Arrival falls on the next calendar day, hence "+1".
        assertEquals("+1", trip.getDayPlus());
        // Two legs make one stop. The company id 12 comes from the first leg, the only one that
        // sets it.
        assertEquals(1, trip.getStopCount());
        assertEquals("1 Stop", trip.getStopDesc());
        assertEquals(12, trip.getCompanyId());
        DOFlightDetail second = trip.getFlightDetailList().get(1);
        // The layover runs from the first leg's 23:00 arrival to the second leg's 23:40 departure.
        assertEquals("0h 40m", second.getLayoverTimeInHM(trip.getFlightDetailList().get(0).getArrivalTime()));
    }

    @Test
    public void passengerChecksAndAdsAreReadFromTheAnswer() {
        // ValidationResult holds one list per passenger. Index 1 has the failed check, and an
        // index past the end (5) is expected to give an empty list instead of throwing.
        DOVerifyPassenger verify = gson.fromJson("{'ValidationResult':[[{'IsValid':true}],"
                + "[{'IsValid':false,'ErrorMessage':'Passport expired'}]]}", DOVerifyPassenger.class);
        assertEquals("Passport expired", verify.getValidationResult(1).get(0).ErrorMessage);
        assertTrue(verify.getValidationResult(5).isEmpty());

        DOAdsItem ad = gson.fromJson("{'Value':\"<a href='/deals/malaysia'><img src='https://img.example/ad.png'/>Up to <b>20%</b> off</a>\"}",
                DOAdsItem.class).formatPromotion();
        assertEquals("https://img.example/ad.png", ad.getImgUrl());
        assertTrue(ad.getDescription().contains("Up to <b>20%</b> off"));
        assertFalse(ad.getDescription().contains("<img"));
    }
}
