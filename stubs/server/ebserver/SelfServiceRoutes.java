// Stand-in for the town-bus and self check-in endpoints of the back end (wallet api/townbus/*,
// api/selfcheckin/*), over selfservice.json and the bookings of DataSet.
package ebserver;

import static ebserver.BackEnd.fail;
import static ebserver.BackEnd.obj;
import static ebserver.BackEnd.ok;
import static ebserver.BackEnd.round;
import static ebserver.BackEnd.text;
import static ebserver.DataSet.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;

public class SelfServiceRoutes {
    private final DataSet data;
    private final JsonObject root;
    /** Town-bus transactions by TranID; open ones are the user's pending trips. */
    final Map<String, TownBusTransaction> transactions = new ConcurrentHashMap<>();
    /** The facility fee a ticket of a booking costs, by booking reference; the fee payment of a ticket, by ticket id. */
    private final Map<String, Double> facilityFees = new ConcurrentHashMap<>();
    private final Map<String, DataSet.Reservation> feePayments = new ConcurrentHashMap<>();

    static class TownBusTransaction {
        String tranId, userId, credential, chargeType, currency, coordinationName;
        int tripId;
        long timestamp;
        double distance, fee, maxCharge;
        LocalDateTime created;
        boolean open;
    }

    /** The fields of a town-bus QR code, "trip|plate|stop|next stop|lat|lng|km from first stop|...|timestamp". */
    static class Qr {
        int tripId, stop;
        double distance;
        long timestamp;
    }

    SelfServiceRoutes(DataSet data) {
        this.data = data;
        this.root = load();
        for (JsonElement e : root.getAsJsonArray("selfCheckInBookings")) addBooking(e.getAsJsonObject());
    }

    /** A paid booking of the data file, departing inDays from now at "at". */
    private void addBooking(JsonObject b) {
        JsonObject route = data.routes.get(b.get("route").getAsInt());
        DataSet.Leg leg = new DataSet.Leg();
        LocalDateTime depart = LocalDate.now().plusDays(b.get("inDays").getAsInt()).atTime(LocalTime.parse(str(b, "at")));
        leg.trip = data.trip(str(route, "product").substring(0, 1).toUpperCase(Locale.ROOT) + b.get("route").getAsInt() + "-"
                + DateTimeFormatter.ofPattern("yyyyMMddHHmm").format(depart));
        for (JsonElement seat : b.getAsJsonArray("seats")) leg.seats.add(seat.getAsString());
        for (JsonElement p : b.getAsJsonArray("passengers"))
            leg.passengers.add(obj("PassengerName", p.getAsJsonArray().get(0), "PassengerLastName", p.getAsJsonArray().get(1), "PassengerType", "Adult"));
        leg.adults = leg.passengers.size();
        leg.amount = round(route.get("adult").getAsDouble() * leg.adults);
        data.taken(leg.trip).addAll(leg.seats);
        DataSet.Reservation r = new DataSet.Reservation();
        r.reference = UUID.randomUUID().toString();
        r.bookingReference = str(b, "bookingReference");
        r.userId = str(b, "user");
        r.currency = str(route, "currency");
        r.total = leg.amount;
        r.created = Instant.now();
        r.legs.add(leg);
        r.paid = true;
        data.reservations.put(r.reference, r);
        if (b.has("facilityFee")) facilityFees.put(r.bookingReference, b.get("facilityFee").getAsDouble());
    }

    /** BackEnd's constructor hands its route method in: {@code new SelfServiceRoutes(data).register(this::route);} */
    void register(BiConsumer<String, BackEnd.Handler> route) {
        route.accept("GET api/townbus/getlistpendingtransbyuserid", this::pending);
        route.accept("GET api/townbus/getlisteligibletownbuses", this::eligible);
        route.accept("POST api/townbus/insertcheckintransactiontownbus", this::checkIn);
        route.accept("POST api/townbus/insertcheckouttransactiontownbus", this::checkOut);
        route.accept("GET api/selfcheckin/cttcompany", c -> ok(obj("Data", terminals(null))));
        route.accept("GET api/selfcheckin/operator", c -> ok(obj("Data", terminals(c.q("cttcompanyId")))));
        route.accept("POST api/selfcheckin/selfcheckin", this::retrieve);
        route.accept("POST api/selfcheckin/payfacilityfee", this::payFacilityFee);
        route.accept("POST api/selfcheckin/updatepaxinfo", this::updatePaxInfo);
    }

