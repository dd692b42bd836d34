package mirono.easibookbustickets.bus;

import static mirono.easibookbustickets.revamp.views.products.BookingSteps.backEnd;
import static mirono.easibookbustickets.revamp.views.products.BookingSteps.inDays;
import static mirono.easibookbustickets.revamp.views.products.BookingSteps.next;
import static mirono.easibookbustickets.revamp.views.products.BookingSteps.pause;
import static mirono.easibookbustickets.revamp.views.products.BookingSteps.place;
import static mirono.easibookbustickets.revamp.views.products.BookingSteps.shown;
import static mirono.easibookbustickets.revamp.views.products.BookingSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.busdaypass.BusDayPassTripSubFragment;
import mirono.easibookbustickets.car.CarRentalActivity;
import mirono.easibookbustickets.car.CarRentalLocationViewModel;
import mirono.easibookbustickets.car.CarRentalSearchFragment;
import mirono.easibookbustickets.car.CarRentalV2TripSubFragment;
import mirono.easibookbustickets.common.LocationViewModel;
import mirono.easibookbustickets.common.TripCollectorInfoFragment;
import mirono.easibookbustickets.common.TripItineraryFragment;
import mirono.easibookbustickets.common.TripPassengerInfoFragment;
import mirono.easibookbustickets.common.TripSearchFragment;
import mirono.easibookbustickets.common.TripSubViewModel;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBRFResources;
import mirono.easibookbustickets.data.wrapper.DOSeatPlanParent;
import mirono.easibookbustickets.databinding.FragmentBuscollectorinfoBinding;
import mirono.easibookbustickets.databinding.FragmentPaymentMainBinding;
import mirono.easibookbustickets.databinding.FragmentSeatSelectionBinding;
import mirono.easibookbustickets.databinding.ListBuspassengerBinding;
import mirono.easibookbustickets.ferry.FerryBRFResourcesFragment;
import mirono.easibookbustickets.ferry.FerryCollectorInfoFragment;
import mirono.easibookbustickets.ferry.FerryItineraryFragment;
import mirono.easibookbustickets.ferry.FerryMainActivity;
import mirono.easibookbustickets.ferry.FerryPassengerInfoFragment;
import mirono.easibookbustickets.ferry.FerryPaymentMainFragment;
import mirono.easibookbustickets.ferry.FerryPaymentSubFragment;
import mirono.easibookbustickets.ferry.FerrySearchFragment;
import mirono.easibookbustickets.ferry.FerrySeatSelectionFragment;
import mirono.easibookbustickets.ferry.FerryTripSubFragment;
import mirono.easibookbustickets.home.MainViewModel;
import mirono.easibookbustickets.payment.EBPaymentActivity;
import mirono.easibookbustickets.payment.EBPaymentFragment;
import mirono.easibookbustickets.revamp.viewmodels.SettingViewModel;
import mirono.easibookbustickets.revamp.views.products.BookingSteps;
import mirono.easibookbustickets.train.TrainMainActivity;
import mirono.easibookbustickets.train.TrainSearchFragment;
import mirono.easibookbustickets.train.TrainTripSubFragment;
import mirono.easibookbustickets.utils.CommUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Jobs of the older product flows, each started on the product's own screen (as the old home
 * starts it): bus from the search form through seats, contact, passengers, itinerary and payment
 * to the payment page, ferry, train, day pass and car rental from their search forms to the
 * trips the back-end stand-in offers, and the ferry step of bookable resources.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class OldProductJobsTest {

    /** A field the screens keep for their subclasses (view models), read as the screen holds it. */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new AssertionError(name);
    }

    /**
     * Fresh trip input, as the old home gives each product screen it starts, and a currency set as
     * the home page sets it at start (the car search sends it); the taps of an earlier test are no
     * recent taps (the app's clock restarts, this static stays).
     */
    @Before
    public void asFromTheOldHome() {
        new SettingViewModel();
        new MainViewModel(RuntimeEnvironment.getApplication()).resetTripInputInfo(CommUtils.PRODUCT.BUS);
        BusDataHelper.lastClickTime = 0;
    }

    /** One way (the form opens on round trip), places, a date in some days and Search on an old search form. */
    private static void search(TripSearchFragment form, String from, String to, int inDays) {
        form.selectTripType(false);
        DOPlace origin = place(form.requireContext(), from, null, form.getProductType());
        form.onLocationDialogDismiss(false, false, origin);
        form.onLocationDialogDismiss(false, true, place(form.requireContext(), to, origin, form.getProductType()));
        form.onDismissDateDialog(null, 0, 0, inDays(inDays));
        pause();
        form.goToTripPage();
    }

    /** The trips the list page of that class loaded (its view model's master list). */
    private static List<DOTrip> trips(FragmentActivity activity, Class<? extends Fragment> page) throws Exception {
        Fragment list = shown(activity, page);
        TripSubViewModel viewModel = field(list, "viewModel");
        waitFor(() -> !viewModel.tripListMaster.isEmpty());
        return viewModel.tripListMaster;
    }

    private static List<String> operators(List<DOTrip> trips) {
        List<String> names = new ArrayList<>();
        for (DOTrip t : trips) if (!names.contains(t.getCompanyName())) names.add(t.getCompanyName());
        return names;
    }

    @Test
    public void bus_searchFormToThePaymentPage() throws Exception {
        backEnd();
        BusMainActivity bus = Robolectric.buildActivity(BusMainActivity.class).setup().get();
        search(shown(bus, BusSearchFragment.class), "Kuala Lumpur", "Singapore", 2);

        List<DOTrip> trips = trips(bus, BusTripSubFragment.class);
        assertEquals(List.of("Straits Coach"), operators(trips));
        BusTripSubFragment list = shown(bus, BusTripSubFragment.class);
        pause();
        list.selectTripAndGoNextPage((DOPaxTrip) trips.get(0));
        assertEquals(trips.get(0), InMem.doBusTripInputInfo.getSelectedDepartTripInfo());

        // the seat plan of the trip; one free seat, then Next
        BusSeatSelectionFragment seats = shown(bus, BusSeatSelectionFragment.class);
        Object seatModel = field(seats, "viewModel");
        DOSeatPlanParent plan = waitFor(() -> ((BusSeatSelectionViewModel) seatModel).getDoSeatPlanParent());
        for (DOSeat seat : plan.getBusSeatPlan().getDecks().get(0).getSeats()) {
            if (seat.isAvailable()) {
                seats.onSeatSelected(seat);
                break;
            }
        }
        pause();
        seats.goToNextStep();
        assertEquals(1, InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getSelectedSeats().size());
        // a plan with boarding points asks for them first, any other goes to the contact step
        waitFor(() -> shown(bus.getSupportFragmentManager(), TripCollectorInfoFragment.class) != null
                || shown(bus.getSupportFragmentManager(), BusSubSubPlaceFragment.class) != null);

        // this trip has no boarding points: the contact, the passenger (passport and birth date
        // asked), then the itinerary with its fare
        TripCollectorInfoFragment contact = shown(bus, TripCollectorInfoFragment.class);
        FragmentBuscollectorinfoBinding form = field(contact, "binding");
        form.fragmentCollectorinfoSalutation.setText("Ms");
        form.fragmentCollectorinfoName.setText("Amira Tan");
        form.fragmentCollectorinfoEmail.setText(BookingSteps.EMAIL);
        form.fragmentCollectorinfoContactNo.setText("123456789");
        pause();
        contact.goToNextPage();
        TripPassengerInfoFragment passengers = shown(bus, TripPassengerInfoFragment.class);
        List<ListBuspassengerBinding> rows = field(passengers, "bindingLists");
        rows.get(0).listPassengerinfoNameT.setText("Amira Tan");
        rows.get(0).listPassengerinfoPassportT.setText("A1234567");
        passengers.onDismissDateDialog(null, 1, 0, inDays(-30 * 365));
        passengers.onDismissDateDialog(null, 2, 0, inDays(3 * 365));
        pause();
        passengers.goToNextPage();
        TripItineraryFragment itinerary = shown(bus, TripItineraryFragment.class);
        waitFor(() -> itinerary.getTotalAmount() != null);
        pause();
        itinerary.goToNextPage();

        // payment: the first option the stand-in offers, the policy ticked, Pay; the seat is
        // reserved and the payment page opens
        BusPaymentMainFragment payment = shown(bus, BusPaymentMainFragment.class);
        ListView options = shown(bus, BusPaymentSubFragment.class).requireView().findViewById(R.id.list_paymentoption);
        waitFor(() -> options.getAdapter().getCount() > 0);
        options.performItemClick(null, 0, 0);
        ((FragmentPaymentMainBinding) field(payment, "binding")).fragmentBuspaymentmainTerm.setChecked(true);
        payment.enablePaymentButton();
        pause();
        payment.goToNextPage();
        // reserved: the notice to pay within minutes, OK
        AlertDialog notice = waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing() ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pause();
        EBPaymentActivity gateway = next(bus, EBPaymentActivity.class);
        shown(gateway, EBPaymentFragment.class);
        // the page pays the reservation the back end made
        assertNotNull(((Map<?, ?>) gateway.getIntent().getSerializableExtra(EBPaymentActivity.EBPaymentDetails)).get("ReserveReference"));
    }

    @Test
    public void ferryTrainDayPassAndCar_searchFormsListTheirTrips() throws Exception {
        backEnd();
        FerryMainActivity ferry = Robolectric.buildActivity(FerryMainActivity.class).setup().get();
        search(shown(ferry, FerrySearchFragment.class), "Singapore", "Batam", 2);
        assertEquals(List.of("Harbour Ferries"), operators(trips(ferry, FerryTripSubFragment.class)));

        TrainMainActivity train = Robolectric.buildActivity(TrainMainActivity.class).setup().get();
        search(shown(train, TrainSearchFragment.class), "Kuala Lumpur", "Ipoh", 2);
        assertEquals(List.of("Rail Express"), operators(trips(train, TrainTripSubFragment.class)));

        // the day pass tab of the bus search form
        BusMainActivity bus = Robolectric.buildActivity(BusMainActivity.class).setup().get();
        BusSearchFragment form = shown(bus, BusSearchFragment.class);
        form.gotoDayPassView();
        // the place as the day pass location search offers it
        LocationViewModel dayPassPlaces = new LocationViewModel(bus, true, false, null, null, CommUtils.PRODUCT.BUSDAYPASS.getID());
        dayPassPlaces.getSearchHistory(false, CommUtils.PRODUCT.BUSDAYPASS.getID());
        dayPassPlaces.searchPlaces("Kuala Lumpur");
        form.onLocationDialogDismiss(true, false, dayPassPlaces.getBasePlaces().get(0));
        form.onDismissDateDialog(null, 0, 0, inDays(2));
        pause();
        form.goToTripPage();
        assertFalse(trips(bus, BusDayPassTripSubFragment.class).isEmpty());

        // car rental: the pickup place from the rental places, the default dates
        CarRentalActivity car = Robolectric.buildActivity(CarRentalActivity.class).setup().get();
        CarRentalSearchFragment carForm = shown(car, CarRentalSearchFragment.class);
        CarRentalLocationViewModel places = new CarRentalLocationViewModel(car, null, false);
        places.getSearchHistory(false, CommUtils.PRODUCT.CAR.getID());
        places.searchPlaces("Kuala Lumpur");
        carForm.onLocationDialogDismiss(false, false, places.getBasePlaces().get(0));
        pause();
        carForm.goToTripPage();
        assertFalse(trips(car, CarRentalV2TripSubFragment.class).isEmpty());
    }

    @Test
    public void ferry_searchFormToThePaymentPage() throws Exception {
        backEnd();
        FerryMainActivity ferry = Robolectric.buildActivity(FerryMainActivity.class).setup().get();
        search(shown(ferry, FerrySearchFragment.class), "Singapore", "Batam", 2);
        DOTrip trip = trips(ferry, FerryTripSubFragment.class).get(0);
        pause();
        shown(ferry, FerryTripSubFragment.class).selectTripAndGoNextPage((DOPaxTrip) trip);

        // the ferry seats itself (auto seat): the pax count, one adult more, then Next
        FerrySeatSelectionFragment seats = shown(ferry, FerrySeatSelectionFragment.class);
        FragmentSeatSelectionBinding seatForm = field(seats, "binding");
        waitFor(() -> seatForm.listTripbusExtracontentouter.getVisibility() == View.VISIBLE);
        int adults = InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getAdultPax();
        seatForm.listTripbusAddadult.performClick();
        pause();
        seats.goToNextStep();
        assertEquals(adults + 1, InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getAdultPax());

        // contact, passenger, itinerary with its fare
        FerryCollectorInfoFragment contact = shown(ferry, FerryCollectorInfoFragment.class);
        FragmentBuscollectorinfoBinding form = field(contact, "binding");
        form.fragmentCollectorinfoSalutation.setText("Ms");
        form.fragmentCollectorinfoName.setText("Amira Tan");
        form.fragmentCollectorinfoEmail.setText(BookingSteps.EMAIL);
        form.fragmentCollectorinfoContactNo.setText("123456789");
        pause();
        contact.goToNextPage();
        FerryPassengerInfoFragment passengers = shown(ferry, FerryPassengerInfoFragment.class);
        List<ListBuspassengerBinding> rows = field(passengers, "bindingLists");
        String[] names = {"Amira Tan", "Badrul Tan"};
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).listPassengerinfoNameT.setText(names[i]);
            rows.get(i).listPassengerinfoPassportT.setText("A123456" + i);
            passengers.onDismissDateDialog(null, 1, i, inDays(-30 * 365));
            passengers.onDismissDateDialog(null, 2, i, inDays(3 * 365));
        }
        pause();
        passengers.goToNextPage();
        FerryItineraryFragment itinerary = shown(ferry, FerryItineraryFragment.class);
        waitFor(() -> itinerary.getTotalAmount() != null);
        pause();
        itinerary.goToNextPage();

        // payment: first option, policy ticked, Pay, the reservation notice, the payment page
        FerryPaymentMainFragment payment = shown(ferry, FerryPaymentMainFragment.class);
        ListView options = shown(ferry, FerryPaymentSubFragment.class).requireView().findViewById(R.id.list_paymentoption);
        waitFor(() -> options.getAdapter().getCount() > 0);
        options.performItemClick(null, 0, 0);
        ((FragmentPaymentMainBinding) field(payment, "binding")).fragmentBuspaymentmainTerm.setChecked(true);
        payment.enablePaymentButton();
        pause();
        payment.goToNextPage();
        AlertDialog notice = waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing() ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pause();
        EBPaymentActivity gateway = next(ferry, EBPaymentActivity.class);
        shown(gateway, EBPaymentFragment.class);
        assertNotNull(((Map<?, ?>) gateway.getIntent().getSerializableExtra(EBPaymentActivity.EBPaymentDetails)).get("ReserveReference"));
    }

    @Test
    public void ferryWithBookableResources_choosesThemBeforeTheItinerary() throws Exception {
        backEnd();
        FerryMainActivity ferry = Robolectric.buildActivity(FerryMainActivity.class).setup().get();
        InMem.doFerryTripInputInfo.setDoBrfResourcesList(List.of(new DOBRFResources()));
        // the passenger page reports a ferry whose resources it loaded (step 1)
        ferry.onPageChanged(R.id.fragment_buspassengerinfo_nextbutton, 1, 1);
        FerryBRFResourcesFragment resources = shown(ferry, FerryBRFResourcesFragment.class);
        assertEquals(1, resources.binding.rvFerryBRFResources.getAdapter().getItemCount());
    }
}
