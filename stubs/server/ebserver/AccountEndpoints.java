// Stand-in for the account endpoints of the app's back ends (register, passwords, profile edits,
// avatar, account deletion, codes sent by email or SMS, app OTP and phone verification, EasiPoint,
// refer-and-earn, contact form), part of BackEnd. Codes "sent" by email or SMS are kept here and
// read by sentCode, the test's stand-in for the user's inbox. Data: account.json.
package ebserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;

import okhttp3.mockwebserver.MockResponse;

import static ebserver.BackEnd.fail;
import static ebserver.BackEnd.integer;
import static ebserver.BackEnd.obj;
import static ebserver.BackEnd.ok;
import static ebserver.BackEnd.text;
import static ebserver.DataSet.str;

/**
 * register binds each route to a handler that reads the call's JSON body or query and builds the
 * JSON answer, mostly with BackEnd's ok and fail or with done, and it keeps the route sink so
 * uploadAvatar can add a picture route later. Users, countries, sessions, favourites and
 * reservations live in the shared DataSet, whose user list is scanned and changed under a lock on
 * data.users, while code lifetime, retries, EasiPoint rates and referral figures come from
 * account.json. One codes map links newCode and checkCode: codes are stored under an email, a dial
 * code plus phone, a Prefix plus phone, or "app" plus phone, and checkCode removes a code once it
 * matches. Expiry is measured against now(), which passTime moves forward.
 */
public class AccountEndpoints {
    private static final String SIGN_IN_FIRST = "Please sign in to continue.";

    private final DataSet data;
    private final JsonObject acct = load();
    private final SecureRandom random = new SecureRandom();
    /** Codes sent, by email address or phone: the code and when it was sent. */
    private final Map<String, Object[]> codes = new ConcurrentHashMap<>();
    /** Device token of a verified phone: "prefix phone". */
    private final Map<String, String> devices = new ConcurrentHashMap<>();
    /** Discount codes a user has unlocked with a code sent by SMS: "user id, discount code". */
    private final Set<String> unlocked = ConcurrentHashMap.newKeySet();
    private final Map<String, byte[]> avatars = new ConcurrentHashMap<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final List<JsonObject> invitations = new ArrayList<>();
    private Duration clockShift = Duration.ZERO;
    private BiConsumer<String, BackEnd.Handler> route;

    public AccountEndpoints(DataSet data) {
        this.data = data;
    }

    public void register(BiConsumer<String, BackEnd.Handler> route) {
        this.route = route;
        route.accept("POST api/common/register", this::registerUser);
        route.accept("POST api/common/forgotpassword", this::forgotPassword);
        route.accept("POST api/common/resetpasswordotp", this::resetPassword);
        route.accept("POST api/common/sendemailotp", this::sendEmailCode);
        route.accept("POST api/common/sendsmsotp", this::sendSmsCode);
        route.accept("POST api/account/changepasswordemailotp", this::changePassword);
        route.accept("POST api/account/updateprofileemailotp", this::updateProfile);
        route.accept("POST api/account/uploadavataruser", this::uploadAvatar);
        route.accept("POST api/account/senddeleteaccountemail", this::deleteAccount);
        route.accept("POST api/account/updateappotp", this::updateAppOtp);
        route.accept("POST api/common/phoneaccounts", this::phoneAccounts);
        route.accept("POST api/commonotp/verifyappbyphonenumber", this::verifyPhone);
        route.accept("POST api/commonotp/registerappwithaccountbyotp", this::registerDevice);
        route.accept("POST api/commonotp/isphoneregistered", this::isPhoneRegistered);
        route.accept("POST api/commonotp/generateotp", this::generateAppOtp);
        route.accept("GET api/easipoint/geteasipointlist", this::easiPoints);
        route.accept("GET api/common/getreferralpromotiondetails", this::referralPromotion);
        route.accept("POST api/referral/userreferraldetails", this::referralEarnings);
        route.accept("POST api/account/referfriends", this::referFriends);
        route.accept("POST api/common/sendcontactusemail", this::contactUs);
    }

