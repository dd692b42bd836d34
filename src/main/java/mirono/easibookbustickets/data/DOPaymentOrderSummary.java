/*
 * Carries a status, a code, a message and an order summary text, each through a plain getter and
 * setter. The ints read 0 and the strings null until set.
 */
package mirono.easibookbustickets.data;

public class DOPaymentOrderSummary {
    private int Status, Code;
    private String OrderSummary,Message;

    public int getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public String getOrderSummary() {
        return OrderSummary;
    }

    public int getStatus() {
        return Status;
    }

    public void setCode(int code) {
        Code = code;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setOrderSummary(String orderSummary) {
        OrderSummary = orderSummary;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
