/*
 * Broadcast receiver that reads incoming SMS messages, pulls a one-time code from the first
 * message that contains one and hands it to a single statically bound listener.
 */
package mirono.easibookbustickets.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import mirono.easibookbustickets.utils.OTPUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SMSListener extends BroadcastReceiver {

    private static final String EB_OTP_PATTERN = "[0-9]{4,8}";

    /**
     * The dot before the digits takes any one character, including a digit, which is why the code
     * is extracted again with EB_OTP_PATTERN.
     */
    private static final String EB_PATTERN = "Your OneTimePass is .[0-9]{4,8} ?";

    private static OTPUtil.SMSOTPListener mListener;

    /**
     * Sets listener.
     *
     * @param listener A callback which is executed when a new OTP is received.
     */
    public static void bindListener(final OTPUtil.SMSOTPListener listener) {
        mListener = listener;
    }

    private static String processSMS(String body) {
        Pattern patternE = Pattern.compile(EB_PATTERN);
        Pattern pattern = Pattern.compile(EB_OTP_PATTERN);
        Matcher matcher = patternE.matcher(body);
        if (matcher.find()) {
            // E.g. for "Your OneTimePass is 123456" the outer match spans the whole phrase, and
            // this search returns its first 4 to 8 digit run, 123456.
            Matcher subMatcher = pattern.matcher(matcher.group());
            subMatcher.find();
            return subMatcher.group();
        }
        return "";
    }

    /**
     * Unregister listener.
     */
    public static void unbindListener() {
        mListener = null;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final BaseBundle data = intent.getExtras();


        // Missing extras give an empty array, so no PDU is processed.
        final Object[] pdus = (Object[]) (data != null ? data.get("pdus") : new Object[0]);
        if (pdus != null) {
            for (final Object pdu : pdus) {
                final String otpCode = processSMS(SmsMessage.createFromPdu((byte[]) pdu).getMessageBody());

                if (!TextUtils.isEmpty(otpCode)) {
                    if (mListener != null) {
                        mListener.onOTPReceived(otpCode);
                    }
                    // Only the first code found is delivered; later PDUs in the same broadcast are
                    // skipped, even when no listener is bound.
                    break;
                }
            }
        }
    }
}
