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
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.busdaypass.BusDayPassCollectorInfoFragment;
import mirono.easibookbustickets.busdaypass.BusDayPassItineraryFragment;
import mirono.easibookbustickets.busdaypass.BusDayPassPaymentMainFragment;
import mirono.easibookbustickets.busdaypass.BusDayPassPaymentSubFragment;
import mirono.easibookbustickets.busdaypass.BusDayPassTripSubFragment;
import mirono.easibookbustickets.car.CarRentalActivity;
import mirono.easibookbustickets.car.CarRentalCollectorInfoFragment;
import mirono.easibookbustickets.car.CarRentalDetailFragment;
import mirono.easibookbustickets.car.CarRentalExtraOptionsFragment;
import mirono.easibookbustickets.car.CarRentalItineraryFragment;
import mirono.easibookbustickets.car.CarRentalLocationActivity;
import mirono.easibookbustickets.car.CarRentalPaymentFragment;
import mirono.easibookbustickets.car.CarRentalPaymentSubFragment;
import mirono.easibookbustickets.car.CarRentalSearchFragment;
import mirono.easibookbustickets.car.CarRentalV2TripSubFragment;
import mirono.easibookbustickets.common.ItemChooserFragment;
import mirono.easibookbustickets.common.ListFavouritePassengersDialogFragment;
import mirono.easibookbustickets.common.LocationFragment;
import mirono.easibookbustickets.common.TripCollectorInfoFragment;
import mirono.easibookbustickets.common.TripCollectorInfoViewModel;
import mirono.easibookbustickets.common.TripFilterActivity;
import mirono.easibookbustickets.common.TripFilterFragment;
import mirono.easibookbustickets.common.TripItineraryFragment;
import mirono.easibookbustickets.common.TripItineraryViewModel;
import mirono.easibookbustickets.common.TripPassengerInfoFragment;
import mirono.easibookbustickets.common.TripPassengerInfoViewModel;
import mirono.easibookbustickets.common.TripSearchFragment;
import mirono.easibookbustickets.common.TripSubViewModel;
import mirono.easibookbustickets.common.Ts3TimeTableFragment;
import mirono.easibookbustickets.common.seatselection.SeatSelectionMainViewModel;
import mirono.easibookbustickets.data.DOBusDayPassTrip;
import mirono.easibookbustickets.data.DOBusTrip;
import mirono.easibookbustickets.data.DOCarBookingPaymentInfo;
import mirono.easibookbustickets.data.DOCarExtraInfo;
import mirono.easibookbustickets.data.DOCarRentalTrip;
import mirono.easibookbustickets.data.DOFerryTrip;
import mirono.easibookbustickets.data.DOItemsChoose;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.DOPaymentOption;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.data.DOSettings;
import mirono.easibookbustickets.data.DOTrainTrip;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DOBRFResources;
import mirono.easibookbustickets.data.wrapper.DOSeatPlanParent;
import mirono.easibookbustickets.databinding.FragmentBuscollectorinfoBinding;
import mirono.easibookbustickets.databinding.FragmentBuspassengerinfoBinding;
import mirono.easibookbustickets.databinding.FragmentCarrentalDetailBinding;
import mirono.easibookbustickets.databinding.FragmentCarrentalExtraOptBinding;
import mirono.easibookbustickets.databinding.FragmentCarrentalSearchBinding;
import mirono.easibookbustickets.databinding.FragmentItineraryBinding;
import mirono.easibookbustickets.databinding.FragmentPaymentMainBinding;
import mirono.easibookbustickets.databinding.FragmentSeatSelectionBinding;
import mirono.easibookbustickets.databinding.FragmentSubsubplaceBinding;
import mirono.easibookbustickets.databinding.FragmentTripFilterBinding;
import mirono.easibookbustickets.databinding.FragmentTripsearchBinding;
import mirono.easibookbustickets.databinding.FragmentTripsubBinding;
import mirono.easibookbustickets.databinding.ListBusfaredetailDetailExpandableBinding;
import mirono.easibookbustickets.databinding.ListBusfaredetailExpandableBreakdownBinding;
import mirono.easibookbustickets.databinding.ListBuspassengerBinding;
import mirono.easibookbustickets.ferry.FerryBRFResourcesFragment;
import mirono.easibookbustickets.ferry.FerryCollectorInfoFragment;
import mirono.easibookbustickets.ferry.FerryItineraryFragment;
import mirono.easibookbustickets.ferry.FerryMainActivity;
import mirono.easibookbustickets.ferry.FerryPassengerInfoFragment;
import mirono.easibookbustickets.ferry.FerryPaymentMainFragment;
import mirono.easibookbustickets.ferry.FerryPaymentSubFragment;
import mirono.easibookbustickets.ferry.FerrySearchFragment;
import mirono.easibookbustickets.ferry.FerrySeatClassFragment;
import mirono.easibookbustickets.ferry.FerrySeatSelectionFragment;
import mirono.easibookbustickets.ferry.FerryTripSubFragment;
import mirono.easibookbustickets.home.MainActivity;
import mirono.easibookbustickets.home.MainViewModel;
import mirono.easibookbustickets.payment.EBPaymentActivity;
import mirono.easibookbustickets.payment.EBPaymentFragment;
import mirono.easibookbustickets.payment.PaymentMainFragment;
import mirono.easibookbustickets.revamp.viewmodels.SettingViewModel;
import mirono.easibookbustickets.revamp.views.account.AccountScreens;
import mirono.easibookbustickets.revamp.views.products.BookingSteps;
import mirono.easibookbustickets.revamp.views.products.TripSearchJobsTest;
import mirono.easibookbustickets.train.TrainCollectorInfoFragment;
import mirono.easibookbustickets.train.TrainItineraryFragment;
import mirono.easibookbustickets.train.TrainMainActivity;
import mirono.easibookbustickets.train.TrainPaymentMainFragment;
import mirono.easibookbustickets.train.TrainPaymentSubFragment;
import mirono.easibookbustickets.train.TrainSearchFragment;
import mirono.easibookbustickets.train.TrainSeatClassFragment;
import mirono.easibookbustickets.train.TrainSeatSelectionFragment;
import mirono.easibookbustickets.train.TrainTripSubFragment;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LocaleHelper;
import mirono.easibookbustickets.voucher.RedeemVoucherFragment;