    /**
     * The last code sent to an email address or to a phone, as the user would read it. A phone is
     * named as the app sends it: dial code and number for the password reset ("60123456789"),
     * country and number for the phone verification ("MY123456789").
     */
    public String sentCode(String to) {
        Object[] c = codes.get(to);
        return c == null ? null : (String) c[0];
    }

    /** The test's stand-in for waiting: codes sent before now minus the given time count as that old. */
    public void passTime(Duration time) {
        clockShift = clockShift.plus(time);
    }

    // region users and codes

    private static JsonObject load() {
        try (InputStream in = AccountEndpoints.class.getResourceAsStream("/ebserver/account.json")) {
            Reader reader = in != null ? new InputStreamReader(in, StandardCharsets.UTF_8)
                    : Files.newBufferedReader(Paths.get("stubs/server/ebserver/account.json"), StandardCharsets.UTF_8);
            try (Reader r = reader) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the back-end data file ebserver/account.json", e);
        }
    }

    /** The app's own cipher (utils.SecureUtil), looked up by name so this server compiles without it. */
    private static String secure(String method, String text) {
        try {
            return (String) Class.forName("mirono.easibookbustickets.utils.SecureUtil")
                    .getMethod(method, String.class).invoke(null, text);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("SecureUtil." + method + " is not available", e);
        }
    }

    private JsonObject user(BackEnd.Call c) {
        return c.session.userId == null ? null : data.user(c.session.userId);
    }

    private JsonObject userByEmail(String email) {
        synchronized (data.users) {
            for (JsonObject u : data.users) if (str(u, "email").equalsIgnoreCase(email)) return u;
        }
        return null;
    }

    private JsonObject userByPhone(String dialCode, String phone) {
        String number = phone.startsWith("0") ? phone.substring(1) : phone;
        synchronized (data.users) {
            for (JsonObject u : data.users)
                if (str(u, "dialCode").equals(dialCode) && str(u, "phone").equals(number)) return u;
        }
        return null;
    }

    /** A country of data.json or, failing that, of the app's own list (the country picker's countries.csv), or null. */
    JsonObject appCountry(int id) {
        if (data.countries.containsKey(id)) return data.countries.get(id);
        try (InputStream in = AccountEndpoints.class.getResourceAsStream("/com/alridor/countrycodepicker/countries.csv");
             BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                // id,iso,dial,name
                String[] f = line.split(",", 4);
                if (f[0].equals(Integer.toString(id))) return obj("id", id, "code", f[1], "name", f[3], "dialCode", f[2]);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the app's country list", e);
        }
        return null;
    }

    private String dialCode(String countryCode) {
        for (JsonObject country : data.countries.values())
            if (str(country, "code").equalsIgnoreCase(countryCode)) return str(country, "dialCode");
        return "";
    }

    /** The time of this back end: the clock moved on by passTime. */
    private Instant now() {
        return Instant.now().plus(clockShift);
    }

    /** A success answer with a message; ok() leaves the message empty. */
    private static JsonObject done(String message, JsonObject body) {
        JsonObject out = ok(body);
        out.addProperty("Message", message);
        return out;
    }

    private String newCode(String to, int digits) {
        StringBuilder code = new StringBuilder();
        // no leading 0: the app sends some codes as numbers (Integer.parseInt)
        for (int i = 0; i < digits; i++) code.append(i == 0 ? 1 + random.nextInt(9) : random.nextInt(10));
        codes.put(to, new Object[]{code.toString(), now()});
        return code.toString();
    }

    /** Null when the code is right and still valid, else the message to answer with. A right code is used up. */
    private String checkCode(String to, String code) {
        Object[] sent = codes.get(to);
        if (sent == null) return "Please request a code first.";
        if (now().isAfter(((Instant) sent[1]).plusSeconds(acct.get("codeSeconds").getAsLong())))
            return "The code has expired. Please request a new one.";
        if (!sent[0].equals(code)) return "The code is incorrect.";
        codes.remove(to);
        return null;
    }

    // endregion

    // region register and passwords

