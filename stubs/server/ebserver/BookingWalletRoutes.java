// Stand-in for the back end's booking-cancellation and wallet endpoints (my bookings with refund
// protection; the wallet's terms, top-up options, withdrawal, bank accounts, cards and the e-mail
// code a withdrawal needs). Part of the back-end stand-in: BackEnd's constructor hands it its route
// table, and it works on BackEnd's DataSet plus its own data file, bookings-wallet.json.
package ebserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import static ebserver.BackEnd.date;
import static ebserver.BackEnd.fail;
import static ebserver.BackEnd.integer;
import static ebserver.BackEnd.obj;
import static ebserver.BackEnd.ok;
import static ebserver.BackEnd.round;
import static ebserver.BackEnd.text;
import static ebserver.DataSet.str;

/**
 * Serves booking-cancellation and wallet endpoints from in-memory state: the constructor reads
 * bookings-wallet.json, adds its bookings to the shared DataSet as paid reservations departing a
 * set time from now with their seats marked taken, and files its bank accounts and cards by user
 * with their numbers passed through a cipher found by reflection. register wraps the
 * booking-history and wallet-history handlers only if they are already in the table, so it must
 * run after they are added. Cancelled passengers are tracked by reservation reference. The refund
 * plan is the first in the file whose hours-before limit the hours left before departure still
 * meet. A withdrawal needs the code last e-mailed to the user, a verified bank account and a
 * passing fee check, and then takes the amount from the wallet while holding the wallet's lock.
 */
public class BookingWalletRoutes {
    /** Transaction types of the wallet history filter, by the number the app sends (1 = all). */
    private static final String[] HISTORY_TYPES = {"", "", "Payment", "Topup", "Withdraw", "CashBonus", "Reward", "TownBus", "Commission"};

    private final DataSet data;
    private final JsonObject own;
    /** Cancelled passengers (their SubTransactionId) by reservation reference. */
    private final Map<String, Set<Long>> cancelled = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> bankAccounts = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> cards = new ConcurrentHashMap<>();
    private final Random random = new Random();
    /** The codes this part e-mailed, by address, when no other part sends them. */
    private final Map<String, String> sentCodes = new ConcurrentHashMap<>();
    /** Reads the code last e-mailed to an address. */
    private final Function<String, String> mailbox;
    private final boolean ownCodes;

    /**
     * sentCode reads the code last e-mailed to an address by the part that answers sendemailotp
     * (AccountEndpoints::sentCode); with null this part sends the codes itself.
     */
    BookingWalletRoutes(DataSet data, Function<String, String> sentCode) {
        this.data = data;
        this.ownCodes = sentCode == null;
        this.mailbox = ownCodes ? sentCodes::get : sentCode;
        this.own = load();
        for (JsonElement e : own.getAsJsonArray("bookings")) addBooking(e.getAsJsonObject());
        for (JsonElement e : own.getAsJsonArray("bankAccounts")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("AccountNumber", encryptWallet(a.remove("accountNumber").getAsString() + "^eb^"));
            listOf(bankAccounts, a.remove("user").getAsString()).add(a);
        }
        for (JsonElement e : own.getAsJsonArray("cards")) {
            JsonObject card = e.getAsJsonObject().deepCopy();
            card.addProperty("Card_Number", encryptWallet(card.remove("cardNumber").getAsString()));
            listOf(cards, card.remove("user").getAsString()).add(card);
        }
    }

