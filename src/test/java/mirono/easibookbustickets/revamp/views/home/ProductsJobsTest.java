/*
 * Drives the home page's product sheet, the deals, voucher buying and the signed-in member's own
 * vouchers, and the charter search under Robolectric. Each test sets the shared InMem country and
 * currency, then clicks through the screens and builds every started activity from its recorded
 * intent. Results are checked both on screen and in the InMem objects the screens fill, such as
 * the charter trip and the voucher purchase. The last tests call RestAPIRevampCall directly or
 * divert the shared back end, covering the voucher fare rule and a failed voucher summary.
 */
package mirono.easibookbustickets.revamp.views.home;

import static mirono.easibookbustickets.revamp.views.products.BookingSteps.next;
import static mirono.easibookbustickets.revamp.views.products.BookingSteps.pause;
import static mirono.easibookbustickets.revamp.views.products.BookingSteps.shown;
import static mirono.easibookbustickets.revamp.views.products.BookingSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusMainActivity;
import mirono.easibookbustickets.bus.BusTripSubFragment;
import mirono.easibookbustickets.charter.CharterActivity;
import mirono.easibookbustickets.charter.CharterInfoFragment;
import mirono.easibookbustickets.charter.CharterLocationActivity;
import mirono.easibookbustickets.charter.CharterLocationFragment;
import mirono.easibookbustickets.charter.CharterQuotationFragment;
import mirono.easibookbustickets.charter.CharterSearchFragment;
import mirono.easibookbustickets.cruise.CruiseMainActivity;
import mirono.easibookbustickets.data.DOCompanyVoucher;
import mirono.easibookbustickets.data.DOVoucherInputInfo;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBookingFareParent;
import mirono.easibookbustickets.databinding.ItemVoucherRevampBinding;
import mirono.easibookbustickets.gift.BuyerInfoFragment;
import mirono.easibookbustickets.gift.GiftCardActivity;
import mirono.easibookbustickets.gift.model.BuyerInfo;
import mirono.easibookbustickets.payment.EBPaymentActivity;
import mirono.easibookbustickets.revamp.views.MainActivity;
import mirono.easibookbustickets.revamp.views.account.AccountFragment;
import mirono.easibookbustickets.revamp.views.account.AccountScreens;
import mirono.easibookbustickets.revamp.views.account.MyVoucherFragment;
import mirono.easibookbustickets.revamp.views.bookings.SignedInApp;
import mirono.easibookbustickets.revamp.views.products.BookingJobsTest;
import mirono.easibookbustickets.revamp.views.products.BookingSteps;
import mirono.easibookbustickets.revamp.views.products.NewPaymentMainFragment;
import mirono.easibookbustickets.revamp.viewmodels.VouchersViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Jobs: the "All" products sheet, deals, buying vouchers and seeing one's vouchers, the charter
 * search to its quotation form; and the voucher quantity and total rules.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class ProductsJobsTest {

    /**
     * Runs before each test, so all of them start from the same back end and settings.
     */
    @Before
    public void backEnd() throws Exception {
        BookingSteps.backEnd();
        // a fresh launch in Malaysia, as the home page sets it: the currency the fares are asked in
        InMem.doSettings.setCountry("my");
        InMem.doSettings.setCurrency("RM");
    }

    /** Opens the sheet from the home page and taps one tile; the screen it starts. */
    private static Intent tapTile(MainActivity main, int tile) throws Exception {
        HomeFragment home = shown(main, HomeFragment.class);
        // Opens the products sheet as the home page does, then waits for it among the home
        // fragment's child fragments.
        home.showSearchPanelBottomSheetDialog();
        AllProductsBottomSheetFragment sheet = waitFor(() -> shown(home.getChildFragmentManager(), AllProductsBottomSheetFragment.class));
        // Taps the tile with that view id; the wrapping tiles start another screen rather than
        // switch fragments.
        sheet.requireView().findViewById(tile).performClick();
        pause();
        // Each call reads and removes the latest started intent, so successive taps are checked
        // one by one.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void allProductsSheet_opensTheChosenProduct() throws Exception {
        // One main activity serves every tap, since each tile only starts a screen and the sheet
        // is opened anew each time.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(VouchersActivity.class.getName(), tapTile(main, R.id.voucherView).getComponent().getClassName());
        assertEquals(GiftCardActivity.class.getName(), tapTile(main, R.id.giftCardView).getComponent().getClassName());
        assertEquals(CruiseMainActivity.class.getName(), tapTile(main, R.id.tourView).getComponent().getClassName());
        // The charter tile is checked only by the "url" extra, which must contain "charter".
        assertTrue(tapTile(main, R.id.charterView).getStringExtra("url").contains("charter"));
        // Packages open a link, so their data string must end with /tourpackagenew.
        assertTrue(tapTile(main, R.id.packagesView).getDataString().endsWith("/tourpackagenew"));
        Intent bus = tapTile(main, R.id.busView);
        assertEquals(MainActivity.class.getName(), bus.getComponent().getClassName());
        // The bus tile reopens MainActivity on the bus product's landing page, carried as the
        // product and productLandingPage extras.
        assertEquals(EbEnum.PRODUCT_REVAMP.BUS, bus.getSerializableExtra("product"));
        assertTrue(bus.getBooleanExtra("productLandingPage", false));
    }

    /** In the single-choice dialog shown: the row of that text, then OK. */
    private static void choose(String row) {
        // The latest dialog must be an AlertDialog with a list; every row whose String.valueOf
        // matches the text is checked.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView rows = dialog.getListView();
        for (int i = 0; i < rows.getCount(); i++) {
            if (row.equals(String.valueOf(rows.getItemAtPosition(i)))) rows.setItemChecked(i, true);
        }
        // If no row matched, nothing is checked and OK still closes the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pause();
    }

    /** Taps a place box of the charter search and picks that place of the list it opens. */
    private static void pickPlace(CharterActivity charter, int box, int index) {
        charter.findViewById(box).performClick();
        // The box starts the place list for a result; the recorded intent builds that screen and
        // is passed back to receiveResult.
        Intent asked = shadowOf(charter).getNextStartedActivity();
        CharterLocationActivity places = Robolectric.buildActivity(CharterLocationActivity.class, asked).setup().get();
        CharterLocationFragment list = (CharterLocationFragment) places.getSupportFragmentManager().findFragmentById(R.id.activity_template_frame);
        // Picks the place at the given index of the list's base places, which sets the location
        // screen's result intent.
        list.onSelectPlace(list.viewModel.getBasePlaces().get(index));
        // Hands that result to the charter screen as though the place list had finished.
        shadowOf(charter).receiveResult(asked, Activity.RESULT_OK, shadowOf(places).getResultIntent());
    }

    @Test
    public void charter_searchThenTheTripInfoThenTheQuotationForm() throws Exception {
        CharterActivity charter = Robolectric.buildActivity(CharterActivity.class).setup().get();
        CharterSearchFragment search = waitFor(() -> (CharterSearchFragment) charter.getSupportFragmentManager().findFragmentById(R.id.activity_template_frame));
        charter.findViewById(R.id.fragmentChartermainPickupcountry).performClick();
        // Each state box is filled only after its country has been chosen.
        choose("Malaysia");
        pickPlace(charter, R.id.fragmentChartermainPickupstate, 0);
        charter.findViewById(R.id.fragmentChartermainDropoffcountry).performClick();
        choose("Malaysia");
        // Place 0 of the pickup list later reads as the KL airport, place 2 of the drop-off list
        // as the Penang airport.
        pickPlace(charter, R.id.fragmentChartermainDropoffstate, 2);
        // Calls the date dialog's dismiss callback with a day in 5 days and no end date, as a
        // one-way pick.
        search.onDismissDateDialog(null, 0, 0, BookingSteps.inDays(5), null);
        charter.findViewById(R.id.fragmentChartermainPickuptime).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // A pick of 14:47 later shows on the trip info as 02:30 PM.
        time.updateTime(14, 47);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pause();
        charter.findViewById(R.id.fragmentCharterVehicletype).performClick();
        choose(charter.getString(R.string.Van));
        // Next checks the filled search and moves on to the trip info fragment.
        charter.findViewById(R.id.fragment_chartermain_nextbutton).performClick();

        // the trip as chosen, then the quotation form
        CharterInfoFragment info = waitFor(() -> shown(charter.getSupportFragmentManager(), CharterInfoFragment.class));
        assertEquals("Kuala Lumpur International Airport, Kuala Lumpur", ((TextView) info.requireView().findViewById(R.id.fragmentChartertripinfoPickupstate)).getText().toString());
        assertEquals("Penang International Airport, Penang", ((TextView) info.requireView().findViewById(R.id.fragmentChartertripinfoDropoffstate)).getText().toString());
        assertEquals("02:30 PM", ((TextView) info.requireView().findViewById(R.id.fragmentChartertripinfoPickuptime)).getText().toString());
        // Lets the trip info settle before its Next is tapped.
        pause();
        info.requireView().findViewById(R.id.fragment_charterinfo_nextbutton).performClick();
        CharterQuotationFragment quotation = waitFor(() -> shown(charter.getSupportFragmentManager(), CharterQuotationFragment.class));
        View form = quotation.requireView();
        // The passenger count dialog is confirmed with its preselected value, which becomes a
        // passenger count of 1.
        form.findViewById(R.id.fragmentCharterquotationPassengerno).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pause();
        // The luggage count is confirmed the same way, with its preselected value.
        form.findViewById(R.id.fragmentCharterquotationLuggageno).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pause();
        form.findViewById(R.id.fragmentCharterquotationVehiclecategory).performClick();
        choose(charter.getString(R.string.Luxury));
        ((TextView) form.findViewById(R.id.fragmentCharterquotationName)).setText("Ahmad Tan");
        ((TextView) form.findViewById(R.id.fragmentCharterquotationEmail)).setText("ahmad@mail.example");
        // Next copies the form into InMem.doCharterTripInputInfo, which is what the assertions
        // read.
        form.findViewById(R.id.fragmentCharterquotationNextbutton).performClick();
        // the form is taken into the trip; the given code sends no quotation request
        assertEquals("ahmad@mail.example", InMem.doCharterTripInputInfo.getCharterEmail());
        assertEquals(1, InMem.doCharterTripInputInfo.getPassengerPax());
        assertEquals(charter.getString(R.string.Luxury), InMem.doCharterTripInputInfo.getVehicleCategory());
        assertEquals(charter.getString(R.string.Van), InMem.doCharterTripInputInfo.getVehicleType());
    }

    @Test
    public void deals_listedThenOpenedOnTheirPage_sharedAndBooked() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opened from the home page's deal button; next then returns the DealsActivity it started.
        shown(main, HomeFragment.class).binding.btnHomeDeal.performClick();
        DealsActivity deals = next(main, DealsActivity.class);
        DealListFragment list = shown(deals, DealListFragment.class);
        // The deals arrive from the back end, so the wait lasts until the list has at least one
        // row.
        waitFor(() -> list.binding.rvDeals.getChildCount() > 0);
        list.binding.rvDeals.getChildAt(0).performClick();

        DealDetailFragment detail = shown(deals, DealDetailFragment.class);
        // The detail page fills its title once the deal has loaded; an empty title means not
        // loaded yet.
        waitFor(() -> detail.binding.tvDealDetailTitle.getText().length() > 0);
        assertEquals("Weekend bus sale", detail.binding.tvDealDetailTitle.getText().toString());
        assertTrue(detail.binding.buttonBookNow.isShown());

        // shared as the deal's page on the site
        detail.requireView().findViewById(R.id.ivToolBarRightAction).performClick();
        // Share goes through a chooser, whose EXTRA_INTENT holds the actual send intent with the
        // text.
        Intent share = shadowOf(deals).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("/deals?dealsName="));
        // "book now" opens the deal's booking link in the app's own screen for site links
        detail.binding.buttonBookNow.performClick();
        // Book now starts a view intent whose data is the deal's booking link.
        Intent booking = shadowOf(deals).getNextStartedActivity();
        assertTrue(booking.getDataString().contains("/booking/"));
        // resolveActivity asks the package manager which screen takes the link; the older home
        // MainActivity is named in full to tell it from the revamp one.
        assertEquals(mirono.easibookbustickets.home.MainActivity.class.getName(),
                booking.resolveActivity(deals.getPackageManager()).getClassName());
        // which lists the trips of the deal's route, Kuala Lumpur to Johor Bahru
        BusMainActivity bus = next(Robolectric.buildActivity(mirono.easibookbustickets.home.MainActivity.class, booking).setup().get(), BusMainActivity.class);
        // The bus screen built from that link lists trips in its BusTripSubFragment.
        RecyclerView trips = shown(bus, BusTripSubFragment.class).requireView().findViewById(R.id.fragment_bustripsub_trip_recycleview);
        // Returns the first trip row once the list has any.
        View trip = waitFor(() -> trips.getChildCount() == 0 ? null : trips.getChildAt(0));
        assertEquals("TBS (Terminal Bersepadu Selatan)", ((TextView) trip.findViewById(R.id.list_tripbus_departlocation)).getText().toString());
        assertEquals("Larkin Sentral", ((TextView) trip.findViewById(R.id.list_tripbus_departdestination)).getText().toString());
    }

    @Test
    public void buyVouchers_quantityStopsAtTheLimit_buyerAndTotalReachThePayment() throws Exception {
        VouchersActivity screen = Robolectric.buildActivity(VouchersActivity.class).setup().get();
        VouchersFragment vouchers = shown(screen, VouchersFragment.class);
        VouchersViewModel vm = screen.viewModel;
        // The current voucher must be set before the card and the quantity buttons can be used.
        waitFor(() -> vm.getCurrentVoucher() != null);
        // the first voucher's card: sold at MYR 45, worth MYR 50 (struck through), 10% off
        ItemVoucherRevampBinding card = waitFor(() -> vouchers.binding.rvVouchers.getChildCount() == 0 ? null
                : DataBindingUtil.<ItemVoucherRevampBinding>getBinding(vouchers.binding.rvVouchers.getChildAt(0)));
        // A price of 45 against a value of 50 is (50 − 45) / 50 = 10% off, as the third check
        // expects.
        assertEquals("MYR 45.00", card.tvVoucherPrice.getText().toString());
        assertEquals("MYR 50.00", card.tvVoucherOriginalPrice.getText().toString());
        assertEquals("10% Off", card.tvVoucherDiscount.getText().toString());
        // five at most
        for (int i = 0; i < 6; i++) {
            // Six taps but five vouchers at most: the sixth tap changes nothing.
            vouchers.binding.btnAddQty.performClick();
            pause();
        }
        assertEquals(5, (int) vm.qtySelected.get());
        assertTrue(vm.isOutOfVoucherLimit());
        // 5 × 45 = 225.
        assertEquals("MYR 225.00", vm.totalAmount.get());
        vouchers.binding.btnReduceQty.performClick();
        pause();
        // One fewer: 4 × 45 = 180, and the quantity stays 4 up to the payment.
        assertEquals("MYR 180.00", vm.totalAmount.get());

        vouchers.binding.btnVoucherNext.performClick();
        // Next opens a bottom sheet that is a child of the vouchers fragment, and its own Next
        // goes on to the buyer form.
        VouchersBottomSheetFragment sheet = waitFor(() -> shown(vouchers.getChildFragmentManager(), VouchersBottomSheetFragment.class));
        sheet.requireView().findViewById(R.id.btnNext).performClick();
        BuyerInfoFragment buyer = shown(screen, BuyerInfoFragment.class);
        buyer.binding.fragmentName.setText("Ahmad Tan");
        buyer.binding.fragmentEmail.setText("ahmad@mail.example");
        buyer.binding.fragmentReEmail.setText("ahmad@mail.example");
        buyer.binding.fragmentContactNo.setText("123456789");
        // Lets the typed fields settle before goToNextPage validates them.
        pause();
        buyer.goToNextPage();

        NewPaymentMainFragment payment = shown(screen, NewPaymentMainFragment.class);
        // the fare, then the payment channels: nothing left to answer after the test
        waitFor(() -> payment.binding.rvPayment.getChildCount() > 0);
        assertTrue(payment.binding.fragmentBuspaymentmainNextbutton.getText().toString().contains("180.00"));
        assertEquals(4, InMem.doVoucherInputInfo.getQuantity());
        // The kept purchase holds the total as a number, 180.0, alongside the quantity of 4.
        assertEquals(180.0, InMem.doVoucherInputInfo.getTotalAmount(), 0.001);
        assertEquals("Ahmad Tan", InMem.doVoucherInputInfo.getCollectorInfo().getName());

        // Pay: the purchase is kept and the gateway is asked for its total
        Map<?, ?> asked = (Map<?, ?>) BookingJobsTest.pay(screen).getIntent().getSerializableExtra(EBPaymentActivity.EBPaymentDetails);
        // The payment screen is asked for the same 180.0 as the purchase's FinalAmount.
        assertEquals(180.0, (Double) asked.get("FinalAmount"), 0.001);
        // A non-empty ReserveReference shows the purchase was recorded before payment.
        assertFalse(String.valueOf(asked.get("ReserveReference")).isEmpty());
    }

    /** A purchase of the voucher with that id, sent by the app for the buyer. */
    private static DOVoucherInputInfo purchase(int voucherId, int quantity) {
        // Only the voucher id is set on the company voucher, which is all the fare and purchase
        // calls below get from it.
        DOVoucherInputInfo input = new DOVoucherInputInfo();
        DOCompanyVoucher voucher = new DOCompanyVoucher();
        voucher.Id = voucherId;
        input.setDoCompanyVoucher(voucher);
        input.setQuantity(quantity);
        BuyerInfo buyer = new BuyerInfo();
        buyer.setName("Amira Hassan");
        // The buyer's email is the signed-in member's, so a bought voucher can appear among that
        // member's vouchers.
        buyer.setEmail(SignedInApp.EMAIL);
        buyer.setContactNumber("123456789");
        input.setBuyerInfo(buyer);
        return input;
    }

    @Test
    public void myVouchers_listTheVouchersBoughtOnceTheyArePaid() throws Exception {
        // Tab 3 is the account tab, where goToMyVoucher is reached.
        MainActivity main = SignedInApp.signIn(3);
        // Buys two of voucher 102 through the API directly, blocking for the first answer to get
        // its reference.
        String reference = RestAPIRevampCall.purchaseVoucher(purchase(102, 2)).blockingFirst().getReserveReference();
        // Only after the back end marks the reference paid is it counted among the member's
        // vouchers.
        SignedInApp.backEnd().markPaid(reference);

        SignedInApp.waitFor(main, AccountFragment.class).goToMyVoucher();
        VouchersActivity screen = next(main, VouchersActivity.class);
        MyVoucherFragment mine = shown(screen, MyVoucherFragment.class);
        // the data file's WELCOME10 and the two vouchers of RM100 just bought
        waitFor(() -> mine.binding.rvMyVouchers.getAdapter().getItemCount() >= 3);
        // The bought total ends with 200.00, two vouchers at RM100 each.
        assertTrue(mine.binding.tvMyvoucherBought.getText().toString().endsWith("200.00"));
        // the four transporters that take them
        AccountScreens.row(mine.requireView(), R.string.participating_transporters).performClick();
        VouchersBottomSheetFragment sheet = waitFor(() -> shown(mine.getChildFragmentManager(), VouchersBottomSheetFragment.class));
        // The participating transporters sheet lists four rows.
        assertEquals(4, ((RecyclerView) sheet.requireView().findViewById(R.id.rvParticipatingTransporter)).getAdapter().getItemCount());
        // an information sheet, with no Next to tap
        assertFalse(sheet.requireView().findViewById(R.id.btnNext).isShown());
    }

    @Test
    public void myVouchers_whoseSummaryCannotBeFetched_stopLoadingAndShowNone() throws Exception {
        MainActivity main = SignedInApp.signIn(3);
        AccountFragment account = SignedInApp.waitFor(main, AccountFragment.class);
        // Every request to the back end now gets HTTP 503, including the voucher summary.
        SignedInApp.backEnd().divert(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(503);
            }
        });
        try {
            account.goToMyVoucher();
            MyVoucherFragment mine = shown(next(main, VouchersActivity.class), MyVoucherFragment.class);
            // Loading must end even though the request failed, or the wait times out.
            waitFor(() -> !mine.bindingBase.progressLoading.isShown());
            assertTrue(mine.binding.noVoucherFoundView.isShown());
        } finally {
            // Restored in finally, as the back end is shared by later tests and must answer
            // normally even when an assertion fails.
            SignedInApp.backEnd().divert(null);
        }
    }

    @Test
    public void voucherFare_isPriceTimesQuantity_andRefusedAboveTheLimit() throws Exception {
        // Three of voucher 101 cost 135.0, which is 45 each, and the quantity comes back as 3.
        DOBookingFareParent three = RestAPIRevampCall.getVoucherFare(purchase(101, 3), "").blockingFirst();
        assertEquals(135.0, three.getVoucherInfo().PaymentDetails.TotalPay, 0.001);
        assertEquals(3, three.getVoucherInfo().getQuantity());

        // Six is above the limit of five, so no voucher info comes back, only the message.
        DOBookingFareParent six = RestAPIRevampCall.getVoucherFare(purchase(101, 6), "").blockingFirst();
        assertNull(six.getVoucherInfo());
        assertEquals("You can buy 1 to 5 vouchers at a time.", six.getMessage());
    }
}
