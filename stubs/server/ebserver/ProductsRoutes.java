// Stand-in for the back end's voucher, gift card and promotion-detail endpoints (api/voucher/*,
// api/giftcard/*, api/common/getdetailpromotion), which can't be had here. Part of the back-end
// stand-in: it works on BackEnd's DataSet (gift cards, deals, the vouchers users hold) and on its
// own data file, products.json (the vouchers on sale). Purchases wait at the gateway as
// reservations; once paid, bought vouchers are added to the buyer's vouchers.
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
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Supplier;
import java.util.regex.Pattern;

import static ebserver.BackEnd.fail;
import static ebserver.BackEnd.integer;
import static ebserver.BackEnd.obj;
import static ebserver.BackEnd.ok;
import static ebserver.BackEnd.round;
import static ebserver.BackEnd.text;
import static ebserver.DataSet.str;

public class ProductsRoutes {
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    /** Longest gift message the app lets the sender type. */
    private static final int MESSAGE_MAX = 400;
    private static final int GIFT_MAX_QUANTITY = 10;

    private final DataSet data;
    private final Supplier<String> baseUrl;
    private final JsonObject own;
    /** Voucher purchases: what was bought, under the reservation that pays for it. */
    private final List<Purchase> purchases = new ArrayList<>();

    private static class Purchase {
        DataSet.Reservation reservation;
        JsonObject voucher;
        int quantity;
        boolean issued;
    }

    ProductsRoutes(DataSet data, Supplier<String> baseUrl) {
        this.data = data;
        this.baseUrl = baseUrl;
        this.own = load();
    }

    void register(BiConsumer<String, BackEnd.Handler> route) {
        route.accept("POST api/voucher/GetLandingVoucher", c -> ok(obj("LandingVoucherList", landingVouchers())));
        route.accept("POST api/voucher/GetCompanyVoucher", this::companyVouchers);
        route.accept("POST api/voucher/GetPurchaseFare", c -> voucherFare(c.json()));
        route.accept("POST api/voucher/PurchaseVoucher", this::purchaseVoucher);
        route.accept("GET api/voucher/GetSummaryUserVouchers", this::summary);
        route.accept("POST api/giftcard/GetLandingGiftCard", c -> ok(obj("LandingGiftCards", landingGiftCards())));
        route.accept("POST api/giftcard/GetProductGiftCard", this::productGiftCards);
        route.accept("POST api/giftcard/GetGiftCardThemeList_v2", c -> ok(obj("GiftCardThemes", themes())));
        route.accept("POST api/giftcard/GetPurchaseFare", c -> giftCardFare(c.json()));
        route.accept("POST api/giftcard/PurchaseGiftCard", this::purchaseGiftCard);
        route.accept("POST api/common/getdetailpromotion", this::promotionDetail);
    }

    private static JsonObject load() {
        try (InputStream in = ProductsRoutes.class.getResourceAsStream("/ebserver/products.json")) {
            Reader reader = in != null ? new InputStreamReader(in, StandardCharsets.UTF_8)
                    : Files.newBufferedReader(Paths.get("stubs/server/ebserver/products.json"), StandardCharsets.UTF_8);
            try (Reader r = reader) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the back-end data file ebserver/products.json", e);
        }
    }

    // region vouchers

    private JsonArray landingVouchers() {
        JsonArray out = new JsonArray();
        for (JsonElement e : own.getAsJsonArray("voucherCompanies")) {
            JsonObject vc = e.getAsJsonObject();
            out.add(obj("CompanyId", vc.get("companyId"), "CompanyName", str(vc, "name"),
                    "DiscountPercentage", vc.get("percent"), "CompanyLogo", baseUrl.get() + "images/" + str(vc, "logo")));
        }
        return out;
    }

    private JsonObject voucherCompany(int companyId) {
        for (JsonElement e : own.getAsJsonArray("voucherCompanies"))
            if (e.getAsJsonObject().get("companyId").getAsInt() == companyId) return e.getAsJsonObject();
        return null;
    }

    /** A voucher on sale by id, with "company" set to the company that sells it. */
    private JsonObject voucher(int id) {
        for (JsonElement e : own.getAsJsonArray("voucherCompanies")) {
            for (JsonElement v : e.getAsJsonObject().getAsJsonArray("vouchers")) {
                if (v.getAsJsonObject().get("id").getAsInt() != id) continue;
                JsonObject out = v.getAsJsonObject().deepCopy();
                out.add("company", e);
                return out;
            }
        }
        return null;
    }

