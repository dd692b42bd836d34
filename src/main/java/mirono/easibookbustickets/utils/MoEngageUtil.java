/*
 * Sends the booking app's user activity to the MoEngage SDK. initialise sets up the SDK, the inbox
 * adapter and push handling at startup, and the track methods turn login, profile, search,
 * checkout, wallet and payment data into named events with attribute maps. Every event goes
 * through getHelper(), which returns one cached MoEHelper and creates it from the current app
 * context if neither initialise nor init has run. Search and checkout events read shared state:
 * currency and country from InMem.doSettings, and for checkouts the stored profile from InSp.
 * trackSearchFlight, trackAppCountry and track_CheckoutFlight have no catch of their own, so their
 * failures reach the caller.
 */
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

import com.moengage.core.model.AppStatus;
import com.moengage.core.model.UserGender;

import com.moengage.core.MoEHelper;

import com.moengage.core.Properties;

import java.util.Date;
import java.util.List;

import com.moengage.core.config.NotificationConfig;

/**
 * Static front end for MoEngage tracking. Each track method builds a Properties of event attributes and
 * passes it to getHelper().n() under one of the event names below. Nearly every method swallows
 * its own exceptions, so a tracking failure does not reach the booking or login flow that called
 * it.
 */
public class MoEngageUtil {
    /**
     * Cached SDK helper shared by every track method. It is set once, by init or lazily by
     * getHelper, and never replaced afterwards.
     */
    private static MoEHelper MEHelper;
    /**
     * Set by initialise and registered with the inbox UI helper there. Other code can reach the
     * same instance through this field; it stays null until initialise runs.
     */
    public static MoEngageCustomAdapter inboxAdapter;
    /**
     * Holds the list passed to setDeleteCampaigns as the same reference, not a copy, so later
     * changes the caller makes to that list show here.
     */
    public static List<String> deleteCampaigns;

    // MoEngage Events
    public static final String PARCEL_DELIVERY = "Open Parcel delivery";
    /**
     * Event names passed to trackEvent. Changing a value sends the event under a different name
     * from the one earlier data was recorded under.
     */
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
    /**
     * Private because only trackSearchBusDayPass sends it, and that method is itself reached only
     * through the BUSDAYPASS case of doTrackSearchEventsByProduct.
     */
    private static final String SEARCH_BUSDAYPASS = "Search - Bus Day Pass";
    public static final String CHECKOUT_BUS = "Checkout - Bus Ticket";
    public static final String CHECKOUT_TRAIN = "Checkout - Train Ticket";
    public static final String CHECKOUT_FLIGHT = "Checkout - Flight Ticket";
    public static final String CHECKOUT_FERRY = "Checkout - Ferry Ticket";
    public static final String CHECKOUT_CAR = "Checkout - Car Rental";
    public static final String CHECKOUT_BUSDAYPASS = "Checkout - Bus Day Pass";
    public static final String SEARCH_TRIP = "Search Trip";
    /**
     * Event name used by doTrackLog for its function/result pairs.
     */
    public static final String LOG_STATUS = "LOGs";
    /**
     * Used both as the event name and as the single attribute key in trackAppCountry.
     */
    public static final String APP_COUNTRY = "country";
    public static final String LOG_IN = "Login Profile";
    public static final String LOG_OUT = "Log Out";


    /**
     * Startup setup, meant to run before any track method. init runs first so the cached helper
     * comes from the Application context rather than the getHelper fallback. The SDK instance is
     * then built with the launcher icon as both notification icons, and after that the inbox
     * adapter and push helpers are set up.
     */
    public static void initialise(Application application) {
        init(application);
        MoEngage.initialiseDefaultInstance(new MoEngage.Builder(application, "YOUR_MOENGAGE_APP_ID").configureNotificationMetaData(new NotificationConfig(R.mipmap.ic_launcher, R.mipmap.ic_launcher)).build());
        // The same adapter object is kept in the static field and handed to the inbox UI, so code
        // that reads inboxAdapter works with the instance the inbox displays.
        inboxAdapter = new MoEngageCustomAdapter();
        com.moengage.inbox.ui.MoEInboxUiHelper.getInstance().setInboxAdapter(inboxAdapter);
        // Reports push permission as granted, then creates the notification channels, then
        // registers CustomPushMessageListener for incoming push messages.
        com.moengage.pushbase.MoEPushHelper.getInstance().pushPermissionResponse(application.getApplicationContext(), true);
        com.moengage.pushbase.MoEPushHelper.getInstance().setUpNotificationChannels(application);
        com.moengage.pushbase.MoEPushHelper.getInstance().registerMessageListener(new CustomPushMessageListener());
    }

    /**
     * Does nothing once a helper is cached. A later call with a different Context keeps the first
     * helper.
     */
    public static void init(Context context) {
        if (MEHelper == null) {
            MEHelper = MoEHelper.getInstance(context);
        }
    }

