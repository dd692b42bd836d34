/*
 * Like DOResponseData it wraps a nested Data object, but here the code is a boolean and the result
 * carries two separate message strings instead of a list.
 */
package mirono.easibookbustickets.data;

public class DOResponseSubmitData {
    private ResponseWeird Data;

    public ResponseWeird getData() {
        return Data;
    }

    public void setData(ResponseWeird weird) {
        Data = weird;
    }

    /**
     * Inner, non-static class, so creating one with new needs an enclosing DOResponseSubmitData
     * instance.
     */
    public class ResponseWeird {

        /**
         * Read through isCode; false unless set.
         */
        private boolean Code;

        private String Message;

        private String Message2;

        public String getMessage() {
            return Message;
        }

        public String getMessage2() {
            return Message2;
        }

        public boolean isCode() {
            return Code;
        }

        public void setCode(boolean code) {
            Code = code;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public void setMessage2(String message2) {
            Message2 = message2;
        }
    }

}
