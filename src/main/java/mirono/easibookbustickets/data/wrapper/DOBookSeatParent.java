/*
 * Result of a seat booking call: a status, a code, a message and the order number, each with a
 * getter and a setter.
 */
package mirono.easibookbustickets.data.wrapper;

public class DOBookSeatParent {

    private int Status;
    private int Code;
    private String Message;
    private String OrderNumber;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        OrderNumber = orderNumber;
    }
}
