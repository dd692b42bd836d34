/*
 * Calls CommUtils' static helpers directly: response checks, product ids, ages and the earliest
 * allowed travel dates. Calendars are cleared before being set, so only the date fields count.
 */
package mirono.easibookbustickets.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

/** Response checks, the product numbers and ages. */
@RunWith(RobolectricTestRunner.class)
public class CommUtilsTest {

    @Test
    public void responseIsOkOnlyWhenSuccessfulWithABody() {
        assertTrue(CommUtils.isResponseOk(Response.success("body")));
        assertFalse(CommUtils.isResponseOk(Response.success(null)));
        // An error response fails even with a body.
        assertFalse(CommUtils.isResponseOk(Response.error(500,
                ResponseBody.create("{}", MediaType.get("application/json")))));
        assertFalse(CommUtils.isResponseOk(null));
    }

    @Test
    public void everyProductIsFoundByItsOwnId() {
        Set<Integer> ids = new HashSet<>();
        for (CommUtils.PRODUCT product : CommUtils.PRODUCT.values()) {
            // Set.add returns false for an id already seen, which names the duplicate.
            assertTrue("duplicate id " + product.getID(), ids.add(product.getID()));
            assertEquals(product, CommUtils.PRODUCT.getById(product.getID()));
        }
        assertEquals(CommUtils.PRODUCT.BUS, CommUtils.PRODUCT.getById(1));
        // No product uses id 0, so the lookup gives null.
        assertNull(CommUtils.PRODUCT.getById(0));
    }

    @Test
    public void ageCountsFullYearsOnTheGivenDay() {
        Calendar birth = Calendar.getInstance();
        // clear() zeroes the time fields, so only the date decides the age.
        birth.clear();
        birth.set(2012, Calendar.MARCH, 5);
        Calendar dayBefore = Calendar.getInstance();
        dayBefore.clear();
        dayBefore.set(2024, Calendar.MARCH, 4);
        Calendar birthday = Calendar.getInstance();
        birthday.clear();
        birthday.set(2024, Calendar.MARCH, 5);
        // Born 5 March 2012, the person is 11 on 4 March 2024, a day short of twelve full years.
        assertEquals(11, CommUtils.getYearsOld(birth, dayBefore));
        assertEquals(12, CommUtils.getYearsOld(birth, birthday));
    }

    @Test
    public void travelDatesStartAtMidnight() {
        Calendar min = CommUtils.getMinAllowedDate();
        assertEquals(0, min.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, min.get(Calendar.MILLISECOND));
        Calendar depart = Calendar.getInstance();
        depart.set(Calendar.HOUR_OF_DAY, 15);
        Calendar minReturn = CommUtils.getMinAllowedReturnDate(depart);
        // The earliest return is the departure's own day, at midnight.
        assertEquals(depart.get(Calendar.DAY_OF_YEAR), minReturn.get(Calendar.DAY_OF_YEAR));
        assertEquals(0, minReturn.get(Calendar.HOUR_OF_DAY));
        // The departure still reads 15:00, so the method does not change its argument.
        assertEquals(15, depart.get(Calendar.HOUR_OF_DAY));
    }
}
