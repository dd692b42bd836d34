package mirono.easibookbustickets.digitalpass;

import static mirono.easibookbustickets.revamp.views.account.AccountScreens.opens;
import static mirono.easibookbustickets.revamp.views.account.AccountScreens.row;
import static mirono.easibookbustickets.revamp.views.bookings.SignedInApp.backEnd;
import static mirono.easibookbustickets.revamp.views.bookings.SignedInApp.click;
import static mirono.easibookbustickets.revamp.views.bookings.SignedInApp.find;
import static mirono.easibookbustickets.revamp.views.bookings.SignedInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.EBEditTextBorder;
import mirono.easibookbustickets.data.DOSeatDetailsDao;
import mirono.easibookbustickets.databinding.FragmentNewPaymentMainBinding;
import mirono.easibookbustickets.databinding.ItemTicketDetailBinding;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.payment.EBPaymentFragment;
import mirono.easibookbustickets.revamp.views.MainActivity;
import mirono.easibookbustickets.revamp.views.home.HomeFragment;
import mirono.easibookbustickets.utils.SecureUtil;

import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Self check-in from the launcher's home: retrieving a booking's boarding passes by ticket ID, paying their facility fee. */
@RunWith(RobolectricTestRunner.class)
public class SelfCheckInJobsTest {
    // a booking of the back-end stand-in (selfservice.json), departing in two days
    private static final String TICKET = "EB9101-1-4A";
    private DigitalPassActivity screen;

    private DigitalPassMyTripsFragment myTrips() throws Exception {
        return myTrips(TICKET, 2);
    }

