/*
 * Holds one referral row, made up of the referee, a date and a status text, with getters, setters
 * and a locale-dependent display of the date.
 */
package mirono.easibookbustickets.data;

import java.text.DateFormat;
import java.util.Date;

public class DOReferralSummary {
    private String referee;
    private Date date;
    private String status;

    public DOReferralSummary(String referee, Date date, String status) {
        this.referee = referee;
        this.date = date;
        this.status = status;
    }

    public Date getDate() {
        return date;
    }

    /**
     * Returns "" for a null date. Otherwise it formats with DateFormat's MEDIUM date style for the
     * default locale and time zone, so the same Date can print differently on different devices. A
     * new formatter is created on every call.
     */
    public String getFormattedDate() {
        String result = "";
        if (date != null) {
            DateFormat formatter = DateFormat.getDateInstance(DateFormat.MEDIUM);
            result = formatter.format(date);
        }

        return result;
    }

    public String getReferee() {
        return referee;
    }

    public String getStatus() {
        return status;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setReferee(String referee) {
        this.referee = referee;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
