/*
 * Holds one referral record that links a referrer id to a referee. It has the referee's contact
 * details in plain and encrypted form, a numeric status with its text, and whether the referee has
 * a phone account. Fields are read only through getters, and only the create date is changed on
 * the way out.
 */
package mirono.easibookbustickets.data;

import java.text.DateFormat;
import java.util.Date;

public class DOUserReferralBO {
    private Date RefereeCreateDate;
    private String RefereeEmail;
    private String RefereeEncryptedEmail;
    private String RefereeEncryptedPhoneNumber;
    private String RefereeId;
    private boolean RefereeIsPhoneAccount;
    private String RefereePhoneNumber;
    private int RefereeStatus;
    private String RefereeStatusString;
    private String ReferrerId;

    public String getRefereeCreateDate() {
        // Style 2 is DateFormat.MEDIUM in the default locale, so the text follows the device
        // language; a null date throws NullPointerException.
        return DateFormat.getDateInstance(2).format(this.RefereeCreateDate);
    }

    public String getRefereeEmail() {
        return this.RefereeEmail;
    }

    public String getRefereeEncryptedEmail() {
        return this.RefereeEncryptedEmail;
    }

    public String getRefereeEncryptedPhoneNumber() {
        return this.RefereeEncryptedPhoneNumber;
    }

    public String getRefereeId() {
        return this.RefereeId;
    }

    public String getRefereePhoneNumber() {
        return this.RefereePhoneNumber;
    }

    public int getRefereeStatus() {
        return this.RefereeStatus;
    }

    public String getRefereeStatusString() {
        return this.RefereeStatusString;
    }

    public String getReferrerId() {
        return this.ReferrerId;
    }

    public boolean isRefereePhoneAccount() {
        return this.RefereeIsPhoneAccount;
    }
}