    /** The launcher's home in Malaysia, its self check-in tile tapped. */
    private void openSelfCheckIn() throws Exception {
        backEnd();
        InSp.saveCountry(RuntimeEnvironment.getApplication(), "my");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> find(main.getSupportFragmentManager(), HomeFragment.class) != null);
        screen = opens(main, find(main.getSupportFragmentManager(), HomeFragment.class).binding.homeSelfCheckinView, DigitalPassActivity.class);
    }

    private DigitalPassMyTripsFragment myTrips(String ticket, int inDays) throws Exception {
        openSelfCheckIn();
        FragmentManager fm = screen.getSupportFragmentManager();
        waitFor(() -> find(fm, DigitalPassMyTripsFragment.class) != null);
        DigitalPassMyTripsFragment trips = find(fm, DigitalPassMyTripsFragment.class);
        trips.binding.etDigitalpassTicketID.setText(ticket);
        trips.ticketCalendar = Calendar.getInstance();
        trips.ticketCalendar.add(Calendar.DATE, inDays);
        trips.binding.etDigitalpassTicketIDDepartDate.setText("in two days");
        return trips;
    }

    @Test
    public void retrieveByTicketId_storesThePassesAndListsThem() throws Exception {
        DigitalPassMyTripsFragment trips = myTrips();
        row(trips.getView(), R.string.lbl_retrieve).performClick();
        waitFor(() -> trips.mAdapter.getItemCount() == 1);
        // both seats of the booking are kept on the device
        assertEquals(2, EBApp.daoSession.getDOSeatDetailsDao().queryBuilder()
                .where(DOSeatDetailsDao.Properties.BoardingCode.eq("EB9101")).count());
        trips.binding.fragmentBoardingcodeRecycleview.measure(0, 0);
        trips.binding.fragmentBoardingcodeRecycleview.layout(0, 0, 1000, 4000);
        TextView code = trips.binding.fragmentBoardingcodeRecycleview.getChildAt(0).findViewById(R.id.list_boardingpass_ticket_IDContent);
        assertEquals(TICKET, code.getText().toString());
    }

    @Test
    public void noConnection_retrieveByTicketId_saysSoAndLeavesNoSpinner() throws Exception {
        DigitalPassMyTripsFragment trips = myTrips();
        shadowOf((ConnectivityManager) trips.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        row(trips.getView(), R.string.lbl_retrieve).performClick();
        assertEquals(trips.getString(R.string.NoNetworkMsg), ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertFalse(trips.bindingBase.progressLoading.isShown());
    }

    @Test
    public void afterThreeRetrievesACaptchaComesFirst() throws Exception {
        DigitalPassMyTripsFragment trips = myTrips();
        trips.retrieveCount = trips.retrieveLimit;
        row(trips.getView(), R.string.lbl_retrieve).performClick();
        // the captcha is asked and nothing is sent until it is answered
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(trips.retrieveLimit, trips.retrieveCount);
    }

    @Test
    public void fromHome_theScannerTabRetrievesAScannedPass_andTheCheckInHistoryListsIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        openSelfCheckIn();
        FragmentManager fm = screen.getSupportFragmentManager();
        waitFor(() -> find(fm, DigitalPassMainFragment.class) != null);
        ((android.view.View) find(fm, DigitalPassMainFragment.class).binding.tvScanTab.getParent()).performClick();
        waitFor(() -> find(fm, DigitalPassScannerFragment.class) != null);
        // the camera hands over the decoded pass: the booking's code, encrypted
        find(fm, DigitalPassScannerFragment.class).handleResult(new Result(SecureUtil.encryptDigitalPass("EB9101"), null, null, null));
        // back on my trips, which lists the pass
        waitFor(() -> find(fm, DigitalPassMyTripsFragment.class) != null && find(fm, DigitalPassMyTripsFragment.class).mAdapter.getItemCount() == 1);
        if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss();
        DigitalPassMyTripsFragment trips = find(fm, DigitalPassMyTripsFragment.class);
        TextView code = layout(trips.binding.fragmentBoardingcodeRecycleview).getChildAt(0).findViewById(R.id.list_boardingpass_ticket_IDContent);
        assertEquals("EB9101", code.getText().toString());

        // the check-in history of this month's trips
        trips.binding.fragmentBoardingcodeSearch.getChildAt(0).performClick();
        waitFor(() -> find(fm, DigitalPassSearchTripsFragment.class) != null && find(fm, DigitalPassSearchTripsFragment.class).mAdapter.getItemCount() == 1);
        TextView listed = layout(find(fm, DigitalPassSearchTripsFragment.class).binding.fragmentBoardingcodeRecycleview).getChildAt(0).findViewById(R.id.list_boardingpass_ticket_IDContent);
        assertEquals("EB9101", listed.getText().toString());
    }

    /**
     * From the pass retrieved by that ticket: its trip, the ticket chosen (its passenger's name
     * typed when one is given), the declaration, Pay on the fee's payment page (MYR 1.50 a
     * ticket); the gateway screen that is asked for.
     */
    private Intent payFee(String ticket, int inDays, String name) throws Exception {
        // the payment page's double-tap guard is static, and each test's clock starts again
        BusDataHelper.lastClickTime = 0;
        DigitalPassChooseTicketsFragment choose = chooseTicket(ticket, inDays, name);
        FragmentManager fm = screen.getSupportFragmentManager();
        assertEquals("1 X 1.5 MYR", choose.binding.listFacilityFee.getText().toString());
        choose.binding.nextbutton.performClick();
        // in Malaysia's own language, ms, which has no declaration page of its own: the English one
        assertEquals("ms", InMem.doSettings.getLanguage());
        assertEquals("file:///android_asset/htmls/en/pax_declaration.html", shadowOf((WebView) ShadowDialog.getLatestDialog().findViewById(R.id.wvContent)).getLastLoadedUrl());
        // the declaration, whose OK is enabled only once its box is ticked, then the payment page for the chosen ticket's fee
        android.view.View ok = ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogOK);
        assertFalse(ok.isEnabled());
        ShadowDialog.getLatestDialog().findViewById(R.id.cbAgree).performClick();
        assertTrue(ok.isEnabled());
        ok.performClick();
        waitFor(() -> find(fm, DigitalPassPaymentMainFragment.class) != null);
        DigitalPassPaymentMainFragment pay = find(fm, DigitalPassPaymentMainFragment.class);
        FragmentNewPaymentMainBinding page = pay.binding;
        assertTrue(page.fragmentBuspaymentmainNextbutton.getText().toString().contains("MYR 1.50"));
        waitFor(() -> page.rvPayment.getAdapter() != null && page.rvPayment.getAdapter().getItemCount() > 0);
        layout(page.rvPayment).getChildAt(0).performClick();
        if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss();
        page.fragmentBuspaymentmainTerm.performClick();
        page.fragmentBuspaymentmainNextbutton.performClick();
        // the reminder to pay in time
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogOK) != null);
        click(R.id.btnDialogOK);
        waitFor(() -> shadowOf(pay.requireActivity()).peekNextStartedActivity() != null);
        Intent gateway = shadowOf(pay.requireActivity()).getNextStartedActivity();
        assertEquals(DigitalPassPaymentActivity.class.getName(), gateway.getComponent().getClassName());
        return gateway;
    }

    /** The pass retrieved by that ticket, its trip's Next, the ticket chosen and its passenger's name typed when one is given. */
    private DigitalPassChooseTicketsFragment chooseTicket(String ticket, int inDays, String name) throws Exception {
        DigitalPassMyTripsFragment trips = myTrips(ticket, inDays);
        row(trips.getView(), R.string.lbl_retrieve).performClick();
        // the trip found, with Next
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.nextbutton) != null);
        click(R.id.nextbutton);
        FragmentManager fm = screen.getSupportFragmentManager();
        waitFor(() -> find(fm, DigitalPassChooseTicketsFragment.class) != null);
        DigitalPassChooseTicketsFragment choose = find(fm, DigitalPassChooseTicketsFragment.class);
        layout(choose.binding.fragmentBoardingcodeRecycleview).getChildAt(0).findViewById(R.id.compat_CBPax_selection).performClick();
        if (name != null) ((EBEditTextBorder) layout(choose.binding.fragmentBoardingcodeRecycleview).getChildAt(0).findViewById(R.id.digitalpass_paxdetail_fullname)).setText(name);
        return choose;
    }

    @Test
    public void noConnection_sendingTheNameOfAFreeTicket_saysSoAndLeavesNoSpinner() throws Exception {
        // a booking made without the passenger's name, with no facility fee
        DigitalPassChooseTicketsFragment choose = chooseTicket("EB9104-1-7A", 5, "Siti Aminah");
        choose.binding.nextbutton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cbAgree).performClick();
        android.view.View ok = ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogOK);
        shadowOf((ConnectivityManager) choose.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ok.performClick();
        assertEquals(choose.getString(R.string.NoNetworkMsg), ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertFalse(choose.bindingBase.progressLoading.isShown());
    }

    @Test
    public void unpaidFacilityFee_choosingATicketLeadsToItsPayment() throws Exception {
        // a booking whose tickets owe a facility fee of MYR 1.50 each
        Intent gateway = payFee("EB9102-1-5A", 3, null);
        // the fee's payment waits at the gateway, and the ticket still owes its fee
        assertEquals(1.5, (Double) ((Map<?, ?>) gateway.getSerializableExtra("paymentDetails")).get("FinalAmount"), 0.001);
        assertEquals(0, EBApp.daoSession.getDOSeatDetailsDao().queryBuilder()
                .where(DOSeatDetailsDao.Properties.TicketId.eq("EB9102-1-5A"), DOSeatDetailsDao.Properties.IsPaidFee.eq(true)).count());
    }

    @Test
    public void paidFacilityFee_thePassengerIsCheckedInOnTheBoardingPass() throws Exception {
        // a booking made without passenger names: the name is typed with the ticket chosen
        Intent asked = payFee("EB9103-1-6A", 4, "Siti Aminah");
        String reference = (String) ((Map<?, ?>) asked.getSerializableExtra("paymentDetails")).get("ReserveReference");
        backEnd().markPaid(reference);
        // the gateway screen reads the paid result page and goes back to the app
        DigitalPassPaymentActivity gateway = Robolectric.buildActivity(DigitalPassPaymentActivity.class, asked).setup().get();
        String result;
        try (Response r = new OkHttpClient.Builder().followRedirects(false).build()
                .newCall(new Request.Builder().url(backEnd().baseUrl() + "payment/gateway?ref=" + reference).build()).execute()) {
            result = r.header("Location");
        }
        WebView web = find(gateway.getSupportFragmentManager(), EBPaymentFragment.class).binding.fragmentPaymentWebview;
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(result); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        });
        waitFor(gateway::isFinishing);
        shadowOf(screen).receiveResult(asked, shadowOf(gateway).getResultCode(), shadowOf(gateway).getResultIntent());
        // the passenger's name is sent, and the boarding pass is fetched again: the name on the ticket, its fee paid
        FragmentManager fm = screen.getSupportFragmentManager();
        waitFor(() -> find(fm, BoardingPassDetailFragment.class) != null
                && "1 X 1.5 MYR".equals(find(fm, BoardingPassDetailFragment.class).binding.listBoardingpassFee.getText().toString()));
        RecyclerView tickets = layout(find(fm, BoardingPassDetailFragment.class).binding.fragmentTicketinfoRecycleview);
        ItemTicketDetailBinding ticket = ((SeatDetailAdapter.ItemViewHolder) tickets.findViewHolderForAdapterPosition(0)).getBinding();
        assertEquals("EB9103-1-6A", ticket.tvTicketNo.getText().toString());
        assertEquals("Siti Aminah", ticket.tvPaxName.getText().toString());
        // named and paid: the app's own boarding QR
        assertEquals("Click to enlarge", ticket.tvQrcode.getText().toString());
        assertNotNull(((BitmapDrawable) ticket.ivQrcode.getDrawable()).getBitmap());
    }

    private static RecyclerView layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }
}