    private static JsonObject load() {
        try (InputStream in = SelfServiceRoutes.class.getResourceAsStream("/ebserver/selfservice.json")) {
            if (in != null) return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return JsonParser.parseString(Files.readString(Paths.get("stubs/server/ebserver/selfservice.json"))).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("selfservice.json unreadable", e);
        }
    }

    // region town bus

    /** Reads a QR code the way the app does (townbus.TownBusUtil), so both hold the same key. */
    static Qr readQr(String credential) {
        String plain;
        try {
            plain = (String) Class.forName("mirono.easibookbustickets.townbus.TownBusUtil")
                    .getMethod("decrypt", String.class).invoke(null, credential);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("TownBusUtil.decrypt is not available", e);
        }
        String[] f = plain == null ? new String[0] : plain.trim().split("\\|");
        if (f.length < 10) return null;
        Qr qr = new Qr();
        qr.tripId = Integer.parseInt(f[0]);
        qr.stop = Integer.parseInt(f[2]);
        qr.distance = Double.parseDouble(f[6]);
        qr.timestamp = Long.parseLong(f[9]);
        return qr;
    }

    private JsonObject trip(int tripId) {
        for (JsonElement e : root.getAsJsonArray("townBusTrips"))
            if (e.getAsJsonObject().get("tripId").getAsInt() == tripId) return e.getAsJsonObject();
        return null;
    }

    private double balance(String userId) {
        JsonObject w = data.wallets.get(userId);
        return w == null ? 0 : w.get("balance").getAsDouble();
    }

    private void charge(String userId, String currency, double amount, String remark) {
        JsonObject w = data.wallets.get(userId);
        synchronized (w) {
            w.addProperty("balance", round(w.get("balance").getAsDouble() - amount));
            w.getAsJsonArray("transactions").add(obj("date", LocalDateTime.now(), "type", "TownBus", "amount", -amount, "remark", remark));
        }
    }

    private JsonObject body(TownBusTransaction t) {
        return obj("TranID", t.tranId, "TripId", t.tripId, "Timestamp", t.timestamp, "Credential", t.credential,
                "CreateDate", t.created, "Currency", t.currency, "ChargeType", t.chargeType, "CoordinationName", t.coordinationName,
                "TotalFeeCharged", t.fee, "FeeMaxCharge", t.maxCharge, "AvailableBalance", balance(t.userId),
                "TotalDistance", t.distance, "MainCash", t.fee, "Reward", 0, "FeeRefunded", 0, "BusTripFree", 0);
    }

    private Object pending(BackEnd.Call c) {
        JsonArray out = new JsonArray();
        for (TownBusTransaction t : transactions.values())
            if (t.open && t.userId.equals(c.q("pUserID"))) out.add(body(t));
        return ok(obj("lstPeddingTrans", out));
    }

    private Object eligible(BackEnd.Call c) {
        JsonArray areas = new JsonArray();
        for (JsonElement e : root.getAsJsonArray("townBusAreas")) {
            JsonObject a = e.getAsJsonObject();
            JsonArray buses = new JsonArray();
            for (JsonElement b : a.getAsJsonArray("buses"))
                buses.add(obj("TownBusType_Bus_ID", b.getAsJsonObject().get("id"), "TownBusType_Bus_No", str(b.getAsJsonObject(), "no"),
                        "Area_Name", str(a, "name")));
            areas.add(obj("Area_Name", str(a, "name"), "TownBuslst", buses));
        }
        return ok(obj("ListEligibleTownBuses", areas));
    }