    /** A new account; the app sends the two names swapped (RestAPIRevampCall.register). */
    private Object registerUser(BackEnd.Call c) {
        JsonObject b = c.json();
        String email = text(b, "Email").trim();
        String password = secure("decrypt", text(b, "Password"));
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Please enter a valid email.");
        if (password.length() < 6) return fail("The password needs at least 6 characters.");
        if (!password.equals(secure("decrypt", text(b, "ConfirmPassword")))) return fail("The passwords do not match.");
        if (userByEmail(email) != null) return fail("An account with this email already exists.");
        JsonObject country = appCountry(integer(b, "CountryId", 0));
        for (JsonObject other : data.countries.values())
            if (country == null && str(other, "code").equalsIgnoreCase(text(b, "PhoneCountryCode"))) country = other;
        if (country == null) return fail("Please choose your country.");
        // the phone's country comes as CountryCodePrefixId; the app fills PhoneCountryCode with the nationality's
        JsonObject prefix = appCountry(integer(b, "CountryCodePrefixId", 0));
        String dial = prefix != null ? str(prefix, "dialCode") : dialCode(text(b, "PhoneCountryCode"));
        JsonObject u = obj("id", java.util.UUID.randomUUID().toString(), "email", email, "password", password,
                "salutation", "", "firstName", text(b, "LastName"), "lastName", text(b, "FirstName"),
                "country", country.get("id"), "dialCode", dial.isEmpty() ? str(country, "dialCode") : dial,
                "phone", text(b, "PhoneNumber"), "dob", "1990-01-01", "points", 0.0,
                "referralCode", text(b, "FirstName").toUpperCase(Locale.ROOT).replaceAll("[^A-Z]", "") + data.newId(),
                "referredBy", text(b, "ReferralCode"));
        synchronized (data.users) {
            data.users.add(u);
        }
        return done("Your account is registered. Please check your email to confirm it.", new JsonObject());
    }

    /** By email a reset link is mailed; by phone an SMS code is sent for resetpasswordotp. */
    private Object forgotPassword(BackEnd.Call c) {
        JsonObject b = c.json();
        boolean byPhone = b.has("IsPhoneNumber") && b.get("IsPhoneNumber").getAsBoolean();
        if (!byPhone) {
            JsonObject u = userByEmail(text(b, "Email"));
            if (u == null) return fail("No account is registered with this email.");
            newCode(str(u, "email"), 6);
            return done("We have sent an email to " + str(u, "email") + " to reset your password.", new JsonObject());
        }
        String dial = dialCode(text(b, "PhoneCountryCode"));
        JsonObject u = userByPhone(dial, text(b, "Contact"));
        if (u == null) return fail("No account is registered with this mobile number.");
        newCode(dial + str(u, "phone"), 6);
        return done("We have sent a code to your mobile number.", new JsonObject());
    }

    private Object resetPassword(BackEnd.Call c) {
        JsonObject b = c.json();
        String dial = dialCode(text(b, "PhoneCountryCode"));
        JsonObject u = userByPhone(dial, text(b, "Contact"));
        if (u == null) return fail("No account is registered with this mobile number.");
        String password = secure("decrypt", text(b, "Password"));
        if (!password.equals(secure("decrypt", text(b, "ConfirmPassword")))) return fail("The passwords do not match.");
        String error = checkCode(dial + str(u, "phone"), text(b, "OTP"));
        if (error != null) return fail(error);
        u.addProperty("password", password);
        return done("Your password has been reset.", new JsonObject());
    }

    /** Sends a 6-digit code to the signed-in user's email; the change it guards checks it. */
    private Object sendEmailCode(BackEnd.Call c) {
        JsonObject u = user(c);
        if (u == null || !str(u, "id").equals(c.q("UserID"))) return fail(SIGN_IN_FIRST);
        newCode(str(u, "email"), 6);
        JsonObject out = obj("Code", 0, "Status", 1, "Message", "A code has been sent to " + str(u, "email") + ".");
        out.addProperty("RetryLeftCount", acct.get("codeRetries").getAsInt());
        return out;
    }

    /** Sends a 6-digit code by SMS to the signed-in user's phone (dial code and number); a discount code that needs the phone checks it. */
    private Object sendSmsCode(BackEnd.Call c) {
        JsonObject u = user(c);
        if (u == null || !str(u, "id").equals(c.q("UserID"))) return fail(SIGN_IN_FIRST);
        newCode(str(u, "dialCode") + str(u, "phone"), 6);
        JsonObject out = obj("Code", 0, "Status", 1, "Message", "A code has been sent to your mobile number.");
        out.addProperty("RetryLeftCount", acct.get("codeRetries").getAsInt());
        return out;
    }

