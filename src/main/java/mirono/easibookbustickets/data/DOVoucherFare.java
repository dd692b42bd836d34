package mirono.easibookbustickets.data;

public class DOVoucherFare {
}
