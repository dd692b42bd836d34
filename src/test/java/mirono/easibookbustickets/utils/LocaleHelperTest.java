/*
 * Checks LocaleHelper's amount formatting per currency code and its lenient number parsing.
 */
package mirono.easibookbustickets.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Amounts are written the way their currency is written. */
@RunWith(RobolectricTestRunner.class)
public class LocaleHelperTest {

    @Test
    public void amountsFollowTheirCurrency() {
        assertEquals("1,234.50", LocaleHelper.getCurrencyByCode(1234.5, "MYR"));
        // IDR amounts drop the decimals, so 150000.4 prints as 150,000.
        assertEquals("150,000", LocaleHelper.getCurrencyByCode(150000.4, "IDR"));
        // Wallet amounts print without the minus sign.
        assertEquals("12.50", LocaleHelper.getCurrencyForWalletTransaction(-12.5));
        assertEquals(1234.5, LocaleHelper.parseDouble("1,234.50"), 0.0001);
        // Text that cannot be parsed gives 0 instead of an exception.
        assertEquals(0, LocaleHelper.parseDouble("x"), 0.0001);
    }
}