    /**
     * A distance trip stays open (pending) until its check-out; the wallet must hold the maximum
     * fare. A flat-rate trip is charged here and closed.
     */
    private Object checkIn(BackEnd.Call c) {
        JsonObject b = c.json();
        String userId = text(b, "User_ID");
        Qr qr = readQr(text(b, "Credential"));
        JsonObject trip = qr == null ? null : trip(qr.tripId);
        if (trip == null) return fail("This QR code is not a town bus in service.");
        if (!data.wallets.containsKey(userId)) return fail("Please activate your wallet first.");
        boolean flat = str(trip, "chargeType").equalsIgnoreCase("FLAT RATE");
        double maxCharge = trip.get("maxCharge").getAsDouble();
        if (balance(userId) < maxCharge) return fail("Your wallet balance is not enough for this trip.");

        TownBusTransaction t = new TownBusTransaction();
        t.tranId = "TB" + data.newId();
        t.userId = userId;
        t.credential = text(b, "Credential");
        t.tripId = qr.tripId;
        t.timestamp = qr.timestamp;
        t.distance = qr.distance;
        t.chargeType = str(trip, "chargeType");
        t.currency = str(trip, "currency");
        t.maxCharge = maxCharge;
        t.coordinationName = str(trip.getAsJsonObject("stops"), String.valueOf(qr.stop));
        t.created = LocalDateTime.now();
        t.open = !flat;
        if (flat) {
            t.fee = trip.get("flatFare").getAsDouble();
            charge(userId, t.currency, t.fee, "Town bus " + t.tranId);
        }
        transactions.put(t.tranId, t);
        return ok(body(t));
    }

    /**
     * Pairs with the user's open check-in TranID on the same bus. An automatic check-out (the
     * user missed the scan-out) is charged the maximum fare.
     */
    private Object checkOut(BackEnd.Call c) {
        JsonObject b = c.json();
        TownBusTransaction t = transactions.get(text(b, "TranID"));
        if (t == null || !t.open || !t.userId.equals(text(b, "User_ID"))) return fail("There is no open check-in for this trip.");
        JsonObject trip = trip(t.tripId);
        double fee;
        if (b.has("IsAutoCheckOut") && b.get("IsAutoCheckOut").getAsBoolean()) {
            fee = t.maxCharge;
            t.distance = 0;
        } else {
            Qr qr = readQr(text(b, "Credential"));
            if (qr == null || qr.tripId != t.tripId) return fail("Please check out on the town bus you checked in.");
            if (qr.timestamp < t.timestamp) return fail("The QR code is expired.");
            t.distance = Math.abs(qr.distance - t.distance);
            t.coordinationName = str(trip.getAsJsonObject("stops"), String.valueOf(qr.stop));
            fee = Math.min(t.maxCharge, round(t.distance * trip.get("ratePerKm").getAsDouble()));
        }
        t.fee = fee;
        t.open = false;
        charge(t.userId, t.currency, fee, "Town bus " + t.tranId);
        return ok(body(t));
    }

    // endregion

    // region self check-in

