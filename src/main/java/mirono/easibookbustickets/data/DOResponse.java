/*
 * Holds a numeric code, a message and a numeric status as independent fields; nothing links code
 * to status, and both ints default to 0.
 */
package mirono.easibookbustickets.data;

public class DOResponse {
   private int Code;
   private String Message;
   private int Status;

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