    /**
     * Accessor used by every track method. Repeated calls return the same helper.
     */
    public static MoEHelper getHelper() {
        if (MEHelper == null) {
            // Fallback when neither initialise nor init has run. It depends on
            // EBApp.getCurrentContext() giving a usable context at that moment.
            MEHelper = MoEHelper.getInstance(EBApp.getCurrentContext());
        }
        return MEHelper;
    }

    /**
     * Sends one search event chosen by product code. Bus, train and ferry get the full route data;
     * flight, car, hotel and bus day pass get their fixed or empty maps and ignore the other
     * arguments.
     */
    public static void doTrackSearchEventsByProduct(int productCode, DOPlaceInput placeInput, DOTrip departTrip, DOTrip returnTrip, int numOfPax) {
        // The product is resolved outside the try block. If getById returns null, the switch below
        // throws a NullPointerException, which the catch logs.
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
                // Products without a case send no event at all.
                default:
                    break;
            }
        } catch (Exception e) {
            // Logs instead of dropping silently. This also catches failures from
            // trackSearchFlight, which has no catch of its own.
            LogUtil.printError(e);
        }
    }

    /**
     * Marks the app as installed or updated, once per stored version value. When the stored value
     * already equals or exceeds 983, neither branch runs and nothing is sent or stored.
     */
    public static void trackInstallUpdate(Context context) {
        try {
            long lastAPPVersionNumber = InSp.getAPPVersion(context);
            long newAPPVersionNumber = 983;
            // A negative stored value means no version has been stored yet, so the app is reported
            // as a fresh INSTALL.
            if (lastAPPVersionNumber < 0) {
                // Uses a fresh MoEHelper.getInstance(context) rather than getHelper(), so this works even before
                // the cached helper exists.
                MoEHelper.getInstance(context).setAppStatus(AppStatus.INSTALL);
                // The new value is stored right after the status is set, so the next launch falls
                // through both branches and does not report again.
                InSp.storeAPPVersion(context, newAPPVersionNumber);
            } else if (lastAPPVersionNumber < newAPPVersionNumber) {
                MoEHelper.getInstance(context).setAppStatus(AppStatus.UPDATE);
                InSp.storeAPPVersion(context, newAPPVersionNumber);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends a free-form log entry under LOG_STATUS, with the caller's function label and result
     * message. Any failure is dropped, so logging never disturbs the caller.
     */
    public static void doTrackLog(String message, String function) {
        try {
            Properties mapData = new Properties();
            mapData.addAttribute("function", function).addAttribute("result", message);
            MoEngageUtil.getHelper().trackEvent(LOG_STATUS, mapData);
        } catch (Exception e) {
        }
    }


    /**
     * Copies profile fields into MoEngage user attributes. A null profile does nothing. Because
     * all setters share one try block, an exception from any getter stops the setters after it,
     * and the attributes already set are kept.
     */
    public static void setUserAttributeByProfile(DOProfile profile) {
        if (profile != null) {
            try {

                // The profile id becomes the SDK's unique id, which ties later events to this
                // user.
                MoEngageUtil.getHelper().setUniqueId(profile.getId());
                MoEngageUtil.getHelper().setFirstName(profile.getFirstName());
                MoEngageUtil.getHelper().setLastName(profile.getLastName());
                MoEngageUtil.getHelper().setEmail(profile.getEmail());
                // A missing date of birth is sent as the current date and time, not left unset.
                MoEngageUtil.getHelper().setBirthDate(profile.getDob()==null?new Date():profile.getDob());
                // Only an exact, case-sensitive "Mr" gives UserGender.MALE. Every other non-null
                // salutation gives UserGender.FEMALE.
                MoEngageUtil.getHelper().setGender(profile.getSalutation().equals("Mr") ? UserGender.MALE : UserGender.FEMALE);
                // profile.getSalutation() is called without a null check, so a null salutation
                // throws here. Number and nationality are then not set.
                MoEngageUtil.getHelper().setNumber(profile.getPhoneNumber());
                // Nationality is taken from the profile's country name as a custom attribute.
                MoEngageUtil.getHelper().setUserAttribute("Nationality", profile.getCountryName());
            } catch (Exception e) {
            }
        }
    }

    /**
     * Sends the selected country from InMem.doSettings. There is no try block here, so a null
     * doSettings or any SDK failure goes up to the caller.
     */
    public static void trackAppCountry() {
        Properties mapData = new Properties();
        mapData.addAttribute(MoEngageUtil.APP_COUNTRY, InMem.doSettings.getCountryName());
        MoEngageUtil.getHelper().trackEvent(APP_COUNTRY, mapData);
    }

    public static void trackLogIn(DOProfile profile) {
        try {
            Properties profileMap = new Properties();
            // user_name joins first and last name with no separator: "Ann" and "Lee" give
            // "AnnLee". The executable point goes through Double.toString, so 12 is sent as
            // "12.0". country_selected comes from the app settings, not from the profile.
            profileMap.addAttribute("user_name", profile.getFirstName() + profile.getLastName()).addAttribute("unique_id", profile.getId()).addAttribute("email", profile.getEmail()).addAttribute("executable_easipoint", Double.toString(profile.getExecutablePoint())).addAttribute("country_selected", InMem.doSettings.getCountryName());
            MoEngageUtil.getHelper().trackEvent(LOG_IN, profileMap);
        } catch (Exception e) {
        }
    }

    /**
     * Sends name, id and email under LOG_OUT. A null user throws inside the try block, so no event
     * is sent.
     */
    public static void trackLogOut(DOProfile user) {
        try {
            Properties logOut = new Properties();
            logOut.addAttribute("user_name", user.getFirstName() + user.getLastName()).addAttribute("unique_id", user.getId()).addAttribute("email", user.getEmail());
            MoEngageUtil.getHelper().trackEvent(LOG_OUT, logOut);
        } catch (Exception e) {
        }
    }

    /**
     * Registration event. The attribute named nationality is filled from the phone country code,
     * not from the country name that setUserAttributeByProfile uses.
     */
    public static void trackRegister(DOProfile user) {
        try {
            Properties profileMap = new Properties().addAttribute("user_name", user.getFirstName() + user.getLastName()).addAttribute("unique_id", user.getId()).addAttribute("mobile_number", user.getPhoneNumber()).addAttribute("email", user.getEmail()).addAttribute("nationality", user.getPhoneCountryCode());
            MoEngageUtil.getHelper().trackEvent(REGISTRATION, profileMap);
        } catch (Exception e) {
        }
    }

    /**
     * Builds the bus search event. placeInput and departTrip must be non-null, and returnTrip must
     * be non-null when placeInput is a round trip. Otherwise the exception is dropped and no event
     * is sent.
     */
    public static void trackSearchBus(DOPlaceInput placeInput, DOTrip departTrip, DOTrip returnTrip, int numOfPax) {
        try {
            String tripType = placeInput.isRoundTrip() ? "Round Trip" : "One Way";
            // Day pass takes priority over the trip type: a day-pass search that is also a round
            // trip is reported as "Day Pass".
            String routeType = placeInput.isDayPass() ? "Day Pass" : tripType;
            Properties mapData = new Properties();
            // On a round trip, destination subplace and city come from where the return leg
            // starts, and the end date is the return leg's departure date. On a one-way trip they
            // come from the outbound leg, and both dates are its departure date. The filter
            // attributes are always the fixed "N/A".
            mapData.addAttribute("origin_subplace", departTrip.getFromSubPlaceName()).addAttribute("origin_city", departTrip.getFromPlaceName()).addAttribute("origin_country", placeInput.getLocationFrom().getCountryName()).addAttribute("destination_subplace", placeInput.isRoundTrip() ? returnTrip.getFromSubPlaceName() : departTrip.getToSubPlaceName()).addAttribute("destination_city", placeInput.isRoundTrip() ? returnTrip.getFromPlaceName() : departTrip.getToPlaceName()).addAttribute("destination_country", placeInput.getLocationTo().getCountryName()).addAttribute("currency", InMem.doSettings.getCurrencyForApi()).addAttribute("travel_start_date", departTrip.getDepartureDate()).addAttribute("travel_end_date", placeInput.isRoundTrip() ? returnTrip.getDepartureDate() : departTrip.getDepartureDate()).addAttribute("pax", Integer.toString(numOfPax)).addAttribute("route_type", routeType).addAttribute("filter_bus_operator", "N/A").addAttribute("filter_depart_time", "N/A").addAttribute("filter_amenities", "N/A").addAttribute("filter_pickup", "N/A").addAttribute("filter_dropoff", "N/A");
            MoEngageUtil.getHelper().trackEvent(SEARCH_BUS, mapData);
        } catch (Exception e) {
        }
    }

    /**
     * Sends an empty attribute map. There is no try block, so a failure reaches the caller; from
     * doTrackSearchEventsByProduct it is logged there.
     */
    public static void trackSearchFlight() {
        Properties mapData = new Properties();
        MoEngageUtil.getHelper().trackEvent(SEARCH_FLIGHT, mapData);
    }

    /**
     * Same route and date rules as trackSearchBus. The filter attributes here are empty strings
     * rather than "N/A", and the operator filter key is named for trains.
     */
    public static void trackSearchTrain(DOPlaceInput placeInput, DOTrip departTrip, DOTrip returnTrip, int numOfPax) {
        try {
            String tripType = placeInput.isRoundTrip() ? "Round Trip" : "One Way";
            String routeType = placeInput.isDayPass() ? "Day Pass" : tripType;
            Properties mapData = new Properties();
            mapData.addAttribute("origin_subplace", departTrip.getFromSubPlaceName())
                    .addAttribute("origin_city", departTrip.getFromPlaceName())
                    .addAttribute("origin_country", placeInput.getLocationFrom().getCountryName())
                    .addAttribute("destination_subplace", placeInput.isRoundTrip() ? returnTrip.getFromSubPlaceName() : departTrip.getToSubPlaceName())
                    .addAttribute("destination_city", placeInput.isRoundTrip() ? returnTrip.getFromPlaceName() : departTrip.getToPlaceName())
                    .addAttribute("destination_country", placeInput.getLocationTo().getCountryName())
                    .addAttribute("currency", InMem.doSettings.getCurrencyForApi())
                    .addAttribute("travel_start_date", departTrip.getDepartureDate())
                    .addAttribute("travel_end_date", placeInput.isRoundTrip() ? returnTrip.getDepartureDate() : departTrip.getDepartureDate())
                    .addAttribute("pax", Integer.toString(numOfPax))
                    .addAttribute("route_type", routeType)
                    .addAttribute("filter_train_operator", "")
                    .addAttribute("filter_depart_time", "")
                    .addAttribute("filter_amenities", "")
                    .addAttribute("filter_pickup", "")
                    .addAttribute("filter_dropoff", "");
            MoEngageUtil.getHelper().trackEvent(SEARCH_TRAIN, mapData);
        } catch (Exception e) {
        }
    }

    /**
     * Same route rules as trackSearchBus, but with different date keys and no amenities filter.
     * The trip dates go under departure_date and return_date, and the filters are fixed "N/A".
     */
    public static void trackSearchFerry(DOPlaceInput placeInput, DOTrip departTrip, DOTrip returnTrip, int numOfPax) {
        try {
            String tripType = placeInput.isRoundTrip() ? "Round Trip" : "One Way";
            String routeType = placeInput.isDayPass() ? "Day Pass" : tripType;
            Properties mapData = new Properties();
            mapData.addAttribute("origin_subplace", departTrip.getFromSubPlaceName())
                    .addAttribute("origin_city", departTrip.getFromPlaceName())
                    .addAttribute("origin_country", placeInput.getLocationFrom().getCountryName())
                    .addAttribute("destination_subplace", placeInput.isRoundTrip() ? returnTrip.getFromSubPlaceName() : departTrip.getToSubPlaceName())
                    .addAttribute("destination_city", placeInput.isRoundTrip() ? returnTrip.getFromPlaceName() : departTrip.getToPlaceName())
                    .addAttribute("destination_country", placeInput.getLocationTo().getCountryName())
                    .addAttribute("currency", InMem.doSettings.getCurrencyForApi())
                    .addAttribute("departure_date ", departTrip.getDepartureDate())
                    .addAttribute("return_date ", placeInput.isRoundTrip() ? returnTrip.getDepartureDate() : departTrip.getDepartureDate())
                    .addAttribute("pax", Integer.toString(numOfPax))
                    .addAttribute("route_type", routeType)
                    .addAttribute("filter_ferry_operator", "N/A")
                    .addAttribute("filter_depart_time", "N/A")
                    .addAttribute("filter_pickup", "N/A")
                    .addAttribute("filter_dropoff", "N/A");
            MoEngageUtil.getHelper().trackEvent(SEARCH_FERRY, mapData);
        } catch (Exception e) {
        }
    }

    /**
     * Sends fixed empty strings, with the current time for both pickup and return dates, so the
     * event carries no data from the actual search.
     */
    public static void trackSearchCar() {
        try {
            Properties mapData = new Properties();
            mapData.addAttribute("pickup_location", "")
                    .addAttribute("pickup_sub_location", "")
                    .addAttribute("currency", "")
                    .addAttribute("pickup_date", new Date())
                    .addAttribute("return_date", new Date())
                    .addAttribute("pickup_time", "")
                    .addAttribute("return_time", "")
                    .addAttribute("filter_transmission", "")
                    .addAttribute("filter_chauffeur", "")
                    .addAttribute("filter_airconditioning", "")
                    .addAttribute("filter_pax", "")
                    .addAttribute("filter_model", "")
                    .addAttribute("filter_company", "");
            MoEngageUtil.getHelper().trackEvent(SEARCH_CAR, mapData);
        } catch (Exception e) {
        }
    }

    /**
     * Sends an empty attribute map under the private bus day pass search name. Any failure is
     * dropped.
     */
    private static void trackSearchBusDayPass() {
        try {

            Properties mapData = new Properties();
            MoEngageUtil.getHelper().trackEvent(SEARCH_BUSDAYPASS, mapData);
        } catch (Exception e) {
        }
    }

    /**
     * Sends an empty map under the hotel event name. doTrackSearchEventsByProduct reaches it
     * through the HOTEL_COACH_PACKAGE case.
     */
    public static void trackSearchHotel() {
        try {
            Properties mapData = new Properties();
            MoEngageUtil.getHelper().trackEvent(SEARCH_HOTEL, mapData);
        } catch (Exception e) {
        }
    }

    /**
     * No case in doTrackSearchEventsByProduct dispatches here, so this event is sent only by a
     * direct call.
     */
    public static void trackSearchTourAttraction() {
        try {
            Properties mapData = new Properties();
            MoEngageUtil.getHelper().trackEvent(SEARCH_TOUR_ATTRACTION, mapData);
        } catch (Exception e) {
        }
    }

    public static void deleteNotificationByCampaignID(Context context) {
    }

    /**
     * Replaces the static list with the caller's reference. A null argument clears it.
     */
    public static void setDeleteCampaigns(List<String> deleteCampaigns) {
        MoEngageUtil.deleteCampaigns = deleteCampaigns;
    }

    /**
     * Builds the bus checkout event from the booking input and cart number. The stored profile
     * must exist; a null profile, discount code, place info or depart trip throws inside the try
     * block and drops the whole event.
     */
    public static void trackCheckoutBus(DOBusTripInputInfo busTripInputInfo, String cartNumber) {
        try {
            String tripType = busTripInputInfo.getSelectedPlaceInfo().isRoundTrip() ? "Round Trip" : "One Way";
            String routeType = busTripInputInfo.getSelectedPlaceInfo().isDayPass() ? "Day Pass" : tripType;
            // The profile is read from shared preferences through the current app context, not
            // passed in by the caller.
            DOProfile profile = InSp.getProfile(EBApp.getCurrentContext());
            String loginCode = profile.getId();
            Properties mapData = new Properties();
            // A profile with a null id is reported as "Not Login", so guest checkouts still carry
            // a unique_id value.
            mapData.addAttribute("unique_id", loginCode == null ? "Not Login" : loginCode)
                    .addAttribute("cart_id", cartNumber)
                    .addAttribute("origin_subplace", busTripInputInfo.getSelectedDepartTripInfo().getFromSubPlaceName())
                    .addAttribute("origin_city", busTripInputInfo.getSelectedDepartTripInfo().getFromPlaceName())
                    .addAttribute("origin_country", busTripInputInfo.getSelectedPlaceInfo().getLocationFrom().getCountryName())
                    .addAttribute("destination_subplace", busTripInputInfo.getSelectedPlaceInfo().isRoundTrip() ? busTripInputInfo.getSelectedReturnTripInfo().getFromSubPlaceName() : busTripInputInfo.getSelectedDepartTripInfo().getToSubPlaceName())
                    .addAttribute("destination_city", busTripInputInfo.getSelectedPlaceInfo().isRoundTrip() ? busTripInputInfo.getSelectedReturnTripInfo().getFromPlaceName() : busTripInputInfo.getSelectedDepartTripInfo().getToPlaceName())
                    .addAttribute("destination_country", busTripInputInfo.getSelectedPlaceInfo().getLocationTo().getCountryName())
                    .addAttribute("bus_operator", busTripInputInfo.getSelectedDepartTripInfo().getCompanyName())
                    .addAttribute("depart_date", busTripInputInfo.getSelectedDepartTripInfo().getDepartureDate())
                    .addAttribute("return_date", busTripInputInfo.getSelectedPlaceInfo().isRoundTrip() ? busTripInputInfo.getSelectedReturnTripInfo().getDepartureDate() : busTripInputInfo.getSelectedDepartTripInfo().getDepartureDate())
                    .addAttribute("depart_time", "N/A")
                    .addAttribute("return_time", "N/A")
                    .addAttribute("pax", Integer.toString(busTripInputInfo.getPassengerInfos().size()))
                    .addAttribute("seat_numbers", "N/A")
                    .addAttribute("route_type", routeType)
                    .addAttribute("insurance", busTripInputInfo.isWithInsurance())//Travel Insurance
                    .addAttribute("currency", InMem.doSettings.getCurrencyForApi())//Currency Used
                    .addAttribute("total_paid", Double.toString(busTripInputInfo.getTotalAmount()))
                    .addAttribute("payment_type", busTripInputInfo.getPaymentGateway() + " " + busTripInputInfo.getPaymentChannel())
                    .addAttribute("discount_code", busTripInputInfo.getDiscountCode().trim())
                    .addAttribute("discount_amt", "N/A")
                    .addAttribute("easipoints_redemption", Integer.toString(busTripInputInfo.getRewardPoint() == null ? 0 : busTripInputInfo.getRewardPoint().getId()));
            MoEngageUtil.getHelper().trackEvent(CHECKOUT_BUS, mapData);
        } catch (Exception e) {
        }
    }

    /**
     * Same rules as trackCheckoutBus, with depart_from and arrive_at keys. It adds the depart
     * trip's coach type, and cabin_type is always "N/A".
     */
    public static void trackCheckoutFerry(DOFerryTripInputInfo ferryTripInputInfo, String cartNumber) {
        try {
            String tripType = ferryTripInputInfo.getSelectedPlaceInfo().isRoundTrip() ? "Round Trip" : "One Way";
            String routeType = ferryTripInputInfo.getSelectedPlaceInfo().isDayPass() ? "Day Pass" : tripType;
            DOProfile profile = InSp.getProfile(EBApp.getCurrentContext());
            String loginCode = profile.getId();
            Properties mapData = new Properties();
            mapData.addAttribute("unique_id", loginCode == null ? "Not Login" : loginCode)
                    .addAttribute("cart_id", cartNumber)
                    .addAttribute("depart_from_subplace", ferryTripInputInfo.getSelectedDepartTripInfo().getFromSubPlaceName())
                    .addAttribute("depart_from_city", ferryTripInputInfo.getSelectedDepartTripInfo().getFromPlaceName())
                    .addAttribute("depart_from_country", ferryTripInputInfo.getSelectedPlaceInfo().getLocationFrom().getCountryName())
                    .addAttribute("arrive_at_subplace", ferryTripInputInfo.getSelectedPlaceInfo().isRoundTrip() ? ferryTripInputInfo.getSelectedReturnTripInfo().getFromSubPlaceName() : ferryTripInputInfo.getSelectedDepartTripInfo().getToSubPlaceName())
                    .addAttribute("arrive_at_city", ferryTripInputInfo.getSelectedPlaceInfo().isRoundTrip() ? ferryTripInputInfo.getSelectedReturnTripInfo().getFromPlaceName() : ferryTripInputInfo.getSelectedDepartTripInfo().getToPlaceName())
                    .addAttribute("arrive_at_country", ferryTripInputInfo.getSelectedPlaceInfo().getLocationTo().getCountryName())
                    .addAttribute("ferry_operator", ferryTripInputInfo.getSelectedDepartTripInfo().getCompanyName())
                    .addAttribute("depart_date", ferryTripInputInfo.getSelectedDepartTripInfo().getDepartureDate())
                    .addAttribute("return_date", ferryTripInputInfo.getSelectedPlaceInfo().isRoundTrip() ? ferryTripInputInfo.getSelectedReturnTripInfo().getDepartureDate() : ferryTripInputInfo.getSelectedDepartTripInfo().getDepartureDate())
                    .addAttribute("departure_time", "N/A")
                    .addAttribute("return_time", "N/A")
                    .addAttribute("pax", Integer.toString(ferryTripInputInfo.getPassengerInfos().size()))
                    .addAttribute("coach", ferryTripInputInfo.getSelectedDepartTripInfo().getCoachType())
                    .addAttribute("cabin_type", "N/A")
                    .addAttribute("route_type", routeType)
                    .addAttribute("insurance", ferryTripInputInfo.isWithInsurance())//Travel Insurance
                    .addAttribute("currency", InMem.doSettings.getCurrencyForApi())//Currency Used
                    .addAttribute("total_paid", Double.toString(ferryTripInputInfo.getTotalAmount()))
                    .addAttribute("payment_type", ferryTripInputInfo.getPaymentGateway() + " " + ferryTripInputInfo.getPaymentChannel())
                    .addAttribute("discount_code", ferryTripInputInfo.getDiscountCode().trim())
                    .addAttribute("discount_amt", "N/A")
                    .addAttribute("easipoints_redemption", Integer.toString(ferryTripInputInfo.getRewardPoint() == null ? 0 : ferryTripInputInfo.getRewardPoint().getId()));
            MoEngageUtil.getHelper().trackEvent(CHECKOUT_FERRY, mapData);
        } catch (Exception e) {
        }
    }

    /**
     * Same rules as trackCheckoutBus, with station, city and country keys named for trains. It
     * adds the depart trip's coach type as coach.
     */
    public static void trackCheckoutTrain(DOTrainTripInputInfo trainTripInputInfo, String cartNumber) {
        try {
            String tripType = trainTripInputInfo.getSelectedPlaceInfo().isRoundTrip() ? "Round Trip" : "One Way";
            String routeType = trainTripInputInfo.getSelectedPlaceInfo().isDayPass() ? "Day Pass" : tripType;
            DOProfile profile = InSp.getProfile(EBApp.getCurrentContext());
            String loginCode = profile.getId();
            Properties mapData = new Properties();
            mapData.addAttribute("unique_id", loginCode == null ? "Not Login" : loginCode)
                    .addAttribute("cart_id", cartNumber)
                    .addAttribute("depart_station", trainTripInputInfo.getSelectedDepartTripInfo().getFromSubPlaceName())
                    .addAttribute("depart_city", trainTripInputInfo.getSelectedDepartTripInfo().getFromPlaceName())
                    .addAttribute("depart_country", trainTripInputInfo.getSelectedPlaceInfo().getLocationFrom().getCountryName())
                    .addAttribute("arrive_station", trainTripInputInfo.getSelectedPlaceInfo().isRoundTrip() ? trainTripInputInfo.getSelectedReturnTripInfo().getFromSubPlaceName() : trainTripInputInfo.getSelectedDepartTripInfo().getToSubPlaceName())
                    .addAttribute("arrive_city", trainTripInputInfo.getSelectedPlaceInfo().isRoundTrip() ? trainTripInputInfo.getSelectedReturnTripInfo().getFromPlaceName() : trainTripInputInfo.getSelectedDepartTripInfo().getToPlaceName())
                    .addAttribute("arrive_country", trainTripInputInfo.getSelectedPlaceInfo().getLocationTo().getCountryName())
                    .addAttribute("train_operator", trainTripInputInfo.getSelectedDepartTripInfo().getCompanyName())
                    .addAttribute("depart_date", trainTripInputInfo.getSelectedDepartTripInfo().getDepartureDate())
                    .addAttribute("return_date", trainTripInputInfo.getSelectedPlaceInfo().isRoundTrip() ? trainTripInputInfo.getSelectedReturnTripInfo().getDepartureDate() : trainTripInputInfo.getSelectedDepartTripInfo().getDepartureDate())
                    .addAttribute("depart_time", "N/A")
                    .addAttribute("return_time", "N/A")
                    .addAttribute("pax", Integer.toString(trainTripInputInfo.getPassengerInfos().size()))
                    .addAttribute("coach", trainTripInputInfo.getSelectedDepartTripInfo().getCoachType())
                    .addAttribute("cabin_type", "N/A")
                    .addAttribute("route_type", routeType)
                    .addAttribute("insurance", trainTripInputInfo.isWithInsurance())//Travel Insurance
                    .addAttribute("currency", InMem.doSettings.getCurrencyForApi())//Currency Used
                    .addAttribute("total_paid", Double.toString(trainTripInputInfo.getTotalAmount()))
                    .addAttribute("payment_type", trainTripInputInfo.getPaymentGateway() + " " + trainTripInputInfo.getPaymentChannel())
                    .addAttribute("discount_code", trainTripInputInfo.getDiscountCode().trim())
                    .addAttribute("discount_amt", "N/A")
                    .addAttribute("easipoints_redemption", Integer.toString(trainTripInputInfo.getRewardPoint() == null ? 0 : trainTripInputInfo.getRewardPoint().getId()));
            MoEngageUtil.getHelper().trackEvent(CHECKOUT_TRAIN, mapData);
        } catch (Exception e) {
        }
    }

    public static void trackCheckoutCar() {
        try {

            Properties mapData = new Properties();
            // Every attribute is a fixed empty string, and both dates are the current time, so the
            // event records only that a car checkout happened.
            mapData.addAttribute("unique_id", "")
                    .addAttribute("cart_id", "")
                    .addAttribute("pickup_location", "")
                    .addAttribute("pickup_location_address", "")
                    .addAttribute("return_location", "")
                    .addAttribute("return_location_address", "")
                    .addAttribute("car", "")
                    .addAttribute("rental_company", "")
                    .addAttribute("pickup_date", new Date())
                    .addAttribute("return_date", new Date())
                    .addAttribute("pickup_time", "")
                    .addAttribute("return_time", "")
                    .addAttribute("total_rental_amount_currency", "")
                    .addAttribute("total_rental_amount", "")
                    .addAttribute("pay_upon_collection_currency", "")
                    .addAttribute("pay_upon_collection", "")
                    .addAttribute("pay_online_currency", "")
                    .addAttribute("pay_online", "")
                    .addAttribute("payment_type", "")
                    .addAttribute("discount_code", "")
                    .addAttribute("discount_amt", "")
                    .addAttribute("easipoints_redemption", "");
            MoEngageUtil.getHelper().trackEvent(CHECKOUT_CAR, mapData);
        } catch (Exception e) {
        }
    }

    /**
     * Sends an empty attribute map under the bus day pass checkout name. Failures are dropped.
     */
    public static void trackCheckoutBusDayPass() {
        try {

            Properties mapData = new Properties();
            MoEngageUtil.getHelper().trackEvent(CHECKOUT_BUSDAYPASS, mapData);
        } catch (Exception e) {
        }
    }

    /**
     * Sends an empty map with no try block, so any failure reaches the caller.
     */
    public static void track_CheckoutFlight() {
        Properties mapData = new Properties();
        MoEngageUtil.getHelper().trackEvent(CHECKOUT_FLIGHT, mapData);
    }

    // Tracking under wallet
    public static void trackWallet(boolean isAdded, String reason, double amount, String currency) {
        try {
            // Both period dates are the current time. transaction_added and transaction_deducted
            // are always opposite, e.g. isAdded false gives added false and deducted true. The
            // amount goes through Double.toString, so 5 is sent as "5.0".
            Properties mapData = new Properties()
                    .addAttribute("currency", currency)
                    .addAttribute("reward_cash_balance", Double.toString(amount))
                    .addAttribute("transaction_period_from", new Date())
                    .addAttribute("transaction_period_to", new Date())
                    .addAttribute("transaction_type", reason)
                    .addAttribute("transaction_added", isAdded)
                    .addAttribute("transaction_deducted", !isAdded);
            MoEngageUtil.getHelper().trackEvent(WALLET, mapData);
        } catch (Exception e) {
        }
    }

    // Tracking under bookings_purchased
    public static void trackPayNow(String operator, String departFromSubPlace, String departFromCity, String departFromCountry, String arriveAtSubPlace, String arriveAtCity, String arriveAtCountry, Date departDate, Date purchaseDate, String passenger, String productType, String currency, Double totalPaid) {
        try {
            // Every argument is passed through unchanged. totalPaid is kept as a Double and the
            // dates as Date objects, unlike the checkout methods, which turn totals into strings.
            Properties mapData = new Properties()
                    .addAttribute("operator", operator)
                    .addAttribute("depart_from_subplace", departFromSubPlace)
                    .addAttribute("depart_from_city", departFromCity)
                    .addAttribute("depart_from_country", departFromCountry)
                    .addAttribute("arrive_at_subplace", arriveAtSubPlace)
                    .addAttribute("arrive_at_city", arriveAtCity)
                    .addAttribute("arrive_at_country", arriveAtCountry)
                    .addAttribute("depart_date", departDate)
                    .addAttribute("purchase_date", purchaseDate)
                    .addAttribute("passenger", passenger)
                    .addAttribute("product_type", productType)
                    .addAttribute("currency", currency)
                    .addAttribute("total_paid", totalPaid);
            MoEngageUtil.getHelper().trackEvent(BOOKINGS_PURCHASED, mapData);
        } catch (Exception e) {
            // Unlike most methods here, a failure prints its stack trace instead of being dropped
            // silently.
            e.printStackTrace();
        }

    }

    // Tracking under search trip
    public static void trackSearchTrip(String fromLocation, String toLocation, Date departDateTime, Date arrivalDateTime, String origin, String product) {
        // Splits each comma-separated location into subplace, city and country, counting from the
        // end, then sends them with the dates and the product. The origin argument is sent as the
        // passenger attribute.
        try {
            String origin_subplace = "";
            String origin_city = "";
            String origin_country = "";
            String destination_subplace = "";
            String destination_city = "";
            String destination_country = "";
            // Example: "KLCC,Kuala Lumpur,Malaysia" splits into three parts. originLength is 3, so
            // the subplace is part 0, the city part 1 and the country part 2. Parts are not
            // trimmed, so spaces after the commas stay in the values.
            String[] fromLocationArray = fromLocation.split(",");
            int originLength = fromLocationArray.length;
            // With exactly two parts, the subplace stays "" and the first part becomes the city.
            if (originLength > 2) {
                origin_subplace = fromLocationArray[originLength - 3];
            }
            // With a single part, originLength - 2 is -1 and the index throws. The exception is
            // caught and printed, and no event is sent. A null fromLocation also ends here.
            origin_city = fromLocationArray[originLength - 2];
            origin_country = fromLocationArray[originLength - 1];
            String[] toLocationArray = toLocation.split(",");
            int destinationLength = toLocationArray.length;
            if (destinationLength > 2) {
                destination_subplace = toLocationArray[destinationLength - 3];
            }
            destination_city = toLocationArray[destinationLength - 2];
            destination_country = toLocationArray[destinationLength - 1];

            // When there is no arrival date, return_on repeats the departure date, so a one-way
            // search reports the same date twice.
            Properties mapData = new Properties().addAttribute("origin_subplace", origin_subplace)
                    .addAttribute("origin_city", origin_city)
                    .addAttribute("origin_country", origin_country)
                    .addAttribute("destination_subplace", destination_subplace)
                    .addAttribute("destination_city", destination_city)
                    .addAttribute("destination_country", destination_country)
                    .addAttribute("depart_on", departDateTime)
                    .addAttribute("return_on", arrivalDateTime != null ? arrivalDateTime : departDateTime)
                    .addAttribute("passenger", origin)
                    .addAttribute("product", product);
            MoEngageUtil.getHelper().trackEvent(SEARCH_TRIP, mapData);
        } catch (Exception e) {
            // The stack trace is printed and the exception goes no further, so a malformed
            // location never reaches the caller.
            e.printStackTrace();
        }

    }
}
