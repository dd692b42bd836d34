/*
 * Tests drive TownBusActivity under Robolectric against the test back end reached through the
 * SignedInApp helpers. Each flow signs in and, for most tests, grants the camera permission. It
 * then waits for ScannerFragment and passes QR text from qr() to handleResult, as the camera
 * would. Check-in and check-out results are read back from the static TownBusInMem transactions,
 * so a check-out scan only makes sense after the check-in's MyTripFragment has appeared. The
 * pairing test calls RestAPICall synchronously, without the screens, to check the server's answer
 * codes.
 */
package mirono.easibookbustickets.townbus;

import static mirono.easibookbustickets.revamp.views.account.AccountScreens.dialogText;
import static mirono.easibookbustickets.revamp.views.account.AccountScreens.row;
import static mirono.easibookbustickets.revamp.views.bookings.SignedInApp.backEnd;
import static mirono.easibookbustickets.revamp.views.bookings.SignedInApp.find;
import static mirono.easibookbustickets.revamp.views.bookings.SignedInApp.idle;
import static mirono.easibookbustickets.revamp.views.bookings.SignedInApp.signIn;
import static mirono.easibookbustickets.revamp.views.bookings.SignedInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.google.zxing.Result;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DOTownBusTransactionParent;
import mirono.easibookbustickets.eWallet.WalletUtil;
import mirono.easibookbustickets.home.MainActivity;
import mirono.easibookbustickets.utils.SecureUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/** Town-bus check-in and check-out with the wallet, against the back-end stand-in's buses. */
@RunWith(RobolectricTestRunner.class)
public class TownBusJobsTest {

