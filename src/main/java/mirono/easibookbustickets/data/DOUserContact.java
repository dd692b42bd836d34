/*
 * Holds a contact that cannot change after construction: a display name, an email and a phone
 * number. Every field is a final String, so Java serialization can write the whole object.
 */
package mirono.easibookbustickets.data;

import java.io.Serializable;

/**
 * A contact to share a referral with.
 */
public class DOUserContact implements Serializable {
    private final String displayName;
    private final String email;
    private final String phoneNum;

    public DOUserContact(String displayName, String email, String phoneNum) {
        this.displayName = displayName;
        this.email = email;
        this.phoneNum = phoneNum;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNum() {
        return phoneNum;
    }
}
