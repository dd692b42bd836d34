/*
 * The shared base for responses: an integer code, a message string and an integer status, each
 * with a getter and setter. Several wallet and verification response types extend it.
 */
package mirono.easibookbustickets.data.wrapper;

public class DoDummyParent
{
    private int Code;
    private String Message;
    private int Status;

    public int getCode() { return Code; }

    public String getMessage() { return Message; }

    public int getStatus() { return Status; }

    public void setCode(int code) { Code = code; }

    public void setMessage(String message) { Message = message; }

    public void setStatus(int status) { Status = status; }
}
