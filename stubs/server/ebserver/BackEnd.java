// Stand-in for the app's REST back ends (the APIRepo, APIRevampRepo, APISyncRepo, APIWalletRepo
// and APICommonOtpRepo hosts, and the payment gateway page), which can't be had here: an okhttp3
// MockWebServer on localhost whose Dispatcher routes by method and path to the endpoint handlers
// below. It checks the bearer token and the "sign" parameter the app sends, and answers JSON in the
// shape of the app's DO classes, computed from the request and the DataSet (data.json).
// start() returns the base URL and sets the eb.api.link / eb.wallet.link properties EBConst reads.
package ebserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import static ebserver.DataSet.str;

/**
 * Answers each request from a routes map keyed by lower-cased method and path, which the
 * constructor fills. dispatch checks the bearer token and the sign on api/ paths, sends a
 * handler's JsonElement back with code 200 and turns any exception into a 500 carrying a fail
 * body. Held seats, reservations, favourites and wallet balances live in the one DataSet, so tests
 * that share this server see one another's bookings. Unlike a real payment gateway, no payment
 * ever completes by itself: a reservation is paid only after markPaid is called.
 */
public class BackEnd {
    private static final DateTimeFormatter HTTP_DATE = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);

    private final MockWebServer server = new MockWebServer();
    private final DataSet data = DataSet.load();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, String> cipherCache = new ConcurrentHashMap<>();
    public final AccountEndpoints account = new AccountEndpoints(data);

    interface Handler {
        Object handle(Call c) throws Exception;
    }

    /** One request: its URL, body and, on api/ paths, the session its token belongs to. */
    static class Call {
        final RecordedRequest request;
        final HttpUrl url;
        final String body;
        DataSet.Session session;

        Call(RecordedRequest request) {
            this.request = request;
            this.url = request.getRequestUrl();
            this.body = request.getBody().clone().readUtf8();
        }

        String q(String name) {
            String v = url.queryParameter(name);
            return v == null ? "" : v;
        }

        JsonObject json() {
            JsonElement e = body.isEmpty() ? null : JsonParser.parseString(body);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        Map<String, String> form() {
            Map<String, String> out = new HashMap<>();
            for (String pair : (body + "&" + (url.encodedQuery() == null ? "" : url.encodedQuery())).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) out.putIfAbsent(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
            return out;
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    public BackEnd() {
        // token and settings
        route("POST token", this::token);
        route("GET api/common/getsystemsettings", c -> ok(data.root.getAsJsonObject("systemSettings").deepCopy()));
        route("POST api/common/getmainpagecontent", this::mainPage);
        route("POST api/common/getmainpagecontent_v2", this::mainPage);
        route("POST api/common/getavailablepromotion", this::deals);
        route("GET api/common/getproducthomepagenotice", this::productNotice);
        // places sync (TempDBHelper.requestAllDataAndStore)
        route("GET api/common/getlocationpacklist", this::locationPacks);
        route("GET api/busdaypass/places", this::dayPassPlaces);
        route("GET api/bus/routes", c -> routeList("bus"));
        route("GET api/ferry/routes", c -> routeList("ferry"));
        route("GET api/train/routes", c -> routeList("train"));
        route("GET api/car/getallplaceinfo", this::carPlaces);
        route("GET api/ferry/agent/gettraveldocumenttype", this::travelDocumentTypes);
        route("GET api/ferry/agent/getcompanylist", c -> ok(obj("Companies", companies("ferry"))));
        route("GET api/common/phoneregistrationdialcodes", this::dialCodes);
        route("GET api/common/agent/getplacesubplacekeywordalias", this::aliases);
        // trips, seats, fares, reservations
        for (String product : Arrays.asList("bus", "ferry", "train")) {
            route("POST api/" + product + "/gettrips", c -> trips(c, product));
            route("POST api/" + product + "/gettrips_v2", c -> trips(c, product));
            route("POST api/" + product + "/queryselectedtripdetails", this::tripDetails);
            route("POST api/" + product + "/reserveseat", c -> reserve(c, product));
        }
        route("POST api/bus/queryseat", c -> seatPlan(c, "BusSeatPlan"));
        route("POST api/ferry/queryseat", c -> seatPlan(c, "FerrySeatPlan"));
        route("POST api/bus/getbookingfare", c -> bookingFare(c, "bus"));
        route("POST api/ferry/getbookingfare", c -> bookingFare(c, "ferry"));
        route("POST api/payment/getpaymentoptionsrevamp", this::paymentOptions);
        route("POST api/common/agent/getprivacypolicy", c -> ok(obj("HTMLPagePolicy", data.root.get("privacyPolicy"))));
        // account
        route("POST api/account/profile", this::profile);
        route("POST api/account/bookinghistory", this::bookings);
        route("POST api/account/bookinghistory_v2", this::bookings);
        route("POST api/account/bookinghistory_v3", this::bookings);
        route("GET api/account/getfavouritepassengers", this::favourites);
        route("POST api/account/addfavouritepassenger", this::saveFavourite);
        route("POST api/account/editfavouritepassenger", this::saveFavourite);
        route("POST api/account/deletefavouritepassenger", this::deleteFavourite);
        // wallet
        route("GET api/easywallet/getwalletaccountwithinterestbyuserid", this::walletAccounts);
        route("GET api/easywallet/gethistorylastsubtrans", this::walletTransactions);
        route("GET api/easywallet/gethistorysubtrans", this::walletTransactions);
        route("POST api/wallet/maketopupwallet", this::topUp);
        // payment gateway and order summary
        route("GET payment/gateway", this::gateway);
        route("POST payment/gateway", this::gateway);
        route("GET payment/paymentresult", this::paymentResult);
        route("GET ordersummaryapi/generateordersummary", this::orderSummary);
        route("GET trip/etamap", this::etaMap);
        new SelfServiceRoutes(data).register(this::route);
        account.register(this::route);
        new BookingWalletRoutes(data, account::sentCode).register(routes);
        new OldFlowRoutes(data).register(this::route);
        new ProductsRoutes(data, this::baseUrl).register(this::route);
        new BookingFlowRoutes(data, this::baseUrl).register(routes);
        new OldHomeRoutes(this).register(routes);
    }

    private void route(String methodAndPath, Handler handler) {
        routes.put(methodAndPath.toLowerCase(Locale.ROOT), handler);
    }

    private static BackEnd shared;

    /**
     * The one running back end of this class loader: the app reads its API links once, so every
     * test of a run talks to the server that started first.
     */
    public static synchronized BackEnd shared() throws IOException {
        if (shared == null) {
            shared = new BackEnd();
            shared.start();
        }
        return shared;
    }

    /** Starts the server on localhost and points the app's API links at it. Returns the base URL, ending in "/". */
    public String start() throws IOException {
        divert(null);
        server.start();
        String base = baseUrl();
        System.setProperty("eb.api.link", base);
        System.setProperty("eb.wallet.link", base);
        return base;
    }

    /** A test's own dispatcher answers every request in place of the routes; null gives them back. */
    public void divert(Dispatcher dispatcher) {
        server.setDispatcher(dispatcher != null ? dispatcher : new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return BackEnd.this.dispatch(request);
            }
        });
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    public String baseUrl() {
        return server.url("/").toString();
    }

    public DataSet data() {
        return data;
    }

    /**
     * The test's stand-in for a payment made at the gateway: marks the reservation paid, so the
     * gateway answers success, the booking is listed and a wallet top-up is credited.
     */
    public void markPaid(String reserveReference) {
        DataSet.Reservation r = data.reservations.get(reserveReference);
        if (r == null) throw new IllegalArgumentException("No reservation " + reserveReference);
        synchronized (r) {
            if (r.paid) return;
            r.paid = true;
            if (r.legs.isEmpty() && r.collector == null) addWalletTransaction(r.userId, r.currency, r.total, "Topup", "Top up " + r.bookingReference);
        }
    }

    /** Routes a request by method and path; api/ paths need a valid bearer token and the client's sign. */
    private MockResponse dispatch(RecordedRequest request) {
        Call c = new Call(request);
        String path = c.url.encodedPath().substring(1).toLowerCase(Locale.ROOT);
        Handler handler = routes.get(request.getMethod().toLowerCase(Locale.ROOT) + " " + path);
        if (handler == null && path.startsWith("images/")) return image();
        if (handler == null) return json(404, fail("No such endpoint: " + request.getMethod() + " /" + path));
        if (path.startsWith("api/")) {
            c.session = session(request.getHeaders().values("Authorization"));
            if (c.session == null) return json(401, obj("Message", "Authorization has been denied for this request."));
            if (!c.url.queryParameterValues("sign").contains(cipher(str(c.session.client, "secret"))))
                return json(403, fail("Invalid sign."));
        }
        try {
            Object out = handler.handle(c);
            return out instanceof MockResponse ? (MockResponse) out : json(200, (JsonElement) out);
        } catch (Exception e) {
            return json(500, fail(e.toString()));
        }
    }

    // region helpers

    private MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(body));
    }

    /** Every picture address of the data set (ads, deals, logos, galleries) gets one plain grey placeholder. */
    private static MockResponse image() {
        BufferedImage picture = new BufferedImage(80, 80, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = picture.createGraphics();
        g.setColor(new Color(0x9E9E9E));
        g.fillRect(0, 0, 80, 80);
        g.dispose();
        Buffer body = new Buffer();
        try {
            ImageIO.write(picture, "png", body.outputStream());
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(body);
    }

    private static MockResponse html(String body) {
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(body);
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.add((String) keysAndValues[i], tree(keysAndValues[i + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof LocalDateTime) return new JsonPrimitive(iso((LocalDateTime) v));
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object item : (List<?>) v) a.add(tree(item));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    /** Local time with the zone offset: every date pattern the app's Gson instances use reads it. */
    static String iso(LocalDateTime t) {
        return t.withNano(0).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    /** A request date: ISO with or without offset or millis, or a plain date. */
    static LocalDateTime date(String s) {
        if (s == null || s.isEmpty()) return null;
        try {
            return OffsetDateTime.parse(s).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
        } catch (RuntimeException e) {
            try {
                return LocalDateTime.parse(s);
            } catch (RuntimeException e2) {
                return LocalDate.parse(s.substring(0, Math.min(10, s.length()))).atStartOfDay();
            }
        }
    }

    static JsonObject ok(JsonObject o) {
        o.addProperty("Code", 1);
        o.addProperty("Status", 1);
        o.addProperty("Message", "");
        return o;
    }

    /** A refusal with its reason; the app keeps -1 for no network and shows the message of codes from -1000 down. */
    static JsonObject fail(String message) {
        return obj("Code", -1000, "Status", 0, "Message", message);
    }

    static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    static int integer(JsonObject o, String name, int fallback) {
        try {
            return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsInt() : fallback;
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** The app's own cipher (utils.SecureUtil.encrypt), looked up by name so this server compiles without it. */
    private String cipher(String text) {
        return cipherCache.computeIfAbsent(text, t -> {
            try {
                return (String) Class.forName("mirono.easibookbustickets.utils.SecureUtil")
                        .getMethod("encrypt", String.class).invoke(null, t);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("SecureUtil.encrypt is not available", e);
            }
        });
    }

    private DataSet.Session session(List<String> authorizations) {
        for (String a : authorizations) {
            DataSet.Session s = data.sessions.get(a.replaceFirst("(?i)^bearer\\s+", "").trim());
            if (s != null && s.expires.isAfter(Instant.now())) return s;
        }
        return null;
    }

    private JsonObject user(Call c) {
        return c.session.userId == null ? null : data.user(c.session.userId);
    }

    private JsonObject country(int id) {
        return data.countries.getOrDefault(id, new JsonObject());
    }

    // endregion

    // region token

    /** OAuth password and refresh_token grants: app clients, wallet clients and member logins. */
    private Object token(Call c) {
        Map<String, String> f = c.form();
        String grant = f.getOrDefault("grant_type", "");
        if (grant.equals("refresh_token")) {
            DataSet.Session old = data.refreshTokens.remove(f.getOrDefault("refresh_token", ""));
            if (old == null) return json(400, obj("error", "invalid_grant", "error_description", "The refresh token is invalid."));
            data.sessions.remove(old.token);
            return tokenBody(data.newSession(old.client, old.userId));
        }
        if (!grant.equals("password")) return json(400, obj("error", "unsupported_grant_type"));
        JsonObject client = null;
        for (JsonElement e : data.root.getAsJsonArray("clients")) {
            JsonObject cl = e.getAsJsonObject();
            // wallet clients send their credentials as they are, app clients encrypted
            boolean wallet = str(cl, "kind").equals("wallet");
            String user = wallet ? str(cl, "user") : cipher(str(cl, "user"));
            String password = wallet ? str(cl, "password") : cipher(str(cl, "password"));
            if (user.equals(f.get("username")) && password.equals(f.get("password"))) client = cl;
        }
        if (client == null) return json(400, obj("error", "invalid_client", "error_description", "The client credentials are invalid."));

        String email = f.getOrDefault("memberEmail", ""), memberId = f.getOrDefault("memberUserId", "");
        String memberPassword = f.getOrDefault("memberPassword", ""), external = f.getOrDefault("externalUserId", "");
        if (email.isEmpty() && memberPassword.isEmpty() && external.isEmpty()) return tokenBody(data.newSession(client, null));

        String ac = c.q("ac");
        if (!ac.isEmpty() && !(email.startsWith(ac) || memberId.startsWith(ac)))
            return loginFailed("1002", "The sign-in request is not valid.");
        for (JsonObject u : data.users) {
            boolean match = !external.isEmpty() ? external.equals(cipher(str(u, "externalUserId")))
                    && f.getOrDefault("externalLoginProvider", "").equalsIgnoreCase(str(u, "provider"))
                    : !email.isEmpty() ? email.equals(cipher(str(u, "email"))) : memberId.equals(cipher(str(u, "id")));
            if (!match) continue;
            if (!external.isEmpty() || (!str(u, "password").isEmpty() && memberPassword.equals(cipher(str(u, "password")))))
                return tokenBody(data.newSession(client, str(u, "id")));
            break;
        }
        return external.isEmpty() ? loginFailed("1001", "The email or password is incorrect.")
                : loginFailed("1003", "No account is linked to this sign-in.");
    }

    private JsonObject tokenBody(DataSet.Session s) {
        Instant issued = s.expires.minusSeconds(data.root.get("tokenSeconds").getAsLong());
        return obj("access_token", s.token, "token_type", "bearer",
                "expires_in", Duration.between(issued, s.expires).getSeconds(), "refresh_token", s.refresh,
                "clientId", str(s.client, "user"), "type", s.userId == null ? "guest" : "member",
                ".issued", HTTP_DATE.format(issued.atOffset(ZoneOffset.UTC)), ".expires", HTTP_DATE.format(s.expires.atOffset(ZoneOffset.UTC)),
                "issued", HTTP_DATE.format(issued.atOffset(ZoneOffset.UTC)), "expires", HTTP_DATE.format(s.expires.atOffset(ZoneOffset.UTC)));
    }

    /** A rejected member login: answered with an error message and no token, as the app expects. */
    private static JsonObject loginFailed(String code, String message) {
        return obj("error_code", code, "error_message", message, "failed_member_login", true);
    }

    // endregion

    // region start content

    private Object mainPage(Call c) {
        JsonArray ads = new JsonArray();
        for (JsonElement e : data.root.getAsJsonArray("ads")) {
            JsonObject a = e.getAsJsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement i : a.getAsJsonArray("items")) {
                String url = str(i.getAsJsonObject(), "url");
                // the app reads an ad as HTML: the picture from img src, where a tap goes from href
                items.add(obj("Value", "<a href='" + url + "'><img src='" + baseUrl() + "images/" + str(i.getAsJsonObject(), "value") + "'/></a>", "Url", url));
            }
            ads.add(obj("CountryCode", str(a, "country").toUpperCase(Locale.ROOT), "Ads", items));
        }
        // the discount labels come from the deals running today
        Map<String, Integer> best = new LinkedHashMap<>();
        for (JsonObject d : running("deals", null)) best.merge(str(d, "country"), d.get("percent").getAsInt(), Math::max);
        JsonArray discounts = new JsonArray();
        best.forEach((country, percent) -> discounts.add(obj("Country", country, "MaxDiscountPercentage", percent,
                "ProductDiscount", List.of(obj("ProductId", 1, "DiscountPercentage", percent)))));
        JsonObject notice = data.root.getAsJsonObject("mainPageNotice");
        String language = c.q("language");
        return ok(obj("CountryAdvertise", ads, "CountryDiscountInfo", discounts, "CountryWalletPromotion", new JsonArray(),
                "MainPageNotice", obj("Subject", "Notice", "ContentTitle", "Notice",
                        "Content", notice.has(language) ? str(notice, language) : str(notice, "en"))));
    }

    /** Deals, news or tour packages whose dates include today, of one country when given. */
    List<JsonObject> running(String list, String country) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.root.getAsJsonArray(list)) {
            JsonObject d = e.getAsJsonObject();
            boolean now = d.get("fromDays").getAsInt() <= 0 && d.get("toDays").getAsInt() >= 0;
            if (now && (country == null || str(d, "country").equalsIgnoreCase(country))) out.add(d);
        }
        return out;
    }

    JsonObject pageInfo(JsonObject d, boolean deal) {
        LocalDate today = LocalDate.now();
        return obj("DisplayName", str(d, "name"), "ImageUrl", baseUrl() + "images/" + str(d, "image"), "Url", str(d, "url"),
                "BookNowUrl", str(d, "bookNow"), "ShortDescription", str(d, "description"), "TargetUrl", str(d, "bookNow"),
                "TransporterName", str(d, "operator"), "StartDate", today.plusDays(d.get("fromDays").getAsInt()).atStartOfDay(),
                "ExpiredDate", today.plusDays(d.get("toDays").getAsInt()).atTime(23, 59), "isDeals", deal, "isTourPackage", !deal,
                "countryCodeAndLang", str(d, "country"));
    }

    private Object deals(Call c) {
        JsonObject b = c.json();
        String country = text(b, "countryCode").isEmpty() ? text(b, "cultureCountry") : text(b, "countryCode");
        String language = text(b, "cultureLanguage");
        JsonObject countryRow = new JsonObject();
        for (JsonObject ct : data.countries.values()) if (str(ct, "code").equalsIgnoreCase(country)) countryRow = ct;
        List<JsonObject> deals = running("deals", country).stream().map(d -> pageInfo(d, true)).collect(Collectors.toList());
        List<JsonObject> tours = running("tourPackages", country).stream().map(d -> pageInfo(d, false)).collect(Collectors.toList());
        Object[] culture = {"CountryCode", country, "CountryName", str(countryRow, "name"), "CultureCountry", country, "CultureLanguage", language};
        JsonObject dealsVm = obj(culture);
        dealsVm.add("DealsPageInfo", tree(deals));
        JsonObject toursVm = obj(culture);
        toursVm.add("TourPackageInfos", tree(tours));
        return ok(obj("DealsViewModel", obj("CountryDealsViewModel", dealsVm),
                "TourPackageNewViewModel", obj("CountryTourPackageViewModel", toursVm)));
    }

    private Object productNotice(Call c) {
        JsonObject notices = data.root.getAsJsonObject("productNotices");
        JsonObject n = notices.getAsJsonObject(c.q("productId"));
        String language = c.q("language");
        String notice = n == null ? "" : n.has(language) ? str(n, language) : str(n, "en");
        // the operators' own notices, by company id
        JsonObject companyNotices = new JsonObject();
        for (JsonObject op : data.operators.values()) {
            List<String> lines = new ArrayList<>();
            op.getAsJsonArray("messages").forEach(m -> lines.add(m.getAsString()));
            if (!lines.isEmpty() && c.q("productId").equals(String.valueOf(DataSet.PRODUCT_IDS.get(str(op, "product")))))
                companyNotices.addProperty(str(op, "id"), String.join("\n", lines));
        }
        return ok(obj("Notice", notice, "CompanyImportantNotice", companyNotices, "RouteMapInfoList", new JsonArray(),
                "ConcessionDescriptionList", new JsonArray()));
    }

    // endregion

    // region places sync

    /** Places that a product's routes start or end at. */
    private Set<Integer> productPlaces(String product, Set<Integer> subPlacesOut) {
        Set<Integer> out = new LinkedHashSet<>();
        for (JsonObject r : data.routes) {
            if (!str(r, "product").equals(product)) continue;
            for (String end : new String[]{"from", "to"}) {
                out.add(r.getAsJsonArray(end).get(0).getAsInt());
                subPlacesOut.add(r.getAsJsonArray(end).get(1).getAsInt());
            }
        }
        return out;
    }

    private boolean isOrigin(String product, int placeId) {
        for (JsonObject r : data.routes)
            if (str(r, "product").equals(product) && r.getAsJsonArray("from").get(0).getAsInt() == placeId) return true;
        return false;
    }

    /** One pack per product (bus, ferry, train): its countries, places and sub-places. */
    private Object locationPacks(Call c) {
        JsonArray packs = new JsonArray();
        for (String product : Arrays.asList("bus", "ferry", "train")) {
            Set<Integer> subs = new LinkedHashSet<>();
            JsonArray p = new JsonArray(), sp = new JsonArray(), ct = new JsonArray();
            Set<Integer> countryIds = new LinkedHashSet<>();
            for (int id : productPlaces(product, subs)) {
                JsonObject place = data.places.get(id);
                int origin = isOrigin(product, id) ? 1 : 0;
                countryIds.add(place.get("country").getAsInt());
                p.add(obj("pid", id, "pn", str(place, "name"), "ctid", place.get("country").getAsInt(),
                        "io", origin, "ic", place.get("capital").getAsBoolean() ? 1 : 0, "ip", place.get("popular").getAsInt(),
                        "i", place.get("importance").getAsInt(), "ie", 1));
            }
            for (int id : subs) {
                JsonObject sub = data.subPlaces.get(id);
                sp.add(obj("spid", id, "pid", sub.get("place").getAsInt(), "spn", str(sub, "name"), "io", 1, "ie", 1));
            }
            for (int id : countryIds) {
                JsonObject country = country(id);
                ct.add(obj("ctid", id, "ctc", str(country, "code").toUpperCase(Locale.ROOT), "ctn", str(country, "name")));
            }
            packs.add(obj("prd", DataSet.PRODUCT_IDS.get(product), "p", p, "sp", sp, "ct", ct));
        }
        return ok(obj("Result", packs));
    }

    private Object dayPassPlaces(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.root.getAsJsonArray("dayPassPlaces")) {
            JsonObject place = data.places.get(e.getAsInt());
            JsonObject country = country(place.get("country").getAsInt());
            out.add(obj("PlaceId", e.getAsInt(), "PlaceName", str(place, "name"),
                    "CountryCode", str(country, "code").toUpperCase(Locale.ROOT), "CountryName", str(country, "name"),
                    "Importance", place.get("importance").getAsInt(), "IsCapital", place.get("capital").getAsBoolean(),
                    "IsOrigin", true, "Latitude", str(place, "lat"), "Longitute", str(place, "lng")));
        }
        return ok(obj("Places", out));
    }

    private Object routeList(String product) {
        JsonArray out = new JsonArray();
        for (JsonObject r : data.routes) {
            if (!str(r, "product").equals(product)) continue;
            JsonArray f = r.getAsJsonArray("from"), t = r.getAsJsonArray("to");
            out.add(obj("FromPlaceId", f.get(0), "FromSubPlaceId", f.get(1), "ToPlaceId", t.get(0), "ToSubPlaceId", t.get(1)));
        }
        return obj("Status", 1, "Routes", out);
    }

    private Object carPlaces(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.root.getAsJsonArray("carLocations")) {
            JsonObject location = e.getAsJsonObject(), place = data.places.get(location.get("place").getAsInt());
            JsonObject country = country(place.get("country").getAsInt());
            out.add(obj("PlaceId", place.get("id"), "PlaceName", str(place, "name"), "SubPlaceId", location.get("id"),
                    "SubPlaceName", str(location, "name"), "CountryCode", str(country, "code").toUpperCase(Locale.ROOT),
                    "CountryName", str(country, "name"), "CountryId", str(country, "id"), "IsCapital", false,
                    "SubPlaceAcronym", str(location, "acronym"), "UniqueSubPlaceName", str(location, "name") + ", " + str(place, "name")));
        }
        return ok(obj("Location", out));
    }

    private Object travelDocumentTypes(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.root.getAsJsonArray("travelDocumentTypes")) out.add(obj("TravelDocumentType", e));
        return ok(obj("Travel_Document_Type", out));
    }

    private JsonArray companies(String product) {
        JsonArray out = new JsonArray();
        for (JsonObject op : data.operators.values()) {
            if (!str(op, "product").equals(product)) continue;
            out.add(obj("CompanyID", op.get("id"), "CompanyName", str(op, "name"), "CompanyLogo", str(op, "logo"),
                    "MessageAndDisclaimer", op.getAsJsonArray("messages"), "CompanyCitizenNationality", str(op, "citizenNationality"),
                    "Notes", "", "Resources", new JsonArray()));
        }
        return out;
    }

    private Object dialCodes(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject country : data.countries.values())
            out.add(obj("Id", country.get("id"), "CountryId", country.get("id"), "CountryCode", str(country, "code").toUpperCase(Locale.ROOT),
                    "CountryName", str(country, "name"), "Prefix", str(country, "dialCode")));
        return out;
    }

    private Object aliases(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.root.getAsJsonArray("aliases")) {
            JsonObject a = e.getAsJsonObject();
            out.add(obj("Id", a.get("id"), "Keyword", str(a, "keyword"), "Alias", str(a, "alias")));
        }
        return ok(obj("PlaceSubplaceKeywordAlias", out));
    }

    // endregion

    // region trips

    private Object trips(Call c, String product) {
        JsonObject b = c.json();
        LocalDateTime start = date(text(b, b.has("DepartureStartDate") ? "DepartureStartDate" : "DepartureDate"));
        if (start == null) start = LocalDate.now().atStartOfDay();
        LocalDateTime end = date(text(b, b.has("DepartureEndDate") ? "DepartureEndDate" : "ReturnDate"));
        if (end == null || end.isBefore(start)) end = start.toLocalDate().atTime(LocalTime.MAX);
        int pax = Math.max(1, integer(b, "Pax", 1));
        String currency = text(b, "Currency");

        List<DataSet.Trip> found = data.trips(product, integer(b, "FromPlaceId", 0), integer(b, "FromSubPlaceId", 0),
                integer(b, "ToPlaceId", 0), integer(b, "ToSubPlaceId", 0), start, end);
        Set<String> companies = idSet(b.get("CompanyIds"));
        JsonObject filter = b.has("filter") && b.get("filter").isJsonObject() ? b.getAsJsonObject("filter") : new JsonObject();
        if (!text(filter, "company").isEmpty()) companies.addAll(Arrays.asList(text(filter, "company").split(",")));
        Set<String> timings = new LinkedHashSet<>(Arrays.asList(text(filter, "timing").toLowerCase(Locale.ROOT).split(",")));
        timings.remove("");
        Set<String> pickups = choices(filter, "pickup"), dropoffs = choices(filter, "dropoff");
        List<DataSet.Trip> trips = found.stream()
                .filter(t -> companies.isEmpty() || companies.contains(str(t.route, "operator")))
                .filter(t -> timings.isEmpty() || timings.contains(timing(t.depart)))
                .filter(t -> pickups.isEmpty() || pickups.contains(String.valueOf(t.fromSub())))
                .filter(t -> dropoffs.isEmpty() || dropoffs.contains(String.valueOf(t.toSub())))
                .filter(t -> data.seatsLeft(t) >= pax)
                .collect(Collectors.toList());
        JsonObject sorting = b.has("sorting") && b.get("sorting").isJsonObject() ? b.getAsJsonObject("sorting") : new JsonObject();
        // "key:direction" as the app sends it: fare, time or seatleft, asc or des; found in time order
        String sort = text(sorting, "Sort").toLowerCase(Locale.ROOT);
        if (sort.contains("fare")) trips.sort(Comparator.comparingDouble(t -> t.route.get("adult").getAsDouble()));
        else if (sort.contains("seatleft")) trips.sort(Comparator.comparingInt(data::seatsLeft));
        if (sort.contains(":des")) Collections.reverse(trips);

        int size = data.root.get("pageSize").getAsInt(), page = Math.max(1, integer(b, "Page", 1));
        List<DataSet.Trip> shown = trips.subList(Math.min(trips.size(), (page - 1) * size), Math.min(trips.size(), page * size));
        String cacheKey = product + "-" + b.hashCode();
        JsonArray out = new JsonArray();
        for (DataSet.Trip t : shown) out.add(tripJson(t, currency, cacheKey));
        return ok(obj("Trips", out, "TripsTotal", trips.size(), "CurrentPage", page,
                "NextPage", page * size < trips.size() ? page + 1 : 0, "SearchCacheKey", cacheKey,
                "FilterList", filterList(found), "VoucherDiscount", 0, "HotDealFilterMessage", ""));
    }

    private static Set<String> idSet(JsonElement e) {
        Set<String> out = new LinkedHashSet<>();
        if (e == null || e.isJsonNull()) return out;
        JsonElement list = e.isJsonArray() ? e : JsonParser.parseString(e.getAsString());
        for (JsonElement id : list.getAsJsonArray()) if (id.getAsInt() > 0) out.add(id.getAsString());
        return out;
    }

    /** The values chosen in one filter group, as the app sends them: "10101,10102". */
    private static Set<String> choices(JsonObject filter, String group) {
        Set<String> out = new LinkedHashSet<>(Arrays.asList(text(filter, group).split(",")));
        out.remove("");
        return out;
    }

    private static String timing(LocalDateTime t) {
        return t.getHour() < 12 ? "morning" : t.getHour() < 18 ? "afternoon" : "evening";
    }

    /** The hours of each part of the day that timing() names. */
    private static final Map<String, String> TIMING_HOURS = Map.of("morning", "00:00 - 11:59", "afternoon", "12:00 - 17:59",
            "evening", "18:00 - 23:59");

    /** The company, departure-time, pick-up and drop-off filters the app offers, from the trips found. */
    private JsonArray filterList(List<DataSet.Trip> found) {
        JsonArray companies = new JsonArray(), timings = new JsonArray(), pickups = new JsonArray(), dropoffs = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (DataSet.Trip t : found) {
            JsonObject op = data.operators.get(t.route.get("operator").getAsInt());
            if (seen.add("c" + op.get("id"))) companies.add(obj("Title", str(op, "name"), "Value", str(op, "id"), "Type", "company"));
            if (seen.add(timing(t.depart))) {
                String name = timing(t.depart);
                timings.add(obj("Title", name.substring(0, 1).toUpperCase() + name.substring(1), "Subtitle", TIMING_HOURS.get(name),
                        "Value", name, "Type", "timing"));
            }
            if (seen.add("p" + t.fromSub()))
                pickups.add(obj("Title", str(data.subPlaces.get(t.fromSub()), "name"), "Value", String.valueOf(t.fromSub()), "Type", "pickup"));
            if (seen.add("d" + t.toSub()))
                dropoffs.add(obj("Title", str(data.subPlaces.get(t.toSub()), "name"), "Value", String.valueOf(t.toSub()), "Type", "dropoff"));
        }
        return tree(List.of(obj("Name", "Operator", "Value", "company", "Data", companies),
                obj("Name", "Timing", "Value", "timing", "Data", timings),
                obj("Name", "Pick-up Point", "Value", "pickup", "Data", pickups),
                obj("Name", "Drop-off Point", "Value", "dropoff", "Data", dropoffs))).getAsJsonArray();
    }

    private JsonObject tripJson(DataSet.Trip t, String requestedCurrency, String cacheKey) {
        JsonObject r = t.route, op = data.operators.get(r.get("operator").getAsInt());
        JsonObject from = data.places.get(t.from()), to = data.places.get(t.to());
        String own = str(r, "currency"), currency = data.currency(requestedCurrency, own);
        double adult = data.convert(r.get("adult").getAsDouble(), own, currency), child = data.convert(r.get("child").getAsDouble(), own, currency);
        int minutes = r.get("minutes").getAsInt(), seats = data.seatCodes(t).size();
        boolean autoSeat = data.seatPlan(t).get("autoSeat").getAsBoolean();
        JsonObject o = obj("TripKey", t.key, "SearchCacheKey", cacheKey, "Currency", currency, "OriginalCurrency", own,
                "FromPlaceId", t.from(), "FromPlaceName", str(from, "name"), "ToPlaceId", t.to(), "ToPlaceName", str(to, "name"),
                "FromSubPlaceId", t.fromSub(), "FromSubPlaceName", str(data.subPlaces.get(t.fromSub()), "name"),
                "ToSubPlaceId", t.toSub(), "ToSubPlaceName", str(data.subPlaces.get(t.toSub()), "name"),
                "fromCountryName", str(country(from.get("country").getAsInt()), "name"),
                "toCountryName", str(country(to.get("country").getAsInt()), "name"),
                "CompanyId", op.get("id"), "CompanyName", str(op, "name"), "CompanyLogo", str(op, "logo"), "CompanyRating", op.get("rating"),
                "CoachName", str(r, "coach"), "CoachType", str(r, "coach"), "SeatAvailable", data.seatsLeft(t), "TotalSeat", seats,
                "DepartureDate", t.depart, "ArrivalDate", t.arrive(), "TripDuration", (minutes / 60) + "h " + (minutes % 60) + "m",
                "AdultPrice", adult, "ChildPrice", child, "TotalAdultPrice", adult, "TotalChildPrice", child,
                "OriginalAdultPrice", r.get("adult"), "OriginalChildPrice", r.get("child"), "MaxChildAge", 11, "ChildAgeLimit", "2 - 11",
                "MaxPaxSeatLimit", 10, "SeatLimit", 10, "IsAutoSeat", autoSeat, "HasRoundTrip", true, "AllowOneWay", true,
                "IsRoundTripBinding", -1, "IsInstantConfirm", true, "HasOnlineQRCode", true, "IsVoucherEnabled", true,
                "Tags", new JsonArray(), "TagObjects", new JsonArray());
        if (r.has("timeTable")) o.add("TimeTableUrls", r.get("timeTable"));
        if (t.product().equals("ferry")) {
            o.addProperty("CompanyCountryCode", str(country(from.get("country").getAsInt()), "code"));
            // the class of the route's vessel and the deck its seats are on
            o.addProperty("SeatClassName", str(r, "coach"));
            o.addProperty("SeatType", str(data.seatPlan(t).getAsJsonArray("decks").get(0).getAsJsonObject(), "name"));
        }
        if (t.product().equals("train")) {
            o.addProperty("TrainCode", str(r, "trainCode"));
            o.addProperty("TrainName", str(op, "name") + " " + str(r, "trainCode"));
            o.addProperty("CoachCode", str(r, "coach"));
            o.addProperty("FromStationName", str(data.subPlaces.get(t.fromSub()), "name"));
            o.addProperty("ToStationName", str(data.subPlaces.get(t.toSub()), "name"));
            o.addProperty("Kai_Depart_Station_Code", str(data.subPlaces.get(t.fromSub()), "stationCode"));
            o.addProperty("Kai_Arrival_Station_Code", str(data.subPlaces.get(t.toSub()), "stationCode"));
        }
        return o;
    }

    private DataSet.Trip tripOf(JsonObject b, String key) {
        DataSet.Trip t = data.trip(text(b, key));
        if (t == null) throw new IllegalArgumentException("Unknown trip " + text(b, key));
        return t;
    }

    private Object tripDetails(Call c) {
        JsonObject b = c.json();
        DataSet.Trip t = data.trip(text(b, "TripKey"));
        if (t == null) return fail("This trip is no longer available.");
        JsonObject trip = tripJson(t, text(b, "Currency"), "");
        JsonObject out = new JsonObject();
        for (String key : Arrays.asList("AdultPrice", "ChildPrice", "OriginalAdultPrice", "OriginalChildPrice", "Currency",
                "OriginalCurrency", "CompanyRating", "ChildAgeLimit", "IsInstantConfirm", "CompanyCountryCode"))
            if (trip.has(key)) out.add(key, trip.get(key));
        out.addProperty("MaxChild", 11);
        out.addProperty("IsReschedulable", false);
        out.addProperty("productType", DataSet.PRODUCT_IDS.get(t.product()));
        // the amenities and photos of the route's coach, meals when the route serves them
        JsonObject coach = data.root.getAsJsonObject("coaches").getAsJsonObject(str(t.route, "coach"));
        JsonArray gallery = new JsonArray();
        if (coach != null) {
            for (JsonElement a : coach.getAsJsonArray("amenities")) out.addProperty(a.getAsString(), true);
            for (JsonElement p : coach.getAsJsonArray("photos"))
                gallery.add(obj("largeImage", baseUrl() + "images/" + p.getAsString(), "SmallImage", baseUrl() + "images/" + p.getAsString()));
        }
        out.add("ImageGallery", gallery);
        out.addProperty("HasMeal", t.route.has("meals"));
        out.add("PickupPoint", placePoint(t.fromSub()));
        out.add("DropoffPoint", placePoint(t.toSub()));
        out.add("BookingPolicy_Refund_Reschedule", policies(t, trip));
        return ok(out);
    }

    /** A sub-place as the trip details show it: its name, its address and, when known, where its place is. */
    private JsonObject placePoint(int subPlaceId) {
        JsonObject sub = data.subPlaces.get(subPlaceId), place = data.places.get(sub.get("place").getAsInt());
        JsonObject point = obj("PickupSubPlace", str(sub, "name"),
                "Address", str(sub, "name") + ", " + str(place, "name") + ", " + str(country(place.get("country").getAsInt()), "name"));
        if (!str(place, "lat").isEmpty()) {
            point.addProperty("Latitude", Double.parseDouble(str(place, "lat")));
            point.addProperty("Longitude", Double.parseDouble(str(place, "lng")));
        }
        return point;
    }

    /** The product's reschedule and refund rules, their charges and refunds worked out on the trip's adult fare. */
    private JsonObject policies(DataSet.Trip t, JsonObject trip) {
        JsonObject p = data.root.getAsJsonObject("policies").getAsJsonObject(t.product());
        String currency = text(trip, "Currency");
        double fare = trip.get("AdultPrice").getAsDouble();
        JsonArray reschedule = new JsonArray(), refund = new JsonArray();
        for (JsonElement e : p.getAsJsonObject("reschedule").getAsJsonArray("rules")) {
            JsonObject r = e.getAsJsonObject();
            reschedule.add(obj("Time", "At least " + str(r, "hours") + " hours before departure", "TypeOfAmend", str(r, "amend"),
                    "RefundType", "%", "Value", str(r, "percent"),
                    "Charges", currency + " " + String.format(Locale.US, "%.2f", fare * r.get("percent").getAsDouble() / 100)));
        }
        for (JsonElement e : p.getAsJsonObject("refund").getAsJsonArray("rules")) {
            JsonObject r = e.getAsJsonObject();
            refund.add(obj("Time", "At least " + str(r, "hours") + " hours before departure", "Percent", str(r, "percent") + "%",
                    "Amount", currency + " " + String.format(Locale.US, "%.2f", fare * r.get("percent").getAsDouble() / 100)));
        }
        return obj("RescheduleInfo", obj("Remark", str(p.getAsJsonObject("reschedule"), "remark"), "Policies", reschedule),
                "RefundInfo", obj("Remark", str(p.getAsJsonObject("refund"), "remark"), "Policies", refund));
    }

    // endregion

    // region seats, fares, reservations

    private Object seatPlan(Call c, String planKey) {
        JsonObject b = c.json();
        DataSet.Trip t = data.trip(text(b, "TripKey"));
        if (t == null) return fail("This trip is no longer available.");
        JsonObject plan = data.seatPlan(t), r = t.route;
        String currency = data.currency(text(b, "Currency"), str(r, "currency"));
        double fare = data.convert(r.get("adult").getAsDouble(), str(r, "currency"), currency);
        Set<String> taken = data.taken(t);
        JsonArray decks = new JsonArray();
        boolean prefixed = plan.getAsJsonArray("decks").size() > 1;
        int seatId = 1;
        for (JsonElement d : plan.getAsJsonArray("decks")) {
            JsonObject deck = d.getAsJsonObject();
            JsonArray rows = deck.getAsJsonArray("rows"), seats = new JsonArray();
            int free = 0, columns = 0;
            for (int row = 0; row < rows.size(); row++) {
                String layout = rows.get(row).getAsString();
                columns = Math.max(columns, layout.length());
                for (int col = 0; col < layout.length(); col++) {
                    if (layout.charAt(col) == '_') continue;
                    String code = (prefixed ? str(deck, "code") : "") + (row + 1) + layout.charAt(col);
                    boolean available = !taken.contains(code);
                    if (available) free++;
                    seats.add(obj("SeatId", seatId++, "SeatNumber", code, "SeatCode", code, "SeatLabel", code,
                            "DeckCode", str(deck, "code"), "DeckId", str(deck, "code"), "X", col + 1, "Y", row + 1,
                            "SeatRow", row + 1, "SeatColumn", col + 1, "IsAvailable", available, "Status", available ? "A" : "B",
                            "SeatType", "", "TicketType", "Adult", "AdultFare", fare, "Currency", currency, "TimeStamp", ""));
                }
            }
            decks.add(obj("DeckCode", str(deck, "code"), "DeckName", str(deck, "name"), "SeatAvailability", free,
                    "TotalSeatRow", rows.size(), "TotalSeatColumn", columns, "coachType", "", "Seats", seats));
        }
        JsonObject seatPlan = obj("Decks", decks, "IsAutoSeat", plan.get("autoSeat"), "SeatLimit", 10, "TicketCurrency", currency,
                "IsLeftSteering", false, "IsSeatPriceType", false, "IsShuttleCoach", false, "IsWithSubSubPlace", r.has("subSubPlaces"),
                "FromSubSubPlaceList", r.has("subSubPlaces") ? r.getAsJsonObject("subSubPlaces").get("from") : new JsonArray(),
                "ToSubSubPlaceList", r.has("subSubPlaces") ? r.getAsJsonObject("subSubPlaces").get("to") : new JsonArray());
        return ok(obj(planKey, seatPlan, "productType", DataSet.PRODUCT_IDS.get(t.product())));
    }

    /** The legs a fare or reservation request names: a depart leg and, with a return trip key, a return leg. */
    private List<DataSet.Leg> legs(JsonObject b) {
        List<DataSet.Leg> legs = new ArrayList<>();
        String[][] sides = {{"Depart", "DepartureTripKey", "SelectedDepartureSeats"}, {"Return", "ReturnTripKey", "SelectedReturnSeats"}};
        for (String[] side : sides) {
            // the train sends each leg as an object (DepartTrip, ReturnTrip): its TripKey, its Passengers with SeatNumber, Name, LastName
            JsonObject nested = b.has(side[0] + "Trip") && b.get(side[0] + "Trip").isJsonObject() ? b.getAsJsonObject(side[0] + "Trip") : null;
            String key = nested != null ? text(nested, "TripKey") : text(b, side[1]);
            if (key.isEmpty() && side[0].equals("Depart")) key = text(b, "TripKey");
            if (key.isEmpty()) continue;
            DataSet.Leg leg = new DataSet.Leg();
            leg.trip = data.trip(key);
            if (leg.trip == null) throw new IllegalArgumentException("Unknown trip " + key);
            JsonArray passengers = nested != null && nested.has("Passengers") ? nested.getAsJsonArray("Passengers")
                    : b.has(side[0] + "Passengers") && b.get(side[0] + "Passengers").isJsonArray()
                    ? b.getAsJsonArray(side[0] + "Passengers") : new JsonArray();
            leg.passengers = passengers;
            for (JsonElement p : passengers) {
                // a KAI ticket's seat names its coach first ("EKS1/1A" is the plan's 1A)
                String seat = text(p.getAsJsonObject(), nested != null ? "SeatNumber" : "SeatCode").replaceFirst("^[^/]*/", "");
                if (nested != null) {
                    p.getAsJsonObject().add("PassengerName", p.getAsJsonObject().get("Name"));
                    p.getAsJsonObject().add("PassengerLastName", p.getAsJsonObject().get("LastName"));
                }
                if (!seat.isEmpty()) leg.seats.add(seat);
                String type = text(p.getAsJsonObject(), "PassengerType").toLowerCase(Locale.ROOT);
                if (type.contains("child") || type.equals("c")) leg.children++;
                else leg.adults++;
            }
            if (passengers.size() == 0) {
                leg.adults = integer(b, side[0] + "AdultPax", 0) + integer(b, side[0] + "ForeignerAdultPax", 0);
                leg.children = integer(b, side[0] + "ChildPax", 0) + integer(b, side[0] + "ForeignerChildtPax", 0);
                if (b.has(side[2]) && b.get(side[2]).isJsonArray())
                    for (JsonElement s : b.getAsJsonArray(side[2])) leg.seats.add(s.getAsString());
            }
            if (leg.adults + leg.children == 0) leg.adults = Math.max(1, leg.seats.size());
            legs.add(leg);
        }
        return legs;
    }

    /** Sums the legs' prices, their meals and insurance, the admin fee, a discount code and the user's vouchers; fills leg amounts, returns the fare. */
    private JsonObject fare(String product, List<DataSet.Leg> legs, Call c) {
        JsonObject b = c.json();
        String requestedCurrency = text(b, "Currency"), discountCode = text(b, "DiscountCode");
        String own = str(legs.get(0).trip.route, "currency"), currency = data.currency(requestedCurrency, own);
        JsonArray breakdown = new JsonArray(), extras = new JsonArray();
        JsonObject legInfo = new JsonObject();
        double total = 0, off = 0;
        for (int i = 0; i < legs.size(); i++) {
            DataSet.Leg leg = legs.get(i);
            JsonObject r = leg.trip.route;
            double adult = data.convert(r.get("adult").getAsDouble(), str(r, "currency"), currency);
            double child = data.convert(r.get("child").getAsDouble(), str(r, "currency"), currency);
            String name = i == 0 ? "Depart" : "Return";
            leg.amount = round(adult * leg.adults + child * leg.children);
            legInfo.add(name + "TripInfo", obj("SingleAdultPrice", adult, "SingleChildPrice", child, "Price", leg.amount, "TicketPriceInfoList", new JsonArray()));
            // one line a leg for all its passengers, the legs first: the app reads the first line as the
            // depart fare and the second as the return fare
            breakdown.add(priceLine(name + " fare", "Fare", leg.amount, 1, currency));
            total += leg.amount + addOns(b, leg, name, currency, extras);
        }
        breakdown.addAll(extras);
        JsonObject fees = data.root.getAsJsonObject("adminFee");
        double fee = fees.has(currency) ? fees.get(currency).getAsDouble() : data.convert(fees.get("MYR").getAsDouble(), "MYR", currency);
        breakdown.add(priceLine("Processing fee", "Fee", fee, 1, currency));
        total += fee;

        int discountStatus = 0;
        String discountMessage = "";
        if (discountCode != null && !discountCode.trim().isEmpty()) {
            JsonObject v = data.voucher(discountCode.trim(), product);
            double minSpend = v == null ? 0 : data.convert(v.get("minSpend").getAsDouble(), str(v, "currency"), currency);
            // a code that needs the phone: the code sent by SMS comes with the fare, or as SmsOTP with the reservation
            String locked = v == null || total < minSpend || !v.has("needsPhone") ? null
                    : account.unlockDiscount(c, str(v, "code"), text(b, b.has("SmsOTP") ? "SmsOTP" : "SMSOTPDiscountCode"));
            if (v == null || total < minSpend) {
                discountStatus = -1;
                discountMessage = v == null ? "The discount code is not valid for this booking." : "The minimum spend for this code is not met.";
            } else if (locked != null) {
                discountStatus = locked.isEmpty() ? 2 : -1;
                discountMessage = locked.isEmpty() ? "Please verify your mobile number to use this code." : locked;
            } else {
                off = v.has("percent") ? round(total * v.get("percent").getAsDouble() / 100)
                        : Math.min(total, data.convert(v.get("amount").getAsDouble(), str(v, "currency"), currency));
                breakdown.add(priceLine("Discount " + str(v, "code"), "Discount", -off, 1, currency));
                total -= off;
                discountStatus = 1;
                discountMessage = str(v, "name");
            }
        }
        // vouchers of the signed-in user, chosen on the itinerary (a reservation names them RedeemVouchers)
        double vouchers = 0;
        String chosen = b.has("RedeemVouchers") ? "RedeemVouchers" : "Vouchers";
        if (b.has(chosen) && b.get(chosen).isJsonArray() && c.session != null && c.session.userId != null) {
            for (JsonElement e : b.getAsJsonArray(chosen)) {
                JsonObject v = data.voucher(e.getAsString(), product);
                if (v == null || !c.session.userId.equals(str(v, "user")) || !v.has("amount")) continue;
                double amount = Math.min(total, data.convert(v.get("amount").getAsDouble(), str(v, "currency"), currency));
                breakdown.add(priceLine("Voucher " + str(v, "code"), "Discount", -amount, 1, currency));
                total -= amount;
                vouchers += amount;
            }
        }
        JsonObject fare = obj("PriceBreakDowns", breakdown, "TotalAmount", round(total), "Currency", currency, "OriginalCurrency", own,
                "DiscountCodeStatus", discountStatus, "DiscountCodeMessage", discountMessage, "DiscountCodeAmount", off, "RedeemVoucherAmount", round(vouchers),
                "ReferenceCodeStatus", 0, "ReferenceCodeMessage", "", "RoundTripDiscountRemark", "", "IsReferenceCodeEnable", false);
        legInfo.entrySet().forEach(e -> fare.add(e.getKey(), e.getValue()));
        return fare;
    }

    private static JsonObject priceLine(String name, String type, double unit, int quantity, String currency) {
        return obj("BreakDownName", name, "BreakDownType", type, "Description", name, "UnitAmount", unit, "UnitQuantity", quantity,
                "Amount", round(unit * quantity), "OriginalAmount", round(unit * quantity), "Currency", currency);
    }

    /**
     * The meals of a leg's route that the request names (fare: SelectedMeals, reservation:
     * TripSelectedMeals) and, with WithInsurance, its insurance plan (InsuranceTypeId, else the
     * first) for each passenger, as price lines; returns their sum.
     */
    private double addOns(JsonObject b, DataSet.Leg leg, String side, String currency, JsonArray breakdown) {
        JsonObject r = leg.trip.route;
        double sum = 0;
        String key = b.has("SelectedMeals") ? "SelectedMeals" : "TripSelectedMeals";
        JsonObject chosen = b.has(key) && b.get(key).isJsonObject() ? b.getAsJsonObject(key) : new JsonObject();
        if (r.has("meals") && chosen.has(side + "SelectedMeals")) {
            for (JsonElement e : chosen.getAsJsonArray(side + "SelectedMeals")) {
                int id = integer(e.getAsJsonObject(), "MealId", 0), quantity = integer(e.getAsJsonObject(), "Quantity", 0);
                for (JsonElement m : r.getAsJsonArray("meals")) {
                    if (m.getAsJsonObject().get("id").getAsInt() != id || quantity <= 0) continue;
                    double price = data.convert(m.getAsJsonObject().get("price").getAsDouble(), str(r, "currency"), currency);
                    breakdown.add(priceLine(side + " meal " + str(m.getAsJsonObject(), "name"), "Meal", price, quantity, currency));
                    sum += round(price * quantity);
                }
            }
        }
        if (r.has("insurance") && b.has("WithInsurance") && b.get("WithInsurance").getAsBoolean()) {
            JsonArray plans = r.getAsJsonObject("insurance").getAsJsonArray("plans");
            JsonObject plan = plans.get(0).getAsJsonObject();
            for (JsonElement p : plans) if (p.getAsJsonObject().get("id").getAsInt() == integer(b, "InsuranceTypeId", 0)) plan = p.getAsJsonObject();
            int pax = leg.adults + leg.children;
            double price = data.convert(plan.get("price").getAsDouble(), str(r, "currency"), currency);
            breakdown.add(priceLine(side + " " + str(plan, "title"), "Insurance", price, pax, currency));
            sum += round(price * pax);
        }
        return sum;
    }

    /** The meals and insurance plans the legs' routes offer, in the fare's currency, as the fare answer carries them. */
    private void addOnOffers(List<DataSet.Leg> legs, String currency, JsonObject out) {
        JsonObject meals = obj("Title", "Add-on meals");
        for (int i = 0; i < legs.size(); i++) {
            JsonObject r = legs.get(i).trip.route;
            if (!r.has("meals")) continue;
            JsonArray options = new JsonArray();
            for (JsonElement e : r.getAsJsonArray("meals")) {
                JsonObject m = e.getAsJsonObject();
                options.add(obj("ID", m.get("id"), "ItemName", str(m, "name"), "Description", str(m, "description"), "Currency", currency,
                        "Price", data.convert(m.get("price").getAsDouble(), str(r, "currency"), currency),
                        "OriginalCurrency", str(r, "currency"), "OriginalCurrencyPrice", m.get("price")));
            }
            meals.add(i == 0 ? "DepartMealOptions" : "ReturnMealOptions", obj("MealOptions", options));
        }
        if (meals.size() > 1) out.add("Meals", meals);
        JsonObject r = legs.get(0).trip.route;
        if (!r.has("insurance")) return;
        JsonObject insurance = r.getAsJsonObject("insurance");
        JsonArray plans = new JsonArray();
        for (JsonElement e : insurance.getAsJsonArray("plans")) {
            JsonObject p = e.getAsJsonObject();
            plans.add(obj("InsuranceTypeID", p.get("id"), "InsuranceTitle", str(p, "title"), "Currency", currency,
                    "InsurancePrice", String.format(Locale.US, "%.2f", data.convert(p.get("price").getAsDouble(), str(r, "currency"), currency))));
        }
        out.add("InsuranceInfo", obj("InsuranceTypeID", insurance.get("id"), "InsuranceTitle", str(insurance, "title"),
                "PolicyContent", str(insurance, "policy"), "AgreeMessage", str(insurance, "agree"), "DisagreeMessage", str(insurance, "disagree"),
                "Currency", currency, "InsurancePrice", plans.get(0).getAsJsonObject().get("InsurancePrice"),
                "IsSimasInsurance", true, "SimasInsuranceInfos", plans));
    }

    private Object bookingFare(Call c, String product) {
        JsonObject b = c.json();
        List<DataSet.Leg> legs = legs(b);
        if (legs.isEmpty()) return fail("No trip was selected.");
        JsonObject fare = fare(product, legs, c), out = obj("BookingFare", fare);
        addOnOffers(legs, text(fare, "Currency"), out);
        return ok(out);
    }

    /** Holds the seats of every leg (assigning free ones on auto-seat trips) and keeps the reservation. */
    private Object reserve(Call c, String product) {
        JsonObject b = c.json();
        List<DataSet.Leg> legs = legs(b);
        if (legs.isEmpty()) return fail("No trip was selected.");
        synchronized (data) {
            for (DataSet.Leg leg : legs) {
                List<String> all = data.seatCodes(leg.trip);
                Set<String> taken = data.taken(leg.trip);
                for (String seat : leg.seats) {
                    if (!all.contains(seat)) return fail("Seat " + seat + " does not exist on this trip.");
                    if (taken.contains(seat)) return fail("Seat " + seat + " is no longer available.");
                }
                int needed = leg.adults + leg.children - leg.seats.size();
                if (needed > 0 && !data.seatPlan(leg.trip).get("autoSeat").getAsBoolean()) return fail("Please select a seat for every passenger.");
                for (String seat : all) if (needed > 0 && !taken.contains(seat) && !leg.seats.contains(seat)) { leg.seats.add(seat); needed--; }
                if (needed > 0) return fail("Not enough seats are left on this trip.");
            }
            JsonObject fare = fare(product, legs, c);
            DataSet.Reservation r = newReservation(c, fare.get("Currency").getAsString(), fare.get("TotalAmount").getAsDouble());
            r.legs = legs;
            String collector = b.has("TicketCollector") ? "TicketCollector" : "CollectorInfo";
            r.collector = b.has(collector) && b.get(collector).isJsonObject() ? b.getAsJsonObject(collector) : new JsonObject();
            for (DataSet.Leg leg : legs) data.taken(leg.trip).addAll(leg.seats);
            return ok(reserveBody(r, text(b, "PaymentGateway")));
        }
    }

    private DataSet.Reservation newReservation(Call c, String currency, double total) {
        DataSet.Reservation r = new DataSet.Reservation();
        r.reference = UUID.randomUUID().toString();
        r.bookingReference = "EB" + data.newId();
        r.userId = c.session.userId;
        r.currency = currency;
        r.total = total;
        r.created = Instant.now();
        data.reservations.put(r.reference, r);
        return r;
    }

    private JsonObject reserveBody(DataSet.Reservation r, String gateway) {
        String form = "<form id=\"ebpay\" method=\"post\" action=\"" + baseUrl() + "payment/gateway\">"
                + "<input type=\"hidden\" name=\"ReserveReference\" value=\"" + r.reference + "\"/>"
                + "<p>" + r.bookingReference + ": " + r.currency + " " + String.format(Locale.US, "%.2f", r.total) + "</p>"
                + "<button type=\"submit\">Pay now</button></form>";
        return obj("ReserveReference", r.reference, "BookingReference", r.bookingReference, "Currency", r.currency,
                "FinalAmount", r.total, "HtmlPaymentForm", form, "IsDelayPayment", false, "DelayPaymentDirectUrl", "",
                "PaymentDeeplink", "", "IsSupportLoadWindow", false, "PaymentGateway", gateway);
    }

    // endregion

    // region payment gateway

    /** The gateways that take the booking's currency. */
    private Object paymentOptions(Call c) {
        JsonObject b = c.json();
        String currency = text(b, "Currency").toUpperCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonElement e : data.root.getAsJsonArray("paymentGateways")) {
            JsonObject g = e.getAsJsonObject();
            boolean takes = false;
            for (JsonElement cur : g.getAsJsonArray("currencies")) takes |= cur.getAsString().equals(currency);
            if (!takes) continue;
            JsonArray channels = new JsonArray();
            for (JsonElement ch : g.getAsJsonArray("channels"))
                channels.add(obj("Name", ch, "Description", ch, "Currency", currency, "Images", "", "ImgUrl", ""));
            out.add(obj("PaymentGatewayId", g.get("id"), "PaymentGatewayName", str(g, "name"), "PaymentGatewayDescription", str(g, "description"),
                    "PaymentGatewayLogo", "", "PaymentGatewayNotice", "", "CurrencyCode", currency, "ProductId", integer(b, "Product", 0),
                    "Enabled", true, "IsRequiredBookingFare", false, "IsDelayPayment", false,
                    "PaymentChannels", g.getAsJsonArray("channels"), "PaymentChannelInfo", channels, "PaymentGatewayImages", new JsonArray()));
        }
        return ok(obj("PaymentGatewayList", out));
    }

    private String reference(Call c) {
        String ref = c.form().getOrDefault("ReserveReference", "");
        return ref.isEmpty() ? c.q("ref") : ref;
    }

    /** The gateway page: sends the app on to the result page, paid only when markPaid was called. */
    private Object gateway(Call c) {
        DataSet.Reservation r = data.reservations.get(reference(c));
        if (r == null) return html("<html><body><p>Unknown order.</p></body></html>").setResponseCode(404);
        return new MockResponse().setResponseCode(302)
                .setHeader("Location", baseUrl() + "payment/paymentresult?status=" + (r.paid ? "success" : "failed") + "&ref=" + r.reference);
    }

    private Object paymentResult(Call c) {
        DataSet.Reservation r = data.reservations.get(c.q("ref"));
        if (r == null) return html("<html><body><p>Unknown order.</p></body></html>").setResponseCode(404);
        String heading = r.paid ? "Payment successful" : "Payment not received";
        return html("<html><body><input type=\"hidden\" name=\"DisplayErrorMessage\" value=\""
                + (r.paid ? "" : "The payment was not completed.") + "\"/>"
                + "<div class=\"row\"><div class=\"panel-body\"><h3>" + heading + "</h3></div></div>"
                + "<div id=\"print-content\"><p>Booking " + r.bookingReference + "</p><p>" + r.currency + " "
                + String.format(Locale.US, "%.2f", r.total) + "</p></div></body></html>");
    }

    private Object orderSummary(Call c) {
        DataSet.Reservation r = data.reservations.get(c.q("guid"));
        for (DataSet.Reservation other : data.reservations.values()) if (other.bookingReference.equals(c.q("guid"))) r = other;
        if (r == null || !r.paid) return obj("Code", -1, "Status", 0, "Message", "The order is not paid.");
        StringBuilder html = new StringBuilder("<html><body><h2>Booking " + r.bookingReference + "</h2>");
        for (DataSet.Leg leg : r.legs) {
            html.append("<p>").append(str(data.places.get(leg.trip.from()), "name")).append(" to ")
                    .append(str(data.places.get(leg.trip.to()), "name")).append(", ").append(leg.trip.depart)
                    .append(", seats ").append(String.join(", ", leg.seats)).append("</p>");
            LocalDateTime now = LocalDateTime.now();
            if (!now.isBefore(leg.trip.depart) && now.isBefore(leg.trip.arrive()))
                html.append("<p><a href=\"").append(baseUrl()).append("trip/etamap?booking=").append(r.bookingReference)
                        .append("&trip=").append(leg.trip.key).append("\">Track this trip</a></p>");
        }
        html.append("<p>Total ").append(r.currency).append(" ").append(String.format(Locale.US, "%.2f", r.total)).append("</p></body></html>");
        return ok(obj("OrderSummary", html.toString()));
    }

    /**
     * The live map page of a booked trip: where the vehicle is (the way between the two places'
     * coordinates, in the share of the trip's time gone by) and when it arrives.
     */
    private Object etaMap(Call c) {
        DataSet.Trip t = data.trip(c.q("trip"));
        boolean booked = false;
        for (DataSet.Reservation r : data.reservations.values())
            if (r.paid && r.bookingReference.equals(c.q("booking"))) for (DataSet.Leg leg : r.legs) booked |= t != null && leg.trip.key.equals(t.key);
        if (!booked) return html("<html><body><p>Unknown trip.</p></body></html>").setResponseCode(404);
        JsonObject from = data.places.get(t.from()), to = data.places.get(t.to());
        LocalDateTime now = LocalDateTime.now(), arrive = t.arrive();
        StringBuilder html = new StringBuilder("<html><head><title>" + str(from, "name") + " to " + str(to, "name")
                + "</title></head><body><h2>" + str(from, "name") + " to " + str(to, "name") + "</h2>");
        if (now.isBefore(t.depart)) {
            html.append("<p>Departs at ").append(t.depart.toLocalTime()).append("</p>");
        } else if (!now.isBefore(arrive)) {
            html.append("<p>Arrived at ").append(arrive.toLocalTime()).append("</p>");
        } else {
            long left = Duration.between(now, arrive).toMinutes();
            double done = Duration.between(t.depart, now).toSeconds() / (double) Duration.between(t.depart, arrive).toSeconds();
            html.append("<p>Estimated arrival ").append(arrive.toLocalTime()).append(" (in ").append(left / 60).append(" h ")
                    .append(left % 60).append(" min)</p><p>").append(Math.round(done * 100)).append("% of the way");
            if (!str(from, "lat").isEmpty() && !str(to, "lat").isEmpty()) {
                double lat = Double.parseDouble(str(from, "lat")), lng = Double.parseDouble(str(from, "lng"));
                lat += (Double.parseDouble(str(to, "lat")) - lat) * done;
                lng += (Double.parseDouble(str(to, "lng")) - lng) * done;
                html.append(String.format(Locale.US, ", at %.4f, %.4f", lat, lng));
            }
            html.append("</p>");
        }
        return html(html.append("</body></html>").toString());
    }

    // endregion

    // region account

    private Object profile(Call c) {
        JsonObject u = user(c);
        if (u == null) return fail("Please sign in to continue.");
        JsonObject country = country(u.get("country").getAsInt());
        return ok(obj("Id", str(u, "id"), "UserName", str(u, "email"), "Email", str(u, "email"), "Salutation", str(u, "salutation"),
                "FirstName", str(u, "firstName"), "LastName", str(u, "lastName"), "CountryId", u.get("country"),
                "CountryCode", str(country, "code"), "CountryName", str(country, "name"),
                "PhoneCountryCode", data.countries.values().stream().filter(o -> str(o, "dialCode").equals(str(u, "dialCode"))).map(o -> str(o, "code")).findFirst().orElse(""), "CountryPhonePrefix", Integer.parseInt(str(u, "dialCode")),
                "PhoneNumber", str(u, "phone"), "Contact", str(u, "phone"),
                "Dob", LocalDate.parse(str(u, "dob")).atStartOfDay(), "EmailConfirmation", true, "PhoneNumberConfirmed", true,
                "ExecutablePoint", u.get("points"), "NonExecutablePoint", 0, "ReferralCode", str(u, "referralCode"),
                "AvatarImage", str(u, "avatar").isEmpty() ? null : baseUrl() + str(u, "avatar"),
                "IsAPPOTPOn", u.has("appOtpOn") && u.get("appOtpOn").getAsBoolean(), "Passport", str(u, "passport"),
                "Nric", str(u, "nric"), "IsSubscribeEmail", u.has("subscribeEmail") && u.get("subscribeEmail").getAsBoolean(),
                "IsSubscribeSMS", u.has("subscribeSms") && u.get("subscribeSms").getAsBoolean()));
    }

    /** The user's paid bookings, filtered by product (0 = all) and departure dates. */
    private Object bookings(Call c) {
        JsonObject u = user(c);
        if (u == null) return fail("Please sign in to continue.");
        JsonObject b = c.json();
        int product = integer(b, "Product", 0);
        LocalDateTime from = date(text(b, "FromDepartureDate")), to = date(text(b, "ToDepartureDate"));
        List<DataSet.Reservation> mine = data.reservations.values().stream()
                .filter(r -> r.paid && !r.legs.isEmpty() && str(u, "id").equals(r.userId))
                .filter(r -> product == 0 || Objects.equals(DataSet.PRODUCT_IDS.get(r.legs.get(0).trip.product()), product))
                .filter(r -> from == null || !r.legs.get(0).trip.depart.isBefore(from))
                .filter(r -> to == null || !r.legs.get(0).trip.depart.isAfter(to.toLocalDate().atTime(LocalTime.MAX)))
                .sorted(Comparator.comparing((DataSet.Reservation r) -> r.created).reversed())
                .collect(Collectors.toList());
        JsonArray out = new JsonArray();
        for (DataSet.Reservation r : mine) {
            String name = r.legs.get(0).trip.product();
            JsonObject row = obj("TransactionId", Long.parseLong(r.bookingReference.substring(2)), "InvoiceNo", r.bookingReference,
                    "OrderNo", r.bookingReference, "CartGuid", r.reference, "ProductId", DataSet.PRODUCT_IDS.get(name),
                    "ProductName", name.substring(0, 1).toUpperCase() + name.substring(1), "IsTwoWay", r.legs.size() > 1,
                    "PurchaseDatetime", LocalDateTime.ofInstant(r.created, ZoneId.systemDefault()), "CanCancel", false,
                    "ShowCancelBtn", false, "DepartTrip", bookingTrip(r, 0));
            if (r.legs.size() > 1) row.add("ReturnTrip", bookingTrip(r, 1));
            out.add(row);
        }
        return ok(obj("BookingHistory", ok(obj("SelectedProductId", product, "BusBooking", out, "CommonBooking", new JsonArray(),
                "CarBooking", new JsonArray(), "TourBooking", new JsonArray()))));
    }

    private JsonObject bookingTrip(DataSet.Reservation r, int index) {
        DataSet.Leg leg = r.legs.get(index);
        DataSet.Trip t = leg.trip;
        JsonObject op = data.operators.get(t.route.get("operator").getAsInt());
        JsonArray passengers = new JsonArray();
        for (int i = 0; i < leg.passengers.size(); i++) {
            JsonObject p = leg.passengers.get(i).getAsJsonObject();
            passengers.add(obj("Name", (text(p, "PassengerName") + " " + text(p, "PassengerLastName")).trim(),
                    "SeatNumber", i < leg.seats.size() ? leg.seats.get(i) : "", "Gender", text(p, "PassengerGender"),
                    "NRIC", text(p, "PassengerIc"), "Passport", text(p, "PassengerPassport"), "Contact", text(p, "PassengerContact"),
                    "TicketType", text(p, "PassengerType"), "DepartureDate", t.depart, "CanCancel", false, "CanEdit", false));
        }
        return obj("FromPlaceId", t.from(), "FromPlaceName", str(data.places.get(t.from()), "name"),
                "FromSubPlaceId", t.fromSub(), "FromSubPlaceName", str(data.subPlaces.get(t.fromSub()), "name"),
                "ToPlaceId", t.to(), "ToPlaceName", str(data.places.get(t.to()), "name"),
                "ToSubPlaceId", t.toSub(), "ToSubPlaceName", str(data.subPlaces.get(t.toSub()), "name"),
                "FromCountryCode", str(country(data.places.get(t.from()).get("country").getAsInt()), "code"),
                "ToCountryCode", str(country(data.places.get(t.to()).get("country").getAsInt()), "code"),
                "CompanyId", op.get("id"), "CompanyName", str(op, "name"), "DepartureDate", t.depart,
                "isReturn", index > 0, "ScheduleGuid", t.key, "Passengers", passengers);
    }

    /** The user's favourite passengers, with the message the app shows on a change ("" for the list). */
    private JsonObject favouriteList(String userId, String message) {
        List<JsonObject> list = data.favourites.getOrDefault(userId, new ArrayList<>());
        JsonArray out = new JsonArray();
        synchronized (list) {
            for (JsonObject p : list) {
                JsonObject country = account.appCountry(integer(p, "country", 0));
                out.add(obj("Id", p.get("id"), "Salutation", str(p, "salutation"), "FirstName", str(p, "firstName"),
                        "LastName", str(p, "lastName"), "Gender", str(p, "gender"), "DOB", dateOrNull(p, "dob"), "NRIC", str(p, "nric"),
                        "Passport", str(p, "passport"), "PassportExpiryDate", dateOrNull(p, "passportExpiryDate"),
                        "PassportIssueDate", dateOrNull(p, "passportIssueDate"), "CountryId", integer(p, "country", 0),
                        "CountryCode", str(country, "code").toUpperCase(Locale.ROOT), "CountryName", str(country, "name"),
                        "Active", true));
            }
        }
        JsonObject answer = ok(obj("FavouritePassengerList", out));
        answer.addProperty("Message", message);
        return answer;
    }

    /** A date the passenger has, or null (as the app reads an absent one) when none was given. */
    private static String dateOrNull(JsonObject p, String key) {
        return str(p, key).isEmpty() ? null : str(p, key);
    }

    private Object favourites(Call c) {
        return c.session.userId == null ? fail("Please sign in to continue.") : favouriteList(c.session.userId, "");
    }

    /** Adds a favourite passenger, or edits the one whose Id the request names. */
    private Object saveFavourite(Call c) {
        if (c.session.userId == null) return fail("Please sign in to continue.");
        JsonObject b = c.json();
        List<JsonObject> list = data.favourites.computeIfAbsent(c.session.userId, k -> Collections.synchronizedList(new ArrayList<>()));
        JsonObject p = null;
        String message = "The passenger has been updated.";
        synchronized (list) {
            for (JsonObject existing : list) if (str(existing, "id").equals(text(b, "Id"))) p = existing;
            if (p == null) {
                if (!text(b, "Id").isEmpty() && !text(b, "Id").equals("0")) return fail("No such passenger.");
                p = obj("id", Integer.parseInt(data.newId()));
                list.add(p);
                message = "The passenger has been added.";
            }
            p.addProperty("firstName", text(b, "FirstName"));
            p.addProperty("lastName", text(b, "LastName"));
            p.addProperty("dob", text(b, "DOB"));
            p.addProperty("gender", text(b, "Gender"));
            p.addProperty("passport", text(b, "Passport"));
            p.addProperty("passportExpiryDate", text(b, "PassportExpiryDate"));
            p.addProperty("passportIssueDate", text(b, "PassportIssueDate"));
            p.addProperty("country", integer(b, "CountryId", 0));
        }
        return favouriteList(c.session.userId, message);
    }

    private Object deleteFavourite(Call c) {
        if (c.session.userId == null) return fail("Please sign in to continue.");
        List<JsonObject> list = data.favourites.getOrDefault(c.session.userId, new ArrayList<>());
        if (!list.removeIf(p -> str(p, "id").equals(c.q("passengerid")))) return fail("No such passenger.");
        return favouriteList(c.session.userId, "The passenger has been deleted.");
    }

    // endregion

    // region wallet

    private Object walletAccounts(Call c) {
        JsonObject w = data.wallets.get(c.q("pUserID"));
        JsonArray out = new JsonArray();
        if (w != null) {
            double balance = w.get("balance").getAsDouble();
            out.add(obj("ID", "W-" + c.q("pUserID"), "User_ID", c.q("pUserID"), "Wallet_ID", "W-" + c.q("pUserID"),
                    "Currency_Code", str(w, "currency"), "Available_Balance", balance, "Total_Balance", balance,
                    "InterestRate", 0, "InterestEarned", 0, "RewardAmount", 0, "Remarks", "", "IsProcessing", false));
        }
        return ok(obj("lstWalletAccount", out, "ContentRewardCash", "", "Remarks", ""));
    }

    /** A user's wallet transactions, newest first, of one currency and at most pRecordTotal/pRow of them. */
    private Object walletTransactions(Call c) {
        JsonObject w = data.wallets.get(c.q("pUserID"));
        JsonArray out = new JsonArray();
        int limit = c.q("pRecordTotal").isEmpty() ? c.q("pRow").isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(c.q("pRow"))
                : Integer.parseInt(c.q("pRecordTotal"));
        if (w != null && (c.q("pCurrencyCode").isEmpty() || c.q("pCurrencyCode").equalsIgnoreCase(str(w, "currency")))) {
            List<JsonObject> rows = new ArrayList<>();
            synchronized (w) {
                double balance = w.get("balance").getAsDouble();
                JsonArray txs = w.getAsJsonArray("transactions");
                for (int i = txs.size() - 1; i >= 0; i--) {
                    JsonObject t = txs.get(i).getAsJsonObject();
                    LocalDateTime when = t.has("daysAgo") ? LocalDate.now().minusDays(t.get("daysAgo").getAsInt()).atTime(12, 0)
                            : date(str(t, "date"));
                    rows.add(obj("Tran_ID", "T" + i, "Sub_ID", "T" + i, "Account_ID", "W-" + c.q("pUserID"), "TransactionType", str(t, "type"),
                            "Source_Amount", t.get("amount"), "Source_Currency", str(w, "currency"), "Balance", round(balance),
                            "Remarks", str(t, "remark"), "CreateDate", when, "Source", "App", "Verified", true));
                    balance -= t.get("amount").getAsDouble();
                }
            }
            rows.stream().limit(limit).forEach(out::add);
        }
        return ok(obj("lstSubTrans", out, "RecordTotal", out.size()));
    }

    private void addWalletTransaction(String userId, String currency, double amount, String type, String remark) {
        JsonObject w = data.wallets.computeIfAbsent(userId, k -> obj("user", userId, "currency", currency, "balance", 0.0,
                "transactions", new JsonArray()));
        synchronized (w) {
            w.addProperty("balance", round(w.get("balance").getAsDouble() + amount));
            w.getAsJsonArray("transactions").add(obj("date", LocalDateTime.now(), "type", type, "amount", amount, "remark", remark));
        }
    }

    /** A top-up waits at the gateway like a booking; markPaid credits it. */
    private Object topUp(Call c) {
        JsonObject b = c.json();
        String userId = text(b, "User_ID").isEmpty() ? c.session.userId : text(b, "User_ID");
        if (userId == null || data.user(userId) == null) return fail("Please sign in to continue.");
        double amount = Double.parseDouble(text(b, "Source_Amount"));
        if (amount <= 0) return fail("Enter an amount to top up.");
        DataSet.Reservation r = newReservation(c, text(b, "Source_Currency"), round(amount));
        r.userId = userId;
        return ok(reserveBody(r, text(b, "PaymentGateway")));
    }

    // endregion
}
