package mirono.easibookbustickets.data;

public class DOPaymentChannelInfo {
}
