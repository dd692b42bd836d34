package mirono.easibookbustickets.data;

public class DOVoucherFareParent {
}
