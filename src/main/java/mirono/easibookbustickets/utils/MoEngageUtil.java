package mirono.easibookbustickets.utils;

import android.app.Application;
import android.content.Context;

import com.moengage.core.MoEngage;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOBusTripInputInfo;
import mirono.easibookbustickets.data.DOFerryTripInputInfo;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.DOTrainTripInputInfo;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.notification.CustomPushMessageListener;
import mirono.easibookbustickets.notification.MoEngageCustomAdapter;

import eb.c_2;
import eb.g_2;

import h9.a_2;

import i9.d_2;

import java.util.Date;
import java.util.List;

import k9.k_2;

/**
 * Static front end for MoEngage tracking. Each track method builds a d_2 of event attributes and
 * passes it to getHelper().n() under one of the event names below. Nearly every method swallows
 * its own exceptions, so a tracking failure does not reach the booking or login flow that called
 * it.
 */
public class MoEngageUtil {
    /**
     * Created at most once, by init() or getHelper(), and then reused for the life of the process.
     */
    private static a_2 MEHelper;
    public static MoEngageCustomAdapter inboxAdapter;
    /**
     * Written only through setDeleteCampaigns(). This class never reads it.
     */
    public static List<String> deleteCampaigns;

    // MoEngage Events
    public static final String PARCEL_DELIVERY = "Open Parcel delivery";
    public static final String WALLET = "Alridor Wallet";
    public static final String BOOKINGS_PURCHASED = "Bookings_Purchased";
    public static final String SEARCH_TOUR_ATTRACTION = "Tour/Attraction";
    public static final String SEARCH_HOTEL = "Hotel";
    public static final String REGISTRATION = "Registration Completed";
    public static final String SEARCH_BUS = "Search - Bus Ticket";
    public static final String SEARCH_TRAIN = "Search - Train Ticket";
    public static final String SEARCH_FLIGHT = "Search - Flight Ticket";
    public static final String SEARCH_FERRY = "Search - Ferry Ticket";
    public static final String SEARCH_CAR = "Search - Car Rental";
    private static final String SEARCH_BUSDAYPASS = "Search - Bus Day Pass";
    public static final String CHECKOUT_BUS = "Checkout - Bus Ticket";
    public static final String CHECKOUT_TRAIN = "Checkout - Train Ticket";
    public static final String CHECKOUT_FLIGHT = "Checkout - Flight Ticket";
    public static final String CHECKOUT_FERRY = "Checkout - Ferry Ticket";
    public static final String CHECKOUT_CAR = "Checkout - Car Rental";
    public static final String CHECKOUT_BUSDAYPASS = "Checkout - Bus Day Pass";
    public static final String SEARCH_TRIP = "Search Trip";
    public static final String LOG_STATUS = "LOGs";
    public static final String APP_COUNTRY = "country";
    public static final String LOG_IN = "Login Profile";
    public static final String LOG_OUT = "Log Out";


    /**
     * init() runs first so the cached helper is built from the Application rather than from
     * whatever context getHelper() would otherwise find. The inbox adapter is kept in inboxAdapter
     * before it is handed on, so other code can reach the same instance.
     */
    public static void initialise(Application application) {
        init(application);
        MoEngage.c(new MoEngage.a_2(application, "YOUR_MOENGAGE_APP_ID").b(new k_2(R.mipmap.ic_launcher, R.mipmap.ic_launcher)).a());
        inboxAdapter = new MoEngageCustomAdapter();
        ob.a_2.c().d(inboxAdapter);
        wb.a_2.d().g(application.getApplicationContext(), true);
        wb.a_2.d().j(application);
        wb.a_2.d().h(new CustomPushMessageListener());
    }

    /**
     * Does nothing if a helper already exists. A later call with a different context does not
     * replace it.
     */
    public static void init(Context context) {
        if (MEHelper == null) {
            MEHelper = a_2.c(context);
        }
    }

    /**
     * Lazy fallback for callers that run before initialise(). In that case the helper is built
     * from EBApp.getCurrentContext() instead of the Application.
     */
    public static a_2 getHelper() {
        if (MEHelper == null) {
            MEHelper = a_2.c(EBApp.getCurrentContext());
        }
        return MEHelper;
    }