    private Object companyVouchers(BackEnd.Call c) {
        JsonObject vc = voucherCompany(integer(c.json(), "CompanyId", 0));
        if (vc == null) return fail("No vouchers are on sale for this company.");
        JsonArray vouchers = new JsonArray();
        for (JsonElement e : vc.getAsJsonArray("vouchers")) {
            JsonObject v = e.getAsJsonObject();
            double price = v.get("price").getAsDouble(), worth = v.get("worth").getAsDouble();
            // the app shows SellingPrice with WorthPrice struck through, and DiscountRate as a fraction (0.1 = 10%)
            vouchers.add(obj("Id", v.get("id"), "Currency", str(v, "currency"), "Price", price, "SellingPrice", price,
                    "WorthPrice", worth, "DiscountRate", round((worth - price) / worth), "PCSInfo", str(v, "pcs"),
                    "VoucherType", str(v, "type")));
        }
        return ok(obj("CompanyName", str(vc, "name"), "Vouchers", vouchers, "BoCompanies", transporters(vc, new JsonArray()),
                "GeneralMaxQuantity", vc.get("maxQuantity"), "Notes", str(vc, "notes"), "AvailableDestination", str(vc, "destination"),
                "TermsNConditions", vc.get("terms"), "TotalAvailableBOVouchers", vc.get("available")));
    }

    /** The operators that take a company's vouchers, added to out once each. */
    private JsonArray transporters(JsonObject vc, JsonArray out) {
        for (JsonElement id : vc.getAsJsonArray("operators")) {
            JsonObject op = data.operators.get(id.getAsInt());
            if (op == null) continue;
            // the operators of the data set have no logo: none is sent (an empty address is no image)
            JsonObject company = obj("CompanyID", op.get("id"), "CompanyName", str(op, "name"));
            if (!out.contains(company)) out.add(company);
        }
        return out;
    }

    /**
     * The purchase of a voucher, checked: a known voucher, 1 to the company's maximum at a time,
     * and no more than the value still on sale in that currency. Null when it passes.
     */
    private String checkVoucherPurchase(JsonObject v, int quantity) {
        if (v == null) return "This voucher is no longer on sale.";
        JsonObject vc = v.getAsJsonObject("company");
        int max = vc.get("maxQuantity").getAsInt();
        if (quantity < 1 || quantity > max) return "You can buy 1 to " + max + " vouchers at a time.";
        JsonObject available = vc.getAsJsonObject("available");
        String currency = str(v, "currency");
        if (!available.has(currency) || v.get("price").getAsDouble() * quantity > available.get(currency).getAsDouble())
            return "Not enough vouchers are left for this amount.";
        return null;
    }

    private Object voucherFare(JsonObject b) {
        JsonObject v = voucher(integer(b, "VoucherId", 0));
        int quantity = integer(b, "Quantity", 0);
        String error = checkVoucherPurchase(v, quantity);
        if (error != null) return fail(error);
        String currency = str(v, "currency");
        double total = round(v.get("price").getAsDouble() * quantity);
        JsonObject payment = obj("Currency", currency, "Discount", 0, "DiscountVoucherFare", total, "TotalPay", total);
        return ok(obj("VoucherInfo", obj("DiscountVoucherCurrency", currency, "Quantity", quantity, "PaymentDetails", payment),
                "DiscountCodeMessage", codeMessage(b)));
    }

    /** Discount codes are for trips: one given with a voucher or gift card purchase is not applied. */
    private static String codeMessage(JsonObject b) {
        return text(b, "DiscountCode").trim().isEmpty() ? "" : "Discount codes cannot be used on this purchase.";
    }

    private Object purchaseVoucher(BackEnd.Call c) {
        JsonObject b = c.json();
        JsonObject detail = b.has("VoucherDetail") && b.get("VoucherDetail").isJsonObject() ? b.getAsJsonObject("VoucherDetail") : new JsonObject();
        JsonObject v = voucher(integer(detail, "VoucherId", 0));
        int quantity = integer(detail, "Quantity", 0);
        String error = checkVoucherPurchase(v, quantity);
        if (error == null) error = checkBuyer(b);
        if (error != null) return fail(error);
        synchronized (purchases) {
            Purchase p = new Purchase();
            p.reservation = newReservation(c, b, str(v, "currency"), round(v.get("price").getAsDouble() * quantity));
            p.voucher = v;
            p.quantity = quantity;
            purchases.add(p);
            return ok(reserveBody(p.reservation, text(b, "PaymentGateway")));
        }
    }

