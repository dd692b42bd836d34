package mirono.easibookbustickets.data.wrapper;

public class DOCarBookingFareParent {
}
