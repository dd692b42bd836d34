// Stand-in for the back end's booking-flow endpoints beyond BackEnd's bus/ferry/train core: bus day
// passes, car rental, the train coach plan and exact fare, passenger checks, the KAI operator's seat
// holds (reserve, seat plan, seat change, cancel), the user's vouchers,
// EasiPoint redemption on fares and reservations, ferry resources and route reviews. Part of the
// back-end stand-in: BackEnd's constructor hands it its route table; it works on BackEnd's DataSet
// plus its own data file, booking-flow.json.
package ebserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import static ebserver.BackEnd.date;
import static ebserver.BackEnd.fail;
import static ebserver.BackEnd.integer;
import static ebserver.BackEnd.obj;
import static ebserver.BackEnd.ok;
import static ebserver.BackEnd.round;
import static ebserver.BackEnd.text;
import static ebserver.BackEnd.tree;
import static ebserver.DataSet.str;

public class BookingFlowRoutes {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    private final DataSet data;
    private final Supplier<String> baseUrl;
    private final JsonObject own;
    /** The KAI operator's seat holds made before payment, by booking (gds) code: one leg a trip. */
    private final Map<String, List<KaiLeg>> kaiBookings = new ConcurrentHashMap<>();

    /** One leg of a KAI seat hold: its trip, transporter booking code and seats as tickets name them ("EKS1/3A"). */
    private static class KaiLeg {
        DataSet.Trip trip;
        String code;
        List<String> seats = new ArrayList<>();
    }

    BookingFlowRoutes(DataSet data, Supplier<String> baseUrl) {
        this.data = data;
        this.baseUrl = baseUrl;
        this.own = load();
    }

    /** Adds this part's endpoints to BackEnd's route table (keys: lower-case method and path). */
    void register(Map<String, BackEnd.Handler> routes) {
        routes.put("post api/busdaypass/gettrips", this::dayPassTrips);
        routes.put("post api/busdaypass/getbookingfare", c -> dayPassFare(c, false));
        routes.put("post api/busdaypass/reserveseat", c -> dayPassFare(c, true));

        routes.put("post api/car/getavailablecarrentv2", this::cars);
        routes.put("get api/car/getcarsubplace", this::carReturnPlaces);
        routes.put("get api/car/getcarsubplacesurcharge", c -> ok(obj("PickupSubPlaceSurchargeHTML", str(carCompany(query(c.url, "companyId")), "surcharge"))));
        routes.put("get api/car/getcarcdwremark", c -> carText(car(query(c.url, "carId")), "cdw", "CompanyCDW", "HTML_CompanyCDW"));
        routes.put("post api/car/getcartncv2", c -> carText(car(integer(c.json(), "CarId", 0)), "tnc", "CompanyTNC", "HTML_TNC"));
        routes.put("post api/car/getcarextraoption", this::carExtras);
        routes.put("post api/car/getfarev2", c -> carFare(c, false));
        routes.put("post api/car/reserverrent", c -> carFare(c, true));

        routes.put("post api/train/querycoach", this::trainCoach);
        routes.put("post api/train/getexactbookingfare", this::trainFare);
        routes.put("post api/train/verifypassenger", this::verifyPassengers);
        routes.put("post api/train/reserve_kai_seat", this::reserveKaiSeats);
        routes.put("post api/train/get_kai_seatplan", this::kaiSeatPlan);
        routes.put("post api/train/change_kai_seat", this::changeKaiSeats);
        routes.put("post api/train/cancel_kai_booking", this::cancelKaiBooking);

        routes.put("get api/voucher/getuservouchers", this::userVouchers);
        routes.put("get api/account/geteasipointredemptionlist", this::easiPoints);
        routes.put("post api/ferry/getbrfresources", this::ferryResources);
        routes.put("post api/ratingreview/comments", this::reviews);

        // EasiPoint redemption, route ratings and border-crossing passenger details on what the core answers
        for (String product : new String[]{"bus", "ferry", "train"}) {
            for (String list : new String[]{"gettrips", "gettrips_v2"}) {
                BackEnd.Handler trips = routes.get("post api/" + product + "/" + list);
                if (trips != null) routes.put("post api/" + product + "/" + list, c -> withPassengerDetails(trips.handle(c)));
            }
            withPoints(routes, "post api/" + product + "/getbookingfare");
            withPoints(routes, "post api/" + product + "/reserveseat");
            BackEnd.Handler details = routes.get("post api/" + product + "/queryselectedtripdetails");
            if (details != null) routes.put("post api/" + product + "/queryselectedtripdetails", c -> withRating(c, details.handle(c)));
        }
        BackEnd.Handler trainReserve = routes.get("post api/train/reserveseat");
        routes.put("post api/train/reserveseat", c -> reserveHeldKaiSeats(c, trainReserve));
    }

    /** The test's stand-in for another traveller: holds a seat of a trip, as a reservation does. */
    public static void holdSeat(BackEnd backEnd, String tripKey, String seat) {
        backEnd.data().taken(backEnd.data().trip(tripKey)).add(seat);
    }

    private static JsonObject load() {
        try (InputStream in = BookingFlowRoutes.class.getResourceAsStream("/ebserver/booking-flow.json")) {
            Reader reader = in != null ? new InputStreamReader(in, StandardCharsets.UTF_8)
                    : Files.newBufferedReader(Paths.get("stubs/server/ebserver/booking-flow.json"), StandardCharsets.UTF_8);
            try (Reader r = reader) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the back-end data file ebserver/booking-flow.json", e);
        }
    }

    private static int query(okhttp3.HttpUrl url, String name) {
        String v = url.queryParameter(name);
        return v == null || v.isEmpty() ? 0 : Integer.parseInt(v);
    }

