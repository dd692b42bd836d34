package mirono.easibookbustickets.revamp.views.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.revamp.viewmodels.AccountViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ebserver.BackEnd;

/**
 * What the account tests share: the back end, starting screens, waiting for answers, reading and
 * closing the app's message dialogs, and signing in through the login screen.
 */
public abstract class AccountScreens {
    public static final String EMAIL = "amira@mail.example", PASSWORD = "Travel123!";

    public static BackEnd backEnd;

    @BeforeClass
    public static void startBackEnd() throws IOException {
        backEnd = BackEnd.shared();
    }

    @Before
    @After
    public void freshCounters() {
        // the failed-login count and the settings are statics of the app: every test starts as a
        // new launch in Malaysia, and leaves none of its settings to the tests after it
        AccountViewModel.LOGIN_FAIL_COUNT = 1;
        InMem.doSettings.setCountry("my");
        InMem.doSettings.setCurrency("RM");
        InMem.doSettings.setLanguage("en");
    }

    public static <T extends Activity> T start(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }

    /** The innermost fragment on screen, child fragments and sheets included. */
    public static Fragment shown(FragmentActivity activity) {
        return shown(activity.getSupportFragmentManager().getFragments());
    }

    private static Fragment shown(List<Fragment> fragments) {
        Fragment top = null;
        for (Fragment f : fragments) {
            if (f.isResumed() && f.getView() != null && f.getView().isShown()) {
                Fragment child = shown(f.getChildFragmentManager().getFragments());
                top = child != null ? child : f;
            }
        }
        return top;
    }

    /** The row of the page that shows the text. */
    public static View row(View page, int text) {
        String label = page.getContext().getString(text);
        ArrayList<View> found = new ArrayList<>();
        page.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown() && label.contentEquals(((TextView) v).getText())) return v;
        }
        throw new AssertionError("No row " + label);
    }

    /** Taps the entry and starts, as the system does, the screen it asked for. */
    public static <A extends Activity> A opens(Activity from, View entry, Class<A> screen) {
        entry.performClick();
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        A opened = Robolectric.buildActivity(screen, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return opened;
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

    /** The message of the app's alert that is showing, or null. */
    public static String alert() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView text = d == null || !d.isShowing() ? null : d.findViewById(R.id.tvContentDialog);
        return text == null ? null : text.getText().toString();
    }

    /** All texts of the dialog that is showing, or "" when none is. */
    public static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        StringBuilder out = new StringBuilder();
        if (d != null && d.isShowing()) {
            collect(d.getWindow().getDecorView(), out);
        }
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static void closeAlert() {
        View ok = ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogOK);
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Registers on the register screen, reached from the login screen. */
    public static void register(String givenName, String surname, String email, String password) throws InterruptedException {
        LoginActivity login = start(LoginActivity.class);
        ((LogInFragment) shown(login)).goToRegister();
        waitFor(() -> shown(login) instanceof RegisterFragment);
        RegisterFragment f = (RegisterFragment) shown(login);
        f.binding.fragmentRegisterSurname.setText(surname);
        f.binding.fragmentRegisterGivenname.setText(givenName);
        f.binding.fragmentRegisterEmail.setText(email);
        f.binding.fragmentRegisterPassword.setText(password);
        f.binding.fragmentRegisterConfirmPassword.setText(password);
        f.binding.fragmentRegisterContactNo.setText("198765432");
        f.goToRegister();
        waitFor(() -> alert() != null);
        assertEquals(login.getString(R.string.SuccessRegister), alert());
        closeAlert();
    }

    /** Types the code the back end mailed to the address into the app's code dialog. */
    public static void enterEmailCode(String email) throws InterruptedException {
        waitFor(() -> backEnd.account.sentCode(email) != null);
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        String code = backEnd.account.sentCode(email);
        int[] inputs = {R.id.input_1, R.id.input_2, R.id.input_3, R.id.input_4, R.id.input_5, R.id.input_6};
        for (int i = 0; i < inputs.length; i++) {
            ((EditText) codeDialog.findViewById(inputs[i])).setText(code.substring(i, i + 1));
        }
        codeDialog.findViewById(R.id.dialog_ok).performClick();
    }

    /** Signs in on the login screen and acknowledges the welcome. */
    public static void signIn(String email, String password) throws InterruptedException {
        LoginActivity login = start(LoginActivity.class);
        LogInFragment f = (LogInFragment) shown(login);
        f.binding.edtEmail.setText(email);
        f.binding.edtPassword.setText(password);
        f.logIn();
        waitFor(() -> alert() != null);
        closeAlert();
        assertTrue(InMem.doUser.isLogin());
    }
}