    /** Terminals, or with a terminal id the bus operators that board there. */
    private JsonArray terminals(String terminalId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : root.getAsJsonArray("terminals")) {
            JsonObject t = e.getAsJsonObject();
            if (terminalId == null) {
                out.add(obj("Id", t.get("id"), "Name", str(t, "name")));
            } else if (t.get("id").getAsString().equals(terminalId)) {
                for (JsonElement op : t.getAsJsonArray("operators"))
                    out.add(obj("Id", op, "Name", str(data.operators.get(op.getAsInt()), "name")));
            }
        }
        return out;
    }

    /**
     * The boarding passes of a paid booking, found by its booking reference or one of its ticket
     * ids ("<booking reference>-<leg>-<seat>"); a ticket id needs the departure date of one of its
     * trips.
     */
    private Object retrieve(BackEnd.Call c) {
        JsonArray refs = JsonParser.parseString(c.body.isEmpty() ? "[]" : c.body).getAsJsonArray();
        String date = c.q("departureDate").substring(0, Math.min(10, c.q("departureDate").length()));
        for (DataSet.Reservation r : data.reservations.values()) {
            if (!r.paid || r.legs.isEmpty()) continue;
            boolean onDate = date.isEmpty();
            for (DataSet.Leg leg : r.legs) onDate |= leg.trip.depart.toLocalDate().toString().equals(date);
            for (JsonElement ref : refs) {
                String id = ref.getAsString().trim().toUpperCase(Locale.ROOT);
                if (id.equals(r.bookingReference) || id.equalsIgnoreCase(r.reference) || onDate && id.startsWith(r.bookingReference + "-"))
                    return orderSummary(r, id.contains("-"));
            }
        }
        return fail("No paid booking matches this code and departure date.");
    }

    private JsonObject orderSummary(DataSet.Reservation r, boolean byTicket) {
        String product = r.legs.get(0).trip.product();
        String productName = product.substring(0, 1).toUpperCase(Locale.ROOT) + product.substring(1);
        JsonObject os = ok(obj("OrderNumber", r.bookingReference, "InvoiceId", r.bookingReference, "Currency", r.currency,
                "TotalAmount", r.total, "PurchaseDate", BackEnd.iso(LocalDateTime.now()), "BookingReference", r.bookingReference,
                "type", product, "BoardingCode", r.bookingReference, "QrCode", r.bookingReference, "FacilityFee", 0,
                "FacilityFeeStatus", 1, "isSearchByTicketID", byTicket, "ProductName", productName, "Sign", "",
                "OrderSummaryHtml", "<html><body><h2>" + productName + " booking " + r.bookingReference + "</h2><p>" + r.currency + " " + r.total + "</p></body></html>"));
        os.add("DepartTripinfo", tripInfo(r, 0, productName));
        if (r.legs.size() > 1) os.add("ReturnTripinfo", tripInfo(r, 1, productName));
        return os;
    }

    private JsonObject tripInfo(DataSet.Reservation r, int index, String productName) {
        DataSet.Leg leg = r.legs.get(index);
        DataSet.Trip t = leg.trip;
        JsonObject op = data.operators.get(t.route.get("operator").getAsInt());
        List<JsonObject> seats = new ArrayList<>();
        for (int i = 0; i < leg.seats.size(); i++) {
            JsonObject p = i < leg.passengers.size() ? leg.passengers.get(i).getAsJsonObject() : new JsonObject();
            String ticket = r.bookingReference + "-" + (index + 1) + "-" + leg.seats.get(i);
            double fee = facilityFees.getOrDefault(r.bookingReference, 0d);
            boolean feePaid = fee == 0 || feePayments.containsKey(ticket) && feePayments.get(ticket).paid;
            // a ticket owing its fee gets its QR at the terminal (isAvailableQR); a paid or free one shows the app's own
            seats.add(obj("TicketId", ticket, "PassengerName", (text(p, "PassengerName") + " " + text(p, "PassengerLastName")).trim(),
                    "PassengerType", text(p, "PassengerType"), "PassengerContactWODial", text(p, "PassengerContactWODial"), "SeatNumber", leg.seats.get(i), "NewQRcode", ticket,
                    "BoardingCode", r.bookingReference, "FacilityFee", fee, "FacilityFeeCurrency", r.currency,
                    "FacilityFeeStatus", feePaid ? 1 : 0, "isPaidFee", feePaid, "AllowSelfCheckInUpdatePaxInfo", text(p, "PassengerName").isEmpty(),
                    "isAvailableQR", !feePaid, "ProductName", productName));
        }
        return obj("DepartDate", BackEnd.iso(t.depart), "FromPlace", str(data.places.get(t.from()), "name"),
                "FromSubPlace", str(data.subPlaces.get(t.fromSub()), "name"), "ToPlace", str(data.places.get(t.to()), "name"),
                "ToSubPlace", str(data.subPlaces.get(t.toSub()), "name"), "CompanyName", str(op, "name"), "CompanyId", op.get("id"),
                "BoardingCode", r.bookingReference, "TripNo", t.key, "BookingReference", r.bookingReference, "SeatDetails", seats);
    }

    /**
     * A payment of the facility fees of the chosen tickets of a paid booking, waiting at the
     * gateway; a ticket whose fee is paid or has none is refused.
     */
    private Object payFacilityFee(BackEnd.Call c) {
        JsonObject b = c.json();
        DataSet.Reservation booking = null;
        for (DataSet.Reservation r : data.reservations.values())
            if (r.paid && !r.legs.isEmpty() && r.bookingReference.equalsIgnoreCase(text(b, "BookingReference"))) booking = r;
        if (booking == null) return fail("No paid booking matches this booking reference.");
        double fee = facilityFees.getOrDefault(booking.bookingReference, 0d), total = 0;
        List<String> tickets = new ArrayList<>();
        for (JsonElement t : b.has("ticketIds") ? b.getAsJsonArray("ticketIds") : new JsonArray()) {
            String id = t.getAsString();
            if (!id.startsWith(booking.bookingReference + "-")) return fail("Ticket " + id + " is not of this booking.");
            if (fee == 0 || feePayments.containsKey(id) && feePayments.get(id).paid) return fail("Ticket " + id + " has no facility fee to pay.");
            tickets.add(id);
            total += fee;
        }
        if (tickets.isEmpty()) return fail("Please choose the tickets to pay for.");
        DataSet.Reservation r = new DataSet.Reservation();
        r.reference = UUID.randomUUID().toString();
        r.bookingReference = "EB" + data.newId();
        r.userId = c.session.userId;
        r.currency = booking.currency;
        r.total = round(total);
        r.created = Instant.now();
        r.collector = new JsonObject(); // not a wallet top-up: markPaid credits no wallet
        data.reservations.put(r.reference, r);
        for (String id : tickets) feePayments.put(id, r);
        String form = "<form id=\"ebpay\" method=\"post\" action=\"" + c.url.resolve("/payment/gateway") + "\">"
                + "<input type=\"hidden\" name=\"ReserveReference\" value=\"" + r.reference + "\"/>"
                + "<p>" + r.bookingReference + ": " + r.currency + " " + String.format(Locale.US, "%.2f", r.total) + "</p>"
                + "<button type=\"submit\">Pay now</button></form>";
        return ok(obj("ReserveReference", r.reference, "BookingReference", r.bookingReference, "Currency", r.currency,
                "FinalAmount", r.total, "HtmlPaymentForm", form, "IsDelayPayment", false, "DelayPaymentDirectUrl", "",
                "PaymentDeeplink", "", "IsSupportLoadWindow", false, "PaymentGateway", text(b, "PaymentGateway")));
    }

    /**
     * The passengers' names given at check-in, by ticket id, for a booking booked without them;
     * a ticket that owes its facility fee is refused until the fee is paid.
     */
    private Object updatePaxInfo(BackEnd.Call c) {
        JsonObject b = c.json();
        DataSet.Reservation booking = null;
        for (DataSet.Reservation r : data.reservations.values())
            if (r.paid && !r.legs.isEmpty() && r.bookingReference.equalsIgnoreCase(text(b, "BookingReference"))) booking = r;
        if (booking == null) return fail("No paid booking matches this booking reference.");
        double fee = facilityFees.getOrDefault(booking.bookingReference, 0d);
        Map<String, JsonObject> passengers = new HashMap<>();
        for (int l = 0; l < booking.legs.size(); l++)
            for (int i = 0; i < booking.legs.get(l).passengers.size(); i++)
                passengers.put(booking.bookingReference + "-" + (l + 1) + "-" + booking.legs.get(l).seats.get(i), booking.legs.get(l).passengers.get(i).getAsJsonObject());
        JsonArray given = b.has("PaxDetails") ? b.getAsJsonArray("PaxDetails") : new JsonArray();
        if (given.isEmpty()) return fail("Please give the passengers' details.");
        for (JsonElement e : given) {
            String id = text(e.getAsJsonObject(), "PaxId");
            if (!passengers.containsKey(id)) return fail("Ticket " + id + " is not of this booking.");
            if (fee > 0 && !(feePayments.containsKey(id) && feePayments.get(id).paid)) return fail("Please pay the facility fee of ticket " + id + " first.");
            if (text(e.getAsJsonObject(), "PaxFirstName").isBlank()) return fail("Please give the full name of ticket " + id + ".");
        }
        for (JsonElement e : given) {
            JsonObject p = passengers.get(text(e.getAsJsonObject(), "PaxId"));
            p.addProperty("PassengerName", text(e.getAsJsonObject(), "PaxFirstName").trim());
            p.addProperty("PassengerLastName", text(e.getAsJsonObject(), "PaxLastName").trim());
        }
        return ok(new JsonObject());
    }

    // endregion
}