    /** What a bus's QR code holds: its fields, encrypted with the key TownBusUtil reads them with. */
    static String qrText(String fields) throws Exception {
        // The mode and padding have to match those TownBusUtil decrypts with, or the scanner
        // cannot read the code.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Both strings go through getKeyBytes, which pads or cuts them to 16 bytes, as
        // SecureUtilTest checks, giving an AES-128 key and a 16-byte IV.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(SecureUtil.getKeyBytes("AES_KEY_PLACEHOLDER"), "AES"),
                new IvParameterSpec(SecureUtil.getKeyBytes("AES_IV_PLACEHOLDER")));
        // The fields are encrypted as UTF-8 bytes and sent as Base64 text, the form handleResult
        // receives.
        return Base64.getEncoder().encodeToString(cipher.doFinal(fields.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Builds ten pipe-separated fields. Example: qr(902, 2, 4.5, 1234) encrypts
     * "902|WXY1234|2|3|3.1|101.6|4.5|1.0|5.0|1234". QRCodeTownBusTrip reads field 0 as tripId, 1
     * as carPlate, 3 as nextCoordinationId, 6 as distanceSinceFirstStation and 9 as timestamp.
     */
    static String qr(int tripId, int stop, double km, long timestamp) throws Exception {
        return qrText(tripId + "|WXY1234|" + stop + "|" + (stop + 1) + "|3.1|101.6|" + km + "|1.0|5.0|" + timestamp);
    }

    @Test
    public void scanInThenOutOnTheSameBus_chargesTheDistanceFare() throws Exception {
        // Signing in must come first because the check-in is sent for the signed-in member's
        // profile.
        signIn(0);
        // With the permission already granted, the scanner opens without the system prompt that
        // the camera-denied test relies on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentManager fm = Robolectric.buildActivity(TownBusActivity.class).setup().get().getSupportFragmentManager();
        // The scanner fragment is added after setup, so the test polls until it shows up.
        waitFor(() -> find(fm, ScannerFragment.class) != null);
        // the camera hands the decoded QR text to the scanner
        find(fm, ScannerFragment.class).handleResult(new Result(qr(901, 1, 2.0, 1000), null, null, null));
        // MyTripFragment replaces the scanner only once the check-in has been answered.
        waitFor(() -> find(fm, MyTripFragment.class) != null);
        // Stop 1 on trip 901 is answered as this station name.
        assertEquals("KL Sentral", TownBusInMem.scanInTransaction.CoordinationName);
        // The balance left after check-in is kept to compare with the balance after check-out.
        double balance = TownBusInMem.scanInTransaction.AvailableBalance;

        // Returns to the scanner on the same activity for the check-out scan.
        find(fm, TownBusGroupMainFragment.class).showScannerFragment();
        waitFor(() -> find(fm, ScannerFragment.class) != null);
        // Same trip, stop 3, at 8.0 km, with a timestamp (2000) later than the check-in's (1000).
        find(fm, ScannerFragment.class).handleResult(new Result(qr(901, 3, 8.0, 2000), null, null, null));
        waitFor(TownBusInMem::isCheckedOut);
        // 6 km at 0.25 a km, taken from the wallet
        assertEquals(1.5, TownBusInMem.scanOutTransaction.TotalFeeCharged, 0.001);
        // The fee comes straight off the balance seen at check-in.
        assertEquals(balance - 1.5, TownBusInMem.scanOutTransaction.AvailableBalance, 0.001);
    }

    @Test
    public void cameraDenied_notAskedAgainAsThePromptCloses_butAgainOnComingBack() throws Exception {
        signIn(0);
        // The controller is kept so the test can step the activity through pause, stop and resume.
        ActivityController<TownBusActivity> screen = Robolectric.buildActivity(TownBusActivity.class).setup();
        // The test waits for both the scanner and the permission request, since the request is
        // what gets denied below.
        waitFor(() -> find(screen.get().getSupportFragmentManager(), ScannerFragment.class) != null
                && shadowOf(screen.get()).getLastRequestedPermission() != null);
        // This request object is kept so later requests can be told apart from it by identity.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen.get()).getLastRequestedPermission();
        // the user denies; the system prompt closes and the screen resumes
        screen.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        // A pause and resume is what the system prompt closing looks like to the activity.
        screen.pause().resume();
        idle();
        // The same object means no new request was made on that resume.
        assertSame(asked, shadowOf(screen.get()).getLastRequestedPermission());
        // the user leaves the app and comes back: asked again
        screen.pause().stop().restart().start().resume();
        idle();
        // A different object means a full stop and restart made the screen ask again.
        assertNotSame(asked, shadowOf(screen.get()).getLastRequestedPermission());
    }

    @Test
    public void scanner_refusesAnOlderCodeOfTheBus_andAsksBeforeCheckingOutOnTheCheckInsCode() throws Exception {
        signIn(0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentManager fm = Robolectric.buildActivity(TownBusActivity.class).setup().get().getSupportFragmentManager();
        waitFor(() -> find(fm, ScannerFragment.class) != null);
        // The check-in code uses timestamp 5000, and the later scans are compared with it.
        String checkIn = qr(901, 1, 2.0, 5000);
        find(fm, ScannerFragment.class).handleResult(new Result(checkIn, null, null, null));
        waitFor(() -> find(fm, MyTripFragment.class) != null);
        find(fm, TownBusGroupMainFragment.class).showScannerFragment();
        waitFor(() -> find(fm, ScannerFragment.class) != null);

        // a code of this bus older than the check-in is refused, and nothing is sent
        find(fm, ScannerFragment.class).handleResult(new Result(qr(901, 3, 8.0, 4999), null, null, null));
        assertTrue(dialogText().contains("The QR code is expired. Please contact admin for more details."));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dismissing the refusal leaves the trip open.
        assertFalse(TownBusInMem.isCheckedOut());

        // the check-in's own code again: asked first, then checked out where the trip began
        find(fm, ScannerFragment.class).handleResult(new Result(checkIn, null, null, null));
        assertTrue(dialogText().contains("Do you want to check out?"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(TownBusInMem::isCheckedOut);
        // The code scanned is the check-in's own stop and 2.0 km, so no distance is charged.
        assertEquals(0, TownBusInMem.scanOutTransaction.TotalFeeCharged, 0.001);
    }

    @Test
    public void qrFieldsAndCheckOutPairing() throws Exception {
        // The constructor decrypts the text and splits it into fields.
        QRCodeTownBusTrip trip = new QRCodeTownBusTrip(qr(902, 2, 4.5, 1234));
        assertEquals(902, trip.tripId);
        assertEquals("WXY1234", trip.carPlate);
        // Field 3 is the stop after the scanned one, 2 + 1 in qr().
        assertEquals(3, trip.nextCoordinationId);
        assertEquals(4.5, trip.distanceSinceFirstStation, 0);
        assertEquals(1234, trip.timestamp);
        // fewer than ten fields: nothing but the credential is read
        assertNull(new QRCodeTownBusTrip(qrText("902|WXY1234|2")).carPlate);

        // The wallet token is refreshed and awaited before the wallet calls below are made.
        signIn(0);
        WalletUtil.refreshToken((ok, token, message) -> { });
        waitFor(() -> !WalletUtil.isNeedRefreshToken());
        Context c = RuntimeEnvironment.getApplication();
        // the signed-in member, as the scanner sends it
        String userId = InSp.getProfile(c).getId();
        // execute() runs the call on this thread. A code of 1 marks an accepted check-in.
        DOTownBusTransactionParent in = RestAPICall.insertCheckInTransactionTownBus(c, userId, new QRCodeTownBusTrip(qr(902, 1, 0, 10))).execute().body();
        assertEquals(1, in.getCode());
        // a check-out pairs with the open check-in on the same bus
        assertEquals(-1000, RestAPICall.insertCheckOutTransactionTownBus(c, userId, qr(901, 2, 3, 20), in.TranID, false).execute().body().getCode());
        // The bus matches, but timestamp 5 is earlier than the check-in's 10, and this is refused
        // too.
        assertEquals(-1000, RestAPICall.insertCheckOutTransactionTownBus(c, userId, qr(902, 2, 3, 5), in.TranID, false).execute().body().getCode());
        // a missed scan-out, settled from my trips, costs the maximum fare, and only once
        DOTownBusTransactionParent out = RestAPICall.insertCheckOutTransactionTownBus(c, userId, in.Credential, in.TranID, true).execute().body();
        // 3.0 is the fare the server answers for a trip settled this way.
        assertEquals(3.0, out.TotalFeeCharged, 0.001);
        // A second settlement of the same TranID is refused.
        assertEquals(-1000, RestAPICall.insertCheckOutTransactionTownBus(c, userId, in.Credential, in.TranID, true).execute().body().getCode());
    }

    @Test
    public void fromTheOldHome_aMissedScanOutIsSettledOnMyTrip() throws Exception {
        signIn(0);
        Context c = RuntimeEnvironment.getApplication();
        InSp.saveCountry(c, "my");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // the Town bus scan row of the old home's wallet
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((View) row(home.getWindow().getDecorView(), R.string.townbus_scan).getParent()).performClick();
        // Robolectric records the intent instead of starting the activity, and the test starts it
        // below with that intent.
        Intent scan = shadowOf(home).getNextStartedActivity();
        assertEquals(TownBusActivity.class.getName(), scan.getComponent().getClassName());
        FragmentManager fm = Robolectric.buildActivity(TownBusActivity.class, scan).setup().get().getSupportFragmentManager();
        waitFor(() -> find(fm, ScannerFragment.class) != null);
        // Stop 2 on trip 901 is answered as Pasar Seni, as checked after reopening.
        find(fm, ScannerFragment.class).handleResult(new Result(qr(901, 2, 3.0, 3000), null, null, null));
        waitFor(() -> find(fm, MyTripFragment.class) != null);

        // the user left the bus without scanning out; opened again, the open check-in comes back from the server
        FragmentManager again = Robolectric.buildActivity(TownBusActivity.class, scan).setup().get().getSupportFragmentManager();
        waitFor(() -> find(again, MyTripFragment.class) != null);
        MyTripFragment trip = find(again, MyTripFragment.class);
        assertEquals("Pasar Seni", trip.binding.tvScanInStation.getText().toString());
        ((View) row(trip.getView(), R.string.forgot_scan_out).getParent()).performClick();
        // The dialog's own yes view confirms the settlement.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        waitFor(TownBusInMem::isCheckedOut);
        // settled at the maximum fare
        assertEquals("3.00 MYR", trip.binding.tvTotalCharge.getText().toString());
    }

    @Test
    public void noConnection_thePrepareScreenRechecks_thenTheEligibleBusesAreListed() throws Exception {
        signIn(0);
        // The token is refreshed before requests are diverted, so the failure seen later comes
        // from the town bus requests.
        WalletUtil.refreshToken((ok, token, message) -> { });
        waitFor(() -> !WalletUtil.isNeedRefreshToken());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Every request now gets a 503, so the activity cannot load and falls back to the prepare
        // screen.
        backEnd().divert(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(503);
            }
        });
        FragmentManager fm = Robolectric.buildActivity(TownBusActivity.class).setup().get().getSupportFragmentManager();
        // The diversion is lifted in finally, so a failed wait cannot leave every later request
        // failing.
        try {
            waitFor(() -> find(fm, TownBusPrepareFragment.class) != null);
        } finally {
            backEnd().divert(null);
        }
        TownBusPrepareFragment prepare = find(fm, TownBusPrepareFragment.class);
        // The prepare screen shows the no-network message as its error text.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.NoNetworkMsg), prepare.binding.tvError.getText().toString());
        // With requests served normally again, the recheck gets past the prepare screen to the
        // scanner.
        prepare.binding.btnRecheck.performClick();
        waitFor(() -> find(fm, ScannerFragment.class) != null);

        // the link under the scanner lists the buses that take the wallet, by area
        ((ViewGroup) find(fm, ScannerFragment.class).binding.getRoot()).getChildAt(1).performClick();
        // The list is loaded after the dialog opens, so the test polls for it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.lv_list_eligible) != null);
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.lv_list_eligible);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            EligibleModel row = (EligibleModel) list.getAdapter().getItem(i);
            // Area headers are put in brackets so the expected text shows which buses sit under
            // which area.
            rows.append(row.isLocation() ? "[" + row.getTitle() + "]" : row.getTitle()).append(' ');
        }
        assertEquals("[Kuala Lumpur] GOKL-01 GOKL-02 [Penang] CAT-10", rows.toString().trim());
    }
}
