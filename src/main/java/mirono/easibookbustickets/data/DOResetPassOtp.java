/*
 * Pairs a country code with a mobile number in public fields that the constructor fills and
 * callers may still reassign.
 */
package mirono.easibookbustickets.data;

import java.io.Serializable;

public class DOResetPassOtp implements Serializable {
    public String countryCode;
    public String mobileNo;

    public DOResetPassOtp(String countryCode, String mobileNo) {
        this.countryCode = countryCode;
        this.mobileNo = mobileNo;
    }
}
