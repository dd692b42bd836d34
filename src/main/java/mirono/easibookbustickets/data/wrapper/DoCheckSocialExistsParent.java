/*
 * Holds the same code, message and status fields as DoDummyParent without extending it, plus an
 * IsExisted flag. Code meant for DoDummyParent instances cannot take this type.
 */
package mirono.easibookbustickets.data.wrapper;

public class DoCheckSocialExistsParent
{
    private int Code;
    private String Message;
    private int Status;
    private boolean IsExisted;

    public int getCode() { return Code; }

    public boolean getIsExisted() { return IsExisted; }

    public String getMessage() { return Message; }

    public int getStatus() { return Status; }

    public void setCode(int code) { Code = code; }

    public void setIsExisted(boolean isExisted) { IsExisted = isExisted; }

    public void setMessage(String message) { Message = message; }

    public void setStatus(int status) { Status = status; }
}
