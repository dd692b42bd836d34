package mirono.easibookbustickets.data;

public class DOCommonBookingHistory {
}
