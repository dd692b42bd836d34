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
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.booking.OrderMainActivity;
import mirono.easibookbustickets.bus.BusMainActivity;
import mirono.easibookbustickets.common.RowMenuView;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.faqs.FaqsActivity;
import mirono.easibookbustickets.profile.ProfileActivity;
import mirono.easibookbustickets.revamp.views.account.AccountScreens;
import mirono.easibookbustickets.signin.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 1 of the old shell: the old home (opened by the old screens' home button and a failed
 * payment), its drawer rows and the deep links it opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class OldHomeJobsTest extends AccountScreens {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void oldHome_showsTheNoticeAndOffer_drawerRowsOpenTheirScreens_signOut() throws Exception {
        InSp.saveCountry(context, "my");
        signIn(EMAIL, PASSWORD);
        // opened as the old screens' home button and the failed payment open it
        Intent toHome = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, toHome).setup().get();

        HomeFragment homeFragment = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.activity_template_frame);
        assertNotNull(homeFragment);
        // the notice and the best deal of Malaysia, from the main page content
        waitFor(() -> "Notice".contentEquals(homeFragment.binding.tvNotice.getText()));
        TextView offer = home.findViewById(R.id.btn_HomeExclusiveOffer).findViewById(R.id.button_homecustom_specialtext);
        waitFor(offer::isShown);
        assertEquals("Up to 20% off", offer.getText().toString());

        // the drawer (the home hides its button; a swipe from the edge opens it) of a signed-in
        // user: the account rows, and the menu with Notifications first
        DrawerLayout drawer = home.findViewById(R.id.activity_template_drawer);
        drawer.openDrawer(GravityCompat.START, false);
        View header = ((NavigationView) home.findViewById(R.id.activity_template_navview)).getHeaderView(0);
        assertTrue(header.findViewById(R.id.navbar_header_myaccountgroup).isShown());
        TableLayout menu = header.findViewById(R.id.navbar_header_menugroup);
        assertEquals("Notifications", ((RowMenuView) menu.getChildAt(0)).getTitle());

        header.findViewById(R.id.navbar_header_mybooking).performClick();
        assertNotNull(startedActivity(home, OrderMainActivity.class));
        header.findViewById(R.id.navbar_header_myprofile).performClick();
        assertEquals(0, startedActivity(home, ProfileActivity.class).getIntExtra("mode", -1));
        header.findViewById(R.id.navbar_header_changepass).performClick();
        assertEquals(1, startedActivity(home, ProfileActivity.class).getIntExtra("mode", -1));
        menu.findViewById(R.id.navbar_header_faq).performClick();
        assertNotNull(startedActivity(home, FaqsActivity.class));

        // sign out, confirmed in the dialog: the drawer offers signing in again
        header.findViewById(R.id.navbar_header_signout).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !InMem.doUser.isLogin());
        assertFalse(header.findViewById(R.id.navbar_header_myaccountgroup).isShown());
        header.findViewById(R.id.navbar_header_sign_in).performClick();
        assertNotNull(startedActivity(home, SignInActivity.class));
    }

    @Test
    public void deepLinks_openTheBusBookingAndThePagesOfTheSite() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelsite.example/en-my/bus/booking/kuala-lumpur-to-penang"));
        link.setClass(context, MainActivity.class);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, link).setup();
        Intent bus = startedActivity(controller.get(), BusMainActivity.class);
        assertEquals("kuala-lumpur-to-penang", bus.getStringExtra("PathDeepLink"));

        // a link delivered to the home that is already open
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelsite.example/en-my/faq")));
        assertNotNull(startedActivity(controller.get(), FaqsActivity.class));
    }

    /** The last intent the activity started for that screen (earlier ones are passed over). */
    private static Intent startedActivity(Activity from, Class<? extends Activity> screen) {
        Intent found = null;
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) found = i;
        }
        assertNotNull("Not started: " + screen.getSimpleName(), found);
        return found;
    }
}