import org.jsoup.Jsoup;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Jobs of the older product flows, each started on the product's own screen (as the old home
 * starts it; the car rental from the old home's button): bus, ferry, train, day pass (the bus
 * form's tab) and car rental from their search forms through their
 * steps to the payment page of the reservation the back-end stand-in made (a member's saved
 * traveller and voucher on the way), the ferry step of bookable resources, and the steps only some
 * trips have: timetable, boarding points, seat classes; and a currency change on the seat page.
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
        search(form, false, from, to, inDays);
    }

    /** The same with that trip type (a round trip returns the day after). */
    private static void search(TripSearchFragment form, boolean roundTrip, String from, String to, int inDays) {
        form.selectTripType(roundTrip);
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

    /** The contact step as the user fills it: salutation, name, email and phone. */
    private static void fillContact(Fragment contact) throws Exception {
        FragmentBuscollectorinfoBinding form = field(contact, "binding");
        form.fragmentCollectorinfoSalutation.setText("Ms");
        form.fragmentCollectorinfoName.setText("Amira Tan");
        form.fragmentCollectorinfoEmail.setText(BookingSteps.EMAIL);
        form.fragmentCollectorinfoContactNo.setText("123456789");
    }

    /** The itinerary's total, once its fare has come from the back end (it has none to read before). */
    private static String total(TripItineraryFragment itinerary) throws Exception {
        return waitFor(() -> {
            try {
                return itinerary.getTotalAmount();
            } catch (NullPointerException fareNotYetLoaded) {
                return null;
            }
        });
    }

    /**
     * Payment: the first option the stand-in offers, the policy ticked, Pay, OK on the notice to pay
     * within minutes; the payment page that opens (its details).
     */
    public static Map<?, ?> payWithTheFirstOption(FragmentActivity activity, Class<? extends PaymentMainFragment> page,
            Class<? extends Fragment> optionsPage) throws Exception {
        PaymentMainFragment payment = shown(activity, page);
        ListView options = shown(activity, optionsPage).requireView().findViewById(R.id.list_paymentoption);
        waitFor(() -> options.getAdapter().getCount() > 0);
        // the first option's row reads its own description, and no other
        View row = options.getAdapter().getView(0, null, options);
        String html = shadowOf((WebView) row.findViewById(R.id.item_bank_wvContent)).getLastLoadDataWithBaseURL().data;
        assertEquals(((DOPaymentOption) options.getAdapter().getItem(0)).getPaymentGatewayDescription(), Jsoup.parse(html).text());
        options.performItemClick(null, 0, 0);
        ((FragmentPaymentMainBinding) field(payment, "binding")).fragmentBuspaymentmainTerm.setChecked(true);
        payment.enablePaymentButton();
        pause();
        payment.goToNextPage();
        AlertDialog notice = waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing() ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pause();
        EBPaymentActivity gateway = next(activity, EBPaymentActivity.class);
        shown(gateway, EBPaymentFragment.class);
        return (Map<?, ?>) gateway.getIntent().getSerializableExtra(EBPaymentActivity.EBPaymentDetails);
    }

    @Test
    public void bus_searchFormToThePaymentPage() throws Exception {
        backEnd();
        // a member: the account's saved travellers and vouchers are offered on the way
        AccountScreens.signIn(BookingSteps.EMAIL, AccountScreens.PASSWORD);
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
        ((FragmentSeatSelectionBinding) field(seats, "binding")).fragmentNextbutton.performClick();
        assertEquals(1, InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getSelectedSeats().size());
        // a plan with boarding points asks for them first, any other goes to the contact step
        waitFor(() -> shown(bus.getSupportFragmentManager(), TripCollectorInfoFragment.class) != null
                || shown(bus.getSupportFragmentManager(), BusSubSubPlaceFragment.class) != null);

        // this trip has no boarding points: the contact, the passenger (passport and birth date
        // asked), then the itinerary with its fare
        TripCollectorInfoFragment contact = shown(bus, TripCollectorInfoFragment.class);
        // the member's name is filled in whole, first and last
        assertEquals("Amira Hassan", ((FragmentBuscollectorinfoBinding) field(contact, "binding")).fragmentCollectorinfoName.getText().toString());
        // the bus notices asked for on this page: the general one is listed
        LinearLayout notices = ((FragmentBuscollectorinfoBinding) field(contact, "binding")).fragmentCollectorinfoAlertnoticeList;
        int shownBefore = notices.getChildCount();
        ((TripCollectorInfoViewModel) field(contact, "viewModel")).getProductCompanyNotice(bus, 1, "en");
        waitFor(() -> notices.getChildCount() > shownBefore);
        assertEquals("Bus: arrive at the terminal 30 minutes before departure.", ((TextView) notices.getChildAt(shownBefore)).getText().toString());
        fillContact(contact);
        pause();
        contact.goToNextPage();
        // the passenger is the member's saved traveller, picked from the list; saved without a
        // passport, the one for this crossing is added
        TripPassengerInfoFragment passengers = shown(bus, TripPassengerInfoFragment.class);
        List<ListBuspassengerBinding> rows = field(passengers, "bindingLists");
        TripPassengerInfoViewModel people = field(passengers, "viewModel");
        waitFor(() -> people.doFavouritePassengers != null);
        rows.get(0).listBuspassengerFrequent.performClick();
        RecyclerView saved = shown(bus, ListFavouritePassengersDialogFragment.class).requireView().findViewById(R.id.rv_favourite_passenger);
        waitFor(() -> saved.findViewHolderForAdapterPosition(0)).itemView.performClick();
        assertEquals("Hafiz", rows.get(0).listPassengerinfoNameT.getText().toString());
        rows.get(0).listPassengerinfoPassportT.setText("A1234567");
        passengers.onDismissDateDialog(null, 2, 0, inDays(3 * 365));
        pause();
        ((FragmentBuspassengerinfoBinding) field(passengers, "binding")).fragmentBuspassengerinfoNextbutton.performClick();
        TripItineraryFragment itinerary = shown(bus, TripItineraryFragment.class);
        total(itinerary);
        TripItineraryViewModel fare = field(itinerary, "viewModel");
        double full = fare.getTotalAmount();

        // the member's voucher (RM10): Redeem, the voucher ticked, Confirm; the itinerary's total drops by it
        View redeem = itinerary.requireView().findViewById(R.id.btn_voucher_redeem);
        waitFor(() -> redeem.getVisibility() == View.VISIBLE);
        redeem.performClick();
        RedeemVoucherFragment vouchers = shown(bus, RedeemVoucherFragment.class);
        ListView held = vouchers.requireView().findViewById(R.id.elv_mainview);
        assertEquals(1, held.getAdapter().getCount());
        held.getAdapter().getView(0, null, held).performClick();
        vouchers.requireView().findViewById(R.id.nextbutton).performClick();
        TextView shownTotal = ((FragmentItineraryBinding) field(itinerary, "binding")).fragmentTxttotalprice;
        waitFor(() -> shownTotal.getText().toString().endsWith(" " + LocaleHelper.getCurrency(full - 10)));
        // back on the itinerary, which reloaded its voucher section: the one section is reused
        ArrayList<View> guidelines = new ArrayList<>();
        itinerary.requireView().findViewsWithText(guidelines, "Redemption guidelines", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, guidelines.size());
        pause();
        ((FragmentItineraryBinding) field(itinerary, "binding")).fragmentItineraryNextbutton.performClick();

        // payment with the first option; the reservation opens the payment page
        Map<?, ?> details = payWithTheFirstOption(bus, BusPaymentMainFragment.class, BusPaymentSubFragment.class);
        // the page pays the reservation the back end made, less the voucher
        assertNotNull(details.get("ReserveReference"));
        assertEquals(full - 10, (Double) details.get("FinalAmount"), 0.001);
    }

    @Test
    public void itemChooser_turnedWithTheDevice_keepsItsTitleAndChoices() throws Exception {
        // shown on the bus page as a caller would (no screen opens it today), then the device turned
        ActivityController<BusMainActivity> controller = Robolectric.buildActivity(BusMainActivity.class).setup();
        ItemChooserFragment chooser = new ItemChooserFragment();
        chooser.setParameter(List.of(new DOItemsChoose("Morning", false), new DOItemsChoose("Evening", true)), "Depart");
        chooser.show(controller.get().getSupportFragmentManager(), "chooser");
        pause();
        controller.recreate();
        ItemChooserFragment turned = shown(controller.get(), ItemChooserFragment.class);
        assertEquals("Depart", ((TextView) turned.requireView().findViewById(R.id.fragment_itemchoser_title)).getText().toString());
        ListView choices = turned.requireView().findViewById(R.id.fragment_itemchoser_list);
        assertEquals(2, choices.getAdapter().getCount());
        waitFor(() -> choices.getChildAt(1)).performClick();
        assertEquals("Evening", String.valueOf((Object) field(controller.get(), "doItemsChoose")));
    }

    /** A list of the page, laid out as shown (its rows then exist). */
    private static RecyclerView laidOut(Fragment page, int listId) {
        RecyclerView list = page.requireView().findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 360, 2000);
        return list;
    }

    /** In the choice dialog shown: that row ticked, then OK (the dialog answers on the main looper). */
    private static void choose(int row) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, row, row);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bus_tripWithATimetableAndBoardingPoints_currencyChangedOnTheSeatPage() throws Exception {
        backEnd();
        BusMainActivity bus = Robolectric.buildActivity(BusMainActivity.class).setup().get();
        search(shown(bus, BusSearchFragment.class), "Jakarta", "Bandung", 3);
        DOBusTrip trip = (DOBusTrip) trips(bus, BusTripSubFragment.class).get(0);
        BusTripSubFragment list = shown(bus, BusTripSubFragment.class);
        // its operator asks the buyer for an NRIC or a passport (passenger info type 1)
        Field idType = DOPaxTrip.class.getDeclaredField("PassengerInfoType");
        idType.setAccessible(true);
        idType.setInt(trip, 1);

        // the timetable of the trip, from its row: the page shows its image; back to the list
        laidOut(list, R.id.fragment_bustripsub_trip_recycleview).getChildAt(0).findViewById(R.id.list_tripbus_ts3_timesheet).performClick();
        WebView timetable = shown(bus, Ts3TimeTableFragment.class).requireView().findViewById(R.id.wv_content);
        assertTrue(shadowOf(timetable).getLastLoadDataWithBaseURL().data.contains(trip.getTimeTableUrls().get(0)));
        bus.onBackPressed();
        pause();
        list.selectTripAndGoNextPage(trip);

        // on the seat page the drawer's currency is changed: the seats are priced again in it
        BusSeatSelectionFragment seats = shown(bus, BusSeatSelectionFragment.class);
        BusSeatSelectionViewModel seatModel = field(seats, "viewModel");
        waitFor(seatModel::getDoSeatPlanParent);
        String currency = InMem.doSettings.getCurrency();
        try {
            ((DrawerLayout) bus.findViewById(R.id.activity_template_drawer)).openDrawer(GravityCompat.START, false);
            ((NavigationView) bus.findViewById(R.id.activity_template_navview)).getHeaderView(0).findViewById(R.id.nav_header_currency).performClick();
            choose(new ArrayList<>(InMem.currencyList.keySet()).indexOf("SGD"));
            List<DOSeat> priced = waitFor(() -> {
                List<DOSeat> s = seatModel.getDoSeatPlanParent().getBusSeatPlan().getDecks().get(0).getSeats();
                return "SGD".equals(s.get(0).getCurrency()) ? s : null;
            });
            for (DOSeat seat : priced) {
                if (seat.isAvailable()) {
                    seats.onSeatSelected(seat);
                    break;
                }
            }
        } finally {
            InMem.doSettings.setCurrency(currency);
        }
        pause();
        seats.goToNextStep();

        // the boarding and drop-off points of the trip, each picked from its list, then the contact
        BusSubSubPlaceFragment points = shown(bus, BusSubSubPlaceFragment.class);
        FragmentSubsubplaceBinding form = field(points, "binding");
        form.fragmentSubsubplaceBoardingG.performClick();
        choose(1);
        form.fragmentSubsubplaceDropoffG.performClick();
        choose(0);
        assertEquals("Gate B", form.fragmentSubsubplaceBoardingG.getText().toString());
        pause();
        form.fragmentSubsubplaceNextbutton.performClick();
        TripCollectorInfoFragment contact = shown(bus, TripCollectorInfoFragment.class);
        assertEquals("Gate B", InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getFromSubSubPlace().getSubSubPlaceName());
        assertEquals("Pasteur", InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getToSubSubPlace().getSubSubPlaceName());

        // Passport picked and its number typed, but no expiry date: Next asks for the date
        fillContact(contact);
        FragmentBuscollectorinfoBinding buyer = field(contact, "binding");
        buyer.fragmentCollectorinfoPassportButton.performClick();
        buyer.fragmentCollectorinfoPassport.setText("A1234567");
        pause();
        contact.goToNextPage();
        assertTrue(buyer.fragmentCollectorinfoPassportExpiredT.isErrorEnabled());
        assertSame(contact, shown(bus, TripCollectorInfoFragment.class));
    }

    @Test
    public void bus_placesPickedOnTheLocationScreen_fillTheSearchForm() throws Exception {
        backEnd();
        BusMainActivity bus = Robolectric.buildActivity(BusMainActivity.class).setup().get();
        FragmentTripsearchBinding form = field(shown(bus, BusSearchFragment.class), "binding");
        TextView from = form.fragmentBusmainDepartfrom, to = form.fragmentBusmainDepartto;
        from.performClick();
        TripSearchJobsTest.pickOnLocationScreen(bus, "Kuala Lumpur");
        assertTrue(from.getText().toString().startsWith("Kuala Lumpur"));

        // the places offered then are the destinations from there
        to.performClick();
        LocationFragment destinations = TripSearchJobsTest.pickOnLocationScreen(bus, "Singapore");
        assertFalse(destinations.viewModel.getBasePlaces().stream().anyMatch(p -> p.getPlaceName().equals("Kuala Lumpur")));
        assertTrue(to.getText().toString().startsWith("Singapore"));
    }

    @Test
    public void carRental_fromTheOldHome_searchFormToThePaymentPage() throws Exception {
        backEnd();
        // the old home's Car rental button; the pick-up place tapped in its list, Search
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.button_home_car).performClick();
        CarRentalActivity car = next(home, CarRentalActivity.class);
        FragmentCarrentalSearchBinding form = field(shown(car, CarRentalSearchFragment.class), "binding");
        form.fragmentCarPickuplocation.performClick();
        TripSearchJobsTest.pickOnLocationScreen(car, CarRentalLocationActivity.class, "Kuala Lumpur International Airport");
        form.fragmentCarNextbutton.performClick();

        // the cheapest car of the first pick-up place: its group opened, Select
        trips(car, CarRentalV2TripSubFragment.class);
        ListView list = shown(car, CarRentalV2TripSubFragment.class).requireView().findViewById(R.id.fragment_bustripsub_triplist);
        View group = list.getAdapter().getView(0, null, list);
        group.findViewById(R.id.ll_main_view).performClick();
        pause();
        group.findViewById(R.id.list_tripcar_nextbutton).performClick();
        DOCarRentalTrip chosen = InMem.doCarRentalTripInputInfo.getSelectedTripInfo();
        assertNotNull(chosen);

        // the driver: contact and birth date
        CarRentalCollectorInfoFragment contact = shown(car, CarRentalCollectorInfoFragment.class);
        fillContact(contact);
        contact.onDismissDateDialog(null, 1, 0, inDays(-30 * 365));
        // the extras the back end offers for this car
        waitFor(() -> !InMem.doCarRentalTripInputInfo.getExtraOptions().isEmpty());
        pause();
        contact.goToNextPage();

        // rental details: the return place tapped in its list
        CarRentalDetailFragment details = shown(car, CarRentalDetailFragment.class);
        FragmentCarrentalDetailBinding rental = field(details, "binding");
        rental.fragmentCarrentaldetailReturnlocation.performClick();
        TripSearchJobsTest.pickOnLocationScreen(car, CarRentalLocationActivity.class, "Kuala Lumpur International Airport");
        rental.fragmentCarrentaldetailNextbutton.performClick();

        // one GPS navigator, then the itinerary with the fare of the rental and the extra
        CarRentalExtraOptionsFragment extras = shown(car, CarRentalExtraOptionsFragment.class);
        RecyclerView options = ((FragmentCarrentalExtraOptBinding) field(extras, "binding")).fragmentCarrentalExtraoptionList;
        options.measure(0, 0);
        options.layout(0, 0, 360, 2000);
        options.getChildAt(0).findViewById(R.id.list_car_extra_option_plus).performClick();
        DOCarExtraInfo gps = InMem.doCarRentalTripInputInfo.getExtraOptions().get(0);
        assertEquals(1, gps.getQty());
        pause();
        extras.goNextPage();
        CarRentalItineraryFragment itinerary = shown(car, CarRentalItineraryFragment.class);
        TripItineraryViewModel fare = field(itinerary, "viewModel");
        waitFor(() -> fare.getBookingFare() != null);
        // the default rental is one day, from tomorrow
        Calendar pickUp = InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo().getDepartOn();
        boolean weekend = pickUp.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || pickUp.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
        DOCarBookingPaymentInfo paid = fare.getBookingFare().getCarBookingPaymentInfo();
        assertEquals((weekend ? chosen.getDailyPriceWeekend() : chosen.getDailyPrice()) + gps.getPrice(), paid.getTotalRentalAmount(), 0.001);
        String total = itinerary.getTotalAmount();
        assertEquals(LocaleHelper.getCurrency(paid.getTotalPayableAmount()), total);
        // the breakdown's rental fee group: the car's day at its price
        pause();
        ViewGroup breakdown = ((FragmentItineraryBinding) field(itinerary, "binding")).fragmentItineraryCarfareDetailsV2;
        ListBusfaredetailDetailExpandableBinding rentalFee = DataBindingUtil.getBinding(breakdown.getChildAt(0));
        String dayPrice = LocaleHelper.getCurrency(weekend ? chosen.getDailyPriceWeekend() : chosen.getDailyPrice());
        assertEquals(car.getString(R.string.RentalFee), rentalFee.listBusfaredetailsTitle.getText().toString());
        assertEquals(dayPrice, rentalFee.listBusfaredetailsFareamount.getText().toString());
        ListBusfaredetailExpandableBreakdownBinding day = DataBindingUtil.getBinding(rentalFee.listBusfaredetailExpandableContent.getChildAt(0));
        assertEquals(chosen.getName() + (weekend ? " weekend rental" : " rental"), day.listBusfaredetailsTitle.getText().toString());
        assertEquals(dayPrice, day.listBusfaredetailsFareamount.getText().toString());
        // the rental's surcharge, terms and collision damage waiver rows
        assertTrue(((FragmentItineraryBinding) field(itinerary, "binding")).fragmentItinerarySurchargeTV.isShown());
        pause();
        itinerary.goToNextPage();

        // payment with the first option; the reservation opens the payment page
        Map<?, ?> reservation = payWithTheFirstOption(car, CarRentalPaymentFragment.class, CarRentalPaymentSubFragment.class);
        // the page pays the reservation the back end made, at the fare shown
        assertNotNull(reservation.get("ReserveReference"));
        assertEquals(total, LocaleHelper.getCurrency((Double) reservation.get("FinalAmount")));
    }

    @Test
    public void ferry_searchFormToThePaymentPage() throws Exception {
        backEnd();
        FerryMainActivity ferry = Robolectric.buildActivity(FerryMainActivity.class).setup().get();
        // a round trip for three: the form's passenger field, 3 chosen
        FerrySearchFragment form = shown(ferry, FerrySearchFragment.class);
        TextView pax = ((FragmentTripsearchBinding) field(form, "binding")).fragmentBusmainPax;
        pax.performClick();
        choose(2);
        assertEquals("3", pax.getText().toString());
        search(form, true, "Singapore", "Batam", 2);

        // each leg: its first sailing; the ferry seats itself (auto seat) for the three, one of them
        // moved to a child ticket, then Next
        for (boolean back : new boolean[] {false, true}) {
            DOTrip trip = trips(ferry, FerryTripSubFragment.class).get(0);
            pause();
            shown(ferry, FerryTripSubFragment.class).selectTripAndGoNextPage((DOPaxTrip) trip);
            FerrySeatSelectionFragment seats = shown(ferry, FerrySeatSelectionFragment.class);
            FragmentSeatSelectionBinding seatForm = field(seats, "binding");
            waitFor(() -> seatForm.listTripbusExtracontentouter.getVisibility() == View.VISIBLE);
            seatForm.listTripbusMinusadult.performClick();
            seatForm.listTripbusAddchild.performClick();
            pause();
            seats.goToNextStep();
            DOFerryTrip leg = back ? InMem.doFerryTripInputInfo.getSelectedReturnTripInfo() : InMem.doFerryTripInputInfo.getSelectedDepartTripInfo();
            assertEquals(2, leg.getAdultPax());
            assertEquals(1, leg.getChildPax());
        }

        // contact, passenger, itinerary with its fare
        FerryCollectorInfoFragment contact = shown(ferry, FerryCollectorInfoFragment.class);
        fillContact(contact);
        pause();
        contact.goToNextPage();
        FerryPassengerInfoFragment passengers = shown(ferry, FerryPassengerInfoFragment.class);
        List<ListBuspassengerBinding> rows = field(passengers, "bindingLists");
        String[] names = {"Amira Tan", "Badrul Tan", "Citra Tan"};
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).listPassengerinfoNameT.setText(names[i]);
            rows.get(i).listPassengerinfoPassportT.setText("A123456" + i);
            passengers.onDismissDateDialog(null, 1, i, inDays((i < 2 ? -30 : -8) * 365));
            passengers.onDismissDateDialog(null, 2, i, inDays(3 * 365));
        }
        rows.get(0).buttonFemale.performClick();
        // the third on a child ticket, chosen in its ticket type field
        rows.get(2).listPassengerinfoTickettypeT.findViewById(R.id.edt_content).performClick();
        choose(1);
        pause();
        passengers.goToNextPage();
        FerryItineraryFragment itinerary = shown(ferry, FerryItineraryFragment.class);
        assertEquals("F", InMem.doFerryTripInputInfo.getPassengerInfos().get(0).getPassengerGender());
        String fare = total(itinerary);
        // one fare line a leg (depart, return) for all three passengers
        double fares = 0;
        ArrayDeque<View> views = new ArrayDeque<>(List.of(itinerary.requireView()));
        while (!views.isEmpty()) {
            View v = views.pop();
            if (v.getId() == R.id.item_itinerarypaxfinal_pricetotal) fares += Double.parseDouble(((TextView) v).getText().toString().replace(",", ""));
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) views.push(((ViewGroup) v).getChildAt(i));
        }
        pause();
        itinerary.goToNextPage();

        // payment with the first option; the reservation opens the payment page
        Map<?, ?> details = payWithTheFirstOption(ferry, FerryPaymentMainFragment.class, FerryPaymentSubFragment.class);
        assertNotNull(details.get("ReserveReference"));
        // the page pays the itinerary's total: both legs' fares and only the MYR 1 processing fee
        assertEquals(fare, LocaleHelper.getCurrency((Double) details.get("FinalAmount")));
        assertEquals(LocaleHelper.getCurrency((Double) details.get("FinalAmount") - 1), LocaleHelper.getCurrency(fares));
    }

    @Test
    public void train_searchFormToThePaymentPage() throws Exception {
        backEnd();
        TrainMainActivity train = Robolectric.buildActivity(TrainMainActivity.class).setup().get();
        search(shown(train, TrainSearchFragment.class), "Kuala Lumpur", "Ipoh", 2);
        DOTrip trip = trips(train, TrainTripSubFragment.class).get(0);
        pause();
        shown(train, TrainTripSubFragment.class).selectTripAndGoNextPage((DOPaxTrip) trip);

        // the coach of the trip (loaded on choosing it): one free seat, then Next
        TrainSeatSelectionFragment seats = shown(train, TrainSeatSelectionFragment.class);
        SeatSelectionMainViewModel seatModel = field(seats, "viewModel");
        DOSeatPlanParent plan = waitFor(seatModel::getDoSeatPlanParent);
        for (DOSeat seat : plan.getBusSeatPlan().getDecks().get(0).getSeats()) {
            if (seat.isAvailable()) {
                seats.onSeatSelected(seat);
                break;
            }
        }
        pause();
        seats.goToNextStep();
        assertEquals(1, InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().getSelectedSeats().size());

        // contact (a trip within the country asks no passenger details: the contact travels),
        // then the itinerary with its fare
        TrainCollectorInfoFragment contact = shown(train, TrainCollectorInfoFragment.class);
        fillContact(contact);
        pause();
        contact.goToNextPage();
        TrainItineraryFragment itinerary = shown(train, TrainItineraryFragment.class);
        String fare = total(itinerary);
        pause();
        itinerary.goToNextPage();

        // payment with the first option; the reservation opens the payment page
        Map<?, ?> details = payWithTheFirstOption(train, TrainPaymentMainFragment.class, TrainPaymentSubFragment.class);
        // the page pays the reservation the back end made, at the itinerary's fare
        assertNotNull(details.get("ReserveReference"));
        assertEquals(fare, LocaleHelper.getCurrency((Double) details.get("FinalAmount")));
    }

    @Test
    public void busDayPass_searchFormToThePaymentPage() throws Exception {
        backEnd();
        BusMainActivity bus = Robolectric.buildActivity(BusMainActivity.class).setup().get();
        // the form's DAY PASS tab, its destination picked on the location screen, Search
        FragmentTripsearchBinding form = field(shown(bus, BusSearchFragment.class), "binding");
        assertTrue(form.fragmentBusmainBtndaypass.isShown());
        form.fragmentBusmainBtndaypass.performClick();
        form.fragmentBusmainDaypassDestination.performClick();
        TripSearchJobsTest.pickOnLocationScreen(bus, "Kuala Lumpur");
        form.fragmentBusmainNextbuttom.performClick();

        // the passes of the place are listed; on the first, one child pass besides the adult, Next
        trips(bus, BusDayPassTripSubFragment.class);
        ListView passes = ((FragmentTripsubBinding) field(shown(bus, BusDayPassTripSubFragment.class), "binding")).fragmentBustripsubTriplist;
        View row = waitFor(() -> passes.getChildAt(0));
        row.findViewById(R.id.list_tripbus_addchild).performClick();
        pause();
        row.findViewById(R.id.list_tripbus_nextbutton).performClick();
        DOBusDayPassTrip pass = InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo();
        assertEquals(List.of(1, 1), List.of(pass.getAdultPax(), pass.getChildPax()));

        // the contact (birth date asked), then the itinerary with the pass fare
        BusDayPassCollectorInfoFragment contact = shown(bus, BusDayPassCollectorInfoFragment.class);
        fillContact(contact);
        contact.onDismissDateDialog(null, 1, 0, inDays(-30 * 365));
        pause();
        contact.goToNextPage();
        BusDayPassItineraryFragment itinerary = shown(bus, BusDayPassItineraryFragment.class);
        total(itinerary);
        // the passes' fare, the adult's and the child's
        assertEquals(LocaleHelper.getCurrency(23), ((TextView) itinerary.requireView().findViewById(R.id.item_itinerarypaxfinal_pricetotal)).getText().toString());
        pause();
        itinerary.goToNextPage();

        // payment with the first option; the reservation opens the payment page
        Map<?, ?> details = payWithTheFirstOption(bus, BusDayPassPaymentMainFragment.class, BusDayPassPaymentSubFragment.class);
        assertNotNull(details.get("ReserveReference"));
        // MYR 15 the adult pass, 8 the child pass, 1 the processing fee; reserved for the contact given
        assertEquals(24.0, (Double) details.get("FinalAmount"), 0.001);
        assertEquals(BookingSteps.EMAIL, InMem.doBusDayPassTripInputInfo.getCollectorInfo().getEmail());
    }

    @Test
    public void ferry_tripWithSimilarTrips_offersItsSeatClasses_theChosenOneIsBooked() throws Exception {
        backEnd();
        FerryMainActivity ferry = Robolectric.buildActivity(FerryMainActivity.class).setup().get();
        search(shown(ferry, FerrySearchFragment.class), "Singapore", "Bintan", 2);
        DOFerryTrip grouped = (DOFerryTrip) trips(ferry, FerryTripSubFragment.class).stream()
                .filter(t -> ((DOFerryTrip) t).isContainSimilarTrip()).findFirst().get();
        pause();
        shown(ferry, FerryTripSubFragment.class).selectTripAndGoNextPage(grouped);

        // Economy and Emerald class of that sailing; Emerald class, then the contact step
        RecyclerView list = laidOut(shown(ferry, FerrySeatClassFragment.class), R.id.fragment_ferryseatclass_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Emerald class", ((TextView) list.getChildAt(1).findViewById(R.id.item_seatclass_coach_seat_type)).getText().toString());
        pause();
        list.getChildAt(1).findViewById(R.id.main_container).performClick();
        shown(ferry, FerryCollectorInfoFragment.class);
        assertEquals(grouped.getSimilarTrip().get(1).getTripKey(), InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getTripKey());
    }

    @Test
    public void ferry_filteredToMorningDepartures_listsOnlyTheMorningSailings() throws Exception {
        backEnd();
        FerryMainActivity ferry = Robolectric.buildActivity(FerryMainActivity.class).setup().get();
        search(shown(ferry, FerrySearchFragment.class), "Singapore", "Batam", 2);
        trips(ferry, FerryTripSubFragment.class);
        FerryTripSubFragment list = shown(ferry, FerryTripSubFragment.class);
        FragmentTripsubBinding page = field(list, "binding");

        // Filter; on its screen Departure Time, Morning ticked, Apply; the screen's answer to the list
        page.fragmentBustripsubFilter.performClick();
        Intent asked = shadowOf(ferry).peekNextStartedActivityForResult().intent;
        TripFilterActivity filterScreen = next(ferry, TripFilterActivity.class);
        FragmentTripFilterBinding form = field(shown(filterScreen, TripFilterFragment.class), "binding");
        int timing = 0;
        while (!"Departure Time".equals(form.lvSectionFilter.getAdapter().getItem(timing))) timing++;
        form.lvSectionFilter.performItemClick(null, timing, timing);
        View morning = form.lvItemFilter.getAdapter().getView(0, null, form.lvItemFilter);
        assertEquals("Morning", ((TextView) morning.findViewById(R.id.tvTitle)).getText().toString());
        form.lvItemFilter.performItemClick(morning, 0, 0);
        form.fragmentBusfilterApply.performClick();
        shadowOf(ferry).receiveResult(asked, shadowOf(filterScreen).getResultCode(), shadowOf(filterScreen).getResultIntent());

        // of the 08:40, 10:00, 12:20, 16:00 and 17:10 sailings only the two before noon are listed
        page.fragmentBustripsubTriplist.measure(0, 0);
        page.fragmentBustripsubTriplist.layout(0, 0, 360, 4000);
        List<String> departures = new ArrayList<>();
        for (int i = 0; i < page.fragmentBustripsubTriplist.getChildCount(); i++) {
            TextView time = page.fragmentBustripsubTriplist.getChildAt(i).findViewById(R.id.list_tripbus_departtime);
            if (time.isShown()) departures.add(time.getText().toString());
        }
        assertEquals(List.of("08:40 AM", "10:00 AM"), departures);
        assertEquals("Filter (1)", page.fragmentBustripsubFilter.getText().toString());
    }

    @Test
    public void train_tripWithSimilarTrips_offersItsCoaches_theChosenOneIsSeated() throws Exception {
        backEnd();
        TrainMainActivity train = Robolectric.buildActivity(TrainMainActivity.class).setup().get();
        search(shown(train, TrainSearchFragment.class), "Bangkok", "Hat Yai", 2);
        DOTrainTrip grouped = (DOTrainTrip) trips(train, TrainTripSubFragment.class).stream()
                .filter(t -> ((DOTrainTrip) t).isContainSimilarTrip()).findFirst().get();
        pause();
        shown(train, TrainTripSubFragment.class).selectTripAndGoNextPage(grouped);

        // the two coaches of that train; the first class one, whose seats are then loaded
        RecyclerView list = laidOut(shown(train, TrainSeatClassFragment.class), R.id.fragment_trainseatclass_list);
        assertEquals(2, list.getAdapter().getItemCount());
        pause();
        list.getChildAt(1).findViewById(R.id.main_container).performClick();
        SeatSelectionMainViewModel seatModel = field(shown(train, TrainSeatSelectionFragment.class), "viewModel");
        waitFor(seatModel::getDoSeatPlanParent);
        assertEquals("First class sleeper", InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().getCoachName());
    }

    /** A new run of the app: fresh statics, then the application's start. */
    private static EBApp newRun() {
        InMem.doSettings = new DOSettings();
        EBApp.needToUpdateCountry = true;
        EBApp app = (EBApp) RuntimeEnvironment.getApplication();
        app.onCreate();
        return app;
    }

    @Test
    public void freshInstall_oldScreenOpenedFirstAppliesAndSavesTheDefaultSettings() throws Exception {
        backEnd();
        EBApp app = newRun();
        FerryMainActivity ferry = Robolectric.buildActivity(FerryMainActivity.class).setup().get();
        search(shown(ferry, FerrySearchFragment.class), "Singapore", "Batam", 2);
        // the Singapore ferries are priced in the default currency, which is now saved
        assertEquals("MYR", trips(ferry, FerryTripSubFragment.class).get(0).getCurrency());
        assertEquals("my RM", InSp.getCurrentCountry(app) + " " + InSp.getCurrentCurrency(app));
    }

    @Test
    public void returningUser_oldScreenOpenedFirstKeepsTheSavedSettings() throws Exception {
        backEnd();
        InSp.saveCountry(RuntimeEnvironment.getApplication(), "sg");
        InSp.saveCurrency(RuntimeEnvironment.getApplication(), "SGD");
        EBApp app = newRun();
        BusMainActivity bus = Robolectric.buildActivity(BusMainActivity.class).setup().get();
        search(shown(bus, BusSearchFragment.class), "Kuala Lumpur", "Singapore", 2);
        assertEquals("SGD", trips(bus, BusTripSubFragment.class).get(0).getCurrency());
        assertEquals("sg SGD", InSp.getCurrentCountry(app) + " " + InSp.getCurrentCurrency(app));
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

    /** On the list's Sort: that option of its sheet; the list as the option reloads it. */
    private static void sortBy(BusTripSubFragment list, int option) throws Exception {
        list.requireView().findViewById(R.id.tvSorting).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listview)).performItemClick(null, option, option);
        Dialog loading = field(list, "loadMoreProgressDialog");
        waitFor(() -> loading == null || !loading.isShowing());
    }

    /** The text of that view on the first row of the bus list, as laid out. */
    private static String firstRow(BusTripSubFragment list, int viewId) {
        return ((TextView) laidOut(list, R.id.fragment_bustripsub_trip_recycleview).getChildAt(0).findViewById(viewId)).getText().toString();
    }

    @Test
    public void bus_sortedByEarliestDeparture_thenByLowestPrice() throws Exception {
        backEnd();
        BusMainActivity bus = Robolectric.buildActivity(BusMainActivity.class).setup().get();
        search(shown(bus, BusSearchFragment.class), "Kuala Lumpur", "Singapore", 2);
        List<DOTrip> trips = new ArrayList<>(trips(bus, BusTripSubFragment.class));
        DOTrip earliest = trips.stream().min(Comparator.comparing(DOTrip::getDepartureDate)).get();
        DOTrip cheapest = trips.stream().min(Comparator.comparingDouble(DOTrip::getAdultPrice)).get();
        BusTripSubFragment list = shown(bus, BusTripSubFragment.class);

        // "Departure (Earlier)": the earliest bus heads the list
        sortBy(list, 0);
        assertEquals(FormatUtil.formatDate(earliest.getDepartureDate(), "hh:mm a"), firstRow(list, R.id.list_tripbus_departtime));
        // "Price (Lowest)": the cheapest fare heads it
        sortBy(list, 2);
        assertEquals(cheapest.getCurrency() + " " + LocaleHelper.getCurrency(cheapest.getAdultPrice()), firstRow(list, R.id.list_tripbus_adultprice));
    }
}
