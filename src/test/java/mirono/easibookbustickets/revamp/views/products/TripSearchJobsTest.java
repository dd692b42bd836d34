/*
 * Drives the app's booking screens under Robolectric, using the BookingSteps helpers, to check
 * what a user gets at each step. The steps covered are searching from the home page or a
 * recent-search card, filtering and sorting the trip list, choosing seats, and reading the
 * trip-details tabs. Also covered are ferry seat classes, boarding and drop-off points, and round
 * trips. Each test starts from BookingSteps.backEnd, which resets the static double-tap clock and
 * the places database before any screen is built. Results are read back from the screens' view
 * models, from InMem and from EBApp.daoSession. Robolectric does not pass one activity's result to
 * another by itself, so each test peeks at the request intent and hands the result back with
 * receiveResult. Most taps follow a pause() so the booking screens' double-tap guard lets them
 * through.
 */
package mirono.easibookbustickets.revamp.views.products;

import static mirono.easibookbustickets.revamp.views.products.BookingSteps.chooseSeats;
import static mirono.easibookbustickets.revamp.views.products.BookingSteps.chooseTrip;
import static mirono.easibookbustickets.revamp.views.products.BookingSteps.next;
import static mirono.easibookbustickets.revamp.views.products.BookingSteps.pause;
import static mirono.easibookbustickets.revamp.views.products.BookingSteps.searchFromHome;
import static mirono.easibookbustickets.revamp.views.products.BookingSteps.seatsOf;
import static mirono.easibookbustickets.revamp.views.products.BookingSteps.shown;
import static mirono.easibookbustickets.revamp.views.products.BookingSteps.tap;
import static mirono.easibookbustickets.revamp.views.products.BookingSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.DatePickerFragment;
import mirono.easibookbustickets.common.LocationFragment;
import mirono.easibookbustickets.common.LocationSearchActivity;
import mirono.easibookbustickets.common.SeatPlanSubFragment;
import mirono.easibookbustickets.common.TripFilterActivity;
import mirono.easibookbustickets.common.TripFilterFragment;
import mirono.easibookbustickets.common.seatselection.SeatSelectionTripDetailsFragment;
import mirono.easibookbustickets.data.DOFerryTrip;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOSearchHistory;
import mirono.easibookbustickets.data.DOSearchHistoryDao;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.data.DOBusTrip;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.revamp.views.MainActivity;
import mirono.easibookbustickets.revamp.views.home.AllProductsBottomSheetFragment;
import mirono.easibookbustickets.revamp.views.home.BoardingAndPickUpPointFragment;
import mirono.easibookbustickets.revamp.views.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import ebserver.BookingFlowRoutes;

