package mirono.easibookbustickets.data;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.utils.CommUtils;

/**
 * Enums and keys shared by the screens: products, filter sections and options, discount types and
 * dialog styles.
 */
public class EbEnum {

    /**
     * Keys of the discount filter map besides the currency keys of fixed discounts.
     */
    public static final String PERCENT_DISCOUNT = "PERCENT_DISCOUNT";
    public static final String VOUCHER_DISCOUNT = "VOUCHER_DISCOUNT";
    public static final String HOTDEAL_DISCOUNT = "HOTDEAL_DISCOUNT";

    /**
     * Products of the revamped screens. The ids are the product ids of CommUtils.PRODUCT, so a
     * revamped product and the product the server and the places database know match; ALL and
     * VOUCHER exist only on these screens.
     */
    public enum PRODUCT_REVAMP {
        ALL(0, R.string.All, R.string.Search),
        BUS(CommUtils.PRODUCT.BUS.getID(), R.string.Bus, R.string.Search_Buses),
        FERRY(CommUtils.PRODUCT.FERRY.getID(), R.string.Ferry, R.string.Search_Ferries),
        TRAIN(CommUtils.PRODUCT.TRAIN.getID(), R.string.Train, R.string.Search_Trains),
        CAR(CommUtils.PRODUCT.CAR.getID(), R.string.title_CarRental, R.string.Search_CarRental),
        BUS_DAY_PASS(CommUtils.PRODUCT.BUSDAYPASS.getID(), R.string.daypass, R.string.Search_Buses),
        TOUR(CommUtils.PRODUCT.TOUR.getID(), R.string.title_LocalTour, R.string.Search),
        GIFT_CARD(CommUtils.PRODUCT.GIFT_CARD.getID(), R.string.GiftCard, R.string.Search),
        SELF_CHECKIN(CommUtils.PRODUCT.SELF_CHECKIN.getID(), R.string.self_check_in, R.string.Search),
        VOUCHER(-1, R.string.eb_voucher, R.string.Search);

        private final int id;
        private final int name;
        private final int searchLabel;
        // which product a selection list shows as chosen
        private boolean selected;

        PRODUCT_REVAMP(int id, int name, int searchLabel) {
            this.id = id;
            this.name = name;
            this.searchLabel = searchLabel;
        }

        public int getID() {
            return id;
        }

        /**
         * String resource of the product's name.
         */
        public int getName() {
            return name;
        }

        /**
         * String resource of the home search button's label for the product.
         */
        public int getSearchLabel() {
            return searchLabel;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public enum CAR_RENTAL_PURPOSE {
        LEISURE("Leisure"),
        BUSINESS("Business"),
        OTHERS("Others");

        private final String name;

        CAR_RENTAL_PURPOSE(String name) {
            this.name = name;
        }

        /**
         * The value sent with the booking.
         */
        public String getName() {
            return name;
        }
    }

    public enum DIALOG_ALERT_STYLE {
        SUCCESS, WARNING, ERROR
    }

    public enum DiscountType {
        None, Fixed, Percentage, HotDeal, Voucher
    }

    /**
     * Departure time bands; the names are the titles the filters match.
     */
    public enum Timing {
        Morning, Afternoon, Evening
    }

    public enum Amenties {
        Food, Wifi, Massage, TV, SocketPlug, Blanket, WaterOnBoard, USBPort, ReadingLight,
        RecliningChair, PersonalDeck, Headphone, VIPSeater, AirCond, Auto, Manual, Chauffer
    }

    /**
     * Sections of the trip filter in the order they are listed; toString is the label shown.
     */
    public enum FilterSection {
        Operator("Operator"),
        PickUpPoint("Pick-up Point"),
        DropOffPoint("Drop-off Point"),
        Timing("Departure Time"),
        Amenities("Amenities"),
        Company("Company"),
        TicketType("Ticket Type"),
        Specification("Specification"),
        Seats("Seats"),
        CarModel("Car Model");

        private final String label;

        FilterSection(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }
    }
}
