package mirono.easibookbustickets.utils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import mirono.easibookbustickets.data.DOUser;
import mirono.easibookbustickets.data.repo.InSp;

/**
 * AES (CBC, PKCS5 padding, 128-bit key) over the texts the app sends or keeps: API credentials,
 * the user's password, social login ids, wallet data and digital-pass codes. Cipher texts are
 * Base64 without line breaks.
 */
public class SecureUtil {

    /**
     * Keys of the ciphers. The values are placeholders; a release build sets the real ones.
     */
    private static final String API_KEY = "YOUR_API_AES_KEY";
    private static final String API_IV = "YOUR_API_AES_IV";
    /** Texts kept on the device: the password and the social login id. */
    private static final String LOCAL_KEY = "YOUR_LOCAL_AES_KEY";
    private static final String LOCAL_IV = "YOUR_LOCAL_AES_IV";
    private static final String WALLET_KEY = "YOUR_WALLET_AES_KEY";
    private static final String WALLET_IV = "YOUR_WALLET_AES_IV";

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int KEY_LENGTH = 16;

    /**
     * The first 16 bytes of the key's UTF-8 form, padded with zero bytes when shorter.
     */
    public static byte[] getKeyBytes(String key) {
        byte[] out = new byte[KEY_LENGTH];
        byte[] bytes = key.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(bytes, 0, out, 0, Math.min(bytes.length, KEY_LENGTH));
        return out;
    }

    public static byte[] decrypt(byte[] data, byte[] key, byte[] iv) throws InvalidKeyException, NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        return cipher(Cipher.DECRYPT_MODE, data, key, iv);
    }

    private static byte[] cipher(int mode, byte[] data, byte[] key, byte[] iv) throws InvalidKeyException, NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }

    private static String encryptText(String text, String key, String iv) throws GeneralSecurityException {
        byte[] out = cipher(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8), getKeyBytes(key), getKeyBytes(iv));
        return Base64.getEncoder().encodeToString(out);
    }

    private static String decryptText(String cipherText, String key, String iv) throws GeneralSecurityException {
        byte[] data;
        try {
            data = Base64.getDecoder().decode(cipherText.trim());
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("Not Base64: " + cipherText, e);
        }
        return new String(decrypt(data, getKeyBytes(key), getKeyBytes(iv)), StandardCharsets.UTF_8);
    }

    /**
     * Encrypts a value sent to the API (credentials, ids). Null gives "".
     */
    public static String encrypt(String text) throws GeneralSecurityException, IOException {
        if (text == null)
            return "";
        return encryptText(text, API_KEY, API_IV);
    }

    /**
     * The inverse of encrypt(String), as the server reads it. Text that does not decrypt gives "".
     */
    public static String decrypt(String cipherText) {
        if (cipherText == null || cipherText.isEmpty())
            return "";
        try {
            return decryptText(cipherText, API_KEY, API_IV);
        } catch (GeneralSecurityException e) {
            LogUtil.printError(e);
            return "";
        }
    }

    /**
     * Encrypts with a key given by the caller; the IV is the API one.
     */
    public static String encrypt(String text, String password) throws UnsupportedEncodingException, InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException {
        byte[] out = cipher(Cipher.ENCRYPT_MODE, text.getBytes("UTF-8"), getKeyBytes(password), getKeyBytes(API_IV));
        return Base64.getEncoder().encodeToString(out);
    }

    /**
     * The "sign" every API call carries: the API secret encrypted.
     */
    public static String getSecretKey() {
        return encryptOrEmpty(InSp.API_SECRETKEY);
    }

    /**
     * The sign of the wallet API.
     */
    public static String getEWSecretKey() {
        return encryptOrEmpty(InSp.API_W_SECRETKEY);
    }

    private static String encryptOrEmpty(String text) {
        try {
            return encrypt(text);
        } catch (GeneralSecurityException | IOException e) {
            LogUtil.printError(e);
            return "";
        }
    }

    /**
     * The form in which the user's password is kept on the device (DOUser's cipher text).
     */
    public static String encryptPassword(String password) {
        return encryptLocal(password);
    }

    /**
     * The user's password in plain text, decrypted from the stored cipher text; "" when none.
     */
    public static String getPassword(DOUser user) {
        if (user == null)
            return "";
        return decryptLocal(user.getCipherText());
    }

    public static String encryptExternalUserId(String externalUserId) {
        return encryptLocal(externalUserId);
    }

    public static String decryptExternalUserId(String cipherText) {
        return decryptLocal(cipherText);
    }

    private static String encryptLocal(String text) {
        if (text == null)
            return "";
        try {
            return encryptText(text, LOCAL_KEY, LOCAL_IV);
        } catch (GeneralSecurityException e) {
            LogUtil.printError(e);
            return "";
        }
    }

    private static String decryptLocal(String cipherText) {
        if (cipherText == null || cipherText.isEmpty())
            return "";
        try {
            return decryptText(cipherText, LOCAL_KEY, LOCAL_IV);
        } catch (GeneralSecurityException e) {
            LogUtil.printError(e);
            return "";
        }
    }

    /**
     * Wallet data: card and account numbers, wallet ids in QR codes.
     */
    public static String encryptWallet(String text) throws GeneralSecurityException, IOException {
        return encryptText(text, WALLET_KEY, WALLET_IV);
    }

    public static String decryptWallet(String cipherText) throws GeneralSecurityException, IOException {
        return decryptText(cipherText, WALLET_KEY, WALLET_IV);
    }

    /**
     * The ticket code put in a digital pass QR code. It uses the wallet key, because the pass
     * scanner reads the code with decryptWallet.
     */
    public static String encryptDigitalPass(String ticketCode) throws GeneralSecurityException, IOException {
        return encryptWallet(ticketCode);
    }
}
