package mirono.easibookbustickets.revamp.views.home;

import static mirono.easibookbustickets.revamp.views.products.BookingSteps.next;
import static mirono.easibookbustickets.revamp.views.products.BookingSteps.pause;
import static mirono.easibookbustickets.revamp.views.products.BookingSteps.shown;
import static mirono.easibookbustickets.revamp.views.products.BookingSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.charter.CharterActivity;
import mirono.easibookbustickets.charter.CharterSearchFragment;
import mirono.easibookbustickets.cruise.CruiseMainActivity;
import mirono.easibookbustickets.data.DOCompanyVoucher;
import mirono.easibookbustickets.data.DOVoucherInputInfo;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBookingFareParent;
import mirono.easibookbustickets.gift.BuyerInfoFragment;
import mirono.easibookbustickets.gift.GiftCardActivity;
import mirono.easibookbustickets.gift.model.BuyerInfo;
import mirono.easibookbustickets.revamp.views.MainActivity;
import mirono.easibookbustickets.revamp.views.account.AccountFragment;
import mirono.easibookbustickets.revamp.views.account.MyVoucherFragment;
import mirono.easibookbustickets.revamp.views.bookings.SignedInApp;
import mirono.easibookbustickets.revamp.views.products.BookingSteps;
import mirono.easibookbustickets.revamp.views.products.NewPaymentMainFragment;
import mirono.easibookbustickets.revamp.viewmodels.VouchersViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Jobs: the "All" products sheet, deals, buying vouchers and seeing one's vouchers, charter; and
 * the voucher quantity and total rules.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class ProductsJobsTest {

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
        home.showSearchPanelBottomSheetDialog();
        AllProductsBottomSheetFragment sheet = waitFor(() -> shown(home.getChildFragmentManager(), AllProductsBottomSheetFragment.class));
        sheet.requireView().findViewById(tile).performClick();
        pause();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void allProductsSheet_opensTheChosenProduct() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(VouchersActivity.class.getName(), tapTile(main, R.id.voucherView).getComponent().getClassName());
        assertEquals(GiftCardActivity.class.getName(), tapTile(main, R.id.giftCardView).getComponent().getClassName());
        assertEquals(CruiseMainActivity.class.getName(), tapTile(main, R.id.tourView).getComponent().getClassName());
        assertTrue(tapTile(main, R.id.charterView).getStringExtra("url").contains("charter"));
        Intent bus = tapTile(main, R.id.busView);
        assertEquals(MainActivity.class.getName(), bus.getComponent().getClassName());
        assertEquals(EbEnum.PRODUCT_REVAMP.BUS, bus.getSerializableExtra("product"));
        assertTrue(bus.getBooleanExtra("productLandingPage", false));

        // the charter screens of the app open on their search
        CharterActivity charter = Robolectric.buildActivity(CharterActivity.class).setup().get();
        waitFor(() -> charter.getSupportFragmentManager().findFragmentById(R.id.activity_template_frame) instanceof CharterSearchFragment);
    }

    @Test
    public void deals_listedThenOpenedOnTheirPage() throws Exception {
        DealsActivity deals = Robolectric.buildActivity(DealsActivity.class).setup().get();
        DealListFragment list = shown(deals, DealListFragment.class);
        waitFor(() -> list.binding.rvDeals.getChildCount() > 0);
        list.binding.rvDeals.getChildAt(0).performClick();

        DealDetailFragment detail = shown(deals, DealDetailFragment.class);
        waitFor(() -> detail.binding.tvDealDetailTitle.getText().length() > 0);
        assertTrue(List.of("Weekend bus sale", "Train to the north", "Island hopping")
                .contains(detail.binding.tvDealDetailTitle.getText().toString()));
        assertTrue(detail.binding.buttonBookNow.isShown());
    }

    @Test
    public void buyVouchers_quantityStopsAtTheLimit_buyerAndTotalReachThePayment() throws Exception {
        VouchersActivity screen = Robolectric.buildActivity(VouchersActivity.class).setup().get();
        VouchersFragment vouchers = shown(screen, VouchersFragment.class);
        VouchersViewModel vm = screen.viewModel;
        waitFor(() -> vm.getCurrentVoucher() != null);
        // the first voucher sells at MYR 45, five at most
        for (int i = 0; i < 6; i++) {
            vouchers.binding.btnAddQty.performClick();
            pause();
        }
        assertEquals(5, (int) vm.qtySelected.get());
        assertTrue(vm.isOutOfVoucherLimit());
        assertEquals("MYR 225.00", vm.totalAmount.get());
        vouchers.binding.btnReduceQty.performClick();
        pause();
        assertEquals("MYR 180.00", vm.totalAmount.get());

        vouchers.binding.btnVoucherNext.performClick();
        VouchersBottomSheetFragment sheet = waitFor(() -> shown(vouchers.getChildFragmentManager(), VouchersBottomSheetFragment.class));
        sheet.requireView().findViewById(R.id.btnNext).performClick();
        BuyerInfoFragment buyer = shown(screen, BuyerInfoFragment.class);
        buyer.binding.fragmentName.setText("Ahmad Tan");
        buyer.binding.fragmentEmail.setText("ahmad@mail.example");
        buyer.binding.fragmentReEmail.setText("ahmad@mail.example");
        buyer.binding.fragmentContactNo.setText("123456789");
        pause();
        buyer.goToNextPage();

        NewPaymentMainFragment payment = shown(screen, NewPaymentMainFragment.class);
        // the fare, then the payment channels: nothing left to answer after the test
        waitFor(() -> payment.binding.rvPayment.getChildCount() > 0);
        assertTrue(payment.binding.fragmentBuspaymentmainNextbutton.getText().toString().contains("180.00"));
        assertEquals(4, InMem.doVoucherInputInfo.getQuantity());
        assertEquals(180.0, InMem.doVoucherInputInfo.getTotalAmount(), 0.001);
        assertEquals("Ahmad Tan", InMem.doVoucherInputInfo.getCollectorInfo().getName());
    }

    /** A purchase of the voucher with that id, sent by the app for the buyer. */
    private static DOVoucherInputInfo purchase(int voucherId, int quantity) {
        DOVoucherInputInfo input = new DOVoucherInputInfo();
        DOCompanyVoucher voucher = new DOCompanyVoucher();
        voucher.Id = voucherId;
        input.setDoCompanyVoucher(voucher);
        input.setQuantity(quantity);
        BuyerInfo buyer = new BuyerInfo();
        buyer.setName("Amira Hassan");
        buyer.setEmail(SignedInApp.EMAIL);
        buyer.setContactNumber("123456789");
        input.setBuyerInfo(buyer);
        return input;
    }

    @Test
    public void myVouchers_listTheVouchersBoughtOnceTheyArePaid() throws Exception {
        MainActivity main = SignedInApp.signIn(3);
        String reference = RestAPIRevampCall.purchaseVoucher(purchase(102, 2)).blockingFirst().getReserveReference();
        SignedInApp.backEnd().markPaid(reference);

        SignedInApp.waitFor(main, AccountFragment.class).goToMyVoucher();
        VouchersActivity screen = next(main, VouchersActivity.class);
        MyVoucherFragment mine = shown(screen, MyVoucherFragment.class);
        // the data file's WELCOME10 and the two vouchers of RM100 just bought
        waitFor(() -> mine.binding.rvMyVouchers.getAdapter().getItemCount() >= 3);
        assertTrue(mine.binding.tvMyvoucherBought.getText().toString().endsWith("200.00"));
    }

    @Test
    public void voucherFare_isPriceTimesQuantity_andRefusedAboveTheLimit() throws Exception {
        DOBookingFareParent three = RestAPIRevampCall.getVoucherFare(purchase(101, 3), "").blockingFirst();
        assertEquals(135.0, three.getVoucherInfo().PaymentDetails.TotalPay, 0.001);
        assertEquals(3, three.getVoucherInfo().getQuantity());

        DOBookingFareParent six = RestAPIRevampCall.getVoucherFare(purchase(101, 6), "").blockingFirst();
        assertNull(six.getVoucherInfo());
        assertEquals("You can buy 1 to 5 vouchers at a time.", six.getMessage());
    }
}
