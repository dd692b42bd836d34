/*
 * Holds the reply to a booking cancellation: an error number and an error message kept as strings,
 * plus a nested Result record. The Result holds booking fields such as email, booking code and
 * status, name, passenger and route info, and time limit. Every field has a plain getter and
 * setter, and the outer result stays null until setResult runs.
 */
package mirono.easibookbustickets.data;

import mirono.easibookbustickets.data.wrapper.DoDummyParent;

import java.io.Serializable;

public class DOCancelKAIBooking extends DoDummyParent {

    /**
     * Kept as text, so any numeric comparison needs parsing first.
     */
    private String err_num;
    private String err_str;
    private Result result;

    public String getErr_num() {
        return err_num;
    }

    public void setErr_num(String err_num) {
        this.err_num = err_num;
    }

    public String getErr_str() {
        return err_str;
    }

    public void setErr_str(String err_str) {
        this.err_str = err_str;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be created without an outer instance; it implements Serializable
     * itself.
     */
    public static class Result implements Serializable {

        /**
         * Every field is typed Object, so any kind of value fits; callers must check or cast the
         * runtime type before use, and any field may be null.
         */
        private Object email;
        private Object gds_book_code;
        private Object gds_book_status;
        private Object name;
        private Object number;
        private Object pax_info;
        private Object route_info;
        private Object time_limit;

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public Object getGds_book_code() {
            return gds_book_code;
        }

        public void setGds_book_code(Object gds_book_code) {
            this.gds_book_code = gds_book_code;
        }

        public Object getGds_book_status() {
            return gds_book_status;
        }

        public void setGds_book_status(Object gds_book_status) {
            this.gds_book_status = gds_book_status;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getNumber() {
            return number;
        }

        public void setNumber(Object number) {
            this.number = number;
        }

        public Object getPax_info() {
            return pax_info;
        }

        public void setPax_info(Object pax_info) {
            this.pax_info = pax_info;
        }

        public Object getRoute_info() {
            return route_info;
        }

        public void setRoute_info(Object route_info) {
            this.route_info = route_info;
        }

        public Object getTime_limit() {
            return time_limit;
        }

        public void setTime_limit(Object time_limit) {
            this.time_limit = time_limit;
        }
    }
}
