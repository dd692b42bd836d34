/*
 * Drives the booking flows end to end on a simulated device. Each test starts from a home-screen
 * search, a web link or a recent search. It then moves through the seat, contact, passenger,
 * itinerary and payment pages by calling the fragments' own navigation methods. It checks what
 * those pages show and what ends up in the static InMem booking state. The private helpers chain
 * into each other (contactPage feeds itinerary, which feeds pay), and every asynchronous load is
 * awaited with waitFor before the next call. Payment results come from reading the back end's
 * redirect and handing it to the payment web view's own client.
 */
package mirono.easibookbustickets.revamp.views.products;

import static mirono.easibookbustickets.revamp.views.products.BookingSteps.chooseSeats;
import static mirono.easibookbustickets.revamp.views.products.BookingSteps.chooseTrip;
import static mirono.easibookbustickets.revamp.views.products.BookingSteps.next;
import static mirono.easibookbustickets.revamp.views.products.BookingSteps.pause;
import static mirono.easibookbustickets.revamp.views.products.BookingSteps.searchFromHome;
import static mirono.easibookbustickets.revamp.views.products.BookingSteps.shown;
import static mirono.easibookbustickets.revamp.views.products.BookingSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.Captcha;
import mirono.easibookbustickets.common.DayPassDatePickerFragment;
import mirono.easibookbustickets.common.EBQuantityController;
import mirono.easibookbustickets.common.ListFavouritePassengersDialogFragment;
import mirono.easibookbustickets.common.datespinnerpicker.DatePickerDialog;
import mirono.easibookbustickets.data.DOBusDayPassTrip;
import mirono.easibookbustickets.data.DOCarRentalTrip;
import mirono.easibookbustickets.data.DOOrderSummary;
import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOReserveKAISeat;
import mirono.easibookbustickets.data.DOSearchHistory;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.ItemSelectionWithImageBinding;
import mirono.easibookbustickets.databinding.ListBuspassengerBinding;
import mirono.easibookbustickets.ferry.FerryBRFResourcesFragment;
import mirono.easibookbustickets.payment.EBPaymentActivity;
import mirono.easibookbustickets.payment.EBPaymentFragment;
import mirono.easibookbustickets.revamp.viewmodels.HomeViewModel;
import mirono.easibookbustickets.revamp.views.MainActivity;
import mirono.easibookbustickets.revamp.views.PaymentOSBottomSheetFragment;
import mirono.easibookbustickets.revamp.views.account.AccountScreens;
import mirono.easibookbustickets.revamp.views.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import ebserver.AccountEndpoints;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Jobs: contact details, the itinerary with a voucher, EasiPoint or a phone-verified discount,
 * payment (unpaid, then paid) and a bus day pass, each carried on from a search made on the home
 * page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class BookingJobsTest {

    /** A seat on the first trip of a search; the contact page that follows. */
    private static NewTripCollectorInfoFragment contactPage(String from, String to, int inDays) throws Exception {
        // Index 0 takes the first trip listed for the search, and chooseSeats with 1 picks a
        // single seat. That one seat is why the single-adult totals asserted later (such as 39.0)
        // hold for trips reached through this helper.
        NewSeatSelectionMainFragment seats = chooseTrip(searchFromHome(from, to, inDays), 0);
        chooseSeats(seats, 1);
        // The contact page opens in the same activity as the seat page, so it is looked up there
        // rather than in the home screen's activity.
        return shown(seats.requireActivity(), NewTripCollectorInfoFragment.class);
    }

    /**
     * Sets the fields as plain text, so the page's own checks run only when goToNextPage is
     * called. Passing empty strings, as the first test does, leaves fields blank on purpose to
     * provoke those checks.
     */
    private static void fillContact(NewTripCollectorInfoFragment contact, String name, String email, String phone) {
        // The salutation is fixed for every caller; no test varies it.
        contact.binding.fragmentCollectorinfoSalutation.setText("Mr");
        contact.binding.fragmentCollectorinfoName.setText(name);
        contact.binding.fragmentCollectorinfoEmail.setText(email);
        contact.binding.fragmentCollectorinfoContactNo.setText(phone);
        // day passes and car rentals ask the date of birth too, through its date picker
        if (contact.binding.fragmentCollectorinfoDOBT.isShown()) {
            // Calendar.getInstance keeps the current time of day; only the year, month and day are
            // replaced, and the month constant avoids the zero-based month index.
            Calendar dob = Calendar.getInstance();
            dob.set(1990, Calendar.MAY, 1);
            // Calls the date dialog's dismiss callback directly, as the picker would. Selector 1
            // is the one this class always pairs with a birth date, and 0 is the row.
            contact.onDismissDateDialog(null, 1, 0, dob);
        }
    }

    /**
     * Fills valid contact details, presses Next and returns once the itinerary's view model holds
     * a fare. Every total assertion built on this helper depends on that wait.
     */
    private static NewTripItineraryFragment itinerary(NewTripCollectorInfoFragment contact) throws Exception {
        fillContact(contact, "Ahmad Tan", "ahmad@mail.example", "123456789");
        pause();
        // Works only for trips that skip the passenger page; cross-border trips land on
        // NewTripPassengerInfoFragment instead, and the lookup below would not find an itinerary.
        contact.goToNextPage();
        NewTripItineraryFragment itinerary = shown(contact.requireActivity(), NewTripItineraryFragment.class);
        // doBookingFare is set after the page is shown, so reading getTotalAmount before this
        // point could see no fare at all.
        waitFor(() -> itinerary.viewModel.doBookingFare != null);
        return itinerary;
    }

    /** Next on the itinerary, a gateway and the terms on the payment page, Pay: the gateway screen that opens. */
    private static EBPaymentActivity pay(NewTripItineraryFragment itinerary) throws Exception {
        // The activity is taken before navigating so that the payment page can still be found in
        // it once the itinerary has moved on.
        FragmentActivity product = itinerary.requireActivity();
        pause();
        itinerary.goToNextPage();
        return pay(product);
    }

    /** On the payment page: a gateway and the terms, Pay; the gateway screen that opens. */
    public static EBPaymentActivity pay(FragmentActivity product) throws Exception {
        // Also called directly after a passenger page, which is why it takes the activity rather
        // than an itinerary.
        NewPaymentMainFragment payment = shown(product, NewPaymentMainFragment.class);
        // Waits until at least one gateway row is laid out; getChildAt(0) is then the first
        // visible row, which is the first gateway while the list is unscrolled.
        waitFor(() -> payment.binding.rvPayment.getChildCount() > 0);
        payment.binding.rvPayment.getChildAt(0).performClick();
        // the gateway's first channel is taken; its channel list is closed
        if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss();
        // The terms box is checked and enablePaymentButton is then called, so the pay button's
        // state is refreshed from the box before goToNextPage presses it.
        payment.binding.fragmentBuspaymentmainTerm.setChecked(true);
        payment.enablePaymentButton();
        pause();
        payment.goToNextPage();
        // the reminder to pay within the time limit
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogOK) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogOK).performClick();
        // next gives the EBPaymentActivity started from the product screen, so callers get the
        // gateway screen together with the intent the payment page built for it.
        return next(product, EBPaymentActivity.class);
    }

    /** The browser's part: the gateway page sends it on to the result page, which the screen reads. */
    private static EBPaymentFragment gatewayAnswers(EBPaymentActivity gateway) throws Exception {
        EBPaymentFragment page = shown(gateway, EBPaymentFragment.class);
        // The EBPaymentDetails extra is a serialized Map; its ReserveReference entry identifies
        // this booking at the back end's gateway endpoint.
        String reference = (String) ((Map<?, ?>) page.getActivity().getIntent().getSerializableExtra(EBPaymentActivity.EBPaymentDetails)).get("ReserveReference");
        // Redirects are not followed, so the gateway's answer stays a redirect whose Location
        // header, the result page address, can be read below.
        OkHttpClient browser = new OkHttpClient.Builder().followRedirects(false).build();
        String result;
        // try-with-resources closes the response once the header is read.
        try (Response r = browser.newCall(new Request.Builder().url(BookingSteps.backEnd().baseUrl() + "payment/gateway?ref=" + reference).build()).execute()) {
            result = r.header("Location");
        }
        WebView web = page.binding.fragmentPaymentWebview;
        // The redirect is handed to the web view's own client as a main-frame GET without a
        // gesture, so the screen's URL handling, not the test, picks the result to show.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(result); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            // A fresh, empty header map is given because the request carries no headers.
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        });
        // Returns only once the result content is visible, so callers can read its texts straight
        // away.
        waitFor(() -> page.binding.paymentResultContentGroup.isShown());
        return page;
    }

    @Test
    public void contactDetails_checkedThenCarriedToTheItinerary() throws Exception {
        NewTripCollectorInfoFragment contact = contactPage("Kuala Lumpur", "Johor Bahru", 3);

        // A blank name, an email with no dot after the @ and a blank phone: all three fields are
        // expected to be flagged at once.
        fillContact(contact, "", "ahmad@mail", "");
        pause();
        contact.goToNextPage();
        // Still resumed means Next was refused and the page did not move on.
        assertTrue(contact.isResumed());
        assertTrue(contact.binding.fragmentCollectorinfoNameT.isErrorEnabled());
        assertEquals("Invalid email address", String.valueOf(contact.binding.fragmentCollectorinfoEmailT.getError()));
        assertTrue(contact.binding.fragmentCollectorinfoContactNoT.isErrorEnabled());

        // A second attempt with valid details goes through to the itinerary.
        NewTripItineraryFragment itinerary = itinerary(contact);
        // InMem.doBusTripInputInfo is static booking state shared by the pages; the itinerary and
        // later steps read the collector details from it.
        assertEquals("Ahmad Tan", InMem.doBusTripInputInfo.getCollectorInfo().getName());
        assertEquals("ahmad@mail.example", InMem.doBusTripInputInfo.getCollectorInfo().getEmail());
        // one adult at the route's price and the processing fee
        assertEquals(39.0, itinerary.viewModel.getTotalAmount(), 0.001);
    }

    @Test
    public void contactDetails_ofASignedInMember_filledFromTheProfile() throws Exception {
        // The back end is brought up first, then the member signs in, so the contact page opens
        // already filled from the profile.
        BookingSteps.backEnd();
        AccountScreens.signIn(BookingSteps.EMAIL, AccountScreens.PASSWORD);
        NewTripCollectorInfoFragment contact = contactPage("Kuala Lumpur", "Penang", 3);
        assertEquals("Amira Hassan", contact.binding.fragmentCollectorinfoName.getText().toString());
        assertEquals(BookingSteps.EMAIL, contact.binding.fragmentCollectorinfoEmail.getText().toString());
        assertEquals("123456789", contact.binding.fragmentCollectorinfoContactNo.getText().toString());
        assertEquals("60", contact.binding.fragmentCollectorinfoCountryCode.getSelectedCountryCode());

        // nothing typed: Next takes the member's details on
        pause();
        contact.goToNextPage();
        NewTripItineraryFragment itinerary = shown(contact.requireActivity(), NewTripItineraryFragment.class);
        waitFor(() -> itinerary.viewModel.doBookingFare != null);
        assertEquals("Amira Hassan", InMem.doBusTripInputInfo.getCollectorInfo().getName());
        assertEquals(BookingSteps.EMAIL, InMem.doBusTripInputInfo.getCollectorInfo().getEmail());
    }

    @Test
    public void voucherOnTheItinerary_thenPaymentUnpaidAndPaid() throws Exception {
        NewTripItineraryFragment itinerary = itinerary(contactPage("Kuala Lumpur", "Johor Bahru", 4));
        // The full total is kept so each code's effect can be measured against it.
        double full = itinerary.viewModel.getTotalAmount();
        // a code the back end does not know: refused with its reason, the code left in place
        itinerary.binding.fragmentItineraryDiscountcode.setText("NOSUCHCODE");
        itinerary.setDiscountCode();
        waitFor(() -> "The discount code is not valid for this booking.".equals(itinerary.binding.fragmentItineraryDiscountmsg.getText().toString()));
        assertEquals("NOSUCHCODE", itinerary.binding.fragmentItineraryDiscountcode.getText().toString());
        // A refused code must leave the total exactly as it was.
        assertEquals(full, itinerary.viewModel.getTotalAmount(), 0.001);

        itinerary.binding.fragmentItineraryDiscountcode.setText("WELCOME10");
        itinerary.setDiscountCode();
        // Waits for any drop first, then checks the exact value. For example, a full 39.0 must
        // become 29.0, and a slow answer does not fail the exact comparison early.
        waitFor(() -> itinerary.viewModel.getTotalAmount() < full);
        assertEquals(full - 10, itinerary.viewModel.getTotalAmount(), 0.001);
        assertEquals("RM10 off your first trip", itinerary.binding.fragmentItineraryDiscountmsg.getText().toString());

        EBPaymentActivity gateway = pay(itinerary);
        // The intent is kept so the same payment can be opened a second time below.
        Intent asked = gateway.getIntent();
        EBPaymentFragment unpaid = gatewayAnswers(gateway);
        // The back end has not marked this reference paid yet, so the result page shows the
        // unsuccessful title.
        assertEquals(unpaid.getString(R.string.payment_unsuccessful_title), unpaid.binding.tvPaymentDetails.getText().toString());

        // paid at the gateway this time: the order summary is shown and kept
        String reference = (String) ((Map<?, ?>) asked.getSerializableExtra(EBPaymentActivity.EBPaymentDetails)).get("ReserveReference");
        // markPaid changes the back end's state for that reference; a second EBPaymentActivity
        // built from the same intent then reads the paid result.
        BookingSteps.backEnd().markPaid(reference);
        EBPaymentFragment paid = gatewayAnswers(Robolectric.buildActivity(EBPaymentActivity.class, asked).setup().get());
        assertTrue(paid.binding.paymentResultInfoNotice.getText().toString().contains(reference));
        // The summaries kept in the app's database are loaded, and the last row loaded is taken as
        // this booking's.
        List<DOOrderSummary> kept = EBApp.daoSession.getDOOrderSummaryDao().loadAll();
        assertFalse(kept.isEmpty());
        assertEquals(full - 10, kept.get(kept.size() - 1).getTotalAmount(), 0.001);
        // on Android 10 and older, saving the summary first asks for storage: the grant downloads this booking's
        paid.requireActivity().onRequestPermissionsResult(5, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        DownloadManager downloads = paid.requireActivity().getSystemService(DownloadManager.class);
        // The newest download request is at index count minus one; the cartGuid query parameter of
        // its URI must equal the booking's reference.
        assertEquals(reference, shadowOf(shadowOf(downloads).getRequest(shadowOf(downloads).getRequestCount() - 1)).getUri().getQueryParameter("cartGuid"));
    }

    @Test
    public void gatewayClosedUnpaid_thePaymentPageIsStillUnderIt() throws Exception {
        NewTripItineraryFragment itinerary = itinerary(contactPage("Kuala Lumpur", "Johor Bahru", 3));
        FragmentActivity product = itinerary.requireActivity();
        // the gateway screen closed unpaid: the user is back on the booking's payment page
        pay(itinerary).finish();
        assertFalse(product.isFinishing());
    }

    @Test
    public void ticketingPolicy_fromTheLinkOnABusPaymentPage() throws Exception {
        NewTripItineraryFragment itinerary = itinerary(contactPage("Kuala Lumpur", "Johor Bahru", 3));
        pause();
        itinerary.goToNextPage();
        NewPaymentMainFragment payment = shown(itinerary.requireActivity(), NewPaymentMainFragment.class);
        // the user's tap on "ticketing policy" in the terms
        Spanned terms = (Spanned) payment.binding.fragmentBuspaymentmainTerm.getText();
        // onClick is called on the span directly, as a tap on that part of the text would.
        terms.getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(payment.binding.fragmentBuspaymentmainTerm);
        WebView page = ShadowDialog.getLatestDialog().findViewById(R.id.webViewContentDialog);
        assertTrue(page.isShown());
        // The policy page is loaded from the app's bundled assets rather than from the network.
        assertEquals("file:///android_asset/" + EBConst.TICKETING_POLICY_URL, shadowOf(page).getLastLoadedUrl());
    }

    /** Waits for the itinerary to show that total; fails with the one it shows. */
    private static void totalShown(NewTripItineraryFragment itinerary, String expected) throws Exception {
        // waitFor throws AssertionError when its time runs out. Catching it and asserting equality
        // turns a bare timeout into a failure that shows the total actually displayed.
        try {
            waitFor(() -> expected.equals(itinerary.binding.fragmentTxttotalprice.getText().toString()));
        } catch (AssertionError timedOut) {
            assertEquals(expected, itinerary.binding.fragmentTxttotalprice.getText().toString());
        }
    }

    @Test
    public void mealAndInsuranceChosen_countedInTheTotal_andReserved() throws Exception {
        NewTripItineraryFragment itinerary = itinerary(contactPage("Kuala Lumpur", "Ipoh", 3));
        // one adult at MYR 25, the processing fee and the insurance's first plan, chosen from the start
        totalShown(itinerary, "MYR 28.00");

        // a nasi lemak (MYR 8): the plus of its row
        EBQuantityController meal = waitFor(() -> itinerary.binding.rvAddOnItems.findViewHolderForAdapterPosition(0)).itemView.findViewById(R.id.mealQtyController);
        // The controller's child at index 3 is its plus, the same control used for the ferry
        // resources further down.
        meal.getChildAt(3).performClick();
        totalShown(itinerary, "MYR 36.00");

        // the full cover (MYR 5) in place of the basic one, on the one insurance card shown
        LinearLayout content = itinerary.binding.fragmentItineraryMaincontent;
        // Counts the main content's children that hold a plan list. Exactly one must, so a card
        // added twice fails here.
        assertEquals(1, IntStream.range(0, content.getChildCount()).filter(i -> content.getChildAt(i).findViewById(R.id.recycler_view_simas) != null).count());
        RecyclerView plans = content.findViewById(R.id.recycler_view_simas);
        // The item view at adapter position 1 is the RadioButton itself, which is why it is cast
        // directly.
        RadioButton full = (RadioButton) waitFor(() -> plans.findViewHolderForAdapterPosition(1)).itemView;
        assertEquals("Full cover (MYR 5.00)", full.getText().toString());
        full.performClick();
        totalShown(itinerary, "MYR 39.00");

        // with a plan chosen, the insured passenger's details are asked before payment
        pause();
        // With a plan chosen, Next leads to the passenger page even on this domestic route.
        itinerary.goToNextPage();
        NewTripPassengerInfoFragment insured = shown(itinerary.requireActivity(), NewTripPassengerInfoFragment.class);
        insured.bindingLists.get(0).listPassengerinfoNameT.setText("Siti Aminah");
        insured.bindingLists.get(0).listPassengerinfoPassportT.setText("A1234567");
        Calendar dob = Calendar.getInstance();
        dob.set(1992, Calendar.MARCH, 4);
        insured.onDismissDateDialog(null, 1, 0, dob);
        // Selector 2 on row 0 takes a date 900 days ahead, while selector 1 above took the birth
        // date.
        insured.onDismissDateDialog(null, 2, 0, BookingSteps.inDays(900));
        pause();
        insured.goToNextPage();
        EBPaymentActivity gateway = pay(insured.requireActivity());
        // FinalAmount in the payment details sent to the gateway must equal the total last shown,
        // 39.
        assertEquals(39.0, (Double) ((Map<?, ?>) gateway.getIntent().getSerializableExtra(EBPaymentActivity.EBPaymentDetails)).get("FinalAmount"), 0.001);
    }

    @Test
    public void passengerDetails_askedAcrossTheBorder_thenCarriedToTheItinerary() throws Exception {
        // Singapore makes this cross-border, so Next on the contact page leads to the passenger
        // page; Kuala Lumpur to Johor Bahru goes straight to the itinerary.
        NewTripCollectorInfoFragment contact = contactPage("Kuala Lumpur", "Singapore", 3);
        fillContact(contact, "Ahmad Tan", "ahmad@mail.example", "123456789");
        pause();
        contact.goToNextPage();
        NewTripPassengerInfoFragment passengers = shown(contact.requireActivity(), NewTripPassengerInfoFragment.class);
        ListBuspassengerBinding first = passengers.bindingLists.get(0);

        // without a name the page stays, the passenger marked
        pause();
        passengers.goToNextPage();
        assertTrue(passengers.isResumed());
        // Each row's status view carries a Boolean tag: false marks an incomplete passenger, and
        // true a complete one, as the ferry test further down also checks.
        assertEquals(false, first.listBuspassengerStatus.getTag());
        // across the border: name, date of birth and passport, the dates through their pickers
        first.listPassengerinfoNameT.setText("Siti Aminah");
        first.listPassengerinfoPassportT.setText("A1234567");
        Calendar dob = Calendar.getInstance();
        dob.set(1992, Calendar.MARCH, 4);
        passengers.onDismissDateDialog(null, 1, 0, dob);
        passengers.onDismissDateDialog(null, 2, 0, BookingSteps.inDays(900));
        pause();
        passengers.goToNextPage();
        NewTripItineraryFragment itinerary = shown(contact.requireActivity(), NewTripItineraryFragment.class);
        waitFor(() -> itinerary.viewModel.doBookingFare != null);
        // Row 0's details are stored at index 0 of the passenger list in InMem.
        assertEquals("Siti Aminah", InMem.doBusTripInputInfo.getPassengerInfos().get(0).getPassengerName());
        assertEquals("A1234567", InMem.doBusTripInputInfo.getPassengerInfos().get(0).getPassengerPassport());
    }

    /** A passenger across the border on that row: name, passport, and the dates through their pickers. */
    private static void crossBorder(NewTripPassengerInfoFragment passengers, int row, String name, String passport) {
        // Every passenger gets the same birth date and a date 900 days ahead; row selects both the
        // binding and the callback's third argument.
        passengers.bindingLists.get(row).listPassengerinfoNameT.setText(name);
        passengers.bindingLists.get(row).listPassengerinfoPassportT.setText(passport);
        Calendar dob = Calendar.getInstance();
        dob.set(1992, Calendar.MARCH, 4);
        passengers.onDismissDateDialog(null, 1, row, dob);
        passengers.onDismissDateDialog(null, 2, row, BookingSteps.inDays(900));
    }

    @Test
    public void passengersOfARoundTrip_eachWithASeatEachWay_oneTakenFromTheFavourites() throws Exception {
        BookingSteps.backEnd();
        AccountScreens.signIn(BookingSteps.EMAIL, AccountScreens.PASSWORD);
        // Bus product with two day offsets: outbound in 6 days and return in 8, making a round
        // trip.
        NewTripFragment out = searchFromHome(EbEnum.PRODUCT_REVAMP.BUS, "Kuala Lumpur", "Singapore", 6, 8);
        chooseSeats(chooseTrip(out, 0), 2);
        // The return list is a second NewTripFragment. The supplier gives null until a fragment
        // other than out is shown and has items, so waitFor keeps polling until then.
        NewTripFragment back = waitFor(() -> {
            NewTripFragment f = shown(out.requireActivity().getSupportFragmentManager(), NewTripFragment.class);
            return f != null && f != out && !f.newTripListAdapter.getItems().isEmpty() ? f : null;
        });
        // Two seats each way give two passenger rows, each with a depart and a return seat.
        chooseSeats(chooseTrip(back, 0), 2);
        NewTripCollectorInfoFragment contact = shown(out.requireActivity(), NewTripCollectorInfoFragment.class);
        // No contact details are typed, because the signed-in member's profile fills them.
        pause();
        contact.goToNextPage();

        NewTripPassengerInfoFragment passengers = shown(out.requireActivity(), NewTripPassengerInfoFragment.class);
        assertEquals(2, passengers.bindingLists.size());
        for (ListBuspassengerBinding row : passengers.bindingLists)
            assertTrue(row.listBuspassengerSeats.getText().toString(), row.listBuspassengerSeats.getText().toString().matches("Depart seat -> \\w+, Return seat -> \\w+"));
        crossBorder(passengers, 0, "Siti Aminah", "A1234567");

        // the second passenger: the member's saved traveller, picked from the list
        ListBuspassengerBinding second = passengers.bindingLists.get(1);
        // The favourites button is tapped only once the view model holds the saved travellers.
        waitFor(() -> passengers.viewModel.favouritePassengers != null);
        second.listBuspassengerFrequent.performClick();
        ListFavouritePassengersDialogFragment saved = shown(out.requireActivity(), ListFavouritePassengersDialogFragment.class);
        RecyclerView list = saved.requireView().findViewById(R.id.rv_favourite_passenger);
        // The first saved traveller in the list is picked.
        waitFor(() -> list.findViewHolderForAdapterPosition(0)).itemView.performClick();
        assertEquals("Hafiz", second.listPassengerinfoNameT.getText().toString());
        // saved without a passport: the one for this crossing is added
        second.listPassengerinfoPassportT.setText("B7654321");
        // Only the selector-2 date is set for this row; the birth date comes from the saved
        // traveller, which is why 1988 is read back below.
        passengers.onDismissDateDialog(null, 2, 1, BookingSteps.inDays(900));
        pause();
        passengers.goToNextPage();

        NewTripItineraryFragment itinerary = shown(out.requireActivity(), NewTripItineraryFragment.class);
        waitFor(() -> itinerary.viewModel.doBookingFare != null);
        List<DOPassengerInfo> kept = InMem.doBusTripInputInfo.getPassengerInfos();
        assertEquals("Siti Aminah", kept.get(0).getPassengerName());
        assertEquals("Hafiz", kept.get(1).getPassengerName());
        assertEquals("B7654321", kept.get(1).getPassengerPassport());
        assertEquals(1988, kept.get(1).getPassengerDateOfBirth().get(Calendar.YEAR));
        // Each passenger must have a different seat in each direction.
        assertFalse(kept.get(0).getSeatDisplayDepart().equals(kept.get(1).getSeatDisplayDepart()));
        assertFalse(kept.get(0).getSeatDisplayReturn().equals(kept.get(1).getSeatDisplayReturn()));
    }

    @Test
    public void childSeat_bookedForThePassengerTypedOnItsRow_asAChild() throws Exception {
        NewSeatSelectionMainFragment seats = chooseTrip(searchFromHome("Kuala Lumpur", "Singapore", 4), 0);
        chooseSeats(seats, 2);
        NewTripCollectorInfoFragment contact = shown(seats.requireActivity(), NewTripCollectorInfoFragment.class);
        fillContact(contact, "Ahmad Tan", "ahmad@mail.example", "123456789");
        // the second seat is the child's: its wheel turned to Child, confirmed
        contact.binding.fragmentCollectorinfoDepartPax.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView rows = sheet.findViewById(R.id.rvItemsSelection);
        // Position 1 is the second seat's row.
        View childRow = waitFor(() -> rows.findViewHolderForAdapterPosition(1)).itemView;
        // The greedy pattern drops everything up to and including the last space, leaving the last
        // word; for example, a title "Seat 12A" gives "12A".
        String childSeat = ((TextView) childRow.findViewById(R.id.tvTitle)).getText().toString().replaceAll(".* ", "");
        RecyclerView wheel = childRow.findViewById(R.id.rvWheelPicker);
        // The wheel's position 1 is the Child entry, as the next line checks.
        View child = waitFor(() -> wheel.findViewHolderForAdapterPosition(1)).itemView;
        assertEquals("Child", ((TextView) child.findViewById(R.id.tv_data)).getText().toString());
        child.performClick();
        sheet.findViewById(R.id.confirmButton).performClick();
        pause();
        contact.goToNextPage();

        // the child typed on the row of that seat, the adult on the other
        NewTripPassengerInfoFragment passengers = shown(contact.requireActivity(), NewTripPassengerInfoFragment.class);
        // The second passenger row's seat text ends with the child's seat, so the row order
        // follows the seat order.
        assertTrue(passengers.bindingLists.get(1).listBuspassengerSeats.getText().toString().endsWith("-> " + childSeat));
        crossBorder(passengers, 0, "Ahmad Tan", "A1234567");
        crossBorder(passengers, 1, "Nurul Tan", "C1234567");
        pause();
        passengers.goToNextPage();
        NewTripItineraryFragment itinerary = shown(contact.requireActivity(), NewTripItineraryFragment.class);
        waitFor(() -> itinerary.viewModel.doBookingFare != null);
        DOPassengerInfo nurul = InMem.doBusTripInputInfo.getPassengerInfos().get(1);
        assertEquals("Nurul Tan", nurul.getPassengerName());
        assertEquals(childSeat, nurul.getSeatNumberDepart());
        // The passenger types are stored as the codes "C" for the child and "A" for the adult on
        // the departure.
        assertEquals("C", nurul.getPassengerTypeDepart());
        assertEquals("A", InMem.doBusTripInputInfo.getPassengerInfos().get(0).getPassengerTypeDepart());
    }

    @Test
    public void trainPassengers_checkedByTheOperator_thenTheItinerary() throws Exception {
        // Train product on a cross-border route, so this also passes through the passenger page.
        NewSeatSelectionMainFragment seats = chooseTrip(searchFromHome(EbEnum.PRODUCT_REVAMP.TRAIN, "Johor Bahru", "Singapore", 3), 0);
        chooseSeats(seats, 1);
        NewTripCollectorInfoFragment contact = shown(seats.requireActivity(), NewTripCollectorInfoFragment.class);
        fillContact(contact, "Ahmad Tan", "ahmad@mail.example", "123456789");
        pause();
        contact.goToNextPage();
        NewTripPassengerInfoFragment passengers = shown(seats.requireActivity(), NewTripPassengerInfoFragment.class);
        crossBorder(passengers, 0, "Siti Aminah", "A1234567");
        pause();
        passengers.goToNextPage();

        NewTripItineraryFragment itinerary = shown(seats.requireActivity(), NewTripItineraryFragment.class);
        // moved on by the operator's answer to the passenger check
        assertNotNull(passengers.viewModel.verifyPassengerMutableLiveData.getValue());
        // one adult at the shuttle's price and the processing fee
        totalShown(itinerary, "MYR 6.00");
        assertEquals("Siti Aminah", InMem.doTrainTripInputInfo.getPassengerInfos().get(0).getPassengerName());
    }

    /** A Singapore to Bintan ferry, the given adults counted (seats are given at the pier) and the contact filled in. */
    private static NewFerryTripPassengerInfoFragment ferryToBintanPassengers(int adults) throws Exception {
        NewTripFragment trips = searchFromHome(EbEnum.PRODUCT_REVAMP.FERRY, "Singapore", "Bintan", 3);
        // Items are typed loosely as DOPaxTrip; the filter below skips grouped entries that
        // contain similar trips.
        List<? extends DOPaxTrip> listed = trips.newTripListAdapter.getItems();
        pause();
        // findFirst().get() fails the test if every listed trip groups similar ones.
        trips.selectTripAndGoNextPage(listed.stream().filter(t -> !t.isContainSimilarTrip()).findFirst().get());
        NewSeatSelectionMainFragment seats = shown(trips.requireActivity(), NewSeatSelectionMainFragment.class);
        waitFor(() -> seats.binding.listTripbusAddadult.isShown());
        // One tap on add-adult for each adult wanted; no seat is chosen on this ferry.
        for (int i = 0; i < adults; i++) seats.binding.listTripbusAddadult.performClick();
        pause();
        seats.goToNextStep();
        NewTripCollectorInfoFragment contact = shown(seats.requireActivity(), NewTripCollectorInfoFragment.class);
        fillContact(contact, "Ahmad Tan", "ahmad@mail.example", "123456789");
        pause();
        contact.goToNextPage();
        return shown(seats.requireActivity(), NewFerryTripPassengerInfoFragment.class);
    }

    @Test
    public void ferryToBintan_resourcesChosenAfterThePassengers_thenTheItinerary() throws Exception {
        NewFerryTripPassengerInfoFragment passengers = ferryToBintanPassengers(1);
        FragmentActivity ferry = passengers.requireActivity();
        crossBorder(passengers, 0, "Siti", "A1234567");
        passengers.bindingLists.get(0).listPassengerinfoLastnameT.setText("Aminah");
        // Selector 3 with a date 400 days in the past; only the ferry passenger page is given this
        // date here.
        passengers.onDismissDateDialog(null, 3, 0, BookingSteps.inDays(-400));
        pause();
        passengers.goToNextPage();

        // the operator's bicycle and golf-bag spaces: one bicycle taken
        FerryBRFResourcesFragment resources = shown(ferry, FerryBRFResourcesFragment.class);
        RecyclerView offered = resources.binding.rvFerryBRFResources;
        // Exactly two resources are offered.
        assertEquals(2, offered.getAdapter().getItemCount());
        EBQuantityController bicycle = waitFor(() -> offered.findViewHolderForAdapterPosition(0)).itemView.findViewById(R.id.adult_controller);
        bicycle.getChildAt(3).performClick();
        // The adult quantity of the first resource is written straight into InMem's ferry input.
        assertEquals(1, InMem.doFerryTripInputInfo.getDoBrfResourcesList().get(0).getAdultQtySelected());
        // one passenger, who has that bicycle place: none is left on it for a child
        ((EBQuantityController) offered.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.child_controller)).getChildAt(3).performClick();
        assertEquals(0, InMem.doFerryTripInputInfo.getDoBrfResourcesList().get(0).getChildQtySelected());
        // The page's Next button is clicked rather than a method called, so its click handler does
        // the navigation.
        resources.binding.fragmentFerryBrfResoucesNextbutton.performClick();

        NewTripItineraryFragment itinerary = shown(ferry, NewTripItineraryFragment.class);
        waitFor(() -> itinerary.viewModel.doBookingFare != null);
        // The last name typed on the row is stored in its own field, apart from the first name.
        assertEquals("Aminah", InMem.doFerryTripInputInfo.getPassengerInfos().get(0).getPassengerLastName());
    }

    /**
     * A KAI train trip, one adult, the contact and an Indonesian passenger entered, Next: the
     * itinerary that follows, once it shows the seat held.
     */
    private static NewTripItineraryFragment kaiItinerary(int inDays) throws Exception {
        NewTripFragment trips = searchFromHome(EbEnum.PRODUCT_REVAMP.TRAIN, "Jakarta", "Bandung", inDays);
        List<? extends DOPaxTrip> listed = trips.newTripListAdapter.getItems();
        // The position of the first trip whose company id is KAI_CID; get() fails the test if none
        // is listed.
        NewSeatSelectionMainFragment seats = chooseTrip(trips, listed.indexOf(listed.stream().filter(t -> t.getCompanyId() == EBConst.KAI_CID).findFirst().get()));
        seats.binding.listTripbusAddadult.performClick();
        pause();
        seats.goToNextStep();
        NewTripCollectorInfoFragment contact = shown(seats.requireActivity(), NewTripCollectorInfoFragment.class);
        fillContact(contact, "Ahmad Tan", "ahmad@mail.example", "123456789");
        pause();
        contact.goToNextPage();
        NewTripPassengerInfoFragment passengers = shown(contact.requireActivity(), NewTripPassengerInfoFragment.class);
        ListBuspassengerBinding first = passengers.bindingLists.get(0);
        // The nationality is set by two-letter country code; the ID number and local phone are
        // then entered for this passenger.
        first.listPassengerinfoNationality.setCountryForNameCode("ID");
        first.listPassengerinfoNameT.setText("Siti Aminah");
        first.listPassengerinfoNRICT.setText("3173014403920001");
        first.edtPassengerContactNo.setText("81234567890");
        Calendar dob = Calendar.getInstance();
        dob.set(1992, Calendar.MARCH, 4);
        passengers.onDismissDateDialog(null, 1, 0, dob);
        pause();
        passengers.goToNextPage();
        NewTripItineraryFragment itinerary = shown(passengers.requireActivity(), NewTripItineraryFragment.class);
        // The seat view may not exist at first, so it is checked for null before isShown.
        waitFor(() -> itinerary.requireView().findViewById(R.id.tv_kai_seat_number) != null
                && itinerary.requireView().findViewById(R.id.tv_kai_seat_number).isShown());
        return itinerary;
    }

    private static String kaiSeatShown(NewTripItineraryFragment itinerary) {
        // Returns the whole text, including its "Seats: " prefix.
        return ((TextView) itinerary.requireView().findViewById(R.id.tv_kai_seat_number)).getText().toString();
    }

    @Test
    public void kaiTrainPassenger_checkedAndGivenASeat_shownOnTheItinerary_thenPaymentPage() throws Exception {
        NewTripItineraryFragment itinerary = kaiItinerary(3);
        DOReserveKAISeat held = InMem.doTrainTripInputInfo.getReserveKAISeat();
        assertEquals("Siti Aminah", held.getPax_info().get(0).getPax_name());
        assertEquals("3173014403920001", held.getPax_info().get(0).getId_number());
        String seat = held.getRoute_info().get(0).convertTicketToString();
        // The ticket text is "EKS1/" then one digit and a letter from A to D, for example
        // "EKS1/3B".
        assertTrue(seat, seat.matches("EKS1/\\d[A-D]"));
        assertEquals("Seats: " + seat, kaiSeatShown(itinerary));

        // Pay: the seat held for the booking is reserved with it, and the gateway opens on its total
        double total = itinerary.viewModel.getTotalAmount();
        // Paying reserves the held seat with the booking; the details map must carry a reference
        // and the same total.
        Map<?, ?> asked = (Map<?, ?>) pay(itinerary).getIntent().getSerializableExtra(EBPaymentActivity.EBPaymentDetails);
        assertNotNull(asked.get("ReserveReference"));
        assertEquals(total, (Double) asked.get("FinalAmount"), 0.001);
    }

    @Test
    public void kaiTrainTrip_chosenAgainWithItsAdult_nextShown() throws Exception {
        NewTripFragment trips = searchFromHome(EbEnum.PRODUCT_REVAMP.TRAIN, "Jakarta", "Bandung", 5);
        List<? extends DOPaxTrip> listed = trips.newTripListAdapter.getItems();
        int kai = listed.indexOf(listed.stream().filter(t -> t.getCompanyId() == EBConst.KAI_CID).findFirst().get());
        NewSeatSelectionMainFragment seats = chooseTrip(trips, kai);
        seats.binding.listTripbusAddadult.performClick();
        // Once an adult is added, the Next button is shown.
        assertTrue(seats.binding.fragmentNextbuttonOuter.isShown());
        // back to the list, the same trip again: its adult is kept, and so is Next
        trips.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        NewSeatSelectionMainFragment again = chooseTrip(trips, kai);
        // The adult count text still reads "1" when the same trip is chosen again.
        assertEquals("1", again.binding.listTripbusAdultpax.getText().toString());
        assertTrue(again.binding.fragmentNextbuttonOuter.isShown());
    }

    @Test
    public void kaiTrainSeat_changedFromTheItinerary() throws Exception {
        NewTripItineraryFragment itinerary = kaiItinerary(4);
        itinerary.requireView().findViewById(R.id.tv_change_kai_seat).performClick();
        KAISeatPlanBottomSheetFragment sheet = waitFor(() -> shown(itinerary.getChildFragmentManager(), KAISeatPlanBottomSheetFragment.class));
        // Waits for the plan response, then takes the seats of the main plan's first deck.
        List<DOSeat> plan = waitFor(() -> sheet.viewModel.dokaiSeatPlanResponseSingleLiveEvent.getValue()).getMainSeatPlan().getDecks().get(0).getSeats();
        // the seat held comes chosen; it is let go and the last free one taken
        DOSeat held = sheet.viewModel.getSelectedSeats().get(0);
        assertEquals("Seats: EKS1/" + held.getSeatNumber(), kaiSeatShown(itinerary));
        // reduce((a, b) -> b) keeps the last seat that is free and not selected; get fails if
        // there is none.
        DOSeat picked = plan.stream().filter(s -> s.isAvailable() && !s.isSelected()).reduce((a, b) -> b).get();
        // The held seat is deselected before the new one is selected, so one seat stays chosen for
        // the one adult.
        sheet.onSeatSelected(held);
        sheet.onSeatSelected(picked);
        pause();
        sheet.onUpdateSeat();
        // Waits until the sheet is removed after the update, so the itinerary text below is read
        // after it changes.
        waitFor(() -> !sheet.isAdded());

        assertEquals("Seats: EKS1/" + picked.getSeatNumber(), kaiSeatShown(itinerary));
        assertEquals("EKS1/" + picked.getSeatNumber(), InMem.doTrainTripInputInfo.getReserveKAISeat().getRoute_info().get(0).convertTicketToString());
        // opened again, the plan holds the booking on the seat picked
        itinerary.requireView().findViewById(R.id.tv_change_kai_seat).performClick();
        KAISeatPlanBottomSheetFragment again = waitFor(() -> shown(itinerary.getChildFragmentManager(), KAISeatPlanBottomSheetFragment.class));
        waitFor(() -> again.viewModel.dokaiSeatPlanResponseSingleLiveEvent.getValue());
        // The selected seats text has the seat number after a colon; index 1 is the part after the
        // first colon.
        assertEquals(picked.getSeatNumber(), again.viewModel.getSelectedSeatsInString().split(":")[1]);
    }

    @Test
    public void busDayPass_fromItsTab_listedThenReservedAtItsPriceForTheDayPicked() throws Exception {
        BookingSteps.backEnd();
        // setup() creates, starts and resumes the home screen.
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The method reference is polled until the home fragment gives a search view.
        NewTripSearchFragment search = waitFor(shown(main, HomeFragment.class)::getSearchView);
        // the DAY PASS tab: its destination field in place of from and to, picked on the location screen
        search.binding.fragmentBusmainBtndaypass.performClick();
        assertTrue(search.binding.fragmentBusmainDaypassDestination.isShown());
        search.binding.fragmentBusmainDaypassDestination.performClick();
        // The location picking is shared with TripSearchJobsTest.
        TripSearchJobsTest.pickOnLocationScreen(main, "Singapore");
        search.binding.fragmentBusmainNextbuttom.performClick();

        NewTripFragment passes = shown(next(main, NewProductMainActivity.class), NewTripFragment.class);
        waitFor(() -> !passes.newTripListAdapter.getItems().isEmpty());
        assertEquals(2, passes.newTripListAdapter.getItems().size());
        // The second listed item is cast to the day-pass type to read its name.
        DOBusDayPassTrip pass = (DOBusDayPassTrip) passes.newTripListAdapter.getItems().get(1);
        assertEquals("Singapore 3-day bus pass", pass.DayPassName);

        // the pass's row opened, its date field: ten days ahead on the date picker, OK
        RecyclerView rows = passes.binding.fragmentBustripsubTriplist;
        // Scrolls so that the second row's view holder is bound before it is looked up.
        rows.scrollToPosition(1);
        waitFor(() -> rows.findViewHolderForAdapterPosition(1)).itemView.findViewById(R.id.list_tripbus_maincontent).performClick();
        pause();
        waitFor(() -> rows.findViewHolderForAdapterPosition(1)).itemView.findViewById(R.id.busDayPassDepartDate).findViewById(R.id.edt_content).performClick();
        DatePickerDialog picker = shown(passes.requireActivity(), DayPassDatePickerFragment.class).datePickerDialog;
        LocalDate day = LocalDate.now().plusDays(10);
        // DatePicker months are zero-based and LocalDate's are one-based; for example, March is
        // month 3, so updateDate is given 2.
        picker.getDatePicker().updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pause();

        // The adult count is set on the trip object directly instead of through its controls.
        pass.setAdultPax(2);
        pause();
        passes.selectDayPassTripAndGoNextPage(pass);
        NewTripItineraryFragment itinerary = itinerary(shown(passes.requireActivity(), NewTripCollectorInfoFragment.class));
        // two adult passes (SGD 30 each, in MYR) and the processing fee; no car rental rows
        assertEquals(207.9, itinerary.viewModel.getTotalAmount(), 0.001);
        assertFalse(itinerary.binding.fragmentItinerarySurchargeTV.isShown());
        EBPaymentActivity gateway = pay(itinerary);
        Intent asked = gateway.getIntent();
        // The itinerary total must reach the gateway unchanged as FinalAmount.
        assertEquals(207.9, (Double) ((Map<?, ?>) asked.getSerializableExtra(EBPaymentActivity.EBPaymentDetails)).get("FinalAmount"), 0.001);

        // paid: the order summary shows the pass for the day picked
        BookingSteps.backEnd().markPaid((String) ((Map<?, ?>) asked.getSerializableExtra(EBPaymentActivity.EBPaymentDetails)).get("ReserveReference"));
        EBPaymentActivity paid = Robolectric.buildActivity(EBPaymentActivity.class, asked).setup().get();
        // After the paid result, the order summary button opens the summary sheet.
        gatewayAnswers(paid).requireView().findViewById(R.id.tvViewOrderSummany).performClick();
        WebView summary = shown(paid, PaymentOSBottomSheetFragment.class).requireView().findViewById(R.id.mainWebView);
        // Reads the HTML last given to loadDataWithBaseURL on that web view.
        String html = shadowOf(summary).getLastLoadDataWithBaseURL().data;
        // LocalDate prints in ISO year-month-day form, so the text must show the picked day
        // followed by T00:00.
        assertTrue(html, html.contains("Singapore to Singapore, " + day + "T00:00"));
    }
    @Test
    public void carBookingLink_listsTheRentalsAtItsPlace() throws Exception {
        BookingSteps.backEnd();
        // The path names the place; setClass below sends the link straight to
        // NewProductMainActivity.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelsite.example/en-my/car/booking/langkawi"));
        NewProductMainActivity product = Robolectric.buildActivity(NewProductMainActivity.class,
                link.setClass(RuntimeEnvironment.getApplication(), NewProductMainActivity.class)).setup().get();
        NewCarRentalSelectionFragment places = shown(product, NewCarRentalSelectionFragment.class);
        waitFor(() -> !places.carRentalsSelectionAdapter.getCarRentalSelectionList().isEmpty());
        // The first listed place must be the airport at the place named in the link.
        assertEquals("Langkawi International Airport", places.carRentalsSelectionAdapter.getCarRentalSelectionList().get(0).getSubPlaceName());
    }

    @Test
    public void carRental_fromARecentSearch_toTheFareOfTheRental() throws Exception {
        BookingSteps.backEnd();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = shown(main, HomeFragment.class);
        // a rental from a Tuesday 09:00 to the Thursday 09:00: two weekdays
        Calendar from = BookingSteps.inDays(2);
        while (from.get(Calendar.DAY_OF_WEEK) != Calendar.TUESDAY) from.add(Calendar.DAY_OF_YEAR, 1);
        from.set(Calendar.HOUR_OF_DAY, 9);
        from.set(Calendar.MINUTE, 0);
        // The start is cloned, so moving the end two days does not move the start.
        Calendar to = (Calendar) from.clone();
        to.add(Calendar.DAY_OF_YEAR, 2);
        DOPlace klia = new DOPlace(101, "Kuala Lumpur", 10121, "Kuala Lumpur International Airport");
        DOSearchHistory search = new DOSearchHistory();
        search.setProductType(EbEnum.PRODUCT_REVAMP.CAR.getID());
        search.setDepartDOPlaceObj(klia);
        search.setArriveDOPlaceObj(klia);
        search.setIsRoundTrip(true);
        search.setDepartDate(from.getTime());
        search.setReturnDate(to.getTime());
        // as the home's card passes it: with the home's view model, which starts a fresh booking
        home.processRecentSearch(search, new ViewModelProvider(home).get(HomeViewModel.class));

        NewProductMainActivity product = next(main, NewProductMainActivity.class);
        NewCarRentalSelectionFragment places = shown(product, NewCarRentalSelectionFragment.class);
        waitFor(() -> !places.carRentalsSelectionAdapter.getCarRentalSelectionList().isEmpty());
        // Passes the first listed place to the screen's page change, as choosing it would.
        product.onPageChanged(7, 1, 0, (Object) places.carRentalsSelectionAdapter.getCarRentalSelectionList().get(0));
        NewTripFragment cars = shown(product, NewTripFragment.class);
        waitFor(() -> !cars.carsTripListAdapter.getCarRentalSelectionList().isEmpty());
        List<DOCarRentalTrip> listed = cars.carsTripListAdapter.getCarRentalSelectionList();
        assertEquals(2, listed.size());
        pause();
        // the card of car 701 tapped
        int car = listed.indexOf(listed.stream().filter(c -> c.getId() == 701).findFirst().get());
        // findViewHolderForAdapterPosition needs that row to be laid out, which the pause before
        // it is there for.
        cars.binding.fragmentBustripsubTriplist.findViewHolderForAdapterPosition(car).itemView.performClick();

        NewTripCollectorInfoFragment contact = shown(product, NewTripCollectorInfoFragment.class);
        fillContact(contact, "Ahmad Tan", "ahmad@mail.example", "123456789");
        pause();
        contact.goToNextPage();
        NewCarRentalDetailFragment rental = shown(product, NewCarRentalDetailFragment.class);
        // The pickup location comes from the searched place.
        assertEquals("Kuala Lumpur International Airport", rental.viewModel.pickupLocation.get());
        pause();
        rental.goNextPage();
        NewTripItineraryFragment itinerary = shown(product, NewTripItineraryFragment.class);
        waitFor(() -> itinerary.viewModel.doBookingFare != null);
        // two days at the weekday price and the processing fee
        assertEquals(241.0, itinerary.viewModel.getTotalAmount(), 0.001);

        // a code applied reloads the fare: still one card for the rental
        itinerary.binding.fragmentItineraryDiscountcode.setText("NOSUCHCODE");
        itinerary.setDiscountCode();
        waitFor(() -> "The discount code is not valid for this booking.".equals(itinerary.binding.fragmentItineraryDiscountmsg.getText().toString()));
        LinearLayout content = itinerary.binding.fragmentItineraryMaincontent;
        // After the fare reloads for the refused code, exactly one car title card must be in the
        // main content.
        assertEquals(1, IntStream.range(0, content.getChildCount()).filter(i -> content.getChildAt(i).findViewById(R.id.item_itinerarytrip_car_title) != null).count());

        // Pay: the rental is reserved and the gateway opens on its total
        Map<?, ?> asked = (Map<?, ?>) pay(itinerary).getIntent().getSerializableExtra(EBPaymentActivity.EBPaymentDetails);
        assertNotNull(asked.get("ReserveReference"));
        // The gateway total must equal the itinerary's 241.0.
        assertEquals(241.0, (Double) asked.get("FinalAmount"), 0.001);
    }

    /** Signed in as the data file's member (150 EasiPoints, a RM10 voucher, phone 60 123456789): the itinerary of a seat. */
    private static NewTripItineraryFragment memberItinerary() throws Exception {
        BookingSteps.backEnd();
        AccountScreens.signIn(BookingSteps.EMAIL, AccountScreens.PASSWORD);
        NewTripItineraryFragment itinerary = itinerary(contactPage("Kuala Lumpur", "Johor Bahru", 5));
        // Both the points view and the voucher button appear only once the member's data has
        // loaded; the total is then checked as the starting point.
        waitFor(() -> itinerary.binding.easiPointRewardView.getRoot().getVisibility() == View.VISIBLE
                && itinerary.binding.redeemVoucherView.btnVoucherRedeem.getVisibility() == View.VISIBLE);
        assertEquals("MYR 39.00", itinerary.binding.fragmentTxttotalprice.getText().toString());
        return itinerary;
    }

    @Test
    public void easiPointThenAVoucher_bothComeOffTheTotal() throws Exception {
        NewTripItineraryFragment itinerary = memberItinerary();
        TextView total = itinerary.binding.fragmentTxttotalprice;

        // the 150 points afford the 100-point tier only: RM5 off
        itinerary.binding.easiPointRewardView.itemEasipontRedeembtn.performClick();
        pause();
        Dialog tiers = ShadowDialog.getLatestDialog();
        RecyclerView offered = tiers.findViewById(R.id.rvItemsSelection);
        // Only one tier is listed for the member's points.
        assertEquals(1, offered.getAdapter().getItemCount());
        offered.findViewHolderForAdapterPosition(0).itemView.performClick();
        tiers.findViewById(R.id.confirmButton).performClick();
        // The total drops from MYR 39.00 by 5 to MYR 34.00.
        waitFor(() -> "MYR 34.00".equals(total.getText().toString()));

        // then the member's RM10 voucher, chosen in the voucher sheet: the points stay
        itinerary.binding.redeemVoucherView.btnVoucherRedeem.performClick();
        RedeemVoucherBottomSheetFragment sheet = shown(itinerary.requireActivity(), RedeemVoucherBottomSheetFragment.class);
        pause();
        // The list position of the WELCOME10 voucher in the sheet's list.
        int welcome = sheet.vouchers.indexOf(sheet.vouchers.stream().filter(v -> v.getVoucherCode().equals("WELCOME10")).findFirst().get());
        RecyclerView list = sheet.requireView().findViewById(R.id.rv_vouchers);
        list.findViewHolderForAdapterPosition(welcome).itemView.performClick();
        // OK, the sheet's last button
        ViewGroup sheetView = (ViewGroup) list.getParent();
        sheetView.getChildAt(sheetView.getChildCount() - 1).performClick();
        // 34 minus the RM10 voucher gives MYR 24.00, so the points stay applied.
        waitFor(() -> "MYR 24.00".equals(total.getText().toString()));
    }

    @Test
    public void voucherSheet_turnedWithTheDevice_stillListsTheVouchers() throws Exception {
        NewTripItineraryFragment itinerary = memberItinerary();
        itinerary.binding.redeemVoucherView.btnVoucherRedeem.performClick();
        shown(itinerary.requireActivity(), RedeemVoucherBottomSheetFragment.class);
        pause();
        // the device turned: the screen is made again, the sheet with it
        FragmentActivity product = itinerary.requireActivity();
        // recreate() tears the activity down and builds a new one, restoring the fragments it
        // held.
        product.recreate();
        // The current context is polled until it is no longer the old activity.
        FragmentActivity turned = waitFor(() -> EBApp.getCurrentContext() != product ? (FragmentActivity) EBApp.getCurrentContext() : null);
        RedeemVoucherBottomSheetFragment sheet = shown(turned, RedeemVoucherBottomSheetFragment.class);
        RecyclerView list = sheet.requireView().findViewById(R.id.rv_vouchers);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The restored sheet lists the member's vouchers again.
        assertTrue(sheet.vouchers.stream().anyMatch(v -> v.getVoucherCode().equals("WELCOME10")));
    }

    @Test
    public void discountForVerifiedPhones_asksTheSmsCode_wrongCodeRefused() throws Exception {
        NewTripItineraryFragment itinerary = memberItinerary();
        itinerary.binding.fragmentItineraryDiscountcode.setText("MEMBER15");
        // Pressing Apply, rather than calling setDiscountCode, starts the phone check for this
        // code.
        itinerary.binding.fragmentItineraryApply.performClick();

        // the code page: the captcha read off its picture, then the code sent to the member's phone
        OTPVerificationFragment otp = shown(itinerary.requireActivity(), OTPVerificationFragment.class);
        askForTheCode(otp);
        AccountEndpoints phone = BookingSteps.backEnd().account;
        // sentCode gives the code the test back end sent to that number, or null until one is
        // sent.
        waitFor(() -> phone.sentCode("60123456789") != null);
        String sent = phone.sentCode("60123456789");

        // Picks a six-digit code that surely differs from the one sent.
        String wrong = sent.equals("111111") ? "222222" : "111111";
        typeCode(otp, wrong);
        waitFor(() -> "The code is incorrect.".equals(itinerary.binding.fragmentItineraryDiscountmsg.getText().toString()));
        // A refused code leaves the total at MYR 39.00.
        assertEquals("MYR 39.00", itinerary.binding.fragmentTxttotalprice.getText().toString());

        // applied again, the code that was sent
        pause();
        itinerary.binding.fragmentItineraryApply.performClick();
        typeCode(shown(itinerary.requireActivity(), OTPVerificationFragment.class), sent);
        // 39 minus the RM15 discount gives MYR 24.00.
        waitFor(() -> "MYR 24.00".equals(itinerary.binding.fragmentTxttotalprice.getText().toString()));
        assertEquals("RM15 off for verified members", itinerary.binding.fragmentItineraryDiscountmsg.getText().toString());
    }

    @Test
    public void discountCode_screenTurnedOnTheCodePage_theCodeTypedThereStillApplies() throws Exception {
        // a member of its own, so the code is not unlocked yet by another test
        BookingSteps.backEnd();
        // A newly registered member, signed in before the search.
        AccountScreens.register("Nur", "Ali", "nur@mail.example", AccountScreens.PASSWORD);
        AccountScreens.signIn("nur@mail.example", AccountScreens.PASSWORD);
        NewTripItineraryFragment itinerary = itinerary(contactPage("Kuala Lumpur", "Johor Bahru", 5));
        itinerary.binding.fragmentItineraryDiscountcode.setText("MEMBER15");
        itinerary.binding.fragmentItineraryApply.performClick();
        shown(itinerary.requireActivity(), OTPVerificationFragment.class);

        // the device turned: the page is made again, and the itinerary under it opens a new one on top
        FragmentActivity product = itinerary.requireActivity();
        product.recreate();
        FragmentActivity turned = waitFor(() -> EBApp.getCurrentContext() != product ? (FragmentActivity) EBApp.getCurrentContext() : null);
        // After recreation, two code pages exist: the restored one and a new one opened by the
        // itinerary.
        waitFor(() -> turned.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof OTPVerificationFragment).count() == 2);
        // the new page is left with back: the one made again is under it
        turned.onBackPressed();
        pause();
        OTPVerificationFragment otp = shown(turned, OTPVerificationFragment.class);
        askForTheCode(otp);
        AccountEndpoints phone = BookingSteps.backEnd().account;
        // Waits for the code sent to this member's number.
        waitFor(() -> phone.sentCode("60198765432") != null);
        typeCode(otp, phone.sentCode("60198765432"));
        NewTripItineraryFragment under = shown(turned, NewTripItineraryFragment.class);
        waitFor(() -> "MYR 24.00".equals(under.binding.fragmentTxttotalprice.getText().toString()));
    }

    /** The captcha read off its picture, then the code is asked for. */
    private static void askForTheCode(OTPVerificationFragment otp) throws Exception {
        // Reads the private textCaptcha field and then its Captcha's private answer by reflection;
        // if a field name changes, getDeclaredField throws and the test fails.
        Field captcha = OTPVerificationFragment.class.getDeclaredField("textCaptcha");
        captcha.setAccessible(true);
        Field answer = Captcha.class.getDeclaredField("answer");
        answer.setAccessible(true);
        otp.binding.edtCaptcha.setText((String) answer.get(captcha.get(otp)));
        otp.binding.btnCaptcha.performClick();
    }

    private static void typeCode(OTPVerificationFragment otp, String code) {
        EditText[] boxes = {otp.binding.input1, otp.binding.input2, otp.binding.input3, otp.binding.input4, otp.binding.input5, otp.binding.input6};
        // One character per box, so the code must have at least six characters; for example,
        // "123456" puts "1" in the first box and "6" in the last.
        for (int i = 0; i < boxes.length; i++) boxes[i].setText(code.substring(i, i + 1));
        otp.binding.btnSubmitOtp.performClick();
    }

    @Test
    public void ferryToBintan_secondPassengerWithoutASurname_markedOnTheirRow() throws Exception {
        // the first passenger in full, the second's first name only: Next keeps the page
        NewFerryTripPassengerInfoFragment passengers = ferryToBintanPassengers(2);
        // Two adults give two passenger rows.
        assertEquals(2, passengers.bindingLists.size());
        crossBorder(passengers, 0, "Siti", "A1234567");
        passengers.bindingLists.get(0).listPassengerinfoLastnameT.setText("Aminah");
        passengers.onDismissDateDialog(null, 3, 0, BookingSteps.inDays(-400));
        crossBorder(passengers, 1, "Nurul", "C1234567");
        // The second row gets everything except a last name.
        passengers.onDismissDateDialog(null, 3, 1, BookingSteps.inDays(-400));
        pause();
        passengers.goToNextPage();
        assertTrue(passengers.isResumed());
        // The complete first row is tagged true and the second false.
        assertEquals(true, passengers.bindingLists.get(0).listBuspassengerStatus.getTag());
        assertEquals(false, passengers.bindingLists.get(1).listBuspassengerStatus.getTag());
    }

    @Test
    public void kaiTrainSeatSheet_turnedWithTheDevice_keepsTheHeldSeatOnce() throws Exception {
        NewTripItineraryFragment itinerary = kaiItinerary(6);
        itinerary.requireView().findViewById(R.id.tv_change_kai_seat).performClick();
        KAISeatPlanBottomSheetFragment sheet = waitFor(() -> shown(itinerary.getChildFragmentManager(), KAISeatPlanBottomSheetFragment.class));
        waitFor(() -> sheet.viewModel.dokaiSeatPlanResponseSingleLiveEvent.getValue());
        // The seat and price texts are read before recreation so they can be compared afterwards.
        String held = ((TextView) sheet.requireView().findViewById(R.id.tvSeatSelected)).getText().toString();
        String price = ((TextView) sheet.requireView().findViewById(R.id.tvTotalPrice)).getText().toString();

        // the device turned: the screen is made again, the sheet with it
        FragmentActivity[] made = new FragmentActivity[1];
        org.robolectric.RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            // Records each activity created after registration, so the rebuilt screen is captured.
            public void onActivityCreated(android.app.Activity a, android.os.Bundle b) { made[0] = (FragmentActivity) a; }
            public void onActivityStarted(android.app.Activity a) { }
            public void onActivityResumed(android.app.Activity a) { }
            public void onActivityPaused(android.app.Activity a) { }
            public void onActivityStopped(android.app.Activity a) { }
            public void onActivitySaveInstanceState(android.app.Activity a, android.os.Bundle b) { }
            public void onActivityDestroyed(android.app.Activity a) { }
        });
        itinerary.requireActivity().recreate();
        // Polls until an activity has been recorded and its fragment manager shows the seat sheet.
        KAISeatPlanBottomSheetFragment turned = waitFor(() -> made[0] == null ? null : shown(made[0].getSupportFragmentManager(), KAISeatPlanBottomSheetFragment.class));
        // Waits until the rebuilt sheet has filled its seat text again.
        waitFor(() -> !((TextView) turned.requireView().findViewById(R.id.tvSeatSelected)).getText().toString().isEmpty());
        // Matching the earlier text shows the held seat is neither lost nor listed twice, and the
        // price is unchanged.
        assertEquals(held, ((TextView) turned.requireView().findViewById(R.id.tvSeatSelected)).getText().toString());
        assertEquals(price, ((TextView) turned.requireView().findViewById(R.id.tvTotalPrice)).getText().toString());
    }

    @Test
    public void paymentChannel_searchedAfterAnotherWasTapped_theOneTappedInTheResultsIsTaken() throws Exception {
        NewTripItineraryFragment itinerary = itinerary(contactPage("Kuala Lumpur", "Johor Bahru", 3));
        pause();
        itinerary.goToNextPage();
        NewPaymentMainFragment payment = shown(itinerary.requireActivity(), NewPaymentMainFragment.class);
        waitFor(() -> payment.binding.rvPayment.getChildCount() > 0);
        payment.binding.rvPayment.getChildAt(0).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView rows = sheet.findViewById(R.id.rvItemsSelection);
        // Measuring and laying out the dialog's list at 360 by 600 binds its rows, so view holders
        // can be found by position.
        rows.measure(0, 0);
        rows.layout(0, 0, 360, 600);
        pause();
        // the second channel tapped, then the first one searched for and tapped in the results
        String first = ((ItemSelectionWithImageBinding) DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(0).itemView)).itemCheckedText.getText().toString();
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        ((EditText) sheet.findViewById(R.id.editText_search)).setText(first);
        rows.measure(0, 0);
        rows.layout(0, 0, 360, 600);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        sheet.findViewById(R.id.confirmButton).performClick();
        // The stored channel must be the one tapped in the results, not the second channel tapped
        // before the search.
        assertEquals(first, InMem.doBusTripInputInfo.getPaymentChannel());
    }
}
