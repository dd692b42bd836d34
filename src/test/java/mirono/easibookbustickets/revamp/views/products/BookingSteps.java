package mirono.easibookbustickets.revamp.views.products;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.LocationViewModel;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.remote.AlridorDbHelper;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.revamp.views.MainActivity;
import mirono.easibookbustickets.revamp.views.home.HomeFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import ebserver.BackEnd;

/**
 * What the booking-flow tests share: one back-end stand-in for the run, waiting on the main
 * looper, the shown fragments, and the steps a user takes from the home page to the seats.
 */
public final class BookingSteps {
    public static final String EMAIL = "amira@mail.example";

    private BookingSteps() {
    }

    public static BackEnd backEnd() throws IOException {
        // the home page asks for it on Android 13 and later; granted, it starts no screen of its own
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // the booking screens' double-tap guard is static, and each test's clock starts again
        BusDataHelper.lastClickTime = 0;
        // the places database is kept by path; each test has its own data folder
        if (!AlridorDbHelper.DATABASE_PATH.startsWith(RuntimeEnvironment.getApplication().getDatabasePath("x").getParent())) {
            AlridorDbHelper.instance = null;
            AlridorDbHelper.DATABASE_PATH = "";
            // copied on first use, then opened as on a later start: its write handle is then open
            // without the native sqlcipher library, which the JVM lacks
            AlridorDbHelper.getInstance(RuntimeEnvironment.getApplication());
            AlridorDbHelper.instance = null;
            AlridorDbHelper.getInstance(RuntimeEnvironment.getApplication());
        }
        return BackEnd.shared();
    }

    /** Runs the main looper until the condition holds; the back end answers on other threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("Timed out waiting for the screen");
            Thread.sleep(20);
        }
    }

    public static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        waitFor(() -> value.get() != null);
        return value.get();
    }

    /** The resumed fragment of that class, in the activity or any fragment's children; null when none. */
    public static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
        T found = null;
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isResumed()) found = type.cast(f);
            if (f.isAdded()) {
                T child = shown(f.getChildFragmentManager(), type);
                if (child != null) found = child;
            }
        }
        return found;
    }

    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) throws InterruptedException {
        return waitFor(() -> shown(activity.getSupportFragmentManager(), type));
    }

    /** The activity the given one started last, built and shown. */
    public static <A extends FragmentActivity> A next(FragmentActivity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * A place as the location search offers it from the places database: an origin, or with from
     * given a destination of it.
     */
    public static DOPlace place(Context context, String name, DOPlace from, int productType) {
        LocationViewModel search = new LocationViewModel(context, false, from != null, from, null, productType);
        search.getSearchHistory(from != null, productType);
        search.searchPlaces(name);
        for (DOPlace p : search.getBasePlaces()) {
            if (p.getPlaceName().equalsIgnoreCase(name) && p.getSubPlaceId() == 0) return p;
        }
        throw new AssertionError(name + " is not offered: " + search.getBasePlaces());
    }

    public static Calendar inDays(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, days);
        return day;
    }

    /** A finger's tap on the middle of the view, sent from its window: the view under it that takes taps gets it. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the double-tap guard of the booking screens (400 ms) pass. */
    public static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** From the launcher: the home search panel, places and date, search; the trip list that opens. */
    public static NewTripFragment searchFromHome(String from, String to, int inDays) throws Exception {
        return searchFromHome(EbEnum.PRODUCT_REVAMP.BUS, from, to, inDays);
    }

    /** The same search for that product, chosen first among the home page's products. */
    public static NewTripFragment searchFromHome(EbEnum.PRODUCT_REVAMP kind, String from, String to, int inDays) throws Exception {
        return searchFromHome(kind, from, to, inDays, 0);
    }

    /** The same search, a round trip when backInDays is above 0: its return date picked too. */
    public static NewTripFragment searchFromHome(EbEnum.PRODUCT_REVAMP kind, String from, String to, int inDays, int backInDays) throws Exception {
        backEnd();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = shown(main, HomeFragment.class);
        NewTripSearchFragment search = waitFor(home::getSearchView);
        home.processProductSelected(kind, false);
        int productType = search.getProductType();
        DOPlace origin = place(main, from, null, productType);
        search.onLocationDialogDismiss(false, false, origin);
        search.onLocationDialogDismiss(false, true, place(main, to, origin, productType));
        if (backInDays > 0) search.onDismissDateDialog(null, 1, 0, inDays(inDays), inDays(backInDays));
        else search.onDismissDateDialog(null, 0, 0, inDays(inDays));
        pause();
        search.goToTripPage();
        NewProductMainActivity product = next(main, NewProductMainActivity.class);
        NewTripFragment trips = shown(product, NewTripFragment.class);
        waitFor(() -> !trips.newTripListAdapter.getItems().isEmpty());
        return trips;
    }

    /** Chooses the trip at that index of the list and waits for its seat plan. */
    public static NewSeatSelectionMainFragment chooseTrip(NewTripFragment trips, int index) throws Exception {
        pause();
        trips.selectTripAndGoNextPage(trips.newTripListAdapter.getItems().get(index));
        NewSeatSelectionMainFragment seats = shown(trips.requireActivity(), NewSeatSelectionMainFragment.class);
        waitFor(() -> seats.viewModel.getDoSeatPlanParent() != null);
        return seats;
    }

    /** The seats of the plan's first deck, in plan order. */
    public static List<DOSeat> seatsOf(NewSeatSelectionMainFragment seats) {
        return seats.viewModel.getDoSeatPlanParent().getMainSeatPlan().getDecks().get(0).getSeats();
    }

    /** Taps free seats until count are chosen, then Next; returns the trip the seats belong to. */
    public static DOTrip chooseSeats(NewSeatSelectionMainFragment seats, int count) {
        for (DOSeat seat : seatsOf(seats)) {
            if (seats.viewModel.getSelectedSeatSize() == count) break;
            if (seat.isAvailable()) seats.onSeatSelected(seat);
        }
        pause();
        seats.goToNextStep();
        return seats.viewModel.getSelectedTrip();
    }
}
