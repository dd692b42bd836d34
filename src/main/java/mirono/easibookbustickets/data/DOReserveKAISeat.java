/*
 * Models the result of reserving seats: booking contact details, a booking code and status, a time
 * limit, a list of passengers and a list of route legs, each leg listing its seat tickets. Every
 * value, including fares, dates and prices, is kept as a raw string with no parsing or arithmetic.
 * The nested Pax_info, Route_info and Ticket classes are static and Serializable, matching the
 * outer class. Route_info.convertTicketToString flattens a leg's tickets into one comma-separated
 * seat string.
 */
package mirono.easibookbustickets.data;

import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;

public class DOReserveKAISeat implements Serializable {
    private String email;
    private String gds_book_code;
    private String gds_book_status;
    private String name;
    private String number;
    /**
     * Passenger entries, null until set; the setter stores the given list itself, so later changes
     * to that list show through the getter.
     */
    private List<Pax_info> pax_info;
    /**
     * Route legs in the order the list holds them; stored by reference like pax_info.
     */
    private List<Route_info> route_info;
    /**
     * Kept as text exactly as received; nothing here parses it or compares it to the current time.
     */
    private String time_limit;

    public String getEmail() {
        return email;
    }

    public String getGds_book_code() {
        return gds_book_code;
    }

    public String getGds_book_status() {
        return gds_book_status;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public List<Pax_info> getPax_info() {
        return pax_info;
    }

    public List<Route_info> getRoute_info() {
        return route_info;
    }

    public String getTime_limit() {
        return time_limit;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGds_book_code(String gds_book_code) {
        this.gds_book_code = gds_book_code;
    }

    public void setGds_book_status(String gds_book_status) {
        this.gds_book_status = gds_book_status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPax_info(List<Pax_info> pax_info) {
        this.pax_info = pax_info;
    }

    public void setRoute_info(List<Route_info> route_info) {
        this.route_info = route_info;
    }

    public void setTime_limit(String time_limit) {
        this.time_limit = time_limit;
    }

    /**
     * One passenger's details, all strings with no format checks. Being static, it can be created
     * without an enclosing DOReserveKAISeat.
     */
    public static class Pax_info implements Serializable{
        private String birthdate;
        private String id_number;
        private String mobile;
        private String pax_name;
        private String pax_type;
        private String vaccine;

        public String getBirthdate() {
            return birthdate;
        }

        public String getId_number() {
            return id_number;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPax_name() {
            return pax_name;
        }

        public String getPax_type() {
            return pax_type;
        }

        public String getVaccine() {
            return vaccine;
        }

        public void setBirthdate(String birthdate) {
            this.birthdate = birthdate;
        }

        public void setId_number(String id_number) {
            this.id_number = id_number;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPax_name(String pax_name) {
            this.pax_name = pax_name;
        }

        public void setPax_type(String pax_type) {
            this.pax_type = pax_type;
        }

        public void setVaccine(String vaccine) {
            this.vaccine = vaccine;
        }
    }

    /**
     * One leg of the booking, from org to des, with its fares, currency, transporter details and
     * seat tickets. Fare and price values are strings, so nothing here adds basic_fare,
     * additional_fee and discount or checks them against total_price.
     */
    public static class Route_info implements Serializable{
        private String additional_fee;
        private String arv_date;
        private String basic_fare;
        private String book_status;
        private String ccy;
        private String dep_date;
        private String des;
        private String discount;
        private String org;
        /**
         * Tickets of this leg; may be null, which convertTicketToString turns into an empty
         * string.
         */
        private List<Ticket> ticket;
        private String total_price;
        private String transporter_book_code;
        private String transporter_name;
        private String transporter_no;
        private String transporter_type;

        /**
         * Maps each ticket to its seat and joins the seats with commas in list order, so tickets
         * with seats "3A" and "3B" give "3A,3B". A null or empty ticket list gives "", and a
         * ticket whose seat is null adds the text "null".
         */
        public String convertTicketToString() {
            return getTicket() != null ? getTicket().stream().map(Ticket::getSeat).collect(Collectors.joining(",")) : "";
        }

        public String getAdditional_fee() {
            return additional_fee;
        }

        public String getArv_date() {
            return arv_date;
        }

        public String getBasic_fare() {
            return basic_fare;
        }

        public String getBook_status() {
            return book_status;
        }

        public String getCcy() {
            return ccy;
        }

        public String getDep_date() {
            return dep_date;
        }

        public String getDes() {
            return des;
        }

        public String getDiscount() {
            return discount;
        }

        public String getOrg() {
            return org;
        }

        public List<Ticket> getTicket() {
            return ticket;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getTransporter_book_code() {
            return transporter_book_code;
        }

        public String getTransporter_name() {
            return transporter_name;
        }

        public String getTransporter_no() {
            return transporter_no;
        }

        public String getTransporter_type() {
            return transporter_type;
        }

        public void setAdditional_fee(String additional_fee) {
            this.additional_fee = additional_fee;
        }

        public void setArv_date(String arv_date) {
            this.arv_date = arv_date;
        }

        public void setBasic_fare(String basic_fare) {
            this.basic_fare = basic_fare;
        }

        public void setBook_status(String book_status) {
            this.book_status = book_status;
        }

        public void setCcy(String ccy) {
            this.ccy = ccy;
        }

        public void setDep_date(String dep_date) {
            this.dep_date = dep_date;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setOrg(String org) {
            this.org = org;
        }

        public void setTicket(List<Ticket> ticket) {
            this.ticket = ticket;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public void setTransporter_book_code(String transporter_book_code) {
            this.transporter_book_code = transporter_book_code;
        }

        public void setTransporter_name(String transporter_name) {
            this.transporter_name = transporter_name;
        }

        public void setTransporter_no(String transporter_no) {
            this.transporter_no = transporter_no;
        }

        public void setTransporter_type(String transporter_type) {
            this.transporter_type = transporter_type;
        }

        /**
         * One reserved seat on a leg, optionally with a name.
         */
        public static class Ticket implements Serializable{
            private String name;
            private String seat;

            /**
             * Only the seat is set here; name stays null until setName is called.
             */
            public Ticket(String seat) {
                this.seat = seat;
            }

            public String getName() {
                return name;
            }

            public String getSeat() {
                return seat;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSeat(String seat) {
                this.seat = seat;
            }
        }
    }
}
