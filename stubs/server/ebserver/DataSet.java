// Stand-in for the data behind the app's REST back ends (which can't be had here): the data set of
// BackEnd, loaded from data.json (countries, places, operators, route templates, seat plans, users,
// vouchers, gift cards, wallets, deals), plus what the app creates while it runs: sessions,
// taken seats, reservations and bookings, favourite passengers, wallet transactions.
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
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class DataSet {
    /** Product ids as the app's place tables number them. */
    static final Map<String, Integer> PRODUCT_IDS = Map.of("bus", 1, "ferry", 2, "train", 5);
    private static final DateTimeFormatter KEY_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmm");

    final JsonObject root;
    final Map<Integer, JsonObject> countries = new LinkedHashMap<>();
    final Map<Integer, JsonObject> places = new LinkedHashMap<>();
    /** Sub-place id to sub-place; each carries "place", the id of its place. */
    final Map<Integer, JsonObject> subPlaces = new LinkedHashMap<>();
    final Map<Integer, JsonObject> operators = new LinkedHashMap<>();
    final List<JsonObject> routes = new ArrayList<>();
    final List<JsonObject> users = new ArrayList<>();

    final Map<String, Session> sessions = new ConcurrentHashMap<>();
    final Map<String, Session> refreshTokens = new ConcurrentHashMap<>();
    final Map<String, Set<String>> takenSeats = new ConcurrentHashMap<>();
    final Map<String, Reservation> reservations = new ConcurrentHashMap<>();
    final Map<String, List<JsonObject>> favourites = new ConcurrentHashMap<>();
    final Map<String, JsonObject> wallets = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(5001);

    /** A token the server gave out: the client it was given to and, after a member login, the user. */
    static class Session {
        String token, refresh, userId;
        JsonObject client;
        Instant expires;
    }

    /** A trip made from a route template on one day. */
    static class Trip {
        JsonObject route;
        int index;
        LocalDateTime depart;
        String key;
        String product() { return route.get("product").getAsString(); }
        LocalDateTime arrive() { return depart.plusMinutes(route.get("minutes").getAsInt()); }
        int from() { return route.getAsJsonArray("from").get(0).getAsInt(); }
        int fromSub() { return route.getAsJsonArray("from").get(1).getAsInt(); }
        int to() { return route.getAsJsonArray("to").get(0).getAsInt(); }
        int toSub() { return route.getAsJsonArray("to").get(1).getAsInt(); }
    }

    /** One leg of a reservation: the trip, the seats it holds and its passengers. */
    static class Leg {
        Trip trip;
        List<String> seats = new ArrayList<>();
        JsonArray passengers = new JsonArray();
        int adults, children;
        double amount;
    }

    static class Reservation {
        String reference, bookingReference, userId, currency;
        JsonObject collector;
        List<Leg> legs = new ArrayList<>();
        double total;
        Instant created;
        volatile boolean paid;
    }

    private DataSet(JsonObject root) {
        this.root = root;
        for (JsonElement e : root.getAsJsonArray("countries")) countries.put(id(e), e.getAsJsonObject());
        for (JsonElement e : root.getAsJsonArray("places")) {
            JsonObject place = e.getAsJsonObject();
            places.put(id(place), place);
            for (JsonElement s : place.getAsJsonArray("subPlaces")) {
                s.getAsJsonObject().addProperty("place", id(place));
                subPlaces.put(id(s), s.getAsJsonObject());
            }
        }
        for (JsonElement e : root.getAsJsonArray("operators")) operators.put(id(e), e.getAsJsonObject());
        for (JsonElement e : root.getAsJsonArray("routes")) {
            JsonObject r = e.getAsJsonObject();
            routes.add(r);
            if (r.has("both") && r.get("both").getAsBoolean()) {
                JsonObject back = r.deepCopy();
                back.add("from", r.get("to"));
                back.add("to", r.get("from"));
                // the boarding points of the way back are the drop-off points of the way out
                if (r.has("subSubPlaces")) {
                    JsonObject points = r.getAsJsonObject("subSubPlaces"), swapped = new JsonObject();
                    swapped.add("from", points.get("to"));
                    swapped.add("to", points.get("from"));
                    back.add("subSubPlaces", swapped);
                }
                routes.add(back);
            }
        }
        for (JsonElement e : root.getAsJsonArray("users")) users.add(e.getAsJsonObject());
        for (JsonElement e : root.getAsJsonArray("favouritePassengers")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("id", nextId.getAndIncrement());
            favourites.computeIfAbsent(p.remove("user").getAsString(), k -> Collections.synchronizedList(new ArrayList<>())).add(p);
        }
        for (JsonElement e : root.getAsJsonArray("wallets")) {
            JsonObject w = e.getAsJsonObject().deepCopy();
            wallets.put(w.get("user").getAsString(), w);
        }
    }

    /** Reads ebserver/data.json from the class path, or from stubs/server when run from the project folder. */
    static DataSet load() {
        try (InputStream in = DataSet.class.getResourceAsStream("/ebserver/data.json")) {
            Reader reader = in != null ? new InputStreamReader(in, StandardCharsets.UTF_8)
                    : Files.newBufferedReader(Paths.get("stubs/server/ebserver/data.json"), StandardCharsets.UTF_8);
            try (Reader r = reader) {
                return new DataSet(JsonParser.parseReader(r).getAsJsonObject());
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the back-end data file ebserver/data.json", e);
        }
    }

    static int id(JsonElement e) {
        return e.getAsJsonObject().get("id").getAsInt();
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    String newId() {
        return Integer.toString(nextId.getAndIncrement());
    }

    JsonObject user(String userId) {
        for (JsonObject u : users) if (str(u, "id").equals(userId)) return u;
        return null;
    }

    Session newSession(JsonObject client, String userId) {
        Session s = new Session();
        s.token = UUID.randomUUID().toString().replace("-", "");
        s.refresh = UUID.randomUUID().toString().replace("-", "");
        s.client = client;
        s.userId = userId;
        s.expires = Instant.now().plusSeconds(root.get("tokenSeconds").getAsLong());
        sessions.put(s.token, s);
        refreshTokens.put(s.refresh, s);
        return s;
    }

    /** The trips between two places (and sub-places, when above 0) in a time window, departures still ahead. */
    List<Trip> trips(String product, int from, int fromSub, int to, int toSub, LocalDateTime start, LocalDateTime end) {
        List<Trip> out = new ArrayList<>();
        LocalDateTime now = LocalDateTime.now();
        LocalDate last = LocalDate.now().plusDays(root.get("tripDays").getAsInt() - 1);
        for (int i = 0; i < routes.size(); i++) {
            JsonObject r = routes.get(i);
            if (!r.get("product").getAsString().equals(product)) continue;
            JsonArray f = r.getAsJsonArray("from"), t = r.getAsJsonArray("to");
            if (f.get(0).getAsInt() != from || t.get(0).getAsInt() != to) continue;
            if ((fromSub > 0 && f.get(1).getAsInt() != fromSub) || (toSub > 0 && t.get(1).getAsInt() != toSub)) continue;
            for (LocalDate day = start.toLocalDate(); !day.isAfter(end.toLocalDate()) && !day.isAfter(last); day = day.plusDays(1)) {
                for (JsonElement d : r.getAsJsonArray("departures")) {
                    LocalDateTime depart = day.atTime(LocalTime.parse(d.getAsString()));
                    if (depart.isBefore(start) || depart.isAfter(end) || depart.isBefore(now)) continue;
                    out.add(trip(i, depart));
                }
            }
        }
        out.sort((a, b) -> a.depart.compareTo(b.depart));
        return out;
    }

    private Trip trip(int index, LocalDateTime depart) {
        Trip t = new Trip();
        t.index = index;
        t.route = routes.get(index);
        t.depart = depart;
        t.key = t.product().substring(0, 1).toUpperCase() + index + "-" + KEY_TIME.format(depart);
        return t;
    }

    /** The trip a key names, or null when the key is not one of this server's. */
    Trip trip(String key) {
        try {
            int dash = key.indexOf('-');
            int index = Integer.parseInt(key.substring(1, dash));
            LocalDateTime depart = LocalDateTime.parse(key.substring(dash + 1), KEY_TIME);
            if (index < 0 || index >= routes.size()) return null;
            Trip t = trip(index, depart);
            return t.key.equals(key) ? t : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    JsonObject seatPlan(Trip t) {
        return root.getAsJsonObject("seatPlans").getAsJsonObject(t.route.get("seatPlan").getAsString());
    }

    /** Every seat code of a trip's plan, in plan order: row number and seat letter, e.g. "3C". */
    List<String> seatCodes(Trip t) {
        List<String> codes = new ArrayList<>();
        for (JsonElement deck : seatPlan(t).getAsJsonArray("decks")) {
            JsonArray rows = deck.getAsJsonObject().getAsJsonArray("rows");
            String prefix = seatPlan(t).getAsJsonArray("decks").size() > 1 ? str(deck.getAsJsonObject(), "code") : "";
            for (int row = 0; row < rows.size(); row++) {
                for (char c : rows.get(row).getAsString().toCharArray()) {
                    if (c != '_') codes.add(prefix + (row + 1) + c);
                }
            }
        }
        return codes;
    }

    Set<String> taken(Trip t) {
        return takenSeats.computeIfAbsent(t.key, k -> Collections.synchronizedSet(new HashSet<>()));
    }

    int seatsLeft(Trip t) {
        return seatCodes(t).size() - taken(t).size();
    }

    /** A price in the route's currency shown in another currency, by the rates of the data file. */
    double convert(double amount, String fromCurrency, String toCurrency) {
        JsonObject rates = root.getAsJsonObject("currencies");
        if (toCurrency == null || toCurrency.isEmpty() || fromCurrency.equalsIgnoreCase(toCurrency)
                || !rates.has(fromCurrency) || !rates.has(toCurrency.toUpperCase())) return amount;
        double value = amount / rates.get(fromCurrency).getAsDouble() * rates.get(toCurrency.toUpperCase()).getAsDouble();
        return Math.round(value * 100) / 100.0;
    }

    /** The currency prices are given in: the requested one when the data file knows it. */
    String currency(String requested, String fallback) {
        return requested != null && root.getAsJsonObject("currencies").has(requested.toUpperCase()) ? requested.toUpperCase() : fallback;
    }

    /** A voucher by code, when still valid for the product; null otherwise. */
    JsonObject voucher(String code, String product) {
        if (code == null || code.isEmpty()) return null;
        for (JsonElement e : root.getAsJsonArray("vouchers")) {
            JsonObject v = e.getAsJsonObject();
            if (!str(v, "code").equalsIgnoreCase(code)) continue;
            for (JsonElement p : v.getAsJsonArray("products")) if (p.getAsString().equals(product)) return v;
        }
        return null;
    }
}