/**
 * Jobs: search trips, repeat a recent search, filter the list, pick seats and see the trip
 * details; and the rules these steps keep.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class TripSearchJobsTest {

    /**
     * Company names in list order with duplicates dropped; comparing with a one-element List.of
     * passes only when every listed trip has that single operator.
     */
    private static List<String> operators(NewTripFragment trips) {
        return trips.newTripListAdapter.getItems().stream().map(t -> t.getCompanyName()).distinct().collect(Collectors.toList());
    }

    @Test
    public void searchFromHome_savesTheSearchAndListsTheTripsFound() throws Exception {
        // The short overload searches the bus product two days ahead with backInDays 0, so the
        // search is one-way.
        NewTripFragment trips = searchFromHome("Kuala Lumpur", "Singapore", 2);

        for (DOPaxTrip trip : trips.newTripListAdapter.getItems()) {
            assertEquals("Kuala Lumpur", trip.getFromPlaceName());
            assertEquals("Singapore", trip.getToPlaceName());
        }
        assertEquals(List.of("Straits Coach"), operators(trips));
        assertTrue(trips.binding.fragmentBustripsubTriplist.isShown());

        // Sorting newest first makes index 0 the search just made, even if rows from earlier
        // searches are present.
        List<DOSearchHistory> saved = EBApp.daoSession.getDOSearchHistoryDao().queryBuilder()
                .orderDesc(DOSearchHistoryDao.Properties.Creation_timestamp).list();
        assertEquals("Kuala Lumpur", saved.get(0).getDepartDOPlaceObj().getPlaceName());
        assertEquals("Singapore", saved.get(0).getArriveDOPlaceObj().getPlaceName());
        // One-way because searchFromHome passed a single date to onDismissDateDialog when
        // backInDays was 0.
        assertFalse(saved.get(0).getIsRoundTrip());
    }

    @Test
    public void recentSearchCard_opensTheTripsOfThatSearch() throws Exception {
        // This search only stores the history row; its screens are left as they are.
        searchFromHome("Kuala Lumpur", "Penang", 3);

        // The app opened again: the home page lists the search as a card
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A second MainActivity in the same test reads the history row that the first search
        // stored.
        RecyclerView cards = shown(main, HomeFragment.class).binding.rvRecentSearchTrips;
        // A holder at position 0 is not enough: the supplier returns null until that row also has
        // the tvSearch view, and waitFor keeps polling until it is non-null.
        View card = waitFor(() -> cards.findViewHolderForAdapterPosition(0) == null
                || cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvSearch) == null
                ? null : cards.findViewHolderForAdapterPosition(0).itemView);
        // The earlier search's taps set the static double-tap clock, so the looper is moved on
        // before the card is clicked.
        pause();
        card.performClick();

        // next() asserts that the card started the product activity and builds it from the started
        // intent.
        NewTripFragment trips = shown(next(main, NewProductMainActivity.class), NewTripFragment.class);
        waitFor(() -> !trips.newTripListAdapter.getItems().isEmpty());
        assertEquals(List.of("Sri Maju Lines"), operators(trips));
        assertEquals("Penang", trips.newTripListAdapter.getItems().get(0).getToPlaceName());
    }

    @Test
    public void timingFilter_keepsOnlyTheMorningTrips() throws Exception {
        NewTripFragment trips = searchFromHome("Kuala Lumpur", "Singapore", 2);
        // The unfiltered count; the wait below needs the list to shrink from it.
        int all = trips.newTripListAdapter.getItems().size();

        // gotoFilters starts the filter screen for a result.
        trips.gotoFilters();
        // Peeking leaves the intent queued so next() can still take it, and keeps it so the result
        // can be sent back against the same request.
        Intent asked = shadowOf(trips.requireActivity()).peekNextStartedActivityForResult().intent;
        TripFilterActivity filterScreen = next(trips.requireActivity(), TripFilterActivity.class);
        TripFilterFragment filter = shown(filterScreen, TripFilterFragment.class);
        List<String> timings = filter.viewModel.getTimingList();
        // the groups come from the trips found: the hours of each timing, the terminals they leave from
        assertEquals("Morning--00:00 - 11:59", timings.get(0));
        assertEquals(List.of("TBS (Terminal Bersepadu Selatan)", "KL Sentral"), filter.viewModel.getPickUpPointList());
        SparseBooleanArray morning = new SparseBooleanArray();
        // Each timing row gets an explicit flag: true only for labels starting with Morning, false
        // for the rest.
        for (int i = 0; i < timings.size(); i++) morning.put(i, timings.get(i).startsWith("Morning"));
        filter.viewModel.setSelectedTiming(morning);
        filter.completedFilter();
        // Without this step the trip screen never sees the filter screen's result.
        shadowOf(trips.requireActivity()).receiveResult(asked, Activity.RESULT_OK, shadowOf(filterScreen).getResultIntent());

        // Both conditions are needed: the list still at its old size, or an empty list while
        // reloading, must not end the wait.
        waitFor(() -> trips.newTripListAdapter.getItems().size() < all && !trips.newTripListAdapter.getItems().isEmpty());
        for (DOPaxTrip trip : trips.newTripListAdapter.getItems()) {
            Calendar at = Calendar.getInstance();
            at.setTime(trip.getDepartureDate());
            // Hours 0 to 11 match the morning band that the filter offered.
            assertTrue(at.get(Calendar.HOUR_OF_DAY) < 12);
        }
        // The filter button's label is expected to end in (1) after one filter group was set.
        assertTrue(trips.binding.fbFilter.getText().toString().endsWith("(1)"));
    }

    @Test
    public void seatPlan_takenSeatsCannotBeChosen_detailsShowTheirTabs() throws Exception {
        NewTripFragment trips = searchFromHome("Kuala Lumpur", "Penang", 4);
        // another traveller holds seat 1A of the first trip
        BookingFlowRoutes.holdSeat(BookingSteps.backEnd(), trips.newTripListAdapter.getItems().get(0).getTripKey(), "1A");
        // The hold is placed before chooseTrip, so the seat plan it loads already shows 1A as
        // taken.
        NewSeatSelectionMainFragment seats = chooseTrip(trips, 0);
        // The deck is a child of the seat selection fragment and appears only after the plan
        // arrives, so it is polled for.
        SeatPlanSubFragment deck = waitFor(() -> shown(seats.getChildFragmentManager(), SeatPlanSubFragment.class));

        // Seat views carry their seat number as the tag; a taken seat gets no click listener at
        // all.
        View taken = deck.requireView().findViewWithTag("1A"), free = deck.requireView().findViewWithTag("1B");
        assertFalse(taken.findViewById(R.id.item_seatplan_logo).hasOnClickListeners());
        free.findViewById(R.id.item_seatplan_logo).performClick();
        // Trimmed because the string form of the selection may carry spacing around the seat
        // numbers.
        assertEquals("1B", seats.viewModel.getSelectedSeatsInString().trim());
        // a second tap gives the seat back
        free.findViewById(R.id.item_seatplan_logo).performClick();
        assertEquals(0, seats.viewModel.getSelectedSeatSize());

        // each trip-details label opens its own tab, which shows the trip's data
        waitFor(() -> seats.hasTripDetail);
        // Each detailsTab call names the label tapped and the tab index it must open.
        View tab = detailsTab(seats, R.string.pickup_dropoff, 0);
        assertEquals("TBS (Terminal Bersepadu Selatan)", ((TextView) tab.findViewById(R.id.fragmentTripdetailPickupPlace)).getText().toString());
        assertEquals("Sungai Nibong Bus Terminal", ((TextView) tab.findViewById(R.id.fragmentTripdetailDropoffPlace)).getText().toString());
        // its Drop-off tab shows the drop-off point in place of the pickup
        assertFalse(tab.findViewById(R.id.fragmentTripdetailDropoffPlace).isShown());
        tab.findViewById(R.id.fragmentTripdetailDropoff).performClick();
        assertTrue(tab.findViewById(R.id.fragmentTripdetailDropoffPlace).isShown());
        assertFalse(tab.findViewById(R.id.fragmentTripdetailPickupPlace).isShown());
        // Opening a second label first closes the details left open by the previous call.
        tab = detailsTab(seats, R.string.amenities_photos, 1);
        // Five amenity views, and two photos in the first photo row, as the back end describes
        // this trip.
        assertEquals(5, ((ViewGroup) tab.findViewById(R.id.fragmentTripdetailAmens)).getChildCount());
        assertEquals(2, ((ViewGroup) ((ViewGroup) tab.findViewById(R.id.fragmentTripdetailPhotos)).getChildAt(0)).getChildCount());
        // the ratings tab lists the reviews of the trip's operator
        ListView reviews = detailsTab(seats, R.string.ratings_reviews, 2).findViewById(R.id.lvAllReviews);
        // Reviews arrive asynchronously; the exact count is checked only after the first one
        // appears.
        waitFor(() -> reviews.getAdapter().getCount() > 0);
        assertEquals(1, reviews.getAdapter().getCount());
        // Two refund rows; the second cell of the first row holds the share refunded.
        TableLayout refunds = detailsTab(seats, R.string.booking_policies, 3).findViewById(R.id.tl_cancellation);
        assertEquals(2, refunds.getChildCount());
        assertEquals("80%", ((TextView) ((TableRow) refunds.getChildAt(0)).getChildAt(1)).getText().toString());
    }

    @Test
    public void seatPlan_turnedWithTheDevice_stillShowsItsSeats() throws Exception {
        // chooseTrip returns once the seat plan parent is loaded.
        NewSeatSelectionMainFragment seats = chooseTrip(searchFromHome("Kuala Lumpur", "Penang", 4), 0);
        waitFor(() -> shown(seats.getChildFragmentManager(), SeatPlanSubFragment.class));
        FragmentActivity product = seats.requireActivity();
        // recreate destroys the activity and builds a new one, as on a device rotation.
        product.recreate();
        // The new activity is taken from EBApp once its current context is no longer the old
        // activity.
        FragmentActivity turned = waitFor(() -> EBApp.getCurrentContext() != product ? (FragmentActivity) EBApp.getCurrentContext() : null);
        NewSeatSelectionMainFragment again = shown(turned, NewSeatSelectionMainFragment.class);
        // The old seats and deck references belong to the destroyed activity, so the restored
        // fragments are looked up again.
        SeatPlanSubFragment deck = waitFor(() -> shown(again.getChildFragmentManager(), SeatPlanSubFragment.class));
        // the plan is drawn again, and a tap on a free seat still chooses it
        View free = waitFor(() -> deck.requireView().findViewWithTag("1B"));
        // A click on the seat's logo view is what selects it.
        free.findViewById(R.id.item_seatplan_logo).performClick();
        assertEquals("1B", again.viewModel.getSelectedSeatsInString().trim());
    }

    /** Back from the trip details shown, if any, then the label tapped on the seat plan; the page of its tab. */
    private static View detailsTab(NewSeatSelectionMainFragment seats, int label, int tab) throws Exception {
        // On the first call nothing is shown. On later calls, back closes the open details so the
        // seat plan's labels can be tapped again.
        if (shown(seats.requireActivity().getSupportFragmentManager(), SeatSelectionTripDetailsFragment.class) != null)
            seats.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        // The label click is guarded by the double-tap clock as well.
        pause();
        ArrayList<View> labels = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT collects views whose text contains the label, ignoring case; the
        // first match is tapped.
        seats.requireView().findViewsWithText(labels, seats.getString(label), View.FIND_VIEWS_WITH_TEXT);
        labels.get(0).performClick();
        SeatSelectionTripDetailsFragment details = shown(seats.requireActivity(), SeatSelectionTripDetailsFragment.class);
        // Whichever label was tapped, the details show all four tabs, with the tapped one selected
        // in the pager.
        assertEquals(4, details.binding.fragmentTabs.getTabCount());
        assertEquals(seats.getString(label), details.binding.fragmentTabs.getTabAt(tab).getText().toString());
        assertEquals(tab, details.binding.fragmentPager.getCurrentItem());
        // The page fragment is found by the tag "f" plus the tab index, which its pager gives it.
        // The wait lasts until that fragment exists and has a view.
        return waitFor(() -> details.getChildFragmentManager().findFragmentByTag("f" + tab) == null ? null
                : details.getChildFragmentManager().findFragmentByTag("f" + tab).getView());
    }

    @Test
    public void seatCount_stopsAtTheTripLimit_andNextNeedsASeat() throws Exception {
        NewSeatSelectionMainFragment seats = chooseTrip(searchFromHome("Kuala Lumpur", "Johor Bahru", 5), 0);
        // The most seats this trip allows in one booking.
        int limit = seats.viewModel.getMaxPax();
        int chosen = 0;
        for (DOSeat seat : seatsOf(seats)) {
            if (!seat.isAvailable()) continue;
            // onSeatSelected reports whether the seat was taken. With a limit of 4, the first four
            // free seats return true and every later one returns false, so chosen stops at 4.
            boolean taken = seats.onSeatSelected(seat);
            assertEquals(chosen < limit, taken);
            if (taken) chosen++;
        }
        assertEquals(limit, seats.viewModel.getSelectedSeatSize());
        // The adult passenger count follows the number of seats chosen.
        assertEquals(limit, seats.viewModel.getSelectedTrip().getAdultPax());

        // with no seat, Next stays on the seat plan
        for (DOSeat seat : List.copyOf(seats.viewModel.getSelectedSeats())) seats.onSeatSelected(seat);
        // The loop above walks a copy because each tap takes a seat out of the selected list; with
        // none left, Next must not leave the plan.
        pause();
        seats.goToNextStep();
        pause();
        // Still resumed means goToNextStep did not move to another page.
        assertTrue(seats.isResumed());
    }

    @Test
    public void returnDatePicker_neverOffersADayBeforeTheDeparture() throws Exception {
        // backEnd resets the shared state, since this test builds its screens without
        // searchFromHome.
        BookingSteps.backEnd();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both the home fragment and its search view appear later, so the supplier yields null
        // until both exist.
        NewTripSearchFragment search = waitFor(() -> shown(main.getSupportFragmentManager(), HomeFragment.class) == null
                ? null : shown(main.getSupportFragmentManager(), HomeFragment.class).getSearchView());
        // Sets a one-way departure six days ahead.
        search.onDismissDateDialog(null, 0, 0, BookingSteps.inDays(6));

        // true opens the picker for the return date.
        search.goToSelectDate(true);
        DatePickerFragment picker = waitFor(() -> shown(search.getChildFragmentManager(), DatePickerFragment.class));
        View sheet = picker.getDialog().getWindow().getDecorView();
        DatePicker days = sheet.findViewById(R.id.datePicker);
        // the calendar's first day that can be tapped is the departure day
        Calendar first = Calendar.getInstance();
        // getMinDate is in milliseconds. Only the day of the year is compared, so a departure six
        // days ahead must give the same day number.
        first.setTimeInMillis(days.getMinDate());
        assertEquals(BookingSteps.inDays(6).get(Calendar.DAY_OF_YEAR), first.get(Calendar.DAY_OF_YEAR));
        // Confirming the picker's current day makes the search a round trip.
        sheet.findViewById(R.id.btnOk).performClick();
        pause();

        Calendar depart = search.viewModel.getDepartDate(), back = search.viewModel.getReturnDate();
        assertTrue(search.viewModel.getRoundTrip());
        // The case rejected is a return day number lower than the departure's in the same year,
        // for example 99 against 100.
        assertFalse(back.get(Calendar.DAY_OF_YEAR) < depart.get(Calendar.DAY_OF_YEAR)
                && back.get(Calendar.YEAR) == depart.get(Calendar.YEAR));
    }

    @Test
    public void similarFerryTrips_openTheSeatClassChoice_thenTheSeatPlanOfTheClassChosen() throws Exception {
        // The ferry product is chosen on the home page before its places are looked up.
        NewTripFragment trips = searchFromHome(EbEnum.PRODUCT_REVAMP.FERRY, "Singapore", "Bintan", 2);
        // get() throws if no trip groups similar ones, which fails the test.
        DOPaxTrip grouped = trips.newTripListAdapter.getItems().stream().filter(DOPaxTrip::isContainSimilarTrip).findFirst().get();
        pause();
        // A grouped trip opens the seat-class choice instead of the seat plan.
        trips.selectTripAndGoNextPage(grouped);

        NewSeatClassSelectionFragment classes = shown(trips.requireActivity(), NewSeatClassSelectionFragment.class);
        RecyclerView list = classes.binding.fragmentFerryseatclassList;
        // One class per similar trip in the group.
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is the second class; its holder is polled for until the list has laid it out.
        View row = waitFor(() -> list.findViewHolderForAdapterPosition(1)).itemView;
        assertEquals("Emerald class", ((TextView) row.findViewById(R.id.item_seatclass_coach_seat_type)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.item_seatclass_number_of_seat)).getText().toString().startsWith("Main deck \u2022 "));
        pause();
        // tap sends a real touch through the root view, so the book button's own touch handling
        // runs.
        tap(row.findViewById(R.id.item_seatclass_book_button));
        NewSeatSelectionMainFragment seats = shown(trips.requireActivity(), NewSeatSelectionMainFragment.class);
        // Row 1 books the second similar trip of the group.
        assertEquals(((DOFerryTrip) grouped).getSimilarTrip().get(1).getTripKey(), seats.viewModel.getSelectedTrip().getTripKey());

        // the phone is turned on the seat plan: back lists the seat classes again
        FragmentActivity product = seats.requireActivity();
        // Rotating on the seat plan must keep the back stack.
        product.recreate();
        FragmentActivity turned = waitFor(() -> EBApp.getCurrentContext() != product ? (FragmentActivity) EBApp.getCurrentContext() : null);
        // Back from the restored seat plan returns to the class list, rebuilt with both classes.
        turned.onBackPressed();
        assertEquals(2, shown(turned, NewSeatClassSelectionFragment.class).binding.fragmentFerryseatclassList.getAdapter().getItemCount());
    }

    @Test
    public void busWithSubPlaces_asksBoardingAndDropOffPoints_andKeepsThem() throws Exception {
        // This route has sub-places, so choosing seats leads to the boarding and drop-off page.
        NewSeatSelectionMainFragment seats = chooseTrip(searchFromHome("Jakarta", "Bandung", 3), 0);
        // One seat, then Next.
        chooseSeats(seats, 1);
        BoardingAndPickUpPointFragment points = shown(seats.requireActivity(), BoardingAndPickUpPointFragment.class);
        // Next stays disabled until both points are chosen.
        assertFalse(points.binding.fragmentSubsubplaceNextbutton.isEnabled());

        // Kind 1 lists boarding points and kind 2 drop-off points, as the assertions below show.
        points.showPointSelectionDialog(1);
        pickFirst();
        points.showPointSelectionDialog(2);
        pickFirst();
        assertEquals("Gate A", points.binding.fragmentSubsubplaceBoardingG.getText().toString());
        assertTrue(points.binding.fragmentSubsubplaceNextbutton.isEnabled());
        pause();
        // With both points chosen, this moves on to the traveller's details.
        points.goToNextPage();
        shown(seats.requireActivity(), NewTripCollectorInfoFragment.class);
        // The chosen points are stored on the depart trip held in InMem.
        DOBusTrip trip = InMem.doBusTripInputInfo.getSelectedDepartTripInfo();
        assertEquals("Gate A", trip.getFromSubSubPlace().getSubSubPlaceName());
        assertEquals("Pasteur", trip.getToSubSubPlace().getSubSubPlaceName());
    }

    /** The location screen the panel opened: the row of that whole place (or sub-place) tapped, its answer handed back. */
    public static LocationFragment pickOnLocationScreen(FragmentActivity from, String name) throws Exception {
        // The bus search panel's location screen.
        return pickOnLocationScreen(from, LocationSearchActivity.class, name);
    }

    /** The same on that product's location screen. */
    public static LocationFragment pickOnLocationScreen(FragmentActivity from, Class<? extends FragmentActivity> screenType, String name) throws Exception {
        // Peeked so next() can still take the intent, and kept to send the result back.
        Intent asked = shadowOf(from).peekNextStartedActivityForResult().intent;
        FragmentActivity screen = next(from, screenType);
        LocationFragment places = shown(screen, LocationFragment.class);
        RecyclerView rows = places.requireView().findViewById(R.id.fragment_buslocation_list);
        List<DOPlace> listed = places.viewModel.getBasePlaces();
        // Whole places are matched by place name and sub-places by sub-place name; get() fails the
        // test if nothing matches.
        int at = listed.indexOf(listed.stream().filter(p -> name.equals(p.getSubPlaceId() == 0 ? p.getPlaceName() : p.getSubPlaceName())).findFirst().get());
        // RecyclerView binds only rows near the visible ones, so the list is scrolled to the row
        // first.
        rows.scrollToPosition(at);
        waitFor(() -> rows.findViewHolderForAdapterPosition(at)).itemView.performClick();
        // Tapping a row finishes the screen with the place as its result.
        assertTrue(screen.isFinishing());
        // Hands the result to the panel's activity, as the system would.
        shadowOf(from).receiveResult(asked, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        pause();
        return places;
    }

    @Test
    public void placesPickedOnTheLocationScreen_fillTheSearchPanel() throws Exception {
        BookingSteps.backEnd();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // shown(main, HomeFragment.class) is evaluated once, when the method reference is made;
        // only getSearchView is polled.
        NewTripSearchFragment search = waitFor(shown(main, HomeFragment.class)::getSearchView);

        // A tap on the origin field starts the location screen for a result.
        search.binding.fragmentBusmainDepartfrom.performClick();
        pickOnLocationScreen(main, "Kuala Lumpur");
        assertTrue(search.binding.fragmentBusmainDepartfrom.getText().toString().startsWith("Kuala Lumpur"));

        // the destinations offered are the places the routes from there reach
        search.binding.fragmentBusmainDepartto.performClick();
        LocationFragment to = pickOnLocationScreen(main, "Singapore");
        // The destinations list leaves out the chosen origin.
        assertFalse(to.viewModel.getBasePlaces().stream().anyMatch(p -> p.getPlaceName().equals("Kuala Lumpur")));
        assertTrue(search.binding.fragmentBusmainDepartto.getText().toString().startsWith("Singapore"));
        assertEquals("Kuala Lumpur", search.viewModel.getLocationFrom().getPlaceName());
        assertEquals("Singapore", search.viewModel.getLocationTo().getPlaceName());
    }

    @Test
    public void searchChecks_noDestinationStaysOnThePanel_theSameSearchIsKeptOnce() throws Exception {
        BookingSteps.backEnd();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewTripSearchFragment search = waitFor(shown(main, HomeFragment.class)::getSearchView);
        // Only an origin is set.
        DOPlace kl = BookingSteps.place(main, "Kuala Lumpur", null, search.getProductType());
        search.onLocationDialogDismiss(false, false, kl);
        search.onDismissDateDialog(null, 0, 0, BookingSteps.inDays(2));
        pause();
        // Without a destination the search is refused: no activity starts and the destination
        // field shows an error.
        search.goToTripPage();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(search.binding.fragmentBusmainDeparttoT.isErrorEnabled());

        search.onLocationDialogDismiss(false, true, BookingSteps.place(main, "Penang", kl, search.getProductType()));
        // Each loop pops its own started intent, so both searches must start the product activity.
        for (int i = 0; i < 2; i++) {
            pause();
            search.goToTripPage();
            assertEquals(NewProductMainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // Two identical searches leave a single history row.
        assertEquals(1, EBApp.daoSession.getDOSearchHistoryDao().count());
    }

    @Test
    public void roundTrip_returnTripsOfTheReturnDay_asManySeatsBackAsOut() throws Exception {
        // Outbound three days ahead and return five days ahead.
        NewTripFragment out = searchFromHome(EbEnum.PRODUCT_REVAMP.BUS, "Kuala Lumpur", "Singapore", 3, 5);
        // The stored search is marked as a round trip.
        assertTrue(EBApp.daoSession.getDOSearchHistoryDao().loadAll().get(0).getIsRoundTrip());
        // Two seats out; Next then opens the return trip list in the same activity.
        chooseSeats(chooseTrip(out, 0), 2);

        // The return list is a different NewTripFragment from out, and is accepted only once it
        // has trips.
        NewTripFragment back = waitFor(() -> {
            NewTripFragment f = shown(out.requireActivity().getSupportFragmentManager(), NewTripFragment.class);
            return f != null && f != out && !f.newTripListAdapter.getItems().isEmpty() ? f : null;
        });
        for (DOPaxTrip trip : back.newTripListAdapter.getItems()) {
            assertEquals("Singapore", trip.getFromPlaceName());
            assertEquals("Kuala Lumpur", trip.getToPlaceName());
            Calendar at = Calendar.getInstance();
            at.setTime(trip.getDepartureDate());
            // Every return trip leaves on the return day.
            assertEquals(BookingSteps.inDays(5).get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
        }
        // one seat back for two out: Next stays on the seat plan
        NewSeatSelectionMainFragment seats = chooseTrip(back, 0);
        // One seat back against two out: Next is refused.
        chooseSeats(seats, 1);
        pause();
        assertTrue(seats.isResumed());
        // Counting starts from the seat already chosen and stops at two.
        chooseSeats(seats, 2);
        shown(seats.requireActivity(), NewTripCollectorInfoFragment.class);
        // The return trip keeps both seats.
        assertEquals(2, InMem.doBusTripInputInfo.getSelectedReturnTripInfo().getSelectedSeats().size());
    }

    @Test
    public void sortedByPrice_thenAnotherDayOfTheDateStrip() throws Exception {
        NewTripFragment trips = searchFromHome("Kuala Lumpur", "Singapore", 2);
        // The expected order, lowest price first, taken from the unsorted list.
        List<Double> lowestFirst = prices(trips).stream().sorted().collect(Collectors.toList());
        // The list must not already be in that order, or the sort could not be told from no sort.
        assertFalse(lowestFirst.equals(prices(trips)));

        trips.showSortingDialog();
        ListView order = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        // "Price: lowest first"
        order.performItemClick(null, 2, 2);
        // The list is sorted once its prices match the expected order.
        waitFor(() -> prices(trips).equals(lowestFirst));
        // The sort label on the trip page names the order chosen.
        assertEquals(trips.getString(R.string.sort_price), trips.binding.tvSorting.getText().toString());
        // "Seats left: most first", sorted on the phone as for results that come without filters
        trips.viewModel.useLoadMoreFilter = false;
        // Expected order computed before the second sort is applied, most seats first.
        List<Integer> mostSeatsFirst = trips.newTripListAdapter.getItems().stream().map(t -> t.getSeatAvailable()).sorted(Collections.reverseOrder()).collect(Collectors.toList());
        // Reopening the dialog makes the latest dialog the new one.
        trips.showSortingDialog();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listview)).performItemClick(null, 5, 5);
        // Waits until the seat counts come in that order.
        waitFor(() -> trips.newTripListAdapter.getItems().stream().map(t -> t.getSeatAvailable()).collect(Collectors.toList()).equals(mostSeatsFirst));
        assertEquals(trips.getString(R.string.sort_seat), trips.binding.tvSorting.getText().toString());

        // the next day on the date strip: its trips
        RecyclerView strip = trips.binding.rvCalendar;
        // The strip index right after the day now selected.
        int day = trips.viewModel.dateSelectedIndex + 1;
        // Scrolled first so the holder for that day is bound.
        strip.scrollToPosition(day);
        waitFor(() -> strip.findViewHolderForAdapterPosition(day)).itemView.findViewById(R.id.card_calendar).performClick();
        // The search was two days ahead, so the next day on the strip is three days ahead.
        int wanted = BookingSteps.inDays(3).get(Calendar.DAY_OF_YEAR);
        // The list must be non-empty and hold only that day's trips before the wait ends.
        waitFor(() -> !trips.newTripListAdapter.getItems().isEmpty() && trips.newTripListAdapter.getItems().stream().allMatch(t -> {
            Calendar at = Calendar.getInstance();
            at.setTime(t.getDepartureDate());
            return at.get(Calendar.DAY_OF_YEAR) == wanted;
        }));
    }

    /**
     * Adult prices in list order.
     */
    private static List<Double> prices(NewTripFragment trips) {
        return trips.newTripListAdapter.getItems().stream().map(t -> t.getAdultPrice()).collect(Collectors.toList());
    }

    @Test
    public void recentSearchCardOfAProductPage_opensTheTripsOfThatSearch() throws Exception {
        // Stores a bus search to be listed as a card.
        searchFromHome("Kuala Lumpur", "Ipoh", 3);

        // the bus page, opened from the home page's "All" products sheet, lists the search as a card
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = shown(main, HomeFragment.class);
        // Opens the home page's sheet of all products.
        home.showSearchPanelBottomSheetDialog();
        AllProductsBottomSheetFragment sheet = waitFor(() -> shown(home.getChildFragmentManager(), AllProductsBottomSheetFragment.class));
        // The bus entry starts a new MainActivity for that product.
        sheet.requireView().findViewById(R.id.busView).performClick();
        MainActivity busPage = next(main, MainActivity.class);
        // On the product page the search panel is a fragment of the activity itself.
        NewTripSearchFragment panel = shown(busPage, NewTripSearchFragment.class);
        RecyclerView cards = panel.binding.rvRecentSearchTrips;
        // Waits until position 0 is a bound search card.
        View card = waitFor(() -> cards.findViewHolderForAdapterPosition(0) == null
                || cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvSearch) == null
                ? null : cards.findViewHolderForAdapterPosition(0).itemView);
        pause();
        card.performClick();

        // The card starts the product activity with the stored search.
        NewTripFragment trips = shown(next(busPage, NewProductMainActivity.class), NewTripFragment.class);
        waitFor(() -> !trips.newTripListAdapter.getItems().isEmpty());
        assertEquals(List.of("Sri Maju Lines"), operators(trips));
        assertEquals("Ipoh", trips.newTripListAdapter.getItems().get(0).getToPlaceName());
    }

    /** In the point list that is shown, the first point tapped and confirmed. */
    private static void pickFirst() {
        // The point list is the latest dialog, opened by showPointSelectionDialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView items = sheet.findViewById(R.id.rvItemsSelection);
        // RecyclerView creates row holders only during layout, so the list is measured and laid
        // out before holder 0 is looked up.
        items.measure(0, 0);
        items.layout(0, 0, 360, 600);
        // Tapping the first row only marks it.
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The confirm button writes the chosen point back to the page.
        sheet.findViewById(R.id.confirmButton).performClick();
    }
}