    /** A paid booking of the data file, departing inDays (at "at") or inHours from now. */
    private void addBooking(JsonObject b) {
        int index = b.get("route").getAsInt();
        JsonObject route = data.routes.get(index);
        LocalDateTime depart = b.has("inHours") ? LocalDateTime.now().plusHours(b.get("inHours").getAsInt()).withSecond(0).withNano(0)
                : LocalDate.now().plusDays(b.get("inDays").getAsInt()).atTime(LocalTime.parse(str(b, "at")));
        String product = str(route, "product");
        DataSet.Leg leg = new DataSet.Leg();
        leg.trip = data.trip(product.substring(0, 1).toUpperCase() + index + "-" + DateTimeFormatter.ofPattern("yyyyMMddHHmm").format(depart));
        for (JsonElement s : b.getAsJsonArray("seats")) leg.seats.add(s.getAsString());
        for (JsonElement p : b.getAsJsonArray("passengers")) {
            leg.passengers.add(obj("PassengerName", p.getAsJsonArray().get(0), "PassengerLastName", p.getAsJsonArray().get(1), "PassengerType", "Adult"));
        }
        leg.adults = leg.passengers.size();
        leg.amount = round(route.get("adult").getAsDouble() * leg.adults);
        data.taken(leg.trip).addAll(leg.seats);
        DataSet.Reservation r = new DataSet.Reservation();
        r.reference = UUID.randomUUID().toString();
        r.bookingReference = "EB" + data.newId();
        r.userId = str(b, "user");
        r.currency = str(route, "currency");
        r.total = leg.amount;
        r.created = Instant.now().minus(Duration.ofDays(20));
        r.legs.add(leg);
        r.paid = true;
        data.reservations.put(r.reference, r);
    }

    /** Adds this part's endpoints to BackEnd's route table (keys: lower-case method and path). */
    void register(Map<String, BackEnd.Handler> routes) {
        for (String list : new String[]{"post api/account/bookinghistory", "post api/account/bookinghistory_v2", "post api/account/bookinghistory_v3"}) {
            BackEnd.Handler plain = routes.get(list);
            // the revamp's list (v3) gives all as common bookings; the old bookings page's (v2) keeps bus ones apart
            boolean common = list.endsWith("_v3");
            if (plain != null) routes.put(list, c -> markCancellations(c, plain.handle(c), common));
        }
        routes.put("post api/account/getrefundprotectiondetail", this::refundDetail);
        routes.put("post api/account/updatecancel", this::updateCancel);
        routes.put("post api/account/validatecancel", c -> cancel(c, false));
        routes.put("post api/account/submitcancel", c -> cancel(c, true));

        routes.put("post api/wallet/gettermnconditionforwallet", c -> ok(obj("HTMLPagePolicy", str(own, "walletTerms"))));
        routes.put("post api/common/getcashrewardpromotioncontentforwallet", c -> ok(obj("HTMLPagePromotionContent", str(own, "walletPromotion"))));
        routes.put("post api/wallet/getpaymentoptionsforwalletrevamp", this::topUpOptions);
        routes.put("post api/easywallet/insertinterest_byuserid", c -> ok(new JsonObject()));
        BackEnd.Handler history = routes.get("get api/easywallet/gethistorysubtrans");
        if (history != null) routes.put("get api/easywallet/gethistorysubtrans", c -> filterHistory(c, history.handle(c)));
        if (ownCodes) routes.put("post api/common/sendemailotp", this::sendEmailCode);
        routes.put("post api/easywallet/calculationwithdrawalfees", c -> withdrawalFees(c.json()));
        routes.put("post api/wallet/makewithdrawwalletemailotp", this::withdraw);

        routes.put("get api/easywallet/getuserbankaccbyuserid", c -> ok(obj("lstUserBankAcc", copies(bankAccounts, c.q("pUserID")))));
        routes.put("post api/easywallet/deleteuserbankaccbyid", c -> remove(bankAccounts, c.q("pUserID"), c.q("pBankAccID"), "bank account"));
        routes.put("post api/easywallet/submitverification", this::addBankAccount);
        routes.put("get api/easywallet/getusercardbyuserid", c -> ok(obj("lstUserCard", copies(cards, c.q("pUserID")))));
        routes.put("post api/easywallet/deleteusercardbyid", c -> remove(cards, c.q("pUserID"), c.q("pCardID"), "card"));
        routes.put("post api/easywallet/insertnewusercard", this::addCard);
    }

    // region cancellation