    /**
     * What the signed-in user bought (paid purchases, at the vouchers' worth) and the vouchers they
     * hold; bought vouchers are added to those held once their payment is received.
     */
    private Object summary(BackEnd.Call c) {
        if (c.session.userId == null) return fail("Please sign in to see your vouchers.");
        double bought = 0;
        synchronized (purchases) {
            for (Purchase p : purchases) {
                if (!p.reservation.paid || !c.session.userId.equals(p.reservation.userId)) continue;
                bought += p.voucher.get("worth").getAsDouble() * p.quantity;
                if (!p.issued) issue(p);
            }
        }
        JsonArray held = new JsonArray();
        for (JsonElement e : data.root.getAsJsonArray("vouchers")) {
            JsonObject v = e.getAsJsonObject();
            if (c.session.userId.equals(str(v, "user")) && v.has("amount"))
                held.add(obj("VoucherCode", str(v, "code"), "Amount", v.get("amount"), "Currency", str(v, "currency")));
        }
        // the transporters that take vouchers: those of every company that sells them
        JsonArray transporters = new JsonArray();
        for (JsonElement e : own.getAsJsonArray("voucherCompanies")) transporters(e.getAsJsonObject(), transporters);
        return ok(obj("TotalBought", round(bought), "TotalRedeem", 0, "UserVoucher", obj("Vouchers", held, "BoCompanies", transporters)));
    }

    /** One voucher code per voucher bought, usable on the trips of every product. */
    private void issue(Purchase p) {
        JsonArray vouchers = data.root.getAsJsonArray("vouchers");
        synchronized (vouchers) {
            for (int i = 1; i <= p.quantity; i++) {
                JsonArray products = new JsonArray();
                DataSet.PRODUCT_IDS.keySet().forEach(products::add);
                vouchers.add(obj("code", p.reservation.bookingReference + "-" + i, "name", str(p.voucher, "type"),
                        "amount", p.voucher.get("worth"), "currency", str(p.voucher, "currency"), "minSpend", 0,
                        "products", products, "validDays", 365, "user", p.reservation.userId));
            }
        }
        p.issued = true;
    }

    // endregion

    // region gift cards

    private static int productOf(JsonObject card) {
        return integer(card, "productId", 0);
    }

