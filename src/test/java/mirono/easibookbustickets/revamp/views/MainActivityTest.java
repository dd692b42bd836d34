/*
 * Robolectric tests that start MainActivity on a fixed-size screen and check the home page and the
 * other tabs, logged out, signed in, and on a first start. Each test first sets the saved country,
 * the sign-in state or the first-run flag, then builds the activity. The home lists and pages load
 * asynchronously, so the tests poll with waitFor, which runs the main looper until a condition
 * holds. The helpers find the visible pager page by its resumed and shown state, count adapter
 * items rather than laid-out rows, and gather the texts of every shown TextView under a view.
 */
package mirono.easibookbustickets.revamp.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOUser;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.revamp.views.account.AccountFragment;
import mirono.easibookbustickets.revamp.views.account.LogInFragment;
import mirono.easibookbustickets.revamp.views.EBAppWebViewActivity;
import mirono.easibookbustickets.revamp.views.bookings.MyBookingsFragment;
import mirono.easibookbustickets.revamp.views.bookings.SignedInApp;
import mirono.easibookbustickets.revamp.views.home.AllProductsBottomSheetFragment;
import mirono.easibookbustickets.revamp.views.home.DealDetailFragment;
import mirono.easibookbustickets.revamp.views.home.DealsActivity;
import mirono.easibookbustickets.revamp.views.home.HomeFragment;
import mirono.easibookbustickets.revamp.views.products.NewTripSearchFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ebserver.BackEnd;

