/*
 * Walks one gift card purchase through the screens of GiftCardActivity under Robolectric: the
 * landing grid, the price screen, the purchase-option sheet, the theme, the message, the buyer
 * details and the itinerary, then payment. Each step finds the current fragment with shown, waits
 * on its adapter or view model with waitFor, and drives it through its view binding. The purchase
 * built up along the way is read back from InMem.doGiftCardInputInfo, and the first test then
 * edits that same object to call RestAPIRevampCall.purchaseGiftCard directly and check its refusal
 * messages. The second test recreates the activity on the price screen and checks that the chosen
 * card and its prices are still there.
 */
package mirono.easibookbustickets.gift;

import static mirono.easibookbustickets.revamp.views.products.BookingSteps.pause;
import static mirono.easibookbustickets.revamp.views.products.BookingSteps.shown;
import static mirono.easibookbustickets.revamp.views.products.BookingSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOReserveParent;
import mirono.easibookbustickets.payment.EBPaymentActivity;
import mirono.easibookbustickets.revamp.views.products.BookingJobsTest;
import mirono.easibookbustickets.revamp.views.products.BookingSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Map;

/**
 * Job: buy a gift card sent as a gift, from the gift tile to the itinerary; and the checks on the
 * recipient and on the amount.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class GiftCardJobsTest {

    /**
     * One continuous purchase: each screen is reached only through the action on the screen before
     * it, and the closing calls reuse the InMem purchase state that the itinerary step left
     * behind.
     */
    @Test
    public void giftCard_priceThemeMessageAndBuyer_thenTheItineraryTotal() throws Exception {
        // Runs before the settings are written and before the activity is built, so every amount
        // and message asserted below comes from what it sets up.
        BookingSteps.backEnd();
        // a fresh launch in Malaysia, as the home page sets it: the currency the fares are asked in
        InMem.doSettings.setCountry("my");
        InMem.doSettings.setCurrency("RM");
        // setup() takes the activity through create, start and resume, so its fragments are
        // attached before shown looks for them.
        GiftCardActivity screen = Robolectric.buildActivity(GiftCardActivity.class).setup().get();
        GiftLandingFragment landing = shown(screen, GiftLandingFragment.class);
        // The grid fills asynchronously, and an item click at position 0 needs at least one item;
        // the click passes no view and id 0 and picks the first card.
        waitFor(() -> landing.binding.grMainview.getAdapter().getCount() > 0);
        landing.binding.grMainview.performItemClick(null, 0, 0);

        // the data file's card starts at MYR 50; two of them
        SelectGiftPriceFragment price = shown(screen, SelectGiftPriceFragment.class);
        waitFor(() -> price.viewModel.getPriceItems() != null);
        // One tap takes the quantity from 1 to 2. At MYR 50 a card that gives 2 × 50 = 100, shown
        // as "MYR 100.00" once pause() has let the total update.
        price.binding.btnAddQty.performClick();
        pause();
        assertEquals("MYR 100.00", price.viewModel.totalAmount.get());
        price.binding.btnNext.performClick();
        // The option sheet belongs to the price fragment's child fragment manager, not to the
        // activity's, and waitFor hands back the sheet once it is shown.
        GiftcardPurchaseOptionBottomSheetFragment options = waitFor(() -> shown(price.getChildFragmentManager(), GiftcardPurchaseOptionBottomSheetFragment.class));
        // The send option is the gift path, and it leads on to the theme screen.
        options.requireView().findViewById(R.id.btnSend).performClick();

        SelectGiftThemeFragment themes = shown(screen, SelectGiftThemeFragment.class);
        waitFor(() -> themes.binding.grMainview.getAdapter().getCount() > 0);
        themes.binding.grMainview.performItemClick(null, 0, 0);

        // the message needs every field
        ThemeMessageFragment message = shown(screen, ThemeMessageFragment.class);
        // First attempt with every field empty: the fragment must stay resumed, and both the email
        // layout and the message layout must flag an error.
        message.goToNextPage();
        pause();
        assertTrue(message.isResumed());
        assertTrue(message.binding.recipientEmailT.isErrorEnabled());
        assertTrue(message.binding.messageContentT.isErrorEnabled());
        message.binding.recipientEmail.setText("lina@mail.example");
        message.binding.recipientName.setText("Lina");
        message.binding.messageFrom.setText("Ahmad");
        message.binding.messageContent.setText("Happy birthday!");
        // Second attempt, now with all four fields filled, moves on to the buyer screen.
        message.goToNextPage();

        BuyerInfoFragment buyer = shown(screen, BuyerInfoFragment.class);
        buyer.binding.fragmentName.setText("Ahmad Tan");
        buyer.binding.fragmentEmail.setText("ahmad@mail.example");
        buyer.binding.fragmentReEmail.setText("ahmad@mail.example");
        buyer.binding.fragmentContactNo.setText("123456789");
        pause();
        buyer.goToNextPage();

        GiftCardItineraryFragment itinerary = shown(screen, GiftCardItineraryFragment.class);
        // Only the end of the text is pinned, so the currency prefix shown before the amount does
        // not matter.
        waitFor(() -> itinerary.binding.tvBottomTotalValue.getText().toString().endsWith("100.00"));
        assertEquals("lina@mail.example", itinerary.binding.tvRecipientEmailValue.getText().toString());
        // The buyer's name is stored as the collector, and the quantity of 2 comes from the single
        // add tap.
        assertEquals("Ahmad Tan", InMem.doGiftCardInputInfo.getCollectorInfo().getName());
        assertEquals(2, InMem.doGiftCardInputInfo.getQuantityGift());

        // Pay: the purchase is kept and the gateway is asked for its total
        pause();
        itinerary.goToNextPage();
        // pay(screen) gives the activity whose intent carries the payment details as a
        // serializable map under EBPaymentDetails; FinalAmount must be 100.0 within 0.001.
        Map<?, ?> asked = (Map<?, ?>) BookingJobsTest.pay(screen).getIntent().getSerializableExtra(EBPaymentActivity.EBPaymentDetails);
        assertEquals(100.0, (Double) asked.get("FinalAmount"), 0.001);
        // A non-empty reserve reference shows that the purchase was reserved before the gateway
        // was asked.
        assertFalse(String.valueOf(asked.get("ReserveReference")).isEmpty());

        // the back end takes the purchase only with a valid recipient email and a card it sells
        InMem.doGiftCardInputInfo.getReceiverInfo().setRecipientEmail("lina");
        // Calls the back end directly, and blockingFirst waits for the first DOReserveParent it
        // emits.
        DOReserveParent refused = RestAPIRevampCall.purchaseGiftCard(InMem.doGiftCardInputInfo).blockingFirst();
        assertEquals("Please fill in a valid recipient email.", refused.getMessage());
        InMem.doGiftCardInputInfo.getReceiverInfo().setRecipientEmail("lina@mail.example");
        // The email is restored first, so the only fault left is the card id 999.
        InMem.doGiftCardInputInfo.getDoProductGiftCardSelected().Id = 999;
        assertEquals("This gift card amount is not on sale.", RestAPIRevampCall.purchaseGiftCard(InMem.doGiftCardInputInfo).blockingFirst().getMessage());
    }

    /**
     * Recreating the activity while it is on the price screen must keep the same card and its
     * prices.
     */
    @Test
    public void giftCard_thePriceScreenTurned_keepsItsCardAndPrices() throws Exception {
        BookingSteps.backEnd();
        InMem.doSettings.setCountry("my");
        InMem.doSettings.setCurrency("RM");
        ActivityController<GiftCardActivity> controller = Robolectric.buildActivity(GiftCardActivity.class).setup();
        GiftLandingFragment landing = shown(controller.get(), GiftLandingFragment.class);
        waitFor(() -> landing.binding.grMainview.getAdapter().getCount() > 0);
        landing.binding.grMainview.performItemClick(null, 0, 0);
        shown(controller.get(), SelectGiftPriceFragment.class);

        // the phone turned: the screen is made again, with the same card and its prices
        controller.recreate();
        SelectGiftPriceFragment price = shown(controller.get(), SelectGiftPriceFragment.class);
        waitFor(() -> price.viewModel.getPriceItems() != null);
        price.binding.btnAddQty.performClick();
        pause();
        // Same arithmetic as in the first test: 2 × MYR 50 = MYR 100.00.
        assertEquals("MYR 100.00", price.viewModel.totalAmount.get());
    }
}
