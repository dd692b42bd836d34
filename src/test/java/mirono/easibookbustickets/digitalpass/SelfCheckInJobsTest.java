package mirono.easibookbustickets.digitalpass;

import static mirono.easibookbustickets.revamp.views.bookings.SignedInApp.backEnd;
import static mirono.easibookbustickets.revamp.views.bookings.SignedInApp.click;
import static mirono.easibookbustickets.revamp.views.bookings.SignedInApp.find;
import static mirono.easibookbustickets.revamp.views.bookings.SignedInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOSeatDetailsDao;
import mirono.easibookbustickets.databinding.FragmentNewPaymentMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Map;

/** Self check-in from the home page: retrieving a booking's boarding passes by ticket ID. */
@RunWith(RobolectricTestRunner.class)
public class SelfCheckInJobsTest {
    // a booking of the back-end stand-in (selfservice.json), departing in two days
    private static final String TICKET = "EB9101-1-4A";

    private DigitalPassMyTripsFragment myTrips() throws Exception {
        return myTrips(TICKET, 2);
    }

    private DigitalPassMyTripsFragment myTrips(String ticket, int inDays) throws Exception {
        backEnd();
        FragmentManager fm = Robolectric.buildActivity(DigitalPassActivity.class).setup().get().getSupportFragmentManager();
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
        trips.retrieveDigitalPass();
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
    public void afterThreeRetrievesACaptchaComesFirst() throws Exception {
        DigitalPassMyTripsFragment trips = myTrips();
        trips.retrieveCount = trips.retrieveLimit;
        trips.retrieveDigitalPass();
        // the captcha is asked and nothing is sent until it is answered
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(trips.retrieveLimit, trips.retrieveCount);
    }

    @Test
    public void unpaidFacilityFee_choosingATicketLeadsToItsPayment() throws Exception {
        // a booking whose tickets owe a facility fee of MYR 1.50 each
        DigitalPassMyTripsFragment trips = myTrips("EB9102-1-5A", 3);
        trips.retrieveDigitalPass();
        waitFor(() -> trips.mAdapter.getItemCount() == 1);
        FragmentManager fm = trips.requireActivity().getSupportFragmentManager();
        layout(trips.binding.fragmentBoardingcodeRecycleview).getChildAt(0).findViewById(R.id.list_boardingpass_viewdetail).performClick();
        waitFor(() -> find(fm, DigitalPassChooseTicketsFragment.class) != null);
        DigitalPassChooseTicketsFragment choose = find(fm, DigitalPassChooseTicketsFragment.class);
        layout(choose.binding.fragmentBoardingcodeRecycleview).getChildAt(0).findViewById(R.id.compat_CBPax_selection).performClick();
        assertEquals("1 X 1.5 MYR", choose.binding.listFacilityFee.getText().toString());
        choose.binding.nextbutton.performClick();
        // the declaration, then the payment page for the chosen ticket's fee
        ShadowDialog.getLatestDialog().findViewById(R.id.cbAgree).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogOK).performClick();
        waitFor(() -> find(fm, DigitalPassPaymentMainFragment.class) != null);
        DigitalPassPaymentMainFragment pay = find(fm, DigitalPassPaymentMainFragment.class);
        FragmentNewPaymentMainBinding page = (FragmentNewPaymentMainBinding) pay.binding;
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
        // the fee's payment waits at the gateway, and the ticket still owes its fee
        assertEquals(1.5, (Double) ((Map<?, ?>) gateway.getSerializableExtra("paymentDetails")).get("FinalAmount"), 0.001);
        assertEquals(0, EBApp.daoSession.getDOSeatDetailsDao().queryBuilder()
                .where(DOSeatDetailsDao.Properties.TicketId.eq("EB9102-1-5A"), DOSeatDetailsDao.Properties.IsPaidFee.eq(true)).count());
    }

    private static RecyclerView layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }
}