    /** Each passenger's id: the booking number, the leg and the passenger's place in it. */
    private static long paxId(DataSet.Reservation r, int leg, int index) {
        return Long.parseLong(r.bookingReference.substring(2)) * 100 + leg * 10 + index;
    }

    private Set<Long> cancelledOf(DataSet.Reservation r) {
        return cancelled.computeIfAbsent(r.reference, k -> Collections.synchronizedSet(new HashSet<>()));
    }

    /** The refund plan that applies to a departure now: the first whose notice is met, or null (no cancelling). */
    private JsonObject plan(DataSet.Leg leg) {
        long hours = Duration.between(LocalDateTime.now(), leg.trip.depart).toHours();
        for (JsonElement e : own.getAsJsonArray("refundPlans")) {
            if (hours >= e.getAsJsonObject().get("hoursBefore").getAsInt()) return e.getAsJsonObject();
        }
        return null;
    }

    private static double ticketAmount(DataSet.Leg leg) {
        return round(leg.amount / Math.max(1, leg.passengers.size()));
    }

    /** A booking can be cancelled while one of its legs has a refund plan and an uncancelled passenger. */
    private boolean cancellable(DataSet.Reservation r) {
        Set<Long> done = cancelledOf(r);
        for (int l = 0; l < r.legs.size(); l++) {
            if (plan(r.legs.get(l)) == null) continue;
            for (int i = 0; i < r.legs.get(l).passengers.size(); i++) if (!done.contains(paxId(r, l, i))) return true;
        }
        return false;
    }

    private DataSet.Reservation mine(BackEnd.Call c, String cartGuid) {
        DataSet.Reservation r = data.reservations.get(cartGuid);
        return r != null && r.paid && !r.legs.isEmpty() && r.userId != null && r.userId.equals(c.session.userId) ? r : null;
    }

