package mirono.easibookbustickets.data;

public class DOProductDiscount {
}
