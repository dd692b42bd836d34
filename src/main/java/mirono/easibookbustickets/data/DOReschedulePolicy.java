/*
 * Describes one rescheduling rule as five text values: charges, refund type, time, type of
 * amendment and value. All five are kept as strings with no parsing or validation, and the class
 * is Serializable like the DOReschedulePolicies that holds it in an array.
 */
package mirono.easibookbustickets.data;

import java.io.Serializable;

public class DOReschedulePolicy implements Serializable {
    private String Charges;
    private String RefundType;
    private String Time;
    private String TypeOfAmend;
    private String Value;

    public String getCharges() {
        return Charges;
    }

    public String getRefundType() {
        return RefundType;
    }

    public String getTime() {
        return Time;
    }

    public String getTypeOfAmend() {
        return TypeOfAmend;
    }

    public String getValue() {
        return Value;
    }

    public void setCharges(String charges) {
        Charges = charges;
    }

    public void setRefundType(String refundType) {
        RefundType = refundType;
    }

    public void setTime(String time) {
        Time = time;
    }

    public void setTypeOfAmend(String typeOfAmend) {
        TypeOfAmend = typeOfAmend;
    }

    public void setValue(String value) {
        Value = value;
    }
}
