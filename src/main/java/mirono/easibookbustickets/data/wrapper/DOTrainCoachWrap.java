/*
 * Plain holder for one train coach plus code, message and status, each with a getter and a setter;
 * it extends no parent class.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOTrainCoach;

public class DOTrainCoachWrap {
    private DOTrainCoach Coach;
    /**
     * Numeric fields default to 0 and references to null until they are set.
     */
    private int Code;
    private String Message;
    private int Status;

    public DOTrainCoach getCoach() {
        return Coach;
    }

    public int getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }


    public void setCoach(DOTrainCoach coach) {
        Coach = coach;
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