/**
 * Job: open the app and browse the home page, then the other tabs while logged out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class MainActivityTest {

    /**
     * Static so that one value serves every test in the class; it is assigned once, before any
     * test runs.
     */
    private static BackEnd backEnd;

    /**
     * JUnit runs this once for the whole class, before the first test, and requires the method to
     * be static.
     */
    @BeforeClass
    public static void startBackEnd() throws IOException {
        // Obtained before any activity is built, so the back end exists by the time the screens
        // load.
        backEnd = BackEnd.shared();
    }

    @Test
    public void homePageShowsBannersProductsDealsAndSearch_otherTabsWhileLoggedOut() throws Exception {
        // A returning user who chose Malaysia in the settings.
        Context context = RuntimeEnvironment.getApplication();
        // Saved before the activity is built, so the home page loads this country's content. The
        // country decides the banner count of 2 checked below.
        InSp.saveCountry(context, "my");

        // setup() takes the activity through create, start and resume, so the pager's first page
        // is attached and shown.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Throws a ClassCastException if the page on screen is not the home page. A null result
        // passes the cast and is caught by the next assertion.
        HomeFragment home = (HomeFragment) shownFragment(activity);
        assertNotNull(home);
        RecyclerView banners = home.binding.rvHomePromotion;
        RecyclerView deals = home.binding.rvHomeDeals;
        // Both lists fill only after the back end answers. Polling on adapter counts waits for the
        // data rather than for layout, and fails after ten seconds.
        waitFor(() -> count(banners) > 0 && count(deals) > 0);

        // the four tabs
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Only tabs 0 and 3 are checked by name. The loops below use tabs 1 and 2 by index alone.
        assertEquals(4, tabs.getTabCount());
        assertEquals("Home", tabs.getTabAt(0).getText().toString());
        assertEquals("Account", tabs.getTabAt(3).getText().toString());

        // product tiles
        assertEquals(List.of("Bus", "Ferry", "Train", "All"), shownTexts(home.binding.rvHomeProduct));

        // the Malaysian banners and the deals and news running today
        assertEquals(2, count(banners));
        // Counts adapter items. The loop below walks only the laid-out rows, so every deal must
        // fit on screen for the name check to see all of them.
        assertEquals(3, count(deals));
        List<String> dealNames = new ArrayList<>();
        for (int i = 0; i < deals.getChildCount(); i++) {
            // String.valueOf turns a missing description into the text "null" instead of throwing,
            // so the contains check fails with a readable list.
            dealNames.add(String.valueOf(deals.getChildAt(i).findViewById(R.id.iv_home_deal).getContentDescription()));
        }
        // The collected names are the failure message, so a mismatch shows what was on screen.
        assertTrue(dealNames.toString(), dealNames.contains("Weekend bus sale"));

        // the search panel, set for buses, and the settings in the header
        NewTripSearchFragment search = home.getSearchView();
        // The search panel is a child fragment of the home page, so it can be absent if that
        // fragment was not added.
        assertNotNull(search);
        assertTrue(search.getView().isShown());
        // replaceAll folds every run of whitespace, line breaks included, into one space, so a
        // title wrapped over two lines still matches.
        assertEquals("Bus tickets", home.binding.tvProductTitle.getText().toString().replaceAll("\\s+", " "));
        // buses have no route map or concession fare links
        String page = shownTexts(home.getView()).toString();
        // The full page text is the assertion message, so a failure shows which link appeared.
        assertFalse(page, page.contains("Route map") || page.contains("Concession fare"));
        // Malaysia's default language and currency, as no other was chosen
        String settings = String.join(" ", shownTexts(home.binding.homeSettingView)).replaceAll("\\s+", " ");
        // Whitespace is folded as at the title, so the language and currency match even when split
        // across views.
        assertTrue(settings, settings.contains("MS | RM"));
        // logged out: no upcoming trips
        assertFalse(home.binding.btnUpcomingTrip.isShown());

        // Bookings and Wallet ask to log in, Account shows the account screen
        ViewPager2 pager = activity.findViewById(R.id.main_view_pager);
        // Bookings is tab 1 and Wallet is tab 2. Each should show the log-in page, and the pager's
        // current item should equal the tab index.
        for (int tab : new int[]{1, 2}) {
            tabs.selectTab(tabs.getTabAt(tab));
            // The pager builds and shows the new page only after the looper runs, so the page type
            // is polled, not read at once.
            waitFor(() -> shownFragment(activity) instanceof LogInFragment);
            assertEquals(tab, pager.getCurrentItem());
            // isShown checks that the email field and all its parents are visible, not only that
            // the field exists.
            assertTrue(shownFragment(activity).getView().findViewById(R.id.edt_email).isShown());
        }
        tabs.selectTab(tabs.getTabAt(3));
        waitFor(() -> shownFragment(activity) instanceof AccountFragment);
        assertTrue(shownFragment(activity).getView().isShown());
    }

    @Test
    public void productTilesSwitchTheSearch_bannerAndDealOpenTheirPages() throws Exception {
        InSp.saveCountry(RuntimeEnvironment.getApplication(), "my");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) shownFragment(activity);
        RecyclerView banners = home.binding.rvHomePromotion;
        RecyclerView deals = home.binding.rvHomeDeals;
        // The search panel is awaited too, because the tile clicks below update it.
        waitFor(() -> banners.getChildCount() > 0 && deals.getChildCount() > 0 && home.getSearchView() != null);

        // the Ferry tile sets the search panel for ferries, the All tile opens the products sheet
        tile(home, "Ferry").performClick();
        // A condition that is already true idles the looper once, about 50 ms, which lets the
        // click's posted work run.
        waitFor(() -> true);
        assertEquals("Ferry tickets", home.binding.tvProductTitle.getText().toString().replaceAll("\\s+", " "));
        // Checks the product type held by the search fragment, besides the title text.
        assertEquals(EbEnum.PRODUCT_REVAMP.FERRY.getID(), home.getSearchView().getProductType());
        assertTrue(shownTexts(home.getSearchView().getView()).contains("Search ferries"));
        assertTrue(shownTexts(home.getSearchView().getView()).contains("[ Ferry terminal map ]"));
        tile(home, "All").performClick();
        // The products sheet is looked up in the home page's child fragment manager, where the
        // tile adds it.
        waitFor(() -> SignedInApp.find(home.getChildFragmentManager(), AllProductsBottomSheetFragment.class) != null);

        // a banner opens its page in the app's web view
        banners.getChildAt(0).performClick();
        // Robolectric records started intents instead of opening them. This call takes the next
        // recorded intent, and a missing one fails at the next line.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(EBAppWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.ticketing.example/bus", page.getStringExtra("url"));
        // a deal opens its own page
        String deal = String.valueOf(deals.getChildAt(0).findViewById(R.id.iv_home_deal).getContentDescription());
        deals.getChildAt(0).performClick();
        // The deal page is built from the recorded intent, so it receives whatever extras the deal
        // click put in it.
        DealsActivity dealPage = Robolectric.buildActivity(DealsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        waitFor(() -> SignedInApp.find(dealPage.getSupportFragmentManager(), DealDetailFragment.class) != null);
        DealDetailFragment detail = SignedInApp.find(dealPage.getSupportFragmentManager(), DealDetailFragment.class);
        // The title is filled asynchronously, so it is polled before being compared with the
        // tapped deal's description.
        waitFor(() -> detail.binding.tvDealDetailTitle.getText().length() > 0);
        assertEquals(deal, detail.binding.tvDealDetailTitle.getText().toString());
    }

    @Test
    public void returningMember_isStillSignedInWhenTheAppStartsAgain() throws Exception {
        // Signs in and returns an activity; only the persisted effect of the sign-in is used here.
        SignedInApp.signIn(0);
        // the app started again: memory holds only what was saved
        InMem.doUser = new DOUser("", "");
        // The application's onCreate runs again after the in-memory user is emptied. The
        // upcoming-trips button below can then show only if the sign-in was kept in saved storage.
        RuntimeEnvironment.getApplication().onCreate();

        // Built after the restart, so the home page reads the state rebuilt by onCreate.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) shownFragment(activity);
        assertTrue(home.binding.btnUpcomingTrip.isShown());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tabs.selectTab(tabs.getTabAt(1));
        // When signed in, the Bookings tab shows the bookings page instead of the log-in page.
        waitFor(() -> shownFragment(activity) instanceof MyBookingsFragment);
    }

    @Test
    public void firstStart_homeShowsTheDefaultCountrysBannersAndDiscount() throws Exception {
        // a fresh install: nothing saved, and the app's first run
        EBApp.needToUpdateCountry = true;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) shownFragment(activity);
        // Waits for the banners only. The discount label is checked once they are there.
        waitFor(() -> count(home.binding.rvHomePromotion) > 0);
        assertEquals(2, count(home.binding.rvHomePromotion));
        assertTrue(home.binding.tvDealUpTo.isShown());
        assertEquals("Up to 20% off", home.binding.tvDealUpTo.getText().toString());
    }

    @Test
    public void tabsBackToHome_signedOutAndSignedIn() throws Exception {
        // the home page's views are saved when its tab is left and restored on the way back
        tapTabs(Robolectric.buildActivity(MainActivity.class).setup().get(), 3, 0, 1, 0);
        // Signed in, the walk also passes through tab 2 and back to Home.
        tapTabs(SignedInApp.signIn(0), 3, 0, 1, 0, 2, 0);
    }

    @Test
    public void signedOutAccountTab_showsNoMemberRows() throws Exception {
        // No country or user is set here, so the account tab shows its logged-out form.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tabs.selectTab(tabs.getTabAt(3));
        waitFor(() -> shownFragment(activity) instanceof AccountFragment);
        View account = shownFragment(activity).getView();
        assertTrue(account.findViewById(R.id.btnLogin).isShown());
        // For each member-only row, the row's resource name is the failure message, so a failing
        // row names itself.
        for (int row : new int[]{R.id.editAvatar, R.id.infoView, R.id.easiPointView, R.id.myAccountView, R.id.referAndEarnView, R.id.btn_logout}) {
            assertFalse(account.getResources().getResourceEntryName(row), account.findViewById(row).isShown());
        }
    }

    /** Taps the tabs in turn, the last being Home, which then shows. */
    private static void tapTabs(MainActivity activity, int... order) throws InterruptedException {
        // Each tap is followed by one idle of the looper, so the page change finishes before the
        // next tap. The final check assumes the last entry of order is 0 (Home). With an empty
        // order it checks the starting page.
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        for (int tab : order) {
            tabs.selectTab(tabs.getTabAt(tab));
            waitFor(() -> true);
        }
        assertTrue(shownFragment(activity) instanceof HomeFragment);
    }

    /** The product tile of the home page that shows that name. */
    private static View tile(HomeFragment home, String name) {
        // Only laid-out rows are searched. A tile scrolled out of view is not found and raises the
        // AssertionError below.
        RecyclerView tiles = home.binding.rvHomeProduct;
        for (int i = 0; i < tiles.getChildCount(); i++) {
            if (shownTexts(tiles.getChildAt(i)).contains(name)) return tiles.getChildAt(i);
        }
        throw new AssertionError("No tile " + name);
    }

    /**
     * The page of the main pager that is on screen.
     */
    private static Fragment shownFragment(MainActivity activity) {
        // Returns the first fragment that is resumed and whose view is shown. isShown needs the
        // view and every parent visible and attached, which excludes pages the pager holds off
        // screen. Returns null when none matches, and the casts at the call sites let that null
        // through.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isResumed() && f.getView() != null && f.getView().isShown()) {
                return f;
            }
        }
        return null;
    }

    private static int count(RecyclerView list) {
        // Reports 0 while no adapter is set, so polling conditions can read it before the list is
        // bound without a NullPointerException.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Collects texts depth-first in child order, so list equality, as for the product tiles, also
     * checks their order.
     */
    private static List<String> shownTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view stops the walk for its whole subtree, because none of its children can be
        // shown either.
        if (!view.isShown()) {
            return;
        }
        // Empty TextViews are skipped, so blank labels do not add "" entries to the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // A TextView is not a ViewGroup, so a text view ends the walk down that branch.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Runs the main looper until the condition holds; the back end answers on other threads.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The ten-second limit is in wall-clock time, not looper time, because the back end
        // replies on real threads.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Advances the paused main looper's clock by 50 ms and runs the tasks due by then,
            // such as callbacks already posted by the back end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked before the deadline, so a condition that first holds at the
            // limit still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for the screen");
            }
            // Waits in real time so background threads can post their results before the next
            // idle.
            Thread.sleep(50);
        }
    }
}