    /**
     * For a discount code that needs the phone: null when the signed-in user has unlocked it with
     * the code sent by SMS, now or before; "" when no SMS code came; else the message to answer with.
     */
    String unlockDiscount(BackEnd.Call c, String discountCode, String smsCode) {
        JsonObject u = user(c);
        if (u == null) return SIGN_IN_FIRST;
        String key = str(u, "id") + " " + discountCode;
        if (unlocked.contains(key)) return null;
        if (smsCode.isEmpty()) return "";
        String error = checkCode(str(u, "dialCode") + str(u, "phone"), smsCode);
        if (error == null) unlocked.add(key);
        return error;
    }

    private Object changePassword(BackEnd.Call c) {
        JsonObject u = user(c);
        if (u == null) return fail(SIGN_IN_FIRST);
        JsonObject b = c.json();
        if (!str(u, "password").equals(text(b, "OldPassword"))) return fail("The current password is incorrect.");
        if (text(b, "NewPassword").length() < 6) return fail("The password needs at least 6 characters.");
        if (!text(b, "NewPassword").equals(text(b, "ConfirmPassword"))) return fail("The passwords do not match.");
        String error = checkCode(str(u, "email"), text(b, "EmailOTP"));
        if (error != null) return fail(error);
        u.addProperty("password", text(b, "NewPassword"));
        return done("Your password has been changed.", new JsonObject());
    }

    // endregion

    // region profile, avatar, deletion

    /** Saves the edited profile; an email code, when sent with it, must be the one sent last. */
    private Object updateProfile(BackEnd.Call c) {
        JsonObject u = user(c);
        if (u == null) return fail(SIGN_IN_FIRST);
        JsonObject b = c.json();
        if (b.has("EmailOTP")) {
            String error = checkCode(str(u, "email"), b.get("EmailOTP").getAsString());
            if (error != null) return fail(error);
        }
        if (text(b, "FirstName").trim().isEmpty() || text(b, "Lastname").trim().isEmpty())
            return fail("Please enter your name.");
        u.addProperty("firstName", text(b, "FirstName").trim());
        u.addProperty("lastName", text(b, "Lastname").trim());
        u.addProperty("phone", text(b, "Contact"));
        String dial = dialCode(text(b, "PhoneCountryCode"));
        if (!dial.isEmpty()) u.addProperty("dialCode", dial);
        if (!text(b, "Dob").isEmpty()) u.addProperty("dob", BackEnd.date(text(b, "Dob")).toLocalDate().toString());
        if (appCountry(integer(b, "CountryId", 0)) != null) u.addProperty("country", integer(b, "CountryId", 0));
        u.addProperty("passport", text(b, "Passport"));
        u.addProperty("nric", text(b, "Nric"));
        u.addProperty("subscribeEmail", b.has("IsSubscribeEmail") && b.get("IsSubscribeEmail").getAsBoolean());
        u.addProperty("subscribeSms", b.has("IsSubscribeSMS") && b.get("IsSubscribeSMS").getAsBoolean());
        return done("Your profile has been updated.", new JsonObject());
    }

