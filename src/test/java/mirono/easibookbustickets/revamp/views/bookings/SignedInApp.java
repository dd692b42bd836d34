package mirono.easibookbustickets.revamp.views.bookings;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.revamp.views.MainActivity;
import mirono.easibookbustickets.revamp.views.account.AccountScreens;
import mirono.easibookbustickets.revamp.views.account.LogInFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import ebserver.BackEnd;

/**
 * What the bookings and wallet tests share: the back-end stand-in, and the app opened from the
 * launcher and signed in as the data file's member on the Bookings tab's sign-in page.
 */
public class SignedInApp {
    public static final String EMAIL = "amira@mail.example";

    /** The one back end of the class loader, shared with the account tests (the app's API links are read once). */
    public static BackEnd backEnd() throws IOException {
        AccountScreens.startBackEnd();
        return AccountScreens.backEnd;
    }

    /** Opens the app, signs in on the Bookings tab and then shows the given tab. */
    public static MainActivity signIn(int tab) throws Exception {
        backEnd();
        // notifications allowed before: no permission request stands in front of the pages the tests open
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tabs.selectTab(tabs.getTabAt(1));
        LogInFragment login = waitFor(activity, LogInFragment.class);
        login.binding.edtEmail.setText(EMAIL);
        login.binding.edtPassword.setText("Travel123!");
        login.logIn();
        waitFor(() -> InMem.doUser.isLogin() && InMem.getProfile(activity) != null);
        // the welcome (the Play services notice of the login page may be up too)
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogOK) != null);
        click(R.id.btnDialogOK);
        tabs.selectTab(tabs.getTabAt(tab));
        return activity;
    }

    /** The resumed fragment of that class, in the activity or any fragment's children; null when none. */
    public static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return type.cast(f);
            if (f.isAdded()) {
                T child = find(f.getChildFragmentManager(), type);
                if (child != null) return child;
            }
        }
        return null;
    }

    public static <T extends Fragment> T waitFor(MainActivity activity, Class<T> type) throws InterruptedException {
        waitFor(() -> find(activity.getSupportFragmentManager(), type) != null);
        return find(activity.getSupportFragmentManager(), type);
    }

    /** Clicks a view of the dialog on top. */
    public static void click(int viewId) throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View button = dialog.findViewById(viewId);
        button.performClick();
        idle();
    }

    /** The shown view under root that reads that label, as the user finds it; null when none. */
    public static View labelled(View root, String label) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().equals(label)) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = labelled(((ViewGroup) root).getChildAt(i), label);
            if (found != null) return found;
        }
        return null;
    }

    /** A small picture file the user picks as a proof document. */
    public static File image(Activity activity, int proof) throws Exception {
        File file = new File(activity.getCacheDir(), "proof" + proof + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; the back end answers on other threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for the screen");
            }
            Thread.sleep(50);
        }
    }
}
