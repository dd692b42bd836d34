/*
 * Wraps a nested Data object holding an integer code and a list of message lines, which getMessage
 * returns as one string.
 */
package mirono.easibookbustickets.data;

import java.util.List;
import java.util.stream.Collectors;

public class DOResponseData {
    private ResponseWeird Data;

    public ResponseWeird getData() {
        return Data;
    }

    public void setData(ResponseWeird weird) {
        Data = weird;
    }

    public class ResponseWeird {

        private int Code;

        private List<String> Message;

        public int getCode() {
            return Code;
        }

        /**
         * Joins the lines with a newline, so ["Seat taken", "Try again"] becomes "Seat taken\nTry
         * again"; an empty list gives "", and a null list throws NullPointerException.
         */
        public String getMessage() {
            return Message.stream().collect(Collectors.joining("\n"));
        }

        public void setCode(int code) {
            Code = code;
        }

        public void setMessage(List<String> message) {
            Message = message;
        }

    }

}
