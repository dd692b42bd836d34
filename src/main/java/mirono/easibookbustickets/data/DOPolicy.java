package mirono.easibookbustickets.data;

public class DOPolicy {
}
