/*
 * Checks the sign-in and register forms' validation and the captcha that appears after repeated
 * wrong passwords. Validation failures are read from the input layouts' errors, and the absence of
 * an alert shows that no request got an answer. The captcha test depends on the failed-login
 * counter being reset to 1 before each test by the shared base class, so three closed failures
 * always lead to the captcha on the fourth try.
 */
package mirono.easibookbustickets.revamp.views.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import mirono.easibookbustickets.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The rules of the sign-in and register forms, and the captcha after repeated failed sign-ins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AccountRulesTest extends AccountScreens {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void signInForm_checksEmailAndPasswordBeforeAsking() {
        LogInFragment f = (LogInFragment) shown(start(LoginActivity.class));
        // With both fields empty, each field gets its own "enter your" error.
        f.logIn();
        assertEquals(context.getString(R.string.EnterYour, "email"), f.binding.textInputEmail.getError().toString());
        assertEquals(context.getString(R.string.EnterYour, "password"), f.binding.textInputPassword.getError().toString());
        // This email fails the app's format check while the password is accepted, so the password
        // error is cleared on the second attempt.
        f.binding.edtEmail.setText("amira@mail");
        f.binding.edtPassword.setText(PASSWORD);
        f.logIn();
        assertEquals(context.getString(R.string.InvalidEmail), f.binding.textInputEmail.getError().toString());
        assertNull(f.binding.textInputPassword.getError());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(alert());
    }

    @Test
    public void registerForm_needsASixCharacterPasswordTypedTwice() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        ((LogInFragment) shown(login)).goToRegister();
        waitFor(() -> shown(login) instanceof RegisterFragment);
        RegisterFragment f = (RegisterFragment) shown(login);
        f.binding.fragmentRegisterSurname.setText("Tan");
        f.binding.fragmentRegisterGivenname.setText("Mei");
        f.binding.fragmentRegisterEmail.setText("mei.two@mail.example");
        f.binding.fragmentRegisterContactNo.setText("198765432");
        // Five characters trip the length rule before the confirmation is compared.
        f.binding.fragmentRegisterPassword.setText("abc12");
        f.binding.fragmentRegisterConfirmPassword.setText("abc12");
        f.goToRegister();
        assertEquals(context.getString(R.string.PasswordLengthNotMatch), f.binding.fragmentRegisterPasswordT.getError().toString());
        // Six characters pass the length rule, so only the mismatch with the confirmation is
        // reported.
        f.binding.fragmentRegisterPassword.setText("abc123");
        f.binding.fragmentRegisterConfirmPassword.setText("abc124");
        f.goToRegister();
        assertEquals(context.getString(R.string.PasswordNotMatchConfirm), f.binding.fragmentRegisterConfirmPasswordT.getError().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(alert());
    }

    @Test
    public void repeatedWrongPasswords_bringTheCaptcha() throws Exception {
        LogInFragment f = (LogInFragment) shown(start(LoginActivity.class));
        f.binding.edtEmail.setText(EMAIL);
        f.binding.edtPassword.setText("wrong-password");
        // Each wrong attempt waits for the failure alert and closes it, advancing the shared
        // failed-login counter.
        for (int attempt = 1; attempt <= 3; attempt++) {
            f.logIn();
            waitFor(() -> alert() != null);
            closeAlert();
        }
        f.logIn();
        shadowOf(Looper.getMainLooper()).idle();
        // the fourth try asks for the captcha before it signs in
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_captcha_entertext));
    }
}
