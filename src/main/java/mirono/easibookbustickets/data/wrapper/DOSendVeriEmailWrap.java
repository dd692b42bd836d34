/*
 * Plain response holder for code, message and status, each with a getter and a setter; it extends
 * no parent class.
 */
package mirono.easibookbustickets.data.wrapper;

public class DOSendVeriEmailWrap {
    private int Code;
    private String Message;
    private int Status;

    /**
     * Code and Status default to 0 and Message to null until they are set.
     */
    public int getCode() {
        return Code;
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

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