    /** Keeps the uploaded picture and serves it at avatars/<user id>; the profile names it. */
    private Object uploadAvatar(BackEnd.Call c) {
        JsonObject u = user(c);
        if (u == null) return fail(SIGN_IN_FIRST);
        okio.Buffer body = c.request.getBody().clone();
        String all = body.clone().readString(StandardCharsets.ISO_8859_1);
        int start = all.indexOf("\r\n\r\n");
        String type = c.request.getHeader("Content-Type");
        if (start < 0 || type == null || !all.contains("name=\"AvatarImage\"")) return fail("No picture was sent.");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        int end = all.indexOf("\r\n" + boundary, start);
        byte[] picture = all.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1);
        if (picture.length == 0) return fail("No picture was sent.");
        String path = "avatars/" + str(u, "id");
        if (avatars.put(str(u, "id"), picture) == null) {
            route.accept("GET " + path, call -> new MockResponse().setHeader("Content-Type", "image/jpeg")
                    .setBody(new okio.Buffer().write(avatars.get(str(u, "id")))));
        }
        u.addProperty("avatar", path);
        return done("Your photo has been updated.", new JsonObject());
    }

    /** Deletes the signed-in email account and ends its sessions. */
    private Object deleteAccount(BackEnd.Call c) {
        JsonObject u = user(c);
        if (u == null) return fail(SIGN_IN_FIRST);
        synchronized (data.users) {
            data.users.remove(u);
        }
        data.sessions.values().removeIf(s -> str(u, "id").equals(s.userId));
        data.favourites.remove(str(u, "id"));
        return done("Your account has been deleted.", new JsonObject());
    }

    // endregion

    // region phone verification and app OTP

    private static String phoneKey(JsonObject b) {
        String phone = text(b, "phoneNumber");
        return text(b, "Prefix").replace("+", "") + (phone.startsWith("0") ? phone.substring(1) : phone);
    }

    private static String deviceToken(JsonObject b) {
        JsonElement info = b.get("deviceInfo");
        if (info == null || info.isJsonNull()) return "";
        JsonObject o = info.isJsonObject() ? info.getAsJsonObject() : JsonParser.parseString(info.getAsString()).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet())
            if (e.getKey().equalsIgnoreCase("DeviceID") && !e.getValue().isJsonNull()) return e.getValue().getAsString();
        return "";
    }

    /** Sends a 6-digit code by SMS to the number the device is to be verified with. */
    private Object verifyPhone(BackEnd.Call c) {
        JsonObject b = c.json();
        if (!text(b, "phoneNumber").matches("\\d{6,12}")) return obj("IsSuccess", false, "Code", -1, "Status", 0, "Message", "Please enter a valid mobile number.");
        newCode(phoneKey(b), 6);
        return done("A code has been sent to your mobile number.", obj("IsSuccess", true));
    }

    private Object registerDevice(BackEnd.Call c) {
        JsonObject b = c.json();
        String error = checkCode(phoneKey(b), text(b, "OTP"));
        if (error != null) return obj("IsVerified", false, "Code", -1, "Status", 0, "Message", error);
        devices.put(deviceToken(b), phoneKey(b));
        return done("Your phone is verified.", obj("IsVerified", true));
    }

    private Object isPhoneRegistered(BackEnd.Call c) {
        JsonObject b = c.json();
        return ok(obj("IsVerified", phoneKey(b).equals(devices.get(deviceToken(b)))));
    }

    /** A new app OTP, for a device verified with that number only. */
    private Object generateAppOtp(BackEnd.Call c) {
        JsonObject b = c.json();
        if (!phoneKey(b).equals(devices.get(deviceToken(b)))) return fail("This device is not verified with this number.");
        return ok(obj("OTP", newCode("app" + phoneKey(b), 6)));
    }

    private Object updateAppOtp(BackEnd.Call c) {
        JsonObject u = user(c);
        if (u == null) return fail(SIGN_IN_FIRST);
        boolean on = c.json().has("IsAPPOTPOn") && c.json().get("IsAPPOTPOn").getAsBoolean();
        u.addProperty("appOtpOn", on);
        return done(on ? "App OTP is on." : "App OTP is off.", new JsonObject());
    }

    /** The accounts registered with a mobile number, for the sign-in by mobile number. */
    private Object phoneAccounts(BackEnd.Call c) {
        JsonObject b = c.json();
        JsonObject u = userByPhone(dialCode(text(b, "PhoneCountryCode")), text(b, "Contact"));
        JsonArray accounts = new JsonArray();
        if (u != null)
            accounts.add(obj("UserId", str(u, "id"), "Name", str(u, "firstName") + " " + str(u, "lastName"),
                    "DisplayName", str(u, "firstName"), "Email", str(u, "email")));
        return ok(obj("Accounts", accounts));
    }

    // endregion

    // region EasiPoint and refer-and-earn

    /** The redemption chart of a currency and the points the user earned in the last three months. */
    private Object easiPoints(BackEnd.Call c) {
        JsonObject e = acct.getAsJsonObject("easiPoint");
        String currency = c.q("currency").toUpperCase(Locale.ROOT);
        JsonArray chart = e.getAsJsonObject("redemption").getAsJsonArray(currency);
        if (chart == null) return fail("EasiPoint is not offered in " + currency + ".");
        StringBuilder redemption = new StringBuilder("<table><thead><tr><th>EasiPoint</th><th>" + currency + "</th></tr></thead>");
        for (JsonElement row : chart)
            redemption.append("<tr><td>").append(row.getAsJsonArray().get(0).getAsInt()).append("</td><td>")
                    .append(row.getAsJsonArray().get(1).getAsString()).append("</td></tr>");
        redemption.append("</table><p class=\"note\">Points can be used on your next booking.</p>");

        StringBuilder period = new StringBuilder("<table><thead><tr><th>Month</th><th>EasiPoint</th></tr></thead>");
        JsonObject u = user(c);
        double earnAmount = e.getAsJsonObject("earnAmount").get(currency).getAsDouble();
        YearMonth now = YearMonth.now();
        for (int back = 0; back < 3; back++) {
            YearMonth month = now.minusMonths(back);
            long points = 0;
            for (DataSet.Reservation r : data.reservations.values())
                // a booking earns by the earn amount of its own currency (none where the currency earns none)
                if (u != null && r.paid && str(u, "id").equals(r.userId) && e.getAsJsonObject("earnAmount").has(r.currency)
                        && YearMonth.from(r.created.atZone(ZoneId.systemDefault())).equals(month))
                    points += (long) (r.total / e.getAsJsonObject("earnAmount").get(r.currency).getAsDouble()) * e.get("earnPoint").getAsInt();
            period.append("<tr><td>").append(month.format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH)))
                    .append("</td><td>").append(points).append("</td></tr>");
        }
        period.append("</table>");
        return ok(obj("RewardPointEarningRate", obj("EarnAmount", earnAmount, "EarnPoint", e.get("earnPoint")),
                "HTMLEasiPointChart", redemption.toString(), "HTMLPeriodEarnedChart", period.toString()));
    }

    private Object referralPromotion(BackEnd.Call c) {
        JsonObject u = user(c);
        if (u == null) return fail(SIGN_IN_FIRST);
        JsonObject r = acct.getAsJsonObject("referral");
        String currency = "MYR";
        for (JsonObject country : data.countries.values())
            if (str(country, "code").equalsIgnoreCase(c.q("selectedCountryCode"))) currency = str(country, "currency");
        JsonArray steps = r.getAsJsonArray("steps");
        JsonObject[] step = new JsonObject[3];
        for (int i = 0; i < 3; i++)
            step[i] = obj("Title", steps.get(i).getAsJsonArray().get(0), "Description", steps.get(i).getAsJsonArray().get(1));
        String cash = String.format(Locale.ENGLISH, "%s%.2f", currency, r.get("refereeCash").getAsDouble());
        return ok(obj("ReferralPromotionBO", obj("Title", "Refer and earn",
                "ReferralMessage", "Invite your friends and earn reward cash.",
                "NewRegisterTopUpMessage", "Register with my link and get " + cash + " reward cash!",
                "NewRegisterTopUpMessageForSMS", "Register with my link for " + cash + " reward cash:",
                "StepOne", step[0], "StepTwo", step[1], "StepThree", step[2],
                "ReferralBonusMessage", "", "TermAndConditions", r.get("terms"), "UrlReferAndEarn", "",
                "Commission", r.get("commission"), "ReferralCodeLink", "/register?raf=" + str(u, "referralCode"),
                "ReferAndEarnRewardCash", obj("RefereeRewardCash", r.get("refereeCash"), "RefereeRewardCurrency", currency,
                        "ReferrerRewardCash", r.get("referrerCash"), "ReferrerRewardCurrency", currency))));
    }

    /** The user's referral rewards and commissions of one month, one page of each. */
    private Object referralEarnings(BackEnd.Call c) {
        JsonObject u = user(c);
        if (u == null) return fail(SIGN_IN_FIRST);
        YearMonth month = YearMonth.of(Integer.parseInt(c.q("iyear")), Integer.parseInt(c.q("imonth")));
        int page = Integer.parseInt(c.q("pageindex")), size = Integer.parseInt(c.q("pagesize"));
        JsonArray rewards = new JsonArray(), tier1 = new JsonArray(), tier2 = new JsonArray();
        double rewardTotal = 0, tier1Total = 0, tier2Total = 0;
        for (JsonElement e : acct.getAsJsonArray("referralEarnings")) {
            JsonObject r = e.getAsJsonObject();
            YearMonth at = YearMonth.now().minusMonths(r.get("monthsAgo").getAsInt());
            if (!str(r, "user").equals(str(u, "id")) || !at.equals(month)) continue;
            String created = BackEnd.iso(at.atDay(1).atStartOfDay());
            rewards.add(obj("ReferrerId", str(u, "id"), "RefereeEmail", r.get("referee"), "IYear", at.getYear(),
                    "IMonth", at.getMonthValue(), "MonthYearFormat", at.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)),
                    "Currency", r.get("currency"), "RewardEarned", r.get("reward"), "CreateDate", created, "IsActive", true));
            rewardTotal += r.get("reward").getAsDouble();
            for (JsonElement ce : r.getAsJsonArray("commissions")) {
                JsonObject cm = ce.getAsJsonObject();
                JsonObject row = obj("ReferrerId", str(u, "id"), "RefereeEmail", r.get("referee"), "ProductId", cm.get("product"),
                        "PaymentCurrency", r.get("currency"), "PaymentAmount", cm.get("amount"), "IYear", at.getYear(),
                        "IMonth", at.getMonthValue(), "CommissionEarned", cm.get("earned"), "CommissionCurrency", r.get("currency"),
                        "GetTier", cm.get("tier"), "CreateDate", created, "IsActive", true);
                if (cm.get("tier").getAsInt() == 1) {
                    tier1.add(row);
                    tier1Total += cm.get("earned").getAsDouble();
                } else {
                    tier2.add(row);
                    tier2Total += cm.get("earned").getAsDouble();
                }
            }
        }
        return obj("TotalReferralRewardEarned", rewardTotal, "TotalReferralCommissionEarned", tier1Total + tier2Total,
                "TotalReferralCommissionEarnedTier1", tier1Total, "TotalReferralCommissionEarnedTier2", tier2Total,
                "VirtualItemCountMyReferralReward", rewards.size(), "VirtualItemCountMyReferralCommissionTier01", tier1.size(),
                "VirtualItemCountMyReferralCommissionTier02", tier2.size(),
                "MyReferralReward", page(rewards, page, size), "MyReferralCommissionTier01", page(tier1, page, size),
                "MyReferralCommissionTier02", page(tier2, page, size),
                "CommissionEarnedNote01", "Tier 1: " + acct.getAsJsonObject("referral").get("commission") + "% of your friends' bookings.",
                "CommissionEarnedNote02", "Tier 2: " + acct.getAsJsonObject("referral").get("tier2Commission") + "% of their friends' bookings.");
    }

    private static JsonArray page(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) out.add(all.get(i));
        return out;
    }

    /** Keeps one invitation per contact; each must have an email or a phone number. */
    private Object referFriends(BackEnd.Call c) {
        JsonObject u = user(c);
        if (u == null) return fail(SIGN_IN_FIRST);
        JsonArray contacts = c.json().getAsJsonArray("ShareContactInfo");
        if (contacts == null || contacts.size() == 0) return fail("Please choose whom to invite.");
        for (JsonElement e : contacts) {
            JsonObject contact = e.getAsJsonObject();
            if (text(contact, "Email").isEmpty() && text(contact, "PhoneNumber").isEmpty())
                return fail("A contact has no email or phone number.");
        }
        synchronized (invitations) {
            for (JsonElement e : contacts)
                invitations.add(obj("user", str(u, "id"), "provider", text(c.json(), "LoginProvider"), "contact", e));
        }
        return done(contacts.size() + " invitation(s) sent.", new JsonObject());
    }

    private Object contactUs(BackEnd.Call c) {
        JsonObject b = c.json();
        if (text(b, "Email").isEmpty() || text(b, "Message").trim().isEmpty()) return fail("Please fill in your email and message.");
        synchronized (messages) {
            messages.add(b);
        }
        return done("Thank you. We will reply to " + text(b, "Email") + ".", new JsonObject());
    }

    // endregion
}
