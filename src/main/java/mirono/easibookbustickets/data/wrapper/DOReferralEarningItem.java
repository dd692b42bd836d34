/*
 * One referral earning row, built either from date, email, amount and currency, or as a row
 * flagged as a progress bar.
 */
package mirono.easibookbustickets.data.wrapper;

public class DOReferralEarningItem {
    public String date;
    public String email;
    public double amount;
    public String currency;
    public boolean isProgressBar = false;
    public DOReferralEarningItem(String date, String email, double amount, String currency) {
        this.date = date;
        this.email = email;
        this.amount = amount;
        this.currency = currency;
    }
    /**
     * Sets date and email to empty strings and leaves amount at 0 and currency null, so only the
     * flag carries meaning.
     */
    public DOReferralEarningItem(boolean isPg){
        this.date = "";
        this.email = "";
        this.isProgressBar = isPg;
    }
}