    private JsonObject find(String list, int id) {
        for (JsonElement e : own.getAsJsonArray(list)) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    // region prices

    /** A fare: the lines given, the admin fee, a discount code and an EasiPoint tier, in one currency. */
    private class Fare {
        final String product, currency;
        final JsonArray lines = new JsonArray();
        double total, discount, points;
        String discountMessage = "";
        int discountStatus;

        Fare(String product, String currency) {
            this.product = product;
            this.currency = currency;
        }

        void line(String name, String type, double unit, int quantity) {
            if (quantity <= 0) return;
            lines.add(obj("BreakDownName", name, "BreakDownType", type, "Description", name, "UnitAmount", unit, "UnitQuantity", quantity,
                    "Amount", round(unit * quantity), "OriginalAmount", round(unit * quantity), "Currency", currency));
            total += unit * quantity;
        }

        Fare close(String discountCode, int rewardPointId) {
            JsonObject fees = data.root.getAsJsonObject("adminFee");
            line("Processing fee", "Fee", fees.has(currency) ? fees.get(currency).getAsDouble()
                    : data.convert(fees.get("MYR").getAsDouble(), "MYR", currency), 1);
            if (discountCode != null && !discountCode.trim().isEmpty()) {
                JsonObject v = data.voucher(discountCode.trim(), product);
                double minSpend = v == null ? 0 : data.convert(v.get("minSpend").getAsDouble(), str(v, "currency"), currency);
                if (v == null || total < minSpend) {
                    discountStatus = -1;
                    discountMessage = v == null ? "The discount code is not valid for this booking." : "The minimum spend for this code is not met.";
                } else {
                    discount = v.has("percent") ? round(total * v.get("percent").getAsDouble() / 100)
                            : Math.min(total, data.convert(v.get("amount").getAsDouble(), str(v, "currency"), currency));
                    line("Discount " + str(v, "code"), "Discount", -discount, 1);
                    discountStatus = 1;
                    discountMessage = str(v, "name");
                }
            }
            points = Math.min(total, pointsAmount(rewardPointId, currency));
            line("EasiPoint redemption", "Discount", -points, points > 0 ? 1 : 0);
            total = round(total);
            return this;
        }

        JsonObject json() {
            return obj("PriceBreakDowns", lines, "TotalAmount", total, "Currency", currency, "OriginalCurrency", currency,
                    "DiscountCodeStatus", discountStatus, "DiscountCodeMessage", discountMessage, "DiscountCodeAmount", discount,
                    "ReferenceCodeStatus", 0, "ReferenceCodeMessage", "", "RoundTripDiscountRemark", "", "IsReferenceCodeEnable", false);
        }
    }

    /** What an EasiPoint tier takes off in a currency; 0 for no tier. */
    private double pointsAmount(int rewardPointId, String currency) {
        JsonObject tier = rewardPointId > 0 ? find("rewardPoints", rewardPointId) : null;
        if (tier == null) return 0;
        JsonObject amounts = tier.getAsJsonObject("amounts");
        return amounts.has(currency) ? amounts.get(currency).getAsDouble() : data.convert(amounts.get("MYR").getAsDouble(), "MYR", currency);
    }

    /** Takes the user's points for a tier; false when the user has too few. */
    private boolean spendPoints(BackEnd.Call c, int rewardPointId) {
        JsonObject tier = rewardPointId > 0 ? find("rewardPoints", rewardPointId) : null;
        if (tier == null) return true;
        JsonObject u = c.session.userId == null ? null : data.user(c.session.userId);
        if (u == null) return false;
        synchronized (u) {
            double left = u.get("points").getAsDouble() - tier.get("points").getAsDouble();
            if (left < 0) return false;
            u.addProperty("points", left);
        }
        return true;
    }

    /** Wraps a core fare or reservation endpoint: a chosen EasiPoint tier comes off the total. */
    private void withPoints(Map<String, BackEnd.Handler> routes, String key) {
        BackEnd.Handler core = routes.get(key);
        if (core == null) return;
        boolean reserve = key.endsWith("reserveseat");
        routes.put(key, c -> {
            int tier = integer(c.json(), "RedemptionRewardPointId", 0);
            if (tier > 0 && reserve && !enoughPoints(c, tier)) return fail("You do not have enough EasiPoints for this redemption.");
            Object out = core.handle(c);
            if (tier <= 0 || !(out instanceof JsonObject) || integer((JsonObject) out, "Status", 0) != 1) return out;
            JsonObject o = (JsonObject) out;
            if (!reserve) {
                JsonObject fare = o.getAsJsonObject("BookingFare");
                double off = Math.min(fare.get("TotalAmount").getAsDouble(), pointsAmount(tier, text(fare, "Currency")));
                fare.getAsJsonArray("PriceBreakDowns").add(obj("BreakDownName", "EasiPoint redemption", "BreakDownType", "Discount",
                        "Description", "EasiPoint redemption", "UnitAmount", -off, "UnitQuantity", 1, "Amount", -off, "OriginalAmount", -off,
                        "Currency", text(fare, "Currency")));
                fare.addProperty("TotalAmount", round(fare.get("TotalAmount").getAsDouble() - off));
            } else {
                DataSet.Reservation r = data.reservations.get(text(o, "ReserveReference"));
                double off = Math.min(r.total, pointsAmount(tier, r.currency));
                spendPoints(c, tier);
                r.total = round(r.total - off);
                o.addProperty("FinalAmount", r.total);
            }
            return o;
        });
    }

    private boolean enoughPoints(BackEnd.Call c, int rewardPointId) {
        JsonObject tier = find("rewardPoints", rewardPointId);
        JsonObject u = c.session.userId == null ? null : data.user(c.session.userId);
        return tier != null && u != null && u.get("points").getAsDouble() >= tier.get("points").getAsDouble();
    }

    // endregion

    // region reservations

    /** A reservation of one leg made outside the route templates (a day pass, a car), waiting at the gateway. */
    private JsonObject reserve(BackEnd.Call c, Fare fare, DataSet.Trip trip, JsonObject body, int rewardPointId) {
        if (!spendPoints(c, rewardPointId)) return fail("You do not have enough EasiPoints for this redemption.");
        DataSet.Leg leg = new DataSet.Leg();
        leg.trip = trip;
        leg.amount = fare.total;
        if (body.has("DepartPassengers") && body.get("DepartPassengers").isJsonArray()) leg.passengers = body.getAsJsonArray("DepartPassengers");
        for (JsonElement e : leg.passengers) if (isChild(text(e.getAsJsonObject(), "PassengerType"))) leg.children++;
        leg.adults = leg.passengers.size() == 0 ? 1 : leg.passengers.size() - leg.children;
        DataSet.Reservation r = new DataSet.Reservation();
        r.reference = UUID.randomUUID().toString();
        r.bookingReference = "EB" + data.newId();
        r.userId = c.session.userId;
        r.currency = fare.currency;
        r.total = fare.total;
        r.created = Instant.now();
        r.legs.add(leg);
        r.collector = body.has("CollectorInfo") && body.get("CollectorInfo").isJsonObject() ? body.getAsJsonObject("CollectorInfo") : new JsonObject();
        data.reservations.put(r.reference, r);
        String form = "<form id=\"ebpay\" method=\"post\" action=\"" + baseUrl.get() + "payment/gateway\">"
                + "<input type=\"hidden\" name=\"ReserveReference\" value=\"" + r.reference + "\"/>"
                + "<p>" + r.bookingReference + ": " + r.currency + " " + String.format(Locale.US, "%.2f", r.total) + "</p>"
                + "<button type=\"submit\">Pay now</button></form>";
        return ok(obj("ReserveReference", r.reference, "BookingReference", r.bookingReference, "Currency", r.currency,
                "FinalAmount", r.total, "HtmlPaymentForm", form, "IsDelayPayment", false, "DelayPaymentDirectUrl", "",
                "PaymentDeeplink", "", "IsSupportLoadWindow", false, "PaymentGateway", text(body, "PaymentGateway")));
    }

    /** A trip-like leg for the order summary and booking list: a route of one product between two places. */
    private static DataSet.Trip leg(String product, int operator, int from, int fromSub, int to, int toSub, LocalDateTime depart, int minutes, String key) {
        DataSet.Trip t = new DataSet.Trip();
        JsonArray f = new JsonArray(), d = new JsonArray();
        f.add(from);
        f.add(fromSub);
        d.add(to);
        d.add(toSub);
        t.route = obj("product", product, "operator", operator, "from", f, "to", d, "minutes", minutes);
        t.depart = depart;
        t.key = key;
        return t;
    }

    // endregion

    // region day passes

    private static String dayPassKey(JsonObject pass, LocalDate day) {
        return "DP" + pass.get("id").getAsInt() + "-" + DAY.format(day);
    }

    private Object dayPassTrips(BackEnd.Call c) {
        JsonObject b = c.json();
        int place = integer(b, "DepartPlaceId", 0);
        String requested = text(b, "Currency");
        JsonArray out = new JsonArray();
        LocalDate today = LocalDate.now();
        for (JsonElement e : own.getAsJsonArray("dayPasses")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("place").getAsInt() != place) continue;
            JsonObject op = data.operators.get(p.get("operator").getAsInt()), at = data.places.get(place);
            String currency = data.currency(requested, str(p, "currency"));
            double adult = data.convert(p.get("adult").getAsDouble(), str(p, "currency"), currency);
            double child = data.convert(p.get("child").getAsDouble(), str(p, "currency"), currency);
            out.add(obj("TripKey", dayPassKey(p, today), "PlaceId", place, "DayPassName", str(p, "name"), "LocalPass", true,
                    "DayPassDescription", p.getAsJsonArray("description"), "ChildSeniorDisabledAvailable", true, "CsdPrice", child,
                    "TripDetailsHtml", "<h3>" + str(p, "name") + "</h3><ul><li>" + String.join("</li><li>", strings(p.getAsJsonArray("description"))) + "</li></ul>",
                    "ValidEndDate", today.plusDays(p.get("saleDays").getAsInt()).atTime(23, 59), "DepartureDate", today.atStartOfDay(),
                    "FromPlaceId", place, "FromPlaceName", str(at, "name"), "ToPlaceId", place, "ToPlaceName", str(at, "name"),
                    "CompanyId", op.get("id"), "CompanyName", str(op, "name"), "CompanyLogo", str(op, "logo"),
                    "Currency", currency, "OriginalCurrency", str(p, "currency"), "AdultPrice", adult, "ChildPrice", child,
                    "TotalAdultPrice", adult, "TotalChildPrice", child, "OriginalAdultPrice", p.get("adult"), "OriginalChildPrice", p.get("child"),
                    "SeatAvailable", 99, "MaxPaxSeatLimit", 10, "IsVoucherEnabled", true));
        }
        return ok(obj("Trips", out, "TripsTotal", out.size(), "CurrentPage", 1, "NextPage", 0, "SearchCacheKey", "daypass-" + place));
    }

