package mirono.easibookbustickets.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import mirono.easibookbustickets.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The passenger-count rules, run on the host with the app's linked resources. */
@RunWith(RobolectricTestRunner.class)
public class SelectPaxHolderTest {

    @Test
    public void resourcesApkIsLoaded() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("mirono.easibookbustickets", context.getPackageName());
        assertFalse(context.getString(R.string.app_name).isEmpty());
    }

    @Test
    public void togglesKeepTheCategoriesAddingUpToTotal() {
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
        SelectPaxHolder pax = new SelectPaxHolder(2);
        assertFalse(pax.toggleChildForeigner(true));
        assertTrue(pax.toggleAdultForeigner(true));
        assertEquals(1, pax.adult);
        assertEquals(1, pax.adultForeigner);
    }
}
