/*
 * Robolectric tests of the account flows: sign in, register, two forgotten-password pages, sign
 * out, profile and avatar edits, password change and account deletion. Each test drives the
 * screens by clicks or direct fragment calls and uses helpers inherited from AccountScreens, such
 * as start, shown, alert, closeAlert, signIn, register and enterEmailCode. Most flows register or
 * sign in first, open a screen, submit, then poll alert() for the result dialog and close it.
 * Results are checked in the in-memory login state of InMem, the profile saved through InSp, and
 * the codes the back end records per address or phone number.
 */
package mirono.easibookbustickets.revamp.views.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alridor.countrycodepicker.CountryCodePicker;
import com.google.android.material.tabs.TabLayout;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.DatePickerSpinnerFragment;
import mirono.easibookbustickets.data.DOCommonBookingHistory;
import mirono.easibookbustickets.data.DODeviceInfoForOtp;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.revamp.views.MainActivity;
import mirono.easibookbustickets.signin.ForgetPasswordFragment;
import mirono.easibookbustickets.signin.ResetPasswordFragment;
import mirono.easibookbustickets.signin.SignInActivity;
import mirono.easibookbustickets.utils.FormatUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * Jobs 1-6: sign in, register, forgot password, sign out, profile and avatar, change password and
 * delete the account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AccountJobsTest extends AccountScreens {

    /**
     * The application context reads the saved profile and string resources, which lets expected
     * messages come from the resources and not from literals.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void signIn_wrongPasswordIsRefused_thenTheAccountTabShowsTheUser() throws Exception {
        // The account tab is index 3. Its log-in button starts LoginActivity, which is then built
        // from the recorded intent.
        MainActivity main = start(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        tabs.selectTab(tabs.getTabAt(3));
        waitFor(() -> shown(main) instanceof AccountFragment);
        AccountFragment account = (AccountFragment) shown(main);
        account.binding.btnLogin.performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        LogInFragment f = (LogInFragment) shown(login);
        f.binding.edtEmail.setText(EMAIL);
        f.binding.edtPassword.setText("not-my-password");
        // logIn is called on the fragment directly, so the submit path runs without the button.
        f.logIn();
        // The result dialog appears only after the back end answers, so alert() is polled until it
        // returns text.
        waitFor(() -> alert() != null);
        assertEquals("The email or password is incorrect.", alert());
        closeAlert();
        // A refused password leaves the in-memory user logged out.
        assertFalse(InMem.doUser.isLogin());

        // the sign-in buttons of Facebook, Google and Microsoft: their stand-ins cancel
        f.performFacebookSignInClick();
        f.performGoogleSignIn();
        f.performMicrosoftSignIn();
        // Idling runs anything the three social sign-in calls posted, before checking that none of
        // them logged the user in.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(InMem.doUser.isLogin());

        f.binding.edtPassword.setText(PASSWORD);
        f.logIn();
        waitFor(() -> alert() != null);
        assertEquals(context.getString(R.string.LoginSuccess), alert());
        closeAlert();
        // A successful sign-in finishes the login activity once the success dialog is closed.
        assertTrue(login.isFinishing());
        // The profile is in saved preferences right after sign-in, not only in memory.
        assertEquals("Amira", InSp.getProfile(context).getFirstName());

        // back on the account tab
        waitFor(() -> account.binding.tvAccountName.isShown());
        assertEquals("Amira Hassan", account.binding.tvAccountName.getText().toString());
        assertEquals(EMAIL, account.binding.tvAccountEmail.getText().toString());
    }

    @Test
    public void register_thenSignInWithTheNewAccount() throws Exception {
        // The same password is used to register and to sign in; the names are read from the
        // profile saved by the sign-in.
        register("Mei", "Tan", "mei@mail.example", "secret99");
        signIn("mei@mail.example", "secret99");
        DOProfile profile = InSp.getProfile(context);
        assertEquals("Mei", profile.getFirstName());
        assertEquals("Tan", profile.getLastName());
    }

    @Test
    public void forgotPassword_sendsTheResetToARegisteredEmailOnly() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        ((LogInFragment) shown(login)).goToForgotPassword();
        // Idling lets the fragment transaction add the bottom sheet before its dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ((ForgotPasswordBottomSheetFragment) shown(login)).getDialog();
        // The dialog text is the failure message, so a mismatch shows what the sheet said.
        assertTrue(dialogText(), dialogText().contains("Enter your email to reset your password"));
        EditText email = sheet.findViewById(R.id.edt_email);

        // An address with no account is refused with its own message, and no reset is confirmed.
        email.setText("nobody@mail.example");
        sheet.findViewById(R.id.btnReset).performClick();
        waitFor(() -> alert() != null);
        assertEquals("No account is registered with this email.", alert());
        closeAlert();

        // The registered address is padded with spaces, and the reset still succeeds, so
        // surrounding spaces do not block the match.
        email.setText(" " + EMAIL + " ");
        sheet.findViewById(R.id.btnReset).performClick();
        waitFor(() -> alert() != null);
        assertEquals("A link to reset your password has been sent to your email.", alert());
        // A code recorded under the address shows the reset reached the back end, besides the
        // dialog saying so.
        assertNotNull(backEnd.account.sentCode(EMAIL));
    }

    @Test
    public void oldForgetPassword_byEmail_thenByTheDevicePhonesSmsCode() throws Exception {
        // the old sign-in page, on a device whose verified phone is Ben's (a Google user without a password)
        DODeviceInfoForOtp.setGlobalDODeviceInfoForOtp(context, "device-1", "81234567", "SG", "65", true);
        // Granted before the page starts, so SMS permission checks already pass when the page runs
        // them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS);
        // an installed app is signed (the page logs its key hash)
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new Signature[]{new Signature("0a1b")};
        // The signatures set just before mean the page finds a signature when it reads the package
        // info.
        SignInActivity signIn = start(SignInActivity.class);
        signIn.findViewById(R.id.fragment_signin_forgetpassword).performClick();
        // Idling lets the click's fragment transaction finish, so the forgot-password page is
        // shown.
        shadowOf(Looper.getMainLooper()).idle();
        ForgetPasswordFragment forget = (ForgetPasswordFragment) shown(signIn);
        View page = forget.getView();
        ((EditText) page.findViewById(R.id.fragment_forgetpass_email)).setText(EMAIL);
        page.findViewById(R.id.fragmentForgetpassNextbutton).performClick();
        // The email path ends with a dialog whose text contains the ForgetPasswordEmail string,
        // and this dialog is dismissed before switching.
        waitFor(() -> dialogText().contains(context.getString(R.string.ForgetPasswordEmail)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).dismiss();

        // by mobile: the number is the device's; the code comes by SMS
        page.findViewById(R.id.fragmentSwitchRequest).performClick();
        // The contact field is filled from the device info set at the start of the test.
        assertEquals("81234567", ((EditText) page.findViewById(R.id.fragment_forgetpass_ContactNo)).getText().toString());
        page.findViewById(R.id.fragmentForgetpassNextbutton).performClick();
        // The code is recorded under the dialling code joined to the number: "65" + "81234567"
        // gives "6581234567".
        waitFor(() -> backEnd.account.sentCode("6581234567") != null);
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        ((EditText) codeDialog.findViewById(R.id.dialog_entertext)).setText(backEnd.account.sentCode("6581234567"));
        codeDialog.findViewById(R.id.dialog_ok).performClick();
        // Idling lets the reset page replace the forgot page before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        View reset = ((ResetPasswordFragment) shown(signIn)).getView();
        ((EditText) reset.findViewById(R.id.fragmentResetPassNewPass)).setText("Lion2024!");
        ((EditText) reset.findViewById(R.id.fragmentResetPassConfirmPass)).setText("Lion2024!");
        reset.findViewById(R.id.fragmentResetPassNextButton).performClick();
        // Success is shown in a dialog containing the ResetPasswordSuccess string.
        waitFor(() -> dialogText().contains(context.getString(R.string.ResetPasswordSuccess)));

        // Signing in with the new password shows the reset applied to the account that owns the
        // device's phone.
        signIn("ben@mail.example", "Lion2024!");
        assertEquals("Ben", InSp.getProfile(context).getFirstName());
        // Cleared so the device info set above does not carry into later tests through this static
        // field.
        InMem.doDeviceInfoForOtp = null;
    }

    @Test
    public void signOut_clearsTokenProfileAndBookings() throws Exception {
        signIn(EMAIL, PASSWORD);
        // a booking the bookings page keeps on the device
        DOCommonBookingHistory booking = new DOCommonBookingHistory();
        // Only the order number is set, and the row is inserted straight into the local database.
        // The count check after sign-out expects it gone.
        booking.setOrderNo("EB100");
        EBApp.daoSession.getDOCommonBookingHistoryDao().insertOrReplace(booking);
        MainActivity main = start(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        tabs.selectTab(tabs.getTabAt(3));
        waitFor(() -> shown(main) instanceof AccountFragment);
        AccountFragment account = (AccountFragment) shown(main);
        // the profile the page fetches has come back, so it is not stored again after the sign-out
        waitFor(() -> !account.bindingBase.progressLoading.isShown());

        // logOut only opens a confirmation. The sign-out runs when its confirm button is clicked.
        account.logOut();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(InMem.doUser.isLogin());
        // An empty or missing access token both count as cleared.
        assertTrue(InMem.doTokenReturn.getAccessToken() == null || InMem.doTokenReturn.getAccessToken().isEmpty());
        // The saved profile loses its email on sign-out.
        assertNull(InSp.getProfile(context).getEmail());
        // The local booking history is emptied, not only the login state.
        assertEquals(0, EBApp.daoSession.getDOCommonBookingHistoryDao().count());
        assertTrue(account.binding.btnLogin.isShown());
    }

    @Test
    public void editProfile_andChangeTheAvatarFromTheGallery() throws Exception {
        register("Lina", "Ong", "lina@mail.example", "secret99");
        signIn("lina@mail.example", "secret99");
        ProfileActivity profile = start(ProfileActivity.class);
        EditProfileFragment f = (EditProfileFragment) shown(profile);
        f.binding.fragmentEditprofileGivenname.setText("Lina Sofia");
        // the birthday field opens the date picker; the birthday as the picker hands it back
        f.binding.fragmentEditprofileDOB.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The birthday field adds the date picker as the first child fragment of the profile page.
        assertTrue(f.getChildFragmentManager().getFragments().get(0) instanceof DatePickerSpinnerFragment);
        Calendar birthday = Calendar.getInstance();
        birthday.set(1995, Calendar.JUNE, 20);
        // The picker's dismiss callback is called directly with the chosen Calendar, so the
        // formatting is tested without driving the picker widget.
        f.onDismissDateDialog(null, 1, 0, birthday);
        // The field shows the day, a short month name and a four-digit year.
        assertEquals("20 Jun 1995", f.binding.fragmentEditprofileDOB.getText().toString());

        // a picture picked in the gallery comes back from the crop screen as a file
        File picture = new File(context.getFilesDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        f.editAvatarProfile();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditAvatarBottomSheetFragment) shown(profile)).getDialog().findViewById(R.id.tv_choose_from_album).performClick();
        // Robolectric records the activity started for a result. Its action must be the gallery
        // pick.
        Intent picked = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picked.getAction());
        // receiveResult hands the picked image back to the page as an OK result, and the page then
        // starts the crop screen.
        shadowOf(profile).receiveResult(picked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(CropPhotoActivity.class.getName(), crop.getComponent().getClassName());
        // The crop screen's result returns the file under the "cropUri" extra.
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("cropUri", Uri.fromFile(picture)));
        shadowOf(Looper.getMainLooper()).idle();

        // Submitting asks for a code sent to the email. enterEmailCode enters it, and only then is
        // the update confirmed.
        f.onEditClick();
        enterEmailCode("lina@mail.example");
        waitFor(() -> alert() != null);
        assertEquals(context.getString(R.string.ProfileUpdate), alert());
        closeAlert();

        // The checks after signing in again read the profile saved then, not the values on the
        // page.
        signIn("lina@mail.example", "secret99");
        assertEquals("Lina Sofia", InSp.getProfile(context).getFirstName());
        assertEquals("20 Jun 1995", FormatUtil.formatDate(InSp.getProfile(context).getDob(), "dd MMM yyyy"));
        // The saved avatar path ends with "avatars/" followed by the profile id, which shows the
        // cropped picture was uploaded for this user.
        assertTrue(InSp.getProfile(context).getAvatarImage().endsWith("avatars/" + InSp.getProfile(context).getId()));
        // the page opened again shows the saved birthday, and no fields that it doesn't save
        EditProfileFragment again = (EditProfileFragment) shown(start(ProfileActivity.class));
        assertEquals("20 Jun 1995", again.binding.fragmentEditprofileDOB.getText().toString());
        // None of the NRIC, passport or SMS code fields may be shown.
        assertFalse(again.binding.fragmentEditprofileNricT.isShown() || again.binding.fragmentEditprofilePassportT.isShown() || again.binding.llSmsOtp.isShown());

        // a birthday picked, then Back without Update: the next save, of the surname only, doesn't send it
        again.binding.fragmentEditprofileDOB.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = again.getChildFragmentManager().getFragments().get(0).requireView();
        ((DatePicker) sheet.findViewById(R.id.datePickerBirthDay)).updateDate(2001, Calendar.AUGUST, 22);
        sheet.findViewById(R.id.btnOk).performClick();
        assertEquals("22 Aug 2001", again.binding.fragmentEditprofileDOB.getText().toString());
        // Leaving with Back discards the page, so the picked birthday was never submitted.
        again.requireActivity().onBackPressed();
        EditProfileFragment last = (EditProfileFragment) shown(start(ProfileActivity.class));
        last.binding.fragmentReditprofileSurname.setText("Ong Tan");
        // The update submits the surname change; the birthday check below shows the picked date
        // went nowhere.
        last.binding.fragmentEditprofileNextbutton.performClick();
        enterEmailCode("lina@mail.example");
        waitFor(() -> alert() != null);
        closeAlert();
        signIn("lina@mail.example", "secret99");
        assertEquals("Ong Tan", InSp.getProfile(context).getLastName());
        // The birthday is unchanged from the first save.
        assertEquals("20 Jun 1995", FormatUtil.formatDate(InSp.getProfile(context).getDob(), "dd MMM yyyy"));

        // a birthday picked and Updated, then Cancel at the code dialog and Back: the next save, of the given name only, doesn't send it
        EditProfileFragment given = (EditProfileFragment) shown(start(ProfileActivity.class));
        given.binding.fragmentEditprofileDOB.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sheet = given.getChildFragmentManager().getFragments().get(0).requireView();
        ((DatePicker) sheet.findViewById(R.id.datePickerBirthDay)).updateDate(2002, Calendar.FEBRUARY, 2);
        sheet.findViewById(R.id.btnOk).performClick();
        given.binding.fragmentEditprofileNextbutton.performClick();
        // Waits until the code for this submit has been recorded.
        waitFor(() -> backEnd.account.sentCode("lina@mail.example") != null);
        // This code is kept only so that the wait below can spot the next one.
        String unused = backEnd.account.sentCode("lina@mail.example");
        // Cancel at the code dialog leaves the update unconfirmed.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel).performClick();
        given.requireActivity().onBackPressed();
        EditProfileFragment shownAgain = (EditProfileFragment) shown(start(ProfileActivity.class));
        // The reopened page shows the saved birthday, not the one picked and cancelled.
        assertEquals("20 Jun 1995", shownAgain.binding.fragmentEditprofileDOB.getText().toString());
        shownAgain.binding.fragmentEditprofileGivenname.setText("Lina");
        shownAgain.binding.fragmentEditprofileNextbutton.performClick();
        // Waits for a code that differs from the cancelled one, so enterEmailCode enters the code
        // for this submit.
        waitFor(() -> !unused.equals(backEnd.account.sentCode("lina@mail.example")));
        enterEmailCode("lina@mail.example");
        waitFor(() -> alert() != null);
        closeAlert();
        signIn("lina@mail.example", "secret99");
        assertEquals("Lina", InSp.getProfile(context).getFirstName());
        // The birthday from the cancelled update was not sent with the given-name change.
        assertEquals("20 Jun 1995", FormatUtil.formatDate(InSp.getProfile(context).getDob(), "dd MMM yyyy"));
    }

    @Test
    public void anAvatarCroppedWhileThePageIsTurnedSideways_isStillSaved() throws Exception {
        register("Noor", "Aziz", "noor@mail.example", "secret99");
        signIn("noor@mail.example", "secret99");
        // The controller is kept, so the activity can be rebuilt mid-flow. page.get() returns the
        // current instance after each rebuild.
        ActivityController<ProfileActivity> page = Robolectric.buildActivity(ProfileActivity.class).setup();
        File picture = new File(context.getFilesDir(), "noor.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ((EditProfileFragment) shown(page.get())).binding.accountAvatar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditAvatarBottomSheetFragment) shown(page.get())).getDialog().findViewById(R.id.tv_choose_from_album).performClick();
        Intent picked = shadowOf(page.get()).getNextStartedActivityForResult().intent;
        shadowOf(page.get()).receiveResult(picked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(page.get()).getNextStartedActivityForResult().intent;

        // the phone is turned while the crop screen is open: the page and its sheet are built again
        page.recreate();
        // The crop result goes to the rebuilt activity, which must still hand it to the new
        // profile fragment.
        shadowOf(page.get()).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("cropUri", Uri.fromFile(picture)));
        shadowOf(Looper.getMainLooper()).idle();
        ((EditProfileFragment) shown(page.get())).binding.fragmentEditprofileNextbutton.performClick();
        enterEmailCode("noor@mail.example");
        waitFor(() -> alert() != null);
        closeAlert();
        signIn("noor@mail.example", "secret99");
        // The avatar path ends with "avatars/" and the profile id, so the picture cropped across
        // the rebuild was saved.
        assertTrue(InSp.getProfile(context).getAvatarImage().endsWith("avatars/" + InSp.getProfile(context).getId()));
    }

    @Test
    public void changePasswordWithTheEmailCode_thenDeleteTheAccount() throws Exception {
        String email = "kai@mail.example";
        register("Kai", "Wong", email, "secret99");
        signIn(email, "secret99");
        AccountSettingActivity settings = start(AccountSettingActivity.class);
        ((AccountSettingFragment) shown(settings)).changePassword();
        // changePassword replaces the settings page with the change-password page, which is polled
        // until shown.
        waitFor(() -> shown(settings) instanceof ChangePasswordFragment);
        ChangePasswordFragment f = (ChangePasswordFragment) shown(settings);
        f.binding.edtCurrentPassword.setText("secret99");
        f.binding.edtNewPassword.setText("Travel456!");
        f.binding.edtReEnterNewPassword.setText("Travel456!");
        // The change needs the email code, so the success dialog appears only after
        // enterEmailCode.
        f.changePassword();
        enterEmailCode(email);
        waitFor(() -> alert() != null);
        assertEquals(context.getString(R.string.PasswordChanged), alert());
        closeAlert();

        // Signing in with the new password shows the change was stored by the back end.
        signIn(email, "Travel456!");
        AccountSettingActivity again = start(AccountSettingActivity.class);
        ((AccountSettingFragment) shown(again)).deleteAccount();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
        waitFor(() -> alert() != null);
        assertEquals(context.getString(R.string.delete_account_success), alert());
        closeAlert();
        assertFalse(InMem.doUser.isLogin());
        // After deletion the user is logged out and the settings activity finishes.
        assertTrue(again.isFinishing());

        // the deleted account can't sign in any more
        LoginActivity login = start(LoginActivity.class);
        LogInFragment f2 = (LogInFragment) shown(login);
        f2.binding.edtEmail.setText(email);
        f2.binding.edtPassword.setText("Travel456!");
        f2.logIn();
        waitFor(() -> alert() != null);
        // A deleted account is refused with the same message as a wrong password.
        assertEquals("The email or password is incorrect.", alert());
    }

    @Test
    public void register_withTheCountriesPickedInTheDialogs_theProfileShowsThem() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        ((LogInFragment) shown(login)).goToRegister();
        // Switching to the register page is a fragment change, so it is polled.
        waitFor(() -> shown(login) instanceof RegisterFragment);
        RegisterFragment f = (RegisterFragment) shown(login);
        // a nationality of the picker's list that the back end's data set doesn't hold
        pick(f.binding.fragmentRegisterNationality, "viet");
        // Searching "+65" and taking the first row sets the dialling code to 65.
        pick(f.binding.fragmentRegisterCountryCode, "+65");
        f.binding.fragmentRegisterSurname.setText("Putri");
        f.binding.fragmentRegisterGivenname.setText("Dewi");
        f.binding.fragmentRegisterEmail.setText("dewi@mail.example");
        f.binding.fragmentRegisterPassword.setText("secret99");
        f.binding.fragmentRegisterConfirmPassword.setText("secret99");
        f.binding.fragmentRegisterContactNo.setText("81234567");
        // goToRegister on the register page submits the form, unlike the same call on the log-in
        // page.
        f.goToRegister();
        waitFor(() -> alert() != null);
        assertEquals(login.getString(R.string.SuccessRegister), alert());
        closeAlert();

        // the profile page shows the nationality and the phone's dialling code picked
        signIn("dewi@mail.example", "secret99");
        EditProfileFragment profile = (EditProfileFragment) shown(start(ProfileActivity.class));
        // The picked nationality is shown by its two-letter code, even though the back end's
        // country data does not hold it.
        assertEquals("VN", profile.binding.fragmentEditprofileNationality.getSelectedCountryNameCode());
        assertEquals("+65", profile.binding.fragmentEditprofileCountryCode.getSelectedCountryCodeWithPlus());
        assertEquals("81234567", profile.binding.fragmentEditprofileContactNo.getText().toString());
    }

    /** Opens the picker's dialog, searches and taps the first country listed. */
    private static void pick(CountryCodePicker picker, String search) {
        // The click opens the picker's dialog, which is then taken as the latest dialog
        // Robolectric recorded.
        picker.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.searchEdit)).setText(search);
        // Idling lets the search filter the country list before its rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dialog.findViewById(R.id.countryList);
        // A RecyclerView inside a dialog gets no layout pass in the test, so measuring and laying
        // it out by hand creates the rows. Without this, getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // The first row after filtering is the country picked.
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picking a country closes the dialog, so an open dialog shows the tap did not register as
        // a pick.
        assertFalse(dialog.isShowing());
    }
}
