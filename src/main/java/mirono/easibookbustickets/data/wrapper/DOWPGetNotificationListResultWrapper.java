/*
 * Holds a notification list response: the data list, a success flag and a nested Error holding
 * code, message and status. Every field is a nullable boxed type or object, so callers must
 * null-check success before unboxing it.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOWPNotification;

import java.util.ArrayList;

public class DOWPGetNotificationListResultWrapper {

    private ArrayList<DOWPNotification.Data> data;
    private Error error;
    private Boolean success;

    public ArrayList<DOWPNotification.Data> getData() { return data; }

    public Error getError() { return error; }

    public Boolean getSuccess() { return success; }

    public void setData(ArrayList<DOWPNotification.Data> data) { this.data = data; }

    public void setError(Error error) { this.error = error; }

    public void setSuccess(Boolean success) { this.success = success; }

    public static class Error {
        private String code;
        private String message;
        private Integer status;

        public String getCode() { return code; }

        /**
         * getError and setError read and write the message field. JSON mapping by field name would
         * use "message", while Java callers use the Error-named accessors.
         */
        public String getError() { return message; }

        public Integer getStatus() { return status; }

        public void setCode(String code) { this.code = code; }

        public void setError(String error) { this.message = error; }

        public void setStatus(Integer status) { this.status = status; }

    }
}
