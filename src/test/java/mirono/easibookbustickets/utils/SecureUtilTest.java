/*
 * Encrypts with SecureUtil and decrypts the result back, per kind of value, and checks that bad
 * input decrypts to an empty string. It also checks how getKeyBytes sizes key material.
 */
package mirono.easibookbustickets.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every cipher text the app makes decrypts back to the text it came from. */
@RunWith(RobolectricTestRunner.class)
public class SecureUtilTest {

    @Test
    public void apiValuesRoundTrip() throws Exception {
        String cipher = SecureUtil.encrypt("secret-Pass 1");
        assertNotEquals("secret-Pass 1", cipher);
        assertEquals("secret-Pass 1", SecureUtil.decrypt(cipher));
        // Null input gives an empty string rather than an exception.
        assertEquals("", SecureUtil.encrypt(null));
        // The same text always gives the same cipher text (the server compares them).
        assertEquals(cipher, SecureUtil.encrypt("secret-Pass 1"));
    }

    @Test
    public void storedLoginValuesRoundTrip() {
        String cipher = SecureUtil.encryptExternalUserId("google-12345");
        assertEquals("google-12345", SecureUtil.decryptExternalUserId(cipher));
    }

    @Test
    public void walletAndDigitalPassRoundTrip() throws Exception {
        assertEquals("1234567890^eb^", SecureUtil.decryptWallet(SecureUtil.encryptWallet("1234567890^eb^")));
        // A digital pass is encrypted so that decryptWallet can read it.
        assertEquals("QR1_2024-03-05", SecureUtil.decryptWallet(SecureUtil.encryptDigitalPass("QR1_2024-03-05")));
    }

    @Test
    public void tamperedTextDoesNotDecrypt() throws Exception {
        assertEquals("", SecureUtil.decrypt("not base64 !"));
        // Text from encrypt() cannot be read by decryptExternalUserId, so each value has to be
        // decrypted by its own method.
        assertEquals("", SecureUtil.decryptExternalUserId(SecureUtil.encrypt("abc")));
    }

    @Test
    public void keyBytesArePaddedOrCutToSixteen() {
        assertEquals(16, SecureUtil.getKeyBytes("short").length);
        assertEquals(16, SecureUtil.getKeyBytes("a key longer than sixteen bytes").length);
        // The text's own bytes come first. "short" fills indexes 0 to 4, and the rest are zero
        // bytes.
        assertEquals('s', SecureUtil.getKeyBytes("short")[0]);
        assertEquals(0, SecureUtil.getKeyBytes("short")[5]);
    }
}
