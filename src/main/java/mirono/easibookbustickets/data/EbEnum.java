package mirono.easibookbustickets.data;

public class EbEnum {
}
