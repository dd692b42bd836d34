/*
 * Runs phone verification and the app OTP on a signed-in account, using the helpers and back end
 * inherited from AccountScreens. The back end reveals the SMS code sent to a number and can move
 * its clock forward. The first test types a wrong code, an expired code and a fresh one into the
 * six boxes and reads each outcome from the latest dialog. It then switches the app OTP on, reads
 * a six-digit OTP and its replacement after Resend, and checks that changing the number asks first
 * and returns to the phone step. The second test checks that a recreated verification screen still
 * sends the code.
 */
package mirono.easibookbustickets.otp.v2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.revamp.views.account.AccountScreens;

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
 * Job 7: verify the phone by a code sent by SMS (wrong and expired codes refused), switch the app
 * OTP on, show the app OTP and start changing the verified number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class OtpJobsTest extends AccountScreens {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void verifyPhone_thenAppOtpOn_showTheAppOtp_andChangeTheNumber() throws Exception {
        signIn(EMAIL, PASSWORD);
        OtpV2VerificationActivity verify = start(OtpV2VerificationActivity.class);
        OtpVerificationFragment phone = (OtpVerificationFragment) shown(verify);
        phone.binding.contactNo.setText("123456789");
        // The key under which the back end records the code is the selected country's ISO2 code
        // followed by the typed number.
        String sentTo = phone.binding.countryCode.getSelectedCountryCodeISO2() + "123456789";
        phone.onSubmit();
        waitFor(() -> shown(verify) instanceof OtpInputFragment);
        OtpInputFragment input = (OtpInputFragment) shown(verify);
        // Read after the input step shows, by which time the back end has issued the code.
        String code = backEnd.account.sentCode(sentTo);

        // a wrong code, then the right one after it expired, then a fresh one
        type(input, code.substring(0, 5) + (code.charAt(5) == '9' ? '0' : (char) (code.charAt(5) + 1)));
        // The code just typed differs only in its sixth digit, which is raised by one with 9
        // wrapping to 0, so a code ending in 4 is typed ending in 5.
        input.onSubmit();
        waitFor(() -> dialogText().contains("The code is incorrect."));
        closeDialog();
        // Moving the back end's clock six minutes forward makes the correct code count as expired.
        backEnd.account.passTime(Duration.ofMinutes(6));
        type(input, code);
        input.onSubmit();
        waitFor(() -> dialogText().contains("The code has expired."));
        closeDialog();
        input.onResend();
        // The wait lasts until the back end holds a code different from the expired one, so the
        // code typed next is the resent one.
        waitFor(() -> !code.equals(backEnd.account.sentCode(sentTo)));
        type(input, backEnd.account.sentCode(sentTo));
        input.onSubmit();
        waitFor(() -> dialogText().contains("Your phone is verified."));
        closeDialog();
        // A successful verification is also recorded in InMem, not only shown in the dialog.
        assertTrue(InMem.doDeviceInfoForOtp.isDeviceVerificated());

        // app OTP on
        Intent enable = new Intent(context, OtpV2VerificationActivity.class)
                .putExtra(OtpV2VerificationActivity.SCREEN_INDEX, OtpV2VerificationActivity.SCREEN_ENABLE_AUTHENTICATION);
        // The SCREEN_INDEX extra makes the same activity open on the enable-authentication step
        // instead of the phone step.
        FragmentActivity authentication = Robolectric.buildActivity(OtpV2VerificationActivity.class, enable).setup().get();
        waitFor(() -> shown(authentication) instanceof OtpEnableAuthenticationFragment);
        ((OtpEnableAuthenticationFragment) shown(authentication)).binding.swAppOtp.setChecked(true);
        // The switch's effect is checked on the stored profile, which updates only after the
        // request completes.
        waitFor(() -> InMem.getProfile(context).isAPPOTPOn());

        // the app OTP, then a new one on Resend
        OtpV2ChangePhoneNumberActivity change = start(OtpV2ChangePhoneNumberActivity.class);
        waitFor(() -> shown(change) instanceof OtpV3ChangePhoneNumberFragment);
        OtpV3ChangePhoneNumberFragment number = (OtpV3ChangePhoneNumberFragment) shown(change);
        number.generateOTP();
        waitFor(() -> dialogText().matches("(?s).*\\d{6}.*"));
        // The lazy prefix captures the first run of six digits in the dialog text.
        String appOtp = dialogText().replaceAll("(?s).*?(\\d{6}).*", "$1");
        // Resend shows the loading dialog over it; the new OTP comes into the same dialog
        AlertDialog otpDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog and its message view are kept so that the same view can be checked after
        // Resend, since the new OTP replaces the text in place.
        TextView shownOtp = otpDialog.findViewById(android.R.id.message);
        otpDialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // The text must be exactly six digits and differ from the first OTP; this also excludes
        // any loading text shown in between.
        waitFor(() -> !shownOtp.getText().toString().equals(appOtp) && shownOtp.getText().toString().matches("\\d{6}"));
        otpDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dismissal runs on the main looper, so it is idled before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(otpDialog.isShowing());

        // changing the number asks first, then goes back to the phone step
        number.onSubmit();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog text is passed as the failure message so a mismatch shows what was displayed.
        assertTrue(dialogText(), dialogText().contains(context.getString(R.string.change_phone_number_question)));
        closeDialog();
        // Confirming the question changes the step asynchronously, so the phone step is awaited.
        waitFor(() -> shown(change) instanceof OtpVerificationFragment);
    }

    /**
     * Puts one character into each of the six boxes, so the code must have at least six characters
     * or substring throws.
     */
    private static void type(OtpInputFragment input, String code) {
        EditText[] boxes = {input.binding.input1, input.binding.input2, input.binding.input3,
                input.binding.input4, input.binding.input5, input.binding.input6};
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setText(code.substring(i, i + 1));
        }
    }

    /** Taps the positive button of the dialog that is showing. */
    private static void closeDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the click's dismissal and any follow-up work run before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void phoneStep_recreatedScreen_stillSendsTheCode() throws Exception {
        signIn(EMAIL, PASSWORD);
        // the system recreates the screen (a configuration change or a restored process)
        ActivityController<OtpV2VerificationActivity> controller = Robolectric.buildActivity(OtpV2VerificationActivity.class).setup();
        // The screen is recreated before anything is typed, so every step below runs on the new
        // instance.
        controller.recreate();
        OtpV2VerificationActivity verify = controller.get();
        OtpVerificationFragment phone = (OtpVerificationFragment) shown(verify);
        phone.binding.contactNo.setText("123456789");
        // The button is tapped instead of calling onSubmit, so the click listener bound to the
        // recreated view is what gets tested.
        phone.binding.btnSubmitVerification.performClick();
        waitFor(() -> shown(verify) instanceof OtpInputFragment);
    }
}
