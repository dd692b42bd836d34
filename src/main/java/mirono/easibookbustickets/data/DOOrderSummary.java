package mirono.easibookbustickets.data;

public class DOOrderSummary {
}
