/*
 * Exercises the signed-in member's bookings end to end under Robolectric, from the new My bookings
 * tab, the home page's upcoming-trip card and the older order pages. Each test signs in through
 * SignedInApp, polls the main looper until the screen shows the expected rows, and then drives
 * clicks and dialogs as a user would. Started activities are never launched by Robolectric, so
 * each test reads the recorded intent and builds the next screen from it. Booking rows are found
 * by their departure text, so the expected strings are formatted with the same FormatUtil call the
 * screens use.
 */
package mirono.easibookbustickets.revamp.views.bookings;

import static mirono.easibookbustickets.revamp.views.bookings.SignedInApp.click;
import static mirono.easibookbustickets.revamp.views.bookings.SignedInApp.find;
import static mirono.easibookbustickets.revamp.views.bookings.SignedInApp.idle;
import static mirono.easibookbustickets.revamp.views.bookings.SignedInApp.image;
import static mirono.easibookbustickets.revamp.views.bookings.SignedInApp.labelled;
import static mirono.easibookbustickets.revamp.views.bookings.SignedInApp.signIn;
import static mirono.easibookbustickets.revamp.views.bookings.SignedInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.booking.OrderHistoryFragmentV2;
import mirono.easibookbustickets.booking.OrderMainActivity;
import mirono.easibookbustickets.booking.OrderSummaryDetailActivity;
import mirono.easibookbustickets.booking.OrderSummaryETAActivity;
import mirono.easibookbustickets.revamp.views.MainActivity;
import mirono.easibookbustickets.revamp.views.PaymentOSBottomSheetFragment;
import mirono.easibookbustickets.revamp.views.home.HomeFragment;
import mirono.easibookbustickets.revamp.views.home.UpcomingTripBottomSheetFragment;
import mirono.easibookbustickets.utils.FormatUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Jobs: my bookings (upcoming and past), a booking's order summary, and cancelling passengers of a
 * booking with refund protection. The member has, from the data file, a bus trip in 5 days (two
 * passengers), one in 12 hours, one 10 days ago, and one from Kuala Lumpur to Singapore (six hours) that
 * left two hours ago.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class MyBookingsJobsTest {

    /**
     * Both values are formatted once, when the class loads, with the same FormatUtil formatter the
     * booking rows use, so they can be compared with row text character for character.
     */
    private static final String IN_5_DAYS = departure(5, "07:30"), DAYS_AGO_10 = departure(-10, "12:00");

    /**
     * Builds today plus the given number of days at the given local time, converts it through the
     * system zone to a Date and formats it; for example (-10, "12:00") is noon ten days before
     * today.
     */
    private static String departure(int days, String time) {
        return FormatUtil.formatDate8(Date.from(LocalDate.now().plusDays(days).atTime(LocalTime.parse(time))
                .atZone(ZoneId.systemDefault()).toInstant()));
    }

    @Test
    public void bookingsTab_upcomingAndPastTrips_cancelOnlyWellBeforeDeparture() throws Exception {
        // signIn signs in on the Bookings tab, dismisses the welcome dialog and then selects tab
        // 1, so the activity comes back on My bookings.
        MainActivity activity = signIn(1);
        MyBookingsFragment bookings = waitFor(activity, MyBookingsFragment.class);
        // The same RecyclerView is reused after the tab switch below, so the assertions there see
        // its new contents rather than a second list.
        RecyclerView list = bookings.binding.rvMyBookings;
        // waitFor idles the main looper in 50 ms steps for up to ten seconds, because the booking
        // list arrives from another thread.
        waitFor(() -> row(list, IN_5_DAYS) != null);
        // the trip in 5 days can be cancelled; the one in 12 hours no longer can; the past one is not upcoming
        assertEquals(View.VISIBLE, row(list, IN_5_DAYS).findViewById(R.id.tvCancelTicket).getVisibility());
        // Starts false and is ORed per row, so the check passes when at least one laid-out row
        // hides its cancel link.
        boolean lateOneShown = false;
        // getChildCount only counts rows that are attached now, not every adapter item, so only
        // rows laid out on screen are checked.
        for (int i = 0; i < list.getChildCount(); i++) {
            lateOneShown |= list.getChildAt(i).findViewById(R.id.tvCancelTicket).getVisibility() == View.GONE;
        }
        assertTrue(lateOneShown);
        // row returns null when no attached row shows that departure, so this proves the past trip
        // is absent from the upcoming list.
        assertEquals(null, row(list, DAYS_AGO_10));

        // the past tab: the last four weeks
        bookings.binding.rvBookingsType.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The tap on the second booking type needs the looper to run before the list rebinds,
        // hence the wait for the past row.
        waitFor(() -> row(list, DAYS_AGO_10) != null);
        // The upcoming trip must be gone, so the list's contents are replaced by the switch, not
        // added to.
        assertEquals(null, row(list, IN_5_DAYS));
        assertEquals(View.GONE, row(list, DAYS_AGO_10).findViewById(R.id.tvCancelTicket).getVisibility());
    }

    @Test
    public void orderSummaryOfABooking_showsAndDownloads() throws Exception {
        MainActivity activity = signIn(1);
        MyBookingsFragment bookings = waitFor(activity, MyBookingsFragment.class);
        waitFor(() -> row(bookings.binding.rvMyBookings, IN_5_DAYS) != null);
        // Looked up again after the wait, since only the condition was checked inside waitFor and
        // no view was kept.
        View booking = row(bookings.binding.rvMyBookings, IN_5_DAYS);
        // The order number is read from the row so the summary page can be matched to this exact
        // booking.
        String orderNo = ((TextView) booking.findViewById(R.id.tvBookingsId)).getText().toString();
        // the row's button, found by its label
        labelled(booking, activity.getString(R.string.OrderSummary)).performClick();

        // waitFor finds the resumed sheet in the activity or in any fragment's children, and
        // returns null only if it never appears.
        PaymentOSBottomSheetFragment summary = waitFor(activity, PaymentOSBottomSheetFragment.class);
        WebView page = summary.getView().findViewById(R.id.mainWebView);
        // The summary is loaded as an HTML string through loadDataWithBaseURL, not as a URL, so
        // its markup is read from the WebView shadow.
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        // The page itself is the failure message; the two seats match the two passengers of the
        // trip in 5 days.
        assertTrue(html, html.contains("Booking " + orderNo) && html.contains("seats 3A, 3B"));

        summary.getView().findViewById(R.id.btnSave).performClick();
        // Runs the work posted by Save before the toast is read.
        idle();
        assertEquals(activity.getString(R.string.downloadNotification), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void productFilter_showsOnlyThatProductsBookings() throws Exception {
        MainActivity activity = signIn(1);
        MyBookingsFragment bookings = waitFor(activity, MyBookingsFragment.class);
        RecyclerView list = bookings.binding.rvMyBookings;
        waitFor(() -> row(list, IN_5_DAYS) != null);
        // ferries (the second product): the bus trip goes; buses (the first): it is back
        for (int product : new int[]{1, 0}) {
            bookings.binding.ivFilter.performClick();
            MyBookingsFilterFragment filter = waitFor(activity, MyBookingsFilterFragment.class);
            // The filter's product rows must be laid out before findViewHolderForAdapterPosition
            // can return them.
            idle();
            filter.binding.rvProductFilter.findViewHolderForAdapterPosition(product).itemView.performClick();
            filter.binding.btnApply.performClick();
            // For product 1 this waits until the row is gone; for product 0 until it is present
            // again, as (row == null) must equal (product == 1).
            waitFor(() -> (row(list, IN_5_DAYS) == null) == (product == 1));
            // find only returns resumed fragments, so null here means Apply closed the filter
            // sheet.
            assertEquals(null, find(activity.getSupportFragmentManager(), MyBookingsFilterFragment.class));
        }
    }

    @Test
    public void homeUpcomingTripCard_opensTheTrip_andItsOrderSummary() throws Exception {
        // The activity from signIn is dropped; the signed-in state it leaves in InMem carries over
        // to the next launch.
        signIn(0);
        // the app opened again by the signed-in member
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = waitFor(activity, HomeFragment.class);
        RecyclerView trips = home.binding.rvRecentSearchTrips;
        // The card shows the day at start of day in 5 days with the pattern "EE, dd MMM yyyy", not
        // the full departure string used elsewhere.
        String day = FormatUtil.formatDate(Date.from(LocalDate.now().plusDays(5).atStartOfDay(ZoneId.systemDefault()).toInstant()), "EE, dd MMM yyyy");
        // the upcoming trips, once the home page has them
        waitFor(() -> {
            // Tapped again on every poll, as the home page may not have the trips yet at the first
            // tap.
            home.binding.btnUpcomingTrip.performClick();
            return row(trips, R.id.tvDepartureDate, day) != null;
        });
        row(trips, R.id.tvDepartureDate, day).performClick();

        UpcomingTripBottomSheetFragment trip = waitFor(activity, UpcomingTripBottomSheetFragment.class);
        // The trip sheet shows the departure in the same format as the booking rows, so IN_5_DAYS
        // matches it exactly.
        assertEquals(IN_5_DAYS, ((TextView) trip.getView().findViewById(R.id.tvDepartureDate)).getText().toString());
        String orderNo = ((TextView) trip.getView().findViewById(R.id.tvBookingsId)).getText().toString();
        trip.getView().findViewById(R.id.btnOrderSummary).performClick();
        PaymentOSBottomSheetFragment summary = waitFor(activity, PaymentOSBottomSheetFragment.class);
        String html = shadowOf((WebView) summary.getView().findViewById(R.id.mainWebView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Booking " + orderNo) && html.contains("seats 3A, 3B"));
        summary.getView().findViewById(R.id.btnSave).performClick();
        idle();
        assertEquals(activity.getString(R.string.downloadNotification), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelOnePassenger_withRefundProtectionProofs_bookingShowsPartlyCancelled() throws Exception {
        MainActivity activity = signIn(1);
        // Granted before any proof is attached, in the same way signIn grants notifications up
        // front.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MyBookingsFragment bookings = waitFor(activity, MyBookingsFragment.class);
        RecyclerView list = bookings.binding.rvMyBookings;
        waitFor(() -> row(list, IN_5_DAYS) != null);
        // labelled finds the shown TextView reading that label under the row, the way a user finds
        // the button.
        labelled(row(list, IN_5_DAYS), activity.getString(R.string.cancel_ticket)).performClick();

        // the refund protection details open the cancel page
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        // getNextStartedActivityForResult removes the intent that peek only looked at, and keeps
        // the request for receiveResult later.
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CancelTicketActivity.class.getName(), opened.intent.getComponent().getClassName());
        // The cancel page is built from the recorded intent so it receives the same extras the
        // bookings page sent.
        CancelTicketActivity cancelPage = Robolectric.buildActivity(CancelTicketActivity.class, opened.intent).setup().get();
        CancelBookingFragment cancel = find(cancelPage.getSupportFragmentManager(), CancelBookingFragment.class);
        assertNotNull(cancel);

        // the second passenger, 1 of 2
        RecyclerView pax = cancel.binding.rvCancelPax;
        // The passenger list must be laid out before the count and the view holder below are read.
        idle();
        assertEquals(2, pax.getAdapter().getItemCount());
        // Position 1 is the second of the two passengers; the page then works out the refund,
        // which shows up in MYR.
        pax.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> cancel.binding.tvPlanDescription.getText().toString().contains("MYR"));

        // rule: nothing is sent before the policy is agreed to
        cancel.validateCancelData();
        // Without the agreement ticked, validation shows the must-agree message in a dialog
        // instead of sending the cancellation.
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContentDialog)).getText().toString()
                .contains(cancel.getString(R.string.must_agree_cancel_policy)));
        // click idles the looper afterwards, so the dialog is gone before the box is checked.
        click(R.id.btnDialogOK);

        cancel.binding.cancelticketCbAgreement.setChecked(true);
        // Proofs 1 and 2 are attached in order; each goToAttachment starts a picker for a result
        // that is then answered.
        for (int proof = 1; proof <= 2; proof++) {
            cancel.goToAttachment(proof);
            ShadowActivity.IntentForResult chooser = shadowOf(cancelPage).getNextStartedActivityForResult();
            // The answer carries a file Uri to a 40 by 40 PNG that image writes into the cache
            // folder as proofN.png.
            shadowOf(cancelPage).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image(cancelPage, proof))));
            idle();
        }
        // After the pick the proof button shows the picked file's name.
        assertEquals("proof2.png", cancel.binding.btnChooseProof2.getText().toString());

        cancel.validateCancelData();
        // The confirm dialog is a different dialog from the earlier warning, so the wait checks
        // for its confirm button.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton) != null);
        String tickets = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContentDialog)).getText().toString();
        // The dialog lists the tickets to be cancelled, seat first and then the passenger name.
        assertTrue(tickets, tickets.contains("3B Adam Hassan"));
        click(R.id.confirmButton);
        // The wait needs both the OK button and isShowing, since the latest dialog can still be
        // the closed confirm dialog.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogOK) != null && ShadowDialog.getLatestDialog().isShowing());
        click(R.id.btnDialogOK);
        assertTrue(cancelPage.isFinishing());
        // RESULT_OK is what the bookings page is handed next to start its reload.
        assertEquals(Activity.RESULT_OK, shadowOf(cancelPage).getResultCode());

        // back on My bookings, which reloads
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, null);
        // The wait covers the reload; the booking stays listed but its status text changes to
        // Partially cancelled.
        waitFor(() -> row(list, IN_5_DAYS) != null && ((TextView) row(list, IN_5_DAYS).findViewById(R.id.tvBookingsStatus))
                .getText().toString().equals("Partially cancelled"));
    }

    @Test
    public void oldBookingsPage_listsBookings_opensOrderSummaryDetail() throws Exception {
        // The signed-in activity serves only as the context of the intent for the old bookings
        // page.
        MainActivity home = signIn(1);
        // the old home's drawer starts the bookings page so
        OrderMainActivity page = Robolectric.buildActivity(OrderMainActivity.class, new Intent(home, OrderMainActivity.class)).setup().get();
        // The list belongs to a fragment inflated after setup, so its view only exists after the
        // looper has run.
        waitFor(() -> page.findViewById(R.id.fragment_ordersumupcom_recycleview) != null);
        RecyclerView list = page.findViewById(R.id.fragment_ordersumupcom_recycleview);
        // The old rows keep the departure in list_ordersummary_departdate, so the id-taking row
        // overload is used.
        waitFor(() -> row(list, R.id.list_ordersummary_departdate, IN_5_DAYS) != null);
        View booking = row(list, R.id.list_ordersummary_departdate, IN_5_DAYS);
        String orderNo = ((TextView) booking.findViewById(R.id.list_ordersummary_order_no)).getText().toString();
        booking.findViewById(R.id.list_ordersummary_btn_OS).performClick();

        // getNextStartedActivity removes the recorded intent, so each call reads the next screen
        // started.
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderSummaryDetailActivity.class.getName(), opened.getComponent().getClassName());
        OrderSummaryDetailActivity detail = Robolectric.buildActivity(OrderSummaryDetailActivity.class, opened).setup().get();
        WebView summary = detail.findViewById(R.id.fragment_ordersummarysub_webview);
        // The summary HTML arrives later, so the wait lasts until a loadDataWithBaseURL call is
        // recorded.
        waitFor(() -> shadowOf(summary).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(summary).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Booking " + orderNo) && html.contains("seats 3A, 3B"));

        // its download button, JPEG as preselected, OK: the download asks for this booking's summary
        detail.findViewById(R.id.fragmentPaymentBtnDownload).performClick();
        // android.R.id.button1 is the positive button of the format dialog, which confirms the
        // preselected JPEG.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        idle();
        DownloadManager downloads = detail.getSystemService(DownloadManager.class);
        // The download checked is the last request queued with DownloadManager, through the shadow
        // of that request.
        Uri file = shadowOf(shadowOf(downloads).getRequest(shadowOf(downloads).getRequestCount() - 1)).getUri();
        // The downloaded summary is tied to this booking through its cartGuid query parameter,
        // which must equal the reservecode extra.
        assertEquals(opened.getStringExtra("reservecode"), file.getQueryParameter("cartGuid"));
    }

    @Test
    public void oldOrderSummaryOfARunningTrip_linkOpensItsEta() throws Exception {
        MainActivity home = signIn(1);
        OrderMainActivity page = Robolectric.buildActivity(OrderMainActivity.class, new Intent(home, OrderMainActivity.class)).setup().get();
        waitFor(() -> find(page.getSupportFragmentManager(), OrderHistoryFragmentV2.class) != null);
        // the date picker's answer: from yesterday on
        Calendar from = Calendar.getInstance(), to = Calendar.getInstance();
        // The range runs from one day before today to ten days after, so the trip that left two
        // hours ago falls inside it.
        from.add(Calendar.DATE, -1);
        to.add(Calendar.DATE, 10);
        // Calls the date picker's dismiss callback directly with that range; the dialog and the
        // two int arguments are unused here.
        find(page.getSupportFragmentManager(), OrderHistoryFragmentV2.class).onDismissDateDialog(null, 0, 0, from, to);
        RecyclerView list = page.findViewById(R.id.fragment_ordersumupcom_recycleview);
        // A one-element array, because the lambda can only capture effectively final locals but
        // must hand a row out.
        View[] running = new View[1];
        waitFor(() -> {
            // Keeps the last attached row whose departure is already before now, so each poll
            // picks up rows as they are laid out.
            for (int i = 0; i < list.getChildCount(); i++) if (departs(list.getChildAt(i)).before(new Date())) running[0] = list.getChildAt(i);
            return running[0] != null;
        });
        running[0].findViewById(R.id.list_ordersummary_btn_OS).performClick();

        OrderSummaryDetailActivity detail = Robolectric.buildActivity(OrderSummaryDetailActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        WebView summary = detail.findViewById(R.id.fragment_ordersummarysub_webview);
        waitFor(() -> shadowOf(summary).getLastLoadDataWithBaseURL() != null);
        // Captures the href value that contains /trip/etamap, ending at the closing quote.
        Matcher link = Pattern.compile("href=\"([^\"]*/trip/etamap[^\"]*)\"").matcher(shadowOf(summary).getLastLoadDataWithBaseURL().data);
        assertTrue(link.find());
        // the link tapped
        shadowOf(summary).getWebViewClient().shouldOverrideUrlLoading(summary, new WebResourceRequest() {
            // A minimal request built by hand for the tapped link, passed to the page's own
            // WebViewClient as if the user had tapped it.
            public Uri getUrl() { return Uri.parse(link.group(1)); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        });
        // Handling the link starts the ETA screen rather than loading inside the summary WebView.
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderSummaryETAActivity.class.getName(), opened.getComponent().getClassName());
        OrderSummaryETAActivity eta = Robolectric.buildActivity(OrderSummaryETAActivity.class, opened).setup().get();
        WebView map = eta.findViewById(R.id.fragment_ordersummary_eta_webview);
        // The ETA screen loads the very same link in its own WebView.
        assertEquals(link.group(1), shadowOf(map).getLastLoadedUrl());
        // the page the screen shows: arrival six hours after the booked departure
        String etaPage;
        // The map page is fetched over HTTP with OkHttp; try-with-resources closes the response
        // after its body is read.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(shadowOf(map).getLastLoadedUrl()).build()).execute()) {
            etaPage = r.body().string();
        }
        // Arrival is the departure plus 6 × 3,600,000 ms, formatted as HH:mm; a departure at 10:15
        // gives "16:15".
        String arrival = new SimpleDateFormat("HH:mm").format(new Date(departs(running[0]).getTime() + 6 * 3600_000L));
        assertTrue(etaPage, etaPage.contains("Estimated arrival " + arrival));
    }

    /** The departure a row of the old bookings page shows. */
    private static Date departs(View row) {
        // Parses the row text with the 12-hour FormatUtil pattern in English, so AM and PM read
        // the same whatever the default locale.
        try {
            return new SimpleDateFormat(FormatUtil.DATE_TIME_12H, Locale.ENGLISH).parse(((TextView) row.findViewById(R.id.list_ordersummary_departdate)).getText().toString());
        } catch (ParseException e) {
            // Turns a parse failure into a test failure rather than a checked exception that every
            // caller would have to declare.
            throw new AssertionError(e);
        }
    }

    /** The shown booking row departing at that time, or null. */
    private static View row(RecyclerView list, String departure) {
        // Uses the new page's date view id; the old page's rows go through the overload below with
        // their own id.
        return row(list, R.id.tvDepartureDate, departure);
    }

    /**
     * Returns the first attached row whose view with that id reads exactly the given text,
     * skipping rows without that view; rows not laid out are never seen.
     */
    private static View row(RecyclerView list, int dateId, String departure) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView date = row.findViewById(dateId);
            if (date != null && date.getText().toString().equals(departure)) return row;
        }
        return null;
    }
}
