/*
 * Decodes Base64 input, then decrypts it with a key and IV built from fixed strings through
 * SecureUtil.
 */
package mirono.easibookbustickets.townbus;

import android.util.Base64;

import mirono.easibookbustickets.utils.SecureUtil;

public class TownBusUtil {
    public static String decrypt(String input) {
        // Decoding happens outside the try, so malformed Base64 throws instead of returning null.
        byte[] data = Base64.decode(input, Base64.DEFAULT);
        try {
            String pw = "AES_KEY_PLACEHOLDER";
            byte[] pwOut = SecureUtil.getKeyBytes(pw);
            String ivStr = "AES_IV_PLACEHOLDER";
            byte[] si = SecureUtil.getKeyBytes(ivStr);
            SecureUtil.decrypt(data, pwOut, si);

            byte[] cRet = SecureUtil.decrypt(data, pwOut, si);

            // The bytes are read with the platform default charset; any failure during decryption
            // returns null.
            String result = new String(cRet);
            return result;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }
}
