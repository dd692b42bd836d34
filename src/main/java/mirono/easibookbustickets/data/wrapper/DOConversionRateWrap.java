/*
 * A mutable bean for a conversion-rate reply: a rate plus a code, status and message. Each has a
 * getter and setter that do no checks.
 */
package mirono.easibookbustickets.data.wrapper;

public class DOConversionRateWrap {
    private int Code;
    /**
     * The rate is kept as a double, so it carries binary floating-point rounding.
     */
    private double ConversionRate;
    private String Message;
    private int Status;

    public int getCode() {
        return Code;
    }

    public double getConversionRate() {
        return ConversionRate;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }
    public void setCode(int code) {
        Code = code;
    }

    public void setConversionRate(double conversionRate) {
        ConversionRate = conversionRate;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }

}
