/*
 * Walks the older screens under Robolectric at a fixed 360 by 760 dp xhdpi configuration. It
 * covers the exclusive offers list and detail, a deal link the back end lacks, operators and
 * terminals pages, cruise logos, and buying a voucher from the old home's drawer to the payment
 * gateway, plus recreated and backgrounded screens. Before each test the back end is prepared and
 * InMem is set to Malaysia with RM. Each screen hosts its current step in activity_template_frame.
 * framed() reads that slot, and its typed form polls until the expected step is there with a view.
 * The voucher test then reads the quantity, total and buyer that the steps left in InMem.
 */
package mirono.easibookbustickets.offers;

import static mirono.easibookbustickets.revamp.views.products.BookingSteps.next;
import static mirono.easibookbustickets.revamp.views.products.BookingSteps.pause;
import static mirono.easibookbustickets.revamp.views.products.BookingSteps.shown;
import static mirono.easibookbustickets.revamp.views.products.BookingSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.OldProductJobsTest;
import mirono.easibookbustickets.cruise.CruiseMainActivity;
import mirono.easibookbustickets.cruise.CruiseMainFragment;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.gift.BuyerInfoFragment;
import mirono.easibookbustickets.home.MainActivity;
import mirono.easibookbustickets.operatorsAndTerminals.OperatorAndTerminalsWebViewFragment;
import mirono.easibookbustickets.operatorsAndTerminals.OperatorsAndTerminalsActivity;
import mirono.easibookbustickets.operatorsAndTerminals.OperatorsAndTerminalsFragment;
import mirono.easibookbustickets.revamp.views.products.BookingSteps;
import mirono.easibookbustickets.voucher.VoucherActivity;
import mirono.easibookbustickets.voucher.VoucherCompanyFragment;
import mirono.easibookbustickets.voucher.VoucherItineraryFragment;
import mirono.easibookbustickets.voucher.VoucherPaymentFragement;
import mirono.easibookbustickets.voucher.VoucherPaymentSubFragment;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * Jobs of the older screens: exclusive offers, operators and terminals, cruises, and buying
 * vouchers through the voucher companies (from the old home).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class OldProductScreensTest {

    @Before
    public void backEnd() throws Exception {
        // Runs before every test, so each test starts from a freshly prepared back end.
        BookingSteps.backEnd();
        // a fresh launch in Malaysia, as the home page sets it: the currency the fares are asked in
        InMem.doSettings.setCountry("my");
        // Fares and totals below are asserted in MYR, which depends on these two settings being in
        // place before any screen loads.
        InMem.doSettings.setCurrency("RM");
    }

    private static Fragment framed(FragmentActivity activity) {
        // Returns whatever fragment sits in the frame, which may be null or still lack a view.
        return activity.getSupportFragmentManager().findFragmentById(R.id.activity_template_frame);
    }

    private static <T extends Fragment> T framed(FragmentActivity activity, Class<T> type) throws InterruptedException {
        // Yields the fragment only once it has the wanted type and has created its view, so
        // binding and view lookups on the result do not hit null. waitFor keeps polling while the
        // lambda returns null.
        return waitFor(() -> type.isInstance(framed(activity)) && framed(activity).getView() != null ? type.cast(framed(activity)) : null);
    }

    @Test
    public void exclusiveOffers_listThenTheOffersPage() throws Exception {
        ExclusiveOffersActivity screen = Robolectric.buildActivity(ExclusiveOffersActivity.class).setup().get();
        RecyclerView offers = framed(screen, ExclusiveOffersListFragment.class).binding.fragmentOffersRecyclerView;
        // The list fills after its data arrives, so the tap waits until at least one row is bound.
        waitFor(() -> offers.getChildCount() > 0);
        pause();
        offers.getChildAt(0).performClick();

        ExclusiveOffersDetailFragment detail = framed(screen, ExclusiveOffersDetailFragment.class);
        // the newest first; Book now opens its booking link, which the app's old home takes
        waitFor(() -> "Train to the north".contentEquals(detail.binding.fragmentOffersDetailTitle.getText()));
        // The Book now intent is only recorded by the shadow, not launched, and is inspected
        // below.
        detail.binding.fragmentOffersDetailBookBtn.performClick();
        Intent booking = shadowOf(screen).getNextStartedActivity();
        assertEquals("https://www.travelsite.example/en-my/train/booking/kuala-lumpur-to-butterworth", booking.getDataString());
        // resolveActivity asks the package manager which activity the link's data routes to. It
        // checks the route without starting anything.
        assertEquals(mirono.easibookbustickets.home.MainActivity.class.getName(), booking.resolveActivity(screen.getPackageManager()).getClassName());
    }

    @Test
    public void aDealLinkThatNoLongerExists_showsTheErrorNotABlankPage() throws Exception {
        // a link to a deal the back end no longer has, opened by the old home
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelsite.example/en-my/deals/bus/summer-sale-2019"));
        // setClass makes the deep-link intent explicit to the old home while keeping its action
        // and data. The home then starts the offers screen, and that intent builds the next
        // activity.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, link.setClass(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        ExclusiveOffersActivity screen = Robolectric.buildActivity(ExclusiveOffersActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ExclusiveOffersDetailFragment detail = framed(screen, ExclusiveOffersDetailFragment.class);
        TextView title = detail.binding.fragmentOffersDetailErrormsg.boxErrormsgErrtitle;
        // The error box appears only after the failed request returns, so its title is awaited
        // before both texts are compared with the app's string resources.
        waitFor(() -> title.isShown());
        assertEquals(screen.getString(R.string.NetworkErrorTitle), title.getText().toString());
        assertEquals(screen.getString(R.string.NetworkErrorMsg), detail.binding.fragmentOffersDetailErrormsg.boxErrormsgErrmsg.getText().toString());
    }

    @Test
    public void operatorsAndTerminals_openTheChosenPage_andCruisesTheirs() throws Exception {
        OperatorsAndTerminalsActivity screen = Robolectric.buildActivity(OperatorsAndTerminalsActivity.class).setup().get();
        // onItemClick is called with the row's label directly instead of tapping a drawn row.
        framed(screen, OperatorsAndTerminalsFragment.class).onItemClick("Ferry Terminals");
        WebView web = framed(screen, OperatorAndTerminalsWebViewFragment.class).requireView().findViewById(R.id.webView);
        // The shadow WebView records the URL it was asked to load and fetches nothing.
        assertEquals("https://www.busportal.example/ferry/terminal", shadowOf(web).getLastLoadedUrl());

        CruiseMainActivity cruises = Robolectric.buildActivity(CruiseMainActivity.class).setup().get();
        // the second logo shows; a tap on it (its box takes the tap) opens that cruise's page
        ImageView logo = shown(cruises, CruiseMainFragment.class).requireView().findViewById(R.id.royal_caribbean_logo);
        // The logo must be both on screen and loaded with a drawable before its enclosing view is
        // tapped.
        assertTrue(logo.isShown() && logo.getDrawable() != null);
        ((View) logo.getParent()).performClick();
        Intent opened = shadowOf(cruises).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // Only the end of the URL is fixed, so any base address passes.
        assertTrue(opened.getDataString().endsWith("/cruisepackage/rci"));
    }

    @Test
    public void voucherFromTheOldHome_quantityWithinTheLimit_theBuyer_thenTheGateway() throws Exception {
        // the old home's drawer row Vouchers
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((DrawerLayout) home.findViewById(R.id.activity_template_drawer)).openDrawer(GravityCompat.START, false);
        ((NavigationView) home.findViewById(R.id.activity_template_navview)).getHeaderView(0).findViewById(R.id.navbar_header_voucher).performClick();
        VoucherActivity screen = next(home, VoucherActivity.class);
        // The first voucher step is awaited without a type, as any fragment that has a view.
        View main = waitFor(() -> framed(screen) == null ? null : framed(screen).getView());
        ListView companies = main.findViewById(R.id.lv_mainview);
        waitFor(() -> companies.getAdapter().getCount() > 0);
        // performItemClick with a null view, position 0 and id 0 runs the list's click listener
        // for the first company without a drawn row.
        companies.performItemClick(null, 0, 0);

        View company = framed(screen, VoucherCompanyFragment.class).requireView();
        ListView vouchers = company.findViewById(R.id.lv_vouchers);
        waitFor(() -> vouchers.getChildCount() > 0);
        // the first voucher sells at MYR 45, worth MYR 50 (struck through), 10% off; five at most
        View first = vouchers.getChildAt(0);
        assertEquals("MYR 45.00", ((TextView) first.findViewById(R.id.tv_voucher_price)).getText().toString());
        assertEquals("MYR 50.00", ((TextView) first.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("10%", ((TextView) first.findViewById(R.id.tv_discount_rate)).getText().toString());
        // Six taps against a limit of five leave the quantity at 5, so the total is 5 × 45.00 =
        // 225.00.
        for (int i = 0; i < 6; i++) company.findViewById(R.id.btn_plus).performClick();
        assertEquals("5", ((TextView) company.findViewById(R.id.tv_quantity)).getText().toString());
        assertEquals("MYR 225.00", ((TextView) company.findViewById(R.id.tv_total_amount)).getText().toString());

        company.findViewById(R.id.nextbutton).performClick();
        // the buyer, as a guest types it
        BuyerInfoFragment buyer = framed(screen, BuyerInfoFragment.class);
        // The email is typed twice because the form has a separate confirmation field.
        buyer.binding.fragmentName.setText("Ahmad Tan");
        buyer.binding.fragmentEmail.setText("ahmad@mail.example");
        buyer.binding.fragmentReEmail.setText("ahmad@mail.example");
        buyer.binding.fragmentContactNo.setText("123456789");
        pause();
        buyer.binding.fragmentNextbutton.performClick();
        pause();
        VoucherItineraryFragment itinerary = framed(screen, VoucherItineraryFragment.class);
        TextView total = itinerary.requireView().findViewById(R.id.tvBottomTotalValue);
        // The itinerary total is awaited before InMem is read, by which time InMem must hold
        // quantity 5 and 225.0, within 0.001.
        waitFor(() -> total.getText().toString().equals("MYR 225.00"));
        assertEquals(5, InMem.doVoucherInputInfo.getQuantity());
        assertEquals(225.0, InMem.doVoucherInputInfo.getTotalAmount(), 0.001);

        pause();
        // goToNextPage is called directly to move on to payment.
        itinerary.goToNextPage();
        VoucherPaymentFragement payment = framed(screen, VoucherPaymentFragement.class);
        // The payment options live in a child fragment of the payment page, so they are looked up
        // in its child fragment manager.
        ListView options = shown(payment.getChildFragmentManager(), VoucherPaymentSubFragment.class).requireView().findViewById(R.id.list_paymentoption);
        waitFor(() -> options.getAdapter() != null && options.getAdapter().getCount() > 0);
        // The pay button's label carries the same total as the itinerary.
        assertEquals("Pay now (MYR 225.00)", ((TextView) payment.requireView().findViewById(R.id.fragment_buspaymentmain_nextbutton)).getText().toString());

        // Pay: the back end takes the purchase of the buyer typed, and the gateway is asked for its total
        Map<?, ?> asked = OldProductJobsTest.payWithTheFirstOption(screen, VoucherPaymentFragement.class, VoucherPaymentSubFragment.class);
        // The map holds the request sent to the gateway: its FinalAmount must equal the total, and
        // a reserve reference must have been issued.
        assertEquals(225.0, (Double) asked.get("FinalAmount"), 0.001);
        assertFalse(String.valueOf(asked.get("ReserveReference")).isEmpty());
        assertEquals("Ahmad Tan", InMem.doVoucherInputInfo.getCollectorInfo().getName());
        assertEquals("ahmad@mail.example", InMem.doVoucherInputInfo.getCollectorInfo().getEmail());
    }

    @Test
    public void voucherOperatorPage_turnedWithTheDevice_stillListsItsVouchers() throws Exception {
        ActivityController<VoucherActivity> controller = Robolectric.buildActivity(VoucherActivity.class).setup();
        ListView companies = framed(controller.get()).requireView().findViewById(R.id.lv_mainview);
        waitFor(() -> companies.getAdapter().getCount() > 0);
        companies.performItemClick(null, 0, 0);
        // Waiting for the company page first ensures the recreation below happens on it, not on
        // the company list.
        framed(controller.get(), VoucherCompanyFragment.class);
        controller.recreate();
        // The recreated screen must again show the company page and refill its vouchers, starting
        // with the MYR 45.00 one.
        ListView vouchers = framed(controller.get(), VoucherCompanyFragment.class).requireView().findViewById(R.id.lv_vouchers);
        waitFor(() -> vouchers.getChildCount() > 0);
        assertEquals("MYR 45.00", ((TextView) vouchers.getChildAt(0).findViewById(R.id.tv_voucher_price)).getText().toString());
    }

    @Test
    public void operatorsPage_loaded_thenBackFromTheBackground_noLoadingLeftOver() throws Exception {
        ActivityController<OperatorsAndTerminalsActivity> controller = Robolectric.buildActivity(OperatorsAndTerminalsActivity.class).setup();
        framed(controller.get(), OperatorsAndTerminalsFragment.class).onItemClick("Ferry Terminals");
        WebView web = framed(controller.get(), OperatorAndTerminalsWebViewFragment.class).requireView().findViewById(R.id.webView);
        // the browser's part: the page finishes loading
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // the app goes to the background and comes back: the page stays, with no loading over it
        controller.pause().stop().restart().start().resume();
        // After a full pause, stop, restart, start and resume cycle, the latest dialog must still
        // not be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
