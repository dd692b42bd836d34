/*
 * Host-side Robolectric tests of the passenger-count pickers. SelectPaxHolder's toggle rules are
 * called directly. The two pax dialogs are opened in a real activity, clicked through by view id,
 * and read back from their count TextViews. Each dialog test takes its dialog from
 * ShadowDialog.getLatestDialog, so it reads it right after the show call.
 */
package mirono.easibookbustickets.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import mirono.easibookbustickets.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The passenger-count rules, run on the host with the app's linked resources. */
@RunWith(RobolectricTestRunner.class)
public class SelectPaxHolderTest {

    @Test
    public void resourcesApkIsLoaded() {
        // Confirms the run sees the app's package and its compiled string resources, which the
        // dialog tests below need to inflate layouts by R id.
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("mirono.easibookbustickets", context.getPackageName());
        assertFalse(context.getString(R.string.app_name).isEmpty());
    }

    @Test
    public void togglesKeepTheCategoriesAddingUpToTotal() {
        // With a total of 3, toggleAdult(true) is refused and toggleAdult(false) is accepted, with
        // the freed passenger showing up as one child. toggleInfant(true) is then accepted, ending
        // at 2 adults, 0 children and 1 infant, so the counts still add up to 3.
        SelectPaxHolder pax = new SelectPaxHolder(3);
        assertFalse(pax.toggleAdult(true));
        assertTrue(pax.toggleAdult(false));
        assertEquals(1, pax.child);
        assertTrue(pax.toggleInfant(true));
        assertEquals(2, pax.adult);
        assertEquals(0, pax.child);
        assertEquals(1, pax.infant);
    }

    @Test
    public void foreignersNeedALocalOfTheirKindLeft() {
        // With a total of 2, a child foreigner is refused. An adult foreigner is allowed and
        // leaves one local adult beside it (adult 1, adultForeigner 1).
        SelectPaxHolder pax = new SelectPaxHolder(2);
        assertFalse(pax.toggleChildForeigner(true));
        assertTrue(pax.toggleAdultForeigner(true));
        assertEquals(1, pax.adult);
        assertEquals(1, pax.adultForeigner);
    }

    @Test
    public void flightPaxDialogHandsTheTappedCountsToItsCallback() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<FlightSelectPaxHolder> submitted = new ArrayList<>();
        // Starting counts 1, 2, 0, 1 are adult, teenager, child and infant. The callback only
        // records what onSubmit hands it, so submitted stays empty unless OK fires.
        EBFlightSelectPaxDialog.showSelectPaxWithDetailDialog(activity, 1, 2, 0, 1,
                new EBFlightSelectPaxDialog.OnFlightSelectPaxSubmit() {
                    @Override
                    public void onSubmit(FlightSelectPaxHolder selectPaxHolder) {
                        submitted.add(selectPaxHolder);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Traced in click order: infant 1→0, adult 1→2, teenager 2→1, child 0→1→2→3. This gives
        // the 2, 1, 3, 0 asserted below.
        for (int button : new int[] {R.id.infantpaxgroup_minus, R.id.adultpaxgroup_add,
                R.id.teenagerpaxgroup_minus, R.id.childpaxgroup_add, R.id.childpaxgroup_add,
                R.id.childpaxgroup_add}) {
            dialog.findViewById(button).performClick();
        }
        List<String> shown = new ArrayList<>();
        for (int count : new int[] {R.id.adultpax, R.id.teenagerpax, R.id.childpax, R.id.infantpax}) {
            shown.add(((TextView) dialog.findViewById(count)).getText().toString());
        }
        assertEquals(List.of("2", "1", "3", "0"), shown);

        // OK must both dismiss the dialog and pass a holder with the same counts the TextViews
        // showed.
        dialog.findViewById(R.id.dialog_ok).performClick();
        assertFalse(dialog.isShowing());
        FlightSelectPaxHolder pax = submitted.get(0);
        assertEquals(List.of(2, 1, 3, 0), List.of(pax.adult, pax.teenager, pax.child, pax.infant));
    }

    @Test
    public void paxDialog_childRowPlus_showsOneAdultAndOneChild() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Total 2 and no listener. One add click in this dialog is expected to show 1 adult and 1
        // child.
        EBDialog.showSelectPaxDialog(activity, "Passengers", 2, false, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_selectpax_infantpaxgroup_add).performClick();
        assertEquals("1", ((TextView) dialog.findViewById(R.id.dialog_selectpax_adultpax)).getText().toString());
        assertEquals("1", ((TextView) dialog.findViewById(R.id.dialog_selectpax_childpax)).getText().toString());
    }
}
