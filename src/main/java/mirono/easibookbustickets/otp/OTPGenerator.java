package mirono.easibookbustickets.otp;

import java.security.SecureRandom;
import java.util.Random;

public class OTPGenerator {


    private static final int OTP_LENGTH = 6;

    private static String Capital_chars = "ABCDEFGHJKLMNPQRSTUVWXYZ";

    private static String Numbers = "0123456789";

    public static String buildOTP() {

        String OTP_SEED_CHARACTERS = Capital_chars + Numbers;

        int totalChars = OTP_SEED_CHARACTERS.length();

        Random randGen = new SecureRandom();
        String otp = "";

        for (int index = 0; index < OTP_LENGTH; index++) {
            otp += OTP_SEED_CHARACTERS.charAt(randGen.nextInt(totalChars));
        }

        return otp;
    }
}
