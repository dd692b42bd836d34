/*
 * Exercises the old MainActivity home under Robolectric: its home fragment content, the drawer
 * header rows, sign-out, the country switch, profile editing, deep links, the promotion slider and
 * the product buttons. A screen opened by a tap is checked through two private helpers:
 * startedActivity drains the launching activity's queue of started intents and keeps the last one
 * for the wanted class, and opens taps an entry, builds the activity from that intent and checks
 * its first fragment. Sign-in, registration, email codes, dialog text and waiting are inherited
 * from AccountScreens. Every test except the deep-link one saves Malaysia through InSp before
 * building the home. One test switches the country and then resets
 * InMem.SHOULD_SHOW_WARNING_CHANGE_CURRENCY, and another sets EBConfigs.ENABLE_OTP_AUTHENTICATION
 * only inside try/finally.
 */
package mirono.easibookbustickets.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;

import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.booking.OrderMainActivity;
import mirono.easibookbustickets.bus.BusMainActivity;
import mirono.easibookbustickets.bus.BusSearchFragment;
import mirono.easibookbustickets.car.CarRentalActivity;
import mirono.easibookbustickets.car.CarRentalSearchFragment;
import mirono.easibookbustickets.common.RowMenuView;
import mirono.easibookbustickets.common.WebviewActivity;
import mirono.easibookbustickets.common.WebviewFragment;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.eWallet.EWalletActivity;
import mirono.easibookbustickets.eWallet.WalletBalanceFragment;
import mirono.easibookbustickets.faqs.AboutUsActivity;
import mirono.easibookbustickets.faqs.AboutUsFragment;
import mirono.easibookbustickets.faqs.ContactUsActivity;
import mirono.easibookbustickets.faqs.ContactUsFragment;
import mirono.easibookbustickets.faqs.FaqsActivity;
import mirono.easibookbustickets.ferry.FerryMainActivity;
import mirono.easibookbustickets.ferry.FerrySearchFragment;
import mirono.easibookbustickets.offers.ExclusiveOffersActivity;
import mirono.easibookbustickets.offers.ExclusiveOffersListFragment;
import mirono.easibookbustickets.operatorsAndTerminals.OperatorsAndTerminalsActivity;
import mirono.easibookbustickets.operatorsAndTerminals.OperatorsAndTerminalsFragment;
import mirono.easibookbustickets.otp.v2.OtpV2VerificationActivity;
import mirono.easibookbustickets.otp.v2.OtpVerificationFragment;
import mirono.easibookbustickets.profile.EditProfileFragment;
import mirono.easibookbustickets.profile.ProfileActivity;
import mirono.easibookbustickets.profile.ProfileFragment;
import mirono.easibookbustickets.revamp.views.account.AccountScreens;
import mirono.easibookbustickets.revamp.views.account.FaqsFragment;
import mirono.easibookbustickets.revamp.views.account.FavouritePassengerActivity;
import mirono.easibookbustickets.revamp.views.account.FavouritePassengerFragment;
import mirono.easibookbustickets.revamp.views.account.MyVoucherFragment;
import mirono.easibookbustickets.revamp.views.account.ReferralActivity;
import mirono.easibookbustickets.revamp.views.account.ReferralFragment;
import mirono.easibookbustickets.revamp.views.home.VouchersActivity;
import mirono.easibookbustickets.revamp.views.products.BookingSteps;
import mirono.easibookbustickets.signin.SignInActivity;
import mirono.easibookbustickets.train.TrainMainActivity;
import mirono.easibookbustickets.train.TrainSearchFragment;
import mirono.easibookbustickets.voucher.MyVoucherActivity;
import mirono.easibookbustickets.voucher.VoucherActivity;
import mirono.easibookbustickets.voucher.VoucherMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Job 1 of the old shell: the old home (opened by the old screens' home button and a failed
 * payment), its drawer rows and the deep links it opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class OldHomeJobsTest extends AccountScreens {

    /**
     * The Robolectric application context, used to save the country, build intents and read string
     * resources.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void oldHome_showsTheNoticeAndOffer_drawerRowsOpenTheirScreens_signOut() throws Exception {
        // Saved before the home is built, so the home loads the Malaysian content asserted below.
        InSp.saveCountry(context, "my");
        // Signed in before the activity exists, so the drawer is built with the signed-in rows.
        signIn(EMAIL, PASSWORD);
        // opened as the old screens' home button and the failed payment open it
        Intent toHome = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, toHome).setup().get();

        // The home page is whatever fragment sits in the template frame; it must be the
        // HomeFragment.
        HomeFragment homeFragment = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.activity_template_frame);
        assertNotNull(homeFragment);
        // the notice and the best deal of Malaysia, from the main page content
        waitFor(() -> "Notice".contentEquals(homeFragment.binding.tvNotice.getText()));
        // The offer text sits inside the custom exclusive-offer button, so it is looked up within
        // that button's view.
        TextView offer = home.findViewById(R.id.btn_HomeExclusiveOffer).findViewById(R.id.button_homecustom_specialtext);
        // The text is compared only once the view is shown, which it is after the home content has
        // loaded.
        waitFor(offer::isShown);
        assertEquals("Up to 20% off", offer.getText().toString());

        // the drawer (the home hides its button; a swipe from the edge opens it) of a signed-in
        // user: the account rows, and the menu with Notifications first
        DrawerLayout drawer = home.findViewById(R.id.activity_template_drawer);
        // Opened without animation, so the header reports isShown right away.
        drawer.openDrawer(GravityCompat.START, false);
        View header = ((NavigationView) home.findViewById(R.id.activity_template_navview)).getHeaderView(0);
        assertTrue(header.findViewById(R.id.navbar_header_myaccountgroup).isShown());
        TableLayout menu = header.findViewById(R.id.navbar_header_menugroup);
        // The menu rows are RowMenuViews, and the first child must carry the Notifications title.
        assertEquals("Notifications", ((RowMenuView) menu.getChildAt(0)).getTitle());

        header.findViewById(R.id.navbar_header_mybooking).performClick();
        assertNotNull(startedActivity(home, OrderMainActivity.class));
        header.findViewById(R.id.navbar_header_myprofile).performClick();
        // The profile screen tells its modes apart by the "mode" extra: 0 for my profile and 1 for
        // change password. The default of -1 makes an intent without the extra fail.
        assertEquals(0, startedActivity(home, ProfileActivity.class).getIntExtra("mode", -1));
        header.findViewById(R.id.navbar_header_changepass).performClick();
        assertEquals(1, startedActivity(home, ProfileActivity.class).getIntExtra("mode", -1));
        // FAQ is found inside the menu group rather than the whole header, which also checks that
        // the row lives in that group.
        opens(home, menu.findViewById(R.id.navbar_header_faq), FaqsActivity.class, FaqsFragment.class);

        // sign out, confirmed in the dialog: the drawer offers signing in again
        header.findViewById(R.id.navbar_header_signout).performClick();
        // The latest dialog is the sign-out confirmation raised by the tap above, and its positive
        // button confirms it.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Sign-out ends asynchronously, so the test waits on InMem.doUser before checking that the
        // account group is hidden.
        waitFor(() -> !InMem.doUser.isLogin());
        assertFalse(header.findViewById(R.id.navbar_header_myaccountgroup).isShown());
        header.findViewById(R.id.navbar_header_sign_in).performClick();
        assertNotNull(startedActivity(home, SignInActivity.class));
    }

    @Test
    public void drawerFaqs_showTheBusPage_thenTheChosenCategorysPage() throws Exception {
        InSp.saveCountry(context, "my");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((DrawerLayout) home.findViewById(R.id.activity_template_drawer)).openDrawer(GravityCompat.START, false);
        View header = ((NavigationView) home.findViewById(R.id.activity_template_navview)).getHeaderView(0);
        FaqsActivity faqs = opens(home, header.findViewById(R.id.navbar_header_faq), FaqsActivity.class, FaqsFragment.class);
        FaqsFragment page = BookingSteps.shown(faqs, FaqsFragment.class);
        // With no category chosen, the page loads the bus FAQ asset.
        assertEquals("file:///android_asset/htmls/en/FAQs_bus.html", shadowOf(page.binding.wvFaqs).getLastLoadedUrl());

        // the category box offers the four products: Ferry chosen
        page.binding.edtCategory.findViewById(R.id.edt_content).performClick();
        // The category dialog is the latest one; the click at position 2 selects the third entry,
        // Ferry, and takes effect only on the positive button.
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        choice.getListView().performItemClick(null, 2, 2);
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by OK before the loaded URL and the box text
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("file:///android_asset/htmls/en/FAQs_ferry.html", shadowOf(page.binding.wvFaqs).getLastLoadedUrl());
        assertEquals(context.getString(R.string.title_FerryTicket), page.binding.edtCategory.getText());
    }

    @Test
    public void drawerCountry_singaporeChosen_isApplied() throws Exception {
        InSp.saveCountry(context, "my");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView offer = home.findViewById(R.id.btn_HomeExclusiveOffer).findViewById(R.id.button_homecustom_specialtext);
        // The Malaysian offer is awaited first, so the later change to Singapore's offer is a
        // visible change on the same view.
        waitFor(() -> "Up to 20% off".contentEquals(offer.getText()));
        ((DrawerLayout) home.findViewById(R.id.activity_template_drawer)).openDrawer(GravityCompat.START, false);
        View header = ((NavigationView) home.findViewById(R.id.activity_template_navview)).getHeaderView(0);
        header.findViewById(R.id.nav_header_country).performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // Entry 1 is checked to be Singapore before it is clicked, so the click below surely picks
        // that country.
        assertEquals(context.getString(R.string.Singapore), choice.getListView().getAdapter().getItem(1).toString());
        choice.getListView().performItemClick(null, 1, 1);
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // applied 5 s after OK, while "The Application's language is changing..." shows, which then closes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        TextView currency = header.findViewById(R.id.nav_header_currency);
        // Both conditions are needed: the currency label must read SGD, and the language-change
        // dialog must already have closed.
        waitFor(() -> "SGD".contentEquals(currency.getText()) && !dialogText().contains("language is changing"));
        assertEquals("sg", InMem.doSettings.getCountry());
        // the open home shows Singapore's best deal
        waitFor(() -> "Up to 5% off".contentEquals(offer.getText()));
        InMem.SHOULD_SHOW_WARNING_CHANGE_CURRENCY = false; // the wallet warning the change raised, for the tests after it
    }

    @Test
    public void drawerMyProfile_editTheNameAndSave_theProfilePageShowsIt() throws Exception {
        InSp.saveCountry(context, "my");
        // A freshly registered user, so the name edit never touches the shared EMAIL account that
        // other tests sign in with.
        register("Nadia", "Rahman", "nadia.old@mail.example", "secret99");
        signIn("nadia.old@mail.example", "secret99");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((DrawerLayout) home.findViewById(R.id.activity_template_drawer)).openDrawer(GravityCompat.START, false);
        View header = ((NavigationView) home.findViewById(R.id.activity_template_navview)).getHeaderView(0);
        ProfileActivity profile = opens(home, header.findViewById(R.id.navbar_header_myprofile), ProfileActivity.class, ProfileFragment.class);
        profile.findViewById(R.id.fragment_profile_editbutton).performClick();
        // shown(profile) gives the fragment now on screen, and the edit button swaps it for
        // EditProfileFragment.
        waitFor(() -> shown(profile) instanceof EditProfileFragment);

        // a new given name, saved with the code mailed to the user
        EditText givenName = profile.findViewById(R.id.fragment_editprofile_givenname);
        givenName.setText("Nadia Sofea");
        // Next sends a code to the email, and enterEmailCode supplies it to finish the save.
        profile.findViewById(R.id.fragmentEditprofileNextbutton).performClick();
        enterEmailCode("nadia.old@mail.example");
        waitFor(() -> dialogText().contains(profile.getString(R.string.ProfileUpdate)));
        // the phone was left alone: no phone notice, and OK keeps the user signed in
        assertFalse(dialogText().contains("Notice"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After OK the posted work is run, so the login state is read only once the dialog's
        // action has finished.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(InMem.doUser.isLogin());

        // the profile page, opened again, shows the names the back end now holds
        ProfileActivity again = Robolectric.buildActivity(ProfileActivity.class, new Intent().putExtra("mode", 0)).setup().get();
        // The profile loads its names asynchronously, so the test waits for a non-empty given name
        // before comparing. The surname stays "Rahman" because only the given name was edited.
        waitFor(() -> ((TextView) again.findViewById(R.id.fragment_profile_givenname)).getText().length() > 0);
        assertEquals("Nadia Sofea", ((TextView) again.findViewById(R.id.fragment_profile_givenname)).getText().toString());
        assertEquals("Rahman", ((TextView) again.findViewById(R.id.fragment_profile_surname)).getText().toString());
    }

    @Test
    public void deepLinks_openTheBusBookingAndThePagesOfTheSite() throws Exception {
        // A view intent aimed at MainActivity by setClass, carrying a bus booking path of the
        // site.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelsite.example/en-my/bus/booking/kuala-lumpur-to-penang"));
        link.setClass(context, MainActivity.class);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, link).setup();
        Intent bus = startedActivity(controller.get(), BusMainActivity.class);
        // The route part that follows bus/booking in the path reaches the bus screen as the
        // PathDeepLink extra.
        assertEquals("kuala-lumpur-to-penang", bus.getStringExtra("PathDeepLink"));

        // a link delivered to the home that is already open
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelsite.example/en-my/faq")));
        // newIntent delivers the FAQ link to the home that is already resumed, and that delivery
        // must start FaqsActivity.
        assertNotNull(startedActivity(controller.get(), FaqsActivity.class));
    }

    @Test
    public void drawerRowsAndTheWallet_openTheirScreensOnTheirFirstPage() throws Exception {
        InSp.saveCountry(context, "my");
        signIn(EMAIL, PASSWORD);
        // the app OTP row is shown by builds with app OTP on; this device has no verified phone (a fresh start)
        InMem.doDeviceInfoForOtp = null;
        EBConfigs.ENABLE_OTP_AUTHENTICATION = true;
        try {
            // Everything that needs the flag stays inside try, so finally turns this static flag
            // off again even when an assertion fails.
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((DrawerLayout) home.findViewById(R.id.activity_template_drawer)).openDrawer(GravityCompat.START, false);
            View header = ((NavigationView) home.findViewById(R.id.activity_template_navview)).getHeaderView(0);
            // the user's vouchers: the old screen hands over to the vouchers screen on the user's own
            opens(opens(home, header.findViewById(R.id.navbar_header_myvouchers), MyVoucherActivity.class, null),
                    null, VouchersActivity.class, MyVoucherFragment.class);
            opens(home, header.findViewById(R.id.navbar_header_favourite_passenger), FavouritePassengerActivity.class, FavouritePassengerFragment.class);
            opens(home, header.findViewById(R.id.navbar_header_referral_rewards), ReferralActivity.class, ReferralFragment.class);
            // app OTP asks a phone not yet verified first
            opens(home, header.findViewById(R.id.navbar_header_appOTP), OtpV2VerificationActivity.class, OtpVerificationFragment.class);
            opens(home, header.findViewById(R.id.navbar_header_contact), ContactUsActivity.class, ContactUsFragment.class);
            opens(home, header.findViewById(R.id.navbar_header_about), AboutUsActivity.class, AboutUsFragment.class);
            opens(home, header.findViewById(R.id.navbar_header_operators_and_terminals), OperatorsAndTerminalsActivity.class, OperatorsAndTerminalsFragment.class);
            opens(home, header.findViewById(R.id.navbar_header_voucher), VoucherActivity.class, VoucherMainFragment.class);
            // Notifications opens the messaging service's own inbox
            header.findViewById(R.id.navbar_header_notification).performClick();
            // the wallet, from the balance on the home page
            ViewGroup balance = ((HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.activity_template_frame)).ewalletBinding.walletBalanceView;
            // The last child of the wallet balance view is the tappable entry that opens the
            // wallet.
            opens(home, balance.getChildAt(balance.getChildCount() - 1), EWalletActivity.class, WalletBalanceFragment.class);
        } finally {
            EBConfigs.ENABLE_OTP_AUTHENTICATION = false;
        }
    }

    @Test
    public void promotionSlider_showsTheNewsAfterTheDeals_aNewsSlideOpensItsPage() throws Exception {
        // backEnd() runs before the home is built, so the slider loads the deals and the news it
        // provides.
        BookingSteps.backEnd();
        InSp.saveCountry(context, "my");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the two deals of Malaysia, then its news; swiped to the news slide and tapped
        ViewPager2 slider = home.findViewById(R.id.viewPagerImageSlider);
        // Three slides are expected: two deals and one news item. The index 2 used below is the
        // news slide.
        waitFor(() -> slider.getAdapter() != null && slider.getAdapter().getItemCount() == 3);
        // Jumps to the slide without smooth scrolling, so no animation has to finish first.
        slider.setCurrentItem(2, false);
        // A ViewPager2 keeps its pages in an inner RecyclerView, its first child, and the view
        // holders are read from there.
        RecyclerView slides = (RecyclerView) slider.getChildAt(0);
        // The holder for position 2 exists only once the RecyclerView has laid that page out.
        waitFor(() -> slides.findViewHolderForAdapterPosition(2) != null);
        slides.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imageSlide).performClick();
        // waitFor returns the title view once the offer detail page puts it in the view tree, and
        // its text is then awaited.
        TextView title = BookingSteps.waitFor(() -> home.findViewById(R.id.fragment_offersDetail_title));
        waitFor(() -> "New bus terminal in Johor Bahru".contentEquals(title.getText()));
    }

    @Test
    public void productButtons_openTheirScreensOnTheirFirstPage() throws Exception {
        BookingSteps.backEnd();
        InSp.saveCountry(context, "my");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each product button must start its own activity and show that activity's search or list
        // page; the charter button opens a web view screen.
        opens(home, home.findViewById(R.id.button_home_bus), BusMainActivity.class, BusSearchFragment.class);
        opens(home, home.findViewById(R.id.button_home_ferry), FerryMainActivity.class, FerrySearchFragment.class);
        opens(home, home.findViewById(R.id.button_home_train), TrainMainActivity.class, TrainSearchFragment.class);
        opens(home, home.findViewById(R.id.button_home_car), CarRentalActivity.class, CarRentalSearchFragment.class);
        opens(home, home.findViewById(R.id.button_home_charter), WebviewActivity.class, WebviewFragment.class);
        opens(home, home.findViewById(R.id.btn_HomeExclusiveOffer), ExclusiveOffersActivity.class, ExclusiveOffersListFragment.class);
    }

    /**
     * Taps the shown entry (none: the screen opens the next by itself), starts the screen it started
     * as the system does, and checks that it shows that first page (none: the screen hands over).
     */
    private static <A extends FragmentActivity> A opens(FragmentActivity from, View entry, Class<A> screen,
            Class<? extends Fragment> page) throws Exception {
        // Entry is null when the screen hands over by itself. In the vouchers case, the inner call
        // returns MyVoucherActivity without checking a page, and the outer call taps nothing and
        // finds the VouchersActivity it started.
        if (entry != null) {
            assertTrue(entry.isShown());
            entry.performClick();
        }
        // The activity is built from the very intent that was started, so the extras the tap put
        // in reach the new screen.
        A opened = Robolectric.buildActivity(screen, startedActivity(from, screen)).setup().get();
        if (page != null) assertNotNull(BookingSteps.shown(opened, page));
        return opened;
    }

    /** The last intent the activity started for that screen (earlier ones are passed over). */
    private static Intent startedActivity(Activity from, Class<? extends Activity> screen) {
        // getNextStartedActivity removes each intent it returns, so the loop empties the queue and
        // a later call sees only newer starts. For example, the my-profile and change-password
        // taps both start ProfileActivity, yet the second call finds only the mode-1 intent.
        Intent found = null;
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            // Intents with no component are passed over, and among those naming the class the last
            // match wins.
            if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) found = i;
        }
        // Fails with the screen's simple name when no started intent named it.
        assertNotNull("Not started: " + screen.getSimpleName(), found);
        return found;
    }
}
