/*
 * Drives the signed-in account pages end to end under Robolectric: each test starts screens, taps
 * the real views or calls the fragments' own handlers, and checks what the app shows or launches.
 * The test back end answers network calls on other threads, so every step that waits on it polls
 * through waitFor from AccountScreens, which runs the main looper until the condition holds or ten
 * seconds pass. Screens launched by an intent are not started automatically, so the tests read the
 * started intent from the shadow, build that activity themselves and, for results, feed the result
 * back by hand. Before and after each test the shared counters and settings are reset to Malaysia,
 * RM and English, which fixes the language folder and currency the assertions expect.
 */
package mirono.easibookbustickets.revamp.views.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.referral.ShareContactActivity;
import mirono.easibookbustickets.revamp.viewmodels.ReferralReferEarnViewModel;
import mirono.easibookbustickets.revamp.views.EBAppWebViewActivity;
import mirono.easibookbustickets.revamp.views.MainActivity;
import mirono.easibookbustickets.revamp.views.bookings.SignedInApp;
import mirono.easibookbustickets.revamp.views.home.HomeFragment;
import mirono.easibookbustickets.revamp.views.home.SettingActivity;
import mirono.easibookbustickets.revamp.views.home.SettingCountryFragment;
import mirono.easibookbustickets.revamp.views.products.BookingSteps;
import mirono.easibookbustickets.revamp.views.products.NewProductMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Jobs 8-14: favourite passengers, EasiPoint rewards, refer and earn, help, settings, recent
 * searches and notifications.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AccountPagesTest extends AccountScreens {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The fourth tab is the one that shows AccountFragment; the wait also requires the profile
     * block to be visible, because the rows below are looked up by their on-screen text.
     */
    @Test
    public void accountTab_rowsOpenTheirPages() throws Exception {
        signIn(EMAIL, PASSWORD);
        MainActivity main = start(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        tabs.selectTab(tabs.getTabAt(3));
        waitFor(() -> shown(main) instanceof AccountFragment && ((AccountFragment) shown(main)).binding.infoView.isShown());
        AccountFragment account = (AccountFragment) shown(main);
        View page = account.getView();

        // Each entry is tapped, the intent it started is checked against the expected activity and
        // built, and the innermost resumed fragment of that activity must be the page's fragment.
        assertTrue(shown(opens(main, account.binding.infoView, ProfileActivity.class)) instanceof EditProfileFragment);
        assertTrue(shown(opens(main, row(page, R.string.account_settings), AccountSettingActivity.class)) instanceof AccountSettingFragment);
        assertTrue(shown(opens(main, row(page, R.string.favourite_passenger), FavouritePassengerActivity.class)) instanceof FavouritePassengerFragment);
        assertTrue(shown(opens(main, account.binding.referAndEarnView, ReferralActivity.class)) instanceof ReferralFragment);
        assertTrue(shown(opens(main, row(page, R.string.lbl_recent_searches), RecentSearchActivity.class)) instanceof RecentSearchFragment);
        assertTrue(shown(opens(main, row(page, R.string.EasiPoint_Rewards), EasiPointRewardsActivity.class)) instanceof EasiPointRewardsFragment);
        assertTrue(shown(opens(main, row(page, R.string.help_center), HelpCenterActivity.class)) instanceof HelpCenterFragment);
        // About us, privacy policy and terms: the app's pages in its web view
        String[] pages = {"About_Us", "PrivacyPolicy", "TermOfUse"};
        int[] rows = {R.string.About_Us, R.string.privacy_policy, R.string.TermsAndConditions};
        // pages and rows pair by index, so i = 1 taps the privacy policy row and expects
        // PrivacyPolicy.html; the "en" folder follows from the English language set before every
        // test.
        for (int i = 0; i < rows.length; i++) {
            EBAppWebViewActivity web = opens(main, row(page, rows[i]), EBAppWebViewActivity.class);
            assertEquals("file:///android_asset/htmls/en/" + pages[i] + ".html",
                    shadowOf((WebView) web.findViewById(R.id.mainWebView)).getLastLoadedUrl());
        }
    }

    @Test
    public void favouritePassengers_addEditDelete() throws Exception {
        signIn(EMAIL, PASSWORD);
        FavouritePassengerActivity activity = start(FavouritePassengerActivity.class);
        FavouritePassengerFragment list = (FavouritePassengerFragment) shown(activity);
        // The account starts with one saved passenger on the back end, and the count must return
        // to one at the end, after the new passenger is deleted.
        waitFor(() -> list.favouritePassengersAdapter.getItemCount() == 1);

        list.onCreateNewPassenger();
        waitFor(() -> shown(activity) instanceof AddOrEditFavouritePassengersDialogFragment);
        AddOrEditFavouritePassengersDialogFragment form = (AddOrEditFavouritePassengersDialogFragment) shown(activity);
        form.binding.edtFirstName.setText("Nora");
        form.binding.edtLastName.setText("Hassan");
        form.binding.edtPassportNo.setText("A1234567");
        Calendar day = Calendar.getInstance();
        day.set(2015, Calendar.MARCH, 3);
        // The three dates go in through the form's date-dialog callback, as a picker would report
        // them, each with a different second argument.
        form.onDismissDateDialog(null, 1, 0, day);
        day.set(2022, Calendar.JANUARY, 10);
        form.onDismissDateDialog(null, 3, 0, day);
        day.set(2032, Calendar.JANUARY, 9);
        form.onDismissDateDialog(null, 2, 0, day);
        form.onCreate();
        waitFor(() -> alert() != null);
        assertEquals("The passenger has been added.", alert());
        closeAlert();
        // Both conditions are needed: the adapter must hold the new row and the list fragment must
        // be on top again, meaning the form has closed.
        waitFor(() -> list.favouritePassengersAdapter.getItemCount() == 2 && shown(activity) == list);
        assertTrue(texts(list.binding.rvFavouritePassenger).contains("Nora"));

        // edit the new one, then delete it
        clickRow(list.binding.rvFavouritePassenger, "Nora");
        waitFor(() -> shown(activity) instanceof AddOrEditFavouritePassengersDialogFragment);
        AddOrEditFavouritePassengersDialogFragment edit = (AddOrEditFavouritePassengersDialogFragment) shown(activity);
        edit.binding.edtFirstName.setText("Noor");
        edit.onCreate();
        waitFor(() -> alert() != null);
        assertEquals("The passenger has been updated.", alert());
        closeAlert();
        waitFor(() -> texts(list.binding.rvFavouritePassenger).contains("Noor"));

        clickRow(list.binding.rvFavouritePassenger, "Noor");
        waitFor(() -> shown(activity) instanceof AddOrEditFavouritePassengersDialogFragment);
        ((AddOrEditFavouritePassengersDialogFragment) shown(activity)).onDelete();
        // The delete confirmation is posted, so the looper runs first to make it the latest dialog
        // before its confirm button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
        waitFor(() -> alert() != null);
        assertEquals("The passenger has been deleted.", alert());
        closeAlert();
        waitFor(() -> list.favouritePassengersAdapter.getItemCount() == 1);
    }

    @Test
    public void easiPointRewards_showTheRedemptionChartOfTheCurrency() throws Exception {
        signIn(EMAIL, PASSWORD);
        EasiPointRewardsActivity activity = start(EasiPointRewardsActivity.class);
        EasiPointRewardsFragment f = (EasiPointRewardsFragment) shown(activity);
        // header and four rows of the Malaysian chart
        waitFor(() -> f.redemptionChartRecycleViewAdapter.getItemCount() == 5);
        assertEquals(4, f.periodChartRecycleViewAdapter.getItemCount());
        // The actual text is the assertion message, so a failure shows what the step reads
        // instead.
        assertTrue(f.binding.tvRedeemStep2.getText().toString(), f.binding.tvRedeemStep2.getText().toString().contains("20.00"));
        assertEquals("Pay only RM 6.67 for the coach ticket", f.binding.tvRedeemStep3.getText().toString());
    }

    @Test
    public void referAndEarn_promotionShareSheetAndEarnings() throws Exception {
        signIn(EMAIL, PASSWORD);
        ReferralActivity activity = start(ReferralActivity.class);
        ReferralFragment f = (ReferralFragment) shown(activity);
        waitFor(() -> f.binding.fragmentReferralContent.isShown());
        assertEquals("Share your link", f.binding.fragmentReferralStep1Title.getText().toString());
        assertEquals("2.5%", f.binding.fragmentReferralCommissionPercent.getText().toString());

        // Idling after the share action lets the share sheet attach; its dialog text then has to
        // include the copy-link option.
        f.performShareAction();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof ReferralShareFragment);
        assertTrue(dialogText(), dialogText().contains("Copy Link"));
        // invite two friends by email: the disclaimer, then the page where the addresses are typed
        ReferralShareFragment sheet = (ReferralShareFragment) shown(activity);
        // clickRow only searches attached rows, so the sheet's email list must already be laid
        // out; the disclaimer that follows is accepted with its ok button.
        clickRow(sheet.getDialog().findViewById(R.id.fragmentReferralShareListLine3), "Email");
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_ok).performClick();
        // The email page is started for a result; Robolectric only records the intent, so the test
        // builds ShareContactActivity from it and later hands its result code and intent back with
        // receiveResult.
        Intent invite = shadowOf(activity).getNextStartedActivityForResult().intent;
        ShareContactActivity emails = Robolectric.buildActivity(ShareContactActivity.class, invite).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) emails.findViewById(R.id.fragment_referral_share_email_list)).setText("lee@mail.example, tan@mail.example");
        emails.findViewById(R.id.fragmentReferralShareActionTitle).performClick();
        // Tapping the action title with two addresses typed ends the email page, which is what
        // lets its result be collected.
        assertTrue(emails.isFinishing());
        shadowOf(activity).receiveResult(invite, shadowOf(emails).getResultCode(), shadowOf(emails).getResultIntent());
        waitFor(() -> dialogText().contains(context.getString(R.string.ShareSuccessMsg, "email")));
        ShadowDialog.getLatestDialog().dismiss();
        // SMS within 48h: after the disclaimer the phone book is asked for; allowed, it is read
        clickRow(sheet.getDialog().findViewById(R.id.fragmentReferralShareListLine2), "Within 48h");
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_ok).performClick();
        // Robolectric records the permission request instead of showing a prompt, so the grant is
        // applied to the application shadow and the callback is invoked directly with
        // PERMISSION_GRANTED, as the system would deliver it.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("the phone book is not asked for", asked);
        assertEquals(Manifest.permission.READ_CONTACTS, asked.requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // The contacts read returns nothing here, so the app's empty-contacts message is the
        // expected outcome.
        waitFor(() -> dialogText().contains("No contacts found"));
        ShadowDialog.getLatestDialog().dismiss();
        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        f.openReferralEarnings();
        // ViewModelProvider on the activity returns the activity-scoped instance, so the test
        // observes the same earnings data the earnings page loads.
        ReferralReferEarnViewModel earnings = new ViewModelProvider(activity).get(ReferralReferEarnViewModel.class);
        // two friends referred this month
        waitFor(() -> earnings.getUserReferralRewardInfo(1).getMyReferralReward().size() == 2);
        // Either the earnings fragment or its sub-fragment may be the innermost one shown,
        // depending on how far the page has built.
        assertTrue(shown(activity) instanceof ReferralReferEarnSubFragment || shown(activity) instanceof ReferralReferEarnFragment);
    }

    @Test
    public void helpCenter_productFaqSearchAndPages() throws Exception {
        HelpCenterActivity activity = start(HelpCenterActivity.class);
        HelpCenterFragment help = (HelpCenterFragment) shown(activity);
        // No FAQ page exists in the app's language, so the bus FAQ falls back to the English asset
        // path.
        help.openProductFaq(EbEnum.PRODUCT_REVAMP.BUS);
        waitFor(() -> shown(activity) instanceof FaqsFragment);
        // no page in the app's language: the English one
        String page = shadowOf(((FaqsFragment) shown(activity)).binding.wvFaqs).getLastLoadedUrl();
        assertEquals("file:///android_asset/htmls/en/FAQs_bus.html", page);
        // Going back pops the FAQ page; idling completes the transaction so the help center is on
        // top before the search is opened.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        help.openSearchFaqs();
        waitFor(() -> shown(activity) instanceof SearchFaqsFragment);
        SearchFaqsFragment search = (SearchFaqsFragment) shown(activity);
        search.binding.edtSearchFaqs.setText("ticket");
        // Typing into the search box starts the search, so the test waits for the results adapter
        // to fill before reading the row texts.
        waitFor(() -> search.binding.rvSearchFaqs.getAdapter().getItemCount() > 0);
        assertTrue(texts(search.binding.rvSearchFaqs).contains("Do I need to print my ticket?"));

        help.goToContactUsPage();
        // The contact page is sent as a url extra, and its path has no language folder, unlike the
        // FAQ and legal pages.
        Intent contact = shadowOf(activity).getNextStartedActivity();
        assertEquals("file:///android_asset/htmls/Contact_Us.html", contact.getStringExtra("url"));
        assertTrue(context.getAssets().list("htmls/en").length >= 7);
    }

    @Test
    public void settings_languageStaysCountryRestartsTheApp() throws Exception {
        SettingActivity activity = start(SettingActivity.class);
        shown(activity).getView().findViewById(R.id.languageSettingView).performClick();
        waitFor(() -> shown(activity) instanceof SettingCountryFragment);
        SettingCountryFragment languages = (SettingCountryFragment) shown(activity);
        // Picking a language saves it and finishes the settings screen at once, with no relaunch
        // checked here.
        clickRow(languages.binding.rvSettingCountry, "English");
        assertEquals("en", InSp.getCurrentLanguage(context));
        assertTrue(activity.isFinishing());

        SettingActivity again = start(SettingActivity.class);
        shown(again).getView().findViewById(R.id.countrySettingView).performClick();
        waitFor(() -> shown(again) instanceof SettingCountryFragment);
        // Picking a country also changes the currency, here to SGD, and relaunches MainActivity,
        // so the finish is awaited and the next started activity is checked.
        clickRow(((SettingCountryFragment) shown(again)).binding.rvSettingCountry, "Singapore");
        waitFor(again::isFinishing);
        assertEquals("sg", InSp.getCurrentCountry(context));
        assertEquals("SGD", InSp.getCurrentCurrency(context));
        assertEquals("mirono.easibookbustickets.revamp.views.MainActivity",
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settings_currencyChosenFromTheHomeIcon_homeRestartsInIt() throws Exception {
        // Malaysia is saved first so that the home header starts from the Malaysian settings
        // before the currency is changed.
        InSp.saveCountry(context, "my");
        MainActivity main = start(MainActivity.class);
        SignedInApp.find(main.getSupportFragmentManager(), HomeFragment.class).binding.homeSettingView.performClick();
        // The home settings icon starts SettingActivity for a result, so the test builds it from
        // that intent and later returns its result to the home screen.
        Intent toSettings = shadowOf(main).getNextStartedActivityForResult().intent;
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, toSettings).setup().get();
        shown(settings).getView().findViewById(R.id.currencySettingView).performClick();
        waitFor(() -> shown(settings) instanceof SettingCountryFragment);
        clickRow(((SettingCountryFragment) shown(settings)).binding.rvSettingCountry, "Singapore Dollar");
        assertTrue(settings.isFinishing());

        // Receiving the settings result makes MainActivity finish and start a new one, which the
        // test builds to read the refreshed header.
        shadowOf(main).receiveResult(toSettings, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        assertTrue(main.isFinishing());
        MainActivity again = Robolectric.buildActivity(MainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        HomeFragment home = SignedInApp.find(again.getSupportFragmentManager(), HomeFragment.class);
        assertTrue(texts(home.binding.homeSettingView), texts(home.binding.homeSettingView).contains("|  SGD"));
        assertEquals("SGD", InSp.getCurrentCurrency(context));
    }

    @Test
    public void recentSearches_deleteOneAndRepeatAnother_fromTheAccountTab() throws Exception {
        // Two searches from home are stored as history; Penang and Ipoh tell the rows apart in the
        // list.
        BookingSteps.searchFromHome("Kuala Lumpur", "Penang", 3);
        BookingSteps.searchFromHome("Kuala Lumpur", "Ipoh", 3);
        MainActivity main = start(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        tabs.selectTab(tabs.getTabAt(3));
        waitFor(() -> shown(main) instanceof AccountFragment);
        RecentSearchActivity activity = opens(main, row(shown(main).getView(), R.string.lbl_recent_searches), RecentSearchActivity.class);
        RecentSearchFragment f = (RecentSearchFragment) shown(activity);
        // The notice above the list must not show a doubled full stop.
        assertFalse(f.binding.noticeInfoView.tvNoticeInfo.getText().toString().contains(".."));
        RecyclerView list = f.binding.fragmentRecentsearchList;
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        // The looper runs before the row lookup so the recycler view has laid out its rows; rowOf
        // only sees attached children.
        shadowOf(Looper.getMainLooper()).idle();
        TextView delete = rowOf(list, "Ipoh").findViewById(R.id.tvRemove);
        assertTrue(delete.isShown());
        assertEquals(context.getString(R.string.delete), delete.getText().toString());
        delete.performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The DAO count confirms the delete reached the stored history and not only the adapter.
        assertEquals(1, EBApp.daoSession.getDOSearchHistoryDao().count());

        shadowOf(Looper.getMainLooper()).idle();
        TextView search = rowOf(list, "Penang").findViewById(R.id.tvSearch);
        assertEquals(context.getString(R.string.Search), search.getText().toString());
        search.performClick();
        // Repeating a search starts the product screen for buses and puts the chosen destination
        // into the in-memory trip input.
        Intent repeat = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewProductMainActivity.class.getName(), repeat.getComponent().getClassName());
        assertEquals(EbEnum.PRODUCT_REVAMP.BUS, repeat.getSerializableExtra("product"));
        assertEquals("Penang", InMem.doBusTripInputInfo.getSelectedPlaceInfo().getLocationTo().getPlaceName());
    }

    /**
     * Collects the text of every TextView under root, depth first, one per line, hidden views
     * included; a view with no text yields an empty string. Rows are matched by substring of this
     * result.
     */
    private static String texts(View root) {
        StringBuilder out = new StringBuilder();
        if (root instanceof TextView) {
            out.append(((TextView) root).getText()).append('\n');
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.append(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Taps the row of the list that shows the text. */
    private static void clickRow(RecyclerView list, String text) {
        // Idling before the click lets the list lay out its rows; idling after runs the work the
        // click posts, such as opening a page.
        shadowOf(Looper.getMainLooper()).idle();
        rowOf(list, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the list that shows the text. */
    private static View rowOf(RecyclerView list, String text) {
        // Only rows currently attached to the recycler view are searched, so a row scrolled out of
        // view is not found and the error lists all visible text.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("No row shows " + text + " in " + texts(list));
    }

    @Test
    public void referEarnings_aMonthThatCannotBeFetched_stopsLoadingAndShowsNone() throws Exception {
        signIn(EMAIL, PASSWORD);
        ReferralActivity activity = start(ReferralActivity.class);
        ReferralFragment f = (ReferralFragment) shown(activity);
        waitFor(() -> f.binding.fragmentReferralContent.isShown());
        f.openReferralEarnings();
        waitFor(() -> shown(activity) instanceof ReferralReferEarnSubFragment);
        ReferralReferEarnSubFragment rewards = (ReferralReferEarnSubFragment) shown(activity);
        waitFor(() -> rewards.binding.referralContentView1.isShown());
        // last month picked while the earnings cannot be fetched
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        // Every request is answered with 503 while diverted; the finally block restores the normal
        // back end even if the wait times out, so later tests are unaffected.
        backEnd.divert(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(503);
            }
        });
        try {
            // The month change goes in through the page's date-dialog callback, with last month's
            // date and the page's own dialog code.
            rewards.onDismissDateDialog(null, 99, 0, lastMonth);
            waitFor(() -> !rewards.bindingBase.progressLoading.isShown());
        } finally {
            backEnd.divert(null);
        }
        // After the failed fetch the loader must be gone and the total must read zero instead of
        // keeping earlier figures.
        assertEquals("0", rewards.binding.fragmentReferralTotalReferrals.getText().toString());
    }

    @Test
    public void referEarnings_turnedSideways_showTheRewardsAgain() throws Exception {
        signIn(EMAIL, PASSWORD);
        ActivityController<ReferralActivity> turned = Robolectric.buildActivity(ReferralActivity.class).setup();
        ReferralFragment f = (ReferralFragment) shown(turned.get());
        waitFor(() -> f.binding.fragmentReferralContent.isShown());
        f.openReferralEarnings();
        waitFor(() -> shown(turned.get()) instanceof ReferralReferEarnSubFragment);

        // recreate destroys and rebuilds the activity as a rotation would; the earnings sub-page
        // has to come back on top and show its rewards title.
        turned.recreate();
        waitFor(() -> shown(turned.get()) instanceof ReferralReferEarnSubFragment);
        ReferralReferEarnSubFragment rewards = (ReferralReferEarnSubFragment) shown(turned.get());
        assertEquals(context.getString(R.string.RewardsEarned), rewards.binding.fragmentReferralRewardsEarnedTitle.getText().toString());
    }
}
