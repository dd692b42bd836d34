/*
 * One cancellation rule made of an amount, a percentage and a time, all kept as strings, so
 * callers must parse them before any arithmetic or comparison.
 */
package mirono.easibookbustickets.data;

import java.io.Serializable;

public class DOCancellationPolicy implements Serializable {

    private String Amount;
    private String Percent;
    private String Time;


    public String getAmount() {
        return Amount;
    }

    public String getPercent() {
        return Percent;
    }

    public String getTime() {
        return Time;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public void setPercent(String percent) {
        Percent = percent;
    }

    public void setTime(String time) {
        Time = time;
    }
}