    private JsonArray landingGiftCards() {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.root.getAsJsonArray("giftCards")) {
            JsonObject g = e.getAsJsonObject();
            double min = Double.MAX_VALUE, max = 0;
            for (JsonElement a : g.getAsJsonArray("amounts")) {
                min = Math.min(min, a.getAsDouble());
                max = Math.max(max, a.getAsDouble());
            }
            out.add(obj("ProductId", productOf(g), "OpeartorId", 0, "ProductName", str(g, "name"), "MinumimPrice", min,
                    "MaximumPrice", max, "MaximumDiscount", 0, "GiftCardImage", baseUrl.get() + "images/giftcards/" + g.get("id").getAsInt() + ".png",
                    "SelectPricePageTitle", str(g, "name")));
        }
        return out;
    }

    /** A gift card's amounts: the id of an amount is the card's id times 100 plus its place (1, 2, ...). */
    private Object productGiftCards(BackEnd.Call c) {
        int product = integer(c.json(), "ProductId", 0);
        JsonArray out = new JsonArray();
        for (JsonElement e : data.root.getAsJsonArray("giftCards")) {
            JsonObject g = e.getAsJsonObject();
            if (productOf(g) != product) continue;
            JsonArray amounts = g.getAsJsonArray("amounts");
            for (int i = 0; i < amounts.size(); i++) {
                double amount = amounts.get(i).getAsDouble();
                out.add(obj("Id", g.get("id").getAsInt() * 100 + i + 1, "ProductId", product, "ProductName", str(g, "name"),
                        "Currency", str(g, "currency"), "Price", amount, "SellingPrice", amount, "WorthPrice", amount));
            }
        }
        if (out.size() == 0) return fail("No gift cards are on sale for this product.");
        return ok(obj("ProductGiftCards", out, "TermsNConditions", List.of("Gift cards are not refundable.",
                "A gift card can be used once, on one booking.", "Gift cards are valid for 6 months from the purchase date.")));
    }

    /** The gift card amount of an id made by productGiftCards, with "card" set to its gift card; null when unknown. */
    private JsonObject giftCardAmount(int id) {
        for (JsonElement e : data.root.getAsJsonArray("giftCards")) {
            JsonObject g = e.getAsJsonObject();
            JsonArray amounts = g.getAsJsonArray("amounts");
            int place = id - g.get("id").getAsInt() * 100;
            if (place >= 1 && place <= amounts.size()) return obj("amount", amounts.get(place - 1), "card", g);
        }
        return null;
    }

    private JsonArray themes() {
        List<String> names = new ArrayList<>();
        for (JsonElement e : data.root.getAsJsonArray("giftCards"))
            for (JsonElement t : e.getAsJsonObject().getAsJsonArray("themes")) if (!names.contains(t.getAsString())) names.add(t.getAsString());
        JsonArray out = new JsonArray();
        for (int i = 0; i < names.size(); i++) {
            String image = "theme-" + (i + 1) + ".png";
            out.add(obj("Id", i + 1, "ThemeName", names.get(i), "ImageUrl", baseUrl.get() + "images/giftcards/" + image,
                    "ImageTitle", names.get(i), "ImageName", image, "SelectedImageName", image));
        }
        return out;
    }

    private static String checkGiftQuantity(JsonObject amount, int quantity) {
        if (amount == null) return "This gift card amount is not on sale.";
        if (quantity < 1 || quantity > GIFT_MAX_QUANTITY) return "You can buy 1 to " + GIFT_MAX_QUANTITY + " gift cards at a time.";
        return null;
    }

    private Object giftCardFare(JsonObject b) {
        int id = integer(b, "GiftCardId", 0), quantity = integer(b, "Quantity", 0);
        JsonObject amount = giftCardAmount(id);
        String error = checkGiftQuantity(amount, quantity);
        if (error != null) return fail(error);
        String currency = str(amount.getAsJsonObject("card"), "currency");
        double unit = amount.get("amount").getAsDouble(), total = round(unit * quantity);
        JsonObject payment = obj("Currency", currency, "PaymentCurrency", currency, "Discount", 0, "DiscountCode", "",
                "GiftCardFare", unit, "TotalPay", total);
        return ok(obj("GiftCardInfo", obj("GiftCardId", id, "GiftCardCurrency", currency, "GiftCardUnitPrice", unit,
                "GiftCardTotalPrice", total, "ConvertedGiftCardUnitPrice", unit, "ConvertedGiftCardTotalPrice", total,
                "Quantity", quantity, "ErrorMessage", "", "PaymentDetails", payment), "DiscountCodeMessage", codeMessage(b)));
    }

    /**
     * A gift card purchase: a known theme and amount, and, for a card sent as a gift, the recipient's
     * name and a valid email, the sender's name and a message of at most 400 characters.
     */
    private Object purchaseGiftCard(BackEnd.Call c) {
        JsonObject b = c.json();
        JsonObject d = b.has("GiftCardDetail") && b.get("GiftCardDetail").isJsonObject() ? b.getAsJsonObject("GiftCardDetail") : new JsonObject();
        int quantity = integer(d, "Quantity", 0), theme = integer(d, "GiftCardThemeId", 0);
        JsonObject amount = giftCardAmount(integer(d, "GiftCardId", 0));
        String error = checkGiftQuantity(amount, quantity);
        if (error == null && (theme < 1 || theme > themes().size())) error = "Please choose a theme for the gift card.";
        if (error == null && text(d, "PurchaseType").equals("SendAsGift")) error = checkReceiver(d);
        if (error == null) error = checkBuyer(b);
        if (error != null) return fail(error);
        DataSet.Reservation r = newReservation(c, b, str(amount.getAsJsonObject("card"), "currency"), round(amount.get("amount").getAsDouble() * quantity));
        return ok(reserveBody(r, text(b, "PaymentGateway")));
    }

    private static String checkReceiver(JsonObject d) {
        if (text(d, "RecipientName").trim().isEmpty()) return "Please fill in the recipient name.";
        if (!EMAIL.matcher(text(d, "RecipientEmail").trim()).matches()) return "Please fill in a valid recipient email.";
        if (text(d, "SenderDisplayName").trim().isEmpty()) return "Please fill in the sender name.";
        String message = text(d, "Message").trim();
        if (message.isEmpty() || message.length() > MESSAGE_MAX) return "Please write a message of up to " + MESSAGE_MAX + " characters.";
        return null;
    }

    // endregion

    // region shared

    private static String checkBuyer(JsonObject b) {
        JsonObject t = b.has("TicketCollector") && b.get("TicketCollector").isJsonObject() ? b.getAsJsonObject("TicketCollector") : new JsonObject();
        if (text(t, "Name").trim().isEmpty()) return "Please fill in the buyer's name.";
        if (!EMAIL.matcher(text(t, "Email").trim()).matches()) return "Please fill in the buyer's valid email.";
        if (text(t, "ContactNumber").trim().isEmpty()) return "Please fill in the buyer's contact number.";
        return null;
    }

    /** A purchase waiting at the gateway; the buyer is kept as its collector. */
    private DataSet.Reservation newReservation(BackEnd.Call c, JsonObject b, String currency, double total) {
        DataSet.Reservation r = new DataSet.Reservation();
        r.reference = UUID.randomUUID().toString();
        r.bookingReference = "EB" + data.newId();
        r.userId = c.session.userId;
        r.currency = currency;
        r.total = total;
        r.created = Instant.now();
        r.collector = b.has("TicketCollector") && b.get("TicketCollector").isJsonObject() ? b.getAsJsonObject("TicketCollector") : new JsonObject();
        data.reservations.put(r.reference, r);
        return r;
    }

    private JsonObject reserveBody(DataSet.Reservation r, String gateway) {
        String form = "<form id=\"ebpay\" method=\"post\" action=\"" + baseUrl.get() + "payment/gateway\">"
                + "<input type=\"hidden\" name=\"ReserveReference\" value=\"" + r.reference + "\"/>"
                + "<p>" + r.bookingReference + ": " + r.currency + " " + String.format(Locale.US, "%.2f", r.total) + "</p>"
                + "<button type=\"submit\">Pay now</button></form>";
        return obj("ReserveReference", r.reference, "BookingReference", r.bookingReference, "Currency", r.currency,
                "FinalAmount", r.total, "HtmlPaymentForm", form, "IsDelayPayment", false, "DelayPaymentDirectUrl", "",
                "PaymentDeeplink", "", "IsSupportLoadWindow", false, "PaymentGateway", gateway);
    }

    /** A deal's or news item's page, found by the name its link carries (dealsName, newsName, newsroomsName or the last path part). */
    private Object promotionDetail(BackEnd.Call c) {
        String name = text(c.json(), "FileName");
        // deals, then news: both are opened by the name in their link
        JsonArray promotions = data.root.getAsJsonArray("deals").deepCopy();
        promotions.addAll(data.root.getAsJsonArray("news"));
        for (JsonElement e : promotions) {
            JsonObject d = e.getAsJsonObject();
            String url = str(d, "url");
            String key = url.contains("=") ? url.substring(url.lastIndexOf('=') + 1) : url.substring(url.lastIndexOf('/') + 1);
            if (name.isEmpty() || !key.equalsIgnoreCase(name)) continue;
            LocalDate today = LocalDate.now();
            String html = "<div class=\"col-sm-12\"><h1>" + str(d, "name") + "</h1><p>" + str(d, "description") + "</p>"
                    + "<p>Operator: " + str(d, "operator") + "</p></div>";
            return ok(obj("DisplayName", str(d, "name"), "UrlSlugify", key, "HTMLPagePromotion", html,
                    "DealsImageUrl", baseUrl.get() + "images/" + str(d, "image"), "BookNowUrl", str(d, "bookNow"), "BookNowText", "Book now",
                    "StartDate", today.plusDays(d.get("fromDays").getAsInt()).toString(),
                    "ExpiryDate", today.plusDays(d.get("toDays").getAsInt()).toString()));
        }
        return fail("This promotion is no longer available.");
    }

    // endregion
}