    /**
     * Routes a search to the tracker for its product. Bus, train and ferry use the place and trip
     * arguments; the other products send no search details. Codes with no case here are ignored.
     * If getById yields null, the switch throws NullPointerException, which the catch logs. This
     * catch is also the only thing guarding trackSearchFlight(), which has no try of its own.
     */
    public static void doTrackSearchEventsByProduct(int productCode, DOPlaceInput placeInput, DOTrip departTrip, DOTrip returnTrip, int numOfPax) {
        CommUtils.PRODUCT product = CommUtils.PRODUCT.getById(productCode);
        try {
            switch (product) {
                case BUS:
                    MoEngageUtil.trackSearchBus(placeInput, departTrip, returnTrip, numOfPax);
                    break;
                case FLIGHT:
                    trackSearchFlight();
                    break;
                case TRAIN:
                    trackSearchTrain(placeInput, departTrip, returnTrip, numOfPax);
                    break;
                case FERRY:
                    trackSearchFerry(placeInput, departTrip, returnTrip, numOfPax);
                    break;
                case CAR:
                    trackSearchCar();
                    break;
                case HOTEL_COACH_PACKAGE:
                    trackSearchHotel();
                    break;
                case BUSDAYPASS:
                    trackSearchBusDayPass();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            LogUtil.printError(e);
        }
    }

    /**
     * A stored value below zero counts as a first install: INSTALL is sent and 983 is stored. Any
     * stored value from 0 to 982 sends UPDATE and stores 983. A value of 983 or more sends
     * nothing. For example, 982 gives UPDATE and then 983 is stored, while a second call with 983
     * stored sends nothing. The store happens only after the event call, so if that call throws,
     * the same event is attempted again next time.
     */
    public static void trackInstallUpdate(Context context) {
        try {
            long lastAPPVersionNumber = InSp.getAPPVersion(context);
            long newAPPVersionNumber = 983;
            if (lastAPPVersionNumber < 0) {
                // Uses a fresh a_2.c(context) rather than getHelper(), so this works even before
                // the cached helper exists.
                a_2.c(context).e(c_2.INSTALL);
                InSp.storeAPPVersion(context, newAPPVersionNumber);
            } else if (lastAPPVersionNumber < newAPPVersionNumber) {
                a_2.c(context).e(c_2.UPDATE);
                InSp.storeAPPVersion(context, newAPPVersionNumber);
            }
        } catch (Exception e) {
        }
    }

    public static void doTrackLog(String message, String function) {
        try {
            d_2 mapData = new d_2();
            mapData.b("function", function).b("result", message);
            MoEngageUtil.getHelper().n(LOG_STATUS, mapData);
        } catch (Exception e) {
        }
    }


    /**
     * Attributes are sent one at a time in this order. If one throws, for example when the
     * salutation is null, the attributes already sent stay set and the rest are skipped.
     */
    public static void setUserAttributeByProfile(DOProfile profile) {
        if (profile != null) {
            try {

                MoEngageUtil.getHelper().l(profile.getId());
                MoEngageUtil.getHelper().h(profile.getFirstName());
                MoEngageUtil.getHelper().j(profile.getLastName());
                MoEngageUtil.getHelper().g(profile.getEmail());
                // A missing date of birth is replaced by the current date.
                MoEngageUtil.getHelper().f(profile.getDob()==null?new Date():profile.getDob());
                // Only an exact, case-sensitive "Mr" gives g_2.MALE. Every other non-null
                // salutation gives g_2.FEMALE.
                MoEngageUtil.getHelper().i(profile.getSalutation().equals("Mr") ? g_2.MALE : g_2.FEMALE);
                MoEngageUtil.getHelper().k(profile.getPhoneNumber());
                MoEngageUtil.getHelper().m("Nationality", profile.getCountryName());
            } catch (Exception e) {
            }
        }
    }

    /**
     * There is no try here. An exception from InMem.doSettings or the helper goes to the caller.
     */
    public static void trackAppCountry() {
        d_2 mapData = new d_2();
        mapData.b(MoEngageUtil.APP_COUNTRY, InMem.doSettings.getCountryName());
        MoEngageUtil.getHelper().n(APP_COUNTRY, mapData);
    }

    public static void trackLogIn(DOProfile profile) {
        try {
            d_2 profileMap = new d_2();
            // The name is joined with no separator, so "Ann" and "Lee" become "AnnLee". A null
            // profile or null doSettings drops the whole event without any log.
            profileMap.b("user_name", profile.getFirstName() + profile.getLastName()).b("unique_id", profile.getId()).b("email", profile.getEmail()).b("executable_easipoint", Double.toString(profile.getExecutablePoint())).b("country_selected", InMem.doSettings.getCountryName());
            MoEngageUtil.getHelper().n(LOG_IN, profileMap);
        } catch (Exception e) {
        }
    }

    public static void trackLogOut(DOProfile user) {
        try {
            d_2 logOut = new d_2();
            logOut.b("user_name", user.getFirstName() + user.getLastName()).b("unique_id", user.getId()).b("email", user.getEmail());
            MoEngageUtil.getHelper().n(LOG_OUT, logOut);
        } catch (Exception e) {
        }
    }

    public static void trackRegister(DOProfile user) {
        try {
            // The "nationality" key carries the phone country code, not a country name.
            d_2 profileMap = new d_2().b("user_name", user.getFirstName() + user.getLastName()).b("unique_id", user.getId()).b("mobile_number", user.getPhoneNumber()).b("email", user.getEmail()).b("nationality", user.getPhoneCountryCode());
            MoEngageUtil.getHelper().n(REGISTRATION, profileMap);
        } catch (Exception e) {
        }
    }

    /**
     * The route type is "Day Pass" when isDayPass() is true, whatever the round-trip flag says.
     * For a round trip, the destination and end date come from the return trip's origin and
     * departure. That means returnTrip must be non-null whenever isRoundTrip() is true, or the
     * event is dropped. For a one-way trip, the end date repeats the start date.
     */
    public static void trackSearchBus(DOPlaceInput placeInput, DOTrip departTrip, DOTrip returnTrip, int numOfPax) {
        try {
            String tripType = placeInput.isRoundTrip() ? "Round Trip" : "One Way";
            String routeType = placeInput.isDayPass() ? "Day Pass" : tripType;
            d_2 mapData = new d_2();
            // The filter keys always carry "N/A". No filter state is read here.
            mapData.b("origin_subplace", departTrip.getFromSubPlaceName()).b("origin_city", departTrip.getFromPlaceName()).b("origin_country", placeInput.getLocationFrom().getCountryName()).b("destination_subplace", placeInput.isRoundTrip() ? returnTrip.getFromSubPlaceName() : departTrip.getToSubPlaceName()).b("destination_city", placeInput.isRoundTrip() ? returnTrip.getFromPlaceName() : departTrip.getToPlaceName()).b("destination_country", placeInput.getLocationTo().getCountryName()).b("currency", InMem.doSettings.getCurrencyForApi()).b("travel_start_date", departTrip.getDepartureDate()).b("travel_end_date", placeInput.isRoundTrip() ? returnTrip.getDepartureDate() : departTrip.getDepartureDate()).b("pax", Integer.toString(numOfPax)).b("route_type", routeType).b("filter_bus_operator", "N/A").b("filter_depart_time", "N/A").b("filter_amenities", "N/A").b("filter_pickup", "N/A").b("filter_dropoff", "N/A");
            MoEngageUtil.getHelper().n(SEARCH_BUS, mapData);
        } catch (Exception e) {
        }
    }

    public static void trackSearchFlight() {
        d_2 mapData = new d_2();
        MoEngageUtil.getHelper().n(SEARCH_FLIGHT, mapData);
    }

    /**
     * Same derivation as trackSearchBus. Here the filter keys carry empty strings instead of
     * "N/A".
     */
    public static void trackSearchTrain(DOPlaceInput placeInput, DOTrip departTrip, DOTrip returnTrip, int numOfPax) {
        try {
            String tripType = placeInput.isRoundTrip() ? "Round Trip" : "One Way";
            String routeType = placeInput.isDayPass() ? "Day Pass" : tripType;
            d_2 mapData = new d_2();
            mapData.b("origin_subplace", departTrip.getFromSubPlaceName())
                    .b("origin_city", departTrip.getFromPlaceName())
                    .b("origin_country", placeInput.getLocationFrom().getCountryName())
                    .b("destination_subplace", placeInput.isRoundTrip() ? returnTrip.getFromSubPlaceName() : departTrip.getToSubPlaceName())
                    .b("destination_city", placeInput.isRoundTrip() ? returnTrip.getFromPlaceName() : departTrip.getToPlaceName())
                    .b("destination_country", placeInput.getLocationTo().getCountryName())
                    .b("currency", InMem.doSettings.getCurrencyForApi())
                    .b("travel_start_date", departTrip.getDepartureDate())
                    .b("travel_end_date", placeInput.isRoundTrip() ? returnTrip.getDepartureDate() : departTrip.getDepartureDate())
                    .b("pax", Integer.toString(numOfPax))
                    .b("route_type", routeType)
                    .b("filter_train_operator", "")
                    .b("filter_depart_time", "")
                    .b("filter_amenities", "")
                    .b("filter_pickup", "")
                    .b("filter_dropoff", "");
            MoEngageUtil.getHelper().n(SEARCH_TRAIN, mapData);
        } catch (Exception e) {
        }
    }

    /**
     * Same derivation as trackSearchBus, but the dates go under the departure and return keys.
     */
    public static void trackSearchFerry(DOPlaceInput placeInput, DOTrip departTrip, DOTrip returnTrip, int numOfPax) {
        try {
            String tripType = placeInput.isRoundTrip() ? "Round Trip" : "One Way";
            String routeType = placeInput.isDayPass() ? "Day Pass" : tripType;
            d_2 mapData = new d_2();
            mapData.b("origin_subplace", departTrip.getFromSubPlaceName())
                    .b("origin_city", departTrip.getFromPlaceName())
                    .b("origin_country", placeInput.getLocationFrom().getCountryName())
                    .b("destination_subplace", placeInput.isRoundTrip() ? returnTrip.getFromSubPlaceName() : departTrip.getToSubPlaceName())
                    .b("destination_city", placeInput.isRoundTrip() ? returnTrip.getFromPlaceName() : departTrip.getToPlaceName())
                    .b("destination_country", placeInput.getLocationTo().getCountryName())
                    .b("currency", InMem.doSettings.getCurrencyForApi())
                    .b("departure_date ", departTrip.getDepartureDate())
                    .b("return_date ", placeInput.isRoundTrip() ? returnTrip.getDepartureDate() : departTrip.getDepartureDate())
                    .b("pax", Integer.toString(numOfPax))
                    .b("route_type", routeType)
                    .b("filter_ferry_operator", "N/A")
                    .b("filter_depart_time", "N/A")
                    .b("filter_pickup", "N/A")
                    .b("filter_dropoff", "N/A");
            MoEngageUtil.getHelper().n(SEARCH_FERRY, mapData);
        } catch (Exception e) {
        }
    }

    /**
     * Sends no search values. The fields are empty strings, and both dates are the time of the
     * call.
     */
    public static void trackSearchCar() {
        try {
            d_2 mapData = new d_2();
            mapData.b("pickup_location", "")
                    .b("pickup_sub_location", "")
                    .b("currency", "")
                    .b("pickup_date", new Date())
                    .b("return_date", new Date())
                    .b("pickup_time", "")
                    .b("return_time", "")
                    .b("filter_transmission", "")
                    .b("filter_chauffeur", "")
                    .b("filter_airconditioning", "")
                    .b("filter_pax", "")
                    .b("filter_model", "")
                    .b("filter_company", "");
            MoEngageUtil.getHelper().n(SEARCH_CAR, mapData);
        } catch (Exception e) {
        }
    }

    private static void trackSearchBusDayPass() {
        try {

            d_2 mapData = new d_2();
            MoEngageUtil.getHelper().n(SEARCH_BUSDAYPASS, mapData);
        } catch (Exception e) {
        }
    }

    public static void trackSearchHotel() {
        try {
            d_2 mapData = new d_2();
            MoEngageUtil.getHelper().n(SEARCH_HOTEL, mapData);
        } catch (Exception e) {
        }
    }

    public static void trackSearchTourAttraction() {
        try {
            d_2 mapData = new d_2();
            MoEngageUtil.getHelper().n(SEARCH_TOUR_ATTRACTION, mapData);
        } catch (Exception e) {
        }
    }

    public static void deleteNotificationByCampaignID(Context context) {
    }

    public static void setDeleteCampaigns(List<String> deleteCampaigns) {
        MoEngageUtil.deleteCampaigns = deleteCampaigns;
    }

    /**
     * Identifiers come from the profile stored by InSp. A profile with a null id is reported as
     * "Not Login". If there is no stored profile at all, the event is dropped. For a round trip
     * the destination is the return trip's origin, and the operator is always taken from the
     * depart trip.
     */
    public static void trackCheckoutBus(DOBusTripInputInfo busTripInputInfo, String cartNumber) {
        try {
            String tripType = busTripInputInfo.getSelectedPlaceInfo().isRoundTrip() ? "Round Trip" : "One Way";
            String routeType = busTripInputInfo.getSelectedPlaceInfo().isDayPass() ? "Day Pass" : tripType;
            DOProfile profile = InSp.getProfile(EBApp.getCurrentContext());
            String loginCode = profile.getId();
            d_2 mapData = new d_2();
            mapData.b("unique_id", loginCode == null ? "Not Login" : loginCode)
                    .b("cart_id", cartNumber)
                    .b("origin_subplace", busTripInputInfo.getSelectedDepartTripInfo().getFromSubPlaceName())
                    .b("origin_city", busTripInputInfo.getSelectedDepartTripInfo().getFromPlaceName())
                    .b("origin_country", busTripInputInfo.getSelectedPlaceInfo().getLocationFrom().getCountryName())
                    .b("destination_subplace", busTripInputInfo.getSelectedPlaceInfo().isRoundTrip() ? busTripInputInfo.getSelectedReturnTripInfo().getFromSubPlaceName() : busTripInputInfo.getSelectedDepartTripInfo().getToSubPlaceName())
                    .b("destination_city", busTripInputInfo.getSelectedPlaceInfo().isRoundTrip() ? busTripInputInfo.getSelectedReturnTripInfo().getFromPlaceName() : busTripInputInfo.getSelectedDepartTripInfo().getToPlaceName())
                    .b("destination_country", busTripInputInfo.getSelectedPlaceInfo().getLocationTo().getCountryName())
                    .b("bus_operator", busTripInputInfo.getSelectedDepartTripInfo().getCompanyName())
                    .b("depart_date", busTripInputInfo.getSelectedDepartTripInfo().getDepartureDate())
                    .b("return_date", busTripInputInfo.getSelectedPlaceInfo().isRoundTrip() ? busTripInputInfo.getSelectedReturnTripInfo().getDepartureDate() : busTripInputInfo.getSelectedDepartTripInfo().getDepartureDate())
                    .b("depart_time", "N/A")
                    .b("return_time", "N/A")
                    .b("pax", Integer.toString(busTripInputInfo.getPassengerInfos().size()))
                    .b("seat_numbers", "N/A")
                    .b("route_type", routeType)
                    .b("insurance", busTripInputInfo.isWithInsurance())//Travel Insurance
                    .b("currency", InMem.doSettings.getCurrencyForApi())//Currency Used
                    .b("total_paid", Double.toString(busTripInputInfo.getTotalAmount()))
                    .b("payment_type", busTripInputInfo.getPaymentGateway() + " " + busTripInputInfo.getPaymentChannel())
                    .b("discount_code", busTripInputInfo.getDiscountCode().trim())
                    .b("discount_amt", "N/A")
                    .b("easipoints_redemption", Integer.toString(busTripInputInfo.getRewardPoint() == null ? 0 : busTripInputInfo.getRewardPoint().getId()));
            MoEngageUtil.getHelper().n(CHECKOUT_BUS, mapData);
        } catch (Exception e) {
        }
    }

    /**
     * Follows the same rules as trackCheckoutBus, using the ferry's key names. The coach comes
     * from the depart trip only.
     */
    public static void trackCheckoutFerry(DOFerryTripInputInfo ferryTripInputInfo, String cartNumber) {
        try {
            String tripType = ferryTripInputInfo.getSelectedPlaceInfo().isRoundTrip() ? "Round Trip" : "One Way";
            String routeType = ferryTripInputInfo.getSelectedPlaceInfo().isDayPass() ? "Day Pass" : tripType;
            DOProfile profile = InSp.getProfile(EBApp.getCurrentContext());
            String loginCode = profile.getId();
            d_2 mapData = new d_2();
            mapData.b("unique_id", loginCode == null ? "Not Login" : loginCode)
                    .b("cart_id", cartNumber)
                    .b("depart_from_subplace", ferryTripInputInfo.getSelectedDepartTripInfo().getFromSubPlaceName())
                    .b("depart_from_city", ferryTripInputInfo.getSelectedDepartTripInfo().getFromPlaceName())
                    .b("depart_from_country", ferryTripInputInfo.getSelectedPlaceInfo().getLocationFrom().getCountryName())
                    .b("arrive_at_subplace", ferryTripInputInfo.getSelectedPlaceInfo().isRoundTrip() ? ferryTripInputInfo.getSelectedReturnTripInfo().getFromSubPlaceName() : ferryTripInputInfo.getSelectedDepartTripInfo().getToSubPlaceName())
                    .b("arrive_at_city", ferryTripInputInfo.getSelectedPlaceInfo().isRoundTrip() ? ferryTripInputInfo.getSelectedReturnTripInfo().getFromPlaceName() : ferryTripInputInfo.getSelectedDepartTripInfo().getToPlaceName())
                    .b("arrive_at_country", ferryTripInputInfo.getSelectedPlaceInfo().getLocationTo().getCountryName())
                    .b("ferry_operator", ferryTripInputInfo.getSelectedDepartTripInfo().getCompanyName())
                    .b("depart_date", ferryTripInputInfo.getSelectedDepartTripInfo().getDepartureDate())
                    .b("return_date", ferryTripInputInfo.getSelectedPlaceInfo().isRoundTrip() ? ferryTripInputInfo.getSelectedReturnTripInfo().getDepartureDate() : ferryTripInputInfo.getSelectedDepartTripInfo().getDepartureDate())
                    .b("departure_time", "N/A")
                    .b("return_time", "N/A")
                    .b("pax", Integer.toString(ferryTripInputInfo.getPassengerInfos().size()))
                    .b("coach", ferryTripInputInfo.getSelectedDepartTripInfo().getCoachType())
                    .b("cabin_type", "N/A")
                    .b("route_type", routeType)
                    .b("insurance", ferryTripInputInfo.isWithInsurance())//Travel Insurance
                    .b("currency", InMem.doSettings.getCurrencyForApi())//Currency Used
                    .b("total_paid", Double.toString(ferryTripInputInfo.getTotalAmount()))
                    .b("payment_type", ferryTripInputInfo.getPaymentGateway() + " " + ferryTripInputInfo.getPaymentChannel())
                    .b("discount_code", ferryTripInputInfo.getDiscountCode().trim())
                    .b("discount_amt", "N/A")
                    .b("easipoints_redemption", Integer.toString(ferryTripInputInfo.getRewardPoint() == null ? 0 : ferryTripInputInfo.getRewardPoint().getId()));
            MoEngageUtil.getHelper().n(CHECKOUT_FERRY, mapData);
        } catch (Exception e) {
        }
    }

    /**
     * Follows the same rules as trackCheckoutBus, using station keys. The coach comes from the
     * depart trip only.
     */
    public static void trackCheckoutTrain(DOTrainTripInputInfo trainTripInputInfo, String cartNumber) {
        try {
            String tripType = trainTripInputInfo.getSelectedPlaceInfo().isRoundTrip() ? "Round Trip" : "One Way";
            String routeType = trainTripInputInfo.getSelectedPlaceInfo().isDayPass() ? "Day Pass" : tripType;
            DOProfile profile = InSp.getProfile(EBApp.getCurrentContext());
            String loginCode = profile.getId();
            d_2 mapData = new d_2();
            mapData.b("unique_id", loginCode == null ? "Not Login" : loginCode)
                    .b("cart_id", cartNumber)
                    .b("depart_station", trainTripInputInfo.getSelectedDepartTripInfo().getFromSubPlaceName())
                    .b("depart_city", trainTripInputInfo.getSelectedDepartTripInfo().getFromPlaceName())
                    .b("depart_country", trainTripInputInfo.getSelectedPlaceInfo().getLocationFrom().getCountryName())
                    .b("arrive_station", trainTripInputInfo.getSelectedPlaceInfo().isRoundTrip() ? trainTripInputInfo.getSelectedReturnTripInfo().getFromSubPlaceName() : trainTripInputInfo.getSelectedDepartTripInfo().getToSubPlaceName())
                    .b("arrive_city", trainTripInputInfo.getSelectedPlaceInfo().isRoundTrip() ? trainTripInputInfo.getSelectedReturnTripInfo().getFromPlaceName() : trainTripInputInfo.getSelectedDepartTripInfo().getToPlaceName())
                    .b("arrive_country", trainTripInputInfo.getSelectedPlaceInfo().getLocationTo().getCountryName())
                    .b("train_operator", trainTripInputInfo.getSelectedDepartTripInfo().getCompanyName())
                    .b("depart_date", trainTripInputInfo.getSelectedDepartTripInfo().getDepartureDate())
                    .b("return_date", trainTripInputInfo.getSelectedPlaceInfo().isRoundTrip() ? trainTripInputInfo.getSelectedReturnTripInfo().getDepartureDate() : trainTripInputInfo.getSelectedDepartTripInfo().getDepartureDate())
                    .b("depart_time", "N/A")
                    .b("return_time", "N/A")
                    .b("pax", Integer.toString(trainTripInputInfo.getPassengerInfos().size()))
                    .b("coach", trainTripInputInfo.getSelectedDepartTripInfo().getCoachType())
                    .b("cabin_type", "N/A")
                    .b("route_type", routeType)
                    .b("insurance", trainTripInputInfo.isWithInsurance())//Travel Insurance
                    .b("currency", InMem.doSettings.getCurrencyForApi())//Currency Used
                    .b("total_paid", Double.toString(trainTripInputInfo.getTotalAmount()))
                    .b("payment_type", trainTripInputInfo.getPaymentGateway() + " " + trainTripInputInfo.getPaymentChannel())
                    .b("discount_code", trainTripInputInfo.getDiscountCode().trim())
                    .b("discount_amt", "N/A")
                    .b("easipoints_redemption", Integer.toString(trainTripInputInfo.getRewardPoint() == null ? 0 : trainTripInputInfo.getRewardPoint().getId()));
            MoEngageUtil.getHelper().n(CHECKOUT_TRAIN, mapData);
        } catch (Exception e) {
        }
    }

    /**
     * Sends no cart data. All fields are empty strings, and both dates are the time of the call.
     */
    public static void trackCheckoutCar() {
        try {

            d_2 mapData = new d_2();
            mapData.b("unique_id", "")
                    .b("cart_id", "")
                    .b("pickup_location", "")
                    .b("pickup_location_address", "")
                    .b("return_location", "")
                    .b("return_location_address", "")
                    .b("car", "")
                    .b("rental_company", "")
                    .b("pickup_date", new Date())
                    .b("return_date", new Date())
                    .b("pickup_time", "")
                    .b("return_time", "")
                    .b("total_rental_amount_currency", "")
                    .b("total_rental_amount", "")
                    .b("pay_upon_collection_currency", "")
                    .b("pay_upon_collection", "")
                    .b("pay_online_currency", "")
                    .b("pay_online", "")
                    .b("payment_type", "")
                    .b("discount_code", "")
                    .b("discount_amt", "")
                    .b("easipoints_redemption", "");
            MoEngageUtil.getHelper().n(CHECKOUT_CAR, mapData);
        } catch (Exception e) {
        }
    }

    public static void trackCheckoutBusDayPass() {
        try {

            d_2 mapData = new d_2();
            MoEngageUtil.getHelper().n(CHECKOUT_BUSDAYPASS, mapData);
        } catch (Exception e) {
        }
    }

    /**
     * There is no try here, unlike the other checkout trackers, so an exception goes to the
     * caller.
     */
    public static void track_CheckoutFlight() {
        d_2 mapData = new d_2();
        MoEngageUtil.getHelper().n(CHECKOUT_FLIGHT, mapData);
    }

    // Tracking under wallet
    public static void trackWallet(boolean isAdded, String reason, double amount, String currency) {
        try {
            d_2 mapData = new d_2()
                    .b("currency", currency)
                    .b("reward_cash_balance", Double.toString(amount))
                    .b("transaction_period_from", new Date())
                    .b("transaction_period_to", new Date())
                    .b("transaction_type", reason)
                    .b("transaction_added", isAdded)
                    .b("transaction_deducted", !isAdded);
            MoEngageUtil.getHelper().n(WALLET, mapData);
        } catch (Exception e) {
        }
    }

    // Tracking under bookings_purchased
    public static void trackPayNow(String operator, String departFromSubPlace, String departFromCity, String departFromCountry, String arriveAtSubPlace, String arriveAtCity, String arriveAtCountry, Date departDate, Date purchaseDate, String passenger, String productType, String currency, Double totalPaid) {
        // Values are passed through unchanged. A null totalPaid is handed on as null. Unlike most
        // methods here, a failure prints its stack trace instead of staying silent.
        try {
            d_2 mapData = new d_2()
                    .b("operator", operator)
                    .b("depart_from_subplace", departFromSubPlace)
                    .b("depart_from_city", departFromCity)
                    .b("depart_from_country", departFromCountry)
                    .b("arrive_at_subplace", arriveAtSubPlace)
                    .b("arrive_at_city", arriveAtCity)
                    .b("arrive_at_country", arriveAtCountry)
                    .b("depart_date", departDate)
                    .b("purchase_date", purchaseDate)
                    .b("passenger", passenger)
                    .b("product_type", productType)
                    .b("currency", currency)
                    .b("total_paid", totalPaid);
            MoEngageUtil.getHelper().n(BOOKINGS_PURCHASED, mapData);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Tracking under search trip
    public static void trackSearchTrip(String fromLocation, String toLocation, Date departDateTime, Date arrivalDateTime, String origin, String product) {
        try {
            String origin_subplace = "";
            String origin_city = "";
            String origin_country = "";
            String destination_subplace = "";
            String destination_city = "";
            String destination_country = "";
            String[] fromLocationArray = fromLocation.split(",");
            int originLength = fromLocationArray.length;
            if (originLength > 2) {
                origin_subplace = fromLocationArray[originLength - 3];
            }
            origin_city = fromLocationArray[originLength - 2];
            origin_country = fromLocationArray[originLength - 1];
            String[] toLocationArray = toLocation.split(",");
            int destinationLength = toLocationArray.length;
            if (destinationLength > 2) {
                destination_subplace = toLocationArray[destinationLength - 3];
            }
            destination_city = toLocationArray[destinationLength - 2];
            destination_country = toLocationArray[destinationLength - 1];

            d_2 mapData = new d_2().b("origin_subplace", origin_subplace)
                    .b("origin_city", origin_city)
                    .b("origin_country", origin_country)
                    .b("destination_subplace", destination_subplace)
                    .b("destination_city", destination_city)
                    .b("destination_country", destination_country)
                    .b("depart_on", departDateTime)
                    .b("return_on", arrivalDateTime != null ? arrivalDateTime : departDateTime)
                    .b("passenger", origin)
                    .b("product", product);
            MoEngageUtil.getHelper().n(SEARCH_TRIP, mapData);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