    /**
     * The listed bookings say whether they can be cancelled, and which are (partly) cancelled; the
     * upcoming list (isnewsearch) holds the trips still ahead only.
     */
    private Object markCancellations(BackEnd.Call c, Object answer, boolean common) {
        if (!(answer instanceof JsonObject) || !((JsonObject) answer).has("BookingHistory")) return answer;
        boolean upcoming = c.json().has("isnewsearch") && c.json().get("isnewsearch").getAsBoolean();
        JsonObject history = ((JsonObject) answer).getAsJsonObject("BookingHistory");
        JsonArray rows = history.getAsJsonArray("BusBooking");
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject row = rows.get(i).getAsJsonObject();
            DataSet.Reservation r = data.reservations.get(text(row, "CartGuid"));
            if (r == null) continue;
            if (upcoming && r.legs.get(0).trip.depart.isBefore(LocalDateTime.now())) {
                rows.remove(i);
                continue;
            }
            boolean can = cancellable(r);
            row.addProperty("CanCancel", can);
            row.addProperty("ShowCancelBtn", can);
            int all = 0;
            for (DataSet.Leg leg : r.legs) all += leg.passengers.size();
            int gone = cancelledOf(r).size();
            if (gone > 0) row.addProperty("TypeOfAmendment", gone >= all ? "Cancelled" : "Partially cancelled");
            if (common) {
                // the newer lists give every product's bookings as common ones (the home page's upcoming trips read these)
                JsonObject trip = row.getAsJsonObject("DepartTrip");
                for (String key : new String[]{"CompanyName", "FromPlaceName", "FromSubPlaceName", "ToPlaceName", "ToSubPlaceName"})
                    row.add(key, trip.get(key));
                row.add("DepartureDate", trip.get("DepartureDate"));
                row.addProperty("Currency", r.currency);
                row.addProperty("Amount", r.total);
                row.addProperty("CanEdit", false);
            }
        }
        if (common) {
            history.add("CommonBooking", rows);
            history.add("BusBooking", new JsonArray());
        }
        return answer;
    }

    private JsonObject tripDetail(DataSet.Reservation r, int l) {
        DataSet.Leg leg = r.legs.get(l);
        JsonObject op = data.operators.get(leg.trip.route.get("operator").getAsInt());
        JsonObject plan = plan(leg);
        double total = round(ticketAmount(leg) * leg.passengers.size());
        JsonArray pax = new JsonArray();
        for (int i = 0; i < leg.passengers.size(); i++) {
            JsonObject p = leg.passengers.get(i).getAsJsonObject();
            pax.add(obj("SubTransactionId", paxId(r, l, i), "PassengerName", (text(p, "PassengerName") + " " + text(p, "PassengerLastName")).trim(),
                    "SeatNo", i < leg.seats.size() ? leg.seats.get(i) : "", "TicketAmount", ticketAmount(leg),
                    "IsCancel", cancelledOf(r).contains(paxId(r, l, i))));
        }
        JsonObject boPlan = plan == null ? obj("PlanId", 0, "Percent", 0, "Amt", 0, "Sequence", 0, "Time", 0, "TimeLocalResource", "")
                : obj("PlanId", plan.get("id"), "Percent", plan.get("percent"), "Amt", round(total * plan.get("percent").getAsDouble() / 100),
                "Sequence", l + 1, "Time", plan.get("hoursBefore"), "TimeLocalResource", str(plan, "label"));
        return obj("CID", op.get("id"), "CompanyName", str(op, "name"), "DepartDate", leg.trip.depart,
                "FromPlaceId", leg.trip.from(), "FromPlaceName", str(data.places.get(leg.trip.from()), "name"),
                "FromSubPlaceId", leg.trip.fromSub(), "FromSubPlaceName", str(data.subPlaces.get(leg.trip.fromSub()), "name"),
                "ToPlaceId", leg.trip.to(), "ToPlaceName", str(data.places.get(leg.trip.to()), "name"),
                "ToSubPlaceId", leg.trip.toSub(), "ToSubPlaceName", str(data.subPlaces.get(leg.trip.toSub()), "name"),
                "Currency", r.currency, "BOPlans", boPlan, "Passenger", pax, "IsAutoSeat2", false);
    }

    private Object refundDetail(BackEnd.Call c) {
        DataSet.Reservation r = mine(c, c.q("cartGuid"));
        if (r == null) return fail("The booking was not found.");
        if (!cancellable(r)) return fail("This booking can no longer be cancelled.");
        JsonObject u = data.user(r.userId);
        JsonArray reasons = new JsonArray();
        for (JsonElement e : own.getAsJsonArray("refundReasons")) {
            JsonObject reason = e.getAsJsonObject().deepCopy();
            reason.addProperty("Selected", false);
            reason.addProperty("Disabled", false);
            reasons.add(reason);
        }
        JsonObject detail = obj("TransId", Long.parseLong(r.bookingReference.substring(2)), "CartGuid", r.reference,
                "MemberName", (str(u, "firstName") + " " + str(u, "lastName")).trim(), "MemberEmail", str(u, "email"),
                "NoOfDayToRefund", 14, "AvailableReason", reasons, "NOPlanLocaleResource", "",
                "PlanDesc", str(own, "refundProtection"), "DepartTrip", tripDetail(r, 0));
        if (r.legs.size() > 1) detail.add("ReturnTrip", tripDetail(r, 1));
        return ok(obj("Data", ok(detail)));
    }

    /** The form with every value of each repeated key (DepartCancel[] carries one value a passenger). */
    private static Map<String, List<String>> form(BackEnd.Call c) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        for (String pair : c.body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            String key = URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8);
            out.computeIfAbsent(key, k -> new ArrayList<>()).add(URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String first(Map<String, List<String>> form, String key) {
        List<String> v = form.get(key);
        return v == null || v.isEmpty() ? "" : v.get(0);
    }

    /** The chosen passengers of leg l that can still be cancelled; null when one of them cannot. */
    private List<Integer> chosen(DataSet.Reservation r, int l, List<String> ids) {
        List<Integer> out = new ArrayList<>();
        if (ids == null) return out;
        if (l >= r.legs.size() || plan(r.legs.get(l)) == null) return ids.isEmpty() ? out : null;
        for (String id : ids) {
            int found = -1;
            for (int i = 0; i < r.legs.get(l).passengers.size(); i++) if (Long.toString(paxId(r, l, i)).equals(id)) found = i;
            if (found < 0 || cancelledOf(r).contains(paxId(r, l, found))) return null;
            out.add(found);
        }
        return out;
    }

    /** The refund of the chosen passengers: the operator's part by its plan, and the refund protection's part (EB). */
    private Object updateCancel(BackEnd.Call c) {
        Map<String, List<String>> f = form(c);
        DataSet.Reservation r = mine(c, first(f, "CartGuid"));
        if (r == null) return fail("The booking was not found.");
        JsonArray bo = new JsonArray();
        double eb = 0;
        String[] keys = {"DepartCancel[]", "ReturnCancel[]"};
        for (int l = 0; l < r.legs.size() && l < 2; l++) {
            List<Integer> pax = chosen(r, l, f.get(keys[l]));
            if (pax == null) return fail("A chosen passenger cannot be cancelled.");
            JsonObject plan = plan(r.legs.get(l));
            if (pax.isEmpty() || plan == null) continue;
            double amount = ticketAmount(r.legs.get(l)) * pax.size(), percent = plan.get("percent").getAsDouble();
            bo.add(obj("BOAmount", round(amount * percent / 100), "BOCancelPercent", percent, "BOCancelPlanId", plan.get("id"),
                    "BOCancelTime", plan.get("hoursBefore"), "BOSequence", l + 1,
                    "FromSubPlaceId", r.legs.get(l).trip.fromSub(), "ToSubPlaceId", r.legs.get(l).trip.toSub()));
            eb += amount - round(amount * percent / 100);
        }
        return ok(obj("BO", bo, "EB", round(eb)));
    }

    /** Checks a cancellation; with submit it is carried out and the passengers are cancelled. */
    private Object cancel(BackEnd.Call c, boolean submit) {
        Map<String, List<String>> f = form(c);
        DataSet.Reservation r = mine(c, first(f, "CartGuid"));
        if (r == null) return fail("The booking was not found.");
        if (!"true".equalsIgnoreCase(first(f, "isAgree"))) return fail("Please agree to the cancellation policy.");
        boolean knownReason = false;
        for (JsonElement e : own.getAsJsonArray("refundReasons"))
            knownReason |= Integer.toString(e.getAsJsonObject().get("Value").getAsInt()).equals(first(f, "Reason"));
        if (!knownReason) return fail("Please choose the reason for cancelling.");
        if (first(f, "File1").isEmpty() || first(f, "File2").isEmpty()) return fail("Please attach both proof documents.");
        List<Integer> depart = chosen(r, 0, f.get("DepartCancel[]")), back = chosen(r, 1, f.get("ReturnCancel[]"));
        if (depart == null || back == null) return fail("A chosen passenger cannot be cancelled.");
        if (depart.isEmpty() && back.isEmpty()) return fail("Please choose the passengers to cancel.");
        StringBuilder tickets = new StringBuilder();
        double refund = 0;
        for (int l = 0; l < 2; l++) {
            for (int i : l == 0 ? depart : back) {
                JsonObject p = r.legs.get(l).passengers.get(i).getAsJsonObject();
                tickets.append(tickets.length() == 0 ? "" : "\n").append(i < r.legs.get(l).seats.size() ? r.legs.get(l).seats.get(i) : "")
                        .append(" ").append((text(p, "PassengerName") + " " + text(p, "PassengerLastName")).trim());
                refund += ticketAmount(r.legs.get(l));
                if (submit) cancelledOf(r).add(paxId(r, l, i));
            }
        }
        if (!submit) return withMessage(tickets.toString());
        return withMessage("Your cancellation is confirmed. " + r.currency + " " + String.format(Locale.US, "%.2f", round(refund))
                + " will be refunded within 14 days.");
    }

    private static JsonObject withMessage(String message) {
        return withMessage(message, new JsonObject());
    }

    private static JsonObject withMessage(String message, JsonObject body) {
        JsonObject o = ok(body);
        o.addProperty("Message", message);
        return o;
    }

    // endregion

    // region wallet

    private static String iso(String currency) {
        return "RM".equalsIgnoreCase(currency) ? "MYR" : currency.toUpperCase(Locale.ROOT);
    }

    private Object topUpOptions(BackEnd.Call c) {
        String currency = iso(c.q("pCurrencyCode"));
        JsonArray out = new JsonArray();
        for (JsonElement e : data.root.getAsJsonArray("paymentGateways")) {
            JsonObject g = e.getAsJsonObject();
            // a top-up is not paid from the wallet itself
            if (str(g, "name").equals("EWallet") || !g.getAsJsonArray("currencies").toString().contains("\"" + currency + "\"")) continue;
            JsonArray channels = new JsonArray();
            for (JsonElement ch : g.getAsJsonArray("channels"))
                channels.add(obj("Name", ch, "Description", ch, "Currency", currency, "Images", "", "ImgUrl", ""));
            out.add(obj("PaymentGatewayId", g.get("id"), "PaymentGatewayName", str(g, "name"), "PaymentGatewayDescription", str(g, "description"),
                    "PaymentGatewayLogo", "", "PaymentGatewayNotice", "", "CurrencyCode", currency, "Enabled", true,
                    "IsRequiredBookingFare", false, "IsDelayPayment", false, "PaymentChannels", g.getAsJsonArray("channels"),
                    "PaymentChannelInfo", channels, "PaymentGatewayImages", new JsonArray()));
        }
        return ok(obj("PaymentGatewayList", out));
    }

    /** The history within pDateFrom..pDateTo ("dd MMM yyyy") and of the chosen type. */
    private Object filterHistory(BackEnd.Call c, Object answer) {
        if (!(answer instanceof JsonObject) || !((JsonObject) answer).has("lstSubTrans")) return answer;
        DateTimeFormatter day = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
        LocalDate from = c.q("pDateFrom").isEmpty() ? null : LocalDate.parse(c.q("pDateFrom"), day);
        LocalDate to = c.q("pDateTo").isEmpty() ? null : LocalDate.parse(c.q("pDateTo"), day);
        int type = c.q("pTransactionType").isEmpty() ? 1 : Integer.parseInt(c.q("pTransactionType"));
        JsonArray kept = new JsonArray();
        for (JsonElement e : ((JsonObject) answer).getAsJsonArray("lstSubTrans")) {
            LocalDate when = date(text(e.getAsJsonObject(), "CreateDate")).toLocalDate();
            if ((from == null || !when.isBefore(from)) && (to == null || !when.isAfter(to))
                    && (type <= 1 || type >= HISTORY_TYPES.length || HISTORY_TYPES[type].equalsIgnoreCase(text(e.getAsJsonObject(), "TransactionType"))))
                kept.add(e);
        }
        ((JsonObject) answer).add("lstSubTrans", kept);
        ((JsonObject) answer).addProperty("RecordTotal", kept.size());
        return answer;
    }

    private Object sendEmailCode(BackEnd.Call c) {
        JsonObject u = data.user(c.q("UserID"));
        if (u == null) return fail("Please sign in to continue.");
        sentCodes.put(str(u, "email"), String.format(Locale.US, "%06d", random.nextInt(1_000_000)));
        JsonObject o = ok(obj("RetryLeftCount", 3));
        // the app takes code 0 with status 1 as "sent"
        o.addProperty("Code", 0);
        return o;
    }

    /**
     * The fees of a withdrawal: fixed fees A and B, and fee C, a percentage of the amount. Code -7015
     * when the amount is outside the limits, -7016 when the balance does not cover it.
     */
    private JsonObject withdrawalFees(JsonObject b) {
        JsonObject rule = own.getAsJsonObject("withdrawal");
        JsonObject wallet = data.wallets.get(text(b, "UserId"));
        if (wallet == null) return fail("The wallet was not found.");
        String currency = text(b, "CurrencyCode");
        if (!iso(currency).equals(iso(str(wallet, "currency")))) return fail("The wallet holds no " + currency + ".");
        double amount = round(b.get("WithdrawAmount").getAsDouble()), balance = wallet.get("balance").getAsDouble();
        double min = rule.get("minimum").getAsDouble(), max = rule.get("maximum").getAsDouble();
        double feeC = round(amount * rule.get("feeCPercent").getAsDouble() / 100);
        double total = round(rule.get("feeA").getAsDouble() + rule.get("feeB").getAsDouble() + feeC);
        JsonObject o = ok(obj("CurrencySymbol", str(wallet, "currency"), "WithdrawAmount", amount, "BalanceAmountLeft", round(balance - amount),
                "FeeA", rule.get("feeA"), "FeeB", rule.get("feeB"), "FeeC", feeC,
                "FeeC_Percent", String.format(Locale.US, "%.1f%%", rule.get("feeCPercent").getAsDouble()),
                "TotalFee", total, "ReceiptAmount", round(amount - total)));
        if (amount < min || amount > max || amount > balance) o.addProperty("Status", 0);
        if (amount < min || amount > max) {
            o.addProperty("Code", -7015);
            o.addProperty("Message", String.format(Locale.US, "A withdrawal is from %2$s %1$.2f to %2$s %3$.2f.", min, str(wallet, "currency"), max));
        } else if (amount > balance) {
            o.addProperty("Code", -7016);
            o.addProperty("Message", "Your balance is not enough for this withdrawal.");
        }
        return o;
    }

    private Object withdraw(BackEnd.Call c) {
        JsonObject b = c.json();
        String userId = c.session.userId;
        if (userId == null || data.user(userId) == null) return fail("Please sign in to continue.");
        // the app sends the code as a number
        String code = mailbox.apply(str(data.user(userId), "email"));
        if (code == null || !code.matches("\\d+") || Integer.parseInt(code) != integer(b, "EmailOTP", -1))
            return fail("The verification code is not correct.");
        JsonObject account = null;
        for (JsonObject a : listOf(bankAccounts, userId)) {
            if (str(a, "BankName").equals(text(b, "BankName")) && str(a, "AccountName").equals(text(b, "BankAccountName"))
                    && str(a, "Verify").equals("Verified")) account = a;
        }
        if (account == null) return fail("Withdrawals go to a verified bank account only.");
        JsonObject check = obj("UserId", userId, "CurrencyCode", text(b, "BankCurrency"), "WithdrawAmount", b.get("Amount"));
        JsonObject fees = withdrawalFees(check);
        if (fees.get("Code").getAsInt() != 1) return fail(text(fees, "Message"));
        JsonObject wallet = data.wallets.get(userId);
        String invoice = "WD" + data.newId();
        synchronized (wallet) {
            double amount = fees.get("WithdrawAmount").getAsDouble();
            if (amount > wallet.get("balance").getAsDouble()) return fail("Your balance is not enough for this withdrawal.");
            wallet.addProperty("balance", round(wallet.get("balance").getAsDouble() - amount));
            wallet.getAsJsonArray("transactions").add(obj("date", LocalDateTime.now(), "type", "Withdraw", "amount", -amount,
                    "remark", "Withdraw " + invoice + " to " + str(account, "BankName")));
        }
        sentCodes.remove(str(data.user(userId), "email"));
        return withMessage(String.format(Locale.US, "Your withdrawal %s of %s %.2f is being processed.", invoice,
                str(wallet, "currency"), fees.get("WithdrawAmount").getAsDouble()), obj("InvoiceNumber", invoice));
    }

    private static List<JsonObject> listOf(Map<String, List<JsonObject>> map, String userId) {
        return map.computeIfAbsent(userId, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** The user's entries; bank accounts give the app's code of their currency (RM for MYR), as the app's own lists do. */
    private JsonArray copies(Map<String, List<JsonObject>> map, String userId) {
        JsonArray out = new JsonArray();
        List<JsonObject> list = listOf(map, userId);
        synchronized (list) {
            for (JsonObject o : list) {
                JsonObject copy = o.deepCopy();
                copy.addProperty("User_ID", userId);
                if (copy.has("BankCurrency") && str(copy, "BankCurrency").equals("MYR")) copy.addProperty("BankCurrency", "RM");
                out.add(copy);
            }
        }
        return out;
    }

    private Object remove(Map<String, List<JsonObject>> map, String userId, String id, String what) {
        List<JsonObject> list = listOf(map, userId);
        boolean gone = list.removeIf(o -> str(o, "ID").equals(id));
        return gone ? ok(obj("CardID", id)) : fail("The " + what + " was not found.");
    }

    /** A new bank account waits as "Pending" until it is verified. */
    private Object addBankAccount(BackEnd.Call c) {
        JsonObject b = c.json();
        String userId = text(b, "User_ID");
        if (data.user(userId) == null) return fail("Please sign in to continue.");
        for (String key : new String[]{"CountryBank", "BankCurrency", "BankName", "AccountName", "AccountNumber", "urlBankAcc", "urlPassIC"})
            if (text(b, key).isEmpty()) return fail("Please fill in " + key + ".");
        JsonObject a = obj("ID", "BA-" + data.newId(), "BankName", text(b, "BankName"), "AccountName", text(b, "AccountName"),
                "AccountNumber", text(b, "AccountNumber"), "CountryBank", text(b, "CountryBank"), "BankCurrency", text(b, "BankCurrency"),
                "BankCity", text(b, "BankCity"), "BranchName", text(b, "BranchName"), "BranchCode", text(b, "BranchCode"),
                "Verify", "Pending", "Comments", text(b, "Comments"), "Create_date", LocalDateTime.now());
        listOf(bankAccounts, userId).add(a);
        return ok(new JsonObject());
    }

    private Object addCard(BackEnd.Call c) {
        JsonObject b = c.json();
        String userId = text(b, "User_ID");
        if (data.user(userId) == null) return fail("Please sign in to continue.");
        for (String key : new String[]{"Card_HolderName", "Card_Number", "Card_Type", "Card_ExpireDate", "Currency_Code"})
            if (text(b, key).isEmpty()) return fail("Please fill in " + key + ".");
        String id = "CD-" + data.newId();
        listOf(cards, userId).add(obj("ID", id, "Card_HolderName", text(b, "Card_HolderName"), "Card_Number", text(b, "Card_Number"),
                "Card_Type", text(b, "Card_Type"), "Card_ExpireDate", text(b, "Card_ExpireDate"), "Currency_Code", text(b, "Currency_Code"),
                "Bank_Name", text(b, "Bank_Name"), "Card_Country", text(b, "Card_Country"), "Create_date", BackEnd.iso(LocalDateTime.now())));
        return ok(obj("CardID", id));
    }

    // endregion

    /** The app's wallet cipher (utils.SecureUtil.encryptWallet), looked up by name as BackEnd does its cipher. */
    private static String encryptWallet(String text) {
        try {
            return (String) Class.forName("mirono.easibookbustickets.utils.SecureUtil").getMethod("encryptWallet", String.class).invoke(null, text);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("SecureUtil.encryptWallet is not available", e);
        }
    }

    /** Reads ebserver/bookings-wallet.json from the class path, or from stubs/server when run from the project folder. */
    private static JsonObject load() {
        try (InputStream in = BookingWalletRoutes.class.getResourceAsStream("/ebserver/bookings-wallet.json")) {
            Reader reader = in != null ? new InputStreamReader(in, StandardCharsets.UTF_8)
                    : Files.newBufferedReader(Paths.get("stubs/server/ebserver/bookings-wallet.json"), StandardCharsets.UTF_8);
            try (Reader r = reader) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the back-end data file ebserver/bookings-wallet.json", e);
        }
    }
}