    /** The app types passengers "A" and "C" (or by name); children, seniors and the disabled pay the child price. */
    private static boolean isChild(String passengerType) {
        String t = passengerType.toLowerCase(Locale.ROOT);
        return t.equals("c") || t.contains("child");
    }

    private static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        a.forEach(s -> out.add(s.getAsString()));
        return out;
    }

    /** The day pass a trip key names: "DP", the pass id, "-" and the day. */
    private JsonObject dayPass(String key) {
        int dash = key.indexOf('-');
        if (!key.startsWith("DP") || dash < 0) return null;
        return find("dayPasses", Integer.parseInt(key.substring(2, dash)));
    }

    /** The fare of a day pass, or its reservation; children, seniors and disabled pay the child price. */
    private Object dayPassFare(BackEnd.Call c, boolean reserve) {
        JsonObject b = c.json();
        String key = text(b, "DepartureTripKey");
        JsonObject p = dayPass(key);
        if (p == null) return fail("This day pass is no longer available.");
        int adults = integer(b, "DepartAdultPax", 0), children = integer(b, "DepartCSDPax", 0);
        if (reserve) {
            adults = 0;
            for (JsonElement e : b.getAsJsonArray("DepartPassengers")) {
                if (isChild(text(e.getAsJsonObject(), "PassengerType"))) children++;
                else adults++;
            }
        }
        if (adults + children == 0) return fail("Please choose at least one pass.");
        String currency = data.currency(text(b, "Currency"), str(p, "currency"));
        Fare fare = new Fare("bus", currency);
        double adult = data.convert(p.get("adult").getAsDouble(), str(p, "currency"), currency);
        double child = data.convert(p.get("child").getAsDouble(), str(p, "currency"), currency);
        // one line for all the passes: the app reads the first line as the fare of the trip
        fare.line(str(p, "name"), "Fare", round(adult * adults + child * children), 1);
        int tier = integer(b, "RedemptionRewardPointId", 0);
        fare.close(text(b, "DiscountCode"), tier);
        JsonObject json = fare.json();
        json.add("BusDayPassTicketPriceInfo", obj("TicketType", str(p, "name"), "SingleAdultPrice", adult,
                "SingleChildPrice", child, "SingleDisabledPrice", child, "SingleSeniorPrice", child));
        if (!reserve) return ok(obj("BookingFare", json));
        int place = p.get("place").getAsInt();
        // the day the user picked, as the app sends it; the trip key's day when it sends none
        LocalDateTime picked = date(text(b, "DepartDate"));
        LocalDate day = picked != null ? picked.toLocalDate() : LocalDate.parse(key.substring(key.indexOf('-') + 1), DAY);
        return reserve(c, fare, leg("bus", p.get("operator").getAsInt(), place, 0, place, 0, day.atStartOfDay(),
                p.get("days").getAsInt() * 24 * 60, key), b, tier);
    }

    // endregion

    // region car rental

    private JsonObject car(int id) {
        return find("cars", id);
    }

    private JsonObject carCompany(int id) {
        return find("carCompanies", id);
    }

    private JsonObject carLocation(int id) {
        for (JsonElement e : data.root.getAsJsonArray("carLocations")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    /** Whole days of a rental, a started day counting in full: 09:00 to 10:00 the next day is two days. */
    private static long rentalDays(LocalDateTime from, LocalDateTime to) {
        long minutes = Duration.between(from, to).toMinutes();
        return Math.max(1, (minutes + 24 * 60 - 1) / (24 * 60));
    }

    /** The cars at the pick-up place (or its sub-place) for the rental dates, grouped by pick-up location. */
    private Object cars(BackEnd.Call c) {
        JsonObject b = c.json();
        LocalDateTime from = date(text(b, "From")), to = date(text(b, "To"));
        if (from == null || to == null || !to.isAfter(from)) return fail("The return time must be after the pick-up time.");
        int place = integer(b, "FromPlaceId", 0), sub = integer(b, "FromSubPlaceId", 0);
        String requested = text(b, "selectedCurrency");
        JsonArray details = new JsonArray();
        for (JsonElement le : data.root.getAsJsonArray("carLocations")) {
            JsonObject loc = le.getAsJsonObject();
            if (loc.get("place").getAsInt() != place || (sub > 0 && loc.get("id").getAsInt() != sub)) continue;
            JsonArray cars = new JsonArray();
            for (JsonElement ce : own.getAsJsonArray("cars")) {
                JsonObject car = ce.getAsJsonObject();
                if (car.get("location").getAsInt() != loc.get("id").getAsInt()) continue;
                cars.add(carJson(car, loc, requested, from));
            }
            if (cars.size() > 0) details.add(obj("PlaceId", place, "PlaceName", str(data.places.get(place), "name"),
                    "SubPlaceId", loc.get("id"), "SubPlaceName", str(loc, "name"), "CarRentList", cars));
        }
        return ok(obj("CarRentDetailsList", details, "TripsTotal", details.size(), "CurrentPage", 1, "NextPage", 0));
    }

    private JsonObject carJson(JsonObject car, JsonObject loc, String requested, LocalDateTime from) {
        JsonObject company = carCompany(car.get("company").getAsInt());
        String currency = data.currency(requested, str(car, "currency"));
        double daily = data.convert(car.get("daily").getAsDouble(), str(car, "currency"), currency);
        double weekend = data.convert(car.get("weekend").getAsDouble(), str(car, "currency"), currency);
        int place = loc.get("place").getAsInt();
        return obj("Id", car.get("id"), "Name", str(car, "brand") + " " + str(car, "model"), "CarBrand", str(car, "brand"),
                "CarModel", str(car, "model"), "Pax", car.get("pax"), "GearType", str(car, "gear"), "FuelType", str(car, "fuel"),
                "EngineCapacity", str(car, "engine"), "AirCondition", true, "DailyPrice", daily, "DailyPriceWeekend", weekend,
                "Surcharge", 0, "CompanyId", company.get("id"), "CompanyName", str(company, "name"), "Currency", currency,
                "OriginalCurrency", str(car, "currency"), "PlaceId", place, "PlaceName", str(data.places.get(place), "name"),
                "SubPlaceId", loc.get("id"), "SubPlaceName", str(loc, "name"), "FromPlaceId", place, "FromSubPlaceId", loc.get("id"),
                "FromSubPlaceName", str(loc, "name"), "TripKey", "CAR" + car.get("id").getAsInt(), "DepartureDate", from,
                "CollisionDamageWaiver", str(company, "cdw"), "CompanyTermsAndConditions", str(company, "tnc"),
                "SeatAvailable", 1, "MaxPaxSeatLimit", 1, "IsVoucherEnabled", true);
    }

    /** Where a car may be returned: the car locations of the place it is rented at. */
    private Object carReturnPlaces(BackEnd.Call c) {
        JsonObject car = car(query(c.url, "carId"));
        if (car == null) return fail("No such car.");
        int place = carLocation(car.get("location").getAsInt()).get("place").getAsInt();
        JsonArray out = new JsonArray();
        for (JsonElement le : data.root.getAsJsonArray("carLocations")) {
            JsonObject loc = le.getAsJsonObject();
            if (loc.get("place").getAsInt() == place)
                out.add(obj("Id", loc.get("id"), "Name", str(loc, "name"), "UniqueSubPlaceName", str(loc, "name") + ", " + str(data.places.get(place), "name")));
        }
        return ok(obj("SubPlace", out));
    }

    private Object carText(JsonObject car, String field, String plainKey, String htmlKey) {
        if (car == null) return fail("No such car.");
        String html = str(carCompany(car.get("company").getAsInt()), field);
        return ok(obj(plainKey, html.replaceAll("<[^>]+>", ""), htmlKey, html, "ExtraInfoMessage", ""));
    }

    private Object carExtras(BackEnd.Call c) {
        JsonObject b = c.json();
        JsonObject car = car(integer(b, "CarId", 0));
        if (car == null) return fail("No such car.");
        String currency = data.currency(text(b, "Currency"), str(car, "currency"));
        JsonArray out = new JsonArray();
        for (JsonElement e : own.getAsJsonArray("carExtras")) {
            JsonObject x = e.getAsJsonObject();
            out.add(obj("Id", str(x, "id"), "Name", str(x, "name"), "Price", data.convert(x.get("price").getAsDouble(), "MYR", currency),
                    "Currency", currency, "PricePerWhat", str(x, "per"), "Available", str(x, "available")));
        }
        return ok(obj("ExtraOption", obj("ExtraInfoList", out)));
    }

    /** The fare of a rental (daily price by day, weekend days at the weekend price, extras), or its reservation. */
    private Object carFare(BackEnd.Call c, boolean reserve) {
        JsonObject b = c.json();
        JsonObject car = car(integer(b, "CarId", 0));
        if (car == null) return fail("This car is no longer available.");
        LocalDateTime from = date(text(b, "RentFrom")), to = date(text(b, "RentTo"));
        if (from == null || to == null || !to.isAfter(from)) return fail("The return time must be after the pick-up time.");
        String currency = data.currency(text(b, reserve ? "Currency" : "selectedCurrency"), str(car, "currency"));
        long days = rentalDays(from, to);
        int weekend = 0;
        for (long i = 0; i < days; i++) if (from.plusDays(i).getDayOfWeek().getValue() >= 6) weekend++;
        Fare fare = new Fare("car", currency);
        String name = str(car, "brand") + " " + str(car, "model");
        fare.line(name + " rental", "Fare", data.convert(car.get("daily").getAsDouble(), str(car, "currency"), currency), (int) days - weekend);
        fare.line(name + " weekend rental", "Fare", data.convert(car.get("weekend").getAsDouble(), str(car, "currency"), currency), weekend);
        double rental = fare.total;
        JsonArray extraLines = new JsonArray();
        if (b.has("ExtraOptions")) {
            for (JsonElement e : b.getAsJsonArray("ExtraOptions")) {
                JsonObject pick = e.getAsJsonObject();
                for (JsonElement xe : own.getAsJsonArray("carExtras")) {
                    JsonObject x = xe.getAsJsonObject();
                    if (!str(x, "id").equals(text(pick, "Id"))) continue;
                    int quantity = integer(pick, "Quantity", 0) * (str(x, "per").equals("day") ? (int) days : 1);
                    int before = fare.lines.size();
                    fare.line(str(x, "name"), "Extra", data.convert(x.get("price").getAsDouble(), "MYR", currency), quantity);
                    if (fare.lines.size() > before) extraLines.add(fare.lines.get(before));
                }
            }
        }
        double extras = fare.total - rental;
        int tier = integer(b, "RedemptionRewardPointId", 0);
        fare.close(text(b, "DiscountCode"), tier);
        if (reserve) {
            JsonObject loc = carLocation(car.get("location").getAsInt());
            int place = loc.get("place").getAsInt();
            JsonObject dropOff = carLocation(integer(b, "DropOffSubPlaceId", 0));
            return reserve(c, fare, leg("car", car.get("company").getAsInt(), place, loc.get("id").getAsInt(),
                    dropOff == null ? place : dropOff.get("place").getAsInt(), dropOff == null ? 0 : dropOff.get("id").getAsInt(),
                    from, (int) Duration.between(from, to).toMinutes(), "CAR" + car.get("id").getAsInt()), b, tier);
        }
        JsonArray rentalLines = new JsonArray();
        for (JsonElement l : fare.lines) if (text(l.getAsJsonObject(), "BreakDownType").equals("Fare")) rentalLines.add(l);
        JsonObject info = obj("Currency", currency, "OriginalCurrency", str(car, "currency"), "TotalRentalAmount", round(rental + extras),
                "PayableAmount", fare.total, "TotalPayableAmount", fare.total, "DiscountAmount", fare.discount, "RedeemAmount", fare.points,
                "DiscountCodeMessage", fare.discountMessage, "SstTaxAmount", 0,
                "RentalFee", obj("PriceBreakDowns", rentalLines, "TotalPrice", String.format(Locale.US, "%.2f", rental)),
                "ExtraService", obj("PriceBreakDowns", extraLines, "TotalPrice", String.format(Locale.US, "%.2f", extras)),
                "Deposit", obj("Currency", currency, "Amount", data.convert(car.get("deposit").getAsDouble(), str(car, "currency"), currency)));
        return ok(obj("PaymentInfo", info));
    }

    // endregion

    // region train

    /** The coach of a train trip: its seat plan with the seats still free, and the fare by passenger type. */
    private Object trainCoach(BackEnd.Call c) {
        JsonObject b = c.json();
        DataSet.Trip t = data.trip(text(b, "TripKey"));
        if (t == null) return fail("This trip is no longer available.");
        JsonObject r = t.route, plan = data.seatPlan(t), op = data.operators.get(r.get("operator").getAsInt());
        String currency = data.currency(text(b, "Currency"), str(r, "currency"));
        double adult = data.convert(r.get("adult").getAsDouble(), str(r, "currency"), currency);
        double child = data.convert(r.get("child").getAsDouble(), str(r, "currency"), currency);
        java.util.Set<String> taken = data.taken(t);
        boolean prefixed = plan.getAsJsonArray("decks").size() > 1;
        JsonArray decks = new JsonArray();
        int seatId = 1, free = 0;
        for (JsonElement d : plan.getAsJsonArray("decks")) {
            JsonObject deck = d.getAsJsonObject();
            JsonArray rows = deck.getAsJsonArray("rows"), seats = new JsonArray();
            int deckFree = 0;
            for (int row = 0; row < rows.size(); row++) {
                String layout = rows.get(row).getAsString();
                for (int col = 0; col < layout.length(); col++) {
                    if (layout.charAt(col) == '_') continue;
                    String code = (prefixed ? str(deck, "code") : "") + (row + 1) + layout.charAt(col);
                    boolean available = !taken.contains(code);
                    if (available) deckFree++;
                    seats.add(obj("SeatId", seatId++, "SeatLabel", code, "SeatCode", code, "SeatRow", row + 1, "SeatColumn", col + 1,
                            "Status", available ? "A" : "B", "SeatType", "", "AdultFare", adult, "Currency", currency, "TimeStamp", ""));
                }
            }
            free += deckFree;
            decks.add(obj("DeckCode", str(deck, "code"), "DeckName", str(deck, "name"), "SeatAvailability", deckFree, "Seats", seats));
        }
        JsonObject fares = obj("Adult", obj("Price", adult, "Currency", currency), "Child", obj("Price", child, "Currency", currency));
        return ok(obj("Coach", obj("TripKey", t.key, "TrainCode", str(r, "trainCode"), "TrainName", str(op, "name") + " " + str(r, "trainCode"),
                "CoachCode", str(r, "coach"), "CoachName", str(r, "coach"), "CoachType", "S", "CompanyID", op.get("id"),
                "CompanyName", str(op, "name"), "Currency", currency, "Decks", decks, "SeatAvailable", free, "MaxPaxPerBooking", 10,
                "DepartureDate", t.depart, "ArrivalDate", t.arrive(), "FromPlaceID", t.from(), "ToPlaceID", t.to(),
                "FromSubPlaceID", t.fromSub(), "ToSubPlaceID", t.toSub(), "TicketFare", fares,
                "FromStationName", str(data.subPlaces.get(t.fromSub()), "name"), "ToStationName", str(data.subPlaces.get(t.toSub()), "name"),
                "CoachPassengerTypeOptionList", new JsonArray())));
    }

    /** The exact train fare: each passenger of each leg at the adult or child price. */
    private Object trainFare(BackEnd.Call c) {
        JsonObject b = c.json();
        DataSet.Trip depart = data.trip(text(b, "DepartureTripKey"));
        if (depart == null) return fail("This trip is no longer available.");
        String currency = data.currency(text(b, "Currency"), str(depart.route, "currency"));
        Fare fare = new Fare("train", currency);
        JsonObject legInfo = new JsonObject();
        String[][] legs = {{"Depart", "DepartureTripKey", "DepartPaxList"}, {"Return", "ReturnTripKey", "ReturnPaxList"}};
        for (String[] side : legs) {
            DataSet.Trip t = data.trip(text(b, side[1]));
            if (t == null || !b.has(side[2])) continue;
            int adults = 0, children = 0;
            for (JsonElement p : b.getAsJsonArray(side[2])) {
                if (isChild(text(p.getAsJsonObject(), "PassengerType"))) children++;
                else adults++;
            }
            double adult = data.convert(t.route.get("adult").getAsDouble(), str(t.route, "currency"), currency);
            double child = data.convert(t.route.get("child").getAsDouble(), str(t.route, "currency"), currency);
            // one line a leg for all its passengers: the app reads the first line as the depart fare, the second as the return fare
            fare.line(side[0] + " fare", "Fare", round(adult * adults + child * children), 1);
            JsonArray prices = new JsonArray();
            if (adults > 0) prices.add(obj("PassengerType", "Adult", "SeatType", "", "Price", adult, "Count", adults));
            if (children > 0) prices.add(obj("PassengerType", "Child", "SeatType", "", "Price", child, "Count", children));
            legInfo.add(side[0] + "TripInfo", prices);
        }
        fare.close(text(b, "DiscountCode"), integer(b, "RedemptionRewardPointId", 0));
        JsonObject out = fare.json();
        legInfo.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        return ok(obj("BookingFare", out));
    }

    /** Passenger checks of the train operators: a name, and an IC or passport number. */
    private Object verifyPassengers(BackEnd.Call c) {
        JsonObject b = c.json();
        JsonArray result = new JsonArray();
        boolean valid = true;
        String first = "";
        for (JsonElement e : b.has("PaxInfoList") ? b.getAsJsonArray("PaxInfoList") : new JsonArray()) {
            JsonObject p = e.getAsJsonObject();
            String error = text(p, "Name").trim().isEmpty() ? "Please enter the passenger's name."
                    : text(p, "IdentityCardNumber").trim().isEmpty() && text(p, "PassportNumber").trim().isEmpty()
                    ? "Please enter an IC or passport number." : "";
            JsonArray checks = new JsonArray();
            checks.add(obj("IsValid", error.isEmpty(), "ErrorMessage", error));
            result.add(checks);
            if (!error.isEmpty() && valid) {
                valid = false;
                first = error;
            }
        }
        return ok(obj("ValidationResult", result, "IsValid", valid, "ErrorMessage", first));
    }

    /** The seats of a KAI trip as its tickets name them: coach code, "/", seat code of the plan. */
    private List<String> kaiSeats(DataSet.Trip t) {
        List<String> out = new ArrayList<>();
        JsonArray decks = data.seatPlan(t).getAsJsonArray("decks");
        for (JsonElement d : decks) {
            JsonArray rows = d.getAsJsonObject().getAsJsonArray("rows");
            String code = str(d.getAsJsonObject(), "code"), prefix = decks.size() > 1 ? code : "";
            for (int row = 0; row < rows.size(); row++)
                for (char c : rows.get(row).getAsString().toCharArray()) if (c != '_') out.add(code + "/" + prefix + (row + 1) + c);
        }
        return out;
    }

    /** The plan's seat code of a ticket's seat ("EKS1/3A" is 3A), as the taken seats hold it. */
    private static String seatCode(String ticketSeat) {
        return ticketSeat.substring(ticketSeat.indexOf('/') + 1);
    }

    private String station(int subPlace) {
        return str(data.subPlaces.get(subPlace), "stationCode");
    }

    private KaiLeg kaiLeg(String gdsCode, String transporterCode) {
        for (KaiLeg leg : kaiBookings.getOrDefault(gdsCode, new ArrayList<>())) if (leg.code.equals(transporterCode)) return leg;
        return null;
    }

    /** Checks the KAI passengers (name, ID number) and holds a seat each on the depart and any return trip. */
    private Object reserveKaiSeats(BackEnd.Call c) {
        JsonObject b = c.json();
        DataSet.Trip depart = data.trip(c.q("tripkey"));
        if (depart == null) return fail("This trip is no longer available.");
        if (!c.q("org").equals(station(depart.fromSub())) || !c.q("des").equals(station(depart.toSub())))
            return fail("The stations do not match the trip.");
        JsonArray pax = b.has("PaxInfos") ? b.getAsJsonArray("PaxInfos") : new JsonArray();
        if (pax.size() == 0 || pax.size() != query(c.url, "NumberPassenger")) return fail("Please enter the details of every passenger.");
        JsonArray paxInfo = new JsonArray();
        for (JsonElement e : pax) {
            JsonObject p = e.getAsJsonObject();
            if (text(p, "passengerFName").trim().isEmpty()) return fail("Please enter the passenger's name.");
            if (text(p, "passengerID").trim().isEmpty()) return fail("Please enter the ID number of " + text(p, "passengerFName") + ".");
            paxInfo.add(obj("pax_name", (text(p, "passengerFName") + " " + text(p, "passengerLName")).trim(), "pax_type", "A",
                    "id_number", text(p, "passengerID"), "birthdate", text(p, "passengerDOB"), "mobile", text(p, "PassengerContact"), "vaccine", ""));
        }
        List<DataSet.Trip> trips = new ArrayList<>(List.of(depart));
        if (data.trip(c.q("returntripkey")) != null) trips.add(data.trip(c.q("returntripkey")));
        String gds = "KAI" + data.newId();
        List<KaiLeg> legs = new ArrayList<>();
        JsonArray routes = new JsonArray();
        synchronized (data) {
            for (DataSet.Trip t : trips) {
                KaiLeg leg = new KaiLeg();
                leg.trip = t;
                leg.code = t.route.get("trainCode").getAsString() + data.newId();
                Set<String> taken = data.taken(t);
                for (String seat : kaiSeats(t)) if (leg.seats.size() < pax.size() && !taken.contains(seatCode(seat))) leg.seats.add(seat);
                if (leg.seats.size() < pax.size()) return fail("Not enough seats are left on this trip.");
                legs.add(leg);
            }
            for (KaiLeg leg : legs) for (String seat : leg.seats) data.taken(leg.trip).add(seatCode(seat));
        }
        kaiBookings.put(gds, legs);
        DateTimeFormatter time = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        for (KaiLeg leg : legs) {
            JsonObject r = leg.trip.route;
            JsonArray tickets = new JsonArray();
            for (int i = 0; i < leg.seats.size(); i++) tickets.add(obj("name", text(paxInfo.get(i).getAsJsonObject(), "pax_name"), "seat", leg.seats.get(i)));
            String fare = String.format(Locale.US, "%.0f", r.get("adult").getAsDouble() * leg.seats.size());
            routes.add(obj("org", station(leg.trip.fromSub()), "des", station(leg.trip.toSub()), "dep_date", time.format(leg.trip.depart),
                    "arv_date", time.format(leg.trip.arrive()), "transporter_book_code", leg.code, "transporter_no", str(r, "trainCode"),
                    "transporter_name", str(data.operators.get(r.get("operator").getAsInt()), "name"), "transporter_type", str(r, "coach"),
                    "book_status", "BOOKED", "ccy", str(r, "currency"), "basic_fare", fare, "additional_fee", "0", "discount", "0",
                    "total_price", fare, "ticket", tickets));
        }
        JsonObject collector = b.has("Collector") ? b.getAsJsonObject("Collector") : new JsonObject();
        return ok(obj("DataReturn", obj("gds_book_code", gds, "gds_book_status", "BOOKED", "name", text(collector, "fName"),
                "email", text(collector, "email"), "number", text(collector, "contact"), "pax_info", paxInfo, "route_info", routes,
                "time_limit", time.format(LocalDateTime.now().plusMinutes(30)))));
    }

    /** The coach of a held KAI leg: the leg's own seats marked "E", other travellers' "B", free ones "A". */
    private Object kaiSeatPlan(BackEnd.Call c) {
        DataSet.Trip t = data.trip(c.q("tripkey"));
        KaiLeg leg = kaiLeg(c.q("gds_book_code"), c.q("transporter_book_code"));
        if (t == null || leg == null || !leg.trip.key.equals(t.key)) return fail("No seats of this booking are held on this trip.");
        JsonObject r = t.route;
        String currency = data.currency(c.q("selectedCurrency"), str(r, "currency"));
        double adult = data.convert(r.get("adult").getAsDouble(), str(r, "currency"), currency);
        Set<String> taken = data.taken(t);
        JsonArray decks = new JsonArray();
        JsonArray plan = data.seatPlan(t).getAsJsonArray("decks");
        int seatId = 1;
        for (JsonElement d : plan) {
            JsonObject deck = d.getAsJsonObject();
            JsonArray rows = deck.getAsJsonArray("rows"), seats = new JsonArray();
            int free = 0;
            for (int row = 0; row < rows.size(); row++) {
                String layout = rows.get(row).getAsString();
                for (int col = 0; col < layout.length(); col++) {
                    if (layout.charAt(col) == '_') continue;
                    String code = (plan.size() > 1 ? str(deck, "code") : "") + (row + 1) + layout.charAt(col);
                    String status = leg.seats.contains(str(deck, "code") + "/" + code) ? "E" : taken.contains(code) ? "B" : "A";
                    if (status.equals("A")) free++;
                    seats.add(obj("SeatId", seatId++, "SeatLabel", code, "SeatCode", code, "SeatRow", row + 1, "SeatColumn", col + 1,
                            "Status", status, "SeatType", "", "Currency", currency, "Fare", obj("AdultFare", adult, "Currency", currency)));
                }
            }
            decks.add(obj("DeckCode", str(deck, "code"), "DeckName", str(deck, "name"), "SeatAvailability", free,
                    "TotalSeatRow", rows.size(), "TotalSeatColumn", rows.get(0).getAsString().length(), "Seats", seats));
        }
        return ok(obj("Decks", decks));
    }

    /** Moves a held KAI leg to the seats chosen: the old ones are freed, the new ones taken. */
    private Object changeKaiSeats(BackEnd.Call c) {
        JsonObject b = c.json();
        String gds = text(b, "order_detail_id");
        KaiLeg leg = kaiLeg(gds, text(b, "transNo"));
        if (leg == null) return fail("The seat booking was not found.");
        List<String> wanted = new ArrayList<>();
        for (String seat : text(b, "selectedSeats").split(",")) if (!seat.trim().isEmpty()) wanted.add(seat.trim());
        if (wanted.size() != leg.seats.size()) return fail("Please choose one seat for every passenger.");
        synchronized (data) {
            Set<String> taken = data.taken(leg.trip);
            List<String> all = kaiSeats(leg.trip);
            for (String seat : wanted) {
                if (!all.contains(seat)) return fail("Seat " + seat + " does not exist on this trip.");
                if (taken.contains(seatCode(seat)) && !leg.seats.contains(seat)) return fail("Seat " + seat + " is no longer available.");
            }
            for (String seat : leg.seats) taken.remove(seatCode(seat));
            leg.seats = wanted;
            for (String seat : wanted) taken.add(seatCode(seat));
        }
        return ok(obj("gds_book_code", gds, "transporter_book_code", leg.code, "new_seats", tree(wanted)));
    }

    /** A train reservation naming a KAI booking takes over the seats it holds: they are freed for it, and the hold ends once reserved. */
    private Object reserveHeldKaiSeats(BackEnd.Call c, BackEnd.Handler core) throws Exception {
        JsonObject b = c.json();
        List<KaiLeg> held = new ArrayList<>();
        for (String side : new String[]{"DepartTrip", "ReturnTrip"}) {
            JsonObject t = b.has(side) && b.get(side).isJsonObject() ? b.getAsJsonObject(side) : new JsonObject();
            KaiLeg leg = kaiLeg(text(t, "Kai_Gds_Code"), text(t, "Kai_Book_Code"));
            if (leg != null && leg.trip.key.equals(text(t, "TripKey"))) held.add(leg);
        }
        synchronized (data) {
            for (KaiLeg leg : held) for (String seat : leg.seats) data.taken(leg.trip).remove(seatCode(seat));
            Object out = core.handle(c);
            boolean reserved = out instanceof JsonObject && integer((JsonObject) out, "Status", 0) == 1;
            for (KaiLeg leg : held) {
                if (reserved) kaiBookings.values().forEach(legs -> legs.remove(leg));
                else for (String seat : leg.seats) data.taken(leg.trip).add(seatCode(seat));
            }
            return out;
        }
    }

    /** Gives up a held KAI leg: its seats are freed. */
    private Object cancelKaiBooking(BackEnd.Call c) {
        String gds = c.q("gds_book_code");
        KaiLeg leg = kaiLeg(gds, c.q("transporter_code"));
        if (leg == null) return fail("The seat booking was not found.");
        synchronized (data) {
            for (String seat : leg.seats) data.taken(leg.trip).remove(seatCode(seat));
        }
        kaiBookings.get(gds).remove(leg);
        return ok(obj("err_num", "0", "err_str", "", "result", obj("gds_book_code", gds, "gds_book_status", "CANCELLED")));
    }

    // endregion

    // region vouchers, points, resources, reviews

    /** The signed-in user's vouchers that are still valid. */
    private Object userVouchers(BackEnd.Call c) {
        JsonArray out = new JsonArray();
        if (c.session.userId != null) {
            for (JsonElement e : data.root.getAsJsonArray("vouchers")) {
                JsonObject v = e.getAsJsonObject();
                if (c.session.userId.equals(str(v, "user")) && v.has("amount"))
                    out.add(obj("VoucherCode", str(v, "code"), "Amount", v.get("amount"), "Currency", str(v, "currency")));
            }
        }
        return ok(obj("Vouchers", out, "BoCompanies", new JsonArray()));
    }

    /** The user's points and the redemption tiers they can afford. */
    private Object easiPoints(BackEnd.Call c) {
        JsonObject u = c.session.userId == null ? null : data.user(c.session.userId);
        double points = u == null ? 0 : u.get("points").getAsDouble();
        JsonArray tiers = new JsonArray();
        boolean enough = false;
        for (JsonElement e : own.getAsJsonArray("rewardPoints")) {
            JsonObject t = e.getAsJsonObject();
            JsonArray rates = new JsonArray();
            for (Map.Entry<String, JsonElement> a : t.getAsJsonObject("amounts").entrySet())
                rates.add(obj("Amount", a.getValue(), "CurrencyCode", a.getKey(), "RewardPointId", t.get("id")));
            boolean affordable = points >= t.get("points").getAsDouble();
            enough |= affordable;
            tiers.add(obj("Id", t.get("id"), "RewardPoint1", t.get("points"), "RedeemPercentage", t.get("percentage"),
                    "IsActive", affordable, "RewardPointExchangeRates", rates, "RewardPointUserRedeems", new JsonArray()));
        }
        return obj("ExecutablePoint", points, "NonExecutablePoint", 0, "EnoughPointForRedemption", enough, "RewardPoints", tiers,
                "EasiPointNote", "", "EasiPointRemark", "", "EasiPointWarningNote", enough ? "" : "You do not have enough EasiPoints yet.");
    }

    /** Bookable resources (bicycles, golf bags) of the depart trip's ferry operator. */
    private Object ferryResources(BackEnd.Call c) {
        JsonObject b = c.json();
        DataSet.Trip t = data.trip(text(b, "DepartTripKey"));
        JsonObject all = own.getAsJsonObject("ferryResources");
        String operator = t == null ? "" : t.route.get("operator").getAsString();
        return ok(obj("BRF_Resources", all.has(operator) ? all.getAsJsonArray(operator).deepCopy() : new JsonArray()));
    }

    /**
     * A trip that crosses a border needs each passenger's name and passport (passenger info type 2);
     * a route may name its own type (the KAI trains ask each passenger's own ID number, type 3).
     */
    private Object withPassengerDetails(Object out) {
        if (!(out instanceof JsonObject) || !((JsonObject) out).has("Trips")) return out;
        for (JsonElement e : ((JsonObject) out).getAsJsonArray("Trips")) {
            JsonObject t = e.getAsJsonObject();
            boolean abroad = !text(t, "fromCountryName").equals(text(t, "toCountryName"));
            DataSet.Trip trip = data.trip(text(t, "TripKey"));
            t.addProperty("PassengerInfoType", trip != null && trip.route.has("passengerInfoType") ? trip.route.get("passengerInfoType").getAsInt() : abroad ? 2 : 0);
        }
        return out;
    }

    /** Trip details with the rating of the trip's operator, whose reviews the comments endpoint lists. */
    private Object withRating(BackEnd.Call c, Object out) {
        DataSet.Trip t = data.trip(text(c.json(), "TripKey"));
        if (t == null || !(out instanceof JsonObject)) return out;
        int operator = t.route.get("operator").getAsInt();
        List<JsonObject> reviews = reviewsOf(operator);
        if (reviews.isEmpty()) return out;
        double[] sums = new double[4];
        for (JsonObject r : reviews) {
            sums[0] += r.get("rating").getAsDouble();
            sums[1] += r.get("staff").getAsDouble();
            sums[2] += r.get("quality").getAsDouble();
            sums[3] += r.get("punctuality").getAsDouble();
        }
        int n = reviews.size();
        ((JsonObject) out).add("RouteRating", obj("RatingReviewRouteId", operator, "General", round(sums[0] / n),
                "StaffBehavior", round(sums[1] / n), "OperatorQuality", round(sums[2] / n), "Punctuality", round(sums[3] / n)));
        return out;
    }

    private List<JsonObject> reviewsOf(int operator) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : own.getAsJsonArray("reviews"))
            if (e.getAsJsonObject().get("operator").getAsInt() == operator) out.add(e.getAsJsonObject());
        return out;
    }

    /** One page of a route's reviews, newest first. */
    private Object reviews(BackEnd.Call c) {
        JsonObject b = c.json();
        List<JsonObject> all = reviewsOf(integer(b, "RouteId", 0));
        all.sort((x, y) -> Integer.compare(x.get("daysAgo").getAsInt(), y.get("daysAgo").getAsInt()));
        // pages count from 1, as the app asks them
        int size = Math.max(1, integer(b, "ItemPerPage", 10)), page = Math.max(1, integer(b, "PageIndex", 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            JsonObject r = all.get(i);
            LocalDateTime when = LocalDate.now().minusDays(r.get("daysAgo").getAsInt()).atTime(12, 0);
            out.add(obj("ReviewerName", str(r, "name"), "AverageRating", r.get("rating"), "OperatorQualityRating", r.get("quality"),
                    "PunctualityRating", r.get("punctuality"), "StaffBehaviorRating", r.get("staff"), "ReviewTitle", str(r, "title"),
                    "ReviewContent", str(r, "content"), "CreatedDate", when, "UpdatedDate", when));
        }
        return ok(obj("Comments", out, "TotalCount", all.size()));
    }

    // endregion
}
