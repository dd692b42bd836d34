package mirono.easibookbustickets.digitalpass;

import static mirono.easibookbustickets.revamp.views.bookings.SignedInApp.backEnd;
import static mirono.easibookbustickets.revamp.views.bookings.SignedInApp.find;
import static mirono.easibookbustickets.revamp.views.bookings.SignedInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOSeatDetailsDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** Self check-in from the home page: retrieving a booking's boarding passes by ticket ID. */
@RunWith(RobolectricTestRunner.class)
public class SelfCheckInJobsTest {
    // a booking of the back-end stand-in (selfservice.json), departing in two days
    private static final String TICKET = "EB9101-1-4A";

    private DigitalPassMyTripsFragment myTrips() throws Exception {
        backEnd();
        FragmentManager fm = Robolectric.buildActivity(DigitalPassActivity.class).setup().get().getSupportFragmentManager();
        waitFor(() -> find(fm, DigitalPassMyTripsFragment.class) != null);
        DigitalPassMyTripsFragment trips = find(fm, DigitalPassMyTripsFragment.class);
        trips.binding.etDigitalpassTicketID.setText(TICKET);
        trips.ticketCalendar = Calendar.getInstance();
        trips.ticketCalendar.add(Calendar.DATE, 2);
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
}
