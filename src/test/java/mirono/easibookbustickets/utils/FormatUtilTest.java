/*
 * Checks FormatUtil's date formatters and parsers against fixed calendars, then its NRIC, name and
 * email checks. Dates built with at() have zero seconds and milliseconds unless set, so printed
 * and parsed values compare exactly.
 */
package mirono.easibookbustickets.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The date texts sent to and read from the server, and the form checks. */
@RunWith(RobolectricTestRunner.class)
public class FormatUtilTest {

    /**
     * Month is zero-based as in Calendar, so Calendar constants are passed.
     */
    private static Calendar at(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute);
        return c;
    }

    @Test
    public void apiDatePrintsAndParsesBack() {
        Calendar dob = at(1990, Calendar.MARCH, 5, 0, 0);
        assertEquals("1990-03-05", FormatUtil.formatCalendar1(dob));
        assertEquals("1990-03-05", FormatUtil.formatDate1(dob.getTime()));
        // Parsing gives the same instant as the calendar, at midnight in the default time zone.
        assertEquals(dob.getTime(), FormatUtil.convertStringToDate("1990-03-05"));
        // A time part after the date is ignored.
        assertEquals(dob.getTime(), FormatUtil.convertStringToDate("1990-03-05T00:00:00"));
        // Day-first text does not match the year-month-day pattern and gives null.
        assertNull(FormatUtil.convertStringToDate("05/03/1990"));
        assertNull(FormatUtil.convertStringToDate(null));
    }

    @Test
    public void isoAndSearchWindowTexts() {
        Calendar c = at(2024, Calendar.MARCH, 5, 14, 30);
        c.set(Calendar.SECOND, 7);
        c.set(Calendar.MILLISECOND, 9);
        assertEquals("2024-03-05T14:30:07", FormatUtil.formatDateISO(c.getTime()));
        // The milliseconds are padded to three digits: 9 prints as 009.
        assertEquals("2024-03-05T14:30:07.009", FormatUtil.formatDateISOMillis(c.getTime()));
        assertEquals("2024-03-05 14:30", FormatUtil.formatDate3(c.getTime()));
        assertEquals("05 Mar 2024", FormatUtil.formatDate4(c.getTime()));
        assertEquals("05 Mar 2024", FormatUtil.formatCalendar4(c));
    }

    @Test
    public void monthYearLabelParsesWithItsPattern() {
        Date now = new Date();
        // The label holds only a month and a year, so only those fields are compared after parsing
        // it back.
        Date parsed = FormatUtil.convertStringToDate(FormatUtil.formatDate11(now), "MMMM yyyy");
        Calendar a = Calendar.getInstance();
        a.setTime(now);
        Calendar b = Calendar.getInstance();
        b.setTime(parsed);
        assertEquals(a.get(Calendar.YEAR), b.get(Calendar.YEAR));
        assertEquals(a.get(Calendar.MONTH), b.get(Calendar.MONTH));
    }

    @Test
    public void unparsableCalendarTextGivesNow() {
        long before = System.currentTimeMillis();
        // Empty text cannot be parsed, and the current time is returned instead of null.
        Calendar c = FormatUtil.convertStringToCalendar("", "yyyy-MM-dd");
        assertNotNull(c);
        // The result is no earlier than the time taken before the call.
        assertTrue(c.getTimeInMillis() >= before);
        assertEquals(14, FormatUtil.convertStringToCalendar("14:30", "HH:mm").get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void dayCountIgnoresTimeOfDay() {
        // 01:00 on 6 March is one calendar day after 23:00 on 5 March, though only two hours
        // apart.
        assertEquals(1, FormatUtil.countDay(at(2024, Calendar.MARCH, 6, 1, 0), at(2024, Calendar.MARCH, 5, 23, 0)));
        assertEquals(0, FormatUtil.countDay(at(2024, Calendar.MARCH, 5, 9, 0), at(2024, Calendar.MARCH, 5, 18, 0)));
        // The count is negative when the first date is the earlier one.
        assertEquals(-1, FormatUtil.countDay(at(2024, Calendar.MARCH, 4, 9, 0), at(2024, Calendar.MARCH, 5, 9, 0)));
        // Two times on the same day still print as 1 day.
        assertEquals("1 day", FormatUtil.countDayToString(at(2024, Calendar.MARCH, 5, 18, 0), at(2024, Calendar.MARCH, 5, 9, 0)));
        // 8 March minus 5 March gives 3, printed in the plural.
        assertEquals("3 days", FormatUtil.countDayToString(at(2024, Calendar.MARCH, 8, 9, 0), at(2024, Calendar.MARCH, 5, 9, 0)));
    }

    @Test
    public void nricNeedsTwelveDigitsWithABirthDate() {
        assertTrue(FormatUtil.isValidNRIC("900305-14-5678", false));
        assertTrue(FormatUtil.isValidNRIC("900305145678", false));
        assertTrue(FormatUtil.isValidNRIC("900305145678", true));
        // With the flag set to true, the dashed form is refused, and only the twelve bare digits
        // pass.
        assertFalse(FormatUtil.isValidNRIC("900305-14-5678", true));
        // 901305 would be month 13, so the number has no valid birth date.
        assertFalse(FormatUtil.isValidNRIC("901305145678", false));
        assertFalse(FormatUtil.isValidNRIC("90030514567", false));
        assertFalse(FormatUtil.isValidNRIC(null, false));
    }

    @Test
    public void namesAndEmails() {
        // Spaces, apostrophes, dots, @ and hyphens count as name characters. Digits and # do not.
        assertFalse(FormatUtil.isHasSpecialCharacter("Siti Nur'Aini bt. Ali @ Abu-Bakar"));
        assertTrue(FormatUtil.isHasSpecialCharacter("Ali 2"));
        assertTrue(FormatUtil.isHasSpecialCharacter("Ali#"));
        assertTrue(FormatUtil.isValidEmail("ali@mail.example"));
        assertFalse(FormatUtil.isValidEmail("ali@"));
        // Text of spaces only is not OK.
        assertFalse(FormatUtil.isStringOK("  "));
        assertTrue(FormatUtil.isStringOK("x"));
    }
}
