package mirono.easibookbustickets.data;

public class DOVoucherInputInfo {
}
