package mirono.easibookbustickets.data;

/**
 * The price of one seat class for one passenger type, with how many such seats are booked.
 */
public class DOTrainSeatPrice {
    private String SeatType;
    private String PassengerType;
    private double Price;
    private int Count;

    public String getSeatType() {
        return SeatType;
    }

    public String getPassengerType() {
        return PassengerType;
    }

    public double getPrice() {
        return Price;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }
}
